package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.dictionary.IDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractDataTypeTermDefaultLogic;

import java.io.Serializable;

/**
 * Concrete data type term; all real behaviour comes from the generated parent class, and the hooks
 * below are empty defaults kept for customization.
 */
public class DataTypeTerm extends AbstractDataTypeTermDefaultLogic implements Serializable, IDataTypeTerm
{
   /**Constant needed for Serial Version UID*/
   private static final long serialVersionUID = 1L;

   /**
    * The creation logic for a DataTypeTerm instance given a model and DAO.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    */
   public static IDataTypeTerm createDataTypeTerm (IModel model, IDataTypeTermDAO dao)
   {
      // Both factory methods call the constructors directly, so any change in how instances are
      // set up must be made in the constructors.
      DataTypeTerm instance = new DataTypeTerm (model, dao);
      return instance;
   }
   /**
    * The creation logic for a DataTypeTerm instance given a model, DAO and ModelEventChain.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    * @param eventChain The event chain.
    */
   public static IDataTypeTerm createDataTypeTerm (IModel model, IDataTypeTermDAO dao, IModelEventChain eventChain)
   {
      DataTypeTerm instance = new DataTypeTerm (model, dao, eventChain);
      return instance;
   }
   /**
    * Constructor.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    * @param eventChain The event chain.
    */
   public DataTypeTerm (IModel model, IDataTypeTermDAO dao, IModelEventChain eventChain)
   {
      super (model, dao, eventChain);
   }
   /**
    * Constructor.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    */
   public DataTypeTerm (IModel model, IDataTypeTermDAO dao)
   {
      super (model, dao);
   }
   /**
    * Constructor.
    */
   public DataTypeTerm ()
   {
   }
   /**
    * Actualization logic for a DataTypeTerm.
    */
   public Status actualize ()
   {
      // A fresh, empty Status, so actualizing always reports nothing to do.
      Status status = new Status ();
      return status;
   }
   /**
    * Validates a DataTypeTerm instance
    */
   protected Status validateDataTypeTermInstance ()
   {
      // Validation always passes with an empty Status.
      Status status = new Status ();
      return status;
   }
   /**
    * Allows customizing a DataTypeTerm instance.
    */
   protected void customizeDataTypeTermInstance ()
   {
   }
   /**
    * Hook run after construction.
    */
   protected void postConstructDataTypeTermInstance ()
   {
   }
   /**
    * Hook run before destruction.
    */
   protected void preDestructDataTypeTermInstance ()
   {
   }
   /**
    * Hook run before deletion; always allows it.
    */
   protected boolean preDeleteDataTypeTermInstance ()
   {
      // Returning false here would block deletion.
      return true;
   }
}
