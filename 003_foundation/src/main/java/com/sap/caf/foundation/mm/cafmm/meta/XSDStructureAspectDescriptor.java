package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IStructureTypeType;
import com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect;
import com.sap.caf.foundation.mm.coremm.meta.StructureAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Meta type descriptor for XSDStructureAspect metamodel element.
 * 
 */
public class XSDStructureAspectDescriptor
	extends StructureAspectDescriptor implements IMFWElementDescriptor {

	/**
	 * Lazy, unsynchronized singleton. The constructor is protected, so subclasses in the package
	 * can still create other instances.
	 */
	private static XSDStructureAspectDescriptor instance = null;
	
	/**
	 * Returns the singleton instance of the metatype descriptor.
	 * 
	 * @return an instance of IMFWElementDescriptor 
	 */
	public static IMFWElementDescriptor getInstance() {
		
		if(instance == null)
			instance = new XSDStructureAspectDescriptor();
		
		return instance;
	}
	
	/**
	 * The type is declared both as a Class and as its fully qualified name string; both must be
	 * kept in step if the type changes.
	 */
	public static final IMFWAttributeDescriptor TYPE =
		new MFWAttributeDescriptor("XSDStructureAspect",
		"Type",
		IStructureTypeType.class,
		true,
		true,
		"com.sap.caf.foundation.mm.cafmm.IStructureTypeType",
		false,
		"com.sap.caf.foundation.mm.cafmm.IStructureTypeType");
	
		private static final List<IMFWAttributeDescriptor> attributesDescriptors =
			new ArrayList<IMFWAttributeDescriptor>();
	
		/**
		 * Left empty: this type declares no own relations, so all relations come from the
		 * superclass.
		 */
		private static final List<IMFWRelationDescriptor> relationsDescriptors =
			new ArrayList<IMFWRelationDescriptor>();
	
		private static final List<IMFWElementDescriptor> inheritorDescriptors =
			new ArrayList<IMFWElementDescriptor>();
			
		static {
			// TYPE is the only own property; any attribute added here becomes visible through all
			// list methods.
			attributesDescriptors.add(TYPE);
		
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
			
			// Only TYPE can shadow here. An inherited descriptor named "Type" is skipped, while
			// other inherited names pass through unchanged.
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
			// Duplicates by name are not removed, unlike in getAllDescriptors.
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
			// Since the own relation list is empty, this is just a copy of the superclass result.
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
			// Returns the mutable shared list, so callers must not modify it.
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
			// Always empty for this concrete type.
			return inheritorDescriptors;
		}
	
		public Class getMetamodelClass() {
			return IXSDStructureAspect.class;
		}
	
		public String getName() {
			return "XSDStructureAspect";
		}	
		
		/**
		 * Returns <tt>true</tt> if this meta type is abstract.
		 */
		public boolean isAbstract() {
			return false;
		}	
	
		protected XSDStructureAspectDescriptor() {

		}
}
