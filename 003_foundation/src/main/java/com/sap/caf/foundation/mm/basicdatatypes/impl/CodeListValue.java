/*
 * Provides the concrete code list value model class as a thin layer over its superclass. On
 * construction it forwards the model, DAO and optional event chain. Its hooks allow deletion and
 * otherwise add no behavior.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractCodeListValueDefaultLogic;

import java.io.Serializable;

public class CodeListValue extends AbstractCodeListValueDefaultLogic implements Serializable, ICodeListValue {
  /**
   * The serial version is pinned at 1, so serialized instances match across builds while the value
   * is unchanged.
   */
  private static final long serialVersionUID = 1L;

  /**
   * This is the factory without an event chain; it only wraps the two-argument constructor.
   */
  public static ICodeListValue createCodeListValue(IModel model, ICodeListValueDAO dao) {
    ICodeListValue instance = new CodeListValue(model, dao);
    return instance;
  }

  public static ICodeListValue createCodeListValue(IModel model, ICodeListValueDAO dao, IModelEventChain eventChain) {
    ICodeListValue instance = new CodeListValue(model, dao, eventChain);
    return instance;
  }

  public CodeListValue(IModel model, ICodeListValueDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
  }

  public CodeListValue(IModel model, ICodeListValueDAO dao) {
    super(model, dao);
  }

  public CodeListValue() {
    super();
  }

  // Deletion is never blocked.
  protected boolean preDeleteCodeListValueInstance() {
    return true;
  }

  protected void preDestructCodeListValueInstance() {
  }

  protected void postConstructCodeListValueInstance() {
  }

  /**
   * Empty, so no per-instance customization happens here.
   */
  protected void customizeCodeListValueInstance() {
  }

  /**
   * Returns a newly created Status without running any calculation.
   */
  public Status actualize() {
    Status status = new Status();
    //TODO methods for attribute- or transient-only based calculations
    return status;
  }

  protected Status validateCodeListValueInstance() {
    Status status = new Status();
    return status;
  }

}
