/*
 * Stand-in for the model repository: the literals of the enumeration coremm.Xsdtype.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public final class XsdtypeEnum extends stubs.mmr.EnumLiteral implements Xsdtype {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<XsdtypeEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(XsdtypeEnum::new, "ANY", "ANYURI", "ANY_SIMPLE", "BASE64BINARY", "BOOLEAN", "BYTE", "DATE", "DATETIME", "DECIMAL", "DOUBLE", "DURATION", "FLOAT", "GDAY", "GMONTH", "GMONTHDAY", "GYEAR", "GYEARMONTH", "HEXBINARY", "IDREF", "INT", "INTEGER", "LONG", "NOTATION", "QNAME", "SHORT", "STRING", "TIME", "UNSIGNEDBYTE", "UNSIGNEDINT", "UNSIGNEDSHORT");

	private XsdtypeEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static XsdtypeEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
