/*
 * Stand-in for the model repository: the class proxy of cafmm.OperationMapping.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface OperationMappingClass extends javax.jmi.reflect.RefClass {

	OperationMapping createOperationMapping();
}
