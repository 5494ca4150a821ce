/*
 * Declares six transaction type constants, each a TransactionType created once with one string
 * repeated for both constructor arguments, together with an array that enumerates them.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.cafmm.impl.ITransactionTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.TransactionType;

public interface ITransactionType
    extends IMFWEnum, ITransactionTypeDAO
{
    public static final ITransactionType MANDATORY = new TransactionType("MANDATORY", "MANDATORY");
    public static final ITransactionType NEVER = new TransactionType("NEVER", "NEVER");
    public static final ITransactionType NOT_SUPPORTED = new TransactionType("NOT_SUPPORTED", "NOT_SUPPORTED");
    public static final ITransactionType REQUIRED = new TransactionType("REQUIRED", "REQUIRED");
    public static final ITransactionType REQUIRES_NEW = new TransactionType("REQUIRES_NEW", "REQUIRES_NEW");
    public static final ITransactionType SUPPORTS = new TransactionType("SUPPORTS", "SUPPORTS");

    /**
     * This is an overload that takes ITransactionType, so a call whose argument is typed as Object
     * still goes to Object.equals.
     */
    boolean equals(ITransactionType param);

    /**
     * Six entries in the same order as the declarations; a constant added without being listed
     * here is left out of any enumeration.
     */
    IMFWEnum[] ALL_ENUM_ITEMS = {MANDATORY, NEVER, NOT_SUPPORTED, REQUIRED, REQUIRES_NEW, SUPPORTS};
}
