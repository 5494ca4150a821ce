/*
 * Extends structure conversion for JAXB-generated classes. Incoming JAXBElement wrappers are
 * unwrapped before properties are read. When converting back, attributes whose declared Java class
 * name denotes a JAXBElement or a List of JAXBElement have their values wrapped through
 * JAXBElementObjectFactory. The factory receives the enclosing structure's class name, the
 * attribute name and the class loader. Detection relies only on string prefixes of the class name
 * in the attribute's first Java aspect.
 */
package com.sap.caf.metamodel.values.converters;

import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.metamodel.values.IStructureValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;
import com.sap.caf.metamodel.values.reflect.JAXBElementObjectFactory;
import com.sap.tc.logging.Location;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class StructureValueConverterSupportJAXBElement extends StructureValueConverter{
	private static final Location location = Location.getLocation(StructureValueConverterSupportJAXBElement.class);
	public  StructureValueConverterSupportJAXBElement(ITypeValuesFactory typeValuesFactory, TypeReferenceValueConverter typeRefValueConverter){
		super(typeValuesFactory, typeRefValueConverter);
	}
	
	@Override
	public IStructureValue convertFromJavaValue(IStructure structure,
			Object obj) {
		
		// Recursion strips nested wrappers. A wrapper holding null ends in the superclass
		// returning null.
		if(obj instanceof JAXBElement<?>){
			JAXBElement<?> jaxbElement = (JAXBElement<?>) obj;
			Object jaxbValue = jaxbElement.getValue();
			return convertFromJavaValue(structure,jaxbValue);
		}else{
			return super.convertFromJavaValue(structure, obj);
		}
	}

	@Override
	protected Object changeAttributeValue(Object value,
			String javaStructureAspect, IAttribute attribute, ClassLoader cl) {
		// Null values are never wrapped, so the property is set to null.
		if(value == null)
			return null;
		
		if(isJAXBElement(attribute)){
			return convertToJAXBElement(javaStructureAspect, attribute.getName(), cl, value);
		}else if(isListOfJAXBElements(attribute)){
			// The value is cast to List, so a non-list value for such an attribute throws
			// ClassCastException.
			return convertToListOfJAXBElement(javaStructureAspect, attribute.getName(), cl, (List<?>)value);
		}
		return super.changeAttributeValue(value, javaStructureAspect, attribute, cl);
		
	}

	private List<JAXBElement<?>> convertToListOfJAXBElement(
			String javaStructureAspect, String attributeName, ClassLoader cl,
			 List<?> list) {
		
		if(list == null)
			return null;
		
		List<JAXBElement<?>> listOfJAXBElements =  new ArrayList<JAXBElement<?>>();
		// Every element, nulls included, is handed to the factory in list order, so the result
		// always has the same size as the input.
		for(int i=0; i < list.size(); i++){
			Object obj = list.get(i);
			JAXBElement jaxbElement = JAXBElementObjectFactory.newJAXBElement(javaStructureAspect, attributeName, cl, obj);
			listOfJAXBElements.add(jaxbElement);
		}
		return listOfJAXBElements;
	}

	private JAXBElement<?> convertToJAXBElement(String javaStructureAspect,
			String attributeName, ClassLoader cl, Object obj) {
		JAXBElement<?> jaxbElement = JAXBElementObjectFactory.newJAXBElement(javaStructureAspect, attributeName, cl, obj);
		return jaxbElement;
	}

	private boolean isJAXBElement(IAttribute attribute){
		String javaFullyQualifiedClassNameofAttributeAspect = getAttributeAspectFullyQualifiedClassName(attribute);
		if(javaFullyQualifiedClassNameofAttributeAspect == null)
			return false;
		
		// Accepts both the qualified and the simple spelling, e.g.
		// "javax.xml.bind.JAXBElement<String>" and "JAXBElement<String>". A list type matches
		// neither prefix.
		return javaFullyQualifiedClassNameofAttributeAspect.startsWith("javax.xml.bind.JAXBElement") 
		        || javaFullyQualifiedClassNameofAttributeAspect.startsWith("JAXBElement");
	}
	
	private boolean isListOfJAXBElements(IAttribute attribute){
		String javaFullyQualifiedClassNameofAttributeAspect = getAttributeAspectFullyQualifiedClassName(attribute);
		if(javaFullyQualifiedClassNameofAttributeAspect == null)
			return false;
		
		// Four prefixes cover List and JAXBElement, each qualified or not. For example,
		// "java.util.List<JAXBElement<String>>" matches, while
		// "java.util.ArrayList<JAXBElement<String>>" does not.
		return javaFullyQualifiedClassNameofAttributeAspect.startsWith("java.util.List<JAXBElement<")
		||javaFullyQualifiedClassNameofAttributeAspect.startsWith("List<JAXBElement<") 
		||javaFullyQualifiedClassNameofAttributeAspect.startsWith("java.util.List<javax.xml.bind.JAXBElement<") 
		||javaFullyQualifiedClassNameofAttributeAspect.startsWith("List<javax.xml.bind.JAXBElement<");
	}
	
	private String getAttributeAspectFullyQualifiedClassName(IAttribute attribute) {
		// A null attribute or a missing Java aspect yields null. Both prefix checks treat that as
		// false, so the value falls through unchanged.
		if(attribute == null || attribute.getFirstJavaAttributeAspectFromAttributeAspects() == null){
			return null;
		}
		return attribute.getFirstJavaAttributeAspectFromAttributeAspects().getFullyQualifiedClassName();	
	}
}
