/*
 * Turns a simple type into a default value written as text, chosen by the fully qualified Java
 * class name found on the type or on its nearest super type that has a Java simple type aspect.
 * Numbers give "0", strings and unknown classes give an empty string, and calendar and duration
 * classes give the text of values built once in the constructor from a cleared GregorianCalendar.
 * One instance is created lazily by newInstance and reused.
 */
package com.sap.caf.foundation.mfw.types;

import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.ISimpleType;

import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

public class TypeValuesConverter {

    public final static String DEFAULT_STRING_VALUE = "";
    public final static String DEFAULT_NUMBER_VALUE = "0";
    public final static String DEFAULT_QNAME_VALUE = " ";
    public final static String DEFAULT_BYTE_ARRAY_VALUE = "00";

    /**
     * Built once per instance and reused for every calendar or duration request, so all such types
     * share one default text.
     */
    private XMLGregorianCalendar xmlCalendar = null;
    private Duration duration = null;
    private GregorianCalendar gCalendar = null;

    private static TypeValuesConverter converter = null;

    private TypeValuesConverter() {
        gCalendar = new GregorianCalendar();
        // Clearing unsets every field, so the calendar stands for the epoch start in the default
        // time zone; this must happen before the two calls below, which both read gCalendar.
        gCalendar.clear();
        xmlCalendar = getNewDefaultXMLGregorianCalendarValue();
        duration = getNewDefaultDurationValue();
    }

    public static TypeValuesConverter newInstance() {
        // Despite its name, this returns the same cached instance on every call after the first.
        if (converter == null) {
            converter = new TypeValuesConverter();
        }
        return converter;
    }

    public XMLGregorianCalendar getNewDefaultXMLGregorianCalendarValue() {
        try {
            DatatypeFactory factory = DatatypeFactory.newInstance();
            return factory.newXMLGregorianCalendar(gCalendar);
        } catch (DatatypeConfigurationException e) {
            // A missing DatatypeFactory implementation surfaces as an unchecked RuntimeException
            // that wraps the cause.
            throw new RuntimeException(e);
        }
    }

    public Duration getNewDefaultDurationValue() {
        try {
            DatatypeFactory factory = DatatypeFactory.newInstance();
            // The millisecond count of the cleared calendar depends on the default time zone: 0
            // under UTC, and minus the zone offset elsewhere, for example -3600000 at UTC+1.
            return factory.newDuration(gCalendar.getTimeInMillis());
        } catch (DatatypeConfigurationException e) {
            throw new RuntimeException(e);
        }

    }

    public String getDefaultValueAsString(ISimpleType type) {

        if (type == null) {
            throw new IllegalArgumentException("Simple type can't be null.");
        }

        // Resolving the aspect can itself throw IllegalArgumentException when no type in the super
        // type chain carries a Java aspect.
        String className = getJavaSimpleTypeAspect(type).getFullyQualifiedClassName();
        if (className == null) {
            throw new RuntimeException("FullyQualifiedClassName can't be null for type " + type.getName());
        }

        if (className.equals(JavaTypesUtils.JAVA_TYPE_OBJECT)) {
            return DEFAULT_STRING_VALUE;
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_BYTE)) {
            return DEFAULT_NUMBER_VALUE;
        }
        // The primitive byte class marks a byte array, so a type whose aspect names it, as
        // TypeConverter's table does for base64Binary, defaults to "00".
        if (className.equals(JavaTypesUtils.JAVA_TYPE_PRIMITIVE_BYTE)) {
            return DEFAULT_BYTE_ARRAY_VALUE;
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_BOOLEAN)) {
            return Boolean.FALSE.toString();
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_DOUBLE)) {
            return DEFAULT_NUMBER_VALUE;
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_FLOAT)) {
            return DEFAULT_NUMBER_VALUE;
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_INT)) {
            return DEFAULT_NUMBER_VALUE;
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_LONG)) {
            return DEFAULT_NUMBER_VALUE;
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_SHORT)) {
            return DEFAULT_NUMBER_VALUE;
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPE_STRING)) {
            return DEFAULT_STRING_VALUE;
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPE_BIG_DECIMAL)) {
            return DEFAULT_NUMBER_VALUE;
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPE_BIG_INTEGER)) {
            return DEFAULT_NUMBER_VALUE;
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPES_QNAME)) {
            return DEFAULT_QNAME_VALUE;
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPE_XML_GREGORIAN_CALENDAR)) {
            return xmlCalendar.toString();
        }
        if (className.equals(JavaTypesUtils.JAVA_TYPE_XML_DURATION)) {
            return duration.toString();
        }
        // Any class name not matched above falls back to the empty string rather than failing.
        return DEFAULT_STRING_VALUE;
    }

    // Walks up the super types until one carries a Java simple type aspect.
    public IJavaSimpleTypeAspect getJavaSimpleTypeAspect(ISimpleType simpleType) {
        // Reaching the top of the chain without an aspect passes a null super type into this
        // check, so this error also reports that the search ran out, not only a null argument from
        // the caller.
        if (simpleType == null) {
            throw new IllegalArgumentException("Simple type can't be null.");
        }
        IJavaSimpleTypeAspect aspect = simpleType.getFirstJavaSimpleTypeAspectFromAspects();
        if (aspect != null) {
            return aspect;
        } else {
            return getJavaSimpleTypeAspect((ISimpleType) simpleType.getSuperType());
        }
    }
}
