/*
 * Extends the structure-aspect DAO with three string attributes, application name, implementation
 * name and table name, each read and written by name through the inherited attribute store; it
 * sets no references and no inverse links.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IEdoStructureAspectDAO;

public class DAO_EdoStructureAspect extends DAO_StructureAspect implements
        IEdoStructureAspectDAO {
    private static final long serialVersionUID = 1L;

    public DAO_EdoStructureAspect(IModel model) {
        super(model);
    }

    public String getApplicationName() {
        return _getAttribute("ApplicationName");
    }

    /**
     * Passes the value straight to the attribute store, with no null or format check here.
     */
    public void setApplicationName(final String value) {
        _setAttribute("ApplicationName", value);
    }

    public String getImplementationName() {
        return _getAttribute("ImplementationName");
    }

    public void setImplementationName(final String value) {
        _setAttribute("ImplementationName", value);
    }

    public String getTableName() {
        return _getAttribute("TableName");
    }

    public void setTableName(final String value) {
        _setAttribute("TableName", value);
    }

}
