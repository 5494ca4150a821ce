/*
 * Stand-in for the model repository: the metamodel class coremm.Type.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Type extends com.sap.coremm.Element {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Type" };

	com.sap.cafmm.MofPackage getEnclosingPackage();
	void setEnclosingPackage(com.sap.cafmm.MofPackage value);
	com.sap.coremm.Type getSuperType();
	void setSuperType(com.sap.coremm.Type value);
	com.sap.cafmm.Visibility getVisibility();
	void setVisibility(com.sap.cafmm.Visibility value);
	boolean isAnnonymous();
	void setAnnonymous(boolean value);
	boolean isReadonly();
	void setReadonly(boolean value);
}
