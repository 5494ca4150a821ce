/*
 * Describes the Column metamodel element to the metamodel framework: one String attribute and
 * three relations, held in static lists that a static block fills once, and one shared descriptor
 * object handed out by getInstance. The get*Descriptors methods report only these own entries. The
 * getAll* methods put them first and then append what the inherited TraceableDescriptor
 * implementation returns, so callers see own properties before inherited ones. getMetamodelClass
 * and getName tie the descriptor to IColumn and to the element name passed first to every property
 * descriptor below.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Represents a column of a table.
 */
public class ColumnDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {

  /**
   * Returns a singleton instance of the descriptor. <br>
   */
  public static IMFWElementDescriptor getInstance() {
    // Creates the descriptor on the first call and returns that same object on every later call,
    // so all callers share one descriptor.
    if (instance == null) {
      instance = new ColumnDescriptor();
    }

    return instance;
  }

  /**
   * This attribute defines the name of a column.
   */
  public static final IMFWAttributeDescriptor FIELD_NAME = new MFWAttributeDescriptor("Column","FieldName",String.class,true,true,"String",false,"String");

  /**
   * This relation holds the type reference to the associated attribute aspect
   * (if any).
   */
  public static final IMFWRelationDescriptor ATTRIBUTE_ASPECT_BY_ATTRIBUTE_ASPECT = new MFWRelationDescriptor("Column","AttributeAspect",DDICAttributeAspectDescriptor.getInstance(),new IMFWElementDescriptor[]{},true,"ATTRIBUTE_COLUMNS_BY_ATTRIBUTE_ASPECT",true,true,"",false,false,true,false,false,false,true,false,0,-1);

  /**
   * This relation holds the type reference to the table this column belongs to.
   */
  public static final IMFWRelationDescriptor RELATIONAL_TABLE_BY_COLUMNS = new MFWRelationDescriptor("Column","RelationalTable",RelationalTableAspectDescriptor.getInstance(),new IMFWElementDescriptor[]{},true,"COLUMNS_BY_COLUMNS",true,true,"",true,false,true,false,true,false,true,false,1,-1);

  /**
   * This relation points from a column to the attribute path used to reference
   * the parent object from the child.
   */
  public static final IMFWRelationDescriptor PARENT_ATTRIBUTE_PATH_FOR_COLUMN_BY_PARENT_ATTRIBUTE_PATH_FOR_COLUMN = new MFWRelationDescriptor("Column","ParentAttributePathForColumn",AttributePathDescriptor.getInstance(),new IMFWElementDescriptor[]{AttributePathDescriptor.getInstance()},true,null,true,true,"",false,false,false,true,false,false,true,true,0,1);

  /**
   * Has no initializer, so class initialization leaves it null until the first getInstance call
   * assigns it.
   */
  private static ColumnDescriptor instance;

  /**
   * Holds own attributes only, in the order the static block adds them; getAttributesDescriptors
   * returns this same list object.
   */
  private static final List<IMFWAttributeDescriptor> attributesDescriptors;

  /**
   * Holds own relations in the order aspect, table, parent path; every relation getter reports
   * them in that order.
   */
  private static final List<IMFWRelationDescriptor> relationsDescriptors;

  /**
   * Nothing is added to it, so getInheritorDescriptors reports no inheritors for Column.
   */
  private static final List<IMFWElementDescriptor> inheritorDescriptors;

  static {
    // Static initializers run in textual order, so the constants above are already assigned when
    // this block adds them to the lists.
    attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

    inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    attributesDescriptors.add(FIELD_NAME);

    relationsDescriptors.add(ATTRIBUTE_ASPECT_BY_ATTRIBUTE_ASPECT);
    relationsDescriptors.add(RELATIONAL_TABLE_BY_COLUMNS);
    relationsDescriptors.add(PARENT_ATTRIBUTE_PATH_FOR_COLUMN_BY_PARENT_ATTRIBUTE_PATH_FOR_COLUMN);
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAllDescriptors()
   */
  public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
    // Own attributes come first, then own relations; inherited entries are appended only after
    // both.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    // Add descriptors from superclasses
    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    // Inherited descriptors go into a separate list and are compared only against the own entries
    // in all. An own descriptor therefore hides an inherited one with an equal getName(), while
    // two inherited ones sharing a name are both kept. For example, own names {a, b} and inherited
    // {b, c, c} give a, b, c, c. An inherited descriptor whose getName() returns null throws
    // NullPointerException at the equals call.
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
    // Appended only after the loop, so the inner loop never compares against inherited entries.
    all.addAll(superDescriptorsToAdd);

    return all;
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAllAttributesDescriptors()
   */
  @Override
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
    // Unlike getAllDescriptors, this does not filter by name, so an inherited attribute named like
    // FIELD_NAME would appear after it as a second entry.
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);

    // Add descriptors from superclasses
    all.addAll(super.getAllAttributesDescriptors());

    return all;
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAllRelationsDescriptors()
   */
  @Override
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
    // Own relations come first, then every inherited relation, with no name filtering.
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();

    all.addAll(relationsDescriptors);

    // Add descriptors from superclasses
    all.addAll(super.getAllRelationsDescriptors());

    return all;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getDescriptors()
  */
  public Collection<IMFWPropertyDescriptor> getDescriptors() {
    // Builds a fresh list on each call from own attributes and relations only; inherited ones are
    // left out.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);
    return all;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAttributesDescriptors()
  */
  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
    // Returns the static list itself rather than a copy, so any change a caller makes through it
    // is seen by every later call of the getters that read it.
    return attributesDescriptors;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getRelationsDescriptors()
  */
  public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
    return relationsDescriptors;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getInheritorDescriptors()
  */
  public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
    return inheritorDescriptors;
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getMetamodelClass()
   */
  @Override
  public Class getMetamodelClass() {
    return IColumn.class;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getName()
  */
  public String getName() {
    // Matches the element name passed as the first argument to each property descriptor of this
    // class.
    return "Column";
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#isAbstract()
  */
  public boolean isAbstract() {
    // Reports Column as concrete, unlike CompositeServiceInterfaceDescriptor, which returns true.
    return false;
  }

  /**
  * Default constructor.
  */
  protected ColumnDescriptor() {
    // Protected, so code outside this package that is not a subclass has to obtain the descriptor
    // through getInstance.
    super();
  }
}
