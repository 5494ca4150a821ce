/*
 * Extends the attribute aspect DAO with Java data for an attribute: an array flag, a fully
 * qualified class name and a Java name, each with a getter and setter.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * IJavaAttributeAspectDAO is a data access object interface for IJavaAttributeAspect
 *
 */
public interface IJavaAttributeAspectDAO extends com.sap.caf.foundation.mm.coremm.impl.IAttributeAspectDAO {
	
	public IModel getEnclosingModel();
	
	public boolean isArray();

	public void setArray(boolean object2);

	public java.lang.String getFullyQualifiedClassName();

	public void setFullyQualifiedClassName(java.lang.String object2);

	public java.lang.String getJavaName();

	public void setJavaName(java.lang.String object2);

}
