/*
 * Declares one factory contract that hands out typed DAO objects for the element types of six
 * metamodel packages: basicdatatypes, context, dictionary, xml, cafmm and coremm. Every method
 * takes an IModel named referenceModel and returns that package's DAO interface for one element
 * type. Most types come as an overload pair, one form with the model alone and one that also takes
 * an Object id; some types offer only the id form. No method has a body, so an implementing class
 * supplies all of them together with whatever IDAOFactory declares. The contract itself holds no
 * state and sets no order of calls.
 */
package com.sap.caf.foundation.mfw.gen;

import com.sap.caf.foundation.mfw.impl.IDAOFactory;

/**
 * Extending IDAOFactory lets an IDAOModelFactory be passed wherever an IDAOFactory is expected,
 * while the reverse needs a cast. Every member here is abstract and there are no default methods,
 * so adding a method breaks compilation of each implementing class until it is written, and
 * renaming or removing one breaks each caller. None of the methods declares a checked exception,
 * so any failure an implementation reports must be an unchecked exception. The explicit public
 * modifiers add nothing, because interface methods are public by language rule.
 */
public interface IDAOModelFactory extends IDAOFactory {

	/**
	 * The basicdatatypes group starts here and runs alphabetically to the enum run further down.
	 * In each pair the overloads differ only in arity. A one-argument call binds to this form, and
	 * a call with a model plus any second value, null included, binds to the next one. Because id
	 * is typed Object, the compiler accepts any reference or boxed primitive. Which values are
	 * acceptable is decided by the implementing class, not by this signature.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO createAgencyDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO createAgencyDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * BasicDataType and BasicDataTypeComponent, unlike the Agency pair before them, are declared
	 * only with an id. A caller that holds just a model therefore has no overload to call and must
	 * pass a second argument, even if that argument is null.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeDAO createBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeComponentDAO createBasicDataTypeComponentDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * The CodeList family, made up of list, restriction and value, keeps both overloads for each
	 * type. All three return types live in the basicdatatypes impl package, so changing one of
	 * those DAO interfaces changes what callers of these methods receive.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO createCodeListDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO createCodeListDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO createCodeListRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO createCodeListRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO createCodeListValueDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO createCodeListValueDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * ContentComponent keeps both overloads, but BasicDataTypeComponent above does not. Code that
	 * works on both kinds of component must pass an id for the latter, even when it can call the
	 * former with the model alone.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO createContentComponentDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO createContentComponentDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * The specific restriction kinds here (derived XSD type, existence, facet and identification
	 * scheme) each have both forms.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO createDerivedXsdTypeRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO createDerivedXsdTypeRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO createExistenceRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO createExistenceRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO createFacetDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO createFacetDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO createFacetRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO createFacetRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO createIdentificationSchemeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO createIdentificationSchemeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO createIdentificationSchemeRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO createIdentificationSchemeRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO createQualifiedBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO createQualifiedBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * Restriction itself is declared only with an id, even though each specific restriction kind
	 * above also has a model-only form. Code that wants this general DAO always supplies a second
	 * argument, while code asking for a specific kind may choose either form.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IRestrictionDAO createRestrictionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO createSupplementaryComponentDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO createSupplementaryComponentDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * TypeFoundation, like BasicDataType, offers only the id form, so a model-only call for this
	 * type does not compile.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeFoundationDAO createTypeFoundationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO createUnqualifiedBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO createUnqualifiedBasicDataTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO createXsdBuiltInTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO createXsdBuiltInTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * This trailing run holds the Enum-named DAOs of basicdatatypes (data type flavor, existence
	 * restriction kind, facet kind, type aggregation kind and XSD built-in type). Each is declared
	 * only with an id and sits after the alphabetical run, so a new non-enum basicdatatypes type
	 * fits the layout better above this point.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.impl.IDataTypeFlavorEnumDAO createDataTypeFlavorEnumDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionKindEnumDAO createExistenceRestrictionKindEnumDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetKindEnumDAO createFacetKindEnumDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeAggregationKindEnumDAO createTypeAggregationKindEnumDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeEnumDAO createXsdBuiltInTypeEnumDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * The context group returns DAOs from the context impl package, and every type in it, from
	 * configuration down to contextual element, has both overloads. IContexConfigurationDAO and
	 * createContexConfigurationDAO must be written exactly as declared here, because overloads
	 * match only by exact name.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO createContexConfigurationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO createContexConfigurationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO createContextAttributeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO createContextAttributeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO createContextCategoryDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO createContextCategoryDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO createContextCategoryValueDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO createContextCategoryValueDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * ContextualElement closes the context group. Like the other context types it can be created
	 * from the model alone or from the model and an id.
	 */
	public com.sap.caf.foundation.mm.context.impl.IContextualElementDAO createContextualElementDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.context.impl.IContextualElementDAO createContextualElementDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * The dictionary group returns term DAOs from the dictionary impl package. Action, basic data
	 * type, business object, data type, global element, operation, parameter, property, qualifier,
	 * query, representation and service interface terms each have both overloads.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO createActionTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO createActionTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO createBasicDataTypeTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO createBasicDataTypeTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO createBusinessObjectTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO createBusinessObjectTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.dictionary.impl.IDataTypeTermDAO createDataTypeTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.dictionary.impl.IDataTypeTermDAO createDataTypeTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO createGlobalElementTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO createGlobalElementTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO createOperationTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO createOperationTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO createParameterTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO createParameterTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO createPropertyTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO createPropertyTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO createQualifierTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO createQualifierTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO createQueryTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO createQueryTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * RepresentationTerm and ServiceInterfaceTerm follow the same pair layout, so a new dictionary
	 * term type added here would keep that layout with one model-only and one id overload.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO createRepresentationTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO createRepresentationTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO createServiceInterfaceTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO createServiceInterfaceTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * Term is the only dictionary type declared solely with an id. This matches the general
	 * Restriction in basicdatatypes: the general type needs two arguments, while its specific
	 * variants also accept the model alone.
	 */
	public com.sap.caf.foundation.mm.dictionary.impl.ITermDAO createTermDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * The xml group returns DAOs from the xml impl package. TechnicalNamespace, XmlMessageStyle
	 * and XmlNamespace each have both forms.
	 */
	public com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO createTechnicalNamespaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO createTechnicalNamespaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO createXmlMessageStyleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO createXmlMessageStyleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO createXmlNamespaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO createXmlNamespaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * As in basicdatatypes, the Enum-named xml DAO comes after the alphabetical run and has only
	 * the id overload.
	 */
	public com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleEnumDAO createXmlMessageStyleEnumDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * The cafmm group is the largest block. It runs alphabetically from Application to
	 * XSDTypeReferenceAspect and then continues with a run of id-only types. Within the
	 * alphabetical run almost every type is a pair; the few id-only types are marked where they
	 * appear.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationDAO createApplicationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationDAO createApplicationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * ApplicationAspect breaks the pair pattern around it: only the id form exists, while
	 * Application before it and ApplicationDependency after it have both.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO createApplicationAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO createApplicationDependencyDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO createApplicationDependencyDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO createApplicationServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO createApplicationServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO createApplicationWideContentDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO createApplicationWideContentDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * The attribute and mapping-rule related types in this stretch (argument relation, mapping
	 * rule, path) each keep both overloads, so either creation style compiles for them.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO createAttributeArgumentRelationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO createAttributeArgumentRelationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO createAttributeMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO createAttributeMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO createAttributePathDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO createAttributePathDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO createBONodeCAFInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO createBONodeCAFInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO createCAFOperationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO createCAFOperationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO createCctsTypeStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO createCctsTypeStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO createCollectionMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO createCollectionMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO createColumnDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO createColumnDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * CompositeServiceInterface has only the id form, although ExternalServiceProxyInterface
	 * further down has both. Code that handles both interface kinds in one routine must always
	 * pass an id to reach this method.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO createCompositeServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO createConstantMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO createConstantMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO createCustomCodedMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO createCustomCodedMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO createDDICAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO createDDICAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * The Java aspect types (attribute, exception, interface, operation, simple type, structure,
	 * type reference) each have both overloads and share one naming scheme. A new Java aspect
	 * added here would need both a model-only and an id method to match the others.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO createJavaAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO createJavaAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO createJavaExceptionAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO createJavaExceptionAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO createJavaOperationAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO createJavaOperationAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO createJavaSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO createJavaSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaStructureAspectDAO createJavaStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaStructureAspectDAO createJavaStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO createJavaTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO createJavaTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO createLanguageTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO createLanguageTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * MappingRule keeps both forms, unlike Restriction and Term in the other packages. The more
	 * specific rules (attribute, collection, constant, custom coded, ordinary) are pairs as well,
	 * so every mapping-rule DAO can be created from the model alone.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO createMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO createMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO createMasterTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO createMasterTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO createMessageMappingDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO createMessageMappingDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO createOperationMappingDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO createOperationMappingDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO createOrdinaryMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO createOrdinaryMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO createPackageDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO createPackageDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO createPlatformSpecificsDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO createPlatformSpecificsDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * RelationalTableAspect is the only table aspect here without a model-only form;
	 * LanguageTableAspect and MasterTableAspect above both have one.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IRelationalTableAspectDAO createRelationalTableAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO createRuntimeApplicationAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO createRuntimeApplicationAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO createTypeReferencePathDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO createTypeReferencePathDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO createWSWebServiceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO createWSWebServiceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * The XSD aspect and facet types (simple type aspect, structure aspect, type facet, type
	 * reference aspect) each keep both overloads. They mirror the Java aspect types earlier in the
	 * group.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO createXSDSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO createXSDSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO createXSDStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO createXSDStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO createXSDTypeFacetDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO createXSDTypeFacetDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO createXSDTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO createXSDTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * This trailing cafmm run lists Backend, FacetName, FieldType, OperationType, Protocol,
	 * SimpleTypeType, StructureTypeType, TransactionType and Visibility alphabetically. Each is
	 * declared only with an id, which matches the trailing enum runs of basicdatatypes and xml.
	 */
	public com.sap.caf.foundation.mm.cafmm.impl.IBackendDAO createBackendDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IFacetNameDAO createFacetNameDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IFieldTypeDAO createFieldTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IOperationTypeDAO createOperationTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IProtocolDAO createProtocolDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.ISimpleTypeTypeDAO createSimpleTypeTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IStructureTypeTypeDAO createStructureTypeTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.ITransactionTypeDAO createTransactionTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.cafmm.impl.IVisibilityDAO createVisibilityDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * The coremm group returns DAOs from the coremm impl package. It follows the same layout: an
	 * alphabetical run of mostly paired types, then a trailing run of id-only types.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO createActionInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO createActionInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO createActionOperationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO createActionOperationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * Aspect and Association are both declared only with an id, although the ActionInterfaceAspect
	 * and ActionOperation types before them have both forms.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IAspectDAO createAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO createAssociationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IAttributeDAO createAttributeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IAttributeDAO createAttributeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * AttributeAspect and BONodeAssociation have only the id form, while Attribute just above and
	 * the BONode proxy types just below keep both overloads.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IAttributeAspectDAO createAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IBONodeAssociationDAO createBONodeAssociationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO createBONodeEntityProxyDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO createBONodeEntityProxyDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO createBONodeProxyDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO createBONodeProxyDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * The business object types (object, base, node, projection) each have both forms.
	 * Configuration, EdoStructureAspect, Entry and ForeignKeyMap that follow do as well.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectDAO createBusinessObjectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectDAO createBusinessObjectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectBaseDAO createBusinessObjectBaseDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectBaseDAO createBusinessObjectBaseDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectNodeDAO createBusinessObjectNodeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectNodeDAO createBusinessObjectNodeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectProjectionDAO createBusinessObjectProjectionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectProjectionDAO createBusinessObjectProjectionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO createConfigurationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO createConfigurationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IEdoStructureAspectDAO createEdoStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IEdoStructureAspectDAO createEdoStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * Element has only the id form, so a model-only request for an element DAO does not compile.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IElementDAO createElementDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IEntryDAO createEntryDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IEntryDAO createEntryDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IForeignKeyMapDAO createForeignKeyMapDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IForeignKeyMapDAO createForeignKeyMapDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * Implementable is declared only with an id, between the paired ForeignKeyMap and Interface.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IImplementableDAO createImplementableDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IInterfaceDAO createInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IInterfaceDAO createInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * InterfaceAspect takes only the id form, although Interface above and the message types below
	 * have both.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IInterfaceAspectDAO createInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IMessageDAO createMessageDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IMessageDAO createMessageDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IMessageAspectDAO createMessageAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IMessageAspectDAO createMessageAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * Operation and OperationAspect are both id-only, while OperationMessage after them and
	 * ActionOperation and QueryOperation elsewhere keep a model-only form.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IOperationDAO createOperationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IOperationAspectDAO createOperationAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO createOperationMessageDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO createOperationMessageDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO createPropertyDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO createPropertyDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO createPropertyContainerDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO createPropertyContainerDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * Provider is id-only, while ServiceProvider further down offers both overloads. A caller
	 * moving between the two must adjust the argument count.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IProviderDAO createProviderDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IProxyDAO createProxyDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IProxyDAO createProxyDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * QualifiedName is declared only with an id.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO createQualifiedNameDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO createQueryInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO createQueryInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO createQueryOperationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO createQueryOperationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO createServiceProviderDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO createServiceProviderDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * SimpleType and Structure keep both forms, but their aspect types SimpleTypeAspect and
	 * StructureAspect are id-only. The model-only path therefore exists for the types but not for
	 * their aspects.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO createSimpleTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO createSimpleTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO createSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IStructureDAO createStructureDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IStructureDAO createStructureDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO createStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * Traceable and Type are id-only, while TypeReference and TypeReferenceAspect after them have
	 * both overloads.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO createTraceableDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.ITypeDAO createTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO createTypeReferenceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO createTypeReferenceDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO createTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO createTypeReferenceAspectDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * UiText and UiTextElement close the alphabetical coremm run, and both keep the pair layout.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO createUiTextDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO createUiTextDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IUiTextElementDAO createUiTextElementDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel);

	public com.sap.caf.foundation.mm.coremm.impl.IUiTextElementDAO createUiTextElementDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * This trailing coremm run (action type, association classification, cardinality, message
	 * type, property definition, property entity type, proxy type and XSD type) is, like the other
	 * trailing runs, made up only of id-form methods.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IActionTypeDAO createActionTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IAssociationClassificationDAO createAssociationClassificationDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.ICardinalityDAO createCardinalityDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IMessageTypeDAO createMessageTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IPropertyDefinitionDAO createPropertyDefinitionDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IPropertyEntityTypeDAO createPropertyEntityTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	public com.sap.caf.foundation.mm.coremm.impl.IProxyTypeDAO createProxyTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);

	/**
	 * XSDType ends the contract. A new coremm type of this id-only kind belongs in this trailing
	 * run, and every implementing class must then add the matching method.
	 */
	public com.sap.caf.foundation.mm.coremm.impl.IXSDTypeDAO createXSDTypeDAO(
			com.sap.caf.foundation.mfw.IModel referenceModel, Object id);
}
