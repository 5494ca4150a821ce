/*
 * Wraps a repository JavaTypeReferenceAspect element and caches its Java name in a field.
 * readAttributes chains to the superclass before copying the name, setJavaName writes the field
 * and the element in one step, and getJavaName returns just the field. New elements are created
 * through the Cafmm package found on the connection's repository. An existing element can instead
 * be passed to the two-argument constructor, which leaves setup to the superclass.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.JavaTypeReferenceAspect;

public abstract class AbstractJavaTypeReferenceAspectDefaultDAO extends
		TypeReferenceAspectCustomDAO implements IJavaTypeReferenceAspectDAO {

	protected String JavaName;

	private JavaTypeReferenceAspect getMMRInstance() {

		return (JavaTypeReferenceAspect) this.mmrInstance;
	}

	protected void readAttributes() {

		super.readAttributes();
		JavaTypeReferenceAspect element = this.getMMRInstance();
		this.JavaName = element.getJavaName();
	}

	protected AbstractJavaTypeReferenceAspectDefaultDAO() {

		super();
	}

	public AbstractJavaTypeReferenceAspectDefaultDAO(IModel model) {

		this.model = model;
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage package_ = (CafmmPackage) getConnection().getRepository()
				.selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
		this.mmrInstance = package_.getJavaTypeReferenceAspect()
				.createJavaTypeReferenceAspect();
		this.readAttributes();
	}

	public AbstractJavaTypeReferenceAspectDefaultDAO(IModel model,
			JavaTypeReferenceAspect mmrInstance) {

		super(model, mmrInstance);
	}

	public String getJavaName() {

		return this.JavaName;
	}

	public void setJavaName(String javaName) {

		this.JavaName = javaName;
		// Writing through to the element keeps the repository value equal to the cached name that
		// getJavaName returns.
		this.getMMRInstance().setJavaName(javaName);
	}
}
