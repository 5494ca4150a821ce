/*
 * Describes the "AttributeMappingRule" element as static metadata beneath MappingRuleDescriptor. A
 * single relation descriptor, "SourceAttributePath", is built at class initialization and
 * registered by the static block, together with two inheritor descriptors. The getters return
 * these shared lists or merge them with what MappingRuleDescriptor reports, and only
 * getAllDescriptors drops inherited entries whose names repeat own ones. Loading this class calls
 * getInstance on the collection and ordinary mapping rule descriptors during its own
 * initialization. It reports itself as non-abstract although it lists inheritors.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class AttributeMappingRuleDescriptor extends com.sap.caf.foundation.mm.cafmm.meta.MappingRuleDescriptor implements IMFWElementDescriptor
{
  private static AttributeMappingRuleDescriptor instance;

  /**
   * Creates the descriptor once and returns the same object on every later call.
   */
  public static IMFWElementDescriptor getInstance()
  {
    if(instance == null)
    {
      instance = new AttributeMappingRuleDescriptor();
    }

    return instance;
  }


  /**
   * Repeats its target in the descriptor array, puts
   * "ATTRIBUTE_MAPPING_RULE_BY_SOURCE_ATTRIBUTE_PATH" in the string slot and ends with the
   * integers 0, 1.
   */
  public static final IMFWRelationDescriptor SOURCE_ATTRIBUTE_PATH_BY_SOURCE_ATTRIBUTE_PATH = new MFWRelationDescriptor(
      "AttributeMappingRule",
      "SourceAttributePath",
      com.sap.caf.foundation.mm.cafmm.meta.TypeReferencePathDescriptor.getInstance(),
      new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.cafmm.meta.TypeReferencePathDescriptor.getInstance()},
      true,
      "ATTRIBUTE_MAPPING_RULE_BY_SOURCE_ATTRIBUTE_PATH",
      true,
      true,
      "",
      false,
      false,
      false,
      true,
      false,
      false,
      true,
      true,
      0,
      1
      );


  /**
   * Stays empty, so attributes come only from MappingRuleDescriptor and its ancestors.
   */
  private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
  private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
  private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

  /**
   * Runs after the lists are created, because initializers execute in text order. Inheritors are
   * registered Collection first, then Ordinary, and getInheritorDescriptors reports them in that
   * order.
   */
  static
  {
    inheritorDescriptors.add(CollectionMappingRuleDescriptor.getInstance());
    inheritorDescriptors.add(OrdinaryMappingRuleDescriptor.getInstance());
    relationsDescriptors.add(AttributeMappingRuleDescriptor.SOURCE_ATTRIBUTE_PATH_BY_SOURCE_ATTRIBUTE_PATH);
  }

  /**
   * return all IMFWPropertyDescriptor
   */
  @Override
  public Collection<IMFWPropertyDescriptor> getAllDescriptors()
  {
    // The one own relation leads the result and shadows any inherited descriptor whose name equals
    // its own.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    // inherited descriptors are only added when no own descriptor has the same name
    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
    Iterator<IMFWPropertyDescriptor> iter = superDescriptors.iterator();
    boolean addSuperDescriptor = true;
    while(iter.hasNext())
    {
      IMFWPropertyDescriptor superDescriptor = iter.next();
      addSuperDescriptor = true;
       // Only own descriptors are compared, so two inherited descriptors sharing a name are both
       // kept.
       Iterator<IMFWPropertyDescriptor> iter2 = all.iterator();
      while(iter2.hasNext())
      {
        IMFWPropertyDescriptor descriptor = iter2.next();

        if(superDescriptor.getName().equals(descriptor.getName()))
        {
          addSuperDescriptor = false;
          break;
        }
      }

      if(addSuperDescriptor)
      {
        superDescriptorsToAdd.add(superDescriptor);
      }
    }
    // Appending after the loops avoids modifying all while it is being iterated.
    all.addAll(superDescriptorsToAdd);
    return all;

  }

  /**
   * return all IMFWAttributeDescriptor
   * @return Collection
   */

  @Override
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors()
  {
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    // No name check here: own attributes, which are none, then every inherited one.
    all.addAll(super.getAllAttributesDescriptors());
    return all;
  }

  /**
   * return all IMFWRelationDescriptor
   * @return Collection
   */

  @Override
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors()
  {
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    all.addAll(relationsDescriptors);
    // The own relation first, then all relations MappingRuleDescriptor reports, duplicates by name
    // included.
    all.addAll(super.getAllRelationsDescriptors());
    return all;
  }

  /**
   * return a collection of IMFWPropertyDescriptors
   * @return Collection
   */

  @Override
  public Collection<IMFWPropertyDescriptor> getDescriptors()
  {
    // New list of own descriptors only, none of them inherited.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);
    return all;
  }

  /**
   * Returns a collection of IMFWAttributeDescriptors
   * @return Collection
   */

  @Override
  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors()
  {
    return attributesDescriptors;
  }

  /**
   * Returns a collection of IMFWRelationDescriptors
   * @return Collection
   */

  @Override
  public Collection<IMFWRelationDescriptor> getRelationsDescriptors()
  {
    return relationsDescriptors;
  }

  /**
   * Returns a collection of IMFWElementDescriptor
   * @return Collection
   */

  @Override
  public Collection<IMFWElementDescriptor> getInheritorDescriptors()
  {
    // Returns the shared list itself, so callers changing it would alter the registered inheritors
    // for everyone.
    return inheritorDescriptors;
  }

  /**
   * interface class
   * @return Class
   */
  @Override
  public Class getMetamodelClass()
  {
    // Returns the metamodel interface this descriptor describes.
    return com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule.class;
  }

  /**
   * name of element without package
   * @return name of the element
   */
  @Override
  public String getName()
  {
    return "AttributeMappingRule";
  }

  @Override
  public boolean isAbstract()
  {
    // Concrete even though two inheritor descriptors are registered for it.
    return false;
  }

  /**
   * Protected, leaving getInstance as the way in for callers outside the package and its
   * subclasses.
   */
  protected AttributeMappingRuleDescriptor()
  {
  }
}
