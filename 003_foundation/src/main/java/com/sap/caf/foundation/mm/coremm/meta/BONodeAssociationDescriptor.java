/*
 * Describes the abstract "BONodeAssociation" metamodel element, with interface IBONodeAssociation,
 * on top of AssociationDescriptor. It declares three attributes (Classification typed as
 * IAssociationClassification, the boolean CreateAllowed and the String DoPrefix) and three
 * relations (FilterStructure, ForeignKey and TargetProxy). Each relation passes null as its
 * reverse name, matching its doc note that it is not bidirectional. FilterStructure targets
 * ProxyDescriptor and lists that descriptor again together with the BONodeEntityProxy and
 * BONodeProxy descriptors. The static block fills the attribute, relation and inheritor lists once
 * at class load, and the getters combine them with the superclass results.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFBONodeAssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;
import com.sap.caf.foundation.mm.coremm.IBONodeAssociation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BONodeAssociationDescriptor extends AssociationDescriptor implements
		IMFWElementDescriptor {

	// Attributes
	/**
	 * Instance Attribute "BONodeAssociation -> Classification".
	 */
	public final static IMFWAttributeDescriptor CLASSIFICATION = new MFWAttributeDescriptor(
			"BONodeAssociation", "Classification",
			IAssociationClassification.class, true, true,
			"com.sap.caf.foundation.mm.coremm.IAssociationClassification",
			true,
			"com.sap.caf.foundation.mm.coremm.IAssociationClassification");

	/**
	 * Instance Attribute "BONodeAssociation -> CreateAllowed".
	 */
	public final static IMFWAttributeDescriptor CREATE_ALLOWED = new MFWAttributeDescriptor(
			"BONodeAssociation", "CreateAllowed", boolean.class, true, true,
			"boolean", false, "boolean");

	/**
	 * Instance Attribute "BONodeAssociation -> DoPrefix".
	 */
	public final static IMFWAttributeDescriptor DO_PREFIX = new MFWAttributeDescriptor(
			"BONodeAssociation", "DoPrefix", String.class, true, true,
			"String", false, "String");

	// Relations

	/**
	 * Instance Relation "BONodeAssociation -> FilterStructure".
	 * 
	 * Reverse relation property name: This reference is not bidirectional.
	 */
	public final static IMFWRelationDescriptor FILTER_STRUCTURE_BY_FILTER_STRUCTURE = new MFWRelationDescriptor(
			"BONodeAssociation", "FilterStructure", ProxyDescriptor
					.getInstance(), new IMFWElementDescriptor[] {
					BONodeEntityProxyDescriptor.getInstance(),
					BONodeProxyDescriptor.getInstance(), ProxyDescriptor.getInstance() }, true, null, true, true, "", false,
			false, false, true, false, false, true, true, 0, 1);

	/**
	 * Instance Relation "BONodeAssociation -> ForeignKey".
	 * 
	 * Reverse relation property name: This reference is not bidirectional.
	 */
	public final static IMFWRelationDescriptor FOREIGN_KEY_BY_FOREIGN_KEY = new MFWRelationDescriptor(
			"BONodeAssociation", "ForeignKey", ForeignKeyMapDescriptor
					.getInstance(), new IMFWElementDescriptor[] { ForeignKeyMapDescriptor
					.getInstance() }, true, null, true, true, "", false,
			false, false, true, false, false, true, true, 1, 1);

	/**
	 * Instance Relation "BONodeAssociation -> TargetProxy".
	 * 
	 * Reverse relation property name: This reference is not bidirectional.
	 */
	public final static IMFWRelationDescriptor TARGET_PROXY_BY_TARGET_PROXY = new MFWRelationDescriptor(
			"BONodeAssociation", "TargetProxy", BONodeProxyDescriptor
					.getInstance(), new IMFWElementDescriptor[] {}, true, null, true, true,
			"", false, false, true, false, false, false, true, false, 0, -1);

	/**
	 * The single instance handed out by getInstance; it is null until the first call.
	 */
	private static BONodeAssociationDescriptor instance;

	/**
	 * The first call creates the descriptor and later calls return that same object, which the
	 * relation constants of other descriptors also hold.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (BONodeAssociationDescriptor.instance == null) {
			BONodeAssociationDescriptor.instance = new BONodeAssociationDescriptor();
		}
		return BONodeAssociationDescriptor.instance;
	}

	/**
	 * Receives CLASSIFICATION, CREATE_ALLOWED and DO_PREFIX in that order from the static block;
	 * getAttributesDescriptors exposes this list directly.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	/**
	 * Receives FILTER_STRUCTURE_BY_FILTER_STRUCTURE, FOREIGN_KEY_BY_FOREIGN_KEY and
	 * TARGET_PROXY_BY_TARGET_PROXY in that order from the static block.
	 */
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	/**
	 * Returns the three attributes, then the three relations, then every AssociationDescriptor
	 * entry whose name none of these six uses. Example: an inherited entry named "TargetProxy"
	 * would be dropped in favour of TARGET_PROXY_BY_TARGET_PROXY.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		final List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

		all.addAll(BONodeAssociationDescriptor.attributesDescriptors);
		all.addAll(BONodeAssociationDescriptor.relationsDescriptors);

		final Collection<IMFWPropertyDescriptor> superDescriptors = super
				.getAllDescriptors();
		final List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

		// Each inherited entry is kept only if no own entry has the same name.
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			// The loop scans only the six own entries, since accepted inherited entries are
			// gathered in superDescriptorsToAdd; inherited entries that share a name among
			// themselves all stay.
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
	 * Plain concatenation of own attributes, then inherited ones, with no name check; a clash with
	 * an inherited attribute would produce two entries.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		final List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();

		all.addAll(BONodeAssociationDescriptor.attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	/**
	 * Own relations first, then inherited ones, again without removing same-named entries.
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		final List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();

		all
				.addAll(BONodeAssociationDescriptor.relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	/**
	 * Gives a new list of only the six own descriptors; callers may change it without touching the
	 * static lists.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		final List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

		all
				.addAll(BONodeAssociationDescriptor.attributesDescriptors);
		all
				.addAll(BONodeAssociationDescriptor.relationsDescriptors);
		return all;
	}

	/**
	 * Returns the shared static list, not a copy; changing it alters what all later calls and the
	 * merged getters return.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return BONodeAssociationDescriptor.attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return BONodeAssociationDescriptor.relationsDescriptors;
	}

	/**
	 * Direct subtypes; the static block adds the CAF BO node association descriptor as the only
	 * entry.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return BONodeAssociationDescriptor.inheritorDescriptors;
	}

	public Class getMetamodelClass() {
		return IBONodeAssociation.class;
	}

	public String getName() {
		return "BONodeAssociation";
	}

	/**
	 * Reported as abstract; the single subtype in inheritorDescriptors is the element that extends
	 * it.
	 */
	public boolean isAbstract() {
		return true;
	}

	/**
	 * Protected, so outside code goes through getInstance for the shared descriptor.
	 */
	protected BONodeAssociationDescriptor() {
	}

	static {

		//INHERITORS
		BONodeAssociationDescriptor.inheritorDescriptors
				.add(CAFBONodeAssociationDescriptor.getInstance());

		//ATTRIBUTES
		BONodeAssociationDescriptor.attributesDescriptors
				.add(BONodeAssociationDescriptor.CLASSIFICATION);
		// The static block runs after the constant and list initializers above it, so every value
		// it adds is already built; placed above the list declarations, it would hit null lists
		// and throw.
		BONodeAssociationDescriptor.attributesDescriptors
				.add(BONodeAssociationDescriptor.CREATE_ALLOWED);
		BONodeAssociationDescriptor.attributesDescriptors
				.add(BONodeAssociationDescriptor.DO_PREFIX);

		//RELATIONS
		BONodeAssociationDescriptor.relationsDescriptors
				.add(BONodeAssociationDescriptor.FILTER_STRUCTURE_BY_FILTER_STRUCTURE);
		// The order of these adds is the order in which the relations appear in getDescriptors and
		// getAllDescriptors.
		BONodeAssociationDescriptor.relationsDescriptors
				.add(BONodeAssociationDescriptor.FOREIGN_KEY_BY_FOREIGN_KEY);
		BONodeAssociationDescriptor.relationsDescriptors
				.add(BONodeAssociationDescriptor.TARGET_PROXY_BY_TARGET_PROXY);
	}

}
