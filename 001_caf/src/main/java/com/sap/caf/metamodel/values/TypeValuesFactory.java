package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.runtime.mapping.exec.IMappingExecutor;
import com.sap.caf.runtime.mapping.exec.MappingExecutor;

/**
 * Strategy implementation of ITypeValuesFactory that creates TypeValues.
 * 
 */
public class TypeValuesFactory implements ITypeValuesFactory {

    private TypeValuesFactory() {}

    /**
     * Returns a instance of the TypeValuesFactory
     * 
     * @return A instance of the TypeValuesFactory
     */
    public static ITypeValuesFactory getInstance() {
        // Lazy creation without synchronization; two threads calling this at the same time can
        // each get a different instance.
        if (instance == null) {
            instance = new TypeValuesFactory();
        }
        return instance;
    }

    private static ITypeValuesFactory instance;

    /**
     * Creates a container for the data values associated with an attribute
     * 
     * @param attribute
     *            The type for which the AttributeValue is to be created
     * @return The created IAttributeValue
     */
    public IAttributeValue createAttributeValue(IAttribute attribute) {
        return new AttributeValue(attribute);
    }

    /**
     * Creates a container for the data values associated with an message
     * 
     * @param message
     *            The message type for which the OperationMessageValue is to be created
     * @return The created IOperationMessageValue
     */
    public IOperationMessageValue createOperationMessageValue(IOperationMessage message) {
        return new OperationMessageValue(message);
    }

    /**
     * Creates a container for the data values associated with a simple type or one of its subtypes
     * 
     * @param simpleType
     *            The simple type for which the SimpleValue is to be created
     * @return The created ISimpleTypeValue
     */
    public ISimpleTypeValue createSimpleTypeValue(ISimpleType simpleType) {
        return new SimpleTypeValue(simpleType);
    }

    /**
     * Creates a container for the data values associated with a structure or one of its subtypes
     * 
     * @param structure
     *            The structure for which the StructureValue is to be created
     * @return The created IStructureValue
     */
    public IStructureValue createStructureValue(IStructure structure) {
        return new StructureValue(structure);
    }

    /**
     * Creates a container for the data values associated with a structure or simple type
     * 
     * @param type
     *            The structure or simple type for which the data values value is to be created
     * @return The created ITypeValue, or null for any other type
     */
    public ITypeValue createTypeValue(IType type) {
        // Structure is checked first, so a type that is both is handled as a structure.
        if (type instanceof IStructure) {
            return createStructureValue((IStructure) type);
        }
        if (type instanceof ISimpleType) {
            return createSimpleTypeValue((ISimpleType) type);
        }
        // Callers must handle null for types that are neither structures nor simple types.
        return null;
    }

    /**
     * Creates a container for the type values associated with a type reference
     * 
     * @return The created ITypeReferenceValue
     */
    public ITypeReferenceValue createTypeReferenceValue(ITypeReference typeReference) {
        // Attributes get an AttributeValue so attribute-specific handling applies; every other
        // reference gets a plain TypeReferenceValue.
        if (typeReference instanceof IAttribute) {
            return createAttributeValue((IAttribute) typeReference);
        }
        return new TypeReferenceValue(typeReference);
    }

    public IMappingExecutor getMappingExecutor() {
        // One executor per factory, built on first use and bound to this factory.
        if (mappingExecutor == null) {
            mappingExecutor = new MappingExecutor(this);
        }
        return mappingExecutor;
    }

    private IMappingExecutor mappingExecutor = null;

}
