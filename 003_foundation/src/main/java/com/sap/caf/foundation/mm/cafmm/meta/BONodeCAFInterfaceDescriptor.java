/*
 * Describes the BONodeCAFInterface metamodel element through a lazily created singleton that
 * extends CompositeServiceInterfaceDescriptor. Six attribute descriptors and five relation
 * descriptors are built as static constants, and a static block gathers them into lists in
 * declaration order. The query methods return those lists directly, while the getAll variants
 * append what the parent descriptor reports. getAllDescriptors leaves out inherited entries whose
 * name matches one declared here. Several relation constants call other descriptors' getInstance
 * during class initialization. One of these, AttributePathDescriptor, calls back into this class's
 * getInstance from its own initializer.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IBackend;
import com.sap.caf.foundation.mm.coremm.meta.ActionInterfaceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ActionOperationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.AttributeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.InterfaceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.OperationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.QueryInterfaceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.QueryOperationDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BONodeCAFInterfaceDescriptor extends CompositeServiceInterfaceDescriptor implements IMFWElementDescriptor {

    private static BONodeCAFInterfaceDescriptor instance;

    /**
     * Creates the descriptor on the first call and returns that same object afterwards. When this
     * class initializes first, AttributePathDescriptor's initializer calls this method before the
     * static block below has run. The instance can then exist while the lists are still empty, so
     * the constructor must not read them.
     */
    public static IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new BONodeCAFInterfaceDescriptor();
        }
        return instance;
    }

    //
    // attribute prototypes
    //

    public static final IMFWAttributeDescriptor BACKEND = new MFWAttributeDescriptor(

    //0
        /* 1.1 */"BONodeCAFInterface",
    //1
        /* 1.2 */"Backend",
    //2
        /* 1.3 */IBackend.class,
    //3
        /* 1.4 */true,
    //4
        /* 1.5 */true,
    //5
        /* 1.6 */"com.sap.caf.foundation.mm.cafmm.IBackend",
    //6
        /* 1.7 */false,
    //7
        /*1.8 */"com.sap.caf.foundation.mm.cafmm.IBackend"

    );

    /**
     * The class literal and the two "boolean" strings all state the same value type, so changing
     * the type means changing all three.
     */
    public static final IMFWAttributeDescriptor CLASSIFICATION_ENABLED = new MFWAttributeDescriptor(

    //0
        /* 1.1 */"BONodeCAFInterface",
    //1
        /* 1.2 */"ClassificationEnabled",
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
     * Uses the same arguments as CLASSIFICATION_ENABLED except for the attribute name, which also
     * holds for the three attributes after it.
     */
    public static final IMFWAttributeDescriptor DYNAMIC_ATTRIBUTES_ENABLED = new MFWAttributeDescriptor(

    //0
        /* 1.1 */"BONodeCAFInterface",
    //1
        /* 1.2 */"DynamicAttributesEnabled",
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
     * Is a boolean attribute, laid out exactly like the two attributes before it.
     */
    public static final IMFWAttributeDescriptor INSTANCE_PERMISSION = new MFWAttributeDescriptor(

    //0
        /* 1.1 */"BONodeCAFInterface",
    //1
        /* 1.2 */"InstancePermission",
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
     * Uses the same layout as the other boolean attributes; only the name passed as the second
     * argument distinguishes it.
     */
    public static final IMFWAttributeDescriptor OBEY_PERMISSIONS = new MFWAttributeDescriptor(

    //0
        /* 1.1 */"BONodeCAFInterface",
    //1
        /* 1.2 */"ObeyPermissions",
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
     * Is the last attribute constant; the static block adds it last, so it ends the list returned
     * by getAttributesDescriptors.
     */
    public static final IMFWAttributeDescriptor SEARCH_AND_RETRIEVAL = new MFWAttributeDescriptor(

    //0
        /* 1.1 */"BONodeCAFInterface",
    //1
        /* 1.2 */"SearchAndRetrieval",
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

    public static final IMFWRelationDescriptor CAF_GUID_ATTRIBUTE_BY_CAF_GUID_ATTRIBUTE = new MFWRelationDescriptor(

    //0
        /* 6.1 */"BONodeCAFInterface",
    //1
        /* 6.2 */"CafGuidAttribute",
    //2
        /* 6.3 */AttributeDescriptor.getInstance(),
    //3
        /*6.4 */new IMFWElementDescriptor[0],
    //4
        /*6.5 */true,
    //5
        /*6.6 */"ENCLOSING_INTERFACE_FOR_GUID_BY_CAF_GUID_ATTRIBUTE",
    //6
        /*6.7 */true,
    //7
        /*6.8 */true,
    //8
        /*6.9 */"",
    //9
        /*6.10*/false,
    //10
        /*6.11*/false,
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
     * The fourth argument lists the Action and Query interface aspect descriptors alongside the
     * InterfaceAspectDescriptor target. By contrast, CAF_GUID_ATTRIBUTE_BY_CAF_GUID_ATTRIBUTE and
     * IMPLEMENTING_SERVICE_BY_IMPLEMENTING_SERVICE pass an empty array there.
     */
    public static final IMFWRelationDescriptor ASPECTS_BY_INTERFACE_ASPECTS = new MFWRelationDescriptor(

    //0
        /* 6.1 */"BONodeCAFInterface",
    //1
        /* 6.2 */"Aspects",
    //2
        /* 6.3 */InterfaceAspectDescriptor.getInstance(),
    //3
        /*6.4 */new IMFWElementDescriptor[] {
                ActionInterfaceAspectDescriptor.getInstance(), QueryInterfaceAspectDescriptor.getInstance()},
    //4
        /*6.5 */true,
    //5
        /*6.6 */"ENCLOSING_INTERFACE_BY_INTERFACE_ASPECTS",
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
        /*6.12*/false,
    //12
        /*6.13*/true,
    //13
        /*6.14*/false,
    //14
        /*6.15*/false,
    //15
        /*6.16*/true,
    //16
        /*6.17*/true,
    //17
        /*6.18*/1,
    //18
        /*6.19*/1

    );

    /**
     * The sixth argument names
     * AttributePathDescriptor.B_O_NODE_C_A_F_INTERFACE_FOR_ATTRIBUTE_PATH_BY_CUSTOM_KEY_ATTRIBUTE_PATHS,
     * whose sixth argument points back here, so the two ends must be renamed together. Calling
     * AttributePathDescriptor.getInstance may start that class's initialization, which in turn
     * calls this class's getInstance before this class's static block has run.
     */
    public static final IMFWRelationDescriptor CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS = new MFWRelationDescriptor(

    //0
        /* 6.1 */"BONodeCAFInterface",
    //1
        /* 6.2 */"CustomKeyAttributePaths",
    //2
        /* 6.3 */AttributePathDescriptor.getInstance(),
    //3
        /*6.4 */new IMFWElementDescriptor[] {AttributePathDescriptor.getInstance()},
    //4
        /*6.5 */true,
    //5
        /*6.6 */"B_O_NODE_C_A_F_INTERFACE_FOR_ATTRIBUTE_PATH_BY_CUSTOM_KEY_ATTRIBUTE_PATHS",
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
        /*6.12*/false,
    //12
        /*6.13*/true,
    //13
        /*6.14*/false,
    //14
        /*6.15*/false,
    //15
        /*6.16*/true,
    //16
        /*6.17*/true,
    //17
        /*6.18*/0,
    //18
        /*6.19*/1

    );

    /**
     * Matches ASPECTS_BY_INTERFACE_ASPECTS except for the target, the descriptors in the fourth
     * argument, the opposite-end name, and the flag at position 14, which is true here.
     */
    public static final IMFWRelationDescriptor OPERATIONS_BY_OPERATIONS = new MFWRelationDescriptor(

    //0
        /* 6.1 */"BONodeCAFInterface",
    //1
        /* 6.2 */"Operations",
    //2
        /* 6.3 */OperationDescriptor.getInstance(),
    //3
        /*6.4 */new IMFWElementDescriptor[] {
                ActionOperationDescriptor.getInstance(), QueryOperationDescriptor.getInstance()},
    //4
        /*6.5 */true,
    //5
        /*6.6 */"INTERFACE_BY_OPERATIONS",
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
        /*6.12*/false,
    //12
        /*6.13*/true,
    //13
        /*6.14*/false,
    //14
        /*6.15*/true,
    //15
        /*6.16*/true,
    //16
        /*6.17*/true,
    //17
        /*6.18*/1,
    //18
        /*6.19*/1

    );

    /**
     * Targets ApplicationServiceInterfaceDescriptor, and its sixth argument names the relation at
     * that end.
     */
    public static final IMFWRelationDescriptor IMPLEMENTING_SERVICE_BY_IMPLEMENTING_SERVICE = new MFWRelationDescriptor(

    //0
        /* 6.1 */"BONodeCAFInterface",
    //1
        /* 6.2 */"ImplementingService",
    //2
        /* 6.3 */ApplicationServiceInterfaceDescriptor.getInstance(),
    //3
        /*6.4 */new IMFWElementDescriptor[0],
    //4
        /*6.5 */true,
    //5
        /*6.6 */"BO_NODE_C_A_F_INTERFACE_BY_IMPLEMENTING_SERVICE",
    //6
        /*6.7 */true,
    //7
        /*6.8 */true,
    //8
        /*6.9 */"",
    //9
        /*6.10*/false,
    //10
        /*6.11*/false,
    //11
        /*6.12*/false,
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
        /*6.19*/1

    );

    /**
     * Holds the six attribute constants in the order the static block adds them.
     * getAttributesDescriptors returns this list itself, so a change made by any caller affects
     * every later query.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    /**
     * Nothing in this class adds to this list, so getInheritorDescriptors always reports it empty.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();


    static {
        // The order of these adds fixes the order of getAttributesDescriptors and the front of
        // getDescriptors and getAllDescriptors.
        attributesDescriptors.add(BACKEND);
        attributesDescriptors.add(CLASSIFICATION_ENABLED);
        attributesDescriptors.add(DYNAMIC_ATTRIBUTES_ENABLED);
        attributesDescriptors.add(INSTANCE_PERMISSION);
        attributesDescriptors.add(OBEY_PERMISSIONS);
        attributesDescriptors.add(SEARCH_AND_RETRIEVAL);

        // Relations are added after the attributes and keep their declaration order, following the
        // attributes in the combined lists.
        relationsDescriptors.add(CAF_GUID_ATTRIBUTE_BY_CAF_GUID_ATTRIBUTE);
        relationsDescriptors.add(ASPECTS_BY_INTERFACE_ASPECTS);
        relationsDescriptors.add(CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS);
        relationsDescriptors.add(OPERATIONS_BY_OPERATIONS);
        relationsDescriptors.add(IMPLEMENTING_SERVICE_BY_IMPLEMENTING_SERVICE);
    }

    // about interface from IMFWElementDescriptor

    @Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        // all descriptors
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        // all descriptors from super descriptor which are not overriden
        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

        // An inherited entry survives only when no own attribute or relation has the same name.
        // For example, an inherited "Operations" entry would be dropped because
        // OPERATIONS_BY_OPERATIONS is named "Operations"; this assumes the relation's getName
        // returns that second argument.
        for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
            boolean addSuperDescriptor = true;
            // Only own entries are compared, because accepted inherited ones are held apart until
            // after the loop; two inherited entries sharing a name are both kept.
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
        // Inherited entries are appended last, so own entries always come before them.
        all.addAll(superDescriptorsToAdd);
        return all;
    }

    @Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        // all descriptors
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();

        all.addAll(attributesDescriptors);
        // Concatenates own and inherited attributes without the name check used in
        // getAllDescriptors, so a shared name shows up twice.
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    @Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        // all descriptors
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();

        all.addAll(relationsDescriptors);
        // Own relations come first, then everything the parent descriptor reports, unfiltered.
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    @Override
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
        // all descriptors
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

        all.addAll(attributesDescriptors);
        // Builds a fresh list of local entries only on each call, so callers may change it safely.
        all.addAll(relationsDescriptors);
        return all;
    }

    @Override
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return attributesDescriptors;
    }

    @Override
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        // Returns the shared static list, not a copy.
        return relationsDescriptors;
    }

    @Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return inheritorDescriptors;
    }

    @Override
	public Class getMetamodelClass() {
        return IBONodeCAFInterface.class;
    }

    @Override
	public String getName() {
        // Matches the first argument of every attribute and relation constant in this class.
        return "BONodeCAFInterface";
    }
    
    @Override
	public boolean isAbstract() {
        return false;
    }    

    //
    // hide constructor to avoid multiple instances
    //

    protected BONodeCAFInterfaceDescriptor() {
    }

}
