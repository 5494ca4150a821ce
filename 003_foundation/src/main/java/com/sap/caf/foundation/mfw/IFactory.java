package com.sap.caf.foundation.mfw;

/**
 * Factories may be used to create composite elements, especially if the 
 * concrete type is variable and therefore newly created elements do not share a
 * common type.
 **/
public interface IFactory {

}
