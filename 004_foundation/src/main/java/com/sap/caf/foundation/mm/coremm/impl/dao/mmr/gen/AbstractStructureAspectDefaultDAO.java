package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;

/**
 * <p/>
 * Abstract default implementation of DAO methods: StructureAspect
 * <p/>
 * 
 */
public abstract class AbstractStructureAspectDefaultDAO extends
		com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AspectCustomDAO
		implements com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO {

	private com.sap.coremm.StructureAspect getMMRInstance() {
		return (com.sap.coremm.StructureAspect) mmrInstance;
	}

	@Override
	protected void readAttributes() {
		super.readAttributes();
		getMMRInstance();
	}

	protected AbstractStructureAspectDefaultDAO() {
	}

	/**
	 * Constructor
	 * 
	 * @param model
	 *            IModel
	 */
	public AbstractStructureAspectDefaultDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		this.model = model;
		// This constructor creates no repository object; mmrInstance stays unset until a subclass
		// supplies it.
		daoFactory = (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
	}

	public AbstractStructureAspectDefaultDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.StructureAspect mmrInstance) {
		super(model, mmrInstance);
	}

	// implementation of EnclosingStructure

	protected volatile boolean EnclosingStructureInitialized = false;

	protected com.sap.caf.foundation.mm.coremm.IStructure EnclosingStructure;

	/**
	 * Implementation of the EnclosingStructure role
	 * <p/>
	 * Initialises the EnclosingStructure.
	 * 
	 * @model type="com.sap.caf.foundation.mm.coremm.IStructure"
	 */
	public com.sap.caf.foundation.mm.coremm.IStructure getEnclosingStructure() {
		// Double-checked lazy load locked on the connection, so concurrent first calls load the
		// structure once.
		if (!EnclosingStructureInitialized) {
			synchronized (getConnection()) {
				if (!EnclosingStructureInitialized)
					initializeEnclosingStructure();
			}
		}
		return EnclosingStructure;
	}

	/**
	 * 
	 * Implements the EnclosingStructure role association
	 * <p/>
	 * 
	 * @param structure
	 *            com.sap.caf.foundation.mm.coremm.IStructure
	 */
	public void setEnclosingStructure(
			com.sap.caf.foundation.mm.coremm.IStructure structure) {
		if (getMMRInstance().getEnclosingStructure() != null) {
			removeFromAspects(getEnclosingStructure());
		}
		if (structure != null) {
			// Values out

			com.sap.coremm.Structure mmrArg = (com.sap.coremm.Structure) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) structure)
					.getDataInstance();
			// Addition
			com.sap.caf.foundation.mm.coremm.impl.Structure elem = (com.sap.caf.foundation.mm.coremm.impl.Structure) (Object) structure;
			com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureCustomDAO) elem
					.getDAO();
			// Keeps the structure's aspect list in step by adding a new wrapper of this aspect; this
			// aspect was removed from the earlier structure's list above, and the list is loaded
			// before the repository link is set, so it holds this aspect once.
			dao.getAspects()
					.add(ModelFactory.createStructureAspect(model, this));
			getMMRInstance().setEnclosingStructure(mmrArg);
		} else {
			getMMRInstance().setEnclosingStructure(null);
		}

		// Null is cached as well, and the flag stops a later repository read.
		EnclosingStructure = structure;
		EnclosingStructureInitialized = true;
	}

	private void removeFromAspects(
			com.sap.caf.foundation.mm.coremm.IStructure structure) {
		com.sap.caf.foundation.mm.coremm.impl.Structure elem = (com.sap.caf.foundation.mm.coremm.impl.Structure) (Object) structure;
		com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureCustomDAO) elem
				.getDAO();
		for (java.util.Iterator<?> it = dao.getAspects().iterator(); it.hasNext();) {
			Object aspect = it.next();
			if (aspect instanceof com.sap.caf.foundation.mfw.impl.IDAOAttachable
					&& ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) aspect)
							.getDataInstance() == getMMRInstance()) {
				dao.getAspects().remove(aspect);
			}
		}
	}

	/**
	 * 
	 * Sets the EnclosingStructure attribute for internal use only
	 * <p/>
	 */
	public void internalSetEnclosingStructure(
			com.sap.caf.foundation.mm.coremm.IStructure structure) {
		// Cache only; no repository write and no update of the structure's aspect list.
		EnclosingStructure = structure;
		EnclosingStructureInitialized = true;
	}

	/**
	 * 
	 * Implements the EnclosingStructure initialization from underlying MMR
	 * <p/>
	 */
	private void initializeEnclosingStructure() {
		// Each first load wraps the repository's enclosing structure in a fresh DAO and wrapper.
		EnclosingStructure = ModelFactory
				.createStructure(
						model,
						daoFactory
								.createStructureDAO(
										model,
										getMMRInstance()
												.getEnclosingStructure()));
		EnclosingStructureInitialized = true;
	}

}
