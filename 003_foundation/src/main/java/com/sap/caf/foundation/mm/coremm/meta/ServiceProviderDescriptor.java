/*
 * Describes the ServiceProvider metamodel element. It reports IServiceProvider as the metamodel
 * class, "ServiceProvider" as the name, and the element as concrete. Its own properties are two
 * relations and no attributes, one pointing at ImplementableDescriptor and one at
 * ApplicationDescriptor from the cafmm package. Both are collected into static lists when the
 * class is initialized. The getAll* methods combine these lists with what ProviderDescriptor
 * returns, and the plain getters expose only this class's own entries. Every caller shares the
 * single instance that getInstance creates on first use.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationDescriptor;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ServiceProviderDescriptor extends ProviderDescriptor implements IMFWElementDescriptor
{

  private static ServiceProviderDescriptor instance;

  /**
   * Lazily builds the one instance on the first call; later calls return that same object.
   */
  public static IMFWElementDescriptor getInstance()
  {
    if (instance == null)
    {
      instance = new ServiceProviderDescriptor();
    }
    return instance;
  }

  @Override
  public Class getMetamodelClass()
  {
    return IServiceProvider.class;
  }

  @Override
  public String getName()
  {
    return "ServiceProvider";
  }

  @Override
  public boolean isAbstract()
  {
    return false;
  }

  /**
   * Relation from a service provider to ImplementableByDefaultProviders, targeting the
   * ImplementableDescriptor singleton; that singleton is fetched while this class is being
   * initialized.
   */
  public final static IMFWRelationDescriptor IMPLEMENTABLE_BY_DEFAULT_PROVIDER_BY_DEFAULT_PROVIDER = new MFWRelationDescriptor("ServiceProvider", "ImplementableByDefaultProviders", ImplementableDescriptor
      .getInstance(), new IMFWElementDescriptor[]
  {}, false, "PROVIDER_BY_DEFAULT_PROVIDER", true, true, "", false, true, false, false, false, false, true, false, 0, 1);
  /**
   * Relation to the EnclosingApplication, targeting the ApplicationDescriptor singleton from the
   * cafmm package, with an empty array of further element descriptors.
   */
  public final static IMFWRelationDescriptor ENCLOSING_APPLICATION_BY_SERVICE_PROVIDERS = new MFWRelationDescriptor("ServiceProvider", "EnclosingApplication", ApplicationDescriptor.getInstance(),
      new IMFWElementDescriptor[]
      {}, true, "SERVICE_PROVIDERS_BY_SERVICE_PROVIDERS", true, true, "", true, false, true, false, true, false, true, false, 0, -1);
  private final static List<IMFWAttributeDescriptor> attributesDescriptors;
  private final static List<IMFWRelationDescriptor> relationsDescriptors;
  private final static List<IMFWElementDescriptor> inheritorDescriptors;

  /**
   * Runs after both relation constants above are assigned, since static initializers run top to
   * bottom; the order of the two add calls is the order in which getRelationsDescriptors and the
   * getAll* methods list them.
   */
  static
  {
    attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    relationsDescriptors.add(IMPLEMENTABLE_BY_DEFAULT_PROVIDER_BY_DEFAULT_PROVIDER);
    relationsDescriptors.add(ENCLOSING_APPLICATION_BY_SERVICE_PROVIDERS);
  }

  /**
   * Returns a new list of own attributes, own relations, then those ProviderDescriptor descriptors
   * whose name none of the own entries carries; own entries take precedence over same-named
   * inherited ones.
   */
  public Collection<IMFWPropertyDescriptor> getAllDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

    // Each inherited descriptor is checked against the own entries only: with own names X and Y
    // and inherited names W, Y, Z, the result is X, Y, W, Z.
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
   * Unlike getAllDescriptors this does no name check; with no own attributes it equals the
   * superclass list, copied.
   */
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors()
  {
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(super.getAllAttributesDescriptors());
    return all;
  }

  /**
   * Own relations, in the order they were added, followed by every relation from
   * ProviderDescriptor, including any with a name already present.
   */
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors()
  {
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    all.addAll(relationsDescriptors);
    all.addAll(super.getAllRelationsDescriptors());
    return all;
  }

  /**
   * Own entries only, in a fresh list built on each call.
   */
  public Collection<IMFWPropertyDescriptor> getDescriptors()
  {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    return all;
  }

  /**
   * Hands out the shared static list directly, so a caller's change to it alters what every later
   * call returns.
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
   * Empty for this element.
   */
  public Collection<IMFWElementDescriptor> getInheritorDescriptors()
  {
    return inheritorDescriptors;
  }

  /**
   * Protected so that subclasses can call it; other code is expected to use getInstance.
   */
  protected ServiceProviderDescriptor()
  {
  }

}
