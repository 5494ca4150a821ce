/*
 * Describes the abstract metamodel element "InterfaceAspect", built on AspectDescriptor. It has
 * one relation, EnclosingInterface, pointing to Interface, and six registered inheritor
 * descriptors: four from the cafmm meta package and two from this package. Initializing the class
 * builds the relation and then calls getInstance on each inheritor descriptor. Callers use the
 * shared object from getInstance. The getAll methods merge the local lists with
 * AspectDescriptor's, while the plain getters return only what is declared here.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IInterfaceAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InterfaceAspectDescriptor extends AspectDescriptor implements IMFWElementDescriptor {
	
	private static InterfaceAspectDescriptor instance;
	/**
	 * Creates the descriptor on the first call and returns that same object afterwards.
	 */
	public static IMFWElementDescriptor getInstance() {
    if (instance == null) {
      instance = new InterfaceAspectDescriptor();
    }
    return instance;
  }
	
	
	
	// Descriptor for relation 'com.sap.caf.foundation.mm.coremm#InterfaceAspect__EnclosingInterfaceByINTERFACE_ASPECTS'
	
	public static final IMFWRelationDescriptor ENCLOSING_INTERFACE_BY_INTERFACE_ASPECTS = new MFWRelationDescriptor(
			"InterfaceAspect", "EnclosingInterface", InterfaceDescriptor.getInstance(), 
		new IMFWElementDescriptor[]{}
			,
			true, "ASPECTS_BY_INTERFACE_ASPECTS", 
			
			true, true, "", 
			
			true, false, 
			
			true, false, 
			
			true, false, 
			
			true, false, 
			
			0, -1);
	
	
	/**
	 * Never filled for InterfaceAspect, so attribute queries only ever yield what AspectDescriptor
	 * reports.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	
	static {
		// Relations
		relationsDescriptors.add(ENCLOSING_INTERFACE_BY_INTERFACE_ASPECTS);
		
		// The six registrations run in this order, which is the order getInheritorDescriptors
		// returns. Each call creates the named descriptor if it does not exist yet.
		inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.RelationalTableAspectDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.MasterTableAspectDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.LanguageTableAspectDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.JavaInterfaceAspectDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.coremm.meta.QueryInterfaceAspectDescriptor.getInstance());
		inheritorDescriptors.add(com.sap.caf.foundation.mm.coremm.meta.ActionInterfaceAspectDescriptor.getInstance());
		
	}
	
	/**
	 * EnclosingInterface comes first, then each AspectDescriptor property whose name matches no
	 * local name. If the parent reported a property with that same name, the local relation would
	 * take its place. Parent entries are not compared with one another.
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
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll( super.getAllAttributesDescriptors());
		return all;
	}
	/**
	 * Unfiltered: EnclosingInterface followed by every relation the parent reports.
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
	 * Hands out the static list itself, so changes made by a caller affect every later result.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}
	
	public java.lang.Class getMetamodelClass() {
		return IInterfaceAspect.class;
	}
	
	public String getName() {
		return "InterfaceAspect";
	}

	public boolean isAbstract() {
			// Reported as abstract, while the six descriptors registered above are listed as its
			// inheritors.
			return true;
	}
	
	
	protected InterfaceAspectDescriptor() {
	}
}
