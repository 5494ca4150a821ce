/*
 * Declares the three simple type kinds as shared constants, each a SimpleTypeType built once when
 * the interface is initialized.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.cafmm.impl.ISimpleTypeTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.SimpleTypeType;

public interface ISimpleTypeType
    extends IMFWEnum, ISimpleTypeTypeDAO
{
    public static final ISimpleTypeType ATOMIC = new SimpleTypeType("ATOMIC", "ATOMIC");
    public static final ISimpleTypeType LIST = new SimpleTypeType("LIST", "LIST");
    public static final ISimpleTypeType RESTRICTION = new SimpleTypeType("RESTRICTION", "RESTRICTION");

    boolean equals(ISimpleTypeType param);

    /**
     * Holds all three constants in declaration order; a constant added above but not listed here
     * is left out of any iteration over this array.
     */
    IMFWEnum[] ALL_ENUM_ITEMS = {ATOMIC, LIST, RESTRICTION};
}
