/*
 * Keeps a business-object node association's data as named string attributes and named references,
 * reading and writing them through the _getAttribute/_setAttribute and
 * _getReferencedElement/_setReferencedElement helpers inherited from DAO_Association. The getters
 * turn the stored text back into typed values: the classification through
 * AssociationClassification.forName, the create flag through Boolean.parseBoolean, and the prefix
 * as plain text. The three reference setters return early on null, so these setters can replace a
 * reference but never clear it. Every create method throws UnsupportedOperationException, so no
 * nested element can be built under this association.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;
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
import com.sap.caf.foundation.mm.coremm.impl.AssociationClassification;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeAssociationDAO;

/**
 * Only the attribute and reference accessors do real work; all state sits in the superclass and
 * the model passed to it, and the class adds no fields beyond the serial version.
 */
public class DAO_BONodeAssociation extends DAO_Association implements
		IBONodeAssociationDAO {

	private static final long serialVersionUID = 1;

	public DAO_BONodeAssociation(IModel model) {
		// The model goes straight to DAO_Association, which the attribute and reference helpers
		// below rely on.
		super(model);
	}

	// Attribute access methods
	
	public IAssociationClassification getClassification() {
		// setClassification stores value.toString(), so reading it back depends on forName
		// accepting that text; an absent attribute gives null without calling forName.
		String value = _getAttribute("Classification");
		return value!=null ? AssociationClassification.forName(value) : null;
	}
	
	public void setClassification(IAssociationClassification value) {
		// Unlike the reference setters, a null value is passed on to _setAttribute here instead of
		// being ignored.
		_setAttribute("Classification", value!=null ? value.toString() : null);
	}

	public boolean isCreateAllowed() {
		String value = _getAttribute("CreateAllowed");
		// An absent attribute reads as false, and parseBoolean returns true only for "true" in any
		// letter case, so a stored "yes" or "1" also reads as false.
		return value!=null ? Boolean.parseBoolean(value) : false;
	}
	
	public void setCreateAllowed(boolean value) {
		// Always writes "true" or "false", the two strings that parseBoolean reads back unchanged.
		_setAttribute("CreateAllowed", String.valueOf(value));
	}

	public String getDoPrefix() {
		// Returned exactly as stored, with no conversion or default.
		return _getAttribute("DoPrefix");
	}
	
	public void setDoPrefix(String value) {
		_setAttribute("DoPrefix", value);
	}

	// Reference access methods
	
	public com.sap.caf.foundation.mm.coremm.IProxy getFilterStructure() {
		// The cast is unchecked until run time, so an element of another type stored under
		// "FilterStructure" makes this throw ClassCastException.
		return (com.sap.caf.foundation.mm.coremm.IProxy) _getReferencedElement("FilterStructure");
	}
	
	public void setFilterStructure(com.sap.caf.foundation.mm.coremm.IProxy referencedInstance) {
		// a null reference leaves the current one unchanged
		if (referencedInstance==null){
			return;
		}
		_setReferencedElement("FilterStructure", referencedInstance);
	}
	public com.sap.caf.foundation.mm.coremm.IForeignKeyMap getForeignKey() {
		// Same casting rule as getFilterStructure: the element stored under "ForeignKey" must be
		// an IForeignKeyMap.
		return (com.sap.caf.foundation.mm.coremm.IForeignKeyMap) _getReferencedElement("ForeignKey");
	}
	
	public void setForeignKey(com.sap.caf.foundation.mm.coremm.IForeignKeyMap referencedInstance) {
		// a null reference leaves the current one unchanged
		if (referencedInstance==null){
			return;
		}
		_setReferencedElement("ForeignKey", referencedInstance);
	}
	public com.sap.caf.foundation.mm.coremm.IBONodeProxy getTargetProxy() {
		// The target must have been stored as an IBONodeProxy, or the cast fails at run time.
		return (com.sap.caf.foundation.mm.coremm.IBONodeProxy) _getReferencedElement("TargetProxy");
	}
	
	public void setTargetProxy(com.sap.caf.foundation.mm.coremm.IBONodeProxy referencedInstance) {
		// a null reference leaves the current one unchanged
		if (referencedInstance==null){
			return;
		}
		_setReferencedElement("TargetProxy", referencedInstance);
	}

	// Methods for creating new elements within this namespace

	public IActionOperation createActionOperation() {
		// This and every create method below only throws an UnsupportedOperationException with no
		// message, so a caller that tries to build a child element here gets an unchecked
		// exception and nothing is added.
		throw new UnsupportedOperationException();
	}

	public IApplicationServiceInterface createApplicationServiceInterface() {
		throw new UnsupportedOperationException();
	}

	public IBONodeCAFInterface createBONodeCAFInterface() {
		throw new UnsupportedOperationException();
	}

	public IBONodeEntityProxy createBONodeEntityProxy() {
		throw new UnsupportedOperationException();
	}

	public IBONodeProxy createBONodeProxy() {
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

	public IConfiguration createConfiguration() {
		throw new UnsupportedOperationException();
	}

	public IExternalServiceProxyInterface createExternalServiceProxyInterface() {
		throw new UnsupportedOperationException();
	}

	public IForeignKeyMap createForeignKeyMap() {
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

	public IProxy createProxy() {
		throw new UnsupportedOperationException();
	}

	public IQueryOperation createQueryOperation() {
		throw new UnsupportedOperationException();
	}

	public ISimpleType createSimpleType() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Creating a structure is refused like every other child type, so structures must be attached
	 * to this association by reference instead.
	 */
	public IStructure createStructure() {
		throw new UnsupportedOperationException();
	}
}
