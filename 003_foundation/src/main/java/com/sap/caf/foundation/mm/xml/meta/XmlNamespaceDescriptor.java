/*
 * Describes the XmlNamespace metamodel element through one lazily created descriptor object. The
 * element has one String attribute, Namespace, and one Container relation that targets
 * ApplicationWideContentDescriptor. Static initialization builds these constants and then places
 * them in the shared lists that every accessor reads. The getAll methods append the superclass's
 * descriptors after the own ones, and the other accessors return only the own ones.
 */
package com.sap.caf.foundation.mm.xml.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationWideContentDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;
import com.sap.caf.foundation.mm.xml.IXmlNamespace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Descriptor for the element XmlNamespace.
 */
public class XmlNamespaceDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {
	/**
	 * Holds the single descriptor returned by getInstance; it remains null until that method first
	 * runs.
	 */
	private static XmlNamespaceDescriptor instance;
	/**
	 * Returns an instance of this element descriptor.
	 */
	public static IMFWElementDescriptor getInstance() {
		// The descriptor is created only when none exists yet, so all callers receive the same
		// object.
		if (instance == null) {
			instance = new XmlNamespaceDescriptor();
		}
		return instance;
	}
    
	/**
	 * Descriptor for the attribute Namespace of this element.
	 */
	public static final IMFWAttributeDescriptor NAMESPACE= new MFWAttributeDescriptor(
		"XmlNamespace",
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
	public static final IMFWRelationDescriptor CONTAINER_BY_XML_NAMESPACES= new MFWRelationDescriptor(
		"XmlNamespace",
		"Container",
		ApplicationWideContentDescriptor.getInstance(),
		new IMFWElementDescriptor[] {
		},
		false,
		"XML_NAMESPACES_BY_XML_NAMESPACES",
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
	 * These lists are shared by all instances. Their declarations must stay above the static
	 * block, because Java initializes statics in source order and the block adds to them.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors= new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors= new ArrayList<IMFWRelationDescriptor>();
	private static final List<IMFWElementDescriptor> inheritorDescriptors= new ArrayList<IMFWElementDescriptor>();
	
	static {
		// Namespace becomes the only attribute entry and Container the only relation entry.
		attributesDescriptors.add(NAMESPACE);
		relationsDescriptors.add(CONTAINER_BY_XML_NAMESPACES);
	}
	
	/**
	 * Builds a new list: Namespace, then Container, then each inherited descriptor whose name
	 * matches neither.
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
			// The search covers own descriptors only, so an inherited Namespace is dropped while
			// inherited entries that repeat some other name are all kept.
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
		// Appending at the end keeps own descriptors ahead of inherited ones.
		all.addAll(superDescriptorsToAdd);
	
		return all;
	}
	
	/**
	 * No name check here: Namespace comes first and all superclass attributes follow, even one
	 * named Namespace.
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
	 * Returns a fresh list with only Namespace and Container.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all= new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}
	
	/**
	 * Returns the static list itself, so a caller's changes affect every later call and the getAll
	 * methods.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return attributesDescriptors;
	}
	
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}
	
	/**
	 * No code here adds to this list, so callers get it empty unless they fill it themselves.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}
	
	public Class getMetamodelClass() {
		return IXmlNamespace.class;
	}
		
	public String getName() {
		return "XmlNamespace";
	}
	
	public boolean isAbstract() {
		return false;
	}
	
	/**
	 * The constructor is protected, so code outside this package that is not a subclass goes
	 * through getInstance.
	 */
	protected XmlNamespaceDescriptor() {
		
	}
}
