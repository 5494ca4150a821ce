/*
 * Holds a named set of key/value entries plus nested sub-configurations; the generated superclass
 * supplies storage and lifecycle. The lookup logic is added here. getEntryByKey scans only this
 * configuration's entries. getEntryByKeyRecursively reuses it at each level while walking the
 * sub-configuration tree depth first. The lifecycle hooks do nothing, so validation reports
 * nothing and deletion is allowed.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractConfigurationDefaultLogic;

import java.io.Serializable;
import java.util.Iterator;

public class Configuration extends AbstractConfigurationDefaultLogic implements Serializable, IConfiguration
  {
  private static final long serialVersionUID = 1L;
  
  /**
   * Creates a configuration without an event chain via the two-argument constructor; the
   * three-argument factory below also passes the chain to the superclass.
   */
  public static IConfiguration createConfiguration(IModel model, IConfigurationDAO dao)
    {
    IConfiguration instance = (IConfiguration)new Configuration(model, dao);
    return instance;
    }
  
  public static IConfiguration createConfiguration(IModel model, IConfigurationDAO dao, IModelEventChain eventChain)                 
    {
    IConfiguration instance = (IConfiguration)new Configuration(model, dao, eventChain);
    return instance;
    }

  public Configuration(IModel model, IConfigurationDAO dao, IModelEventChain eventChain)
    {
    super(model, dao, eventChain);
    }

  public Configuration(IModel model, IConfigurationDAO dao)
    {
    super(model, dao);
    }
                          

  public Configuration()
    { }

 
  @Override
  public Status actualize()                                        
    {
    // Nothing is added to the returned status, so actualize never reports a problem.
    Status status = new Status();

    return status;
    }


  /* ==========================================================================*/
  /* Hook for validating the consistency of the current instance of            */
  /* Configuration.                                                            */
  /* ==========================================================================*/
  @Override
  protected Status validateConfigurationInstance()
    {
    // Nothing is added to the status, so no configuration is reported as inconsistent.
    final Status status = new Status();

    return status;
    } 


  /* ==========================================================================*/
  /* Hook for a custom initialization of an instance of Configuration.         */
  /* ==========================================================================*/
  @Override
  protected void customizeConfigurationInstance()
    {
    }


  /* ==========================================================================*/
  /* Hook for custom logic after an instance of Configuration has been         */
  /* constructed.                                                              */
  /* ==========================================================================*/
  @Override
  protected void postConstructConfigurationInstance()
    {
    }

  /* ==========================================================================*/
  /* Hook for custom logic before an instance of Configuration is destructed.  */
  /* ==========================================================================*/
  @Override
  protected void preDestructConfigurationInstance()
    {
    }

  /* ==========================================================================*/
  /* Hook, that checks, whether the current instance of Configuration can be   */
  /* deleted. The return value indicates, whether the instance can be deleted. */
  /* ==========================================================================*/
  @Override
  protected boolean preDeleteConfigurationInstance()
    {
    // Returning true lets every configuration be deleted without preconditions.
    return true;
    }


  public IEntry getEntryByKey(String  theKey)
    {
    // A null key matches nothing and returns at once. This also keeps theKey.equals below from
    // throwing.
    if(theKey == null)
      {
      return null;
      }
    
    // Linear scan in the collection's iteration order. If several entries share a key, the first
    // one met is returned. An entry whose key is null never matches.
    Iterator iter = this.getEntries().iterator();
    while(iter.hasNext())
      {
      IEntry entry = (IEntry)(iter.next());
      if(theKey.equals(entry.getKey()))
        {
        return entry;
        }
      }
    return null;
    };
  
  // looks in this configuration first, then in the sub configurations
  public IEntry getEntryByKeyRecursively(String  theKey)
    {
    // This level's own entries take priority: a key present here and in a sub-configuration
    // resolves to the entry found here.
    IEntry entry = this.getEntryByKey(theKey);
    if(entry != null)
      {
      return entry;
      }

    // Each sub-configuration is searched completely, including its own children, before the next
    // one is tried. Example: sub-configuration S1 has a child C holding key k, and sibling S2 also
    // holds k. C's entry is returned, because S1's subtree comes first.
    Iterator iter = this.getSubConfigurations().iterator();
    while(iter.hasNext())
      {
      IConfiguration configuration = (IConfiguration)(iter.next());
      entry = configuration.getEntryByKeyRecursively(theKey);
      if(entry != null)
        {
        return entry;
        }
      }
    // Reached when neither this level nor any descendant has the key. For a null key every level
    // is still visited before null is returned.
    return null;
    };
  }
