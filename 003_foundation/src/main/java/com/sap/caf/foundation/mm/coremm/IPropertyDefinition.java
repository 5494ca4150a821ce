package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyDefinitionDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyDefinition;

/** 
 * Enumeration of the property definitions.
 */
public interface IPropertyDefinition extends IMFWEnum, IPropertyDefinitionDAO {

	/**
	 * Specifies whether a value can be added within the create mode. This value is a bit mask, that must be an
	 * integer greater or egal to 0.
	 */
	IPropertyDefinition CREATE_ENABLED = new PropertyDefinition("CREATE_ENABLED", "CREATE_ENABLED");
	/**
	 * Defines the default value that will be pre-filled when a user creates the object.
	 */
	IPropertyDefinition DEFAULT_VALUE = new PropertyDefinition("DEFAULT_VALUE", "DEFAULT_VALUE");
	/**
	 * Specifies whether a value can be deleted within the update mode. This value is a bit mask, that must be an
	 * integer greater or egal to 0.
	 */
	IPropertyDefinition DELETE_ENABLED = new PropertyDefinition("DELETE_ENABLED", "DELETE_ENABLED");
	/**
	 * Definition a dynamic value set on run-time, execute the fields value and the pre-step are executed based
	 * on the input parameters (e.g. query parameters for business object nodes or attributes of the same
	 * structure). The input parameter values are filled by the user base on the parameters (query parameters for
	 * bons, attributes of the same structure). A list of value is the user retrieved as the result. This result
	 * can for example be selected using a form of value help. Furthermore the retrieved value may be used to
	 * trigger internals (e.g. retrieve and update another attribute) - it is wired so to speak.
	 */
	IPropertyDefinition DYNAMIC_VALUE_SET = new PropertyDefinition("DYNAMIC_VALUE_SET", "DYNAMIC_VALUE_SET");
	/**
	 * Enables a property of a parent object.
	 */
	IPropertyDefinition ENABLED = new PropertyDefinition("ENABLED", "ENABLED");
	/**
	 * Specifies whether an attribute is part of a identifier sub-structure and thus not part of the primary key.
	 */
	IPropertyDefinition IS_ALTERNATE_KEY = new PropertyDefinition("IS_ALTERNATE_KEY", "IS_ALTERNATE_KEY");
	/**
	 * This property defines the attribute as mandatory. This value is a bit mask, that must be an integer.
	 * 
	 * <ul>
	 * <li>null means it behaves like 0</li>
	 * <li>0 means the attribute is not mandatory</li>
	 * <li>&gt;0 means the attribute is mandatory</li>
	 * </ul>
	 */
	IPropertyDefinition MANDATORY = new PropertyDefinition("MANDATORY", "MANDATORY");
	/**
	 * Defines if an attribute is not changeable. The attribute can be defined as read only. This value is a bit
	 * mask, that must be an integer. After each modify action, a classValue(calculate) service is triggered:
	 * 
	 * <ul>
	 * <li>null means it behaves like 0 (not read only)</li>
	 * <li>0 means the attribute is not read only</li>
	 * <li>&gt;0 means the attribute is always read only</li>
	 * </ul>
	 */
	IPropertyDefinition READ_ONLY = new PropertyDefinition("READ_ONLY", "READ_ONLY");
	/**
	 * Defines the text object type to be used from Text Object Data Service. Only stored in the class instance
	 * but not in the object
	 */
	IPropertyDefinition TEXT_OBJECT_ID = new PropertyDefinition("TEXT_OBJECT_ID", "TEXT_OBJECT_ID");
	/**
	 * Specifies whether an exisitng value can be set within the update mode. This value is a bit mask, that must
	 * be an integer greater or egal to 0.
	 */
	IPropertyDefinition UPDATE_ENABLED = new PropertyDefinition("UPDATE_ENABLED", "UPDATE_ENABLED");
	/**
	 * Only predefined value(s) based on additional definition are allowed for this attribute. The value set can
	 * be of business object node, structure, operation, class or service. The value set must be definition in
	 * "ValueSet" object - attribute "name"
	 */
	IPropertyDefinition VALUE_SET = new PropertyDefinition("VALUE_SET", "VALUE_SET");

	/**
	 * Holds all eleven property definitions in alphabetical order, matching the declaration order
	 * above. A new definition must be added here as well, or iteration over the enumeration will
	 * skip it. Several of these definitions hold bit-mask integers. For MANDATORY and READ_ONLY,
	 * null is treated as 0 and any value greater than 0 turns the flag on, so a stored 4 counts as
	 * set just like 1 does.
	 */
	public static final IMFWEnum[] ALL_ENUM_ITEMS = { CREATE_ENABLED, DEFAULT_VALUE, DELETE_ENABLED,
			DYNAMIC_VALUE_SET, ENABLED, IS_ALTERNATE_KEY, MANDATORY, READ_ONLY, TEXT_OBJECT_ID,
			UPDATE_ENABLED, VALUE_SET };

	/**
	 * Typed overload that compares two definitions. It does not override equals(Object), so
	 * collections and hash-based lookups use the inherited equality, not this method.
	 */
	public boolean equals(IPropertyDefinition obj);

}
