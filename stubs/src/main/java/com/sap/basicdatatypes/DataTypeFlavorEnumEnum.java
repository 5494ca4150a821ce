/*
 * Stand-in for the model repository: the literals of the enumeration basicdatatypes.DataTypeFlavorEnum.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public final class DataTypeFlavorEnumEnum extends stubs.mmr.EnumLiteral implements DataTypeFlavorEnum {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<DataTypeFlavorEnumEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(DataTypeFlavorEnumEnum::new, "CCTS", "FREESTYLE");

	private DataTypeFlavorEnumEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static DataTypeFlavorEnumEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
