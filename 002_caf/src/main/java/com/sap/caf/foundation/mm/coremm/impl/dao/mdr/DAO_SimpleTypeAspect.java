/*
 * Stores a simple-type aspect's EnclosingSimpleType reference. When the simple type's DAO is a
 * DataAccessObject, it also adds a wrapped instance of this DAO to that DAO's Aspects. This is the
 * single-valued counterpart of DAO_SimpleType.addToAspects.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO;

/**
 * Data access object for SimpleTypeAspect elements
 */
public class DAO_SimpleTypeAspect extends DAO_Aspect implements ISimpleTypeAspectDAO
{
  /** serial version UID */
  private static final long serialVersionUID = 1L;

  public DAO_SimpleTypeAspect(final IModel model)
  { super(model); }

  //-----------------------------------------------------------------------------------
  // Methods for association "EnclosingSimpleType"
  //-----------------------------------------------------------------------------------

  /** Get related instance for role "EnclosingSimpleType" */
  public ISimpleType getEnclosingSimpleType()
  { return (ISimpleType) _getReferencedElement("EnclosingSimpleType"); }

  public void setEnclosingSimpleType(final ISimpleType referencedInstance)
  {
    // A null argument is ignored, so an enclosing type that is already set cannot be cleared here.
    if (referencedInstance == null) {
      return;
    }
    _setReferencedElement("EnclosingSimpleType", referencedInstance);
    // The simple type must be an AbstractElement, or this cast throws ClassCastException after
    // EnclosingSimpleType is set.
    IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
    // The raw _addReferencedElement helper is used rather than addToAspects, so the simple type
    // does not set EnclosingSimpleType back and the calls do not recurse.
    if (referencedDAO instanceof DataAccessObject) {
      ((DataAccessObject) referencedDAO)._addReferencedElement("Aspects", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    }
  }
}
