/*
 * Defines the four fixed action type values as shared constants, each passing the same string as
 * both constructor arguments, and collects them in one array.
 */
package com.sap.caf.foundation.mm.coremm;

public interface IActionType	extends	com.sap.caf.foundation.mfw.IMFWEnum, com.sap.caf.foundation.mm.coremm.impl.IActionTypeDAO
{
	public final static IActionType
		MANY		=	new com.sap.caf.foundation.mm.coremm.impl.ActionType("MANY", "MANY"),		 //$NON-NLS-1$ //$NON-NLS-2$
		ONE		=	new com.sap.caf.foundation.mm.coremm.impl.ActionType("ONE", "ONE"),		 //$NON-NLS-1$ //$NON-NLS-2$
		TWO		=	new com.sap.caf.foundation.mm.coremm.impl.ActionType("TWO", "TWO"),		 //$NON-NLS-1$ //$NON-NLS-2$
		ZERO		=	new com.sap.caf.foundation.mm.coremm.impl.ActionType("ZERO", "ZERO")		 //$NON-NLS-1$ //$NON-NLS-2$
	;

	/**
	 * Holds all four values in declaration order for code that iterates over every value.
	 */
	public final static com.sap.caf.foundation.mfw.IMFWEnum[] ALL_ENUM_ITEMS = {
		MANY,				ONE,				TWO,				ZERO	};

	boolean equals(IActionType objectToCompare);
}
