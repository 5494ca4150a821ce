/*
 * Stores a message mapping's Implementor attribute and its links to mapping rules, enclosing
 * operation mappings and source and target messages in the string-keyed attribute and reference
 * slots inherited from DAO_Traceable. The adders and enclosing setters also write the reverse link
 * into the other element's DAO when that DAO is a DataAccessObject, so both ends point at each
 * other. The keys used there (Faults, InputMessageMapping, OutputMessageMapping) must stay
 * identical to the ones DAO_OperationMapping reads and writes. A null argument to any reference
 * setter or adder returns early and changes nothing.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

/**
 * The model DAO implementation for interface IMessageMapping
 * 
 */
public class DAO_MessageMapping extends DAO_Traceable implements IMessageMappingDAO 
{
	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Hands the model to the superclass; the inherited model field is what the linking methods
	 * below use to reach the DAO factory.
	 */
	public DAO_MessageMapping(IModel modelInstance) 
	{
		super(modelInstance);
	}

	public java.lang.String getImplementor()
	{
		return (java.lang.String) _getAttribute("Implementor");
	}

	public void setImplementor(java.lang.String implementor)
	{
		_setAttribute("Implementor", implementor);
	}

	public java.util.Collection getMappingRules()
	{
		// Returns the collection the base class keeps under MappingRules, which addToMappingRules
		// is the only method in this class to fill.
		return _getReferencedElements("MappingRules");
	}

	public void addToMappingRules(com.sap.caf.foundation.mm.cafmm.IMappingRule rule)
	{	
		// A null rule is neither stored nor back-linked.
		if (rule == null) return;
		
		_addReferencedElement("MappingRules", rule);	
		
		// The rule must be an AbstractElement to reach its DAO; any other implementation throws
		// ClassCastException here, after the forward link above is already stored.
		IDataAccessObject dao = ((AbstractElement)rule).getDAO();		
		// Only a DataAccessObject-backed rule gets the back-link, stored under
		// EnclosingMessageMapping as the element the DAO factory wraps around this DAO; other DAO
		// kinds keep only the forward link.
		if (dao instanceof DataAccessObject)
		{
	        ((DataAccessObject)dao)._setReferencedElement ("EnclosingMessageMapping", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
	    }
	}

	public com.sap.caf.foundation.common.status.Status removeFromMappingRules(com.sap.caf.foundation.mm.cafmm.IMappingRule rule)
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearMappingRules() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.cafmm.IOperationMapping getEnclosingOperationMappingForFault()
	{
		return (IOperationMapping)_getReferencedElement("EnclosingOperationMappingForFault");
	}

	public void setEnclosingOperationMappingForFault(com.sap.caf.foundation.mm.cafmm.IOperationMapping enclosingFaultMapping)
	{
		if (enclosingFaultMapping == null) return;

		// A fault mapping is one of many on its operation mapping, so this mapping is appended to
		// the parent's Faults list, while the In and Out setters below replace a single slot on
		// the parent.
		_setReferencedElement("EnclosingOperationMappingForFault", enclosingFaultMapping);

		IDataAccessObject dao = ((AbstractElement)enclosingFaultMapping).getDAO();
        if (dao instanceof DataAccessObject)
        {
            ((DataAccessObject)dao)._addReferencedElement("Faults", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
	}

	public com.sap.caf.foundation.mm.cafmm.IOperationMapping getEnclosingOperationMappingForIn()
	{
		return (IOperationMapping)_getReferencedElement("EnclosingOperationMappingForIn");
	}

	public void setEnclosingOperationMappingForIn(com.sap.caf.foundation.mm.cafmm.IOperationMapping enclosingInputMapping)
	{
		if (enclosingInputMapping == null) return;

		// Mirrors DAO_OperationMapping.setInputMessageMapping, which writes these two keys the
		// other way round, so calling either side yields both links.
		_setReferencedElement("EnclosingOperationMappingForIn", enclosingInputMapping);

		IDataAccessObject dao = ((AbstractElement)enclosingInputMapping).getDAO();
        if (dao instanceof DataAccessObject)
        {
            ((DataAccessObject)dao)._setReferencedElement("InputMessageMapping", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
	}

	public com.sap.caf.foundation.mm.cafmm.IOperationMapping getEnclosingOperationMappingForOut()
	{
		return (IOperationMapping)_getReferencedElement("EnclosingOperationMappingForOut");
	}

	public void setEnclosingOperationMappingForOut(com.sap.caf.foundation.mm.cafmm.IOperationMapping enclosingOutMapping)
	{
		if (enclosingOutMapping == null) return;

		// Mirrors DAO_OperationMapping.setOutputMessageMapping with the keys
		// EnclosingOperationMappingForOut and OutputMessageMapping.
		_setReferencedElement("EnclosingOperationMappingForOut", enclosingOutMapping);

		IDataAccessObject dao = ((AbstractElement)enclosingOutMapping).getDAO();
        if (dao instanceof DataAccessObject)
        {
            ((DataAccessObject)dao)._setReferencedElement("OutputMessageMapping", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
	}

	public com.sap.caf.foundation.mm.coremm.IOperationMessage getSourceArguments()
	{
		return (IOperationMessage)_getReferencedElement("SourceArguments");
	}

	public void setSourceArguments(
			com.sap.caf.foundation.mm.coremm.IOperationMessage sourceMessage)
	{
		if (sourceMessage == null) return;

		// Source and target messages are linked one way only; no reverse reference is written into
		// the IOperationMessage.
		_setReferencedElement("SourceArguments", sourceMessage);
	}

	public com.sap.caf.foundation.mm.coremm.IOperationMessage getTargetArguments()
	{
		return (IOperationMessage)_getReferencedElement("TargetArguments");
	}

	public void setTargetArguments(
			com.sap.caf.foundation.mm.coremm.IOperationMessage targetMessage)
	{
		if (targetMessage == null) return;

		// Like setSourceArguments, a null message leaves the current target link unchanged.
		_setReferencedElement("TargetArguments", targetMessage);
	}

	public com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule createAttributeMappingRule() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule createCollectionMappingRule() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.cafmm.IConstantMappingRule createConstantMappingRule() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule createCustomCodedMappingRule() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.cafmm.IMappingRule createMappingRule() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule createOrdinaryMappingRule() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

}
