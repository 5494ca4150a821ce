/*
 * Keeps the audit fields of a model element as plain string attributes of the underlying
 * DataAccessObject: creation and modification time and user, plus a version. Each getter and
 * setter passes the value straight through under its own key, with no parsing or format check, so
 * reads return exactly the text a caller stored.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

public class DAO_Traceable extends DataAccessObject implements ITraceableDAO {
    private static final long serialVersionUID = 1L;

    public DAO_Traceable(IModel model) {
        super(model);

    }

    /**
     * CreatedAt and ModifiedAt are kept as text rather than dates, so ordering or comparing them
     * is left to the caller.
     */
    public String getCreatedAt() {
        return _getAttribute("CreatedAt");
    }

    public void setCreatedAt(String theValue) {
        _setAttribute("CreatedAt", theValue);
    }

    public String getCreatedBy() {
        return _getAttribute("CreatedBy");
    }

    public void setCreatedBy(String theValue) {
        _setAttribute("CreatedBy", theValue);
    }

    public String getModifiedAt() {
        return _getAttribute("ModifiedAt");
    }

    public void setModifiedAt(String theValue) {
        _setAttribute("ModifiedAt", theValue);
    }

    public String getModifiedBy() {
        return _getAttribute("ModifiedBy");
    }

    public void setModifiedBy(String theValue) {
        _setAttribute("ModifiedBy", theValue);
    }

    /**
     * Version is also a free string, and nothing in this class changes it when the element is
     * modified.
     */
    public String getVersion() {
        return _getAttribute("Version");
    }

    public void setVersion(String theValue) {
        _setAttribute("Version", theValue);
    }
}
