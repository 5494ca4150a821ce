/*
 * Lazily created singleton persistency provider for runtime models. Loading and reloading share
 * one private routine that builds a new RTMMRModel, or rebinds an existing one, on the project
 * definition's repository connection and reports a missing application in a Status. Storing
 * commits and reverting rolls back the connection's local transaction. Repository
 * ResourceExceptions are logged and reported as Status messages, while createModel rethrows any
 * failure as CAFRuntimeException. The constructor calls getDAOFactory so the runtime DAO factory
 * is registered before any model is built.
 */
package com.sap.caf.runtime.persistency;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.CAFRuntimeException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractModel;
import com.sap.caf.foundation.mfw.impl.IDAOFactory;
import com.sap.caf.foundation.mfw.persistency.AbstractModelPersistencyProvider;
import com.sap.caf.foundation.mfw.persistency.ModelStoreVetoListener;
import com.sap.caf.foundation.mls.eventing.IEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationDependency;
import com.sap.ip.mmr.IConnection;
import com.sap.ip.mmr.ResourceException;

import java.util.Iterator;
import java.util.List;

public class RTMMRPersistencyProvider extends AbstractModelPersistencyProvider {

	private static final CAFLogger logger = CAFLogger
			.createLogger(RTMMRPersistencyProvider.class);
	private static RTMMRPersistencyProvider instance;

	private RTMMRPersistencyProvider() {
		// registers the runtime DAO factory
		getDAOFactory();
	}

	public static RTMMRPersistencyProvider getInstance() {
		if (instance == null) {
			instance = new RTMMRPersistencyProvider();
		}
		return instance;
	}

	public Status modelStore(IProjectDefinition project,
			IEventChain eventChain, IProgressMonitor progressMonitor) {
		Status status = new Status();
		try {
			// The project's model must be an RTMMRModel. Only ResourceException becomes an error
			// message; other exceptions reach the caller.
			RTMMRModel model = ((RTMMRModel) project.getModel());
			model.getConnection().getLocalTransaction().commit();
		} catch (ResourceException e) {
			logger.logError(e);
			status.addErrorMessage("Model store failed: " + e.getMessage());
		}
		return status;
	}

	/**
	 * With a null model a new RTMMRModel is built; otherwise the given one is rebound to the
	 * connection. If the project definition has no connection, the input model (null for a first
	 * load) comes back with no error message.
	 */
	private IModel modelReLoad(IModel model, IProjectDefinition projectDefinition,
			Status status,
			IEventChain eventChain) {
		RTMMRModel result = null;
		RTMMRProjectDefinition rtProjDef = (RTMMRProjectDefinition) projectDefinition;
		try {
			if (model != null) {
				result = (RTMMRModel) model;
			}
			// Clearing first means messages already in the caller's Status are lost.
			status.clear();
			IConnection connection = rtProjDef.getMmrConnection();
			if (connection != null) {
				if (result != null) {
					result.setConnection(connection);
				} else {
					result = new RTMMRModel(
							connection, 
							this, 
							projectDefinition);
				}

				// Calling getApplication here forces the application to be read during every load
				// and reload.
				if (result.getApplication() == null) {
					status.addErrorMessage("No Application found in the model");
					logger.logError("Could not find Application for model with deploy unit "
									+ ((RTMMRProjectDefinition) projectDefinition)
											.getDeployUnit());
				}
			}
		} catch (Exception e) {
			// Any failure, including ClassCastException from another project definition type, ends
			// up in the status, and whatever result was assigned so far is still returned.
			logger.logError(e);
			status.addErrorMessage("Model load failed: " + e.getMessage());
		}
		return result;
	}

	/**
	 * Unlike loading, the connection is not checked for null before the model is built.
	 */
	public IModel createModel(IProjectDefinition projectDefinition) {
		RTMMRModel result = null;
		RTMMRProjectDefinition rtProjDef = (RTMMRProjectDefinition) projectDefinition;
		try {

			result = new RTMMRModel(
					rtProjDef.getMmrConnection(), 
					this, 
					projectDefinition);
			return result;
		} catch (Exception e) {
			logger.logError(e);
			throw new CAFRuntimeException(e);
		}
	}

	public IDAOFactory getDAOFactory() {
		return RTDAOMMRModelFactory.getInstance();
	}

	/**
	 * The rebuilt model is discarded here because the given model is rebound in place; a null
	 * model throws NullPointerException.
	 */
	public Status modelReLoad(IModel model, IEventChain eventChain,
			IProgressMonitor progressMonitor) {
		Status status = new Status();
		modelReLoad(model, model.getEnclosingProjectDefinition(), status,
				eventChain);
		return status;
	}

	public IModel modelLoad(IProjectDefinition projectDefinition, Status status,
			IEventChain eventChain, IProgressMonitor progressMonitor) {
		// Passing null makes the shared routine construct a fresh model.
		return modelReLoad(null, projectDefinition, status, eventChain);
	}

	public Status modelRevert(IModel imodel, IEventChain eventChain,
			IProgressMonitor progressMonitor) {
		Status status = new Status();

		try {
			RTMMRModel model = (RTMMRModel) imodel;
			model.getConnection().getLocalTransaction().rollback();
			List mmrMessages = model.getConnection().getMessages();

			// The model is reloaded only when the repository reports no messages after rollback;
			// otherwise each message becomes an error and no reload happens.
			if (mmrMessages == null || mmrMessages.isEmpty()) {
				status.addStatus(model.getEnclosingProjectDefinition()
						.loadModel(progressMonitor));
			} else {
				Iterator iter = mmrMessages.iterator();
				while (iter.hasNext()) {
					String message = (String) iter.next();
					status.addErrorMessage(message);
				}
			}
		} catch (ResourceException e) {
			logger.logError(e);
			status.addErrorMessage("Model revert failed. " + e.getMessage());
		}
		return status;
	}

	/**
	 * Listeners are not stored, so none takes part in modelStore.
	 */
	public void addModelStoreVetoListener(ModelStoreVetoListener listener) {
	}

	public void removeModelStoreVetoListener(ModelStoreVetoListener listener) {
	}

	/**
	 * Produces only a warning, naming both project ids and both versions, so a version mismatch is
	 * reported but not turned into an error.
	 */
	protected Status handleDependencyVersionColision(
			IApplicationDependency dependency, IApplication usedApplication) {
		Status status = new Status();
		String appIdentifier = dependency.getEnclosingModel()
				.getEnclosingProjectDefinition().getId();
		String usedAppIdentifier = usedApplication.getEnclosingModel()
				.getEnclosingProjectDefinition().getId();

		status
				.addWarningMessage("Dependency versions do not match. ("
						+ appIdentifier
						+ " -> "
						+ usedAppIdentifier
						+ "). "
						+ "Application "
						+ appIdentifier
						+ " has been developed against version "
						+ dependency.getDependencyVersion()
						+ " of the dependent application, "
						+ "while the deployed version is "
						+ usedApplication.getVersion()
						+ ". "
						+ "This means that the models could be inconsistent and some "
						+ "strange unexpected exceptions may occur due to dangling references.");
		return status;
	}

	/**
	 * Models here are built by createModel and the reload routine instead.
	 */
	protected AbstractModel createSpecificModel(
			IProjectDefinition projectDefinition) {
		throw new UnsupportedOperationException();
	}
}
