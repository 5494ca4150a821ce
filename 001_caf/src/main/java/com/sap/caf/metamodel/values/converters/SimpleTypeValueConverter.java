/*
 * Converts between plain Java objects and the metamodel's simple-type value wrappers. It picks the
 * typed setter or getter by comparing the fully qualified class name in the type's Java aspect
 * against a fixed list of known names. Both directions test the names in the same order, so a
 * value stored through one typed setter is read back through the matching getter. Any class name
 * not in the list is stored as the value's toString text and read back as that text, not as the
 * original object.
 */
package com.sap.caf.metamodel.values.converters;

import com.sap.caf.foundation.mfw.types.JavaTypesUtils;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.metamodel.values.ISimpleTypeValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;
import com.sap.caf.metamodel.values.reflect.TypeClassRefl;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

public class SimpleTypeValueConverter implements ISimpleTypeValueConverter {
  /**
   * Factory that supplies the empty simple value each conversion fills. It is set once by the
   * constructor and is also used by the JAXB-aware subclass through the super call.
   */
  private ITypeValuesFactory typeValuesFactory;
  public SimpleTypeValueConverter(ITypeValuesFactory typeValuesFactory){
    this.typeValuesFactory = typeValuesFactory;
  }
  @Override
  public ISimpleTypeValue convertFromJavaValue(ISimpleType type, Object value) {
    ISimpleTypeValue sValue = null;
    // The type is checked before the value, so a call with both a null type and a null value still
    // throws.
    if(type == null){
      throw new IllegalArgumentException("Simple type can't be null.");
    }
    // A null value yields null rather than an empty wrapper. The type reference converter skips
    // null results, so the value simply drops out.
    if(value == null){
      return null;
    }
    // The wrapper is created before the aspect lookup, so a type without a Java aspect throws
    // after the factory has already been called.
    sValue = typeValuesFactory.createSimpleTypeValue(type);
    IJavaSimpleTypeAspect javaSimpleTypeAspect = TypeClassRefl.getJavaSimpleTypeAspect(type);
    if(javaSimpleTypeAspect == null){
      throw new RuntimeException("Simple type " + type.getName() + " don't have java aspect.");
    }
    boolean isArray = javaSimpleTypeAspect.isArray();
    String className = javaSimpleTypeAspect.getFullyQualifiedClassName();

    // Each branch casts the value without converting it. For example, an Integer passed for a type
    // declared as the boxed long class throws ClassCastException instead of widening.
    if(JavaTypesUtils.JAVA_TYPE_OBJECT.equals(className)){
      sValue.setValueObject(value);
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_BYTE.equals(className)){
      sValue.setValueByte((Byte)value);
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_BOOLEAN.equals(className)){
      sValue.setValueBoolean((Boolean)value);
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_DOUBLE.equals(className)){
      sValue.setValueDouble((Double)value);
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_FLOAT.equals(className)){
      sValue.setValueFloat((Float)value);
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_INT.equals(className)){
      sValue.setValueInteger((Integer)value);
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_LONG.equals(className)){
      sValue.setValueLong((Long)value);
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_SHORT.equals(className)){
      sValue.setValueShort((Short)value);
    }else if(JavaTypesUtils.JAVA_TYPE_STRING.equals(className)){
      sValue.setValueString((String)value);
    }else if(JavaTypesUtils.JAVA_TYPE_BIG_DECIMAL.equals(className)){
      sValue.setValueBigDecimal((BigDecimal)value);
    }else if(JavaTypesUtils.JAVA_TYPE_BIG_INTEGER.equals(className)){
      sValue.setValueBigInteger((BigInteger)value);
    }else if(JavaTypesUtils.JAVA_TYPES_QNAME.equals(className)){
      sValue.setValueQName((QName)value);
    }else if(JavaTypesUtils.JAVA_TYPE_XML_GREGORIAN_CALENDAR.equals(className)){
      sValue.setValueXMLGregorianCalendar((XMLGregorianCalendar)value);
    }else if(JavaTypesUtils.JAVA_TYPE_XML_DURATION.equals(className)){
      sValue.setValueDuration((Duration)value);
    }else if("byte[]".equals(className) 
           || (JavaTypesUtils.JAVA_TYPE_PRIMITIVE_BYTE.equals(className) && isArray)){
      sValue.setValueByteArray((byte[])value);
    }else{
      // Fallback for every unlisted class name: only the toString text is kept, and
      // convertToJavaValue returns that text through getValue.
      sValue.setValue(value.toString());
    }
    return sValue;
  }
  @Override
  public Object convertToJavaValue(ISimpleTypeValue simpleTypeValue) {
    // Only the wrapper is null-checked. Its simple type goes straight to the aspect lookup.
    if(simpleTypeValue == null){
      return null;
    }
    IJavaSimpleTypeAspect javaSimpleTypeAspect = TypeClassRefl.getJavaSimpleTypeAspect(simpleTypeValue.getSimpleType());
    if(javaSimpleTypeAspect == null){
      throw new RuntimeException("Simple type " + simpleTypeValue.getSimpleType().getName() + " don't have java aspect.");
    }
    String className = javaSimpleTypeAspect.getFullyQualifiedClassName();
    boolean isArray = javaSimpleTypeAspect.isArray();
    Object value;
    // Mirrors the branch order of convertFromJavaValue, so each getter here pairs with the setter
    // that wrote the value.
    if(JavaTypesUtils.JAVA_TYPE_OBJECT.equals(className)){
      value = simpleTypeValue.getValueObject();
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_BYTE.equals(className)){
      value = simpleTypeValue.getValueByte();
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_BOOLEAN.equals(className)){
      value = simpleTypeValue.getValueBoolean();
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_DOUBLE.equals(className)){
      value = simpleTypeValue.getValueDouble();
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_FLOAT.equals(className)){
      value = simpleTypeValue.getValueFloat();
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_INT.equals(className)){
      value = simpleTypeValue.getValueInteger();
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_LONG.equals(className)){
      value = simpleTypeValue.getValueLong();
    }else if(JavaTypesUtils.JAVA_TYPE_BOXED_SHORT.equals(className)){
      value = simpleTypeValue.getValueShort();
    }else if(JavaTypesUtils.JAVA_TYPE_STRING.equals(className)){
      value = simpleTypeValue.getValueString();
    }else if(JavaTypesUtils.JAVA_TYPE_BIG_DECIMAL.equals(className)){
      value = simpleTypeValue.getValueBigDecimal();
    }else if(JavaTypesUtils.JAVA_TYPE_BIG_INTEGER.equals(className)){
      value = simpleTypeValue.getValueBigInteger();
    }else if(JavaTypesUtils.JAVA_TYPES_QNAME.equals(className)){
      value = simpleTypeValue.getValueQName();
    }else if(JavaTypesUtils.JAVA_TYPE_XML_GREGORIAN_CALENDAR.equals(className)){
      value = simpleTypeValue.getValueXMLGregorianCalendar();
    }else if(JavaTypesUtils.JAVA_TYPE_XML_DURATION.equals(className)){
      value = simpleTypeValue.getValueDuration();
    }else if("byte[]".equals(className)
           || (JavaTypesUtils.JAVA_TYPE_PRIMITIVE_BYTE.equals(className) && isArray)){
      value = simpleTypeValue.getValueByteArray();
    }else{
      value = simpleTypeValue.getValue();
    }
    return value;
  }
}
