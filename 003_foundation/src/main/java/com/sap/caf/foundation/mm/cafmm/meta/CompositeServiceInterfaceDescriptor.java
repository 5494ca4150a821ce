/*
 * Describes the abstract CompositeServiceInterface metamodel element: a boolean remote flag, an
 * IVisibility attribute, seven relations, and two further element descriptors listed as its
 * inheritors. Several relations target this same descriptor and obtain it by calling getInstance
 * while the class is still being initialized, so the singleton exists before the static block
 * fills the lists. The get*Descriptors methods expose only the own entries. The getAll* methods
 * put them first and append what the inherited InterfaceDescriptor implementation returns; only
 * getAllDescriptors drops inherited entries by name.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.coremm.meta.InterfaceDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Describes the abstract CompositeServiceInterface element: a service
 * consisting of sub&#8211;services, whereas each of these sub&#8211;services
 * may be internal services or references to remote services.
 */
public class CompositeServiceInterfaceDescriptor extends InterfaceDescriptor implements IMFWElementDescriptor {

  /**
   * Returns a singleton instance of the descriptor. <br>
   */
  public static IMFWElementDescriptor getInstance() {
    // Any first call triggers class initialization, and during it the relation constants that
    // target this descriptor reach this method and create the object. The outer call then finds it
    // set and returns it, as every later call does.
    if (instance == null) {
      instance = new CompositeServiceInterfaceDescriptor();
    }

    return instance;
  }

  /**
   * Attribute to distinguish between remote enabled composite services and
   * composite services which may only be called by the top&#8211;most
   * composite service.
   */
  public static final IMFWAttributeDescriptor REMOTE_ENABLED = new MFWAttributeDescriptor("CompositeServiceInterface","RemoteEnabled",boolean.class,true,true,"boolean",false,"boolean");

  /**
   * Attribute to allow progressed systems to offer services only for internal
   * purpose.
   */
  public static final IMFWAttributeDescriptor VISIBILITY = new MFWAttributeDescriptor("CompositeServiceInterface","Visibility",IVisibility.class,true,true,"com.sap.caf.foundation.mm.cafmm.IVisibility",false,"com.sap.caf.foundation.mm.cafmm.IVisibility");

  /**
   * Holds the child services of this service.
   */
  public static final IMFWRelationDescriptor CHILD_SERVICE_BY_SUPER_SERVICE = new MFWRelationDescriptor("CompositeServiceInterface","ChildServices",getInstance(),new IMFWElementDescriptor[]{},true,"SUPER_SERVICE_BY_SUPER_SERVICE",true,true,"",false,true,false,false,false,false,true,false,0,1);

  /**
   * Holds the custom coded entry points which provide the composition logic.
   */
  public static final IMFWRelationDescriptor CUSTOM_CODE_BY_SERVICE_CUSTOM_CODE = new MFWRelationDescriptor("CompositeServiceInterface","CustomCodes",PlatformSpecificsDescriptor.getInstance(),new IMFWElementDescriptor[]{PlatformSpecificsDescriptor.getInstance()},true,"ENCLOSING_SERVICE_BY_SERVICE_CUSTOM_CODE",true,true,"",false,true,false,true,false,false,true,true,0,1);

  /**
   * Reference to all used sub&#8211;services.
   */
  public static final IMFWRelationDescriptor USED_SERVICES_BY_USED_SERVICES = new MFWRelationDescriptor("CompositeServiceInterface","UsedServices",getInstance(),new IMFWElementDescriptor[]{},true,null,true,true,"",false,true,true,false,false,false,true,false,0,-1);

  /**
   * This relation holds a reference to the super service if the
   * CompositeService is a child service.
   */
  public static final IMFWRelationDescriptor SUPER_SERVICE_BY_SUPER_SERVICE = new MFWRelationDescriptor("CompositeServiceInterface","SuperService",getInstance(),new IMFWElementDescriptor[]{},true,"CHILD_SERVICE_BY_SUPER_SERVICE",true,true,"",false,false,true,false,false,false,true,false,0,-1);

  /**
   * Inverse relation where the CompositeService is embedded in a package
   */
  public static final IMFWRelationDescriptor ENCLOSING_PACKAGE_BY_SERVICES = new MFWRelationDescriptor("CompositeServiceInterface","EnclosingPackage",PackageDescriptor.getInstance(),new IMFWElementDescriptor[]{},true,"SERVICES_BY_SERVICES",true,true,"",true,false,true,false,true,false,true,false,0,-1);

  /**
   * Holds the web services of this service.
   */
  public static final IMFWRelationDescriptor WEB_SERVICES_BY_WEB_SERVICES = new MFWRelationDescriptor("CompositeServiceInterface","WebServices",WSWebServiceDescriptor.getInstance(),new IMFWElementDescriptor[]{WSWebServiceDescriptor.getInstance()},true,"SERVICE_BY_WEB_SERVICES",true,true,"",false,true,false,true,false,false,true,true,1,1);

  /**
   * Points to the composite services that use this one.
   */
  public static final IMFWRelationDescriptor REFERRING_SERVICE_BY_USED_SERVICES = new MFWRelationDescriptor("CompositeServiceInterface","ReferringServices",getInstance(),new IMFWElementDescriptor[]{},false,"USED_SERVICES_BY_USED_SERVICES",true,true,"",false,true,true,false,false,false,true,false,0,-1);

  /**
   * Must stay without an initializer. getInstance already assigns it while the constants above are
   * initialized, and an explicit null initializer here would reset it. A later getInstance call
   * would then create a second descriptor that the relation constants do not reference.
   */
  private static CompositeServiceInterfaceDescriptor instance;

  /**
   * Holds own attributes in the order REMOTE_ENABLED, VISIBILITY; getAttributesDescriptors returns
   * this list as is.
   */
  private static final List<IMFWAttributeDescriptor> attributesDescriptors;

  private static final List<IMFWRelationDescriptor> relationsDescriptors;

  /**
   * Filled with the objects returned by ApplicationServiceInterfaceDescriptor.getInstance and
   * BONodeCAFInterfaceDescriptor.getInstance.
   */
  private static final List<IMFWElementDescriptor> inheritorDescriptors;

  static {
    // Runs only after the constants above, whose getInstance calls have already created the
    // singleton; until this block runs, all three list fields are still null.
    attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

    inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    // Calling these getInstance methods initializes those descriptor classes here if that has not
    // happened yet.
    inheritorDescriptors.add(ApplicationServiceInterfaceDescriptor.getInstance());
    inheritorDescriptors.add(BONodeCAFInterfaceDescriptor.getInstance());

    attributesDescriptors.add(REMOTE_ENABLED);
    attributesDescriptors.add(VISIBILITY);

    // This order fixes the relation order every getter reports. CHILD_SERVICE_BY_SUPER_SERVICE and
    // SUPER_SERVICE_BY_SUPER_SERVICE name each other's constant in their constructor arguments.
    // REFERRING_SERVICE_BY_USED_SERVICES names USED_SERVICES_BY_USED_SERVICES, which passes null
    // in that position.
    relationsDescriptors.add(CHILD_SERVICE_BY_SUPER_SERVICE);
    relationsDescriptors.add(CUSTOM_CODE_BY_SERVICE_CUSTOM_CODE);
    relationsDescriptors.add(USED_SERVICES_BY_USED_SERVICES);
    relationsDescriptors.add(SUPER_SERVICE_BY_SUPER_SERVICE);
    relationsDescriptors.add(ENCLOSING_PACKAGE_BY_SERVICES);
    relationsDescriptors.add(WEB_SERVICES_BY_WEB_SERVICES);
    relationsDescriptors.add(REFERRING_SERVICE_BY_USED_SERVICES);
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAllDescriptors()
   */
  public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
    // Own descriptors come first: the two attributes, then the seven relations.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    // Add descriptors from superclasses
    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    // Each inherited descriptor is compared by getName() against the nine own entries only, so an
    // own one hides an inherited namesake and inherited duplicates are kept. For example, if one
    // inherited descriptor shares its name with VISIBILITY, the result is the nine own entries
    // followed by all the other inherited ones. A null inherited name throws NullPointerException
    // at the equals call.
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
    // Added after the loop so the inner loop never compares against inherited entries.
    all.addAll(superDescriptorsToAdd);

    return all;
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAllAttributesDescriptors()
   */
  @Override
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
    // No name filtering here: REMOTE_ENABLED and VISIBILITY come first, then every attribute the
    // parent implementation reports, even one with the same name.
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
    // Own relations come first, in static-block order, then every inherited relation without name
    // filtering.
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
    // Builds a fresh list of the nine own descriptors on each call; inherited ones are excluded.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);
    return all;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAttributesDescriptors()
  */
  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
    // Returns the shared static list, not a copy, so changes made through it affect every later
    // caller.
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
    // Returns the shared list holding the two descriptors added in the static block.
    return inheritorDescriptors;
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getMetamodelClass()
   */
  @Override
  public Class getMetamodelClass() {
    return ICompositeServiceInterface.class;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getName()
  */
  public String getName() {
    // Matches the element name passed as the first argument to every property descriptor of this
    // class.
    return "CompositeServiceInterface";
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#isAbstract()
  */
  public boolean isAbstract() {
    // Returns true, unlike the Column and mapping-rule descriptors.
    return true;
  }

  /**
  * Default constructor.
  */
  protected CompositeServiceInterfaceDescriptor() {
    // Protected, so code outside this package that is not a subclass reaches the descriptor only
    // through getInstance.
    super();
  }
}
