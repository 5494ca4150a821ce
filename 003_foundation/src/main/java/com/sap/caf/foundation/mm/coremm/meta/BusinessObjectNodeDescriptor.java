/*
 * Describes the BusinessObjectNode metamodel element through six relation descriptors, with no
 * attributes or inheritors of its own. A lazily created single instance returns those relations.
 * The "all" getters merge them with ElementDescriptor's, own entries first; getAllDescriptors also
 * leaves out inherited entries of the same name. Two relations target BusinessObjectDescriptor and
 * name its AllNodes and RootNode constants, so the two descriptor classes reach each other during
 * static initialization. The ProxyStructure relation also accepts BONodeProxyDescriptor and
 * BONodeEntityProxyDescriptor besides ProxyDescriptor.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFBONodeAssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BusinessObjectNodeDescriptor extends ElementDescriptor implements IMFWElementDescriptor {
	/**
	 * Declared above the relation constants on purpose. BUSINESS_OBJECT_BY_ALL_NODES calls
	 * BusinessObjectDescriptor.getInstance(), and that class's initialization calls this
	 * getInstance back. Since the null initializer has already run here, the instance made during
	 * that cycle is kept and returned afterwards.
	 */
	private static BusinessObjectNodeDescriptor instance = null;		

	/**
	 * Lazily creates the single descriptor and returns it unchanged on later calls.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null)
			instance = new BusinessObjectNodeDescriptor();
		return instance;
	}
// Relation descriptor Declarations ---------------------------
public final static IMFWRelationDescriptor PROXY_STRUCTURE_BY_PROXY_STRUCTURE = new MFWRelationDescriptor(
			"BusinessObjectNode",
			"ProxyStructure",
			ProxyDescriptor.getInstance(), 
			new IMFWElementDescriptor[] { BONodeEntityProxyDescriptor.getInstance(), BONodeProxyDescriptor.getInstance(), ProxyDescriptor.getInstance()},
			true,
			null,
			true, 
			true,
			"",
			false, 
			false, 
			false, 
			true, 
			false, 
			false, 
			true, 
			true, 
			0, 
			1);

/**
 * The string "ALL_NODES_BY_ALL_NODES" names the constant in BusinessObjectDescriptor whose own
 * string is "BUSINESS_OBJECT_BY_ALL_NODES". The two relations thus refer to each other by constant
 * name.
 */
public final static IMFWRelationDescriptor BUSINESS_OBJECT_BY_ALL_NODES = new MFWRelationDescriptor(
			"BusinessObjectNode",
			"BusinessObject",
			BusinessObjectDescriptor.getInstance(), 
			new IMFWElementDescriptor[0], // empty canBeAlsoOfTypes
			true,
			"ALL_NODES_BY_ALL_NODES",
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
 * The only relation here whose declared target is AssociationDescriptor. Its single extra accepted
 * type is CAFBONodeAssociationDescriptor from the cafmm package, and it names
 * "SOURCE_ELEMENT_BY_ASSOCIATIONS" as its linked constant.
 */
public final static IMFWRelationDescriptor ASSOCIATIONS_BY_ASSOCIATIONS = new MFWRelationDescriptor(
			"BusinessObjectNode",
			"Associations",
			AssociationDescriptor.getInstance(), 
			new IMFWElementDescriptor[] {CAFBONodeAssociationDescriptor.getInstance()}, 
			true,
			"SOURCE_ELEMENT_BY_ASSOCIATIONS",
			true, 
			true,
			"",
			false, 
			true, 
			false, 
			true, 
			false, 
			true, 
			true, 
			true, 
			1, 
			1);

/**
 * Targets StructureDescriptor and names "BUSINESS_OBJECT_NODES_BY_MAIN_STRUCTURE". Its two
 * trailing numbers are 0 and -1, as for the BusinessObject relation above.
 */
public final static IMFWRelationDescriptor MAIN_STRUCTURE_BY_MAIN_STRUCTURE = new MFWRelationDescriptor(
			"BusinessObjectNode",
			"MainStructure",
			StructureDescriptor.getInstance(), 
			new IMFWElementDescriptor[0], // empty canBeAlsoOfTypes
			true,
			"BUSINESS_OBJECT_NODES_BY_MAIN_STRUCTURE",
			true, 
			true,
			"",
			false, 
			false, 
			true, 
			false, 
			false, 
			false, 
			true, 
			false, 
			0, 
			-1);

/**
 * Targets InterfaceDescriptor. Unlike MainStructure, it ends with true, 0 and 1, the same trailing
 * values as ProxyStructure.
 */
public final static IMFWRelationDescriptor MAIN_INTERFACE_BY_MAIN_INTERFACE = new MFWRelationDescriptor(
			"BusinessObjectNode",
			"MainInterface",
			InterfaceDescriptor.getInstance(), 
			new IMFWElementDescriptor[0], // empty canBeAlsoOfTypes
			true,
			"BUSINESS_OBJECT_NODE_BY_MAIN_INTERFACE",
			true, 
			true,
			"",
			false, 
			false, 
			false, 
			false, 
			false, 
			false, 
			true, 
			true, 
			0, 
			1);

/**
 * Names "ROOT_NODE_BY_ROOT_NODE" of BusinessObjectDescriptor, which itself passes null, so the
 * link by name exists only on this side. Like the association relation in BONodeProxyDescriptor,
 * it passes false in the fifth position and ends with 1 and 1.
 */
public final static IMFWRelationDescriptor BUSINESS_OBJECT_BY_ROOT_NODE_BY_ROOT_NODE = new MFWRelationDescriptor(
			"BusinessObjectNode",
			"BusinessObjectByRootNodes",
			BusinessObjectDescriptor.getInstance(), 
			new IMFWElementDescriptor[0], // empty canBeAlsoOfTypes
			false,
			"ROOT_NODE_BY_ROOT_NODE",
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
			1, 
			1);


// Attributes descriptors Declarations ---------------------------
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

// Relations descriptors Declarations ---------------------------
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

//Inheritor Descriptors Declarations ---------------------------
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	static {
		//fill static collections attributesDescriptors,relationsDescriptors,inheritorDescriptors
		relationsDescriptors.add(PROXY_STRUCTURE_BY_PROXY_STRUCTURE);
		// The six adds fix the order of getRelationsDescriptors and getDescriptors:
		// ProxyStructure, BusinessObject, Associations, MainStructure, MainInterface,
		// BusinessObjectByRootNodes.
		relationsDescriptors.add(BUSINESS_OBJECT_BY_ALL_NODES);
		relationsDescriptors.add(ASSOCIATIONS_BY_ASSOCIATIONS);
		relationsDescriptors.add(MAIN_STRUCTURE_BY_MAIN_STRUCTURE);
		relationsDescriptors.add(MAIN_INTERFACE_BY_MAIN_INTERFACE);
		relationsDescriptors.add(BUSINESS_OBJECT_BY_ROOT_NODE_BY_ROOT_NODE);
	}
	
	/**
	 * Protected so that construction goes through getInstance or a subclass.
	 */
	protected BusinessObjectNodeDescriptor() {
	}

// Metamodel Property descriptor methods ---------------------------
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		// Example: the six own relations come first. An ElementDescriptor entry named
		// "Associations" would be left out, while one with any other name is appended after
		// BusinessObjectByRootNodes.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			for (IMFWPropertyDescriptor descriptor : all) {
				// Case-sensitive match against own entries only, so inherited duplicates among
				// themselves are all kept.
				if (superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}
			if (addSuperDescriptor)
				superDescriptorsToAdd.add(superDescriptor);
		}
		all.addAll(superDescriptorsToAdd);
		return all;
	}
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		// With attributesDescriptors empty, the result holds exactly ElementDescriptor's
		// attributes, in a new list.
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		// The six own relations followed by every ElementDescriptor relation, with no name check.
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}
	
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		// Yields the six relations and nothing else; inherited entries are not included.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		// Returns the shared static list rather than a copy; it is empty here.
		return attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}
	
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		// Empty: no element is registered as inheriting from BusinessObjectNode.
		return inheritorDescriptors;
	}
	
	public Class getMetamodelClass(){
		return IBusinessObjectNode.class;
	}

	public String getName() {
		// Matches the owner name passed to all six relation constants in this class.
		return "BusinessObjectNode";
	}
	
	public boolean isAbstract(){
		return false;
	}
}
