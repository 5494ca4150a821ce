package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.cafmm.ISimpleTypeType;

public class SimpleTypeType extends AbstractEnum implements
	ISimpleTypeType {


    /**
     * The model argument is unused; the result is the shared constant matching the DAO's enum id,
     * or null for an unknown id.
     */
    public static ISimpleTypeType createSimpleTypeType(IModel model, ISimpleTypeTypeDAO dao) {
	return forName(dao.getEnumId().toString());
    }

    public SimpleTypeType(Object id, String customId) {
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
			.createSimpleTypeTypeDAO(atModel, id);
	return dao.getDataInstance();
    }

    /**
     * An overload, not an override of Object.equals; compares enum ids, and a null id or argument
     * gives false.
     */
    public boolean equals(final ISimpleTypeType _enum) {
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
     * @return ISimpleTypeType or null if there is no enum having the name passed.
     */
    static final public ISimpleTypeType forName(final String name) {
	// Exact, case-sensitive match; names and custom ids are identical, so forCustomId accepts the
	// same strings.
	if ("ATOMIC".equals(name)) {
	    return SimpleTypeType.ATOMIC;
	}
	if ("LIST".equals(name)) {
	    return SimpleTypeType.LIST;
	}
	if ("RESTRICTION".equals(name)) {
	    return SimpleTypeType.RESTRICTION;
	}
	return null;
    }

    /**
     * Get first enum which has the customId passed.
     * 
     * @param customId
     *            to get enum for.
     * @return ISimpleTypeType or null if there is no enum having the customId passed.
     */
    static final public ISimpleTypeType forCustomId(final String customId) {
	if ("ATOMIC".equals(customId)) {
	    return SimpleTypeType.ATOMIC;
	}
	if ("LIST".equals(customId)) {
	    return SimpleTypeType.LIST;
	}
	if ("RESTRICTION".equals(customId)) {
	    return SimpleTypeType.RESTRICTION;
	}
	return null;
    }

}
