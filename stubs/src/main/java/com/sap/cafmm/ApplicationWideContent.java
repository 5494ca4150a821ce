/*
 * Stand-in for the model repository: the metamodel class cafmm.ApplicationWideContent.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ApplicationWideContent extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "ApplicationWideContent" };

	java.util.Collection getAgencies();
	java.util.Collection getCodeLists();
	com.sap.cafmm.Application getEnclosingApplication();
	void setEnclosingApplication(com.sap.cafmm.Application value);
	java.util.Collection getFacets();
	java.util.Collection getIdentificationSchemes();
	java.util.Collection getTechnicalNamespaces();
	java.util.Collection getTerms();
	java.util.Collection getXmlMessageStyles();
	java.util.Collection getXmlNamespaces();
	java.util.Collection getXsdBuiltInTypes();
}
