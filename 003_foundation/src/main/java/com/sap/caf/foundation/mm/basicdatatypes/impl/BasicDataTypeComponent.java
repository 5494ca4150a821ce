/*
 * Provides the concrete model class for basic-data-type components on top of a superclass that
 * receives the model and DAO. Two static factories wrap the constructors, and one of them also
 * takes an event chain. The deletion hook always allows deletion, and the remaining hooks add
 * nothing.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractBasicDataTypeComponentDefaultLogic;

import java.io.Serializable;

public class BasicDataTypeComponent extends AbstractBasicDataTypeComponentDefaultLogic implements Serializable, IBasicDataTypeComponent {
  /**
   * Kept constant so serialized forms stay compatible between builds; change it only when older
   * serialized data must be rejected.
   */
  private static final long serialVersionUID = 1L;

  public static IBasicDataTypeComponent createBasicDataTypeComponent(IModel model, IBasicDataTypeComponentDAO dao) {
    IBasicDataTypeComponent instance = new BasicDataTypeComponent(model, dao);
    return instance;
  }

  public static IBasicDataTypeComponent createBasicDataTypeComponent(IModel model, IBasicDataTypeComponentDAO dao, IModelEventChain eventChain) {
    IBasicDataTypeComponent instance = new BasicDataTypeComponent(model, dao, eventChain);
    return instance;
  }

  public BasicDataTypeComponent(IModel model, IBasicDataTypeComponentDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
  }

  public BasicDataTypeComponent(IModel model, IBasicDataTypeComponentDAO dao) {
    super(model, dao);
  }

  /**
   * Passes no model or DAO; the superclass's no-argument constructor decides their initial state.
   */
  public BasicDataTypeComponent() {
    super();
  }

  // Deletion is never blocked.
  protected boolean preDeleteBasicDataTypeComponentInstance() {
    return true;
  }

  protected void preDestructBasicDataTypeComponentInstance() {
  }

  protected void postConstructBasicDataTypeComponentInstance() {
  }

  protected void customizeBasicDataTypeComponentInstance() {
  }

  public Status actualize() {
    Status status = new Status();
    //TODO methods for attribute- or transient-only based calculations
    return status;
  }

  /**
   * A new Status is built on each call and returned with nothing added.
   */
  protected Status validateBasicDataTypeComponentInstance() {
    Status status = new Status();
    return status;
  }

}
