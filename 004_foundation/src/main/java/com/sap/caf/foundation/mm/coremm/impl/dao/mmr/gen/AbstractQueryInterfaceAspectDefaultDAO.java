package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QueryOperationCustomDAO;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.QueryInterfaceAspect;
import com.sap.coremm.QueryOperation;

import java.util.ArrayList;
import java.util.Collection;

import javax.jmi.reflect.WrongSizeException;

/**
 * @generated
 */
public abstract class AbstractQueryInterfaceAspectDefaultDAO extends
		InterfaceAspectCustomDAO implements IQueryInterfaceAspectDAO {

	/**
	 * Returns the JMI implementation instance of this DAO
	 */
	private QueryInterfaceAspect getMMRInstance() {
		return (QueryInterfaceAspect) mmrInstance;
	}

	/**
	 * This type has no own attributes; only the inherited ones are read
	 */
	@Override
	protected void readAttributes() {
		super.readAttributes();
		getMMRInstance();
	}

	protected AbstractQueryInterfaceAspectDefaultDAO() {
		// java bean constructor
		super();
	}

	public AbstractQueryInterfaceAspectDefaultDAO(IModel model) {
		// model constructor
		this.model = model;
		// set the DAO factory
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		// initialize the mmr instance
		CoremmPackage p = (CoremmPackage) getConnection().getRepository()
				.selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = p.getQueryInterfaceAspect().createQueryInterfaceAspect();
		// read attributes
		readAttributes();
	}

	public AbstractQueryInterfaceAspectDefaultDAO(IModel model,
			QueryInterfaceAspect mmrInstance) {
		// construct by mmr node
		super(model, mmrInstance);
	}

	/**
	 * @generated
	 */
	protected volatile boolean QueriesInitialized = false;

	/*---<jmi>---------------------------------------------------------------*/

	/**
	 * @generated
	 */
	public Collection getQueries() {
		if (!QueriesInitialized) {
			synchronized (getConnection()) {
				if (!QueriesInitialized) {
					// collection links are initialized lazily on first access
					initializeQueries();
				}
			}
		}
		return Queries;
	}

	/**
	 * @generated
	 */
	public void addToQueries(IQueryOperation operation) {
		if (operation == null) {
			return;
		}

		// Convert to MMR attribute type
		QueryOperation mmrArg = (QueryOperation) ((IDAOAttachable) operation)
				.getDataInstance();
		Collection coll = getQueries();
		// Add the element in an MMR way
		getMMRInstance().getQueries().add(mmrArg);
		// Add the element to the corresponding DAO collection of the java proxy
		coll.add(operation);
		// So far only the DAO collection is adapted, now we have to synchronize
		// the other ref.
		com.sap.caf.foundation.mm.coremm.impl.QueryOperation elem = (com.sap.caf.foundation.mm.coremm.impl.QueryOperation) operation;
		QueryOperationCustomDAO dao = (QueryOperationCustomDAO) elem.getDAO();
		dao.internalSetAspect(ModelFactory.createQueryInterfaceAspect(model, this));
	}

	/**
	 * @generated
	 */
	public Status removeFromQueries(IQueryOperation operation) {
		if (operation == null) {
			return null;
		}
		// Convert to MMR attribute type
		QueryOperation mmrArg = (QueryOperation) ((IDAOAttachable) operation)
				.getDataInstance();
		// remove reference of other side (MMR)
		Collection mmrSet = getMMRInstance().getQueries();
		if (mmrSet != null && mmrSet.contains(mmrArg)) {
			if (mmrSet.iterator().hasNext()) {
				try {
					Collection coll = getQueries();
					// Remove the element in an MMR way
					mmrSet.remove(mmrArg);
					// Remove the element from the corresponding collection on
					// the DAO side
					coll.remove(operation);
					// So far only the DAO collection is adapted, now we have to
					// synchronize
					// the other ref.
					com.sap.caf.foundation.mm.coremm.impl.QueryOperation elem = (com.sap.caf.foundation.mm.coremm.impl.QueryOperation) operation;
					QueryOperationCustomDAO dao = (QueryOperationCustomDAO) elem.getDAO();
					dao.internalSetAspect(null);
				} catch (WrongSizeException wse) {
					Status status = new Status();
					String message = Messages
							.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element");
					status.addErrorMessage(message);
					return status;
				}
			}
		} else if (getQueries().remove(operation)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.coremm.impl.QueryOperation elem = (com.sap.caf.foundation.mm.coremm.impl.QueryOperation) operation;
			QueryOperationCustomDAO dao = (QueryOperationCustomDAO) elem.getDAO();
			dao.internalSetAspect(null);
		}
		return null;
	}

	/**
	 * @generated
	 */
	public Status clearQueries() {
		Collection set = getMMRInstance().getQueries();
		if (set != null) {
			try {
				Collection coll = getQueries();
				java.util.ArrayList<com.sap.caf.foundation.mm.coremm.impl.QueryOperation> tempList = new java.util.ArrayList<com.sap.caf.foundation.mm.coremm.impl.QueryOperation>(
						coll);
				set.clear();
				coll.clear();
				for (com.sap.caf.foundation.mm.coremm.impl.QueryOperation elem : tempList) {
					QueryOperationCustomDAO dao = (QueryOperationCustomDAO) elem
							.getDAO();
					dao.internalSetAspect(null);
				}
			} catch (WrongSizeException wse) {
				// Creates and returns a status for specified error code
				Status status = new Status();
				String message = Messages
						.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element");
				status.addErrorMessage(message);
				return status;
			}
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected java.util.List Queries = new java.util.concurrent.CopyOnWriteArrayList();

	/**
	 * @generated
	 */
	private void initializeQueries() {
		Queries = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lQueries = getMMRInstance().getQueries();
		for (Object mmrObj : lQueries) {
			IQueryOperation operation = ModelFactory.createQueryOperation(
					model, daoFactory.createQueryOperationDAO(model, mmrObj));
			Queries.add(operation);
		}
		QueriesInitialized = true;
	}

	/*---</jmi>--------------------------------------------------------------*/

}
