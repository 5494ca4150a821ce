package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;

/**
 * Concrete base term; state and lifecycle come from the abstract superclass, and all hooks here
 * are no-ops.
 */
public class Term
      extends
         com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractTermDefaultLogic
      implements
         java.io.Serializable,
         com.sap.caf.foundation.mm.dictionary.ITerm {

   /**
    * Serialization ID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates a default instance of this class.
    * 
    * @param parent_p
    *           the model
    * @param termDAO_p
    *           the associated persistency
    * @return newly created default model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.ITerm createTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.ITermDAO termDAO_p) {
      Term instance = new Term(parent_p,termDAO_p);
      return instance;
   }

   /**
    * Creates an instance of this class bound to the given event chain.
    * 
    * @param parent_p
    *           the model
    * @param termDAO_p
    *           the associated persistency
    * @param eventChain_p
    *           the model event chain
    * @return newly created model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.ITerm createTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.ITermDAO termDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      Term instance = new Term(parent_p,termDAO_p,eventChain_p);
      return instance;
   }
   
   /**
    * Forwards all three arguments to the superclass; no state of its own is kept.
    */
   public Term(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.ITermDAO termDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      super(parent_p,termDAO_p,eventChain_p);
   }
   
   public Term(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.ITermDAO termDAO_p) {
      super(parent_p,termDAO_p);
   }   

   /**
    * No-argument constructor for serialization and reflective creation; parent and persistency
    * stay unset.
    */
   public Term() {
      super();
   }
   
   /**
    * Does nothing and returns a new empty Status on every call, never a shared one.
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
   protected Status validateTermInstance() {
      Status status = new Status();
      return status;
   }

   /**
    * Left empty, so instances keep the superclass defaults.
    */
   @Override
   protected void customizeTermInstance() {
   }

   @Override
   protected void postConstructTermInstance() {
   }

   /**
    * Nothing to clean up, because this class holds no resources.
    */
   @Override
   protected void preDestructTermInstance() {
   }

   /**
    * @return always true, so deletion is never vetoed
    */
   @Override
   protected boolean preDeleteTermInstance() {
      return true;
   }


}
