/*
 * Provides the concrete content component model class. Instances come from the static factories or
 * the constructors, and all of them pass their arguments straight to the superclass. The class's
 * own hooks permit deletion and do nothing on construction, destruction or customization. Both
 * actualize and validation return a freshly built Status.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractContentComponentDefaultLogic;

import java.io.Serializable;

public class ContentComponent extends AbstractContentComponentDefaultLogic implements Serializable, IContentComponent {
  private static final long serialVersionUID = 1L;

  public static IContentComponent createContentComponent(IModel model, IContentComponentDAO dao) {
    IContentComponent instance = new ContentComponent(model, dao);
    return instance;
  }

  /**
   * This variant also passes an event chain through to the superclass.
   */
  public static IContentComponent createContentComponent(IModel model, IContentComponentDAO dao, IModelEventChain eventChain) {
    IContentComponent instance = new ContentComponent(model, dao, eventChain);
    return instance;
  }

  public ContentComponent(IModel model, IContentComponentDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
  }

  public ContentComponent(IModel model, IContentComponentDAO dao) {
    super(model, dao);
  }

  public ContentComponent() {
    super();
  }

  // Deletion is never blocked.
  protected boolean preDeleteContentComponentInstance() {
    return true;
  }

  /**
   * No cleanup happens before destruction at this level.
   */
  protected void preDestructContentComponentInstance() {
  }

  protected void postConstructContentComponentInstance() {
  }

  protected void customizeContentComponentInstance() {
  }

  public Status actualize() {
    Status status = new Status();
    //TODO methods for attribute- or transient-only based calculations
    return status;
  }

  /**
   * Returns a new Status with nothing added, on every call.
   */
  protected Status validateContentComponentInstance() {
    Status status = new Status();
    return status;
  }

}
