/*
 * Stand-in for the model repository: the literals of the enumeration coremm.MessageType.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public final class MessageTypeEnum extends stubs.mmr.EnumLiteral implements MessageType {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<MessageTypeEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(MessageTypeEnum::new, "ERROR", "INFORMATION", "WARNING");

	private MessageTypeEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static MessageTypeEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
