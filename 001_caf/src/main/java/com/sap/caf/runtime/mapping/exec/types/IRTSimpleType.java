package com.sap.caf.runtime.mapping.exec.types;

import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.ISimpleTypeValue;

import java.util.Collection;

/**
 * A run-time simple type bound to the target path it was reached by, so its mapping rules can be
 * looked up by that path.
 */
public interface IRTSimpleType extends IRTType {

    public ISimpleType getCMFSimpleType();

    /**
     * Returns null when no ordinary mapping rule targets this path.
     */
    public Collection<ITypeReference> getOrdinaryMappingRuleSource();

    public String getConstantMappingRuleSourceConstant();

    /**
     * Create a simple value of the current simple type and copy the value of sourceSimpleValue
     * */
    public ISimpleTypeValue createSimpleTypeValue(ISimpleTypeValue sourceSimpleTypeValue);

    public ISimpleTypeValue createSimpleTypeValue();
}
