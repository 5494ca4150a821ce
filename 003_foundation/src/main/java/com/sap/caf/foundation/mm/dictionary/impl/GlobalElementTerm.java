package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.dictionary.IGlobalElementTerm;
import com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractGlobalElementTermDefaultLogic;

import java.io.Serializable;

/**
 * Concrete global element term; all real behaviour comes from the generated parent class, and the
 * hooks below are empty defaults kept for customization.
 */
public class GlobalElementTerm extends AbstractGlobalElementTermDefaultLogic implements Serializable, IGlobalElementTerm
{
   /**Constant needed for Serial Version UID*/
   private static final long serialVersionUID = 1L;

   /**
    * The creation logic for a GlobalElementTerm instance given a model and DAO.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    */
   public static IGlobalElementTerm createGlobalElementTerm (IModel model, IGlobalElementTermDAO dao)
   {
      // Both factory methods call the constructors directly, so any change in how instances are
      // set up must be made in the constructors.
      GlobalElementTerm instance = new GlobalElementTerm (model, dao);
      return instance;
   }
   /**
    * The creation logic for a GlobalElementTerm instance given a model, DAO and ModelEventChain.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    * @param eventChain The event chain.
    */
   public static IGlobalElementTerm createGlobalElementTerm (IModel model, IGlobalElementTermDAO dao, IModelEventChain eventChain)
   {
      GlobalElementTerm instance = new GlobalElementTerm (model, dao, eventChain);
      return instance;
   }
   /**
    * Constructor.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    * @param eventChain The event chain.
    */
   public GlobalElementTerm (IModel model, IGlobalElementTermDAO dao, IModelEventChain eventChain)
   {
      super (model, dao, eventChain);
   }
   /**
    * Constructor.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    */
   public GlobalElementTerm (IModel model, IGlobalElementTermDAO dao)
   {
      super (model, dao);
   }
   /**
    * Constructor.
    */
   public GlobalElementTerm ()
   {
   }
   /**
    * Actualization logic for a GlobalElementTerm.
    */
   public Status actualize ()
   {
      // A fresh, empty Status, so actualizing always reports nothing to do.
      Status status = new Status ();
      return status;
   }
   /**
    * Validates a GlobalElementTerm instance
    */
   protected Status validateGlobalElementTermInstance ()
   {
      // Validation always passes with an empty Status.
      Status status = new Status ();
      return status;
   }
   /**
    * Allows customizing a GlobalElementTerm instance.
    */
   protected void customizeGlobalElementTermInstance ()
   {
   }
   /**
    * Hook run after construction.
    */
   protected void postConstructGlobalElementTermInstance ()
   {
   }
   /**
    * Hook run before destruction.
    */
   protected void preDestructGlobalElementTermInstance ()
   {
   }
   /**
    * Hook run before deletion; always allows it.
    */
   protected boolean preDeleteGlobalElementTermInstance ()
   {
      // Returning false here would block deletion.
      return true;
   }
}
