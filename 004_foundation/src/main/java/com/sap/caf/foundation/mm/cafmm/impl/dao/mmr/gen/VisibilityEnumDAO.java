/*
 * Wraps one Visibility enum value as an IVisibilityDAO. A name goes through
 * VisibilityEnum.forName, or an existing value is passed straight to the protected constructor,
 * which only stores it.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IVisibilityDAO;
import com.sap.cafmm.Visibility;
import com.sap.cafmm.VisibilityEnum;

public class VisibilityEnumDAO implements IVisibilityDAO {

    protected Visibility mmrInstance;

    public Object getDataInstance() {
        return mmrInstance;
    }

    public Object getEnumId() {
        // Returns the wrapped value itself, the same object getDataInstance gives, since the enum
        // constant serves as its own id.
        return mmrInstance;
    }

    /**
     * Looks up the enum value by its name.
     */
    public static IVisibilityDAO createVisibilityEnumDAO(IModel model, Object id) {
        Visibility mmrInstance = VisibilityEnum.forName((String)id);
        VisibilityEnumDAO instance = new VisibilityEnumDAO(model, mmrInstance);
        return instance;
    }

    public static IVisibilityDAO createVisibilityEnumDAO(IModel model, Visibility mmrInstance) {
        VisibilityEnumDAO instance = new VisibilityEnumDAO(model, mmrInstance);
        return instance;
    }

    protected VisibilityEnumDAO(IModel model, Visibility mmrInstance) {
        super();

        this.mmrInstance = mmrInstance;
    }

}
