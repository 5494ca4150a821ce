/*
 * Describes the SimpleTypeAspect metamodel element, which reports itself as abstract. It names
 * ISimpleTypeAspect as its metamodel class. It holds one relation back to SimpleTypeDescriptor and
 * lists four concrete aspect descriptors from the cafmm package as its inheritors. All are placed
 * in static lists when the class is initialized. The getAll* methods merge these lists with the
 * results of AspectDescriptor, and the plain getters expose the lists themselves. Callers reach
 * the one shared instance through getInstance.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CctsTypeSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.DDICSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SimpleTypeAspectDescriptor extends AspectDescriptor implements IMFWElementDescriptor
{

  private static SimpleTypeAspectDescriptor instance;

  /**
   * Builds the single instance on first use; every later call returns it unchanged.
   */
  public static IMFWElementDescriptor getInstance()
  {
    if (instance == null)
    {
      instance = new SimpleTypeAspectDescriptor();
    }
    return instance;
  }

  @Override
  public Class getMetamodelClass()
  {
    return ISimpleTypeAspect.class;
  }

  @Override
  public String getName()
  {
    return "SimpleTypeAspect";
  }

  /**
   * Abstract: the concrete variants are the four descriptors registered below as inheritors.
   */
  @Override
  public boolean isAbstract()
  {
    return true;
  }

  /**
   * Relation from an aspect to its EnclosingSimpleType, targeting the SimpleTypeDescriptor
   * singleton; the string argument "ASPECTS_BY_SIMPLE_TYPE_ASPECTS" names the constant declared in
   * SimpleTypeDescriptor, whose own string names this constant in turn.
   */
  public final static IMFWRelationDescriptor ENCLOSING_SIMPLE_TYPE_BY_SIMPLE_TYPE_ASPECTS = new MFWRelationDescriptor("SimpleTypeAspect", "EnclosingSimpleType", SimpleTypeDescriptor.getInstance(),
      new IMFWElementDescriptor[]
      {}, true, "ASPECTS_BY_SIMPLE_TYPE_ASPECTS", true, true, "", true, false, true, false, true, false, true, false, 0, -1);
  private final static List<IMFWAttributeDescriptor> attributesDescriptors;
  private final static List<IMFWRelationDescriptor> relationsDescriptors;
  private final static List<IMFWElementDescriptor> inheritorDescriptors;

  /**
   * Calls the getInstance method of each inheritor class while this class is initializing; the
   * inheritor order XSD, DDIC, Java, Ccts is the order getInheritorDescriptors returns.
   */
  static
  {
    attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    inheritorDescriptors.add(XSDSimpleTypeAspectDescriptor.getInstance());
    inheritorDescriptors.add(DDICSimpleTypeAspectDescriptor.getInstance());
    inheritorDescriptors.add(JavaSimpleTypeAspectDescriptor.getInstance());
    inheritorDescriptors.add(CctsTypeSimpleTypeAspectDescriptor.getInstance());

    // Added here, after the field declaration has run, so the list receives the assigned relation
    // rather than null.
    relationsDescriptors.add(ENCLOSING_SIMPLE_TYPE_BY_SIMPLE_TYPE_ASPECTS);
  }

  /**
   * New list of own attributes and relations, followed by each AspectDescriptor descriptor whose
   * name none of them carries, so a same-named own entry replaces the inherited one.
   */
  public Collection<IMFWPropertyDescriptor> getAllDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

    // Matches collect separately, so an inherited entry is tested only against own entries: own P
    // with inherited P and Q yields P, Q.
    for (IMFWPropertyDescriptor superDescriptor : superDescriptors)
    {
      boolean addSuperDescriptor = true;
      for (IMFWPropertyDescriptor descriptor : all)
      {
        if (superDescriptor.getName().equals(descriptor.getName()))
        {
          addSuperDescriptor = false;
          break;
        }
      }
      if (addSuperDescriptor)
      {
        superDescriptorsToAdd.add(superDescriptor);
      }
    }

    all.addAll(superDescriptorsToAdd);
    return all;
  }

  /**
   * Appends every inherited attribute without a name check; since the own list is empty, this
   * returns a copy of the superclass attributes.
   */
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors()
  {
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(super.getAllAttributesDescriptors());
    return all;
  }

  /**
   * Own relation first, then all relations from AspectDescriptor, unfiltered.
   */
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors()
  {
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    all.addAll(relationsDescriptors);
    all.addAll(super.getAllRelationsDescriptors());
    return all;
  }

  /**
   * Own entries only, copied into a new list each call.
   */
  public Collection<IMFWPropertyDescriptor> getDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    return all;
  }

  /**
   * Returns the static list itself, so changes made through it persist for all later calls.
   */
  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors()
  {
    return attributesDescriptors;
  }

  public Collection<IMFWRelationDescriptor> getRelationsDescriptors()
  {
    return relationsDescriptors;
  }

  /**
   * The same shared list the static block filled, four entries long unless a caller changes it.
   */
  public Collection<IMFWElementDescriptor> getInheritorDescriptors()
  {
    return inheritorDescriptors;
  }

  /**
   * Protected; the instance used by the other descriptors comes from getInstance.
   */
  protected SimpleTypeAspectDescriptor()
  {
  }

}
