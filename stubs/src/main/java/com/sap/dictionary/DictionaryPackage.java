/*
 * Stand-in for the model repository: the metamodel package dictionary.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface DictionaryPackage extends javax.jmi.reflect.RefPackage {

	String[] QUALIFIED_NAME_MOF = { "dictionary" };

	ActionTermClass getActionTerm();
	BasicDataTypeTermClass getBasicDataTypeTerm();
	BusinessObjectTermClass getBusinessObjectTerm();
	DataTypeTermClass getDataTypeTerm();
	GlobalElementTermClass getGlobalElementTerm();
	OperationTermClass getOperationTerm();
	ParameterTermClass getParameterTerm();
	PropertyTermClass getPropertyTerm();
	QualifierTermClass getQualifierTerm();
	QueryTermClass getQueryTerm();
	RepresentationTermClass getRepresentationTerm();
	ServiceInterfaceTermClass getServiceInterfaceTerm();
}
