/*
 * Keeps the qualified basic data types of a qualifier term as a many-to-many link. Each add
 * appends the type here and also appends this term to the type's own list of qualifier terms, so
 * both sides hold collections.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO;

import java.util.Collection;

public class DAO_QualifierTerm extends DAO_Term implements IQualifierTermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_QualifierTerm(IModel model)
  {
    super(model);
  }

  /**
   * Returns the collection stored under the key that addToBasicDataTypes appends to.
   */
  public Collection getBasicDataTypes()
  {
    return _getReferencedElements("BasicDataTypes");
  }

  /**
   * Null is skipped; the forward append happens before the cast, so an element that is not an
   * AbstractElement is recorded here and then throws.
   */
  public void addToBasicDataTypes(IQualifiedBasicDataType referencedInstance)
  {
    if(referencedInstance == null) return;
    _addReferencedElement("BasicDataTypes", referencedInstance);
    IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
    // The reverse side uses an add, so one type can collect several qualifier terms;
    // non-repository DAOs get no reverse entry.
    if(referencedDAO instanceof DataAccessObject){
      ((DataAccessObject)referencedDAO)._addReferencedElement("QualifierTerms", this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(this.model, this));
    }
  }

  public Status removeFromBasicDataTypes(IQualifiedBasicDataType referencedInstance)
  {
    throw new UnsupportedOperationException();
  }

  public Status clearBasicDataTypes()
  {
    throw new UnsupportedOperationException();
  }
}
