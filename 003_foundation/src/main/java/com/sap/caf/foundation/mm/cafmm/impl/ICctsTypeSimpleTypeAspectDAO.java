/*
 * Extends the simple-type aspect DAO with a single basic data type reference that can be read and
 * set, and two factories, one for qualified and one for unqualified basic data types.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * ICctsTypeSimpleTypeAspectDAO is a data access object interface for ICctsTypeSimpleTypeAspect
 *
 */
public interface ICctsTypeSimpleTypeAspectDAO extends com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO {
	
	public IModel getEnclosingModel();
	
	public com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType getSimpleTypeBdt();

	public void setSimpleTypeBdt(com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType object2);
	
	// creation methods
	
	public com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType createQualifiedBasicDataType();
	public com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType createUnqualifiedBasicDataType();

}
