/*
 * Stand-in for the model repository: the class proxy of coremm.UiText.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface UiTextClass extends javax.jmi.reflect.RefClass {

	UiText createUiText();
}
