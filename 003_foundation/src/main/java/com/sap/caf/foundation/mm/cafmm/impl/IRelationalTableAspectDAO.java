/*
 * Storage contract for a relational table aspect of an interface: a collection of columns managed
 * through add, clear and remove, plus a column factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.coremm.impl.IInterfaceAspectDAO;

import java.util.Collection;

public interface IRelationalTableAspectDAO extends IInterfaceAspectDAO {
    public IModel getEnclosingModel();
    
    public Collection getColumns();
    public void addToColumns(IColumn mColumn);
    /**
     * Only the operations that drop columns return a Status; addToColumns returns void.
     */
    public Status clearColumns();
    public Status removeFromColumns(IColumn mColumn);
    public IColumn createColumn();
}
