package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The Repository metamodel descriptor implementation for {@link <b>IDerivedXsdTypeRestriction</b> }.
 * 
 */

public class DerivedXsdTypeRestrictionDescriptor extends RestrictionDescriptor implements IMFWElementDescriptor {

	/**
	 * This member variable should be used internally inside this class only. 
	 * For accessing this object from external code please use the 
	 * static method {getInstance()} because 
	 * this class is implemented as singleton 
	 */
	private static DerivedXsdTypeRestrictionDescriptor instance;
				
	/**
	 * Access point for DerivedXsdTypeRestrictionDescriptor.
	 * It realizes a singleton pattern, therefore only ONE Instance of this descriptor will be returned.
	 */
	public static IMFWElementDescriptor getInstance() {
		// The check and the assignment are not synchronized, so two threads entering together can
		// each build an instance; only the last one assigned stays in the field.
		if (instance == null) {
			instance = new DerivedXsdTypeRestrictionDescriptor();
		}
		
		return instance;
		
	}
	
	/**
	 * The descriptor definition for relation DerivedTypeByDerivedTypeForXsdTypeRestriction
	 */
	public static final IMFWRelationDescriptor DERIVED_TYPE_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION = new MFWRelationDescriptor(
		"DerivedXsdTypeRestriction",
		"DerivedType",
		XsdBuiltInTypeDescriptor.getInstance(),
		new IMFWElementDescriptor[]{},
		true,
		"RESTRICTIONS_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION",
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

		// This is the only relation this class declares itself; it has no attributes of its own,
		// so getDescriptors returns just this one entry.
		relationsDescriptors.add(DerivedXsdTypeRestrictionDescriptor.DERIVED_TYPE_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION);
	}	
	
	/**
	 * Returns all descriptors. 
	 * The main difference to getDescriptors is that it returns all descriptors also all inherited ones.
	 *  The performance of this method depends of the depth of the hierarchy.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		// Own attributes and relations come first, so a super descriptor with the same name is the
		// one that gets dropped below.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		
		all.addAll(this.attributesDescriptors);
		all.addAll(this.relationsDescriptors);
		
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		
		// Matching is by getName only; a super descriptor whose name equals an own one is left out
		// even if it differs in every other field.
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			
			// The check runs against own descriptors only, because accepted super descriptors are
			// collected apart and appended after the loop; duplicates inside the super list itself
			// are therefore kept.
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
		
		// Appending after the loop keeps own descriptors ahead of inherited ones in the result.
		all.addAll(superDescriptorsToAdd);
		
		return all;
	}
	
	
	/**
	 *Returns a new collection of the attribute descriptors of this class followed by the 
	 *inherited ones. The performance of this method depends of the depth of the hierarchy.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		// Unlike getAllDescriptors, no name filtering is done here, so an attribute redefined in
		// this class appears twice.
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
		// As with attributes, no name filtering is done, so a relation redefined here would be
		// listed twice.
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
		// This hands out the static list itself, not a copy; anything added to it by a caller
		// shows up for every later call.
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
		// Must name the interface this descriptor describes, since it is the link from the
		// descriptor to the metamodel type.
		return IDerivedXsdTypeRestriction.class;
	}

	/**
	 *Returns the name of the elements type (class).
	 */
	public String getName() {
		// This matches the owner name given as the first argument of the relation descriptor
		// above.
		return "DerivedXsdTypeRestriction";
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
	protected DerivedXsdTypeRestrictionDescriptor() {
		super();
	}
}
