/*
 * Declares the three visibility levels as constants, each a Visibility created once with its name
 * passed as both constructor arguments.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.cafmm.impl.IVisibilityDAO;
import com.sap.caf.foundation.mm.cafmm.impl.Visibility;

public interface IVisibility
    extends IMFWEnum, IVisibilityDAO
{
    public static final IVisibility PRIVATE = new Visibility("PRIVATE", "PRIVATE");
    public static final IVisibility PROTECTED = new Visibility("PROTECTED", "PROTECTED");
    public static final IVisibility PUBLIC = new Visibility("PUBLIC", "PUBLIC");

    boolean equals(IVisibility param);

    /**
     * Holds the three levels in declaration order.
     */
    IMFWEnum[] ALL_ENUM_ITEMS = {PRIVATE, PROTECTED, PUBLIC};
}
