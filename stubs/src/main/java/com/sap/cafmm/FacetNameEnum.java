/*
 * Stand-in for the model repository: the literals of the enumeration cafmm.FacetName.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public final class FacetNameEnum extends stubs.mmr.EnumLiteral implements FacetName {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<FacetNameEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(FacetNameEnum::new);

	private FacetNameEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static FacetNameEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
