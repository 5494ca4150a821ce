package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.cafmm.IOperationType;

/**
 * A Value Object with a given set of Values. The OperationType is used to classify {@link IOperation}s. 
 * These are the main pre defined types that AFO recognizes:
 * <ul>
 * <li><i>VALUEHELP</i> - operation that returns valuehelp</li>
 * <li><i>BW_EXTRACT</i> - operation that is used to extract data for BW</li>
 * <li><i>FINDBY</i> - operation that takes search parameters and returns a list matching an object search</li>
 * <li><i>VALIDATE</i> - operation to validate an object</li>
 * <li><i>INTERFACE</i> - operation that exchanges operation messages.</li>
 * <li><i>UPDATE</i> - operation to update an object</li>
 * <li><i>CREATE</i> - operation to create a new object</li>
 * <li><i>DELETE</i> - operation to delete an object</li>
 * </ul>
 * For the {@link OperationType} a relation to the Persistency context is used.
 */
public class OperationType extends AbstractEnum implements IOperationType {

	public static IOperationType createOperationType(IModel aParent, IOperationTypeDAO aDao) {
		// The stored enum id is mapped back through forName, so the shared constant is returned
		// and parent is not used. An unknown id gives null, and a null id throws.
		return forName(aDao.getEnumId().toString());
	}
	
	/**
	 * Constructor for the ENUM persistent field from the DB.
	 * 
	 * @param aId The id
	 * @param aCustomId A custom id of the field
	 */
	public OperationType(Object aId, String aCustomId) {
		super(aId, aCustomId);
	}

	/**
 	 * The data instance of the operation type.
	 * 
	 * @return The data instance of the operation type.
	 */
	public Object getDataInstance(IModel aModel) {
		// The DAO is created from the field model's persistence provider but is given the argument
		// model; the created DAO replaces the dao field each call.
		dao = ((IDAOModelFactory) model.getModelPersistencyProvider().getDAOFactory()).createOperationTypeDAO(aModel, id);
		return dao.getDataInstance();
	}
	
    /**
     * Comparison method like equals, but with type specific parameter. 
	 *
	 * @param aEnum The ENUM beside which should be compared.
	 * 
	 * @return <code>true</code> If the given ENUM is the same as this object. 
     */
	public boolean equals(IOperationType aEnum) {
		// Only the ids are compared, so any object with the same enum id counts as equal. A null
		// id on either side gives false, even when both are null.
		if (id != null && aEnum != null) {
			return id.equals(aEnum.getEnumId());
		} 
		return false;
	}

	/**
	 * Returns an operationtype-instance for the incoming operation-type description.
	 * 
	 * @param aName The name of the required OperationType-instance
	 * 
	 * @return The operationType-instance (or null, if no instance is defined which matches to 
	 *         the incoming operation-type type name.
	 */
	public static final IOperationType forName(String aName) {
		// Names must match exactly, with matching case. Only the fourteen names below are
		// recognized, and anything else, including null, gives null.
		if("BW_EXTRACT".equals(aName))
			return BW_EXTRACT;
		if("CREATE".equals(aName))
			return CREATE;
		if("CUSTOM".equals(aName))
			return CUSTOM;
		if("DELETE".equals(aName))
			return DELETE;
		if("FINDBY".equals(aName))
			return FINDBY;
		if("INTERFACE".equals(aName))
			return INTERFACE;
		if("READ".equals(aName))
			return READ;
		if("TRANSIENT_FINDBY".equals(aName))
			return TRANSIENT_FINDBY;
		if("UPDATE".equals(aName))
			return UPDATE;
		if("VALIDATE".equals(aName))
			return VALIDATE;
		if("VALUEHELP".equals(aName))
			return VALUEHELP;
        if("CREATE_MULTIPLE".equals(aName))
            return CREATE_MULTIPLE;
        if("UPDATE_MULTIPLE".equals(aName))
            return UPDATE_MULTIPLE;
        if("DELETE_MULTIPLE".equals(aName))
            return DELETE_MULTIPLE;
		//if no match was found null will be returned!
		return null;
	}
	
	/**
	 * Returns an operationtype-instance for the incoming operation-type description.
	 * 
	 * @param aCustomId The name of the required OperationType-instance
	 * 
	 * @return The operationType-instance (or null, if no instance is defined which matches to 
	 *         the incoming operation-type type name.
	 */
	public static final IOperationType forCustomId(String aCustomId) {
		// Uses the same names and constants as forName, so a custom id maps to the same instance
		// as its name.
		if("BW_EXTRACT".equals(aCustomId))
			return BW_EXTRACT;
		if("CREATE".equals(aCustomId))
			return CREATE;
		if("CUSTOM".equals(aCustomId))
			return CUSTOM;
		if("DELETE".equals(aCustomId))
			return DELETE;
		if("FINDBY".equals(aCustomId))
			return FINDBY;
		if("INTERFACE".equals(aCustomId))
			return INTERFACE;
		if("READ".equals(aCustomId))
			return READ;
		if("TRANSIENT_FINDBY".equals(aCustomId))
			return TRANSIENT_FINDBY;
		if("UPDATE".equals(aCustomId))
			return UPDATE;
		if("VALIDATE".equals(aCustomId))
			return VALIDATE;
		if("VALUEHELP".equals(aCustomId))
			return VALUEHELP;
        if("CREATE_MULTIPLE".equals(aCustomId))
            return CREATE_MULTIPLE;
        if("UPDATE_MULTIPLE".equals(aCustomId))
            return UPDATE_MULTIPLE;
        if("DELETE_MULTIPLE".equals(aCustomId))
            return DELETE_MULTIPLE;
		//if no match was found null will be returned!
		return null;
	}
}
