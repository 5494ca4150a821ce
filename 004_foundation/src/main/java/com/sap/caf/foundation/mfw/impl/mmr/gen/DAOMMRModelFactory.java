/*
 * Converts between three layers of one metamodel: repository (MMR) objects, DAO wrappers around
 * them, and framework elements built on those DAOs. initialize() fills three static maps:
 * repository interface to DAO class, DAO class to element class, and element interface to
 * qualified MOF name. Every lookup depends on initialize() having run, and getInstance() runs it
 * before handing out the shared factory. wrapMMRInstance picks a DAO class from the object's own
 * interfaces and calls that class's (IModel, interface) constructor by reflection. wrapDAOInstance
 * returns the model's cached element for the DAO's GUID, or creates one and initializes it. The
 * many create...DAO methods either delegate to a DAO class's static factory or send a repository
 * object through wrapMMRInstance.
 */
package com.sap.caf.foundation.mfw.impl.mmr.gen;

import com.sap.basicdatatypes.Agency;
import com.sap.basicdatatypes.BasicDataType;
import com.sap.basicdatatypes.BasicDataTypeComponent;
import com.sap.basicdatatypes.CodeList;
import com.sap.basicdatatypes.CodeListRestriction;
import com.sap.basicdatatypes.CodeListValue;
import com.sap.basicdatatypes.ContentComponent;
import com.sap.basicdatatypes.DerivedXsdTypeRestriction;
import com.sap.basicdatatypes.ExistenceRestriction;
import com.sap.basicdatatypes.Facet;
import com.sap.basicdatatypes.FacetRestriction;
import com.sap.basicdatatypes.IdentificationScheme;
import com.sap.basicdatatypes.IdentificationSchemeRestriction;
import com.sap.basicdatatypes.QualifiedBasicDataType;
import com.sap.basicdatatypes.Restriction;
import com.sap.basicdatatypes.SupplementaryComponent;
import com.sap.basicdatatypes.TypeFoundation;
import com.sap.basicdatatypes.UnqualifiedBasicDataType;
import com.sap.basicdatatypes.XsdBuiltInType;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractDAOFactory;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.AbstractModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue;
import com.sap.caf.foundation.mm.basicdatatypes.IContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.AgencyCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeComponentCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListRestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListValueCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.ContentComponentCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.DerivedXsdTypeRestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.ExistenceRestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.FacetCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.FacetRestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeRestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.TypeFoundationCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.UnqualifiedBasicDataTypeCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.XsdBuiltInTypeCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.DataTypeFlavorEnumEnumDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.ExistenceRestrictionKindEnumEnumDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.FacetKindEnumEnumDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.TypeAggregationKindEnumEnumDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.XsdBuiltInTypeEnumEnumDAO;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.IApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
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
import com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect;
import com.sap.caf.foundation.mm.cafmm.IRuntimeApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.DDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.DDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.ISimpleTypeTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IStructureTypeTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ITransactionTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IVisibilityDAO;
import com.sap.caf.foundation.mm.cafmm.impl.WSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.XSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.XSDStructureAspect;
import com.sap.caf.foundation.mm.cafmm.impl.XSDTypeFacet;
import com.sap.caf.foundation.mm.cafmm.impl.XSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationDependencyCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationServiceInterfaceCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationWideContentCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeMappingRuleCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributePathCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.BONodeCAFInterfaceCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CctsTypeSimpleTypeAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CctsTypeStructureAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CollectionMappingRuleCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ConstantMappingRuleCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CustomCodedMappingRuleCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICAttributeAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICSimpleTypeAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ExternalServiceProxyInterfaceCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaAttributeAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaExceptionAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaInterfaceAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaOperationAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaSimpleTypeAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaStructureAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaTypeReferenceAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.LanguageTableAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MappingRuleCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MasterTableAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MessageMappingCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.OperationMappingCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.OrdinaryMappingRuleCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PackageCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RelationalTableAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RuntimeApplicationAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.TypeReferencePathCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDSimpleTypeAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDStructureAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDTypeFacetCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDTypeReferenceAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.BackendEnumDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.FacetNameEnumDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.FieldTypeEnumDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.OperationTypeEnumDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.ProtocolEnumDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.SimpleTypeTypeEnumDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.StructureTypeTypeEnumDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.TransactionTypeEnumDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.VisibilityEnumDAO;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.IContextCategory;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextAttributeCustomDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryCustomDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryValueCustomDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextualElementCustomDAO;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IAspect;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IAttributeAspect;
import com.sap.caf.foundation.mm.coremm.IBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectProjection;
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
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationAspect;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IProperty;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IProvider;
import com.sap.caf.foundation.mm.coremm.IProxy;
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
import com.sap.caf.foundation.mm.coremm.impl.BONodeAssociation;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IAspectDAO;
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
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ActionInterfaceAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ActionOperationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AssociationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BONodeAssociationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BONodeEntityProxyCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BONodeProxyCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectBaseCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectNodeCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectProjectionCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ConfigurationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.EdoStructureAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ElementCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.EntryCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ForeignKeyMapCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ImplementableCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.PropertyContainerCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.PropertyCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ProviderCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ProxyCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QueryInterfaceAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QueryOperationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ServiceProviderCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.UiTextCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.UiTextElementCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.ActionTypeEnumDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AssociationClassificationEnumDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.CardinalityEnumDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.MessageTypeEnumDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.PropertyDefinitionEnumDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.PropertyEntityTypeEnumDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.ProxyTypeEnumDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.XSDTypeEnumDAO;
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
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.ActionTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.BasicDataTypeTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.BusinessObjectTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.DataTypeTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.GlobalElementTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.OperationTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.ParameterTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.PropertyTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QualifierTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QueryTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.RepresentationTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.ServiceInterfaceTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO;
import com.sap.caf.foundation.mm.xml.ITechnicalNamespace;
import com.sap.caf.foundation.mm.xml.IXmlMessageStyle;
import com.sap.caf.foundation.mm.xml.IXmlNamespace;
import com.sap.caf.foundation.mm.xml.impl.dao.mmr.TechnicalNamespaceCustomDAO;
import com.sap.caf.foundation.mm.xml.impl.dao.mmr.XmlMessageStyleCustomDAO;
import com.sap.caf.foundation.mm.xml.impl.dao.mmr.XmlNamespaceCustomDAO;
import com.sap.caf.foundation.mm.xml.impl.dao.mmr.gen.XmlMessageStyleEnumEnumDAO;
import com.sap.cafmm.Application;
import com.sap.cafmm.ApplicationAspect;
import com.sap.cafmm.ApplicationDependency;
import com.sap.cafmm.ApplicationServiceInterface;
import com.sap.cafmm.ApplicationWideContent;
import com.sap.cafmm.AttributeArgumentRelation;
import com.sap.cafmm.AttributeMappingRule;
import com.sap.cafmm.AttributePath;
import com.sap.cafmm.BonodeCafinterface;
import com.sap.cafmm.CafbonodeAssociation;
import com.sap.cafmm.Cafoperation;
import com.sap.cafmm.CctsTypeSimpleTypeAspect;
import com.sap.cafmm.CctsTypeStructureAspect;
import com.sap.cafmm.CollectionMappingRule;
import com.sap.cafmm.Column;
import com.sap.cafmm.CompositeServiceInterface;
import com.sap.cafmm.ConstantMappingRule;
import com.sap.cafmm.CustomCodedMappingRule;
import com.sap.cafmm.DdicattributeAspect;
import com.sap.cafmm.DdicsimpleTypeAspect;
import com.sap.cafmm.ExternalServiceProxyInterface;
import com.sap.cafmm.JavaAttributeAspect;
import com.sap.cafmm.JavaExceptionAspect;
import com.sap.cafmm.JavaInterfaceAspect;
import com.sap.cafmm.JavaOperationAspect;
import com.sap.cafmm.JavaSimpleTypeAspect;
import com.sap.cafmm.JavaStructureAspect;
import com.sap.cafmm.JavaTypeReferenceAspect;
import com.sap.cafmm.LanguageTableAspect;
import com.sap.cafmm.MappingRule;
import com.sap.cafmm.MasterTableAspect;
import com.sap.cafmm.MessageMapping;
import com.sap.cafmm.MofPackage;
import com.sap.cafmm.OperationMapping;
import com.sap.cafmm.OrdinaryMappingRule;
import com.sap.cafmm.PlatformSpecifics;
import com.sap.cafmm.RelationalTableAspect;
import com.sap.cafmm.RuntimeApplicationAspect;
import com.sap.cafmm.TypeReferencePath;
import com.sap.cafmm.WswebService;
import com.sap.cafmm.XsdsimpleTypeAspect;
import com.sap.cafmm.XsdstructureAspect;
import com.sap.cafmm.XsdtypeFacet;
import com.sap.cafmm.XsdtypeReferenceAspect;
import com.sap.context.ContexConfiguration;
import com.sap.context.ContextAttribute;
import com.sap.context.ContextCategory;
import com.sap.context.ContextCategoryValue;
import com.sap.context.ContextualElement;
import com.sap.coremm.ActionInterfaceAspect;
import com.sap.coremm.ActionOperation;
import com.sap.coremm.Aspect;
import com.sap.coremm.Association;
import com.sap.coremm.Attribute;
import com.sap.coremm.AttributeAspect;
import com.sap.coremm.BonodeAssociation;
import com.sap.coremm.BonodeEntityProxy;
import com.sap.coremm.BonodeProxy;
import com.sap.coremm.BusinessObject;
import com.sap.coremm.BusinessObjectBase;
import com.sap.coremm.BusinessObjectNode;
import com.sap.coremm.BusinessObjectProjection;
import com.sap.coremm.Configuration;
import com.sap.coremm.EdoStructureAspect;
import com.sap.coremm.Element;
import com.sap.coremm.Entry;
import com.sap.coremm.ForeignKeyMap;
import com.sap.coremm.Implementable;
import com.sap.coremm.InterfaceAspect;
import com.sap.coremm.Message;
import com.sap.coremm.MessageAspect;
import com.sap.coremm.MofInterface;
import com.sap.coremm.Operation;
import com.sap.coremm.OperationAspect;
import com.sap.coremm.OperationMessage;
import com.sap.coremm.Property;
import com.sap.coremm.PropertyContainer;
import com.sap.coremm.Provider;
import com.sap.coremm.Proxy;
import com.sap.coremm.QualifiedName;
import com.sap.coremm.QueryInterfaceAspect;
import com.sap.coremm.QueryOperation;
import com.sap.coremm.ServiceProvider;
import com.sap.coremm.SimpleType;
import com.sap.coremm.SimpleTypeAspect;
import com.sap.coremm.Structure;
import com.sap.coremm.StructureAspect;
import com.sap.coremm.Traceable;
import com.sap.coremm.Type;
import com.sap.coremm.TypeReference;
import com.sap.coremm.TypeReferenceAspect;
import com.sap.coremm.UiText;
import com.sap.coremm.UiTextElement;
import com.sap.dictionary.ActionTerm;
import com.sap.dictionary.BasicDataTypeTerm;
import com.sap.dictionary.BusinessObjectTerm;
import com.sap.dictionary.DataTypeTerm;
import com.sap.dictionary.GlobalElementTerm;
import com.sap.dictionary.OperationTerm;
import com.sap.dictionary.ParameterTerm;
import com.sap.dictionary.PropertyTerm;
import com.sap.dictionary.QualifierTerm;
import com.sap.dictionary.QueryTerm;
import com.sap.dictionary.RepresentationTerm;
import com.sap.dictionary.ServiceInterfaceTerm;
import com.sap.dictionary.Term;
import com.sap.ip.mmr.IMMRInstance;
import com.sap.xml.TechnicalNamespace;
import com.sap.xml.XmlMessageStyle;
import com.sap.xml.XmlNamespace;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.HashMap;

/**
 * Extends AbstractDAOFactory, which supplies wrapDataModel, and implements IDAOModelFactory, whose
 * create methods make up most of the class. All lookup state is static and shared by every
 * instance. A second instance, or a second initialize() call, puts the same keys again with the
 * same values instead of building separate tables.
 */
public class DAOMMRModelFactory
    extends AbstractDAOFactory
    implements IDAOModelFactory {
  /**
   * Shared by both wrap methods, which log the exception here before rethrowing it wrapped in a
   * RuntimeException.
   */
  protected static final CAFLogger           logger       = CAFLogger.createLogger(DAOMMRModelFactory.class);
  /**
   * Protected so that callers go through getInstance(). The constructor does not call
   * initialize(), so unless getInstance() or initialize() has already run, the static maps stay
   * empty and every wrap lookup comes back null.
   */
  protected DAOMMRModelFactory()         {}
  /**
   * Returns the shared factory and creates it lazily. The weak reference alone could be cleared at
   * any time, so a factory built here is also held in the strong static intInstance, and while
   * that field is set the weak reference stays valid. An empty weak reference means either the
   * first call or a collected instance from setInstance(); in both cases a new factory is built
   * and initialized before it is published.
   */
  public static DAOMMRModelFactory getInstance() {
    DAOMMRModelFactory tmpInstance = instance.get();

    // A null here covers both the very first call and the case where the last installed factory
    // was garbage-collected; both lead to a rebuild.
    if (tmpInstance == null) {
      intInstance = new DAOMMRModelFactory();
      // Fills the static maps before the new factory becomes reachable through the weak reference,
      // so this path never returns an instance with empty tables.
      intInstance.initialize();
      instance = new WeakReference<DAOMMRModelFactory>(intInstance);
      tmpInstance = intInstance;

    }
    return tmpInstance;
  }

  /**
   * Installs a factory created elsewhere as the shared instance. intInstance is cleared, so the
   * caller's own reference is the only strong one; once the caller drops it, the weak reference
   * may clear and the next getInstance() builds a default factory. This method does not call
   * initialize() on the factory it receives.
   */
  protected static void setInstance(DAOMMRModelFactory extInstance) {
    instance = new WeakReference<DAOMMRModelFactory>(extInstance);
    intInstance = null;
  }

  /**
   * Returns the shared factory or null and never builds one. Null appears before the first
   * getInstance() call, or after a factory installed through setInstance() has been collected.
   */
  protected static DAOMMRModelFactory getInstanceWOCreation() {
    return instance.get();
  }

  /**
   * Scans the given interfaces in array order and returns the first one that is a key of
   * DAOClasses, or null if none is. Because the caller passes getClass().getInterfaces(), only
   * interfaces declared directly by the concrete class are seen, not those inherited through
   * superclasses or superinterfaces. Example: for {X, Agency, Y} with only Agency registered, the
   * loop returns Agency at index 1. An empty array returns null.
   */
  protected Class findMMR_MMInterface(Class[] interfaces) {
    for (int i = 0; i < interfaces.length; i++) {
      if (DAOClasses.containsKey(interfaces[i])) {
        return interfaces[i];
      }
    }

    return null;
  }
  /**
   * Wraps a repository object in its DAO. Null in gives null out, and an object whose class
   * declares no registered interface also gives null. The cast to IMMRInstance comes before the
   * try block, so a non-repository object throws ClassCastException without being logged. Inside
   * the try block, any failure of the lookup or of the reflective construction is logged and
   * rethrown as RuntimeException.
   */
  protected IDataAccessObject wrapMMRInstance(IModel model, Object mmrInstance) {
    if (mmrInstance == null) {
      return null;
    }

    // A non-null workspace name overrides the caller's model, and the DAO is then bound to the
    // model that wrapDataModel returns for that workspace. With a null name the passed model is
    // used unchanged. This call also runs outside the try block.
    String workspaceName = ((IMMRInstance)mmrInstance).get___WorkspaceName();

    if (workspaceName != null) {
      model = wrapDataModel(workspaceName,false);
    }

    try {
      // The registered interface found here decides the DAO class, whichever typed create method
      // called in. For example, an object whose class declares Agency selects AgencyCustomDAO.
      Class mmrIf = findMMR_MMInterface(mmrInstance.getClass().getInterfaces());

      if (mmrIf == null) {
        return null;
      }

      // DAOClasses stores raw Class values, hence the cast. The key is known to be present because
      // findMMR_MMInterface just matched it.
      Class wrapperClass = (Class)DAOClasses.get(mmrIf);
      Object[] constructorArgs = new Object[] {model, mmrInstance};
      // The constructor is looked up by exact parameter types, so every DAO class needs a public
      // constructor taking (IModel, registered interface). A constructor declared for a supertype
      // is not found; getConstructor then throws NoSuchMethodException, which ends up as
      // RuntimeException.
      Class[] parameterClass = new Class[] {IModel.class, mmrIf};

      Constructor c = wrapperClass.getConstructor(parameterClass);
      // If the DAO constructor itself throws, Constructor.newInstance wraps that in
      // InvocationTargetException, and the catch below wraps it again.
      IDataAccessObject dao = (IDataAccessObject)c.newInstance(constructorArgs);

      return dao;
    }
    catch (Exception e) {
      // Logs first and then rethrows unchecked, so callers see a RuntimeException whose cause is
      // the reflective or lookup failure.
      logger.logError(e);
      throw new RuntimeException(e);
    }
  }

  /**
   * Turns a DAO into the framework element that represents it, and null gives null. The workspace
   * name comes from the DAO's underlying data instance, which must be an IMMRInstance. As in
   * wrapMMRInstance, that cast and the workspace switch run before the try block. The element
   * cache of the chosen model is checked first, so repeated calls for a GUID that is still cached
   * return the same element object.
   */
  public IMFWElement wrapDAOInstance(IModel model, IDataAccessObject daoInstance) {
    if (daoInstance == null) {
      return null;
    }

    String workspaceName = ((IMMRInstance)daoInstance.getDataInstance()).get___WorkspaceName();

    if (workspaceName != null) {
      model = wrapDataModel(workspaceName,false);
    }

    try {
      // The model must be an AbstractModel to reach its cache. Any other IModel fails this cast,
      // and the catch block turns that into RuntimeException.
      IMFWElement element = ((AbstractModel)model).getCachedElement(daoInstance.getGUID());

      if (element != null) {
        return element;
      }

      // Looks up by the DAO's exact runtime class rather than its interfaces, so a subclass of a
      // registered DAO finds no entry. A missing entry leaves wrapperClass null, and the next line
      // then throws NullPointerException, which is also rethrown as RuntimeException. The enum DAO
      // classes have no entry in this map.
      Class wrapperClass = (Class)CMFClasses.get(daoInstance.getClass());
      // Class.newInstance needs an accessible no-argument constructor on the element class. The
      // element starts empty and receives its model and DAO only through the initialize call that
      // follows.
      AbstractElement pimElement = (AbstractElement)wrapperClass.newInstance();

      // Binds the element to the chosen workspace model and the DAO. This method itself does not
      // add the new element to the model's cache.
      pimElement.initialize(model, daoInstance);

      return pimElement;
    }
    catch (Exception e) {
      logger.logError(e);
      throw new RuntimeException(e);
    }
  }
  /**
   * Looks up by element interface, such as IAgency, and returns the QUALIFIED_NAME_MOF array of
   * the matching repository class. Returns null for an unregistered interface, and for every
   * interface until initialize() has run once, because the map is filled only there. The stored
   * array is returned as is, so writing into it changes the shared entry.
   */
  public static String[] getQualifiedMOFName(Class cmfInterface) {
    return (String[])MMRClasses.get(cmfInterface);
  }

  /**
   * Chains both steps: repository object to DAO, then DAO to element. A null or unregistered
   * object yields null from the first step, and wrapDAOInstance passes that null straight through.
   * Each step reads the workspace name again, so the element lands in the same workspace model as
   * its DAO.
   */
  public IMFWElement wrapDataInstance(IModel model, Object dataInstance) {
    return wrapDAOInstance(model, wrapMMRInstance(model, dataInstance));
  }

  /**
   * Maps a repository interface or enum class to the DAO class that wraps it, and is read by
   * findMMR_MMInterface and wrapMMRInstance. Keys must be exactly the interfaces the repository
   * classes declare, because lookup uses containsKey on getInterfaces() results with no supertype
   * search.
   */
  protected static final HashMap<Class, Class> DAOClasses = new HashMap<Class, Class>();
  /**
   * Maps a concrete DAO class to the element class built for it. Only wrapDAOInstance reads it,
   * keyed by the DAO's exact runtime class; enum DAO classes are absent.
   */
  protected static final HashMap<Class, Class> CMFClasses = new HashMap<Class, Class>();
  /**
   * Maps an element interface to the qualified MOF name array of its repository class; read only
   * by getQualifiedMOFName.
   */
  protected static final HashMap<Class, String[]> MMRClasses = new HashMap<Class, String[]>();
  /**
   * Strong reference to a factory that getInstance() created, which keeps the weak reference below
   * from being cleared. setInstance() sets it to null.
   */
  private static DAOMMRModelFactory intInstance = null;
  /**
   * Starts as an empty weak reference, so the first getInstance() call sees null and builds the
   * factory.
   */
  private static WeakReference<DAOMMRModelFactory> instance = new WeakReference<DAOMMRModelFactory>(null);

    /**
     * Model factory whose initialize() fills the three static registries that map model
     * interfaces and classes to their DAO, implementation and MMR qualified-name counterparts.
     */
    public void initialize() {
    	// First table, first group: basic data type repository interfaces mapped to their custom
    	// DAOs. Each key must equal the second constructor parameter type of its DAO, because
    	// wrapMMRInstance calls getConstructor(IModel.class, key). The block comment at the end of
    	// each line repeats the fully qualified names of both sides.
    	DAOClasses.put(com.sap.basicdatatypes.Agency.class, 						AgencyCustomDAO.class); 						/* com.sap.basicdatatypes.Agency 							    com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.AgencyCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.BasicDataType.class, 					BasicDataTypeCustomDAO.class); 					/* com.sap.basicdatatypes.BasicDataType 					    com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.BasicDataTypeComponent.class, 		BasicDataTypeComponentCustomDAO.class); 		/* com.sap.basicdatatypes.BasicDataTypeComponent 			com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeComponentCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.CodeList.class, 						CodeListCustomDAO.class); 						/* com.sap.basicdatatypes.CodeList 							com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.CodeListRestriction.class, 			CodeListRestrictionCustomDAO.class); 			/* com.sap.basicdatatypes.CodeListRestriction 				com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListRestrictionCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.CodeListValue.class, 					CodeListValueCustomDAO.class); 					/* com.sap.basicdatatypes.CodeListValue 					    com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListValueCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.ContentComponent.class, 				ContentComponentCustomDAO.class); 				/* com.sap.basicdatatypes.ContentComponent 					com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.ContentComponentCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.DerivedXsdTypeRestriction.class, 		DerivedXsdTypeRestrictionCustomDAO.class); 		/* com.sap.basicdatatypes.DerivedXsdTypeRestriction 		com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.DerivedXsdTypeRestrictionCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.ExistenceRestriction.class, 			ExistenceRestrictionCustomDAO.class); 			/* com.sap.basicdatatypes.ExistenceRestriction 				com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.ExistenceRestrictionCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.Facet.class, 							FacetCustomDAO.class); 							/* com.sap.basicdatatypes.Facet 						    com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.FacetCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.FacetRestriction.class, 				FacetRestrictionCustomDAO.class); 				/* com.sap.basicdatatypes.FacetRestriction 					com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.FacetRestrictionCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.IdentificationScheme.class, 			IdentificationSchemeCustomDAO.class); 			/* com.sap.basicdatatypes.IdentificationScheme 				com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.IdentificationSchemeRestriction.class, IdentificationSchemeRestrictionCustomDAO.class); /* com.sap.basicdatatypes.IdentificationSchemeRestriction com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeRestrictionCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.QualifiedBasicDataType.class, 		QualifiedBasicDataTypeCustomDAO.class); 		/* com.sap.basicdatatypes.QualifiedBasicDataType 			com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.Restriction.class, 					RestrictionCustomDAO.class); 					/* com.sap.basicdatatypes.Restriction 				        com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.SupplementaryComponent.class, 		SupplementaryComponentCustomDAO.class); 		/* com.sap.basicdatatypes.SupplementaryComponent 			com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.TypeFoundation.class, 				TypeFoundationCustomDAO.class); 				/* com.sap.basicdatatypes.TypeFoundation 					com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.TypeFoundationCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.UnqualifiedBasicDataType.class, 		UnqualifiedBasicDataTypeCustomDAO.class); 		/* com.sap.basicdatatypes.UnqualifiedBasicDataType 			com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.UnqualifiedBasicDataTypeCustomDAO */
    	DAOClasses.put(com.sap.basicdatatypes.XsdBuiltInType.class, 				XsdBuiltInTypeCustomDAO.class); 				/* com.sap.basicdatatypes.XsdBuiltInType 						com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.XsdBuiltInTypeCustomDAO */
        // Enumeration types are registered as well, each mapped to a generated EnumDAO class.
        // These have no CMFClasses entry, so wrapMMRInstance can turn such a value into a DAO, but
        // wrapDAOInstance cannot turn that DAO into an element.
        DAOClasses.put(com.sap.basicdatatypes.DataTypeFlavorEnum.class, 			DataTypeFlavorEnumEnumDAO.class); 				/* com.sap.basicdatatypes.DataTypeFlavorEnum 					com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.DataTypeFlavorEnumEnumDAO */	
    	DAOClasses.put(com.sap.basicdatatypes.ExistenceRestrictionKindEnum.class, 	ExistenceRestrictionKindEnumEnumDAO.class); 	/* com.sap.basicdatatypes.ExistenceRestrictionKindEnum 		com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.ExistenceRestrictionKindEnumEnumDAO */
        DAOClasses.put(com.sap.basicdatatypes.FacetKindEnum.class, 					FacetKindEnumEnumDAO.class); 					/* com.sap.basicdatatypes.FacetKindEnum 						com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.FacetKindEnumEnumDAO */
    	DAOClasses.put(com.sap.basicdatatypes.TypeAggregationKindEnum.class, 		TypeAggregationKindEnumEnumDAO.class); 			/* com.sap.basicdatatypes.TypeAggregationKindEnum 				com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.TypeAggregationKindEnumEnumDAO */
        DAOClasses.put(com.sap.basicdatatypes.XsdBuiltInTypeEnum.class, 			XsdBuiltInTypeEnumEnumDAO.class); 				/* com.sap.basicdatatypes.XsdBuiltInTypeEnum 					com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.XsdBuiltInTypeEnumEnumDAO */
    	// Context metamodel interfaces, each mapped to the custom DAO with the same base name.
    	// Keys keep the repository's own spelling, ContexConfiguration included, because they must
    	// match the declared interfaces exactly.
    	DAOClasses.put(com.sap.context.ContexConfiguration.class, 					ContexConfigurationCustomDAO.class); 			/* com.sap.context.ContexConfiguration 						com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO */
    	DAOClasses.put(com.sap.context.ContextAttribute.class, 						ContextAttributeCustomDAO.class); 				/* com.sap.context.ContextAttribute 						com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextAttributeCustomDAO */
    	DAOClasses.put(com.sap.context.ContextCategory.class, 						ContextCategoryCustomDAO.class); 				/* com.sap.context.ContextCategory 							com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryCustomDAO */
    	DAOClasses.put(com.sap.context.ContextCategoryValue.class, 					ContextCategoryValueCustomDAO.class); 			/* com.sap.context.ContextCategoryValue 					    com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryValueCustomDAO */
    	DAOClasses.put(com.sap.context.ContextualElement.class, 					ContextualElementCustomDAO.class); 				/* com.sap.context.ContextualElement 						com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextualElementCustomDAO */
    	// Dictionary term interfaces. Term is registered next to its specialised terms. If a class
    	// declared both Term and a specialised term directly, findMMR_MMInterface would pick
    	// whichever came first in its getInterfaces() array.
    	DAOClasses.put(com.sap.dictionary.ActionTerm.class, 						ActionTermCustomDAO.class); 					/* com.sap.dictionary.ActionTerm 							    com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.ActionTermCustomDAO */
    	DAOClasses.put(com.sap.dictionary.BasicDataTypeTerm.class, 					BasicDataTypeTermCustomDAO.class); 				/* com.sap.dictionary.BasicDataTypeTerm 					    com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.BasicDataTypeTermCustomDAO */
    	DAOClasses.put(com.sap.dictionary.BusinessObjectTerm.class, 				BusinessObjectTermCustomDAO.class); 			/* com.sap.dictionary.BusinessObjectTerm 					com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.BusinessObjectTermCustomDAO */
    	DAOClasses.put(com.sap.dictionary.DataTypeTerm.class, 						DataTypeTermCustomDAO.class); 					/* com.sap.dictionary.DataTypeTerm 							com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.DataTypeTermCustomDAO */
    	DAOClasses.put(com.sap.dictionary.GlobalElementTerm.class, 					GlobalElementTermCustomDAO.class); 				/* com.sap.dictionary.GlobalElementTerm 					    com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.GlobalElementTermCustomDAO */
    	DAOClasses.put(com.sap.dictionary.OperationTerm.class, 						OperationTermCustomDAO.class); 					/* com.sap.dictionary.OperationTerm 							com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.OperationTermCustomDAO */
    	DAOClasses.put(com.sap.dictionary.ParameterTerm.class, 						ParameterTermCustomDAO.class); 					/* com.sap.dictionary.ParameterTerm 							com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.ParameterTermCustomDAO */
    	DAOClasses.put(com.sap.dictionary.PropertyTerm.class, 						PropertyTermCustomDAO.class); 					/* com.sap.dictionary.PropertyTerm 							com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.PropertyTermCustomDAO */
    	DAOClasses.put(com.sap.dictionary.QualifierTerm.class, 						QualifierTermCustomDAO.class); 					/* com.sap.dictionary.QualifierTerm 							com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QualifierTermCustomDAO */
    	DAOClasses.put(com.sap.dictionary.QueryTerm.class, 							QueryTermCustomDAO.class); 						/* com.sap.dictionary.QueryTerm 								com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QueryTermCustomDAO */
    	DAOClasses.put(com.sap.dictionary.RepresentationTerm.class, 				RepresentationTermCustomDAO.class); 			/* com.sap.dictionary.RepresentationTerm 					com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.RepresentationTermCustomDAO */
    	DAOClasses.put(com.sap.dictionary.ServiceInterfaceTerm.class, 				ServiceInterfaceTermCustomDAO.class); 			/* com.sap.dictionary.ServiceInterfaceTerm 					com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.ServiceInterfaceTermCustomDAO */
    	DAOClasses.put(com.sap.dictionary.Term.class, 								TermCustomDAO.class); 							/* com.sap.dictionary.Term 									com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO */
    	// XML metamodel: namespaces, message style and its enumeration.
    	DAOClasses.put(com.sap.xml.TechnicalNamespace.class, 						TechnicalNamespaceCustomDAO.class); 			/* com.sap.xml.TechnicalNamespace 							com.sap.caf.foundation.mm.xml.impl.dao.mmr.TechnicalNamespaceCustomDAO */
    	DAOClasses.put(com.sap.xml.XmlMessageStyle.class, 							XmlMessageStyleCustomDAO.class); 				/* com.sap.xml.XmlMessageStyle 								com.sap.caf.foundation.mm.xml.impl.dao.mmr.XmlMessageStyleCustomDAO */
    	DAOClasses.put(com.sap.xml.XmlNamespace.class, 								XmlNamespaceCustomDAO.class); 					/* com.sap.xml.XmlNamespace 									com.sap.caf.foundation.mm.xml.impl.dao.mmr.XmlNamespaceCustomDAO */
    	DAOClasses.put(com.sap.xml.XmlMessageStyleEnum.class, 						XmlMessageStyleEnumEnumDAO.class); 				/* com.sap.xml.XmlMessageStyleEnum 							com.sap.caf.foundation.mm.xml.impl.dao.mmr.gen.XmlMessageStyleEnumEnumDAO */ 
    	// CAF metamodel interfaces mapped to their custom DAOs. From here on, repository names and
    	// DAO names sometimes differ in letter case.
    	DAOClasses.put(com.sap.cafmm.Application.class, 							ApplicationCustomDAO.class); 					/* com.sap.cafmm.Application 								com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationCustomDAO */
    	DAOClasses.put(com.sap.cafmm.ApplicationAspect.class, 						ApplicationAspectCustomDAO.class); 				/* com.sap.cafmm.ApplicationAspect 							com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.ApplicationDependency.class, 					ApplicationDependencyCustomDAO.class); 			/* com.sap.cafmm.ApplicationDependency 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationDependencyCustomDAO */
    	DAOClasses.put(com.sap.cafmm.ApplicationServiceInterface.class, 			ApplicationServiceInterfaceCustomDAO.class); 	/* com.sap.cafmm.ApplicationServiceInterface 				com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationServiceInterfaceCustomDAO */
    	DAOClasses.put(com.sap.cafmm.ApplicationWideContent.class, 					ApplicationWideContentCustomDAO.class); 		/* com.sap.cafmm.ApplicationWideContent 					com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationWideContentCustomDAO */
    	DAOClasses.put(com.sap.cafmm.AttributeArgumentRelation.class, 				AttributeArgumentRelationCustomDAO.class); 		/* com.sap.cafmm.AttributeArgumentRelation 					com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO */
    	DAOClasses.put(com.sap.cafmm.AttributeMappingRule.class, 					AttributeMappingRuleCustomDAO.class); 			/* com.sap.cafmm.AttributeMappingRule 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeMappingRuleCustomDAO */
    	DAOClasses.put(com.sap.cafmm.AttributePath.class, 							AttributePathCustomDAO.class); 					/* com.sap.cafmm.AttributePath 								com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributePathCustomDAO */
    	// The repository spelling BonodeCafinterface is the key and BONodeCAFInterfaceCustomDAO is
    	// the value. The same pattern holds for CafbonodeAssociation and Cafoperation in the next
    	// lines.
    	DAOClasses.put(com.sap.cafmm.BonodeCafinterface.class, 						BONodeCAFInterfaceCustomDAO.class); 			/* com.sap.cafmm.BonodeCafinterface 							com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.BONodeCAFInterfaceCustomDAO */
    	DAOClasses.put(com.sap.cafmm.CafbonodeAssociation.class, 					CAFBONodeAssociationCustomDAO.class); 			/* com.sap.cafmm.CafbonodeAssociation 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO */
    	DAOClasses.put(com.sap.cafmm.Cafoperation.class, 							CAFOperationCustomDAO.class); 					/* com.sap.cafmm.Cafoperation 								com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO */
    	DAOClasses.put(com.sap.cafmm.CctsTypeSimpleTypeAspect.class, 				CctsTypeSimpleTypeAspectCustomDAO.class); 		/* com.sap.cafmm.CctsTypeSimpleTypeAspect 					com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CctsTypeSimpleTypeAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.CctsTypeStructureAspect.class, 				CctsTypeStructureAspectCustomDAO.class); 		/* com.sap.cafmm.CctsTypeStructureAspect 					com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CctsTypeStructureAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.CollectionMappingRule.class, 					CollectionMappingRuleCustomDAO.class); 			/* com.sap.cafmm.CollectionMappingRule 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CollectionMappingRuleCustomDAO */
    	DAOClasses.put(com.sap.cafmm.Column.class, 									ColumnCustomDAO.class); 						/* com.sap.cafmm.Column 										com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO */
    	DAOClasses.put(com.sap.cafmm.CompositeServiceInterface.class, 				CompositeServiceInterfaceCustomDAO.class); 		/* com.sap.cafmm.CompositeServiceInterface 					com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO */
    	DAOClasses.put(com.sap.cafmm.ConstantMappingRule.class, 					ConstantMappingRuleCustomDAO.class); 			/* com.sap.cafmm.ConstantMappingRule 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ConstantMappingRuleCustomDAO */
    	DAOClasses.put(com.sap.cafmm.CustomCodedMappingRule.class, 					CustomCodedMappingRuleCustomDAO.class); 		/* com.sap.cafmm.CustomCodedMappingRule 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CustomCodedMappingRuleCustomDAO */
    	// The Ddic and Wsweb/Xsd repository names below map to DAOs spelled DDIC, WS and XSD. Keys
    	// must stay in the repository casing for the containsKey match.
    	DAOClasses.put(com.sap.cafmm.DdicattributeAspect.class, 					DDICAttributeAspectCustomDAO.class); 			/* com.sap.cafmm.DdicattributeAspect 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICAttributeAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.DdicsimpleTypeAspect.class, 					DDICSimpleTypeAspectCustomDAO.class); 			/* com.sap.cafmm.DdicsimpleTypeAspect 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICSimpleTypeAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.ExternalServiceProxyInterface.class, 			ExternalServiceProxyInterfaceCustomDAO.class); 	/* com.sap.cafmm.ExternalServiceProxyInterface 				com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ExternalServiceProxyInterfaceCustomDAO */
    	DAOClasses.put(com.sap.cafmm.JavaAttributeAspect.class, 					JavaAttributeAspectCustomDAO.class); 			/* com.sap.cafmm.JavaAttributeAspect 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaAttributeAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.JavaExceptionAspect.class, 					JavaExceptionAspectCustomDAO.class); 			/* com.sap.cafmm.JavaExceptionAspect 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaExceptionAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.JavaInterfaceAspect.class, 					JavaInterfaceAspectCustomDAO.class); 			/* com.sap.cafmm.JavaInterfaceAspect 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaInterfaceAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.JavaOperationAspect.class, 					JavaOperationAspectCustomDAO.class); 			/* com.sap.cafmm.JavaOperationAspect 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaOperationAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.JavaSimpleTypeAspect.class, 					JavaSimpleTypeAspectCustomDAO.class); 			/* com.sap.cafmm.JavaSimpleTypeAspect 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaSimpleTypeAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.JavaStructureAspect.class, 					JavaStructureAspectCustomDAO.class); 			/* com.sap.cafmm.JavaStructureAspect 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaStructureAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.JavaTypeReferenceAspect.class, 				JavaTypeReferenceAspectCustomDAO.class); 		/* com.sap.cafmm.JavaTypeReferenceAspect 					com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaTypeReferenceAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.LanguageTableAspect.class, 					LanguageTableAspectCustomDAO.class); 			/* com.sap.cafmm.LanguageTableAspect 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.LanguageTableAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.MappingRule.class, 							MappingRuleCustomDAO.class); 					/* com.sap.cafmm.MappingRule 								com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MappingRuleCustomDAO */
    	DAOClasses.put(com.sap.cafmm.MasterTableAspect.class, 						MasterTableAspectCustomDAO.class); 				/* com.sap.cafmm.MasterTableAspect 							com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MasterTableAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.MessageMapping.class, 							MessageMappingCustomDAO.class); 				/* com.sap.cafmm.MessageMapping 							com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MessageMappingCustomDAO */
    	DAOClasses.put(com.sap.cafmm.OperationMapping.class, 						OperationMappingCustomDAO.class); 				/* com.sap.cafmm.OperationMapping 							com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.OperationMappingCustomDAO */
    	DAOClasses.put(com.sap.cafmm.OrdinaryMappingRule.class, 					OrdinaryMappingRuleCustomDAO.class); 			/* com.sap.cafmm.OrdinaryMappingRule 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.OrdinaryMappingRuleCustomDAO */
    	// Packages appear in the repository as MofPackage, which maps to PackageCustomDAO. This is
    	// why the typed createPackageDAO overload takes a MofPackage.
    	DAOClasses.put(com.sap.cafmm.MofPackage.class, 								PackageCustomDAO.class); 						/* com.sap.cafmm.MofPackage 								com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PackageCustomDAO */
    	DAOClasses.put(com.sap.cafmm.PlatformSpecifics.class, 						PlatformSpecificsCustomDAO.class); 				/* com.sap.cafmm.PlatformSpecifics 							com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO */
    	DAOClasses.put(com.sap.cafmm.RelationalTableAspect.class, 					RelationalTableAspectCustomDAO.class); 			/* com.sap.cafmm.RelationalTableAspect 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RelationalTableAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.RuntimeApplicationAspect.class, 				RuntimeApplicationAspectCustomDAO.class); 		/* com.sap.cafmm.RuntimeApplicationAspect 					com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RuntimeApplicationAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.TypeReferencePath.class, 						TypeReferencePathCustomDAO.class); 				/* com.sap.cafmm.TypeReferencePath 							com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.TypeReferencePathCustomDAO */
    	DAOClasses.put(com.sap.cafmm.WswebService.class, 							WSWebServiceCustomDAO.class); 					/* com.sap.cafmm.WswebService 								com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO */
    	DAOClasses.put(com.sap.cafmm.XsdsimpleTypeAspect.class, 					XSDSimpleTypeAspectCustomDAO.class); 			/* com.sap.cafmm.XsdsimpleTypeAspect 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDSimpleTypeAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.XsdstructureAspect.class, 						XSDStructureAspectCustomDAO.class); 			/* com.sap.cafmm.XsdstructureAspect 						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDStructureAspectCustomDAO */
    	DAOClasses.put(com.sap.cafmm.XsdtypeFacet.class, 							XSDTypeFacetCustomDAO.class); 					/* com.sap.cafmm.XsdtypeFacet 								com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDTypeFacetCustomDAO */
    	DAOClasses.put(com.sap.cafmm.XsdtypeReferenceAspect.class, 					XSDTypeReferenceAspectCustomDAO.class); 		/* com.sap.cafmm.XsdtypeReferenceAspect 					com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDTypeReferenceAspectCustomDAO */
   	// CAF enumeration types, each mapped to its generated EnumDAO.
   	DAOClasses.put(com.sap.cafmm.Backend.class, 								BackendEnumDAO.class); 							/* com.sap.cafmm.Backend 									com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.BackendEnumDAO */
        DAOClasses.put(com.sap.cafmm.FacetName.class, 								FacetNameEnumDAO.class); 						/* com.sap.cafmm.FacetName 									com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.FacetNameEnumDAO */
        DAOClasses.put(com.sap.cafmm.FieldType.class, 								FieldTypeEnumDAO.class); 						/* com.sap.cafmm.FieldType 									com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.FieldTypeEnumDAO */
        DAOClasses.put(com.sap.cafmm.OperationType.class, 							OperationTypeEnumDAO.class); 					/* com.sap.cafmm.OperationType 								com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.OperationTypeEnumDAO */
        DAOClasses.put(com.sap.cafmm.Protocol.class, 								ProtocolEnumDAO.class); 						/* com.sap.cafmm.Protocol 									com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.ProtocolEnumDAO */
        DAOClasses.put(com.sap.cafmm.SimpleTypeType.class, 							SimpleTypeTypeEnumDAO.class); 					/* com.sap.cafmm.SimpleTypeType 							com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.SimpleTypeTypeEnumDAO */
        DAOClasses.put(com.sap.cafmm.StructureTypeType.class, 						StructureTypeTypeEnumDAO.class); 				/* com.sap.cafmm.StructureTypeType 							com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.StructureTypeTypeEnumDAO */
        DAOClasses.put(com.sap.cafmm.TransactionType.class, 						TransactionTypeEnumDAO.class); 					/* com.sap.cafmm.TransactionType 							com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.TransactionTypeEnumDAO */
        DAOClasses.put(com.sap.cafmm.Visibility.class, 								VisibilityEnumDAO.class); 						/* com.sap.cafmm.Visibility 									com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.VisibilityEnumDAO */
      	// Core metamodel interfaces mapped to their custom DAOs. The Bonode names again differ in
      	// case from their BONode DAOs.
      	DAOClasses.put(com.sap.coremm.ActionInterfaceAspect.class, 					ActionInterfaceAspectCustomDAO.class); 			/* com.sap.coremm.ActionInterfaceAspect 						com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ActionInterfaceAspectCustomDAO */
    	DAOClasses.put(com.sap.coremm.ActionOperation.class, 						ActionOperationCustomDAO.class); 				/* com.sap.coremm.ActionOperation 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ActionOperationCustomDAO */
    	DAOClasses.put(com.sap.coremm.Aspect.class, 								AspectCustomDAO.class); 						/* com.sap.coremm.Aspect 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AspectCustomDAO */
    	DAOClasses.put(com.sap.coremm.Association.class, 							AssociationCustomDAO.class); 					/* com.sap.coremm.Association 								com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AssociationCustomDAO */
    	DAOClasses.put(com.sap.coremm.Attribute.class, 								AttributeCustomDAO.class); 						/* com.sap.coremm.Attribute 								com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeCustomDAO */
    	DAOClasses.put(com.sap.coremm.AttributeAspect.class, 						AttributeAspectCustomDAO.class); 				/* com.sap.coremm.AttributeAspect 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeAspectCustomDAO */
    	DAOClasses.put(com.sap.coremm.BonodeAssociation.class, 						BONodeAssociationCustomDAO.class); 				/* com.sap.coremm.BonodeAssociation 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BONodeAssociationCustomDAO */
    	DAOClasses.put(com.sap.coremm.BonodeEntityProxy.class, 						BONodeEntityProxyCustomDAO.class); 				/* com.sap.coremm.BonodeEntityProxy 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BONodeEntityProxyCustomDAO */
    	DAOClasses.put(com.sap.coremm.BonodeProxy.class, 							BONodeProxyCustomDAO.class); 					/* com.sap.coremm.BonodeProxy 								com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BONodeProxyCustomDAO */
    	DAOClasses.put(com.sap.coremm.BusinessObject.class, 						BusinessObjectCustomDAO.class); 				/* com.sap.coremm.BusinessObject 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectCustomDAO */
    	DAOClasses.put(com.sap.coremm.BusinessObjectBase.class, 					BusinessObjectBaseCustomDAO.class); 			/* com.sap.coremm.BusinessObjectBase 						com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectBaseCustomDAO */
    	DAOClasses.put(com.sap.coremm.BusinessObjectNode.class, 					BusinessObjectNodeCustomDAO.class); 			/* com.sap.coremm.BusinessObjectNode 						com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectNodeCustomDAO */
    	DAOClasses.put(com.sap.coremm.BusinessObjectProjection.class, 				BusinessObjectProjectionCustomDAO.class); 		/* com.sap.coremm.BusinessObjectProjection 					com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectProjectionCustomDAO */
    	DAOClasses.put(com.sap.coremm.Configuration.class, 							ConfigurationCustomDAO.class); 					/* com.sap.coremm.Configuration 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ConfigurationCustomDAO */
    	DAOClasses.put(com.sap.coremm.EdoStructureAspect.class, 					EdoStructureAspectCustomDAO.class); 			/* com.sap.coremm.EdoStructureAspect 						com.sap.caf.foundation.mm.coremm.impl.dao.mmr.EdoStructureAspectCustomDAO */
    	DAOClasses.put(com.sap.coremm.Element.class, 								ElementCustomDAO.class); 						/* com.sap.coremm.Element 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ElementCustomDAO */
    	DAOClasses.put(com.sap.coremm.Entry.class, 									EntryCustomDAO.class); 							/* com.sap.coremm.Entry 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.EntryCustomDAO */
    	DAOClasses.put(com.sap.coremm.ForeignKeyMap.class, 							ForeignKeyMapCustomDAO.class); 					/* com.sap.coremm.ForeignKeyMap 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ForeignKeyMapCustomDAO */
    	DAOClasses.put(com.sap.coremm.Implementable.class, 						ImplementableCustomDAO.class); 					/* com.sap.coremm.Implementable 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ImplementableCustomDAO */
    	// Interfaces appear in the repository as MofInterface, which maps to InterfaceCustomDAO,
    	// matching the MofInterface parameter of createInterfaceDAO.
    	DAOClasses.put(com.sap.coremm.MofInterface.class, 							InterfaceCustomDAO.class); 						/* com.sap.coremm.MofInterface 								com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceCustomDAO */
    	DAOClasses.put(com.sap.coremm.InterfaceAspect.class, 						InterfaceAspectCustomDAO.class); 				/* com.sap.coremm.InterfaceAspect 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceAspectCustomDAO */
    	DAOClasses.put(com.sap.coremm.Message.class, 								MessageCustomDAO.class); 						/* com.sap.coremm.Message 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageCustomDAO */
    	DAOClasses.put(com.sap.coremm.MessageAspect.class, 							MessageAspectCustomDAO.class); 					/* com.sap.coremm.MessageAspect 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO */
    	DAOClasses.put(com.sap.coremm.Operation.class, 								OperationCustomDAO.class); 						/* com.sap.coremm.Operation 								com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO */
    	DAOClasses.put(com.sap.coremm.OperationAspect.class, 						OperationAspectCustomDAO.class); 				/* com.sap.coremm.OperationAspect 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO */
    	DAOClasses.put(com.sap.coremm.OperationMessage.class, 						OperationMessageCustomDAO.class); 				/* com.sap.coremm.OperationMessage 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO */
    	DAOClasses.put(com.sap.coremm.Property.class, 								PropertyCustomDAO.class); 						/* com.sap.coremm.Property 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.PropertyCustomDAO */
    	DAOClasses.put(com.sap.coremm.PropertyContainer.class, 						PropertyContainerCustomDAO.class); 				/* com.sap.coremm.PropertyContainer 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.PropertyContainerCustomDAO */
    	DAOClasses.put(com.sap.coremm.Provider.class, 								ProviderCustomDAO.class); 						/* com.sap.coremm.Provider 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ProviderCustomDAO */
    	DAOClasses.put(com.sap.coremm.Proxy.class, 									ProxyCustomDAO.class); 							/* com.sap.coremm.Proxy 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ProxyCustomDAO */
    	DAOClasses.put(com.sap.coremm.QualifiedName.class, 							QualifiedNameCustomDAO.class); 					/* com.sap.coremm.QualifiedName 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO */
    	DAOClasses.put(com.sap.coremm.QueryInterfaceAspect.class, 					QueryInterfaceAspectCustomDAO.class); 			/* com.sap.coremm.QueryInterfaceAspect 						com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QueryInterfaceAspectCustomDAO */
    	DAOClasses.put(com.sap.coremm.QueryOperation.class, 						QueryOperationCustomDAO.class); 				/* com.sap.coremm.QueryOperation 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QueryOperationCustomDAO */
    	DAOClasses.put(com.sap.coremm.ServiceProvider.class, 						ServiceProviderCustomDAO.class); 				/* com.sap.coremm.ServiceProvider 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ServiceProviderCustomDAO */
    	DAOClasses.put(com.sap.coremm.SimpleType.class, 							SimpleTypeCustomDAO.class); 					/* com.sap.coremm.SimpleType 								com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeCustomDAO */
    	DAOClasses.put(com.sap.coremm.SimpleTypeAspect.class, 						SimpleTypeAspectCustomDAO.class); 				/* com.sap.coremm.SimpleTypeAspect 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO */
    	DAOClasses.put(com.sap.coremm.Structure.class, 								StructureCustomDAO.class); 						/* com.sap.coremm.Structure 								com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureCustomDAO */
    	DAOClasses.put(com.sap.coremm.StructureAspect.class, 						StructureAspectCustomDAO.class); 				/* com.sap.coremm.StructureAspect 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureAspectCustomDAO */
    	DAOClasses.put(com.sap.coremm.Traceable.class, 								TraceableCustomDAO.class); 						/* com.sap.coremm.Traceable 								com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO */
    	DAOClasses.put(com.sap.coremm.Type.class, 									TypeCustomDAO.class); 							/* com.sap.coremm.Type 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeCustomDAO */
    	DAOClasses.put(com.sap.coremm.TypeReference.class, 							TypeReferenceCustomDAO.class); 					/* com.sap.coremm.TypeReference 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceCustomDAO */
    	DAOClasses.put(com.sap.coremm.TypeReferenceAspect.class, 					TypeReferenceAspectCustomDAO.class); 			/* com.sap.coremm.TypeReferenceAspect 						com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO */
    	DAOClasses.put(com.sap.coremm.UiText.class, 								UiTextCustomDAO.class); 						/* com.sap.coremm.UiText 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.UiTextCustomDAO */
    	DAOClasses.put(com.sap.coremm.UiTextElement.class, 							UiTextElementCustomDAO.class); 					/* com.sap.coremm.UiTextElement 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.UiTextElementCustomDAO */
    	// Core enumeration types. Xsdtype maps to XSDTypeEnumDAO, which createXSDTypeDAO uses
    	// directly.
    	DAOClasses.put(com.sap.coremm.ActionType.class, 							ActionTypeEnumDAO.class); 						/* com.sap.coremm.ActionType 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.ActionTypeEnumDAO */
        DAOClasses.put(com.sap.coremm.AssociationClassification.class, 				AssociationClassificationEnumDAO.class); 		/* com.sap.coremm.AssociationClassification 					com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AssociationClassificationEnumDAO */
        DAOClasses.put(com.sap.coremm.Cardinality.class, 							CardinalityEnumDAO.class); 						/* com.sap.coremm.Cardinality 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.CardinalityEnumDAO */
        DAOClasses.put(com.sap.coremm.MessageType.class, 							MessageTypeEnumDAO.class); 						/* com.sap.coremm.MessageType 										com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.MessageTypeEnumDAO */
        DAOClasses.put(com.sap.coremm.PropertyDefinition.class, 					PropertyDefinitionEnumDAO.class); 				/* com.sap.coremm.PropertyDefinition 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.PropertyDefinitionEnumDAO */
        DAOClasses.put(com.sap.coremm.PropertyEntityType.class, 					PropertyEntityTypeEnumDAO.class); 				/* com.sap.coremm.PropertyEntityType 							com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.PropertyEntityTypeEnumDAO */
        DAOClasses.put(com.sap.coremm.ProxyType.class, 								ProxyTypeEnumDAO.class); 						/* com.sap.coremm.ProxyType 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.ProxyTypeEnumDAO */
        DAOClasses.put(com.sap.coremm.Xsdtype.class, 								XSDTypeEnumDAO.class); 							/* com.sap.coremm.Xsdtype 									com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.XSDTypeEnumDAO */
       	// Second table: each custom DAO class mapped to the element class that wrapDAOInstance
       	// creates with a no-argument constructor and then initializes with the model and the DAO.
       	// Keys are DAO classes, not interfaces, so every DAO class that should become an element
       	// needs its own entry.
       	CMFClasses.put(AgencyCustomDAO.class,									com.sap.caf.foundation.mm.basicdatatypes.impl.Agency.class); /* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.AgencyCustomDAO                     com.sap.caf.foundation.mm.basicdatatypes.impl.Agency */
    	CMFClasses.put(BasicDataTypeCustomDAO.class,							com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType.class); /* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeCustomDAO                     com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType */
    	CMFClasses.put(BasicDataTypeComponentCustomDAO.class,					com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent.class); /* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeComponentCustomDAO                     com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent */
    	CMFClasses.put(CodeListCustomDAO.class,									com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList.class); /* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO                         com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList */
    	CMFClasses.put(CodeListRestrictionCustomDAO.class,						com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction.class); /* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListRestrictionCustomDAO                         com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction */
    	CMFClasses.put(CodeListValueCustomDAO.class,							com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue.class); /* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListValueCustomDAO                         com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue */
    	CMFClasses.put(ContentComponentCustomDAO.class,							com.sap.caf.foundation.mm.basicdatatypes.impl.ContentComponent.class); /* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.ContentComponentCustomDAO                     com.sap.caf.foundation.mm.basicdatatypes.impl.ContentComponent */
    	CMFClasses.put(DerivedXsdTypeRestrictionCustomDAO.class,				com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction.class); 		/* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.DerivedXsdTypeRestrictionCustomDAO                  com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction */
    	CMFClasses.put(ExistenceRestrictionCustomDAO.class,						com.sap.caf.foundation.mm.basicdatatypes.impl.ExistenceRestriction.class); 			/* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.ExistenceRestrictionCustomDAO                     com.sap.caf.foundation.mm.basicdatatypes.impl.ExistenceRestriction */
    	CMFClasses.put(FacetCustomDAO.class,									com.sap.caf.foundation.mm.basicdatatypes.impl.Facet.class); 							/* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.FacetCustomDAO                             com.sap.caf.foundation.mm.basicdatatypes.impl.Facet */
    	CMFClasses.put(FacetRestrictionCustomDAO.class, 						com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction.class); 					/* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.FacetRestrictionCustomDAO                     com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction */
    	CMFClasses.put(IdentificationSchemeCustomDAO.class, 					com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme.class); 				/* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO                     com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme */
    	CMFClasses.put(IdentificationSchemeRestrictionCustomDAO.class, 			com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction.class); 	/* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeRestrictionCustomDAO     com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction */
    	CMFClasses.put(QualifiedBasicDataTypeCustomDAO.class,					com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType.class); 			/* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO                 com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType */
    	CMFClasses.put(RestrictionCustomDAO.class,								com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction.class); 						/* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO                         com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction */
    	CMFClasses.put(SupplementaryComponentCustomDAO.class,					com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent.class); 			/* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO                 com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent */
    	CMFClasses.put(TypeFoundationCustomDAO.class,							com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation.class); 					/* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.TypeFoundationCustomDAO                     com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation */
    	CMFClasses.put(UnqualifiedBasicDataTypeCustomDAO.class,					com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType.class); 			/* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.UnqualifiedBasicDataTypeCustomDAO     com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType */
    	CMFClasses.put(XsdBuiltInTypeCustomDAO.class,							com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType.class); 						/* com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.XsdBuiltInTypeCustomDAO                         com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType */
    	// Context DAOs mapped to the element classes in the context impl package.
    	CMFClasses.put(ContexConfigurationCustomDAO.class,						com.sap.caf.foundation.mm.context.impl.ContexConfiguration.class); 						/* com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO                         com.sap.caf.foundation.mm.context.impl.ContexConfiguration */
    	CMFClasses.put(ContextAttributeCustomDAO.class,							com.sap.caf.foundation.mm.context.impl.ContextAttribute.class); 						/* com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextAttributeCustomDAO                         com.sap.caf.foundation.mm.context.impl.ContextAttribute */
    	CMFClasses.put(ContextCategoryCustomDAO.class,							com.sap.caf.foundation.mm.context.impl.ContextCategory.class); 							/* com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryCustomDAO                         com.sap.caf.foundation.mm.context.impl.ContextCategory */
    	CMFClasses.put(ContextCategoryValueCustomDAO.class,						com.sap.caf.foundation.mm.context.impl.ContextCategoryValue.class); 					/* com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryValueCustomDAO                     com.sap.caf.foundation.mm.context.impl.ContextCategoryValue */
    	CMFClasses.put(ContextualElementCustomDAO.class,						com.sap.caf.foundation.mm.context.impl.ContextualElement.class); 						/* com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextualElementCustomDAO                         com.sap.caf.foundation.mm.context.impl.ContextualElement */
    	// Dictionary DAOs mapped to their term element classes.
    	CMFClasses.put(ActionTermCustomDAO.class, 								com.sap.caf.foundation.mm.dictionary.impl.ActionTerm.class); /* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.ActionTermCustomDAO                            com.sap.caf.foundation.mm.dictionary.impl.ActionTerm */
    	CMFClasses.put(BasicDataTypeTermCustomDAO.class, 						com.sap.caf.foundation.mm.dictionary.impl.BasicDataTypeTerm.class); /* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.BasicDataTypeTermCustomDAO                    com.sap.caf.foundation.mm.dictionary.impl.BasicDataTypeTerm */
    	CMFClasses.put(BusinessObjectTermCustomDAO.class,						com.sap.caf.foundation.mm.dictionary.impl.BusinessObjectTerm.class); 					/* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.BusinessObjectTermCustomDAO                    com.sap.caf.foundation.mm.dictionary.impl.BusinessObjectTerm */
    	CMFClasses.put(DataTypeTermCustomDAO.class,								com.sap.caf.foundation.mm.dictionary.impl.DataTypeTerm.class); 							/* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.DataTypeTermCustomDAO                          com.sap.caf.foundation.mm.dictionary.impl.DataTypeTerm */
    	CMFClasses.put(GlobalElementTermCustomDAO.class,						com.sap.caf.foundation.mm.dictionary.impl.GlobalElementTerm.class); 					/* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.GlobalElementTermCustomDAO                     com.sap.caf.foundation.mm.dictionary.impl.GlobalElementTerm */
    	CMFClasses.put(OperationTermCustomDAO.class,							com.sap.caf.foundation.mm.dictionary.impl.OperationTerm.class); 						/* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.OperationTermCustomDAO                         com.sap.caf.foundation.mm.dictionary.impl.OperationTerm */
    	CMFClasses.put(ParameterTermCustomDAO.class,							com.sap.caf.foundation.mm.dictionary.impl.ParameterTerm.class); 						/* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.ParameterTermCustomDAO                         com.sap.caf.foundation.mm.dictionary.impl.ParameterTerm */
    	CMFClasses.put(PropertyTermCustomDAO.class,								com.sap.caf.foundation.mm.dictionary.impl.PropertyTerm.class);							/* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.PropertyTermCustomDAO                          com.sap.caf.foundation.mm.dictionary.impl.PropertyTerm */
    	CMFClasses.put(QualifierTermCustomDAO.class,							com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm.class); 						/* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QualifierTermCustomDAO                         com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm */
    	CMFClasses.put(QueryTermCustomDAO.class, 								com.sap.caf.foundation.mm.dictionary.impl.QueryTerm.class);								/* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QueryTermCustomDAO                             com.sap.caf.foundation.mm.dictionary.impl.QueryTerm */
    	CMFClasses.put(RepresentationTermCustomDAO.class,						com.sap.caf.foundation.mm.dictionary.impl.RepresentationTerm.class); 					/* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.RepresentationTermCustomDAO                    com.sap.caf.foundation.mm.dictionary.impl.RepresentationTerm */
    	CMFClasses.put(ServiceInterfaceTermCustomDAO.class,						com.sap.caf.foundation.mm.dictionary.impl.ServiceInterfaceTerm.class); 					/* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.ServiceInterfaceTermCustomDAO                    com.sap.caf.foundation.mm.dictionary.impl.ServiceInterfaceTerm */
    	CMFClasses.put(TermCustomDAO.class, 									com.sap.caf.foundation.mm.dictionary.impl.Term.class);									/* com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO                                  com.sap.caf.foundation.mm.dictionary.impl.Term */
    	// XML DAOs mapped to their element classes.
    	CMFClasses.put(TechnicalNamespaceCustomDAO.class, 						com.sap.caf.foundation.mm.xml.impl.TechnicalNamespace.class); 							/* com.sap.caf.foundation.mm.xml.impl.dao.mmr.TechnicalNamespaceCustomDAO                           com.sap.caf.foundation.mm.xml.impl.TechnicalNamespace */
    	CMFClasses.put(XmlMessageStyleCustomDAO.class, 							com.sap.caf.foundation.mm.xml.impl.XmlMessageStyle.class); 								/* com.sap.caf.foundation.mm.xml.impl.dao.mmr.XmlMessageStyleCustomDAO                              com.sap.caf.foundation.mm.xml.impl.XmlMessageStyle */
    	CMFClasses.put(XmlNamespaceCustomDAO.class, 							com.sap.caf.foundation.mm.xml.impl.XmlNamespace.class); 								/* com.sap.caf.foundation.mm.xml.impl.dao.mmr.XmlNamespaceCustomDAO                                 com.sap.caf.foundation.mm.xml.impl.XmlNamespace */
    	// CAF DAOs mapped to the element classes in the cafmm impl package.
    	CMFClasses.put(ApplicationCustomDAO.class, 								com.sap.caf.foundation.mm.cafmm.impl.Application.class); 								/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationCustomDAO                                com.sap.caf.foundation.mm.cafmm.impl.Application */
    	CMFClasses.put(ApplicationAspectCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationAspectCustomDAO                          com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect */
    	CMFClasses.put(ApplicationDependencyCustomDAO.class, 					com.sap.caf.foundation.mm.cafmm.impl.ApplicationDependency.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationDependencyCustomDAO                      com.sap.caf.foundation.mm.cafmm.impl.ApplicationDependency */
    	CMFClasses.put(ApplicationServiceInterfaceCustomDAO.class, 				com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface.class); 				/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationServiceInterfaceCustomDAO                com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface */
    	CMFClasses.put(ApplicationWideContentCustomDAO.class, 					com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent.class); 					/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationWideContentCustomDAO                     com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent */
    	CMFClasses.put(AttributeArgumentRelationCustomDAO.class, 				com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation.class); 					/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO                  com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation */
    	CMFClasses.put(AttributeMappingRuleCustomDAO.class, 					com.sap.caf.foundation.mm.cafmm.impl.AttributeMappingRule.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeMappingRuleCustomDAO                       com.sap.caf.foundation.mm.cafmm.impl.AttributeMappingRule */
    	CMFClasses.put(AttributePathCustomDAO.class, 							com.sap.caf.foundation.mm.cafmm.impl.AttributePath.class); 								/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributePathCustomDAO                              com.sap.caf.foundation.mm.cafmm.impl.AttributePath */
    	CMFClasses.put(BONodeCAFInterfaceCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.BONodeCAFInterface.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.BONodeCAFInterfaceCustomDAO                         com.sap.caf.foundation.mm.cafmm.impl.BONodeCAFInterface */
    	CMFClasses.put(CAFBONodeAssociationCustomDAO.class, 					com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO                       com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation */
    	CMFClasses.put(CAFOperationCustomDAO.class, 							com.sap.caf.foundation.mm.cafmm.impl.CAFOperation.class); 								/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO                               com.sap.caf.foundation.mm.cafmm.impl.CAFOperation */
    	CMFClasses.put(CctsTypeSimpleTypeAspectCustomDAO.class, 				com.sap.caf.foundation.mm.cafmm.impl.CctsTypeSimpleTypeAspect.class); 					/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CctsTypeSimpleTypeAspectCustomDAO                   com.sap.caf.foundation.mm.cafmm.impl.CctsTypeSimpleTypeAspect */
    	CMFClasses.put(CctsTypeStructureAspectCustomDAO.class, 					com.sap.caf.foundation.mm.cafmm.impl.CctsTypeStructureAspect.class); 					/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CctsTypeStructureAspectCustomDAO                    com.sap.caf.foundation.mm.cafmm.impl.CctsTypeStructureAspect */
    	CMFClasses.put(CollectionMappingRuleCustomDAO.class, 					com.sap.caf.foundation.mm.cafmm.impl.CollectionMappingRule.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CollectionMappingRuleCustomDAO                      com.sap.caf.foundation.mm.cafmm.impl.CollectionMappingRule */
    	CMFClasses.put(ColumnCustomDAO.class, 									com.sap.caf.foundation.mm.cafmm.impl.Column.class); 									/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO                                     com.sap.caf.foundation.mm.cafmm.impl.Column */
    	CMFClasses.put(CompositeServiceInterfaceCustomDAO.class, 				com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface.class); 					/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO                  com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface */
    	CMFClasses.put(ConstantMappingRuleCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.ConstantMappingRule.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ConstantMappingRuleCustomDAO                        com.sap.caf.foundation.mm.cafmm.impl.ConstantMappingRule */
    	CMFClasses.put(CustomCodedMappingRuleCustomDAO.class, 					com.sap.caf.foundation.mm.cafmm.impl.CustomCodedMappingRule.class); 					/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CustomCodedMappingRuleCustomDAO                     com.sap.caf.foundation.mm.cafmm.impl.CustomCodedMappingRule */
    	// Values written as simple names here and below (DDIC aspects, WSWebService, the XSD
    	// aspects) are the imported cafmm impl classes, the same package as the fully qualified
    	// entries around them.
    	CMFClasses.put(DDICAttributeAspectCustomDAO.class, 						DDICAttributeAspect.class); 											/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICAttributeAspectCustomDAO                        com.sap.caf.foundation.mm.cafmm.impl.DDICAttributeAspect */
    	CMFClasses.put(DDICSimpleTypeAspectCustomDAO.class, 					DDICSimpleTypeAspect.class); 											/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICSimpleTypeAspectCustomDAO                       com.sap.caf.foundation.mm.cafmm.impl.DDICSimpleTypeAspect */
    	CMFClasses.put(ExternalServiceProxyInterfaceCustomDAO.class, 			com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface.class); 				/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ExternalServiceProxyInterfaceCustomDAO              com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface */
    	CMFClasses.put(JavaAttributeAspectCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.JavaAttributeAspect.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaAttributeAspectCustomDAO                        com.sap.caf.foundation.mm.cafmm.impl.JavaAttributeAspect */
    	CMFClasses.put(JavaExceptionAspectCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.JavaExceptionAspect.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaExceptionAspectCustomDAO                        com.sap.caf.foundation.mm.cafmm.impl.JavaExceptionAspect */
    	CMFClasses.put(JavaInterfaceAspectCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.JavaInterfaceAspect.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaInterfaceAspectCustomDAO                        com.sap.caf.foundation.mm.cafmm.impl.JavaInterfaceAspect */
    	CMFClasses.put(JavaOperationAspectCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.JavaOperationAspect.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaOperationAspectCustomDAO                        com.sap.caf.foundation.mm.cafmm.impl.JavaOperationAspect */
    	CMFClasses.put(JavaSimpleTypeAspectCustomDAO.class, 					com.sap.caf.foundation.mm.cafmm.impl.JavaSimpleTypeAspect.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaSimpleTypeAspectCustomDAO                       com.sap.caf.foundation.mm.cafmm.impl.JavaSimpleTypeAspect */
    	CMFClasses.put(JavaStructureAspectCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.JavaStructureAspect.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaStructureAspectCustomDAO                        com.sap.caf.foundation.mm.cafmm.impl.JavaStructureAspect */
    	CMFClasses.put(JavaTypeReferenceAspectCustomDAO.class, 					com.sap.caf.foundation.mm.cafmm.impl.JavaTypeReferenceAspect.class); 					/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaTypeReferenceAspectCustomDAO                    com.sap.caf.foundation.mm.cafmm.impl.JavaTypeReferenceAspect */
    	CMFClasses.put(LanguageTableAspectCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.LanguageTableAspect.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.LanguageTableAspectCustomDAO                        com.sap.caf.foundation.mm.cafmm.impl.LanguageTableAspect */
    	CMFClasses.put(MappingRuleCustomDAO.class, 								com.sap.caf.foundation.mm.cafmm.impl.MappingRule.class); 								/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MappingRuleCustomDAO                                com.sap.caf.foundation.mm.cafmm.impl.MappingRule */
    	CMFClasses.put(MasterTableAspectCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.MasterTableAspect.class); 							/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MasterTableAspectCustomDAO                          com.sap.caf.foundation.mm.cafmm.impl.MasterTableAspect */
    	CMFClasses.put(MessageMappingCustomDAO.class, 							com.sap.caf.foundation.mm.cafmm.impl.MessageMapping.class); 							/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MessageMappingCustomDAO                             com.sap.caf.foundation.mm.cafmm.impl.MessageMapping */
    	CMFClasses.put(OperationMappingCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.OperationMapping.class); 							/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.OperationMappingCustomDAO                           com.sap.caf.foundation.mm.cafmm.impl.OperationMapping */
    	CMFClasses.put(OrdinaryMappingRuleCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.OrdinaryMappingRule.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.OrdinaryMappingRuleCustomDAO                        com.sap.caf.foundation.mm.cafmm.impl.OrdinaryMappingRule */
    	// Completes the chain MofPackage to PackageCustomDAO to the Package element class.
    	CMFClasses.put(PackageCustomDAO.class, 									com.sap.caf.foundation.mm.cafmm.impl.Package.class); 									/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PackageCustomDAO                                    com.sap.caf.foundation.mm.cafmm.impl.Package */
    	CMFClasses.put(PlatformSpecificsCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics.class); 							/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO                          com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics */
    	CMFClasses.put(RelationalTableAspectCustomDAO.class, 					com.sap.caf.foundation.mm.cafmm.impl.RelationalTableAspect.class); 						/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RelationalTableAspectCustomDAO                      com.sap.caf.foundation.mm.cafmm.impl.RelationalTableAspect */
    	CMFClasses.put(RuntimeApplicationAspectCustomDAO.class, 				com.sap.caf.foundation.mm.cafmm.impl.RuntimeApplicationAspect.class); 					/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RuntimeApplicationAspectCustomDAO                   com.sap.caf.foundation.mm.cafmm.impl.RuntimeApplicationAspect */
    	CMFClasses.put(TypeReferencePathCustomDAO.class, 						com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath.class); 							/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.TypeReferencePathCustomDAO                          com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath */
    	CMFClasses.put(WSWebServiceCustomDAO.class, 							WSWebService.class); 													/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO                               com.sap.caf.foundation.mm.cafmm.impl.WSWebService */
    	CMFClasses.put(XSDSimpleTypeAspectCustomDAO.class, 						XSDSimpleTypeAspect.class); 											/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDSimpleTypeAspectCustomDAO                        com.sap.caf.foundation.mm.cafmm.impl.XSDSimpleTypeAspect */
    	CMFClasses.put(XSDStructureAspectCustomDAO.class, 						XSDStructureAspect.class); 												/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDStructureAspectCustomDAO                         com.sap.caf.foundation.mm.cafmm.impl.XSDStructureAspect */
    	CMFClasses.put(XSDTypeFacetCustomDAO.class, 							XSDTypeFacet.class); 													/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDTypeFacetCustomDAO                               com.sap.caf.foundation.mm.cafmm.impl.XSDTypeFacet */
    	CMFClasses.put(XSDTypeReferenceAspectCustomDAO.class, 					XSDTypeReferenceAspect.class); 											/* com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDTypeReferenceAspectCustomDAO                     com.sap.caf.foundation.mm.cafmm.impl.XSDTypeReferenceAspect */
    	// Core DAOs mapped to the element classes in the coremm impl package.
    	CMFClasses.put(ActionInterfaceAspectCustomDAO.class,					com.sap.caf.foundation.mm.coremm.impl.ActionInterfaceAspect.class); 					/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ActionInterfaceAspectCustomDAO                     com.sap.caf.foundation.mm.coremm.impl.ActionInterfaceAspect */
    	CMFClasses.put(ActionOperationCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.ActionOperation.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ActionOperationCustomDAO                           com.sap.caf.foundation.mm.coremm.impl.ActionOperation */
    	CMFClasses.put(AspectCustomDAO.class,									com.sap.caf.foundation.mm.coremm.impl.Aspect.class); 									/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AspectCustomDAO                                    com.sap.caf.foundation.mm.coremm.impl.Aspect */
    	CMFClasses.put(AssociationCustomDAO.class,								com.sap.caf.foundation.mm.coremm.impl.Association.class); 								/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AssociationCustomDAO                               com.sap.caf.foundation.mm.coremm.impl.Association */
    	CMFClasses.put(AttributeCustomDAO.class,								com.sap.caf.foundation.mm.coremm.impl.Attribute.class); 								/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeCustomDAO                                 com.sap.caf.foundation.mm.coremm.impl.Attribute */
    	CMFClasses.put(AttributeAspectCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.AttributeAspect.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeAspectCustomDAO                           com.sap.caf.foundation.mm.coremm.impl.AttributeAspect */
    	// The three BONode element classes are the imported simple names from the coremm impl
    	// package.
    	CMFClasses.put(BONodeAssociationCustomDAO.class,						BONodeAssociation.class); 												/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BONodeAssociationCustomDAO                         com.sap.caf.foundation.mm.coremm.impl.BONodeAssociation */
    	CMFClasses.put(BONodeEntityProxyCustomDAO.class,						BONodeEntityProxy.class); 												/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BONodeEntityProxyCustomDAO                         com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy */
    	CMFClasses.put(BONodeProxyCustomDAO.class,								BONodeProxy.class); 													/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BONodeProxyCustomDAO                               com.sap.caf.foundation.mm.coremm.impl.BONodeProxy */
    	CMFClasses.put(BusinessObjectCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.BusinessObject.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectCustomDAO                            com.sap.caf.foundation.mm.coremm.impl.BusinessObject */
    	CMFClasses.put(BusinessObjectBaseCustomDAO.class,						com.sap.caf.foundation.mm.coremm.impl.BusinessObjectBase.class); 						/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectBaseCustomDAO                        com.sap.caf.foundation.mm.coremm.impl.BusinessObjectBase */
    	CMFClasses.put(BusinessObjectNodeCustomDAO.class,						com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode.class); 						/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectNodeCustomDAO                        com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode */
    	CMFClasses.put(BusinessObjectProjectionCustomDAO.class,					com.sap.caf.foundation.mm.coremm.impl.BusinessObjectProjection.class); 					/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectProjectionCustomDAO                  com.sap.caf.foundation.mm.coremm.impl.BusinessObjectProjection */
    	CMFClasses.put(ConfigurationCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.Configuration.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ConfigurationCustomDAO                             com.sap.caf.foundation.mm.coremm.impl.Configuration */
    	CMFClasses.put(EdoStructureAspectCustomDAO.class,						com.sap.caf.foundation.mm.coremm.impl.EdoStructureAspect.class); 						/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.EdoStructureAspectCustomDAO                        com.sap.caf.foundation.mm.coremm.impl.EdoStructureAspect */
    	CMFClasses.put(ElementCustomDAO.class,									com.sap.caf.foundation.mm.coremm.impl.Element.class); 									/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ElementCustomDAO                                   com.sap.caf.foundation.mm.coremm.impl.Element */
    	CMFClasses.put(EntryCustomDAO.class,									com.sap.caf.foundation.mm.coremm.impl.Entry.class); 									/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.EntryCustomDAO                                     com.sap.caf.foundation.mm.coremm.impl.Entry */
    	CMFClasses.put(ForeignKeyMapCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ForeignKeyMapCustomDAO                             com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap */
    	CMFClasses.put(ImplementableCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.Implementable.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ImplementableCustomDAO                             com.sap.caf.foundation.mm.coremm.impl.Implementable */
    	// Interface is the imported coremm impl element class, reached from MofInterface objects
    	// through InterfaceCustomDAO.
    	CMFClasses.put(InterfaceCustomDAO.class,								Interface.class); 														/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceCustomDAO                                 com.sap.caf.foundation.mm.coremm.impl.Interface */
    	CMFClasses.put(InterfaceAspectCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceAspectCustomDAO                           com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect */
    	CMFClasses.put(MessageCustomDAO.class,									com.sap.caf.foundation.mm.coremm.impl.Message.class); 									/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageCustomDAO                                   com.sap.caf.foundation.mm.coremm.impl.Message */
    	CMFClasses.put(MessageAspectCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.MessageAspect.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO                             com.sap.caf.foundation.mm.coremm.impl.MessageAspect */
    	CMFClasses.put(OperationCustomDAO.class,								com.sap.caf.foundation.mm.coremm.impl.Operation.class); 								/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO                                 com.sap.caf.foundation.mm.coremm.impl.Operation */
    	CMFClasses.put(OperationAspectCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.OperationAspect.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO                           com.sap.caf.foundation.mm.coremm.impl.OperationAspect */
    	CMFClasses.put(OperationMessageCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.OperationMessage.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO                          com.sap.caf.foundation.mm.coremm.impl.OperationMessage */
    	CMFClasses.put(PropertyCustomDAO.class,									com.sap.caf.foundation.mm.coremm.impl.Property.class); 									/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.PropertyCustomDAO                                  com.sap.caf.foundation.mm.coremm.impl.Property */
    	CMFClasses.put(PropertyContainerCustomDAO.class,						com.sap.caf.foundation.mm.coremm.impl.PropertyContainer.class); 						/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.PropertyContainerCustomDAO                         com.sap.caf.foundation.mm.coremm.impl.PropertyContainer */
    	CMFClasses.put(ProviderCustomDAO.class,									com.sap.caf.foundation.mm.coremm.impl.Provider.class); 									/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ProviderCustomDAO                                  com.sap.caf.foundation.mm.coremm.impl.Provider */
    	CMFClasses.put(ProxyCustomDAO.class,									com.sap.caf.foundation.mm.coremm.impl.Proxy.class); 									/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ProxyCustomDAO                                     com.sap.caf.foundation.mm.coremm.impl.Proxy */
    	CMFClasses.put(QualifiedNameCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.QualifiedName.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO                             com.sap.caf.foundation.mm.coremm.impl.QualifiedName */
    	CMFClasses.put(QueryInterfaceAspectCustomDAO.class,						com.sap.caf.foundation.mm.coremm.impl.QueryInterfaceAspect.class); 						/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QueryInterfaceAspectCustomDAO                      com.sap.caf.foundation.mm.coremm.impl.QueryInterfaceAspect */
    	CMFClasses.put(QueryOperationCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.QueryOperation.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QueryOperationCustomDAO                            com.sap.caf.foundation.mm.coremm.impl.QueryOperation */
    	CMFClasses.put(ServiceProviderCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.ServiceProvider.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ServiceProviderCustomDAO                           com.sap.caf.foundation.mm.coremm.impl.ServiceProvider */
    	CMFClasses.put(SimpleTypeCustomDAO.class,								com.sap.caf.foundation.mm.coremm.impl.SimpleType.class); 								/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeCustomDAO                                com.sap.caf.foundation.mm.coremm.impl.SimpleType */
    	CMFClasses.put(SimpleTypeAspectCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO                          com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect */
    	CMFClasses.put(StructureCustomDAO.class,								com.sap.caf.foundation.mm.coremm.impl.Structure.class); 								/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureCustomDAO                                 com.sap.caf.foundation.mm.coremm.impl.Structure */
    	CMFClasses.put(StructureAspectCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.StructureAspect.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureAspectCustomDAO                           com.sap.caf.foundation.mm.coremm.impl.StructureAspect */
    	CMFClasses.put(TraceableCustomDAO.class,								com.sap.caf.foundation.mm.coremm.impl.Traceable.class); 								/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO                                 com.sap.caf.foundation.mm.coremm.impl.Traceable */
    	CMFClasses.put(TypeCustomDAO.class,										com.sap.caf.foundation.mm.coremm.impl.Type.class); 										/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeCustomDAO                                      com.sap.caf.foundation.mm.coremm.impl.Type */
    	CMFClasses.put(TypeReferenceCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.TypeReference.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceCustomDAO                             com.sap.caf.foundation.mm.coremm.impl.TypeReference */
    	CMFClasses.put(TypeReferenceAspectCustomDAO.class,						com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect.class); 						/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO                       com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect */
    	CMFClasses.put(UiTextCustomDAO.class,									com.sap.caf.foundation.mm.coremm.impl.UiText.class); 									/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.UiTextCustomDAO                                    com.sap.caf.foundation.mm.coremm.impl.UiText */
    	CMFClasses.put(UiTextElementCustomDAO.class,							com.sap.caf.foundation.mm.coremm.impl.UiTextElement.class); 							/* com.sap.caf.foundation.mm.coremm.impl.dao.mmr.UiTextElementCustomDAO                             com.sap.caf.foundation.mm.coremm.impl.UiTextElement */
 		// Third table: element interfaces mapped to the QUALIFIED_NAME_MOF constant of the
 		// matching repository class, served by getQualifiedMOFName. It is keyed by element
 		// interfaces such as IAgency, unlike the other two tables, which are keyed by repository
 		// interfaces and DAO classes.
 		MMRClasses.put(IAgency.class, 											Agency.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.basicdatatypes.IAgency                             com.sap.basicdatatypes.Agency */
		MMRClasses.put(IBasicDataType.class, 									BasicDataType.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType                             com.sap.basicdatatypes.BasicDataType */
		MMRClasses.put(IBasicDataTypeComponent.class, 							BasicDataTypeComponent.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent                             com.sap.basicdatatypes.BasicDataTypeComponent */
		MMRClasses.put(ICodeList.class, 										CodeList.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.basicdatatypes.ICodeList                             com.sap.basicdatatypes.CodeList */
		MMRClasses.put(ICodeListRestriction.class, 								CodeListRestriction.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction                             com.sap.basicdatatypes.CodeListRestriction */
		MMRClasses.put(ICodeListValue.class, 									CodeListValue.QUALIFIED_NAME_MOF);						/* com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue                             com.sap.basicdatatypes.CodeListValue */
		MMRClasses.put(IContentComponent.class, 								ContentComponent.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.basicdatatypes.IContentComponent                             com.sap.basicdatatypes.ContentComponent */
		MMRClasses.put(IDerivedXsdTypeRestriction.class, 						DerivedXsdTypeRestriction.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction                             com.sap.basicdatatypes.DerivedXsdTypeRestriction */
		MMRClasses.put(IExistenceRestriction.class, 							ExistenceRestriction.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction                             com.sap.basicdatatypes.ExistenceRestriction */
		MMRClasses.put(IFacet.class, 											Facet.QUALIFIED_NAME_MOF); 								/* com.sap.caf.foundation.mm.basicdatatypes.IFacet                             com.sap.basicdatatypes.Facet */
		MMRClasses.put(IFacetRestriction.class, 								FacetRestriction.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction                             com.sap.basicdatatypes.FacetRestriction */
		MMRClasses.put(IIdentificationScheme.class, 							IdentificationScheme.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme                             com.sap.basicdatatypes.IdentificationScheme */
		MMRClasses.put(IIdentificationSchemeRestriction.class, 					IdentificationSchemeRestriction.QUALIFIED_NAME_MOF); 	/* com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction                             com.sap.basicdatatypes.IdentificationSchemeRestriction */
		MMRClasses.put(IQualifiedBasicDataType.class, 							QualifiedBasicDataType.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType                             com.sap.basicdatatypes.QualifiedBasicDataType */
		MMRClasses.put(IRestriction.class, 										Restriction.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.basicdatatypes.IRestriction                             com.sap.basicdatatypes.Restriction */
		MMRClasses.put(ISupplementaryComponent.class, 							SupplementaryComponent.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent                             com.sap.basicdatatypes.SupplementaryComponent */
		MMRClasses.put(ITypeFoundation.class, 									TypeFoundation.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation                             com.sap.basicdatatypes.TypeFoundation */
		MMRClasses.put(IUnqualifiedBasicDataType.class, 						UnqualifiedBasicDataType.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType                             com.sap.basicdatatypes.UnqualifiedBasicDataType */
		MMRClasses.put(IXsdBuiltInType.class, 									XsdBuiltInType.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType                             com.sap.basicdatatypes.XsdBuiltInType */
		// Context element interfaces to the qualified names of the context repository classes.
		MMRClasses.put(IContexConfiguration.class, 								ContexConfiguration.QUALIFIED_NAME_MOF);				/* com.sap.caf.foundation.mm.context.IContexConfiguration                             com.sap.context.ContexConfiguration */
		MMRClasses.put(IContextAttribute.class, 								ContextAttribute.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.context.IContextAttribute                             com.sap.context.ContextAttribute */
		MMRClasses.put(IContextCategory.class, 									ContextCategory.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.context.IContextCategory                             com.sap.context.ContextCategory */
		MMRClasses.put(IContextCategoryValue.class, 							ContextCategoryValue.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.context.IContextCategoryValue                             com.sap.context.ContextCategoryValue */
		MMRClasses.put(IContextualElement.class, 								ContextualElement.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.context.IContextualElement                             com.sap.context.ContextualElement */
		// Dictionary term interfaces to the qualified names of the repository term classes.
		MMRClasses.put(IActionTerm.class, 										ActionTerm.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.dictionary.IActionTerm                             com.sap.dictionary.ActionTerm */
		MMRClasses.put(IBasicDataTypeTerm.class, 								BasicDataTypeTerm.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm                             com.sap.dictionary.BasicDataTypeTerm */
		MMRClasses.put(IBusinessObjectTerm.class, 								BusinessObjectTerm.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.dictionary.IBusinessObjectTerm                             com.sap.dictionary.BusinessObjectTerm */
		MMRClasses.put(IDataTypeTerm.class, 									DataTypeTerm.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.dictionary.IDataTypeTerm                             com.sap.dictionary.DataTypeTerm */
		MMRClasses.put(IGlobalElementTerm.class, 								GlobalElementTerm.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.dictionary.IGlobalElementTerm                             com.sap.dictionary.GlobalElementTerm */
		MMRClasses.put(IOperationTerm.class, 									OperationTerm.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.dictionary.IOperationTerm                             com.sap.dictionary.OperationTerm */
		MMRClasses.put(IParameterTerm.class, 									ParameterTerm.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.dictionary.IParameterTerm                             com.sap.dictionary.ParameterTerm */
		MMRClasses.put(IPropertyTerm.class, 									PropertyTerm.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.dictionary.IPropertyTerm                             com.sap.dictionary.PropertyTerm */
		MMRClasses.put(IQualifierTerm.class, 									QualifierTerm.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.dictionary.IQualifierTerm                             com.sap.dictionary.QualifierTerm */
		MMRClasses.put(IQueryTerm.class, 										QueryTerm.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.dictionary.IQueryTerm                             com.sap.dictionary.QueryTerm */
		MMRClasses.put(IRepresentationTerm.class, 								RepresentationTerm.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.dictionary.IRepresentationTerm                             com.sap.dictionary.RepresentationTerm */
		MMRClasses.put(IServiceInterfaceTerm.class, 							ServiceInterfaceTerm.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.dictionary.IServiceInterfaceTerm                             com.sap.dictionary.ServiceInterfaceTerm */
		MMRClasses.put(ITerm.class, 											Term.QUALIFIED_NAME_MOF); 								/* com.sap.caf.foundation.mm.dictionary.ITerm                             com.sap.dictionary.Term */
		// XML element interfaces. The message style enumeration has no entry in this table.
		MMRClasses.put(ITechnicalNamespace.class, 								TechnicalNamespace.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.xml.ITechnicalNamespace                             com.sap.xml.TechnicalNamespace */
		MMRClasses.put(IXmlMessageStyle.class, 									XmlMessageStyle.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.xml.IXmlMessageStyle                             com.sap.xml.XmlMessageStyle */	
		MMRClasses.put(IXmlNamespace.class, 									XmlNamespace.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.xml.IXmlNamespace                             com.sap.xml.XmlNamespace */
		// CAF element interfaces to their repository qualified names.
		MMRClasses.put(IApplication.class, 										Application.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.cafmm.IApplication                             com.sap.cafmm.Application */
		MMRClasses.put(IApplicationAspect.class, 								ApplicationAspect.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.cafmm.IApplicationAspect                             com.sap.cafmm.ApplicationAspect */
		MMRClasses.put(IApplicationDependency.class, 							ApplicationDependency.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IApplicationDependency                             com.sap.cafmm.ApplicationDependency */
		MMRClasses.put(IApplicationServiceInterface.class, 						ApplicationServiceInterface.QUALIFIED_NAME_MOF); 		/* com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface                             com.sap.cafmm.ApplicationServiceInterface */
		MMRClasses.put(IApplicationWideContent.class, 							ApplicationWideContent.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.cafmm.IApplicationWideContent                             com.sap.cafmm.ApplicationWideContent */
		MMRClasses.put(IAttributeArgumentRelation.class, 						AttributeArgumentRelation.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation                             com.sap.cafmm.AttributeArgumentRelation */
		MMRClasses.put(IAttributeMappingRule.class, 							AttributeMappingRule.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule                             com.sap.cafmm.AttributeMappingRule */
		MMRClasses.put(IAttributePath.class, 									AttributePath.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.cafmm.IAttributePath                             com.sap.cafmm.AttributePath */
		// The element interface casing (IBONodeCAFInterface) differs from the repository class
		// casing (BonodeCafinterface); each side keeps its own spelling.
		MMRClasses.put(IBONodeCAFInterface.class, 								BonodeCafinterface.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface                             com.sap.cafmm.BonodeCafinterface */
		MMRClasses.put(ICAFBONodeAssociation.class, 							CafbonodeAssociation.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation                             com.sap.cafmm.CafbonodeAssociation */
		MMRClasses.put(ICAFOperation.class, 									Cafoperation.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.cafmm.ICAFOperation                             com.sap.cafmm.Cafoperation */
		MMRClasses.put(ICctsTypeSimpleTypeAspect.class, 						CctsTypeSimpleTypeAspect.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect                             com.sap.cafmm.CctsTypeSimpleTypeAspect */
		MMRClasses.put(ICctsTypeStructureAspect.class, 							CctsTypeStructureAspect.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect                             com.sap.cafmm.CctsTypeStructureAspect */
		MMRClasses.put(ICollectionMappingRule.class, 							CollectionMappingRule.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule                             com.sap.cafmm.CollectionMappingRule */
		MMRClasses.put(IColumn.class, 											Column.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.cafmm.IColumn                             com.sap.cafmm.Column */
		MMRClasses.put(ICompositeServiceInterface.class, 						CompositeServiceInterface.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface                             com.sap.cafmm.CompositeServiceInterface */
		MMRClasses.put(IConstantMappingRule.class, 								ConstantMappingRule.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IConstantMappingRule                             com.sap.cafmm.ConstantMappingRule */
		MMRClasses.put(ICustomCodedMappingRule.class, 							CustomCodedMappingRule.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule                             com.sap.cafmm.CustomCodedMappingRule */
		MMRClasses.put(IDDICAttributeAspect.class, 								DdicattributeAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect                             com.sap.cafmm.DdicattributeAspect */
		MMRClasses.put(IDDICSimpleTypeAspect.class, 							DdicsimpleTypeAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect                             com.sap.cafmm.DdicsimpleTypeAspect */
		MMRClasses.put(IExternalServiceProxyInterface.class, 					ExternalServiceProxyInterface.QUALIFIED_NAME_MOF); 		/* com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface                             com.sap.cafmm.ExternalServiceProxyInterface */
		MMRClasses.put(IJavaAttributeAspect.class, 								JavaAttributeAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect                             com.sap.cafmm.JavaAttributeAspect */
		MMRClasses.put(IJavaExceptionAspect.class, 								JavaExceptionAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect                             com.sap.cafmm.JavaExceptionAspect */
		MMRClasses.put(IJavaInterfaceAspect.class, 								JavaInterfaceAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect                             com.sap.cafmm.JavaInterfaceAspect */
		MMRClasses.put(IJavaOperationAspect.class, 								JavaOperationAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect                             com.sap.cafmm.JavaOperationAspect */
		MMRClasses.put(IJavaSimpleTypeAspect.class, 							JavaSimpleTypeAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect                             com.sap.cafmm.JavaSimpleTypeAspect */
		MMRClasses.put(IJavaStructureAspect.class, 								JavaStructureAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect                             com.sap.cafmm.JavaStructureAspect */
		MMRClasses.put(IJavaTypeReferenceAspect.class, 							JavaTypeReferenceAspect.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect                             com.sap.cafmm.JavaTypeReferenceAspect */
		MMRClasses.put(ILanguageTableAspect.class, 								LanguageTableAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect                             com.sap.cafmm.LanguageTableAspect */
		MMRClasses.put(IMappingRule.class, 										MappingRule.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.cafmm.IMappingRule                             com.sap.cafmm.MappingRule */
		MMRClasses.put(IMasterTableAspect.class, 								MasterTableAspect.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.cafmm.IMasterTableAspect                             com.sap.cafmm.MasterTableAspect */
		MMRClasses.put(IMessageMapping.class, 									MessageMapping.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.cafmm.IMessageMapping                             com.sap.cafmm.MessageMapping */
		MMRClasses.put(IOperationMapping.class, 								OperationMapping.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.cafmm.IOperationMapping                             com.sap.cafmm.OperationMapping */
		MMRClasses.put(IOrdinaryMappingRule.class, 								OrdinaryMappingRule.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule                             com.sap.cafmm.OrdinaryMappingRule */
		// IPackage resolves to the qualified name of MofPackage, matching the renaming in the
		// first two tables.
		MMRClasses.put(IPackage.class, 											MofPackage.QUALIFIED_NAME_MOF); 								/* com.sap.caf.foundation.mm.cafmm.IPackage                             com.sap.cafmm.MofPackage */
		MMRClasses.put(IPlatformSpecifics.class, 								PlatformSpecifics.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics                             com.sap.cafmm.PlatformSpecifics */
		MMRClasses.put(IRelationalTableAspect.class, 							RelationalTableAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect                             com.sap.cafmm.RelationalTableAspect */
		MMRClasses.put(IRuntimeApplicationAspect.class, 						RuntimeApplicationAspect.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.cafmm.IRuntimeApplicationAspect                             com.sap.cafmm.RuntimeApplicationAspect */
		MMRClasses.put(ITypeReferencePath.class, 								TypeReferencePath.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.cafmm.ITypeReferencePath                             com.sap.cafmm.TypeReferencePath */
		MMRClasses.put(IWSWebService.class, 									WswebService.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.cafmm.IWSWebService                             com.sap.cafmm.WswebService */
		MMRClasses.put(IXSDSimpleTypeAspect.class, 								XsdsimpleTypeAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect                             com.sap.cafmm.XsdsimpleTypeAspect */
		MMRClasses.put(IXSDStructureAspect.class, 								XsdstructureAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect                             com.sap.cafmm.XsdstructureAspect */
		MMRClasses.put(IXSDTypeFacet.class, 									XsdtypeFacet.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet                             com.sap.cafmm.XsdtypeFacet */
		MMRClasses.put(IXSDTypeReferenceAspect.class, 							XsdtypeReferenceAspect.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect                             com.sap.cafmm.XsdtypeReferenceAspect */
		// Core element interfaces to their repository qualified names.
		MMRClasses.put(IActionInterfaceAspect.class, 							ActionInterfaceAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect                             com.sap.coremm.ActionInterfaceAspect */
		MMRClasses.put(IActionOperation.class, 									ActionOperation.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.IActionOperation                             com.sap.coremm.ActionOperation */
		MMRClasses.put(IAspect.class, 											Aspect.QUALIFIED_NAME_MOF); 									/* com.sap.caf.foundation.mm.coremm.IAspect                             com.sap.coremm.Aspect */
		MMRClasses.put(IAssociation.class, 										Association.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.coremm.IAssociation                             com.sap.coremm.Association */
		MMRClasses.put(IAttribute.class, 										Attribute.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.coremm.IAttribute                             com.sap.coremm.Attribute */
		MMRClasses.put(IAttributeAspect.class, 									AttributeAspect.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.IAttributeAspect                             com.sap.coremm.AttributeAspect */
		MMRClasses.put(IBONodeAssociation.class, 								BonodeAssociation.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.IBONodeAssociation                             com.sap.coremm.BonodeAssociation */
		MMRClasses.put(IBONodeEntityProxy.class, 								BonodeEntityProxy.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy                             com.sap.coremm.BonodeEntityProxy */
		MMRClasses.put(IBONodeProxy.class, 										BonodeProxy.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.coremm.IBONodeProxy                             com.sap.coremm.BonodeProxy */
		MMRClasses.put(IBusinessObject.class, 									BusinessObject.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.IBusinessObject                             com.sap.coremm.BusinessObject */
		MMRClasses.put(IBusinessObjectBase.class, 								BusinessObjectBase.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.coremm.IBusinessObjectBase                             com.sap.coremm.BusinessObjectBase */
		MMRClasses.put(IBusinessObjectNode.class, 								BusinessObjectNode.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.coremm.IBusinessObjectNode                             com.sap.coremm.BusinessObjectNode */
		MMRClasses.put(IBusinessObjectProjection.class, 						BusinessObjectProjection.QUALIFIED_NAME_MOF); 			/* com.sap.caf.foundation.mm.coremm.IBusinessObjectProjection                             com.sap.coremm.BusinessObjectProjection */
		MMRClasses.put(IConfiguration.class, 									Configuration.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.coremm.IConfiguration                             com.sap.coremm.Configuration */
		MMRClasses.put(IEdoStructureAspect.class, 								EdoStructureAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.coremm.IEdoStructureAspect                             com.sap.coremm.EdoStructureAspect */
		MMRClasses.put(IElement.class, 											Element.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.coremm.IElement                             com.sap.coremm.Element */
		MMRClasses.put(IEntry.class, 											Entry.QUALIFIED_NAME_MOF); 								/* com.sap.caf.foundation.mm.coremm.IEntry                             com.sap.coremm.Entry */
		MMRClasses.put(IForeignKeyMap.class, 									ForeignKeyMap.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.coremm.IForeignKeyMap                             com.sap.coremm.ForeignKeyMap */
		MMRClasses.put(IImplementable.class, 									Implementable.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.coremm.IImplementable                             com.sap.coremm.Implementable */
		// IInterface resolves to the qualified name of MofInterface.
		MMRClasses.put(IInterface.class, 										MofInterface.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.coremm.IInterface                             com.sap.coremm.MofInterface */
		MMRClasses.put(IInterfaceAspect.class, 									InterfaceAspect.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.IInterfaceAspect                             com.sap.coremm.InterfaceAspect */
		MMRClasses.put(IMessage.class, 											Message.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.coremm.IMessage                             com.sap.coremm.Message */
		MMRClasses.put(IMessageAspect.class, 									MessageAspect.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.coremm.IMessageAspect                             com.sap.coremm.MessageAspect */
		MMRClasses.put(IOperation.class, 										Operation.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.coremm.IOperation                             com.sap.coremm.Operation */
		MMRClasses.put(IOperationAspect.class, 									OperationAspect.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.IOperationAspect                             com.sap.coremm.OperationAspect */
		MMRClasses.put(IOperationMessage.class, 								OperationMessage.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.IOperationMessage                             com.sap.coremm.OperationMessage */
		MMRClasses.put(IProperty.class, 										Property.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.coremm.IProperty                             com.sap.coremm.Property */
		MMRClasses.put(IPropertyContainer.class, 								PropertyContainer.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.IPropertyContainer                             com.sap.coremm.PropertyContainer */
		MMRClasses.put(IProvider.class, 										Provider.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.coremm.IProvider                             com.sap.coremm.Provider */
		MMRClasses.put(IProxy.class, 											Proxy.QUALIFIED_NAME_MOF); 								/* com.sap.caf.foundation.mm.coremm.IProxy                             com.sap.coremm.Proxy */
		MMRClasses.put(IQualifiedName.class, 									QualifiedName.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.coremm.IQualifiedName                             com.sap.coremm.QualifiedName */
		MMRClasses.put(IQueryInterfaceAspect.class, 							QueryInterfaceAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect                             com.sap.coremm.QueryInterfaceAspect */
		MMRClasses.put(IQueryOperation.class, 									QueryOperation.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.IQueryOperation                             com.sap.coremm.QueryOperation */
		MMRClasses.put(IServiceProvider.class, 									ServiceProvider.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.IServiceProvider                             com.sap.coremm.ServiceProvider */
		MMRClasses.put(ISimpleType.class, 										SimpleType.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.coremm.ISimpleType                             com.sap.coremm.SimpleType */
		MMRClasses.put(ISimpleTypeAspect.class, 								SimpleTypeAspect.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect                             com.sap.coremm.SimpleTypeAspect */
		MMRClasses.put(IStructure.class, 										Structure.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.coremm.IStructure                             com.sap.coremm.Structure */
		MMRClasses.put(IStructureAspect.class, 									StructureAspect.QUALIFIED_NAME_MOF); 					/* com.sap.caf.foundation.mm.coremm.IStructureAspect                             com.sap.coremm.StructureAspect */
		MMRClasses.put(ITraceable.class, 										Traceable.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.coremm.ITraceable                             com.sap.coremm.Traceable */
		MMRClasses.put(IType.class, 											Type.QUALIFIED_NAME_MOF); 								/* com.sap.caf.foundation.mm.coremm.IType                             com.sap.coremm.Type */
		MMRClasses.put(ITypeReference.class, 									TypeReference.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.coremm.ITypeReference                             com.sap.coremm.TypeReference */
		MMRClasses.put(ITypeReferenceAspect.class, 								TypeReferenceAspect.QUALIFIED_NAME_MOF); 				/* com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect                             com.sap.coremm.TypeReferenceAspect */
		MMRClasses.put(IUiText.class, 											UiText.QUALIFIED_NAME_MOF); 							/* com.sap.caf.foundation.mm.coremm.IUiText                             com.sap.coremm.UiText */
		MMRClasses.put(IUiTextElement.class, 									UiTextElement.QUALIFIED_NAME_MOF); 						/* com.sap.caf.foundation.mm.coremm.IUiTextElement                             com.sap.coremm.UiTextElement */
    }

	/*
	 * Factory methods that create DAO objects for each model type, either from a model alone
	 * or by wrapping an MMR instance.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO createApplicationServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		// Gets an ApplicationServiceInterface DAO from the static factory of
		// ApplicationServiceInterfaceCustomDAO. No repository object is supplied, so this method
		// does no registry lookup and no workspace switch.
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationServiceInterfaceCustomDAO
				.createApplicationServiceInterfaceCustomDAO(model);
	}

	/**
	 * Wraps an existing ApplicationServiceInterface object. wrapMMRInstance finds that interface
	 * among the object's declared interfaces, builds ApplicationServiceInterfaceCustomDAO through
	 * its (IModel, ApplicationServiceInterface) constructor, and the result is cast to the DAO
	 * interface. Null in gives null out.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO createApplicationServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.ApplicationServiceInterface mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped variant. The argument is cast to ApplicationServiceInterface first, so any other
	 * type throws ClassCastException before wrapMMRInstance runs, and that exception is not
	 * logged. A null argument passes the cast and returns null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO createApplicationServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO) wrapMMRInstance(
				model, (com.sap.cafmm.ApplicationServiceInterface) mmrInstance);
	}

	/**
	 * Delegates to ApplicationWideContentCustomDAO.createApplicationWideContentCustomDAO. The
	 * model is passed as given, with no workspace override, since no repository object is
	 * involved.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO createApplicationWideContentDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationWideContentCustomDAO
				.createApplicationWideContentCustomDAO(model);
	}

	/**
	 * Wraps an ApplicationWideContent repository object. If the object reports a workspace name,
	 * the DAO is bound to that workspace's model instead of the one passed in.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO createApplicationWideContentDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.ApplicationWideContent mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts the Object to ApplicationWideContent before wrapping. A wrong type fails at the cast,
	 * outside the logging catch of wrapMMRInstance.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO createApplicationWideContentDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO) wrapMMRInstance(
				model, (com.sap.cafmm.ApplicationWideContent) mmrInstance);
	}

	/**
	 * New AttributeArgumentRelation DAO from its custom DAO's static factory; none of the three
	 * maps is read on this path.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO createAttributeArgumentRelationDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO
				.createAttributeArgumentRelationCustomDAO(model);
	}

	/**
	 * Wraps an AttributeArgumentRelation object through the DAOClasses entry for that interface,
	 * which points to AttributeArgumentRelationCustomDAO. If the object's class does not declare
	 * the interface directly, the lookup misses and null is returned.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO createAttributeArgumentRelationDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.AttributeArgumentRelation mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload: cast first, then the same wrapping. Null passes through to a null result.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO createAttributeArgumentRelationDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO) wrapMMRInstance(
				model, (com.sap.cafmm.AttributeArgumentRelation) mmrInstance);
	}

	/**
	 * Creates an AttributeMappingRule DAO without a backing repository object, through
	 * AttributeMappingRuleCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO createAttributeMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeMappingRuleCustomDAO
				.createAttributeMappingRuleCustomDAO(model);
	}

	/**
	 * Wraps an AttributeMappingRule. The DAO class comes from the object's runtime interfaces, and
	 * the cast to IAttributeMappingRuleDAO holds only if that DAO class implements the interface.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO createAttributeMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.AttributeMappingRule mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped AttributeMappingRule overload. A non-matching argument throws ClassCastException
	 * here, before any lookup.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO createAttributeMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO) wrapMMRInstance(
				model, (com.sap.cafmm.AttributeMappingRule) mmrInstance);
	}

	/**
	 * Static-factory path for AttributePath DAOs; the model is used unchanged.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO createAttributePathDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributePathCustomDAO
				.createAttributePathCustomDAO(model);
	}

	/**
	 * Wraps an AttributePath object via AttributePathCustomDAO's (IModel, AttributePath)
	 * constructor. A failure inside that constructor surfaces as RuntimeException after being
	 * logged.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO createAttributePathDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.AttributePath mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to AttributePath and delegates to the wrapper; a null argument yields null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO createAttributePathDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO) wrapMMRInstance(
				model, (com.sap.cafmm.AttributePath) mmrInstance);
	}

	/**
	 * New BONode CAF interface DAO from BONodeCAFInterfaceCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO createBONodeCAFInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.BONodeCAFInterfaceCustomDAO
				.createBONodeCAFInterfaceCustomDAO(model);
	}

	/**
	 * Takes the repository type BonodeCafinterface, whose registry entry leads to
	 * BONodeCAFInterfaceCustomDAO. That DAO must accept (IModel, BonodeCafinterface) in a public
	 * constructor.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO createBONodeCAFInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.BonodeCafinterface mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload. The cast uses the repository spelling BonodeCafinterface, and any other
	 * type fails before wrapping.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO createBONodeCAFInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO) wrapMMRInstance(
				model, (com.sap.cafmm.BonodeCafinterface) mmrInstance);
	}

	/**
	 * Delegates to CAFBONodeAssociationCustomDAO's static factory; no workspace lookup happens.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO
				.createCAFBONodeAssociationCustomDAO(model);
	}

	/**
	 * Wraps a CafbonodeAssociation object. The DAOClasses key CafbonodeAssociation selects
	 * CAFBONodeAssociationCustomDAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.CafbonodeAssociation mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped variant: cast to CafbonodeAssociation, then wrap. Null gives null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO) wrapMMRInstance(
				model, (com.sap.cafmm.CafbonodeAssociation) mmrInstance);
	}

	/**
	 * Fresh CAF operation DAO through CAFOperationCustomDAO.createCAFOperationCustomDAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO createCAFOperationDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO
				.createCAFOperationCustomDAO(model);
	}

	/**
	 * Wraps a Cafoperation repository object. The workspace name on the object, if any, decides
	 * the model the DAO is bound to.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO createCAFOperationDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.Cafoperation mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to Cafoperation before wrapping. ClassCastException from a wrong argument is not
	 * logged by this factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO createCAFOperationDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO) wrapMMRInstance(
				model, (com.sap.cafmm.Cafoperation) mmrInstance);
	}

	/**
	 * Static-factory creation of a CCTS simple type aspect DAO with no repository object.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CctsTypeSimpleTypeAspectCustomDAO
				.createCctsTypeSimpleTypeAspectCustomDAO(model);
	}

	/**
	 * Wraps a CctsTypeSimpleTypeAspect. The object's class must declare that interface directly
	 * for findMMR_MMInterface to match it; otherwise the result is null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.CctsTypeSimpleTypeAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form: cast to CctsTypeSimpleTypeAspect, then the same wrapping path.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.CctsTypeSimpleTypeAspect) mmrInstance);
	}

	/**
	 * Delegates to CctsTypeStructureAspectCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO createCctsTypeStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CctsTypeStructureAspectCustomDAO
				.createCctsTypeStructureAspectCustomDAO(model);
	}

	/**
	 * Wraps a CctsTypeStructureAspect through the reflective (IModel, CctsTypeStructureAspect)
	 * constructor of its custom DAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO createCctsTypeStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.CctsTypeStructureAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped CctsTypeStructureAspect overload; null passes the cast and returns null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO createCctsTypeStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.CctsTypeStructureAspect) mmrInstance);
	}

	/**
	 * New collection mapping rule DAO from the static factory; no repository object and no map
	 * lookup.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO createCollectionMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CollectionMappingRuleCustomDAO
				.createCollectionMappingRuleCustomDAO(model);
	}

	/**
	 * Wraps a CollectionMappingRule object. If its class declares several registered interfaces,
	 * the first one in getInterfaces() order wins, which can select a different DAO than
	 * CollectionMappingRuleCustomDAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO createCollectionMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.CollectionMappingRule mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to CollectionMappingRule first; a mismatched type stops here.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO createCollectionMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO) wrapMMRInstance(
				model, (com.sap.cafmm.CollectionMappingRule) mmrInstance);
	}

	/**
	 * Column DAO from ColumnCustomDAO's static factory, bound to the given model.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO createColumnDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO
				.createColumnCustomDAO(model);
	}

	/**
	 * Wraps a Column repository object. The DAO is bound to the workspace model if the object
	 * names one.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO createColumnDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.Column mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for Column: cast, then wrap; null yields null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO createColumnDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO) wrapMMRInstance(
				model, (com.sap.cafmm.Column) mmrInstance);
	}

	/**
	 * Delegates to CompositeServiceInterfaceCustomDAO.createCompositeServiceInterfaceCustomDAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO createCompositeServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO
				.createCompositeServiceInterfaceCustomDAO(model);
	}

	/**
	 * Wraps a CompositeServiceInterface. Reflection failures are logged and rethrown as
	 * RuntimeException.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO createCompositeServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.CompositeServiceInterface mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped variant; the cast to CompositeServiceInterface happens before wrapMMRInstance's try
	 * block.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO createCompositeServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO) wrapMMRInstance(
				model, (com.sap.cafmm.CompositeServiceInterface) mmrInstance);
	}

	/**
	 * Static creation of a constant mapping rule DAO with no backing object.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO createConstantMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ConstantMappingRuleCustomDAO
				.createConstantMappingRuleCustomDAO(model);
	}

	/**
	 * Wraps a ConstantMappingRule through ConstantMappingRuleCustomDAO, found via its DAOClasses
	 * entry.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO createConstantMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.ConstantMappingRule mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts the Object to ConstantMappingRule and wraps it.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO createConstantMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO) wrapMMRInstance(
				model, (com.sap.cafmm.ConstantMappingRule) mmrInstance);
	}

	/**
	 * New CustomCodedMappingRule DAO through its custom DAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO createCustomCodedMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CustomCodedMappingRuleCustomDAO
				.createCustomCodedMappingRuleCustomDAO(model);
	}

	/**
	 * Wraps a CustomCodedMappingRule object; an unregistered or null object gives null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO createCustomCodedMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.CustomCodedMappingRule mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for CustomCodedMappingRule; a wrong type throws ClassCastException before
	 * wrapping.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO createCustomCodedMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO) wrapMMRInstance(
				model, (com.sap.cafmm.CustomCodedMappingRule) mmrInstance);
	}

	/**
	 * DDIC attribute aspect DAO from DDICAttributeAspectCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO createDDICAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICAttributeAspectCustomDAO
				.createDDICAttributeAspectCustomDAO(model);
	}

	/**
	 * Takes the repository type DdicattributeAspect. The registry maps it to
	 * DDICAttributeAspectCustomDAO, which must declare a constructor with exactly (IModel,
	 * DdicattributeAspect).
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO createDDICAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.DdicattributeAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped variant: cast to DdicattributeAspect, then wrap.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO createDDICAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.DdicattributeAspect) mmrInstance);
	}

	/**
	 * Delegates to DDICSimpleTypeAspectCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICSimpleTypeAspectCustomDAO
				.createDDICSimpleTypeAspectCustomDAO(model);
	}

	/**
	 * Wraps a DdicsimpleTypeAspect object. Its workspace name, when present, replaces the passed
	 * model.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.DdicsimpleTypeAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for DdicsimpleTypeAspect; null gives null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.DdicsimpleTypeAspect) mmrInstance);
	}

	/**
	 * Fresh external service proxy interface DAO from the static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ExternalServiceProxyInterfaceCustomDAO
				.createExternalServiceProxyInterfaceCustomDAO(model);
	}

	/**
	 * Wraps an ExternalServiceProxyInterface repository object via
	 * ExternalServiceProxyInterfaceCustomDAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.ExternalServiceProxyInterface mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to ExternalServiceProxyInterface before delegating, so a mismatched type is rejected
	 * first.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO) wrapMMRInstance(
				model, (com.sap.cafmm.ExternalServiceProxyInterface) mmrInstance);
	}

	/**
	 * JavaAttributeAspect DAO from JavaAttributeAspectCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO createJavaAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaAttributeAspectCustomDAO
				.createJavaAttributeAspectCustomDAO(model);
	}

	/**
	 * Wraps a JavaAttributeAspect. The returned DAO's class is chosen at runtime from the object's
	 * interfaces, not from this method's parameter type.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO createJavaAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.JavaAttributeAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload; the cast to JavaAttributeAspect precedes wrapping.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO createJavaAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.JavaAttributeAspect) mmrInstance);
	}

	/**
	 * Delegates to JavaExceptionAspectCustomDAO.createJavaExceptionAspectCustomDAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO createJavaExceptionAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaExceptionAspectCustomDAO
				.createJavaExceptionAspectCustomDAO(model);
	}

	/**
	 * Wraps a JavaExceptionAspect through its custom DAO's (IModel, JavaExceptionAspect)
	 * constructor.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO createJavaExceptionAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.JavaExceptionAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped JavaExceptionAspect overload; null yields null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO createJavaExceptionAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.JavaExceptionAspect) mmrInstance);
	}

	/**
	 * New JavaInterfaceAspect DAO via the static factory, with no repository object.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaInterfaceAspectCustomDAO
				.createJavaInterfaceAspectCustomDAO(model);
	}

	/**
	 * Wraps a JavaInterfaceAspect object. A failing constructor is logged and rethrown as
	 * RuntimeException.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.JavaInterfaceAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to JavaInterfaceAspect, then wraps; a wrong type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.JavaInterfaceAspect) mmrInstance);
	}

    // Builds data access objects for model elements of the MMR: factory methods for
    // the type enumerations and for the custom DAOs of the core metamodel. Each DAO
    // kind has a factory method that creates a fresh DAO from a model, and overloads
    // that wrap an existing MMR instance.

    // ===================================================================
    // ENUM DAO CREATION METHODS
    // ===================================================================


    public ISimpleTypeTypeDAO createSimpleTypeTypeDAO(IModel model, Object value) {
        // Enum DAOs take a plain value instead of a repository object and skip wrapMMRInstance
        // entirely. This one hands model and value to SimpleTypeTypeEnumDAO's static factory.
        return SimpleTypeTypeEnumDAO.createSimpleTypeTypeEnumDAO(model, value);
    }

    /**
     * Passes the value unchanged to StructureTypeTypeEnumDAO.createStructureTypeTypeEnumDAO; there
     * is no cast and no null check here.
     */
    public IStructureTypeTypeDAO createStructureTypeTypeDAO(IModel model, Object value) {
        return StructureTypeTypeEnumDAO.createStructureTypeTypeEnumDAO(model, value);
    }

    /**
     * Delegates model and value to TransactionTypeEnumDAO's static factory.
     */
    public ITransactionTypeDAO createTransactionTypeDAO(IModel model, Object value) {
        return TransactionTypeEnumDAO.createTransactionTypeEnumDAO(model, value);
    }

    /**
     * Builds the visibility enum DAO through VisibilityEnumDAO's static factory.
     */
    public IVisibilityDAO createVisibilityDAO(IModel model, Object value) {
        return VisibilityEnumDAO.createVisibilityEnumDAO(model, value);
    }
    // ===================================================================
    // CORE METAMODEL DAO CREATION METHODS
    // ===================================================================


    public IActionInterfaceAspectDAO createActionInterfaceAspectDAO(IModel model) {
        // New ActionInterfaceAspect DAO from ActionInterfaceAspectCustomDAO's static factory. No
        // repository object is involved, so there is no workspace override.
        return ActionInterfaceAspectCustomDAO.createActionInterfaceAspectCustomDAO(model);
    }

    /**
     * Wraps an ActionInterfaceAspect object. DAOClasses maps the interface to
     * ActionInterfaceAspectCustomDAO, which is constructed reflectively with (IModel,
     * ActionInterfaceAspect).
     */
    public IActionInterfaceAspectDAO createActionInterfaceAspectDAO(IModel model,
    		ActionInterfaceAspect mmrInstance) {
        return (IActionInterfaceAspectDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Untyped variant: cast to ActionInterfaceAspect first. A ClassCastException from a wrong
     * argument is thrown before wrapMMRInstance and is not logged.
     */
    public IActionInterfaceAspectDAO createActionInterfaceAspectDAO(IModel model,
    		Object mmrInstance) {
        return (IActionInterfaceAspectDAO) wrapMMRInstance(model,
                (ActionInterfaceAspect) mmrInstance);
    }

    /**
     * ActionOperation DAO through the static factory; the given model is used as is.
     */
    public IActionOperationDAO createActionOperationDAO(IModel model) {
        return ActionOperationCustomDAO.createActionOperationCustomDAO(model);
    }

    /**
     * Wraps an ActionOperation. When the object's class declares no registered interface directly,
     * the result is null.
     */
    public IActionOperationDAO createActionOperationDAO(IModel model,
    		ActionOperation mmrInstance) {
        return (IActionOperationDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Object overload for ActionOperation; null passes the cast and returns null.
     */
    public IActionOperationDAO createActionOperationDAO(IModel model,
    		Object mmrInstance) {
        return (IActionOperationDAO) wrapMMRInstance(model,
                (ActionOperation) mmrInstance);
    }

    /**
     * Delegates to AspectCustomDAO.createAspectCustomDAO.
     */
    public IAspectDAO createAspectDAO(IModel model) {
        return AspectCustomDAO.createAspectCustomDAO(model);
    }

    /**
     * Wraps an Aspect repository object. A subtype object whose class declares a more specific
     * registered interface first would be wrapped in that interface's DAO instead.
     */
    public IAspectDAO createAspectDAO(IModel model,
    		Aspect mmrInstance) {
        return (IAspectDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Casts to Aspect, then wraps.
     */
    public IAspectDAO createAspectDAO(IModel model,
    		Object mmrInstance) {
        return (IAspectDAO) wrapMMRInstance(model,
                (Aspect) mmrInstance);
    }

    /**
     * New Association DAO from AssociationCustomDAO's static factory.
     */
    public IAssociationDAO createAssociationDAO(IModel model) {
        return AssociationCustomDAO.createAssociationCustomDAO(model);
    }

    /**
     * Wraps an Association via its registered custom DAO. The workspace name on the object selects
     * the model.
     */
    public IAssociationDAO createAssociationDAO(IModel model,
    		Association mmrInstance) {
        return (IAssociationDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Untyped Association overload; a wrong type fails at the cast.
     */
    public IAssociationDAO createAssociationDAO(IModel model,
    		Object mmrInstance) {
        return (IAssociationDAO) wrapMMRInstance(model,
                (Association) mmrInstance);
    }

    /**
     * Attribute DAO from AttributeCustomDAO's static factory.
     */
    public IAttributeDAO createAttributeDAO(IModel model) {
        return AttributeCustomDAO.createAttributeCustomDAO(model);
    }

    /**
     * Wraps an Attribute repository object through the reflective (IModel, Attribute) constructor.
     */
    public IAttributeDAO createAttributeDAO(IModel model,
    		Attribute mmrInstance) {
        return (IAttributeDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Object form for Attribute; null gives null.
     */
    public IAttributeDAO createAttributeDAO(IModel model,
    		Object mmrInstance) {
        return (IAttributeDAO) wrapMMRInstance(model,
                (Attribute) mmrInstance);
    }

    /**
     * Delegates to AttributeAspectCustomDAO's static factory.
     */
    public IAttributeAspectDAO createAttributeAspectDAO(IModel model) {
        return AttributeAspectCustomDAO.createAttributeAspectCustomDAO(model);
    }

    /**
     * Wraps an AttributeAspect. Reflection or lookup failures are logged and rethrown as
     * RuntimeException.
     */
    public IAttributeAspectDAO createAttributeAspectDAO(IModel model,
    		AttributeAspect mmrInstance) {
        return (IAttributeAspectDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Casts to AttributeAspect before wrapping.
     */
    public IAttributeAspectDAO createAttributeAspectDAO(IModel model,
    		Object mmrInstance) {
        return (IAttributeAspectDAO) wrapMMRInstance(model,
                (AttributeAspect) mmrInstance);
    }

    /**
     * New BONodeAssociation DAO via BONodeAssociationCustomDAO.createBONodeAssociationCustomDAO.
     */
    public IBONodeAssociationDAO createBONodeAssociationDAO(IModel model) {
        return BONodeAssociationCustomDAO.createBONodeAssociationCustomDAO(model);
    }

    /**
     * Takes the repository type BonodeAssociation, registered to BONodeAssociationCustomDAO. That
     * DAO needs a public (IModel, BonodeAssociation) constructor.
     */
    public IBONodeAssociationDAO createBONodeAssociationDAO(IModel model,
    		BonodeAssociation mmrInstance) {
        return (IBONodeAssociationDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Untyped variant; the cast uses the repository spelling BonodeAssociation.
     */
    public IBONodeAssociationDAO createBONodeAssociationDAO(IModel model,
    		Object mmrInstance) {
        return (IBONodeAssociationDAO) wrapMMRInstance(model,
                (BonodeAssociation) mmrInstance);
    }

    /**
     * BONodeEntityProxy DAO from its custom DAO's static factory.
     */
    public IBONodeEntityProxyDAO createBONodeEntityProxyDAO(IModel model) {
        return BONodeEntityProxyCustomDAO.createBONodeEntityProxyCustomDAO(model);
    }

    /**
     * Wraps a BonodeEntityProxy object through BONodeEntityProxyCustomDAO.
     */
    public IBONodeEntityProxyDAO createBONodeEntityProxyDAO(IModel model,
    		BonodeEntityProxy mmrInstance) {
        return (IBONodeEntityProxyDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Object overload for BonodeEntityProxy; null yields null.
     */
    public IBONodeEntityProxyDAO createBONodeEntityProxyDAO(IModel model,
    		Object mmrInstance) {
        return (IBONodeEntityProxyDAO) wrapMMRInstance(model,
                (BonodeEntityProxy) mmrInstance);
    }

    /**
     * Delegates to BONodeProxyCustomDAO's static factory.
     */
    public IBONodeProxyDAO createBONodeProxyDAO(IModel model) {
        return BONodeProxyCustomDAO.createBONodeProxyCustomDAO(model);
    }

    /**
     * Wraps a BonodeProxy. If the object's class also declares BonodeEntityProxy ahead of
     * BonodeProxy, the first registered match decides which DAO is built.
     */
    public IBONodeProxyDAO createBONodeProxyDAO(IModel model,
    		BonodeProxy mmrInstance) {
        return (IBONodeProxyDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Casts to BonodeProxy, then wraps.
     */
    public IBONodeProxyDAO createBONodeProxyDAO(IModel model,
    		Object mmrInstance) {
        return (IBONodeProxyDAO) wrapMMRInstance(model,
                (BonodeProxy) mmrInstance);
    }

    /**
     * New BusinessObject DAO through the static factory.
     */
    public IBusinessObjectDAO createBusinessObjectDAO(IModel model) {
        return BusinessObjectCustomDAO.createBusinessObjectCustomDAO(model);
    }

    /**
     * Wraps a BusinessObject repository object via BusinessObjectCustomDAO and its (IModel,
     * BusinessObject) constructor.
     */
    public IBusinessObjectDAO createBusinessObjectDAO(IModel model,
    		BusinessObject mmrInstance) {
        return (IBusinessObjectDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Untyped BusinessObject overload; a mismatched type is rejected before wrapping.
     */
    public IBusinessObjectDAO createBusinessObjectDAO(IModel model,
    		Object mmrInstance) {
        return (IBusinessObjectDAO) wrapMMRInstance(model,
                (BusinessObject) mmrInstance);
    }

    /**
     * BusinessObjectBase DAO from the static factory.
     */
    public IBusinessObjectBaseDAO createBusinessObjectBaseDAO(IModel model) {
        return BusinessObjectBaseCustomDAO.createBusinessObjectBaseCustomDAO(model);
    }

    /**
     * Wraps a BusinessObjectBase object. The workspace name on it replaces the passed model when
     * it is non-null.
     */
    public IBusinessObjectBaseDAO createBusinessObjectBaseDAO(IModel model,
    		BusinessObjectBase mmrInstance) {
        return (IBusinessObjectBaseDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Object form: cast to BusinessObjectBase, then wrap.
     */
    public IBusinessObjectBaseDAO createBusinessObjectBaseDAO(IModel model,
    		Object mmrInstance) {
        return (IBusinessObjectBaseDAO) wrapMMRInstance(model,
                (BusinessObjectBase) mmrInstance);
    }

    /**
     * Delegates to BusinessObjectNodeCustomDAO.createBusinessObjectNodeCustomDAO.
     */
    public IBusinessObjectNodeDAO createBusinessObjectNodeDAO(IModel model) {
        return BusinessObjectNodeCustomDAO.createBusinessObjectNodeCustomDAO(model);
    }

    /**
     * Wraps a BusinessObjectNode. The registry entry leads to BusinessObjectNodeCustomDAO; an
     * unmatched object gives null.
     */
    public IBusinessObjectNodeDAO createBusinessObjectNodeDAO(IModel model,
    		BusinessObjectNode mmrInstance) {
        return (IBusinessObjectNodeDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Untyped BusinessObjectNode overload; null passes through as null.
     */
    public IBusinessObjectNodeDAO createBusinessObjectNodeDAO(IModel model,
    		Object mmrInstance) {
        return (IBusinessObjectNodeDAO) wrapMMRInstance(model,
                (BusinessObjectNode) mmrInstance);
    }

    /**
     * New BusinessObjectProjection DAO from its static factory.
     */
    public IBusinessObjectProjectionDAO createBusinessObjectProjectionDAO(IModel model) {
        return BusinessObjectProjectionCustomDAO.createBusinessObjectProjectionCustomDAO(model);
    }

    /**
     * Wraps a BusinessObjectProjection through its custom DAO's reflective constructor.
     */
    public IBusinessObjectProjectionDAO createBusinessObjectProjectionDAO(IModel model,
    		BusinessObjectProjection mmrInstance) {
        return (IBusinessObjectProjectionDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Casts to BusinessObjectProjection before delegating.
     */
    public IBusinessObjectProjectionDAO createBusinessObjectProjectionDAO(IModel model,
    		Object mmrInstance) {
        return (IBusinessObjectProjectionDAO) wrapMMRInstance(model,
                (BusinessObjectProjection) mmrInstance);
    }

    /**
     * Configuration DAO via ConfigurationCustomDAO's static factory.
     */
    public IConfigurationDAO createConfigurationDAO(IModel model) {
        return ConfigurationCustomDAO.createConfigurationCustomDAO(model);
    }

    /**
     * Wraps a Configuration repository object; failures inside the DAO constructor surface as
     * RuntimeException.
     */
    public IConfigurationDAO createConfigurationDAO(IModel model,
    		Configuration mmrInstance) {
        return (IConfigurationDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Object overload for Configuration; a wrong type fails at the cast.
     */
    public IConfigurationDAO createConfigurationDAO(IModel model,
    		Object mmrInstance) {
        return (IConfigurationDAO) wrapMMRInstance(model,
                (Configuration) mmrInstance);
    }

    /**
     * Delegates to EdoStructureAspectCustomDAO's static factory.
     */
    public IEdoStructureAspectDAO createEdoStructureAspectDAO(IModel model) {
        return EdoStructureAspectCustomDAO.createEdoStructureAspectCustomDAO(model);
    }

    /**
     * Wraps an EdoStructureAspect via its registered DAO class.
     */
    public IEdoStructureAspectDAO createEdoStructureAspectDAO(IModel model,
    		EdoStructureAspect mmrInstance) {
        return (IEdoStructureAspectDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Untyped EdoStructureAspect variant; null gives null.
     */
    public IEdoStructureAspectDAO createEdoStructureAspectDAO(IModel model,
    		Object mmrInstance) {
        return (IEdoStructureAspectDAO) wrapMMRInstance(model,
                (EdoStructureAspect) mmrInstance);
    }

    /**
     * New Element DAO from ElementCustomDAO's static factory.
     */
    public IElementDAO createElementDAO(IModel model) {
        return ElementCustomDAO.createElementCustomDAO(model);
    }

    /**
     * Wraps an Element. Because most repository types are elements of some kind, the DAO class
     * actually chosen depends on which registered interface the object's class declares first.
     */
    public IElementDAO createElementDAO(IModel model,
    		Element mmrInstance) {
        return (IElementDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Casts to Element, then wraps.
     */
    public IElementDAO createElementDAO(IModel model,
    		Object mmrInstance) {
        return (IElementDAO) wrapMMRInstance(model,
                (Element) mmrInstance);
    }

    /**
     * Entry DAO through EntryCustomDAO.createEntryCustomDAO.
     */
    public IEntryDAO createEntryDAO(IModel model) {
        return EntryCustomDAO.createEntryCustomDAO(model);
    }

    /**
     * Wraps an Entry object, bound to the object's workspace model if it names one.
     */
    public IEntryDAO createEntryDAO(IModel model,
    		Entry mmrInstance) {
        return (IEntryDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Object form for Entry; a mismatched argument throws before wrapping.
     */
    public IEntryDAO createEntryDAO(IModel model,
    		Object mmrInstance) {
        return (IEntryDAO) wrapMMRInstance(model,
                (Entry) mmrInstance);
    }

    /**
     * Delegates to ForeignKeyMapCustomDAO's static factory.
     */
    public IForeignKeyMapDAO createForeignKeyMapDAO(IModel model) {
        return ForeignKeyMapCustomDAO.createForeignKeyMapCustomDAO(model);
    }

    /**
     * Wraps a ForeignKeyMap through the (IModel, ForeignKeyMap) constructor of its custom DAO.
     */
    public IForeignKeyMapDAO createForeignKeyMapDAO(IModel model,
    		ForeignKeyMap mmrInstance) {
        return (IForeignKeyMapDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Untyped ForeignKeyMap overload; null yields null.
     */
    public IForeignKeyMapDAO createForeignKeyMapDAO(IModel model,
    		Object mmrInstance) {
        return (IForeignKeyMapDAO) wrapMMRInstance(model,
                (ForeignKeyMap) mmrInstance);
    }

    /**
     * New Implementable DAO from the static factory.
     */
    public IImplementableDAO createImplementableDAO(IModel model) {
        return ImplementableCustomDAO.createImplementableCustomDAO(model);
    }

    /**
     * Wraps an Implementable repository object via ImplementableCustomDAO.
     */
    public IImplementableDAO createImplementableDAO(IModel model,
    		Implementable mmrInstance) {
        return (IImplementableDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Casts to Implementable before wrapping.
     */
    public IImplementableDAO createImplementableDAO(IModel model,
    		Object mmrInstance) {
        return (IImplementableDAO) wrapMMRInstance(model,
                (Implementable) mmrInstance);
    }

    /**
     * Interface DAO from InterfaceCustomDAO's static factory.
     */
    public IInterfaceDAO createInterfaceDAO(IModel model) {
        return InterfaceCustomDAO.createInterfaceCustomDAO(model);
    }

    /**
     * Takes the repository type MofInterface, which DAOClasses maps to InterfaceCustomDAO. That
     * DAO's constructor must take (IModel, MofInterface).
     */
    public IInterfaceDAO createInterfaceDAO(IModel model,
    		MofInterface mmrInstance) {
        return (IInterfaceDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Untyped variant: the cast targets MofInterface, the repository name for interfaces.
     */
    public IInterfaceDAO createInterfaceDAO(IModel model,
    		Object mmrInstance) {
        return (IInterfaceDAO) wrapMMRInstance(model,
                (MofInterface) mmrInstance);
    }

    /**
     * Delegates to InterfaceAspectCustomDAO's static factory.
     */
    public IInterfaceAspectDAO createInterfaceAspectDAO(IModel model) {
        return InterfaceAspectCustomDAO.createInterfaceAspectCustomDAO(model);
    }

    /**
     * Wraps an InterfaceAspect object through its registered custom DAO.
     */
    public IInterfaceAspectDAO createInterfaceAspectDAO(IModel model,
    		InterfaceAspect mmrInstance) {
        return (IInterfaceAspectDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Object overload for InterfaceAspect; null gives null.
     */
    public IInterfaceAspectDAO createInterfaceAspectDAO(IModel model,
    		Object mmrInstance) {
        return (IInterfaceAspectDAO) wrapMMRInstance(model,
                (InterfaceAspect) mmrInstance);
    }

    /**
     * New Message DAO through MessageCustomDAO.createMessageCustomDAO.
     */
    public IMessageDAO createMessageDAO(IModel model) {
        return MessageCustomDAO.createMessageCustomDAO(model);
    }

    /**
     * Wraps a Message repository object. A non-null workspace name on it selects the model.
     */
    public IMessageDAO createMessageDAO(IModel model,
    		Message mmrInstance) {
        return (IMessageDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Casts to Message, then wraps; a wrong type is rejected at the cast.
     */
    public IMessageDAO createMessageDAO(IModel model,
    		Object mmrInstance) {
        return (IMessageDAO) wrapMMRInstance(model,
                (Message) mmrInstance);
    }

    /**
     * MessageAspect DAO from its static factory.
     */
    public IMessageAspectDAO createMessageAspectDAO(IModel model) {
        return MessageAspectCustomDAO.createMessageAspectCustomDAO(model);
    }

    /**
     * Wraps a MessageAspect via MessageAspectCustomDAO and its reflective constructor.
     */
    public IMessageAspectDAO createMessageAspectDAO(IModel model,
    		MessageAspect mmrInstance) {
        return (IMessageAspectDAO) wrapMMRInstance(model, mmrInstance);
    }

    /**
     * Untyped MessageAspect variant; null passes the cast and returns null.
     */
    public IMessageAspectDAO createMessageAspectDAO(IModel model,
    		Object mmrInstance) {
        return (IMessageAspectDAO) wrapMMRInstance(model,
                (MessageAspect) mmrInstance);
    }

	/**
	 * New Agency DAO from AgencyCustomDAO's static factory. None of the static maps is read on
	 * this path.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO createAgencyDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.AgencyCustomDAO
				.createAgencyCustomDAO(model);
	}

	/**
	 * Wraps an Agency repository object. Example: an object whose class declares Agency matches
	 * that key, AgencyCustomDAO is built with (model, object), and the result is cast to
	 * IAgencyDAO.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO createAgencyDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.Agency mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for Agency. The cast comes first, so another type throws ClassCastException
	 * unlogged, and null returns null.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO createAgencyDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.Agency) mmrInstance);
	}

	/**
	 * Delegates to BasicDataTypeCustomDAO.createBasicDataTypeCustomDAO.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeDAO createBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeCustomDAO
				.createBasicDataTypeCustomDAO(model);
	}

	/**
	 * Wraps a BasicDataType. If the object's class declares QualifiedBasicDataType or
	 * UnqualifiedBasicDataType before BasicDataType, that earlier registered interface picks the
	 * DAO.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeDAO createBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.BasicDataType mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to BasicDataType before wrapping.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeDAO createBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.BasicDataType) mmrInstance);
	}

	/**
	 * BasicDataTypeComponent DAO from its static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeComponentDAO createBasicDataTypeComponentDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeComponentCustomDAO
				.createBasicDataTypeComponentCustomDAO(model);
	}

	/**
	 * Wraps a BasicDataTypeComponent through its custom DAO's (IModel, BasicDataTypeComponent)
	 * constructor.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeComponentDAO createBasicDataTypeComponentDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.BasicDataTypeComponent mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeComponentDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped BasicDataTypeComponent overload; null gives null.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeComponentDAO createBasicDataTypeComponentDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeComponentDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.BasicDataTypeComponent) mmrInstance);
	}

	/**
	 * New CodeList DAO via the static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO createCodeListDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO
				.createCodeListCustomDAO(model);
	}

	/**
	 * Wraps a CodeList repository object; the workspace name on it, if set, decides the model.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO createCodeListDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.CodeList mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for CodeList; a mismatched type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO createCodeListDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.CodeList) mmrInstance);
	}

	/**
	 * Delegates to CodeListRestrictionCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO createCodeListRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListRestrictionCustomDAO
				.createCodeListRestrictionCustomDAO(model);
	}

	/**
	 * Wraps a CodeListRestriction via its registered DAO. An object declaring only the general
	 * Restriction interface would get RestrictionCustomDAO instead, and the cast to
	 * ICodeListRestrictionDAO would then hold only if that class implements it.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO createCodeListRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.CodeListRestriction mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to CodeListRestriction, then wraps.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO createCodeListRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.CodeListRestriction) mmrInstance);
	}

	/**
	 * CodeListValue DAO from CodeListValueCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO createCodeListValueDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListValueCustomDAO
				.createCodeListValueCustomDAO(model);
	}

	/**
	 * Wraps a CodeListValue object through the reflective constructor of its custom DAO.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO createCodeListValueDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.CodeListValue mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped CodeListValue overload; null yields null.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO createCodeListValueDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.CodeListValue) mmrInstance);
	}

	/**
	 * New ContentComponent DAO through the static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO createContentComponentDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.ContentComponentCustomDAO
				.createContentComponentCustomDAO(model);
	}

	/**
	 * Wraps a ContentComponent. Lookup or construction failures are logged and rethrown as
	 * RuntimeException.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO createContentComponentDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.ContentComponent mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to ContentComponent before delegating.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO createContentComponentDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.ContentComponent) mmrInstance);
	}

	/**
	 * Delegates to DerivedXsdTypeRestrictionCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO createDerivedXsdTypeRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.DerivedXsdTypeRestrictionCustomDAO
				.createDerivedXsdTypeRestrictionCustomDAO(model);
	}

	/**
	 * Wraps a DerivedXsdTypeRestriction via its registered custom DAO and (IModel,
	 * DerivedXsdTypeRestriction) constructor.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO createDerivedXsdTypeRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.DerivedXsdTypeRestriction mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for DerivedXsdTypeRestriction; a wrong type throws at the cast.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO createDerivedXsdTypeRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.DerivedXsdTypeRestriction) mmrInstance);
	}

	/**
	 * ExistenceRestriction DAO from its static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO createExistenceRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.ExistenceRestrictionCustomDAO
				.createExistenceRestrictionCustomDAO(model);
	}

	/**
	 * Wraps an ExistenceRestriction object, bound to its workspace model when it names one.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO createExistenceRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.ExistenceRestriction mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped ExistenceRestriction variant; null gives null.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO createExistenceRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.ExistenceRestriction) mmrInstance);
	}

	/**
	 * New Facet DAO via FacetCustomDAO.createFacetCustomDAO.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO createFacetDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.FacetCustomDAO
				.createFacetCustomDAO(model);
	}

	/**
	 * Wraps a Facet repository object through FacetCustomDAO.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO createFacetDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.Facet mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to Facet, then wraps.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO createFacetDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.Facet) mmrInstance);
	}

	/**
	 * Delegates to FacetRestrictionCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO createFacetRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.FacetRestrictionCustomDAO
				.createFacetRestrictionCustomDAO(model);
	}

	/**
	 * Wraps a FacetRestriction. An unregistered or null object returns null instead of throwing.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO createFacetRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.FacetRestriction mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for FacetRestriction; the cast precedes any lookup.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO createFacetRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.FacetRestriction) mmrInstance);
	}

	/**
	 * IdentificationScheme DAO from its custom DAO's static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO createIdentificationSchemeDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO
				.createIdentificationSchemeCustomDAO(model);
	}

	/**
	 * Wraps an IdentificationScheme via the (IModel, IdentificationScheme) constructor.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO createIdentificationSchemeDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.IdentificationScheme mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped IdentificationScheme overload; null yields null.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO createIdentificationSchemeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.IdentificationScheme) mmrInstance);
	}

	/**
	 * New IdentificationSchemeRestriction DAO through the static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO createIdentificationSchemeRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeRestrictionCustomDAO
				.createIdentificationSchemeRestrictionCustomDAO(model);
	}

	/**
	 * Wraps an IdentificationSchemeRestriction object. The DAO class comes from the first
	 * registered interface its class declares.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO createIdentificationSchemeRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.IdentificationSchemeRestriction mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to IdentificationSchemeRestriction, then wraps.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO createIdentificationSchemeRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.IdentificationSchemeRestriction) mmrInstance);
	}

	/**
	 * Delegates to QualifiedBasicDataTypeCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO createQualifiedBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO
				.createQualifiedBasicDataTypeCustomDAO(model);
	}

	/**
	 * Wraps a QualifiedBasicDataType through its registered custom DAO.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO createQualifiedBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.QualifiedBasicDataType mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for QualifiedBasicDataType; a mismatched type is rejected at the cast.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO createQualifiedBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.QualifiedBasicDataType) mmrInstance);
	}

	/**
	 * Restriction DAO from RestrictionCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IRestrictionDAO createRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO
				.createRestrictionCustomDAO(model);
	}

	/**
	 * Wraps a Restriction repository object, with workspace override when the object names a
	 * workspace.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IRestrictionDAO createRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.Restriction mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IRestrictionDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped Restriction variant; null gives null.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IRestrictionDAO createRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IRestrictionDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.Restriction) mmrInstance);
	}

	/**
	 * New SupplementaryComponent DAO via the static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO createSupplementaryComponentDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO
				.createSupplementaryComponentCustomDAO(model);
	}

	/**
	 * Wraps a SupplementaryComponent through its custom DAO's reflective constructor.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO createSupplementaryComponentDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.SupplementaryComponent mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to SupplementaryComponent before wrapping.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO createSupplementaryComponentDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.SupplementaryComponent) mmrInstance);
	}

	/**
	 * Delegates to TypeFoundationCustomDAO.createTypeFoundationCustomDAO.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeFoundationDAO createTypeFoundationDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.TypeFoundationCustomDAO
				.createTypeFoundationCustomDAO(model);
	}

	/**
	 * Wraps a TypeFoundation object; failures become a logged RuntimeException.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeFoundationDAO createTypeFoundationDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.TypeFoundation mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeFoundationDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for TypeFoundation; null passes through as null.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeFoundationDAO createTypeFoundationDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeFoundationDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.TypeFoundation) mmrInstance);
	}

	/**
	 * UnqualifiedBasicDataType DAO from its static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO createUnqualifiedBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.UnqualifiedBasicDataTypeCustomDAO
				.createUnqualifiedBasicDataTypeCustomDAO(model);
	}

	/**
	 * Wraps an UnqualifiedBasicDataType via its registered DAO class.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO createUnqualifiedBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.UnqualifiedBasicDataType mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped UnqualifiedBasicDataType overload; a wrong type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO createUnqualifiedBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.UnqualifiedBasicDataType) mmrInstance);
	}

	/**
	 * New XsdBuiltInType DAO through the static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO createXsdBuiltInTypeDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.XsdBuiltInTypeCustomDAO
				.createXsdBuiltInTypeCustomDAO(model);
	}

	/**
	 * Wraps an XsdBuiltInType through the (IModel, XsdBuiltInType) constructor of its custom DAO.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO createXsdBuiltInTypeDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.basicdatatypes.XsdBuiltInType mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to XsdBuiltInType, then wraps; null gives null.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO createXsdBuiltInTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO) wrapMMRInstance(
				model, (com.sap.basicdatatypes.XsdBuiltInType) mmrInstance);
	}

	/**
	 * Enum DAO factory. Model and value go straight to DataTypeFlavorEnumEnumDAO's static factory,
	 * with no cast, null check or registry lookup here.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IDataTypeFlavorEnumDAO createDataTypeFlavorEnumDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.DataTypeFlavorEnumEnumDAO
				.createDataTypeFlavorEnumEnumDAO(model, value);
	}

	/**
	 * Delegates to ExistenceRestrictionKindEnumEnumDAO.createExistenceRestrictionKindEnumEnumDAO
	 * with the value unchanged.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionKindEnumDAO createExistenceRestrictionKindEnumDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.ExistenceRestrictionKindEnumEnumDAO
				.createExistenceRestrictionKindEnumEnumDAO(model, value);
	}

	/**
	 * Builds the facet kind enum DAO via FacetKindEnumEnumDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetKindEnumDAO createFacetKindEnumDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.FacetKindEnumEnumDAO
				.createFacetKindEnumEnumDAO(model, value);
	}

	/**
	 * Hands model and value to TypeAggregationKindEnumEnumDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeAggregationKindEnumDAO createTypeAggregationKindEnumDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.TypeAggregationKindEnumEnumDAO
				.createTypeAggregationKindEnumEnumDAO(model, value);
	}

	/**
	 * Creates the XSD built-in type enum DAO through XsdBuiltInTypeEnumEnumDAO; this enum DAO has
	 * no element class in CMFClasses.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeEnumDAO createXsdBuiltInTypeEnumDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.XsdBuiltInTypeEnumEnumDAO
				.createXsdBuiltInTypeEnumEnumDAO(model, value);
	}

	/**
	 * New ContexConfiguration DAO from ContexConfigurationCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO createContexConfigurationDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO
				.createContexConfigurationCustomDAO(model);
	}

	/**
	 * Wraps a ContexConfiguration repository object through its registered DAO. Names keep the
	 * repository spelling ContexConfiguration throughout.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO createContexConfigurationDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.context.ContexConfiguration mmrInstance) {
		return (com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload: cast to ContexConfiguration, then wrap; null yields null.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO createContexConfigurationDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO) wrapMMRInstance(
				model, (com.sap.context.ContexConfiguration) mmrInstance);
	}

	/**
	 * Delegates to ContextAttributeCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO createContextAttributeDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextAttributeCustomDAO
				.createContextAttributeCustomDAO(model);
	}

	/**
	 * Wraps a ContextAttribute via the (IModel, ContextAttribute) constructor of its custom DAO.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO createContextAttributeDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.context.ContextAttribute mmrInstance) {
		return (com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped ContextAttribute variant; a mismatched type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO createContextAttributeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO) wrapMMRInstance(
				model, (com.sap.context.ContextAttribute) mmrInstance);
	}

	/**
	 * ContextCategory DAO through the static factory.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO createContextCategoryDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryCustomDAO
				.createContextCategoryCustomDAO(model);
	}

	/**
	 * Wraps a ContextCategory object, bound to its workspace model if it names one.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO createContextCategoryDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.context.ContextCategory mmrInstance) {
		return (com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to ContextCategory before wrapping.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO createContextCategoryDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO) wrapMMRInstance(
				model, (com.sap.context.ContextCategory) mmrInstance);
	}

	/**
	 * New ContextCategoryValue DAO via its static factory.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO createContextCategoryValueDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryValueCustomDAO
				.createContextCategoryValueCustomDAO(model);
	}

	/**
	 * Wraps a ContextCategoryValue through its registered custom DAO.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO createContextCategoryValueDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.context.ContextCategoryValue mmrInstance) {
		return (com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for ContextCategoryValue; null gives null.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO createContextCategoryValueDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO) wrapMMRInstance(
				model, (com.sap.context.ContextCategoryValue) mmrInstance);
	}

	/**
	 * Delegates to ContextualElementCustomDAO.createContextualElementCustomDAO.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextualElementDAO createContextualElementDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextualElementCustomDAO
				.createContextualElementCustomDAO(model);
	}

	/**
	 * Wraps a ContextualElement. The DAO chosen is the one registered for the first matching
	 * interface on the object's class.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextualElementDAO createContextualElementDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.context.ContextualElement mmrInstance) {
		return (com.sap.caf.foundation.mm.context.impl.IContextualElementDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped ContextualElement overload; the cast happens before wrapping.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextualElementDAO createContextualElementDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.context.impl.IContextualElementDAO) wrapMMRInstance(
				model, (com.sap.context.ContextualElement) mmrInstance);
	}

	/**
	 * New ActionTerm DAO from ActionTermCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO createActionTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.ActionTermCustomDAO
				.createActionTermCustomDAO(model);
	}

	/**
	 * Wraps an ActionTerm repository object through ActionTermCustomDAO and its (IModel,
	 * ActionTerm) constructor.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO createActionTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.ActionTerm mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to ActionTerm, then wraps; null yields null.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO createActionTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.ActionTerm) mmrInstance);
	}

	/**
	 * BasicDataTypeTerm DAO through the static factory.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO createBasicDataTypeTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.BasicDataTypeTermCustomDAO
				.createBasicDataTypeTermCustomDAO(model);
	}

	/**
	 * Wraps a BasicDataTypeTerm; a non-null workspace name on it selects the model.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO createBasicDataTypeTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.BasicDataTypeTerm mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for BasicDataTypeTerm; a wrong type throws at the cast.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO createBasicDataTypeTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.BasicDataTypeTerm) mmrInstance);
	}

	/**
	 * Delegates to BusinessObjectTermCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO createBusinessObjectTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.BusinessObjectTermCustomDAO
				.createBusinessObjectTermCustomDAO(model);
	}

	/**
	 * Wraps a BusinessObjectTerm via its registered DAO class.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO createBusinessObjectTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.BusinessObjectTerm mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped BusinessObjectTerm variant; null gives null.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO createBusinessObjectTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.BusinessObjectTerm) mmrInstance);
	}

	/**
	 * New DataTypeTerm DAO via DataTypeTermCustomDAO.createDataTypeTermCustomDAO.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IDataTypeTermDAO createDataTypeTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.DataTypeTermCustomDAO
				.createDataTypeTermCustomDAO(model);
	}

	/**
	 * Wraps a DataTypeTerm object through the reflective constructor of its custom DAO.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IDataTypeTermDAO createDataTypeTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.DataTypeTerm mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IDataTypeTermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to DataTypeTerm before delegating.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IDataTypeTermDAO createDataTypeTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IDataTypeTermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.DataTypeTerm) mmrInstance);
	}

	/**
	 * GlobalElementTerm DAO from its static factory.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO createGlobalElementTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.GlobalElementTermCustomDAO
				.createGlobalElementTermCustomDAO(model);
	}

	/**
	 * Wraps a GlobalElementTerm; lookup or construction failures become a logged RuntimeException.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO createGlobalElementTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.GlobalElementTerm mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for GlobalElementTerm; a mismatched type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO createGlobalElementTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.GlobalElementTerm) mmrInstance);
	}

	/**
	 * Delegates to OperationTermCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO createOperationTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.OperationTermCustomDAO
				.createOperationTermCustomDAO(model);
	}

	/**
	 * Wraps an OperationTerm through OperationTermCustomDAO.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO createOperationTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.OperationTerm mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped OperationTerm overload; null passes the cast and returns null.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO createOperationTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.OperationTerm) mmrInstance);
	}

	/**
	 * New ParameterTerm DAO through the static factory.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO createParameterTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.ParameterTermCustomDAO
				.createParameterTermCustomDAO(model);
	}

	/**
	 * Wraps a ParameterTerm repository object via its (IModel, ParameterTerm) constructor.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO createParameterTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.ParameterTerm mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to ParameterTerm, then wraps.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO createParameterTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.ParameterTerm) mmrInstance);
	}

	/**
	 * PropertyTerm DAO from PropertyTermCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO createPropertyTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.PropertyTermCustomDAO
				.createPropertyTermCustomDAO(model);
	}

	/**
	 * Wraps a PropertyTerm, bound to its workspace model when it names one.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO createPropertyTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.PropertyTerm mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for PropertyTerm; a wrong type is rejected before wrapping.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO createPropertyTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.PropertyTerm) mmrInstance);
	}

	/**
	 * Delegates to QualifierTermCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO createQualifierTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QualifierTermCustomDAO
				.createQualifierTermCustomDAO(model);
	}

	/**
	 * Wraps a QualifierTerm via its registered custom DAO.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO createQualifierTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.QualifierTerm mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped QualifierTerm variant; null yields null.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO createQualifierTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.QualifierTerm) mmrInstance);
	}

	/**
	 * New QueryTerm DAO via the static factory.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO createQueryTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QueryTermCustomDAO
				.createQueryTermCustomDAO(model);
	}

	/**
	 * Wraps a QueryTerm object through QueryTermCustomDAO.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO createQueryTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.QueryTerm mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to QueryTerm before wrapping.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO createQueryTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.QueryTerm) mmrInstance);
	}

	/**
	 * RepresentationTerm DAO through its static factory.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO createRepresentationTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.RepresentationTermCustomDAO
				.createRepresentationTermCustomDAO(model);
	}

	/**
	 * Wraps a RepresentationTerm via the reflective (IModel, RepresentationTerm) constructor.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO createRepresentationTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.RepresentationTerm mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for RepresentationTerm; null gives null.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO createRepresentationTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.RepresentationTerm) mmrInstance);
	}

	/**
	 * Delegates to ServiceInterfaceTermCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO createServiceInterfaceTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.ServiceInterfaceTermCustomDAO
				.createServiceInterfaceTermCustomDAO(model);
	}

	/**
	 * Wraps a ServiceInterfaceTerm through its registered DAO class.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO createServiceInterfaceTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.ServiceInterfaceTerm mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped ServiceInterfaceTerm overload; a mismatched type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO createServiceInterfaceTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.ServiceInterfaceTerm) mmrInstance);
	}

	/**
	 * New Term DAO from TermCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.ITermDAO createTermDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO
				.createTermCustomDAO(model);
	}

	/**
	 * Wraps a Term. An object whose class declares a more specific term interface first gets that
	 * term's DAO, and the cast to ITermDAO then depends on that DAO implementing it.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.ITermDAO createTermDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.dictionary.Term mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.ITermDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to Term, then wraps; null yields null.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.ITermDAO createTermDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.dictionary.impl.ITermDAO) wrapMMRInstance(
				model, (com.sap.dictionary.Term) mmrInstance);
	}

	/**
	 * TechnicalNamespace DAO from TechnicalNamespaceCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO createTechnicalNamespaceDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.xml.impl.dao.mmr.TechnicalNamespaceCustomDAO
				.createTechnicalNamespaceCustomDAO(model);
	}

	/**
	 * Wraps a TechnicalNamespace repository object via its registered custom DAO.
	 */
	public com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO createTechnicalNamespaceDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.xml.TechnicalNamespace mmrInstance) {
		return (com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for TechnicalNamespace; a wrong type throws at the cast.
	 */
	public com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO createTechnicalNamespaceDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO) wrapMMRInstance(
				model, (com.sap.xml.TechnicalNamespace) mmrInstance);
	}

	/**
	 * Delegates to XmlMessageStyleCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO createXmlMessageStyleDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.xml.impl.dao.mmr.XmlMessageStyleCustomDAO
				.createXmlMessageStyleCustomDAO(model);
	}

	/**
	 * Wraps an XmlMessageStyle object through the (IModel, XmlMessageStyle) constructor.
	 */
	public com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO createXmlMessageStyleDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.xml.XmlMessageStyle mmrInstance) {
		return (com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped XmlMessageStyle variant; null gives null.
	 */
	public com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO createXmlMessageStyleDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO) wrapMMRInstance(
				model, (com.sap.xml.XmlMessageStyle) mmrInstance);
	}

	/**
	 * New XmlNamespace DAO via the static factory.
	 */
	public com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO createXmlNamespaceDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.xml.impl.dao.mmr.XmlNamespaceCustomDAO
				.createXmlNamespaceCustomDAO(model);
	}

	/**
	 * Wraps an XmlNamespace; a non-null workspace name on it selects the model.
	 */
	public com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO createXmlNamespaceDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.xml.XmlNamespace mmrInstance) {
		return (com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to XmlNamespace before wrapping.
	 */
	public com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO createXmlNamespaceDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO) wrapMMRInstance(
				model, (com.sap.xml.XmlNamespace) mmrInstance);
	}

	/**
	 * Enum DAO for the XML message style: model and value go unchanged to
	 * XmlMessageStyleEnumEnumDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleEnumDAO createXmlMessageStyleEnumDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.xml.impl.dao.mmr.gen.XmlMessageStyleEnumEnumDAO
				.createXmlMessageStyleEnumEnumDAO(model, value);
	}

	/**
	 * New Application DAO from ApplicationCustomDAO's static factory, bound to the model as given.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationDAO createApplicationDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationCustomDAO
				.createApplicationCustomDAO(model);
	}

	/**
	 * Wraps an Application repository object via ApplicationCustomDAO and its (IModel,
	 * Application) constructor.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationDAO createApplicationDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.Application mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for Application: cast, then wrap; null yields null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationDAO createApplicationDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationDAO) wrapMMRInstance(
				model, (com.sap.cafmm.Application) mmrInstance);
	}

	/**
	 * Delegates to ApplicationAspectCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO createApplicationAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationAspectCustomDAO
				.createApplicationAspectCustomDAO(model);
	}

	/**
	 * Wraps an ApplicationAspect through its registered DAO class.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO createApplicationAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.ApplicationAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped ApplicationAspect variant; a mismatched type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO createApplicationAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.ApplicationAspect) mmrInstance);
	}

	/**
	 * ApplicationDependency DAO through the static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO createApplicationDependencyDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationDependencyCustomDAO
				.createApplicationDependencyCustomDAO(model);
	}

	/**
	 * Wraps an ApplicationDependency object, bound to its workspace model when it names one.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO createApplicationDependencyDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.ApplicationDependency mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to ApplicationDependency before delegating.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO createApplicationDependencyDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO) wrapMMRInstance(
				model, (com.sap.cafmm.ApplicationDependency) mmrInstance);
	}

	/**
	 * New JavaOperationAspect DAO via its static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO createJavaOperationAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaOperationAspectCustomDAO
				.createJavaOperationAspectCustomDAO(model);
	}

	/**
	 * Wraps a JavaOperationAspect through the reflective constructor of its custom DAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO createJavaOperationAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.JavaOperationAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for JavaOperationAspect; null gives null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO createJavaOperationAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.JavaOperationAspect) mmrInstance);
	}

	/**
	 * Delegates to JavaSimpleTypeAspectCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO createJavaSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaSimpleTypeAspectCustomDAO
				.createJavaSimpleTypeAspectCustomDAO(model);
	}

	/**
	 * Wraps a JavaSimpleTypeAspect via its registered DAO; lookup or construction failures become
	 * a logged RuntimeException.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO createJavaSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.JavaSimpleTypeAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped JavaSimpleTypeAspect overload; a wrong type is rejected at the cast.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO createJavaSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.JavaSimpleTypeAspect) mmrInstance);
	}

	/**
	 * JavaStructureAspect DAO from the static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaStructureAspectDAO createJavaStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaStructureAspectCustomDAO
				.createJavaStructureAspectCustomDAO(model);
	}

	/**
	 * Wraps a JavaStructureAspect through JavaStructureAspectCustomDAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaStructureAspectDAO createJavaStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.JavaStructureAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaStructureAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to JavaStructureAspect, then wraps.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaStructureAspectDAO createJavaStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaStructureAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.JavaStructureAspect) mmrInstance);
	}

	/**
	 * New JavaTypeReferenceAspect DAO through its static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO createJavaTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaTypeReferenceAspectCustomDAO
				.createJavaTypeReferenceAspectCustomDAO(model);
	}

	/**
	 * Wraps a JavaTypeReferenceAspect via the (IModel, JavaTypeReferenceAspect) constructor.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO createJavaTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.JavaTypeReferenceAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for JavaTypeReferenceAspect; null yields null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO createJavaTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.JavaTypeReferenceAspect) mmrInstance);
	}

	/**
	 * Delegates to LanguageTableAspectCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO createLanguageTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.LanguageTableAspectCustomDAO
				.createLanguageTableAspectCustomDAO(model);
	}

	/**
	 * Wraps a LanguageTableAspect repository object through its registered DAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO createLanguageTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.LanguageTableAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped LanguageTableAspect variant; a mismatched type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO createLanguageTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.LanguageTableAspect) mmrInstance);
	}

	/**
	 * MappingRule DAO from MappingRuleCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO createMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MappingRuleCustomDAO
				.createMappingRuleCustomDAO(model);
	}

	/**
	 * Wraps a MappingRule. An object of a specific rule kind whose class declares that rule
	 * interface first gets the specific DAO instead.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO createMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.MappingRule mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to MappingRule before wrapping.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO createMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO) wrapMMRInstance(
				model, (com.sap.cafmm.MappingRule) mmrInstance);
	}

	/**
	 * New MasterTableAspect DAO via the static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO createMasterTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MasterTableAspectCustomDAO
				.createMasterTableAspectCustomDAO(model);
	}

	/**
	 * Wraps a MasterTableAspect, bound to its workspace model if it names one.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO createMasterTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.MasterTableAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for MasterTableAspect; null gives null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO createMasterTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.MasterTableAspect) mmrInstance);
	}

	/**
	 * Delegates to MessageMappingCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO createMessageMappingDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MessageMappingCustomDAO
				.createMessageMappingCustomDAO(model);
	}

	/**
	 * Wraps a MessageMapping through its custom DAO's reflective constructor.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO createMessageMappingDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.MessageMapping mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped MessageMapping overload; a wrong type throws at the cast.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO createMessageMappingDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO) wrapMMRInstance(
				model, (com.sap.cafmm.MessageMapping) mmrInstance);
	}

	/**
	 * OperationMapping DAO through the static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO createOperationMappingDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.OperationMappingCustomDAO
				.createOperationMappingCustomDAO(model);
	}

	/**
	 * Wraps an OperationMapping via its registered DAO class.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO createOperationMappingDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.OperationMapping mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to OperationMapping, then wraps.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO createOperationMappingDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO) wrapMMRInstance(
				model, (com.sap.cafmm.OperationMapping) mmrInstance);
	}

	/**
	 * New OrdinaryMappingRule DAO from its static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO createOrdinaryMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.OrdinaryMappingRuleCustomDAO
				.createOrdinaryMappingRuleCustomDAO(model);
	}

	/**
	 * Wraps an OrdinaryMappingRule through the (IModel, OrdinaryMappingRule) constructor.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO createOrdinaryMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.OrdinaryMappingRule mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for OrdinaryMappingRule; null yields null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO createOrdinaryMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO) wrapMMRInstance(
				model, (com.sap.cafmm.OrdinaryMappingRule) mmrInstance);
	}

	/**
	 * Package DAO from PackageCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO createPackageDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PackageCustomDAO
				.createPackageCustomDAO(model);
	}

	/**
	 * Takes the repository type MofPackage, which DAOClasses maps to PackageCustomDAO; that DAO
	 * needs a public (IModel, MofPackage) constructor.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO createPackageDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.MofPackage mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped variant: the cast targets MofPackage, and any other type fails before wrapping.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO createPackageDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO) wrapMMRInstance(
				model, (com.sap.cafmm.MofPackage) mmrInstance);
	}

	/**
	 * Delegates to PlatformSpecificsCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO createPlatformSpecificsDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO
				.createPlatformSpecificsCustomDAO(model);
	}

	/**
	 * Wraps a PlatformSpecifics repository object; the workspace name on it, if set, decides the
	 * model.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO createPlatformSpecificsDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.PlatformSpecifics mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for PlatformSpecifics; null gives null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO createPlatformSpecificsDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO) wrapMMRInstance(
				model, (com.sap.cafmm.PlatformSpecifics) mmrInstance);
	}

	/**
	 * New RelationalTableAspect DAO via the static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IRelationalTableAspectDAO createRelationalTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RelationalTableAspectCustomDAO
				.createRelationalTableAspectCustomDAO(model);
	}

	/**
	 * Wraps a RelationalTableAspect through its registered custom DAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IRelationalTableAspectDAO createRelationalTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.RelationalTableAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IRelationalTableAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to RelationalTableAspect before wrapping.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IRelationalTableAspectDAO createRelationalTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IRelationalTableAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.RelationalTableAspect) mmrInstance);
	}

	/**
	 * RuntimeApplicationAspect DAO from its static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO createRuntimeApplicationAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RuntimeApplicationAspectCustomDAO
				.createRuntimeApplicationAspectCustomDAO(model);
	}

	/**
	 * Wraps a RuntimeApplicationAspect via the reflective constructor; failures become a logged
	 * RuntimeException.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO createRuntimeApplicationAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.RuntimeApplicationAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped RuntimeApplicationAspect overload; a mismatched type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO createRuntimeApplicationAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.RuntimeApplicationAspect) mmrInstance);
	}

	/**
	 * Delegates to TypeReferencePathCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO createTypeReferencePathDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.TypeReferencePathCustomDAO
				.createTypeReferencePathCustomDAO(model);
	}

	/**
	 * Wraps a TypeReferencePath through TypeReferencePathCustomDAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO createTypeReferencePathDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.TypeReferencePath mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for TypeReferencePath; null yields null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO createTypeReferencePathDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO) wrapMMRInstance(
				model, (com.sap.cafmm.TypeReferencePath) mmrInstance);
	}

	/**
	 * New web service DAO from WSWebServiceCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO createWSWebServiceDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO
				.createWSWebServiceCustomDAO(model);
	}

	/**
	 * Takes the repository type WswebService, which is registered to WSWebServiceCustomDAO; that
	 * DAO's constructor must take (IModel, WswebService).
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO createWSWebServiceDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.WswebService mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped variant: cast to WswebService, then wrap.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO createWSWebServiceDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO) wrapMMRInstance(
				model, (com.sap.cafmm.WswebService) mmrInstance);
	}

	/**
	 * Delegates to XSDSimpleTypeAspectCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO createXSDSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDSimpleTypeAspectCustomDAO
				.createXSDSimpleTypeAspectCustomDAO(model);
	}

	/**
	 * Wraps an XsdsimpleTypeAspect object. The repository casing is the DAOClasses key, and the
	 * DAO is XSDSimpleTypeAspectCustomDAO.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO createXSDSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.XsdsimpleTypeAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form: cast to XsdsimpleTypeAspect; null gives null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO createXSDSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.XsdsimpleTypeAspect) mmrInstance);
	}

	/**
	 * New XSD structure aspect DAO through the static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO createXSDStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDStructureAspectCustomDAO
				.createXSDStructureAspectCustomDAO(model);
	}

	/**
	 * Wraps an XsdstructureAspect through XSDStructureAspectCustomDAO; the object's workspace name
	 * may replace the model.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO createXSDStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.XsdstructureAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to XsdstructureAspect before wrapping.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO createXSDStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.XsdstructureAspect) mmrInstance);
	}

	/**
	 * XSD type facet DAO from XSDTypeFacetCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO createXSDTypeFacetDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDTypeFacetCustomDAO
				.createXSDTypeFacetCustomDAO(model);
	}

	/**
	 * Wraps an XsdtypeFacet via its registered DAO and (IModel, XsdtypeFacet) constructor.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO createXSDTypeFacetDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.XsdtypeFacet mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped XsdtypeFacet overload; a wrong type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO createXSDTypeFacetDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO) wrapMMRInstance(
				model, (com.sap.cafmm.XsdtypeFacet) mmrInstance);
	}

	/**
	 * Delegates to XSDTypeReferenceAspectCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO createXSDTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDTypeReferenceAspectCustomDAO
				.createXSDTypeReferenceAspectCustomDAO(model);
	}

	/**
	 * Wraps an XsdtypeReferenceAspect through its custom DAO; an unregistered object returns null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO createXSDTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.XsdtypeReferenceAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for XsdtypeReferenceAspect; null yields null.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO createXSDTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.XsdtypeReferenceAspect) mmrInstance);
	}

	/**
	 * Enum DAO factory: model and value go straight to BackendEnumDAO's static factory, and no
	 * registry or workspace lookup happens here.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IBackendDAO createBackendDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.BackendEnumDAO
				.createBackendEnumDAO(model, value);
	}

	/**
	 * Delegates to FacetNameEnumDAO.createFacetNameEnumDAO with the value unchanged.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IFacetNameDAO createFacetNameDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.FacetNameEnumDAO
				.createFacetNameEnumDAO(model, value);
	}

	/**
	 * Builds the field type enum DAO through FieldTypeEnumDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IFieldTypeDAO createFieldTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.FieldTypeEnumDAO
				.createFieldTypeEnumDAO(model, value);
	}

	/**
	 * Hands model and value to OperationTypeEnumDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IOperationTypeDAO createOperationTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.OperationTypeEnumDAO
				.createOperationTypeEnumDAO(model, value);
	}

	/**
	 * Creates the protocol enum DAO via ProtocolEnumDAO; enum DAOs have no CMFClasses entry.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IProtocolDAO createProtocolDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.ProtocolEnumDAO
				.createProtocolEnumDAO(model, value);
	}

	/**
	 * New Operation DAO from OperationCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IOperationDAO createOperationDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO
				.createOperationCustomDAO(model);
	}

	/**
	 * Wraps an Operation. If the object's class declares ActionOperation or QueryOperation ahead
	 * of Operation, the first registered match picks the DAO.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IOperationDAO createOperationDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.Operation mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to Operation before wrapping; null gives null.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IOperationDAO createOperationDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) wrapMMRInstance(
				model, (com.sap.coremm.Operation) mmrInstance);
	}

	/**
	 * Delegates to OperationAspectCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IOperationAspectDAO createOperationAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO
				.createOperationAspectCustomDAO(model);
	}

	/**
	 * Wraps an OperationAspect through its registered custom DAO.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IOperationAspectDAO createOperationAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.OperationAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IOperationAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped OperationAspect variant; a mismatched type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IOperationAspectDAO createOperationAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IOperationAspectDAO) wrapMMRInstance(
				model, (com.sap.coremm.OperationAspect) mmrInstance);
	}

	/**
	 * OperationMessage DAO through the static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO createOperationMessageDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO
				.createOperationMessageCustomDAO(model);
	}

	/**
	 * Wraps an OperationMessage via the (IModel, OperationMessage) constructor, bound to the
	 * object's workspace model if it names one.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO createOperationMessageDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.OperationMessage mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for OperationMessage; null yields null.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO createOperationMessageDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO) wrapMMRInstance(
				model, (com.sap.coremm.OperationMessage) mmrInstance);
	}

	/**
	 * New Property DAO via PropertyCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO createPropertyDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.PropertyCustomDAO
				.createPropertyCustomDAO(model);
	}

	/**
	 * Wraps a Property repository object through PropertyCustomDAO.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO createPropertyDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.Property mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to Property, then wraps.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO createPropertyDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO) wrapMMRInstance(
				model, (com.sap.coremm.Property) mmrInstance);
	}

	/**
	 * Delegates to PropertyContainerCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO createPropertyContainerDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.PropertyContainerCustomDAO
				.createPropertyContainerCustomDAO(model);
	}

	/**
	 * Wraps a PropertyContainer via its registered DAO; failures become a logged RuntimeException.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO createPropertyContainerDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.PropertyContainer mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped PropertyContainer overload; a wrong type throws at the cast.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO createPropertyContainerDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO) wrapMMRInstance(
				model, (com.sap.coremm.PropertyContainer) mmrInstance);
	}

	/**
	 * Provider DAO from the static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IProviderDAO createProviderDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ProviderCustomDAO
				.createProviderCustomDAO(model);
	}

	/**
	 * Wraps a Provider. An object declaring ServiceProvider first would receive
	 * ServiceProviderCustomDAO instead.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IProviderDAO createProviderDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.Provider mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IProviderDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for Provider; null gives null.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IProviderDAO createProviderDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IProviderDAO) wrapMMRInstance(
				model, (com.sap.coremm.Provider) mmrInstance);
	}

	/**
	 * New Proxy DAO through ProxyCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IProxyDAO createProxyDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ProxyCustomDAO
				.createProxyCustomDAO(model);
	}

	/**
	 * Wraps a Proxy repository object through its custom DAO's reflective constructor.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IProxyDAO createProxyDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.Proxy mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IProxyDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to Proxy before wrapping.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IProxyDAO createProxyDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IProxyDAO) wrapMMRInstance(
				model, (com.sap.coremm.Proxy) mmrInstance);
	}

	/**
	 * Delegates to QualifiedNameCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO createQualifiedNameDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO
				.createQualifiedNameCustomDAO(model);
	}

	/**
	 * Wraps a QualifiedName; a non-null workspace name on it selects the model.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO createQualifiedNameDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.QualifiedName mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped QualifiedName variant; null yields null.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO createQualifiedNameDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO) wrapMMRInstance(
				model, (com.sap.coremm.QualifiedName) mmrInstance);
	}

	/**
	 * QueryInterfaceAspect DAO via the static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO createQueryInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QueryInterfaceAspectCustomDAO
				.createQueryInterfaceAspectCustomDAO(model);
	}

	/**
	 * Wraps a QueryInterfaceAspect through its registered DAO class.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO createQueryInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.QueryInterfaceAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for QueryInterfaceAspect; a mismatched type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO createQueryInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO) wrapMMRInstance(
				model, (com.sap.coremm.QueryInterfaceAspect) mmrInstance);
	}

	/**
	 * New QueryOperation DAO from its static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO createQueryOperationDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QueryOperationCustomDAO
				.createQueryOperationCustomDAO(model);
	}

	/**
	 * Wraps a QueryOperation via the (IModel, QueryOperation) constructor of
	 * QueryOperationCustomDAO.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO createQueryOperationDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.QueryOperation mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to QueryOperation, then wraps.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO createQueryOperationDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO) wrapMMRInstance(
				model, (com.sap.coremm.QueryOperation) mmrInstance);
	}

	/**
	 * Delegates to ServiceProviderCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO createServiceProviderDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ServiceProviderCustomDAO
				.createServiceProviderCustomDAO(model);
	}

	/**
	 * Wraps a ServiceProvider through its registered custom DAO.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO createServiceProviderDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.ServiceProvider mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped ServiceProvider overload; null gives null.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO createServiceProviderDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO) wrapMMRInstance(
				model, (com.sap.coremm.ServiceProvider) mmrInstance);
	}

	/**
	 * SimpleType DAO from SimpleTypeCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO createSimpleTypeDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeCustomDAO
				.createSimpleTypeCustomDAO(model);
	}

	/**
	 * Wraps a SimpleType repository object, bound to its workspace model when it names one.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO createSimpleTypeDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.SimpleType mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for SimpleType; a wrong type throws at the cast.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO createSimpleTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO) wrapMMRInstance(
				model, (com.sap.coremm.SimpleType) mmrInstance);
	}

	/**
	 * New SimpleTypeAspect DAO through the static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO createSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO
				.createSimpleTypeAspectCustomDAO(model);
	}

	/**
	 * Wraps a SimpleTypeAspect. An object whose class declares a platform-specific aspect
	 * interface first gets that aspect's DAO.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO createSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.SimpleTypeAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to SimpleTypeAspect before wrapping.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO createSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO) wrapMMRInstance(
				model, (com.sap.coremm.SimpleTypeAspect) mmrInstance);
	}

	/**
	 * Delegates to StructureCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IStructureDAO createStructureDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureCustomDAO
				.createStructureCustomDAO(model);
	}

	/**
	 * Wraps a Structure via its registered DAO and (IModel, Structure) constructor.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IStructureDAO createStructureDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.Structure mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IStructureDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped Structure variant; null yields null.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IStructureDAO createStructureDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IStructureDAO) wrapMMRInstance(
				model, (com.sap.coremm.Structure) mmrInstance);
	}

	/**
	 * StructureAspect DAO from the static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO createStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureAspectCustomDAO
				.createStructureAspectCustomDAO(model);
	}

	/**
	 * Wraps a StructureAspect through StructureAspectCustomDAO; lookup or construction failures
	 * are logged and rethrown.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO createStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.StructureAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for StructureAspect; a mismatched type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO createStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO) wrapMMRInstance(
				model, (com.sap.coremm.StructureAspect) mmrInstance);
	}

	/**
	 * New Traceable DAO via TraceableCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO createTraceableDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO
				.createTraceableCustomDAO(model);
	}

	/**
	 * Wraps a Traceable repository object through its registered DAO.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO createTraceableDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.Traceable mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to Traceable, then wraps.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO createTraceableDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO) wrapMMRInstance(
				model, (com.sap.coremm.Traceable) mmrInstance);
	}

	/**
	 * Delegates to TypeCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITypeDAO createTypeDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeCustomDAO
				.createTypeCustomDAO(model);
	}

	/**
	 * Wraps a Type. An object whose class declares SimpleType or Structure first is wrapped in
	 * that type's DAO instead of TypeCustomDAO.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITypeDAO createTypeDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.Type mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.ITypeDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped Type overload; null gives null.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITypeDAO createTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.ITypeDAO) wrapMMRInstance(
				model, (com.sap.coremm.Type) mmrInstance);
	}

	/**
	 * TypeReference DAO through the static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO createTypeReferenceDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceCustomDAO
				.createTypeReferenceCustomDAO(model);
	}

	/**
	 * Wraps a TypeReference, bound to its workspace model if it names one.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO createTypeReferenceDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.TypeReference mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object form for TypeReference; a wrong type throws at the cast.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO createTypeReferenceDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO) wrapMMRInstance(
				model, (com.sap.coremm.TypeReference) mmrInstance);
	}

	/**
	 * New TypeReferenceAspect DAO from its static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO createTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO
				.createTypeReferenceAspectCustomDAO(model);
	}

	/**
	 * Wraps a TypeReferenceAspect via the reflective constructor of its custom DAO.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO createTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.TypeReferenceAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Casts to TypeReferenceAspect before wrapping.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO createTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO) wrapMMRInstance(
				model, (com.sap.coremm.TypeReferenceAspect) mmrInstance);
	}

	/**
	 * Delegates to UiTextCustomDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO createUiTextDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.UiTextCustomDAO
				.createUiTextCustomDAO(model);
	}

	/**
	 * Wraps a UiText repository object through UiTextCustomDAO.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO createUiTextDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.UiText mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Untyped UiText variant; null yields null.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO createUiTextDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO) wrapMMRInstance(
				model, (com.sap.coremm.UiText) mmrInstance);
	}

	/**
	 * UiTextElement DAO from the static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IUiTextElementDAO createUiTextElementDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.UiTextElementCustomDAO
				.createUiTextElementCustomDAO(model);
	}

	/**
	 * Wraps a UiTextElement via its registered DAO and (IModel, UiTextElement) constructor.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IUiTextElementDAO createUiTextElementDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.UiTextElement mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IUiTextElementDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	/**
	 * Object overload for UiTextElement; a mismatched type fails at the cast.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IUiTextElementDAO createUiTextElementDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.coremm.impl.IUiTextElementDAO) wrapMMRInstance(
				model, (com.sap.coremm.UiTextElement) mmrInstance);
	}

	/**
	 * Enum DAO factory: model and value go unchanged to ActionTypeEnumDAO's static factory,
	 * without a cast or null check here.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IActionTypeDAO createActionTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.ActionTypeEnumDAO
				.createActionTypeEnumDAO(model, value);
	}

	/**
	 * Delegates to AssociationClassificationEnumDAO.createAssociationClassificationEnumDAO.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IAssociationClassificationDAO createAssociationClassificationDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AssociationClassificationEnumDAO
				.createAssociationClassificationEnumDAO(model, value);
	}

	/**
	 * Builds the cardinality enum DAO via CardinalityEnumDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ICardinalityDAO createCardinalityDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.CardinalityEnumDAO
				.createCardinalityEnumDAO(model, value);
	}

	/**
	 * Hands model and value to MessageTypeEnumDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IMessageTypeDAO createMessageTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.MessageTypeEnumDAO
				.createMessageTypeEnumDAO(model, value);
	}

	/**
	 * Creates the property definition enum DAO through PropertyDefinitionEnumDAO.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IPropertyDefinitionDAO createPropertyDefinitionDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.PropertyDefinitionEnumDAO
				.createPropertyDefinitionEnumDAO(model, value);
	}

	/**
	 * Delegates to PropertyEntityTypeEnumDAO's static factory with the value as given.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IPropertyEntityTypeDAO createPropertyEntityTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.PropertyEntityTypeEnumDAO
				.createPropertyEntityTypeEnumDAO(model, value);
	}

	/**
	 * Builds the proxy type enum DAO via ProxyTypeEnumDAO's static factory.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IProxyTypeDAO createProxyTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.ProxyTypeEnumDAO
				.createProxyTypeEnumDAO(model, value);
	}

	/**
	 * Creates the XSD type enum DAO through XSDTypeEnumDAO. The DAOClasses key for this enum is
	 * Xsdtype, but this method does not go through that map.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IXSDTypeDAO createXSDTypeDAO(
			com.sap.caf.foundation.mfw.IModel model, Object value) {
		return com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.XSDTypeEnumDAO
				.createXSDTypeEnumDAO(model, value);
	}

}
