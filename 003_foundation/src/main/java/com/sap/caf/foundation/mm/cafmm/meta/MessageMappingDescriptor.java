/*
 * Describes the MessageMapping metamodel element for the metamodel framework through one shared
 * descriptor object that holds a String attribute and six relations. The constants are built
 * during class initialization, and the static block then gathers them into static lists. Callers
 * get the descriptor from getInstance and ask it either for its own properties or, through the
 * get-All methods, for those merged with the ones TraceableDescriptor supplies. The three
 * back-references to OperationMappingDescriptor each name, by string, a constant declared there,
 * and those constants name these ones in return, so both sides must be renamed together.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.coremm.meta.OperationMessageDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MessageMappingDescriptor
extends TraceableDescriptor
implements IMFWElementDescriptor {


    /**
     * Assigned on the first getInstance call and returned on every later one. The constructor is
     * protected, so code outside this package and its subclasses obtains the descriptor only
     * through getInstance.
     */
    private static MessageMappingDescriptor instance;
    public static IMFWElementDescriptor getInstance() {
        if ( instance == null ) {
            instance = new MessageMappingDescriptor();
        }
        return instance;
    }
    protected MessageMappingDescriptor() {
    }

    
    /**
     * Declares Implementor as a String-typed attribute owned by MessageMapping, the same owner
     * string that getName returns.
     */
    public static final IMFWAttributeDescriptor IMPLEMENTOR = new MFWAttributeDescriptor("MessageMapping",
        "Implementor",
        String.class,
        true,
        true,
        "String",
        false,
        "String");
    /**
     * Passes null where the OperationMappingDescriptor relations name a paired constant, and
     * passes an empty array where MAPPING_RULE_BY_RULE lists six rule descriptors.
     */
    public static final IMFWRelationDescriptor SOURCE_ARGUMENTS_BY_SOURCE_ARGUMENTS = new MFWRelationDescriptor("MessageMapping",
        "SourceArguments",
        OperationMessageDescriptor.getInstance(),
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
     * Each getInstance call here runs while this class is still initializing and can start the
     * initialization of that rule descriptor class. The array includes MappingRuleDescriptor
     * itself along with five others. ENCLOSING_MESSAGE_MAPPING_BY_RULE is referred to only as a
     * string, so the compiler will not catch a misspelling.
     */
    public static final IMFWRelationDescriptor MAPPING_RULE_BY_RULE = new MFWRelationDescriptor("MessageMapping",
        "MappingRules",
        MappingRuleDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            AttributeMappingRuleDescriptor.getInstance(),
            CollectionMappingRuleDescriptor.getInstance(),
            ConstantMappingRuleDescriptor.getInstance(),
            CustomCodedMappingRuleDescriptor.getInstance(),
            MappingRuleDescriptor.getInstance(),
            OrdinaryMappingRuleDescriptor.getInstance()
        },
        true,
        "ENCLOSING_MESSAGE_MAPPING_BY_RULE",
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
     * The string must equal the field name OUTPUT_MESSAGE_MAPPING_BY_OUTPUT_MESSAGE_MAPPING in
     * OperationMappingDescriptor, which names this constant back. Calling
     * OperationMappingDescriptor.getInstance here can start that class's initialization, and its
     * constants then call this class's getInstance before this class has finished initializing.
     */
    public static final IMFWRelationDescriptor ENCLOSING_OPERATION_MAPPING_FOR_OUT_BY_OUTPUT_MESSAGE_MAPPING = new MFWRelationDescriptor("MessageMapping",
        "EnclosingOperationMappingForOut",
        OperationMappingDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
        },
        true,
        "OUTPUT_MESSAGE_MAPPING_BY_OUTPUT_MESSAGE_MAPPING",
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
     * Matches the output back-reference argument for argument. Only the property name and the
     * paired constant, INPUT_MESSAGE_MAPPING_BY_INPUT_MESSAGE_MAPPING, differ.
     */
    public static final IMFWRelationDescriptor ENCLOSING_OPERATION_MAPPING_FOR_IN_BY_INPUT_MESSAGE_MAPPING = new MFWRelationDescriptor("MessageMapping",
        "EnclosingOperationMappingForIn",
        OperationMappingDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
        },
        true,
        "INPUT_MESSAGE_MAPPING_BY_INPUT_MESSAGE_MAPPING",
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
     * Identical to SOURCE_ARGUMENTS_BY_SOURCE_ARGUMENTS apart from the property name
     * TargetArguments.
     */
    public static final IMFWRelationDescriptor TARGET_ARGUMENTS_BY_TARGET_ARGUMENTS = new MFWRelationDescriptor("MessageMapping",
        "TargetArguments",
        OperationMessageDescriptor.getInstance(),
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
     * Fault back-reference, paired with FAULT_BY_FAULT. It is declared 0..-1 here, like the
     * forward side.
     */
    public static final IMFWRelationDescriptor ENCLOSING_OPERATION_MAPPING_FOR_FAULT_BY_FAULT = new MFWRelationDescriptor("MessageMapping",
        "EnclosingOperationMappingForFault",
        OperationMappingDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
        },
        true,
        "FAULT_BY_FAULT",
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
     * Static initializers execute in textual order, so the static block below fills these lists
     * only after every constant above has been assigned. All callers share these lists.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    /**
     * Nothing in this class adds to this list, so getInheritorDescriptors returns it empty.
     */
    private final static List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // Insertion order decides what callers see from getDescriptors and the get-All methods:
        // the attribute comes first, then the relations in this sequence.
        attributesDescriptors.add(IMPLEMENTOR);

        relationsDescriptors.add(SOURCE_ARGUMENTS_BY_SOURCE_ARGUMENTS);
        relationsDescriptors.add(MAPPING_RULE_BY_RULE);
        relationsDescriptors.add(ENCLOSING_OPERATION_MAPPING_FOR_OUT_BY_OUTPUT_MESSAGE_MAPPING);
        relationsDescriptors.add(ENCLOSING_OPERATION_MAPPING_FOR_IN_BY_INPUT_MESSAGE_MAPPING);
        relationsDescriptors.add(TARGET_ARGUMENTS_BY_TARGET_ARGUMENTS);
        relationsDescriptors.add(ENCLOSING_OPERATION_MAPPING_FOR_FAULT_BY_FAULT);
    }
    

    
    /**
     * Builds a new list each call. Own attributes come first, then own relations, then each
     * superclass descriptor whose getName matches none of the own ones. For example, if
     * TraceableDescriptor reported a property named Implementor, only this class's IMPLEMENTOR
     * would appear. The check runs only against own descriptors, so two superclass entries that
     * share a name are both kept.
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
     * Concatenates own attributes before the superclass's attributes with no name check. Unlike
     * getAllDescriptors, a name present on both sides would therefore appear twice.
     */
    @Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }
    
    /**
     * Follows the same pattern for relations: the six own relations come first, then every
     * superclass relation, unfiltered, in a new list.
     */
    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }
    
    /**
     * Returns only the properties declared here, the attribute before the relations, in a fresh
     * list; inherited ones are left out.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    /**
     * Returns the static list itself, not a copy, so a change made by one caller is seen by every
     * later caller and by getDescriptors.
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
        return IMessageMapping.class;
    }

    /**
     * Matches the owner string given to every property constant above.
     */
    public String getName() {
        return "MessageMapping";
    }
    
    public boolean isAbstract() {
        return false;
    }
}
