package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;

/**
 * Concrete qualifier term; the abstract superclass handles state and lifecycle, and these
 * overrides change nothing.
 */
public class QualifierTerm
      extends
         com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractQualifierTermDefaultLogic
      implements
         java.io.Serializable,
         com.sap.caf.foundation.mm.dictionary.IQualifierTerm {

   /**
    * Serialization ID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates a default instance of this class.
    * 
    * @param parent_p
    *           the model
    * @param qualifierTermDAO_p
    *           the associated persistency
    * @return newly created default model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IQualifierTerm createQualifierTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO qualifierTermDAO_p) {
      QualifierTerm instance = new QualifierTerm(parent_p,qualifierTermDAO_p);
      return instance;
   }

   /**
    * Creates an instance of this class bound to the given event chain.
    * 
    * @param parent_p
    *           the model
    * @param qualifierTermDAO_p
    *           the associated persistency
    * @param eventChain_p
    *           the model event chain
    * @return newly created model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IQualifierTerm createQualifierTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO qualifierTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      QualifierTerm instance = new QualifierTerm(parent_p,qualifierTermDAO_p,eventChain_p);
      return instance;
   }
   
   /**
    * Passes parent, persistency and event chain straight to the superclass; no own fields are set.
    */
   public QualifierTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO qualifierTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      super(parent_p,qualifierTermDAO_p,eventChain_p);
   }
   
   public QualifierTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO qualifierTermDAO_p) {
      super(parent_p,qualifierTermDAO_p);
   }   

   /**
    * No-argument constructor for serialization and reflective creation; parent and persistency are
    * left unset.
    */
   public QualifierTerm() {
      super();
   }
   
   /**
    * Does nothing and returns a new Status each call, so a caller may change it without affecting
    * others.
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
   protected Status validateQualifierTermInstance() {
      Status status = new Status();
      return status;
   }

   /**
    * Empty on purpose, so instances keep whatever the superclass sets up.
    */
   @Override
   protected void customizeQualifierTermInstance() {
   }

   @Override
   protected void postConstructQualifierTermInstance() {
   }

   /**
    * Nothing to release, because this class holds no resources.
    */
   @Override
   protected void preDestructQualifierTermInstance() {
   }

   /**
    * @return always true, so deletion is never vetoed
    */
   @Override
   protected boolean preDeleteQualifierTermInstance() {
      return true;
   }


}
