/*
 * Stand-in for the model repository: the metamodel package cafmm.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CafmmPackage extends javax.jmi.reflect.RefPackage {

	String[] QUALIFIED_NAME_MOF = { "cafmm" };

	ApplicationClass getApplication();
	ApplicationDependencyClass getApplicationDependency();
	ApplicationServiceInterfaceClass getApplicationServiceInterface();
	ApplicationWideContentClass getApplicationWideContent();
	AttributeArgumentRelationClass getAttributeArgumentRelation();
	AttributeMappingRuleClass getAttributeMappingRule();
	AttributePathClass getAttributePath();
	BonodeCafinterfaceClass getBonodeCafinterface();
	CafbonodeAssociationClass getCafbonodeAssociation();
	CafoperationClass getCafoperation();
	CctsTypeSimpleTypeAspectClass getCctsTypeSimpleTypeAspect();
	CctsTypeStructureAspectClass getCctsTypeStructureAspect();
	CollectionMappingRuleClass getCollectionMappingRule();
	ColumnClass getColumn();
	ConstantMappingRuleClass getConstantMappingRule();
	CustomCodedMappingRuleClass getCustomCodedMappingRule();
	DdicattributeAspectClass getDdicattributeAspect();
	DdicsimpleTypeAspectClass getDdicsimpleTypeAspect();
	ExternalServiceProxyInterfaceClass getExternalServiceProxyInterface();
	JavaAttributeAspectClass getJavaAttributeAspect();
	JavaExceptionAspectClass getJavaExceptionAspect();
	JavaInterfaceAspectClass getJavaInterfaceAspect();
	JavaOperationAspectClass getJavaOperationAspect();
	JavaSimpleTypeAspectClass getJavaSimpleTypeAspect();
	JavaStructureAspectClass getJavaStructureAspect();
	JavaTypeReferenceAspectClass getJavaTypeReferenceAspect();
	LanguageTableAspectClass getLanguageTableAspect();
	MappingRuleClass getMappingRule();
	MasterTableAspectClass getMasterTableAspect();
	MessageMappingClass getMessageMapping();
	MofPackageClass getMofPackage();
	OperationMappingClass getOperationMapping();
	OrdinaryMappingRuleClass getOrdinaryMappingRule();
	PlatformSpecificsClass getPlatformSpecifics();
	RuntimeApplicationAspectClass getRuntimeApplicationAspect();
	TypeReferencePathClass getTypeReferencePath();
	WswebServiceClass getWswebService();
	XsdsimpleTypeAspectClass getXsdsimpleTypeAspect();
	XsdstructureAspectClass getXsdstructureAspect();
	XsdtypeFacetClass getXsdtypeFacet();
	XsdtypeReferenceAspectClass getXsdtypeReferenceAspect();
}
