/*
 * Stand-in for the model repository: the metamodel class cafmm.DdicsimpleTypeAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface DdicsimpleTypeAspect extends com.sap.coremm.SimpleTypeAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "DdicsimpleTypeAspect" };

	String getBuiltInType();
	void setBuiltInType(String value);
	String getDefaultDbDefault();
	void setDefaultDbDefault(String value);
	int getDefaultLength();
	void setDefaultLength(int value);
	int getFractionDigits();
	void setFractionDigits(int value);
	boolean isDefaultLanguageDependent();
	void setDefaultLanguageDependent(boolean value);
}
