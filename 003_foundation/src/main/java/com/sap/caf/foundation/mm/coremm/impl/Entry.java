package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractEntryDefaultLogic;

import java.io.Serializable;

/**
 * Model class for a single key/value entry of a configuration.
 */
public class Entry extends AbstractEntryDefaultLogic implements Serializable, IEntry
  {
  private static final long serialVersionUID = 1L;
  
  /**
   * Factory without an event chain; it returns the new instance through its interface type.
   */
  public static IEntry createEntry(IModel model, IEntryDAO dao)
    {
    IEntry instance = (IEntry)new Entry(model, dao);
    return instance;
    }
  
  /**
   * Factory variant that also passes the event chain on to the superclass.
   */
  public static IEntry createEntry(IModel model, IEntryDAO dao, IModelEventChain eventChain)                 
    {
    IEntry instance = (IEntry)new Entry(model, dao, eventChain);
    return instance;
    }

  public Entry(IModel model, IEntryDAO dao, IModelEventChain eventChain)
    {
    super(model, dao, eventChain);
    }

  public Entry(IModel model, IEntryDAO dao)
    {
    super(model, dao);
    }
                          

  /**
   * No-argument constructor. It leaves model and DAO unset until state is supplied later.
   */
  public Entry()
    { }

 
  /**
   * Nothing needs recomputing, so this always returns an empty Status.
   */
  @Override
  public Status actualize()                                        
    {
    Status status = new Status();

    return status;
    }


  /* ==========================================================================*/
  /* Hook for validating the consistency of the current instance of Entry.     */
  /* ==========================================================================*/
  @Override
  protected Status validateEntryInstance()
    {
    // No entry-specific checks exist, so validation always yields an empty Status.
    final Status status = new Status();

    return status;
    } 


  /* ==========================================================================*/
  /* Hook for a custom initialization of an instance of Entry.                 */
  /* ==========================================================================*/
  @Override
  protected void customizeEntryInstance()
    {
    }


  /* ==========================================================================*/
  /* Hook for custom logic after an instance of Entry has been constructed.    */
  /* ==========================================================================*/
  @Override
  protected void postConstructEntryInstance()
    {
    }

  /* ==========================================================================*/
  /* Hook for custom logic before an instance of Entry is destructed.          */
  /* ==========================================================================*/
  @Override
  protected void preDestructEntryInstance()
    {
    }

  /* ==========================================================================*/
  /* Hook, that checks, whether the current instance of Entry can be deleted.  */
  /* The return value indicates, whether the instance can be deleted.          */
  /* ==========================================================================*/
  @Override
  protected boolean preDeleteEntryInstance()
    {
    // An entry never vetoes its own deletion.
    return true;
    }


  /** 
   * Returns the key of this entry as its title.
   */
  @Override
  public String getTitle()
    {
    // The title is the key, so it is null whenever the key is unset.
    return this.getKey();
    }
  }
