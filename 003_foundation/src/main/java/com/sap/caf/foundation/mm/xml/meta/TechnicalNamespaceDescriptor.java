/*
 * Describes the TechnicalNamespace metamodel element through one lazily created descriptor object.
 * The element has one String attribute, Namespace, and two relations: Container, which targets
 * ApplicationWideContentDescriptor, and Types, which targets TypeFoundationDescriptor. When the
 * class loads, the attribute and relation constants are built first, and the static block then
 * puts them into shared lists that every accessor reads. The getAll methods add what the
 * superclass reports after this element's own descriptors, while the other accessors return only
 * this element's own descriptors.
 */
package com.sap.caf.foundation.mm.xml.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.TypeFoundationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationWideContentDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;
import com.sap.caf.foundation.mm.xml.ITechnicalNamespace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Descriptor for the element TechnicalNamespace.
 */
public class TechnicalNamespaceDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {
	/**
	 * Holds the single descriptor handed out by getInstance; it stays null until the first call.
	 */
	private static TechnicalNamespaceDescriptor instance;
	/**
	 * Returns an instance of this element descriptor.
	 */
	public static IMFWElementDescriptor getInstance() {
		// The object is created on the first call only, so every later call returns that same
		// object.
		if (instance == null) {
			instance = new TechnicalNamespaceDescriptor();
		}
		return instance;
	}
    
	/**
	 * Descriptor for the attribute Namespace of this element.
	 */
	public static final IMFWAttributeDescriptor NAMESPACE= new MFWAttributeDescriptor(
		"TechnicalNamespace",
		"Namespace",
		String.class,
		true,
		true,
		"String",
		false,
		"String");
	
	/**
	 * Descriptor for the Container relation of this element.
	 */
	public static final IMFWRelationDescriptor CONTAINER_BY_TECHNICAL_NAMESPACES= new MFWRelationDescriptor(
		"TechnicalNamespace",
		"Container",
		ApplicationWideContentDescriptor.getInstance(),
		new IMFWElementDescriptor[] {
		},
		false,
		"TECHNICAL_NAMESPACES_BY_TECHNICAL_NAMESPACES",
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
	 * Descriptor for the Types relation of this element.
	 */
	public static final IMFWRelationDescriptor TYPES_BY_TECHNICAL_NAMESPACE_FOR_TYPE= new MFWRelationDescriptor(
		"TechnicalNamespace",
		"Types",
		TypeFoundationDescriptor.getInstance(),
		new IMFWElementDescriptor[] {
		},
		true,
		"TECHNICAL_NAMESPACE_BY_TECHNICAL_NAMESPACE_FOR_TYPE",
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
		0,
		1);
	
	/**
	 * These lists are shared by all instances and filled once by the static block below. Java runs
	 * static initializers in textual order, so these declarations must stay above that block;
	 * otherwise it would add to null and class loading would fail.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors= new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors= new ArrayList<IMFWRelationDescriptor>();
	private static final List<IMFWElementDescriptor> inheritorDescriptors= new ArrayList<IMFWElementDescriptor>();
	
	static {
		// NAMESPACE and both relation constants already exist at this point, because their
		// declarations come before this block.
		attributesDescriptors.add(NAMESPACE);
		relationsDescriptors.add(CONTAINER_BY_TECHNICAL_NAMESPACES);
		relationsDescriptors.add(TYPES_BY_TECHNICAL_NAMESPACE_FOR_TYPE);
	}
	
	/**
	 * Builds a new list on each call: own attributes, then own relations, then the inherited
	 * descriptors whose names none of the own ones use.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all= new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		
		// inherited descriptors are added only if no own descriptor has the same name
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			// Compares only against own descriptors, because accepted inherited ones go to
			// superDescriptorsToAdd and not to all. An inherited descriptor named Namespace is
			// therefore dropped, but two inherited ones sharing a name not used here are both
			// kept.
			for (IMFWPropertyDescriptor descriptor : all) {
				if (superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}
			if (addSuperDescriptor) {
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		// Adding after the loop keeps own descriptors ahead of inherited ones in the result.
		all.addAll(superDescriptorsToAdd);
	
		return all;
	}
	
	/**
	 * Unlike getAllDescriptors, this does no name check: Namespace comes first and all superclass
	 * attributes follow, even one with the same name.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all= new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}
	
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all= new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}
	
	/**
	 * Returns only this element's own properties in a fresh list, in the order Namespace,
	 * Container, Types.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all= new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}
	
	/**
	 * Returns the shared static list itself, so a caller that changes it also changes what later
	 * calls and the getAll methods see.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return attributesDescriptors;
	}
	
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}
	
	/**
	 * Nothing in this class adds to this list, so it is returned empty unless a caller fills it.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}
	
	public Class getMetamodelClass() {
		return ITechnicalNamespace.class;
	}
		
	public String getName() {
		return "TechnicalNamespace";
	}
	
	public boolean isAbstract() {
		return false;
	}
	
	/**
	 * The constructor is protected, so code outside this package that is not a subclass must get
	 * the descriptor through getInstance.
	 */
	protected TechnicalNamespaceDescriptor() {
		
	}
}
