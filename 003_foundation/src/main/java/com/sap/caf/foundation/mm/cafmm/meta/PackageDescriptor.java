/*
 * Describes the "Package" metamodel element through one lazily created descriptor instance, one
 * attribute constant and seven relation constants, with accessors that report these on their own
 * or merged with what QualifiedNameDescriptor supplies. Static initialization runs from top to
 * bottom. The instance field is set to null, each constant is built (several call getInstance on
 * this class and on other descriptor classes), the three lists are created, and the static block
 * then fills them. The accessors read only those static lists and superclass results, so every
 * caller sees the same properties.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.coremm.meta.BusinessObjectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.MessageDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.QualifiedNameDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.SimpleTypeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.StructureDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PackageDescriptor
    extends QualifiedNameDescriptor
    implements IMFWElementDescriptor
{
  //singleton instance
  private static PackageDescriptor instance = null;  

  // Factory method for the singleton instance 
  public static IMFWElementDescriptor getInstance() {
    // The first call happens during this class's own static initialization, while
    // SUB_PACKAGES_BY_SUB_PACKAGES is being built; later calls return that same object.
    if( instance == null ) { instance = new PackageDescriptor(); }
    return instance;
  }
  
  public static final IMFWAttributeDescriptor VISIBILITY = new MFWAttributeDescriptor("Package", "Visibility", IVisibility.class, true, true, "com.sap.caf.foundation.mm.cafmm.IVisibility", false, "com.sap.caf.foundation.mm.cafmm.IVisibility");

  /**
   * This relation and ENLCOSING_PACKAGE_BY_SUB_PACKAGES each pass the other's constant name as a
   * string, so the pair refers to each other by name rather than by object.
   */
  public static final IMFWRelationDescriptor SUB_PACKAGES_BY_SUB_PACKAGES = new MFWRelationDescriptor("Package", "SubPackages", PackageDescriptor.getInstance(), new IMFWElementDescriptor[]{PackageDescriptor.getInstance()}, true, "ENLCOSING_PACKAGE_BY_SUB_PACKAGES", true, true, "", false, true, false, true, false, false, true, true, 0, 1 );

  /**
   * Each getInstance call on another descriptor class initializes that class at this point if it
   * has not been initialized yet.
   */
  public static final IMFWRelationDescriptor TYPES_BY_TYPES = new MFWRelationDescriptor("Package", "Types", TypeDescriptor.getInstance(), new IMFWElementDescriptor[]{MessageDescriptor.getInstance(),SimpleTypeDescriptor.getInstance(),StructureDescriptor.getInstance()}, true, "ENCLOSING_PACKAGE_BY_TYPES", true, true, "", false, true, false, true, false, false, true, true, 0, 1 );

  public static final IMFWRelationDescriptor ENCLOSING_APPLICATION_BY_PACKAGES = new MFWRelationDescriptor("Package", "EnclosingApplication", ApplicationDescriptor.getInstance(), new IMFWElementDescriptor[]{}, true, "PACKAGES_BY_PACKAGES", true, true, "", true, false, true, false, true, false, true, false, 0, -1 );

  public static final IMFWRelationDescriptor SERVICES_BY_SERVICES = new MFWRelationDescriptor("Package", "Services", CompositeServiceInterfaceDescriptor.getInstance(), new IMFWElementDescriptor[]{ApplicationServiceInterfaceDescriptor.getInstance(), BONodeCAFInterfaceDescriptor.getInstance()}, true, "ENCLOSING_PACKAGE_BY_SERVICES", true, true, "", false, true, false, true, false, false, true, true, 1, 1 );

  public static final IMFWRelationDescriptor BUSINESS_OBJECTS_BY_BUSINESS_OBJECTS = new MFWRelationDescriptor("Package", "BusinessObjects", BusinessObjectDescriptor.getInstance(), new IMFWElementDescriptor[]{BusinessObjectDescriptor.getInstance()}, true, "ENCLOSING_PACKAGE_BY_BUSINESS_OBJECTS", true, true, "", false, true, false, true, false, false, true, true, 0, 1 );

  public static final IMFWRelationDescriptor ENLCOSING_PACKAGE_BY_SUB_PACKAGES = new MFWRelationDescriptor("Package", "EnlcosingPackage", PackageDescriptor.getInstance(), new IMFWElementDescriptor[]{}, true, "SUB_PACKAGES_BY_SUB_PACKAGES", true, true, "", true, false, true, false, true, false, true, false, 0, -1 );

  public static final IMFWRelationDescriptor EXTERNAL_SERVICE_INTERFACES_BY_EXTERNAL_SERVICE_INTERFACES = new MFWRelationDescriptor("Package", "ExternalServiceInterfaces", ExternalServiceProxyInterfaceDescriptor.getInstance(), new IMFWElementDescriptor[]{ExternalServiceProxyInterfaceDescriptor.getInstance()}, true, "ENCLOSING_PACKAGE_BY_EXTERNAL_SERVICE_INTERFACES", true, true, "", false, true, false, true, false, false, true, true, 1, 1 );

  private final static List<IMFWAttributeDescriptor> attributesDescriptors =
    new ArrayList<IMFWAttributeDescriptor>();

  private final static List<IMFWRelationDescriptor> relationsDescriptors =
    new ArrayList<IMFWRelationDescriptor>();

  private final static List<IMFWElementDescriptor> inheritorDescriptors =
    new ArrayList<IMFWElementDescriptor>();

  static {
    // This block must follow the list declarations, because the lists are created in textual
    // order. The add order fixes the order in which getDescriptors, getRelationsDescriptors and
    // the getAll methods report entries.
    attributesDescriptors.add(VISIBILITY);
    relationsDescriptors.add(SUB_PACKAGES_BY_SUB_PACKAGES);
    relationsDescriptors.add(TYPES_BY_TYPES);
    relationsDescriptors.add(ENCLOSING_APPLICATION_BY_PACKAGES);
    relationsDescriptors.add(SERVICES_BY_SERVICES);
    relationsDescriptors.add(BUSINESS_OBJECTS_BY_BUSINESS_OBJECTS);
    relationsDescriptors.add(ENLCOSING_PACKAGE_BY_SUB_PACKAGES);
    relationsDescriptors.add(EXTERNAL_SERVICE_INTERFACES_BY_EXTERNAL_SERVICE_INTERFACES);
  }

  /**
   * Own attributes come first, then own relations, then each inherited descriptor whose name
   * matches none of the own ones. For example, if the superclass yields descriptors named A and B
   * and an own descriptor is named B, only A is appended after the own entries.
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

      // Only own descriptors are compared, because inherited ones wait in superDescriptorsToAdd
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
   * Plain concatenation with own entries first and, unlike getAllDescriptors, no filtering by
   * name.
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
   * Builds a fresh list on each call, holding only this class's own attributes followed by its
   * relations.
   */
  public Collection<IMFWPropertyDescriptor> getDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    return all;
  }

  /**
   * Returns the shared static list itself, so changes made through it are seen by every caller.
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
   * Empty for Package, because the static block adds nothing to it.
   */
  public Collection<IMFWElementDescriptor> getInheritorDescriptors()
  {
    return inheritorDescriptors;
  }

  public Class getMetamodelClass()
  {
    return IPackage.class;
  }

  /**
   * Matches the element name passed as the first argument to each descriptor constant above.
   */
  public String getName()
  {
    return "Package";
  }

  public boolean isAbstract()
  {
    return false;
  }

  protected PackageDescriptor()
  {
    super();
  }
}
