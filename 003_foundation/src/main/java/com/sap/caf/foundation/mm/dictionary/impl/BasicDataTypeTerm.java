package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractBasicDataTypeTermDefaultLogic;

import java.io.Serializable;

/**
 * Concrete basic data type term; all real behaviour comes from the generated parent class, and the
 * hooks below are empty defaults kept for customization.
 */
public class BasicDataTypeTerm extends AbstractBasicDataTypeTermDefaultLogic implements Serializable, IBasicDataTypeTerm
{
   /**Constant needed for Serial Version UID*/
   private static final long serialVersionUID = 1L;

   /**
    * The creation logic for a BasicDataTypeTerm instance given a model and DAO.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    */
   public static IBasicDataTypeTerm createBasicDataTypeTerm (IModel model, IBasicDataTypeTermDAO dao)
   {
      // Both factory methods call the constructors directly, so any change in how instances are
      // set up must be made in the constructors.
      BasicDataTypeTerm instance = new BasicDataTypeTerm (model, dao);
      return instance;
   }
   /**
    * The creation logic for a BasicDataTypeTerm instance given a model, DAO and ModelEventChain.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    * @param eventChain The event chain.
    */
   public static IBasicDataTypeTerm createBasicDataTypeTerm (IModel model, IBasicDataTypeTermDAO dao, IModelEventChain eventChain)
   {
      BasicDataTypeTerm instance = new BasicDataTypeTerm (model, dao, eventChain);
      return instance;
   }
   /**
    * Constructor.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    * @param eventChain The event chain.
    */
   public BasicDataTypeTerm (IModel model, IBasicDataTypeTermDAO dao, IModelEventChain eventChain)
   {
      super (model, dao, eventChain);
   }
   /**
    * Constructor.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    */
   public BasicDataTypeTerm (IModel model, IBasicDataTypeTermDAO dao)
   {
      super (model, dao);
   }
   /**
    * Constructor.
    */
   public BasicDataTypeTerm ()
   {
   }
   /**
    * Actualization logic for a BasicDataTypeTerm.
    */
   public Status actualize ()
   {
      // A fresh, empty Status, so actualizing always reports nothing to do, whatever basic data
      // type is set.
      Status status = new Status ();
      return status;
   }
   /**
    * Validates a BasicDataTypeTerm instance
    */
   protected Status validateBasicDataTypeTermInstance ()
   {
      // Validation always passes, even when no basic data type is set.
      Status status = new Status ();
      return status;
   }
   /**
    * Allows customizing a BasicDataTypeTerm instance.
    */
   protected void customizeBasicDataTypeTermInstance ()
   {
   }
   /**
    * Hook run after construction.
    */
   protected void postConstructBasicDataTypeTermInstance ()
   {
   }
   /**
    * Hook run before destruction.
    */
   protected void preDestructBasicDataTypeTermInstance ()
   {
   }
   /**
    * Hook run before deletion; always allows it.
    */
   protected boolean preDeleteBasicDataTypeTermInstance ()
   {
      // Returning false here would block deletion.
      return true;
   }
}
