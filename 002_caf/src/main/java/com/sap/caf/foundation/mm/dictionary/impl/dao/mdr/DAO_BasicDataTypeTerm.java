/*
 * Stores a term's link to one basic data type as a two-way reference. Setting the type also
 * records, in the type's own DAO, a link back to this term.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO;

public class DAO_BasicDataTypeTerm extends DAO_Term implements IBasicDataTypeTermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_BasicDataTypeTerm(IModel model)
  {
    super(model);
  }

  /**
   * Returns the single element stored under the key the setter writes; the cast fails if an
   * element of another kind was stored there.
   */
  public IBasicDataType getBasicDataType()
  {
    return (IBasicDataType)_getReferencedElement("BasicDataType");
  }

  /**
   * A null argument is ignored, so this setter cannot clear an existing link, and a non-null
   * argument must be an AbstractElement or the cast throws.
   */
  public void setBasicDataType(IBasicDataType referencedInstance)
  {
    if(referencedInstance == null) return;
    _setReferencedElement("BasicDataType", referencedInstance);
    IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
    // The back-link is written only for repository-backed DAOs, wrapping this DAO as a model
    // element; other DAO kinds keep just the forward link.
    if(referencedDAO instanceof DataAccessObject){
      ((DataAccessObject)referencedDAO)._setReferencedElement("BasicDataTypeTerm", this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(this.model, this));
    }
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
