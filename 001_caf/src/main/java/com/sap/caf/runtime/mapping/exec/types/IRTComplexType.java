package com.sap.caf.runtime.mapping.exec.types;

import com.sap.caf.metamodel.values.ITypeReferenceValueCollection;

import java.util.Collection;

/**
 * A run-time complex type is either an {@link IRTStructure} or a {@link RTOperationMessage}.
 */
public interface IRTComplexType {
    /**
     * Get the elements contained by this {@link IRTComplexType}.
     * 
     * @return the contained type references
     */
    public Collection<IRTTypeReference> getAttributes();

    /**
     * Create a {@link ITypeReferenceValueCollection} for this type
     */
    public ITypeReferenceValueCollection createTypeReferenceValueCollection();
}
