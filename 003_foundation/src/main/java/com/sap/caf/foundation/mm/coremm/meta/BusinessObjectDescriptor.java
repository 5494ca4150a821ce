/*
 * Describes the BusinessObject metamodel element. It adds three relations (its enclosing package,
 * all of its nodes and its root node) to what BusinessObjectBaseDescriptor declares, and has no
 * attributes or inheritors of its own. A lazily created single instance exposes these through the
 * same getters as the superclass. The "all" getters put the three relations first, then the
 * BusinessObjectBase entries, which in turn include ImplementableDescriptor's. The relation
 * constants reference BusinessObjectNodeDescriptor, whose own constants point back here, so the
 * two classes initialize each other.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.PackageDescriptor;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BusinessObjectDescriptor extends BusinessObjectBaseDescriptor implements IMFWElementDescriptor {
	/**
	 * Kept, with its null initializer, above the relation constants. Building them runs
	 * BusinessObjectNodeDescriptor's static code, which calls getInstance here while this class is
	 * still initializing. Because the null assignment has already happened, the instance created
	 * at that moment is kept and reused.
	 */
	private static BusinessObjectDescriptor instance = null;		

	/**
	 * Hides BusinessObjectBaseDescriptor.getInstance rather than overriding it. Calls through the
	 * superclass name return the superclass's own singleton, not this one.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null)
			instance = new BusinessObjectDescriptor();
		return instance;
	}
// Relation descriptor Declarations ---------------------------
public final static IMFWRelationDescriptor ENCLOSING_PACKAGE_BY_BUSINESS_OBJECTS = new MFWRelationDescriptor(
			"BusinessObject",
			"EnclosingPackage",
			PackageDescriptor.getInstance(), 
			new IMFWElementDescriptor[0], // empty canBeAlsoOfTypes
			true,
			"BUSINESS_OBJECTS_BY_BUSINESS_OBJECTS",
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
 * The string "BUSINESS_OBJECT_BY_ALL_NODES" names the constant in BusinessObjectNodeDescriptor
 * whose own string is "ALL_NODES_BY_ALL_NODES", so the two constants name each other. The node
 * descriptor also appears as the only extra accepted type.
 */
public final static IMFWRelationDescriptor ALL_NODES_BY_ALL_NODES = new MFWRelationDescriptor(
			"BusinessObject",
			"AllNodes",
			BusinessObjectNodeDescriptor.getInstance(), 
			new IMFWElementDescriptor[] {BusinessObjectNodeDescriptor.getInstance()}, 
			true,
			"BUSINESS_OBJECT_BY_ALL_NODES",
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

/**
 * Passes null where the other relations give a name. On the node side,
 * BUSINESS_OBJECT_BY_ROOT_NODE_BY_ROOT_NODE still refers to this constant as
 * "ROOT_NODE_BY_ROOT_NODE", so the name link is recorded only there.
 */
public final static IMFWRelationDescriptor ROOT_NODE_BY_ROOT_NODE = new MFWRelationDescriptor(
			"BusinessObject",
			"RootNode",
			BusinessObjectNodeDescriptor.getInstance(), 
			new IMFWElementDescriptor[0], // empty canBeAlsoOfTypes
			true,
			null,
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


// Attributes descriptors Declarations ---------------------------
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

// Relations descriptors Declarations ---------------------------
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

//Inheritor Descriptors Declarations ---------------------------
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	static {
		//fill static collections attributesDescriptors,relationsDescriptors,inheritorDescriptors
		relationsDescriptors.add(ENCLOSING_PACKAGE_BY_BUSINESS_OBJECTS);
		// getRelationsDescriptors returns EnclosingPackage, AllNodes, RootNode in this order.
		relationsDescriptors.add(ALL_NODES_BY_ALL_NODES);
		relationsDescriptors.add(ROOT_NODE_BY_ROOT_NODE);
	}
	
	/**
	 * Protected so that only subclasses and getInstance create instances.
	 */
	protected BusinessObjectDescriptor() {
	}

// Metamodel Property descriptor methods ---------------------------
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		// Example: the result starts with EnclosingPackage, AllNodes and RootNode. It then appends
		// the BusinessObjectBase merge (ApplicationName, Classification, PropertyContainers, then
		// ImplementableDescriptor entries), leaving out any entry whose name equals one of those
		// three.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			for (IMFWPropertyDescriptor descriptor : all) {
				// Compared only with this class's own three relations. Entries of the superclass's
				// merged list are not compared with each other.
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
		// With no own attributes, the result is the superclass list: ApplicationName,
		// Classification, then ImplementableDescriptor's attributes.
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		// The three own relations, then PropertyContainers and the further inherited relations,
		// without any name check.
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}
	
	/**
	 * Yields three entries, all relations, because attributesDescriptors stays empty.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		// Returns the shared static list, which is empty for this element.
		return attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}
	
	/**
	 * Empty: the static initializer registers no inheritor for BusinessObject.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}
	
	public Class getMetamodelClass(){
		return IBusinessObject.class;
	}

	public String getName() {
		// Matches the owner name given to all three relation constants above.
		return "BusinessObject";
	}
	
	public boolean isAbstract(){
		return false;
	}
}
