/*
 * Describes the metamodel element IdentificationSchemeRestriction, a concrete kind of Restriction,
 * as a single descriptor object created on first request. Its only own property is the
 * IdentificationScheme relation, which targets IdentificationSchemeDescriptor's singleton. That
 * relation names RESTRICTIONS_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION as its opposite, which is
 * the constant in that class that points back here. The getAll methods append whatever
 * RestrictionDescriptor reports, while the plain getters return only the relation declared here.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
* Descriptor of class IdentificationSchemeRestriction
*/
public class IdentificationSchemeRestrictionDescriptor extends RestrictionDescriptor implements IMFWElementDescriptor {

	/**
	 * Because this field has no initializer, an instance created by a getInstance call made during
	 * this class's own initialization is not cleared afterwards.
	 */
	private static IdentificationSchemeRestrictionDescriptor instance;

	/**
	 * Initializing this class first initializes RestrictionDescriptor, whose static block itself
	 * calls this method. Either path therefore leaves exactly one object stored in the instance
	 * field.
	 */
	public static IMFWElementDescriptor getInstance(){
		if(null == instance){
			instance = new IdentificationSchemeRestrictionDescriptor();
		}
		return instance;
	}
	//Relation Descriptors
	public static final IMFWRelationDescriptor IDENTIFICATION_SCHEME_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION = new MFWRelationDescriptor("IdentificationSchemeRestriction",
		"IdentificationScheme", IdentificationSchemeDescriptor.getInstance(), new IMFWElementDescriptor[] { } , true, "RESTRICTIONS_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION", true, true, "", false, false, true, false, false, false, true, false, 0, -1);
		/**
		 * Stays empty because this element declares no attributes, so every attribute this element
		 * reports comes from RestrictionDescriptor and its ancestors.
		 */
		private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	static {
		// Registers the single own relation; getDescriptors and getRelationsDescriptors therefore
		// return a one-element list.
		relationsDescriptors.add(IDENTIFICATION_SCHEME_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION);
	}
	/**
	 * Puts the own IdentificationScheme relation first. An inherited descriptor whose name equals
	 * that relation's name is left out, and every other descriptor from RestrictionDescriptor's
	 * getAllDescriptors is appended after it.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors(){
		List<IMFWPropertyDescriptor> all  =  new ArrayList<IMFWPropertyDescriptor>();
		all .addAll(attributesDescriptors);
		all .addAll(relationsDescriptors);
     	Collection<IMFWPropertyDescriptor> superDescriptors  =  super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd  =  new ArrayList<IMFWPropertyDescriptor>();
        boolean addSuperDescriptor;
        // inherited descriptors are added only if no own descriptor has the same name
        for ( IMFWPropertyDescriptor superDescriptor : superDescriptors ) {
            addSuperDescriptor  =  true ;
            for ( IMFWPropertyDescriptor descriptor : all ) {
                if (superDescriptor . getName() . equals( descriptor . getName() ) ) {
                    addSuperDescriptor  =  false ;
                    break ;
                }
            }
            if (addSuperDescriptor) {
            	superDescriptorsToAdd . add(superDescriptor);
            }
        }
        all  . addAll(superDescriptorsToAdd);
		return all;
	}
	/**
	 * Since the own attribute list is empty, the result holds the same attributes as the
	 * superclass result, but in a new list.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors(){
		List<IMFWAttributeDescriptor> all  =  new ArrayList<IMFWAttributeDescriptor>();
		all .addAll(attributesDescriptors);
		all  . addAll(super.getAllAttributesDescriptors());
		return all;
	}
	/**
	 * Returns the own relation followed by all relations the superclass reports, with no check for
	 * matching names.
	 */
	@Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors(){
		List<IMFWRelationDescriptor> all  =  new ArrayList<IMFWRelationDescriptor>();
		all .addAll(relationsDescriptors);
		all  . addAll(super.getAllRelationsDescriptors());
		return all;
	}
	@Override
	public Collection<IMFWPropertyDescriptor> getDescriptors(){
		List<IMFWPropertyDescriptor> all  =  new ArrayList<IMFWPropertyDescriptor>();
		all .addAll(attributesDescriptors);
		all .addAll(relationsDescriptors);
		return all;
	}
	@Override
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors(){
		return attributesDescriptors;
	}
	@Override
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors(){
		return relationsDescriptors;
	}
	/**
	 * Returns an empty list, because no element is registered as a specialization of this one.
	 */
	@Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors(){
		return inheritorDescriptors;
	}
	@Override
	public Class getMetamodelClass(){
		return IIdentificationSchemeRestriction.class;
	}
	@Override
	public String getName(){
		return "IdentificationSchemeRestriction";
	}
	/**
	 * Returns false, so this element is concrete; it is one of the five inheritors that
	 * RestrictionDescriptor registers.
	 */
	@Override
	public boolean isAbstract(){
		return false;
	}
	/**
	 * Reached through getInstance, and it runs RestrictionDescriptor's constructor through
	 * super().
	 */
	protected IdentificationSchemeRestrictionDescriptor() {
		super();
	}
}
