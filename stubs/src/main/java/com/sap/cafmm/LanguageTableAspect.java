/*
 * Stand-in for the model repository: the metamodel class cafmm.LanguageTableAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface LanguageTableAspect extends com.sap.cafmm.RelationalTableAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "LanguageTableAspect" };
}
