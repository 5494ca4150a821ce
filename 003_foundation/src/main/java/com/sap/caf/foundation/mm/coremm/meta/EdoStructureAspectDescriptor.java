/*
 * Describes the non-abstract EdoStructureAspect metamodel type, bound to IEdoStructureAspect,
 * through one lazily created shared descriptor. It contributes three String attributes
 * (ApplicationName, ImplementationName and TableName) and no relations or inheritors, all held in
 * static lists filled at class initialization. Queries for all properties combine these with the
 * descriptors of StructureAspectDescriptor, and local names hide inherited ones only in the
 * combined property view.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.coremm.IEdoStructureAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EdoStructureAspectDescriptor extends StructureAspectDescriptor implements IMFWElementDescriptor {

  private static EdoStructureAspectDescriptor instance;

  /**
   * Lazily creates the one instance, and later calls return the same object; the protected
   * constructor keeps code outside the package and its subclasses from making more.
   */
  public static IMFWElementDescriptor getInstance() {

    if (instance == null) {
      instance = new EdoStructureAspectDescriptor();
    }

    return instance;
  }

      /**
       * Each attribute is built with the owning type name, its own name, java.lang.String as the
       * Java class and the type name String; the three differ only in their attribute name.
       */
      public static final IMFWAttributeDescriptor APPLICATION_NAME = new MFWAttributeDescriptor("EdoStructureAspect", "ApplicationName", java.lang.String.class, true, true, "String", false, "String");
            public static final IMFWAttributeDescriptor IMPLEMENTATION_NAME = new MFWAttributeDescriptor("EdoStructureAspect", "ImplementationName", java.lang.String.class, true, true, "String", false, "String");
            public static final IMFWAttributeDescriptor TABLE_NAME = new MFWAttributeDescriptor("EdoStructureAspect", "TableName", java.lang.String.class, true, true, "String", false, "String");

  private static final List<IMFWAttributeDescriptor> attributesDescriptors =
    new ArrayList<IMFWAttributeDescriptor>();

  private static final List<IMFWRelationDescriptor> relationsDescriptors =
    new ArrayList<IMFWRelationDescriptor>();

  private static final List<IMFWElementDescriptor> inheritorDescriptors =
    new ArrayList<IMFWElementDescriptor>();

  static {
    // The registration order here sets the order of the attributes in every getter result.
    attributesDescriptors.add(APPLICATION_NAME);
    attributesDescriptors.add(IMPLEMENTATION_NAME);
    attributesDescriptors.add(TABLE_NAME);
  }

  /**
   * Local attributes lead, followed by StructureAspectDescriptor's descriptors except those named
   * like a local one; for example, an inherited TableName would be hidden by TABLE_NAME, while all
   * other inherited entries pass through.
   */
  public Collection<IMFWPropertyDescriptor> getAllDescriptors() {

    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    // inherited descriptors are skipped when one of the same name is declared here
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

    // Filtered parent entries are appended only after the scan, so the inner loop above compares
    // against local descriptors alone.
    all.addAll(superDescriptorsToAdd);

    return all;
  }

  /**
   * No shadowing is applied here: the three local attributes are followed by every parent
   * attribute, duplicate names included.
   */
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {

    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(super.getAllAttributesDescriptors());

    return all;
  }

  /**
   * This type declares no relations, so the result is a fresh list holding only the parent's
   * relations.
   */
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {

    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    all.addAll(relationsDescriptors);
    all.addAll(super.getAllRelationsDescriptors());

    return all;
  }

  /**
   * Returns only this type's own properties, currently the three attributes, in a new list that
   * the caller may change freely.
   */
  public Collection<IMFWPropertyDescriptor> getDescriptors() {

    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    return all;
  }

  /**
   * Returns the static list itself, shared by all callers, not a copy.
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
    return IEdoStructureAspect.class;
  }

  public String getName() {
    return "EdoStructureAspect";
  }

  public boolean isAbstract() {
    return false;
  }

  protected EdoStructureAspectDescriptor() {
  }

}
