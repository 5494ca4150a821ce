/*
 * Stores the CAF-specific data of a business object node association on top of
 * DAO_BONodeAssociation. That data is a cross table name, two flags and a collection of
 * attribute-argument relations. The name is kept as raw text, the flags as "true" or "false" text,
 * and the relations as a multi-valued reference. Adding a relation also adds this association to
 * the relation's CAFBONodeAssociationChains when the relation's DAO is an mdr DataAccessObject.
 * Every create, remove and clear method throws UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectProjection;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_BONodeAssociation;

public class DAO_CAFBONodeAssociation extends DAO_BONodeAssociation implements
		ICAFBONodeAssociationDAO {

	/**
	 * Serializable ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Adds no state of its own. All values live in attributes and references handled by the
	 * superclass.
	 */
	public DAO_CAFBONodeAssociation(com.sap.caf.foundation.mfw.IModel currentModel) {
		super(currentModel);
	}

	public String getCrossTableName() {
		// Returns the stored text with no conversion and no default.
		return _getAttribute("CrossTableName");
	}

	public void setCrossTableName(String value) {
		// Stored as given. Unlike the flags, a null name is passed through to _setAttribute rather
		// than being turned into text.
		_setAttribute("CrossTableName", value);
	}

	public boolean isPropagatePermissions() {
		// A missing attribute reads false. Boolean.parseBoolean accepts only "true" in any case,
		// so "True" reads true while "1" or "yes" read false.
		String attributeValue = _getAttribute("PropagatePermissions");
		return attributeValue != null ? Boolean.parseBoolean(attributeValue)
				: false;
	}

	public void setPropagatePermissions(boolean value) {
		// Writes "true" or "false", the two texts the getter maps back exactly.
		_setAttribute("PropagatePermissions", String.valueOf(value));
	}

	public boolean isReverseMappedToTable() {
		// Same rule as isPropagatePermissions: an absent value, or any text other than "true"
		// ignoring case, gives false.
		String attributeValue = _getAttribute("ReverseMappedToTable");
		return attributeValue != null ? Boolean.parseBoolean(attributeValue)
				: false;
	}

	public void setReverseMappedToTable(boolean value) {
		_setAttribute("ReverseMappedToTable", String.valueOf(value));
	}

	public java.util.Collection getAttributeArgumentRelations() {
		// Raw Collection of whatever is stored under AttributeArgumentRelations, including
		// relations added through addToAttributeArgumentRelations.
		return _getReferencedElements("AttributeArgumentRelations");
	}

	public void addToAttributeArgumentRelations(IAttributeArgumentRelation referencedElementsElement) {
		// A null relation is skipped without recording anything.
		if (referencedElementsElement == null)
			return;
		// The forward link is stored before the cast below. If the relation is not an
		// AbstractElement, the resulting ClassCastException leaves this link stored without its
		// back link.
		_addReferencedElement("AttributeArgumentRelations", referencedElementsElement);

		IDataAccessObject referencedElementsElementDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedElementsElement).getDAO();
		// The back reference is added with _addReferencedElement under CAFBONodeAssociationChains,
		// so one relation can list several associations. A DAO that is not an mdr DataAccessObject
		// gets no back link.
		if (referencedElementsElementDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject)referencedElementsElementDAO)
			  ._addReferencedElement("CAFBONodeAssociationChains", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public com.sap.caf.foundation.common.status.Status removeFromAttributeArgumentRelations(IAttributeArgumentRelation referencedElementsElement) {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearAttributeArgumentRelations() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Each create override from here on throws UnsupportedOperationException, whatever element
	 * type it names.
	 */
	@Override
	public  IActionOperation  createActionOperation(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IApplicationServiceInterface  createApplicationServiceInterface(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IBONodeCAFInterface  createBONodeCAFInterface(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IBONodeEntityProxy  createBONodeEntityProxy(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IBONodeProxy  createBONodeProxy(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IBusinessObject  createBusinessObject(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IBusinessObjectBase  createBusinessObjectBase(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IBusinessObjectNode  createBusinessObjectNode(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IBusinessObjectProjection  createBusinessObjectProjection(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  ICAFBONodeAssociation  createCAFBONodeAssociation(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  ICAFOperation  createCAFOperation(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IConfiguration  createConfiguration(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IExternalServiceProxyInterface  createExternalServiceProxyInterface(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IForeignKeyMap  createForeignKeyMap(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IInterface  createInterface(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IMessage  createMessage(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IPlatformSpecifics  createPlatformSpecifics(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IProxy  createProxy(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IQueryOperation  createQueryOperation(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  ISimpleType  createSimpleType(){
		throw new UnsupportedOperationException();
	}
	 
	@Override
	public  IStructure  createStructure(){
		throw new UnsupportedOperationException();
	}
}
