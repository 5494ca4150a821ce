/*
 * Declares one operation: map a source operation message value to a value of the target operation
 * message according to a message mapping, given an application class loader.
 */
package com.sap.caf.runtime.mapping.exec;

import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.metamodel.values.IOperationMessageValue;

public interface IMappingExecutor {
    IOperationMessageValue execute(IMessageMapping messageMapping, IOperationMessage targetOperationMessage, IOperationMessageValue sourceOperationMessage, ClassLoader applicationClassLoader);
}
