package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;

/**
 * Concrete service interface term; the abstract superclass supplies state and lifecycle, and these
 * hook overrides do nothing.
 */
public class ServiceInterfaceTerm
      extends
         com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractServiceInterfaceTermDefaultLogic
      implements
         java.io.Serializable,
         com.sap.caf.foundation.mm.dictionary.IServiceInterfaceTerm {

   /**
    * Serialization ID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates a default instance of this class.
    * 
    * @param parent_p
    *           the model
    * @param serviceInterfaceTermDAO_p
    *           the associated persistency
    * @return newly created default model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IServiceInterfaceTerm createServiceInterfaceTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO serviceInterfaceTermDAO_p) {
      ServiceInterfaceTerm instance = new ServiceInterfaceTerm(parent_p,serviceInterfaceTermDAO_p);
      return instance;
   }

   /**
    * Creates an instance of this class bound to the given event chain.
    * 
    * @param parent_p
    *           the model
    * @param serviceInterfaceTermDAO_p
    *           the associated persistency
    * @param eventChain_p
    *           the model event chain
    * @return newly created model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IServiceInterfaceTerm createServiceInterfaceTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO serviceInterfaceTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      ServiceInterfaceTerm instance = new ServiceInterfaceTerm(parent_p,serviceInterfaceTermDAO_p,eventChain_p);
      return instance;
   }
   
   /**
    * Hands parent, persistency and event chain straight to the superclass; this class keeps no
    * fields of its own.
    */
   public ServiceInterfaceTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO serviceInterfaceTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      super(parent_p,serviceInterfaceTermDAO_p,eventChain_p);
   }
   
   public ServiceInterfaceTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO serviceInterfaceTermDAO_p) {
      super(parent_p,serviceInterfaceTermDAO_p);
   }   

   /**
    * Needed for serialization and reflective creation, with parent and persistency left unset.
    */
   public ServiceInterfaceTerm() {
      super();
   }
   
   /**
    * Performs no work, and each call returns a fresh empty Status so a caller can change it
    * without affecting any other.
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
   protected Status validateServiceInterfaceTermInstance() {
      Status status = new Status();
      return status;
   }

   /**
    * Kept empty, so instances remain as the superclass initialises them.
    */
   @Override
   protected void customizeServiceInterfaceTermInstance() {
   }

   @Override
   protected void postConstructServiceInterfaceTermInstance() {
   }

   /**
    * Nothing to release, since this class owns no resources.
    */
   @Override
   protected void preDestructServiceInterfaceTermInstance() {
   }

   /**
    * @return always true, so deletion is never vetoed
    */
   @Override
   protected boolean preDeleteServiceInterfaceTermInstance() {
      return true;
   }


}
