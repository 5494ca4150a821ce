/*
 * Persists a configuration model element. It holds one reference to the element it configures and
 * an optional parent configuration, plus multi-valued lists of entries and sub-configurations,
 * each stored under a named reference slot in the inherited DAO. Every set and add method also
 * writes the inverse slot on the other object, so each link is visible from both ends: Element
 * pairs with Configurations, Entries with Configuration, and ParentConfiguration with
 * SubConfigurations. Removing, clearing and every create method throw
 * UnsupportedOperationException, so links can only be set or added, and the objects being linked
 * must already exist.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectProjection;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;

import java.util.Collection;

public class DAO_Configuration extends DAO_QualifiedName implements IConfigurationDAO {
	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Hands the model to the superclass; the setters below read the inherited model field to reach
	 * the DAO factory when they wrap this DAO for the inverse link.
	 */
	public DAO_Configuration(final IModel model) {
		super(model);
	}
	
	/**
	 * Returns the single-valued Element slot, the same slot that DAO_Element.addToConfigurations
	 * writes from the element's side.
	 */
	public IElement getElement() {
		return (IElement) _getReferencedElement("Element");
	}

	public void setElement(final IElement referencedInstance) 
	{
		// A null argument returns before any write, so it never clears an existing Element link.
		if (referencedInstance == null) {
			return;
		}		
		
		_setReferencedElement("Element", referencedInstance);	
		
		// The argument must be an AbstractElement, or this cast throws ClassCastException after
		// this side's slot has already been written.
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
		
		// The inverse link is written only when the element's DAO is a DataAccessObject; any other
		// DAO leaves a one-sided link. This DAO goes through the model's DAO factory
		// wrapDAOInstance, so the element's Configurations list receives the wrapped form rather
		// than the raw DAO.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._addReferencedElement(
					"Configurations", 
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}	
	}
	
	/**
	 * Multi-valued Entries list; DAO_Entry.setConfiguration appends to it from the entry's side.
	 */
	public Collection getEntries() {
		return _getReferencedElements("Entries");	
	}

	/**
	 * Adds the entry to Entries and then points the entry's single Configuration slot back at this
	 * configuration, mirroring DAO_Entry.setConfiguration.
	 */
	public void addToEntries(final IEntry referencedInstance) 
	{
		// Same null rule as setElement: nothing is written.
		if (referencedInstance == null) {
			return;
		}
		
		_addReferencedElement("Entries", referencedInstance);	
		
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
		
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._setReferencedElement(
					"Configuration", 
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}			
	}

	/**
	 * Entries can only be added; removing one or clearing the list throws
	 * UnsupportedOperationException.
	 */
	public Status removeFromEntries(IEntry entry) {
		throw new UnsupportedOperationException();
	}

	public Status clearEntries() {
		throw new UnsupportedOperationException();
	}
	
	public IConfiguration getParentConfiguration() {
		return (IConfiguration) _getReferencedElement("ParentConfiguration");
	}

	/**
	 * Example: A.setParentConfiguration(B) stores B in A's ParentConfiguration slot and adds
	 * wrapped A to B's SubConfigurations, which gives the same two links as
	 * B.addToSubConfigurations(A).
	 */
	public void setParentConfiguration(final IConfiguration referencedInstance) 
	{
		if (referencedInstance == null) {
			return;
		}
		
		_setReferencedElement("ParentConfiguration", referencedInstance);
		
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._addReferencedElement(
					"SubConfigurations", 
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}	
	}	
	
	/**
	 * Children of this configuration, filled either by addToSubConfigurations here or by
	 * setParentConfiguration on the child.
	 */
	public Collection getSubConfigurations() {
		return _getReferencedElements("SubConfigurations");	
	}

	public void addToSubConfigurations(final IConfiguration referencedInstance) 
	{
		if (referencedInstance == null) {
			return;
		}
		
		_addReferencedElement("SubConfigurations", referencedInstance);
		
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
		
		// Sets the child's single ParentConfiguration slot to this configuration, and only when
		// the child's DAO is a DataAccessObject.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._setReferencedElement(
					"ParentConfiguration", 
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}
	

	/**
	 * Like the entry list, sub-configurations cannot be removed or cleared through this DAO.
	 */
	public Status removeFromSubConfigurations(IConfiguration configuration) {
		throw new UnsupportedOperationException();
	}

	public Status clearSubConfigurations() {
		throw new UnsupportedOperationException();
	}

	/**
	 * All create methods throw UnsupportedOperationException. New model elements have to be
	 * obtained outside this DAO and then linked with the set and add methods above.
	 */
	public IActionOperation createActionOperation() {
		throw new UnsupportedOperationException();
	}

	public IApplicationServiceInterface createApplicationServiceInterface() {
		throw new UnsupportedOperationException();
	}

	public IBONodeCAFInterface createBONodeCAFInterface() {
		throw new UnsupportedOperationException();
	}

	public IBusinessObject createBusinessObject() {
		throw new UnsupportedOperationException();
	}

	public IBusinessObjectBase createBusinessObjectBase() {
		throw new UnsupportedOperationException();
	}

	public IBusinessObjectNode createBusinessObjectNode() {
		throw new UnsupportedOperationException();
	}

	public IBusinessObjectProjection createBusinessObjectProjection() {
		throw new UnsupportedOperationException();
	}

	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		throw new UnsupportedOperationException();
	}

	public ICAFOperation createCAFOperation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Nested configurations cannot be created here either; an existing one has to be attached with
	 * addToSubConfigurations.
	 */
	public IConfiguration createConfiguration() {
		throw new UnsupportedOperationException();
	}

	public IEntry createEntry() {
		throw new UnsupportedOperationException();
	}

	public IExternalServiceProxyInterface createExternalServiceProxyInterface() {
		throw new UnsupportedOperationException();
	}

	public IInterface createInterface() {
		throw new UnsupportedOperationException();
	}

	public IMessage createMessage() {
		throw new UnsupportedOperationException();
	}

	public IPlatformSpecifics createPlatformSpecifics() {
		throw new UnsupportedOperationException();
	}

	public IQueryOperation createQueryOperation() {
		throw new UnsupportedOperationException();
	}

	public ISimpleType createSimpleType() {
		throw new UnsupportedOperationException();
	}

	public IStructure createStructure() {
		throw new UnsupportedOperationException();
	}
	
}
