/*
 * Describes the "AttributeArgumentRelation" model element as static metadata. Five relation
 * descriptors are built during class initialization and collected by the static block into a
 * shared list. The getters return that list directly or merge it with what TraceableDescriptor
 * reports, with name-based shadowing only in getAllDescriptors. Two of the relations target
 * CAFOperationDescriptor, one as "EnclosingOperationForOut" and one as "EnclosingOperationForIn",
 * so looking one up by target descriptor alone cannot tell them apart. No attribute or inheritor
 * descriptors are registered.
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

public class AttributeArgumentRelationDescriptor extends
  	com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor implements IMFWElementDescriptor
{
  /**
   * Left null by class loading and assigned on the first getInstance call.
   */
  private static AttributeArgumentRelationDescriptor instance;

  /**
   * Lazily creates the one descriptor and afterwards always returns the same object.
   */
  public static IMFWElementDescriptor getInstance()
  {
    if(instance == null)
    {
      instance = new AttributeArgumentRelationDescriptor();
    }

    return instance;
  }


  /**
   * Identical to the input relation further down in target, empty descriptor array, every flag and
   * the closing integers 0, -1. Only the relation name and the string slot
   * ("OUTPUT_RELATIONS_BY_OUTPUT_RELATIONS" here) differ between the two.
   */
  public static final IMFWRelationDescriptor ENCLOSING_OPERATION_FOR_OUT_BY_OUTPUT_RELATIONS = new MFWRelationDescriptor(
      "AttributeArgumentRelation",
      "EnclosingOperationForOut",
      CAFOperationDescriptor.getInstance(),
      new IMFWElementDescriptor[] {},
      true,
      "OUTPUT_RELATIONS_BY_OUTPUT_RELATIONS",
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
      -1
      );

  /**
   * Its descriptor array is empty, unlike the attribute-path relation below, whose array repeats
   * the target.
   */
  public static final IMFWRelationDescriptor ARGUMENT_BY_ARGUMENT = new MFWRelationDescriptor(
      "AttributeArgumentRelation",
      "Argument",
      com.sap.caf.foundation.mm.coremm.meta.TypeReferenceDescriptor.getInstance(),
      new IMFWElementDescriptor[] {},
      true,
      "ATTRIBUTE_RELATION_BY_ARGUMENT",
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
      -1
      );

  /**
   * The only relation here whose descriptor array holds its own target. It is also the only one
   * ending in 0, 1 instead of 0, -1.
   */
  public static final IMFWRelationDescriptor ATTRIBUTE_PATH_FOR_ARGUMENT_BY_ATTRIBUTE_PATH_FOR_ARGUMENT = new MFWRelationDescriptor(
      "AttributeArgumentRelation",
      "AttributePathForArgument",
      com.sap.caf.foundation.mm.cafmm.meta.AttributePathDescriptor.getInstance(),
      new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.cafmm.meta.AttributePathDescriptor.getInstance()},
      true,
      "ATTRIBUTE_ARGUMENT_RELATION_FOR_ATTRIBUTE_PATH_BY_ATTRIBUTE_PATH_FOR_ARGUMENT",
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
   * Mirror of the output relation above, with "INPUT_RELATIONS_BY_INPUT_RELATIONS" in the string
   * slot.
   */
  public static final IMFWRelationDescriptor ENCLOSING_OPERATION_FOR_IN_BY_INPUT_RELATIONS = new MFWRelationDescriptor(
      "AttributeArgumentRelation",
      "EnclosingOperationForIn",
      CAFOperationDescriptor.getInstance(),
      new IMFWElementDescriptor[] {},
      true,
      "INPUT_RELATIONS_BY_INPUT_RELATIONS",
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
      -1
      );

  /**
   * The field name and the relation name string differ. The string "CAFBONodeAssociationChains" is
   * what the descriptor itself is given.
   */
  public static final IMFWRelationDescriptor C_A_F_B_O_NODE_ASSOCIATION_CHAIN_BY_NODE_ASSOCIATION_CHAIN = new MFWRelationDescriptor(
      "AttributeArgumentRelation",
      "CAFBONodeAssociationChains",
      com.sap.caf.foundation.mm.cafmm.meta.CAFBONodeAssociationDescriptor.getInstance(),
      new IMFWElementDescriptor[] {},
      true,
      "ATTRIBUTE_ARGUMENT_RELATION_BY_NODE_ASSOCIATION_CHAIN",
      true,
      true,
      "",
      false,
      true,
      true,
      false,
      false,
      true,
      true,
      false,
      0,
      -1
      );


  /**
   * Never filled, so getAllAttributesDescriptors yields only the superclass's attributes.
   */
  private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
  private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
  private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();


  /**
   * Placed after the list declarations, since initializers run top to bottom and an earlier block
   * would meet null lists. The add order fixes the order getRelationsDescriptors returns.
   */
  static
  {
    relationsDescriptors.add(AttributeArgumentRelationDescriptor.ENCLOSING_OPERATION_FOR_OUT_BY_OUTPUT_RELATIONS);
    relationsDescriptors.add(AttributeArgumentRelationDescriptor.ARGUMENT_BY_ARGUMENT);
    relationsDescriptors.add(AttributeArgumentRelationDescriptor.ATTRIBUTE_PATH_FOR_ARGUMENT_BY_ATTRIBUTE_PATH_FOR_ARGUMENT);
    relationsDescriptors.add(AttributeArgumentRelationDescriptor.ENCLOSING_OPERATION_FOR_IN_BY_INPUT_RELATIONS);
    relationsDescriptors.add(AttributeArgumentRelationDescriptor.C_A_F_B_O_NODE_ASSOCIATION_CHAIN_BY_NODE_ASSOCIATION_CHAIN);
  }


  /**
   * return all IMFWPropertyDescriptor
   */
  @Override
  public Collection<IMFWPropertyDescriptor> getAllDescriptors()
  {
    // Own attributes, then own relations, head the result and shadow any inherited descriptor
    // whose getName matches exactly.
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
       // Compares against own descriptors only. Inherited duplicates among themselves are all
       // kept, because accepted ones are held aside until the loop ends.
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
    // Added after iteration so the inner scan over all is never modified mid-loop. The result is a
    // new list on each call.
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
    // Plain concatenation, with no shadowing by name, unlike getAllDescriptors.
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
    // Own five relations first, then all inherited relations, even where a name repeats.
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
    // Fresh list with own descriptors only, so changing it leaves the shared static lists
    // untouched.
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
    // Hands out the shared static list, so any change through it persists for all later callers.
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
    return inheritorDescriptors;
  }

  /**
   * interface class
   * @return Class
   */
  @Override
  public Class getMetamodelClass()
  {
    // The metamodel interface described by this descriptor.
    return com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation.class;
  }

  /**
   * name of element without package
   * @return name of the element
   */
  @Override
  public String getName()
  {
    // Must match the first constructor argument used by the relation fields above.
    return "AttributeArgumentRelation";
  }

  @Override
  public boolean isAbstract()
  {
    return false;
  }

  /**
   * Protected, so callers outside the package and its subclasses go through getInstance.
   */
  protected AttributeArgumentRelationDescriptor()
  {
  }


}
