package com.sap.caf.metamodel.values.converters;

import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.metamodel.values.IOperationMessageValue;

import java.util.List;

/**
 * Converts between operation message values and lists of Java argument values, one list entry per
 * message argument.
 */
public interface IOperationMessageValueConverter {

    /**
     * Converts metadata and data representing an operation message to Java values.
     * <p>
     * 
     * @param msgValue
     *            Message value
     * @param cl
     *            Class loader which should be used for proxy creation
     * @return Java compatible representation of value
     */
    public abstract List convertToJavaValue(IOperationMessageValue msgValue, ClassLoader cl);

    /**
     * Convert data and metadata of a Java value to CAF format.
     * <p>
     * 
     * @param message
     *            Message metadata
     * @param value
     *            Data to be converted (e.g data of the message)
     * @return CAF compatible OperationMessageValue
     */
    public abstract IOperationMessageValue convertFromJavaValue(IOperationMessage message, List value);

}
