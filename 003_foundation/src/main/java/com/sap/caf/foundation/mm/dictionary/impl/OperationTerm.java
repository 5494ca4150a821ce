package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;

/**
 * Concrete operation term; the abstract superclass supplies state and lifecycle, and this class
 * fills in its hooks with no extra behaviour.
 */
public class OperationTerm
      extends
         com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractOperationTermDefaultLogic
      implements
         java.io.Serializable,
         com.sap.caf.foundation.mm.dictionary.IOperationTerm {

   /**
    * Serialization ID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates a default instance of this class.
    * 
    * @param parent_p
    *           the model
    * @param operationTermDAO_p
    *           the associated persistency
    * @return newly created default model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IOperationTerm createOperationTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO operationTermDAO_p) {
      OperationTerm instance = new OperationTerm(parent_p,operationTermDAO_p);
      return instance;
   }

   /**
    * Creates an instance of this class bound to the given event chain.
    * 
    * @param parent_p
    *           the model
    * @param operationTermDAO_p
    *           the associated persistency
    * @param eventChain_p
    *           the model event chain
    * @return newly created model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IOperationTerm createOperationTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO operationTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      OperationTerm instance = new OperationTerm(parent_p,operationTermDAO_p,eventChain_p);
      return instance;
   }
   
   /**
    * The event chain is handed to the superclass unchanged; this class keeps no fields of its own.
    */
   public OperationTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO operationTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      super(parent_p,operationTermDAO_p,eventChain_p);
   }
   
   public OperationTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO operationTermDAO_p) {
      super(parent_p,operationTermDAO_p);
   }   

   /**
    * No-argument constructor, leaving parent and persistency unset, as deserialization and
    * reflective creation need.
    */
   public OperationTerm() {
      super();
   }
   
   /**
    * Does no work and returns a fresh Status each call, so callers never share a status object
    * between calls.
    */
   @Override
   public Status actualize() {
      Status status = new Status();
      return status;
      
   }

   /**
    * Performs no instance-specific checks.
    * 
    * @return an empty status
    */
   @Override
   protected Status validateOperationTermInstance() {
      Status status = new Status();
      return status;
   }

   /**
    * Left empty on purpose, so instances keep whatever defaults the superclass sets.
    */
   @Override
   protected void customizeOperationTermInstance() {
   }

   @Override
   protected void postConstructOperationTermInstance() {
   }

   /**
    * Nothing to release, since this class holds no resources of its own.
    */
   @Override
   protected void preDestructOperationTermInstance() {
   }

   /**
    * @return always true, so deletion is never vetoed
    */
   @Override
   protected boolean preDeleteOperationTermInstance() {
      return true;
   }


}
