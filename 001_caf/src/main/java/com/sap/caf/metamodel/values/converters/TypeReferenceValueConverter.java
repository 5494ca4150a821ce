/*
 * Central dispatch for type references. The collection and simple flags decide whether a value
 * goes to the simple converter, to the structure converter, or through the collection loops.
 * Results going into the metamodel are wrapped in an AttributeValue for attributes and a plain
 * TypeReferenceValue otherwise. The constructor builds the JAXB-aware converters and hands itself
 * to the structure converter, which routes every attribute back here, so the two recurse over
 * nested structures. Null or empty input produces null rather than an empty wrapper at the top
 * level.
 */
package com.sap.caf.metamodel.values.converters;

import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.AttributeValue;
import com.sap.caf.metamodel.values.ISimpleTypeValue;
import com.sap.caf.metamodel.values.IStructureValue;
import com.sap.caf.metamodel.values.ITypeReferenceValue;
import com.sap.caf.metamodel.values.ITypeValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;
import com.sap.caf.metamodel.values.TypeReferenceValue;
import com.sap.caf.metamodel.values.reflect.StructureTypeClassRefl;
import com.sap.caf.metamodel.values.reflect.TypeClassRefl;
import com.sap.caf.rt.exception.CAFBaseRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class TypeReferenceValueConverter implements ITypeReferenceValueConverter {

	protected SimpleTypeValueConverter simpleTypeConverter;
	protected StructureValueConverter structureConverter;

	public TypeReferenceValueConverter(ITypeValuesFactory typeValuesFactory) {
		simpleTypeConverter = new SimpleTypeValueConverterSupportJAXBElement(
				typeValuesFactory);
		// The structure converter keeps this reference and calls back through it for every
		// attribute it converts.
		structureConverter = new StructureValueConverterSupportJAXBElement(
				typeValuesFactory, this);
	}

	public Object convertToJavaValue(ITypeReferenceValue typeRefValue,
			Object instance) {
		// An instance is required even for simple values. There it serves only this check; for
		// collections of structures it also supplies the class loader.
		if(typeRefValue == null || instance == null)
			return null;
		
		// An empty list of type values is treated the same as an absent one.
		if (typeRefValue.getTypeValues() == null || typeRefValue.getTypeValues().size() == 0){
			return null;
		}

		final ITypeReference typeRef = typeRefValue.getTypeReference();
		boolean isCollection = typeRef.isCollection();
		boolean isSimple = typeRef.isSimple();

		// Collection is tested before simple, so a collection of simple types takes the collection
		// path.
		if (isCollection) {
			return convertToJavaValueCollection(typeRefValue, instance);
		} else if (isSimple) {
			// A non-collection reference uses only its first type value, and any further entries
			// are ignored.
			ITypeValue tval = (ITypeValue) typeRefValue.getTypeValues().get(0);
			if (!(tval instanceof ISimpleTypeValue)){
				throw new CAFBaseRuntimeException("Inavlid type reference value: " + typeRefValue);
			}
			return simpleTypeConverter
					.convertToJavaValue((ISimpleTypeValue) tval);
		} else {
		  //structure
			IStructureValue structureValue = (IStructureValue) typeRefValue
					.getTypeValues().get(0);
			// The first entry is cast to a structure value and copied into the caller's instance
			// itself, which is then returned.
			return structureConverter
					.convertToJavaValue(structureValue, instance);
		}
	}

  /**
   * Null results from simple conversion are dropped. For example, three values where one converts
   * to null produce a two-element list. An unrecognised referenced type throws.
   */
  private List<?> convertToJavaValueCollection(ITypeReferenceValue typeRefValue, Object instance) {
    final ITypeReference typeRef = typeRefValue.getTypeReference();
    if (!typeRef.isCollection()){
      throw new IllegalArgumentException("TypeReference must be collection");
    }
    
    List typeValues = typeRefValue.getTypeValues();
    if (typeValues == null){
      return null;
    }
    if (typeValues.size() == 0){
      return null;
    }
    
    IType type = typeRef.getReferenced();
    List result = new ArrayList();
    if (type instanceof ISimpleType) {
      for (int i = 0; i < typeValues.size(); i++) {
        Object obj = simpleTypeConverter
              .convertToJavaValue((ISimpleTypeValue) typeValues.get(i));
        if (obj != null){
          result.add(obj);
        }
      }
    } else if (type instanceof IStructure){
      for (int i = 0; i < typeValues.size(); i++) {
        IStructureValue structureValue = (IStructureValue) typeValues.get(i);
        IStructure structure = structureValue.getStructure();
        if (structure == null){
          throw new CAFBaseRuntimeException("Invalid structure value " + structureValue);
        }
        // The class name comes from each value's own structure, so elements of one list may be
        // instantiated as different classes.
        String className = structure
            .getFirstJavaStructureAspectFromAspects()
            .getFullyQualifiedClassName();
        //gets the class loader of the structure that's why the attributes of the structure 
        //will be instantiated using this class loader
        ClassLoader cl = instance.getClass().getClassLoader();
        Object newInstance = StructureTypeClassRefl.newInstance(className, cl);
        Object obj = structureConverter.convertToJavaValue(structureValue, newInstance);
        if (obj != null){
          result.add(obj);
        }
      }
    }else{
      throw new CAFBaseRuntimeException("Unknown IType " + type.getName());
    }
    return result;
  }


	/**
	 * A null reference throws before the value is checked, so a null reference with a null value
	 * still fails.
	 */
	public ITypeReferenceValue convertFromJavaValue(ITypeReference typeRef,
			Object javaValue) {

		if (typeRef == null)
			throw new IllegalArgumentException("TypeReference can't be null.");

		if(javaValue == null)
			return null;
		
		IType type = typeRef.getReferenced();

		ITypeValue typeValue = null;
		boolean isCollection = typeRef.isCollection();
		boolean isSimple = typeRef.isSimple();
		if(isCollection){
			return convertFromJavaValueCollection(typeRef, javaValue);
		}
	    // Any non-simple reference is cast to IStructure.
	    if (isSimple) {
	      typeValue = simpleTypeConverter.convertFromJavaValue((ISimpleType) type, javaValue);
	    } else {
	      typeValue = structureConverter.convertFromJavaValue((IStructure) type, javaValue);
	    }
	    if(typeValue == null){
	      return null;
	    }
	    TypeReferenceValue typeRefValue;
	    // Attribute references get an AttributeValue, which StructureValueConverter later reads
	    // back through getAttribute.
	    if (typeRef instanceof IAttribute) {
	    	typeRefValue = new AttributeValue((IAttribute) typeRef);
	    } else {
	      typeRefValue = new TypeReferenceValue(typeRef);
	    }
	    typeRefValue.addTypeValue(typeValue);
	    return typeRefValue;
	}

  private ITypeReferenceValue convertFromJavaValueCollection(ITypeReference typeRef, Object obj) {
    if(obj == null){
      return null;
    }

    // A non-list value throws ClassCastException. An empty list returns null, but a list holding
    // only nulls returns a wrapper with no type values.
    List list = (List)obj;
    if(list.size() == 0){
      return null;
    }

    TypeReferenceValue typeRefValue;
    if (typeRef instanceof IAttribute) {
      typeRefValue = new AttributeValue((IAttribute) typeRef);
    } else {
      typeRefValue = new TypeReferenceValue(typeRef);
    }

    for(int i=0; i<list.size(); i++){
      Object item =  list.get(i);
      // Null items and items that convert to null are skipped. For example, [a, null, b] yields
      // two type values.
      if(item != null){
        ITypeValue typeValue;
        if (typeRef.isSimple()) {
          typeValue = simpleTypeConverter.convertFromJavaValue((ISimpleType) typeRef.getReferenced(), item);
        } else {
          typeValue = structureConverter.convertFromJavaValue((IStructure) typeRef.getReferenced(), item);
        }
        if(typeValue != null){
          typeRefValue.addTypeValue(typeValue);
        }
      }
    }
    return typeRefValue;
  }


  /**
   * Creates a fresh instance of the referenced type with the given loader and delegates to the
   * instance overload. The argument itself is not null-checked here.
   */
  public Object convertToJavaValue(ITypeReferenceValue typeReferenceValue, ClassLoader cl) {
            IType type = typeReferenceValue.getTypeReference().getReferenced();
            Object newInstance = TypeClassRefl.newInstance(type, cl);
            return convertToJavaValue(typeReferenceValue, newInstance);
  }
}
