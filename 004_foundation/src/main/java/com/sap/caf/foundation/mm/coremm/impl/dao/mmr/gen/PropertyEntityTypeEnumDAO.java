/*
 * Wraps one PropertyEntityType enumeration value from the repository behind the DAO interface;
 * getDataInstance and getEnumId both return that same value.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyEntityTypeDAO;
import com.sap.coremm.PropertyEntityType;
import com.sap.coremm.PropertyEntityTypeEnum;

public class PropertyEntityTypeEnumDAO implements IPropertyEntityTypeDAO {

    protected PropertyEntityType mmrInstance;
    public Object getDataInstance() {
		return mmrInstance;
	}
    public Object getEnumId() {
		return mmrInstance;
	}

    /**
     * Resolves the value by name through PropertyEntityTypeEnum.forName; the id must be a String,
     * or the cast throws ClassCastException.
     */
    public static IPropertyEntityTypeDAO createPropertyEntityTypeEnumDAO(IModel model, Object id) {
    	PropertyEntityType mmrInstance = PropertyEntityTypeEnum.forName((String)id);
    	PropertyEntityTypeEnumDAO instance = new PropertyEntityTypeEnumDAO(model,mmrInstance);
        return instance;
    }

    /**
     * Wraps a value the caller already holds, so no lookup by name takes place.
     */
    public static IPropertyEntityTypeDAO createPropertyEntityTypeEnumDAO(IModel model, PropertyEntityType mmrInstance) {
    	PropertyEntityTypeEnumDAO instance = new PropertyEntityTypeEnumDAO(model,mmrInstance);
        return instance;
    }
    
    protected PropertyEntityTypeEnumDAO(IModel model, PropertyEntityType mmrInstance) {
     	this.mmrInstance = mmrInstance;
    }
}
