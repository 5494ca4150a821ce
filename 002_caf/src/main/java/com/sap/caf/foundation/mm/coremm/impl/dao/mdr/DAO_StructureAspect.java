/*
 * Holds an aspect's link to the structure that owns it. setEnclosingStructure writes the
 * "EnclosingStructure" slot here, then appends this aspect to the structure's "Aspects" slot,
 * which is the reverse of DAO_Structure.addToAspects.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO;

public class DAO_StructureAspect extends DAO_Aspect implements IStructureAspectDAO {
    private static final long serialVersionUID = 1L;

    public DAO_StructureAspect(IModel model) {
        super(model);

    }

    public IStructure getEnclosingStructure() {
        return (IStructure) _getReferencedElement("EnclosingStructure");
    }

    /**
     * Null is ignored, so the current owner cannot be cleared here. Each call appends to the new
     * structure's list and does not touch any earlier owner's list.
     */
    public void setEnclosingStructure(IStructure referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("EnclosingStructure", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._addReferencedElement("Aspects", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
    }
}
