package com.sap.caf.foundation.mm.context.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.impl.gen.AbstractContextAttributeDefaultLogic;

import java.io.Serializable;

/**
 * Concrete implementation of the IContextAttribute interface.
 * 
 * @layer META (Meta programming)
 * @component MM (Meta Model)
 * @sublayer RT (Runtime, reified, model)
 */
public class ContextAttribute extends AbstractContextAttributeDefaultLogic implements Serializable, IContextAttribute {
  /** Serial version UID for object Serialization. */
  private static final long serialVersionUID = 1L;

  /**
   * Factory method for creating new ContextAttribute entities.
   * 
   * @param theEnclosingModel Reference to the model this ContextAttribute entity is to belong.
   * @param theDAO The DAO to use with the new ContextAttribute entity.
   * 
   * @return A newly created ContextAttribute entity.
   */
  public static IContextAttribute createContextAttribute(IModel theEnclosingModel, IContextAttributeDAO theDAO) {// NOSONAR
    // Without an event chain, this entity is built through the two-argument superclass
    // constructor, so it joins no event chain here. The concrete class is created, but callers
    // only see the IContextAttribute interface.
    ContextAttribute instance = new ContextAttribute(theEnclosingModel, theDAO);// NOSONAR
    return instance;
  }

  /**
   * Factory method for creating new, root ContextAttribute entities.
   * 
   * @param theEnclosingModel Reference to the model this ContextAttribute entity is to belong.
   * @param theDAO The DAO to use with the new ContextAttribute entity.
   * @param theEventChain Event chain this object belongs to.
   * 
   * @return A newly created ContextAttribute entity.
   */
  public static IContextAttribute createContextAttribute(IModel theEnclosingModel, IContextAttributeDAO theDAO,// NOSONAR
                                                         IModelEventChain theEventChain) {// NOSONAR
    // This overload is the one for root entities. It passes the given event chain to the
    // superclass so the new object belongs to that chain.
    ContextAttribute instance = new ContextAttribute(theEnclosingModel, theDAO, theEventChain);
    // Every call returns a new instance. Nothing is cached or shared between calls.
    return instance;
  }

  /**
   * Constructor to create a new object of type ContextAttribute.
   * 
   * @param theEnclosingModel Reference to the model this ContextAttribute entity is to belong.
   * @param theDAO The DAO to use with the new ContextAttribute entity.
   * @param theEventChain Event chain this object belongs to.
   */
  public ContextAttribute(IModel theEnclosingModel, IContextAttributeDAO theDAO, IModelEventChain theEventChain) {
    // All setup is left to the generated superclass. This class adds no state of its own, which
    // keeps the serialVersionUID of 1 valid.
    super(theEnclosingModel, theDAO, theEventChain);
  }

  /**
   * Constructor to create a new object of type ContextAttribute.
   * 
   * @param theEnclosingModel Reference to the model this ContextAttribute entity is to belong.
   * @param theDAO The DAO to use with the new ContextAttribute entity.
   */
  public ContextAttribute(IModel theEnclosingModel, IContextAttributeDAO theDAO) {
    // This goes through the superclass constructor that takes no event chain. Use the
    // three-argument form when the object must belong to a chain.
    super(theEnclosingModel, theDAO);
  }

  /** Constructor to create a new object of ContextAttribute. */
  public ContextAttribute() {
  }

  /**
   * This overrides the superclass contract but does no work on the attribute.
   */
  @Override
  public Status actualize() {
    // A new Status is built on every call, so callers never share one result object. It is
    // returned without any entries.
    Status status = new Status();

    return status;
  }

  /**
   * @see com.sap.caf.foundation.mm.context.impl.gen.AbstractContextAttributeDefaultLogic#validateContextAttributeInstance()
   */
  @Override
  protected Status validateContextAttributeInstance() {
    // Validation builds and returns a fresh Status with nothing added to it. Whatever the caller
    // treats as an empty Status is the result for every attribute.
    Status status = new Status();

    // TODO: implement: implement object validation

    return status;
  }

  /**
   * Override this method to do any custom instance initialization.
   */
  @Override
  protected void customizeContextAttributeInstance() {
  }

  /**
   * Override this method to do any post-construction processing.
   */
  @Override
  protected void postConstructContextAttributeInstance() {
  }

  /**
   * Override this method to do any object un-initialization before the object is destroyed.
   */
  @Override
  protected void preDestructContextAttributeInstance() {
  }

  /**
   * Override this method to implement any pre-delete processing.
   * 
   * @return true only if the object can remove its current relations to other objects and delete
   *         them.
   */
  @Override
  protected boolean preDeleteContextAttributeInstance() {
    // By default the Context Attribute can delete all relations
    return true;
  }

}
