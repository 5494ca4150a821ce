/*
 * Declares the fixed protocol constants, each a Protocol instance built once with the same string
 * passed as both constructor arguments.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.cafmm.impl.IProtocolDAO;
import com.sap.caf.foundation.mm.cafmm.impl.Protocol;

public interface IProtocol
    extends IMFWEnum, IProtocolDAO
{
    public static final IProtocol RFC = new Protocol("RFC", "RFC");
    public static final IProtocol WEB_SERVICE = new Protocol("WEB_SERVICE", "WEB_SERVICE");

    /**
     * Overloads Object.equals rather than overriding it, so it is chosen only when the argument's
     * static type is IProtocol.
     */
    boolean equals(IProtocol param);

    IMFWEnum[] ALL_ENUM_ITEMS = {RFC, WEB_SERVICE};
}
