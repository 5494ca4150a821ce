/*
 * Supplies the concrete agency model object. Its static factories and constructors hand the model,
 * DAO and optional event chain to the superclass, and its protected hooks add no behavior of their
 * own.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractAgencyDefaultLogic;

import java.io.Serializable;

public class Agency extends AbstractAgencyDefaultLogic implements Serializable, IAgency {
  /**
   * The serial version is fixed, so serialized instances stay readable after recompiling as long
   * as this value is unchanged.
   */
  private static final long serialVersionUID = 1L;

  public static IAgency createAgency(IModel model, IAgencyDAO dao) {
    IAgency instance = new Agency(model, dao);
    return instance;
  }

  /**
   * Works like the two-argument factory but also passes the event chain through to the superclass
   * constructor.
   */
  public static IAgency createAgency(IModel model, IAgencyDAO dao, IModelEventChain eventChain) {
    IAgency instance = new Agency(model, dao, eventChain);
    return instance;
  }

  public Agency(IModel model, IAgencyDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
  }

  public Agency(IModel model, IAgencyDAO dao) {
    super(model, dao);
  }

  public Agency() {
    super();
  }

  // Deletion is never blocked.
  protected boolean preDeleteAgencyInstance() {
    return true;
  }

  protected void preDestructAgencyInstance() {
  }

  protected void postConstructAgencyInstance() {
  }

  protected void customizeAgencyInstance() {
  }

  public Status actualize() {
    Status status = new Status();
    //TODO methods for attribute- or transient-only based calculations
    return status;
  }

  /**
   * Returns a fresh Status with nothing added, so this class adds no checks of its own.
   */
  protected Status validateAgencyInstance() {
    Status status = new Status();
    return status;
  }

}
