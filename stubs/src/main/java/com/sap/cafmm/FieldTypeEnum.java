/*
 * Stand-in for the model repository: the literals of the enumeration cafmm.FieldType.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public final class FieldTypeEnum extends stubs.mmr.EnumLiteral implements FieldType {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<FieldTypeEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(FieldTypeEnum::new);

	private FieldTypeEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static FieldTypeEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
