/*
 * Describes the metamodel element "Proxy": one attribute, TargetType, and five relation
 * descriptors whose targets are the instances of QualifiedNameDescriptor,
 * BONodeAssociationDescriptor, TypeReferenceDescriptor, BusinessObjectProjectionDescriptor and
 * BusinessObjectNodeDescriptor. Building those constants during static initialization forces each
 * of those classes to initialize and create its instance, before this class's own lists exist. The
 * static block then registers two inheritors, BONodeProxyDescriptor and
 * BONodeEntityProxyDescriptor, followed by the attribute and the relations. The getters read those
 * static lists, and the getAll variants add TraceableDescriptor's entries after the own ones.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IProxyType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProxyDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {

    /**
     * Kept as the first static declaration so that its null initializer cannot run after a
     * getInstance call made during class initialization and wipe out the instance that call
     * created.
     */
    private static ProxyDescriptor instance = null;
    /**
     * Creates the descriptor on the first call; every later call returns the same object. The
     * empty constructor leaves the static lists untouched.
     */
    public static IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new ProxyDescriptor();
        }
        return instance;
    }

    /**
     * The value type is the interface IProxyType, and its fully qualified name is given as a
     * string in both type-name positions. Like every constant here, it reaches the getters only
     * through its add call in the static block.
     */
    public final static IMFWAttributeDescriptor TARGET_TYPE =
        new MFWAttributeDescriptor("Proxy",
                                   "TargetType",
                                   IProxyType.class,
                                   true,
                                   true,
                                   "com.sap.caf.foundation.mm.coremm.IProxyType",
                                   false,
                                   "com.sap.caf.foundation.mm.coremm.IProxyType");

    /**
     * Its arguments differ from those of the other four relations: the fifth is true, the sixth is
     * null instead of a name string, the tenth is false, the twelfth is true, the fourteenth is
     * false, and the final pair is 0 and -1. When adding a relation, compare against this pattern
     * and the one below before copying either.
     */
    public final static IMFWRelationDescriptor TARGET_Q_NAME_BY_TARGET_Q_NAME = new MFWRelationDescriptor("Proxy",
                                                                                                            "TargetQName",
                                                                                                            QualifiedNameDescriptor.getInstance(),
                                                                                                            new IMFWElementDescriptor[]{},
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

    /**
     * This relation and the three after it pass false as the fifth argument, a name string as the
     * sixth, and the same booleans through the seventeenth. They differ only in target, names and
     * the final pair, which is 1 and 1 here.
     */
    public final static IMFWRelationDescriptor B_O_NODE_ASSOCIATION_BY_FILTER_STRUCTURE_BY_FILTER_STRUCTURE = new MFWRelationDescriptor("Proxy",
                                                                                                            "BONodeAssociationByFilterStructure",
                                                                                                            BONodeAssociationDescriptor.getInstance(),
                                                                                                            new IMFWElementDescriptor[]{},
                                                                                                            false,
                                                                                                            "FILTER_STRUCTURE_BY_FILTER_STRUCTURE",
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

    /**
     * Uses the same flags as the relation above, but its final pair is 0 and 1.
     */
    public final static IMFWRelationDescriptor TYPE_REFERENCE_BY_REFERENCED_PROXY_BY_REFERENCED_PROXY = new MFWRelationDescriptor("Proxy",
                                                                                                            "TypeReferenceByReferencedProxy",
                                                                                                            TypeReferenceDescriptor.getInstance(),
                                                                                                            new IMFWElementDescriptor[]{},
                                                                                                            false,
                                                                                                            "REFERENCED_PROXY_BY_REFERENCED_PROXY",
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
                                                                                                            0,
                                                                                                            1);

    /**
     * Matches the filter-structure relation apart from target and names, including its final pair
     * of 1 and 1.
     */
    public final static IMFWRelationDescriptor BUSINESS_OBJECT_PROJECTION_BY_TEMPLATE_BY_TEMPLATE = new MFWRelationDescriptor("Proxy",
                                                                                                            "BusinessObjectProjectionByTemplate",
                                                                                                            BusinessObjectProjectionDescriptor.getInstance(),
                                                                                                            new IMFWElementDescriptor[]{},
                                                                                                            false,
                                                                                                            "TEMPLATE_BY_TEMPLATE",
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

    /**
     * Has the same argument pattern as the type-reference relation, with a final pair of 0 and 1.
     */
    public final static IMFWRelationDescriptor BUSINESS_OBJECT_NODE_BY_PROXY_STRUCTURE_BY_PROXY_STRUCTURE = new MFWRelationDescriptor("Proxy",
                                                                                                            "BusinessObjectNodeByProxyStructure",
                                                                                                            BusinessObjectNodeDescriptor.getInstance(),
                                                                                                            new IMFWElementDescriptor[]{},
                                                                                                            false,
                                                                                                            "PROXY_STRUCTURE_BY_PROXY_STRUCTURE",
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
                                                                                                            0,
                                                                                                            1);


    /**
     * Returns false even though the static block registers two inheritors; being abstract and
     * having inheritors are reported independently.
     */
    @Override
	public boolean isAbstract() {
        return false;
    }

    /**
     * Starts with one own attribute and five own relations, then appends inherited descriptors
     * whose getName() matches none of those six. Example: if the superclass reports three
     * descriptors and one shares TARGET_TYPE's name, the result has 6 + 2 = 8 entries. If none
     * clash, it has 9.
     */
    @Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
        for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
          boolean addSuperDescriptor = true;
          for (IMFWPropertyDescriptor descriptor : all) {
            // Matching uses the name string alone, so a same-named inherited descriptor is dropped
            // even if its type or target differs.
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
     * Appends every inherited attribute with no name check, so this count can exceed the attribute
     * count implied by getAllDescriptors.
     */
    @Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    /**
     * Lists the five own relations in registration order, then the full inherited list, which may
     * repeat a name.
     */
    @Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    /**
     * Returns six entries, TARGET_TYPE then the five relations, in a new list on each call.
     */
    @Override
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    /**
     * Hands out the static list itself rather than a copy; any change to it is seen by all later
     * callers.
     */
    @Override
	@SuppressWarnings("unchecked")
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return attributesDescriptors;
    }

    @Override
	@SuppressWarnings("unchecked")
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return relationsDescriptors;
    }

    /**
     * Returns the shared list holding BONodeProxyDescriptor's instance, then
     * BONodeEntityProxyDescriptor's, in the order the static block added them.
     */
    @Override
	@SuppressWarnings("unchecked")
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return inheritorDescriptors;
    }

    /**
     * Returns the interface IProxy rather than an implementing class.
     */
    @Override
	@SuppressWarnings("unchecked")
	public Class getMetamodelClass() {
        return IProxy.class;
    }

    /**
     * Equals the owner name passed as the first argument to every descriptor constant in this
     * class.
     */
    @Override
	public String getName() {
        return "Proxy";
    }

    /**
     * Protected, so subclasses can extend it; within this class only getInstance calls it.
     */
    protected ProxyDescriptor() {
    }

    /**
     * These lists are initialized after the descriptor constants above and before the static block
     * below. Moving the block above them would make its add calls fail on null fields.
     */
    private final static List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private final static List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    private final static List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
      // Inheritors are registered first. Each getInstance call here can start that class's
      // initialization while ProxyDescriptor's own initialization is still running.
      inheritorDescriptors.add(BONodeProxyDescriptor.getInstance());
      inheritorDescriptors.add(BONodeEntityProxyDescriptor.getInstance());
      // The order of these add calls is the order in which every getter reports the entries.
      attributesDescriptors.add(TARGET_TYPE);
      relationsDescriptors.add(TARGET_Q_NAME_BY_TARGET_Q_NAME);
      relationsDescriptors.add(B_O_NODE_ASSOCIATION_BY_FILTER_STRUCTURE_BY_FILTER_STRUCTURE);
      relationsDescriptors.add(TYPE_REFERENCE_BY_REFERENCED_PROXY_BY_REFERENCED_PROXY);
      relationsDescriptors.add(BUSINESS_OBJECT_PROJECTION_BY_TEMPLATE_BY_TEMPLATE);
      relationsDescriptors.add(BUSINESS_OBJECT_NODE_BY_PROXY_STRUCTURE_BY_PROXY_STRUCTURE);
    }
}
