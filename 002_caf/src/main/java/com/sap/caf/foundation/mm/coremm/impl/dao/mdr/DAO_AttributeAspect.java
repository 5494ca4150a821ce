/*
 * Keeps an attribute aspect's single "Attribute" reference and, when it is set, appends this
 * aspect to that attribute's "AttributeAspects" list, the same link
 * DAO_Attribute.addToAttributeAspects builds from the attribute's side.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeAspectDAO;

public class DAO_AttributeAspect extends DAO_Aspect implements IAttributeAspectDAO
{
	private static final long serialVersionUID = 1L;

    public DAO_AttributeAspect(IModel model)
    {
      super(model);
    }

    public IAttribute getAttribute()
    {
      return (IAttribute)_getReferencedElement("Attribute");
    }

    public void setAttribute(IAttribute aAttribute)
    {
      // Null is ignored, so it neither clears the attribute nor adds anything.
      if (aAttribute == null)
      {
        return;
      }

      _setReferencedElement("Attribute", aAttribute);

      // The back-link is written only when the attribute's DAO is a DataAccessObject; otherwise
      // only this side is updated.
      final IDataAccessObject dao = ((AbstractElement) aAttribute).getDAO();
      if (dao instanceof DataAccessObject)
      {
        ((DataAccessObject) dao)._addReferencedElement("AttributeAspects", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
    }
}
