/*
 * Describes the XmlMessageStyle metamodel element through one lazily created descriptor object.
 * The element has one attribute, Style, whose type is IXmlMessageStyleEnum, and one Container
 * relation that targets ApplicationWideContentDescriptor. Class loading first builds these
 * constants and then puts them into shared static lists. The getAll methods return own descriptors
 * before those reported by the superclass, and the other accessors return only the own
 * descriptors.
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
import com.sap.caf.foundation.mm.xml.IXmlMessageStyle;
import com.sap.caf.foundation.mm.xml.IXmlMessageStyleEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Descriptor for the element XmlMessageStyle.
 */
public class XmlMessageStyleDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {
	/**
	 * Holds the single descriptor returned by getInstance; it is null until the first call.
	 */
	private static XmlMessageStyleDescriptor instance;
	/**
	 * Returns an instance of this element descriptor.
	 */
	public static IMFWElementDescriptor getInstance() {
		// The descriptor is built on the first request only, and the same object is returned after
		// that.
		if (instance == null) {
			instance = new XmlMessageStyleDescriptor();
		}
		return instance;
	}
    
	/**
	 * Descriptor for the attribute Style of this element.
	 */
	public static final IMFWAttributeDescriptor STYLE= new MFWAttributeDescriptor(
		"XmlMessageStyle",
		"Style",
		IXmlMessageStyleEnum.class,
		true,
		true,
		"com.sap.caf.foundation.mm.xml.IXmlMessageStyleEnum",
		false,
		"com.sap.caf.foundation.mm.xml.IXmlMessageStyleEnum");
	
	/**
	 * Descriptor for the Container relation of this element.
	 */
	public static final IMFWRelationDescriptor CONTAINER_BY_XML_MESSAGE_STYLES= new MFWRelationDescriptor(
		"XmlMessageStyle",
		"Container",
		ApplicationWideContentDescriptor.getInstance(),
		new IMFWElementDescriptor[] {
		},
		false,
		"XML_MESSAGE_STYLES_BY_XML_MESSAGE_STYLES",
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
	 * These lists are shared by all instances. They must be declared before the static block that
	 * fills them, because static initializers run top to bottom and the block would otherwise find
	 * them null.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors= new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors= new ArrayList<IMFWRelationDescriptor>();
	private static final List<IMFWElementDescriptor> inheritorDescriptors= new ArrayList<IMFWElementDescriptor>();
	
	static {
		// Each list gets one entry: STYLE among the attributes and the Container relation among
		// the relations.
		attributesDescriptors.add(STYLE);
		relationsDescriptors.add(CONTAINER_BY_XML_MESSAGE_STYLES);
	}
	
	/**
	 * Returns a fresh list of Style, then Container, then every inherited descriptor whose name
	 * differs from both.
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
			// Only own descriptors are searched, since accepted inherited ones are collected
			// separately; an inherited Style would be dropped, but inherited duplicates of other
			// names all stay.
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
		// Inherited descriptors are added last, so own definitions always come first in the
		// result.
		all.addAll(superDescriptorsToAdd);
	
		return all;
	}
	
	/**
	 * No name filtering here: Style is followed by all superclass attributes, duplicates included.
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
	 * Returns a new list of just Style and Container, without anything inherited.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all= new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}
	
	/**
	 * Hands out the static list itself rather than a copy, so changes made by a caller persist for
	 * all later calls.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return attributesDescriptors;
	}
	
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}
	
	/**
	 * This class never adds to this list, so it stays empty unless a caller adds to it.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}
	
	public Class getMetamodelClass() {
		return IXmlMessageStyle.class;
	}
		
	public String getName() {
		return "XmlMessageStyle";
	}
	
	public boolean isAbstract() {
		return false;
	}
	
	/**
	 * The constructor is protected, so code outside this package that is not a subclass must use
	 * getInstance.
	 */
	protected XmlMessageStyleDescriptor() {
		
	}
}
