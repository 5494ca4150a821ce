/*
 * Wraps one Xsdtype enumeration value from the repository; getDataInstance and getEnumId both
 * return that same value.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IXSDTypeDAO;
import com.sap.coremm.Xsdtype;
import com.sap.coremm.XsdtypeEnum;

public class XSDTypeEnumDAO implements IXSDTypeDAO {

    protected Xsdtype mmrInstance;
    public Object getDataInstance() {
		return mmrInstance;
	}
    public Object getEnumId() {
		return mmrInstance;
	}

    /**
     * The id must be a String, or the cast throws ClassCastException; XsdtypeEnum.forName turns
     * that name into the value.
     */
    public static IXSDTypeDAO createXSDTypeEnumDAO(IModel model, Object id) {
    	Xsdtype mmrInstance = XsdtypeEnum.forName((String)id);
    	XSDTypeEnumDAO instance = new XSDTypeEnumDAO(model,mmrInstance);
        return instance;
    }

    /**
     * Wraps a value the caller already holds.
     */
    public static IXSDTypeDAO createXSDTypeEnumDAO(IModel model, Xsdtype mmrInstance) {
    	XSDTypeEnumDAO instance = new XSDTypeEnumDAO(model,mmrInstance);
        return instance;
    }
    
    protected XSDTypeEnumDAO(IModel model, Xsdtype mmrInstance) {
     	this.mmrInstance = mmrInstance;
    }
}
