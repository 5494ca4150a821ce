/*
 * Stand-in for the model repository: the literals of the enumeration cafmm.SimpleTypeType.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public final class SimpleTypeTypeEnum extends stubs.mmr.EnumLiteral implements SimpleTypeType {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<SimpleTypeTypeEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(SimpleTypeTypeEnum::new, "ATOMIC", "LIST", "RESTRICTION");

	private SimpleTypeTypeEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static SimpleTypeTypeEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
