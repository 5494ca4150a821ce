/*
 * Describes the BONodeProxy metamodel element through a lazily created single instance that
 * reports its own attribute, relation and inheritor descriptors and merges them with those of
 * ProxyDescriptor. The static lists are filled once, during class initialization, from the public
 * relation constants, and every getter reads them afterwards. The "all" getters call the
 * superclass versions and put this class's entries first; getAllDescriptors also drops superclass
 * entries whose name is already used here. No attributes are declared at this level, so the
 * attribute getters add nothing of their own.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BONodeProxyDescriptor extends ProxyDescriptor implements IMFWElementDescriptor {
	/**
	 * The explicit null initializer runs at this point in class initialization, before the
	 * relation constants are built. If building them leads back into getInstance through another
	 * descriptor, the instance created then is kept rather than reset.
	 */
	private static BONodeProxyDescriptor instance = null;		
	
	/**
	 * Creates the descriptor on the first call and returns that same object on every later call.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null)
			instance = new BONodeProxyDescriptor();
		return instance;
	}
// Relation descriptor Declarations ---------------------------
public final static IMFWRelationDescriptor B_O_NODE_ASSOCIATION_BY_TARGET_PROXY_BY_TARGET_PROXY = new MFWRelationDescriptor(
			"BONodeProxy",
			"BONodeAssociationByTargetProxys",
			BONodeAssociationDescriptor.getInstance(), 
			new IMFWElementDescriptor[0], // empty canBeAlsoOfTypes
			false,
			"TARGET_PROXY_BY_TARGET_PROXY",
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

public final static IMFWRelationDescriptor BO_Q_NAME_BY_BO_Q_NAME = new MFWRelationDescriptor(
			"BONodeProxy",
			"BoQName",
			QualifiedNameDescriptor.getInstance(), 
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
		inheritorDescriptors.add(BONodeEntityProxyDescriptor.getInstance());
		// Insertion order here is the order getRelationsDescriptors and getDescriptors return:
		// BONodeAssociationByTargetProxys first, then BoQName.
		relationsDescriptors.add(B_O_NODE_ASSOCIATION_BY_TARGET_PROXY_BY_TARGET_PROXY);
		relationsDescriptors.add(BO_Q_NAME_BY_BO_Q_NAME);
	}
	
	/**
	 * Protected, so subclasses can be constructed while other code goes through getInstance.
	 */
	protected BONodeProxyDescriptor(){
	}
	
// Metamodel Property descriptor methods ---------------------------	
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		// Example: since attributesDescriptors is empty, the list starts with exactly two entries,
		// BONodeAssociationByTargetProxys then BoQName.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		// Each superclass descriptor is compared by getName against this class's own entries only.
		// A match means this level redefines that name, so the superclass entry is skipped. Names
		// repeated inside the superclass result are never compared with each other, so all of them
		// stay.
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			for (IMFWPropertyDescriptor descriptor : all) {
				if (superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}
			if (addSuperDescriptor)
				superDescriptorsToAdd.add(superDescriptor);
		}
		// Superclass entries are appended after the own ones, which keeps this level's definitions
		// first.
		all.addAll(superDescriptorsToAdd);
		return all;
	}
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		// Plain concatenation without the name check used in getAllDescriptors. With no own
		// attributes, the result holds the same entries as the superclass list, in a new
		// ArrayList.
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}
	
	/**
	 * Only this level's descriptors, without inherited ones, in a fresh list on each call.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		// Returns the class-wide static list itself rather than a copy, so all callers share it.
		return attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}
	
	/**
	 * Holds BONodeEntityProxyDescriptor, the one inheritor registered in the static initializer.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}
	
	public Class getMetamodelClass(){
		return IBONodeProxy.class;
	}

	/**
	 * The same string is passed as the owner name to both relation constants above.
	 */
	public String getName() {
		return "BONodeProxy";
	}
	
	public boolean isAbstract(){
		return false;
	}
}
