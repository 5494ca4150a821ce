package com.sap.caf.foundation.mfw.impl.mmr.gen;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractDAOFactory;

/*
 * Factory methods that create DAO objects for each model type, either from a model alone
 * or by wrapping an MMR instance.
 */
public class DAOMMRModelFactory extends
		AbstractDAOFactory implements
		IDAOModelFactory {

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO createApplicationServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationServiceInterfaceCustomDAO
				.createApplicationServiceInterfaceCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO createApplicationServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.ApplicationServiceInterface mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO createApplicationServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO) wrapMMRInstance(
				model, (com.sap.cafmm.ApplicationServiceInterface) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO createApplicationWideContentDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationWideContentCustomDAO
				.createApplicationWideContentCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO createApplicationWideContentDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.ApplicationWideContent mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO createApplicationWideContentDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO) wrapMMRInstance(
				model, (com.sap.cafmm.ApplicationWideContent) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO createAttributeArgumentRelationDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO
				.createAttributeArgumentRelationCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO createAttributeArgumentRelationDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.AttributeArgumentRelation mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO createAttributeArgumentRelationDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO) wrapMMRInstance(
				model, (com.sap.cafmm.AttributeArgumentRelation) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO createAttributeMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeMappingRuleCustomDAO
				.createAttributeMappingRuleCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO createAttributeMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.AttributeMappingRule mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO createAttributeMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO) wrapMMRInstance(
				model, (com.sap.cafmm.AttributeMappingRule) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO createAttributePathDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributePathCustomDAO
				.createAttributePathCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO createAttributePathDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.AttributePath mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO createAttributePathDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO) wrapMMRInstance(
				model, (com.sap.cafmm.AttributePath) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO createBONodeCAFInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.BONodeCAFInterfaceCustomDAO
				.createBONodeCAFInterfaceCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO createBONodeCAFInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.BonodeCafinterface mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO createBONodeCAFInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO) wrapMMRInstance(
				model, (com.sap.cafmm.BonodeCafinterface) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO
				.createCAFBONodeAssociationCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.CafbonodeAssociation mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO) wrapMMRInstance(
				model, (com.sap.cafmm.CafbonodeAssociation) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO createCAFOperationDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO
				.createCAFOperationCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO createCAFOperationDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.Cafoperation mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO createCAFOperationDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO) wrapMMRInstance(
				model, (com.sap.cafmm.Cafoperation) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CctsTypeSimpleTypeAspectCustomDAO
				.createCctsTypeSimpleTypeAspectCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.CctsTypeSimpleTypeAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.CctsTypeSimpleTypeAspect) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO createCctsTypeStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CctsTypeStructureAspectCustomDAO
				.createCctsTypeStructureAspectCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO createCctsTypeStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.CctsTypeStructureAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO createCctsTypeStructureAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.CctsTypeStructureAspect) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO createCollectionMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CollectionMappingRuleCustomDAO
				.createCollectionMappingRuleCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO createCollectionMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.CollectionMappingRule mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO createCollectionMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO) wrapMMRInstance(
				model, (com.sap.cafmm.CollectionMappingRule) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO createColumnDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO
				.createColumnCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO createColumnDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.Column mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO createColumnDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO) wrapMMRInstance(
				model, (com.sap.cafmm.Column) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO createCompositeServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO
				.createCompositeServiceInterfaceCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO createCompositeServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.CompositeServiceInterface mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO createCompositeServiceInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO) wrapMMRInstance(
				model, (com.sap.cafmm.CompositeServiceInterface) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO createConstantMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ConstantMappingRuleCustomDAO
				.createConstantMappingRuleCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO createConstantMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.ConstantMappingRule mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO createConstantMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO) wrapMMRInstance(
				model, (com.sap.cafmm.ConstantMappingRule) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO createCustomCodedMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CustomCodedMappingRuleCustomDAO
				.createCustomCodedMappingRuleCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO createCustomCodedMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.CustomCodedMappingRule mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO createCustomCodedMappingRuleDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO) wrapMMRInstance(
				model, (com.sap.cafmm.CustomCodedMappingRule) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO createDDICAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICAttributeAspectCustomDAO
				.createDDICAttributeAspectCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO createDDICAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.DdicattributeAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO createDDICAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.DdicattributeAspect) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICSimpleTypeAspectCustomDAO
				.createDDICSimpleTypeAspectCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.DdicsimpleTypeAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.DdicsimpleTypeAspect) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ExternalServiceProxyInterfaceCustomDAO
				.createExternalServiceProxyInterfaceCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.ExternalServiceProxyInterface mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO) wrapMMRInstance(
				model, (com.sap.cafmm.ExternalServiceProxyInterface) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO createJavaAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaAttributeAspectCustomDAO
				.createJavaAttributeAspectCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO createJavaAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.JavaAttributeAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO createJavaAttributeAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.JavaAttributeAspect) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO createJavaExceptionAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaExceptionAspectCustomDAO
				.createJavaExceptionAspectCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO createJavaExceptionAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.JavaExceptionAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO createJavaExceptionAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.JavaExceptionAspect) mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		return com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.JavaInterfaceAspectCustomDAO
				.createJavaInterfaceAspectCustomDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.cafmm.JavaInterfaceAspect mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO) wrapMMRInstance(
				model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO(
			com.sap.caf.foundation.mfw.IModel model, Object mmrInstance) {
		return (com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO) wrapMMRInstance(
				model, (com.sap.cafmm.JavaInterfaceAspect) mmrInstance);
	}

}
