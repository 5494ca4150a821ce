/*
 * Describes the abstract metamodel element "Implementable": one relation, Provider, pointing to
 * ServiceProvider. It also registers ten descriptors as its inheritors, taken from this package
 * and the cafmm meta package. Class loading builds the relation first and then calls getInstance
 * on each inheritor descriptor, so all ten exist once this class is initialized. The getAll
 * methods merge the local lists with what ElementDescriptor reports, and the plain getters return
 * only local entries.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IImplementable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ImplementableDescriptor extends ElementDescriptor implements IMFWElementDescriptor {
	
	private static ImplementableDescriptor instance;
	/**
	 * Creates the descriptor on the first call and returns that same object on every later call.
	 */
	public static IMFWElementDescriptor getInstance() {
    if (instance == null) {
      instance = new ImplementableDescriptor();
    }
    return instance;
  }
	
	
	
	// Descriptor for relation 'com.sap.caf.foundation.mm.coremm#Implementable__ProviderByDEFAULT_PROVIDER'
	
	public static final IMFWRelationDescriptor PROVIDER_BY_DEFAULT_PROVIDER = new MFWRelationDescriptor(
			"Implementable", "Provider", ServiceProviderDescriptor.getInstance(), 
		new IMFWElementDescriptor[]{}
			,
			true, null, 
			
			true, true, "", 
			
			false, false, 
			
			true, false, 
			
			false, false, 
			
			true, false, 
			
			0, -1);
	
	
	/**
	 * Stays empty, so every attribute result comes from ElementDescriptor alone.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	
	static {
		// Relations
		relationsDescriptors.add(PROVIDER_BY_DEFAULT_PROVIDER);
		
		// Each call creates that descriptor if it does not exist yet. The order of these ten calls
		// is the order in which getInheritorDescriptors reports them.
		inheritorDescriptors.add(com.sap.caf.foundation.mm.coremm.meta.OperationDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.CAFOperationDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.coremm.meta.QueryOperationDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.coremm.meta.ActionOperationDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.coremm.meta.BusinessObjectBaseDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.coremm.meta.BusinessObjectDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.coremm.meta.BusinessObjectProjectionDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.coremm.meta.BONodeAssociationDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.CAFBONodeAssociationDescriptor.getInstance());
		
	}
	
	/**
	 * The local Provider relation comes first, then each parent property whose name differs from
	 * every local name. Only local entries are checked, so duplicate names within the parent's
	 * result are all kept.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			for (IMFWPropertyDescriptor descriptor : all) {
				if(superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}
			if(addSuperDescriptor) {
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		all.addAll(superDescriptorsToAdd);
		
		return all;
	}
	/**
	 * Because no attributes are declared here, the result is the parent's attribute list, copied
	 * into a new list.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll( super.getAllAttributesDescriptors());
		return all;
	}
	/**
	 * The Provider relation is placed ahead of all parent relations, and no filtering by name is
	 * done.
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll( super.getAllRelationsDescriptors());
		return all;
	}
	
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all  = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}
	
	/**
	 * Returns the static list of ten descriptors itself, not a copy.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}
	
	public java.lang.Class getMetamodelClass() {
		return IImplementable.class;
	}
	
	public String getName() {
		return "Implementable";
	}

	public boolean isAbstract() {
			// Returns true, unlike Entry and ForeignKeyMap, whose inheritor lists are empty.
			return true;
	}
	
	
	protected ImplementableDescriptor() {
	}
}
