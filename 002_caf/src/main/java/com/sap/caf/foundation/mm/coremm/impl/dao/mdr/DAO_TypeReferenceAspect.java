/*
 * Holds a type reference aspect's link to the type reference that owns it.
 * setEnclosingTypeReference records the owner here and appends this aspect to the owner's
 * "TypeReferenceAspects" slot. DAO_TypeReference.addToTypeReferenceAspects writes the same pair of
 * keys from the other side. The generic aspect data come from DAO_Aspect.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO;

public class DAO_TypeReferenceAspect extends DAO_Aspect implements ITypeReferenceAspectDAO {
    private static final long serialVersionUID = 1L;

    public DAO_TypeReferenceAspect(IModel model) {
        super(model);

    }

    public ITypeReference getEnclosingTypeReference() {
        return (ITypeReference) _getReferencedElement("EnclosingTypeReference");
    }

    /**
     * Null is ignored. The back-link is written only when the owner's data access object is a
     * DataAccessObject. The cast to AbstractElement throws ClassCastException for other
     * ITypeReference implementations.
     */
    public void setEnclosingTypeReference(ITypeReference referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("EnclosingTypeReference", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._addReferencedElement("TypeReferenceAspects", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public IAttribute createAttribute() {
        throw new UnsupportedOperationException();
    }
}
