/*
 * Describes the MappingRule metamodel element to the metadata framework. It adds no attributes but
 * two relations to what TraceableDescriptor supplies: TargetAttributePath to the TypeReferencePath
 * descriptor and EnclosingMessageMapping to the MessageMapping descriptor. It also registers five
 * subtype descriptors as inheritors. All these lists are static and built during class
 * initialization, which calls getInstance on the related and subtype descriptors, so initializing
 * this class initializes those too. The getAll methods merge own and inherited entries, and
 * getInstance hands out one shared instance.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MappingRuleDescriptor extends TraceableDescriptor
		implements IMFWElementDescriptor {

	private static MappingRuleDescriptor instance;

	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new MappingRuleDescriptor();
		}
		return instance;
	}

	// relations
	public final static IMFWRelationDescriptor TARGET_ATTRIBUTE_PATH_BY_TARGET_ATTRIBUTE_PATH;
	public final static IMFWRelationDescriptor ENCLOSING_MESSAGE_MAPPING_BY_RULE;


	// attribute descriptors
    private static final List<IMFWAttributeDescriptor> attributesDescriptors;
    static {
		attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    }

    // reference descriptors
    private static final List<IMFWRelationDescriptor> relationsDescriptors;
    static {
    	// Both relation descriptors are created in this block and added in declaration order, so
    	// every relation list reports TargetAttributePath before EnclosingMessageMapping.
    	relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

		// The TypeReferencePath descriptor is passed both as the target and as the only entry of
		// the element array, whereas EnclosingMessageMapping below passes an empty array there.
		TARGET_ATTRIBUTE_PATH_BY_TARGET_ATTRIBUTE_PATH = new MFWRelationDescriptor(
				"MappingRule",
				"TargetAttributePath",
				TypeReferencePathDescriptor.getInstance(),
				new IMFWElementDescriptor[] { TypeReferencePathDescriptor.getInstance() },
				true,
				"TARGET_ATTRIBUTE_PATH_MAPPING_RULE_BY_TARGET_ATTRIBUTE_PATH",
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
		relationsDescriptors.add(TARGET_ATTRIBUTE_PATH_BY_TARGET_ATTRIBUTE_PATH);
		// Uses the same owner string, MappingRule, that getName returns, so both relations are
		// tied to this element.
		ENCLOSING_MESSAGE_MAPPING_BY_RULE = new MFWRelationDescriptor(
				"MappingRule",
				"EnclosingMessageMapping",
				MessageMappingDescriptor.getInstance(),
				new IMFWElementDescriptor[0],
				true,
				"MAPPING_RULE_BY_RULE",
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
		relationsDescriptors.add(ENCLOSING_MESSAGE_MAPPING_BY_RULE);
    }

    // inheritors descriptors
    private static final List<IMFWElementDescriptor> inheritorDescriptors;
    static {
    	// Order here is the order getInheritorDescriptors reports: constant, attribute,
    	// collection, ordinary, then custom-coded rules. Each getInstance call runs while this
    	// class is still initializing.
    	inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
		inheritorDescriptors.add(ConstantMappingRuleDescriptor.getInstance());
		inheritorDescriptors.add(AttributeMappingRuleDescriptor.getInstance());
		inheritorDescriptors.add(CollectionMappingRuleDescriptor.getInstance());
		inheritorDescriptors.add(OrdinaryMappingRuleDescriptor.getInstance());
		inheritorDescriptors.add(CustomCodedMappingRuleDescriptor.getInstance());
    }

	/**
	 * An inherited descriptor is dropped when its getName() equals that of either own relation.
	 * All other inherited descriptors follow the two own relations, in the order the superclass
	 * gives them.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			for (IMFWPropertyDescriptor descriptor : all) {
				if (superDescriptor.getName().equals(descriptor.getName())) {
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
	 * MappingRule has no own attributes, so this is a fresh copy of the superclass attribute list.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	/**
	 * Own relations come first, then every inherited relation with no name check, so entries with
	 * the same name are all kept.
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

    public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

    /**
     * Returns the static list directly; changing it alters the subtypes every caller sees.
     */
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
    }

	public Class getMetamodelClass() {
		return IMappingRule.class;
	}

	public String getName() {
		return "MappingRule";
	}

	public boolean isAbstract() {
		return false;
	}

    protected MappingRuleDescriptor() {
	}
}
