/*
 * Stand-in for the model repository: the class proxy of coremm.EdoStructureAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface EdoStructureAspectClass extends javax.jmi.reflect.RefClass {

	EdoStructureAspect createEdoStructureAspect();
}
