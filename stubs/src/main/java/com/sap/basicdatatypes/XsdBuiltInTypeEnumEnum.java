/*
 * Stand-in for the model repository: the literals of the enumeration basicdatatypes.XsdBuiltInTypeEnum.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public final class XsdBuiltInTypeEnumEnum extends stubs.mmr.EnumLiteral implements XsdBuiltInTypeEnum {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<XsdBuiltInTypeEnumEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(XsdBuiltInTypeEnumEnum::new, "ANY_URI", "BASE_64_BINARY", "BOOLEAN", "BYTE", "DATE", "DATE_TIME", "DECIMAL", "DOUBLE", "DURATION", "ENTITIES", "ENTITY", "FLOAT", "G_DAY", "G_MONTH", "G_MONTH_DAY7", "G_YEAR", "G_YEAR_MONTH", "HEX_BINARY", "ID", "ID_REF", "ID_REFS", "INT", "INTEGER", "LANGUAGE", "LONG", "NAME", "NC_NAME", "NEGATIVE_INTEGER", "NM_TOKEN", "NM_TOKENS", "NON_NEGATIVE_INTEGER", "NON_POSITIVE_INTEGER", "NORMALIZED_STRING", "NOTATION", "POSITIVE_INTEGER", "QNAME", "SHORT", "STRING", "TIME", "TOKEN", "UNSIGNED_BYTE", "UNSIGNED_INT", "UNSIGNED_LONG", "UNSIGNED_SHORT");

	private XsdBuiltInTypeEnumEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static XsdBuiltInTypeEnumEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
