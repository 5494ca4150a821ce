/*
 * Stand-in for the model repository: the literals of the enumeration basicdatatypes.ExistenceRestrictionKindEnum.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public final class ExistenceRestrictionKindEnumEnum extends stubs.mmr.EnumLiteral implements ExistenceRestrictionKindEnum {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<ExistenceRestrictionKindEnumEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(ExistenceRestrictionKindEnumEnum::new, "EXISTENT_MANDATORY", "EXISTENT_OVERWRITEABLE", "NOT_EXISTENT");

	private ExistenceRestrictionKindEnumEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static ExistenceRestrictionKindEnumEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
