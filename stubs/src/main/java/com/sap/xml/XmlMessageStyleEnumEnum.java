/*
 * Stand-in for the model repository: the literals of the enumeration xml.XmlMessageStyleEnum.
 * Generated from the members its callers use.
 */
package com.sap.xml;

public final class XmlMessageStyleEnumEnum extends stubs.mmr.EnumLiteral implements XmlMessageStyleEnum {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<XmlMessageStyleEnumEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(XmlMessageStyleEnumEnum::new, "DOCUMENT_STYLE", "PARAMETER_STYLE");

	private XmlMessageStyleEnumEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static XmlMessageStyleEnumEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
