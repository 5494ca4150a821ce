package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.cafmm.IStructureTypeType;

public class StructureTypeType extends AbstractEnum implements
	IStructureTypeType {


    /**
     * The model argument is unused; the result is the shared constant matching the DAO's enum id,
     * or null for an unknown id.
     */
    public static IStructureTypeType createStructureTypeType(IModel model, IStructureTypeTypeDAO dao) {
	return forName(dao.getEnumId().toString());
    }

    public StructureTypeType(Object id, String customId) {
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
			.createStructureTypeTypeDAO(atModel, id);
	return dao.getDataInstance();
    }

    /**
     * An overload, not an override of Object.equals; compares enum ids, and a null id or argument
     * gives false.
     */
    public boolean equals(final IStructureTypeType _enum) {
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
     * @return IStructureTypeType or null if there is no enum having the name passed.
     */
    static final public IStructureTypeType forName(final String name) {
	// Exact, case-sensitive match; names and custom ids are identical, so forCustomId accepts the
	// same four strings.
	if ("ALL".equals(name)) {
	    return StructureTypeType.ALL;
	}
	if ("CHOICE".equals(name)) {
	    return StructureTypeType.CHOICE;
	}
	if ("SEQUENCE".equals(name)) {
	    return StructureTypeType.SEQUENCE;
	}
	if ("SIMPLE".equals(name)) {
	    return StructureTypeType.SIMPLE;
	}
	return null;
    }

    /**
     * Get first enum which has the customId passed.
     * 
     * @param customId
     *            to get enum for.
     * @return IStructureTypeType or null if there is no enum having the customId passed.
     */
    static final public IStructureTypeType forCustomId(final String customId) {
	if ("ALL".equals(customId)) {
	    return StructureTypeType.ALL;
	}
	if ("CHOICE".equals(customId)) {
	    return StructureTypeType.CHOICE;
	}
	if ("SEQUENCE".equals(customId)) {
	    return StructureTypeType.SEQUENCE;
	}
	if ("SIMPLE".equals(customId)) {
	    return StructureTypeType.SIMPLE;
	}
	return null;
    }

}
