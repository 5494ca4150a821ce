/*
 * Holds a foreign key map's two qualified-name references, the foreign key and the target key, as
 * lazily loaded wrappers around the repository ForeignKeyMap. Each getter loads its wrapper once
 * under a lock on the connection. Each setter writes the repository link first, then the cache and
 * its flag, while each internalSet method changes only the cache. The model-only constructor
 * creates a new ForeignKeyMap in the repository.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.IForeignKeyMapDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.ForeignKeyMap;
import com.sap.coremm.QualifiedName;

public abstract class AbstractForeignKeyMapDefaultDAO extends
		TraceableCustomDAO implements IForeignKeyMapDAO {

	private ForeignKeyMap getMMRInstance() {
		return (ForeignKeyMap) mmrInstance;
	}

	// initialize all attributes with the values from the mmr instance
	@Override
	protected void readAttributes() {
		super.readAttributes();
		ForeignKeyMap element = getMMRInstance();
	}

	protected AbstractForeignKeyMapDefaultDAO() {
	}

	// creates a new mmr object in the repository
	public AbstractForeignKeyMapDefaultDAO(final IModel model) {
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		// Creates the repository object through the package found by its MOF qualified name, then
		// caches the inherited attributes.
		CoremmPackage mmPackage = (CoremmPackage) getConnection()
				.getRepository().selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = mmPackage.getForeignKeyMap().createForeignKeyMap();
		readAttributes();
	}

	public AbstractForeignKeyMapDefaultDAO(final IModel model,
			final ForeignKeyMap mmrObject) {
		super(model, mmrObject);
	}

	// attribute,association and composition declarations
	protected IQualifiedName ForeignKeyQName;
	/**
	 * Each volatile flag pairs with the double-checked lock in its getter, so a loaded reference
	 * is visible to other threads.
	 */
	protected volatile boolean ForeignKeyQNameInitialized = false;
	protected IQualifiedName TargetKeyQName;
	protected volatile boolean TargetKeyQNameInitialized = false;

	public IQualifiedName getForeignKeyQName() {
		// The second check inside the lock stops two threads that both saw false from loading
		// twice.
		if (!ForeignKeyQNameInitialized) {
			synchronized (getConnection()) {
				if (!ForeignKeyQNameInitialized)
					initializeForeignKeyQName();
			}
		}
		return ForeignKeyQName;
	}
	public void setForeignKeyQName(final IQualifiedName foreignKeyQName) {
		// A non-null argument must be a DAO-attached wrapper over a repository QualifiedName; null
		// unlinks the repository side and caches null.
		if (foreignKeyQName != null) {
			QualifiedName mmrArg = (QualifiedName) ((IDAOAttachable) foreignKeyQName)
					.getDataInstance();
			getMMRInstance().setForeignKeyQname(mmrArg);
		} else {
			getMMRInstance().setForeignKeyQname(null);
		}
		ForeignKeyQName = foreignKeyQName;
		// Marking the value loaded stops the getter from replacing it with a fresh wrapper read
		// from the repository.
		ForeignKeyQNameInitialized = true;
	}
	/**
	 * Only the cache changes; the repository link stays as it is.
	 */
	public void internalSetForeignKeyQName(
			final IQualifiedName foreignKeyQName) {
		ForeignKeyQName = foreignKeyQName;
		ForeignKeyQNameInitialized = true;
	}

	public IQualifiedName getTargetKeyQName() {
		if (!TargetKeyQNameInitialized) {
			synchronized (getConnection()) {
				if (!TargetKeyQNameInitialized)
					initializeTargetKeyQName();
			}
		}
		return TargetKeyQName;
	}
	/**
	 * Same steps as setForeignKeyQName, applied to the target key.
	 */
	public void setTargetKeyQName(final IQualifiedName targetKeyQName) {
		if (targetKeyQName != null) {
			QualifiedName mmrArg = (QualifiedName) ((IDAOAttachable) targetKeyQName)
					.getDataInstance();
			getMMRInstance().setTargetKeyQname(mmrArg);
		} else {
			getMMRInstance().setTargetKeyQname(null);
		}
		TargetKeyQName = targetKeyQName;
		TargetKeyQNameInitialized = true;
	}
	public void internalSetTargetKeyQName(final IQualifiedName targetKeyQName) {
		TargetKeyQName = targetKeyQName;
		TargetKeyQNameInitialized = true;
	}

	/**
	 * Wraps the repository reference in a new DAO and model object; it is called only under the
	 * connection lock.
	 */
	private void initializeForeignKeyQName() {
		ForeignKeyQName = ModelFactory.createQualifiedName(model,
				daoFactory.createQualifiedNameDAO(model,
						getMMRInstance().getForeignKeyQname()));
		ForeignKeyQNameInitialized = true;
	}
	private void initializeTargetKeyQName() {
		TargetKeyQName = ModelFactory.createQualifiedName(model,
				daoFactory.createQualifiedNameDAO(model,
						getMMRInstance().getTargetKeyQname()));
		TargetKeyQNameInitialized = true;
	}

}
