/*
 * Describes the metamodel element "Property" through one lazily created instance. Three attribute
 * descriptors and one relation descriptor are built as static constants, and the static block
 * registers them in private static lists that the getters read. Getters named getAll append what
 * the TraceableDescriptor superclass reports after this class's own entries; the other getters
 * return own entries only.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IProperty;
import com.sap.caf.foundation.mm.coremm.IPropertyDefinition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {

    /**
     * Declared first so that its null initializer runs before any later static code. If it were
     * declared after code that calls getInstance during class initialization, its initializer
     * would reset the field to null.
     */
    private static PropertyDescriptor instance = null;
    /**
     * Builds the descriptor on the first call and returns that same object on every later call.
     */
    public static IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new PropertyDescriptor();
        }
        return instance;
    }

    /**
     * The arguments give the owner name (matching getName()), the attribute name, the Java value
     * type, and that type's name as a string in two places. A new constant also needs an add call
     * in the static block, or no getter will return it.
     */
    public final static IMFWAttributeDescriptor DEFINITION =
        new MFWAttributeDescriptor("Property",
                                   "Definition",
                                   IPropertyDefinition.class,
                                   true,
                                   true,
                                   "com.sap.caf.foundation.mm.coremm.IPropertyDefinition",
                                   false,
                                   "com.sap.caf.foundation.mm.coremm.IPropertyDefinition");

    public final static IMFWAttributeDescriptor IS_FINAL =
        new MFWAttributeDescriptor("Property",
                                   "IsFinal",
                                   boolean.class,
                                   true,
                                   true,
                                   "boolean",
                                   false,
                                   "boolean");

    public final static IMFWAttributeDescriptor VALUE =
        new MFWAttributeDescriptor("Property",
                                   "Value",
                                   java.lang.String.class,
                                   true,
                                   true,
                                   "String",
                                   false,
                                   "String");

    /**
     * Passing PropertyContainerDescriptor's instance means that loading this class initializes
     * that class and creates its instance. The string "PROPERTIES_BY_PROPERTIES" is not checked
     * against anything here.
     */
    public final static IMFWRelationDescriptor PROPERTY_CONTAINER_BY_PROPERTIES = new MFWRelationDescriptor("Property",
                                                                                                            "PropertyContainer",
                                                                                                            PropertyContainerDescriptor.getInstance(),
                                                                                                            new IMFWElementDescriptor[]{},
                                                                                                            true,
                                                                                                            "PROPERTIES_BY_PROPERTIES",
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

    @Override
	public boolean isAbstract() {
        return false;
    }

    /**
     * Returns own attributes, then own relations, then each inherited descriptor whose getName()
     * matches no own entry, so an own descriptor hides a same-named inherited one. Inherited
     * candidates are gathered in a separate list, so each is compared only with own entries, never
     * with other inherited ones. Example: four own entries plus five inherited ones, one of which
     * shares a name with VALUE, give 4 + 4 = 8 entries.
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
     * Puts own attributes first, then the whole inherited list with no name check, unlike
     * getAllDescriptors, so a name defined at both levels appears twice.
     */
    @Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    @Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    /**
     * Returns own entries only, attributes before relations, in a new list on each call, so
     * callers can alter the result freely.
     */
    @Override
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    /**
     * Returns the static registry list itself, shared by all callers; changing it changes what
     * every getter of this class reports afterwards.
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
     * Property registers no inheritors, so this list stays empty.
     */
    @Override
	@SuppressWarnings("unchecked")
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return inheritorDescriptors;
    }

    @Override
	@SuppressWarnings("unchecked")
	public Class getMetamodelClass() {
        return IProperty.class;
    }

    @Override
	public String getName() {
        return "Property";
    }

    protected PropertyDescriptor() {
    }

    /**
     * These lists are created after the constants and before the static block because static
     * initializers run in textual order. If the block were placed above them, its add calls would
     * hit null fields.
     */
    private final static List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private final static List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    private final static List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
      // Registration order fixes the order in which every getter reports these entries.
      attributesDescriptors.add(DEFINITION);
      attributesDescriptors.add(IS_FINAL);
      attributesDescriptors.add(VALUE);
      relationsDescriptors.add(PROPERTY_CONTAINER_BY_PROPERTIES);
    }
}
