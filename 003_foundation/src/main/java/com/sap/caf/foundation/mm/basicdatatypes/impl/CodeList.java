/*
 * Provides the concrete code list model class. Its factories and constructors forward the model,
 * DAO and optional event chain to the superclass, and its hooks are left empty apart from allowing
 * deletion.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractCodeListDefaultLogic;

import java.io.Serializable;

public class CodeList extends AbstractCodeListDefaultLogic implements Serializable, ICodeList {
  private static final long serialVersionUID = 1L;

  /**
   * Without an event chain, this factory goes through the two-argument superclass constructor.
   */
  public static ICodeList createCodeList(IModel model, ICodeListDAO dao) {
    ICodeList instance = new CodeList(model, dao);
    return instance;
  }

  public static ICodeList createCodeList(IModel model, ICodeListDAO dao, IModelEventChain eventChain) {
    ICodeList instance = new CodeList(model, dao, eventChain);
    return instance;
  }

  public CodeList(IModel model, ICodeListDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
  }

  public CodeList(IModel model, ICodeListDAO dao) {
    super(model, dao);
  }

  public CodeList() {
    super();
  }

  // Deletion is never blocked.
  protected boolean preDeleteCodeListInstance() {
    return true;
  }

  /**
   * Nothing runs before destruction at this level.
   */
  protected void preDestructCodeListInstance() {
  }

  protected void postConstructCodeListInstance() {
  }

  /**
   * This customization hook is empty, so nothing here changes the instance.
   */
  protected void customizeCodeListInstance() {
  }

  /**
   * Creates and returns a new Status on each call; nothing is derived from attributes here.
   */
  public Status actualize() {
    Status status = new Status();
    //TODO methods for attribute- or transient-only based calculations
    return status;
  }

  protected Status validateCodeListInstance() {
    Status status = new Status();
    return status;
  }

}
