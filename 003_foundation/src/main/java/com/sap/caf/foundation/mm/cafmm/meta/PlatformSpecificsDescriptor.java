/*
 * Describes the "PlatformSpecifics" metamodel element through one lazily created descriptor that
 * has no attributes and three relation constants. Its accessors report these relations on their
 * own or merged with ElementDescriptor's properties. Static fields initialize from top to bottom,
 * so the constants, the lists and then the static block must keep that order.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.coremm.meta.ElementDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PlatformSpecificsDescriptor
    extends ElementDescriptor
    implements IMFWElementDescriptor
{
  //singleton instance
  private static PlatformSpecificsDescriptor instance = null;  

  // Factory method for the singleton instance 
  public static IMFWElementDescriptor getInstance() {
    // The instance is built on the first call and returned unchanged after that. None of this
    // class's own constants calls this method, so construction waits for outside code.
    if( instance == null ) { instance = new PlatformSpecificsDescriptor(); }
    return instance;
  }
  

  /**
   * Each constant fetches its target descriptor through that class's getInstance, which
   * initializes the target class now if it has not been initialized.
   */
  public static final IMFWRelationDescriptor ENCLOSING_CUSTOM_CODED_MAPPING_RULE_BY_METHOD_IMPLEMENTATION = new MFWRelationDescriptor("PlatformSpecifics", "EnclosingCustomCodedMappingRule", CustomCodedMappingRuleDescriptor.getInstance(), new IMFWElementDescriptor[]{}, true, "METHOD_IMPLEMENTATION_BY_METHOD_IMPLEMENTATION", true, true, "", true, false, false, false, true, false, true, false, 1, 1 );

  public static final IMFWRelationDescriptor OPERATION_BY_METHOD_CUSTOM_CODE = new MFWRelationDescriptor("PlatformSpecifics", "Operation", CAFOperationDescriptor.getInstance(), new IMFWElementDescriptor[]{}, true, "CUSTOM_CODE_BY_METHOD_CUSTOM_CODE", true, true, "", true, false, false, false, true, false, true, false, 0, 1 );

  public static final IMFWRelationDescriptor ENCLOSING_SERVICE_BY_SERVICE_CUSTOM_CODE = new MFWRelationDescriptor("PlatformSpecifics", "EnclosingService", CompositeServiceInterfaceDescriptor.getInstance(), new IMFWElementDescriptor[]{}, true, "CUSTOM_CODE_BY_SERVICE_CUSTOM_CODE", true, true, "", true, false, true, false, true, false, true, false, 0, -1 );

  /**
   * Stays empty because the static block adds no attributes, so attribute lookups give only
   * inherited entries.
   */
  private final static List<IMFWAttributeDescriptor> attributesDescriptors =
    new ArrayList<IMFWAttributeDescriptor>();

  private final static List<IMFWRelationDescriptor> relationsDescriptors =
    new ArrayList<IMFWRelationDescriptor>();

  private final static List<IMFWElementDescriptor> inheritorDescriptors =
    new ArrayList<IMFWElementDescriptor>();

  static {
    // This block relies on the lists above already existing. The add order is the order reported
    // by getRelationsDescriptors and the start of getAllDescriptors.
    relationsDescriptors.add(ENCLOSING_CUSTOM_CODED_MAPPING_RULE_BY_METHOD_IMPLEMENTATION);
    relationsDescriptors.add(OPERATION_BY_METHOD_CUSTOM_CODE);
    relationsDescriptors.add(ENCLOSING_SERVICE_BY_SERVICE_CUSTOM_CODE);
  }

  /**
   * With no own attributes, the result is the three relations followed by each inherited
   * descriptor whose name differs from all three. An inherited descriptor that shares a relation's
   * name is left out.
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

      // Only own entries are checked, because inherited descriptors sit in superDescriptorsToAdd
      // until the loop ends. Repeated names within the superclass result are therefore all kept.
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
   * Because attributesDescriptors is empty, the content equals
   * super.getAllAttributesDescriptors(), copied into a new list.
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
   * Fresh list holding only the three own relations.
   */
  public Collection<IMFWPropertyDescriptor> getDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    return all;
  }

  /**
   * The shared static list is returned directly, so edits made through it reach every caller.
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
    return IPlatformSpecifics.class;
  }

  /**
   * Equals the first argument of each relation constant above.
   */
  public String getName()
  {
    return "PlatformSpecifics";
  }

  public boolean isAbstract()
  {
    return false;
  }

  protected PlatformSpecificsDescriptor()
  {
    super();
  }
}
