/*
 * Narrows the relational table storage contract for language tables, redeclaring the enclosing
 * model lookup and the column factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IColumn;

public interface ILanguageTableAspectDAO extends IRelationalTableAspectDAO {        
    public IModel getEnclosingModel();

    public IColumn createColumn();
}
