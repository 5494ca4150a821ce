package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;

/**
 * Concrete property term; the abstract superclass carries all state and lifecycle, and the hooks
 * here are no-ops.
 */
public class PropertyTerm
      extends
         com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractPropertyTermDefaultLogic
      implements
         java.io.Serializable,
         com.sap.caf.foundation.mm.dictionary.IPropertyTerm {

   /**
    * Serialization ID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates a default instance of this class.
    * 
    * @param parent_p
    *           the model
    * @param propertyTermDAO_p
    *           the associated persistency
    * @return newly created default model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IPropertyTerm createPropertyTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO propertyTermDAO_p) {
      PropertyTerm instance = new PropertyTerm(parent_p,propertyTermDAO_p);
      return instance;
   }

   /**
    * Creates an instance of this class bound to the given event chain.
    * 
    * @param parent_p
    *           the model
    * @param propertyTermDAO_p
    *           the associated persistency
    * @param eventChain_p
    *           the model event chain
    * @return newly created model instance
    */
   
   public static com.sap.caf.foundation.mm.dictionary.IPropertyTerm createPropertyTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO propertyTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      PropertyTerm instance = new PropertyTerm(parent_p,propertyTermDAO_p,eventChain_p);
      return instance;
   }
   
   /**
    * Hands all three arguments to the superclass; this class stores nothing itself.
    */
   public PropertyTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO propertyTermDAO_p,
         com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain_p) {
      super(parent_p,propertyTermDAO_p,eventChain_p);
   }
   
   public PropertyTerm(
         com.sap.caf.foundation.mfw.IModel parent_p,
         com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO propertyTermDAO_p) {
      super(parent_p,propertyTermDAO_p);
   }   

   /**
    * Needed for serialization and reflective creation; parent and persistency stay unset.
    */
   public PropertyTerm() {
      super();
   }
   
   /**
    * No work is done, and a new empty Status is returned on each call so callers never share one.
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
   protected Status validatePropertyTermInstance() {
      Status status = new Status();
      return status;
   }

   /**
    * Left empty, so instances keep the defaults set by the superclass.
    */
   @Override
   protected void customizePropertyTermInstance() {
   }

   @Override
   protected void postConstructPropertyTermInstance() {
   }

   /**
    * Nothing to release before destruction, since no own resources are held.
    */
   @Override
   protected void preDestructPropertyTermInstance() {
   }

   /**
    * @return always true, so deletion is never vetoed
    */
   @Override
   protected boolean preDeletePropertyTermInstance() {
      return true;
   }


}
