package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;

/**
 * Concrete representation term; the abstract superclass carries its state and lifecycle, and the
 * hooks here add no behaviour.
 */
public class RepresentationTerm
      extends
         com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractRepresentationTermDefaultLogic
      implements
         java.io.Serializable,
         com.sap.caf.foundation.mm.dictionary.IRepresentationTerm {

   /**
    * Serialization ID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates a default instance of this class.
    * 
    * @param parent_p
    *           the model
    * @param representationTermDAO_p
    *           the associated persistency
    * @return newly created default model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IRepresentationTerm createRepresentationTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO representationTermDAO_p) {
      RepresentationTerm instance = new RepresentationTerm(parent_p,representationTermDAO_p);
      return instance;
   }

   /**
    * Creates an instance of this class bound to the given event chain.
    * 
    * @param parent_p
    *           the model
    * @param representationTermDAO_p
    *           the associated persistency
    * @param eventChain_p
    *           the model event chain
    * @return newly created model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IRepresentationTerm createRepresentationTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO representationTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      RepresentationTerm instance = new RepresentationTerm(parent_p,representationTermDAO_p,eventChain_p);
      return instance;
   }
   
   /**
    * Passes parent, persistency and event chain unchanged to the superclass; no own fields exist.
    */
   public RepresentationTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO representationTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      super(parent_p,representationTermDAO_p,eventChain_p);
   }
   
   public RepresentationTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO representationTermDAO_p) {
      super(parent_p,representationTermDAO_p);
   }   

   /**
    * No-argument constructor for serialization and reflective creation, with parent and
    * persistency left unset.
    */
   public RepresentationTerm() {
      super();
   }
   
   /**
    * Nothing is brought up to date here, and each call returns a new empty Status so results are
    * never shared between callers.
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
   protected Status validateRepresentationTermInstance() {
      Status status = new Status();
      return status;
   }

   /**
    * Empty on purpose, so instances keep the defaults the superclass sets.
    */
   @Override
   protected void customizeRepresentationTermInstance() {
   }

   @Override
   protected void postConstructRepresentationTermInstance() {
   }

   /**
    * Nothing to release before destruction, because no resources are held here.
    */
   @Override
   protected void preDestructRepresentationTermInstance() {
   }

   /**
    * @return always true, so deletion is never vetoed
    */
   @Override
   protected boolean preDeleteRepresentationTermInstance() {
      return true;
   }


}
