/*
 * Extends the structure aspect DAO with a single basic data type reference that can be read and
 * set, and two factories, one for qualified and one for unqualified basic data types.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * ICctsTypeStructureAspectDAO is a data access object interface for ICctsTypeStructureAspect
 *
 */
public interface ICctsTypeStructureAspectDAO extends com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO {
	
	public IModel getEnclosingModel();
	
	public com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType getStructureBdt();

	public void setStructureBdt(com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType object2);
	
	// creation methods
	
	public com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType createQualifiedBasicDataType();
	public com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType createUnqualifiedBasicDataType();

}
