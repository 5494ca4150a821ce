/*
 * Stand-in for the model repository: the literals of the enumeration basicdatatypes.FacetKindEnum.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public final class FacetKindEnumEnum extends stubs.mmr.EnumLiteral implements FacetKindEnum {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<FacetKindEnumEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(FacetKindEnumEnum::new, "ENUMERATION", "EXPRESSION", "FRACTION_DIGITS", "MAX_EXCLUSIVE", "MAX_INCLUSIVE", "MAX_LENGTH", "MIN_EXCLUSIVE", "MIN_INCLUSIVE", "MIN_LENGTH", "TOTAL_DIGITS", "WHITE_SPACE");

	private FacetKindEnumEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static FacetKindEnumEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
