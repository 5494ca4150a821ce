/*
 * Wraps one MessageType enumeration value from the repository; getDataInstance and getEnumId both
 * return that same value.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IMessageTypeDAO;
import com.sap.coremm.MessageType;
import com.sap.coremm.MessageTypeEnum;

public class MessageTypeEnumDAO implements IMessageTypeDAO {

    protected MessageType mmrInstance;
    public Object getDataInstance() {
		return mmrInstance;
	}
    public Object getEnumId() {
		return mmrInstance;
	}

    /**
     * The id must be a String, or the cast throws ClassCastException; MessageTypeEnum.forName
     * turns that name into the value.
     */
    public static IMessageTypeDAO createMessageTypeEnumDAO(IModel model, Object id) {
    	MessageType mmrInstance = MessageTypeEnum.forName((String)id);
    	MessageTypeEnumDAO instance = new MessageTypeEnumDAO(model,mmrInstance);
        return instance;
    }

    /**
     * Wraps a value the caller already holds, without a name lookup.
     */
    public static IMessageTypeDAO createMessageTypeEnumDAO(IModel model, MessageType mmrInstance) {
    	MessageTypeEnumDAO instance = new MessageTypeEnumDAO(model,mmrInstance);
        return instance;
    }
    
    protected MessageTypeEnumDAO(IModel model, MessageType mmrInstance) {
     	this.mmrInstance = mmrInstance;
    }
}
