/*
 * Stand-in for the model repository: the metamodel class cafmm.DdicattributeAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface DdicattributeAspect extends com.sap.coremm.AttributeAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "DdicattributeAspect" };

	java.util.Collection getAttributeColumns();
	String getDbDefault();
	void setDbDefault(String value);
	int getLength();
	void setLength(int value);
	boolean isIndexed();
	void setIndexed(boolean value);
	boolean isLanguageDependent();
	void setLanguageDependent(boolean value);
	boolean isNotNull();
	void setNotNull(boolean value);
}
