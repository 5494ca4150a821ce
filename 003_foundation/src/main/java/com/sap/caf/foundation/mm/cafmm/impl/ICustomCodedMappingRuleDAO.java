/*
 * Extends the mapping rule DAO with what a custom-coded rule holds: a method name, parameter names
 * kept in a single String, a method implementation as platform specifics, and a collection of
 * source type reference paths. Factories create the platform specifics and path types that these
 * members take.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;

/**
 * ICustomCodedMappingRuleDAO is a data access object interface for ICustomCodedMappingRule
 *
 */
public interface ICustomCodedMappingRuleDAO extends IMappingRuleDAO {
	
	public IModel getEnclosingModel();
	
	public java.lang.String getMethodName();

	public void setMethodName(java.lang.String object2);

	public java.lang.String getParameterNames();

	public void setParameterNames(java.lang.String object2);

	public com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics getMethodImplementation();

	public void setMethodImplementation(com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics object2);
	/**
	 * Attribute mapping rules hold one source path, but this rule keeps a collection of
	 * ITypeReferencePath sources with add, clear and remove.
	 */
	public java.util.Collection getSourceAttributesPaths();

	public void addToSourceAttributesPaths(com.sap.caf.foundation.mm.cafmm.ITypeReferencePath object2);
	public Status clearSourceAttributesPaths();
	public Status removeFromSourceAttributesPaths(com.sap.caf.foundation.mm.cafmm.ITypeReferencePath object2);
	
	// creation methods
	
	public com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics createPlatformSpecifics();
	public com.sap.caf.foundation.mm.cafmm.ITypeReferencePath createTypeReferencePath();

}
