/*
 * Wraps a repository JavaStructureAspect element and caches its fully qualified class name in a
 * field, which readAttributes loads after the superclass reads its own attributes. The setter
 * updates the field and the element together, while the getter returns only the field. The
 * one-argument constructor creates a new element in the Cafmm package selected from the
 * connection's repository and then loads the cache; the two-argument constructor passes an
 * existing element to the superclass.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaStructureAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.JavaStructureAspect;

public abstract class AbstractJavaStructureAspectDefaultDAO extends
		StructureAspectCustomDAO implements IJavaStructureAspectDAO {

	protected String FullyQualifiedClassName;

	private JavaStructureAspect getMMRInstance() {

		return (JavaStructureAspect) this.mmrInstance;
	}

	protected void readAttributes() {

		super.readAttributes();
		JavaStructureAspect element = this.getMMRInstance();
		this.FullyQualifiedClassName = element.getFullyQualifiedClassName();
	}

	protected AbstractJavaStructureAspectDefaultDAO() {

		super();
	}

	public AbstractJavaStructureAspectDefaultDAO(IModel model) {

		this.model = model;
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage package_ = (CafmmPackage) getConnection().getRepository()
				.selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
		this.mmrInstance = package_.getJavaStructureAspect()
				.createJavaStructureAspect();
		// Loads the cache from the newly created element, so the field holds whatever class name
		// the element starts with rather than staying at the Java default.
		this.readAttributes();
	}

	public AbstractJavaStructureAspectDefaultDAO(IModel model,
			JavaStructureAspect mmrInstance) {

		super(model, mmrInstance);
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
