/*
 * Stand-in for the model repository: the class proxy of coremm.UiTextElement.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface UiTextElementClass extends javax.jmi.reflect.RefClass {

	UiTextElement createUiTextElement();
}
