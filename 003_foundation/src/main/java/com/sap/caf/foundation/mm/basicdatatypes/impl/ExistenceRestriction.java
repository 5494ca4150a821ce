/*
 * Provides the concrete existence restriction model class. Static factories and constructors
 * forward the model, the DAO and, in the three-argument forms, an event chain to the superclass.
 * Beyond that, the class only supplies default hooks: it permits deletion and does nothing around
 * construction, destruction or customization. Actualize and validation return new Status objects.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractExistenceRestrictionDefaultLogic;

import java.io.Serializable;

public class ExistenceRestriction extends AbstractExistenceRestrictionDefaultLogic implements Serializable, IExistenceRestriction {
  private static final long serialVersionUID = 1L;

  public static IExistenceRestriction createExistenceRestriction(IModel model, IExistenceRestrictionDAO dao) {
    IExistenceRestriction instance = new ExistenceRestriction(model, dao);
    return instance;
  }

  /**
   * Passes the event chain along, unlike the two-argument factory.
   */
  public static IExistenceRestriction createExistenceRestriction(IModel model, IExistenceRestrictionDAO dao, IModelEventChain eventChain) {
    IExistenceRestriction instance = new ExistenceRestriction(model, dao, eventChain);
    return instance;
  }

  public ExistenceRestriction(IModel model, IExistenceRestrictionDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
  }

  public ExistenceRestriction(IModel model, IExistenceRestrictionDAO dao) {
    super(model, dao);
  }

  public ExistenceRestriction() {
    super();
  }

  // Deletion is never blocked.
  protected boolean preDeleteExistenceRestrictionInstance() {
    return true;
  }

  /**
   * Nothing is released or checked before destruction here.
   */
  protected void preDestructExistenceRestrictionInstance() {
  }

  protected void postConstructExistenceRestrictionInstance() {
  }

  protected void customizeExistenceRestrictionInstance() {
  }

  /**
   * Builds a new Status on each call and returns it without changes.
   */
  public Status actualize() {
    Status status = new Status();
    //TODO methods for attribute- or transient-only based calculations
    return status;
  }

  /**
   * No validation rules are applied at this level.
   */
  protected Status validateExistenceRestrictionInstance() {
    Status status = new Status();
    return status;
  }

}
