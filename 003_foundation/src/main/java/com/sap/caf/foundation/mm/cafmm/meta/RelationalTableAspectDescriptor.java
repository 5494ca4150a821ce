/*
 * Describes the abstract "RelationalTableAspect" metamodel element through one lazily created
 * descriptor with one relation constant and a list of two inheritor descriptors. Its accessors
 * merge its own properties with those of InterfaceAspectDescriptor. Static initialization fetches
 * the Master and Language table aspect descriptors before it fills the relation list.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect;
import com.sap.caf.foundation.mm.coremm.meta.InterfaceAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RelationalTableAspectDescriptor
    extends InterfaceAspectDescriptor
    implements IMFWElementDescriptor
{
  //singleton instance
  private static RelationalTableAspectDescriptor instance = null;  

  // Factory method for the singleton instance 
  public static IMFWElementDescriptor getInstance() {
    if( instance == null ) { instance = new RelationalTableAspectDescriptor(); }
    return instance;
  }
  

  /**
   * Both the target and the single array entry come from ColumnDescriptor.getInstance().
   */
  public static final IMFWRelationDescriptor COLUMNS_BY_COLUMNS = new MFWRelationDescriptor("RelationalTableAspect", "Columns", ColumnDescriptor.getInstance(), new IMFWElementDescriptor[]{ColumnDescriptor.getInstance()}, true, "RELATIONAL_TABLE_BY_COLUMNS", true, true, "", false, true, false, true, false, false, true, true, 1, 1 );

  private final static List<IMFWAttributeDescriptor> attributesDescriptors =
    new ArrayList<IMFWAttributeDescriptor>();

  private final static List<IMFWRelationDescriptor> relationsDescriptors =
    new ArrayList<IMFWRelationDescriptor>();

  /**
   * The static block fills this list with the two descriptors that getInheritorDescriptors
   * returns.
   */
  private final static List<IMFWElementDescriptor> inheritorDescriptors =
    new ArrayList<IMFWElementDescriptor>();

  static {
    // Calling these getInstance methods initializes those classes at this point if that has not
    // happened yet, before COLUMNS_BY_COLUMNS is added. Master comes first in the list, then
    // Language.
    inheritorDescriptors.add(MasterTableAspectDescriptor.getInstance());
    inheritorDescriptors.add(LanguageTableAspectDescriptor.getInstance());
    relationsDescriptors.add(COLUMNS_BY_COLUMNS);
  }

  /**
   * The result is COLUMNS_BY_COLUMNS first, then each inherited descriptor whose name differs from
   * it. With no own attributes, nothing else comes before the inherited entries.
   */
  public Collection<IMFWPropertyDescriptor> getAllDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

    for(IMFWPropertyDescriptor superDescriptor : superDescriptors) {
      boolean addSuperDescriptor = true;

      // Only own entries are compared, because inherited ones collect separately until the loop
      // ends. Names repeated within the superclass result are all kept.
      for(IMFWPropertyDescriptor descriptor : all) {
        if(superDescriptor.getName().equals(descriptor.getName())) {
          addSuperDescriptor = false;
          break;
        }
      }

      if(addSuperDescriptor) {
        superDescriptorsToAdd.add(superDescriptor);
      }
    }

    all.addAll(superDescriptorsToAdd);

    return all;
  }
  
  /**
   * With no own attributes, this is exactly the inherited attribute descriptors in a new list.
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

  public Collection<IMFWPropertyDescriptor> getDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    return all;
  }

  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors()
  {
    return attributesDescriptors;
  }

  public Collection<IMFWRelationDescriptor> getRelationsDescriptors()
  {
    return relationsDescriptors;
  }

  /**
   * Returns the live static list holding the two inheritors, so changes made through it affect all
   * callers.
   */
  public Collection<IMFWElementDescriptor> getInheritorDescriptors()
  {
    return inheritorDescriptors;
  }

  public Class getMetamodelClass()
  {
    return IRelationalTableAspect.class;
  }

  public String getName()
  {
    return "RelationalTableAspect";
  }

  public boolean isAbstract()
  {
    // Returns true, even though getInheritorDescriptors names two descriptors.
    return true;
  }

  protected RelationalTableAspectDescriptor()
  {
    super();
  }
}
