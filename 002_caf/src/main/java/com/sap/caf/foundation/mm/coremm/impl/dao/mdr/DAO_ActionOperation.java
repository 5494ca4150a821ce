/*
 * Holds an action operation's type as a string attribute and its owning action interface aspect as
 * a single reference named "Aspect". setAspect records the aspect and then adds this operation to
 * the aspect's "Actions" list, the reverse of DAO_ActionInterfaceAspect.addToActions. Every create
 * method throws UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionType;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.ActionType;
import com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO;

public class DAO_ActionOperation extends DAO_Operation implements IActionOperationDAO
{
	private static final long serialVersionUID = 1L;

    public DAO_ActionOperation(IModel model)
    {
      super(model);
    }

    public IActionType getType()
    {
      // The type is persisted as its toString text; a missing attribute gives null, otherwise
      // ActionType.forName turns the text back into a type.
      final String val = _getAttribute("Type");

      return val != null ? ActionType.forName(val) : null;
    }

    public void setType(IActionType aType)
    {
      // Passing null stores a null attribute, which getType then reads back as null.
      _setAttribute("Type", aType != null ? aType.toString() : null);
    }

    public IActionInterfaceAspect getAspect()
    {
      return (IActionInterfaceAspect)_getReferencedElement("Aspect");
    }

    public void setAspect(IActionInterfaceAspect aActionInterfaceAspect)
    {
      // Unlike setType, null does not clear the reference: the method returns before anything is
      // written, so an existing aspect stays.
      if (aActionInterfaceAspect == null)
      {
        return;
      }

      _setReferencedElement("Aspect", aActionInterfaceAspect);

      // The reverse entry is added straight through the aspect DAO's _addReferencedElement rather
      // than through addToActions, so this write does not start another round of back-linking to
      // this operation.
      final IDataAccessObject dao = ((AbstractElement) aActionInterfaceAspect).getDAO();

      if (dao instanceof DataAccessObject)
      {
        ((DataAccessObject) dao)._addReferencedElement("Actions",
          model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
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

   @Override
   public ICAFBONodeAssociation createCAFBONodeAssociation()
   {
     throw new UnsupportedOperationException();
   }

    @Override
    public IConfiguration createConfiguration()
    {
      throw new UnsupportedOperationException();
    }

   @Override
   public IExternalServiceProxyInterface createExternalServiceProxyInterface()
   {
     throw new UnsupportedOperationException();
   }

    @Override
    public IJavaOperationAspect createJavaOperationAspect()
    {
      throw new UnsupportedOperationException();
    }

   @Override
   public IOperationMessage createOperationMessage()
   {
     throw new UnsupportedOperationException();
   }
}
