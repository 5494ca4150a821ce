/*
 * Keeps the in-memory list of action-operation wrappers for an action interface aspect in step
 * with the aspect's repository object. The list is built lazily on the first getActions call,
 * under a lock on the connection object, by wrapping each repository operation through the DAO
 * factory and ModelFactory. Add, remove and clear change the repository collection and the
 * in-memory list together, then reset each operation's cached aspect through internalSetAspect,
 * which touches only that operation's cache. Remove and clear turn a repository size violation
 * into an error Status; in every other case they return null.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ActionOperationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceAspectCustomDAO;
import com.sap.coremm.ActionInterfaceAspect;
import com.sap.coremm.ActionOperation;
import com.sap.coremm.CoremmPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * Data Access Object for <code>ActionInterfaceAspect</code>.
 * This is abstract class which must not be implemented directly.
 */
public abstract class AbstractActionInterfaceAspectDefaultDAO extends InterfaceAspectCustomDAO implements IActionInterfaceAspectDAO {

	// Helper type.
	private ActionInterfaceAspect getMMRInstance() {
		// Casts the inherited instance; a ClassCastException follows if this DAO was built around
		// a repository object of another type.
		return (ActionInterfaceAspect)mmrInstance;
	}

	@Override
	protected void readAttributes() {
		super.readAttributes();

		// No attributes are read at this level, so after the superclass has read its attributes
		// only the cast of the stored instance happens here.
		getMMRInstance();
	}

	/**
	 * <code>AbstractActionInterfaceAspectDefaultDAO</code> default constructor.
	 */
	protected AbstractActionInterfaceAspectDefaultDAO()
	{
		super();
	}

	/**
	 * <code>AbstractActionInterfaceAspectDefaultDAO</code> constructor.
	 * 
	 * @param model the <code>Model</code> which contains this DAO
	 */
	public AbstractActionInterfaceAspectDefaultDAO(final IModel model)
	{
		// Sets model and daoFactory itself instead of passing the model to a superclass
		// constructor, then creates a new, empty ActionInterfaceAspect in the repository and reads
		// its attributes.
		this.model = model;
		
      daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();

      // The Coremm package is looked up in the connection's repository by its qualified MOF name,
      // and its ActionInterfaceAspect class proxy creates the new repository object.
      CoremmPackage mmPackage = (CoremmPackage)getConnection().getRepository().selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
      mmrInstance = ((CoremmPackage)mmPackage).getActionInterfaceAspect().createActionInterfaceAspect();

		readAttributes();
	}

	/**
	 * <code>AbstractActionInterfaceAspectDefaultDAO</code> constructor.
	 * 
	 * @param model the <code>Model</code> which contains this DAO
	 * @param mmrInstance the <code>ActionInterfaceAspect</code> which this DAO maps to
	 */
	public AbstractActionInterfaceAspectDefaultDAO(final IModel model, final ActionInterfaceAspect mmrInstance)
	{
		super(model, mmrInstance);
	}

	/**
	 * Holds one wrapper per repository operation; a copy-on-write list lets readers iterate while
	 * another thread adds or removes.
	 */
	protected java.util.List                      Actions = new java.util.concurrent.CopyOnWriteArrayList();

	/**
	 * Volatile, so a thread that reads true without taking the lock also sees the list that
	 * initializeActions filled before setting the flag.
	 */
	protected volatile boolean 						     ActionsInitialized = false;

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO#getActions()
	 */
   public Collection getActions() {
		// Double-checked lazy load: the unlocked check skips the lock once the list is loaded, and
		// the second check inside the lock keeps two threads that both saw false from loading
		// twice.
		if (!ActionsInitialized) {
			synchronized (getConnection()) {
				if (!ActionsInitialized) {
					initializeActions();
				}
			}
		}

		return Actions;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO#addToActions(IActionOperation)
	 */
    public void addToActions(IActionOperation arg0) {

		if (arg0 == null) {
			return;
		}

		ActionOperation mmrArg = (ActionOperation)((IDAOAttachable)arg0).getDataInstance();

		// The list is loaded before the repository add. In the other order the lazy load would
		// already wrap the new operation, and the add below would put it in a second time.
		Collection coll = getActions();

		getMMRInstance().getActions().add(mmrArg);
		coll.add(arg0);

		// Navigation backlink for orthogonal bidirectional associations
	ActionOperationCustomDAO collElem = (ActionOperationCustomDAO)((com.sap.caf.foundation.mm.coremm.impl.ActionOperation)arg0).getDAO();
	// Only the operation's cached aspect changes, to a new wrapper around this DAO;
	// internalSetAspect neither writes the repository nor calls back into this list.
	collElem.internalSetAspect(
	ModelFactory.createActionInterfaceAspect(model, this));
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO#removeFromActions(IActionOperation)
	 */
   public Status removeFromActions(IActionOperation arg0) {

		if (arg0 == null) {
			return null;
		}

		ActionOperation mmrArg = (ActionOperation)((IDAOAttachable)arg0).getDataInstance();

		Collection mmrSet = getMMRInstance().getActions();

		if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
			try {
				Collection coll = getActions();

				// If the repository rejects the removal with WrongSizeException, the in-memory
				// removal is never reached and the list keeps the operation.
				mmrSet.remove(mmrArg);
				coll.remove(arg0);
		
		// Navigation backlink for orthogonal bidirectional associations
		ActionOperationCustomDAO collElem = (ActionOperationCustomDAO)((com.sap.caf.foundation.mm.coremm.impl.ActionOperation)arg0).getDAO();
		collElem.internalSetAspect(null);	
			} catch (WrongSizeException wse) {
				Status status = new Status();
				// JMI throws WrongSizeException when the collection would drop below its required
				// element count; the caller gets an error Status instead of the exception.
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getActions().remove(arg0)) {
			// a deleted element has already left the repository collection
			ActionOperationCustomDAO collElem = (ActionOperationCustomDAO)((com.sap.caf.foundation.mm.coremm.impl.ActionOperation)arg0).getDAO();
			collElem.internalSetAspect(null);
		}

		return null;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO#clearActions()
	 */
    public Status clearActions() {

		Collection set = getMMRInstance().getActions();

		if (set != null) {
			try {
				Collection coll = getActions();

				// The wrappers are copied before clearing so their cached aspects can still be
				// reset afterwards; if set.clear throws, the list and the cached aspects stay as
				// they were.
				ArrayList<com.sap.caf.foundation.mm.coremm.impl.ActionOperation> tempList = new ArrayList<>(coll);

				set.clear();
				coll.clear();
				
				for (com.sap.caf.foundation.mm.coremm.impl.ActionOperation elem : tempList) {
					ActionOperationCustomDAO collElem = (ActionOperationCustomDAO)elem.getDAO();
					collElem.internalSetAspect(null);
				}
			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}

		return null;
	}

	// Data initialization.

	private void initializeActions() {
		// A fresh list replaces the field. The flag is set only after the list is full, so readers
		// that skip the lock never see a partial list.
		Actions = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lActions = getMMRInstance().getActions();

		for (Iterator mmrIterator = lActions.iterator(); mmrIterator.hasNext();) {
			// Each repository operation gets a new DAO and a new wrapper. For a collection of
			// three operations, the list ends with three wrappers in the repository's iteration
			// order.
			IActionOperation operation =
				ModelFactory.createActionOperation(model, daoFactory.createActionOperationDAO(model, mmrIterator.next()));
			Actions.add(operation);
		}

		ActionsInitialized = true;
	}
}
