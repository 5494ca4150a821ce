package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.cafmm.IProtocol;

public class Protocol extends AbstractEnum implements
	IProtocol {


    /**
     * The model argument is unused; the result is the shared constant matching the DAO's enum id,
     * or null if the id names no known protocol.
     */
    public static IProtocol createProtocol(IModel model, IProtocolDAO dao) {
	return forName(dao.getEnumId().toString());
    }

    public Protocol(Object id, String customId) {
	super(id, customId);
    }

    /* (non-Javadoc)
     * @see com.sap.caf.foundation.mfw.impl.AbstractEnum#getDataInstance(com.sap.caf.foundation.mfw.IModel)
     */
    public Object getDataInstance(IModel atModel) {
	// Replaces the cached dao with one bound to the given model, so later calls use the model from
	// the most recent call.
	dao =
		((IDAOModelFactory) model.getModelPersistencyProvider().getDAOFactory())
			.createProtocolDAO(atModel, id);
	return dao.getDataInstance();
    }

    /**
     * An overload taking IProtocol, not an override of Object.equals; equality is by enum id, and
     * a null id never equals anything.
     */
    public boolean equals(final IProtocol _enum) {
	if (id == null || _enum == null) {
	    return false;
	}
	return id.equals(_enum.getEnumId());
    }


    /**
     * Get first enum which has the name passed.
     * 
     * @param name
     *            to get enum for.
     * @return IProtocol or null if there is no enum having the name passed.
     */
    static final public IProtocol forName(final String name) {
	// Names and custom ids coincide here, so forName and forCustomId accept the same strings;
	// matching is exact and case sensitive.
	if ("RFC".equals(name)) {
	    return Protocol.RFC;
	}
	if ("WEB_SERVICE".equals(name)) {
	    return Protocol.WEB_SERVICE;
	}
	return null;
    }

    /**
     * Get first enum which has the customId passed.
     * 
     * @param customId
     *            to get enum for.
     * @return IProtocol or null if there is no enum having the customId passed.
     */
    static final public IProtocol forCustomId(final String customId) {
	if ("RFC".equals(customId)) {
	    return Protocol.RFC;
	}
	if ("WEB_SERVICE".equals(customId)) {
	    return Protocol.WEB_SERVICE;
	}
	return null;
    }

}
