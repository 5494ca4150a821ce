/*
 * Stand-in for the model repository: the literals of the enumeration cafmm.OperationType.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public final class OperationTypeEnum extends stubs.mmr.EnumLiteral implements OperationType {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<OperationTypeEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(OperationTypeEnum::new, "BW_EXTRACT", "CREATE", "CUSTOM", "DELETE", "FINDBY", "INTERFACE", "READ", "TRANSIENT_FINDBY", "UPDATE", "VALIDATE", "VALUEHELP", "CREATE_MULTIPLE", "UPDATE_MULTIPLE", "DELETE_MULTIPLE");

	private OperationTypeEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static OperationTypeEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
