/*
 * Keeps the owning Operation of an operation aspect. Setting it also appends this aspect to that
 * operation's OperationAspects list when the operation's DAO is a DataAccessObject, which mirrors
 * DAO_Operation.addToOperationAspects. The three create methods throw
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.IOperationAspectDAO;

public class DAO_OperationAspect extends DAO_Aspect implements IOperationAspectDAO
{
   private static final long serialVersionUID = 1L;

   public DAO_OperationAspect(IModel model)
   {
      super(model);
   }

   // Role(s):
   public IOperation getOperation()
   {
      return (IOperation) this._getReferencedElement("Operation");
   }

   public void setOperation(IOperation referencedInstance)
   {
      // A null operation is ignored, so the owning operation cannot be cleared through this
      // setter.
      if (referencedInstance == null)
      {
         return;
      }

      _setReferencedElement("Operation", referencedInstance);

      // Any IOperation that is not an AbstractElement fails this cast with ClassCastException,
      // after the Operation role above was already set.
      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._addReferencedElement("OperationAspects",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

   public IActionOperation createActionOperation()
   {
      throw new UnsupportedOperationException();
   }

   public ICAFOperation createCAFOperation()
   {
      throw new UnsupportedOperationException();
   }

   public IQueryOperation createQueryOperation()
   {
      throw new UnsupportedOperationException();
   }
}
