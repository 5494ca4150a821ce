/*
 * Declares the data-access contract behind a query operation. It reaches the enclosing model,
 * reads and replaces the IQueryInterfaceAspect, and offers factory methods for association,
 * configuration, Java-aspect and operation-message elements.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;

public interface IQueryOperationDAO extends IOperationDAO {

	IModel getEnclosingModel();

	IQueryInterfaceAspect getAspect();

	void setAspect(IQueryInterfaceAspect aspect);

	ICAFBONodeAssociation createCAFBONodeAssociation();

	IConfiguration createConfiguration();

	IJavaOperationAspect createJavaOperationAspect();

	IOperationMessage createOperationMessage();
}
