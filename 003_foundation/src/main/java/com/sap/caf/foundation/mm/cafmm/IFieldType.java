/*
 * Declares six field type constants, each a FieldType whose two constructor strings are identical,
 * plus an array that lists them all.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.cafmm.impl.FieldType;
import com.sap.caf.foundation.mm.cafmm.impl.IFieldTypeDAO;

/**
 * This enumeration represents a different field types.
 */
public interface IFieldType  extends com.sap.caf.foundation.mfw.IMFWEnum, IFieldTypeDAO{

    public static final IFieldType ALL = new FieldType("ALL", "ALL"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final IFieldType ANY = new FieldType("ANY", "ANY"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final IFieldType CHOICE = new FieldType("CHOICE", "CHOICE"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final IFieldType ELEMENT = new FieldType("ELEMENT", "ELEMENT"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final IFieldType SEQUENCE = new FieldType("SEQUENCE", "SEQUENCE"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final IFieldType SIMPLE = new FieldType("SIMPLE", "SIMPLE"); //$NON-NLS-1$ //$NON-NLS-2$
    
	/**
	 * Written by hand in declaration order; a new constant needs an entry here as well.
	 */
	public static final IMFWEnum[] ALL_ENUM_ITEMS = new IMFWEnum[] {
		ALL, ANY, CHOICE, ELEMENT, SEQUENCE, SIMPLE
	};

	/**
	 * Overload of equals, chosen only when the argument's static type is IFieldType.
	 */
	public boolean equals(IFieldType other);
}
