package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.coremm.impl.IProxyTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.ProxyType;

/** 
 * Enumeration of the element types a proxy can point to.
 */
public interface IProxyType extends IMFWEnum, IProxyTypeDAO {

	/**
	 * An instance of this enumeration item points to a business object.
	 */
	IProxyType BUSINESS_OBJECT = new ProxyType("BUSINESS_OBJECT", "BUSINESS_OBJECT");
	/**
	 * An instance of this enumeration item points to a simple type.
	 */
	IProxyType SIMPLE_TYPE = new ProxyType("SIMPLE_TYPE", "SIMPLE_TYPE");
	/**
	 * An instance of this enumeration item points to a structure.
	 */
	IProxyType STRUCTURE = new ProxyType("STRUCTURE", "STRUCTURE");

	/**
	 * The three element kinds a proxy's targetType may take. A new proxy target kind must be
	 * declared and also appended here so it can be enumerated.
	 */
	public static final IMFWEnum[] ALL_ENUM_ITEMS = { BUSINESS_OBJECT, SIMPLE_TYPE, STRUCTURE };

	/**
	 * Overload of equals for IProxyType arguments. Calls made through Object still go to
	 * equals(Object).
	 */
	public boolean equals(IProxyType obj);

}
