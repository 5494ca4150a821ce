package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.Agency;
import com.sap.basicdatatypes.BasicDataTypesPackage;
import com.sap.basicdatatypes.CodeList;
import com.sap.basicdatatypes.IdentificationScheme;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;

/**
 * Agency DAO that mirrors attributes in local fields and builds collections and the scheme
 * reference lazily from the repository instance. Every setter and add or remove writes the
 * repository first, then the local copy, so the two stay in step.
 */
public abstract class AbstractAgencyDefaultDAO extends TraceableCustomDAO implements
		IAgencyDAO {

	private Agency getMMRInstance() {
		// The cast holds only while mmrInstance is an Agency, which both public constructors
		// ensure.
		return (Agency) mmrInstance;
	}

	/**
	 * This method initializes all attributes with the contents of the MMR
	 * instance.
	 */
	@Override
	protected void readAttributes() {
		// Superclass attributes are read first so inherited fields are filled before Agency's own.
		super.readAttributes();

		Agency element = getMMRInstance();
		Description = element.getDescription();
		Identifier = element.getIdentifier();
		Name = element.getName();
	}

	/**
	 * Constructor that leaves the DAO uninitialized.
	 */
	protected AbstractAgencyDefaultDAO() {
		super();
	}

	/**
	 * Constructor, creates a new MMR instance.
	 */
	public AbstractAgencyDefaultDAO(IModel model) {
		super();
		this.model = model;
		// The factory must be a DAOMMRModelFactory; the lazy initializers use it to wrap
		// repository children in DAOs.
		this.daoFactory = (DAOMMRModelFactory) this.model
				.getModelPersistencyProvider().getDAOFactory();

		BasicDataTypesPackage mmPackage = (BasicDataTypesPackage) getConnection()
				.getRepository().selectRefPackage(
						BasicDataTypesPackage.QUALIFIED_NAME_MOF);
		// Creates a new, empty Agency in the repository; this constructor never wraps an existing
		// one.
		this.mmrInstance = mmPackage.getAgency().createAgency();

		// Copies the new instance's attribute values into the local fields so getters match the
		// repository from the start.
		readAttributes();
	}

	/**
	 * Constructor for existing MMR instance.
	 */
	public AbstractAgencyDefaultDAO(IModel model, Agency mmrInstance) {
		super(model, mmrInstance);
	}

    //-- attributes
	protected String Description;
	protected String Identifier;
	protected String Name;
    //-- collections
	protected java.util.List DefinedCodeLists = new java.util.concurrent.CopyOnWriteArrayList();
	/**
	 * Collections and the reference start unloaded; the flags mark when they have been filled from
	 * the repository.
	 */
	protected volatile boolean DefinedCodeListsInitialized = false;
	protected java.util.ArrayList DefinedIdentificationShemes = new java.util.ArrayList();
	protected volatile boolean DefinedIdentificationShemesInitialized = false;
    //-- references
	protected IIdentificationScheme SchemeOfIdentifier;
	protected volatile boolean SchemeOfIdentifierInitialized = false;

	/**
	 * Getter for attribute of type String
	 */
	public String getDescription() {
		return Description;
	}

	/**
	 * Setter for attribute of type String
	 */
	public void setDescription(String description) {
		this.Description = description;

		// Local field is set before the repository write, so if that write throws the two can
		// disagree.
		getMMRInstance().setDescription(description);
	}

	/**
	 * Getter for attribute of type String
	 */
	public String getIdentifier() {
		return Identifier;
	}

	/**
	 * Setter for attribute of type String
	 */
	public void setIdentifier(String identifier) {
		this.Identifier = identifier;

		getMMRInstance().setIdentifier(identifier);
	}

	/**
	 * Getter for attribute of type String
	 */
	public String getName() {
		return Name;
	}

	/**
	 * Setter for attribute of type String
	 */
	public void setName(String name) {
		this.Name = name;

		getMMRInstance().setName(name);
	}

	/**
	 * Getter for the collection, initialized lazily from the MMR instance.
	 */
	public java.util.Collection getDefinedCodeLists() {

		// Fast path without a lock once loaded; the lock is the shared connection, so all DAOs on
		// it serialise their first load. The flags are volatile, so the unlocked read that sees one
		// set also sees the loaded list.
		if (!DefinedCodeListsInitialized) {
			synchronized (this.getConnection()) {
				// Double-checked locking
				if (!DefinedCodeListsInitialized) {
					initializeDefinedCodeLists();
				}
			}
		}
		return DefinedCodeLists;
	}

	/**
	 * Add to collection and set the inverse association end.
	 */
	public void addToDefinedCodeLists(ICodeList codeList) {

		if (codeList == null) {
			return;
		}

        // add to mmr...
		CodeList mmrArg = (CodeList) ((IDAOAttachable) codeList)
				.getDataInstance();
		// Forces lazy loading before the repository add; loading after would already include the
		// new element, and the local add below would then duplicate it.
		java.util.Collection coll = getDefinedCodeLists();

		getMMRInstance().getDefinedCodeLists().add(mmrArg);
		// ...then add to java local collection
		coll.add(codeList);

		// inverse
		com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList) (Object) codeList;
		com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO) elem
				.getDAO();

		// Sets the back-reference on the code list's DAO locally only, through a newly built
		// Agency wrapper for this DAO.
		dao
				.internalSetDefiningAgency(com.sap.caf.foundation.mfw.impl.gen.ModelFactory
						.createAgency(this.model, this));
	}

	/**
	 * Remove from collection and clear the inverse association end, return a
	 * Status with the reason the remove operation failed or null, if successful.
	 */
	public Status removeFromDefinedCodeLists(ICodeList codeList) {
		// Null, an element not held in the repository, or a missing collection all count as
		// success and return null.
		if (codeList == null) {
			return null;
		}

		CodeList mmrArg = (CodeList) ((IDAOAttachable) codeList)
				.getDataInstance();

		java.util.Collection mmrSet = getMMRInstance().getDefinedCodeLists();

		if (mmrSet == null || !mmrSet.contains(mmrArg)) {
			// a deleted element has already left the repository collection
			if (getDefinedCodeLists().remove(codeList)) {
				com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList) (Object) codeList;
				com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO) elem.getDAO();
				dao.internalSetDefiningAgency(null);
			}
			return null;
		}

		// Always true after the contains check.
		if (mmrSet.iterator().hasNext()) {
			try {
				// Loaded before removal so the local list still holds the element and the remove
				// below takes it out.
				java.util.Collection coll = getDefinedCodeLists();
				// remove from mmr, then from java local collection
				mmrSet.remove(mmrArg);
				coll.remove(codeList);

				// inverse
				com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList) (Object) codeList;
				com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO) elem
						.getDAO();

				dao.internalSetDefiningAgency(null);

			} catch (javax.jmi.reflect.WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages
						.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element")); //$NON-NLS-1$
				return status;
			}
		}

		return null;
	}

	/**
	 * Clears collection, return a Status with the reason the clear operation
	 * failed or null, if successful
	 */
	public Status clearDefinedCodeLists() {
		java.util.Collection set = getMMRInstance().getDefinedCodeLists();
		if (set == null) {
			return null;
		}

		try {
			// Loading first keeps the snapshot complete, so every former member's back-reference
			// gets cleared.
			java.util.Collection coll = getDefinedCodeLists();
			// clone java local collection and clear mmr collection
            java.util.ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList> tempList =
                    new java.util.ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList>(
                    coll);
			// If this throws WrongSizeException the local list and back-references remain
			// untouched, so the state stays consistent.
			set.clear();

			coll.clear(); // clear java local collection

			// inverse
			for (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList elem : tempList) {
				com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO) elem
						.getDAO();

				dao.internalSetDefiningAgency(null);
			}
		} catch (javax.jmi.reflect.WrongSizeException wse) {
			Status status = new Status();
			status
					.addErrorMessage(Messages
							.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element")); //$NON-NLS-1$
			return status;
		}
		return null;
	}

	/**
	 * Getter for the collection, initialized lazily from the MMR instance.
	 */
	public java.util.Collection getDefinedIdentificationShemes() {

		if (!DefinedIdentificationShemesInitialized) {
			synchronized (this.getConnection()) {
				// Double-checked locking
				if (!DefinedIdentificationShemesInitialized) {
					initializeDefinedIdentificationShemes();
				}
			}
		}
		return DefinedIdentificationShemes;
	}

	/**
	 * Add to collection and set the inverse association end.
	 */
	public void addToDefinedIdentificationShemes(IIdentificationScheme scheme) {

		if (scheme == null) {
			return;
		}

        // add to mmr...
		IdentificationScheme mmrArg = (IdentificationScheme) ((IDAOAttachable) scheme)
				.getDataInstance();
		// Same ordering rule as for code lists: loading after the repository add would duplicate
		// the element locally.
		java.util.Collection coll = getDefinedIdentificationShemes();

		// Note the repository accessor is named getDefinedIdentificationSheme, singular.
		getMMRInstance().getDefinedIdentificationSheme().add(mmrArg);
		// ...then add to java local collection
		coll.add(scheme);

		// inverse
		com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme) (Object) scheme;
		com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO) elem
				.getDAO();

		// Back-reference is updated locally on the scheme's DAO, not in the repository.
		dao
				.internalSetDefiningAgency(com.sap.caf.foundation.mfw.impl.gen.ModelFactory
						.createAgency(this.model, this));
	}

	/**
	 * Remove from collection and clear the inverse association end, return a
	 * Status with the reason the remove operation failed or null, if successful.
	 */
	public Status removeFromDefinedIdentificationShemes(
			IIdentificationScheme scheme) {
		if (scheme == null) {
			return null;
		}

		IdentificationScheme mmrArg = (IdentificationScheme) ((IDAOAttachable) scheme)
				.getDataInstance();

		java.util.Collection mmrSet = getMMRInstance()
				.getDefinedIdentificationSheme();

		if (mmrSet == null || !mmrSet.contains(mmrArg)) {
			// a deleted element has already left the repository collection
			if (getDefinedIdentificationShemes().remove(scheme)) {
				com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme) (Object) scheme;
				com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO) elem.getDAO();
				dao.internalSetDefiningAgency(null);
			}
			return null;
		}

		// Always true here, because contains has already succeeded.
		if (mmrSet.iterator().hasNext()) {
			try {
				java.util.Collection coll = getDefinedIdentificationShemes();
				// remove from mmr, then from java local collection
				mmrSet.remove(mmrArg);
				coll.remove(scheme);

				// inverse
				com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme) (Object) scheme;
				com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO) elem
						.getDAO();

				dao.internalSetDefiningAgency(null);

			} catch (javax.jmi.reflect.WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages
						.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element")); //$NON-NLS-1$
				return status;
			}
		}

		return null;
	}

	/**
	 * Clears collection, return a Status with the reason the clear operation
	 * failed or null, if successful
	 */
	public Status clearDefinedIdentificationShemes() {
		java.util.Collection set = getMMRInstance()
				.getDefinedIdentificationSheme();
		if (set == null) {
			return null;
		}

		try {
			// The snapshot lets each scheme's back-reference be cleared after the local list is
			// emptied.
			java.util.Collection coll = getDefinedIdentificationShemes();
			// clone java local collection and clear mmr collection
            java.util.ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme> tempList =
                    new java.util.ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme>(
                    coll);
			set.clear();

			coll.clear(); // clear java local collection

			// inverse
			for (com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme elem : tempList) {
				com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO) elem
						.getDAO();

				dao.internalSetDefiningAgency(null);
			}
		} catch (javax.jmi.reflect.WrongSizeException wse) {
			Status status = new Status();
			status
					.addErrorMessage(Messages
							.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element")); //$NON-NLS-1$
			return status;
		}
		return null;
	}

	/**
	 * Getter for association role
	 */
	public IIdentificationScheme getSchemeOfIdentifier() {

		// Same lazy load under the connection lock as the collections.
		if (!SchemeOfIdentifierInitialized) {
			synchronized (this.getConnection()) {
				// Double-checked locking
				if (!SchemeOfIdentifierInitialized) {
					initializeSchemeOfIdentifier();
				}
			}
		}
		return SchemeOfIdentifier;

	}

	/**
	 * Setter for association role
	 */
	public void setSchemeOfIdentifier(
			IIdentificationScheme actSchemeOfIdentifier) {
		if (getMMRInstance().getSchemeOfIdentifier() != null && getSchemeOfIdentifier() != null)
			((com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO) ((IDAOAttachable) getSchemeOfIdentifier()).getDAO()).getIdentifiedAgencys().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAgency(this.model, this));

		if (actSchemeOfIdentifier != null) {

			IdentificationScheme mmrArg = (IdentificationScheme) ((IDAOAttachable) actSchemeOfIdentifier)
					.getDataInstance();

			// inverse
			com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme) (Object) actSchemeOfIdentifier;
			com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO) elem
					.getDAO();

			// Adds to the scheme's lazily loaded agency list before the repository link is set, so
			// the list holds this agency once; the previous scheme's list dropped it above.
			dao.getIdentifiedAgencys().add(
					com.sap.caf.foundation.mfw.impl.gen.ModelFactory
							.createAgency(this.model, this));
            // set in mmr...
			getMMRInstance().setSchemeOfIdentifier(mmrArg);

		} else {
			// Clearing sends null to the repository; the previous scheme's list dropped this agency
			// above.
			getMMRInstance().setSchemeOfIdentifier(null);
		}
        // ... update java local instance
		this.SchemeOfIdentifier = actSchemeOfIdentifier;
		// Marks the reference as loaded so a later get returns this value instead of rereading the
		// repository.
		this.SchemeOfIdentifierInitialized = true;
	}

	/**
	 * Sets the association end 'schemeOfIdentifier' locally, without updating
	 * the MMR instance.
	 */
	public void internalSetSchemeOfIdentifier(
			IIdentificationScheme definedBySchemeOfIdentifier) {

		// Used for inverse updates from other DAOs; it must not write to the repository, or the
		// two sides would update each other endlessly.
		this.SchemeOfIdentifier = definedBySchemeOfIdentifier;
		this.SchemeOfIdentifierInitialized = true;
	}

	/**
	 * Builds the local collection from the MMR instance.
	 */
	private void initializeDefinedCodeLists() {
		// Replaces the list rather than clearing it, so a reference taken before loading keeps the
		// old, empty list.
		DefinedCodeLists = new java.util.concurrent.CopyOnWriteArrayList();
		java.util.Collection lDefinedCodeLists = getMMRInstance()
				.getDefinedCodeLists();

		for (Object mmrObj : lDefinedCodeLists) {

			ICodeList list = ModelFactory.createCodeList(model, daoFactory
					.createCodeListDAO(model, mmrObj));

			DefinedCodeLists.add(list);
		}
		// Set only after the list is full, so a concurrent reader never sees a partly built list
		// as loaded.
		DefinedCodeListsInitialized = true;
	}

	/**
	 * Builds the local collection from the MMR instance.
	 */
	private void initializeDefinedIdentificationShemes() {
		DefinedIdentificationShemes = new java.util.ArrayList();
		java.util.Collection lDefinedIdentificationShemes = getMMRInstance()
				.getDefinedIdentificationSheme();

		for (Object mmrObj : lDefinedIdentificationShemes) {

			IIdentificationScheme scheme = ModelFactory.createIdentificationScheme(
					model, daoFactory.createIdentificationSchemeDAO(model,
							mmrObj));

			DefinedIdentificationShemes.add(scheme);
		}
		DefinedIdentificationShemesInitialized = true;
	}

	/**
	 * Builds the local reference from the MMR instance.
	 */
	private void initializeSchemeOfIdentifier() {
		// Always builds a wrapper, even when the repository reference is null; what results in
		// that case depends on the factory.
		SchemeOfIdentifier = ModelFactory.createIdentificationScheme(model,
				daoFactory.createIdentificationSchemeDAO(model, getMMRInstance()
						.getSchemeOfIdentifier()));
		SchemeOfIdentifierInitialized = true;
	}

}
