/*
 * Describes the non-abstract BusinessObjectProjection metamodel type, bound to
 * IBusinessObjectProjection, as one shared descriptor object reached through getInstance. Its only
 * own property is the relation TEMPLATE_BY_TEMPLATE, which is registered in the static relation
 * list during class initialization. It declares no attributes and no inheritors. The getAll
 * methods merge these local lists with what BusinessObjectBaseDescriptor reports, while
 * getDescriptors and the plain getters expose only the local ones.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectProjection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BusinessObjectProjectionDescriptor extends BusinessObjectBaseDescriptor implements IMFWElementDescriptor {

  private static BusinessObjectProjectionDescriptor instance;

  /**
   * Creates the instance on the first call and returns that same object on later calls; the
   * constructor is protected, so outside this package and its subclasses this is the only way to
   * obtain one.
   */
  public static IMFWElementDescriptor getInstance() {

    if (instance == null) {
      instance = new BusinessObjectProjectionDescriptor();
    }

    return instance;
  }

      /**
       * Targets ProxyDescriptor and allows three element descriptors, ProxyDescriptor among them;
       * the string slot that Configuration's relations fill with a counterpart constant's name is
       * null here.
       */
      public static final IMFWRelationDescriptor TEMPLATE_BY_TEMPLATE = new MFWRelationDescriptor("BusinessObjectProjection", "Template", ProxyDescriptor.getInstance(), new IMFWElementDescriptor[] {BONodeEntityProxyDescriptor.getInstance(), BONodeProxyDescriptor.getInstance(), ProxyDescriptor.getInstance()}, true, null, true, true, "", false, false, false, true, false, false, true, true, 0, 1);

  private static final List<IMFWAttributeDescriptor> attributesDescriptors =
    new ArrayList<IMFWAttributeDescriptor>();

  private static final List<IMFWRelationDescriptor> relationsDescriptors =
    new ArrayList<IMFWRelationDescriptor>();

  private static final List<IMFWElementDescriptor> inheritorDescriptors =
    new ArrayList<IMFWElementDescriptor>();

  static {
    // Runs after the constant above has been built, because static initializers execute in textual
    // order; without this line the relation would appear in no getter.
    relationsDescriptors.add(TEMPLATE_BY_TEMPLATE);
  }

  /**
   * Local attributes and relations come first, then inherited ones; an inherited descriptor whose
   * name equals a local one, for example a parent property also called Template, is dropped so the
   * local one wins.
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
      // Only the local descriptors are checked here, not superDescriptorsToAdd, so two inherited
      // descriptors sharing a name are both kept.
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
   * Unlike getAllDescriptors, no name filtering happens here; since this type has no local
   * attributes, the result is just a new list holding the parent's attributes.
   */
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {

    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(super.getAllAttributesDescriptors());

    return all;
  }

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

  /**
   * Returns the static list itself rather than a copy, so every caller shares it and must not
   * modify it.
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
    return IBusinessObjectProjection.class;
  }

  public String getName() {
    return "BusinessObjectProjection";
  }

  public boolean isAbstract() {
    return false;
  }

  protected BusinessObjectProjectionDescriptor() {
  }

}
