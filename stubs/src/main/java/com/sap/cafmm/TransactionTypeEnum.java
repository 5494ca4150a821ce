/*
 * Stand-in for the model repository: the literals of the enumeration cafmm.TransactionType.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public final class TransactionTypeEnum extends stubs.mmr.EnumLiteral implements TransactionType {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<TransactionTypeEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(TransactionTypeEnum::new, "MANDATORY", "NEVER", "NOT_SUPPORTED", "REQUIRED", "REQUIRES_NEW", "SUPPORTS");

	private TransactionTypeEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static TransactionTypeEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
