/*
 * Runtime form of a CMF structure that exposes its definition and creates new structure values.
 */
package com.sap.caf.runtime.mapping.exec.types;

import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.metamodel.values.IStructureValue;

public interface IRTStructure extends IRTType, IRTComplexType {

    public IStructure getCMFStructure();

    public IStructureValue createStructureValue();
}
