/*
 * Wraps one ActionType enumeration value from the repository; getDataInstance and getEnumId both
 * return that same value.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IActionTypeDAO;
import com.sap.coremm.ActionType;
import com.sap.coremm.ActionTypeEnum;

public class ActionTypeEnumDAO implements IActionTypeDAO {

    protected ActionType mmrInstance;
    public Object getDataInstance() {
		return mmrInstance;
	}
    public Object getEnumId() {
		return mmrInstance;
	}

    /**
     * The id must be a String, or the cast throws ClassCastException; ActionTypeEnum.forName turns
     * that name into the value.
     */
    public static IActionTypeDAO createActionTypeEnumDAO(IModel model, Object id) {
    	ActionType mmrInstance = ActionTypeEnum.forName((String)id);
    	ActionTypeEnumDAO instance = new ActionTypeEnumDAO(model,mmrInstance);
        return instance;
    }

    /**
     * Wraps a value the caller already holds.
     */
    public static IActionTypeDAO createActionTypeEnumDAO(IModel model, ActionType mmrInstance) {
    	ActionTypeEnumDAO instance = new ActionTypeEnumDAO(model,mmrInstance);
        return instance;
    }
    
    protected ActionTypeEnumDAO(IModel model, ActionType mmrInstance) {
     	this.mmrInstance = mmrInstance;
    }
}
