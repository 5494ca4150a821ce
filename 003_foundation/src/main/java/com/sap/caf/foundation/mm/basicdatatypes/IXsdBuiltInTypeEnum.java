/*
 * Defines the closed set of XSD built-in type kinds as shared constants, each an instance of the
 * implementation class XsdBuiltInTypeEnum built with its own name passed as both constructor
 * arguments. IXsdBuiltInType.getKind and setKind use these constants to identify a built-in type.
 * ALL_ENUM_ITEMS gathers the same constants into one array for code that must walk every kind. All
 * constants are created once, when the interface is first initialized, so every caller sees the
 * same instances.
 */
package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeEnumDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInTypeEnum;

/**
 * Enumeration interface.
 */
public interface IXsdBuiltInTypeEnum extends IMFWEnum, IXsdBuiltInTypeEnumDAO
{
	/**
	 * This overloads equals rather than overriding Object.equals(Object), so Java picks it only
	 * when the argument's static type is IXsdBuiltInTypeEnum; a call through an Object-typed
	 * variable, as collections make, goes to the inherited equals instead.
	 */
	public boolean equals(IXsdBuiltInTypeEnum enumItem) ;
	/**
	 * A new kind needs both a constant here and a matching entry in ALL_ENUM_ITEMS, because the
	 * array is written out by hand and is not derived from these fields.
	 */
	public static final IXsdBuiltInTypeEnum ANY_URI = new XsdBuiltInTypeEnum("ANY_URI", "ANY_URI");
	public static final IXsdBuiltInTypeEnum BASE_64_BINARY = new XsdBuiltInTypeEnum("BASE_64_BINARY", "BASE_64_BINARY");
	public static final IXsdBuiltInTypeEnum BOOLEAN = new XsdBuiltInTypeEnum("BOOLEAN", "BOOLEAN");
	public static final IXsdBuiltInTypeEnum BYTE = new XsdBuiltInTypeEnum("BYTE", "BYTE");
	public static final IXsdBuiltInTypeEnum DATE = new XsdBuiltInTypeEnum("DATE", "DATE");
	public static final IXsdBuiltInTypeEnum DATE_TIME = new XsdBuiltInTypeEnum("DATE_TIME", "DATE_TIME");
	public static final IXsdBuiltInTypeEnum DECIMAL = new XsdBuiltInTypeEnum("DECIMAL", "DECIMAL");
	public static final IXsdBuiltInTypeEnum DOUBLE = new XsdBuiltInTypeEnum("DOUBLE", "DOUBLE");
	public static final IXsdBuiltInTypeEnum DURATION = new XsdBuiltInTypeEnum("DURATION", "DURATION");
	public static final IXsdBuiltInTypeEnum ENTITIES = new XsdBuiltInTypeEnum("ENTITIES", "ENTITIES");
	public static final IXsdBuiltInTypeEnum ENTITY = new XsdBuiltInTypeEnum("ENTITY", "ENTITY");
	public static final IXsdBuiltInTypeEnum FLOAT = new XsdBuiltInTypeEnum("FLOAT", "FLOAT");
	public static final IXsdBuiltInTypeEnum G_DAY = new XsdBuiltInTypeEnum("G_DAY", "G_DAY");
	public static final IXsdBuiltInTypeEnum G_MONTH = new XsdBuiltInTypeEnum("G_MONTH", "G_MONTH");
	/**
	 * The name G_MONTH_DAY7 is kept exactly as written, and it is also the string passed to the
	 * constructor, so code that looks kinds up by that string must use this exact spelling.
	 */
	public static final IXsdBuiltInTypeEnum G_MONTH_DAY7 = new XsdBuiltInTypeEnum("G_MONTH_DAY7", "G_MONTH_DAY7");
	public static final IXsdBuiltInTypeEnum G_YEAR = new XsdBuiltInTypeEnum("G_YEAR", "G_YEAR");
	public static final IXsdBuiltInTypeEnum G_YEAR_MONTH = new XsdBuiltInTypeEnum("G_YEAR_MONTH", "G_YEAR_MONTH");
	public static final IXsdBuiltInTypeEnum HEX_BINARY = new XsdBuiltInTypeEnum("HEX_BINARY", "HEX_BINARY");
	public static final IXsdBuiltInTypeEnum ID = new XsdBuiltInTypeEnum("ID", "ID");
	public static final IXsdBuiltInTypeEnum ID_REF = new XsdBuiltInTypeEnum("ID_REF", "ID_REF");
	public static final IXsdBuiltInTypeEnum ID_REFS = new XsdBuiltInTypeEnum("ID_REFS", "ID_REFS");
	public static final IXsdBuiltInTypeEnum INT = new XsdBuiltInTypeEnum("INT", "INT");
	public static final IXsdBuiltInTypeEnum INTEGER = new XsdBuiltInTypeEnum("INTEGER", "INTEGER");
	public static final IXsdBuiltInTypeEnum LANGUAGE = new XsdBuiltInTypeEnum("LANGUAGE", "LANGUAGE");
	public static final IXsdBuiltInTypeEnum LONG = new XsdBuiltInTypeEnum("LONG", "LONG");
	public static final IXsdBuiltInTypeEnum NAME = new XsdBuiltInTypeEnum("NAME", "NAME");
	public static final IXsdBuiltInTypeEnum NC_NAME = new XsdBuiltInTypeEnum("NC_NAME", "NC_NAME");
	public static final IXsdBuiltInTypeEnum NEGATIVE_INTEGER = new XsdBuiltInTypeEnum("NEGATIVE_INTEGER", "NEGATIVE_INTEGER");
	public static final IXsdBuiltInTypeEnum NM_TOKEN = new XsdBuiltInTypeEnum("NM_TOKEN", "NM_TOKEN");
	public static final IXsdBuiltInTypeEnum NM_TOKENS = new XsdBuiltInTypeEnum("NM_TOKENS", "NM_TOKENS");
	public static final IXsdBuiltInTypeEnum NON_NEGATIVE_INTEGER = new XsdBuiltInTypeEnum("NON_NEGATIVE_INTEGER", "NON_NEGATIVE_INTEGER");
	public static final IXsdBuiltInTypeEnum NON_POSITIVE_INTEGER = new XsdBuiltInTypeEnum("NON_POSITIVE_INTEGER", "NON_POSITIVE_INTEGER");
	public static final IXsdBuiltInTypeEnum NORMALIZED_STRING = new XsdBuiltInTypeEnum("NORMALIZED_STRING", "NORMALIZED_STRING");
	public static final IXsdBuiltInTypeEnum NOTATION = new XsdBuiltInTypeEnum("NOTATION", "NOTATION");
	public static final IXsdBuiltInTypeEnum POSITIVE_INTEGER = new XsdBuiltInTypeEnum("POSITIVE_INTEGER", "POSITIVE_INTEGER");
	public static final IXsdBuiltInTypeEnum QNAME = new XsdBuiltInTypeEnum("QNAME", "QNAME");
	public static final IXsdBuiltInTypeEnum SHORT = new XsdBuiltInTypeEnum("SHORT", "SHORT");
	public static final IXsdBuiltInTypeEnum STRING = new XsdBuiltInTypeEnum("STRING", "STRING");
	public static final IXsdBuiltInTypeEnum TIME = new XsdBuiltInTypeEnum("TIME", "TIME");
	public static final IXsdBuiltInTypeEnum TOKEN = new XsdBuiltInTypeEnum("TOKEN", "TOKEN");
	public static final IXsdBuiltInTypeEnum UNSIGNED_BYTE = new XsdBuiltInTypeEnum("UNSIGNED_BYTE", "UNSIGNED_BYTE");
	public static final IXsdBuiltInTypeEnum UNSIGNED_INT = new XsdBuiltInTypeEnum("UNSIGNED_INT", "UNSIGNED_INT");
	public static final IXsdBuiltInTypeEnum UNSIGNED_LONG = new XsdBuiltInTypeEnum("UNSIGNED_LONG", "UNSIGNED_LONG");
	public static final IXsdBuiltInTypeEnum UNSIGNED_SHORT = new XsdBuiltInTypeEnum("UNSIGNED_SHORT", "UNSIGNED_SHORT");

	/**
	 * Each of the 44 constants above appears here exactly once, in declaration order, so a loop
	 * over this array visits the kinds from ANY_URI to UNSIGNED_SHORT. The element type is
	 * IMFWEnum, so callers must cast an element back to IXsdBuiltInTypeEnum to use it as a kind.
	 */
	public static final IMFWEnum[] ALL_ENUM_ITEMS = new IMFWEnum[] {
		ANY_URI,
		BASE_64_BINARY,
		BOOLEAN,
		BYTE,
		DATE,
		DATE_TIME,
		DECIMAL,
		DOUBLE,
		DURATION,
		ENTITIES,
		ENTITY,
		FLOAT,
		G_DAY,
		G_MONTH,
		G_MONTH_DAY7,
		G_YEAR,
		G_YEAR_MONTH,
		HEX_BINARY,
		ID,
		ID_REF,
		ID_REFS,
		INT,
		INTEGER,
		LANGUAGE,
		LONG,
		NAME,
		NC_NAME,
		NEGATIVE_INTEGER,
		NM_TOKEN,
		NM_TOKENS,
		NON_NEGATIVE_INTEGER,
		NON_POSITIVE_INTEGER,
		NORMALIZED_STRING,
		NOTATION,
		POSITIVE_INTEGER,
		QNAME,
		SHORT,
		STRING,
		TIME,
		TOKEN,
		UNSIGNED_BYTE,
		UNSIGNED_INT,
		UNSIGNED_LONG,
		UNSIGNED_SHORT
	};
}
