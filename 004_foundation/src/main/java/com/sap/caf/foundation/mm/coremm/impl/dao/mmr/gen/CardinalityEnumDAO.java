/*
 * Wraps one Cardinality enumeration value from the repository; getDataInstance and getEnumId both
 * return that same value.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.ICardinalityDAO;
import com.sap.coremm.Cardinality;
import com.sap.coremm.CardinalityEnum;

public class CardinalityEnumDAO implements ICardinalityDAO {

    protected Cardinality mmrInstance;
    public Object getDataInstance() {
		return mmrInstance;
	}
    public Object getEnumId() {
		return mmrInstance;
	}

    /**
     * The id must be a String, or the cast throws ClassCastException; CardinalityEnum.forName
     * turns that name into the value.
     */
    public static ICardinalityDAO createCardinalityEnumDAO(IModel model, Object id) {
    	Cardinality mmrInstance = CardinalityEnum.forName((String)id);
    	CardinalityEnumDAO instance = new CardinalityEnumDAO(model,mmrInstance);
        return instance;
    }

    /**
     * Wraps a value the caller already holds, without a name lookup.
     */
    public static ICardinalityDAO createCardinalityEnumDAO(IModel model, Cardinality mmrInstance) {
    	CardinalityEnumDAO instance = new CardinalityEnumDAO(model,mmrInstance);
        return instance;
    }
    
    protected CardinalityEnumDAO(IModel model, Cardinality mmrInstance) {
     	this.mmrInstance = mmrInstance;
    }
}
