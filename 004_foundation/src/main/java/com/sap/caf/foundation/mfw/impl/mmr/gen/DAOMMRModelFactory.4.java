package com.sap.caf.foundation.mfw.impl.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractDAOFactory;
import com.sap.caf.foundation.mm.cafmm.impl.ISimpleTypeTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IStructureTypeTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ITransactionTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IVisibilityDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.SimpleTypeTypeEnumDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.StructureTypeTypeEnumDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.TransactionTypeEnumDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.VisibilityEnumDAO;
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

// Builds data access objects for model elements of the MMR: factory methods for
// the type enumerations and for the custom DAOs of the core metamodel. Each DAO
// kind has a factory method that creates a fresh DAO from a model, and overloads
// that wrap an existing MMR instance.
public class DAOMMRModelFactory extends AbstractDAOFactory implements
        IDAOModelFactory {

    // ===================================================================
    // ENUM DAO CREATION METHODS
    // ===================================================================


    public ISimpleTypeTypeDAO createSimpleTypeTypeDAO(IModel model, Object value) {
        return SimpleTypeTypeEnumDAO.createSimpleTypeTypeEnumDAO(model, value);
    }

    public IStructureTypeTypeDAO createStructureTypeTypeDAO(IModel model, Object value) {
        return StructureTypeTypeEnumDAO.createStructureTypeTypeEnumDAO(model, value);
    }

    public ITransactionTypeDAO createTransactionTypeDAO(IModel model, Object value) {
        return TransactionTypeEnumDAO.createTransactionTypeEnumDAO(model, value);
    }

    public IVisibilityDAO createVisibilityDAO(IModel model, Object value) {
        return VisibilityEnumDAO.createVisibilityEnumDAO(model, value);
    }
    // ===================================================================
    // CORE METAMODEL DAO CREATION METHODS
    // ===================================================================


    public IActionInterfaceAspectDAO createActionInterfaceAspectDAO(IModel model) {
        return ActionInterfaceAspectCustomDAO.createActionInterfaceAspectCustomDAO(model);
    }

    public IActionInterfaceAspectDAO createActionInterfaceAspectDAO(IModel model,
    		ActionInterfaceAspect mmrInstance) {
        return (IActionInterfaceAspectDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IActionInterfaceAspectDAO createActionInterfaceAspectDAO(IModel model,
    		Object mmrInstance) {
        return (IActionInterfaceAspectDAO) wrapMMRInstance(model,
                (ActionInterfaceAspect) mmrInstance);
    }

    public IActionOperationDAO createActionOperationDAO(IModel model) {
        return ActionOperationCustomDAO.createActionOperationCustomDAO(model);
    }

    public IActionOperationDAO createActionOperationDAO(IModel model,
    		ActionOperation mmrInstance) {
        return (IActionOperationDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IActionOperationDAO createActionOperationDAO(IModel model,
    		Object mmrInstance) {
        return (IActionOperationDAO) wrapMMRInstance(model,
                (ActionOperation) mmrInstance);
    }

    public IAspectDAO createAspectDAO(IModel model) {
        return AspectCustomDAO.createAspectCustomDAO(model);
    }

    public IAspectDAO createAspectDAO(IModel model,
    		Aspect mmrInstance) {
        return (IAspectDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IAspectDAO createAspectDAO(IModel model,
    		Object mmrInstance) {
        return (IAspectDAO) wrapMMRInstance(model,
                (Aspect) mmrInstance);
    }

    public IAssociationDAO createAssociationDAO(IModel model) {
        return AssociationCustomDAO.createAssociationCustomDAO(model);
    }

    public IAssociationDAO createAssociationDAO(IModel model,
    		Association mmrInstance) {
        return (IAssociationDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IAssociationDAO createAssociationDAO(IModel model,
    		Object mmrInstance) {
        return (IAssociationDAO) wrapMMRInstance(model,
                (Association) mmrInstance);
    }

    public IAttributeDAO createAttributeDAO(IModel model) {
        return AttributeCustomDAO.createAttributeCustomDAO(model);
    }

    public IAttributeDAO createAttributeDAO(IModel model,
    		Attribute mmrInstance) {
        return (IAttributeDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IAttributeDAO createAttributeDAO(IModel model,
    		Object mmrInstance) {
        return (IAttributeDAO) wrapMMRInstance(model,
                (Attribute) mmrInstance);
    }

    public IAttributeAspectDAO createAttributeAspectDAO(IModel model) {
        return AttributeAspectCustomDAO.createAttributeAspectCustomDAO(model);
    }

    public IAttributeAspectDAO createAttributeAspectDAO(IModel model,
    		AttributeAspect mmrInstance) {
        return (IAttributeAspectDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IAttributeAspectDAO createAttributeAspectDAO(IModel model,
    		Object mmrInstance) {
        return (IAttributeAspectDAO) wrapMMRInstance(model,
                (AttributeAspect) mmrInstance);
    }

    public IBONodeAssociationDAO createBONodeAssociationDAO(IModel model) {
        return BONodeAssociationCustomDAO.createBONodeAssociationCustomDAO(model);
    }

    public IBONodeAssociationDAO createBONodeAssociationDAO(IModel model,
    		BonodeAssociation mmrInstance) {
        return (IBONodeAssociationDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IBONodeAssociationDAO createBONodeAssociationDAO(IModel model,
    		Object mmrInstance) {
        return (IBONodeAssociationDAO) wrapMMRInstance(model,
                (BonodeAssociation) mmrInstance);
    }

    public IBONodeEntityProxyDAO createBONodeEntityProxyDAO(IModel model) {
        return BONodeEntityProxyCustomDAO.createBONodeEntityProxyCustomDAO(model);
    }

    public IBONodeEntityProxyDAO createBONodeEntityProxyDAO(IModel model,
    		BonodeEntityProxy mmrInstance) {
        return (IBONodeEntityProxyDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IBONodeEntityProxyDAO createBONodeEntityProxyDAO(IModel model,
    		Object mmrInstance) {
        return (IBONodeEntityProxyDAO) wrapMMRInstance(model,
                (BonodeEntityProxy) mmrInstance);
    }

    public IBONodeProxyDAO createBONodeProxyDAO(IModel model) {
        return BONodeProxyCustomDAO.createBONodeProxyCustomDAO(model);
    }

    public IBONodeProxyDAO createBONodeProxyDAO(IModel model,
    		BonodeProxy mmrInstance) {
        return (IBONodeProxyDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IBONodeProxyDAO createBONodeProxyDAO(IModel model,
    		Object mmrInstance) {
        return (IBONodeProxyDAO) wrapMMRInstance(model,
                (BonodeProxy) mmrInstance);
    }

    public IBusinessObjectDAO createBusinessObjectDAO(IModel model) {
        return BusinessObjectCustomDAO.createBusinessObjectCustomDAO(model);
    }

    public IBusinessObjectDAO createBusinessObjectDAO(IModel model,
    		BusinessObject mmrInstance) {
        return (IBusinessObjectDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IBusinessObjectDAO createBusinessObjectDAO(IModel model,
    		Object mmrInstance) {
        return (IBusinessObjectDAO) wrapMMRInstance(model,
                (BusinessObject) mmrInstance);
    }

    public IBusinessObjectBaseDAO createBusinessObjectBaseDAO(IModel model) {
        return BusinessObjectBaseCustomDAO.createBusinessObjectBaseCustomDAO(model);
    }

    public IBusinessObjectBaseDAO createBusinessObjectBaseDAO(IModel model,
    		BusinessObjectBase mmrInstance) {
        return (IBusinessObjectBaseDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IBusinessObjectBaseDAO createBusinessObjectBaseDAO(IModel model,
    		Object mmrInstance) {
        return (IBusinessObjectBaseDAO) wrapMMRInstance(model,
                (BusinessObjectBase) mmrInstance);
    }

    public IBusinessObjectNodeDAO createBusinessObjectNodeDAO(IModel model) {
        return BusinessObjectNodeCustomDAO.createBusinessObjectNodeCustomDAO(model);
    }

    public IBusinessObjectNodeDAO createBusinessObjectNodeDAO(IModel model,
    		BusinessObjectNode mmrInstance) {
        return (IBusinessObjectNodeDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IBusinessObjectNodeDAO createBusinessObjectNodeDAO(IModel model,
    		Object mmrInstance) {
        return (IBusinessObjectNodeDAO) wrapMMRInstance(model,
                (BusinessObjectNode) mmrInstance);
    }

    public IBusinessObjectProjectionDAO createBusinessObjectProjectionDAO(IModel model) {
        return BusinessObjectProjectionCustomDAO.createBusinessObjectProjectionCustomDAO(model);
    }

    public IBusinessObjectProjectionDAO createBusinessObjectProjectionDAO(IModel model,
    		BusinessObjectProjection mmrInstance) {
        return (IBusinessObjectProjectionDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IBusinessObjectProjectionDAO createBusinessObjectProjectionDAO(IModel model,
    		Object mmrInstance) {
        return (IBusinessObjectProjectionDAO) wrapMMRInstance(model,
                (BusinessObjectProjection) mmrInstance);
    }

    public IConfigurationDAO createConfigurationDAO(IModel model) {
        return ConfigurationCustomDAO.createConfigurationCustomDAO(model);
    }

    public IConfigurationDAO createConfigurationDAO(IModel model,
    		Configuration mmrInstance) {
        return (IConfigurationDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IConfigurationDAO createConfigurationDAO(IModel model,
    		Object mmrInstance) {
        return (IConfigurationDAO) wrapMMRInstance(model,
                (Configuration) mmrInstance);
    }

    public IEdoStructureAspectDAO createEdoStructureAspectDAO(IModel model) {
        return EdoStructureAspectCustomDAO.createEdoStructureAspectCustomDAO(model);
    }

    public IEdoStructureAspectDAO createEdoStructureAspectDAO(IModel model,
    		EdoStructureAspect mmrInstance) {
        return (IEdoStructureAspectDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IEdoStructureAspectDAO createEdoStructureAspectDAO(IModel model,
    		Object mmrInstance) {
        return (IEdoStructureAspectDAO) wrapMMRInstance(model,
                (EdoStructureAspect) mmrInstance);
    }

    public IElementDAO createElementDAO(IModel model) {
        return ElementCustomDAO.createElementCustomDAO(model);
    }

    public IElementDAO createElementDAO(IModel model,
    		Element mmrInstance) {
        return (IElementDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IElementDAO createElementDAO(IModel model,
    		Object mmrInstance) {
        return (IElementDAO) wrapMMRInstance(model,
                (Element) mmrInstance);
    }

    public IEntryDAO createEntryDAO(IModel model) {
        return EntryCustomDAO.createEntryCustomDAO(model);
    }

    public IEntryDAO createEntryDAO(IModel model,
    		Entry mmrInstance) {
        return (IEntryDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IEntryDAO createEntryDAO(IModel model,
    		Object mmrInstance) {
        return (IEntryDAO) wrapMMRInstance(model,
                (Entry) mmrInstance);
    }

    public IForeignKeyMapDAO createForeignKeyMapDAO(IModel model) {
        return ForeignKeyMapCustomDAO.createForeignKeyMapCustomDAO(model);
    }

    public IForeignKeyMapDAO createForeignKeyMapDAO(IModel model,
    		ForeignKeyMap mmrInstance) {
        return (IForeignKeyMapDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IForeignKeyMapDAO createForeignKeyMapDAO(IModel model,
    		Object mmrInstance) {
        return (IForeignKeyMapDAO) wrapMMRInstance(model,
                (ForeignKeyMap) mmrInstance);
    }

    public IImplementableDAO createImplementableDAO(IModel model) {
        return ImplementableCustomDAO.createImplementableCustomDAO(model);
    }

    public IImplementableDAO createImplementableDAO(IModel model,
    		Implementable mmrInstance) {
        return (IImplementableDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IImplementableDAO createImplementableDAO(IModel model,
    		Object mmrInstance) {
        return (IImplementableDAO) wrapMMRInstance(model,
                (Implementable) mmrInstance);
    }

    public IInterfaceDAO createInterfaceDAO(IModel model) {
        return InterfaceCustomDAO.createInterfaceCustomDAO(model);
    }

    public IInterfaceDAO createInterfaceDAO(IModel model,
    		MofInterface mmrInstance) {
        return (IInterfaceDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IInterfaceDAO createInterfaceDAO(IModel model,
    		Object mmrInstance) {
        return (IInterfaceDAO) wrapMMRInstance(model,
                (MofInterface) mmrInstance);
    }

    public IInterfaceAspectDAO createInterfaceAspectDAO(IModel model) {
        return InterfaceAspectCustomDAO.createInterfaceAspectCustomDAO(model);
    }

    public IInterfaceAspectDAO createInterfaceAspectDAO(IModel model,
    		InterfaceAspect mmrInstance) {
        return (IInterfaceAspectDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IInterfaceAspectDAO createInterfaceAspectDAO(IModel model,
    		Object mmrInstance) {
        return (IInterfaceAspectDAO) wrapMMRInstance(model,
                (InterfaceAspect) mmrInstance);
    }

    public IMessageDAO createMessageDAO(IModel model) {
        return MessageCustomDAO.createMessageCustomDAO(model);
    }

    public IMessageDAO createMessageDAO(IModel model,
    		Message mmrInstance) {
        return (IMessageDAO) wrapMMRInstance(model, mmrInstance);
    }

    public IMessageDAO createMessageDAO(IModel model,
    		Object mmrInstance) {
        return (IMessageDAO) wrapMMRInstance(model,
                (Message) mmrInstance);
    }

    public IMessageAspectDAO createMessageAspectDAO(IModel model) {
        return MessageAspectCustomDAO.createMessageAspectCustomDAO(model);
    }

    public IMessageAspectDAO createMessageAspectDAO(IModel model,
    		MessageAspect mmrInstance) {
        return (IMessageAspectDAO) wrapMMRInstance(model, mmrInstance);
    }

}
