package com.sap.caf.metamodel.values.converters;

import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.ITypeReferenceValue;

/**
 * Converters for Type Reference Values
 */
public interface ITypeReferenceValueConverter {

    /**
     * Converts metadata and data representing an operation argument or attribute to Java values.
     */
    public abstract Object convertToJavaValue(ITypeReferenceValue typeRefValue, ClassLoader cl);

    /**
     * Converts metadata and data representing an operation argument or attribute to Java values, using the
     * nominated appDevPojo for structures.
     */
    public abstract Object convertToJavaValue(ITypeReferenceValue typeRefValue, Object appDevPojo);

    /**
     * Converts a Java class to the CAF value format
     * <p>
     * 
     * @param typeRef
     *            Type Reference meta data
     * @param pojoValue
     *            The Java object
     * @return The new TypeReferenceValue object
     */
    public abstract ITypeReferenceValue convertFromJavaValue(ITypeReference typeRef, Object pojoValue);
}
