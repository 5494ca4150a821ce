/*
 * Describes the CAFBONodeAssociation metamodel element through a lazily created singleton that
 * extends BONodeAssociationDescriptor. Three attribute descriptors and one relation descriptor are
 * built as static constants and collected into static lists by the static block. The query methods
 * return those lists, and the getAll variants add the entries inherited from
 * BONodeAssociationDescriptor. getAllDescriptors skips inherited entries whose name is already
 * declared here.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.meta.BONodeAssociationDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CAFBONodeAssociationDescriptor extends BONodeAssociationDescriptor implements IMFWElementDescriptor {

    private static CAFBONodeAssociationDescriptor instance;

    /**
     * Creates the descriptor on the first call and returns that same object afterwards; the first
     * call also triggers class initialization, which builds the constants and fills the lists.
     */
    public static IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new CAFBONodeAssociationDescriptor();
        }
        return instance;
    }

    //
    // attribute prototypes
    //

    public static final IMFWAttributeDescriptor CROSS_TABLE_NAME = new MFWAttributeDescriptor(

    //0
        /* 1.1 */"CAFBONodeAssociation",
    //1
        /* 1.2 */"CrossTableName",
    //2
        /* 1.3 */String.class,
    //3
        /* 1.4 */true,
    //4
        /* 1.5 */true,
    //5
        /* 1.6 */"String",
    //6
        /* 1.7 */false,
    //7
        /*1.8 */"String"

    );

    /**
     * Is a boolean attribute. CROSS_TABLE_NAME, the constant before it, uses String.class with the
     * simple name "String" in both string arguments instead.
     */
    public static final IMFWAttributeDescriptor PROPAGATE_PERMISSIONS = new MFWAttributeDescriptor(

    //0
        /* 1.1 */"CAFBONodeAssociation",
    //1
        /* 1.2 */"PropagatePermissions",
    //2
        /* 1.3 */boolean.class,
    //3
        /* 1.4 */true,
    //4
        /* 1.5 */true,
    //5
        /* 1.6 */"boolean",
    //6
        /* 1.7 */false,
    //7
        /*1.8 */"boolean"

    );

    /**
     * Uses the same arguments as PROPAGATE_PERMISSIONS except for the attribute name.
     */
    public static final IMFWAttributeDescriptor REVERSE_MAPPED_TO_TABLE = new MFWAttributeDescriptor(

    //0
        /* 1.1 */"CAFBONodeAssociation",
    //1
        /* 1.2 */"ReverseMappedToTable",
    //2
        /* 1.3 */boolean.class,
    //3
        /* 1.4 */true,
    //4
        /* 1.5 */true,
    //5
        /* 1.6 */"boolean",
    //6
        /* 1.7 */false,
    //7
        /*1.8 */"boolean"

    );

    //
    // relation prototypes
    //

    public static final IMFWRelationDescriptor ATTRIBUTE_ARGUMENT_RELATION_BY_NODE_ASSOCIATION_CHAIN = new MFWRelationDescriptor(

    //0
        /* 6.1 */"CAFBONodeAssociation",
    //1
        /* 6.2 */"AttributeArgumentRelations",
    //2
        /* 6.3 */AttributeArgumentRelationDescriptor.getInstance(),
    //3
        /*6.4 */new IMFWElementDescriptor[0],
    //4
        /*6.5 */true,
    //5
        /*6.6 */"C_A_F_B_O_NODE_ASSOCIATION_CHAIN_BY_NODE_ASSOCIATION_CHAIN",
    //6
        /*6.7 */true,
    //7
        /*6.8 */true,
    //8
        /*6.9 */"",
    //9
        /*6.10*/false,
    //10
        /*6.11*/true,
    //11
        /*6.12*/true,
    //12
        /*6.13*/false,
    //13
        /*6.14*/false,
    //14
        /*6.15*/false,
    //15
        /*6.16*/true,
    //16
        /*6.17*/false,
    //17
        /*6.18*/0,
    //18
        /*6.19*/-1

    );

    /**
     * Holds the three attribute constants in the order the static block adds them.
     * getAttributesDescriptors returns this list itself, not a copy.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    /**
     * Holds only the relation to AttributeArgumentRelationDescriptor. The Java constant name
     * differs from its property name "AttributeArgumentRelations", which is the second constructor
     * argument.
     */
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    /**
     * Nothing in this class adds to this list, so getInheritorDescriptors always reports it empty.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // The adds run after every constant initializer above, so no null is stored.
        attributesDescriptors.add(CROSS_TABLE_NAME);
        attributesDescriptors.add(PROPAGATE_PERMISSIONS);
        attributesDescriptors.add(REVERSE_MAPPED_TO_TABLE);

        relationsDescriptors.add(ATTRIBUTE_ARGUMENT_RELATION_BY_NODE_ASSOCIATION_CHAIN);

    }

    @Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        // all descriptors
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

        // Own attributes go first, then the single own relation.
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        // all descriptors from super descriptor which are not overriden
        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

        // An inherited entry is kept only when none of the four own entries shares its name. For
        // example, an inherited "CrossTableName" would be skipped, while any other inherited name
        // is appended.
        for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
            boolean addSuperDescriptor = true;
            for (IMFWPropertyDescriptor descriptor : all) {
                if (superDescriptor.getName().equals(descriptor.getName())) {
                    // do not add super descriptors which are overridden
                    addSuperDescriptor = false;
                    break;
                }
            }
            if (addSuperDescriptor) {
                superDescriptorsToAdd.add(superDescriptor);
            }
        }
        // Inherited survivors are added after the scan, so the comparison never includes them and
        // they always come after the own entries.
        all.addAll(superDescriptorsToAdd);
        return all;
    }

    @Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        // all descriptors
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();

        all.addAll(attributesDescriptors);
        // Appends inherited attributes with no name check, so an attribute that shares a name with
        // a parent one appears twice.
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    @Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        // all descriptors
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();

        all.addAll(relationsDescriptors);
        // Own relation first, then all inherited relations unfiltered.
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    @Override
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
        // all descriptors
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

        all.addAll(attributesDescriptors);
        // Builds a new list with only the local entries on each call.
        all.addAll(relationsDescriptors);
        return all;
    }

    @Override
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        // Returns the shared static list, so changes made by callers persist.
        return attributesDescriptors;
    }

    @Override
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return relationsDescriptors;
    }

    @Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return inheritorDescriptors;
    }

    @Override
	public Class getMetamodelClass() {
        return ICAFBONodeAssociation.class;
    }

    @Override
	public String getName() {
        // Matches the first argument of every constant in this class.
        return "CAFBONodeAssociation";
    }
    
    @Override
	public boolean isAbstract() {
        return false;
    }    

    //
    // hide constructor to avoid multiple instances
    //

    protected CAFBONodeAssociationDescriptor() {
    }

}
