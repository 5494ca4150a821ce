/*
 * Defines the five fixed association classification values as shared constants, each passing the
 * same string as both constructor arguments, and gathers them in one array.
 */
package com.sap.caf.foundation.mm.coremm;

public interface IAssociationClassification	extends	com.sap.caf.foundation.mfw.IMFWEnum, com.sap.caf.foundation.mm.coremm.impl.IAssociationClassificationDAO
{
	public static final IAssociationClassification
		CROSS_BO		=	new com.sap.caf.foundation.mm.coremm.impl.AssociationClassification("CROSS_BO", "CROSS_BO"),		 //$NON-NLS-1$ //$NON-NLS-2$
		DO		=	new com.sap.caf.foundation.mm.coremm.impl.AssociationClassification("DO", "DO"),		 //$NON-NLS-1$ //$NON-NLS-2$
		INTERNAL		=	new com.sap.caf.foundation.mm.coremm.impl.AssociationClassification("INTERNAL", "INTERNAL"),		 //$NON-NLS-1$ //$NON-NLS-2$
		PARENT_CHILD		=	new com.sap.caf.foundation.mm.coremm.impl.AssociationClassification("PARENT_CHILD", "PARENT_CHILD"),		 //$NON-NLS-1$ //$NON-NLS-2$
		TEXT		=	new com.sap.caf.foundation.mm.coremm.impl.AssociationClassification("TEXT", "TEXT")		 //$NON-NLS-1$ //$NON-NLS-2$
	;

	/**
	 * Holds the five constants in declaration order; a constant added above appears here only if
	 * it is also listed.
	 */
	public final static com.sap.caf.foundation.mfw.IMFWEnum[] ALL_ENUM_ITEMS = {
		CROSS_BO,				DO,				INTERNAL,				PARENT_CHILD,				TEXT	};

    /**
     * This is an overload; when the argument's static type is not IAssociationClassification, the
     * call resolves to Object.equals instead.
     */
    boolean equals(IAssociationClassification objectToCompare);
}
