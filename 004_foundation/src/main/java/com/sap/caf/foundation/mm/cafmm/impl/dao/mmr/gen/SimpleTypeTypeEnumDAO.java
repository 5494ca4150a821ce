/*
 * Presents a single SimpleTypeType enum value through ISimpleTypeTypeDAO. Both factories end in
 * the protected constructor, which just stores the value, so the DAO carries no state beyond it.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.ISimpleTypeTypeDAO;
import com.sap.cafmm.SimpleTypeType;
import com.sap.cafmm.SimpleTypeTypeEnum;

public class SimpleTypeTypeEnumDAO implements ISimpleTypeTypeDAO {

    protected SimpleTypeType mmrInstance;

    public Object getDataInstance() {
        return mmrInstance;
    }

    public Object getEnumId() {
        return mmrInstance;
    }

    /**
     * Looks up the enum value by its name.
     */
    public static ISimpleTypeTypeDAO createSimpleTypeTypeEnumDAO(IModel model, Object id) {
        // The id must be a String: any other type fails this cast with ClassCastException, while
        // null passes the cast unchanged.
        SimpleTypeType mmrInstance = SimpleTypeTypeEnum.forName((String)id);
        SimpleTypeTypeEnumDAO instance = new SimpleTypeTypeEnumDAO(model, mmrInstance);
        return instance;
    }

    public static ISimpleTypeTypeDAO createSimpleTypeTypeEnumDAO(IModel model, SimpleTypeType mmrInstance) {
        SimpleTypeTypeEnumDAO instance = new SimpleTypeTypeEnumDAO(model, mmrInstance);
        return instance;
    }

    protected SimpleTypeTypeEnumDAO(IModel model, SimpleTypeType mmrInstance) {
        super();

        this.mmrInstance = mmrInstance;
    }

}
