/*
 * Stand-in for the model repository: the literals of the enumeration cafmm.Visibility.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public final class VisibilityEnum extends stubs.mmr.EnumLiteral implements Visibility {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<VisibilityEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(VisibilityEnum::new, "PRIVATE", "PROTECTED", "PUBLIC");

	private VisibilityEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static VisibilityEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
