/*
 * Describes the concrete "BONodeEntityProxy" metamodel element, with interface IBONodeEntityProxy,
 * as a specialisation of BONodeProxyDescriptor. It adds one relation of its own, BoNodeQName,
 * which targets the qualified name descriptor and passes null as its reverse name because the
 * relation is one-way. It declares no attributes and no subtypes. Its getters merge that single
 * relation with the proxy descriptor's results, and BONodeAssociationDescriptor lists this
 * descriptor as a FilterStructure target.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BONodeEntityProxyDescriptor extends BONodeProxyDescriptor implements
		IMFWElementDescriptor {

	// Relations

	/**
	 * Instance Relation "BONodeEntityProxy -> BoNodeQName".
	 * 
	 * Reverse relation property name: This reference is not bidirectional.
	 */
	public final static IMFWRelationDescriptor BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME = new MFWRelationDescriptor(
			"BONodeEntityProxy", "BoNodeQName", QualifiedNameDescriptor
					.getInstance(), new IMFWElementDescriptor[] {}, true, null, true, true, "", false,
			false, true, false, false, false, true, false, 0, -1);

	/**
	 * The single instance returned by getInstance; it is null until the first call.
	 */
	private static BONodeEntityProxyDescriptor instance;

	/**
	 * Creates the descriptor on the first call and returns the same object on every later call.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (BONodeEntityProxyDescriptor.instance == null) {
			BONodeEntityProxyDescriptor.instance = new BONodeEntityProxyDescriptor();
		}
		return BONodeEntityProxyDescriptor.instance;
	}

	/**
	 * No line of this class adds to this list, so every attribute this element reports comes from
	 * BONodeProxyDescriptor.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	/**
	 * Holds only BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME, added by the static block.
	 */
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	/**
	 * Starts with the single own relation, then appends each BONodeProxyDescriptor entry whose
	 * name differs from "BoNodeQName". Example: inherited entries "A" and "BoNodeQName" would give
	 * BoNodeQName, then A.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		final List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

		all.addAll(BONodeEntityProxyDescriptor.attributesDescriptors);
		all.addAll(BONodeEntityProxyDescriptor.relationsDescriptors);

		final Collection<IMFWPropertyDescriptor> superDescriptors = super
				.getAllDescriptors();
		final List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

		// Each inherited entry is compared only with this class's own relation, since accepted
		// entries wait in superDescriptorsToAdd; inherited duplicates are not removed.
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			for (IMFWPropertyDescriptor descriptor : all) {
				if (superDescriptor.getName()
						.equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}
			if (addSuperDescriptor) {
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		all.addAll(superDescriptorsToAdd);
		return all;
	}

	/**
	 * With the own list empty, the result holds exactly the inherited attributes, in a new list.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		final List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();

		all.addAll(BONodeEntityProxyDescriptor.attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		final List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();

		all.addAll(BONodeEntityProxyDescriptor.relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	/**
	 * Returns a fresh list holding just the one own relation.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		final List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

		all.addAll(BONodeEntityProxyDescriptor.attributesDescriptors);
		all.addAll(BONodeEntityProxyDescriptor.relationsDescriptors);
		return all;
	}

	/**
	 * Hands out the static list itself; a caller that changes it changes it for every later call.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return BONodeEntityProxyDescriptor.attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return BONodeEntityProxyDescriptor.relationsDescriptors;
	}

	/**
	 * Stays empty, so this element reports no subtypes.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return BONodeEntityProxyDescriptor.inheritorDescriptors;
	}

	public Class getMetamodelClass() {
		return IBONodeEntityProxy.class;
	}

	public String getName() {
		return "BONodeEntityProxy";
	}

	/**
	 * Reported as concrete, while the BONodeAssociation descriptor is reported as abstract.
	 */
	public boolean isAbstract() {
		return false;
	}

	/**
	 * Protected, so the shared descriptor is obtained through getInstance.
	 */
	protected BONodeEntityProxyDescriptor() {
	}

	static {
		// This block runs after the relation constant and the list are initialised above it, so
		// the list is ready to receive the constant.
		BONodeEntityProxyDescriptor.relationsDescriptors.add(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME);
	}

}
