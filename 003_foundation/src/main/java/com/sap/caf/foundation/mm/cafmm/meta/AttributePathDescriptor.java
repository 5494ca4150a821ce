/*
 * Describes the AttributePath metamodel element for the metadata framework through a lazily
 * created singleton. Four relation descriptors are built as static constants, each calling another
 * descriptor's getInstance during class initialization. The static block then copies them into a
 * static list in declaration order, and that is the order the IMFWElementDescriptor query methods
 * report them in. The getAll methods merge these entries with what TraceableDescriptor reports;
 * only getAllDescriptors drops inherited entries whose name is already declared here.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.coremm.meta.AttributeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttributePathDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {

    private static AttributePathDescriptor instance;

    /**
     * Creates the descriptor on the first call and returns that same object afterwards.
     * BONodeCAFInterfaceDescriptor calls this from its own static initializer, so the instance can
     * be created while this class is still initializing, before the static block has filled the
     * lists. The constructor must therefore not read them.
     */
    public static IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new AttributePathDescriptor();
        }
        return instance;
    }

    //
    // relation prototypes
    //

    public static final IMFWRelationDescriptor COLUMN_FOR_ATTRIBUTE_PATH_BY_PARENT_ATTRIBUTE_PATH_FOR_COLUMN = new MFWRelationDescriptor(

    //0
        /* 0.1 */"AttributePath",
    //1
        /* 0.2 */"ColumnForAttributePath",
    //2
        /* 0.3 */ColumnDescriptor.getInstance(),
    //3
        /* 0.4 */new IMFWElementDescriptor[0],
    //4
        /* 0.5 */false,
    //5
        /* 0.6 */"PARENT_ATTRIBUTE_PATH_FOR_COLUMN_BY_PARENT_ATTRIBUTE_PATH_FOR_COLUMN",
    //6
        /* 0.7 */true,
    //7
        /* 0.8 */true,
    //8
        /* 0.9 */"",
    //9
        /* 0.10 */true,
    //10
        /* 0.11 */false,
    //11
        /* 0.12 */false,
    //12
        /* 0.13 */false,
    //13
        /* 0.14 */true,
    //14
        /* 0.15 */false,
    //15
        /* 0.16 */true,
    //16
        /* 0.17 */false,
    //17
        /* 0.18 */0,
    //18
        /* 0.19 */1

    );

    /**
     * Uses the same argument layout as the column relation before it. Only the target, the
     * opposite-end name, the flag at position 4 and the number at position 17 differ.
     */
    public static final IMFWRelationDescriptor ATTRIBUTE_ARGUMENT_RELATION_FOR_ATTRIBUTE_PATH_BY_ATTRIBUTE_PATH_FOR_ARGUMENT = new MFWRelationDescriptor(

    //0
        /* 0.1 */"AttributePath",
    //1
        /* 0.2 */"AttributeArgumentRelationForAttributePath",
    //2
        /* 0.3 */AttributeArgumentRelationDescriptor.getInstance(),
    //3
        /* 0.4 */new IMFWElementDescriptor[0],
    //4
        /* 0.5 */true,
    //5
        /* 0.6 */"ATTRIBUTE_PATH_FOR_ARGUMENT_BY_ATTRIBUTE_PATH_FOR_ARGUMENT",
    //6
        /* 0.7 */true,
    //7
        /* 0.8 */true,
    //8
        /* 0.9 */"",
    //9
        /* 0.10 */true,
    //10
        /* 0.11 */false,
    //11
        /* 0.12 */false,
    //12
        /* 0.13 */false,
    //13
        /* 0.14 */true,
    //14
        /* 0.15 */false,
    //15
        /* 0.16 */true,
    //16
        /* 0.17 */false,
    //17
        /* 0.18 */1,
    //18
        /* 0.19 */1

    );

    /**
     * The sixth argument is the Java name of
     * BONodeCAFInterfaceDescriptor.CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS, and
     * that constant's sixth argument names this one. The two constants describe the two ends of
     * one link, so renaming either means updating the string in the other.
     */
    public static final IMFWRelationDescriptor B_O_NODE_C_A_F_INTERFACE_FOR_ATTRIBUTE_PATH_BY_CUSTOM_KEY_ATTRIBUTE_PATHS = new MFWRelationDescriptor(

    //0
        /* 0.1 */"AttributePath",
    //1
        /* 0.2 */"BONodeCAFInterfaceForAttributePath",
    //2
        /* 0.3 */BONodeCAFInterfaceDescriptor.getInstance(),
    //3
        /* 0.4 */new IMFWElementDescriptor[0],
    //4
        /* 0.5 */true,
    //5
        /* 0.6 */"CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS",
    //6
        /* 0.7 */true,
    //7
        /* 0.8 */true,
    //8
        /* 0.9 */"",
    //9
        /* 0.10 */true,
    //10
        /* 0.11 */false,
    //11
        /* 0.12 */true,
    //12
        /* 0.13 */false,
    //13
        /* 0.14 */true,
    //14
        /* 0.15 */false,
    //15
        /* 0.16 */true,
    //16
        /* 0.17 */false,
    //17
        /* 0.18 */0,
    //18
        /* 0.19 */-1
    );

    /**
     * Targets the core-model AttributeDescriptor rather than a descriptor from this package; the
     * sixth argument gives the relation name at that end.
     */
    public static final IMFWRelationDescriptor ATTRIBUTE_REFERENCES_BY_ATTRIBUTE_REFERENCES = new MFWRelationDescriptor(

    //0
        /* 0.1 */"AttributePath",
    //1
        /* 0.2 */"AttributeReferences",
    //2
        /* 0.3 */AttributeDescriptor.getInstance(),
    //3
        /* 0.4 */new IMFWElementDescriptor[0],
    //4
        /* 0.5 */true,
    //5
        /* 0.6 */"ATTRIBUTE_PATHS_BY_ATTRIBUTE_REFERENCES",
    //6
        /* 0.7 */true,
    //7
        /* 0.8 */true,
    //8
        /* 0.9 */"",
    //9
        /* 0.10 */false,
    //10
        /* 0.11 */true,
    //11
        /* 0.12 */true,
    //12
        /* 0.13 */false,
    //13
        /* 0.14 */false,
    //14
        /* 0.15 */true,
    //15
        /* 0.16 */true,
    //16
        /* 0.17 */false,
    //17
        /* 0.18 */0,
    //18
        /* 0.19 */-1

    );

    //
    // lists
    //

    private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    /**
     * getRelationsDescriptors hands out this list itself, so a change made by any caller is seen
     * by every later query.
     */
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();    
    /**
     * Nothing in this class adds to this list, so getInheritorDescriptors reports an empty list.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // The static block follows the constant initializers, so each add stores an already built
        // descriptor rather than null.
        relationsDescriptors.add(COLUMN_FOR_ATTRIBUTE_PATH_BY_PARENT_ATTRIBUTE_PATH_FOR_COLUMN);
        relationsDescriptors.add(ATTRIBUTE_ARGUMENT_RELATION_FOR_ATTRIBUTE_PATH_BY_ATTRIBUTE_PATH_FOR_ARGUMENT);
        relationsDescriptors.add(B_O_NODE_C_A_F_INTERFACE_FOR_ATTRIBUTE_PATH_BY_CUSTOM_KEY_ATTRIBUTE_PATHS);
        relationsDescriptors.add(ATTRIBUTE_REFERENCES_BY_ATTRIBUTE_REFERENCES);
    }

    //
    // interface methods
    //

    // about interface from IMFWElementDescriptor

    @Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        // all descriptors
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

        // Own attributes go first, then own relations. No attribute is ever added in this class,
        // so only the four relations end up here.
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        // all descriptors from super descriptor which are not overriden
        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

        // An inherited entry is kept only if no own entry has the same name. For example, an
        // inherited "X" is skipped when an own entry is also named "X", while an inherited "Y"
        // with no match is appended.
        for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
            boolean addSuperDescriptor = true;
            // Only this class's own entries are scanned, because accepted inherited ones wait in
            // superDescriptorsToAdd; two inherited entries sharing a name are therefore both kept.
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
        // Inherited entries are appended after the scan, so they always follow the own entries in
        // the returned list.
        all.addAll(superDescriptorsToAdd);
        return all;
    }

    @Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        // all descriptors
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();

        all.addAll(attributesDescriptors);
        // Unlike getAllDescriptors, this applies no name filtering, so an inherited attribute
        // named like an own one would appear twice.
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    @Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        // all descriptors
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();

        all.addAll(relationsDescriptors);
        // The result is a plain concatenation, own relations first, with no filtering by name.
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    @Override
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
        // all descriptors
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

        // Returns only the entries declared here, in a new list on each call, so callers can
        // change the result without touching the static lists.
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    @Override
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        // Returns the shared static list, not a copy; it is empty in this class.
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
        return IAttributePath.class;
    }

    @Override
	public String getName() {
        // Matches the first argument of every relation constant above.
        return "AttributePath";
    }
    
    @Override
	public boolean isAbstract() {
        return false;
    }    

    //
    // hide constructor to avoid multiple instances
    //

    protected AttributePathDescriptor() {
    }

}
