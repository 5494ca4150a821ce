package com.sap.caf.metamodel.values.converters;

import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.metamodel.values.IStructureValue;

/**
 * Converts structure values between the CAF form and Java objects, either by creating the POJO or
 * by filling one the caller supplies.
 */
public interface IStructureValueConverter {
    /**
     * Converts CAF representation of values into Java representation.
     * <p>
     * 
     * @param structureValue
     *            Structure value
     * @return Structure value as java object
     */
    public Object convertToJavaValue(IStructureValue structureValue, ClassLoader cl);

    /**
     * Convert data and metadata of a Java value to CAF format.
     * <p>
     * 
     * @param structure
     *            Structure metamodel
     * @param value
     *            Java structure pojo
     * @return StructureValue compatible to the CAF metamodel
     */
    public IStructureValue convertFromJavaValue(IStructure structure, Object value);

    /**
     * Converts CAF representation of values into Java representation with a direct API for the POJO attributes.
     * <p>
     * 
     * @param structureValue
     *            Structure value
     * @param appDevPojo
     *            Pojo created according to the structure meta model
     * @return POJO of the structure with data
     */
    public Object convertToJavaValue(IStructureValue structureValue, Object appDevPojo);

}
