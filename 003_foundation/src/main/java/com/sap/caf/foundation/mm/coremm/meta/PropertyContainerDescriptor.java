/*
 * Describes the concrete metamodel element named "PropertyContainer", mapped to
 * IPropertyContainer, through one lazily created shared instance. The element carries one
 * attribute, ENTITY_TYPE, and five relations. These lead to its properties, to nested containers
 * and back to the enclosing container, to a qualified name, and to a business object base. Static
 * initialization builds the constants, then the lists, then fills the lists, and the getters read
 * those lists, with the getAll methods also drawing on the superclass. Two relations target this
 * same descriptor, so getInstance() runs while the class is still initializing.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IPropertyEntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Model element that represents a container that includes a set of properties.
 *
 * A property container may be nested inside another container.
 */

public class PropertyContainerDescriptor extends QualifiedNameDescriptor implements IMFWElementDescriptor {

  private static PropertyContainerDescriptor instance;

  /**
   * Creates the single instance on the first call. SUB_CONTAINERS_BY_SUB_CONTAINERS and
   * SUPER_CONTAINER_BY_SUB_CONTAINERS call this during this class's own static initialization,
   * before the static lists exist. The constructor body is empty and uses none of them, so this
   * succeeds.
   */
  public static IMFWElementDescriptor getInstance() {
    if (instance == null) {
      instance = new PropertyContainerDescriptor();
    }
    return instance;
  }

  /**
   * Result: ENTITY_TYPE, then the five relations, then each superclass descriptor whose name
   * matches none of those six. Only this level's entries are checked, so a superclass entry that
   * repeats another superclass entry still appears twice.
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
   * ENTITY_TYPE comes first, then every superclass attribute, with no name filtering, so a name
   * clash would appear twice.
   */
  @Override
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(super.getAllAttributesDescriptors());
    return all;
  }

  /**
   * The five relations come first, then the superclass's, unfiltered.
   */
  @Override
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    all.addAll(relationsDescriptors);
    all.addAll(super.getAllRelationsDescriptors());
    return all;
  }

  /**
   * A new list per call: ENTITY_TYPE followed by the five relations.
   */
  @Override
  public Collection<IMFWPropertyDescriptor> getDescriptors() {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);
    return all;
  }

  /**
   * Returns the shared static list, not a copy, so changes made through the result affect every
   * caller.
   */
  @Override
  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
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
    return IPropertyContainer.class;
  }

  /**
   * The fully qualified interface name appears twice as plain strings. The compiler checks only
   * the class literal, so renaming or moving IPropertyEntityType means changing both strings by
   * hand.
   */
  public static final IMFWAttributeDescriptor ENTITY_TYPE = new MFWAttributeDescriptor("PropertyContainer", "EntityType",
      IPropertyEntityType.class, true, true, "com.sap.caf.foundation.mm.coremm.IPropertyEntityType", false,
      "com.sap.caf.foundation.mm.coremm.IPropertyEntityType");

  /**
   * Names PROPERTY_CONTAINER_BY_PROPERTIES as its opposite end.
   */
  public final static IMFWRelationDescriptor PROPERTIES_BY_PROPERTIES = new MFWRelationDescriptor("PropertyContainer",
      "Properties", PropertyDescriptor.getInstance(), new IMFWElementDescriptor[] { PropertyDescriptor.getInstance() }, true,
      "PROPERTY_CONTAINER_BY_PROPERTIES", true, true, "", false, true, false, true, false, false, true, true, 1, 1);

  /**
   * Self-referential: nested containers use this same descriptor, which is obtained through
   * getInstance() while this class is still initializing. The opposite end is
   * SUPER_CONTAINER_BY_SUB_CONTAINERS, which names this constant.
   */
  public final static IMFWRelationDescriptor SUB_CONTAINERS_BY_SUB_CONTAINERS = new MFWRelationDescriptor("PropertyContainer",
      "SubContainers", PropertyContainerDescriptor.getInstance(),
      new IMFWElementDescriptor[] { PropertyContainerDescriptor.getInstance() }, true, "SUPER_CONTAINER_BY_SUB_CONTAINERS",
      true, true, "", false, true,
      false, true, false, false, true, true, 0, 1);

  /**
   * The opposite-end name is null here.
   */
  public final static IMFWRelationDescriptor ENTITY_Q_NAME_BY_ENTITY_Q_NAME = new MFWRelationDescriptor("PropertyContainer",
      "EntityQName", QualifiedNameDescriptor.getInstance(), new IMFWElementDescriptor[] {}, true, null, true, true, "", false,
      false, true, false, false, false, true, false, 0, -1);

  /**
   * Names PROPERTY_CONTAINERS_BY_PROPERTY_CONTAINERS as its opposite end.
   */
  public final static IMFWRelationDescriptor BUSINESS_OBJECT_BASE_BY_PROPERTY_CONTAINERS = new MFWRelationDescriptor(
      "PropertyContainer", "BusinessObjectBase", BusinessObjectBaseDescriptor.getInstance(), new IMFWElementDescriptor[] {},
      true, "PROPERTY_CONTAINERS_BY_PROPERTY_CONTAINERS", true, true, "", true, false, true, false, true, false, true, false,
      0, -1);


  /**
   * Child-side end of SUB_CONTAINERS_BY_SUB_CONTAINERS, and named by it in return. Like that
   * constant, it calls getInstance() on this class during the class's own initialization.
   */
  public final static IMFWRelationDescriptor SUPER_CONTAINER_BY_SUB_CONTAINERS = new MFWRelationDescriptor(
      "PropertyContainer", "SuperContainer", PropertyContainerDescriptor.getInstance(), new IMFWElementDescriptor[] {}, false,
      "SUB_CONTAINERS_BY_SUB_CONTAINERS", true, true, "", true, false, true, false, true, false, true, false, 0, -1);

  @Override
  public String getName() {
    return "PropertyContainer";
  }

  @Override
  public boolean isAbstract() {
    return false;
  }

  /**
   * Declared after every constant and before the static block, so the lists exist by the time the
   * block adds to them; reordering would make the block fail with a NullPointerException.
   */
  private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

  private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

  private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

  static {
    // The only attribute registered, so getAttributesDescriptors returns a one-element list.
    attributesDescriptors.add(ENTITY_TYPE);

    // The order added here is the order in which relations are reported by getDescriptors and the
    // getAll methods.
    relationsDescriptors.add(PROPERTIES_BY_PROPERTIES);
    relationsDescriptors.add(SUB_CONTAINERS_BY_SUB_CONTAINERS);
    relationsDescriptors.add(ENTITY_Q_NAME_BY_ENTITY_Q_NAME);
    relationsDescriptors.add(BUSINESS_OBJECT_BASE_BY_PROPERTY_CONTAINERS);
    relationsDescriptors.add(SUPER_CONTAINER_BY_SUB_CONTAINERS);
  }

  /**
   * Protected, so outside this package only getInstance() and inheriting classes construct one.
   */
  protected PropertyContainerDescriptor() {
  }
}
