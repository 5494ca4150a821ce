package com.sap.caf.foundation.mfw.impl;

/**
 * Data access object of an enum element, giving access to the enum definition and identifier.
 * 
 */
public interface IEnumDataAccessObject {
    /**
     * 
     * @return enumeration definition the current element corresponds to
     */
    Object getDataInstance();

    /**
     * 
     * @return enum id used in enumeration definition to address enumeration item
     */
    Object getEnumId();
}
