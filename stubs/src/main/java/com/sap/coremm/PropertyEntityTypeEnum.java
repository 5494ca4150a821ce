/*
 * Stand-in for the model repository: the literals of the enumeration coremm.PropertyEntityType.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public final class PropertyEntityTypeEnum extends stubs.mmr.EnumLiteral implements PropertyEntityType {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<PropertyEntityTypeEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(PropertyEntityTypeEnum::new, "ACTION", "ASSOCIATION", "ATTRIBUTE", "BUSINESS_OBJECT_NODE", "QUERY");

	private PropertyEntityTypeEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static PropertyEntityTypeEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
