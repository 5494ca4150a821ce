/*
 * Resolves a proxy type's persisted enum id to one of three shared constants (BUSINESS_OBJECT,
 * SIMPLE_TYPE, STRUCTURE), and compares and loads such values. The factory looks the id up by its
 * string form and does not build an instance.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.coremm.IProxyType;

public class ProxyType extends AbstractEnum implements IProxyType {
	/**
	 * The model is not used. An unknown id string yields null, and a null id throws on toString.
	 */
	public static IProxyType createProxyType(IModel model, IProxyTypeDAO dao) {
		return forName(dao.getEnumId().toString());
	}

	public ProxyType(Object enumId, String customId) {
		super(enumId, customId);
	}

	/**
	 * Stores a new DAO for atModel in the inherited dao field before returning that DAO's data
	 * instance.
	 */
	public Object getDataInstance(IModel atModel) {
		// do not include the logic here which requires mfw runtime object (i.e.
		// another model element).

		this.dao = ((IDAOModelFactory) this.model
				.getModelPersistencyProvider().getDAOFactory())
				.createProxyTypeDAO(atModel, this.id);
		return this.dao.getDataInstance();
	}

	public boolean equals(IProxyType otherEnum) {
		// False when either the own id or the argument is null. Otherwise the ids are compared
		// with equals.
		if (id != null && otherEnum != null)
			return this.id.equals(otherEnum.getEnumId());
		else
			return false;
	}

	/**
	 * Exact, case-sensitive match, so "structure" or null returns null. forCustomId uses the same
	 * three strings.
	 */
	public static final IProxyType forName(String name) {
		if ("BUSINESS_OBJECT".equals(name)) {
			return ProxyType.BUSINESS_OBJECT;
		} else if ("SIMPLE_TYPE".equals(name)) {
			return ProxyType.SIMPLE_TYPE;
		} else if ("STRUCTURE".equals(name)) {
			return ProxyType.STRUCTURE;

		}

		return null;
	}

	public static final IProxyType forCustomId(String customId) {
		if ("BUSINESS_OBJECT".equals(customId)) {
			return ProxyType.BUSINESS_OBJECT;
		} else if ("SIMPLE_TYPE".equals(customId)) {
			return ProxyType.SIMPLE_TYPE;
		} else if ("STRUCTURE".equals(customId)) {
			return ProxyType.STRUCTURE;

		}

		return null;
	}
}
