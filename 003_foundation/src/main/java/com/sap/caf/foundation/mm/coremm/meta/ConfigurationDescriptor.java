/*
 * Describes the non-abstract Configuration metamodel type, bound to IConfiguration, as a lazily
 * created shared descriptor. It declares four relations and no attributes: Entries,
 * SubConfigurations, ParentConfiguration and Element, each registered in the static relation list
 * during class initialization. Two of these relations refer to this same descriptor, so class
 * initialization itself calls getInstance. The getAll methods layer the local relations onto what
 * QualifiedNameDescriptor reports, and only getAllDescriptors hides inherited entries by name.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConfigurationDescriptor extends QualifiedNameDescriptor implements IMFWElementDescriptor {

  private static ConfigurationDescriptor instance;

  /**
   * Builds the single instance on first use; the relation constants below call this while the
   * class is still initializing, and because the instance field has no initializer, the object
   * created here is not overwritten later in that initialization.
   */
  public static IMFWElementDescriptor getInstance() {

    if (instance == null) {
      instance = new ConfigurationDescriptor();
    }

    return instance;
  }

      public static final IMFWRelationDescriptor ENTRIES_BY_ENTRIES = new MFWRelationDescriptor("Configuration", "Entries", EntryDescriptor.getInstance(), new IMFWElementDescriptor[] {EntryDescriptor.getInstance()}, true, "CONFIGURATION_BY_ENTRIES", true, true, "", false, true, false, true, false, false, true, true, 1, 1);
      /**
       * Both the target and the single allowed descriptor are this class's own instance, obtained
       * through getInstance during class initialization; the string argument names
       * PARENT_CONFIGURATION_BY_SUB_CONFIGURATIONS, which names this constant in return.
       */
      public static final IMFWRelationDescriptor SUB_CONFIGURATIONS_BY_SUB_CONFIGURATIONS = new MFWRelationDescriptor("Configuration", "SubConfigurations", getInstance(), new IMFWElementDescriptor[] {getInstance()}, true, "PARENT_CONFIGURATION_BY_SUB_CONFIGURATIONS", true, true, "", false, true, false, true, false, false, true, true, 0, 1);
             /**
              * Pairs with SUB_CONFIGURATIONS_BY_SUB_CONFIGURATIONS, each naming the other, and
              * shares its target descriptor, this class's instance, but lists no allowed element
              * descriptors.
              */
             public static final IMFWRelationDescriptor PARENT_CONFIGURATION_BY_SUB_CONFIGURATIONS = new MFWRelationDescriptor("Configuration", "ParentConfiguration", getInstance(), new IMFWElementDescriptor[] {}, true, "SUB_CONFIGURATIONS_BY_SUB_CONFIGURATIONS", true, true, "", true, false, true, false, true, false, true, false, 0, -1);
            /**
             * Targets ElementDescriptor and names CONFIGURATIONS_BY_CONFIGURATIONS, the
             * ElementDescriptor constant that names this one back; calling
             * ElementDescriptor.getInstance here initializes that class as well.
             */
            public static final IMFWRelationDescriptor ELEMENT_BY_CONFIGURATIONS = new MFWRelationDescriptor("Configuration", "Element", ElementDescriptor.getInstance(), new IMFWElementDescriptor[] {}, true, "CONFIGURATIONS_BY_CONFIGURATIONS", true, true, "", true, false, true, false, true, false, true, false, 0, -1);

  private static final List<IMFWAttributeDescriptor> attributesDescriptors =
    new ArrayList<IMFWAttributeDescriptor>();

  private static final List<IMFWRelationDescriptor> relationsDescriptors =
    new ArrayList<IMFWRelationDescriptor>();

  private static final List<IMFWElementDescriptor> inheritorDescriptors =
    new ArrayList<IMFWElementDescriptor>();

  static {
    // The four relations are added in declaration order, which is the order in which every getter
    // reports them.
    relationsDescriptors.add(ENTRIES_BY_ENTRIES);
    relationsDescriptors.add(SUB_CONFIGURATIONS_BY_SUB_CONFIGURATIONS);
    relationsDescriptors.add(PARENT_CONFIGURATION_BY_SUB_CONFIGURATIONS);
    relationsDescriptors.add(ELEMENT_BY_CONFIGURATIONS);
  }

  /**
   * Returns the local relations, then the parent descriptors whose names collide with none of
   * them; for example, an inherited property named Entries would be hidden by ENTRIES_BY_ENTRIES.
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
      // A name match against any local descriptor ends the scan early; parent descriptors are
      // never compared with each other.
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

  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {

    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(super.getAllAttributesDescriptors());

    return all;
  }

  /**
   * Concatenates local then parent relations without removing same-named ones, so with the four
   * local relations its size is four plus the parent's count.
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

  /**
   * Hands out the shared static list directly, so adding to it would change what all later calls
   * by every caller see.
   */
  public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
    return relationsDescriptors;
  }

  public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
    return inheritorDescriptors;
  }

  public Class getMetamodelClass() {
    return IConfiguration.class;
  }

  public String getName() {
    return "Configuration";
  }

  public boolean isAbstract() {
    return false;
  }

  protected ConfigurationDescriptor() {
  }

}
