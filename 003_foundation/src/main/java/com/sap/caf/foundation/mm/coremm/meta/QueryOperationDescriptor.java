/*
 * Describes the QueryOperation metamodel element at runtime. It reports IQueryOperation as the
 * metamodel class, "QueryOperation" as the name, and the element as concrete. Its property
 * descriptors sit in static lists that are filled once, when the class is initialized: no
 * attributes, one relation and no inheritors. The getAll* methods merge these lists with what
 * OperationDescriptor returns, while the plain getters return only this class's own entries.
 * Callers share one instance, obtained through getInstance.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QueryOperationDescriptor extends OperationDescriptor implements IMFWElementDescriptor
{

  private static QueryOperationDescriptor instance;

  /**
   * Creates the descriptor on the first call and returns that same object on every later call, so
   * descriptors obtained here can be compared by identity.
   */
  public static IMFWElementDescriptor getInstance()
  {
    if (instance == null)
    {
      instance = new QueryOperationDescriptor();
    }
    return instance;
  }

  @Override
  public Class getMetamodelClass()
  {
    return IQueryOperation.class;
  }

  @Override
  public String getName()
  {
    return "QueryOperation";
  }

  @Override
  public boolean isAbstract()
  {
    return false;
  }

  /**
   * Relation from a query operation to its Aspect, targeting the QueryInterfaceAspectDescriptor
   * singleton with an empty array of further element descriptors; as a public final constant the
   * same object is reachable from other code.
   */
  public final static IMFWRelationDescriptor ASPECT_BY_QUERIES = new MFWRelationDescriptor("QueryOperation", "Aspect", QueryInterfaceAspectDescriptor
      .getInstance(), new IMFWElementDescriptor[]
  {}, true, "QUERIES_BY_QUERIES", true, true, "", false, false, true, false, false, false, true, false, 1, -1);
  private final static List<IMFWAttributeDescriptor> attributesDescriptors;
  private final static List<IMFWRelationDescriptor> relationsDescriptors;
  private final static List<IMFWElementDescriptor> inheritorDescriptors;

  /**
   * Must come after the ASPECT_BY_QUERIES declaration, because Java runs static initializers in
   * textual order; moved above it, this block would add null to the relations list.
   */
  static
  {
    attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    relationsDescriptors.add(ASPECT_BY_QUERIES);
  }

  /**
   * Builds a new list: own attributes, then own relations, then each inherited descriptor whose
   * name matches none of the own ones, so an own descriptor hides a same-named one from
   * OperationDescriptor.
   */
  public Collection<IMFWPropertyDescriptor> getAllDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

    // Inherited entries are compared only with the own entries in all, since keepers collect in a
    // separate list; e.g. own B and inherited A, B, C give own B, A, C, and two inherited entries
    // sharing a name would both stay.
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
   * Own attributes first, then every inherited one with no name check; the own list is empty, so
   * this is the superclass result in a new list.
   */
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors()
  {
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(super.getAllAttributesDescriptors());
    return all;
  }

  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors()
  {
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    all.addAll(relationsDescriptors);
    all.addAll(super.getAllRelationsDescriptors());
    return all;
  }

  /**
   * Only this class's own entries, attributes before relations, copied into a new list each call
   * so changes to it do not reach the static lists.
   */
  public Collection<IMFWPropertyDescriptor> getDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    return all;
  }

  /**
   * Returns the static list itself, not a copy, so anything a caller adds or removes is seen by
   * every later call and by the getAll* methods.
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
   * Empty: no descriptor is registered as inheriting from this one.
   */
  public Collection<IMFWElementDescriptor> getInheritorDescriptors()
  {
    return inheritorDescriptors;
  }

  /**
   * Protected, so code outside this package and its subclasses obtains the descriptor only through
   * getInstance.
   */
  protected QueryOperationDescriptor()
  {
  }

}
