package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.dictionary.IActionTerm;
import com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractActionTermDefaultLogic;

import java.io.Serializable;

/**
 * Concrete action term; all real behaviour comes from the generated parent class, and the hooks
 * below are empty defaults kept for customization.
 */
public class ActionTerm extends AbstractActionTermDefaultLogic implements Serializable, IActionTerm
{
   /**Constant needed for Serial Version UID*/
   private static final long serialVersionUID = 1L;

   /**
    * The creation logic for a ActionTerm instance given a model and DAO.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    */
   public static IActionTerm createActionTerm (IModel model, IActionTermDAO dao)
   {
      // Both factory methods call the constructors directly, so any change in how instances are
      // set up must be made in the constructors.
      ActionTerm instance = new ActionTerm (model, dao);
      return instance;
   }
   /**
    * The creation logic for a ActionTerm instance given a model, DAO and ModelEventChain.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    * @param eventChain The event chain.
    */
   public static IActionTerm createActionTerm (IModel model, IActionTermDAO dao, IModelEventChain eventChain)
   {
      ActionTerm instance = new ActionTerm (model, dao, eventChain);
      return instance;
   }
   /**
    * Constructor.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    * @param eventChain The event chain.
    */
   public ActionTerm (IModel model, IActionTermDAO dao, IModelEventChain eventChain)
   {
      super (model, dao, eventChain);
   }
   /**
    * Constructor.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    */
   public ActionTerm (IModel model, IActionTermDAO dao)
   {
      super (model, dao);
   }
   /**
    * Constructor.
    */
   public ActionTerm ()
   {
   }
   /**
    * Actualization logic for a ActionTerm.
    */
   public Status actualize ()
   {
      // A fresh, empty Status, so actualizing always reports nothing to do.
      Status status = new Status ();
      return status;
   }
   /**
    * Validates a ActionTerm instance
    */
   protected Status validateActionTermInstance ()
   {
      // Validation always passes with an empty Status.
      Status status = new Status ();
      return status;
   }
   /**
    * Allows customizing a ActionTerm instance.
    */
   protected void customizeActionTermInstance ()
   {
   }
   /**
    * Hook run after construction.
    */
   protected void postConstructActionTermInstance ()
   {
   }
   /**
    * Hook run before destruction.
    */
   protected void preDestructActionTermInstance ()
   {
   }
   /**
    * Hook run before deletion; always allows it.
    */
   protected boolean preDeleteActionTermInstance ()
   {
      // Returning false here would block deletion.
      return true;
   }
}
