/*
 * Holds a list of type references under References and three single links to mapping rules: an
 * attribute mapping rule, a custom-coded mapping rule, and the mapping rule for which this path is
 * the target. Adding a reference records it only on this side. Each rule setter also writes the
 * matching back link on the rule when the rule's DAO is a DataAccessObject, wrapping this DAO
 * through the model's DAO factory. Every mutator ignores null arguments. Removing, clearing,
 * swapping or moving references, and every create method, throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule;
import com.sap.caf.foundation.mm.cafmm.IConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

public class DAO_TypeReferencePath extends DAO_Traceable implements ITypeReferencePathDAO
{

    private static final long serialVersionUID = 1L;

    // ---------------- Construction -----------------------------
	public DAO_TypeReferencePath(IModel model){
		super(model);        
	}

	//--------------------------------------------------------------------------------
	//	Methods that are automatically generated from association definitions
	//--------------------------------------------------------------------------------

	//----------------------------------------------
	//	Association References
	//----------------------------------------------

	public java.util.Collection getReferences()
	{
		// Returns every non-null type reference added through addToReferences under this
		// association name.
		return _getReferencedElements("References");
	}

	public void addToReferences(com.sap.caf.foundation.mm.coremm.ITypeReference referencedInstance)
	{
	    if (referencedInstance == null) return;
	    
		// Unlike the rule setters, this writes no back link, so a type reference keeps no record
		// of the paths that contain it.
		_addReferencedElement("References", referencedInstance);
	}


	//----------------------------------------------
	//	Association AttributeMappingRule
	//----------------------------------------------

	public com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule getAttributeMappingRule()
	{
		return (com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule) _getReferencedElement("AttributeMappingRule");
	}


	/**
	 * The rule's SourceAttributePath is single-valued, so assigning this path replaces any source
	 * path the rule held before.
	 */
	public void setAttributeMappingRule(com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule referencedInstance)
	{
	    if (referencedInstance == null) return;
	    
		_setReferencedElement("AttributeMappingRule", referencedInstance);

		// Reciprocal reference handling
		IDataAccessObject referencedDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedInstance).getDAO();
		// The argument must be an AbstractElement for the cast above. When its DAO is of another
		// kind, the back link is skipped and the association is recorded only on this path.
		if (referencedDAO instanceof DataAccessObject) {
				((DataAccessObject) referencedDAO)._setReferencedElement("SourceAttributePath", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model,this));
		}
	}

	//----------------------------------------------
	//	Association CustomCodedMappingRule
	//----------------------------------------------

	public com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule getCustomCodedMappingRule()
	{
		return (com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule) _getReferencedElement("CustomCodedMappingRule");
	}


	/**
	 * Several paths can feed one custom-coded rule. The rule side is a collection, so this path is
	 * appended to the rule's SourceAttributesPaths instead of replacing an earlier one.
	 */
	public void setCustomCodedMappingRule(com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule referencedInstance)
	{
	    if (referencedInstance == null) return;
	    
		_setReferencedElement("CustomCodedMappingRule", referencedInstance);

		// Reciprocal collection reference handling
		IDataAccessObject referencedDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedInstance).getDAO();
		if (referencedDAO instanceof DataAccessObject) {
				((DataAccessObject) referencedDAO)._addReferencedElement("SourceAttributesPaths", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model,this));
		}
	}

	//----------------------------------------------
	//	Association TargetAttributePathMappingRule
	//----------------------------------------------

	public com.sap.caf.foundation.mm.cafmm.IMappingRule getTargetAttributePathMappingRule()
	{
		return (com.sap.caf.foundation.mm.cafmm.IMappingRule) _getReferencedElement("TargetAttributePathMappingRule");
	}


	/**
	 * Accepts any IMappingRule. The rule keeps one TargetAttributePath, while this path remembers
	 * only the last rule passed here as its target rule.
	 */
	public void setTargetAttributePathMappingRule(com.sap.caf.foundation.mm.cafmm.IMappingRule referencedInstance)
	{
	    if (referencedInstance == null) return;
	    
		_setReferencedElement("TargetAttributePathMappingRule", referencedInstance);

		// Reciprocal reference handling
		IDataAccessObject referencedDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedInstance).getDAO();
		// The back link is written only for a DataAccessObject-backed rule; with any other DAO,
		// only this side is updated.
		if (referencedDAO instanceof DataAccessObject) {
				((DataAccessObject) referencedDAO)._setReferencedElement("TargetAttributePath", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model,this));
		}
	}

	//--------------------------------------------------------------------------------
	//	Methods that are intentionally not implemented
	//--------------------------------------------------------------------------------
	
	public com.sap.caf.foundation.common.status.Status removeFromReferences(com.sap.caf.foundation.mm.coremm.ITypeReference referencedInstance)
	{
		// Removal and clearing both throw, so the References list can only grow through this DAO.
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearReferences()
	{
		throw new UnsupportedOperationException();
	}


	/**
	 * Both indices go unused because the method throws at once, so the References list cannot be
	 * reordered through this DAO.
	 */
	public void swapReferences(int i, int j)
	{
		throw new UnsupportedOperationException();
	}

	public void moveReferences(int from, int to)
	{
		throw new UnsupportedOperationException();
	}
	
	/**
	 * All create methods below throw, so attributes and mapping rules linked here must be built
	 * elsewhere and passed to the setters.
	 */
	public IAttribute createAttribute()
	{
		throw new UnsupportedOperationException();
	}

	public IAttributeMappingRule createAttributeMappingRule()
	{
		throw new UnsupportedOperationException();
	}

	public ICollectionMappingRule createCollectionMappingRule()
	{
		throw new UnsupportedOperationException();
	}

	public IConstantMappingRule createConstantMappingRule()
	{
		throw new UnsupportedOperationException();
	}

	public ICustomCodedMappingRule createCustomCodedMappingRule()
	{
		throw new UnsupportedOperationException();
	}	
	
	public IOrdinaryMappingRule createOrdinaryMappingRule()
	{
		throw new UnsupportedOperationException();
	}

}
