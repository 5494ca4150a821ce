package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.ISimpleTypeType;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.meta.SimpleTypeAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Meta type descriptor for XSDSimpleTypeAspect metamodel element.
 * 
 */
public class XSDSimpleTypeAspectDescriptor
	extends SimpleTypeAspectDescriptor implements IMFWElementDescriptor {

	/**
	 * Built on first use without locking, so concurrent first calls may create separate instances.
	 */
	private static XSDSimpleTypeAspectDescriptor instance = null;
	
	/**
	 * Returns the singleton instance of the metatype descriptor.
	 * 
	 * @return an instance of IMFWElementDescriptor 
	 */
	public static IMFWElementDescriptor getInstance() {
		
		if(instance == null)
			instance = new XSDSimpleTypeAspectDescriptor();
		
		return instance;
	}
	
	public static final IMFWAttributeDescriptor TYPE =
		new MFWAttributeDescriptor("XSDSimpleTypeAspect",
		"Type",
		ISimpleTypeType.class,
		true,
		true,
		"com.sap.caf.foundation.mm.cafmm.ISimpleTypeType",
		false,
		"com.sap.caf.foundation.mm.cafmm.ISimpleTypeType");
	
		/**
		 * The element array passed to the constructor holds XSDTypeFacetDescriptor.getInstance()
		 * as well as the target, so that class is initialized while this one is still loading.
		 * Bounds are 1, 1.
		 */
		public static final IMFWRelationDescriptor TYPE_FACET_ASSOCIATION_BY_TYPE_FACET_ASSOCIATION =
			new MFWRelationDescriptor("XSDSimpleTypeAspect",
			"TypeFacetAssociations",
			XSDTypeFacetDescriptor.getInstance(),
			new IMFWElementDescriptor[] {
				XSDTypeFacetDescriptor.getInstance()
			},
			true,
			"ENCLOSING_SIMPLE_TYPE_ASPECT_BY_TYPE_FACET_ASSOCIATION",
			true,
			true,
			"",
			false,
			true,
			false,
			true,
			false,
			false,
			true,
			true,
			1,
			1);
	
		private static final List<IMFWAttributeDescriptor> attributesDescriptors =
			new ArrayList<IMFWAttributeDescriptor>();
	
		private static final List<IMFWRelationDescriptor> relationsDescriptors =
			new ArrayList<IMFWRelationDescriptor>();
	
		private static final List<IMFWElementDescriptor> inheritorDescriptors =
			new ArrayList<IMFWElementDescriptor>();
			
		static {
			attributesDescriptors.add(TYPE);
		
			relationsDescriptors.add(TYPE_FACET_ASSOCIATION_BY_TYPE_FACET_ASSOCIATION);
		}	
		
		/**
		 * Returns own and inherited property descriptors. An inherited descriptor
		 * is skipped when an own descriptor has the same name.
		 * 
		 * @return all property descriptors
		 */
		public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
			List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
			all.addAll(attributesDescriptors);
			all.addAll(relationsDescriptors);
			
			// Own descriptors take priority. An inherited one with the same name is dropped, so an
			// inherited "Type" would not appear.
			Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
			List<IMFWPropertyDescriptor> superDescriptorsToAdd =  new ArrayList<IMFWPropertyDescriptor>();
			for(IMFWPropertyDescriptor superDescriptor : superDescriptors){
				boolean addSuperDescriptor = true;
				for(IMFWPropertyDescriptor descriptor: all){
					if(superDescriptor.getName().equals(descriptor.getName())){
						addSuperDescriptor = false;
						break;
					}
				}
				if(addSuperDescriptor){
					superDescriptorsToAdd.add(superDescriptor);
				}
			}
			all.addAll(superDescriptorsToAdd);
			return all; 
		}
		
		/**
		 * Returns own and inherited attributes descriptors.
		 * 
		 * @return attributes descriptors
		 */
		public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
			List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
			all.addAll(attributesDescriptors);
			// Attributes with the same name are not removed here, so an inherited "Type" can
			// appear next to the own one.
			all.addAll(super.getAllAttributesDescriptors()); 
			return all;
		}
	
		/**
		 * Returns own and inherited relations descriptors.
		 * 
		 * @return relations descriptors
		 */
		public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
			List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
			all.addAll(relationsDescriptors);
			all.addAll(super.getAllRelationsDescriptors()); 
			return all;
		}
		
		/**
		 * Returns own attributes and relations descriptors.
		 * 
		 * @return property descriptors
		 */
		public Collection<IMFWPropertyDescriptor> getDescriptors() {
			List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
			all.addAll(attributesDescriptors);
			all.addAll(relationsDescriptors);
			return all; 
		}
		
		/**
		 * Returns collection of attributes descriptors.
		 * 
		 * @return attributes descriptors
		 */
		public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
			// Returns the shared static list itself, so mutations leak into every later call.
			return attributesDescriptors;
		}
	
		/**
		 * Returns collection of relations descriptors.
		 * 
		 * @return relations descriptors
		 */
		public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
			return relationsDescriptors;
		}
		
		/**
		 * Returns collection of inheritors metatypes (children) descriptors.
		 * 
		 * @return collection of inheritors descriptors or empty collection if the current
		 * type is concrete and hasn't got inheritors
		 */
		public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
			// Always empty, since the static block adds nothing to it.
			return inheritorDescriptors;
		}
	
		public Class getMetamodelClass() {
			return IXSDSimpleTypeAspect.class;
		}
	
		public String getName() {
			return "XSDSimpleTypeAspect";
		}	
		
		/**
		 * Returns <tt>true</tt> if this meta type is abstract.
		 */
		public boolean isAbstract() {
			return false;
		}	
	
		protected XSDSimpleTypeAspectDescriptor() {

		}
}
