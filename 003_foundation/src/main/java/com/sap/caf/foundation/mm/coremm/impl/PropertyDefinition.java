/*
 * Resolves property definition constants from their string names and loads their stored data.
 * Creating one from a DAO turns the DAO's enum id into text and looks it up with forName, so a
 * stored id maps to one of the shared constants rather than a new object. getDataInstance goes
 * through the model's persistency provider to build a DAO for this constant's id in a given model.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.coremm.IPropertyDefinition;

public class PropertyDefinition extends AbstractEnum implements IPropertyDefinition {

	public static IPropertyDefinition createPropertyDefinition(IModel model, IPropertyDefinitionDAO daoArg){
		// An id string that matches no constant gives null, and a null enum id throws
		// NullPointerException at toString.
		return PropertyDefinition.forName(daoArg.getEnumId().toString());
	}

	public PropertyDefinition(Object id, String customEnumId) {
		super(id, customEnumId);
	}

	public Object getDataInstance(IModel atModel) {

		// The DAO factory comes from this constant's own model field, but the DAO is built for
		// atModel. It is stored in the inherited dao field, replacing any earlier one.
		dao = ((IDAOModelFactory)model.getModelPersistencyProvider().getDAOFactory()).createPropertyDefinitionDAO(
				atModel, id);
		return dao.getDataInstance();		
	}	

	/**
	 * Indicates if the provided target argument is equal to <code>this</code> instance of IPropertyDefinition; false otherwise. 
	 * <p>This is a typed version of the standard <code>Object.equals</code> method.
	 * 
	 * @param _enum - expected to be an instance of the AbstractEnum 
	 * @return true if the provided target argument is equal to 
	 * the <code>this</code> instance of IPropertyDefinition; false otherwise 
	 */
	public boolean equals(IPropertyDefinition _enum) {
		// This overloads rather than overrides Object.equals, so collections calling
		// equals(Object) do not use it. Two constants with null ids are not equal.
		if (id != null && _enum != null)
			return id.equals(_enum.getEnumId());
		else
			return false;
	}

	public static final IPropertyDefinition forName(String name)
	{
		// Matching is exact and case-sensitive: "MANDATORY" gives MANDATORY, while "mandatory" or
		// null gives null.
		if ("CREATE_ENABLED".equals(name))
			return CREATE_ENABLED;
		if ("DEFAULT_VALUE".equals(name))
			return DEFAULT_VALUE;
		if ("DELETE_ENABLED".equals(name))
			return DELETE_ENABLED;
		if ("DYNAMIC_VALUE_SET".equals(name))
			return DYNAMIC_VALUE_SET;
		if ("ENABLED".equals(name))
			return ENABLED;
		if ("IS_ALTERNATE_KEY".equals(name))
			return IS_ALTERNATE_KEY;
		if ("MANDATORY".equals(name))
			return MANDATORY;
		if ("READ_ONLY".equals(name))
			return READ_ONLY;
		if ("TEXT_OBJECT_ID".equals(name))
			return TEXT_OBJECT_ID;
		if ("UPDATE_ENABLED".equals(name))
			return UPDATE_ENABLED;
		if ("VALUE_SET".equals(name))
			return VALUE_SET;
		return null;
	}

	public static final IPropertyDefinition forCustomId(String customId)
	{
		// Accepts the same strings as forName, so both return the same constant for any input.
		if ("CREATE_ENABLED".equals(customId))
			return CREATE_ENABLED;
		if ("DEFAULT_VALUE".equals(customId))
			return DEFAULT_VALUE;
		if ("DELETE_ENABLED".equals(customId))
			return DELETE_ENABLED;
		if ("DYNAMIC_VALUE_SET".equals(customId))
			return DYNAMIC_VALUE_SET;
		if ("ENABLED".equals(customId))
			return ENABLED;
		if ("IS_ALTERNATE_KEY".equals(customId))
			return IS_ALTERNATE_KEY;
		if ("MANDATORY".equals(customId))
			return MANDATORY;
		if ("READ_ONLY".equals(customId))
			return READ_ONLY;
		if ("TEXT_OBJECT_ID".equals(customId))
			return TEXT_OBJECT_ID;
		if ("UPDATE_ENABLED".equals(customId))
			return UPDATE_ENABLED;
		if ("VALUE_SET".equals(customId))
			return VALUE_SET;
		return null;
	}

}
