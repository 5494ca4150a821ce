/*
 * Extends the mapping-rule DAO with one source attribute path, stored under SourceAttributePath
 * and mirrored by setting AttributeMappingRule on that path's DAO when it is a DataAccessObject.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO;

public class DAO_AttributeMappingRule extends DAO_MappingRule
  implements IAttributeMappingRuleDAO {

    private static final long serialVersionUID = 1L;

    public DAO_AttributeMappingRule(IModel model) {
        super(model);
    }

    public ITypeReferencePath getSourceAttributePath() {
        return (ITypeReferencePath) _getReferencedElement("SourceAttributePath");
    }

    /**
     * Null is ignored, and the back-link is a single-valued set, so a path names the last rule it
     * was given to.
     */
    public void setSourceAttributePath(final ITypeReferencePath referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("SourceAttributePath", referencedInstance);
        // Setup reverse mapping
        IDataAccessObject referencedDAO =
            (IDataAccessObject) ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO).
            _setReferencedElement("AttributeMappingRule", model.getModelPersistencyProvider().
              getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    /**
     * Overrides the inherited factory method and always throws UnsupportedOperationException, so
     * paths cannot be created through this DAO.
     */
    @Override
    public ITypeReferencePath createTypeReferencePath() {
        throw new UnsupportedOperationException();
    }

}
