/*
 * Stores three roles of an interface element: its aspects, its business object node and its
 * operations, each under its role name in the inherited referenced-element store. Each add or set
 * call first records the target on this side. Then, if the target's DAO is a DataAccessObject, it
 * writes the opposite end on the target: EnclosingInterface for an aspect, MainInterface for the
 * node and Interface for an operation. The value written there is this DAO wrapped by the model's
 * DAO factory. Removing, clearing, reordering and every create method throw
 * UnsupportedOperationException, so the list roles can only grow through this class.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.IInterfaceDAO;

import java.util.Collection;

public class DAO_Interface extends DAO_Element implements IInterfaceDAO
{
   private static final long serialVersionUID = 1L;

   public DAO_Interface(IModel model)
   {
      super(model);
   }

   // Role(s):
   public Collection getAspects()
   {
      return _getReferencedElements("Aspects");
   }

   public void addToAspects(IInterfaceAspect referencedInstance)
   {
      // Null is ignored silently, and neither side changes.
      if (referencedInstance == null)
      {
         return;
      }

      _addReferencedElement("Aspects", referencedInstance);

      // The cast requires an AbstractElement. Any other IInterfaceAspect throws ClassCastException
      // here, after it was already added to Aspects above.
      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      // Only a DataAccessObject-backed aspect gets the back-link; with any other DAO kind the
      // aspect is listed here but gains no EnclosingInterface. The link is written through the
      // low-level store instead of DAO_InterfaceAspect.setEnclosingInterface, whose own back-link
      // step would add this interface's entry to Aspects again.
      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingInterface",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

   /**
    * Every removal, clearing and reordering method throws, so an aspect or operation added here
    * cannot be taken out through this class.
    */
   public Status removeFromAspects(IInterfaceAspect referencedInstance)
   {
      throw new UnsupportedOperationException();
   }

   public Status clearAspects()
   {
      throw new UnsupportedOperationException();
   }

   // Role(s):
   public IBusinessObjectNode getBusinessObjectNode()
   {
      return (IBusinessObjectNode) this._getReferencedElement("BusinessObjectNode");
   }

   public void setBusinessObjectNode(IBusinessObjectNode referencedInstance)
   {
      if (referencedInstance == null)
      {
         return;
      }

      // Nothing here touches the MainInterface held by a node that was set earlier.
      _setReferencedElement("BusinessObjectNode", referencedInstance);

      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      // The node's side is the single-valued MainInterface role, so it is set with
      // _setReferencedElement rather than appended.
      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._setReferencedElement("MainInterface",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

   // Role(s):
   public Collection getOperations()
   {
      return _getReferencedElements("Operations");
   }

   public void addToOperations(IOperation referencedInstance)
   {
      if (referencedInstance == null)
      {
         return;
      }

      _addReferencedElement("Operations", referencedInstance);

      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      // Works like addToAspects: the operation's single-valued Interface role receives the wrapped
      // DAO, but only when the operation's DAO is a DataAccessObject.
      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._setReferencedElement("Interface",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

   public Status removeFromOperations(IOperation referencedInstance)
   {
      throw new UnsupportedOperationException();
   }

   public Status clearOperations()
   {
      throw new UnsupportedOperationException();
   }

   /**
    * Reordering by index is unsupported; these methods throw for any indices, valid or not.
    */
   public void swapOperations(int firstIndex, int secondIndex)
   {
      throw new UnsupportedOperationException();
   }

   public void moveOperations(int source, int target)
   {
      throw new UnsupportedOperationException();
   }

   /**
    * None of the create methods builds an element here. Aspects and operations must be made
    * elsewhere and linked through the add methods above.
    */
   public IActionInterfaceAspect createActionInterfaceAspect()
   {
      throw new UnsupportedOperationException();
   }

   public IActionOperation createActionOperation()
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public ICAFBONodeAssociation createCAFBONodeAssociation()
   {
      throw new UnsupportedOperationException();
   }

   public ICAFOperation createCAFOperation()
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public IConfiguration createConfiguration()
   {
      throw new UnsupportedOperationException();
   }

   public IJavaInterfaceAspect createJavaInterfaceAspect()
   {
      throw new UnsupportedOperationException();
   }

   public ILanguageTableAspect createLanguageTableAspect()
   {
      throw new UnsupportedOperationException();
   }

   public IMasterTableAspect createMasterTableAspect()
   {
      throw new UnsupportedOperationException();
   }

   public IQueryInterfaceAspect createQueryInterfaceAspect()
   {
      throw new UnsupportedOperationException();
   }

   public IQueryOperation createQueryOperation()
   {
      throw new UnsupportedOperationException();
   }

}
