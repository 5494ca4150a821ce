package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractForeignKeyMapDefaultLogic;

import java.io.Serializable;

/**
 * Model class for a foreign key map. All hooks keep the default behaviour: no validation errors
 * and no veto on deletion.
 */
public class ForeignKeyMap extends AbstractForeignKeyMapDefaultLogic implements Serializable, IForeignKeyMap
  {
  private static final long serialVersionUID = 1L;
  
  /**
   * Factory without an event chain; it returns the new instance through its interface type.
   */
  public static IForeignKeyMap createForeignKeyMap(IModel model, IForeignKeyMapDAO dao)
    {
    IForeignKeyMap instance = (IForeignKeyMap)new ForeignKeyMap(model, dao);
    return instance;
    }
  
  /**
   * Factory variant that also passes the event chain on to the superclass.
   */
  public static IForeignKeyMap createForeignKeyMap(IModel model, IForeignKeyMapDAO dao, IModelEventChain eventChain)                 
    {
    IForeignKeyMap instance = (IForeignKeyMap)new ForeignKeyMap(model, dao, eventChain);
    return instance;
    }

  public ForeignKeyMap(IModel model, IForeignKeyMapDAO dao, IModelEventChain eventChain)
    {
    super(model, dao, eventChain);
    }

  public ForeignKeyMap(IModel model, IForeignKeyMapDAO dao)
    {
    super(model, dao);
    }
                          

  /**
   * No-argument constructor. It leaves model and DAO unset, so state has to be supplied later.
   */
  public ForeignKeyMap()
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
  /* Hook for validating the consistency of the current instance of            */
  /* ForeignKeyMap.                                                            */
  /* ==========================================================================*/
  @Override
  protected Status validateForeignKeyMapInstance()
    {
    // No map-specific checks exist, so validation always yields an empty Status.
    final Status status = new Status();

    return status;
    } 


  /* ==========================================================================*/
  /* Hook for a custom initialization of an instance of ForeignKeyMap.         */
  /* ==========================================================================*/
  @Override
  protected void customizeForeignKeyMapInstance()
    {
    }


  /* ==========================================================================*/
  /* Hook for custom logic after an instance of ForeignKeyMap has been         */
  /* constructed.                                                              */
  /* ==========================================================================*/
  @Override
  protected void postConstructForeignKeyMapInstance()
    {
    }

  /* ==========================================================================*/
  /* Hook for custom logic before an instance of ForeignKeyMap is destructed.  */
  /* ==========================================================================*/
  @Override
  protected void preDestructForeignKeyMapInstance()
    {
    }

  /* ==========================================================================*/
  /* Hook, that checks, whether the current instance of ForeignKeyMap can be   */
  /* deleted. The return value indicates, whether the instance can be deleted. */
  /* ==========================================================================*/
  @Override
  protected boolean preDeleteForeignKeyMapInstance()
    {
    // Returning true lets deletion proceed without conditions.
    return true;
    }

  }
