/*
 * Converts between an operation message value and a Java list with one entry per message argument,
 * in the order the message declares its arguments. Each argument is converted by a
 * TypeReferenceValueConverter created in the constructor over the same factory, which also creates
 * the message value built on the way back.
 */
package com.sap.caf.metamodel.values.converters;

import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.IOperationMessageValue;
import com.sap.caf.metamodel.values.ITypeReferenceValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;
import com.sap.caf.rt.exception.CAFBaseRuntimeException;
import com.sap.tc.logging.Location;

import java.util.ArrayList;
import java.util.List;

public class OperationMessageValueConverter implements IOperationMessageValueConverter {

    private final static Location location = Location.getLocation(OperationMessageValueConverter.class);

    private ITypeReferenceValueConverter typeReferenceConverter;
    private ITypeValuesFactory typeValuesFactory;

    public OperationMessageValueConverter(ITypeValuesFactory typeValuesFactory) {
        this.typeValuesFactory = typeValuesFactory;
        typeReferenceConverter = new TypeReferenceValueConverter(typeValuesFactory);
    }

    /**
     * @see com.sap.caf.metamodel.values.converters.IOperationMessageValueConverter#convertToJavaValue(com.sap.caf.metamodel.values.IOperationMessageValue,
     *      java.lang.ClassLoader)
     */
    public List<?> convertToJavaValue(IOperationMessageValue msgValue, ClassLoader cl) {
        List value = new ArrayList();
        IOperationMessage message = msgValue.getOperationMessage();
        java.util.List<ITypeReference> arguments = message.getArguments();
        // A message without arguments yields an empty list rather than null.
        if (arguments == null || arguments.size() == 0) {
            return value;
        }

        // A null slot stands for an argument with no value, so list positions stay aligned with
        // argument order; e.g. arguments a, b with only b set give [null, converted b].
        for (ITypeReference ref : arguments) {
            ITypeReferenceValue typeRefValue = msgValue.getValue(ref);
            if (typeRefValue == null) {
                value.add(null);
            } else {
                Object obj = typeReferenceConverter.convertToJavaValue(typeRefValue, cl);
                value.add(obj);
            }
        }

        return value;
    }

    /**
     * @see com.sap.caf.metamodel.values.converters.IOperationMessageValueConverter#convertFromJavaValue(com.sap.caf.foundation.mm.coremm.IOperationMessage,
     *      java.util.List)
     */

    public IOperationMessageValue convertFromJavaValue(IOperationMessage message, List value) {
        if (message == null) {
            throw new CAFBaseRuntimeException(location, "Operation message is null.");
        }
        if (value == null) {
            throw new CAFBaseRuntimeException(location, "Supplied value for message arguments is null.");
        }

        // Values are paired with arguments by position, so the list must hold exactly one entry
        // per argument.
        if (message.getArguments().size() != value.size()) {
            throw new CAFBaseRuntimeException(location, "Supplied value for message arguments is not valid.");
        }
        IOperationMessageValue msgValue = typeValuesFactory.createOperationMessageValue(message);
        int i = 0;
        for (ITypeReference ref : message.getArguments()) {
            Object obj = value.get(i++);
            // Null entries add nothing, so the message value then has no value for that argument;
            // e.g. arguments a, b with values [x, null] give a value only for a, which
            // convertToJavaValue reads back as [converted x, null].
            if (obj != null) {
                ITypeReferenceValue typeRefValue = typeReferenceConverter.convertFromJavaValue(ref, obj);
                msgValue.addValue(typeRefValue);
            }
        }

        return msgValue;

    }

}
