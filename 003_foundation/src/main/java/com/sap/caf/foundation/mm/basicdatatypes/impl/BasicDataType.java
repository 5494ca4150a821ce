/*
 * Provides the concrete basic-data-type model class. Its factories and constructors only forward
 * the model, the DAO and, optionally, an event chain to the superclass. Its lifecycle hooks are
 * empty or permissive, and both status methods return a newly built Status.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractBasicDataTypeDefaultLogic;

import java.io.Serializable;

public class BasicDataType extends AbstractBasicDataTypeDefaultLogic implements Serializable, IBasicDataType {
  private static final long serialVersionUID = 1L;

  /**
   * Returns the interface type, so callers need not depend on this class; it simply calls the
   * two-argument constructor.
   */
  public static IBasicDataType createBasicDataType(IModel model, IBasicDataTypeDAO dao) {
    IBasicDataType instance = new BasicDataType(model, dao);
    return instance;
  }

  public static IBasicDataType createBasicDataType(IModel model, IBasicDataTypeDAO dao, IModelEventChain eventChain) {
    IBasicDataType instance = new BasicDataType(model, dao, eventChain);
    return instance;
  }

  public BasicDataType(IModel model, IBasicDataTypeDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
  }

  public BasicDataType(IModel model, IBasicDataTypeDAO dao) {
    super(model, dao);
  }

  public BasicDataType() {
    super();
  }

  // Deletion is never blocked.
  protected boolean preDeleteBasicDataTypeInstance() {
    return true;
  }

  protected void preDestructBasicDataTypeInstance() {
  }

  /**
   * This hook is empty, so construction adds no extra setup at this level.
   */
  protected void postConstructBasicDataTypeInstance() {
  }

  protected void customizeBasicDataTypeInstance() {
  }

  /**
   * Builds a new Status and returns it untouched; no attribute is recalculated.
   */
  public Status actualize() {
    Status status = new Status();
    //TODO methods for attribute- or transient-only based calculations
    return status;
  }

  protected Status validateBasicDataTypeInstance() {
    Status status = new Status();
    return status;
  }

}
