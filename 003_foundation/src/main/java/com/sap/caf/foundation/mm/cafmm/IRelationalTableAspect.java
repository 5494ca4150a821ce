/*
 * Declares an interface aspect that owns a collection of columns: the aspect creates new columns
 * itself, and removals report their outcome as a Status.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IInterfaceAspect;

import java.util.Collection;

public interface IRelationalTableAspect
    extends IInterfaceAspect
{
    public IColumn addNewColumnToColumns();
    public Status removeFromColumns(IColumn aValue);
    public Status clearColumns();
    public Collection<IColumn> getColumns();
}
