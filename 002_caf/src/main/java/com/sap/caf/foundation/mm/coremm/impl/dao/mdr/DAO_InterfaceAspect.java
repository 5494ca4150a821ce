/*
 * Keeps the EnclosingInterface of an interface aspect. When it is set, this aspect is also
 * appended to the interface's Aspects list, provided the interface's DAO is a DataAccessObject, so
 * both ends agree. This is the reverse of DAO_Interface.addToAspects, which writes this same
 * EnclosingInterface role from the interface side. The three create methods throw
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.impl.IInterfaceAspectDAO;

public class DAO_InterfaceAspect extends DAO_Aspect implements IInterfaceAspectDAO
{
   private static final long serialVersionUID = 1L;

   public DAO_InterfaceAspect(IModel model)
   {
      super(model);
   }

   // Role(s):
   public IInterface getEnclosingInterface()
   {
      return (IInterface) this._getReferencedElement("EnclosingInterface");
   }

   public void setEnclosingInterface(IInterface referencedInstance)
   {
      // A null interface is ignored, so the enclosing interface cannot be cleared through this
      // setter.
      if (referencedInstance == null)
      {
         return;
      }

      _setReferencedElement("EnclosingInterface", referencedInstance);

      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      // The interface side holds many aspects, so this one is appended with _addReferencedElement
      // rather than set. An interface whose DAO is not a DataAccessObject gets no entry.
      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._addReferencedElement("Aspects",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

   public IApplicationServiceInterface createApplicationServiceInterface()
   {
      throw new UnsupportedOperationException();
   }

   public IBONodeCAFInterface createBONodeCAFInterface()
   {
      throw new UnsupportedOperationException();
   }

   public IExternalServiceProxyInterface createExternalServiceProxyInterface()
   {
      throw new UnsupportedOperationException();
   }
}
