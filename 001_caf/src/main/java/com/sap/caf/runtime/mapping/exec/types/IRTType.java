/*
 * Common runtime type contract: each type knows its CMF type and its type-reference path, finds
 * the mapping rules keyed by that path, and builds matching values.
 */
package com.sap.caf.runtime.mapping.exec.types;

import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.ITypeValue;

import java.util.Collection;
import java.util.List;

public interface IRTType {

    public IType getCMFType();

    public Collection<ITypeReference> getCollectionMappingRuleSource();

    public ICustomCodedMappingRule getCustomCodedMappingRule();

    public ITypeValue createTypeValue();

    public List<ITypeReference> getCurrentPath();
}
