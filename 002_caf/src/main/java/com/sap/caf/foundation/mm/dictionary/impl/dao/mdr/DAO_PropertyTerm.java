/*
 * Keeps a property term's many supplementary components. Each add also makes the component point
 * back at this term through a single-valued link in the component's own DAO, so the term holds a
 * list while each component holds one term.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO;

import java.util.Collection;

public class DAO_PropertyTerm extends DAO_Term implements IPropertyTermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_PropertyTerm(IModel model)
  {
    super(model);
  }

  /**
   * Returns whatever collection is stored under the key that addToSupplementaryComponents appends
   * to.
   */
  public Collection getSupplementaryComponents()
  {
    return _getReferencedElements("SupplementaryComponents");
  }

  /**
   * Null is skipped silently; a non-null component that is not an AbstractElement throws on the
   * cast only after it has already been appended here.
   */
  public void addToSupplementaryComponents(ISupplementaryComponent referencedInstance)
  {
    if(referencedInstance == null) return;
    _addReferencedElement("SupplementaryComponents", referencedInstance);
    IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
    // A set, not an add, is used for the reverse side: a component re-added to another property
    // term ends up pointing only at the later one.
    if(referencedDAO instanceof DataAccessObject){
      ((DataAccessObject)referencedDAO)._setReferencedElement("PropertyTerm", this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(this.model, this));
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
