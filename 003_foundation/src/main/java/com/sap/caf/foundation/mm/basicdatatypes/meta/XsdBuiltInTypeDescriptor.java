/*
 * Describes the XsdBuiltInType metamodel element through one shared descriptor object. One
 * attribute (Kind) and seven relation descriptors are built as static constants and gathered into
 * static lists in declaration order. The descriptor query methods serve these lists, and the
 * getAll... variants merge them with what TraceableDescriptor returns. Each relation names its
 * opposite end by a constant-style string. BaseType and DerivedTypes name each other, so this
 * element type is linked to itself.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInTypeEnum;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationWideContentDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class XsdBuiltInTypeDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {

  //
  // Singleton Factory
  //

  private static XsdBuiltInTypeDescriptor instance;

  /**
   * Creates the descriptor on the first call and returns that same object on every later call.
   */
  public static IMFWElementDescriptor getInstance() {
    if (instance == null) {
      instance = new XsdBuiltInTypeDescriptor();
    }
    return instance;
  }

  // ----------------------------------------
  // attribute descriptors
  // ----------------------------------------

  /**
   * 
   * the field KIND is generated for the attribute XsdBuiltInType.kind of the accessor class of type enum MFWAttribute
   */
  public static final IMFWAttributeDescriptor KIND = new MFWAttributeDescriptor(
      "XsdBuiltInType", 
      "Kind", 
      IXsdBuiltInTypeEnum.class, 
      true, 
      true, 
      "com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInTypeEnum", 
      false, 
      "com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInTypeEnum");

  // ----------------------------------------
  // relation descriptors
  // ----------------------------------------

  public static final IMFWRelationDescriptor FACETS_BY_XSD_TYPE_FOR_FACET = new MFWRelationDescriptor(
      "XsdBuiltInType",
      "Facets",  
      FacetDescriptor.getInstance(), 
      new IMFWElementDescriptor[] {
      }, 
      true, 
      "XSD_TYPE_BY_XSD_TYPE_FOR_FACET", 
      true, 
      true, 
      "", 
      false, 
      true, 
      false, 
      false, 
      false, 
      false, 
      true, 
      false, 
      1, 
      1);

  /**
   * Relation named Container whose target is the ApplicationWideContent descriptor, the element
   * type that lists XsdBuiltInTypes in IApplicationWideContent.
   */
  public static final IMFWRelationDescriptor CONTAINER_BY_XSD_BUILT_IN_TYPES = new MFWRelationDescriptor(
      "XsdBuiltInType",
      "Container",  
      ApplicationWideContentDescriptor.getInstance(), 
      new IMFWElementDescriptor[] {
      }, 
      false, 
      "XSD_BUILT_IN_TYPES_BY_XSD_BUILT_IN_TYPES", 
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
   * Restrictions relation targeting the DerivedXsdTypeRestriction descriptor, paired by name with
   * the DERIVED_TYPE_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION end.
   */
  public static final IMFWRelationDescriptor RESTRICTIONS_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION = new MFWRelationDescriptor(
      "XsdBuiltInType",
      "Restrictions",  
      DerivedXsdTypeRestrictionDescriptor.getInstance(), 
      new IMFWElementDescriptor[] {
      }, 
      true, 
      "DERIVED_TYPE_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION", 
      true, 
      true, 
      "", 
      false, 
      true, 
      false, 
      false, 
      false, 
      false, 
      true, 
      false, 
      1, 
      1);

  /**
   * Components relation targeting the BasicDataTypeComponent descriptor, paired by name with the
   * XSD_TYPE_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT end.
   */
  public static final IMFWRelationDescriptor COMPONENT_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT = new MFWRelationDescriptor(
      "XsdBuiltInType",
      "Components",  
      BasicDataTypeComponentDescriptor.getInstance(), 
      new IMFWElementDescriptor[] {
      }, 
      true, 
      "XSD_TYPE_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT", 
      true, 
      true, 
      "", 
      false, 
      true, 
      false, 
      false, 
      false, 
      false, 
      true, 
      false, 
      1, 
      1);

  /**
   * Passes getInstance() as its own target type, which is why the singleton is created during
   * static initialization. Its opposite string names DERIVED_TYPES_BY_DERIVED_XSD_BUILT_IN_TYPES,
   * and that constant names this one back, so the two describe one self-relation from both ends.
   */
  public static final IMFWRelationDescriptor BASE_TYPE_BY_DERIVED_XSD_BUILT_IN_TYPES = new MFWRelationDescriptor(
      "XsdBuiltInType",
      "BaseType",  
      getInstance(), 
      new IMFWElementDescriptor[] {
      }, 
      true, 
      "DERIVED_TYPES_BY_DERIVED_XSD_BUILT_IN_TYPES", 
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
   * Other end of BaseType: same owner and target, differing only in some boolean arguments and its
   * final two numbers.
   */
  public static final IMFWRelationDescriptor DERIVED_TYPES_BY_DERIVED_XSD_BUILT_IN_TYPES = new MFWRelationDescriptor(
      "XsdBuiltInType",
      "DerivedTypes",  
      getInstance(), 
      new IMFWElementDescriptor[] {
      }, 
      true, 
      "BASE_TYPE_BY_DERIVED_XSD_BUILT_IN_TYPES", 
      true, 
      true, 
      "", 
      false, 
      true, 
      false, 
      false, 
      false, 
      false, 
      true, 
      false, 
      0, 
      1);

  /**
   * The only relation here whose element descriptor array is not empty; it repeats its own
   * FacetRestriction target there.
   */
  public static final IMFWRelationDescriptor IMPLICIT_RESTRICTIONS_BY_RESTRICTIONS_OF_XSD_BUILT_IN_TYPES = new MFWRelationDescriptor(
      "XsdBuiltInType",
      "ImplicitRestrictions",  
      FacetRestrictionDescriptor.getInstance(), 
      new IMFWElementDescriptor[] {
          FacetRestrictionDescriptor.getInstance()
      }, 
      true, 
      "XSD_TYPE_BY_RESTRICTIONS_OF_XSD_BUILT_IN_TYPES", 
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
      1);

  // ----------------------------------------
  
  private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
  /**
   * Filled once by the static block below, in the order of the add calls, which is the order
   * callers see.
   */
  private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
  /**
   * Returned as is by getInheritorDescriptors; no code in this class adds to it.
   */
  private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

  static {
    // Static initializers run in textual order, so this block must stay after the constants;
    // placed above them it would add nulls.
    attributesDescriptors.add(KIND);
    relationsDescriptors.add(FACETS_BY_XSD_TYPE_FOR_FACET);
    relationsDescriptors.add(CONTAINER_BY_XSD_BUILT_IN_TYPES);
    relationsDescriptors.add(RESTRICTIONS_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION);
    relationsDescriptors.add(COMPONENT_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT);
    relationsDescriptors.add(BASE_TYPE_BY_DERIVED_XSD_BUILT_IN_TYPES);
    relationsDescriptors.add(DERIVED_TYPES_BY_DERIVED_XSD_BUILT_IN_TYPES);
    relationsDescriptors.add(IMPLICIT_RESTRICTIONS_BY_RESTRICTIONS_OF_XSD_BUILT_IN_TYPES);
  }

  @Override
  public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
    // Builds the result as own attributes first, then own relations, then inherited descriptors
    // whose names are not already present.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    /*
     * merge super with sub descriptors
     * compare the names of the super class descriptors to the names of the child class descriptors
     */
    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    // Inherited matches are collected apart from all, so each super descriptor is compared only
    // against this class's own descriptors; two inherited descriptors sharing a name both survive.
    List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
    for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
      boolean addSuperDescriptor = true;
      for (IMFWPropertyDescriptor descriptor : all) {
        // Example: if the superclass returns descriptors named Name and Kind, Kind is dropped
        // because KIND has that name, and Name is appended after the seven relations.
        if (superDescriptor.getName().equals(descriptor.getName())) {
          addSuperDescriptor = false;
          break;
        }
      }
      // super class descriptor not in child class, so add it
      if (addSuperDescriptor) {
        superDescriptorsToAdd.add(superDescriptor);
      }
    }
    all.addAll(superDescriptorsToAdd);
    return all;
  }

  @Override
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
    // Unlike getAllDescriptors, no name check is made, so an inherited attribute named Kind would
    // appear twice.
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(super.getAllAttributesDescriptors());
    return all;
  }

  @Override
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
    // Same plain concatenation for relations, own entries first, with no name check.
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    all.addAll(relationsDescriptors);
    all.addAll(super.getAllRelationsDescriptors());
    return all;
  }

  @Override
  public Collection<IMFWPropertyDescriptor> getDescriptors() {
    // A new list on each call, holding only this class's own descriptors and nothing inherited.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);
    return all;
  }

  @Override
  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
    // Returns the shared static list, not a copy; changes made through it affect every caller.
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
    return IXsdBuiltInType.class;
  }

  @Override
  public String getName() {
    // Matches the owner name passed as the first argument to every descriptor above.
    return "XsdBuiltInType";
  }

  @Override
  public boolean isAbstract() {
    return false;
  }

  /**
   * Not public, so outside code obtains the shared object through getInstance().
   */
  protected XsdBuiltInTypeDescriptor() {
  }

}
