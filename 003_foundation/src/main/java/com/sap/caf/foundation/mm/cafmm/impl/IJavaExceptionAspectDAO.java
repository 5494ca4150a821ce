package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * IJavaExceptionAspectDAO is a data access object interface for IJavaExceptionAspect
 *
 */
public interface IJavaExceptionAspectDAO extends com.sap.caf.foundation.mm.coremm.impl.IMessageAspectDAO {
	
	/**
	 * Redeclared with the same signature as in IMessageAspectDAO.
	 */
	public IModel getEnclosingModel();
	
	/**
	 * The fully qualified class name is stored as a plain string, and this interface does not
	 * check it as a type.
	 */
	public java.lang.String getFullyQualifiedClassName();

	public void setFullyQualifiedClassName(java.lang.String object2);

}
