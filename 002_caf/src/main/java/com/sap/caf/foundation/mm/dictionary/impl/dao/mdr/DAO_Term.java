/*
 * Base data access object for every dictionary term kind, storing the name and definition as
 * attributes and one container reference. Setting the container also appends this term to the
 * container's own term list, so the container can list its terms.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;
import com.sap.caf.foundation.mm.dictionary.impl.ITermDAO;

public class DAO_Term extends DAO_Traceable implements ITermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_Term(IModel model)
  {
    super(model);
  }

  /**
   * Returns the stored attribute as is; it is not checked against the name or anything else.
   */
  public String getDefinition()
  {
    return _getAttribute("Definition");
  }

  public void setDefinition(String value)
  {
    _setAttribute("Definition", value);
  }

  public String getName()
  {
    return _getAttribute("Name");
  }

  public void setName(String value)
  {
    _setAttribute("Name", value);
  }

  /**
   * Reads the container reference that setContainer writes; the cast fails if an element of
   * another kind was stored there.
   */
  public IApplicationWideContent getContainer()
  {
    return (IApplicationWideContent)_getReferencedElement("Container");
  }

  /**
   * Null is ignored; a non-null container must be an AbstractElement or the cast throws after the
   * forward link is already set.
   */
  public void setContainer(IApplicationWideContent referencedInstance)
  {
    if(referencedInstance == null) return;
    _setReferencedElement("Container", referencedInstance);
    IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
    // The reverse side appends rather than sets, so calling this twice with the same container may
    // add this term to its list twice.
    if(referencedDAO instanceof DataAccessObject){
      ((DataAccessObject)referencedDAO)._addReferencedElement("Terms", this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(this.model, this));
    }
  }
}
