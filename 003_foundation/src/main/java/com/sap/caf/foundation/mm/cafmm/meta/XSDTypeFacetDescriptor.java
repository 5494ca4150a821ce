/*
 * Describes the XSDTypeFacet metamodel element to the MFW meta layer with two attribute
 * descriptors, NAME of type IFacetName and VALUE of type String, and one relation descriptor aimed
 * at the XSDSimpleTypeAspect descriptor. The static initializer fills the lists once. The local
 * getters return those lists, and the getAll variants merge them with what TraceableDescriptor
 * reports. getInstance lazily creates one shared instance, and getMetamodelClass ties it to
 * IXSDTypeFacet.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IFacetName;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class XSDTypeFacetDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {
	
	//singleton pattern
	private static XSDTypeFacetDescriptor instance;
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static IMFWElementDescriptor getInstance() {
		if(instance == null)
			instance = new XSDTypeFacetDescriptor();
		
		return instance;
	}

	public static final IMFWAttributeDescriptor NAME = new MFWAttributeDescriptor("XSDTypeFacet","Name" ,IFacetName.class ,true ,true, "com.sap.caf.foundation.mm.cafmm.IFacetName", false, "com.sap.caf.foundation.mm.cafmm.IFacetName");
	public static final IMFWAttributeDescriptor VALUE = new MFWAttributeDescriptor("XSDTypeFacet","Value" ,String.class ,true ,true, "String", false, "String");
	/**
	 * Building this field calls XSDSimpleTypeAspectDescriptor.getInstance() while this class is
	 * being initialized, so that descriptor's class gets initialized first.
	 */
	public static final IMFWRelationDescriptor ENCLOSING_SIMPLE_TYPE_ASPECT_BY_TYPE_FACET_ASSOCIATION = new MFWRelationDescriptor("XSDTypeFacet", "EnclosingSimpleTypeAspect", XSDSimpleTypeAspectDescriptor.getInstance() ,new IMFWElementDescriptor[] {}, true, "TYPE_FACET_ASSOCIATION_BY_TYPE_FACET_ASSOCIATION", true, true, "", true, false, true, false, true, false, true, false, 0, -1);
	
	/**
	 * Only the static block below fills this list, so its order is NAME, VALUE; the getters hand
	 * out this list itself, not a copy.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	static {
		attributesDescriptors.add(NAME);
		attributesDescriptors.add(VALUE);

		relationsDescriptors.add(ENCLOSING_SIMPLE_TYPE_ASPECT_BY_TYPE_FACET_ASSOCIATION);
	}
	
	/**
	 * Local attributes and relations come first, then each super descriptor whose getName()
	 * matches none of the local ones. For example, if the local names are A, B, C and super
	 * reports D and A, the result is A, B, C, D.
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
			// Only local descriptors are compared, because superDescriptorsToAdd is kept apart
			// from all until the loop ends; two super descriptors sharing a name are therefore
			// both kept.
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
	 * Unlike getAllDescriptors, no name filter is applied, so a super attribute sharing a local
	 * name appears twice; local ones come first.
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
	 * Builds a fresh list each call with only this class's own attributes followed by its
	 * relations, nothing inherited.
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
	 * Returns the shared static list, so changes made through it are seen by every later caller.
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
		return IXSDTypeFacet.class;
	}

	@Override
	public String getName()
	{
		return "XSDTypeFacet";
	}

	@Override
	public boolean isAbstract()
	{
		return false;
	}

	/**
	 * Protected so outside code obtains the instance through getInstance.
	 */
	protected XSDTypeFacetDescriptor()
	{
		super();
	}
}
