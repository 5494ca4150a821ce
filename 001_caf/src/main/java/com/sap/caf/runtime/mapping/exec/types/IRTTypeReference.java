/*
 * Runtime wrapper of a CMF type reference that gives its runtime referenced type and creates
 * reference values.
 */
package com.sap.caf.runtime.mapping.exec.types;

import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.ITypeReferenceValue;

public interface IRTTypeReference {

    public ITypeReference getTypeReference();

    public IRTType getReferenced();

    public ITypeReferenceValue createTypeReferenceValue();

}
