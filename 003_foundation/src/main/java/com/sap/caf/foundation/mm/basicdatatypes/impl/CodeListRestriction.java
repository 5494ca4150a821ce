/*
 * Provides the concrete model class for code list restrictions. Callers obtain instances through
 * the static factories, which return the interface type. The two factories differ only in whether
 * an event chain reaches the superclass. The hooks here allow deletion and otherwise do nothing,
 * and both status methods return a newly built Status.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractCodeListRestrictionDefaultLogic;

import java.io.Serializable;

public class CodeListRestriction extends AbstractCodeListRestrictionDefaultLogic implements Serializable, ICodeListRestriction {
  private static final long serialVersionUID = 1L;

  public static ICodeListRestriction createCodeListRestriction(IModel model, ICodeListRestrictionDAO dao) {
    ICodeListRestriction instance = new CodeListRestriction(model, dao);
    return instance;
  }

  /**
   * The event chain goes unchanged to the three-argument constructor and from there to the
   * superclass.
   */
  public static ICodeListRestriction createCodeListRestriction(IModel model, ICodeListRestrictionDAO dao, IModelEventChain eventChain) {
    ICodeListRestriction instance = new CodeListRestriction(model, dao, eventChain);
    return instance;
  }

  public CodeListRestriction(IModel model, ICodeListRestrictionDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
  }

  public CodeListRestriction(IModel model, ICodeListRestrictionDAO dao) {
    super(model, dao);
  }

  public CodeListRestriction() {
    super();
  }

  // Deletion is never blocked.
  protected boolean preDeleteCodeListRestrictionInstance() {
    return true;
  }

  protected void preDestructCodeListRestrictionInstance() {
  }

  /**
   * No extra work happens after construction at this level.
   */
  protected void postConstructCodeListRestrictionInstance() {
  }

  protected void customizeCodeListRestrictionInstance() {
  }

  public Status actualize() {
    Status status = new Status();
    //TODO methods for attribute- or transient-only based calculations
    return status;
  }

  /**
   * Each call returns a separate new Status, so results from different calls are never the same
   * object.
   */
  protected Status validateCodeListRestrictionInstance() {
    Status status = new Status();
    return status;
  }

}
