/*
 * Stand-in for the model repository: the literals of the enumeration coremm.PropertyDefinition.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public final class PropertyDefinitionEnum extends stubs.mmr.EnumLiteral implements PropertyDefinition {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<PropertyDefinitionEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(PropertyDefinitionEnum::new, "CREATE_ENABLED", "DEFAULT_VALUE", "DELETE_ENABLED", "DYNAMIC_VALUE_SET", "ENABLED", "IS_ALTERNATE_KEY", "MANDATORY", "READ_ONLY", "TEXT_OBJECT_ID", "UPDATE_ENABLED", "VALUE_SET");

	private PropertyDefinitionEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static PropertyDefinitionEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
