/*
 * Stand-in for the model repository: the literals of the enumeration cafmm.Backend.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public final class BackendEnum extends stubs.mmr.EnumLiteral implements Backend {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<BackendEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(BackendEnum::new, "CUSTOM_CODED", "KM", "LOCAL", "REMOTE_BUFFERED", "REMOTE_REPLICATED", "REMOTE_SYNCHRONOUS");

	private BackendEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static BackendEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
