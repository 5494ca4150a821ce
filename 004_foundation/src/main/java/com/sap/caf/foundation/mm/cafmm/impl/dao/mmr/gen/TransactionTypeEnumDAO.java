/*
 * Holds a TransactionType enum value and exposes it through ITransactionTypeDAO, where
 * getDataInstance and getEnumId both return that value. Construction goes through the static
 * factories, and the by-name one resolves the value with TransactionTypeEnum.forName.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.ITransactionTypeDAO;
import com.sap.cafmm.TransactionType;
import com.sap.cafmm.TransactionTypeEnum;

public class TransactionTypeEnumDAO implements ITransactionTypeDAO {

    protected TransactionType mmrInstance;

    public Object getDataInstance() {
        return mmrInstance;
    }

    public Object getEnumId() {
        return mmrInstance;
    }

    /**
     * Looks up the enum value by its name.
     */
    public static ITransactionTypeDAO createTransactionTypeEnumDAO(IModel model, Object id) {
        // Casting the Object id to String throws ClassCastException for any non-String key before
        // forName runs.
        TransactionType mmrInstance = TransactionTypeEnum.forName((String)id);
        TransactionTypeEnumDAO instance = new TransactionTypeEnumDAO(model, mmrInstance);
        return instance;
    }

    public static ITransactionTypeDAO createTransactionTypeEnumDAO(IModel model, TransactionType mmrInstance) {
        TransactionTypeEnumDAO instance = new TransactionTypeEnumDAO(model, mmrInstance);
        return instance;
    }

    protected TransactionTypeEnumDAO(IModel model, TransactionType mmrInstance) {
        super();

        this.mmrInstance = mmrInstance;
    }

}
