package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractCctsTypeSimpleTypeAspectDefaultLogic;

import java.io.Serializable;

/**
 * Implementation class for ICctsTypeSimpleTypeAspect.
 */
public class CctsTypeSimpleTypeAspect extends AbstractCctsTypeSimpleTypeAspectDefaultLogic implements Serializable,
    ICctsTypeSimpleTypeAspect {
  /**
   * Fixed serial version for the Serializable implementation.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Factory that creates the aspect without an event chain.
   */
  public static ICctsTypeSimpleTypeAspect createCctsTypeSimpleTypeAspect(IModel model, ICctsTypeSimpleTypeAspectDAO dao) {
    CctsTypeSimpleTypeAspect instance = new CctsTypeSimpleTypeAspect(model, dao);
    return instance;
  }

  /**
   * Factory that creates the aspect connected to the given event chain.
   */
  public static ICctsTypeSimpleTypeAspect createCctsTypeSimpleTypeAspect(IModel model, ICctsTypeSimpleTypeAspectDAO dao, IModelEventChain eventChain) {
    CctsTypeSimpleTypeAspect instance = new CctsTypeSimpleTypeAspect(model, dao, eventChain);
    return instance;
  }

  /**
   * Constructs a new CctsTypeSimpleTypeAspect using the specified model and DAO.
   * The newly created instance is connected to the model event chain.
   * 
   * @param modelContext the model context
   * @param dao The data access object.
   * @param eventChain the event chain to use
   */
    public CctsTypeSimpleTypeAspect(IModel modelContext, ICctsTypeSimpleTypeAspectDAO dao, IModelEventChain eventChain) {
    super(modelContext, dao, eventChain);
  }

  /**
   * Constructs a new CctsTypeSimpleTypeAspect using the specified model and DAO.
   * 
   * @param modelContext The model context
   * @param dao The data access object.
   */
    public CctsTypeSimpleTypeAspect(IModel modelContext, ICctsTypeSimpleTypeAspectDAO dao) {
    super(modelContext, dao);
  }

  /**
   * Construct a new CctsTypeSimpleTypeAspect.
   */
    public CctsTypeSimpleTypeAspect() {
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
  protected Status validateCctsTypeSimpleTypeAspectInstance() {
    // No aspect-specific validation is done, so an empty status is always returned.
    Status status = new Status();
    return status;
  }

  /**
   * {@inheritDoc}
   */
  protected void customizeCctsTypeSimpleTypeAspectInstance() {

  }

  /**
   * {@inheritDoc}
   */
  protected void postConstructCctsTypeSimpleTypeAspectInstance() {

  }

  /**
   * {@inheritDoc}
   */
  protected void preDestructCctsTypeSimpleTypeAspectInstance() {

  }

  /**
   * {@inheritDoc}
   */
  protected boolean preDeleteCctsTypeSimpleTypeAspectInstance() {
    // Deletion is never blocked, because there are no dependent elements to remove first.
    return true;
  }
}
