/*
 * Wraps a repository OperationMessage and gives the model layer typed access to its argument type
 * references and to the operations that hold it as fault, input or output message. Each
 * association is loaded lazily: a getter checks a volatile flag, locks on the connection, and
 * builds model wrappers around repository objects through the DAO factory and ModelFactory.
 * Mutators update both the repository object and the cached value. They then give the other end a
 * link back to a new wrapper around this DAO. The internalSet methods only set a cache and its
 * flag, so a later getter returns that value without reloading.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeDAO;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceCustomDAO;
import com.sap.coremm.Operation;
import com.sap.coremm.TypeReference;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractOperationMessageDefaultDAO extends
		com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO
		implements com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO {

	/**
	 * Narrows the inherited repository handle to the OperationMessage type that every accessor
	 * here reads and writes.
	 */
	private final com.sap.coremm.OperationMessage getMMRInstance() {
		return (com.sap.coremm.OperationMessage) this.mmrInstance;
	}

	protected void readAttributes() {
		super.readAttributes();
		this.getMMRInstance();
	}

	protected AbstractOperationMessageDefaultDAO() {
	}

	/**
	 * Caches the model's DAO factory, which the lazy initializers and create methods below use to
	 * build DAOs.
	 */
	public AbstractOperationMessageDefaultDAO(IModel model) {
		this.model = model;
		daoFactory = (DAOMMRModelFactory) this.model
				.getModelPersistencyProvider().getDAOFactory();
		// Finds the coremm package by its qualified MOF name and asks its OperationMessage proxy
		// for a new, empty repository instance.
		final com.sap.coremm.CoremmPackage mmPackage = (com.sap.coremm.CoremmPackage) this
				.getConnection().getRepository().selectRefPackage(
						com.sap.coremm.CoremmPackage.QUALIFIED_NAME_MOF);
		this.mmrInstance = mmPackage.getOperationMessage()
				.createOperationMessage();
		// Runs the attribute-reading chain on the fresh instance so the cached attributes match
		// it.
		readAttributes();
	}

	public AbstractOperationMessageDefaultDAO(IModel model,
			com.sap.coremm.OperationMessage mmrInstance) {
		super(model, mmrInstance);
	}

	/**
	 * Cached model wrappers for the repository arguments. A CopyOnWriteArrayList lets a caller
	 * iterate while another thread adds or removes. It is filled by initializeArguments and kept
	 * in step by the add, remove and clear methods.
	 */
	protected java.util.List Arguments = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean ArgumentsInitialized = false;

	/**
	 * Each enclosing-operation cache pairs with its own volatile flag. The flag, not a null value,
	 * marks a loaded cache, so a null set through a setter is kept without a reload.
	 */
	protected IOperation EnclosingOperationForFault;
	protected volatile boolean EnclosingOperationForFaultInitialized = false;

	protected IOperation EnclosingOperationForIn;
	protected volatile boolean EnclosingOperationForInInitialized = false;

	protected IOperation EnclosingOperationForOut;
	protected volatile boolean EnclosingOperationForOutInitialized = false;

	public java.util.Collection getArguments() {
		// Double-checked lazy load guarded by the connection, so two threads sharing one
		// connection build the cache only once; the flags are volatile, so the unsynchronized
		// first check that sees one set also sees the cache.
		if (!this.ArgumentsInitialized) {
			// Lazy initialization
			synchronized (this.getConnection()) {
				if (!this.ArgumentsInitialized) {
					this.initializeArguments();
				}
			}
		}
		// Returns the cached list itself. Changes made directly to it do not reach the repository
		// object.
		return this.Arguments;
	}

	public void addToArguments(ITypeReference typeReference) {

		if (typeReference == null) {
			return;
		}
		// The argument must be an attachable model element whose data instance is a repository
		// TypeReference; other implementations fail this cast.
		final TypeReference mmrArg = (TypeReference) ((IDAOAttachable) typeReference)
				.getDataInstance();
		// Loads the cache before the repository add. Otherwise a first load after the add would
		// already contain the element, and the next add would put it in the cache twice.
		final java.util.Collection coll = this.getArguments();
		this.getMMRInstance().getArguments().add(mmrArg);
		coll.add(typeReference);
		final com.sap.caf.foundation.mm.coremm.impl.TypeReference elem = (com.sap.caf.foundation.mm.coremm.impl.TypeReference) typeReference;
		final TypeReferenceCustomDAO dao = (TypeReferenceCustomDAO) elem
				.getDAO();
		// Gives the reference a link back to a new model wrapper around this DAO, through the
		// DAO's internal setter.
		dao
				.internalSetEnclosingOperationMessage(ModelFactory
						.createOperationMessage(this.model, this));
	}

	/**
	 * Returns null on success or for a null argument. It returns a Status with an error message
	 * when the repository rejects the removal with WrongSizeException; since that is thrown before
	 * the cache removal, the cache and back-link stay as they were.
	 */
	public Status removeFromArguments(ITypeReference typeReference) {

		if (typeReference == null) {
			return null;
		}
		final TypeReference mmrArg = (TypeReference) ((IDAOAttachable) typeReference)
				.getDataInstance();
		final java.util.Collection mmrSet = this.getMMRInstance().getArguments();
		// The repository removal needs the element in the repository set.
		if ((mmrSet != null) && (mmrSet.contains(mmrArg))
				&& (mmrSet.iterator().hasNext())) {
			try {
				final java.util.Collection coll = this.getArguments();
				mmrSet.remove(mmrArg);
				coll.remove(typeReference);
				final com.sap.caf.foundation.mm.coremm.impl.TypeReference elem = (com.sap.caf.foundation.mm.coremm.impl.TypeReference) typeReference;
				final TypeReferenceCustomDAO dao = (TypeReferenceCustomDAO) elem
						.getDAO();
				dao.internalSetEnclosingOperationMessage(null);
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				final Status status = new Status();
				status
						.addErrorMessage(Messages
								.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getArguments().remove(typeReference)) {
			// a deleted element has already left the repository collection
			final com.sap.caf.foundation.mm.coremm.impl.TypeReference elem = (com.sap.caf.foundation.mm.coremm.impl.TypeReference) typeReference;
			final TypeReferenceCustomDAO dao = (TypeReferenceCustomDAO) elem.getDAO();
			dao.internalSetEnclosingOperationMessage(null);
		}

		return null;
	}

	public Status clearArguments() {

		// A null repository collection leaves everything untouched and returns null.
		final java.util.Collection set = this.getMMRInstance().getArguments();
		if (set != null) {
			try {
				final java.util.Collection coll = this.getArguments();
				// Copies the wrappers before both lists are emptied so their back-links can still
				// be reset afterwards. If set.clear throws, the cache is still intact.
				final ArrayList tempList = new ArrayList(coll);
				set.clear();
				coll.clear();
				for (final Iterator it = tempList.iterator(); it.hasNext();) {
					final com.sap.caf.foundation.mm.coremm.impl.TypeReference elem = (com.sap.caf.foundation.mm.coremm.impl.TypeReference) it
							.next();
					final TypeReferenceCustomDAO dao = (TypeReferenceCustomDAO) elem
							.getDAO();
					dao.internalSetEnclosingOperationMessage(null);
				}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				final Status status = new Status();
				status
						.addErrorMessage(Messages
								.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}

		return null;
	}

	public IOperation getEnclosingOperationForFault() {
		if (!this.EnclosingOperationForFaultInitialized) {
			// Lazy initialization
			synchronized (this.getConnection()) {
				if (!this.EnclosingOperationForFaultInitialized) {
					this.initializeEnclosingOperationForFault();
				}
			}
		}
		return this.EnclosingOperationForFault;
	}

	/**
	 * Updates the repository link and adds this message to the operation's fault list, so both
	 * sides stay consistent; the old operation's list drops this message, also for null.
	 */
	public void setEnclosingOperationForFault(IOperation operation) {
		// Drops this message from the old operation's fault list only when both the repository
		// link and the cache are set. The && stops before getEnclosingOperationForFault when the
		// repository link is null, so no lazy load happens then.
		if (getMMRInstance().getEnclosingOperationForFault() != null && getEnclosingOperationForFault() != null)
			((OperationCustomDAO) ((IDAOAttachable) getEnclosingOperationForFault()).getDAO()).getFaultOperationMessages().remove(ModelFactory.createOperationMessage(this.model, this));
		if (operation != null) {
			final Operation mmrArg = (Operation) ((IDAOAttachable) operation)
					.getDataInstance();
			final com.sap.caf.foundation.mm.coremm.impl.Operation elem = (com.sap.caf.foundation.mm.coremm.impl.Operation) operation;
			final OperationCustomDAO dao = (OperationCustomDAO) elem.getDAO();
			// Registers this message in the new operation's fault list before the repository link
			// is changed.
			dao.getFaultOperationMessages().add(
					ModelFactory.createOperationMessage(this.model, this));
			this.getMMRInstance().setEnclosingOperationForFault(mmrArg);
		} else {
			this.getMMRInstance().setEnclosingOperationForFault(null);
		}

		this.EnclosingOperationForFault = operation;
		this.EnclosingOperationForFaultInitialized = true;
	}

	/**
	 * Updates only the cache and marks it loaded, without touching the repository object or the
	 * operation.
	 */
	public void internalSetEnclosingOperationForFault(IOperation operation) {
		this.EnclosingOperationForFault = operation;
		this.EnclosingOperationForFaultInitialized = true;
	}

	public IOperation getEnclosingOperationForIn() {
		if (!this.EnclosingOperationForInInitialized) {
			// Lazy initialization
			synchronized (this.getConnection()) {
				if (!this.EnclosingOperationForInInitialized) {
					this.initializeEnclosingOperationForIn();
				}
			}
		}
		return this.EnclosingOperationForIn;
	}

	/**
	 * Sets the repository link, then records this message as the new operation's input message.
	 * For null only the repository link is cleared, and the old operation is not told.
	 */
	public void setEnclosingOperationForIn(IOperation operation) {
		if (operation != null) {
			final Operation mmrArg = (Operation) ((IDAOAttachable) operation)
					.getDataInstance();
			this.getMMRInstance().setEnclosingOperationForIn(mmrArg);
			final com.sap.caf.foundation.mm.coremm.impl.Operation elem = (com.sap.caf.foundation.mm.coremm.impl.Operation) operation;
			final OperationCustomDAO dao = (OperationCustomDAO) elem.getDAO();
			dao.internalSetInputOperationMessage(ModelFactory
					.createOperationMessage(this.model, this));
		} else {
			this.getMMRInstance().setEnclosingOperationForIn(null);
		}

		this.EnclosingOperationForIn = operation;
		this.EnclosingOperationForInInitialized = true;
	}

	public void internalSetEnclosingOperationForIn(IOperation operation) {
		this.EnclosingOperationForIn = operation;
		this.EnclosingOperationForInInitialized = true;
	}

	public IOperation getEnclosingOperationForOut() {
		if (!this.EnclosingOperationForOutInitialized) {
			// Lazy initialization
			synchronized (this.getConnection()) {
				if (!this.EnclosingOperationForOutInitialized) {
					this.initializeEnclosingOperationForOut();
				}
			}
		}
		return this.EnclosingOperationForOut;
	}

	/**
	 * Same steps as the input setter, but on the output side of the operation.
	 */
	public void setEnclosingOperationForOut(IOperation operation) {
		if (operation != null) {
			final Operation mmrArg = (Operation) ((IDAOAttachable) operation)
					.getDataInstance();
			this.getMMRInstance().setEnclosingOperationForOut(mmrArg);
			final com.sap.caf.foundation.mm.coremm.impl.Operation elem = (com.sap.caf.foundation.mm.coremm.impl.Operation) operation;
			final OperationCustomDAO dao = (OperationCustomDAO) elem.getDAO();
			dao.internalSetOutputOperationMessage(ModelFactory
					.createOperationMessage(this.model, this));
		} else {
			this.getMMRInstance().setEnclosingOperationForOut(null);
		}

		this.EnclosingOperationForOut = operation;
		this.EnclosingOperationForOutInitialized = true;
	}

	public void internalSetEnclosingOperationForOut(IOperation operation) {
		this.EnclosingOperationForOut = operation;
		this.EnclosingOperationForOutInitialized = true;
	}

	/**
	 * Argument order cannot be changed through this DAO; both reorder methods always throw.
	 */
	public void swapArguments(int first, int second) {
		throw new UnsupportedOperationException();
	}

	public void moveArguments(int source, int target) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Replaces the list with a new one rather than clearing it, so a caller holding the old list
	 * keeps its contents. Each repository element is wrapped in a new TypeReference DAO and model
	 * wrapper, in repository iteration order. The flag is set only after the list is full, so a
	 * thread reading true without the lock sees every element.
	 */
	private void initializeArguments() {
		this.Arguments = new java.util.concurrent.CopyOnWriteArrayList();
		final java.util.Collection lArguments = this.getMMRInstance()
				.getArguments();
		for (final Iterator it = lArguments.iterator(); it.hasNext();) {
			final Object mmrObj = it.next();
			final ITypeReference reference = ModelFactory
					.createTypeReference(this.model, this.daoFactory
							.createTypeReferenceDAO(this.model, mmrObj));
			this.Arguments.add(reference);
		}

		this.ArgumentsInitialized = true;
	}

	/**
	 * Builds a new Operation DAO and wrapper around the repository's current fault-side link each
	 * time the cache is loaded.
	 */
	private void initializeEnclosingOperationForFault() {
		this.EnclosingOperationForFault = ModelFactory.createOperation(
				this.model, this.daoFactory.createOperationDAO(this.model,
						this.getMMRInstance().getEnclosingOperationForFault()));
		this.EnclosingOperationForFaultInitialized = true;
	}

	private void initializeEnclosingOperationForIn() {
		this.EnclosingOperationForIn = ModelFactory.createOperation(this.model,
				this.daoFactory.createOperationDAO(this.model,
						this.getMMRInstance().getEnclosingOperationForIn()));
		this.EnclosingOperationForInInitialized = true;
	}

	private void initializeEnclosingOperationForOut() {
		this.EnclosingOperationForOut = ModelFactory.createOperation(
				this.model, this.daoFactory.createOperationDAO(this.model,
						this.getMMRInstance().getEnclosingOperationForOut()));
		this.EnclosingOperationForOutInitialized = true;
	}

	/**
	 * These helpers create DAOs and wrappers for new, detached elements through the same factory.
	 * Nothing is added to this message.
	 */
	public IAttributeDAO createAttributeDAO() {
		return daoFactory.createAttributeDAO(this.model);
	}

	public IAttribute createAttribute() {
		return ModelFactory.createAttribute(this.model,
				daoFactory.createAttributeDAO(this.model));
	}

	public ITypeReferenceDAO createTypeReferenceDAO() {
		return daoFactory.createTypeReferenceDAO(this.model);
	}

	public ITypeReference createTypeReference() {
		return ModelFactory.createTypeReference(this.model,
				daoFactory.createTypeReferenceDAO(this.model));
	}

}
