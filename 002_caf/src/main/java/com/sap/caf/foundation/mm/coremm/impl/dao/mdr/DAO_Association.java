/*
 * Stores an association's cardinality as a string attribute and its four single-valued references:
 * Base, Reverse, SourceElement and Target. Each reference setter ignores null, writes its own
 * reference and then, when the other element's DAO is a DataAccessObject, records the wrapped form
 * of this DAO on that element so both sides are linked. Base and Reverse pair with each other
 * crosswise, while source and target elements collect the association in lists. Every create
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
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectProjection;
import com.sap.caf.foundation.mm.coremm.ICardinality;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.impl.Cardinality;
import com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO;

public class DAO_Association extends DAO_Implementable implements IAssociationDAO
{
	private static final long serialVersionUID = 1L;

    public DAO_Association(IModel model)
    {
      super(model);
    }

    public ICardinality getCardinality()
    {
      // A missing attribute maps to null; otherwise Cardinality.forName parses the text that
      // setCardinality stored from the value's toString.
      final String val = _getAttribute("Cardinality");

      return val != null ? Cardinality.forName(val) : null;
    }

    public void setCardinality(ICardinality aCardinality)
    {
      _setAttribute("Cardinality", aCardinality != null ? aCardinality.toString() : null);
    }

    public IAssociation getBase()
    {
      return (IAssociation)_getReferencedElement("Base");
    }

    public void setBase(IAssociation aAssociation)
    {
      // Null is ignored rather than clearing the base, so a stored base cannot be removed through
      // this setter.
      if (aAssociation == null)
      {
        return;
      }

      _setReferencedElement("Base", aAssociation);

      // The link is crosswise: a.setBase(b) makes b's "Reverse" point at a, just as
      // b.setReverse(a) would set a's "Base". The write goes straight to the other DAO's
      // _setReferencedElement, so setReverse is not called and control does not loop back here.
      final IDataAccessObject dao = ((AbstractElement) aAssociation).getDAO();
      if (dao instanceof DataAccessObject)
      {
        ((DataAccessObject) dao)._setReferencedElement("Reverse", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
    }

    public IAssociation getReverse()
    {
      return (IAssociation)_getReferencedElement("Reverse");
    }

    public void setReverse(IAssociation aAssociation)
    {
      // As in setBase, a null association leaves the current reverse reference untouched.
      if (aAssociation == null)
      {
        return;
      }

      _setReferencedElement("Reverse", aAssociation);

      // Mirrors setBase: after a.setReverse(b), b's "Base" is a. Nothing is written on the other
      // side when its DAO is not a DataAccessObject.
      final IDataAccessObject dao = ((AbstractElement) aAssociation).getDAO();
      if (dao instanceof DataAccessObject)
      {
        ((DataAccessObject) dao)._setReferencedElement("Base", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
    }

    public IElement getSourceElement()
    {
      return (IElement)_getReferencedElement("SourceElement");
    }

    public void setSourceElement(IElement aElement)
    {
      // A null element returns before either side changes.
      if (aElement == null)
      {
        return;
      }

      _setReferencedElement("SourceElement", aElement);

      // The source is single-valued here but the element keeps a list, so this association is
      // appended to the element's "Associations" rather than replacing earlier entries.
      final IDataAccessObject dao = ((AbstractElement) aElement).getDAO();
      if (dao instanceof DataAccessObject)
      {
        ((DataAccessObject) dao)._addReferencedElement("Associations", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
    }

    public IElement getTarget()
    {
      return (IElement)_getReferencedElement("Target");
    }

    public void setTarget(IElement aElement)
    {
      if (aElement == null)
      {
        // A null target leaves the current one in place.
        return;
      }

      _setReferencedElement("Target", aElement);

      // The target side appends to "ReferringAssociations", a list separate from "Associations",
      // so an element keeps associations that start at it apart from those that point to it.
      final IDataAccessObject dao = ((AbstractElement) aElement).getDAO();
      if (dao instanceof DataAccessObject)
      {
        ((DataAccessObject) dao)._addReferencedElement("ReferringAssociations", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
    }

    public IActionOperation createActionOperation()
    {
      throw new UnsupportedOperationException();
    }

    public IApplicationServiceInterface createApplicationServiceInterface()
    {
      throw new UnsupportedOperationException();
    }

    public IBONodeCAFInterface createBONodeCAFInterface()
    {
      throw new UnsupportedOperationException();
    }

    public IBusinessObject createBusinessObject()
    {
      throw new UnsupportedOperationException();
    }

    public IBusinessObjectBase createBusinessObjectBase()
    {
      throw new UnsupportedOperationException();
    }

    public IBusinessObjectNode createBusinessObjectNode()
    {
      throw new UnsupportedOperationException();
    }

    public IBusinessObjectProjection createBusinessObjectProjection()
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

    public IExternalServiceProxyInterface createExternalServiceProxyInterface()
    {
      throw new UnsupportedOperationException();
    }

    public IInterface createInterface()
    {
      throw new UnsupportedOperationException();
    }

    public IMessage createMessage()
    {
      throw new UnsupportedOperationException();
    }

    public IPlatformSpecifics createPlatformSpecifics()
    {
      throw new UnsupportedOperationException();
    }

    public IQueryOperation createQueryOperation()
    {
      throw new UnsupportedOperationException();
    }

    public ISimpleType createSimpleType()
    {
      throw new UnsupportedOperationException();
    }

    public IStructure createStructure()
    {
      throw new UnsupportedOperationException();
    }
}
