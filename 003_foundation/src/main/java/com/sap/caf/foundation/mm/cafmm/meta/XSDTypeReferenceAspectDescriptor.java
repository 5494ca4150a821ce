/*
 * Describes the XSDTypeReferenceAspect metamodel element with four attribute descriptors,
 * DefaultValue, FieldType, Nillable and XmlAttribute, on top of TypeReferenceAspectDescriptor and
 * no relations of its own. The static initializer fills the attribute list once. The local getters
 * return those lists, while the getAll variants append what the parent descriptor reports.
 * getInstance lazily creates one shared instance, and getMetamodelClass links it to
 * IXSDTypeReferenceAspect.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IFieldType;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.meta.TypeReferenceAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class XSDTypeReferenceAspectDescriptor extends TypeReferenceAspectDescriptor implements IMFWElementDescriptor {
	
	//singleton pattern
	private static XSDTypeReferenceAspectDescriptor instance;
	/**
	 * Builds the single instance lazily on the first call; later calls return the same object, so
	 * all callers share the static lists below.
	 */
	public static IMFWElementDescriptor getInstance() {
		if(instance == null)
			instance = new XSDTypeReferenceAspectDescriptor();
		
		return instance;
	}

	public static final IMFWAttributeDescriptor DEFAULT_VALUE = new MFWAttributeDescriptor("XSDTypeReferenceAspect","DefaultValue" ,String.class ,true ,true, "String", false, "String");
	/**
	 * FIELD_TYPE and XML_ATTRIBUTE pass true as the seventh argument where DEFAULT_VALUE and
	 * NILLABLE pass false; what that flag means is decided inside MFWAttributeDescriptor.
	 */
	public static final IMFWAttributeDescriptor FIELD_TYPE = new MFWAttributeDescriptor("XSDTypeReferenceAspect","FieldType" ,IFieldType.class ,true ,true, "com.sap.caf.foundation.mm.cafmm.IFieldType", true, "com.sap.caf.foundation.mm.cafmm.IFieldType");
	public static final IMFWAttributeDescriptor NILLABLE = new MFWAttributeDescriptor("XSDTypeReferenceAspect","Nillable" ,boolean.class ,true ,true, "boolean", false, "boolean");
	public static final IMFWAttributeDescriptor XML_ATTRIBUTE = new MFWAttributeDescriptor("XSDTypeReferenceAspect","XmlAttribute" ,boolean.class ,true ,true, "boolean", true, "boolean");
	
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	/**
	 * Nothing is added to this list, so getRelationsDescriptors returns it empty and
	 * getAllRelationsDescriptors returns only the parent's relations.
	 */
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	static {
		attributesDescriptors.add(DEFAULT_VALUE);
		attributesDescriptors.add(FIELD_TYPE);
		attributesDescriptors.add(NILLABLE);
		attributesDescriptors.add(XML_ATTRIBUTE);

	}
	
	/**
	 * Own descriptors come first, which here are just the four attributes, then each parent
	 * descriptor whose getName() differs from all four. For example, if the parent reports P and Q
	 * and Q equals a local name, only P is appended.
	 */
	@Override 
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() 
	{
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		
		for(IMFWPropertyDescriptor superDescriptor : superDescriptors)
		{
			boolean addSuperDescriptor = true;
			// Comparison runs only against local entries, so parent descriptors that share a name
			// with each other are both kept.
			for(IMFWPropertyDescriptor descriptor : all)
			{
				if(superDescriptor.getName().equals(descriptor.getName()))
				{
					addSuperDescriptor = false;
					break;
				}
			}
			if(addSuperDescriptor)
				superDescriptorsToAdd.add(superDescriptor);
		}
		
		all.addAll(superDescriptorsToAdd);

		return all;
	}

	/**
	 * No name check is made here: parent attributes are appended after the four local ones even
	 * when a name repeats.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors()
	{
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
		
		return all;
	}

	@Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors()
	{
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		
		return all;
	}

	/**
	 * Returns a new list each call holding the four attributes in declaration order; inherited
	 * descriptors are left out.
	 */
	@Override		
	public Collection<IMFWPropertyDescriptor> getDescriptors() 
	{
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		
		return all;
	}

	/**
	 * Returns the static list itself, so edits made by a caller are seen by every later caller.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() 
	{
		return attributesDescriptors;
	}

	@Override
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors()
	{
		return relationsDescriptors;
	}

	@Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors()
	{
		return inheritorDescriptors;
	}

	@Override
	public Class getMetamodelClass()
	{
		return IXSDTypeReferenceAspect.class;
	}

	@Override
	public String getName()
	{
		return "XSDTypeReferenceAspect";
	}

	@Override
	public boolean isAbstract()
	{
		return false;
	}

	/**
	 * Protected so outside code goes through getInstance.
	 */
	protected XSDTypeReferenceAspectDescriptor()
	{
		super();
	}
}
