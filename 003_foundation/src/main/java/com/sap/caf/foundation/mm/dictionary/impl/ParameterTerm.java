package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;

/**
 * Concrete parameter term; all state and lifecycle come from the abstract superclass, and the
 * hooks here add no behaviour.
 */
public class ParameterTerm
      extends
         com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractParameterTermDefaultLogic
      implements
         java.io.Serializable,
         com.sap.caf.foundation.mm.dictionary.IParameterTerm {

   /**
    * Serialization ID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates a default instance of this class.
    * 
    * @param parent_p
    *           the model
    * @param parameterTermDAO_p
    *           the associated persistency
    * @return newly created default model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IParameterTerm createParameterTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO parameterTermDAO_p) {
      ParameterTerm instance = new ParameterTerm(parent_p,parameterTermDAO_p);
      return instance;
   }

   /**
    * Creates an instance of this class bound to the given event chain.
    * 
    * @param parent_p
    *           the model
    * @param parameterTermDAO_p
    *           the associated persistency
    * @param eventChain_p
    *           the model event chain
    * @return newly created model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IParameterTerm createParameterTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO parameterTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      ParameterTerm instance = new ParameterTerm(parent_p,parameterTermDAO_p,eventChain_p);
      return instance;
   }
   
   /**
    * Passes parent, persistency and event chain straight to the superclass; no own state is kept.
    */
   public ParameterTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO parameterTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      super(parent_p,parameterTermDAO_p,eventChain_p);
   }
   
   public ParameterTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO parameterTermDAO_p) {
      super(parent_p,parameterTermDAO_p);
   }   

   /**
    * No-argument constructor for serialization and reflective creation; parent and persistency
    * stay unset.
    */
   public ParameterTerm() {
      super();
   }
   
   /**
    * Does nothing and returns a new, empty Status every time, so results are never shared between
    * calls.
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
   protected Status validateParameterTermInstance() {
      Status status = new Status();
      return status;
   }

   /**
    * Kept empty so instances stay as the superclass initialises them.
    */
   @Override
   protected void customizeParameterTermInstance() {
   }

   @Override
   protected void postConstructParameterTermInstance() {
   }

   /**
    * Nothing to clean up, because this class holds no resources of its own.
    */
   @Override
   protected void preDestructParameterTermInstance() {
   }

   /**
    * @return always true, so deletion is never vetoed
    */
   @Override
   protected boolean preDeleteParameterTermInstance() {
      return true;
   }


}
