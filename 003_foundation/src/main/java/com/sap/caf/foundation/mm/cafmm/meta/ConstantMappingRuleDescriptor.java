/*
 * Describes the ConstantMappingRule metamodel element. It adds a single String attribute to what
 * MappingRuleDescriptor provides and declares no relations or inheritors of its own. A static
 * block registers that attribute and getInstance hands out one shared descriptor. The getAll*
 * methods combine the own attribute with the entries the parent returns, so relation queries are
 * answered entirely from the parent.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IConstantMappingRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Mapping rule that defines a constant that should be used as a source for a
 * consistency transformation.
 */
public class ConstantMappingRuleDescriptor extends MappingRuleDescriptor implements IMFWElementDescriptor {

  /**
   * Returns a singleton instance of the descriptor. <br>
   */
  public static IMFWElementDescriptor getInstance() {
    // Creates the shared descriptor on the first call and returns it on every later call; no
    // constant in this class calls it during class initialization.
    if (instance == null) {
      instance = new ConstantMappingRuleDescriptor();
    }

    return instance;
  }

  /**
   * Holds the constant value used as a source value.
   */
  public static final IMFWAttributeDescriptor SOURCE_CONSTANT = new MFWAttributeDescriptor("ConstantMappingRule","SourceConstant",String.class,true,true,"String",false,"String");

  /**
   * Stays null until the first getInstance call assigns it.
   */
  private static ConstantMappingRuleDescriptor instance;

  private static final List<IMFWAttributeDescriptor> attributesDescriptors;

  /**
   * Nothing is added to it, so every relation that getAllRelationsDescriptors and
   * getAllDescriptors report comes from the parent.
   */
  private static final List<IMFWRelationDescriptor> relationsDescriptors;

  private static final List<IMFWElementDescriptor> inheritorDescriptors;

  static {
    // Runs after SOURCE_CONSTANT is assigned, because static initializers run in textual order.
    attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

    inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    attributesDescriptors.add(SOURCE_CONSTANT);

  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAllDescriptors()
   */
  public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
    // With no own relations, all holds only SOURCE_CONSTANT before inherited entries are
    // considered.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    // Add descriptors from superclasses
    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    // An inherited descriptor whose getName() equals that of SOURCE_CONSTANT is dropped. Every
    // other inherited descriptor, duplicates included, is appended after it. For example,
    // inherited {p, q} with no match yields SOURCE_CONSTANT, p, q.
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
    // Appended after the loop, so the comparison set stays the single own attribute.
    all.addAll(superDescriptorsToAdd);

    return all;
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAllAttributesDescriptors()
   */
  @Override
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
    // Unlike getAllDescriptors, this keeps an inherited attribute even if its name equals that of
    // SOURCE_CONSTANT.
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);

    // Add descriptors from superclasses
    all.addAll(super.getAllAttributesDescriptors());

    return all;
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAllRelationsDescriptors()
   */
  @Override
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
    // Since the own relation list is empty, the result holds the parent's relations in the
    // parent's order.
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();

    all.addAll(relationsDescriptors);

    // Add descriptors from superclasses
    all.addAll(super.getAllRelationsDescriptors());

    return all;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getDescriptors()
  */
  public Collection<IMFWPropertyDescriptor> getDescriptors() {
    // Builds a new one-element list holding SOURCE_CONSTANT on each call.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);
    return all;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAttributesDescriptors()
  */
  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
    // Hands out the static list itself, so a caller adding to it changes what all getters of this
    // class report.
    return attributesDescriptors;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getRelationsDescriptors()
  */
  public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
    // Returns the static relation list, which the static block leaves empty.
    return relationsDescriptors;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getInheritorDescriptors()
  */
  public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
    return inheritorDescriptors;
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getMetamodelClass()
   */
  @Override
  public Class getMetamodelClass() {
    return IConstantMappingRule.class;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getName()
  */
  public String getName() {
    // Matches the element name passed as the first argument to SOURCE_CONSTANT.
    return "ConstantMappingRule";
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#isAbstract()
  */
  public boolean isAbstract() {
    // Reports the element as concrete, like ColumnDescriptor.
    return false;
  }

  /**
  * Default constructor.
  */
  protected ConstantMappingRuleDescriptor() {
    // Protected, so code outside this package that is not a subclass obtains the descriptor
    // through getInstance.
    super();
  }
}
