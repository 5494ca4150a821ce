/*
 * Provides the concrete facet model class. Its factories and constructors pass the model, DAO and
 * optional event chain to the superclass, and its hooks allow deletion and otherwise add no
 * behavior.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractFacetDefaultLogic;

import java.io.Serializable;

public class Facet extends AbstractFacetDefaultLogic implements Serializable, IFacet {
  private static final long serialVersionUID = 1L;

  /**
   * This is the two-argument factory; no event chain is handed to the superclass.
   */
  public static IFacet createFacet(IModel model, IFacetDAO dao) {
    IFacet instance = new Facet(model, dao);
    return instance;
  }

  public static IFacet createFacet(IModel model, IFacetDAO dao, IModelEventChain eventChain) {
    IFacet instance = new Facet(model, dao, eventChain);
    return instance;
  }

  public Facet(IModel model, IFacetDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
  }

  public Facet(IModel model, IFacetDAO dao) {
    super(model, dao);
  }

  public Facet() {
    super();
  }

  // Deletion is never blocked.
  protected boolean preDeleteFacetInstance() {
    return true;
  }

  protected void preDestructFacetInstance() {
  }

  /**
   * Nothing runs after construction at this level.
   */
  protected void postConstructFacetInstance() {
  }

  protected void customizeFacetInstance() {
  }

  /**
   * Creates a new Status on each call and returns it unchanged.
   */
  public Status actualize() {
    Status status = new Status();
    //TODO methods for attribute- or transient-only based calculations
    return status;
  }

  /**
   * Validation adds no checks and returns a fresh Status.
   */
  protected Status validateFacetInstance() {
    Status status = new Status();
    return status;
  }

}
