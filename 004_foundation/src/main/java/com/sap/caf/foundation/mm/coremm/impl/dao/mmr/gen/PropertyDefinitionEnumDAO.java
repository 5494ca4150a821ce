/*
 * Wraps one PropertyDefinition enumeration value from the repository behind the DAO interface;
 * getDataInstance and getEnumId both return that same value.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyDefinitionDAO;
import com.sap.coremm.PropertyDefinition;
import com.sap.coremm.PropertyDefinitionEnum;

public class PropertyDefinitionEnumDAO implements IPropertyDefinitionDAO {

    protected PropertyDefinition mmrInstance;
    public Object getDataInstance() {
		return mmrInstance;
	}
    public Object getEnumId() {
		return mmrInstance;
	}

    /**
     * Resolves the value by name through PropertyDefinitionEnum.forName; the id must be a String,
     * or the cast throws ClassCastException.
     */
    public static IPropertyDefinitionDAO createPropertyDefinitionEnumDAO(IModel model, Object id) {
    	PropertyDefinition mmrInstance = PropertyDefinitionEnum.forName((String)id);
    	PropertyDefinitionEnumDAO instance = new PropertyDefinitionEnumDAO(model,mmrInstance);
        return instance;
    }

    /**
     * Wraps a value the caller already holds, so no lookup by name takes place.
     */
    public static IPropertyDefinitionDAO createPropertyDefinitionEnumDAO(IModel model, PropertyDefinition mmrInstance) {
    	PropertyDefinitionEnumDAO instance = new PropertyDefinitionEnumDAO(model,mmrInstance);
        return instance;
    }
    
    protected PropertyDefinitionEnumDAO(IModel model, PropertyDefinition mmrInstance) {
     	this.mmrInstance = mmrInstance;
    }
}
