package com.sap.caf.foundation.mfw.utilities;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.coremm.IXSDType;

import java.util.ArrayList;
import java.util.List;

/**
 * Class providing utility operations related to XSD types and their values
 */
public final class XSDTypeUtils {

	/**
	 * Constants pointing to kind of XSD types which can be filtered through getXSDTypes method.
	 */
	public static final int ALL_KNOWN_TYPES = 0;

	/**
	 * The constants are array indexes into types; any other id throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int BUILT_IN_SIMPLE_TYPES = 1;

	private static final Object[] types = new Object[2];

	static {
		List<IMFWEnum> list = new ArrayList<IMFWEnum>();
		for (IMFWEnum enumValue : IXSDType.ALL_ENUM_ITEMS) {
			IXSDType current = (IXSDType) enumValue;
			// The simple set leaves out ANY, ANY_SIMPLE and NOTATION, and keeps the enum order.
			if (!(IXSDType.ANY.equals(current) || IXSDType.ANY_SIMPLE.equals(current) || IXSDType.NOTATION
					.equals(current))) {
				list.add(enumValue);
			}
		}
		// The array of all items is shared, not copied, so callers can change what later callers
		// get.
		types[ALL_KNOWN_TYPES] = IXSDType.ALL_ENUM_ITEMS;
		types[BUILT_IN_SIMPLE_TYPES] = list.toArray(new IMFWEnum[list.size()]);
	}

	/**
	 * Private constructor to prevent from instantiation
	 */
	private XSDTypeUtils() {
	}

	/**
	 * Get the values of the XSD types given the type to be returned
	 */
	public static IMFWEnum[] getXSDTypes(int typeId) {
		return (IMFWEnum[]) types[typeId];
	}
}
