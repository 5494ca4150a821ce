/*
 * Stand-in for the model repository: the literals of the enumeration cafmm.StructureTypeType.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public final class StructureTypeTypeEnum extends stubs.mmr.EnumLiteral implements StructureTypeType {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<StructureTypeTypeEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(StructureTypeTypeEnum::new, "ALL", "CHOICE", "SEQUENCE", "SIMPLE");

	private StructureTypeTypeEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static StructureTypeTypeEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
