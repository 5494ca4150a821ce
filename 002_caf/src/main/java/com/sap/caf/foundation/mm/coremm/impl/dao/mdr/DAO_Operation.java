/*
 * Stores an operation's roles, each under its role name in the store inherited through
 * DAO_Implementable, alongside the Provider role. These are the enclosing web service, the owning
 * interface, the input, output and fault messages, and the operation aspects. Each setter or adder
 * first records the target here. Then, if the target's DAO is a DataAccessObject, it writes the
 * opposite end on the target using this DAO wrapped by the model's DAO factory. Single-valued ends
 * are set, while the Operations lists of a web service or interface are appended to. Removal,
 * clearing and every create method throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IOperationAspect;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.IOperationDAO;

import java.util.Collection;

public class DAO_Operation extends DAO_Implementable implements IOperationDAO
{
   private static final long serialVersionUID = 1L;

   public DAO_Operation(IModel model)
   {
      super(model);
   }

   // Role(s):
   public IWSWebService getEnclosingWebService()
   {
      return (IWSWebService) this._getReferencedElement("EnclosingWebService");
   }

   public void setEnclosingWebService(IWSWebService referencedInstance)
   {
      // Null is ignored; as with every setter here, an existing reference cannot be cleared by
      // passing null.
      if (referencedInstance == null)
      {
         return;
      }

      _setReferencedElement("EnclosingWebService", referencedInstance);

      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      // A web service holds many operations, so this operation is appended to its Operations list
      // rather than set. A web service whose DAO is not a DataAccessObject receives no entry.
      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._addReferencedElement("Operations",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

   // Role(s):
   public Collection getFaultOperationMessages()
   {
      return _getReferencedElements("FaultOperationMessages");
   }

   public void addToFaultOperationMessages(IOperationMessage referencedInstance)
   {
      if (referencedInstance == null)
      {
         return;
      }

      _addReferencedElement("FaultOperationMessages", referencedInstance);

      // The cast requires an AbstractElement. Any other IOperationMessage throws
      // ClassCastException here, after it was already added to FaultOperationMessages.
      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      // A fault message points back through its own EnclosingOperationForFault role, separate from
      // the In and Out roles used for the input and output messages. This keeps the slot of the
      // operation that each message fills recorded on the message.
      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._setReferencedElement(
               "EnclosingOperationForFault",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

   public Status removeFromFaultOperationMessages(IOperationMessage referencedInstance)
   {
      throw new UnsupportedOperationException();
   }

   public Status clearFaultOperationMessages()
   {
      throw new UnsupportedOperationException();
   }

   // Role(s):
   public IOperationMessage getInputOperationMessage()
   {
      return (IOperationMessage) this._getReferencedElement("InputOperationMessage");
   }

   public void setInputOperationMessage(IOperationMessage referencedInstance)
   {
      if (referencedInstance == null)
      {
         return;
      }

      // Setting a new input message leaves the EnclosingOperationForIn of any earlier input
      // message as it was.
      _setReferencedElement("InputOperationMessage", referencedInstance);

      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      // Example: an operation given input m1 and output m2 sets m1's EnclosingOperationForIn and
      // m2's EnclosingOperationForOut, each to this operation's wrapped DAO.
      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingOperationForIn",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

   // Role(s):
   public IInterface getInterface()
   {
      return (IInterface) this._getReferencedElement("Interface");
   }

   public void setInterface(IInterface referencedInstance)
   {
      if (referencedInstance == null)
      {
         return;
      }

      _setReferencedElement("Interface", referencedInstance);

      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      // Pairs with DAO_Interface.addToOperations, which sets this same Interface role from the
      // interface side. Here the interface's Operations list is appended to instead.
      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._addReferencedElement("Operations",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

   // Role(s):
   public Collection getOperationAspects()
   {
      return _getReferencedElements("OperationAspects");
   }

   public void addToOperationAspects(IOperationAspect referencedInstance)
   {
      if (referencedInstance == null)
      {
         return;
      }

      _addReferencedElement("OperationAspects", referencedInstance);

      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      // Sets the aspect's single-valued Operation role, the same role that
      // DAO_OperationAspect.setOperation writes from the aspect side.
      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._setReferencedElement("Operation",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

   /**
    * Fault messages and operation aspects cannot be removed or cleared through this class.
    */
   public Status removeFromOperationAspects(IOperationAspect referencedInstance)
   {
      throw new UnsupportedOperationException();
   }

   public Status clearOperationAspects()
   {
      throw new UnsupportedOperationException();
   }

   // Role(s):
   public IOperationMessage getOutputOperationMessage()
   {
      return (IOperationMessage) this._getReferencedElement("OutputOperationMessage");
   }

   public void setOutputOperationMessage(IOperationMessage referencedInstance)
   {
      if (referencedInstance == null)
      {
         return;
      }

      _setReferencedElement("OutputOperationMessage", referencedInstance);

      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingOperationForOut",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

   /**
    * No element can be created here; each create method throws. Messages, aspects and interfaces
    * are built elsewhere and then linked through the setters above.
    */
   public IApplicationServiceInterface createApplicationServiceInterface()
   {
      throw new UnsupportedOperationException();
   }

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

   public IExternalServiceProxyInterface createExternalServiceProxyInterface()
   {
      throw new UnsupportedOperationException();
   }

   public IJavaOperationAspect createJavaOperationAspect()
   {
      throw new UnsupportedOperationException();
   }

   public IOperationMessage createOperationMessage()
   {
      throw new UnsupportedOperationException();
   }

}
