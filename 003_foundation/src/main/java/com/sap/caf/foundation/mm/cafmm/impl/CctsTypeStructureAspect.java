package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractCctsTypeStructureAspectDefaultLogic;

import java.io.Serializable;

/**
 * Implementation class for ICctsTypeStructureAspect.
 */
public class CctsTypeStructureAspect extends AbstractCctsTypeStructureAspectDefaultLogic implements Serializable,
    ICctsTypeStructureAspect {
  /**
   * Fixed serial version for the Serializable implementation.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Factory that creates the aspect without an event chain.
   */
  public static ICctsTypeStructureAspect createCctsTypeStructureAspect(IModel model, ICctsTypeStructureAspectDAO dao) {
    CctsTypeStructureAspect instance = new CctsTypeStructureAspect(model, dao);
    return instance;
  }

  /**
   * Factory that creates the aspect connected to the given event chain.
   */
  public static ICctsTypeStructureAspect createCctsTypeStructureAspect(IModel model, ICctsTypeStructureAspectDAO dao, IModelEventChain eventChain) {
    CctsTypeStructureAspect instance = new CctsTypeStructureAspect(model, dao, eventChain);
    return instance;
  }

  /**
   * Constructs a new CctsTypeStructureAspect using the specified model and DAO.
   * The newly created instance is connected to the model event chain.
   * 
   * @param modelContext the model context
   * @param dao The data access object.
   * @param eventChain the event chain to use
   */
    public CctsTypeStructureAspect(IModel modelContext, ICctsTypeStructureAspectDAO dao, IModelEventChain eventChain) {
    super(modelContext, dao, eventChain);
  }

  /**
   * Constructs a new CctsTypeStructureAspect using the specified model and DAO.
   * 
   * @param modelContext The model context
   * @param dao The data access object.
   */
    public CctsTypeStructureAspect(IModel modelContext, ICctsTypeStructureAspectDAO dao) {
    super(modelContext, dao);
  }

  /**
   * Construct a new CctsTypeStructureAspect.
   */
    public CctsTypeStructureAspect() {
    super();
  }

  /**
   * {@inheritDoc}
   */
  public Status actualize() {
    // There is nothing to actualize, so an empty status always reports success.
    Status status = new Status();
    return status;
  }

  /**
   * {@inheritDoc}
   */
  protected Status validateCctsTypeStructureAspectInstance() {
    // No aspect-specific validation is done, so an empty status is always returned.
    Status status = new Status();
    return status;
  }

  /**
   * {@inheritDoc}
   */
  protected void customizeCctsTypeStructureAspectInstance() {

  }

  /**
   * {@inheritDoc}
   */
  protected void postConstructCctsTypeStructureAspectInstance() {

  }

  /**
   * {@inheritDoc}
   */
  protected void preDestructCctsTypeStructureAspectInstance() {

  }

  /**
   * {@inheritDoc}
   */
  protected boolean preDeleteCctsTypeStructureAspectInstance() {
    // Deletion is never blocked, because there are no dependent elements to remove first.
    return true;
  }
}
