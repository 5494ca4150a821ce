/*
 * Keeps the EnclosingMessage of a message aspect. Setting it also appends this aspect to the
 * message's MessageAspects list when the message's DAO is a DataAccessObject, which mirrors
 * DAO_Message.addToMessageAspects.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.impl.IMessageAspectDAO;

public class DAO_MessageAspect extends DAO_Aspect implements IMessageAspectDAO
{
   private static final long serialVersionUID = 1L;

   public DAO_MessageAspect(IModel model)
   {
      super(model);
   }

   // Role(s):
   public IMessage getEnclosingMessage()
   {
      return (IMessage) this._getReferencedElement("EnclosingMessage");
   }

   public void setEnclosingMessage(IMessage referencedInstance)
   {
      // A null message is ignored, leaving any current EnclosingMessage unchanged.
      if (referencedInstance == null)
      {
         return;
      }

      _setReferencedElement("EnclosingMessage", referencedInstance);

      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      // A message holds many aspects, so this DAO, wrapped by the model's DAO factory, is appended
      // to MessageAspects rather than set.
      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._addReferencedElement("MessageAspects",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

}
