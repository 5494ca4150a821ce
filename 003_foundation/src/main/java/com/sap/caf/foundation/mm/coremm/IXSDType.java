/*
 * Defines a fixed enumeration of XML Schema built-in types as constants typed IXSDType, each
 * created as an XSDType from an identifier and the local name used in XSD. Because the interface
 * extends both the framework enum interface and the DAO interface, each constant is usable as an
 * enum item and as an IXSDTypeDAO. ALL_ENUM_ITEMS gathers the constants in one array, in
 * declaration order, for callers that need the whole set.
 */
package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.coremm.impl.IXSDTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.XSDType;

public interface IXSDType extends IMFWEnum, IXSDTypeDAO {

    /**
     * First argument is the upper-case constant name, second the XSD local name with its own
     * casing, for example ANY_SIMPLE maps to anySimpleType while IDREF and NOTATION keep their
     * upper case.
     */
    public static final IXSDType ANY = new XSDType("ANY", "anyType");
    public static final IXSDType ANYURI = new XSDType("ANYURI", "anyURI");
    public static final IXSDType ANY_SIMPLE = new XSDType("ANY_SIMPLE", "anySimpleType");
    public static final IXSDType BASE64BINARY = new XSDType("BASE64BINARY", "base64Binary");
    public static final IXSDType BOOLEAN = new XSDType("BOOLEAN", "boolean");
    public static final IXSDType BYTE = new XSDType("BYTE", "byte");
    public static final IXSDType DATE = new XSDType("DATE", "date");
    public static final IXSDType DATETIME = new XSDType("DATETIME", "dateTime");
    public static final IXSDType DECIMAL = new XSDType("DECIMAL", "decimal");
    public static final IXSDType DOUBLE = new XSDType("DOUBLE", "double");
    public static final IXSDType DURATION = new XSDType("DURATION", "duration");
    public static final IXSDType FLOAT = new XSDType("FLOAT", "float");
    public static final IXSDType GDAY = new XSDType("GDAY", "gDay");
    public static final IXSDType GMONTH = new XSDType("GMONTH", "gMonth");
    public static final IXSDType GMONTHDAY = new XSDType("GMONTHDAY", "gMonthDay");
    public static final IXSDType GYEAR = new XSDType("GYEAR", "gYear");
    public static final IXSDType GYEARMONTH = new XSDType("GYEARMONTH", "gYearMonth");
    public static final IXSDType HEXBINARY = new XSDType("HEXBINARY", "hexBinary");
    public static final IXSDType IDREF = new XSDType("IDREF", "IDREF");
    public static final IXSDType INT = new XSDType("INT", "int");
    public static final IXSDType INTEGER = new XSDType("INTEGER", "integer");
    public static final IXSDType LONG = new XSDType("LONG", "long");
    public static final IXSDType NOTATION = new XSDType("NOTATION", "NOTATION");
    public static final IXSDType QNAME = new XSDType("QNAME", "QName");
    public static final IXSDType SHORT = new XSDType("SHORT", "short");
    public static final IXSDType STRING = new XSDType("STRING", "string");
    public static final IXSDType TIME = new XSDType("TIME", "time");
    public static final IXSDType UNSIGNEDBYTE = new XSDType("UNSIGNEDBYTE", "unsignedByte");

    public static final IXSDType UNSIGNEDINT = new XSDType("UNSIGNEDINT", "unsignedInt");

    public static final IXSDType UNSIGNEDSHORT = new XSDType("UNSIGNEDSHORT", "unsignedShort");
        
    /**
     * Holds 30 entries, one per constant above; it is written out by hand, so a newly declared
     * constant appears here only if it is added to this list as well.
     */
    public static final IMFWEnum[] ALL_ENUM_ITEMS = new IMFWEnum[] {ANY, ANYURI, ANY_SIMPLE, BASE64BINARY, BOOLEAN, BYTE, 
        DATE, DATETIME, DECIMAL, DOUBLE, DURATION, FLOAT, GDAY, GMONTH, GMONTHDAY, GYEAR, GYEARMONTH, HEXBINARY, IDREF, 
        INT, INTEGER, LONG, NOTATION, QNAME, SHORT, STRING, TIME, UNSIGNEDBYTE, UNSIGNEDINT, UNSIGNEDSHORT };
    
    /**
     * Overloads rather than overrides Object.equals, since the parameter is IXSDType; a call whose
     * argument has static type Object goes to Object.equals instead.
     */
    public boolean equals(IXSDType other);
}
