package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyEntityTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyEntityType;

/** 
 * Enumeration of the entity types a property container can belong to.
 */
public interface IPropertyEntityType extends IMFWEnum, IPropertyEntityTypeDAO {

	/**
	 * An instance of this enumeration item defines an action.
	 */
	IPropertyEntityType ACTION = new PropertyEntityType("ACTION", "ACTION");
	/**
	 * An instance of this enumeration item defines an association.
	 */
	IPropertyEntityType ASSOCIATION = new PropertyEntityType("ASSOCIATION", "ASSOCIATION");
	/**
	 * An instance of this enumeration item defines an attribute.
	 */
	IPropertyEntityType ATTRIBUTE = new PropertyEntityType("ATTRIBUTE", "ATTRIBUTE");
	/**
	 * An instance of this enumeration item defines an business object node.
	 */
	IPropertyEntityType BUSINESS_OBJECT_NODE = new PropertyEntityType("BUSINESS_OBJECT_NODE",
			"BUSINESS_OBJECT_NODE");
	/**
	 * An instance of this enumeration item defines a query.
	 */
	IPropertyEntityType QUERY = new PropertyEntityType("QUERY", "QUERY");

	/**
	 * The five entity kinds a property container can be attached to, in declaration order. A
	 * container's entityType is expected to be one of these items, so a new kind must be declared
	 * and also listed here.
	 */
	public static final IMFWEnum[] ALL_ENUM_ITEMS = { ACTION, ASSOCIATION, ATTRIBUTE, BUSINESS_OBJECT_NODE,
			QUERY };

	/**
	 * Typed comparison overload. It is bound at compile time, so it is used only when both sides
	 * are statically IPropertyEntityType.
	 */
	public boolean equals(IPropertyEntityType obj);

}
