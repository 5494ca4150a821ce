/*
 * Adds JAXBElement handling to simple-value conversion: a wrapped value is unwrapped before it
 * goes through the normal class-name dispatch.
 */
package com.sap.caf.metamodel.values.converters;

import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.metamodel.values.ISimpleTypeValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;

import javax.xml.bind.JAXBElement;

public class SimpleTypeValueConverterSupportJAXBElement
    extends SimpleTypeValueConverter {

  public SimpleTypeValueConverterSupportJAXBElement(
      ITypeValuesFactory typeValuesFactory) {
    super(typeValuesFactory);
  }

  @Override
  public ISimpleTypeValue convertFromJavaValue(ISimpleType type, Object value) {
    if(value instanceof JAXBElement<?>){
      JAXBElement<?> jaxbElement = (JAXBElement<?>) value;
      Object jaxbValue = jaxbElement.getValue();
      // The call recurses instead of going straight to super, so wrappers nested inside wrappers
      // are all peeled off before conversion.
      return convertFromJavaValue(type, jaxbValue);
    }else{
      return super.convertFromJavaValue(type, value);
    }
  }

}
