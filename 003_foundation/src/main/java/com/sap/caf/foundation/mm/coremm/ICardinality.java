/*
 * Defines the four fixed cardinality values as shared constants, each passing the same string as
 * both constructor arguments, and collects them in one array.
 */
package com.sap.caf.foundation.mm.coremm;

public interface ICardinality	extends	com.sap.caf.foundation.mfw.IMFWEnum, com.sap.caf.foundation.mm.coremm.impl.ICardinalityDAO
{
	public static final ICardinality
		NONE_TO_MANY		=	new com.sap.caf.foundation.mm.coremm.impl.Cardinality("NONE_TO_MANY", "NONE_TO_MANY"),		 //$NON-NLS-1$ //$NON-NLS-2$
		NONE_TO_ONE		=	new com.sap.caf.foundation.mm.coremm.impl.Cardinality("NONE_TO_ONE", "NONE_TO_ONE"),		 //$NON-NLS-1$ //$NON-NLS-2$
		ONE		=	new com.sap.caf.foundation.mm.coremm.impl.Cardinality("ONE", "ONE"),		 //$NON-NLS-1$ //$NON-NLS-2$
		ONE_TO_MANY		=	new com.sap.caf.foundation.mm.coremm.impl.Cardinality("ONE_TO_MANY", "ONE_TO_MANY")		 //$NON-NLS-1$ //$NON-NLS-2$
	;

	/**
	 * Keeps all four values in declaration order; a new constant appears here only if it is also
	 * added to this array.
	 */
	public final static com.sap.caf.foundation.mfw.IMFWEnum[] ALL_ENUM_ITEMS = {
		NONE_TO_MANY,				NONE_TO_ONE,				ONE,				ONE_TO_MANY	};

    boolean equals(ICardinality objectToCompare);
}
