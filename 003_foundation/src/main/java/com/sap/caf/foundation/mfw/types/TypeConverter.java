/*
 * Holds a fixed table, filled once in the static initializer, that gives each XSD built-in type
 * its default property values keyed by attribute descriptor: the Java class name, the array flag,
 * the DDIC built-in type and, for string, a default length. Two private writers fill the table,
 * and the public readers look values up, returning null, 0 or false when nothing is stored.
 * Default literal values are handed off to the shared TypeValuesConverter instance.
 */
package com.sap.caf.foundation.mfw.types;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.DDICSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IXSDType;

import java.util.HashMap;
import java.util.Map;

/**This class is helping with the usage of the type conversion from one type of the metamodel to another. 
 */
public class TypeConverter {

    /**
     * The outer key is the XSD type and the inner key is the attribute descriptor; an inner map is
     * created the first time any property is written for a type and is never removed.
     */
    private static Map<IXSDType, Map<IMFWAttributeDescriptor, Object>> defaultProperties = new HashMap<IXSDType, Map<IMFWAttributeDescriptor, Object>>();

    static {

        // Binary XSD types map to the primitive byte type with the array flag set, so base64Binary
        // is described as a byte array stored as DDIC binary; hexBinary below gets the same
        // values.
        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.BASE64BINARY,
            JavaTypesUtils.JAVA_TYPE_PRIMITIVE_BYTE, "binary", Boolean.TRUE);

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.BOOLEAN, JavaTypesUtils.JAVA_TYPE_BOXED_BOOLEAN, "short");
        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.BYTE, JavaTypesUtils.JAVA_TYPE_BOXED_BYTE, "short",
            Boolean.FALSE);

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.DATE, JavaTypesUtils.JAVA_TYPE_XML_GREGORIAN_CALENDAR, "date");
        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.DATETIME,
            JavaTypesUtils.JAVA_TYPE_XML_GREGORIAN_CALENDAR, "timestamp");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.INTEGER, JavaTypesUtils.JAVA_TYPE_BIG_INTEGER, "long");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.DECIMAL, JavaTypesUtils.JAVA_TYPE_BIG_DECIMAL, "decimal");

        // This string entry is written before the Java and DDIC entries further down; because each
        // write merges into the existing inner map, the length of 30 survives and string ends up
        // with four properties.
        putDefaultPropertyForXSDType(IXSDType.STRING, DDICSimpleTypeAspectDescriptor.DEFAULT_LENGTH, new Integer(30));

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.DOUBLE, JavaTypesUtils.JAVA_TYPE_BOXED_DOUBLE, "double");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.DURATION, JavaTypesUtils.JAVA_TYPE_XML_DURATION, "string");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.FLOAT, JavaTypesUtils.JAVA_TYPE_BOXED_FLOAT, "float");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.GDAY, JavaTypesUtils.JAVA_TYPE_XML_GREGORIAN_CALENDAR,
            "string");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.GMONTH, JavaTypesUtils.JAVA_TYPE_XML_GREGORIAN_CALENDAR,
            "string");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.GMONTHDAY,
            JavaTypesUtils.JAVA_TYPE_XML_GREGORIAN_CALENDAR, "string");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.GYEAR, JavaTypesUtils.JAVA_TYPE_XML_GREGORIAN_CALENDAR,
            "string");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.GYEARMONTH,
            JavaTypesUtils.JAVA_TYPE_XML_GREGORIAN_CALENDAR, "string");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.HEXBINARY,
            JavaTypesUtils.JAVA_TYPE_PRIMITIVE_BYTE, "binary", Boolean.TRUE);

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.NOTATION, JavaTypesUtils.JAVA_TYPES_QNAME, "string");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.QNAME, JavaTypesUtils.JAVA_TYPES_QNAME, "string");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.STRING, JavaTypesUtils.JAVA_TYPE_STRING, "string");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.TIME, JavaTypesUtils.JAVA_TYPE_XML_GREGORIAN_CALENDAR,
            "time");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.ANY, JavaTypesUtils.JAVA_TYPE_OBJECT, "binary");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.ANY_SIMPLE, JavaTypesUtils.JAVA_TYPE_OBJECT, "binary");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.ANYURI, JavaTypesUtils.JAVA_TYPE_STRING, "string");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.SHORT, JavaTypesUtils.JAVA_TYPE_BOXED_SHORT, "short");
        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.INT, JavaTypesUtils.JAVA_TYPE_BOXED_INT, "integer");
        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.LONG, JavaTypesUtils.JAVA_TYPE_BOXED_LONG, "long");
        // Each unsigned type gets the Java type one step wider than its signed counterpart:
        // unsignedByte to boxed short, unsignedShort to boxed int and unsignedInt to boxed long,
        // with matching DDIC types.
        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.UNSIGNEDBYTE,
            JavaTypesUtils.JAVA_TYPE_BOXED_SHORT, "short");
        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.UNSIGNEDSHORT, JavaTypesUtils.JAVA_TYPE_BOXED_INT, "integer");
        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.UNSIGNEDINT, JavaTypesUtils.JAVA_TYPE_BOXED_LONG, "long");

        putDefaultJavaAndDDICPropertiesForXSDType(IXSDType.IDREF, JavaTypesUtils.JAVA_TYPE_OBJECT, "binary");

    }

    /**
     * Returns null both when the XSD type has no entry and when it has one but not for this
     * descriptor, so callers cannot tell the two cases apart.
     */
    public static Object getDefaultPropertyForXSDType(final IXSDType xsdType,
        final IMFWAttributeDescriptor attributeDescriptor) {
        Map<IMFWAttributeDescriptor, Object> props = defaultProperties.get(xsdType);
        if (props != null) {
            return props.get(attributeDescriptor);
        }
        return null;
    }

    private static void putDefaultPropertyForXSDType(final IXSDType xsdType,
        final IMFWAttributeDescriptor attributeDescriptor, Object value) {
        // Merges rather than replaces: an existing inner map is reused and only this descriptor's
        // value is overwritten, and putting the map back matters only when it was just created.
        Map<IMFWAttributeDescriptor, Object> props = defaultProperties.get(xsdType);
        if (props == null) {
            props = new HashMap<IMFWAttributeDescriptor, Object>();
        }
        props.put(attributeDescriptor, value);
        defaultProperties.put(xsdType, props);
    }

    public static int getDefaultPropertyForXSDTypeAsInt(final IXSDType xsdType,
        final IMFWAttributeDescriptor attributeDescriptor) {
        Object result = getDefaultPropertyForXSDType(xsdType, attributeDescriptor);
        // Yields 0 for a missing value or a non-Integer value; for example string with
        // DEFAULT_LENGTH returns 30, while every other type returns 0 for that descriptor.
        if (result != null && result instanceof Integer) {
            return ((Integer) result).intValue();
        }
        return 0;
    }

    public static boolean getDefaultPropertyForXSDTypeAsBoolean(final IXSDType xsdType,
        final IMFWAttributeDescriptor attributeDescriptor) {
        Object result = getDefaultPropertyForXSDType(xsdType, attributeDescriptor);
        // Missing or non-Boolean values give false, while base64Binary with the ARRAY descriptor
        // gives true.
        if (result != null && result instanceof Boolean) {
            return ((Boolean) result).booleanValue();
        }
        return false;
    }

    public static String getDefaultPropertyForXSDTypeAsString(final IXSDType xsdType,
        final IMFWAttributeDescriptor attributeDescriptor) {
        Object result = getDefaultPropertyForXSDType(xsdType, attributeDescriptor);
        if (result != null) {
            // Any stored value is turned into text with toString, so the array flag comes back as
            // "true" or "false" and the string length as "30"; null is returned only when nothing
            // is stored.
            return result.toString();
        }
        return null;
    }

    private static void putDefaultJavaAndDDICPropertiesForXSDType(final IXSDType xsdType, final String javaType,
        final String ddicType) {
        // Defaults the array flag to false for the common non-array case.
        putDefaultJavaAndDDICPropertiesForXSDType(xsdType, javaType, ddicType, Boolean.FALSE);
    }

    private static void putDefaultJavaAndDDICPropertiesForXSDType(final IXSDType xsdType, final String javaType,
        final String ddicType, final Boolean isArray) {
        // Writes three entries under fixed descriptors; calling this again for the same XSD type
        // overwrites those three but keeps any other entry, such as the string length.
        TypeConverter.putDefaultPropertyForXSDType(xsdType,
            JavaSimpleTypeAspectDescriptor.FULLY_QUALIFIED_CLASS_NAME, javaType);
        TypeConverter.putDefaultPropertyForXSDType(xsdType, JavaSimpleTypeAspectDescriptor.ARRAY, isArray);
        TypeConverter.putDefaultPropertyForXSDType(xsdType, DDICSimpleTypeAspectDescriptor.BUILT_IN_TYPE, ddicType);
    }

    public static String getDefaultValueForSimpleType(ISimpleType s) {
        // Delegates to the shared TypeValuesConverter, whose result depends on the Java class name
        // in the type's aspect rather than on this table.
        return TypeValuesConverter.newInstance().getDefaultValueAsString(s);
    }

}
