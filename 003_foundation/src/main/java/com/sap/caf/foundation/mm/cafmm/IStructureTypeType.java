/*
 * Declares four structure type kinds as shared constants, each built from StructureTypeType with
 * the same string passed as both constructor arguments.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.cafmm.impl.IStructureTypeTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.StructureTypeType;

public interface IStructureTypeType
    extends IMFWEnum, IStructureTypeTypeDAO
{
    public static final IStructureTypeType ALL = new StructureTypeType("ALL", "ALL");
    public static final IStructureTypeType CHOICE = new StructureTypeType("CHOICE", "CHOICE");
    public static final IStructureTypeType SEQUENCE = new StructureTypeType("SEQUENCE", "SEQUENCE");
    public static final IStructureTypeType SIMPLE = new StructureTypeType("SIMPLE", "SIMPLE");

    boolean equals(IStructureTypeType param);

    /**
     * Lists every constant above, so iterating it yields ALL, CHOICE, SEQUENCE and SIMPLE in that
     * order; ALL is one constant, not this array.
     */
    IMFWEnum[] ALL_ENUM_ITEMS = {ALL, CHOICE, SEQUENCE, SIMPLE};
}
