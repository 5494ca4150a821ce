/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.ContentComponent.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface ContentComponentClass extends javax.jmi.reflect.RefClass {

	ContentComponent createContentComponent();
}
