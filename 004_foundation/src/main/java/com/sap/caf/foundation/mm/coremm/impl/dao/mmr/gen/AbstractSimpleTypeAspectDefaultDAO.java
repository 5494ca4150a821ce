/*
 * Keeps a simple type aspect's link to its enclosing simple type in two places: a cached wrapper
 * field and the repository object held in mmrInstance. The getter builds the wrapper lazily from
 * the repository link, under a lock on the connection. The setter first removes a wrapper of this
 * aspect from the old simple type's aspect list, then adds one to the new type's list, moves the
 * repository link and caches the new value last. internalSetEnclosingSimpleType changes only the
 * cache; the simple type DAO uses it to set or clear this back reference from its own add, remove
 * and clear operations.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;

/**
 * <p/>
 * Abstract default implementation of DAO methods: SimpleTypeAspect
 * <p/>
 * 
 */
public abstract class AbstractSimpleTypeAspectDefaultDAO extends
		com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AspectCustomDAO
		implements com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO {

	/**
	 * Casts the inherited mmrInstance field; it throws ClassCastException if that field holds a
	 * repository object of another type.
	 */
	private com.sap.coremm.SimpleTypeAspect getMMRInstance() {
		return (com.sap.coremm.SimpleTypeAspect) mmrInstance;
	}

	@Override
	protected void readAttributes() {
		super.readAttributes();
		getMMRInstance();
	}

	protected AbstractSimpleTypeAspectDefaultDAO() {
	}

	/**
	 * Constructor
	 * 
	 * @param model
	 *            IModel
	 */
	public AbstractSimpleTypeAspectDefaultDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		// Only model and daoFactory are set here; unlike the simple type DAO, no repository object
		// is created and readAttributes is not called.
		this.model = model;
		daoFactory = (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
	}

	public AbstractSimpleTypeAspectDefaultDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.SimpleTypeAspect mmrInstance) {
		super(model, mmrInstance);
	}

	// implementation of EnclosingSimpleType

	protected volatile boolean EnclosingSimpleTypeInitialized = false;

	protected com.sap.caf.foundation.mm.coremm.ISimpleType EnclosingSimpleType;

	/**
	 * Implementation of the EnclosingSimpleType role
	 * <p/>
	 * Initialises the EnclosingSimpleType.
	 * 
	 * @model type="com.sap.caf.foundation.mm.coremm.ISimpleType"
	 */
	public com.sap.caf.foundation.mm.coremm.ISimpleType getEnclosingSimpleType() {
		// The volatile flag is read without the lock so loaded calls skip locking; the second
		// check inside the lock stops two threads from both building the wrapper.
		if (!EnclosingSimpleTypeInitialized) {
			synchronized (getConnection()) {
				if (!EnclosingSimpleTypeInitialized)
					initializeEnclosingSimpleType();
			}
		}
		return EnclosingSimpleType;
	}

	/**
	 * 
	 * Implements the EnclosingSimpleType role association
	 * <p/>
	 * 
	 * @param simpleType
	 *            com.sap.caf.foundation.mm.coremm.ISimpleType
	 */
	public void setEnclosingSimpleType(
			com.sap.caf.foundation.mm.coremm.ISimpleType simpleType) {
		// Removal needs both the repository link and the cached wrapper to be non-null; the list's
		// remove uses equals, so the new wrapper must match the stored one for anything to leave
		// the old list.
		if (getMMRInstance().getEnclosingSimpleType() != null && getEnclosingSimpleType() != null)
			((com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeCustomDAO) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) getEnclosingSimpleType()).getDAO()).getAspects().remove(ModelFactory.createSimpleTypeAspect(model, this));
		if (simpleType != null) {
			// Values out

			com.sap.coremm.SimpleType mmrArg = (com.sap.coremm.SimpleType) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) simpleType)
					.getDataInstance();

			// Addition
			com.sap.caf.foundation.mm.coremm.impl.SimpleType elem = (com.sap.caf.foundation.mm.coremm.impl.SimpleType) (Object) simpleType;
			com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeCustomDAO) elem
					.getDAO();
			dao.getAspects()
					.add(ModelFactory.createSimpleTypeAspect(model, this));
			// The repository link changes only after the new type's list has gained this aspect.
			getMMRInstance().setEnclosingSimpleType(mmrArg);
		} else {
			getMMRInstance().setEnclosingSimpleType(null);
		}

		// Caching the argument and marking it loaded lets later getter calls return null or the
		// new type without going back to the repository.
		EnclosingSimpleType = simpleType;
		EnclosingSimpleTypeInitialized = true;
	}

	/**
	 * 
	 * Sets the EnclosingSimpleType attribute for internal use only
	 * <p/>
	 */
	public void internalSetEnclosingSimpleType(
			com.sap.caf.foundation.mm.coremm.ISimpleType simpleType) {
		EnclosingSimpleType = simpleType;
		EnclosingSimpleTypeInitialized = true;
	}

	/**
	 * 
	 * Implements the EnclosingSimpleType initialization from underlying MMR
	 * <p/>
	 */
	private void initializeEnclosingSimpleType() {
		// The stored repository reference is wrapped in a new DAO and wrapper each time this runs.
		EnclosingSimpleType = ModelFactory
				.createSimpleType(
						model,
						daoFactory
								.createSimpleTypeDAO(
										model,
										getMMRInstance()
												.getEnclosingSimpleType()));
		EnclosingSimpleTypeInitialized = true;
	}

}
