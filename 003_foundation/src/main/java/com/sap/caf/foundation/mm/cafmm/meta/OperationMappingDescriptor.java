/*
 * Describes the OperationMapping metamodel element through one shared descriptor that carries
 * three primitive-typed attributes and five relations: two to CAFOperationDescriptor and three to
 * MessageMappingDescriptor. The input, output and fault relations each name, by string, a
 * back-reference constant declared in MessageMappingDescriptor, and those constants name these in
 * return. Constants are built at class initialization, and the static block gathers them into
 * lists. The query methods then return these lists alone or merged with TraceableDescriptor's
 * properties.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OperationMappingDescriptor
extends TraceableDescriptor
implements IMFWElementDescriptor {


    /**
     * Assigned on the first getInstance call and reused afterwards. MessageMappingDescriptor's
     * constants call this method, so it can run while this class is still initializing.
     */
    private static OperationMappingDescriptor instance;
    public static IMFWElementDescriptor getInstance() {
        if ( instance == null ) {
            instance = new OperationMappingDescriptor();
        }
        return instance;
    }
    protected OperationMappingDescriptor() {
    }

    
    /**
     * Typed with the primitive boolean.class rather than Boolean. IGNORE_TYPE_CONSTRAINTS below
     * takes the same form.
     */
    public static final IMFWAttributeDescriptor IGNORE_MIN_MAX_OCCURS_CONSTRAINTS = new MFWAttributeDescriptor("OperationMapping",
        "IgnoreMinMaxOccursConstraints",
        boolean.class,
        true,
        true,
        "boolean",
        false,
        "boolean");
    public static final IMFWAttributeDescriptor IGNORE_TYPE_CONSTRAINTS = new MFWAttributeDescriptor("OperationMapping",
        "IgnoreTypeConstraints",
        boolean.class,
        true,
        true,
        "boolean",
        false,
        "boolean");
    /**
     * An int-typed attribute whose remaining arguments match the two boolean attributes above.
     */
    public static final IMFWAttributeDescriptor MAX_MESSAGE_DEPTH = new MFWAttributeDescriptor("OperationMapping",
        "MaxMessageDepth",
        int.class,
        true,
        true,
        "int",
        false,
        "int");
    /**
     * Names INTERNAL_MAPPING_BY_INTERNAL_OPERATION as its paired constant, so that spelling has to
     * match the declaration it refers to. Its other arguments equal those of the enclosing
     * back-references in MessageMappingDescriptor.
     */
    public static final IMFWRelationDescriptor INTERNAL_MAPPING_HOST_OPERATION_BY_INTERNAL_OPERATION = new MFWRelationDescriptor("OperationMapping",
        "InternalMappingHostOperation",
        CAFOperationDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
        },
        true,
        "INTERNAL_MAPPING_BY_INTERNAL_OPERATION",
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
     * Pairs by string with ENCLOSING_OPERATION_MAPPING_FOR_OUT_BY_OUTPUT_MESSAGE_MAPPING, which
     * names this constant in return, so renaming either one means editing both strings. Unlike
     * that back-reference, the element array here lists MessageMappingDescriptor itself.
     */
    public static final IMFWRelationDescriptor OUTPUT_MESSAGE_MAPPING_BY_OUTPUT_MESSAGE_MAPPING = new MFWRelationDescriptor("OperationMapping",
        "OutputMessageMapping",
        MessageMappingDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            MessageMappingDescriptor.getInstance()
        },
        true,
        "ENCLOSING_OPERATION_MAPPING_FOR_OUT_BY_OUTPUT_MESSAGE_MAPPING",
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
     * Has no paired constant (null) and otherwise matches MessageMappingDescriptor's source and
     * target argument relations flag for flag.
     */
    public static final IMFWRelationDescriptor EXTERNAL_MAPPING_HOST_OPERATION_BY_EXTERNAL_OPERATION = new MFWRelationDescriptor("OperationMapping",
        "ExternalMappingHostOperation",
        CAFOperationDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
        },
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
     * Unbounded 0..-1 here, like the inverse ENCLOSING_OPERATION_MAPPING_FOR_FAULT_BY_FAULT,
     * which is declared 0..-1.
     */
    public static final IMFWRelationDescriptor FAULT_BY_FAULT = new MFWRelationDescriptor("OperationMapping",
        "Faults",
        MessageMappingDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            MessageMappingDescriptor.getInstance()
        },
        true,
        "ENCLOSING_OPERATION_MAPPING_FOR_FAULT_BY_FAULT",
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
        0,
        -1);
    /**
     * Differs from OUTPUT_MESSAGE_MAPPING_BY_OUTPUT_MESSAGE_MAPPING only in property name and
     * paired constant. FAULT_BY_FAULT differs from both in one more flag and in its final number.
     */
    public static final IMFWRelationDescriptor INPUT_MESSAGE_MAPPING_BY_INPUT_MESSAGE_MAPPING = new MFWRelationDescriptor("OperationMapping",
        "InputMessageMapping",
        MessageMappingDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            MessageMappingDescriptor.getInstance()
        },
        true,
        "ENCLOSING_OPERATION_MAPPING_FOR_IN_BY_INPUT_MESSAGE_MAPPING",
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
     * Filled once by the static block, which runs after the constants because static initializers
     * execute in textual order. All callers share these lists.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    /**
     * Nothing here adds to this list, so getInheritorDescriptors returns it empty.
     */
    private final static List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // Insertion order fixes the order reported to callers: the three attributes first, then
        // the five relations as listed.
        attributesDescriptors.add(IGNORE_MIN_MAX_OCCURS_CONSTRAINTS);
        attributesDescriptors.add(IGNORE_TYPE_CONSTRAINTS);
        attributesDescriptors.add(MAX_MESSAGE_DEPTH);

        relationsDescriptors.add(INTERNAL_MAPPING_HOST_OPERATION_BY_INTERNAL_OPERATION);
        relationsDescriptors.add(OUTPUT_MESSAGE_MAPPING_BY_OUTPUT_MESSAGE_MAPPING);
        relationsDescriptors.add(EXTERNAL_MAPPING_HOST_OPERATION_BY_EXTERNAL_OPERATION);
        relationsDescriptors.add(FAULT_BY_FAULT);
        relationsDescriptors.add(INPUT_MESSAGE_MAPPING_BY_INPUT_MESSAGE_MAPPING);
    }
    

    
    /**
     * Returns a new list. The eight own properties come first, then each superclass descriptor
     * whose getName matches none of them. For example, a superclass property named MaxMessageDepth
     * would be dropped in favour of MAX_MESSAGE_DEPTH. Superclass entries are not compared with
     * one another.
     */
    @Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
        for ( IMFWPropertyDescriptor superDescriptor : superDescriptors ) {
            boolean addSuperDescriptor = true;
            for ( IMFWPropertyDescriptor descriptor : all ) {
                if ( superDescriptor.getName().equals(descriptor.getName()) ) {
                    addSuperDescriptor = false;
                    break;
                }
            }
            if ( addSuperDescriptor ) {
                superDescriptorsToAdd.add(superDescriptor);
            }
        }
        all.addAll(superDescriptorsToAdd);
        return all;
    }
    
    /**
     * Joins own attributes and the superclass's attributes without a name check, so a name
     * declared on both sides would be listed twice.
     */
    @Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }
    
    /**
     * Puts the five own relations first, then every superclass relation, unfiltered.
     */
    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }
    
    /**
     * Returns only the eight properties declared here, in a fresh list.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    /**
     * Returns the shared static list itself, so a caller that changes it affects every later
     * caller. getRelationsDescriptors behaves the same way.
     */
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return attributesDescriptors;
    }

    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return relationsDescriptors;
    }

    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return inheritorDescriptors;
    }

    public Class getMetamodelClass() {
        return IOperationMapping.class;
    }

    /**
     * Matches the owner string passed to each constant above.
     */
    public String getName() {
        return "OperationMapping";
    }
    
    public boolean isAbstract() {
        return false;
    }
}
