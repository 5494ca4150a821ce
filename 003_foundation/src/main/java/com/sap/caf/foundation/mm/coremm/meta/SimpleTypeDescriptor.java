/*
 * Describes the concrete SimpleType metamodel element. It reports ISimpleType as the metamodel
 * class and "SimpleType" as the name. Its own properties are three attributes (BuiltInType,
 * Decimals, MaxLength) and one relation to the aspects described by SimpleTypeAspectDescriptor,
 * and these fill static lists when the class is initialized. The getAll* methods merge the own
 * lists with TypeDescriptor's results, and the plain getters return the own lists directly. Every
 * caller shares one instance, created by getInstance on its first call.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CctsTypeSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.DDICSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IXSDType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SimpleTypeDescriptor extends TypeDescriptor implements IMFWElementDescriptor
{

  private static SimpleTypeDescriptor instance;

  /**
   * Lazily creates the single instance; subsequent calls return that same object.
   */
  public static IMFWElementDescriptor getInstance()
  {
    if (instance == null)
    {
      instance = new SimpleTypeDescriptor();
    }
    return instance;
  }

  @Override
  public Class getMetamodelClass()
  {
    return ISimpleType.class;
  }

  @Override
  public String getName()
  {
    return "SimpleType";
  }

  @Override
  public boolean isAbstract()
  {
    return false;
  }

  /**
   * Attribute typed by the IXSDType class; both string arguments give that interface's fully
   * qualified name.
   */
  public final static IMFWAttributeDescriptor BUILT_IN_TYPE = new MFWAttributeDescriptor("SimpleType", "BuiltInType", IXSDType.class, true, true, "com.sap.caf.foundation.mm.coremm.IXSDType", false,
      "com.sap.caf.foundation.mm.coremm.IXSDType");
  /**
   * Long.TYPE is the class of primitive long, matching the "long" type-name strings passed with
   * it; MAX_LENGTH below is built the same way.
   */
  public final static IMFWAttributeDescriptor DECIMALS = new MFWAttributeDescriptor("SimpleType", "Decimals", Long.TYPE, true, true, "long", false, "long");
  public final static IMFWAttributeDescriptor MAX_LENGTH = new MFWAttributeDescriptor("SimpleType", "MaxLength", Long.TYPE, true, true, "long", false, "long");

  /**
   * Relation to the Aspects, targeting the SimpleTypeAspectDescriptor singleton and listing the
   * four concrete aspect descriptors from the cafmm package.
   * "ENCLOSING_SIMPLE_TYPE_BY_SIMPLE_TYPE_ASPECTS" names the constant in
   * SimpleTypeAspectDescriptor that points back here.
   */
  public final static IMFWRelationDescriptor ASPECTS_BY_SIMPLE_TYPE_ASPECTS = new MFWRelationDescriptor("SimpleType", "Aspects", SimpleTypeAspectDescriptor.getInstance(), new IMFWElementDescriptor[]
  { CctsTypeSimpleTypeAspectDescriptor.getInstance(), DDICSimpleTypeAspectDescriptor.getInstance(), JavaSimpleTypeAspectDescriptor.getInstance(), XSDSimpleTypeAspectDescriptor.getInstance() }, true, "ENCLOSING_SIMPLE_TYPE_BY_SIMPLE_TYPE_ASPECTS", true, true, "", false, true, false, true, false, false, true, true, 1, 1);
  private final static List<IMFWAttributeDescriptor> attributesDescriptors;
  private final static List<IMFWRelationDescriptor> relationsDescriptors;
  private final static List<IMFWElementDescriptor> inheritorDescriptors;

  /**
   * Must follow all four constant declarations, since static initializers run in textual order and
   * an earlier block would add null. The add order fixes the order in which the getters return
   * entries.
   */
  static
  {
    attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    attributesDescriptors.add(BUILT_IN_TYPE);
    attributesDescriptors.add(DECIMALS);
    attributesDescriptors.add(MAX_LENGTH);

    relationsDescriptors.add(ASPECTS_BY_SIMPLE_TYPE_ASPECTS);
  }

  /**
   * Returns a new list of own attributes, then the own relation, then inherited TypeDescriptor
   * descriptors whose names none of the own four carry; e.g. BUILT_IN_TYPE, DECIMALS, MAX_LENGTH,
   * ASPECTS_BY_SIMPLE_TYPE_ASPECTS, then the remaining inherited entries.
   */
  public Collection<IMFWPropertyDescriptor> getAllDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

    // An inherited descriptor sharing a name with one of the own four is dropped; it is compared
    // only with own entries, so inherited duplicates among themselves are both kept.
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
   * The three own attributes come first, followed by every inherited attribute with no name
   * filtering, so a same-named inherited attribute would also appear.
   */
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors()
  {
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(super.getAllAttributesDescriptors());
    return all;
  }

  /**
   * Own relation, then all inherited relations, in a new list.
   */
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors()
  {
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    all.addAll(relationsDescriptors);
    all.addAll(super.getAllRelationsDescriptors());
    return all;
  }

  /**
   * Own entries only, with the three attributes before the relation, in a list created on each
   * call.
   */
  public Collection<IMFWPropertyDescriptor> getDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    return all;
  }

  /**
   * Returns the shared static list rather than a copy, so a caller's modification affects every
   * later call and the getAll* results.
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
   * Empty: nothing is registered as inheriting from SimpleType.
   */
  public Collection<IMFWElementDescriptor> getInheritorDescriptors()
  {
    return inheritorDescriptors;
  }

  /**
   * Protected, leaving getInstance as the way other code gets the descriptor.
   */
  protected SimpleTypeDescriptor()
  {
  }

}
