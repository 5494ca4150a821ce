/*
 * Holds one simple-typed value as a string, converting between that string and Java or XML types
 * on every get and set. Every typed setter funnels through setValue, so the string field is the
 * single source for all typed getters. objectValue is a separate slot that only setValueObject and
 * copySimpleTypeValue set, and it is read back unchanged. Getters parse on each call and return
 * null when no string is stored; malformed text surfaces as the parser's exception or as a wrapped
 * CAFRuntimeException.
 */
package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.common.exceptions.CAFRuntimeException;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.IXSDType;
import com.sap.caf.rt.base.util.ExternalDate;
import com.sap.caf.rt.base.util.StringUtilities;
import com.sap.caf.rt.exception.CAFBaseException;
import com.sap.caf.rt.util.DateUtils;
import com.sap.tc.logging.Location;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

public class SimpleTypeValue
    extends   TypeValue
	implements ISimpleTypeValue
{
  /**
   * Traces conversion failures just before they are rethrown as CAFRuntimeException.
   */
  private static final Location  location            = Location.getLocation(SimpleTypeValue.class);

  /**
   * Canonical string form: every typed setter writes here and every typed getter parses from here.
   */
  private        String  value;
  /**
   * Independent of value: typed setters never touch it, so the two slots can hold unrelated
   * content.
   */
  private        Object  objectValue;
  /**
   * setValueDate and setValueCalendar write this pattern, and parsing tries it first. Day and
   * month names follow the default locale, because the formatter is built without one.
   */
  private static final String TIMESTAMP_FORMAT = "EEE MMM d HH:mm:ss.SSS ZZZ yyyy";
  /**
   * Day-precision pattern of a four-digit year, month and day separated by hyphens. It is the
   * second parse attempt, and it is the output of getFormattedValue for xs:date.
   */
  private static final String DATE_FORMAT = "yyyy-MM-dd";
  
  public SimpleTypeValue(ISimpleType simpleType){
    // The constructor passes only an ISimpleType to the superclass, which is why the cast in
    // getSimpleType is expected to hold.
    super(simpleType);
  }

  /**
   * Copies both slots by reference from the source; this value keeps its own simple type instead
   * of taking the source's.
   */
  public void copySimpleTypeValue(ISimpleTypeValue simpleTypeValue){
    this.value = simpleTypeValue.getValue();
    this.objectValue = simpleTypeValue.getValueObject();
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getSimpleType()
   */
  public ISimpleType getSimpleType(){
    return (ISimpleType) getType();
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValue()
   */
  public String getValue(){
    return value;
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueObject()
   */
  public Object getValueObject(){
    return objectValue;
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#hasValue()
   */
  public boolean hasValue(){
    // True if either slot is set. A value holding only an object therefore reports true, even
    // though every typed getter returns null for it.
    return (value != null || objectValue != null);
  }
 
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getFormattedValue()
   */
  public String getFormattedValue()
  {
    // Null and empty strings are returned unchanged and never reach the date parsing below.
    if (value == null || ("".equals(value))) return value;
  
    // Defaults to the stored text; only the xs:date branch replaces it, so every other built-in
    // type returns the string as stored.
    String formatedValue  = value;
    
    if (IXSDType.DURATION.equals(getSimpleType().getBuiltInType()))
    {
    }
    
    // Each check compares the type's built-in type with an IXSDType constant, and the first match
    // ends the chain.
    if (IXSDType.DATETIME.equals(getSimpleType().getBuiltInType()) || IXSDType.TIME.equals(getSimpleType().getBuiltInType()))
    {
    }
    else
    if (IXSDType.DATE.equals(getSimpleType().getBuiltInType()))
    {
      // retrieve date
      Date       date     = getValueDate();
      
      // formating
      SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
      // Formats in the default time zone, so the day shown is the day in that zone.
      formatedValue  = format.format(date);
    }
    else
    if (IXSDType.GYEARMONTH.equals(getSimpleType().getBuiltInType()))
    {
    }  
    else
    if (IXSDType.GYEAR.equals(getSimpleType().getBuiltInType()))
    {
    }
    else
    if (IXSDType.GMONTHDAY.equals(getSimpleType().getBuiltInType()))
    {
    }
    else
    if (IXSDType.GDAY.equals(getSimpleType().getBuiltInType()))
    {
    }
    else
    if (IXSDType.GMONTH.equals(getSimpleType().getBuiltInType()))
    {
    }
    else
    if (IXSDType.STRING.equals(getSimpleType().getBuiltInType()))
    {
    }
    else
    if (IXSDType.BOOLEAN.equals(getSimpleType().getBuiltInType()))
    {
    }
    else
    if (IXSDType.BASE64BINARY.equals(getSimpleType().getBuiltInType()))
    {
    }
    else
    if (IXSDType.HEXBINARY.equals(getSimpleType().getBuiltInType()))
    {
    }
    // Numbers
    else
    if (IXSDType.FLOAT.equals(getSimpleType().getBuiltInType()))
    {
    }
    else
    if (IXSDType.DECIMAL.equals(getSimpleType().getBuiltInType()))
    {
    }
    else
    if (IXSDType.DOUBLE.equals(getSimpleType().getBuiltInType()))
    {
    }
    else
    if (IXSDType.QNAME.equals(getSimpleType().getBuiltInType()))
    {
    }
    else
    if (IXSDType.NOTATION.equals(getSimpleType().getBuiltInType()))
    {
    } 
        
    return formatedValue;
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueBigDecimal()
   */
  public BigDecimal getValueBigDecimal(){
    BigDecimal decimal = null;
    if (value != null){
      // Throws NumberFormatException for text that is not a decimal literal; an empty string also
      // fails.
      decimal = new BigDecimal(value);
    }
    return decimal; 
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueBigInteger()
   */
  public BigInteger getValueBigInteger(){
    BigInteger decimal = null;
    if (value != null){
      // Accepts only an optional sign and base-10 digits, so text with a decimal point throws
      // NumberFormatException.
      decimal = new BigInteger(value);
    }
    return decimal; 
  }

  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueBoolean()
   */
  public Boolean getValueBoolean(){
    // Gives true only for "true" in any letter case; every other non-null text, including "yes" or
    // "1", gives false rather than an error.
    return (value == null ? null : new Boolean(value));
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueByteArray()
   */
  public byte[] getValueByteArray(){
    byte[] array = null;
    if (value != null){
      // Decoded with the StringUtilities helper that matches the toHexString encoding in
      // setValueByteArray, so the two methods form a pair.
      array = StringUtilities.fromHexString(value);
    }
    return array; 
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueByte()
   */
  public Byte getValueByte(){
  	if(value != null) {
  		// Decimal parse limited to -128..127, so "200" throws NumberFormatException.
  		return Byte.valueOf(value);
  	}
    return null; 
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueDate()
   */
  public Date getValueDate(){
    // Delegates to the static parser, so getValueDate follows the same three-step fallback as any
    // other caller of parseDate.
    return parseDate(value);
  }

  /**
   * parses some string to a date.
   * 
   * @param value   the value to parse.
   * @return        a date.
   */
  public static Date parseDate(String value) {
	  // try the timestamp format, then the plain date format, then ExternalDate's timestamp
	  Date    date  = null;
	  
	  // Null returns null without parsing; non-null text either produces a result or ends in
	  // CAFRuntimeException.
	  if (value != null) {
		try {
		  // A fresh formatter on each call, because SimpleDateFormat keeps parse state and must
		  // not be shared across threads.
		  SimpleDateFormat format = new SimpleDateFormat(TIMESTAMP_FORMAT);
		  // DateFormat.parse reads from the start of the text and may ignore trailing characters,
		  // so any string that begins with a full timestamp succeeds here.
		  date  = format.parse(value);
		} 
		catch (ParseException exc1) {
		  try {
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			// Reached when the timestamp pattern fails. Text starting with year-month-day, such as
			// getFormattedValue output for xs:date, parses to midnight of that day in the default
			// zone.
			date  = format.parse(value);
		  } 
		  catch (ParseException exc2) {
		  	try {
				// Last attempt, through ExternalDate. Only its CAFBaseException is caught, so the
				// two earlier ParseExceptions are discarded and only this failure is traced and
				// rethrown.
				date = ExternalDate.parseTimeStamp(value);
		  	} 
		  	catch (CAFBaseException e) {
		  		location.traceThrowableT(500, e.getMessage(), e);
		  		// The unchecked wrapper means getValueDate and getFormattedValue need no throws
		  		// clause.
		  		throw new CAFRuntimeException(e);
			}
		  }
		}
	  }
		 
	  return date;
	}
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueDouble()
   */
  public Double getValueDouble(){
    Double doubleValue = null;
    if (value != null){
      // new Double accepts forms such as "1e3" and "NaN"; any other non-numeric text throws
      // NumberFormatException.
      doubleValue = new Double(value);
    }
    return doubleValue; 
  }
 
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueInteger()
   */
  public Integer getValueInteger(){
    Integer integer = null;
    if (value != null){
      // Base-10 parse: a value outside the int range, such as "2147483648", throws
      // NumberFormatException instead of wrapping around.
      integer = new Integer(value);
    }
    return integer;
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueLong()
   */
  public Long getValueLong(){
    Long longValue = null;
    if (value != null){
      // Same rule as getValueInteger, applied to the long range.
      longValue= new Long(value);
    }
    return longValue; 
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueFloat()
   */
  public Float getValueFloat(){
    Float floatValue = null;
    if (value != null){
      // Magnitudes beyond float range become Infinity or zero instead of failing.
      floatValue= new Float(value);
    }
    return floatValue; 
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueShort()
   */
  public Short getValueShort(){
    Short shortValue = null;
    if (value != null){
      // Range -32768..32767; larger text throws NumberFormatException.
      shortValue= new Short(value);
    }
    return shortValue;
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueCharacter()
   */
  public Character getValueCharacter(){
    Character charValue = null;
    // Only one-character text converts; null, empty or longer strings all give null without an
    // error.
    if ((value != null) && (value.length() == 1) ){
      charValue= new Character(value.charAt(0));
    }
    return charValue;
  }
 
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueURI()
   */
  public URI getValueURI(){
    URI uriValue = null;
    if (value != null){
      try {
		// A syntax error is traced and rethrown below as an unchecked CAFRuntimeException.
		uriValue= new URI(value);
	  } 
	  catch (URISyntaxException e) {
		location.traceThrowableT(500, e.getMessage(), e);
		throw new CAFRuntimeException(e);
	  }
    }
    return uriValue;
  }

  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueQName()
   */
  public QName getValueQName(){
    QName qNameValue = null;
	  
	if (value != null){
		// Parses the "{namespace}local" form that QName.toString produces, so values written by
		// setValueQName read back. Text without braces becomes a local name with no namespace.
		qNameValue= QName.valueOf(value);
	}
	  
	return qNameValue;
  }
    
  public Duration getValueDuration(){
	// Stays null only when no string is stored; otherwise the method returns from inside the try.
	Duration duration = null;

	if (value != null){
	  try {
		// Creates a new DatatypeFactory on each call. Text that is not an xs:duration lexical form
		// makes newDuration throw IllegalArgumentException, which is not caught here.
		return DatatypeFactory.newInstance().newDuration(value);
	  } 
	  catch (DatatypeConfigurationException e) {
		location.traceThrowableT(500, e.getMessage(), e);
		throw new CAFRuntimeException(e);
	  }
	}
		
	return duration;
  }
    
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueCalendar()
   */
  public Calendar getValueCalendar(){
    Calendar calendarValue = null;
    if (value != null){
      try {
	    // Tries only the timestamp pattern, unlike getValueDate, which falls back to two other
	    // formats.
	    SimpleDateFormat format = new SimpleDateFormat(TIMESTAMP_FORMAT);
	    format.parse(value);
		// Returns the formatter's own calendar, which the parse has just set. The formatter is
		// created per call, so this calendar is not shared between calls.
		calendarValue = format.getCalendar();
	  } catch (ParseException e) {
		location.traceThrowableT(500, e.getMessage(), e);
		throw new CAFRuntimeException(e);
	  }
    }
    return calendarValue;
  }
 
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#getValueString()
   */
  public String getValueString(){
	return value;
  }
    
  public XMLGregorianCalendar getValueXMLGregorianCalendar(){
  	// Null handling and parsing are left entirely to DateUtils.fromString.
  	return DateUtils.fromString(value);
  }
 
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValue(java.lang.String)
   */
  public void setValue(String value){
    // Sets only the string slot; objectValue keeps whatever it held before.
    this.value = value;
  }
    
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueObject(java.lang.Object)
   */  
  public void setValueObject(Object objectValue){
    // Stored as given and returned by getValueObject; no typed getter reads it.
    this.objectValue = objectValue;
  }

  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueBigDecimal(java.math.BigDecimal)
   */
  public void setValueBigDecimal(BigDecimal value){
    // toString may use exponent notation, such as 1E+3, and getValueBigDecimal reads that back as
    // an equal value.
    setValue(value == null ? null : value.toString());
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueBigInteger(java.math.BigInteger)
   */
  public void setValueBigInteger(BigInteger value){
    setValue(value == null ? null : value.toString());
  }
 
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueBoolean(java.lang.Boolean)
   */
  public void setValueBoolean(Boolean value){
    // Writes "true" or "false", the text that getValueBoolean maps back correctly.
    setValue(value == null ? null : value.toString());
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueByteArray(byte[])
   */  
  public void setValueByteArray(byte[]  value){
	String newValue = null;
	if (value != null){
		// The array is encoded as hex text; a null array clears the stored value.
		newValue = StringUtilities.toHexString(value);
	}
	setValue(newValue);
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueByte(Byte)
   */  
  public void setValueByte(Byte  value){
	String newValue = null;
	if (value != null){
		newValue = value.toString();
	}
	setValue(newValue);
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueDate(java.util.Date)
   */
  public void setValueDate(Date      value){
    // Written in the timestamp pattern, which includes the zone offset and is the first format
    // parseDate tries. getValueDate therefore returns the same instant to the millisecond,
    // provided the default locale is the same when reading.
    setValue(value == null ? null : new SimpleDateFormat(TIMESTAMP_FORMAT).format(value));
  }

  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueDouble(java.lang.Double)
   */
  public void setValueDouble(Double    value){
    setValue(value == null ? null : value.toString());
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueInteger(java.lang.Integer)
   */
  public void setValueInteger(Integer   value){
    setValue(value == null ? null : value.toString());
  }

  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueLong(java.lang.Long)
   */
  public void setValueLong(Long      value){
    setValue(value == null ? null : value.toString());
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueFloat(java.lang.Float)
   */
  public void setValueFloat(Float      value){
    setValue(value == null ? null : value.toString());
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueShort(java.lang.Short)
   */
  public void setValueShort(Short      value){
    setValue(value == null ? null : value.toString());
  }

  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueURI(java.net.URI)
   */
  public void setValueURI(URI      value){
    setValue(value == null ? null : value.toString());
  }

  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueQName(javax.xml.namespace.QName)
   */
  public void setValueQName(QName      value){
    setValue(value == null ? null : value.toString());
  }

  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueCalendar(java.util.Calendar)
   */
  public void setValueCalendar(Calendar      value){
    if (value == null){
      setValue(null);
    } else {
      SimpleDateFormat format = new SimpleDateFormat(TIMESTAMP_FORMAT);
      // Uses the calendar's own zone, so the written offset matches it. The instant comes from
      // getTime, so the calendar's other settings are dropped.
      format.setTimeZone(value.getTimeZone());
      setValue(format.format(value.getTime()));
    }
  }

  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueString(java.lang.String)
   */
  public void setValueString(String value){
    setValue(value);
  }
        
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueDuration()
   */
  public void setValueDuration(Duration      value){
	// Duration.toString gives the lexical form that getValueDuration parses again.
	setValue(value == null ? null : value.toString());
  }
        
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ISimpleTypeValue#setValueXMLGregorianCalendar()
   */
  public void setValueXMLGregorianCalendar(XMLGregorianCalendar value){
	// XMLGregorianCalendar.toString writes its XML lexical form; whether it reads back depends on
	// DateUtils.fromString.
	setValue(value == null ? null : value.toString());
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    convert(buffer, 0);
    return buffer.toString();
  }
  
  public void convert(StringBuffer buffer, int depth) {
    // Two spaces of indentation per depth level, so nested values line up under their parent
    // structure.
    for (int i=0; i<depth; i++) buffer.append("  ");
    // Collects the facets of every IXSDSimpleTypeAspect as comma-separated "id=value" pairs; other
    // aspect kinds are skipped.
    String facets = "";
    Iterator iter = getSimpleType().getAspects().iterator();
    while (iter.hasNext()) {
      ISimpleTypeAspect aspect = (ISimpleTypeAspect)iter.next();
      if (aspect instanceof IXSDSimpleTypeAspect) {
        IXSDSimpleTypeAspect cafAspect = (IXSDSimpleTypeAspect)aspect;
        Iterator facetsIter = cafAspect.getTypeFacetAssociations().iterator();
        while (facetsIter.hasNext()) {
          IXSDTypeFacet facet = (IXSDTypeFacet)facetsIter.next();
          // A separator goes before every pair except the first, so two facets give "x=1, y=2".
          facets += ( facets.length()>0 ? ", " : "") + facet.getName().getEnumId() + "=" + facet.getValue();
        }
      }
    }
    // A null string is marked with null="true", and a non-null string is appended as is.
    // objectValue is never printed, so a value holding only an object still shows as null.
    if (value != null) {
      buffer.append("<simpleTypeValue facets=\"" + facets + "\">");
      buffer.append(value);
    } else {
      buffer.append("<simpleTypeValue null=\"true\" facets=\"" + facets + "\">");
    }
    buffer.append("</simpleTypeValue>");
  }
}
