/*
 * Provides the concrete model class for derived XSD type restrictions and adds only construction
 * plumbing and default hooks. Its factories and constructors pass the model, DAO and optional
 * event chain to the superclass. Deletion is always permitted, and the construction, destruction
 * and customization hooks are empty. Actualize and validation each return a freshly built Status.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractDerivedXsdTypeRestrictionDefaultLogic;

import java.io.Serializable;

public class DerivedXsdTypeRestriction extends AbstractDerivedXsdTypeRestrictionDefaultLogic implements Serializable, IDerivedXsdTypeRestriction {
  /**
   * The constant serial version keeps serialized forms of this class compatible between builds.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Uses the two-argument constructor, so no event chain reaches the superclass.
   */
  public static IDerivedXsdTypeRestriction createDerivedXsdTypeRestriction(IModel model, IDerivedXsdTypeRestrictionDAO dao) {
    IDerivedXsdTypeRestriction instance = new DerivedXsdTypeRestriction(model, dao);
    return instance;
  }

  public static IDerivedXsdTypeRestriction createDerivedXsdTypeRestriction(IModel model, IDerivedXsdTypeRestrictionDAO dao, IModelEventChain eventChain) {
    IDerivedXsdTypeRestriction instance = new DerivedXsdTypeRestriction(model, dao, eventChain);
    return instance;
  }

  public DerivedXsdTypeRestriction(IModel model, IDerivedXsdTypeRestrictionDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
  }

  public DerivedXsdTypeRestriction(IModel model, IDerivedXsdTypeRestrictionDAO dao) {
    super(model, dao);
  }

  /**
   * This is the no-argument form; setting up the model and DAO is left to the superclass.
   */
  public DerivedXsdTypeRestriction() {
    super();
  }

  // Deletion is never blocked.
  protected boolean preDeleteDerivedXsdTypeRestrictionInstance() {
    return true;
  }

  protected void preDestructDerivedXsdTypeRestrictionInstance() {
  }

  protected void postConstructDerivedXsdTypeRestrictionInstance() {
  }

  protected void customizeDerivedXsdTypeRestrictionInstance() {
  }

  public Status actualize() {
    Status status = new Status();
    //TODO methods for attribute- or transient-only based calculations
    return status;
  }

  /**
   * Adds no checks; the Status is returned as constructed.
   */
  protected Status validateDerivedXsdTypeRestrictionInstance() {
    Status status = new Status();
    return status;
  }

}
