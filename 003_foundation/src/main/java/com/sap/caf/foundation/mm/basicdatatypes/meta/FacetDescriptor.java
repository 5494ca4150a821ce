package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetKindEnum;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationWideContentDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The Repository metamodel descriptor implementation for 
 * {@link <b>com.sap.caf.foundation.mm.basicdatatypes.IFacet</b> }.
 * 
 */

public class FacetDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {

	/**
	 * This member variable should be used internally inside this class only. 
	 * For accessing this object from external code please use the 
	 * static method {getInstance()} because 
	 * this class is implemented as singleton 
	 */
	private static FacetDescriptor instance;
				
	/**
	 * Access point for FacetDescriptor.
	 * It realizes a singleton pattern, therefore only ONE Instance of this descriptor will be returned.
	 */
	public static IMFWElementDescriptor getInstance() {
		// The check and the assignment are not synchronized, so two threads entering together can
		// each build an instance; only the last one assigned stays in the field.
		if (instance == null) {
			instance = new FacetDescriptor();
		}
		
		return instance;
		
	}
	
	/**
	 * The descriptor definition for attribute Kind
	 */
	public static final IMFWAttributeDescriptor KIND= new MFWAttributeDescriptor(
		"Facet",
		"Kind",
		IFacetKindEnum.class,
		true,
		true,
		"com.sap.caf.foundation.mm.basicdatatypes.IFacetKindEnum",
		false,
		"com.sap.caf.foundation.mm.basicdatatypes.IFacetKindEnum");
		
	/**
	 * The descriptor definition for relation XsdTypeByXsdTypeForFacet
	 */
	public static final IMFWRelationDescriptor XSD_TYPE_BY_XSD_TYPE_FOR_FACET = new MFWRelationDescriptor(
		"Facet",
		"XsdType",
		XsdBuiltInTypeDescriptor.getInstance(),
		new IMFWElementDescriptor[]{},
		true,
		"FACETS_BY_XSD_TYPE_FOR_FACET",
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
		
	/**
	 * The descriptor definition for relation RestrictionsByFacetForRestriction
	 */
	public static final IMFWRelationDescriptor RESTRICTIONS_BY_FACET_FOR_RESTRICTION = new MFWRelationDescriptor(
		"Facet",
		"Restrictions",
		FacetRestrictionDescriptor.getInstance(),
		new IMFWElementDescriptor[]{},
		true,
		"FACET_BY_FACET_FOR_RESTRICTION",
		true,
		true,
		"",
		false,
		true,
		false,
		false,
		false,
		false,
		true,
		false,
		1,
		1);
		
	/**
	 * The descriptor definition for relation ContainerByFacets
	 */
	public static final IMFWRelationDescriptor CONTAINER_BY_FACETS = new MFWRelationDescriptor(
		"Facet",
		"Container",
		ApplicationWideContentDescriptor.getInstance(),
		new IMFWElementDescriptor[]{},
		false,
		"FACETS_BY_FACETS",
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
		
	private static final List<IMFWAttributeDescriptor> attributesDescriptors;

	private static final List<IMFWRelationDescriptor> relationsDescriptors;
	
	private static final List<IMFWElementDescriptor> inheritorDescriptors;
	
	// Static constructor which adds all attribute, relation and inheritor descriptors to 
	// its appropriate lists.
	static {
		attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
		relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
		inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

		// One attribute and three relations are registered; the list order is the order callers
		// see in getDescriptors and the all-descriptor methods.
		attributesDescriptors.add(FacetDescriptor.KIND);
		
		relationsDescriptors.add(FacetDescriptor.XSD_TYPE_BY_XSD_TYPE_FOR_FACET);
		// This relation and FACET_BY_FACET_FOR_RESTRICTION in FacetRestrictionDescriptor name each
		// other as counterparts, so renaming either constant means updating the string in the
		// other.
		relationsDescriptors.add(FacetDescriptor.RESTRICTIONS_BY_FACET_FOR_RESTRICTION);
		// Unlike the other relations here, this one passes false as its fifth argument.
		relationsDescriptors.add(FacetDescriptor.CONTAINER_BY_FACETS);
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
		return IFacet.class;
	}

	/**
	 *Returns the name of the elements type (class).
	 */
	public String getName() {
		// This matches the owner name given as the first argument of every descriptor declared
		// above.
		return "Facet";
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
	protected FacetDescriptor() {
		super();
	}
}
