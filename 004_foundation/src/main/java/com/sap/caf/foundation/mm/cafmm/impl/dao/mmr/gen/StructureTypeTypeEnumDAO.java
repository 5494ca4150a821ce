/*
 * Adapts one StructureTypeType enum value to IStructureTypeTypeDAO. Callers reach the value by
 * name through StructureTypeTypeEnum.forName or hand it over directly, and both reads return that
 * same stored object.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IStructureTypeTypeDAO;
import com.sap.cafmm.StructureTypeType;
import com.sap.cafmm.StructureTypeTypeEnum;

public class StructureTypeTypeEnumDAO implements IStructureTypeTypeDAO {

    /**
     * Set once by the constructor; no method in this class reassigns it.
     */
    protected StructureTypeType mmrInstance;

    public Object getDataInstance() {
        return mmrInstance;
    }

    public Object getEnumId() {
        return mmrInstance;
    }

    /**
     * Looks up the enum value by its name.
     */
    public static IStructureTypeTypeDAO createStructureTypeTypeEnumDAO(IModel model, Object id) {
        StructureTypeType mmrInstance = StructureTypeTypeEnum.forName((String)id);
        StructureTypeTypeEnumDAO instance = new StructureTypeTypeEnumDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Skips the name lookup; the given value, null included, is stored as is.
     */
    public static IStructureTypeTypeDAO createStructureTypeTypeEnumDAO(IModel model, StructureTypeType mmrInstance) {
        StructureTypeTypeEnumDAO instance = new StructureTypeTypeEnumDAO(model, mmrInstance);
        return instance;
    }

    protected StructureTypeTypeEnumDAO(IModel model, StructureTypeType mmrInstance) {
        super();

        this.mmrInstance = mmrInstance;
    }

}
