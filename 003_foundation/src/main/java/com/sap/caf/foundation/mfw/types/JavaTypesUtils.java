/*
 * Holds Java type names as strings and maps each primitive name to its wrapper class name. Every
 * name comes from Class.getName, so primitives read as "int" and the rest as fully qualified names
 * such as "java.lang.Integer". A static block fills one lookup table once, when the class loads,
 * and both public methods only read that table.
 */
package com.sap.caf.foundation.mfw.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

public final class JavaTypesUtils {
	/**
	 * Keys of the lookup table below are these bare primitive names; the eight values are the
	 * boxed names that follow.
	 */
	public static final String JAVA_TYPE_PRIMITIVE_BYTE = byte.class.getName();
	public static final String JAVA_TYPE_PRIMITIVE_BOOLEAN = boolean.class.getName();
	public static final String JAVA_TYPE_PRIMITIVE_CHAR = char.class.getName();
	public static final String JAVA_TYPE_PRIMITIVE_DOUBLE = double.class.getName();
	public static final String JAVA_TYPE_PRIMITIVE_FLOAT = float.class.getName();
	public static final String JAVA_TYPE_PRIMITIVE_INT = int.class.getName();
	public static final String JAVA_TYPE_PRIMITIVE_LONG = long.class.getName();
	public static final String JAVA_TYPE_PRIMITIVE_SHORT = short.class.getName();
	
	
	public static final String JAVA_TYPE_BOXED_CHAR = Character.class.getName();
	public static final String JAVA_TYPE_OBJECT = Object.class.getName();
	
	public static final String JAVA_TYPE_BOXED_BYTE = Byte.class.getName();
	public static final String JAVA_TYPE_BOXED_BOOLEAN = Boolean.class.getName();
	public static final String JAVA_TYPE_BOXED_DOUBLE = Double.class.getName();
	public static final String JAVA_TYPE_BOXED_FLOAT = Float.class.getName();
	public static final String JAVA_TYPE_BOXED_INT = Integer.class.getName();
	public static final String JAVA_TYPE_BOXED_LONG = Long.class.getName();
	public static final String JAVA_TYPE_BOXED_SHORT = Short.class.getName();

	public static final String JAVA_TYPE_STRING = String.class.getName();
	public static final String JAVA_TYPE_BIG_DECIMAL = BigDecimal.class.getName();
	public static final String JAVA_TYPE_BIG_INTEGER = BigInteger.class.getName();
	public static final String JAVA_TYPES_QNAME = QName.class.getName();
		
	public static final String JAVA_TYPE_XML_GREGORIAN_CALENDAR = XMLGregorianCalendar.class.getName();
	public static final String JAVA_TYPE_XML_DURATION = Duration.class.getName();
	
	/**
	 * Keyed by primitive name, valued by wrapper name, with exactly the eight entries put below;
	 * void has no entry.
	 */
	private static final Map<String, String> boxedForPrimitiveTypesMap_;
	
	static {
		Map<String, String> boxedForPrimitiveTypesMap = new HashMap<String, String>();
		boxedForPrimitiveTypesMap.put(JAVA_TYPE_PRIMITIVE_BYTE, JAVA_TYPE_BOXED_BYTE);
		boxedForPrimitiveTypesMap.put(JAVA_TYPE_PRIMITIVE_BOOLEAN, JAVA_TYPE_BOXED_BOOLEAN);
		boxedForPrimitiveTypesMap.put(JAVA_TYPE_PRIMITIVE_CHAR, JAVA_TYPE_BOXED_CHAR);
		boxedForPrimitiveTypesMap.put(JAVA_TYPE_PRIMITIVE_DOUBLE, JAVA_TYPE_BOXED_DOUBLE);
		boxedForPrimitiveTypesMap.put(JAVA_TYPE_PRIMITIVE_FLOAT, JAVA_TYPE_BOXED_FLOAT);
		boxedForPrimitiveTypesMap.put(JAVA_TYPE_PRIMITIVE_INT, JAVA_TYPE_BOXED_INT);
		boxedForPrimitiveTypesMap.put(JAVA_TYPE_PRIMITIVE_LONG, JAVA_TYPE_BOXED_LONG);
		boxedForPrimitiveTypesMap.put(JAVA_TYPE_PRIMITIVE_SHORT, JAVA_TYPE_BOXED_SHORT);
		
		// Wrapped as unmodifiable so the shared static table cannot be altered through this field
		// after class initialisation.
		boxedForPrimitiveTypesMap_ = Collections.unmodifiableMap(boxedForPrimitiveTypesMap);
	}
			
	
	/**
	 * For example, "long" gives "java.lang.Long" and "char" gives "java.lang.Character"; a name
	 * not in the table, such as "java.lang.String", is returned unchanged.
	 */
	public static String getBoxedTypeNameForPrimitive(String primitiveTypeName){
		String boxedTypeName = boxedForPrimitiveTypesMap_.get(primitiveTypeName);
		if (boxedTypeName != null)
			return boxedTypeName;
		
		return primitiveTypeName;
	}
	
	
	/**
	 * Matching is exact and case sensitive, so "Int", "void" and boxed names such as
	 * "java.lang.Integer" all give false.
	 */
	public static boolean isPrimitiveType(String primitiveTypeName){
		return boxedForPrimitiveTypesMap_.containsKey(primitiveTypeName);
	}
	
	/**
	 * Private so the class cannot be instantiated; it only offers static members.
	 */
	private JavaTypesUtils() {
	}
}
