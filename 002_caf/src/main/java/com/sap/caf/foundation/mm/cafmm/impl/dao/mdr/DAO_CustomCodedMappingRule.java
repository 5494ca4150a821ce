/*
 * Stores a custom coded mapping rule: MethodName and ParameterNames as plain strings, one
 * MethodImplementation reference and a collection of SourceAttributesPaths. Setting the
 * implementation or adding a source path also writes the opposite end on the target when its DAO
 * is a DataAccessObject, pointing it back at a wrapped DAO of this rule. Removal, clearing and
 * both create methods throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO;

import java.util.Collection;

public class DAO_CustomCodedMappingRule extends DAO_MappingRule implements ICustomCodedMappingRuleDAO {
	private static final long serialVersionUID = 1L;

	public DAO_CustomCodedMappingRule(IModel model) {
		super(model);
	}

	public String getMethodName() {
		return _getAttribute("MethodName");
	}

	public void setMethodName(String value) {
		_setAttribute("MethodName", value);
	}

	/**
	 * ParameterNames is one string; this DAO stores and returns it unchanged, without splitting it
	 * into separate names.
	 */
	public String getParameterNames() {
		return _getAttribute("ParameterNames");
	}

	public void setParameterNames(String value) {
		_setAttribute("ParameterNames", value);
	}

	public IPlatformSpecifics getMethodImplementation() {
		return (IPlatformSpecifics)_getReferencedElement("MethodImplementation");
	}

	/**
	 * A null argument returns without writing. Otherwise the implementation's
	 * EnclosingCustomCodedMappingRule is set through the raw setter, linking it back to this rule
	 * without running any setter on the implementation's side.
	 */
	public void setMethodImplementation(IPlatformSpecifics referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_setReferencedElement("MethodImplementation", referencedInstance);

		// keep the opposite end of the association in sync
		IDataAccessObject referencedDao = ((AbstractElement)referencedInstance).getDAO();
		if (referencedDao instanceof DataAccessObject) {
			((DataAccessObject)referencedDao)._setReferencedElement("EnclosingCustomCodedMappingRule",
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public Collection getSourceAttributesPaths() {
		return _getReferencedElements("SourceAttributesPaths");
	}

	/**
	 * Each added path gets its single CustomCodedMappingRule reference set to this rule, so the
	 * rule holds many paths while each path names one rule.
	 */
	public void addToSourceAttributesPaths(ITypeReferencePath referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_addReferencedElement("SourceAttributesPaths", referencedInstance);

		// keep the opposite end of the association in sync
		IDataAccessObject referencedDao = ((AbstractElement)referencedInstance).getDAO();
		// Without a DataAccessObject behind the path, only this rule's list is updated and the
		// path gets no back reference.
		if (referencedDao instanceof DataAccessObject) {
			((DataAccessObject)referencedDao)._setReferencedElement("CustomCodedMappingRule",
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public Status removeFromSourceAttributesPaths(ITypeReferencePath arg0) {
		throw new UnsupportedOperationException();
	}

	public Status clearSourceAttributesPaths() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ITypeReferencePath createTypeReferencePath() {
		throw new UnsupportedOperationException();
	}

	public IPlatformSpecifics createPlatformSpecifics() {
		throw new UnsupportedOperationException();
	}
}
