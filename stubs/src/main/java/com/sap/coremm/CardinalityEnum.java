/*
 * Stand-in for the model repository: the literals of the enumeration coremm.Cardinality.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public final class CardinalityEnum extends stubs.mmr.EnumLiteral implements Cardinality {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<CardinalityEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(CardinalityEnum::new, "NONE_TO_MANY", "NONE_TO_ONE", "ONE", "ONE_TO_MANY");

	private CardinalityEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static CardinalityEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
