package com.sap.caf.metamodel.values.converters;

import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.metamodel.values.ISimpleTypeValue;

/**
 * Converts single simple type values between the CAF form and Java objects.
 */
public interface ISimpleTypeValueConverter {

    /**
     * Converts CAF representation of values into Java representation.
     * <p>
     * 
     * @param simpleTypeValue
     *            Simple Type value
     * @return simple type individual as java object
     */
    public Object convertToJavaValue(ISimpleTypeValue simpleTypeValue);

    /**
     * Convert data and metadata of a Java value to CAF format.
     * <p>
     * 
     * @param type
     *            Type Metadata
     * @param value
     *            Java value to be converted
     * @return SimpleTypeValue compatible to the CAF metamodel
     */
    public ISimpleTypeValue convertFromJavaValue(ISimpleType type, Object value);

}
