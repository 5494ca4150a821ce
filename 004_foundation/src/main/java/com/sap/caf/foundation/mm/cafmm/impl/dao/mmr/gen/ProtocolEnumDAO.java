/*
 * Wraps one Protocol enum value behind IProtocolDAO. The static factories either resolve the value
 * from its name with ProtocolEnum.forName or take it as given. The protected constructor keeps
 * creation outside this package and its subclasses to those factories.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IProtocolDAO;
import com.sap.cafmm.Protocol;
import com.sap.cafmm.ProtocolEnum;

public class ProtocolEnumDAO implements IProtocolDAO {

    protected Protocol mmrInstance;

    public Object getDataInstance() {
        return mmrInstance;
    }

    public Object getEnumId() {
        // The enum value is its own id, so this returns the same object as getDataInstance.
        return mmrInstance;
    }

    /**
     * Looks up the enum value by its name.
     */
    public static IProtocolDAO createProtocolEnumDAO(IModel model, Object id) {
        Protocol mmrInstance = ProtocolEnum.forName((String)id);
        ProtocolEnumDAO instance = new ProtocolEnumDAO(model, mmrInstance);
        return instance;
    }

    public static IProtocolDAO createProtocolEnumDAO(IModel model, Protocol mmrInstance) {
        ProtocolEnumDAO instance = new ProtocolEnumDAO(model, mmrInstance);
        return instance;
    }

    protected ProtocolEnumDAO(IModel model, Protocol mmrInstance) {
        super();

        this.mmrInstance = mmrInstance;
    }

}
