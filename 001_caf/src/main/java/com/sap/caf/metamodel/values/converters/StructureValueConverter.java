/*
 * Converts between Java bean instances and structure values one attribute at a time, reading and
 * writing properties reflectively by attribute name. Each attribute value is delegated to the type
 * reference converter, which calls back into this class for nested structures, so the two walk the
 * type tree together. The ClassLoader overload creates an instance of the class named by the
 * structure's Java aspect and fills it through the instance overload. Before each property is set,
 * the value passes through the changeAttributeValue hook, which subclasses override.
 */
package com.sap.caf.metamodel.values.converters;

import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.metamodel.values.IAttributeValue;
import com.sap.caf.metamodel.values.IStructureValue;
import com.sap.caf.metamodel.values.ITypeReferenceValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;
import com.sap.caf.metamodel.values.reflect.StructureTypeClassRefl;
import com.sap.caf.rt.exception.CAFBaseRuntimeException;
import com.sap.tc.logging.Location;

import java.util.Iterator;

public class StructureValueConverter implements IStructureValueConverter {
	private static final Location location = Location
			.getLocation(StructureValueConverter.class);
	private ITypeValuesFactory typeValuesFactory;
	/**
	 * Protected and shared with the type reference converter that built this object. This class
	 * delegates every attribute to it, and it delegates structures back here.
	 */
	protected TypeReferenceValueConverter typeRefValueConverter;

	public StructureValueConverter(ITypeValuesFactory typeValuesFactory,
			TypeReferenceValueConverter typeRefValueConverter) {
		this.typeRefValueConverter = typeRefValueConverter;
		this.typeValuesFactory = typeValuesFactory;
	}

	public IStructureValue convertFromJavaValue(IStructure structure,
			Object instance) {

		// The instance is checked before the structure, so a null instance returns null even when
		// the structure is also null.
		if (instance == null)
			return null;

		if (structure == null)
			throw new IllegalArgumentException("Type IStructute can't be null.");

		IStructureValue structValue = typeValuesFactory.createStructureValue(structure);
		ITypeReferenceValue typeValue;
		for(IAttribute attribute : structure.getAttributes()){
			Object value = StructureTypeClassRefl.getValue(instance, attribute.getName());
			// Null properties are skipped and add no entry. When converting back, those properties
			// on the target instance are therefore left as they were.
			if(value != null) {
			  typeValue = typeRefValueConverter.convertFromJavaValue(attribute, value);
			  if(typeValue != null) {
			    structValue.addValue(typeValue);
			  }
			}
		}
		return structValue;
	}
	
	/**
	 * Fills the given instance in place and returns that same object. Properties with no matching
	 * attribute value keep whatever the instance already held.
	 */
	public Object convertToJavaValue(IStructureValue structureValue,
			Object instance) {
		
		if(structureValue == null)
			return null;
		if(instance == null)
			return null;
		
		// A null iterator means there is nothing to copy, so the instance comes back unchanged.
		if(structureValue.getAttributeValues() == null)
			return instance;
		
		
		IStructure structure = structureValue.getStructure();
		// Class name of the enclosing structure. It is used only as an argument to
		// changeAttributeValue.
		String javaStructureAspect = StructureTypeClassRefl
				.getJavaStructureTypeAspect(structure)
				.getFullyQualifiedClassName();

		//gets the class loader of the structure that's why the attributes of the structure 
		//will be instanciated using this class loader
		ClassLoader cl = instance.getClass().getClassLoader();

		final Iterator iter = structureValue.getAttributeValues();

		IAttributeValue aValue;
		while (iter.hasNext()) {
			aValue = ((IAttributeValue) iter.next()); 
			
			IType type = aValue.getType();
			//gets IAttribute of the aValue in order to be able to get the java class name of the attribute
			IAttribute attribute = aValue.getAttribute();
			
			Object value = null;
			
			// A nested structure attribute gets a fresh instance of its own Java class, created
			// through the enclosing instance's class loader, and that new object is filled. Any
			// other attribute passes the enclosing instance, which the type reference converter
			// only null-checks or uses as a class-loader source.
			if(type instanceof IStructure){
				IStructure sType = (IStructure) type;
				
				String className = StructureTypeClassRefl
						.getJavaStructureTypeAspect(sType)
						.getFullyQualifiedClassName();
				
				Object newInstance = StructureTypeClassRefl.newInstance(
						className, cl);
				value = typeRefValueConverter.convertToJavaValue(aValue, newInstance);
			}else{
				value = typeRefValueConverter.convertToJavaValue(aValue, instance);
			}
			// The hook runs before the reflective set. In this class it returns the value
			// unchanged.
			Object newValue = changeAttributeValue(value, javaStructureAspect, attribute, cl);
			StructureTypeClassRefl.setValue(instance, aValue.getAttribute().getName(), newValue);
		}
		return instance;
	}


     /**
      * Extension point called once for each converted attribute value. Overrides may return a
      * different object to store on the property.
      */
     protected Object changeAttributeValue(Object value,
                                          String javaStructureAspect,
                                          IAttribute attribute,
                                          ClassLoader cl){
       return value;
     }

	public Object convertToJavaValue(IStructureValue structureValue,
			ClassLoader cl) {
		
		if(structureValue == null)
			return null;
		
		// Unlike the instance overload, a null class loader is an error here, because it is needed
		// to create the target object.
		if (cl == null)
			throw new IllegalArgumentException("ClassLoader can't be null.");
		
		IStructure structure = structureValue.getStructure();
		if(structure == null)
			throw new CAFBaseRuntimeException("Illegal structure value :" + structureValue);
		
		String className = StructureTypeClassRefl
				.getJavaStructureTypeAspect(structure)
				.getFullyQualifiedClassName();

		Object newInstance = StructureTypeClassRefl.newInstance(className,
				cl);
		
		return convertToJavaValue(structureValue, newInstance);
	}
}
