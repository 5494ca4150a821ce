/*
 * Describes the metamodel element "Entry" at runtime: two String attributes, Key and Value, and
 * one relation to Configuration. Each is built once as a static constant and registered in static
 * lists. Callers take the one shared object from getInstance. The getAll methods combine these
 * local lists with what the parent descriptor reports, while the plain getters return only what is
 * declared here. No inheritors are registered, and the element reports itself as not abstract.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EntryDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {
	
	private static EntryDescriptor instance;
	/**
	 * Creates the descriptor on the first call and returns that same object on every later call.
	 */
	public static IMFWElementDescriptor getInstance() {
    if (instance == null) {
      instance = new EntryDescriptor();
    }
    return instance;
  }
	
	
	// Descriptor for attribute 'com.sap.caf.foundation.mm.coremm#Entry__Key'
	public static final IMFWAttributeDescriptor KEY = new MFWAttributeDescriptor(
			"Entry", "Key", String.class, true, true, "String", false, "String");
	
	// Descriptor for attribute 'com.sap.caf.foundation.mm.coremm#Entry__Value'
	public static final IMFWAttributeDescriptor VALUE = new MFWAttributeDescriptor(
			"Entry", "Value", String.class, true, true, "String", false, "String");
	
	// Descriptor for relation 'com.sap.caf.foundation.mm.coremm#Entry__ConfigurationByENTRIES'
	
	public static final IMFWRelationDescriptor CONFIGURATION_BY_ENTRIES = new MFWRelationDescriptor(
			"Entry", "Configuration", ConfigurationDescriptor.getInstance(), 
		new IMFWElementDescriptor[]{}
			,
			true, "ENTRIES_BY_ENTRIES", 
			
			true, true, "", 
			
			true, false, 
			
			true, false, 
			
			true, false, 
			
			true, false, 
			
			0, -1);
	
	
	/**
	 * Declared after the descriptor constants and before the static block, so the block fills
	 * lists that already exist, once, at class loading.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	/**
	 * Nothing is ever added for Entry, so getInheritorDescriptors always returns an empty list.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	
	static {
		// Attributes
		attributesDescriptors.add(KEY);
		attributesDescriptors.add(VALUE);
		
		// Relations
		relationsDescriptors.add(CONFIGURATION_BY_ENTRIES);
		
	}
	
	/**
	 * Local attributes and relations come first, then each parent descriptor whose name matches
	 * none of them. For example, if the parent reported properties named "Key" and "Id", the
	 * parent's "Key" would be dropped in favour of the local one and only "Id" appended. Parent
	 * entries are compared only with local ones, so two parent entries that share a name both
	 * survive.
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
	 * Unlike getAllDescriptors, this concatenates local and parent attributes without filtering by
	 * name, so a name present at both levels appears twice.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll( super.getAllAttributesDescriptors());
		return all;
	}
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

	/**
	 * Returns the static list itself, not a copy, so a change made by any caller is seen by every
	 * later call.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}
	
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}
	
	public java.lang.Class getMetamodelClass() {
		return IEntry.class;
	}
	
	/**
	 * The same literal is passed as the first argument when KEY, VALUE and
	 * CONFIGURATION_BY_ENTRIES are built.
	 */
	public String getName() {
		return "Entry";
	}

	public boolean isAbstract() {
			return false;
	}
	
	
	protected EntryDescriptor() {
	}
}
