/*
 * Keeps a representation term's one unqualified basic data type and its many supplementary
 * components. Both setters write the forward link first and then, for repository-backed DAOs, set
 * a single back-link in the target's DAO that points to this term, wrapped as a model element by
 * the model's DAO factory.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO;

import java.util.Collection;

public class DAO_RepresentationTerm extends DAO_Term implements IRepresentationTermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_RepresentationTerm(IModel model)
  {
    super(model);
  }

  /**
   * Returns the single type stored under the key setBasicDataType writes; the cast fails if
   * another element kind was stored there.
   */
  public IUnqualifiedBasicDataType getBasicDataType()
  {
    return (IUnqualifiedBasicDataType)_getReferencedElement("BasicDataType");
  }

  /**
   * Null is ignored, so the link cannot be cleared here; the back-link on the type's side is
   * single-valued, so setting the same type on a second representation term repoints it to that
   * term.
   */
  public void setBasicDataType(IUnqualifiedBasicDataType referencedInstance)
  {
    if(referencedInstance == null) return;
    _setReferencedElement("BasicDataType", referencedInstance);
    IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
    if(referencedDAO instanceof DataAccessObject){
      ((DataAccessObject)referencedDAO)._setReferencedElement("RepresentationTerm", this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(this.model, this));
    }
  }

  /**
   * Returns the collection stored under the key addToSupplementaryComponents appends to.
   */
  public Collection getSupplementaryComponents()
  {
    return _getReferencedElements("SupplementaryComponents");
  }

  /**
   * Appends the component, then sets its single back-link to this term; for example, adding one
   * component to two representation terms leaves it in both lists but pointing only at the second.
   */
  public void addToSupplementaryComponents(ISupplementaryComponent referencedInstance)
  {
    if(referencedInstance == null) return;
    _addReferencedElement("SupplementaryComponents", referencedInstance);
    IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
    if(referencedDAO instanceof DataAccessObject){
      ((DataAccessObject)referencedDAO)._setReferencedElement("RepresentationTerm", this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(this.model, this));
    }
  }

  public Status removeFromSupplementaryComponents(ISupplementaryComponent referencedInstance)
  {
    throw new UnsupportedOperationException();
  }

  public Status clearSupplementaryComponents()
  {
    throw new UnsupportedOperationException();
  }
}
