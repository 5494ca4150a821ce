/*
 * Table storage contract for master tables, adding a settable unique index name to the relational
 * table contract and redeclaring createColumn.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IColumn;

public interface IMasterTableAspectDAO extends IRelationalTableAspectDAO {
    public IModel getEnclosingModel();

    public String getUniqueIndexName();
    public void setUniqueIndexName(String newValue);
    public IColumn createColumn();
}
