/*
 * Wraps one ProxyType enumeration value from the repository; getDataInstance and getEnumId both
 * return that same value.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IProxyTypeDAO;
import com.sap.coremm.ProxyType;
import com.sap.coremm.ProxyTypeEnum;

public class ProxyTypeEnumDAO implements IProxyTypeDAO {

    protected ProxyType mmrInstance;
    public Object getDataInstance() {
		return mmrInstance;
	}
    public Object getEnumId() {
		return mmrInstance;
	}

    /**
     * The id must be a String, or the cast throws ClassCastException; ProxyTypeEnum.forName turns
     * that name into the value.
     */
    public static IProxyTypeDAO createProxyTypeEnumDAO(IModel model, Object id) {
    	ProxyType mmrInstance = ProxyTypeEnum.forName((String)id);
    	ProxyTypeEnumDAO instance = new ProxyTypeEnumDAO(model,mmrInstance);
        return instance;
    }

    /**
     * Wraps a value the caller already holds.
     */
    public static IProxyTypeDAO createProxyTypeEnumDAO(IModel model, ProxyType mmrInstance) {
    	ProxyTypeEnumDAO instance = new ProxyTypeEnumDAO(model,mmrInstance);
        return instance;
    }
    
    protected ProxyTypeEnumDAO(IModel model, ProxyType mmrInstance) {
     	this.mmrInstance = mmrInstance;
    }
}
