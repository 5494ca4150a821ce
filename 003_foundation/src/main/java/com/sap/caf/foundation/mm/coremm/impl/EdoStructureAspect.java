/*
 * Adds EdoStructureAspect-specific behaviour to the generated default-logic superclass, which is
 * given the model, the data access object and, optionally, an event chain. Instances are created
 * through the two static factories, each calling the matching constructor and returning the result
 * as IEdoStructureAspect. Every overridden hook does nothing: validation and actualize return an
 * untouched Status, and deletion is always permitted.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IEdoStructureAspect;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractEdoStructureAspectDefaultLogic;

import java.io.Serializable;

public class EdoStructureAspect extends AbstractEdoStructureAspectDefaultLogic implements Serializable, IEdoStructureAspect
  {
  private static final long serialVersionUID = 1L;
  
  /**
   * Creates an aspect without an event chain by delegating to the two-argument constructor.
   */
  public static IEdoStructureAspect createEdoStructureAspect(IModel model, IEdoStructureAspectDAO dao)
    {
    IEdoStructureAspect instance = (IEdoStructureAspect)new EdoStructureAspect(model, dao);
    return instance;
    }
  
  /**
   * Same as the two-argument factory, except that the event chain is passed on to the superclass
   * constructor.
   */
  public static IEdoStructureAspect createEdoStructureAspect(IModel model, IEdoStructureAspectDAO dao, IModelEventChain eventChain)                 
    {
    IEdoStructureAspect instance = (IEdoStructureAspect)new EdoStructureAspect(model, dao, eventChain);
    return instance;
    }

  public EdoStructureAspect(IModel model, IEdoStructureAspectDAO dao, IModelEventChain eventChain)
    {
    super(model, dao, eventChain);
    }

  public EdoStructureAspect(IModel model, IEdoStructureAspectDAO dao)
    {
    super(model, dao);
    }
                          

  /**
   * This class assigns no model or DAO; the superclass no-argument constructor determines their
   * initial state.
   */
  public EdoStructureAspect()
    { }

 
  @Override
  public Status actualize()                                        
    {
    // A new Status is returned without additions, so actualize never signals a problem for this
    // aspect.
    Status status = new Status();

    return status;
    }


  /* ==========================================================================*/
  /* Hook for validating the consistency of the current instance of            */
  /* EdoStructureAspect.                                                       */
  /* ==========================================================================*/
  @Override
  protected Status validateEdoStructureAspectInstance()
    {
    // Nothing is added before returning, so every aspect passes validation; consistency checks
    // belong here and should record their findings in this status.
    final Status status = new Status();

    return status;
    } 


  /* ==========================================================================*/
  /* Hook for a custom initialization of an instance of EdoStructureAspect.    */
  /* ==========================================================================*/
  @Override
  protected void customizeEdoStructureAspectInstance()
    {
    }


  /* ==========================================================================*/
  /* Hook for custom logic after an instance of EdoStructureAspect has been    */
  /* constructed.                                                              */
  /* ==========================================================================*/
  @Override
  protected void postConstructEdoStructureAspectInstance()
    {
    }

  /* ==========================================================================*/
  /* Hook for custom logic before an instance of EdoStructureAspect is         */
  /* destructed.                                                               */
  /* ==========================================================================*/
  @Override
  protected void preDestructEdoStructureAspectInstance()
    {
    }

  /* ==========================================================================*/
  /* Hook, that checks, whether the current instance of EdoStructureAspect can */
  /* be deleted. The return value indicates, whether the instance can be       */
  /* deleted.                                                                  */
  /* ==========================================================================*/
  @Override
  protected boolean preDeleteEdoStructureAspectInstance()
    {
    // Returning false here would prevent deletion; returning true lets each instance be deleted
    // unconditionally.
    return true;
    }

  }
