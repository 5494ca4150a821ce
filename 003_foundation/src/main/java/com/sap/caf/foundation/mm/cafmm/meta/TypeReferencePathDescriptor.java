/*
 * Describes the TypeReferencePath metamodel type to the metamodel framework through a lazily
 * created singleton that reports the type's name, its metamodel interface and four relation
 * descriptors built as static constants. A static block collects those relations into a shared
 * list, while the attribute and inheritor lists stay empty. Each getAll method puts the type's own
 * descriptors first and then appends those from the TraceableDescriptor superclass. Only
 * getAllDescriptors drops inherited entries whose name matches an own one. The plain getters
 * return the shared static lists themselves, whereas getDescriptors and the getAll methods build a
 * new list on each call.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeReferenceDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Meta type descriptor for TypeReferencePath metamodel element.
 * 
 */
public class TypeReferencePathDescriptor
	extends TraceableDescriptor implements IMFWElementDescriptor {

	/**
	 * Null until the first getInstance call; every later call returns the object created then.
	 */
	private static TypeReferencePathDescriptor instance = null;
	
	/**
	 * Returns the singleton instance of the metatype descriptor.
	 * 
	 * @return an instance of IMFWElementDescriptor 
	 */
	public static IMFWElementDescriptor getInstance() {
		
		if(instance == null)
			instance = new TypeReferencePathDescriptor();
		
		return instance;
	}
	
	/**
	 * Each relation constant names this type as owner, then the relation name and the descriptor
	 * of the element at the other end, which is fetched through that descriptor's own getInstance
	 * while this class initializes. This constant alone passes null where the other three pass a
	 * name string.
	 */
	public static final IMFWRelationDescriptor REFERENCES_BY_REFERENCES =
		new MFWRelationDescriptor("TypeReferencePath",
		"References",
		TypeReferenceDescriptor.getInstance(),
		new IMFWElementDescriptor[0],
		true,
		null,
		true,
		true,
		"",
		false,
		true,
		true,
		false,
		false,
		true,
		true,
		false,
		0,
		-1);
	
		public static final IMFWRelationDescriptor ATTRIBUTE_MAPPING_RULE_BY_SOURCE_ATTRIBUTE_PATH =
			new MFWRelationDescriptor("TypeReferencePath",
			"AttributeMappingRule",
			AttributeMappingRuleDescriptor.getInstance(),
			new IMFWElementDescriptor[0],
			true,
			"SOURCE_ATTRIBUTE_PATH_BY_SOURCE_ATTRIBUTE_PATH",
			true,
			true,
			"",
			true,
			false,
			false,
			false,
			true,
			false,
			true,
			false,
			1,
			1);
			
			public static final IMFWRelationDescriptor TARGET_ATTRIBUTE_PATH_MAPPING_RULE_BY_TARGET_ATTRIBUTE_PATH =
				new MFWRelationDescriptor("TypeReferencePath",
				"TargetAttributePathMappingRule",
				MappingRuleDescriptor.getInstance(),
				new IMFWElementDescriptor[0],
				true,
				"TARGET_ATTRIBUTE_PATH_BY_TARGET_ATTRIBUTE_PATH",
				true,
				true,
				"",
				true,
				false,
				false,
				false,
				true,
				false,
				true,
				false,
				1,
				1);
				
				public static final IMFWRelationDescriptor CUSTOM_CODED_MAPPING_RULE_BY_SOURCE_ATTRIBUTES_PATHS =
					new MFWRelationDescriptor("TypeReferencePath",
					"CustomCodedMappingRule",
					CustomCodedMappingRuleDescriptor.getInstance(),
					new IMFWElementDescriptor[0],
					true,
					"SOURCE_ATTRIBUTES_PATHS_BY_SOURCE_ATTRIBUTES_PATHS",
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
		 * Nothing is ever added, so the attribute part of every merged result comes only from the
		 * superclass.
		 */
		private static final List<IMFWAttributeDescriptor> attributesDescriptors =
			new ArrayList<IMFWAttributeDescriptor>();
	
		private static final List<IMFWRelationDescriptor> relationsDescriptors =
			new ArrayList<IMFWRelationDescriptor>();
	
		/**
		 * Stays empty because the type declares no inheritors.
		 */
		private static final List<IMFWElementDescriptor> inheritorDescriptors =
			new ArrayList<IMFWElementDescriptor>();
			
		static {
						
			// Static initializers run in textual order, so the constants above already exist here,
			// and the order of these adds is the order callers see.
			relationsDescriptors.add(REFERENCES_BY_REFERENCES);
	
			relationsDescriptors.add(ATTRIBUTE_MAPPING_RULE_BY_SOURCE_ATTRIBUTE_PATH);
	
			relationsDescriptors.add(TARGET_ATTRIBUTE_PATH_MAPPING_RULE_BY_TARGET_ATTRIBUTE_PATH);
	
			relationsDescriptors.add(CUSTOM_CODED_MAPPING_RULE_BY_SOURCE_ATTRIBUTES_PATHS);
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
			
			// Inherited descriptors are matched by name against own ones. For example, if the
			// superclass yields names A and B and an own descriptor is named B, only A is appended
			// after the own descriptors.
			Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
			// Kept apart from all until the loop ends, so the inner loop compares only against own
			// descriptors and two inherited descriptors sharing a name are both kept.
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
			// No name filtering here, so an inherited attribute named like an own one would appear
			// twice.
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
			// Own relations come first, followed by every inherited one with no name check.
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
			// Hands out the shared static list itself, so a caller that changes it also changes
			// what later calls and the merged results see.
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
			return inheritorDescriptors;
		}
	
		public Class getMetamodelClass() {
			return ITypeReferencePath.class;
		}
	
		public String getName() {
			return "TypeReferencePath";
		}	
		
		/**
		 * Returns <tt>true</tt> if this meta type is abstract.
		 */
		public boolean isAbstract() {
			return false;
		}	
	
		/**
		 * Protected and empty, so instances come only from getInstance or a subclass constructor.
		 */
		protected TypeReferencePathDescriptor() {

		}
}
