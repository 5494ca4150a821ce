/*
 * Stores an action interface aspect's list of action operations under the "Actions" reference and
 * keeps each operation's single "Aspect" reference pointing back at it. getActions reads the list,
 * and addToActions writes both ends of the link, the same pairing DAO_ActionOperation.setAspect
 * builds from the operation's side. The remaining mutators and the create methods throw
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO;

import java.util.Collection;

public class DAO_ActionInterfaceAspect extends DAO_InterfaceAspect implements IActionInterfaceAspectDAO
{
	private static final long serialVersionUID = 1L;

    public DAO_ActionInterfaceAspect(IModel model)
    {
      super(model);
    }

    @Override
    public IApplicationServiceInterface createApplicationServiceInterface()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public IBONodeCAFInterface createBONodeCAFInterface()
    {
      throw new UnsupportedOperationException();
    }

    public Collection getActions()
    {
      return this._getReferencedElements("Actions");
    }

    public void addToActions(IActionOperation aActionOperation)
    {
      // A null operation is ignored, so nothing is added and no back-link is written.
      if (aActionOperation == null)
      {
        return;
      }

      this._addReferencedElement("Actions", aActionOperation);

      // The back-link is set only when the operation's DAO is a DataAccessObject, and the
      // operation receives the form of this DAO wrapped by the model's DAO factory, not this DAO
      // object itself.
      final IDataAccessObject dao = ((AbstractElement) aActionOperation).getDAO();
      if (dao instanceof DataAccessObject)
      {
        ((DataAccessObject) dao)._setReferencedElement("Aspect",
          model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
    }

   public Status removeFromActions(final IActionOperation element)
   {
     throw new UnsupportedOperationException();
   }

   public Status clearActions()
   {
     throw new UnsupportedOperationException();
   }

    @Override
    public IExternalServiceProxyInterface createExternalServiceProxyInterface()
    {
      throw new UnsupportedOperationException();
    }
}
