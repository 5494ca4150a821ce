/*
 * Describes the ContentComponent element type through one lazily created shared descriptor. It
 * owns no attributes and a single relation to the unqualified basic data type descriptor. Its
 * other properties are inherited from BasicDataTypeComponentDescriptor and merged in by the "All"
 * getters after the own relation. Like the code list descriptors, it keeps its properties in
 * static lists that are filled when the class is initialized.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IContentComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
* Linked class is IContentComponent.class
*/
public class ContentComponentDescriptor extends BasicDataTypeComponentDescriptor implements IMFWElementDescriptor {
	protected ContentComponentDescriptor() {
	}

	private static ContentComponentDescriptor instance;

	/**
	 * Creates the descriptor on the first call and returns that same object on later calls.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new ContentComponentDescriptor();
		}
		return instance;
	}

	
	
	/**
	 * The target is passed as UnqualifiedBasicDataTypeDescriptor.getInstance(), so initializing
	 * this class also initializes that one. The sixth argument follows the pattern of the code
	 * list pairs, where it names the constant for the opposite end.
	 */
	public static final IMFWRelationDescriptor BASIC_DATA_TYPE_BY_CONTENT_COMPONENT_FOR_BASIC_DATA_TYPE = new MFWRelationDescriptor("ContentComponent", "BasicDataType", UnqualifiedBasicDataTypeDescriptor.getInstance(), new IMFWElementDescriptor[] {}, true, "CONTENT_COMPONENT_BY_CONTENT_COMPONENT_FOR_BASIC_DATA_TYPE", true, true, "", true, false, false, false, true, false, true, false, 1, 1);			
	/**
	 * Never filled, so getAttributesDescriptors returns an empty list and
	 * getAllAttributesDescriptors returns only inherited attributes.
	 */
	static private final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	static private final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	/**
	 * No code here adds inheritors, so this list is returned empty.
	 */
	static private final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	static
	{
		ContentComponentDescriptor.relationsDescriptors.add(BASIC_DATA_TYPE_BY_CONTENT_COMPONENT_FOR_BASIC_DATA_TYPE);
	}

	/**
	 * Gives the one own relation first, then each inherited descriptor whose name differs from it.
	 * An inherited property named like the relation is dropped, but inherited entries are never
	 * compared with each other.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(ContentComponentDescriptor.attributesDescriptors);
		all.addAll(ContentComponentDescriptor.relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		for ( IMFWPropertyDescriptor superDescriptor : superDescriptors ){
			boolean addSuperDescriptor = true;
			for ( IMFWPropertyDescriptor descriptor : all ){
				if ( superDescriptor.getName().equals(descriptor.getName()) ){
					addSuperDescriptor = false;
					break;
				}
			}
			if ( addSuperDescriptor ){
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		all.addAll(superDescriptorsToAdd);
		return all;
	}

	/**
	 * Because the own list is empty, this is just a new copy of the superclass attributes.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor>  getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(ContentComponentDescriptor.attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	/**
	 * Returns the own relation followed by all inherited relations, with no name filtering, so a
	 * shared name can appear twice.
	 */
	@Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(ContentComponentDescriptor.relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	/**
	 * Returns a new list containing only the own relation.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(ContentComponentDescriptor.attributesDescriptors);
		all.addAll(ContentComponentDescriptor.relationsDescriptors);
		return all;
	}

	@Override
	public Collection<IMFWAttributeDescriptor>  getAttributesDescriptors() {
		return ContentComponentDescriptor.attributesDescriptors;
	}

	/**
	 * Returns the shared static list itself rather than a copy, so changes made through it affect
	 * every caller.
	 */
	@Override
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors(){
		return ContentComponentDescriptor.relationsDescriptors;
	}
	
	@Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors(){
		return ContentComponentDescriptor.inheritorDescriptors;
	}
	
	@Override
	public Class getMetamodelClass(){
		return IContentComponent.class;
	}
	
	@Override
	public String getName() {
		return "ContentComponent";
	}
	
	@Override
	public boolean isAbstract(){
		return false;
	}
	
}
