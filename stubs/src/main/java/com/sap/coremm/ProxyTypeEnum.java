/*
 * Stand-in for the model repository: the literals of the enumeration coremm.ProxyType.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public final class ProxyTypeEnum extends stubs.mmr.EnumLiteral implements ProxyType {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<ProxyTypeEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(ProxyTypeEnum::new, "BUSINESS_OBJECT", "SIMPLE_TYPE", "STRUCTURE");

	private ProxyTypeEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static ProxyTypeEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
