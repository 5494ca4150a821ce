package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.coremm.meta.OperationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Meta type descriptor for WSWebService metamodel element.
 * 
 */
public class WSWebServiceDescriptor
	extends TraceableDescriptor implements IMFWElementDescriptor {

	/**
	 * Unsynchronized lazy singleton; two threads that call getInstance() at the same time can each
	 * create an instance.
	 */
	private static WSWebServiceDescriptor instance = null;
	
	/**
	 * Returns the singleton instance of the metatype descriptor.
	 * 
	 * @return an instance of IMFWElementDescriptor 
	 */
	public static IMFWElementDescriptor getInstance() {
		
		if(instance == null)
			instance = new WSWebServiceDescriptor();
		
		return instance;
	}
	
	public static final IMFWAttributeDescriptor LOCATION =
		new MFWAttributeDescriptor("WSWebService",
		"Location",
		String.class,
		true,
		true,
		"String",
		false,
		"String");
		
		public static final IMFWAttributeDescriptor NAME =
			new MFWAttributeDescriptor("WSWebService",
			"Name",
			String.class,
			true,
			true,
			"String",
			false,
			"String");
	
		/**
		 * Evaluating this runs CompositeServiceInterfaceDescriptor.getInstance() while this class
		 * is still initializing. The opposite end is "WEB_SERVICES_BY_WEB_SERVICES", with bounds
		 * 0, -1.
		 */
		public static final IMFWRelationDescriptor SERVICE_BY_WEB_SERVICES =
			new MFWRelationDescriptor("WSWebService",
			"Service",
			CompositeServiceInterfaceDescriptor.getInstance(),
			new IMFWElementDescriptor[0],
			true,
			"WEB_SERVICES_BY_WEB_SERVICES",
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
			 * Bounds 0, 1, set against ENCLOSING_WEB_SERVICE_BY_OPERATIONS.
			 */
			public static final IMFWRelationDescriptor OPERATIONS_BY_OPERATIONS =
				new MFWRelationDescriptor("WSWebService",
				"Operations",
				OperationDescriptor.getInstance(),
				new IMFWElementDescriptor[0],
				true,
				"ENCLOSING_WEB_SERVICE_BY_OPERATIONS",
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
	
		private static final List<IMFWAttributeDescriptor> attributesDescriptors =
			new ArrayList<IMFWAttributeDescriptor>();
	
		private static final List<IMFWRelationDescriptor> relationsDescriptors =
			new ArrayList<IMFWRelationDescriptor>();
	
		private static final List<IMFWElementDescriptor> inheritorDescriptors =
			new ArrayList<IMFWElementDescriptor>();
			
		static {
			attributesDescriptors.add(LOCATION);
			
			attributesDescriptors.add(NAME);
		
			relationsDescriptors.add(SERVICE_BY_WEB_SERVICES);
			
			relationsDescriptors.add(OPERATIONS_BY_OPERATIONS);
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
			
			// Inherited entries are kept only if no own attribute or relation has the same name.
			// With Name declared here, an inherited "Name" would be dropped from this list.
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
			// Unlike getAllDescriptors, this keeps inherited attributes even when their names
			// repeat own ones.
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
			// The live static list is returned; changing it changes every later result of this
			// descriptor.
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
			// Nothing is added, so the result is always empty.
			return inheritorDescriptors;
		}
	
		public Class getMetamodelClass() {
			return IWSWebService.class;
		}
	
		public String getName() {
			return "WSWebService";
		}	
		
		/**
		 * Returns <tt>true</tt> if this meta type is abstract.
		 */
		public boolean isAbstract() {
			return false;
		}	
	
		protected WSWebServiceDescriptor() {

		}
}
