/*
 * Describes the abstract metamodel element Restriction as a single descriptor object created on
 * first request, with DataType and Component relations and no own attributes. Its static block
 * registers the singletons of five restriction descriptors as inheritors, so initializing this
 * class also creates those descriptors. One of them is IdentificationSchemeRestrictionDescriptor,
 * which extends this class. The getAll methods merge the own relations with TraceableDescriptor's
 * descriptors, and subclasses build on those results through super calls in their own getAll
 * methods.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
* Descriptor of class Restriction
*/
public class RestrictionDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {

	/**
	 * Because this field has no initializer, static initialization does not clear an instance
	 * created earlier by getInstance.
	 */
	private static RestrictionDescriptor instance;

	/**
	 * Returns the one descriptor for Restriction, creating it on the first call. Subclass
	 * constructors also run this class's constructor, but those objects are separate from the
	 * instance stored here.
	 */
	public static IMFWElementDescriptor getInstance(){
		if(null == instance){
			instance = new RestrictionDescriptor();
		}
		return instance;
	}
	//Relation Descriptors
	public static final IMFWRelationDescriptor DATA_TYPE_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE = new MFWRelationDescriptor("Restriction",
		"DataType", BasicDataTypeDescriptor.getInstance(), new IMFWElementDescriptor[] { } , true, "RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE", true, true, "", true, false, true, false, true, false, true, false, 0, -1);
	public static final IMFWRelationDescriptor COMPONENT_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT = new MFWRelationDescriptor("Restriction",
		"Component", BasicDataTypeComponentDescriptor.getInstance(), new IMFWElementDescriptor[] { } , true, "RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT", true, true, "", false, false, true, false, false, false, true, false, 0, -1);
		/**
		 * These lists are private to this class, so subclasses keep their own lists and see these
		 * only through the super calls in their getAll methods.
		 */
		private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	/**
	 * Lists the descriptors of elements that specialize Restriction. This is the only inheritor
	 * list in these classes that the static block fills.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	static {
		// Each getInstance call here may start the initialization of that descriptor's class. The
		// lists above already exist at this point, because static initializers run in textual
		// order.
		inheritorDescriptors.add(ExistenceRestrictionDescriptor.getInstance());
		inheritorDescriptors.add(FacetRestrictionDescriptor.getInstance());
		inheritorDescriptors.add(DerivedXsdTypeRestrictionDescriptor.getInstance());
		inheritorDescriptors.add(CodeListRestrictionDescriptor.getInstance());
		inheritorDescriptors.add(IdentificationSchemeRestrictionDescriptor.getInstance());
		// The own relations are registered after the inheritors, with DataType first and Component
		// second in every getter result.
		relationsDescriptors.add(DATA_TYPE_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE);
		relationsDescriptors.add(COMPONENT_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT);
	}
	/**
	 * Puts the own DataType and Component relations first, then each TraceableDescriptor
	 * descriptor whose name matches neither of them. Subclasses receive this list through super
	 * and filter it against their own names in the same way.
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
	 * The own attribute list is empty, so this returns TraceableDescriptor's attributes, copied
	 * into a new list.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors(){
		List<IMFWAttributeDescriptor> all  =  new ArrayList<IMFWAttributeDescriptor>();
		all .addAll(attributesDescriptors);
		all  . addAll(super.getAllAttributesDescriptors());
		return all;
	}
	/**
	 * Returns DataType and Component followed by every superclass relation, with no check for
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
	 * Returns the five registered singletons in registration order; this is the only non-empty
	 * inheritor list among these descriptors.
	 */
	@Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors(){
		return inheritorDescriptors;
	}
	@Override
	public Class getMetamodelClass(){
		return IRestriction.class;
	}
	@Override
	public String getName(){
		return "Restriction";
	}
	/**
	 * Returns true, so Restriction is reported as abstract, and its specializations are reached
	 * through getInheritorDescriptors.
	 */
	@Override
	public boolean isAbstract(){
		return true;
	}
	/**
	 * The constructor is protected so that descriptors extending this class, such as
	 * IdentificationSchemeRestrictionDescriptor, can call it through super().
	 */
	protected RestrictionDescriptor() {
		super();
	}
}
