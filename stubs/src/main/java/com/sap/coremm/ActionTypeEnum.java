/*
 * Stand-in for the model repository: the literals of the enumeration coremm.ActionType.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public final class ActionTypeEnum extends stubs.mmr.EnumLiteral implements ActionType {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<ActionTypeEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(ActionTypeEnum::new, "MANY", "ONE", "TWO", "ZERO");

	private ActionTypeEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static ActionTypeEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
