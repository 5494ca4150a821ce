/*
 * Fixes the column names LANG, MASTER_FK and OBJECTKEY for a relational table aspect that declares
 * no methods of its own.
 */
package com.sap.caf.foundation.mm.cafmm;

/**
 * LanguageTableAspect on RelationalTable level
 *
 */
public interface ILanguageTableAspect extends
		com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect {
	
	public static final String LANGUAGE_TABLE___COLUMN_NAME___LANG = "LANG";
	public static final String LANGUAGE_TABLE___COLUMN_NAME___MASTER_FK = "MASTER_FK";
	public static final String LANGUAGE_TABLE___COLUMN_NAME___OBJECTKEY = "OBJECTKEY";

}
