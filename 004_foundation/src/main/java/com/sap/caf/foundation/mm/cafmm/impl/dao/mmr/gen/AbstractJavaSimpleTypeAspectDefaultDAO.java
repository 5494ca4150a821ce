/*
 * Wraps a repository JavaSimpleTypeAspect element and keeps a cached copy of its array flag and
 * fully qualified class name in fields. readAttributes fills the cache from the element after the
 * superclass has read its own attributes. Each setter writes both the field and the element, so
 * the two stay in step, while the getters return only the cached fields. The one-argument
 * constructor selects the Cafmm package from the connection's repository, creates a fresh element
 * there and then reads it; the two-argument constructor hands an existing element to the
 * superclass.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.JavaSimpleTypeAspect;

public abstract class AbstractJavaSimpleTypeAspectDefaultDAO extends
		SimpleTypeAspectCustomDAO implements IJavaSimpleTypeAspectDAO {

	protected boolean Array;
	protected String FullyQualifiedClassName;

	private JavaSimpleTypeAspect getMMRInstance() {

		// The cast assumes a constructor set mmrInstance to a JavaSimpleTypeAspect; any other type
		// throws ClassCastException here and in every method that calls this.
		return (JavaSimpleTypeAspect) this.mmrInstance;
	}

	protected void readAttributes() {

		super.readAttributes();
		JavaSimpleTypeAspect element = this.getMMRInstance();
		this.Array = element.isArray();
		this.FullyQualifiedClassName = element.getFullyQualifiedClassName();
	}

	protected AbstractJavaSimpleTypeAspectDefaultDAO() {

		super();
	}

	public AbstractJavaSimpleTypeAspectDefaultDAO(IModel model) {

		this.model = model;
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage package_ = (CafmmPackage) getConnection().getRepository()
				.selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
		this.mmrInstance = package_.getJavaSimpleTypeAspect()
				.createJavaSimpleTypeAspect();
		this.readAttributes();
	}

	public AbstractJavaSimpleTypeAspectDefaultDAO(IModel model,
			JavaSimpleTypeAspect mmrInstance) {

		super(model, mmrInstance);
	}

	public boolean isArray() {

		return this.Array;
	}

	public void setArray(boolean array) {

		this.Array = array;
		this.getMMRInstance().setArray(array);
	}

	public String getFullyQualifiedClassName() {

		return this.FullyQualifiedClassName;
	}

	public void setFullyQualifiedClassName(String fullyQualifiedClassName) {

		this.FullyQualifiedClassName = fullyQualifiedClassName;
		this.getMMRInstance().setFullyQualifiedClassName(
				fullyQualifiedClassName);
	}
}
