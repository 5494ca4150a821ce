/*
 * Keeps an operation mapping's settings and links in the string-keyed attribute and reference
 * slots inherited from DAO_Traceable. The two ignore flags and the maximum message depth are
 * stored as text and parsed on every read, so an absent value reads as false or 0. Links to input,
 * output and fault message mappings and to the internal host operation also write the reverse link
 * into the other element's DAO when it is a DataAccessObject, using the keys DAO_MessageMapping
 * uses from its side. The external host operation is linked one way only, and null arguments to
 * reference setters and adders are ignored.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

/**
 * The model DAO implementation for interface IOperationMapping
 * 
 */
public class DAO_OperationMapping extends DAO_Traceable implements IOperationMappingDAO 
{
	private static final long serialVersionUID = 1L;

	public DAO_OperationMapping(IModel modelInstance) 
	{
		super(modelInstance);
	}

	public boolean isIgnoreMinMaxOccursConstraints()
	{
		String ret = (String)_getAttribute("IgnoreMinMaxOccursConstraints");
		// Boolean.parseBoolean gives true only for "true" in any letter case, so a stored "yes" or
		// "1" reads as false, the same as an absent value.
		return ret != null ? Boolean.parseBoolean(ret) : false;
	}

	public void setIgnoreMinMaxOccursConstraints(boolean ignore)
	{
		// String.valueOf stores "true" or "false", the forms the getter parses back.
		_setAttribute("IgnoreMinMaxOccursConstraints", String.valueOf(ignore));
	}

	public boolean isIgnoreTypeConstraints()
	{
		String ret = (String)_getAttribute("IgnoreTypeConstraints");
		return ret != null ? Boolean.parseBoolean(ret) : false; 
	}

	public void setIgnoreTypeConstraints(boolean ignore)
	{
		_setAttribute("IgnoreTypeConstraints", String.valueOf(ignore));
	}

	public int getMaxMessageDepth()
	{
		String ret = (String)_getAttribute("MaxMessageDepth");
		// Integer.parseInt throws NumberFormatException if the stored text is not a decimal int;
		// setMaxMessageDepth(5) stores "5", which reads back as 5.
		return ret != null ? Integer.parseInt(ret) : 0; 
	}

	public void setMaxMessageDepth(int maxMessageDepth)
	{
		_setAttribute("MaxMessageDepth", String.valueOf(maxMessageDepth));
	}

	public com.sap.caf.foundation.mm.cafmm.ICAFOperation getExternalMappingHostOperation()
	{
		return (ICAFOperation)_getReferencedElement("ExternalMappingHostOperation");
	}

	public void setExternalMappingHostOperation(
			com.sap.caf.foundation.mm.cafmm.ICAFOperation externalMappingHostOperation)
	{
		if (externalMappingHostOperation == null) return;

		// Unlike the internal host operation, the external one receives no reverse link.
		_setReferencedElement("ExternalMappingHostOperation", externalMappingHostOperation);
	}

	public java.util.Collection getFaults()
	{
		return _getReferencedElements("Faults");
	}

	public void addToFaults (com.sap.caf.foundation.mm.cafmm.IMessageMapping fault)
	{	
		if (fault == null) return;
		
		// Faults is a list, so each call appends; the fault in turn gets this mapping in its
		// single EnclosingOperationMappingForFault slot.
		_addReferencedElement("Faults", fault);	
		
		// The cast throws ClassCastException for a fault that is not an AbstractElement, after it
		// has already been appended above.
		IDataAccessObject dao = ((AbstractElement)fault).getDAO();		
		if (dao instanceof DataAccessObject)
		{
	        ((DataAccessObject)dao)._setReferencedElement ("EnclosingOperationMappingForFault", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
	    }
	}

	public com.sap.caf.foundation.common.status.Status removeFromFaults(com.sap.caf.foundation.mm.cafmm.IMessageMapping fault)
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearFaults() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.cafmm.IMessageMapping getInputMessageMapping()
	{
		return (IMessageMapping)_getReferencedElement("InputMessageMapping");
	}

	public void setInputMessageMapping(
			com.sap.caf.foundation.mm.cafmm.IMessageMapping inputMessageMapping)
	{
		if (inputMessageMapping == null) return;

		// Together with DAO_MessageMapping.setEnclosingOperationMappingForIn this keeps
		// InputMessageMapping and EnclosingOperationMappingForIn pointing at each other whichever
		// side is set.
		_setReferencedElement("InputMessageMapping", inputMessageMapping);

		IDataAccessObject dao = ((AbstractElement)inputMessageMapping).getDAO();
        if (dao instanceof DataAccessObject)
        {
            ((DataAccessObject)dao)._setReferencedElement("EnclosingOperationMappingForIn", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
	}

	public com.sap.caf.foundation.mm.cafmm.ICAFOperation getInternalMappingHostOperation()
	{
		return (ICAFOperation)_getReferencedElement("InternalMappingHostOperation");
	}

	public void setInternalMappingHostOperation(
			com.sap.caf.foundation.mm.cafmm.ICAFOperation internalMappingHostOperation)
	{
		if (internalMappingHostOperation == null) return;

		// The host operation's DAO receives this mapping under InternalMapping, the only reverse
		// key this class writes into an operation.
		_setReferencedElement("InternalMappingHostOperation", internalMappingHostOperation);

		IDataAccessObject dao = ((AbstractElement)internalMappingHostOperation).getDAO();
        if (dao instanceof DataAccessObject)
        {
            ((DataAccessObject)dao)._setReferencedElement("InternalMapping", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
	}

	public com.sap.caf.foundation.mm.cafmm.IMessageMapping getOutputMessageMapping()
	{
		return (IMessageMapping)_getReferencedElement("OutputMessageMapping");
	}

	public void setOutputMessageMapping(
			com.sap.caf.foundation.mm.cafmm.IMessageMapping outputMessageMapping)
	{
		if (outputMessageMapping == null) return;

		// Paired with DAO_MessageMapping.setEnclosingOperationMappingForOut through the keys
		// OutputMessageMapping and EnclosingOperationMappingForOut.
		_setReferencedElement("OutputMessageMapping", outputMessageMapping);

		IDataAccessObject dao = ((AbstractElement)outputMessageMapping).getDAO();
        if (dao instanceof DataAccessObject)
        {
            ((DataAccessObject)dao)._setReferencedElement("EnclosingOperationMappingForOut", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
	}

	public com.sap.caf.foundation.mm.cafmm.IMessageMapping createMessageMapping() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

}
