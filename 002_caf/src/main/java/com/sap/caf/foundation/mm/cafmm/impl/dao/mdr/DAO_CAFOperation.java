/*
 * Stores the CAF-specific settings of an operation on top of DAO_Operation. These are three flags,
 * a transaction type, an operation type, a custom-code element, an internal mapping, and separate
 * input and output collections of attribute-argument relations. Values are kept as text attributes
 * or named references and are converted on each access. Setting or adding a reference also writes
 * a back reference on the target with _setReferencedElement when its DAO is an mdr
 * DataAccessObject, using a distinct name for each role. Create, remove and clear methods throw
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.ITransactionType;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.OperationType;
import com.sap.caf.foundation.mm.cafmm.impl.TransactionType;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Operation;

public class DAO_CAFOperation extends DAO_Operation implements
		ICAFOperationDAO {

	/**
	 * Serializable ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Adds no fields of its own. Every value below is read from and written to the superclass's
	 * attribute store.
	 */
	public DAO_CAFOperation(com.sap.caf.foundation.mfw.IModel currentModel) {
		super(currentModel);
	}

	public boolean isImplemented() {
		// A missing attribute reads false. Boolean.parseBoolean returns true only for "true" in
		// any case, so "TRUE" reads true while "1" reads false. The isObeyPermissions and
		// isReadonly getters follow the same rule.
		String attributeValue = _getAttribute("Implemented");
		return attributeValue != null ? Boolean.parseBoolean(attributeValue)
				: false;
	}

	public void setImplemented(boolean value) {
		// Writes "true" or "false", which the getter maps back exactly.
		_setAttribute("Implemented", String.valueOf(value));
	}

	public boolean isObeyPermissions() {
		String attributeValue = _getAttribute("ObeyPermissions");
		return attributeValue != null ? Boolean.parseBoolean(attributeValue)
				: false;
	}

	public void setObeyPermissions(boolean value) {
		_setAttribute("ObeyPermissions", String.valueOf(value));
	}

	public boolean isReadonly() {
		String attributeValue = _getAttribute("Readonly");
		return attributeValue != null ? Boolean.parseBoolean(attributeValue)
				: false;
	}

	public void setReadonly(boolean value) {
		_setAttribute("Readonly", String.valueOf(value));
	}

	public ITransactionType getTransactionType() {
		// Returns null when nothing is stored. Otherwise TransactionType.forName converts the
		// stored text.
		String attributeValue = _getAttribute("TransactionType");
		return attributeValue != null ? TransactionType.forName(attributeValue)
				: null;
	}

	public void setTransactionType(ITransactionType value) {
		// Stored as the toString() text that getTransactionType passes to TransactionType.forName.
		// A null value is passed on to _setAttribute as null.
		_setAttribute("TransactionType", value != null ? value.toString()
				: null);
	}

	public IOperationType getType() {
		// Same pattern as getTransactionType, but the text is converted by OperationType.forName.
		String attributeValue = _getAttribute("Type");
		return attributeValue != null ? OperationType.forName(attributeValue)
				: null;
	}

	public void setType(IOperationType value) {
		_setAttribute("Type", value != null ? value.toString() : null);
	}

	public IPlatformSpecifics getCustomCode() {
		// The stored element is cast, so an element of another type under CustomCode raises
		// ClassCastException.
		return (IPlatformSpecifics) _getReferencedElement("CustomCode");
	}

	public IPlatformSpecifics createPlatformSpecifics() {
		throw new UnsupportedOperationException();
	}

	public void setCustomCode(IPlatformSpecifics referencedElement) {
		// Null returns at once, leaving the stored CustomCode unchanged.
		if (referencedElement == null)
			return;
		_setReferencedElement("CustomCode", referencedElement);

		IDataAccessObject referencedElementDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedElement)
				.getDAO();
		// The custom-code element's DAO receives the back reference Operation, which holds this
		// DAO wrapped by the model's DAO factory.
		if (referencedElementDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) referencedElementDAO)
					._setReferencedElement("Operation",
							model.getModelPersistencyProvider().getDAOFactory()
									.wrapDAOInstance(model, this));
		}
	}

	public java.util.Collection getInputRelations() {
		// Raw Collection of the relations stored under InputRelations. Output relations are kept
		// separately under OutputRelations.
		return _getReferencedElements("InputRelations");
	}

	public IAttributeArgumentRelation createAttributeArgumentRelation() {
		throw new UnsupportedOperationException();
	}

	public void addToInputRelations(
			IAttributeArgumentRelation referencedElementsElement) {
		// A null relation is ignored.
		if (referencedElementsElement == null)
			return;
		// The forward link is stored before the cast below. If the relation is not an
		// AbstractElement, this link remains without its back link.
		_addReferencedElement("InputRelations", referencedElementsElement);

		IDataAccessObject referencedElementsElementDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedElementsElement)
				.getDAO();
		// An input relation's back reference is named EnclosingOperationForIn. An output relation
		// uses EnclosingOperationForOut instead, so the relation side can tell which role links it
		// to this operation.
		if (referencedElementsElementDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) referencedElementsElementDAO)
					._setReferencedElement(
							"EnclosingOperationForIn",
							model.getModelPersistencyProvider().getDAOFactory()
									.wrapDAOInstance(model, this));
		}
	}

	public com.sap.caf.foundation.common.status.Status removeFromInputRelations(
			IAttributeArgumentRelation referencedElementsElement) {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearInputRelations() {
		throw new UnsupportedOperationException();
	}

	public IOperationMapping getInternalMapping() {
		return (IOperationMapping) _getReferencedElement("InternalMapping");
	}

	public IOperationMapping createOperationMapping() {
		throw new UnsupportedOperationException();
	}

	public void setInternalMapping(IOperationMapping referencedElement) {
		// Null leaves the stored InternalMapping unchanged.
		if (referencedElement == null)
			return;
		_setReferencedElement("InternalMapping", referencedElement);

		IDataAccessObject referencedElementDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedElement)
				.getDAO();
		// The mapping's back reference is InternalMappingHostOperation. It is written only when
		// the mapping's DAO is an mdr DataAccessObject.
		if (referencedElementDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) referencedElementDAO)
					._setReferencedElement(
							"InternalMappingHostOperation",
							model.getModelPersistencyProvider().getDAOFactory()
									.wrapDAOInstance(model, this));
		}
	}

	public java.util.Collection getOutputRelations() {
		return _getReferencedElements("OutputRelations");
	}

	public void addToOutputRelations(
			IAttributeArgumentRelation referencedElementsElement) {
		// A null relation is ignored. As in addToInputRelations, the forward link is stored before
		// the cast and back link.
		if (referencedElementsElement == null)
			return;
		_addReferencedElement("OutputRelations", referencedElementsElement);

		IDataAccessObject referencedElementsElementDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedElementsElement)
				.getDAO();
		// Output relations point back through EnclosingOperationForOut, the counterpart of
		// EnclosingOperationForIn for inputs.
		if (referencedElementsElementDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) referencedElementsElementDAO)
					._setReferencedElement(
							"EnclosingOperationForOut",
							model.getModelPersistencyProvider().getDAOFactory()
									.wrapDAOInstance(model, this));
		}
	}

	public com.sap.caf.foundation.common.status.Status removeFromOutputRelations(
			IAttributeArgumentRelation referencedElementsElement) {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearOutputRelations() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Each create override below throws UnsupportedOperationException.
	 */
	@Override
	public IApplicationServiceInterface createApplicationServiceInterface() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IBONodeCAFInterface createBONodeCAFInterface() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IConfiguration createConfiguration() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IExternalServiceProxyInterface createExternalServiceProxyInterface() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IJavaOperationAspect createJavaOperationAspect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IOperationMessage createOperationMessage() {
		throw new UnsupportedOperationException();
	}
}
