package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;

/**
 * Concrete query term; state and lifecycle live in the abstract superclass, and every hook here is
 * a no-op.
 */
public class QueryTerm
      extends
         com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractQueryTermDefaultLogic
      implements
         java.io.Serializable,
         com.sap.caf.foundation.mm.dictionary.IQueryTerm {

   /**
    * Serialization ID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates a default instance of this class.
    * 
    * @param parent_p
    *           the model
    * @param queryTermDAO_p
    *           the associated persistency
    * @return newly created default model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IQueryTerm createQueryTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO queryTermDAO_p) {
      QueryTerm instance = new QueryTerm(parent_p,queryTermDAO_p);
      return instance;
   }

   /**
    * Creates an instance of this class bound to the given event chain.
    * 
    * @param parent_p
    *           the model
    * @param queryTermDAO_p
    *           the associated persistency
    * @param eventChain_p
    *           the model event chain
    * @return newly created model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IQueryTerm createQueryTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO queryTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      QueryTerm instance = new QueryTerm(parent_p,queryTermDAO_p,eventChain_p);
      return instance;
   }
   
   /**
    * Forwards all arguments to the superclass; this class keeps no state of its own.
    */
   public QueryTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO queryTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      super(parent_p,queryTermDAO_p,eventChain_p);
   }
   
   public QueryTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO queryTermDAO_p) {
      super(parent_p,queryTermDAO_p);
   }   

   /**
    * Used by serialization and reflective creation; parent and persistency stay unset.
    */
   public QueryTerm() {
      super();
   }
   
   /**
    * Performs no work and returns a fresh empty Status each time, never a shared one.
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
   protected Status validateQueryTermInstance() {
      Status status = new Status();
      return status;
   }

   /**
    * Left empty, so instances keep the superclass defaults.
    */
   @Override
   protected void customizeQueryTermInstance() {
   }

   @Override
   protected void postConstructQueryTermInstance() {
   }

   /**
    * Nothing to clean up, since this class holds no resources.
    */
   @Override
   protected void preDestructQueryTermInstance() {
   }

   /**
    * @return always true, so deletion is never vetoed
    */
   @Override
   protected boolean preDeleteQueryTermInstance() {
      return true;
   }


}
