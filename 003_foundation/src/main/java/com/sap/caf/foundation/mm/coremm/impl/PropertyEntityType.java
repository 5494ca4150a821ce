/*
 * Maps the persisted enum id of a property entity type to one of five shared constants (ACTION,
 * ASSOCIATION, ATTRIBUTE, BUSINESS_OBJECT_NODE, QUERY), and compares and loads such values. The
 * factory reads the id from the DAO and resolves its string form through forName, so it returns an
 * existing constant rather than building an instance.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.coremm.IPropertyEntityType;

public class PropertyEntityType extends AbstractEnum implements
		IPropertyEntityType {
	/**
	 * The model argument is not used. An id whose string form is none of the five names gives
	 * null, and a null id throws NullPointerException on toString.
	 */
	public static IPropertyEntityType createPropertyEntityType(IModel model,
			IPropertyEntityTypeDAO dao) {
		return forName(dao.getEnumId().toString());
	}

	public PropertyEntityType(Object enumId, String customId) {
		super(enumId, customId);
	}

	/**
	 * Replaces the inherited dao field with a new DAO for atModel, made by this enum's own model
	 * factory, and returns that DAO's data instance.
	 */
	public Object getDataInstance(IModel atModel) {
		// do not include the logic here which requires mfw runtime object (i.e.
		// another model element).

		this.dao = ((IDAOModelFactory) this.model
				.getModelPersistencyProvider().getDAOFactory())
				.createPropertyEntityTypeDAO(atModel, this.id);
		return this.dao.getDataInstance();
	}

	public boolean equals(IPropertyEntityType otherEnum) {
		// Equal only when both ids are present and match by the id's own equals. A null id or a
		// null argument gives false.
		if (id != null && otherEnum != null)
			return this.id.equals(otherEnum.getEnumId());
		else
			return false;
	}

	/**
	 * Matching is exact and case-sensitive, so "action" or null falls through to null. forCustomId
	 * accepts the same five strings.
	 */
	public static final IPropertyEntityType forName(String name) {
		if ("ACTION".equals(name)) {
			return PropertyEntityType.ACTION;
		} else if ("ASSOCIATION".equals(name)) {
			return PropertyEntityType.ASSOCIATION;
		} else if ("ATTRIBUTE".equals(name)) {
			return PropertyEntityType.ATTRIBUTE;
		} else if ("BUSINESS_OBJECT_NODE".equals(name)) {
			return PropertyEntityType.BUSINESS_OBJECT_NODE;
		} else if ("QUERY".equals(name)) {
			return PropertyEntityType.QUERY;

		}

		return null;
	}

	public static final IPropertyEntityType forCustomId(String customId) {
		if ("ACTION".equals(customId)) {
			return PropertyEntityType.ACTION;
		} else if ("ASSOCIATION".equals(customId)) {
			return PropertyEntityType.ASSOCIATION;
		} else if ("ATTRIBUTE".equals(customId)) {
			return PropertyEntityType.ATTRIBUTE;
		} else if ("BUSINESS_OBJECT_NODE".equals(customId)) {
			return PropertyEntityType.BUSINESS_OBJECT_NODE;
		} else if ("QUERY".equals(customId)) {
			return PropertyEntityType.QUERY;

		}

		return null;
	}
}
