/*
 * Stand-in for the model repository: the literals of the enumeration cafmm.Protocol.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public final class ProtocolEnum extends stubs.mmr.EnumLiteral implements Protocol {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<ProtocolEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(ProtocolEnum::new, "RFC", "WEB_SERVICE");

	private ProtocolEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static ProtocolEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
