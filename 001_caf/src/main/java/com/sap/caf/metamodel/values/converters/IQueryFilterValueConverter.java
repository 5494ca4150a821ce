/*
 * Declares conversion from query filters plus an operation message to an operation message value,
 * and from such a message value back to a collection of business object nodes.
 */
package com.sap.caf.metamodel.values.converters;

import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.metamodel.values.IOperationMessageValue;
import com.sap.caf.rt.bol.IBusinessObjectNodeBase;
import com.sap.caf.rt.bol.util.QueryFilter;

import java.util.Collection;

public interface IQueryFilterValueConverter {

    IOperationMessageValue convertFromJava(QueryFilter[] filters, IOperationMessage operationMessage);

    Collection<IBusinessObjectNodeBase> convertToJava(IOperationMessageValue msgValue,
            IOperationMessage operMessageForApplDev, ClassLoader cl);

}
