/*
 * Runtime simple type that looks up, once and on demand, the ordinary and constant mapping rules
 * aimed at its path. It creates values of its CMF simple type through the shared factory. Copying
 * a source value produces a new value only when the source holds one.
 */
package com.sap.caf.runtime.mapping.exec.types;

import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.ISimpleTypeValue;
import com.sap.caf.metamodel.values.ITypeValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;

import java.util.Collection;
import java.util.List;

class RTSimpleType extends RTType implements IRTSimpleType {

    /**
     * The flag is kept apart from the cached collection so that a null lookup result, meaning no
     * ordinary rule for this path, is cached too and the map is not queried again.
     */
    private boolean ordinaryMappingLoaded = false;
    private Collection<ITypeReference> ordinaryMappingRuleSource;

    /**
     * The corresponding ISimpleType
     */
    private final ISimpleType cmfSimpleType;

    /**
     * The constant lookup uses the same load-once flag, since the cached constant may itself be
     * null.
     */
    private boolean constMappingLoadedConstant = false;
    private String constMappingRuleSourceConstant;

    public RTSimpleType(ISimpleType cmfSimpleType, ITypeValuesFactory typeValuesFactory,
        RTMessageMapping messageMapping, List<ITypeReference> currentPath) {
        super(typeValuesFactory, messageMapping, currentPath);
        this.cmfSimpleType = cmfSimpleType;
    }

    public IType getCMFType() {
        return this.cmfSimpleType;
    }

    public ISimpleType getCMFSimpleType() {
        return this.cmfSimpleType;
    }

    public Collection<ITypeReference> getOrdinaryMappingRuleSource() {
        if (!ordinaryMappingLoaded) {
            ordinaryMappingRuleSource =
                messageMapping.getOrdinaryMappingRuleSourceByTarget(currentPath);
            ordinaryMappingLoaded = true;
        }

        return ordinaryMappingRuleSource;
    }

    public String getConstantMappingRuleSourceConstant() {
        if (!constMappingLoadedConstant) {
            constMappingRuleSourceConstant =
                messageMapping.getConstantMappingRuleSourceConstant(currentPath);
            constMappingLoadedConstant = true;
        }
        return constMappingRuleSourceConstant;
    }

    /**
     * @see com.sap.caf.runtime.mapping.exec.types.IRTSimpleType#createSimpleTypeValue(com.sap.caf.metamodel.values.ISimpleTypeValue)
     */
    public ISimpleTypeValue createSimpleTypeValue(ISimpleTypeValue sourceSimpleTypeValue) {
        // Null, not an empty value, is returned when the source has no value, so callers must
        // handle null; a null source throws NullPointerException at hasValue.
        ISimpleTypeValue result = null;
        if (sourceSimpleTypeValue.hasValue()) {
            result = createSimpleTypeValue();
            result.copySimpleTypeValue(sourceSimpleTypeValue);
        }

        return result;
    }

    /**
     * @see com.sap.caf.runtime.mapping.exec.types.IRTSimpleType#createSimpleTypeValue()
     */
    public ISimpleTypeValue createSimpleTypeValue() {
        // Each call asks the factory for a new value of this simple type.
        return typeValuesFactory.createSimpleTypeValue(cmfSimpleType);
    }

    /**
     * @see com.sap.caf.runtime.mapping.exec.types.IRTType#createTypeValue()
     */
    public ITypeValue createTypeValue() {
        // For a simple type, the generic type value is a simple value.
        return createSimpleTypeValue();
    }

}
