/*
 * Stores a technical namespace element's namespace string and its list of referenced types as a
 * named attribute and a named reference in the inherited data access layer. Adding a type also
 * sets that type's "TechnicalNamespace" reference back to this object, so the namespace and its
 * types stay linked in both directions. Removing or clearing types and creating data types all
 * throw UnsupportedOperationException, so types can only be added through this class.
 */
package com.sap.caf.foundation.mm.xml.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;
import com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO;

import java.util.Collection;

public class DAO_TechnicalNamespace extends DAO_Traceable implements ITechnicalNamespaceDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_TechnicalNamespace(final IModel model)
  {
    super(model);
  }

  @Override
  public String getNamespace()
  {
    return _getAttribute("Namespace");
  }

  @Override
  public void setNamespace(final String value)
  {
    _setAttribute("Namespace", value);
  }

  @Override
  public Collection getTypes()
  {
    return _getReferencedElements("Types");
  }

  @Override
  public void addToTypes(final ITypeFoundation referencedInstance)
  {
    // A null type is ignored, so neither the type list nor any back reference changes.
    if (referencedInstance == null)
    {
      return;
    }
    
    _addReferencedElement("Types", referencedInstance);

    // keep the back reference from the type to this namespace in sync
    IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
    // Only types backed by a DataAccessObject get the back reference; other types are still added
    // to the list, but only in one direction. The back reference points to the model element
    // wrapping this DAO, which is obtained through the model's DAO factory, and not to the raw
    // DAO.
    if (referencedDAO instanceof DataAccessObject)
    {
      ((DataAccessObject) referencedDAO)._setReferencedElement("TechnicalNamespace", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    }
  }

  @Override
  public Status removeFromTypes(final ITypeFoundation referencedInstance)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public Status clearTypes()
  {
    throw new UnsupportedOperationException();
  }

  public IQualifiedBasicDataType createQualifiedBasicDataType()
  {
    throw new UnsupportedOperationException();
  }

  public IUnqualifiedBasicDataType createUnqualifiedBasicDataType()
  {
    throw new UnsupportedOperationException();
  } 
}
