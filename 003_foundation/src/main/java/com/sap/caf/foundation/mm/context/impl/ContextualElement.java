package com.sap.caf.foundation.mm.context.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.context.impl.gen.AbstractContextualElementDefaultLogic;

import java.io.Serializable;

/**
 * Concrete implementation of the IContextualElement entity.
 * 
 * @layer META (Meta programming)
 * @component MM (Meta Model)
 * @sublayer RT (Runtime, reified, model)
 */
public class ContextualElement extends AbstractContextualElementDefaultLogic implements Serializable, IContextualElement {
  /** Serial version UID for object Serialization. */
  private static final long serialVersionUID = 1L;

  /**
   * Factory method for creating new ContextualElement entities.
   * 
   * @param theEnclosingModel Reference to the model this ContextualElement entity is to belong.
   * @param theDAO The DAO to use with the new ContextualElement entity.
   * 
   * @return A newly created ContextualElement entity.
   */
  public static IContextualElement createContextualElement(IModel theEnclosingModel, IContextualElementDAO theDAO) {// NOSONAR
    // Without an event chain, this entity is built through the two-argument superclass
    // constructor, so it joins no event chain here. The concrete class is created, but callers
    // only see the IContextualElement interface.
    ContextualElement instance = new ContextualElement(theEnclosingModel, theDAO);// NOSONAR
    return instance;
  }

  /**
   * Factory method for creating new, root ContextualElement entities.
   * 
   * @param theEnclosingModel Reference to the model this ContextualElement entity is to belong.
   * @param theDAO The DAO to use with the new ContextualElement entity.
   * @param theEventChain Event chain this object belongs to.
   * 
   * @return A newly created ContextualElement entity.
   */
  public static IContextualElement createContextualElement(IModel theEnclosingModel, IContextualElementDAO theDAO,// NOSONAR
                                                           IModelEventChain theEventChain) {// NOSONAR
    // This overload is the one for root entities. It passes the given event chain to the
    // superclass so the new object belongs to that chain.
    ContextualElement instance = new ContextualElement(theEnclosingModel, theDAO, theEventChain);
    // Every call returns a new instance. Nothing is cached or shared between calls.
    return instance;
  }

  /**
   * Constructor to create a new object of type ContextualElement.
   * 
   * @param theEnclosingModel Reference to the model this ContextualElement entity is to belong.
   * @param theDAO The DAO to use with the new ContextualElement entity.
   * @param theEventChain Event chain this object belongs to.
   */
  public ContextualElement(IModel theEnclosingModel, IContextualElementDAO theDAO, IModelEventChain theEventChain) {
    // All setup is left to the generated superclass. This class adds no state of its own, which
    // keeps the serialVersionUID of 1 valid.
    super(theEnclosingModel, theDAO, theEventChain);
  }

  /**
   * Constructor to create a new object of type ContextualElement.
   * 
   * @param theEnclosingModel Reference to the model this ContextualElement entity is to belong.
   * @param theDAO The DAO to use with the new ContextualElement entity.
   */
  public ContextualElement(IModel theEnclosingModel, IContextualElementDAO theDAO) {
    // This goes through the superclass constructor that takes no event chain. Use the
    // three-argument form when the object must belong to a chain.
    super(theEnclosingModel, theDAO);
  }

  /** Constructor to create a new object of ContextualElement. */
  public ContextualElement() {
  }

  /**
   * This overrides the superclass contract but does no work on the element.
   */
  @Override
  public Status actualize() {
    // A new Status is built on every call, so callers never share one result object. It is
    // returned without any entries.
    Status status = new Status();

    return status;
  }

  /**
   * @see com.sap.caf.foundation.mm.context.impl.gen.AbstractContextualElementDefaultLogic#validateContextualElementInstance()
   */
  @Override
  protected Status validateContextualElementInstance() {
    // Validation builds and returns a fresh Status with nothing added to it. Whatever the caller
    // treats as an empty Status is the result for every element.
    Status status = new Status();

    // TODO: implement: implement object validation

    return status;
  }

  /**
   * Override this method to do any custom instance initialization.
   */
  @Override
  protected void customizeContextualElementInstance() {
  }

  /**
   * Override this method to do any post-construction processing.
   */
  @Override
  protected void postConstructContextualElementInstance() {
  }

  /**
   * Override this method to do any object un-initialization before the object is destroyed.
   */
  @Override
  protected void preDestructContextualElementInstance() {
  }

  /**
   * Override this method to implement any pre-delete processing.
   * 
   * @return true only if the object can remove its current relations to other objects and delete
   *         them.
   */
  @Override
  protected boolean preDeleteContextualElementInstance() {
    // By default the Contexual element can delete all relations
    return true;
  }
}
