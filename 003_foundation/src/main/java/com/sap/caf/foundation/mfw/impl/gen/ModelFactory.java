/*
 * Turns data access objects from the persistence layer into typed model element wrappers for a
 * given IModel, using only static methods and holding no state of its own. Most create methods ask
 * the model's persistency provider for its DAO factory, let that factory wrap the DAO, and cast
 * the IMFWElement result to the interface that matches the DAO's type. A smaller set of types
 * skips the DAO factory: the model and DAO go straight to a static create method on that type's
 * own implementation class. The two generic entry points go through the model's current DAO
 * factory instead and require the model to be an AbstractModel. Each method looks up its factory
 * again on every call, so the wrapper it returns depends on the model's state at that moment.
 */
package com.sap.caf.foundation.mfw.impl.gen;

import com.sap.caf.foundation.mfw.IFactory;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue;
import com.sap.caf.foundation.mm.basicdatatypes.IContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IDataTypeFlavorEnum;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestrictionKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeAggregationKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInTypeEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.DataTypeFlavorEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ExistenceRestrictionKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.FacetKindEnum;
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
import com.sap.caf.foundation.mm.basicdatatypes.impl.TypeAggregationKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInTypeEnum;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.IApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IBackend;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect;
import com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IFacetName;
import com.sap.caf.foundation.mm.cafmm.IFieldType;
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.IProtocol;
import com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect;
import com.sap.caf.foundation.mm.cafmm.IRuntimeApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.ISimpleTypeType;
import com.sap.caf.foundation.mm.cafmm.IStructureTypeType;
import com.sap.caf.foundation.mm.cafmm.ITransactionType;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.Backend;
import com.sap.caf.foundation.mm.cafmm.impl.FacetName;
import com.sap.caf.foundation.mm.cafmm.impl.FieldType;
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
import com.sap.caf.foundation.mm.cafmm.impl.OperationType;
import com.sap.caf.foundation.mm.cafmm.impl.Protocol;
import com.sap.caf.foundation.mm.cafmm.impl.SimpleTypeType;
import com.sap.caf.foundation.mm.cafmm.impl.StructureTypeType;
import com.sap.caf.foundation.mm.cafmm.impl.TransactionType;
import com.sap.caf.foundation.mm.cafmm.impl.Visibility;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.IContextCategory;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO;
import com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO;
import com.sap.caf.foundation.mm.context.impl.IContextualElementDAO;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IActionType;
import com.sap.caf.foundation.mm.coremm.IAspect;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IAttributeAspect;
import com.sap.caf.foundation.mm.coremm.IBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectProjection;
import com.sap.caf.foundation.mm.coremm.ICardinality;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEdoStructureAspect;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.IForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.IImplementable;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IMessageAspect;
import com.sap.caf.foundation.mm.coremm.IMessageType;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationAspect;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IProperty;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IPropertyDefinition;
import com.sap.caf.foundation.mm.coremm.IPropertyEntityType;
import com.sap.caf.foundation.mm.coremm.IProvider;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IProxyType;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IStructureAspect;
import com.sap.caf.foundation.mm.coremm.ITraceable;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IUiText;
import com.sap.caf.foundation.mm.coremm.IUiTextElement;
import com.sap.caf.foundation.mm.coremm.IXSDType;
import com.sap.caf.foundation.mm.coremm.impl.ActionType;
import com.sap.caf.foundation.mm.coremm.impl.AssociationClassification;
import com.sap.caf.foundation.mm.coremm.impl.Cardinality;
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
import com.sap.caf.foundation.mm.coremm.impl.MessageType;
import com.sap.caf.foundation.mm.coremm.impl.PropertyDefinition;
import com.sap.caf.foundation.mm.coremm.impl.PropertyEntityType;
import com.sap.caf.foundation.mm.coremm.impl.ProxyType;
import com.sap.caf.foundation.mm.coremm.impl.XSDType;
import com.sap.caf.foundation.mm.dictionary.IActionTerm;
import com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.IBusinessObjectTerm;
import com.sap.caf.foundation.mm.dictionary.IDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.IGlobalElementTerm;
import com.sap.caf.foundation.mm.dictionary.IOperationTerm;
import com.sap.caf.foundation.mm.dictionary.IParameterTerm;
import com.sap.caf.foundation.mm.dictionary.IPropertyTerm;
import com.sap.caf.foundation.mm.dictionary.IQualifierTerm;
import com.sap.caf.foundation.mm.dictionary.IQueryTerm;
import com.sap.caf.foundation.mm.dictionary.IRepresentationTerm;
import com.sap.caf.foundation.mm.dictionary.IServiceInterfaceTerm;
import com.sap.caf.foundation.mm.dictionary.ITerm;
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
import com.sap.caf.foundation.mm.xml.ITechnicalNamespace;
import com.sap.caf.foundation.mm.xml.IXmlMessageStyle;
import com.sap.caf.foundation.mm.xml.IXmlMessageStyleEnum;
import com.sap.caf.foundation.mm.xml.IXmlNamespace;
import com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO;
import com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO;
import com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleEnumDAO;
import com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO;
import com.sap.caf.foundation.mm.xml.impl.XmlMessageStyleEnum;

/**
 * Factory for model element wrappers.<br/>
 * You have the ability to construct model elements wrapper instances from
 * • plain value objects
 * • the corresponding data access objects.
 * To do so use the respective static factory method.
 */
public class ModelFactory implements IFactory {
    	    
    /**
     * Wraps any data access object without naming its element type and returns the general
     * IMFWElement, so callers who need a specific interface must cast it themselves. p_Model must
     * be an AbstractModel; any other model type fails the cast with ClassCastException before a
     * factory is reached. A null model passes the cast but throws NullPointerException on the
     * getCurrentDAOFactory call.
     */
    public static IMFWElement wrapDAOInstance(IModel p_Model, IDataAccessObject p_DataAcessObject) {
        // This route asks the model for its current DAO factory, while the typed create methods
        // below ask the persistency provider for its DAO factory. These are two separate lookups,
        // and nothing here makes them return the same factory.
        return ((AbstractModel) p_Model).getCurrentDAOFactory().wrapDAOInstance(p_Model, p_DataAcessObject);        
    }
    
	/**
	 * Counterpart for plain value objects rather than DAOs. The parameter is typed as Object, so
	 * the compiler does not limit what callers pass, and only the current DAO factory decides
	 * whether and how the object is wrapped. The AbstractModel and non-null preconditions of
	 * wrapDAOInstance hold here as well.
	 */
	public static IMFWElement wrapDataInstance(IModel p_Model, Object p_DataObject) {
        // The model goes to the factory together with the data object, so the factory receives
        // both the element data and the model it is wrapped for.
        return ((AbstractModel) p_Model).getCurrentDAOFactory().wrapDataInstance(p_Model, p_DataObject);        
    }
    
    /**
     * Typed wrapper for agencies. Trace: createAgency(m, dao) calls
     * m.getModelPersistencyProvider(), then getDAOFactory() on the provider, then
     * wrapDAOInstance(m, dao), and casts the returned element to IAgency. If the factory returns
     * an element of another interface, the cast throws ClassCastException. If it returns null, the
     * cast succeeds and null is returned.
     */
    public static IAgency createAgency(IModel p_Model, IAgencyDAO p_IAgencyDAO) {
        // The chain has no null checks, so a null model or a provider that returns no factory ends
        // in NullPointerException on the next call in the chain.
        IAgency result = (IAgency) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IAgencyDAO);
        return result;
    }

    /**
     * Same wrap-and-cast path for basic data types. Whether the wrapper is new or reused depends
     * on the provider's DAO factory, because nothing is cached in this class.
     */
    public static IBasicDataType createBasicDataType(IModel p_Model, IBasicDataTypeDAO p_IBasicDataTypeDAO) {
        IBasicDataType result = (IBasicDataType) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IBasicDataTypeDAO);
        return result;
    }

    /**
     * Wraps a basic data type component DAO. The result is cast to IBasicDataTypeComponent, so the
     * factory must return an element that implements that interface for this DAO.
     */
    public static IBasicDataTypeComponent createBasicDataTypeComponent(IModel p_Model, IBasicDataTypeComponentDAO p_IBasicDataTypeComponentDAO) {
        IBasicDataTypeComponent result = (IBasicDataTypeComponent) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IBasicDataTypeComponentDAO);
        return result;
    }

    /**
     * Wraps a code list DAO through the provider's DAO factory. A factory result of another
     * interface raises ClassCastException here rather than later at the caller.
     */
    public static ICodeList createCodeList(IModel p_Model, ICodeListDAO p_ICodeListDAO) {
        ICodeList result = (ICodeList) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ICodeListDAO);
        return result;
    }

    /**
     * Code list restriction wrapper. The parameter type ICodeListRestrictionDAO keeps callers from
     * passing another kind of DAO at compile time, but the factory result is still checked only by
     * the cast at runtime.
     */
    public static ICodeListRestriction createCodeListRestriction(IModel p_Model, ICodeListRestrictionDAO p_ICodeListRestrictionDAO) {
        ICodeListRestriction result = (ICodeListRestriction) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ICodeListRestrictionDAO);
        return result;
    }

    /**
     * Wraps a single code list value DAO. It follows the same provider, factory and cast path as
     * createCodeList, but takes and returns the value-level types.
     */
    public static ICodeListValue createCodeListValue(IModel p_Model, ICodeListValueDAO p_ICodeListValueDAO) {
        ICodeListValue result = (ICodeListValue) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ICodeListValueDAO);
        return result;
    }

    /**
     * Content component wrapper. The provider and factory are fetched on every call; keeping the
     * returned reference avoids repeating the lookup for the same DAO.
     */
    public static IContentComponent createContentComponent(IModel p_Model, IContentComponentDAO p_IContentComponentDAO) {
        IContentComponent result = (IContentComponent) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IContentComponentDAO);
        return result;
    }

    /**
     * Wraps a derived XSD type restriction DAO. The result must implement
     * IDerivedXsdTypeRestriction, otherwise the cast fails with ClassCastException.
     */
    public static IDerivedXsdTypeRestriction createDerivedXsdTypeRestriction(IModel p_Model, IDerivedXsdTypeRestrictionDAO p_IDerivedXsdTypeRestrictionDAO) {
        IDerivedXsdTypeRestriction result = (IDerivedXsdTypeRestriction) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IDerivedXsdTypeRestrictionDAO);
        return result;
    }

    /**
     * Existence restriction wrapper. Its kind enumeration is built elsewhere, by
     * createExistenceRestrictionKindEnum, which does not go through the DAO factory.
     */
    public static IExistenceRestriction createExistenceRestriction(IModel p_Model, IExistenceRestrictionDAO p_IExistenceRestrictionDAO) {
        IExistenceRestriction result = (IExistenceRestriction) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IExistenceRestrictionDAO);
        return result;
    }

    /**
     * Wraps a facet DAO. Like every typed wrapper here, it passes the same model both to fetch the
     * factory and as the first argument to wrapDAOInstance.
     */
    public static IFacet createFacet(IModel p_Model, IFacetDAO p_IFacetDAO) {
        IFacet result = (IFacet) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IFacetDAO);
        return result;
    }

    /**
     * Facet restriction wrapper. The name is close to createFacet, but it takes
     * IFacetRestrictionDAO and casts to IFacetRestriction, so mixing up the two methods fails at
     * compile time.
     */
    public static IFacetRestriction createFacetRestriction(IModel p_Model, IFacetRestrictionDAO p_IFacetRestrictionDAO) {
        IFacetRestriction result = (IFacetRestriction) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IFacetRestrictionDAO);
        return result;
    }

    /**
     * Wraps an identification scheme DAO through the persistency provider's DAO factory and
     * returns the element cast to IIdentificationScheme.
     */
    public static IIdentificationScheme createIdentificationScheme(IModel p_Model, IIdentificationSchemeDAO p_IIdentificationSchemeDAO) {
        IIdentificationScheme result = (IIdentificationScheme) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IIdentificationSchemeDAO);
        return result;
    }

    /**
     * Identification scheme restriction wrapper. A null result from the factory comes back as
     * null, because casting null always succeeds in Java.
     */
    public static IIdentificationSchemeRestriction createIdentificationSchemeRestriction(IModel p_Model, IIdentificationSchemeRestrictionDAO p_IIdentificationSchemeRestrictionDAO) {
        IIdentificationSchemeRestriction result = (IIdentificationSchemeRestriction) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IIdentificationSchemeRestrictionDAO);
        return result;
    }

    /**
     * Wraps a qualified basic data type DAO. Its unqualified counterpart,
     * createUnqualifiedBasicDataType, has its own DAO and result types, so the two are not
     * interchangeable.
     */
    public static IQualifiedBasicDataType createQualifiedBasicDataType(IModel p_Model, IQualifiedBasicDataTypeDAO p_IQualifiedBasicDataTypeDAO) {
        IQualifiedBasicDataType result = (IQualifiedBasicDataType) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IQualifiedBasicDataTypeDAO);
        return result;
    }

    /**
     * Restriction wrapper typed to the general IRestriction interface. Its result is cast only to
     * IRestriction, so callers cannot use it as one of the narrower restriction types without a
     * further cast.
     */
    public static IRestriction createRestriction(IModel p_Model, IRestrictionDAO p_IRestrictionDAO) {
        IRestriction result = (IRestriction) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IRestrictionDAO);
        return result;
    }

    /**
     * Wraps a supplementary component DAO. ClassCastException follows when the factory returns an
     * element that is not an ISupplementaryComponent.
     */
    public static ISupplementaryComponent createSupplementaryComponent(IModel p_Model, ISupplementaryComponentDAO p_ISupplementaryComponentDAO) {
        ISupplementaryComponent result = (ISupplementaryComponent) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ISupplementaryComponentDAO);
        return result;
    }

    /**
     * Type foundation wrapper. It uses the same three-step chain of provider, factory and wrap,
     * with the cast applied last.
     */
    public static ITypeFoundation createTypeFoundation(IModel p_Model, ITypeFoundationDAO p_ITypeFoundationDAO) {
        ITypeFoundation result = (ITypeFoundation) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ITypeFoundationDAO);
        return result;
    }

    /**
     * Wraps an unqualified basic data type DAO and casts the factory's element to
     * IUnqualifiedBasicDataType before returning it.
     */
    public static IUnqualifiedBasicDataType createUnqualifiedBasicDataType(IModel p_Model, IUnqualifiedBasicDataTypeDAO p_IUnqualifiedBasicDataTypeDAO) {
        IUnqualifiedBasicDataType result = (IUnqualifiedBasicDataType) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IUnqualifiedBasicDataTypeDAO);
        return result;
    }

    /**
     * XSD built-in type wrapper. The enumeration of built-in kinds comes from
     * createXsdBuiltInTypeEnum below, not from this method.
     */
    public static IXsdBuiltInType createXsdBuiltInType(IModel p_Model, IXsdBuiltInTypeDAO p_IXsdBuiltInTypeDAO) {
        IXsdBuiltInType result = (IXsdBuiltInType) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IXsdBuiltInTypeDAO);
        return result;
    }


    /**
     * Unlike the wrapping methods above, this one never asks the persistency provider for a DAO
     * factory. The model and DAO go unchanged to DataTypeFlavorEnum's static create method, so any
     * lookup, reuse or validation happens there. The return type IDataTypeFlavorEnum must match
     * that method's declared return type for the code to compile, so no cast is needed here.
     */
    public static IDataTypeFlavorEnum createDataTypeFlavorEnum(IModel p_Model, IDataTypeFlavorEnumDAO p_IDataTypeFlavorEnumDAO) {

        return DataTypeFlavorEnum.createDataTypeFlavorEnum(p_Model, p_IDataTypeFlavorEnumDAO);
    }

    /**
     * Hands over to ExistenceRestrictionKindEnum's own create method. The DAO factory is not
     * involved, so a custom factory on the provider does not change what this method returns.
     */
    public static IExistenceRestrictionKindEnum createExistenceRestrictionKindEnum(IModel p_Model, IExistenceRestrictionKindEnumDAO p_IExistenceRestrictionKindEnumDAO) {

        return ExistenceRestrictionKindEnum.createExistenceRestrictionKindEnum(p_Model, p_IExistenceRestrictionKindEnumDAO);
    }

    /**
     * Direct delegation to FacetKindEnum. Because no cast is applied, the compiler checks the
     * result type and a mismatch cannot surface here at runtime.
     */
    public static IFacetKindEnum createFacetKindEnum(IModel p_Model, IFacetKindEnumDAO p_IFacetKindEnumDAO) {

        return FacetKindEnum.createFacetKindEnum(p_Model, p_IFacetKindEnumDAO);
    }

    /**
     * Hands the model and DAO to TypeAggregationKindEnum's static create method and returns its
     * result as is.
     */
    public static ITypeAggregationKindEnum createTypeAggregationKindEnum(IModel p_Model, ITypeAggregationKindEnumDAO p_ITypeAggregationKindEnumDAO) {

        return TypeAggregationKindEnum.createTypeAggregationKindEnum(p_Model, p_ITypeAggregationKindEnumDAO);
    }

    /**
     * Delegates to XsdBuiltInTypeEnum rather than wrapping through the provider's factory, in the
     * same way as the other enumeration-style creators in this class.
     */
    public static IXsdBuiltInTypeEnum createXsdBuiltInTypeEnum(IModel p_Model, IXsdBuiltInTypeEnumDAO p_IXsdBuiltInTypeEnumDAO) {

        return XsdBuiltInTypeEnum.createXsdBuiltInTypeEnum(p_Model, p_IXsdBuiltInTypeEnumDAO);
    }


    /**
     * Wraps a context configuration DAO. The interface name IContexConfiguration is used as it
     * stands; both the DAO parameter and the cast target carry it.
     */
    public static IContexConfiguration createContexConfiguration(IModel p_Model, IContexConfigurationDAO p_IContexConfigurationDAO) {
        IContexConfiguration result = (IContexConfiguration) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IContexConfigurationDAO);
        return result;
    }

    /**
     * Context attribute wrapper. It uses the provider, factory and cast chain and returns null
     * only if the factory itself returns null.
     */
    public static IContextAttribute createContextAttribute(IModel p_Model, IContextAttributeDAO p_IContextAttributeDAO) {
        IContextAttribute result = (IContextAttribute) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IContextAttributeDAO);
        return result;
    }

    /**
     * Wraps a context category DAO. Its values are wrapped separately by
     * createContextCategoryValue, which does its own factory lookup.
     */
    public static IContextCategory createContextCategory(IModel p_Model, IContextCategoryDAO p_IContextCategoryDAO) {
        IContextCategory result = (IContextCategory) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IContextCategoryDAO);
        return result;
    }

    /**
     * Context category value wrapper. The cast to IContextCategoryValue fails if the factory
     * returns an element of another context type.
     */
    public static IContextCategoryValue createContextCategoryValue(IModel p_Model, IContextCategoryValueDAO p_IContextCategoryValueDAO) {
        IContextCategoryValue result = (IContextCategoryValue) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IContextCategoryValueDAO);
        return result;
    }

    /**
     * Wraps a contextual element DAO through the persistency provider's DAO factory and casts the
     * result to IContextualElement.
     */
    public static IContextualElement createContextualElement(IModel p_Model, IContextualElementDAO p_IContextualElementDAO) {
        IContextualElement result = (IContextualElement) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IContextualElementDAO);
        return result;
    }


    /**
     * Wraps an action term DAO. All the term wrappers in this group follow the same path, and only
     * the DAO parameter type and the cast target differ.
     */
    public static IActionTerm createActionTerm(IModel p_Model, IActionTermDAO p_IActionTermDAO) {
        IActionTerm result = (IActionTerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IActionTermDAO);
        return result;
    }

    /**
     * Basic data type term wrapper. It takes IBasicDataTypeTermDAO, not IBasicDataTypeDAO, so it
     * cannot be used to wrap the basic data type itself.
     */
    public static IBasicDataTypeTerm createBasicDataTypeTerm(IModel p_Model, IBasicDataTypeTermDAO p_IBasicDataTypeTermDAO) {
        IBasicDataTypeTerm result = (IBasicDataTypeTerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IBasicDataTypeTermDAO);
        return result;
    }

    /**
     * Wraps a business object term DAO and casts the result to IBusinessObjectTerm.
     */
    public static IBusinessObjectTerm createBusinessObjectTerm(IModel p_Model, IBusinessObjectTermDAO p_IBusinessObjectTermDAO) {
        IBusinessObjectTerm result = (IBusinessObjectTerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IBusinessObjectTermDAO);
        return result;
    }

    /**
     * Data type term wrapper. The factory lookup repeats on each call, so two calls with the same
     * DAO each reach wrapDAOInstance.
     */
    public static IDataTypeTerm createDataTypeTerm(IModel p_Model, IDataTypeTermDAO p_IDataTypeTermDAO) {
        IDataTypeTerm result = (IDataTypeTerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IDataTypeTermDAO);
        return result;
    }

    /**
     * Wraps a global element term DAO. The DAO factory returns an element that is cast to
     * IGlobalElementTerm, and a wrong type fails with ClassCastException.
     */
    public static IGlobalElementTerm createGlobalElementTerm(IModel p_Model, IGlobalElementTermDAO p_IGlobalElementTermDAO) {
        IGlobalElementTerm result = (IGlobalElementTerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IGlobalElementTermDAO);
        return result;
    }

    /**
     * Operation term wrapper. It has the same structure as createOperation further down but takes
     * the term-specific DAO type.
     */
    public static IOperationTerm createOperationTerm(IModel p_Model, IOperationTermDAO p_IOperationTermDAO) {
        IOperationTerm result = (IOperationTerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IOperationTermDAO);
        return result;
    }

    /**
     * Wraps a parameter term DAO through the provider's DAO factory.
     */
    public static IParameterTerm createParameterTerm(IModel p_Model, IParameterTermDAO p_IParameterTermDAO) {
        IParameterTerm result = (IParameterTerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IParameterTermDAO);
        return result;
    }

    /**
     * Property term wrapper. A null model throws NullPointerException at
     * getModelPersistencyProvider before the DAO is ever used.
     */
    public static IPropertyTerm createPropertyTerm(IModel p_Model, IPropertyTermDAO p_IPropertyTermDAO) {
        IPropertyTerm result = (IPropertyTerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IPropertyTermDAO);
        return result;
    }

    /**
     * Wraps a qualifier term DAO and returns it typed as IQualifierTerm.
     */
    public static IQualifierTerm createQualifierTerm(IModel p_Model, IQualifierTermDAO p_IQualifierTermDAO) {
        IQualifierTerm result = (IQualifierTerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IQualifierTermDAO);
        return result;
    }

    /**
     * Query term wrapper. It is separate from createQueryOperation and createQueryInterfaceAspect,
     * which wrap different DAO types.
     */
    public static IQueryTerm createQueryTerm(IModel p_Model, IQueryTermDAO p_IQueryTermDAO) {
        IQueryTerm result = (IQueryTerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IQueryTermDAO);
        return result;
    }

    /**
     * Wraps a representation term DAO. The only check on the factory's result is the runtime cast.
     */
    public static IRepresentationTerm createRepresentationTerm(IModel p_Model, IRepresentationTermDAO p_IRepresentationTermDAO) {
        IRepresentationTerm result = (IRepresentationTerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IRepresentationTermDAO);
        return result;
    }

    /**
     * Service interface term wrapper, with the same path as the other term methods and its own DAO
     * and result interface.
     */
    public static IServiceInterfaceTerm createServiceInterfaceTerm(IModel p_Model, IServiceInterfaceTermDAO p_IServiceInterfaceTermDAO) {
        IServiceInterfaceTerm result = (IServiceInterfaceTerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IServiceInterfaceTermDAO);
        return result;
    }

    /**
     * Wraps a DAO as the general ITerm. A caller that needs a specific term kind must use the
     * matching method above or cast the result.
     */
    public static ITerm createTerm(IModel p_Model, ITermDAO p_ITermDAO) {
        ITerm result = (ITerm) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ITermDAO);
        return result;
    }


    /**
     * Wraps a technical namespace DAO through the persistency provider's DAO factory and casts the
     * result to ITechnicalNamespace.
     */
    public static ITechnicalNamespace createTechnicalNamespace(IModel p_Model, ITechnicalNamespaceDAO p_ITechnicalNamespaceDAO) {
        ITechnicalNamespace result = (ITechnicalNamespace) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ITechnicalNamespaceDAO);
        return result;
    }

    /**
     * XML message style wrapper. The message style enumeration comes from
     * createXmlMessageStyleEnum, which skips the DAO factory.
     */
    public static IXmlMessageStyle createXmlMessageStyle(IModel p_Model, IXmlMessageStyleDAO p_IXmlMessageStyleDAO) {
        IXmlMessageStyle result = (IXmlMessageStyle) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IXmlMessageStyleDAO);
        return result;
    }

    /**
     * Wraps an XML namespace DAO. It is a separate type from the technical namespace wrapped by
     * createTechnicalNamespace, and each has its own cast target.
     */
    public static IXmlNamespace createXmlNamespace(IModel p_Model, IXmlNamespaceDAO p_IXmlNamespaceDAO) {
        IXmlNamespace result = (IXmlNamespace) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IXmlNamespaceDAO);
        return result;
    }


    /**
     * The one XML type that does not go through the DAO factory. Model and DAO are handed to
     * XmlMessageStyleEnum's static create method unchanged.
     */
    public static IXmlMessageStyleEnum createXmlMessageStyleEnum(IModel p_Model, IXmlMessageStyleEnumDAO p_IXmlMessageStyleEnumDAO) {

        return XmlMessageStyleEnum.createXmlMessageStyleEnum(p_Model, p_IXmlMessageStyleEnumDAO);
    }


    /**
     * Wraps an application DAO. It is the first of the wrappers for this group of types, all of
     * which use the same provider, factory and cast chain.
     */
    public static IApplication createApplication(IModel p_Model, IApplicationDAO p_IApplicationDAO) {
        IApplication result = (IApplication) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IApplicationDAO);
        return result;
    }

    /**
     * Application aspect wrapper. It casts to IApplicationAspect; the runtime variant is wrapped
     * by createRuntimeApplicationAspect with its own DAO type.
     */
    public static IApplicationAspect createApplicationAspect(IModel p_Model, IApplicationAspectDAO p_IApplicationAspectDAO) {
        IApplicationAspect result = (IApplicationAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IApplicationAspectDAO);
        return result;
    }

    /**
     * Wraps an application dependency DAO and returns it as IApplicationDependency.
     */
    public static IApplicationDependency createApplicationDependency(IModel p_Model, IApplicationDependencyDAO p_IApplicationDependencyDAO) {
        IApplicationDependency result = (IApplicationDependency) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IApplicationDependencyDAO);
        return result;
    }

    /**
     * Application service interface wrapper. The cast throws ClassCastException if the factory
     * returns another interface kind for this DAO.
     */
    public static IApplicationServiceInterface createApplicationServiceInterface(IModel p_Model, IApplicationServiceInterfaceDAO p_IApplicationServiceInterfaceDAO) {
        IApplicationServiceInterface result = (IApplicationServiceInterface) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IApplicationServiceInterfaceDAO);
        return result;
    }

    /**
     * Wraps an application-wide content DAO through the provider's DAO factory.
     */
    public static IApplicationWideContent createApplicationWideContent(IModel p_Model, IApplicationWideContentDAO p_IApplicationWideContentDAO) {
        IApplicationWideContent result = (IApplicationWideContent) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IApplicationWideContentDAO);
        return result;
    }

    /**
     * Attribute argument relation wrapper. It takes its own DAO type, so it is distinct from the
     * mapping rule wrappers that follow.
     */
    public static IAttributeArgumentRelation createAttributeArgumentRelation(IModel p_Model, IAttributeArgumentRelationDAO p_IAttributeArgumentRelationDAO) {
        IAttributeArgumentRelation result = (IAttributeArgumentRelation) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IAttributeArgumentRelationDAO);
        return result;
    }

    /**
     * Wraps an attribute mapping rule DAO. The general rule type has its own method,
     * createMappingRule, whose result is cast only to IMappingRule.
     */
    public static IAttributeMappingRule createAttributeMappingRule(IModel p_Model, IAttributeMappingRuleDAO p_IAttributeMappingRuleDAO) {
        IAttributeMappingRule result = (IAttributeMappingRule) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IAttributeMappingRuleDAO);
        return result;
    }

    /**
     * Attribute path wrapper. Like the others, it returns whatever the factory yields once the
     * cast to IAttributePath succeeds.
     */
    public static IAttributePath createAttributePath(IModel p_Model, IAttributePathDAO p_IAttributePathDAO) {
        IAttributePath result = (IAttributePath) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IAttributePathDAO);
        return result;
    }

    /**
     * Wraps a BO node CAF interface DAO and casts the result to IBONodeCAFInterface.
     */
    public static IBONodeCAFInterface createBONodeCAFInterface(IModel p_Model, IBONodeCAFInterfaceDAO p_IBONodeCAFInterfaceDAO) {
        IBONodeCAFInterface result = (IBONodeCAFInterface) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IBONodeCAFInterfaceDAO);
        return result;
    }

    /**
     * CAF BO node association wrapper. It takes a different DAO and result type than
     * createBONodeAssociation further down.
     */
    public static ICAFBONodeAssociation createCAFBONodeAssociation(IModel p_Model, ICAFBONodeAssociationDAO p_ICAFBONodeAssociationDAO) {
        ICAFBONodeAssociation result = (ICAFBONodeAssociation) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ICAFBONodeAssociationDAO);
        return result;
    }

    /**
     * Wraps a CAF operation DAO. It is separate from createOperation, which takes IOperationDAO
     * and returns IOperation.
     */
    public static ICAFOperation createCAFOperation(IModel p_Model, ICAFOperationDAO p_ICAFOperationDAO) {
        ICAFOperation result = (ICAFOperation) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ICAFOperationDAO);
        return result;
    }

    /**
     * CCTS type simple type aspect wrapper. It fetches the factory again each call and casts the
     * result to ICctsTypeSimpleTypeAspect.
     */
    public static ICctsTypeSimpleTypeAspect createCctsTypeSimpleTypeAspect(IModel p_Model, ICctsTypeSimpleTypeAspectDAO p_ICctsTypeSimpleTypeAspectDAO) {
        ICctsTypeSimpleTypeAspect result = (ICctsTypeSimpleTypeAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ICctsTypeSimpleTypeAspectDAO);
        return result;
    }

    /**
     * Wraps a CCTS type structure aspect DAO; the simple type counterpart is created by the method
     * above.
     */
    public static ICctsTypeStructureAspect createCctsTypeStructureAspect(IModel p_Model, ICctsTypeStructureAspectDAO p_ICctsTypeStructureAspectDAO) {
        ICctsTypeStructureAspect result = (ICctsTypeStructureAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ICctsTypeStructureAspectDAO);
        return result;
    }

    /**
     * Collection mapping rule wrapper. If the factory returns another rule kind, the cast to
     * ICollectionMappingRule fails.
     */
    public static ICollectionMappingRule createCollectionMappingRule(IModel p_Model, ICollectionMappingRuleDAO p_ICollectionMappingRuleDAO) {
        ICollectionMappingRule result = (ICollectionMappingRule) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ICollectionMappingRuleDAO);
        return result;
    }

    /**
     * Wraps a column DAO through the persistency provider's DAO factory and returns an IColumn.
     */
    public static IColumn createColumn(IModel p_Model, IColumnDAO p_IColumnDAO) {
        IColumn result = (IColumn) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IColumnDAO);
        return result;
    }

    /**
     * Composite service interface wrapper. A null factory result comes back as null instead of
     * failing.
     */
    public static ICompositeServiceInterface createCompositeServiceInterface(IModel p_Model, ICompositeServiceInterfaceDAO p_ICompositeServiceInterfaceDAO) {
        ICompositeServiceInterface result = (ICompositeServiceInterface) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ICompositeServiceInterfaceDAO);
        return result;
    }

    /**
     * Wraps a constant mapping rule DAO and casts the result to IConstantMappingRule.
     */
    public static IConstantMappingRule createConstantMappingRule(IModel p_Model, IConstantMappingRuleDAO p_IConstantMappingRuleDAO) {
        IConstantMappingRule result = (IConstantMappingRule) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IConstantMappingRuleDAO);
        return result;
    }

    /**
     * Custom-coded mapping rule wrapper. It takes ICustomCodedMappingRuleDAO, so callers cannot
     * pass another rule's DAO by mistake.
     */
    public static ICustomCodedMappingRule createCustomCodedMappingRule(IModel p_Model, ICustomCodedMappingRuleDAO p_ICustomCodedMappingRuleDAO) {
        ICustomCodedMappingRule result = (ICustomCodedMappingRule) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ICustomCodedMappingRuleDAO);
        return result;
    }

    /**
     * Wraps a DDIC attribute aspect DAO. The simple type variant is handled by
     * createDDICSimpleTypeAspect below.
     */
    public static IDDICAttributeAspect createDDICAttributeAspect(IModel p_Model, IDDICAttributeAspectDAO p_IDDICAttributeAspectDAO) {
        IDDICAttributeAspect result = (IDDICAttributeAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IDDICAttributeAspectDAO);
        return result;
    }

    /**
     * DDIC simple type aspect wrapper, with the usual provider, factory and cast chain.
     */
    public static IDDICSimpleTypeAspect createDDICSimpleTypeAspect(IModel p_Model, IDDICSimpleTypeAspectDAO p_IDDICSimpleTypeAspectDAO) {
        IDDICSimpleTypeAspect result = (IDDICSimpleTypeAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IDDICSimpleTypeAspectDAO);
        return result;
    }

    /**
     * Wraps an external service proxy interface DAO and returns it typed as
     * IExternalServiceProxyInterface.
     */
    public static IExternalServiceProxyInterface createExternalServiceProxyInterface(IModel p_Model, IExternalServiceProxyInterfaceDAO p_IExternalServiceProxyInterfaceDAO) {
        IExternalServiceProxyInterface result = (IExternalServiceProxyInterface) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IExternalServiceProxyInterfaceDAO);
        return result;
    }

    /**
     * Java attribute aspect wrapper, the first of the Java aspect methods, all of which differ
     * only in their DAO and result types.
     */
    public static IJavaAttributeAspect createJavaAttributeAspect(IModel p_Model, IJavaAttributeAspectDAO p_IJavaAttributeAspectDAO) {
        IJavaAttributeAspect result = (IJavaAttributeAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IJavaAttributeAspectDAO);
        return result;
    }

    /**
     * Wraps a Java exception aspect DAO through the provider's DAO factory.
     */
    public static IJavaExceptionAspect createJavaExceptionAspect(IModel p_Model, IJavaExceptionAspectDAO p_IJavaExceptionAspectDAO) {
        IJavaExceptionAspect result = (IJavaExceptionAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IJavaExceptionAspectDAO);
        return result;
    }

    /**
     * Java interface aspect wrapper. ClassCastException follows if the factory does not return an
     * IJavaInterfaceAspect for this DAO.
     */
    public static IJavaInterfaceAspect createJavaInterfaceAspect(IModel p_Model, IJavaInterfaceAspectDAO p_IJavaInterfaceAspectDAO) {
        IJavaInterfaceAspect result = (IJavaInterfaceAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IJavaInterfaceAspectDAO);
        return result;
    }

    /**
     * Wraps a Java operation aspect DAO and casts the result to IJavaOperationAspect.
     */
    public static IJavaOperationAspect createJavaOperationAspect(IModel p_Model, IJavaOperationAspectDAO p_IJavaOperationAspectDAO) {
        IJavaOperationAspect result = (IJavaOperationAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IJavaOperationAspectDAO);
        return result;
    }

    /**
     * Java simple type aspect wrapper. The factory is resolved from the model each time instead of
     * being held in a field.
     */
    public static IJavaSimpleTypeAspect createJavaSimpleTypeAspect(IModel p_Model, IJavaSimpleTypeAspectDAO p_IJavaSimpleTypeAspectDAO) {
        IJavaSimpleTypeAspect result = (IJavaSimpleTypeAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IJavaSimpleTypeAspectDAO);
        return result;
    }

    /**
     * Wraps a Java structure aspect DAO and returns it as IJavaStructureAspect.
     */
    public static IJavaStructureAspect createJavaStructureAspect(IModel p_Model, IJavaStructureAspectDAO p_IJavaStructureAspectDAO) {
        IJavaStructureAspect result = (IJavaStructureAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IJavaStructureAspectDAO);
        return result;
    }

    /**
     * Java type reference aspect wrapper. The XSD counterpart is createXSDTypeReferenceAspect,
     * which has its own DAO type.
     */
    public static IJavaTypeReferenceAspect createJavaTypeReferenceAspect(IModel p_Model, IJavaTypeReferenceAspectDAO p_IJavaTypeReferenceAspectDAO) {
        IJavaTypeReferenceAspect result = (IJavaTypeReferenceAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IJavaTypeReferenceAspectDAO);
        return result;
    }

    /**
     * Wraps a language table aspect DAO. It is one of the table aspect methods, alongside
     * createMasterTableAspect and createRelationalTableAspect.
     */
    public static ILanguageTableAspect createLanguageTableAspect(IModel p_Model, ILanguageTableAspectDAO p_ILanguageTableAspectDAO) {
        ILanguageTableAspect result = (ILanguageTableAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ILanguageTableAspectDAO);
        return result;
    }

    /**
     * General mapping rule wrapper. It casts only to IMappingRule, so the specific rule kinds
     * still need their own methods or a further cast.
     */
    public static IMappingRule createMappingRule(IModel p_Model, IMappingRuleDAO p_IMappingRuleDAO) {
        IMappingRule result = (IMappingRule) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IMappingRuleDAO);
        return result;
    }

    /**
     * Wraps a master table aspect DAO through the persistency provider's DAO factory.
     */
    public static IMasterTableAspect createMasterTableAspect(IModel p_Model, IMasterTableAspectDAO p_IMasterTableAspectDAO) {
        IMasterTableAspect result = (IMasterTableAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IMasterTableAspectDAO);
        return result;
    }

    /**
     * Message mapping wrapper. Operation mappings are wrapped separately by
     * createOperationMapping.
     */
    public static IMessageMapping createMessageMapping(IModel p_Model, IMessageMappingDAO p_IMessageMappingDAO) {
        IMessageMapping result = (IMessageMapping) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IMessageMappingDAO);
        return result;
    }

    /**
     * Wraps an operation mapping DAO and casts the element to IOperationMapping.
     */
    public static IOperationMapping createOperationMapping(IModel p_Model, IOperationMappingDAO p_IOperationMappingDAO) {
        IOperationMapping result = (IOperationMapping) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IOperationMappingDAO);
        return result;
    }

    /**
     * Ordinary mapping rule wrapper. A null model fails with NullPointerException before the DAO
     * reaches the factory.
     */
    public static IOrdinaryMappingRule createOrdinaryMappingRule(IModel p_Model, IOrdinaryMappingRuleDAO p_IOrdinaryMappingRuleDAO) {
        IOrdinaryMappingRule result = (IOrdinaryMappingRule) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IOrdinaryMappingRuleDAO);
        return result;
    }

    /**
     * Wraps a package DAO and returns it as IPackage.
     */
    public static IPackage createPackage(IModel p_Model, IPackageDAO p_IPackageDAO) {
        IPackage result = (IPackage) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IPackageDAO);
        return result;
    }

    /**
     * Platform specifics wrapper. It uses the same chain as its neighbours, with
     * IPlatformSpecifics as the cast target.
     */
    public static IPlatformSpecifics createPlatformSpecifics(IModel p_Model, IPlatformSpecificsDAO p_IPlatformSpecificsDAO) {
        IPlatformSpecifics result = (IPlatformSpecifics) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IPlatformSpecificsDAO);
        return result;
    }

    /**
     * Wraps a relational table aspect DAO through the provider's DAO factory.
     */
    public static IRelationalTableAspect createRelationalTableAspect(IModel p_Model, IRelationalTableAspectDAO p_IRelationalTableAspectDAO) {
        IRelationalTableAspect result = (IRelationalTableAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IRelationalTableAspectDAO);
        return result;
    }

    /**
     * Runtime application aspect wrapper. It is distinct from createApplicationAspect by its DAO
     * type, IRuntimeApplicationAspectDAO.
     */
    public static IRuntimeApplicationAspect createRuntimeApplicationAspect(IModel p_Model, IRuntimeApplicationAspectDAO p_IRuntimeApplicationAspectDAO) {
        IRuntimeApplicationAspect result = (IRuntimeApplicationAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IRuntimeApplicationAspectDAO);
        return result;
    }

    /**
     * Wraps a type reference path DAO. It is separate from createAttributePath even though both
     * return path-like elements.
     */
    public static ITypeReferencePath createTypeReferencePath(IModel p_Model, ITypeReferencePathDAO p_ITypeReferencePathDAO) {
        ITypeReferencePath result = (ITypeReferencePath) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ITypeReferencePathDAO);
        return result;
    }

    /**
     * Web service wrapper. It casts to IWSWebService and throws ClassCastException on any other
     * element type.
     */
    public static IWSWebService createWSWebService(IModel p_Model, IWSWebServiceDAO p_IWSWebServiceDAO) {
        IWSWebService result = (IWSWebService) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IWSWebServiceDAO);
        return result;
    }

    /**
     * Wraps an XSD simple type aspect DAO and returns it as IXSDSimpleTypeAspect.
     */
    public static IXSDSimpleTypeAspect createXSDSimpleTypeAspect(IModel p_Model, IXSDSimpleTypeAspectDAO p_IXSDSimpleTypeAspectDAO) {
        IXSDSimpleTypeAspect result = (IXSDSimpleTypeAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IXSDSimpleTypeAspectDAO);
        return result;
    }

    /**
     * XSD structure aspect wrapper, with the same provider, factory and cast path.
     */
    public static IXSDStructureAspect createXSDStructureAspect(IModel p_Model, IXSDStructureAspectDAO p_IXSDStructureAspectDAO) {
        IXSDStructureAspect result = (IXSDStructureAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IXSDStructureAspectDAO);
        return result;
    }

    /**
     * Wraps an XSD type facet DAO. It is a separate type from IFacet in createFacet, with its own
     * DAO and result types.
     */
    public static IXSDTypeFacet createXSDTypeFacet(IModel p_Model, IXSDTypeFacetDAO p_IXSDTypeFacetDAO) {
        IXSDTypeFacet result = (IXSDTypeFacet) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IXSDTypeFacetDAO);
        return result;
    }

    /**
     * XSD type reference aspect wrapper, the last method in this group that wraps through the DAO
     * factory.
     */
    public static IXSDTypeReferenceAspect createXSDTypeReferenceAspect(IModel p_Model, IXSDTypeReferenceAspectDAO p_IXSDTypeReferenceAspectDAO) {
        IXSDTypeReferenceAspect result = (IXSDTypeReferenceAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IXSDTypeReferenceAspectDAO);
        return result;
    }

    /**
     * From here to the end of this group, each method skips the DAO factory and calls the static
     * create method of the matching implementation class, here Backend, passing the model and DAO
     * as they are.
     */
    public static IBackend createBackend(IModel p_Model, IBackendDAO p_IBackendDAO) {

        return Backend.createBackend(p_Model, p_IBackendDAO);
    }

    /**
     * Delegates to FacetName's static create method. The result type IFacetName is checked at
     * compile time, so this method has no runtime cast.
     */
    public static IFacetName createFacetName(IModel p_Model, IFacetNameDAO p_IFacetNameDAO) {

        return FacetName.createFacetName(p_Model, p_IFacetNameDAO);
    }

    /**
     * Hands the model and DAO to FieldType and returns its result unchanged.
     */
    public static IFieldType createFieldType(IModel p_Model, IFieldTypeDAO p_IFieldTypeDAO) {

        return FieldType.createFieldType(p_Model, p_IFieldTypeDAO);
    }

    /**
     * Delegation to OperationType. Any null handling for the model or DAO happens inside that
     * method, not here.
     */
    public static IOperationType createOperationType(IModel p_Model, IOperationTypeDAO p_IOperationTypeDAO) {

        return OperationType.createOperationType(p_Model, p_IOperationTypeDAO);
    }

    /**
     * Passes the model and DAO to Protocol's static create method without consulting the
     * persistency provider.
     */
    public static IProtocol createProtocol(IModel p_Model, IProtocolDAO p_IProtocolDAO) {

        return Protocol.createProtocol(p_Model, p_IProtocolDAO);
    }

    /**
     * Delegates to SimpleTypeType. Changing the provider's DAO factory does not change what this
     * method returns.
     */
    public static ISimpleTypeType createSimpleTypeType(IModel p_Model, ISimpleTypeTypeDAO p_ISimpleTypeTypeDAO) {

        return SimpleTypeType.createSimpleTypeType(p_Model, p_ISimpleTypeTypeDAO);
    }

    /**
     * Hands over to StructureTypeType's static create method, in the same way as its
     * SimpleTypeType sibling above.
     */
    public static IStructureTypeType createStructureTypeType(IModel p_Model, IStructureTypeTypeDAO p_IStructureTypeTypeDAO) {

        return StructureTypeType.createStructureTypeType(p_Model, p_IStructureTypeTypeDAO);
    }

    /**
     * Delegates to TransactionType and returns its result without a cast.
     */
    public static ITransactionType createTransactionType(IModel p_Model, ITransactionTypeDAO p_ITransactionTypeDAO) {

        return TransactionType.createTransactionType(p_Model, p_ITransactionTypeDAO);
    }

    /**
     * Passes the model and DAO to Visibility's static create method, the last delegate in this
     * group.
     */
    public static IVisibility createVisibility(IModel p_Model, IVisibilityDAO p_IVisibilityDAO) {

        return Visibility.createVisibility(p_Model, p_IVisibilityDAO);
    }


    /**
     * Wraps an action interface aspect DAO. It is the first of this group's wrappers that go
     * through the DAO factory, which use the same provider, factory and cast chain as the groups
     * above.
     */
    public static IActionInterfaceAspect createActionInterfaceAspect(IModel p_Model, IActionInterfaceAspectDAO p_IActionInterfaceAspectDAO) {
        IActionInterfaceAspect result = (IActionInterfaceAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IActionInterfaceAspectDAO);
        return result;
    }

    /**
     * Action operation wrapper. The action type enumeration is produced separately by
     * createActionType, which skips the DAO factory.
     */
    public static IActionOperation createActionOperation(IModel p_Model, IActionOperationDAO p_IActionOperationDAO) {
        IActionOperation result = (IActionOperation) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IActionOperationDAO);
        return result;
    }

    /**
     * Wraps a DAO as the general IAspect. Specific aspect kinds have their own methods with
     * narrower cast targets.
     */
    public static IAspect createAspect(IModel p_Model, IAspectDAO p_IAspectDAO) {
        IAspect result = (IAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IAspectDAO);
        return result;
    }

    /**
     * Association wrapper. It is separate from createBONodeAssociation and
     * createCAFBONodeAssociation, which take other DAO types.
     */
    public static IAssociation createAssociation(IModel p_Model, IAssociationDAO p_IAssociationDAO) {
        IAssociation result = (IAssociation) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IAssociationDAO);
        return result;
    }

    /**
     * Wraps an attribute DAO through the persistency provider's DAO factory and casts the result
     * to IAttribute.
     */
    public static IAttribute createAttribute(IModel p_Model, IAttributeDAO p_IAttributeDAO) {
        IAttribute result = (IAttribute) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IAttributeDAO);
        return result;
    }

    /**
     * Attribute aspect wrapper typed to the general IAttributeAspect. The Java and DDIC variants
     * have their own methods.
     */
    public static IAttributeAspect createAttributeAspect(IModel p_Model, IAttributeAspectDAO p_IAttributeAspectDAO) {
        IAttributeAspect result = (IAttributeAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IAttributeAspectDAO);
        return result;
    }

    /**
     * Wraps a BO node association DAO. The classification of associations is built by
     * createAssociationClassification instead.
     */
    public static IBONodeAssociation createBONodeAssociation(IModel p_Model, IBONodeAssociationDAO p_IBONodeAssociationDAO) {
        IBONodeAssociation result = (IBONodeAssociation) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IBONodeAssociationDAO);
        return result;
    }

    /**
     * BO node entity proxy wrapper. It casts to IBONodeEntityProxy, which is a different target
     * from createBONodeProxy.
     */
    public static IBONodeEntityProxy createBONodeEntityProxy(IModel p_Model, IBONodeEntityProxyDAO p_IBONodeEntityProxyDAO) {
        IBONodeEntityProxy result = (IBONodeEntityProxy) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IBONodeEntityProxyDAO);
        return result;
    }

    /**
     * Wraps a BO node proxy DAO and returns it as IBONodeProxy.
     */
    public static IBONodeProxy createBONodeProxy(IModel p_Model, IBONodeProxyDAO p_IBONodeProxyDAO) {
        IBONodeProxy result = (IBONodeProxy) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IBONodeProxyDAO);
        return result;
    }

    /**
     * Business object wrapper. Its base, node and projection types each have their own method and
     * DAO type.
     */
    public static IBusinessObject createBusinessObject(IModel p_Model, IBusinessObjectDAO p_IBusinessObjectDAO) {
        IBusinessObject result = (IBusinessObject) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IBusinessObjectDAO);
        return result;
    }

    /**
     * Wraps a business object base DAO through the provider's DAO factory.
     */
    public static IBusinessObjectBase createBusinessObjectBase(IModel p_Model, IBusinessObjectBaseDAO p_IBusinessObjectBaseDAO) {
        IBusinessObjectBase result = (IBusinessObjectBase) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IBusinessObjectBaseDAO);
        return result;
    }

    /**
     * Business object node wrapper. A wrong element type from the factory fails the cast with
     * ClassCastException.
     */
    public static IBusinessObjectNode createBusinessObjectNode(IModel p_Model, IBusinessObjectNodeDAO p_IBusinessObjectNodeDAO) {
        IBusinessObjectNode result = (IBusinessObjectNode) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IBusinessObjectNodeDAO);
        return result;
    }

    /**
     * Wraps a business object projection DAO and casts the result to IBusinessObjectProjection.
     */
    public static IBusinessObjectProjection createBusinessObjectProjection(IModel p_Model, IBusinessObjectProjectionDAO p_IBusinessObjectProjectionDAO) {
        IBusinessObjectProjection result = (IBusinessObjectProjection) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IBusinessObjectProjectionDAO);
        return result;
    }

    /**
     * Configuration wrapper. It is distinct from createContexConfiguration, which takes
     * IContexConfigurationDAO.
     */
    public static IConfiguration createConfiguration(IModel p_Model, IConfigurationDAO p_IConfigurationDAO) {
        IConfiguration result = (IConfiguration) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IConfigurationDAO);
        return result;
    }

    /**
     * Wraps an EDO structure aspect DAO and returns it as IEdoStructureAspect.
     */
    public static IEdoStructureAspect createEdoStructureAspect(IModel p_Model, IEdoStructureAspectDAO p_IEdoStructureAspectDAO) {
        IEdoStructureAspect result = (IEdoStructureAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IEdoStructureAspectDAO);
        return result;
    }

    /**
     * Element wrapper typed to IElement. A null factory result passes the cast and is returned as
     * null.
     */
    public static IElement createElement(IModel p_Model, IElementDAO p_IElementDAO) {
        IElement result = (IElement) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IElementDAO);
        return result;
    }

    /**
     * Wraps an entry DAO through the persistency provider's DAO factory.
     */
    public static IEntry createEntry(IModel p_Model, IEntryDAO p_IEntryDAO) {
        IEntry result = (IEntry) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IEntryDAO);
        return result;
    }

    /**
     * Foreign key map wrapper, with the usual chain and IForeignKeyMap as the cast target.
     */
    public static IForeignKeyMap createForeignKeyMap(IModel p_Model, IForeignKeyMapDAO p_IForeignKeyMapDAO) {
        IForeignKeyMap result = (IForeignKeyMap) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IForeignKeyMapDAO);
        return result;
    }

    /**
     * Wraps an implementable DAO and casts the result to IImplementable.
     */
    public static IImplementable createImplementable(IModel p_Model, IImplementableDAO p_IImplementableDAO) {
        IImplementable result = (IImplementable) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IImplementableDAO);
        return result;
    }

    /**
     * Interface wrapper for IInterfaceDAO. The more specific interface kinds listed earlier each
     * have their own creator.
     */
    public static IInterface createInterface(IModel p_Model, IInterfaceDAO p_IInterfaceDAO) {
        IInterface result = (IInterface) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IInterfaceDAO);
        return result;
    }

    /**
     * Wraps an interface aspect DAO, typed to the general IInterfaceAspect rather than the action
     * or query variants.
     */
    public static IInterfaceAspect createInterfaceAspect(IModel p_Model, IInterfaceAspectDAO p_IInterfaceAspectDAO) {
        IInterfaceAspect result = (IInterfaceAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IInterfaceAspectDAO);
        return result;
    }

    /**
     * Message wrapper. The message type enumeration comes from createMessageType, which skips the
     * DAO factory.
     */
    public static IMessage createMessage(IModel p_Model, IMessageDAO p_IMessageDAO) {
        IMessage result = (IMessage) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IMessageDAO);
        return result;
    }

    /**
     * Wraps a message aspect DAO through the provider's DAO factory.
     */
    public static IMessageAspect createMessageAspect(IModel p_Model, IMessageAspectDAO p_IMessageAspectDAO) {
        IMessageAspect result = (IMessageAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IMessageAspectDAO);
        return result;
    }

    /**
     * Operation wrapper. It takes IOperationDAO, so CAF, action and query operations need their
     * own methods.
     */
    public static IOperation createOperation(IModel p_Model, IOperationDAO p_IOperationDAO) {
        IOperation result = (IOperation) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IOperationDAO);
        return result;
    }

    /**
     * Wraps an operation aspect DAO and casts the result to IOperationAspect.
     */
    public static IOperationAspect createOperationAspect(IModel p_Model, IOperationAspectDAO p_IOperationAspectDAO) {
        IOperationAspect result = (IOperationAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IOperationAspectDAO);
        return result;
    }

    /**
     * Operation message wrapper. It is separate from createMessage and createOperation, with its
     * own DAO type.
     */
    public static IOperationMessage createOperationMessage(IModel p_Model, IOperationMessageDAO p_IOperationMessageDAO) {
        IOperationMessage result = (IOperationMessage) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IOperationMessageDAO);
        return result;
    }

    /**
     * Wraps a property DAO. Property definitions and property entity types are delegated further
     * down rather than wrapped here.
     */
    public static IProperty createProperty(IModel p_Model, IPropertyDAO p_IPropertyDAO) {
        IProperty result = (IProperty) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IPropertyDAO);
        return result;
    }

    /**
     * Property container wrapper, with the same chain and IPropertyContainer as the cast target.
     */
    public static IPropertyContainer createPropertyContainer(IModel p_Model, IPropertyContainerDAO p_IPropertyContainerDAO) {
        IPropertyContainer result = (IPropertyContainer) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IPropertyContainerDAO);
        return result;
    }

    /**
     * Wraps a provider DAO. It is unrelated to the model's persistency provider, which only
     * supplies the factory used here.
     */
    public static IProvider createProvider(IModel p_Model, IProviderDAO p_IProviderDAO) {
        IProvider result = (IProvider) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IProviderDAO);
        return result;
    }

    /**
     * Proxy wrapper typed to the general IProxy. Proxy kinds are described by createProxyType,
     * which delegates instead.
     */
    public static IProxy createProxy(IModel p_Model, IProxyDAO p_IProxyDAO) {
        IProxy result = (IProxy) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IProxyDAO);
        return result;
    }

    /**
     * Wraps a qualified name DAO and casts the result to IQualifiedName.
     */
    public static IQualifiedName createQualifiedName(IModel p_Model, IQualifiedNameDAO p_IQualifiedNameDAO) {
        IQualifiedName result = (IQualifiedName) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IQualifiedNameDAO);
        return result;
    }

    /**
     * Query interface aspect wrapper. A factory element of another aspect kind fails the cast with
     * ClassCastException.
     */
    public static IQueryInterfaceAspect createQueryInterfaceAspect(IModel p_Model, IQueryInterfaceAspectDAO p_IQueryInterfaceAspectDAO) {
        IQueryInterfaceAspect result = (IQueryInterfaceAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IQueryInterfaceAspectDAO);
        return result;
    }

    /**
     * Wraps a query operation DAO through the persistency provider's DAO factory.
     */
    public static IQueryOperation createQueryOperation(IModel p_Model, IQueryOperationDAO p_IQueryOperationDAO) {
        IQueryOperation result = (IQueryOperation) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IQueryOperationDAO);
        return result;
    }

    /**
     * Service provider wrapper. It takes IServiceProviderDAO and is separate from createProvider.
     */
    public static IServiceProvider createServiceProvider(IModel p_Model, IServiceProviderDAO p_IServiceProviderDAO) {
        IServiceProvider result = (IServiceProvider) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IServiceProviderDAO);
        return result;
    }

    /**
     * Wraps a simple type DAO and returns it as ISimpleType.
     */
    public static ISimpleType createSimpleType(IModel p_Model, ISimpleTypeDAO p_ISimpleTypeDAO) {
        ISimpleType result = (ISimpleType) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ISimpleTypeDAO);
        return result;
    }

    /**
     * Simple type aspect wrapper typed to the general ISimpleTypeAspect. The Java, XSD, DDIC and
     * CCTS variants have their own methods.
     */
    public static ISimpleTypeAspect createSimpleTypeAspect(IModel p_Model, ISimpleTypeAspectDAO p_ISimpleTypeAspectDAO) {
        ISimpleTypeAspect result = (ISimpleTypeAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ISimpleTypeAspectDAO);
        return result;
    }

    /**
     * Wraps a structure DAO through the provider's DAO factory and casts the result to IStructure.
     */
    public static IStructure createStructure(IModel p_Model, IStructureDAO p_IStructureDAO) {
        IStructure result = (IStructure) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IStructureDAO);
        return result;
    }

    /**
     * Structure aspect wrapper, general counterpart of the Java, XSD, EDO and CCTS structure
     * aspect methods.
     */
    public static IStructureAspect createStructureAspect(IModel p_Model, IStructureAspectDAO p_IStructureAspectDAO) {
        IStructureAspect result = (IStructureAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IStructureAspectDAO);
        return result;
    }

    /**
     * Wraps a traceable DAO. A null model fails with NullPointerException at the first call in the
     * chain.
     */
    public static ITraceable createTraceable(IModel p_Model, ITraceableDAO p_ITraceableDAO) {
        ITraceable result = (ITraceable) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ITraceableDAO);
        return result;
    }

    /**
     * Type wrapper typed to the general IType. The XSD type is delegated to XSDType instead.
     */
    public static IType createType(IModel p_Model, ITypeDAO p_ITypeDAO) {
        IType result = (IType) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ITypeDAO);
        return result;
    }

    /**
     * Wraps a type reference DAO and casts the result to ITypeReference.
     */
    public static ITypeReference createTypeReference(IModel p_Model, ITypeReferenceDAO p_ITypeReferenceDAO) {
        ITypeReference result = (ITypeReference) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ITypeReferenceDAO);
        return result;
    }

    /**
     * Type reference aspect wrapper typed to the general aspect. The Java and XSD variants are
     * created above.
     */
    public static ITypeReferenceAspect createTypeReferenceAspect(IModel p_Model, ITypeReferenceAspectDAO p_ITypeReferenceAspectDAO) {
        ITypeReferenceAspect result = (ITypeReferenceAspect) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_ITypeReferenceAspectDAO);
        return result;
    }

    /**
     * Wraps a UI text DAO. The elements of a UI text are wrapped separately by
     * createUiTextElement.
     */
    public static IUiText createUiText(IModel p_Model, IUiTextDAO p_IUiTextDAO) {
        IUiText result = (IUiText) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IUiTextDAO);
        return result;
    }

    /**
     * UI text element wrapper, the last method in this class that wraps through the DAO factory.
     */
    public static IUiTextElement createUiTextElement(IModel p_Model, IUiTextElementDAO p_IUiTextElementDAO) {
        IUiTextElement result = (IUiTextElement) p_Model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(p_Model, p_IUiTextElementDAO);
        return result;
    }


    /**
     * From here to the end of the class, each method skips the DAO factory and calls the matching
     * implementation class's static create method, here ActionType, with the model and DAO
     * unchanged.
     */
    public static IActionType createActionType(IModel p_Model, IActionTypeDAO p_IActionTypeDAO) {

        return ActionType.createActionType(p_Model, p_IActionTypeDAO);
    }

    /**
     * Delegates to AssociationClassification. The result's type is fixed at compile time, so this
     * method needs no runtime cast.
     */
    public static IAssociationClassification createAssociationClassification(IModel p_Model, IAssociationClassificationDAO p_IAssociationClassificationDAO) {

        return AssociationClassification.createAssociationClassification(p_Model, p_IAssociationClassificationDAO);
    }

    /**
     * Hands the model and DAO to Cardinality's static create method and returns its result.
     */
    public static ICardinality createCardinality(IModel p_Model, ICardinalityDAO p_ICardinalityDAO) {

        return Cardinality.createCardinality(p_Model, p_ICardinalityDAO);
    }

    /**
     * Delegation to MessageType. Any reuse of instances or checks on the arguments happen inside
     * that method.
     */
    public static IMessageType createMessageType(IModel p_Model, IMessageTypeDAO p_IMessageTypeDAO) {

        return MessageType.createMessageType(p_Model, p_IMessageTypeDAO);
    }

    /**
     * Passes the model and DAO to PropertyDefinition without asking the persistency provider for a
     * factory.
     */
    public static IPropertyDefinition createPropertyDefinition(IModel p_Model, IPropertyDefinitionDAO p_IPropertyDefinitionDAO) {

        return PropertyDefinition.createPropertyDefinition(p_Model, p_IPropertyDefinitionDAO);
    }

    /**
     * Delegates to PropertyEntityType and returns its result unchanged.
     */
    public static IPropertyEntityType createPropertyEntityType(IModel p_Model, IPropertyEntityTypeDAO p_IPropertyEntityTypeDAO) {

        return PropertyEntityType.createPropertyEntityType(p_Model, p_IPropertyEntityTypeDAO);
    }

    /**
     * Hands over to ProxyType's static create method, which describes proxy kinds separately from
     * the proxies wrapped by createProxy.
     */
    public static IProxyType createProxyType(IModel p_Model, IProxyTypeDAO p_IProxyTypeDAO) {

        return ProxyType.createProxyType(p_Model, p_IProxyTypeDAO);
    }

    /**
     * Delegates to XSDType's static create method, while the general IType for other DAOs comes
     * from createType through the DAO factory.
     */
    public static IXSDType createXSDType(IModel p_Model, IXSDTypeDAO p_IXSDTypeDAO) {

        return XSDType.createXSDType(p_Model, p_IXSDTypeDAO);
    }

}
