/*
 * Describes the abstract Element metamodel type, bound to IElement, as a lazily created shared
 * descriptor. It has three relations of its own (ReferringAssociations, Associations and
 * Configurations) and a list of 22 inheritor descriptors drawn from this package and the cafmm
 * meta package. A static block fills both lists during class initialization, and so it also
 * initializes each listed descriptor class. Property queries merge the local relations with those
 * of QualifiedNameDescriptor. isAbstract returns true here, unlike the other descriptors in this
 * package.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.BONodeCAFInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFBONodeAssociationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFOperationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ExternalServiceProxyInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.PlatformSpecificsDescriptor;
import com.sap.caf.foundation.mm.coremm.IElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ElementDescriptor extends QualifiedNameDescriptor implements IMFWElementDescriptor {

  private static ElementDescriptor instance;

  /**
   * Creates the instance on the first call; the static block below calls other descriptors'
   * getInstance, and ConfigurationDescriptor calls this one, so the first use of either class can
   * start a chain of class initializations.
   */
  public static IMFWElementDescriptor getInstance() {

    if (instance == null) {
      instance = new ElementDescriptor();
    }

    return instance;
  }

      /**
       * Names TARGET_BY_TARGET as its counterpart constant and lists no allowed element
       * descriptors.
       */
      public static final IMFWRelationDescriptor REFERRING_ASSOCIATIONS_BY_TARGET = new MFWRelationDescriptor("Element", "ReferringAssociations", AssociationDescriptor.getInstance(), new IMFWElementDescriptor[] {}, true, "TARGET_BY_TARGET", true, true, "", false, true, false, false, false, false, true, false, 1, 1);
            /**
             * Names SOURCE_ELEMENT_BY_ASSOCIATIONS as its counterpart; like the relation above, it
             * targets AssociationDescriptor with an empty allowed list.
             */
            public static final IMFWRelationDescriptor ASSOCIATIONS_BY_ASSOCIATIONS = new MFWRelationDescriptor("Element", "Associations", AssociationDescriptor.getInstance(), new IMFWElementDescriptor[] {}, true, "SOURCE_ELEMENT_BY_ASSOCIATIONS", true, true, "", false, true, false, true, false, true, true, true, 1, 1);
            /**
             * Counterpart of ConfigurationDescriptor.ELEMENT_BY_CONFIGURATIONS, which names this
             * constant back; it allows ConfigurationDescriptor instances.
             */
            public static final IMFWRelationDescriptor CONFIGURATIONS_BY_CONFIGURATIONS = new MFWRelationDescriptor("Element", "Configurations", ConfigurationDescriptor.getInstance(), new IMFWElementDescriptor[] {ConfigurationDescriptor.getInstance()}, true, "ELEMENT_BY_CONFIGURATIONS", true, true, "", false, true, false, true, false, false, true, true, 0, 1);

  private static final List<IMFWAttributeDescriptor> attributesDescriptors =
    new ArrayList<IMFWAttributeDescriptor>();

  private static final List<IMFWRelationDescriptor> relationsDescriptors =
    new ArrayList<IMFWRelationDescriptor>();

  /**
   * Filled with 22 descriptors in the static block below; ElementDescriptor itself is not among
   * them.
   */
  private static final List<IMFWElementDescriptor> inheritorDescriptors =
    new ArrayList<IMFWElementDescriptor>();

  static {
    // Entries span more than one level: BusinessObjectProjectionDescriptor, which extends
    // BusinessObjectBaseDescriptor, is listed alongside it, and cafmm descriptors are mixed into
    // the same list; each getInstance call here initializes that descriptor's class.
    inheritorDescriptors.add(PlatformSpecificsDescriptor.getInstance());
    inheritorDescriptors.add(TypeDescriptor.getInstance());
    inheritorDescriptors.add(StructureDescriptor.getInstance());
    inheritorDescriptors.add(SimpleTypeDescriptor.getInstance());
    inheritorDescriptors.add(MessageDescriptor.getInstance());
    inheritorDescriptors.add(BusinessObjectNodeDescriptor.getInstance());
    inheritorDescriptors.add(InterfaceDescriptor.getInstance());
    inheritorDescriptors.add(CompositeServiceInterfaceDescriptor.getInstance());
    inheritorDescriptors.add(ApplicationServiceInterfaceDescriptor.getInstance());
    inheritorDescriptors.add(BONodeCAFInterfaceDescriptor.getInstance());
    inheritorDescriptors.add(ExternalServiceProxyInterfaceDescriptor.getInstance());
    inheritorDescriptors.add(ImplementableDescriptor.getInstance());
    inheritorDescriptors.add(OperationDescriptor.getInstance());
    inheritorDescriptors.add(CAFOperationDescriptor.getInstance());
    inheritorDescriptors.add(QueryOperationDescriptor.getInstance());
    inheritorDescriptors.add(ActionOperationDescriptor.getInstance());
    inheritorDescriptors.add(BusinessObjectBaseDescriptor.getInstance());
    inheritorDescriptors.add(BusinessObjectDescriptor.getInstance());
    inheritorDescriptors.add(BusinessObjectProjectionDescriptor.getInstance());
    inheritorDescriptors.add(AssociationDescriptor.getInstance());
    inheritorDescriptors.add(BONodeAssociationDescriptor.getInstance());
    inheritorDescriptors.add(CAFBONodeAssociationDescriptor.getInstance());
    // Relations are registered after the inheritors; the two lists are separate, so this order
    // changes neither getter's result.
    relationsDescriptors.add(REFERRING_ASSOCIATIONS_BY_TARGET);
    relationsDescriptors.add(ASSOCIATIONS_BY_ASSOCIATIONS);
    relationsDescriptors.add(CONFIGURATIONS_BY_CONFIGURATIONS);
  }

  /**
   * Combines the local relations with QualifiedNameDescriptor's descriptors and drops any
   * inherited one whose name equals a local name; for example, an inherited Configurations
   * property would give way to CONFIGURATIONS_BY_CONFIGURATIONS.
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
      // Each parent descriptor is compared only with the three local ones, so the work grows with
      // the parent count times the local count.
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
   * No local attributes exist, so this returns a new list holding just the parent's attributes.
   */
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {

    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(super.getAllAttributesDescriptors());

    return all;
  }

  /**
   * Local relations come first, then all parent relations, without the name filter used in
   * getAllDescriptors.
   */
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {

    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    all.addAll(relationsDescriptors);
    all.addAll(super.getAllRelationsDescriptors());

    return all;
  }

  public Collection<IMFWPropertyDescriptor> getDescriptors() {

    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    return all;
  }

  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
    return attributesDescriptors;
  }

  public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
    return relationsDescriptors;
  }

  /**
   * Returns the same static list filled above, not a copy, so callers share it.
   */
  public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
    return inheritorDescriptors;
  }

  public Class getMetamodelClass() {
    return IElement.class;
  }

  public String getName() {
    return "Element";
  }

  /**
   * Returns true, unlike the Configuration, EdoStructureAspect and BusinessObjectProjection
   * descriptors, which all return false.
   */
  public boolean isAbstract() {
    return true;
  }

  /**
   * Protected, so only this package and subclasses can construct one; all other code goes through
   * getInstance.
   */
  protected ElementDescriptor() {
  }

}
