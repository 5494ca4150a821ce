/*
 * Holds the static metadata of the CAFOperation metamodel element as one shared descriptor. It
 * declares five attribute descriptors and four relation descriptors, and a static block gathers
 * them into lists. Callers reach it through getInstance. The getAll methods combine these own
 * descriptors with those from the OperationDescriptor superclass, own ones first. Loading this
 * class also creates the singletons of AttributeArgumentRelationDescriptor,
 * OperationMappingDescriptor and PlatformSpecificsDescriptor, because the relation constants call
 * their getInstance methods.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.cafmm.ITransactionType;
import com.sap.caf.foundation.mm.coremm.meta.OperationDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Describes the CAFOperation metamodel element: an operation of a composite service interface, with its argument relations, internal mapping and custom code.
 */
public class CAFOperationDescriptor extends OperationDescriptor implements IMFWElementDescriptor {

    /**
     * Null until the first getInstance call.
     */
    private static CAFOperationDescriptor instance;

    /**
     * Creates the descriptor on the first call and returns that same object afterwards. The
     * protected constructor keeps code outside the package and the subclass hierarchy from making
     * more.
     */
    public static IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new CAFOperationDescriptor();
        }
        return instance;
    }

    /**
     * Each attribute passes the element name, the property name, its Java class and that class's
     * name as text, twice. The order in which they are added below is the order the getters
     * return.
     */
    public final static IMFWAttributeDescriptor IMPLEMENTED = new MFWAttributeDescriptor(
            "CAFOperation", "Implemented", boolean.class, true, true, "boolean", false, "boolean");
    public final static IMFWAttributeDescriptor OBEY_PERMISSIONS = new MFWAttributeDescriptor(
            "CAFOperation", "ObeyPermissions", boolean.class, true, true, "boolean", false, "boolean");
    public final static IMFWAttributeDescriptor READONLY = new MFWAttributeDescriptor(
            "CAFOperation", "Readonly", boolean.class, true, true, "boolean", false, "boolean");
    /**
     * The string repeats the qualified name of the Class argument. Renaming the interface
     * therefore means editing both the class literal and this text.
     */
    public final static IMFWAttributeDescriptor TRANSACTION_TYPE = new MFWAttributeDescriptor(
            "CAFOperation", "TransactionType", ITransactionType.class, true, true, "com.sap.caf.foundation.mm.cafmm.ITransactionType", false, "com.sap.caf.foundation.mm.cafmm.ITransactionType");
    public final static IMFWAttributeDescriptor TYPE = new MFWAttributeDescriptor(
            "CAFOperation", "Type", IOperationType.class, true, true, "com.sap.caf.foundation.mm.cafmm.IOperationType", false, "com.sap.caf.foundation.mm.cafmm.IOperationType");

    /**
     * Composed relations between input arguments and attributes; the opposite end is AttributeArgumentRelationDescriptor.ENCLOSING_OPERATION_FOR_IN_BY_INPUT_RELATIONS.
     */
    public final static IMFWRelationDescriptor INPUT_RELATIONS_BY_INPUT_RELATIONS = new MFWRelationDescriptor(
            "CAFOperation", "InputRelations", AttributeArgumentRelationDescriptor.getInstance(),
            new IMFWElementDescriptor[] {AttributeArgumentRelationDescriptor.getInstance()}, true, "ENCLOSING_OPERATION_FOR_IN_BY_INPUT_RELATIONS", true, true, "",
            false, true, false, true, false, false, true, true, 0, 1);

    /**
     * Composed relations between output arguments and attributes; the opposite end is AttributeArgumentRelationDescriptor.ENCLOSING_OPERATION_FOR_OUT_BY_OUTPUT_RELATIONS.
     */
    public final static IMFWRelationDescriptor OUTPUT_RELATIONS_BY_OUTPUT_RELATIONS = new MFWRelationDescriptor(
            "CAFOperation", "OutputRelations", AttributeArgumentRelationDescriptor.getInstance(),
            new IMFWElementDescriptor[] {AttributeArgumentRelationDescriptor.getInstance()}, true, "ENCLOSING_OPERATION_FOR_OUT_BY_OUTPUT_RELATIONS", true, true, "",
            false, true, false, true, false, false, true, true, 0, 1);

    /**
     * The composed internal mapping; the opposite end is OperationMappingDescriptor.INTERNAL_MAPPING_HOST_OPERATION_BY_INTERNAL_OPERATION.
     */
    public final static IMFWRelationDescriptor INTERNAL_MAPPING_BY_INTERNAL_OPERATION = new MFWRelationDescriptor(
            "CAFOperation", "InternalMapping", OperationMappingDescriptor.getInstance(),
            new IMFWElementDescriptor[] {OperationMappingDescriptor.getInstance()}, true, "INTERNAL_MAPPING_HOST_OPERATION_BY_INTERNAL_OPERATION", true, true, "",
            false, false, false, true, false, false, true, true, 0, 1);

    /**
     * The composed custom code of the operation; the opposite end is PlatformSpecificsDescriptor.OPERATION_BY_METHOD_CUSTOM_CODE.
     */
    public final static IMFWRelationDescriptor CUSTOM_CODE_BY_METHOD_CUSTOM_CODE = new MFWRelationDescriptor(
            "CAFOperation", "CustomCode", PlatformSpecificsDescriptor.getInstance(),
            new IMFWElementDescriptor[] {PlatformSpecificsDescriptor.getInstance()}, true, "OPERATION_BY_METHOD_CUSTOM_CODE", true, true, "",
            false, false, false, true, false, false, true, true, 0, 1);

    /**
     * These lists are declared after the descriptor constants and before the static block. Java
     * runs static initializers in text order, so moving the block above these declarations would
     * call add on null.
     */
    private final static List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    private final static List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

    /**
     * Nothing adds to this list, so getInheritorDescriptors returns an empty list.
     */
    private final static List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // The insertion order here becomes the order of getAttributesDescriptors and
        // getDescriptors: the five attributes, then the four relations.
        attributesDescriptors.add(IMPLEMENTED);
        attributesDescriptors.add(OBEY_PERMISSIONS);
        attributesDescriptors.add(READONLY);
        attributesDescriptors.add(TRANSACTION_TYPE);
        attributesDescriptors.add(TYPE);
        relationsDescriptors.add(INPUT_RELATIONS_BY_INPUT_RELATIONS);
        relationsDescriptors.add(OUTPUT_RELATIONS_BY_OUTPUT_RELATIONS);
        relationsDescriptors.add(INTERNAL_MAPPING_BY_INTERNAL_OPERATION);
        relationsDescriptors.add(CUSTOM_CODE_BY_METHOD_CUSTOM_CODE);
    }

    /**
     * Own descriptors come first; an inherited descriptor with the same name as an own one is left out.
     */
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        // For this class the first nine entries are the five own attributes followed by the four
        // own relations.
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
        // Each inherited descriptor is compared by name against every own one. With nine own and n
        // inherited descriptors, that is at most 9·n comparisons. Only own entries are in all
        // during the loop, so two inherited descriptors that share a name with each other are both
        // kept.
        for (IMFWPropertyDescriptor superDescriptor : super.getAllDescriptors()) {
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
        // The kept inherited descriptors are appended only after the loop, so the name check above
        // compares against own descriptors alone.
        all.addAll(superDescriptorsToAdd);

        return all;
    }

    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        // Unlike getAllDescriptors, this method does no name filtering, so an inherited attribute
        // named like an own one appears twice.
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        // Same plain concatenation for relations: the four own ones first, then every relation the
        // superclass returns.
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        // Builds a fresh list of own descriptors only, with nothing inherited.
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        // Returns the shared static list itself rather than a copy, so a change made by one caller
        // is seen by every later call.
        return attributesDescriptors;
    }

    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return relationsDescriptors;
    }

    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return inheritorDescriptors;
    }

    public Class getMetamodelClass() {
        return ICAFOperation.class;
    }

    public String getName() {
        return "CAFOperation";
    }

    public boolean isAbstract() {
        return false;
    }

    protected CAFOperationDescriptor() {
    }
}
