/*
 * Describes the "RuntimeApplicationAspect" metamodel element, extending
 * ApplicationAspectDescriptor with one String attribute and no relations or inheritors. A single
 * lazily created instance serves all lookups. Its accessors return the own attribute alone or
 * followed by the inherited properties.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IRuntimeApplicationAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RuntimeApplicationAspectDescriptor
    extends ApplicationAspectDescriptor
    implements IMFWElementDescriptor
{
  //singleton instance
  private static RuntimeApplicationAspectDescriptor instance = null;  

  // Factory method for the singleton instance 
  public static IMFWElementDescriptor getInstance() {
    if( instance == null ) { instance = new RuntimeApplicationAspectDescriptor(); }
    return instance;
  }
  
  /**
   * This is the only entry the static block adds to attributesDescriptors.
   */
  public static final IMFWAttributeDescriptor PHYSICAL_NAME = new MFWAttributeDescriptor("RuntimeApplicationAspect", "PhysicalName", String.class, true, true, "String", false, "String");

  private final static List<IMFWAttributeDescriptor> attributesDescriptors =
    new ArrayList<IMFWAttributeDescriptor>();

  /**
   * Stays empty, so relation lookups here give only what ApplicationAspectDescriptor reports.
   */
  private final static List<IMFWRelationDescriptor> relationsDescriptors =
    new ArrayList<IMFWRelationDescriptor>();

  private final static List<IMFWElementDescriptor> inheritorDescriptors =
    new ArrayList<IMFWElementDescriptor>();

  static {
    // Runs after the list declarations above, which are created in textual order, so they must
    // stay before this block.
    attributesDescriptors.add(PHYSICAL_NAME);
  }

  /**
   * The result is PHYSICAL_NAME first, then each inherited descriptor whose name differs from it.
   * For example, if the superclass yields A and a descriptor with PHYSICAL_NAME's name, only A
   * follows.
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

      // Inherited descriptors collect separately, so they are compared only against PHYSICAL_NAME
      // and not against each other.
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
   * Returns PHYSICAL_NAME followed by all inherited attributes with no name filtering, so an
   * inherited attribute with the same name is also included.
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
   * New list holding only PHYSICAL_NAME.
   */
  public Collection<IMFWPropertyDescriptor> getDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    return all;
  }

  /**
   * The shared list is returned directly, so modifying it changes what every call reports.
   */
  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors()
  {
    return attributesDescriptors;
  }

  public Collection<IMFWRelationDescriptor> getRelationsDescriptors()
  {
    return relationsDescriptors;
  }

  public Collection<IMFWElementDescriptor> getInheritorDescriptors()
  {
    return inheritorDescriptors;
  }

  public Class getMetamodelClass()
  {
    return IRuntimeApplicationAspect.class;
  }

  public String getName()
  {
    return "RuntimeApplicationAspect";
  }

  public boolean isAbstract()
  {
    return false;
  }

  protected RuntimeApplicationAspectDescriptor()
  {
    super();
  }
}
