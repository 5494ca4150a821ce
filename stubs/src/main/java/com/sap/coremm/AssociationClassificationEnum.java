/*
 * Stand-in for the model repository: the literals of the enumeration coremm.AssociationClassification.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public final class AssociationClassificationEnum extends stubs.mmr.EnumLiteral implements AssociationClassification {

	private static final long serialVersionUID = 1L;

	private static final stubs.mmr.EnumLiteral.Literals<AssociationClassificationEnum> LITERALS =
		new stubs.mmr.EnumLiteral.Literals<>(AssociationClassificationEnum::new, "CROSS_BO", "DO", "INTERNAL", "PARENT_CHILD", "TEXT");

	private AssociationClassificationEnum(String literal) {
		super(literal);
	}

	/** The literal of that name; names outside the known literals are added on first use. */
	public static AssociationClassificationEnum forName(String name) {
		return LITERALS.forName(name);
	}

	private Object readResolve() {
		return forName(toString());
	}
}
