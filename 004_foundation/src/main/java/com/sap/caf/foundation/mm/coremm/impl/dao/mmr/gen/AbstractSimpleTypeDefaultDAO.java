/*
 * Mirrors a repository simple type: three scalar attributes (built-in XSD type, decimals, maximum
 * length) and its list of aspects. readAttributes copies the scalars from the repository object
 * into fields, and each setter writes both the field and the repository. Aspects load lazily into
 * a copy-on-write list under a lock on the connection. addToAspects, removeFromAspects and
 * clearAspects change the repository collection and the cached list, then set or clear each
 * aspect's back reference through internalSetEnclosingSimpleType. The factory methods at the end
 * hand new DAOs or wrappers from daoFactory and ModelFactory and store nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * <p/>
 * Abstract default implementation of DAO methods: SimpleType
 * <p/>
 * 
 */
public abstract class AbstractSimpleTypeDefaultDAO extends
		com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeCustomDAO implements
		com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO {

	private com.sap.coremm.SimpleType getMMRInstance() {
		return (com.sap.coremm.SimpleType) mmrInstance;
	}

	@Override
	protected void readAttributes() {
		super.readAttributes();
		com.sap.coremm.SimpleType element = getMMRInstance();
		{
			// The repository enum turns into the model's XSDType by its string name; a missing
			// value stays null rather than reaching forName.
			Object data = element.getBuiltInType();
			if (data == null)
				BuiltInType = null;
			else
				BuiltInType = com.sap.caf.foundation.mm.coremm.impl.XSDType
						.forName(data.toString());
		}
		// Decimals and maximum length are copied as plain longs, so later repository changes are
		// not seen until readAttributes runs again.
		Decimals = element.getDecimals();
		MaxLength = element.getMaxLength();
	}

	protected AbstractSimpleTypeDefaultDAO() {
	}

	/**
	 * Constructor
	 * 
	 * @param model
	 *            IModel
	 */
	public AbstractSimpleTypeDefaultDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		this.model = model;
		daoFactory = (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		// Create the refObject from the model implementation
		com.sap.coremm.CoremmPackage mmPackage = (com.sap.coremm.CoremmPackage) getConnection()
				.getRepository().selectRefPackage(
						com.sap.coremm.CoremmPackage.QUALIFIED_NAME_MOF);
		// Creates a new repository simple type from the coremm package selected by its qualified
		// name.
		mmrInstance = mmPackage.getSimpleType()
				.createSimpleType();

		// readAttributes reads mmrInstance, so it must come after the assignment above; on the
		// fresh object it fills the fields from the repository's initial values.
		readAttributes();
	}

	public AbstractSimpleTypeDefaultDAO(
			com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.SimpleType mmrInstance) {
		// Wraps an existing repository object; this constructor itself calls no readAttributes.
		super(model, mmrInstance);
	}

	// implementation of BuiltInType
	protected com.sap.caf.foundation.mm.coremm.IXSDType BuiltInType;

	/**
	 * Implementation of the BuiltInType attribute
	 * <p/>
	 * 
	 * @return BuiltInType <p/>
	 */
	public com.sap.caf.foundation.mm.coremm.IXSDType getBuiltInType() {
		return BuiltInType;
	}

	/**
	 * Implementation of the BuiltInType attribute for external use
	 * <p/>
	 * 
	 * @param builtInType
	 *            Argument to be assigned <p/>
	 */
	public void setBuiltInType(
			com.sap.caf.foundation.mm.coremm.IXSDType builtInType) {
		// A null argument clears both the field and the repository attribute.
		if (builtInType == null) {
			BuiltInType = null;
			getMMRInstance().setBuiltInType(null);

		} else {
			BuiltInType = (com.sap.caf.foundation.mm.coremm.IXSDType) builtInType;
			// The repository enum is found by the model value's enum id; the cast throws
			// ClassCastException if getEnumId returns something other than a String.
			com.sap.coremm.Xsdtype mmrArg = com.sap.coremm.XsdtypeEnum
					.forName((String) builtInType.getEnumId());
			getMMRInstance().setBuiltInType(mmrArg);
		}
	}

	// implementation of Decimals
	protected long Decimals;

	/**
	 * Implementation of the Decimals attribute
	 * <p/>
	 * 
	 * @return Decimals <p/>
	 */
	public long getDecimals() {
		return Decimals;
	}

	/**
	 * Implementation of the Decimals attribute for external use
	 * <p/>
	 * 
	 * @param decimals
	 *            Argument to be assigned <p/>
	 */
	public void setDecimals(long decimals) {

		// The field is set first, then the repository; both always receive the same value.
		Decimals = decimals;

		getMMRInstance().setDecimals(decimals);
	}

	// implementation of MaxLength
	protected long MaxLength;

	/**
	 * Implementation of the MaxLength attribute
	 * <p/>
	 * 
	 * @return MaxLength <p/>
	 */
	public long getMaxLength() {
		return MaxLength;
	}

	/**
	 * Implementation of the MaxLength attribute for external use
	 * <p/>
	 * 
	 * @param maxLength
	 *            Argument to be assigned <p/>
	 */
	public void setMaxLength(long maxLength) {

		MaxLength = maxLength;

		getMMRInstance().setMaxLength(maxLength);
	}

	// implementation of Aspects

	protected volatile boolean AspectsInitialized = false;

	/**
	 * Copy-on-write lets callers iterate the returned list while other threads add or remove;
	 * initializeAspects replaces the whole list on first load.
	 */
	protected java.util.List Aspects = new java.util.concurrent.CopyOnWriteArrayList();

	/**
	 * Implementation of the Aspects role
	 * <p/>
	 * Initialises the Aspects.
	 * 
	 * @model
	 */
	public Collection getAspects() {
		// Same double-checked load as the other lazy roles: the unlocked volatile check skips
		// locking once loaded, the locked one stops a second build.
		if (!AspectsInitialized) {
			synchronized (getConnection()) {
				if (!AspectsInitialized)
					initializeAspects();
			}
		}
		return Aspects;
	}

	/**
	 * 
	 * Implements the Aspects role association
	 * <p/>
	 * 
	 * Adds an aspect to the aspects.
	 */
	public void addToAspects(com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect aspect) {

		// A null aspect is ignored without error.
		if (aspect == null)
			return;

		com.sap.coremm.SimpleTypeAspect mmrArg = (com.sap.coremm.SimpleTypeAspect) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) aspect)
				.getDataInstance();

		// Loading the cached list before the repository add matters: loading afterwards would
		// already wrap the new aspect, and the add below would then put it in twice.
		Collection coll = getAspects();
		getMMRInstance().getAspects().add(mmrArg);
		coll.add(aspect);

		// Addition
		com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect elem = (com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect) (Object) aspect;
		com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO) elem
				.getDAO();
		// The internal setter only sets the aspect's cached back reference, so it does not call
		// back into this list; each call wraps this DAO in a new simple type wrapper.
		dao.internalSetEnclosingSimpleType(ModelFactory.createSimpleType(model,
				this));
	}

	/**
	 * Implementation of the Aspects role delete operation.
	 * <p/>
	 * Deletes a aspect to be removed from the aspects.
	 */
	public com.sap.caf.foundation.common.status.Status removeFromAspects(
			com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect aspect) {
		// A null aspect returns null, the same result as a successful removal.
		if (aspect == null)
			return null;

		com.sap.coremm.SimpleTypeAspect mmrArg = (com.sap.coremm.SimpleTypeAspect) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) aspect)
				.getDataInstance();
		// Delete aspect only if it is referring to this class
		Collection mmrSet = getMMRInstance().getAspects();
		// Only aspects already linked in the repository are removed from it; anything else returns
		// null.
		if (mmrSet != null && mmrSet.contains(mmrArg)) {
			if (mmrSet.iterator().hasNext())
				try {
					Collection coll = getAspects();
					// If the repository throws WrongSizeException here, the cached list and the
					// back reference are left as they were and an error Status is returned.
					mmrSet.remove(mmrArg);
					coll.remove(aspect);
					// Clear the back reference
					com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect elem = (com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect) (Object) aspect;
					com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO) elem
							.getDAO();
					dao.internalSetEnclosingSimpleType((com.sap.caf.foundation.mm.coremm.ISimpleType) null);

				} catch (WrongSizeException wse) {
					com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
					status
							.addErrorMessage(com.sap.caf.foundation.i18n.Messages
									.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
					return status;
				}

		} else if (getAspects().remove(aspect)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect elem = (com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect) (Object) aspect;
			// This branch handles an aspect that is in the cached list but not in the repository
			// collection: only the cache and back reference change.
			com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO) elem.getDAO();
			dao.internalSetEnclosingSimpleType((com.sap.caf.foundation.mm.coremm.ISimpleType) null);
		}
		// Null means removed or nothing to do; only the WrongSizeException path returns a Status.
		return null;
	}

	/**
	 * 
	 * Implementation of the Aspects role clear operation.
	 * <p/>
	 */
	public com.sap.caf.foundation.common.status.Status clearAspects() {
		// If the repository collection is null, nothing is cleared and null is returned.
		Collection set = getMMRInstance().getAspects();
		if (set != null)
			try {
				Collection coll = getAspects();
				// The snapshot keeps the aspects so their back references can be cleared after
				// both collections are emptied.
				ArrayList tempList = new ArrayList((Collection) coll);
				// The repository is cleared first; a WrongSizeException then leaves the cached
				// list and back references untouched.
				set.clear();
				coll.clear();

				// Clear the back references
				for (Iterator it = tempList.iterator(); it.hasNext();) {
					// Each cached element must be the impl SimpleTypeAspect class, or this cast
					// throws ClassCastException.
					com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect elem = (com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect) it
							.next();
					com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO) elem
							.getDAO();
					dao
							.internalSetEnclosingSimpleType((com.sap.caf.foundation.mm.coremm.ISimpleType) null);

				}

			} catch (WrongSizeException wse) {
				com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
				status
						.addErrorMessage(com.sap.caf.foundation.i18n.Messages
								.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}

		return null;
	}

	/**
	 * 
	 * Implements the Aspects initialization from underlying MMR
	 * <p/>
	 */
	private void initializeAspects() {
		// Every repository aspect gets a new DAO and wrapper; the flag is set only after the list
		// is filled, so a thread that sees it true through the volatile read also sees the filled
		// list.
		Aspects = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lAspects = getMMRInstance().getAspects();
		for (Iterator i = lAspects.iterator(); i.hasNext();) {
			Object mmrElem = i.next();
			com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect aspect = ModelFactory
					.createSimpleTypeAspect(model, daoFactory
							.createSimpleTypeAspectDAO(model, mmrElem));
			Aspects.add(aspect);
		}
		AspectsInitialized = true;
	}

	// /////////////////////////////////////////////////////////////////////////
	// Factory methods
	// /////////////////////////////////////////////////////////////////////////

	@Override
	public com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		// Each call makes a new DAO bound to this model; nothing is kept or linked to this simple
		// type.
		return daoFactory.createCAFBONodeAssociationDAO(model);
	}

	@Override
	public com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation createCAFBONodeAssociation() {
		// Wraps a fresh DAO from daoFactory in a new model object; the result is not added to any
		// role of this type.
		return ModelFactory
				.createCAFBONodeAssociation(
						model,
						daoFactory.createCAFBONodeAssociationDAO(
								model));
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectDAO() {
		return daoFactory.createCctsTypeSimpleTypeAspectDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect createCctsTypeSimpleTypeAspect() {
		return ModelFactory
				.createCctsTypeSimpleTypeAspect(
						model,
						daoFactory.createCctsTypeSimpleTypeAspectDAO(
								model));
	}

	@Override
	public com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
	}

	@Override
	public com.sap.caf.foundation.mm.coremm.IConfiguration createConfiguration() {
		return ModelFactory.createConfiguration(model, daoFactory
				.createConfigurationDAO(model));
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectDAO() {
		return daoFactory.createDDICSimpleTypeAspectDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect createDDICSimpleTypeAspect() {
		return ModelFactory
				.createDDICSimpleTypeAspect(
						model,
						daoFactory.createDDICSimpleTypeAspectDAO(
								model));
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO createJavaSimpleTypeAspectDAO() {
		return daoFactory.createJavaSimpleTypeAspectDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect createJavaSimpleTypeAspect() {
		return ModelFactory
				.createJavaSimpleTypeAspect(
						model,
						daoFactory.createJavaSimpleTypeAspectDAO(
								model));
	}

	public com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO createXSDSimpleTypeAspectDAO() {
		return daoFactory.createXSDSimpleTypeAspectDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect createXSDSimpleTypeAspect() {
		return ModelFactory
				.createXSDSimpleTypeAspect(
						model,
						daoFactory.createXSDSimpleTypeAspectDAO(
								model));
	}

}
