package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The Repository metamodel descriptor implementation for 
 * {@link <b>com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction</b> }.
 * 
 */

public class FacetRestrictionDescriptor extends RestrictionDescriptor implements IMFWElementDescriptor {

	/**
	 * This member variable should be used internally inside this class only. 
	 * For accessing this object from external code please use the 
	 * static method {getInstance()} because 
	 * this class is implemented as singleton 
	 */
	private static FacetRestrictionDescriptor instance;
				
	/**
	 * Access point for FacetRestrictionDescriptor.
	 * It realizes a singleton pattern, therefore only ONE Instance of this descriptor will be returned.
	 */
	public static IMFWElementDescriptor getInstance() {
		// The check and the assignment are not synchronized, so two threads entering together can
		// each build an instance; only the last one assigned stays in the field.
		if (instance == null) {
			instance = new FacetRestrictionDescriptor();
		}
		
		return instance;
		
	}
	
	/**
	 * The descriptor definition for attribute Value
	 */
	public static final IMFWAttributeDescriptor VALUE= new MFWAttributeDescriptor(
		"FacetRestriction",
		"Value",
		String.class,
		true,
		true,
		"String",
		false,
		"String");
		
	/**
	 * The descriptor definition for relation XsdTypeByRestrictionsOfXsdBuiltInTypes
	 */
	public static final IMFWRelationDescriptor XSD_TYPE_BY_RESTRICTIONS_OF_XSD_BUILT_IN_TYPES = new MFWRelationDescriptor(
		"FacetRestriction",
		"XsdType",
		XsdBuiltInTypeDescriptor.getInstance(),
		new IMFWElementDescriptor[]{},
		true,
		"IMPLICIT_RESTRICTIONS_BY_RESTRICTIONS_OF_XSD_BUILT_IN_TYPES",
		true,
		true,
		"",
		true,
		false,
		true,
		false,
		true,
		false,
		true,
		false,
		0,
		-1);
		
	/**
	 * The descriptor definition for relation FacetByFacetForRestriction
	 */
	public static final IMFWRelationDescriptor FACET_BY_FACET_FOR_RESTRICTION = new MFWRelationDescriptor(
		"FacetRestriction",
		"Facet",
		FacetDescriptor.getInstance(),
		new IMFWElementDescriptor[]{},
		true,
		"RESTRICTIONS_BY_FACET_FOR_RESTRICTION",
		true,
		true,
		"",
		false,
		false,
		true,
		false,
		false,
		false,
		true,
		false,
		0,
		-1);
		
	private static final List<IMFWAttributeDescriptor> attributesDescriptors;

	private static final List<IMFWRelationDescriptor> relationsDescriptors;
	
	private static final List<IMFWElementDescriptor> inheritorDescriptors;
	
	// Static constructor which adds all attribute, relation and inheritor descriptors to 
	// its appropriate lists.
	static {
		attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
		relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
		inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

		// VALUE is typed as String, so the facet value is kept as text whatever the facet kind.
		attributesDescriptors.add(FacetRestrictionDescriptor.VALUE);
		
		relationsDescriptors.add(FacetRestrictionDescriptor.XSD_TYPE_BY_RESTRICTIONS_OF_XSD_BUILT_IN_TYPES);
		// This relation and RESTRICTIONS_BY_FACET_FOR_RESTRICTION in FacetDescriptor name each
		// other as counterparts; FacetDescriptor's constants and this class's constants each call
		// the other's getInstance during static setup.
		relationsDescriptors.add(FacetRestrictionDescriptor.FACET_BY_FACET_FOR_RESTRICTION);
	}	
	
	/**
	 * Returns all descriptors. 
	 * The main difference to getDescriptors is that it returns all descriptors also all inherited ones.
	 *  The performance of this method depends of the depth of the hierarchy.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		// Own descriptors are added first, so an inherited descriptor with the same name is the
		// one that gets dropped below.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		
		all.addAll(this.attributesDescriptors);
		all.addAll(this.relationsDescriptors);
		
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		
		// Matching is by getName only; an inherited descriptor sharing a name with an own one is
		// left out even if it differs otherwise.
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			
			// The check runs against own descriptors only, because accepted inherited descriptors
			// are collected apart and appended afterwards; duplicates inside the super list itself
			// are kept.
			for (IMFWPropertyDescriptor descriptor : all) {
				if (superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}
			
			//If it is not in the list of overwriting descriptors then add it
			if (addSuperDescriptor)
				superDescriptorsToAdd.add(superDescriptor);
		}
		
		// Appending here keeps own descriptors ahead of inherited ones.
		all.addAll(superDescriptorsToAdd);
		
		return all;
	}
	
	
	/**
	 *Returns a new collection of the attribute descriptors of this class followed by the 
	 *inherited ones. The performance of this method depends of the depth of the hierarchy.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		// No name filtering is done here, so an attribute redefined in this class would appear
		// twice.
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		
		all.addAll(this.attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
	
		return all;
	}
	
	/**
	 * Returns a new collection of the relation descriptors of this class followed by the 
	 * inherited ones. The performance of this method depends of the depth of the hierarchy.
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		// No name filtering is done here, so a relation redefined in this class would appear
		// twice.
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		
		all.addAll(this.relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
	
		return all;
	}

	/**
	 * Returns a new collection containing attribute and relation descriptors  
	 * which are maintained by this class i.e. are NOT inherited.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		
		all.addAll(this.attributesDescriptors);
		all.addAll(this.relationsDescriptors);
	
		return all;
	}

	/**
	 *Returns the attribute descriptors of this class.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		// This hands out the static list itself, not a copy; changes by a caller are seen by every
		// later caller.
		return this.attributesDescriptors;
	}

	/**
	 *Returns the relation descriptors of this class.
	 */
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return this.relationsDescriptors;
	}

	/**
	 * Returns the inheriting class descriptors of this class.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return this.inheritorDescriptors;
	}

	/**
	 * Returns the MetaModelClass of the element i.e. returns the class for which the descriptor is build.
	 */
	public Class getMetamodelClass() {
		// Must name the interface this descriptor describes, since it links the descriptor to the
		// metamodel type.
		return IFacetRestriction.class;
	}

	/**
	 *Returns the name of the elements type (class).
	 */
	public String getName() {
		// This matches the owner name given as the first argument of VALUE and both relations
		// above.
		return "FacetRestriction";
	}

	/**
	 * Flag to show if whether this class is abstract.
	 */
	public boolean isAbstract() {
		return false;
	}

	/**
	 * Protected instantiation to ensure the following pattern: every meta model descriptor is
	 * implemented as a singleton.
	 */
	protected FacetRestrictionDescriptor() {
		super();
	}
}
