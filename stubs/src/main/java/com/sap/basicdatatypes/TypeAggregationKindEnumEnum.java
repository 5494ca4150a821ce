/*
 * Stand-in for the model repository: the literals of the enumeration basicdatatypes.TypeAggregationKindEnum.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public final class TypeAggregationKindEnumEnum extends stubs.mmr.EnumLiteral implements TypeAggregationKindEnum {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<TypeAggregationKindEnumEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(TypeAggregationKindEnumEnum::new, "GLOBAL_TYPE", "INNER_TYPE");

	private TypeAggregationKindEnumEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static TypeAggregationKindEnumEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
