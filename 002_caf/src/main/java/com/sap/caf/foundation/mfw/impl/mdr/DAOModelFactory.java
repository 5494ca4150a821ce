/*
 * Implements IDAOModelFactory as one shared factory that builds data access objects for the model
 * framework and records which element class belongs to each DAO class. The private constructor
 * fills a single HashMap from DAO class to CMF class, and getCMFClass answers lookups against that
 * table. Each create method for a concrete element kind returns a new DAO_ object built from the
 * given model; the overloads that also take an mmrInstance ignore it and delegate. wrapDAOInstance
 * accepts only a Model paired with a DataAccessObject and hands them to the model, while the
 * workspace methods, the active-model methods and the create methods that take an id all throw
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mfw.impl.mdr;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.IModelsWorkspace;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Agency;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Facet;
import com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IDataTypeFlavorEnumDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionKindEnumDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetKindEnumDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeAggregationKindEnumDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeFoundationDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeEnumDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation;
import com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_Agency;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_BasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_CodeList;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_CodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_CodeListValue;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_ContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_DerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_ExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_Facet;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_FacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_IdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_IdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_QualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_Restriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_SupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_TypeFoundation;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_UnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_XsdBuiltInType;
import com.sap.caf.foundation.mm.cafmm.impl.Application;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.impl.AttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.AttributePath;
import com.sap.caf.foundation.mm.cafmm.impl.BONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.CAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.CctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.CctsTypeStructureAspect;
import com.sap.caf.foundation.mm.cafmm.impl.CollectionMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.Column;
import com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.ConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.CustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.DDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.DDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IBackendDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IFacetNameDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IFieldTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaStructureAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IOperationTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IProtocolDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IRelationalTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ISimpleTypeTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IStructureTypeTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ITransactionTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IVisibilityDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.JavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.JavaExceptionAspect;
import com.sap.caf.foundation.mm.cafmm.impl.JavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.JavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.JavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.JavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.impl.JavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.LanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.MappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.MasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.MessageMapping;
import com.sap.caf.foundation.mm.cafmm.impl.OperationMapping;
import com.sap.caf.foundation.mm.cafmm.impl.OrdinaryMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.impl.RelationalTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.RuntimeApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.WSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.XSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.XSDStructureAspect;
import com.sap.caf.foundation.mm.cafmm.impl.XSDTypeFacet;
import com.sap.caf.foundation.mm.cafmm.impl.XSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_Application;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_ApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_ApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_ApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_ApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_AttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_AttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_AttributePath;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_BONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_CAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_CctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_CctsTypeStructureAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_CollectionMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_Column;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_CompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_ConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_CustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_DDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_DDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_ExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_JavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_JavaExceptionAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_JavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_JavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_JavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_JavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_JavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_LanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_MappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_MasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_MessageMapping;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_OperationMapping;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_OrdinaryMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_Package;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_PlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_RelationalTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_RuntimeApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_TypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_WSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_XSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_XSDStructureAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_XSDTypeFacet;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_XSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.context.impl.ContexConfiguration;
import com.sap.caf.foundation.mm.context.impl.ContextAttribute;
import com.sap.caf.foundation.mm.context.impl.ContextCategory;
import com.sap.caf.foundation.mm.context.impl.ContextCategoryValue;
import com.sap.caf.foundation.mm.context.impl.ContextualElement;
import com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO;
import com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO;
import com.sap.caf.foundation.mm.context.impl.IContextualElementDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mdr.DAO_ContexConfiguration;
import com.sap.caf.foundation.mm.context.impl.dao.mdr.DAO_ContextAttribute;
import com.sap.caf.foundation.mm.context.impl.dao.mdr.DAO_ContextCategory;
import com.sap.caf.foundation.mm.context.impl.dao.mdr.DAO_ContextCategoryValue;
import com.sap.caf.foundation.mm.context.impl.dao.mdr.DAO_ContextualElement;
import com.sap.caf.foundation.mm.coremm.impl.ActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.ActionOperation;
import com.sap.caf.foundation.mm.coremm.impl.Aspect;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.Attribute;
import com.sap.caf.foundation.mm.coremm.impl.AttributeAspect;
import com.sap.caf.foundation.mm.coremm.impl.BONodeAssociation;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObject;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObjectProjection;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.EdoStructureAspect;
import com.sap.caf.foundation.mm.coremm.impl.Element;
import com.sap.caf.foundation.mm.coremm.impl.Entry;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IActionTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.IAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IAssociationClassificationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeAssociationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectBaseDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectNodeDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectProjectionDAO;
import com.sap.caf.foundation.mm.coremm.impl.ICardinalityDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IEdoStructureAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IElementDAO;
import com.sap.caf.foundation.mm.coremm.impl.IEntryDAO;
import com.sap.caf.foundation.mm.coremm.impl.IForeignKeyMapDAO;
import com.sap.caf.foundation.mm.coremm.impl.IImplementableDAO;
import com.sap.caf.foundation.mm.coremm.impl.IInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IInterfaceDAO;
import com.sap.caf.foundation.mm.coremm.impl.IMessageAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IMessageDAO;
import com.sap.caf.foundation.mm.coremm.impl.IMessageTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.IOperationAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyDefinitionDAO;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyEntityTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.IProviderDAO;
import com.sap.caf.foundation.mm.coremm.impl.IProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IProxyTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO;
import com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IStructureDAO;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;
import com.sap.caf.foundation.mm.coremm.impl.ITypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO;
import com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO;
import com.sap.caf.foundation.mm.coremm.impl.IUiTextElementDAO;
import com.sap.caf.foundation.mm.coremm.impl.IXSDTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.Implementable;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.Message;
import com.sap.caf.foundation.mm.coremm.impl.MessageAspect;
import com.sap.caf.foundation.mm.coremm.impl.Operation;
import com.sap.caf.foundation.mm.coremm.impl.OperationAspect;
import com.sap.caf.foundation.mm.coremm.impl.OperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.Property;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Provider;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.QueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.QueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.ServiceProvider;
import com.sap.caf.foundation.mm.coremm.impl.SimpleType;
import com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.impl.Structure;
import com.sap.caf.foundation.mm.coremm.impl.StructureAspect;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.coremm.impl.Type;
import com.sap.caf.foundation.mm.coremm.impl.TypeReference;
import com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.impl.UiText;
import com.sap.caf.foundation.mm.coremm.impl.UiTextElement;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_ActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_ActionOperation;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Aspect;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Association;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Attribute;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_AttributeAspect;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_BONodeAssociation;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_BusinessObject;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_BusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_BusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_BusinessObjectProjection;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Configuration;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_EdoStructureAspect;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Element;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Entry;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Implementable;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Interface;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_InterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Message;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_MessageAspect;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Operation;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_OperationAspect;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_OperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Property;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Provider;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Proxy;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_QualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_QueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_QueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_ServiceProvider;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_SimpleType;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_SimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Structure;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_StructureAspect;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Type;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_TypeReference;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_TypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_UiText;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_UiTextElement;
import com.sap.caf.foundation.mm.dictionary.impl.ActionTerm;
import com.sap.caf.foundation.mm.dictionary.impl.BasicDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.BusinessObjectTerm;
import com.sap.caf.foundation.mm.dictionary.impl.DataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.GlobalElementTerm;
import com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IDataTypeTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.ITermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.OperationTerm;
import com.sap.caf.foundation.mm.dictionary.impl.ParameterTerm;
import com.sap.caf.foundation.mm.dictionary.impl.PropertyTerm;
import com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm;
import com.sap.caf.foundation.mm.dictionary.impl.QueryTerm;
import com.sap.caf.foundation.mm.dictionary.impl.RepresentationTerm;
import com.sap.caf.foundation.mm.dictionary.impl.ServiceInterfaceTerm;
import com.sap.caf.foundation.mm.dictionary.impl.Term;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_ActionTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_BasicDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_BusinessObjectTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_DataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_GlobalElementTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_OperationTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_ParameterTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_PropertyTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_QualifierTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_QueryTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_RepresentationTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_ServiceInterfaceTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mdr.DAO_Term;
import com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO;
import com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO;
import com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleEnumDAO;
import com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO;
import com.sap.caf.foundation.mm.xml.impl.TechnicalNamespace;
import com.sap.caf.foundation.mm.xml.impl.XmlMessageStyle;
import com.sap.caf.foundation.mm.xml.impl.XmlNamespace;
import com.sap.caf.foundation.mm.xml.impl.dao.mdr.DAO_TechnicalNamespace;
import com.sap.caf.foundation.mm.xml.impl.dao.mdr.DAO_XmlMessageStyle;
import com.sap.caf.foundation.mm.xml.impl.dao.mdr.DAO_XmlNamespace;
import com.sap.caf.runtime.mdr.Model;
import com.sap.guid.GUIDGeneratorFactory;
import com.sap.guid.IGUIDGenerator;

import java.util.HashMap;

/**
 * 
 * <p>DAOModelFactory implementation; maps DAO classes to their CMF classes and creates DAO instances.</p>
 * <p>Single instance (access via getInstance)</p>
 *
 */

public class DAOModelFactory implements IDAOModelFactory {

	/**
	 * Shared GUID generator, obtained once through GUIDGeneratorFactory when the class is
	 * initialised. Being static and final, it exists before getInstance is first called and stays
	 * the same object for the life of the class, independent of the singleton held in instance.
	 */
	public static final IGUIDGenerator GUIDGenerator =  GUIDGeneratorFactory.getInstance().createGUIDGenerator();
	
	/**
	 * Holds the single factory; it is null until the first getInstance call creates it, and every
	 * later call returns this same object, so the CMFClasses table is built only once per class
	 * load.
	 */
	private static DAOModelFactory instance;
	
	/**
	 * Lookup table from each DAO_ implementation class to the element class it is paired with,
	 * using raw Class keys and values; it is filled only in the constructor and read only by
	 * getCMFClass, so its contents never change after construction.
	 */
	private HashMap<Class, Class> CMFClasses;
	
	/**
	 * Private, so getInstance is the only way to obtain a factory; building the whole table here
	 * means it is complete before any caller can reach getCMFClass.
	 */
	private DAOModelFactory() {
		
		// The map must exist before the puts below; Class does not override equals, so keys match
		// by identity and a lookup needs the exact same Class object that was stored.
		CMFClasses = new HashMap<Class, Class>();
		
		// Basic data type kinds: nineteen pairs, each DAO_ class mapped to the like-named class
		// from the basicdatatypes impl package, e.g. DAO_Agency.class to Agency.class; every one
		// of them is also constructed by a create method below.
		CMFClasses.put(DAO_Agency.class, Agency.class);
		CMFClasses.put(DAO_BasicDataType.class, BasicDataType.class);
		CMFClasses.put(DAO_BasicDataTypeComponent.class, BasicDataTypeComponent.class);
		CMFClasses.put(DAO_CodeList.class, CodeList.class);
		CMFClasses.put(DAO_CodeListRestriction.class, CodeListRestriction.class);
		CMFClasses.put(DAO_CodeListValue.class, CodeListValue.class);
		CMFClasses.put(DAO_ContentComponent.class, ContentComponent.class);
		CMFClasses.put(DAO_DerivedXsdTypeRestriction.class, DerivedXsdTypeRestriction.class);
		CMFClasses.put(DAO_ExistenceRestriction.class, ExistenceRestriction.class);
		CMFClasses.put(DAO_Facet.class, Facet.class);
		CMFClasses.put(DAO_FacetRestriction.class, FacetRestriction.class);
		CMFClasses.put(DAO_IdentificationScheme.class, IdentificationScheme.class);
		CMFClasses.put(DAO_IdentificationSchemeRestriction.class, IdentificationSchemeRestriction.class);
		CMFClasses.put(DAO_QualifiedBasicDataType.class, QualifiedBasicDataType.class);
		CMFClasses.put(DAO_Restriction.class, Restriction.class);
		CMFClasses.put(DAO_SupplementaryComponent.class, SupplementaryComponent.class);
		CMFClasses.put(DAO_TypeFoundation.class, TypeFoundation.class);
		CMFClasses.put(DAO_UnqualifiedBasicDataType.class, UnqualifiedBasicDataType.class);
		CMFClasses.put(DAO_XsdBuiltInType.class, XsdBuiltInType.class);
		// Context kinds, five pairs; the keys are exactly the classes built by the createContex...
		// and createContext... methods, so a DAO made by those methods always finds its entry.
		CMFClasses.put(DAO_ContexConfiguration.class, ContexConfiguration.class);
		CMFClasses.put(DAO_ContextAttribute.class, ContextAttribute.class);
		CMFClasses.put(DAO_ContextCategory.class, ContextCategory.class);
		CMFClasses.put(DAO_ContextCategoryValue.class, ContextCategoryValue.class);
		CMFClasses.put(DAO_ContextualElement.class, ContextualElement.class);
		// Dictionary term kinds, thirteen pairs; since lookups are by exact class, each specific
		// term DAO has its own entry and none of them falls back to the DAO_Term pair at the end
		// of this block.
		CMFClasses.put(DAO_ActionTerm.class, ActionTerm.class);
		CMFClasses.put(DAO_BasicDataTypeTerm.class, BasicDataTypeTerm.class);
		CMFClasses.put(DAO_BusinessObjectTerm.class, BusinessObjectTerm.class);
		CMFClasses.put(DAO_DataTypeTerm.class, DataTypeTerm.class);
		CMFClasses.put(DAO_GlobalElementTerm.class, GlobalElementTerm.class);
		CMFClasses.put(DAO_OperationTerm.class, OperationTerm.class);
		CMFClasses.put(DAO_ParameterTerm.class, ParameterTerm.class);
		CMFClasses.put(DAO_PropertyTerm.class, PropertyTerm.class);
		CMFClasses.put(DAO_QualifierTerm.class, QualifierTerm.class);
		CMFClasses.put(DAO_QueryTerm.class, QueryTerm.class);
		CMFClasses.put(DAO_RepresentationTerm.class, RepresentationTerm.class);
		CMFClasses.put(DAO_ServiceInterfaceTerm.class, ServiceInterfaceTerm.class);
		CMFClasses.put(DAO_Term.class, Term.class);
		// XML kinds, three pairs; the enum-like XmlMessageStyleEnum kind has no entry here,
		// matching its create method, which throws instead of building a DAO.
		CMFClasses.put(DAO_TechnicalNamespace.class, TechnicalNamespace.class);
		CMFClasses.put(DAO_XmlMessageStyle.class, XmlMessageStyle.class);
		CMFClasses.put(DAO_XmlNamespace.class, XmlNamespace.class);
		// Application-level kinds from the cafmm packages, forty-four pairs up to
		// DAO_XSDTypeReferenceAspect; aspect, mapping-rule, interface and table classes are all
		// listed individually.
		CMFClasses.put(DAO_Application.class, Application.class);
		CMFClasses.put(DAO_ApplicationAspect.class, ApplicationAspect.class);
		CMFClasses.put(DAO_ApplicationDependency.class, ApplicationDependency.class);
		CMFClasses.put(DAO_ApplicationServiceInterface.class, ApplicationServiceInterface.class);
		CMFClasses.put(DAO_ApplicationWideContent.class, ApplicationWideContent.class);
		CMFClasses.put(DAO_AttributeArgumentRelation.class, AttributeArgumentRelation.class);
		CMFClasses.put(DAO_AttributeMappingRule.class, AttributeMappingRule.class);
		CMFClasses.put(DAO_AttributePath.class, AttributePath.class);
		CMFClasses.put(DAO_BONodeCAFInterface.class, BONodeCAFInterface.class);
		CMFClasses.put(DAO_CAFBONodeAssociation.class, CAFBONodeAssociation.class);
		CMFClasses.put(DAO_CAFOperation.class, CAFOperation.class);
		CMFClasses.put(DAO_CctsTypeSimpleTypeAspect.class, CctsTypeSimpleTypeAspect.class);
		CMFClasses.put(DAO_CctsTypeStructureAspect.class, CctsTypeStructureAspect.class);
		CMFClasses.put(DAO_CollectionMappingRule.class, CollectionMappingRule.class);
		CMFClasses.put(DAO_Column.class, Column.class);
		CMFClasses.put(DAO_CompositeServiceInterface.class, CompositeServiceInterface.class);
		CMFClasses.put(DAO_ConstantMappingRule.class, ConstantMappingRule.class);
		CMFClasses.put(DAO_CustomCodedMappingRule.class, CustomCodedMappingRule.class);
		CMFClasses.put(DAO_DDICAttributeAspect.class, DDICAttributeAspect.class);
		CMFClasses.put(DAO_DDICSimpleTypeAspect.class, DDICSimpleTypeAspect.class);
		CMFClasses.put(DAO_ExternalServiceProxyInterface.class, ExternalServiceProxyInterface.class);
		CMFClasses.put(DAO_JavaAttributeAspect.class, JavaAttributeAspect.class);
		CMFClasses.put(DAO_JavaExceptionAspect.class, JavaExceptionAspect.class);
		CMFClasses.put(DAO_JavaInterfaceAspect.class, JavaInterfaceAspect.class);
		CMFClasses.put(DAO_JavaOperationAspect.class, JavaOperationAspect.class);
		CMFClasses.put(DAO_JavaSimpleTypeAspect.class, JavaSimpleTypeAspect.class);
		CMFClasses.put(DAO_JavaStructureAspect.class, JavaStructureAspect.class);
		CMFClasses.put(DAO_JavaTypeReferenceAspect.class, JavaTypeReferenceAspect.class);
		CMFClasses.put(DAO_LanguageTableAspect.class, LanguageTableAspect.class);
		CMFClasses.put(DAO_MappingRule.class, MappingRule.class);
		CMFClasses.put(DAO_MasterTableAspect.class, MasterTableAspect.class);
		CMFClasses.put(DAO_MessageMapping.class, MessageMapping.class);
		CMFClasses.put(DAO_OperationMapping.class, OperationMapping.class);
		CMFClasses.put(DAO_OrdinaryMappingRule.class, OrdinaryMappingRule.class);
		// Written with its full package name because the simple name Package, with no import for
		// it, would resolve to java.lang.Package and pair the DAO with the wrong class.
		CMFClasses.put(DAO_Package.class, com.sap.caf.foundation.mm.cafmm.impl.Package.class);
		CMFClasses.put(DAO_PlatformSpecifics.class, PlatformSpecifics.class);
		CMFClasses.put(DAO_RelationalTableAspect.class, RelationalTableAspect.class);
		CMFClasses.put(DAO_RuntimeApplicationAspect.class, RuntimeApplicationAspect.class);
		CMFClasses.put(DAO_TypeReferencePath.class, TypeReferencePath.class);
		CMFClasses.put(DAO_WSWebService.class, WSWebService.class);
		CMFClasses.put(DAO_XSDSimpleTypeAspect.class, XSDSimpleTypeAspect.class);
		CMFClasses.put(DAO_XSDStructureAspect.class, XSDStructureAspect.class);
		CMFClasses.put(DAO_XSDTypeFacet.class, XSDTypeFacet.class);
		CMFClasses.put(DAO_XSDTypeReferenceAspect.class, XSDTypeReferenceAspect.class);
		// Core kinds from the coremm packages, forty-four pairs; together with the blocks above
		// the table holds 128 entries, one for each DAO class that a create method in this factory
		// constructs.
		CMFClasses.put(DAO_ActionInterfaceAspect.class, ActionInterfaceAspect.class);
		CMFClasses.put(DAO_ActionOperation.class, ActionOperation.class);
		CMFClasses.put(DAO_Aspect.class, Aspect.class);
		CMFClasses.put(DAO_Association.class, Association.class);
		CMFClasses.put(DAO_Attribute.class, Attribute.class);
		CMFClasses.put(DAO_AttributeAspect.class, AttributeAspect.class);
		CMFClasses.put(DAO_BONodeAssociation.class, BONodeAssociation.class);
		CMFClasses.put(DAO_BONodeEntityProxy.class, BONodeEntityProxy.class);
		CMFClasses.put(DAO_BONodeProxy.class, BONodeProxy.class);
		CMFClasses.put(DAO_BusinessObject.class, BusinessObject.class);
		CMFClasses.put(DAO_BusinessObjectBase.class, BusinessObjectBase.class);
		CMFClasses.put(DAO_BusinessObjectNode.class, BusinessObjectNode.class);
		CMFClasses.put(DAO_BusinessObjectProjection.class, BusinessObjectProjection.class);
		CMFClasses.put(DAO_Configuration.class, Configuration.class);
		CMFClasses.put(DAO_EdoStructureAspect.class, EdoStructureAspect.class);
		CMFClasses.put(DAO_Element.class, Element.class);
		CMFClasses.put(DAO_Entry.class, Entry.class);
		CMFClasses.put(DAO_ForeignKeyMap.class, ForeignKeyMap.class);
		CMFClasses.put(DAO_Implementable.class, Implementable.class);
		CMFClasses.put(DAO_Interface.class, Interface.class);
		CMFClasses.put(DAO_InterfaceAspect.class, InterfaceAspect.class);
		CMFClasses.put(DAO_Message.class, Message.class);
		CMFClasses.put(DAO_MessageAspect.class, MessageAspect.class);
		CMFClasses.put(DAO_Operation.class, Operation.class);
		CMFClasses.put(DAO_OperationAspect.class, OperationAspect.class);
		CMFClasses.put(DAO_OperationMessage.class, OperationMessage.class);
		CMFClasses.put(DAO_Property.class, Property.class);
		CMFClasses.put(DAO_PropertyContainer.class, PropertyContainer.class);
		CMFClasses.put(DAO_Provider.class, Provider.class);
		CMFClasses.put(DAO_Proxy.class, Proxy.class);
		CMFClasses.put(DAO_QualifiedName.class, QualifiedName.class);
		CMFClasses.put(DAO_QueryInterfaceAspect.class, QueryInterfaceAspect.class);
		CMFClasses.put(DAO_QueryOperation.class, QueryOperation.class);
		CMFClasses.put(DAO_ServiceProvider.class, ServiceProvider.class);
		CMFClasses.put(DAO_SimpleType.class, SimpleType.class);
		CMFClasses.put(DAO_SimpleTypeAspect.class, SimpleTypeAspect.class);
		CMFClasses.put(DAO_Structure.class, Structure.class);
		CMFClasses.put(DAO_StructureAspect.class, StructureAspect.class);
		CMFClasses.put(DAO_Traceable.class, Traceable.class);
		CMFClasses.put(DAO_Type.class, Type.class);
		CMFClasses.put(DAO_TypeReference.class, TypeReference.class);
		CMFClasses.put(DAO_TypeReferenceAspect.class, TypeReferenceAspect.class);
		CMFClasses.put(DAO_UiText.class, UiText.class);
		// A DAO class added to the create methods also needs a put in this constructor, or
		// getCMFClass returns null for it.
		CMFClasses.put(DAO_UiTextElement.class, UiTextElement.class);
	}
	
	/**
	 * Returns the shared factory, creating it on the first call. Every caller sees the same object
	 * and therefore the same CMFClasses table, so results from getCMFClass do not depend on which
	 * caller asked.
	 */
	public static DAOModelFactory getInstance() {
		// Only the call that finds null runs the constructor and builds the table; later calls
		// skip straight to the return, e.g. two calls in a row return the identical object.
		if (instance == null) {
			instance = new DAOModelFactory();
		}
		return instance;
	}
	
	/**
	 * Returns the element class paired with daoClass, e.g. DAO_Attribute.class gives
	 * Attribute.class. HashMap.get yields null for any class without an entry, which covers a
	 * subclass of a mapped DAO class, a class from an id-taking create method that throws, and a
	 * null argument, since no null key was ever stored.
	 */
	public Class getCMFClass(Class daoClass) {
		// For a DAO built by this factory, passing dao.getClass() works because new DAO_X() yields
		// exactly the DAO_X key; e.g. createColumnDAO(m).getClass() looks up Column.class.
		return CMFClasses.get(daoClass);
	}
	
	/**
	 * Turns a DAO into a model-framework element by delegating to the runtime Model. Both
	 * arguments are type-checked before any work is done; anything other than a Model and a
	 * DataAccessObject, null included because instanceof is false for null, ends in
	 * UnsupportedOperationException rather than a ClassCastException.
	 */
	public IMFWElement wrapDAOInstance(IModel model, IDataAccessObject daoInstance) {
		// Checked first, so a model of another IModel implementation is rejected even when the DAO
		// argument would have passed its own check.
		if (!(model instanceof Model)) {
			throw new UnsupportedOperationException();
		}
		// DataAccessObject is resolved from this class's own package, as it is not imported; a
		// different IDataAccessObject implementation is refused here.
		if (!(daoInstance instanceof DataAccessObject)) {
			throw new UnsupportedOperationException();
		}
		// The two checks above guarantee that both casts succeed; the element returned is whatever
		// Model.wrapDAOInstance builds for this DAO.
		return ((Model)model).wrapDAOInstance((DataAccessObject) daoInstance);
	}

	/**
	 * Wrapping a raw data object is not offered by this factory: the call throws for every
	 * argument, so callers must go through wrapDAOInstance with a DAO instead.
	 */
	public IMFWElement wrapDataInstance (IModel model, Object dataInstance) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Throws whatever dataModel and isLibrary are, so no IModel is ever built here from a data
	 * model.
	 */
	public IModel wrapDataModel (Object dataModel, boolean isLibrary) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws before key, model or isLibrary are read, so nothing is registered and the factory's
	 * state stays as the constructor left it.
	 */
	public void registerActiveModel (Object key, IModel model, boolean isLibrary) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Throws for every key and flag; since registerActiveModel never stores anything, there is no
	 * registration here that could be removed.
	 */
	public void unregisterActiveModel (Object key, boolean isLibrary) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * No workspace field exists in this class, so the getter throws instead of returning null.
	 */
	public IModelsWorkspace getModelsWorkspace() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws without keeping modelsWS, so a following getModelsWorkspace still throws.
	 */
	public void setModelsWorkspace (IModelsWorkspace modelsWS) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Each call constructs a new DAO_Agency from model and returns it as IAgencyDAO; nothing is
	 * cached, and the model is passed on without the type check that wrapDAOInstance applies.
	 */
	public IAgencyDAO createAgencyDAO(IModel model) {
		return new DAO_Agency(model);
	}
	
	/**
	 * mmrInstance is ignored and the call delegates to the one-argument form, so
	 * createAgencyDAO(m, anything) and createAgencyDAO(m) both yield a fresh DAO_Agency; a null
	 * mmrInstance changes nothing.
	 */
	public IAgencyDAO createAgencyDAO(IModel model, Object mmrInstance){
		return createAgencyDAO(model);
	}
	
	/**
	 * New DAO_BasicDataType per call; passing its getClass() to getCMFClass returns
	 * BasicDataType.class.
	 */
	public IBasicDataTypeDAO createBasicDataTypeDAO(IModel model) {
		return new DAO_BasicDataType(model);
	}
	
	/**
	 * mmrInstance never reaches the DAO constructor; only model decides what is built.
	 */
	public IBasicDataTypeDAO createBasicDataTypeDAO(IModel model, Object mmrInstance){
		return createBasicDataTypeDAO(model);
	}
	
	/**
	 * Builds a DAO_BasicDataTypeComponent from model; every create method in this factory uses the
	 * one-argument DAO constructor taking only the model.
	 */
	public IBasicDataTypeComponentDAO createBasicDataTypeComponentDAO(IModel model) {
		return new DAO_BasicDataTypeComponent(model);
	}
	
	/**
	 * Any second argument, null included, is dropped before the delegate call.
	 */
	public IBasicDataTypeComponentDAO createBasicDataTypeComponentDAO(IModel model, Object mmrInstance){
		return createBasicDataTypeComponentDAO(model);
	}
	
	/**
	 * Returns a new DAO_CodeList typed as ICodeListDAO; its table partner is CodeList.
	 */
	public ICodeListDAO createCodeListDAO(IModel model) {
		return new DAO_CodeList(model);
	}
	
	/**
	 * Delegating overload; the result is of the same class as createCodeListDAO(model) but a
	 * distinct object.
	 */
	public ICodeListDAO createCodeListDAO(IModel model, Object mmrInstance){
		return createCodeListDAO(model);
	}
	
	/**
	 * New DAO_CodeListRestriction per call; the restriction kinds (code list, derived XSD type,
	 * existence, facet, identification scheme and plain Restriction) each have their own create
	 * method and table entry.
	 */
	public ICodeListRestrictionDAO createCodeListRestrictionDAO(IModel model) {
		return new DAO_CodeListRestriction(model);
	}
	
	/**
	 * Second argument unused; the call ends in the one-argument method above.
	 */
	public ICodeListRestrictionDAO createCodeListRestrictionDAO(IModel model, Object mmrInstance){
		return createCodeListRestrictionDAO(model);
	}
	
	/**
	 * Returns a new DAO_CodeListValue for model, paired in the table with CodeListValue.
	 */
	public ICodeListValueDAO createCodeListValueDAO(IModel model) {
		return new DAO_CodeListValue(model);
	}
	
	/**
	 * Drops mmrInstance, so values built from different mmrInstance objects are not told apart
	 * here.
	 */
	public ICodeListValueDAO createCodeListValueDAO(IModel model, Object mmrInstance){
		return createCodeListValueDAO(model);
	}
	
	/**
	 * Builds a DAO_ContentComponent; it and DAO_SupplementaryComponent and
	 * DAO_BasicDataTypeComponent are mapped to separate element classes.
	 */
	public IContentComponentDAO createContentComponentDAO(IModel model) {
		return new DAO_ContentComponent(model);
	}
	
	/**
	 * Delegates with model only.
	 */
	public IContentComponentDAO createContentComponentDAO(IModel model, Object mmrInstance){
		return createContentComponentDAO(model);
	}
	
	/**
	 * New DAO_DerivedXsdTypeRestriction around model; getCMFClass maps its class to
	 * DerivedXsdTypeRestriction.
	 */
	public IDerivedXsdTypeRestrictionDAO createDerivedXsdTypeRestrictionDAO(IModel model) {
		return new DAO_DerivedXsdTypeRestriction(model);
	}
	
	/**
	 * mmrInstance is discarded; two calls with the same model and different second arguments give
	 * two equivalent new DAOs.
	 */
	public IDerivedXsdTypeRestrictionDAO createDerivedXsdTypeRestrictionDAO(IModel model, Object mmrInstance){
		return createDerivedXsdTypeRestrictionDAO(model);
	}
	
	/**
	 * Returns a fresh DAO_ExistenceRestriction; the matching enum-like kind,
	 * ExistenceRestrictionKindEnum, is not built by this factory.
	 */
	public IExistenceRestrictionDAO createExistenceRestrictionDAO(IModel model) {
		return new DAO_ExistenceRestriction(model);
	}
	
	/**
	 * Delegates; the result depends only on model.
	 */
	public IExistenceRestrictionDAO createExistenceRestrictionDAO(IModel model, Object mmrInstance){
		return createExistenceRestrictionDAO(model);
	}
	
	/**
	 * New DAO_Facet per call, typed as IFacetDAO; the similarly named FacetKindEnum and FacetName
	 * kinds throw instead.
	 */
	public IFacetDAO createFacetDAO(IModel model) {
		return new DAO_Facet(model);
	}
	
	/**
	 * Ignores mmrInstance and reuses the one-argument path.
	 */
	public IFacetDAO createFacetDAO(IModel model, Object mmrInstance){
		return createFacetDAO(model);
	}
	
	/**
	 * Builds a DAO_FacetRestriction from model, paired with FacetRestriction in the table.
	 */
	public IFacetRestrictionDAO createFacetRestrictionDAO(IModel model) {
		return new DAO_FacetRestriction(model);
	}
	
	/**
	 * Second argument dropped before delegation.
	 */
	public IFacetRestrictionDAO createFacetRestrictionDAO(IModel model, Object mmrInstance){
		return createFacetRestrictionDAO(model);
	}
	
	/**
	 * Returns a new DAO_IdentificationScheme for model; each call gives a separate object.
	 */
	public IIdentificationSchemeDAO createIdentificationSchemeDAO(IModel model) {
		return new DAO_IdentificationScheme(model);
	}
	
	/**
	 * Delegates to the one-argument form without looking at mmrInstance.
	 */
	public IIdentificationSchemeDAO createIdentificationSchemeDAO(IModel model, Object mmrInstance){
		return createIdentificationSchemeDAO(model);
	}
	
	/**
	 * New DAO_IdentificationSchemeRestriction; its table partner is
	 * IdentificationSchemeRestriction.
	 */
	public IIdentificationSchemeRestrictionDAO createIdentificationSchemeRestrictionDAO(IModel model) {
		return new DAO_IdentificationSchemeRestriction(model);
	}
	
	/**
	 * mmrInstance has no effect on the result.
	 */
	public IIdentificationSchemeRestrictionDAO createIdentificationSchemeRestrictionDAO(IModel model, Object mmrInstance){
		return createIdentificationSchemeRestrictionDAO(model);
	}
	
	/**
	 * Builds a DAO_QualifiedBasicDataType; qualified and unqualified variants are separate DAO
	 * classes with separate entries.
	 */
	public IQualifiedBasicDataTypeDAO createQualifiedBasicDataTypeDAO(IModel model) {
		return new DAO_QualifiedBasicDataType(model);
	}
	
	/**
	 * Delegating overload using model alone.
	 */
	public IQualifiedBasicDataTypeDAO createQualifiedBasicDataTypeDAO(IModel model, Object mmrInstance){
		return createQualifiedBasicDataTypeDAO(model);
	}
	
	/**
	 * Returns a new DAO_Restriction; a lookup with its class gives Restriction, not any of the
	 * more specific restriction classes.
	 */
	public IRestrictionDAO createRestrictionDAO(IModel model) {
		return new DAO_Restriction(model);
	}
	
	/**
	 * Ignores the second argument.
	 */
	public IRestrictionDAO createRestrictionDAO(IModel model, Object mmrInstance){
		return createRestrictionDAO(model);
	}
	
	/**
	 * New DAO_SupplementaryComponent around model, mapped to SupplementaryComponent.
	 */
	public ISupplementaryComponentDAO createSupplementaryComponentDAO(IModel model) {
		return new DAO_SupplementaryComponent(model);
	}
	
	/**
	 * Delegates; any mmrInstance, null included, is accepted and dropped.
	 */
	public ISupplementaryComponentDAO createSupplementaryComponentDAO(IModel model, Object mmrInstance){
		return createSupplementaryComponentDAO(model);
	}
	
	/**
	 * Builds a DAO_TypeFoundation; TypeAggregationKindEnum, listed further down, is the only
	 * related kind that throws.
	 */
	public ITypeFoundationDAO createTypeFoundationDAO(IModel model) {
		return new DAO_TypeFoundation(model);
	}
	
	/**
	 * Same result as the one-argument form for the same model.
	 */
	public ITypeFoundationDAO createTypeFoundationDAO(IModel model, Object mmrInstance){
		return createTypeFoundationDAO(model);
	}
	
	/**
	 * Returns a new DAO_UnqualifiedBasicDataType, paired with UnqualifiedBasicDataType.
	 */
	public IUnqualifiedBasicDataTypeDAO createUnqualifiedBasicDataTypeDAO(IModel model) {
		return new DAO_UnqualifiedBasicDataType(model);
	}
	
	/**
	 * mmrInstance is never used.
	 */
	public IUnqualifiedBasicDataTypeDAO createUnqualifiedBasicDataTypeDAO(IModel model, Object mmrInstance){
		return createUnqualifiedBasicDataTypeDAO(model);
	}
	
	/**
	 * New DAO_XsdBuiltInType per call; the enum-like XsdBuiltInTypeEnum kind is not built by this
	 * factory.
	 */
	public IXsdBuiltInTypeDAO createXsdBuiltInTypeDAO(IModel model) {
		return new DAO_XsdBuiltInType(model);
	}
	
	/**
	 * Delegates to the one-argument method above.
	 */
	public IXsdBuiltInTypeDAO createXsdBuiltInTypeDAO(IModel model, Object mmrInstance){
		return createXsdBuiltInTypeDAO(model);
	}

	/**
	 * Throws UnsupportedOperationException whatever model and id are; unlike the element kinds,
	 * this id-taking kind has no DAO_ class built here and no entry in CMFClasses.
	 */
	public IDataTypeFlavorEnumDAO createDataTypeFlavorEnumDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws before reading either argument, e.g. createExistenceRestrictionKindEnumDAO(model,
	 * null) and any non-null id fail the same way.
	 */
	public IExistenceRestrictionKindEnumDAO createExistenceRestrictionKindEnumDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * No DAO is produced for any id; callers needing facet kinds get an exception, not null.
	 */
	public IFacetKindEnumDAO createFacetKindEnumDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws for every input; no entry for this kind exists in the table, so getCMFClass has
	 * nothing to return for it either.
	 */
	public ITypeAggregationKindEnumDAO createTypeAggregationKindEnumDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Always throws; the related element kind, XsdBuiltInType, is built by createXsdBuiltInTypeDAO
	 * instead.
	 */
	public IXsdBuiltInTypeEnumDAO createXsdBuiltInTypeEnumDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Returns a new DAO_ContexConfiguration built from model, paired in the table with
	 * ContexConfiguration.
	 */
	public IContexConfigurationDAO createContexConfigurationDAO(IModel model) {
		return new DAO_ContexConfiguration(model);
	}
	
	/**
	 * Ignores mmrInstance and delegates.
	 */
	public IContexConfigurationDAO createContexConfigurationDAO(IModel model, Object mmrInstance){
		return createContexConfigurationDAO(model);
	}
	
	/**
	 * New DAO_ContextAttribute per call, typed as IContextAttributeDAO.
	 */
	public IContextAttributeDAO createContextAttributeDAO(IModel model) {
		return new DAO_ContextAttribute(model);
	}
	
	/**
	 * Second argument dropped; only model reaches the constructor.
	 */
	public IContextAttributeDAO createContextAttributeDAO(IModel model, Object mmrInstance){
		return createContextAttributeDAO(model);
	}
	
	/**
	 * Builds a DAO_ContextCategory; categories and their values use two separate DAO classes and
	 * table entries.
	 */
	public IContextCategoryDAO createContextCategoryDAO(IModel model) {
		return new DAO_ContextCategory(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IContextCategoryDAO createContextCategoryDAO(IModel model, Object mmrInstance){
		return createContextCategoryDAO(model);
	}
	
	/**
	 * Returns a fresh DAO_ContextCategoryValue for model, mapped to ContextCategoryValue.
	 */
	public IContextCategoryValueDAO createContextCategoryValueDAO(IModel model) {
		return new DAO_ContextCategoryValue(model);
	}
	
	/**
	 * mmrInstance has no influence on the DAO.
	 */
	public IContextCategoryValueDAO createContextCategoryValueDAO(IModel model, Object mmrInstance){
		return createContextCategoryValueDAO(model);
	}
	
	/**
	 * New DAO_ContextualElement around model; its getClass() finds ContextualElement in the table.
	 */
	public IContextualElementDAO createContextualElementDAO(IModel model) {
		return new DAO_ContextualElement(model);
	}
	
	/**
	 * Delegates with model alone.
	 */
	public IContextualElementDAO createContextualElementDAO(IModel model, Object mmrInstance){
		return createContextualElementDAO(model);
	}
	
	/**
	 * Builds a DAO_ActionTerm; each term kind has its own create method even though DAO_Term is
	 * also offered below.
	 */
	public IActionTermDAO createActionTermDAO(IModel model) {
		return new DAO_ActionTerm(model);
	}
	
	/**
	 * Ignores the second argument.
	 */
	public IActionTermDAO createActionTermDAO(IModel model, Object mmrInstance){
		return createActionTermDAO(model);
	}
	
	/**
	 * Returns a new DAO_BasicDataTypeTerm, mapped to BasicDataTypeTerm.
	 */
	public IBasicDataTypeTermDAO createBasicDataTypeTermDAO(IModel model) {
		return new DAO_BasicDataTypeTerm(model);
	}
	
	/**
	 * Delegates; a null mmrInstance is harmless because it is never read.
	 */
	public IBasicDataTypeTermDAO createBasicDataTypeTermDAO(IModel model, Object mmrInstance){
		return createBasicDataTypeTermDAO(model);
	}
	
	/**
	 * New DAO_BusinessObjectTerm per call, typed as IBusinessObjectTermDAO.
	 */
	public IBusinessObjectTermDAO createBusinessObjectTermDAO(IModel model) {
		return new DAO_BusinessObjectTerm(model);
	}
	
	/**
	 * Result depends only on model.
	 */
	public IBusinessObjectTermDAO createBusinessObjectTermDAO(IModel model, Object mmrInstance){
		return createBusinessObjectTermDAO(model);
	}
	
	/**
	 * Builds a DAO_DataTypeTerm from model; its table partner is DataTypeTerm.
	 */
	public IDataTypeTermDAO createDataTypeTermDAO(IModel model) {
		return new DAO_DataTypeTerm(model);
	}
	
	/**
	 * mmrInstance dropped before delegation.
	 */
	public IDataTypeTermDAO createDataTypeTermDAO(IModel model, Object mmrInstance){
		return createDataTypeTermDAO(model);
	}
	
	/**
	 * Returns a new DAO_GlobalElementTerm for model.
	 */
	public IGlobalElementTermDAO createGlobalElementTermDAO(IModel model) {
		return new DAO_GlobalElementTerm(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IGlobalElementTermDAO createGlobalElementTermDAO(IModel model, Object mmrInstance){
		return createGlobalElementTermDAO(model);
	}
	
	/**
	 * New DAO_OperationTerm; getCMFClass with its class gives OperationTerm.
	 */
	public IOperationTermDAO createOperationTermDAO(IModel model) {
		return new DAO_OperationTerm(model);
	}
	
	/**
	 * Second argument unused.
	 */
	public IOperationTermDAO createOperationTermDAO(IModel model, Object mmrInstance){
		return createOperationTermDAO(model);
	}
	
	/**
	 * Builds a DAO_ParameterTerm per call.
	 */
	public IParameterTermDAO createParameterTermDAO(IModel model) {
		return new DAO_ParameterTerm(model);
	}
	
	/**
	 * Delegates to the one-argument form.
	 */
	public IParameterTermDAO createParameterTermDAO(IModel model, Object mmrInstance){
		return createParameterTermDAO(model);
	}
	
	/**
	 * Returns a new DAO_PropertyTerm, paired with PropertyTerm.
	 */
	public IPropertyTermDAO createPropertyTermDAO(IModel model) {
		return new DAO_PropertyTerm(model);
	}
	
	/**
	 * Ignores mmrInstance.
	 */
	public IPropertyTermDAO createPropertyTermDAO(IModel model, Object mmrInstance){
		return createPropertyTermDAO(model);
	}
	
	/**
	 * New DAO_QualifierTerm around model.
	 */
	public IQualifierTermDAO createQualifierTermDAO(IModel model) {
		return new DAO_QualifierTerm(model);
	}
	
	/**
	 * Only model is passed on.
	 */
	public IQualifierTermDAO createQualifierTermDAO(IModel model, Object mmrInstance){
		return createQualifierTermDAO(model);
	}
	
	/**
	 * Builds a DAO_QueryTerm, mapped to QueryTerm.
	 */
	public IQueryTermDAO createQueryTermDAO(IModel model) {
		return new DAO_QueryTerm(model);
	}
	
	/**
	 * Delegates without reading mmrInstance.
	 */
	public IQueryTermDAO createQueryTermDAO(IModel model, Object mmrInstance){
		return createQueryTermDAO(model);
	}
	
	/**
	 * Returns a new DAO_RepresentationTerm for model.
	 */
	public IRepresentationTermDAO createRepresentationTermDAO(IModel model) {
		return new DAO_RepresentationTerm(model);
	}
	
	/**
	 * Same class of result as the one-argument form.
	 */
	public IRepresentationTermDAO createRepresentationTermDAO(IModel model, Object mmrInstance){
		return createRepresentationTermDAO(model);
	}
	
	/**
	 * New DAO_ServiceInterfaceTerm per call, typed as IServiceInterfaceTermDAO.
	 */
	public IServiceInterfaceTermDAO createServiceInterfaceTermDAO(IModel model) {
		return new DAO_ServiceInterfaceTerm(model);
	}
	
	/**
	 * Second argument dropped.
	 */
	public IServiceInterfaceTermDAO createServiceInterfaceTermDAO(IModel model, Object mmrInstance){
		return createServiceInterfaceTermDAO(model);
	}
	
	/**
	 * Builds the general DAO_Term; a lookup with DAO_Term.class yields Term, while the specific
	 * term DAOs map to their own classes.
	 */
	public ITermDAO createTermDAO(IModel model) {
		return new DAO_Term(model);
	}
	
	/**
	 * Delegates with model only.
	 */
	public ITermDAO createTermDAO(IModel model, Object mmrInstance){
		return createTermDAO(model);
	}
	
	/**
	 * Returns a new DAO_TechnicalNamespace, paired with TechnicalNamespace.
	 */
	public ITechnicalNamespaceDAO createTechnicalNamespaceDAO(IModel model) {
		return new DAO_TechnicalNamespace(model);
	}
	
	/**
	 * mmrInstance never used.
	 */
	public ITechnicalNamespaceDAO createTechnicalNamespaceDAO(IModel model, Object mmrInstance){
		return createTechnicalNamespaceDAO(model);
	}
	
	/**
	 * New DAO_XmlMessageStyle per call; the id-taking XmlMessageStyleEnum kind below throws
	 * instead.
	 */
	public IXmlMessageStyleDAO createXmlMessageStyleDAO(IModel model) {
		return new DAO_XmlMessageStyle(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IXmlMessageStyleDAO createXmlMessageStyleDAO(IModel model, Object mmrInstance){
		return createXmlMessageStyleDAO(model);
	}
	
	/**
	 * Builds a DAO_XmlNamespace from model, mapped to XmlNamespace.
	 */
	public IXmlNamespaceDAO createXmlNamespaceDAO(IModel model) {
		return new DAO_XmlNamespace(model);
	}
	
	/**
	 * Ignores the second argument.
	 */
	public IXmlNamespaceDAO createXmlNamespaceDAO(IModel model, Object mmrInstance){
		return createXmlNamespaceDAO(model);
	}

	/**
	 * Throws for every model and id; no DAO_ class for this kind appears in the table, unlike
	 * DAO_XmlMessageStyle.
	 */
	public IXmlMessageStyleEnumDAO createXmlMessageStyleEnumDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Returns a new DAO_Application for model; it and its aspect, dependency, service interface
	 * and wide-content kinds each get separate DAOs.
	 */
	public IApplicationDAO createApplicationDAO(IModel model) {
		return new DAO_Application(model);
	}
	
	/**
	 * Delegates; mmrInstance is dropped.
	 */
	public IApplicationDAO createApplicationDAO(IModel model, Object mmrInstance){
		return createApplicationDAO(model);
	}
	
	/**
	 * New DAO_ApplicationAspect per call, paired with ApplicationAspect.
	 */
	public IApplicationAspectDAO createApplicationAspectDAO(IModel model) {
		return new DAO_ApplicationAspect(model);
	}
	
	/**
	 * Only model decides the result.
	 */
	public IApplicationAspectDAO createApplicationAspectDAO(IModel model, Object mmrInstance){
		return createApplicationAspectDAO(model);
	}
	
	/**
	 * Builds a DAO_ApplicationDependency around model.
	 */
	public IApplicationDependencyDAO createApplicationDependencyDAO(IModel model) {
		return new DAO_ApplicationDependency(model);
	}
	
	/**
	 * Second argument unused.
	 */
	public IApplicationDependencyDAO createApplicationDependencyDAO(IModel model, Object mmrInstance){
		return createApplicationDependencyDAO(model);
	}
	
	/**
	 * Returns a fresh DAO_ApplicationServiceInterface, typed as IApplicationServiceInterfaceDAO.
	 */
	public IApplicationServiceInterfaceDAO createApplicationServiceInterfaceDAO(IModel model) {
		return new DAO_ApplicationServiceInterface(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IApplicationServiceInterfaceDAO createApplicationServiceInterfaceDAO(IModel model, Object mmrInstance){
		return createApplicationServiceInterfaceDAO(model);
	}
	
	/**
	 * New DAO_ApplicationWideContent; getCMFClass maps it to ApplicationWideContent.
	 */
	public IApplicationWideContentDAO createApplicationWideContentDAO(IModel model) {
		return new DAO_ApplicationWideContent(model);
	}
	
	/**
	 * Ignores mmrInstance.
	 */
	public IApplicationWideContentDAO createApplicationWideContentDAO(IModel model, Object mmrInstance){
		return createApplicationWideContentDAO(model);
	}
	
	/**
	 * Builds a DAO_AttributeArgumentRelation per call.
	 */
	public IAttributeArgumentRelationDAO createAttributeArgumentRelationDAO(IModel model) {
		return new DAO_AttributeArgumentRelation(model);
	}
	
	/**
	 * Delegates with model alone.
	 */
	public IAttributeArgumentRelationDAO createAttributeArgumentRelationDAO(IModel model, Object mmrInstance){
		return createAttributeArgumentRelationDAO(model);
	}
	
	/**
	 * Returns a new DAO_AttributeMappingRule; each mapping-rule kind (attribute, collection,
	 * constant, custom-coded, ordinary and plain MappingRule) has its own entry.
	 */
	public IAttributeMappingRuleDAO createAttributeMappingRuleDAO(IModel model) {
		return new DAO_AttributeMappingRule(model);
	}
	
	/**
	 * mmrInstance dropped before the delegate call.
	 */
	public IAttributeMappingRuleDAO createAttributeMappingRuleDAO(IModel model, Object mmrInstance){
		return createAttributeMappingRuleDAO(model);
	}
	
	/**
	 * New DAO_AttributePath around model, mapped to AttributePath.
	 */
	public IAttributePathDAO createAttributePathDAO(IModel model) {
		return new DAO_AttributePath(model);
	}
	
	/**
	 * Same result kind as the one-argument form.
	 */
	public IAttributePathDAO createAttributePathDAO(IModel model, Object mmrInstance){
		return createAttributePathDAO(model);
	}
	
	/**
	 * Builds a DAO_BONodeCAFInterface from model.
	 */
	public IBONodeCAFInterfaceDAO createBONodeCAFInterfaceDAO(IModel model) {
		return new DAO_BONodeCAFInterface(model);
	}
	
	/**
	 * Second argument never read.
	 */
	public IBONodeCAFInterfaceDAO createBONodeCAFInterfaceDAO(IModel model, Object mmrInstance){
		return createBONodeCAFInterfaceDAO(model);
	}
	
	/**
	 * Returns a new DAO_CAFBONodeAssociation; it is separate from DAO_BONodeAssociation in the
	 * core block, with its own table entry.
	 */
	public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO(IModel model) {
		return new DAO_CAFBONodeAssociation(model);
	}
	
	/**
	 * Delegates.
	 */
	public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO(IModel model, Object mmrInstance){
		return createCAFBONodeAssociationDAO(model);
	}
	
	/**
	 * New DAO_CAFOperation per call, paired with CAFOperation.
	 */
	public ICAFOperationDAO createCAFOperationDAO(IModel model) {
		return new DAO_CAFOperation(model);
	}
	
	/**
	 * Ignores mmrInstance.
	 */
	public ICAFOperationDAO createCAFOperationDAO(IModel model, Object mmrInstance){
		return createCAFOperationDAO(model);
	}
	
	/**
	 * Builds a DAO_CctsTypeSimpleTypeAspect around model.
	 */
	public ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectDAO(IModel model) {
		return new DAO_CctsTypeSimpleTypeAspect(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectDAO(IModel model, Object mmrInstance){
		return createCctsTypeSimpleTypeAspectDAO(model);
	}
	
	/**
	 * Returns a new DAO_CctsTypeStructureAspect, mapped to CctsTypeStructureAspect.
	 */
	public ICctsTypeStructureAspectDAO createCctsTypeStructureAspectDAO(IModel model) {
		return new DAO_CctsTypeStructureAspect(model);
	}
	
	/**
	 * Only model is passed on.
	 */
	public ICctsTypeStructureAspectDAO createCctsTypeStructureAspectDAO(IModel model, Object mmrInstance){
		return createCctsTypeStructureAspectDAO(model);
	}
	
	/**
	 * New DAO_CollectionMappingRule per call.
	 */
	public ICollectionMappingRuleDAO createCollectionMappingRuleDAO(IModel model) {
		return new DAO_CollectionMappingRule(model);
	}
	
	/**
	 * mmrInstance dropped.
	 */
	public ICollectionMappingRuleDAO createCollectionMappingRuleDAO(IModel model, Object mmrInstance){
		return createCollectionMappingRuleDAO(model);
	}
	
	/**
	 * Builds a DAO_Column from model; its table partner is Column.
	 */
	public IColumnDAO createColumnDAO(IModel model) {
		return new DAO_Column(model);
	}
	
	/**
	 * Delegates to the one-argument form.
	 */
	public IColumnDAO createColumnDAO(IModel model, Object mmrInstance){
		return createColumnDAO(model);
	}
	
	/**
	 * Returns a fresh DAO_CompositeServiceInterface, typed as ICompositeServiceInterfaceDAO.
	 */
	public ICompositeServiceInterfaceDAO createCompositeServiceInterfaceDAO(IModel model) {
		return new DAO_CompositeServiceInterface(model);
	}
	
	/**
	 * Ignores the second argument.
	 */
	public ICompositeServiceInterfaceDAO createCompositeServiceInterfaceDAO(IModel model, Object mmrInstance){
		return createCompositeServiceInterfaceDAO(model);
	}
	
	/**
	 * New DAO_ConstantMappingRule around model.
	 */
	public IConstantMappingRuleDAO createConstantMappingRuleDAO(IModel model) {
		return new DAO_ConstantMappingRule(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IConstantMappingRuleDAO createConstantMappingRuleDAO(IModel model, Object mmrInstance){
		return createConstantMappingRuleDAO(model);
	}
	
	/**
	 * Builds a DAO_CustomCodedMappingRule, mapped to CustomCodedMappingRule.
	 */
	public ICustomCodedMappingRuleDAO createCustomCodedMappingRuleDAO(IModel model) {
		return new DAO_CustomCodedMappingRule(model);
	}
	
	/**
	 * mmrInstance never used.
	 */
	public ICustomCodedMappingRuleDAO createCustomCodedMappingRuleDAO(IModel model, Object mmrInstance){
		return createCustomCodedMappingRuleDAO(model);
	}
	
	/**
	 * Returns a new DAO_DDICAttributeAspect for model.
	 */
	public IDDICAttributeAspectDAO createDDICAttributeAspectDAO(IModel model) {
		return new DAO_DDICAttributeAspect(model);
	}
	
	/**
	 * Delegates with model alone.
	 */
	public IDDICAttributeAspectDAO createDDICAttributeAspectDAO(IModel model, Object mmrInstance){
		return createDDICAttributeAspectDAO(model);
	}
	
	/**
	 * New DAO_DDICSimpleTypeAspect per call, paired with DDICSimpleTypeAspect.
	 */
	public IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectDAO(IModel model) {
		return new DAO_DDICSimpleTypeAspect(model);
	}
	
	/**
	 * Second argument dropped.
	 */
	public IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectDAO(IModel model, Object mmrInstance){
		return createDDICSimpleTypeAspectDAO(model);
	}
	
	/**
	 * Builds a DAO_ExternalServiceProxyInterface around model.
	 */
	public IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceDAO(IModel model) {
		return new DAO_ExternalServiceProxyInterface(model);
	}
	
	/**
	 * Delegates.
	 */
	public IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceDAO(IModel model, Object mmrInstance){
		return createExternalServiceProxyInterfaceDAO(model);
	}
	
	/**
	 * Returns a new DAO_JavaAttributeAspect; the Java aspect kinds (attribute, exception,
	 * interface, operation, simple type, structure, type reference) each map to their own class.
	 */
	public IJavaAttributeAspectDAO createJavaAttributeAspectDAO(IModel model) {
		return new DAO_JavaAttributeAspect(model);
	}
	
	/**
	 * Ignores mmrInstance.
	 */
	public IJavaAttributeAspectDAO createJavaAttributeAspectDAO(IModel model, Object mmrInstance){
		return createJavaAttributeAspectDAO(model);
	}
	
	/**
	 * New DAO_JavaExceptionAspect per call.
	 */
	public IJavaExceptionAspectDAO createJavaExceptionAspectDAO(IModel model) {
		return new DAO_JavaExceptionAspect(model);
	}
	
	/**
	 * Only model reaches the constructor.
	 */
	public IJavaExceptionAspectDAO createJavaExceptionAspectDAO(IModel model, Object mmrInstance){
		return createJavaExceptionAspectDAO(model);
	}
	
	/**
	 * Builds a DAO_JavaInterfaceAspect, mapped to JavaInterfaceAspect.
	 */
	public IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO(IModel model) {
		return new DAO_JavaInterfaceAspect(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO(IModel model, Object mmrInstance){
		return createJavaInterfaceAspectDAO(model);
	}
	
	/**
	 * Returns a new DAO_JavaOperationAspect for model.
	 */
	public IJavaOperationAspectDAO createJavaOperationAspectDAO(IModel model) {
		return new DAO_JavaOperationAspect(model);
	}
	
	/**
	 * mmrInstance dropped.
	 */
	public IJavaOperationAspectDAO createJavaOperationAspectDAO(IModel model, Object mmrInstance){
		return createJavaOperationAspectDAO(model);
	}
	
	/**
	 * New DAO_JavaSimpleTypeAspect around model.
	 */
	public IJavaSimpleTypeAspectDAO createJavaSimpleTypeAspectDAO(IModel model) {
		return new DAO_JavaSimpleTypeAspect(model);
	}
	
	/**
	 * Delegates to the one-argument form.
	 */
	public IJavaSimpleTypeAspectDAO createJavaSimpleTypeAspectDAO(IModel model, Object mmrInstance){
		return createJavaSimpleTypeAspectDAO(model);
	}
	
	/**
	 * Builds a DAO_JavaStructureAspect, paired with JavaStructureAspect.
	 */
	public IJavaStructureAspectDAO createJavaStructureAspectDAO(IModel model) {
		return new DAO_JavaStructureAspect(model);
	}
	
	/**
	 * Second argument unused.
	 */
	public IJavaStructureAspectDAO createJavaStructureAspectDAO(IModel model, Object mmrInstance){
		return createJavaStructureAspectDAO(model);
	}
	
	/**
	 * Returns a fresh DAO_JavaTypeReferenceAspect.
	 */
	public IJavaTypeReferenceAspectDAO createJavaTypeReferenceAspectDAO(IModel model) {
		return new DAO_JavaTypeReferenceAspect(model);
	}
	
	/**
	 * Delegates.
	 */
	public IJavaTypeReferenceAspectDAO createJavaTypeReferenceAspectDAO(IModel model, Object mmrInstance){
		return createJavaTypeReferenceAspectDAO(model);
	}
	
	/**
	 * New DAO_LanguageTableAspect per call; language, master and relational table aspects are
	 * three distinct DAO classes.
	 */
	public ILanguageTableAspectDAO createLanguageTableAspectDAO(IModel model) {
		return new DAO_LanguageTableAspect(model);
	}
	
	/**
	 * Ignores mmrInstance.
	 */
	public ILanguageTableAspectDAO createLanguageTableAspectDAO(IModel model, Object mmrInstance){
		return createLanguageTableAspectDAO(model);
	}
	
	/**
	 * Builds the general DAO_MappingRule; its lookup yields MappingRule, not one of the specific
	 * rule classes.
	 */
	public IMappingRuleDAO createMappingRuleDAO(IModel model) {
		return new DAO_MappingRule(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IMappingRuleDAO createMappingRuleDAO(IModel model, Object mmrInstance){
		return createMappingRuleDAO(model);
	}
	
	/**
	 * Returns a new DAO_MasterTableAspect for model.
	 */
	public IMasterTableAspectDAO createMasterTableAspectDAO(IModel model) {
		return new DAO_MasterTableAspect(model);
	}
	
	/**
	 * Only model decides the result.
	 */
	public IMasterTableAspectDAO createMasterTableAspectDAO(IModel model, Object mmrInstance){
		return createMasterTableAspectDAO(model);
	}
	
	/**
	 * New DAO_MessageMapping around model, mapped to MessageMapping.
	 */
	public IMessageMappingDAO createMessageMappingDAO(IModel model) {
		return new DAO_MessageMapping(model);
	}
	
	/**
	 * mmrInstance never read.
	 */
	public IMessageMappingDAO createMessageMappingDAO(IModel model, Object mmrInstance){
		return createMessageMappingDAO(model);
	}
	
	/**
	 * Builds a DAO_OperationMapping per call.
	 */
	public IOperationMappingDAO createOperationMappingDAO(IModel model) {
		return new DAO_OperationMapping(model);
	}
	
	/**
	 * Delegates with model alone.
	 */
	public IOperationMappingDAO createOperationMappingDAO(IModel model, Object mmrInstance){
		return createOperationMappingDAO(model);
	}
	
	/**
	 * Returns a new DAO_OrdinaryMappingRule, paired with OrdinaryMappingRule.
	 */
	public IOrdinaryMappingRuleDAO createOrdinaryMappingRuleDAO(IModel model) {
		return new DAO_OrdinaryMappingRule(model);
	}
	
	/**
	 * Second argument dropped.
	 */
	public IOrdinaryMappingRuleDAO createOrdinaryMappingRuleDAO(IModel model, Object mmrInstance){
		return createOrdinaryMappingRuleDAO(model);
	}
	
	/**
	 * New DAO_Package per call; its table partner is the cafmm Package class, not
	 * java.lang.Package.
	 */
	public IPackageDAO createPackageDAO(IModel model) {
		return new DAO_Package(model);
	}
	
	/**
	 * Delegates.
	 */
	public IPackageDAO createPackageDAO(IModel model, Object mmrInstance){
		return createPackageDAO(model);
	}
	
	/**
	 * Builds a DAO_PlatformSpecifics from model.
	 */
	public IPlatformSpecificsDAO createPlatformSpecificsDAO(IModel model) {
		return new DAO_PlatformSpecifics(model);
	}
	
	/**
	 * Ignores mmrInstance.
	 */
	public IPlatformSpecificsDAO createPlatformSpecificsDAO(IModel model, Object mmrInstance){
		return createPlatformSpecificsDAO(model);
	}
	
	/**
	 * Returns a new DAO_RelationalTableAspect, mapped to RelationalTableAspect.
	 */
	public IRelationalTableAspectDAO createRelationalTableAspectDAO(IModel model) {
		return new DAO_RelationalTableAspect(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IRelationalTableAspectDAO createRelationalTableAspectDAO(IModel model, Object mmrInstance){
		return createRelationalTableAspectDAO(model);
	}
	
	/**
	 * New DAO_RuntimeApplicationAspect around model; it is listed apart from DAO_ApplicationAspect
	 * with its own entry.
	 */
	public IRuntimeApplicationAspectDAO createRuntimeApplicationAspectDAO(IModel model) {
		return new DAO_RuntimeApplicationAspect(model);
	}
	
	/**
	 * Only model is passed on.
	 */
	public IRuntimeApplicationAspectDAO createRuntimeApplicationAspectDAO(IModel model, Object mmrInstance){
		return createRuntimeApplicationAspectDAO(model);
	}
	
	/**
	 * Builds a DAO_TypeReferencePath per call.
	 */
	public ITypeReferencePathDAO createTypeReferencePathDAO(IModel model) {
		return new DAO_TypeReferencePath(model);
	}
	
	/**
	 * mmrInstance dropped.
	 */
	public ITypeReferencePathDAO createTypeReferencePathDAO(IModel model, Object mmrInstance){
		return createTypeReferencePathDAO(model);
	}
	
	/**
	 * Returns a new DAO_WSWebService for model, paired with WSWebService.
	 */
	public IWSWebServiceDAO createWSWebServiceDAO(IModel model) {
		return new DAO_WSWebService(model);
	}
	
	/**
	 * Delegates to the one-argument form.
	 */
	public IWSWebServiceDAO createWSWebServiceDAO(IModel model, Object mmrInstance){
		return createWSWebServiceDAO(model);
	}
	
	/**
	 * New DAO_XSDSimpleTypeAspect; the XSD aspect kinds (simple type, structure, type facet, type
	 * reference) each have a separate entry.
	 */
	public IXSDSimpleTypeAspectDAO createXSDSimpleTypeAspectDAO(IModel model) {
		return new DAO_XSDSimpleTypeAspect(model);
	}
	
	/**
	 * Second argument unused.
	 */
	public IXSDSimpleTypeAspectDAO createXSDSimpleTypeAspectDAO(IModel model, Object mmrInstance){
		return createXSDSimpleTypeAspectDAO(model);
	}
	
	/**
	 * Builds a DAO_XSDStructureAspect around model.
	 */
	public IXSDStructureAspectDAO createXSDStructureAspectDAO(IModel model) {
		return new DAO_XSDStructureAspect(model);
	}
	
	/**
	 * Delegates.
	 */
	public IXSDStructureAspectDAO createXSDStructureAspectDAO(IModel model, Object mmrInstance){
		return createXSDStructureAspectDAO(model);
	}
	
	/**
	 * Returns a fresh DAO_XSDTypeFacet, mapped to XSDTypeFacet; the id-taking XSDType kind further
	 * down throws.
	 */
	public IXSDTypeFacetDAO createXSDTypeFacetDAO(IModel model) {
		return new DAO_XSDTypeFacet(model);
	}
	
	/**
	 * Ignores mmrInstance.
	 */
	public IXSDTypeFacetDAO createXSDTypeFacetDAO(IModel model, Object mmrInstance){
		return createXSDTypeFacetDAO(model);
	}
	
	/**
	 * New DAO_XSDTypeReferenceAspect per call.
	 */
	public IXSDTypeReferenceAspectDAO createXSDTypeReferenceAspectDAO(IModel model) {
		return new DAO_XSDTypeReferenceAspect(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IXSDTypeReferenceAspectDAO createXSDTypeReferenceAspectDAO(IModel model, Object mmrInstance){
		return createXSDTypeReferenceAspectDAO(model);
	}

	/**
	 * Throws for every model and id; no Backend DAO class is constructed or mapped anywhere in
	 * this factory.
	 */
	public IBackendDAO createBackendDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Always throws; the FacetName kind is unrelated to DAO_Facet as far as this factory goes,
	 * since only the latter has a table entry.
	 */
	public IFacetNameDAO createFacetNameDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws before using either argument.
	 */
	public IFieldTypeDAO createFieldTypeDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * No DAO is returned for any id; callers get UnsupportedOperationException instead of null.
	 */
	public IOperationTypeDAO createOperationTypeDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws for every input; getCMFClass has no entry for a protocol kind either.
	 */
	public IProtocolDAO createProtocolDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Always throws, whatever id is given.
	 */
	public ISimpleTypeTypeDAO createSimpleTypeTypeDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws; structure DAOs come from createStructureDAO and the aspect create methods, not from
	 * this id-based call.
	 */
	public IStructureTypeTypeDAO createStructureTypeTypeDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * No DAO is built; the call fails for every id.
	 */
	public ITransactionTypeDAO createTransactionTypeDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws regardless of model and id.
	 */
	public IVisibilityDAO createVisibilityDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Returns a new DAO_ActionInterfaceAspect for model, paired with ActionInterfaceAspect.
	 */
	public IActionInterfaceAspectDAO createActionInterfaceAspectDAO(IModel model) {
		return new DAO_ActionInterfaceAspect(model);
	}
	
	/**
	 * Delegates; mmrInstance is dropped.
	 */
	public IActionInterfaceAspectDAO createActionInterfaceAspectDAO(IModel model, Object mmrInstance){
		return createActionInterfaceAspectDAO(model);
	}
	
	/**
	 * New DAO_ActionOperation per call; the id-taking ActionType kind below throws instead.
	 */
	public IActionOperationDAO createActionOperationDAO(IModel model) {
		return new DAO_ActionOperation(model);
	}
	
	/**
	 * Only model decides the result.
	 */
	public IActionOperationDAO createActionOperationDAO(IModel model, Object mmrInstance){
		return createActionOperationDAO(model);
	}
	
	/**
	 * Builds the general DAO_Aspect; its lookup yields Aspect, while each specific aspect DAO maps
	 * to its own class.
	 */
	public IAspectDAO createAspectDAO(IModel model) {
		return new DAO_Aspect(model);
	}
	
	/**
	 * Ignores the second argument.
	 */
	public IAspectDAO createAspectDAO(IModel model, Object mmrInstance){
		return createAspectDAO(model);
	}
	
	/**
	 * Returns a new DAO_Association, mapped to Association; AssociationClassification is an
	 * id-taking kind that throws.
	 */
	public IAssociationDAO createAssociationDAO(IModel model) {
		return new DAO_Association(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IAssociationDAO createAssociationDAO(IModel model, Object mmrInstance){
		return createAssociationDAO(model);
	}
	
	/**
	 * New DAO_Attribute around model; getCMFClass with its class gives Attribute.
	 */
	public IAttributeDAO createAttributeDAO(IModel model) {
		return new DAO_Attribute(model);
	}
	
	/**
	 * mmrInstance never read.
	 */
	public IAttributeDAO createAttributeDAO(IModel model, Object mmrInstance){
		return createAttributeDAO(model);
	}
	
	/**
	 * Builds a DAO_AttributeAspect per call.
	 */
	public IAttributeAspectDAO createAttributeAspectDAO(IModel model) {
		return new DAO_AttributeAspect(model);
	}
	
	/**
	 * Delegates with model alone.
	 */
	public IAttributeAspectDAO createAttributeAspectDAO(IModel model, Object mmrInstance){
		return createAttributeAspectDAO(model);
	}

	/**
	 * Returns a new DAO_BONodeAssociation, paired with BONodeAssociation.
	 */
	public IBONodeAssociationDAO createBONodeAssociationDAO(IModel model) {
		return new DAO_BONodeAssociation(model);
	}

	/**
	 * Second argument dropped.
	 */
	public IBONodeAssociationDAO createBONodeAssociationDAO(IModel model, Object mmrInstance){
		return createBONodeAssociationDAO(model);
	}

	/**
	 * New DAO_BONodeEntityProxy for model; the BO node proxy and entity proxy kinds are distinct
	 * DAO classes.
	 */
	public IBONodeEntityProxyDAO createBONodeEntityProxyDAO(IModel model) {
		return new DAO_BONodeEntityProxy(model);
	}

	/**
	 * Delegates.
	 */
	public IBONodeEntityProxyDAO createBONodeEntityProxyDAO(IModel model, Object mmrInstance){
		return createBONodeEntityProxyDAO(model);
	}

	/**
	 * Builds a DAO_BONodeProxy around model, mapped to BONodeProxy.
	 */
	public IBONodeProxyDAO createBONodeProxyDAO(IModel model) {
		return new DAO_BONodeProxy(model);
	}

	/**
	 * Ignores mmrInstance.
	 */
	public IBONodeProxyDAO createBONodeProxyDAO(IModel model, Object mmrInstance){
		return createBONodeProxyDAO(model);
	}
	
	/**
	 * Returns a new DAO_BusinessObject; base, node and projection kinds each get their own DAO and
	 * entry.
	 */
	public IBusinessObjectDAO createBusinessObjectDAO(IModel model) {
		return new DAO_BusinessObject(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IBusinessObjectDAO createBusinessObjectDAO(IModel model, Object mmrInstance){
		return createBusinessObjectDAO(model);
	}
	
	/**
	 * New DAO_BusinessObjectBase per call.
	 */
	public IBusinessObjectBaseDAO createBusinessObjectBaseDAO(IModel model) {
		return new DAO_BusinessObjectBase(model);
	}
	
	/**
	 * Only model is passed on.
	 */
	public IBusinessObjectBaseDAO createBusinessObjectBaseDAO(IModel model, Object mmrInstance){
		return createBusinessObjectBaseDAO(model);
	}
	
	/**
	 * Builds a DAO_BusinessObjectNode, paired with BusinessObjectNode.
	 */
	public IBusinessObjectNodeDAO createBusinessObjectNodeDAO(IModel model) {
		return new DAO_BusinessObjectNode(model);
	}
	
	/**
	 * mmrInstance dropped.
	 */
	public IBusinessObjectNodeDAO createBusinessObjectNodeDAO(IModel model, Object mmrInstance){
		return createBusinessObjectNodeDAO(model);
	}
	
	/**
	 * Returns a new DAO_BusinessObjectProjection for model.
	 */
	public IBusinessObjectProjectionDAO createBusinessObjectProjectionDAO(IModel model) {
		return new DAO_BusinessObjectProjection(model);
	}
	
	/**
	 * Delegates to the one-argument form.
	 */
	public IBusinessObjectProjectionDAO createBusinessObjectProjectionDAO(IModel model, Object mmrInstance){
		return createBusinessObjectProjectionDAO(model);
	}
	
	/**
	 * New DAO_Configuration around model, mapped to the coremm Configuration class.
	 */
	public IConfigurationDAO createConfigurationDAO(IModel model) {
		return new DAO_Configuration(model);
	}
	
	/**
	 * Second argument unused.
	 */
	public IConfigurationDAO createConfigurationDAO(IModel model, Object mmrInstance){
		return createConfigurationDAO(model);
	}
	
	/**
	 * Builds a DAO_EdoStructureAspect per call.
	 */
	public IEdoStructureAspectDAO createEdoStructureAspectDAO(IModel model) {
		return new DAO_EdoStructureAspect(model);
	}
	
	/**
	 * Delegates.
	 */
	public IEdoStructureAspectDAO createEdoStructureAspectDAO(IModel model, Object mmrInstance){
		return createEdoStructureAspectDAO(model);
	}
	
	/**
	 * Returns a new DAO_Element, paired with Element.
	 */
	public IElementDAO createElementDAO(IModel model) {
		return new DAO_Element(model);
	}
	
	/**
	 * Ignores mmrInstance.
	 */
	public IElementDAO createElementDAO(IModel model, Object mmrInstance){
		return createElementDAO(model);
	}
	
	/**
	 * New DAO_Entry for model.
	 */
	public IEntryDAO createEntryDAO(IModel model) {
		return new DAO_Entry(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IEntryDAO createEntryDAO(IModel model, Object mmrInstance){
		return createEntryDAO(model);
	}
	
	/**
	 * Builds a DAO_ForeignKeyMap around model, mapped to ForeignKeyMap.
	 */
	public IForeignKeyMapDAO createForeignKeyMapDAO(IModel model) {
		return new DAO_ForeignKeyMap(model);
	}
	
	/**
	 * Only model decides the result.
	 */
	public IForeignKeyMapDAO createForeignKeyMapDAO(IModel model, Object mmrInstance){
		return createForeignKeyMapDAO(model);
	}
	
	/**
	 * Returns a new DAO_Implementable per call.
	 */
	public IImplementableDAO createImplementableDAO(IModel model) {
		return new DAO_Implementable(model);
	}
	
	/**
	 * mmrInstance never read.
	 */
	public IImplementableDAO createImplementableDAO(IModel model, Object mmrInstance){
		return createImplementableDAO(model);
	}
	
	/**
	 * New DAO_Interface, paired with Interface; interface aspect kinds have separate DAOs.
	 */
	public IInterfaceDAO createInterfaceDAO(IModel model) {
		return new DAO_Interface(model);
	}
	
	/**
	 * Delegates with model alone.
	 */
	public IInterfaceDAO createInterfaceDAO(IModel model, Object mmrInstance){
		return createInterfaceDAO(model);
	}
	
	/**
	 * Builds a DAO_InterfaceAspect from model.
	 */
	public IInterfaceAspectDAO createInterfaceAspectDAO(IModel model) {
		return new DAO_InterfaceAspect(model);
	}
	
	/**
	 * Second argument dropped.
	 */
	public IInterfaceAspectDAO createInterfaceAspectDAO(IModel model, Object mmrInstance){
		return createInterfaceAspectDAO(model);
	}
	
	/**
	 * Returns a new DAO_Message; MessageType is an id-taking kind further down that throws.
	 */
	public IMessageDAO createMessageDAO(IModel model) {
		return new DAO_Message(model);
	}
	
	/**
	 * Delegates.
	 */
	public IMessageDAO createMessageDAO(IModel model, Object mmrInstance){
		return createMessageDAO(model);
	}
	
	/**
	 * New DAO_MessageAspect around model, mapped to MessageAspect.
	 */
	public IMessageAspectDAO createMessageAspectDAO(IModel model) {
		return new DAO_MessageAspect(model);
	}
	
	/**
	 * Ignores mmrInstance.
	 */
	public IMessageAspectDAO createMessageAspectDAO(IModel model, Object mmrInstance){
		return createMessageAspectDAO(model);
	}
	
	/**
	 * Builds a DAO_Operation per call.
	 */
	public IOperationDAO createOperationDAO(IModel model) {
		return new DAO_Operation(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IOperationDAO createOperationDAO(IModel model, Object mmrInstance){
		return createOperationDAO(model);
	}
	
	/**
	 * Returns a new DAO_OperationAspect, paired with OperationAspect.
	 */
	public IOperationAspectDAO createOperationAspectDAO(IModel model) {
		return new DAO_OperationAspect(model);
	}
	
	/**
	 * Only model is passed on.
	 */
	public IOperationAspectDAO createOperationAspectDAO(IModel model, Object mmrInstance){
		return createOperationAspectDAO(model);
	}
	
	/**
	 * New DAO_OperationMessage for model.
	 */
	public IOperationMessageDAO createOperationMessageDAO(IModel model) {
		return new DAO_OperationMessage(model);
	}
	
	/**
	 * mmrInstance dropped.
	 */
	public IOperationMessageDAO createOperationMessageDAO(IModel model, Object mmrInstance){
		return createOperationMessageDAO(model);
	}
	
	/**
	 * Builds a DAO_Property; PropertyDefinition and PropertyEntityType are id-taking kinds that
	 * throw.
	 */
	public IPropertyDAO createPropertyDAO(IModel model) {
		return new DAO_Property(model);
	}
	
	/**
	 * Delegates to the one-argument form.
	 */
	public IPropertyDAO createPropertyDAO(IModel model, Object mmrInstance){
		return createPropertyDAO(model);
	}
	
	/**
	 * Returns a new DAO_PropertyContainer, mapped to PropertyContainer.
	 */
	public IPropertyContainerDAO createPropertyContainerDAO(IModel model) {
		return new DAO_PropertyContainer(model);
	}
	
	/**
	 * Second argument unused.
	 */
	public IPropertyContainerDAO createPropertyContainerDAO(IModel model, Object mmrInstance){
		return createPropertyContainerDAO(model);
	}
	
	/**
	 * New DAO_Provider around model.
	 */
	public IProviderDAO createProviderDAO(IModel model) {
		return new DAO_Provider(model);
	}
	
	/**
	 * Delegates.
	 */
	public IProviderDAO createProviderDAO(IModel model, Object mmrInstance){
		return createProviderDAO(model);
	}
	
	/**
	 * Builds a DAO_Proxy per call, paired with Proxy; ProxyType throws further down.
	 */
	public IProxyDAO createProxyDAO(IModel model) {
		return new DAO_Proxy(model);
	}
	
	/**
	 * Ignores mmrInstance.
	 */
	public IProxyDAO createProxyDAO(IModel model, Object mmrInstance){
		return createProxyDAO(model);
	}
	
	/**
	 * Returns a new DAO_QualifiedName for model.
	 */
	public IQualifiedNameDAO createQualifiedNameDAO(IModel model) {
		return new DAO_QualifiedName(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IQualifiedNameDAO createQualifiedNameDAO(IModel model, Object mmrInstance){
		return createQualifiedNameDAO(model);
	}
	
	/**
	 * New DAO_QueryInterfaceAspect around model, mapped to QueryInterfaceAspect.
	 */
	public IQueryInterfaceAspectDAO createQueryInterfaceAspectDAO(IModel model) {
		return new DAO_QueryInterfaceAspect(model);
	}
	
	/**
	 * Only model decides the result.
	 */
	public IQueryInterfaceAspectDAO createQueryInterfaceAspectDAO(IModel model, Object mmrInstance){
		return createQueryInterfaceAspectDAO(model);
	}
	
	/**
	 * Builds a DAO_QueryOperation per call.
	 */
	public IQueryOperationDAO createQueryOperationDAO(IModel model) {
		return new DAO_QueryOperation(model);
	}
	
	/**
	 * mmrInstance never read.
	 */
	public IQueryOperationDAO createQueryOperationDAO(IModel model, Object mmrInstance){
		return createQueryOperationDAO(model);
	}
	
	/**
	 * Returns a new DAO_ServiceProvider, paired with ServiceProvider.
	 */
	public IServiceProviderDAO createServiceProviderDAO(IModel model) {
		return new DAO_ServiceProvider(model);
	}
	
	/**
	 * Delegates with model alone.
	 */
	public IServiceProviderDAO createServiceProviderDAO(IModel model, Object mmrInstance){
		return createServiceProviderDAO(model);
	}
	
	/**
	 * New DAO_SimpleType for model.
	 */
	public ISimpleTypeDAO createSimpleTypeDAO(IModel model) {
		return new DAO_SimpleType(model);
	}
	
	/**
	 * Second argument dropped.
	 */
	public ISimpleTypeDAO createSimpleTypeDAO(IModel model, Object mmrInstance){
		return createSimpleTypeDAO(model);
	}
	
	/**
	 * Builds a DAO_SimpleTypeAspect around model, mapped to SimpleTypeAspect.
	 */
	public ISimpleTypeAspectDAO createSimpleTypeAspectDAO(IModel model) {
		return new DAO_SimpleTypeAspect(model);
	}
	
	/**
	 * Delegates.
	 */
	public ISimpleTypeAspectDAO createSimpleTypeAspectDAO(IModel model, Object mmrInstance){
		return createSimpleTypeAspectDAO(model);
	}
	
	/**
	 * Returns a new DAO_Structure per call.
	 */
	public IStructureDAO createStructureDAO(IModel model) {
		return new DAO_Structure(model);
	}
	
	/**
	 * Ignores mmrInstance.
	 */
	public IStructureDAO createStructureDAO(IModel model, Object mmrInstance){
		return createStructureDAO(model);
	}
	
	/**
	 * New DAO_StructureAspect, paired with StructureAspect.
	 */
	public IStructureAspectDAO createStructureAspectDAO(IModel model) {
		return new DAO_StructureAspect(model);
	}
	
	/**
	 * Delegating overload.
	 */
	public IStructureAspectDAO createStructureAspectDAO(IModel model, Object mmrInstance){
		return createStructureAspectDAO(model);
	}
	
	/**
	 * Builds a DAO_Traceable from model.
	 */
	public ITraceableDAO createTraceableDAO(IModel model) {
		return new DAO_Traceable(model);
	}
	
	/**
	 * Only model is passed on.
	 */
	public ITraceableDAO createTraceableDAO(IModel model, Object mmrInstance){
		return createTraceableDAO(model);
	}
	
	/**
	 * Returns a new DAO_Type, mapped to Type; the id-taking XSDType kind at the end throws.
	 */
	public ITypeDAO createTypeDAO(IModel model) {
		return new DAO_Type(model);
	}
	
	/**
	 * mmrInstance dropped.
	 */
	public ITypeDAO createTypeDAO(IModel model, Object mmrInstance){
		return createTypeDAO(model);
	}
	
	/**
	 * New DAO_TypeReference around model.
	 */
	public ITypeReferenceDAO createTypeReferenceDAO(IModel model) {
		return new DAO_TypeReference(model);
	}
	
	/**
	 * Delegates to the one-argument form.
	 */
	public ITypeReferenceDAO createTypeReferenceDAO(IModel model, Object mmrInstance){
		return createTypeReferenceDAO(model);
	}
	
	/**
	 * Builds a DAO_TypeReferenceAspect per call, paired with TypeReferenceAspect.
	 */
	public ITypeReferenceAspectDAO createTypeReferenceAspectDAO(IModel model) {
		return new DAO_TypeReferenceAspect(model);
	}
	
	/**
	 * Second argument unused.
	 */
	public ITypeReferenceAspectDAO createTypeReferenceAspectDAO(IModel model, Object mmrInstance){
		return createTypeReferenceAspectDAO(model);
	}
	
	/**
	 * Returns a new DAO_UiText for model.
	 */
	public IUiTextDAO createUiTextDAO(IModel model) {
		return new DAO_UiText(model);
	}
	
	/**
	 * Delegates.
	 */
	public IUiTextDAO createUiTextDAO(IModel model, Object mmrInstance){
		return createUiTextDAO(model);
	}
	
	/**
	 * New DAO_UiTextElement around model; this is the last entry in the constructor's table as
	 * well.
	 */
	public IUiTextElementDAO createUiTextElementDAO(IModel model) {
		return new DAO_UiTextElement(model);
	}
	
	/**
	 * Ignores mmrInstance.
	 */
	public IUiTextElementDAO createUiTextElementDAO(IModel model, Object mmrInstance){
		return createUiTextElementDAO(model);
	}

	/**
	 * Throws for every model and id; no ActionType DAO exists in the table, unlike
	 * DAO_ActionOperation.
	 */
	public IActionTypeDAO createActionTypeDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Always throws, whatever id is.
	 */
	public IAssociationClassificationDAO createAssociationClassificationDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws before reading either argument; no cardinality DAO is built.
	 */
	public ICardinalityDAO createCardinalityDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Fails for every id; messages are built through createMessageDAO instead.
	 */
	public IMessageTypeDAO createMessageTypeDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws regardless of input.
	 */
	public IPropertyDefinitionDAO createPropertyDefinitionDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * No DAO is returned for any id.
	 */
	public IPropertyEntityTypeDAO createPropertyEntityTypeDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Always throws; proxies are built through createProxyDAO.
	 */
	public IProxyTypeDAO createProxyTypeDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws for every model and id; the XSD-related DAOs this factory builds come from the XSD
	 * aspect and facet create methods.
	 */
	public IXSDTypeDAO createXSDTypeDAO(IModel model, Object id) {
		throw new UnsupportedOperationException();
	}
}
