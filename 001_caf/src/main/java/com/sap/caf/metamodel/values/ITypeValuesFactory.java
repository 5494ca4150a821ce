/*
 * Factory contract that creates one value wrapper for each metamodel element kind: attribute,
 * operation message, simple type, structure, generic type and type reference. createTypeValue
 * accepts any IType, so a caller that does not know the concrete kind can use it instead of the
 * specific methods. The factory also exposes an IMappingExecutor.
 */
package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.runtime.mapping.exec.IMappingExecutor;

public interface ITypeValuesFactory
{
  IAttributeValue        createAttributeValue        (IAttribute attribute);
  IOperationMessageValue createOperationMessageValue (IOperationMessage message);
  ISimpleTypeValue       createSimpleTypeValue       (ISimpleType simpleType);
  IStructureValue        createStructureValue        (IStructure structure);
  ITypeValue             createTypeValue             (IType type);
  ITypeReferenceValue    createTypeReferenceValue    (ITypeReference typeReference);
  
  IMappingExecutor       getMappingExecutor          ();
}
