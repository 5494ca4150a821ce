/*
 * Adds BusinessObjectProjection-specific behaviour to the generated default-logic superclass,
 * which receives the model, the data access object and, optionally, an event chain. The two static
 * factories are the creation path: each builds an instance through the matching constructor and
 * returns it typed as IBusinessObjectProjection. Every hook overridden here does nothing.
 * Validation and actualize therefore return a Status with nothing added, and deletion is never
 * vetoed. Custom rules for this element type go into these methods.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectProjection;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractBusinessObjectProjectionDefaultLogic;

import java.io.Serializable;

public class BusinessObjectProjection extends AbstractBusinessObjectProjectionDefaultLogic implements Serializable, IBusinessObjectProjection
  {
  private static final long serialVersionUID = 1L;
  
  /**
   * Builds an instance without an event chain by delegating to the two-argument constructor, so
   * the superclass decides how such an instance behaves.
   */
  public static IBusinessObjectProjection createBusinessObjectProjection(IModel model, IBusinessObjectProjectionDAO dao)
    {
    IBusinessObjectProjection instance = (IBusinessObjectProjection)new BusinessObjectProjection(model, dao);
    return instance;
    }
  
  /**
   * Same as the two-argument factory, except that the given event chain is passed on to the
   * superclass constructor.
   */
  public static IBusinessObjectProjection createBusinessObjectProjection(IModel model, IBusinessObjectProjectionDAO dao, IModelEventChain eventChain)                 
    {
    IBusinessObjectProjection instance = (IBusinessObjectProjection)new BusinessObjectProjection(model, dao, eventChain);
    return instance;
    }

  public BusinessObjectProjection(IModel model, IBusinessObjectProjectionDAO dao, IModelEventChain eventChain)
    {
    super(model, dao, eventChain);
    }

  public BusinessObjectProjection(IModel model, IBusinessObjectProjectionDAO dao)
    {
    super(model, dao);
    }
                          

  /**
   * This class sets no model or DAO itself; the superclass no-argument constructor decides their
   * initial state.
   */
  public BusinessObjectProjection()
    { }

 
  @Override
  public Status actualize()                                        
    {
    // A new Status is returned with nothing added to it, so callers always see actualize finish
    // without reported problems.
    Status status = new Status();

    return status;
    }


  /* ==========================================================================*/
  /* Hook for validating the consistency of the current instance of            */
  /* BusinessObjectProjection.                                                 */
  /* ==========================================================================*/
  @Override
  protected Status validateBusinessObjectProjectionInstance()
    {
    // Nothing is added before the status is returned, so no instance is reported as inconsistent.
    // Any consistency check belongs here and should record its findings in this status.
    final Status status = new Status();

    return status;
    } 


  /* ==========================================================================*/
  /* Hook for a custom initialization of an instance of                        */
  /* BusinessObjectProjection.                                                 */
  /* ==========================================================================*/
  @Override
  protected void customizeBusinessObjectProjectionInstance()
    {
    }


  /* ==========================================================================*/
  /* Hook for custom logic after an instance of BusinessObjectProjection has   */
  /* been constructed.                                                         */
  /* ==========================================================================*/
  @Override
  protected void postConstructBusinessObjectProjectionInstance()
    {
    }

  /* ==========================================================================*/
  /* Hook for custom logic before an instance of BusinessObjectProjection is   */
  /* destructed.                                                               */
  /* ==========================================================================*/
  @Override
  protected void preDestructBusinessObjectProjectionInstance()
    {
    }

  /* ==========================================================================*/
  /* Hook, that checks, whether the current instance of BusinessObjectProjection */
  /* can be deleted. The return value indicates, whether the instance can be   */
  /* deleted.                                                                  */
  /* ==========================================================================*/
  @Override
  protected boolean preDeleteBusinessObjectProjectionInstance()
    {
    // Returning false here would block deletion; returning true lets every instance be deleted
    // with no preconditions.
    return true;
    }

  }
