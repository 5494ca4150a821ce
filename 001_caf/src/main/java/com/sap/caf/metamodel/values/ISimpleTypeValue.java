/*
 * Contract for a value of a simple metamodel type that keeps its content as text. It offers typed
 * get and set pairs for Java numbers, dates and binary data, and for XML types such as QName,
 * Duration and XMLGregorianCalendar. The object accessors form a separate slot beside the text,
 * and copySimpleTypeValue transfers both slots from another value.
 */
package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.ISimpleType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.util.Calendar;
import java.util.Date;

import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

public interface ISimpleTypeValue
    extends   ITypeValue
{
  void      copySimpleTypeValue(ISimpleTypeValue typeValue);
  
  ISimpleType getSimpleType();
  
  /* get value */
  
  String    getValue();
  /**
   * In SimpleTypeValue this is true when either the text or the object slot is set.
   */
  boolean   hasValue();  
  Object    getValueObject();
  BigDecimal getValueBigDecimal();
  BigInteger getValueBigInteger();
  Boolean   getValueBoolean();
  byte[]    getValueByteArray();
  Date      getValueDate();
  
  Double    getValueDouble();
  Integer   getValueInteger();
  Long      getValueLong();
  Float     getValueFloat();
  Short     getValueShort();
  Character getValueCharacter();

  URI getValueURI();
  QName getValueQName();
  Calendar  getValueCalendar();
  String    getValueString();
  Duration  getValueDuration();
  XMLGregorianCalendar getValueXMLGregorianCalendar();
  
  /* set value */
  
  void      setValue(String value);  
  void      setValueObject(Object value);
  /**
   * In SimpleTypeValue only xs:date values are reformatted, to year-month-day; other types return
   * the stored text.
   */
  String     getFormattedValue();
  
  void      setValueBigDecimal(BigDecimal value);
  void      setValueBoolean(Boolean value);  
  void      setValueByteArray(byte[]  value);
  void      setValueDate(Date      value);
  
  void      setValueDouble(Double    value);
  void      setValueInteger(Integer   value);
  void      setValueLong(Long      value);
  void      setValueFloat(Float     value);
  void      setValueShort(Short     value);
  void      setValueBigInteger(BigInteger  value);

  void      setValueURI(URI value);
  void      setValueQName(QName value);
  void      setValueCalendar(Calendar  value);
  void      setValueString(String    value);
  void      setValueDuration(Duration  value);
  void      setValueXMLGregorianCalendar(XMLGregorianCalendar xmlGregorianCalendar);
  
  Byte getValueByte();
  void setValueByte( Byte value);
}
