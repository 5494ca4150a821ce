/*
 * Describes the UiTextElement metamodel type to the framework: its metamodel interface, its name,
 * that it is concrete, and its property descriptors. It declares one relation, Texts, which
 * targets UiTextDescriptor, and no attributes or inheritors of its own. The getAll methods merge
 * these lists with those of QualifiedNameDescriptor, while the plain getters return only this
 * class's entries.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IUiTextElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UiTextElementDescriptor extends QualifiedNameDescriptor
  implements IMFWElementDescriptor {

  /**
   * Starts null and is created on the first getInstance call, then reused.
   */
  private static UiTextElementDescriptor instance = null;

  public static IMFWElementDescriptor getInstance() {
    if (instance == null) {
      instance = new UiTextElementDescriptor();
    }
    return instance;
  }

  /**
   * Passes UiTextDescriptor's singleton both as the target and as the only entry of the
   * element-descriptor array.
   */
  public static final IMFWRelationDescriptor TEXTS_BY_TEXTS =
    new MFWRelationDescriptor("UiTextElement", "Texts", UiTextDescriptor
      .getInstance(),
      new IMFWElementDescriptor[] { UiTextDescriptor.getInstance() }, true,
      "UI_TEXT_ELEMENT_BY_TEXTS", true, true, "", false, true, false, true,
      false, false, true, true, 0, 1);

  /**
   * Nothing in this class adds to it, so attributes come only from the parent.
   */
  private static final List<IMFWAttributeDescriptor> attributesDescriptors =
    new ArrayList<IMFWAttributeDescriptor>();
  private static final List<IMFWRelationDescriptor> relationsDescriptors =
    new ArrayList<IMFWRelationDescriptor>();
  private static final List<IMFWElementDescriptor> inheritorDescriptors =
    new ArrayList<IMFWElementDescriptor>();

  static {
    // Static initializers run in textual order, so the lists and TEXTS_BY_TEXTS already exist
    // here.
    relationsDescriptors.add(TEXTS_BY_TEXTS);
  }

  /**
   * Own descriptors come first, then each parent descriptor whose name matches none of them; e.g.
   * own [Texts] and parent [Name, Texts] give [Texts, Name].
   */
  @Override
  public Collection<IMFWPropertyDescriptor> getAllDescriptors() {

    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
    
    // Parent entries are gathered separately, so each is compared only with own descriptors, and
    // two parent entries that share a name both stay.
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
   * Unlike getAllDescriptors, this appends the parent's attributes without filtering by name.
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

  @Override
  public Collection<IMFWPropertyDescriptor> getDescriptors() {

    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    return all;
  }

  /**
   * Returns the shared static list itself, so a change by one caller is seen by every later call.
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
    return IUiTextElement.class;
  }

  @Override
  public String getName() {
    return "UiTextElement";
  }

  @Override
  public boolean isAbstract() {
    return false;
  }

  /**
   * Protected, so instances come from getInstance or a subclass.
   */
  protected UiTextElementDescriptor() {
  }

}
