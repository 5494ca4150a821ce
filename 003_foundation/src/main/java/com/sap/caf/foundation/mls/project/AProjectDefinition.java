package com.sap.caf.foundation.mls.project;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.CAFModelException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.NullProgressMonitor;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractModel;
import com.sap.caf.foundation.mfw.persistency.AbstractModelPersistencyProvider;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mls.eventing.AbstractEventListener;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IEventChain;
import com.sap.caf.foundation.mls.eventing.impl.EventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.impl.Application;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Abstract project definition represents one project
 * with its model and dependencies.
 */
public abstract class AProjectDefinition extends AbstractEventListener implements
		IProjectDefinition {

	protected final static int STATE_NORMAL = 0;

	protected final static int STATE_LOCKED = 1;

	/** Unique ID **/
	private String id;
	/** Human readable name of project **/
	private String name;
	/** Whether this is a project copy **/
	private boolean copy = false;

	private final static CAFLogger logger = CAFLogger.createLogger(AProjectDefinition.class);

	protected boolean dirty = false;
	private IModelPersistencyProvider modelPersistencyProvider;

    /**
     * Read-only project definition used for compilation
     */
    protected ROProjectDefinition compilationProjectDefinition;

    /**
     * Model valid for this project definition
     */
	protected IModel model;

	/** One of the states defined above for locking*/
	protected int state = STATE_NORMAL;

	protected Status status = new Status();


	public AProjectDefinition(String id, IModelPersistencyProvider modelPersistencyProvider) {
		this.id = id;
		this.modelPersistencyProvider = modelPersistencyProvider;
	}

	public abstract Object getModelPhysicalLocation();

	public boolean isValidationErrorFailingSave() {
		return true;
	}

	public final String getId() {
		return id;
	}

	public final IModel getModel() {
		return model;
	}

	/**
	 * Collects all chain events addressed to this listener, so one call can handle a whole batch.
	 * Events for other models are skipped.
	 */
	public void handleEvent(Event e) {
		IEventChain eventChain = e.getEventChain();
		Collection<Event> events = null;
		if (eventChain != null) {
			// events can only be extracted if the chain exists
			events = eventChain.getAllEventsForListener(this);
		} else {
			// there are no chains - take the current single event
			events = new ArrayList<Event>();
			events.add(e);
		}
		Set<IModel> modelsToExcludeFromDirty = new HashSet<IModel>();
		for (Iterator iter = events.iterator(); iter.hasNext();) {
			Event event = (Event) iter.next();
			IModel contextModel = ((ModelEvent) event).getContextModel();
			if (contextModel == null || !contextModel.equals(model)) {
				continue;
			}
			switch (event.getType()) {

			// model update
			case ModelEvent.UPDATED:
				// do not process any events while the project is locked
				if (this.state != STATE_NORMAL)
					return;

				long modelUpdateTimeStamp = System.currentTimeMillis();
				// Get rid of millisecond: we want to compare times rounded down to the second only
				modelUpdateTimeStamp = (modelUpdateTimeStamp / (1000)) * (1000);
				((AbstractModel) contextModel).setModelUpdateTimestamp(modelUpdateTimeStamp);

				// Only the first update after a clean state raises the version and notifies, so a
				// batch of updates increments the version once.
				if (!dirty && !modelsToExcludeFromDirty.contains(contextModel)) {
					dirty = true;
					// increment the model version upon model update
					((Application) contextModel.getApplication()).incrementVersion();

					// immediately notify the model update
					EventManager.notifyListeners(new ModelEvent(ModelEvent.UPDATED,
							contextModel));

					// models whose dirty state handling reports errors are excluded from dirty state
					Status status = ((AbstractModel) contextModel).handleDirtyState();
					if (status.hasErrors()) {
					    modelsToExcludeFromDirty.add(contextModel);
					}
				}
				break;

			// model save and model load
			case ModelEvent.STORED:
			case ModelEvent.LOADED:
				// Save and load both leave the model clean.
				dirty = false;
				break;

			default:
				break;
			}
		}
	}

	/**
	 * subscribe for model update, load and save events.
	 */
	public void subscribeForEvents() {
		// Unsubscribes first so repeated calls do not register duplicate subscriptions.
		unsubscribeListener();
		subscribeFor(ModelEvent.createFilter(65));
		subscribeFor(ModelEvent.createFilter(524289));
		subscribeFor(ModelEvent.createFilter(262145));
	}

	/**
	 *
	 * Load model init status etc. This is a synchronized operation; an error status is returned
	 * if the project is locked
	 */
	public synchronized Status loadModel(IProgressMonitor progressMonitor) {
		// The lock is a plain state flag; it is released again when loading ends, also on an
		// exception.
		if (state == STATE_LOCKED) {
			Status status = new Status();
			status.addErrorMessage(Messages.getString("AProjectDefinition.0")); //$NON-NLS-1$
			return status;
		}
		state = STATE_LOCKED;
		try {
		Status resultStatus = new Status();
		IEventChain eventChain = new EventChain();
		if (model != null) {
			// model was loaded already before - just reload it
			resultStatus = modelPersistencyProvider.modelReLoad(model, eventChain, progressMonitor);
		} else {
			model = modelPersistencyProvider.modelLoad(this, resultStatus, eventChain, progressMonitor);
		}

		if (model != null && model.getApplication() != null) {
			name = model.getApplication().getName();
		}

		if (model != null && model.getApplication() != null) {
			logger.logInfo(MessageFormat.format(Messages
					.getString("ca.model.named.0.was.successfully.loaded"), name)); //$NON-NLS-1$
			// notify events
			EventManager.notifyChain(eventChain);
			// notify that the model is loaded
			EventManager.notifyListeners(new ModelEvent(ModelEvent.LOADED, model));
		}
		// unsubscribe if listener was already subscribed before and now reload occured
		subscribeForEvents();
		// Cleared after subscribing, so a new model starts clean whatever arrived before.
		dirty = false; // set initial state to load
		if (model != null) {
			// initial status
			((AbstractModel) model).setModelUpdateTimestamp(-1l);
			// validate the model
			Status versionsStatus = ((AbstractModelPersistencyProvider) modelPersistencyProvider)
					.validateApplicationVersions(model, progressMonitor);
			resultStatus.addStatus(versionsStatus);
			// check dependencies only if versions are valid
			if (versionsStatus == null || !versionsStatus.hasErrors()) {
				Status dependenciesStatus = ((AbstractModelPersistencyProvider) modelPersistencyProvider)
						.validateApplicationDependencies(model, progressMonitor);
				resultStatus.addStatus(dependenciesStatus);
			}
			// add the load status to the last validation status
			if (model.getLastValidationStatus() != null) {
				model.getLastValidationStatus().addStatus(resultStatus);
			}
		}
        //If a core project is loaded, reset the stored core types
        if ("caf.core".equals(this.getName())) { //$NON-NLS-1$
            CoreTypes.invalidateCoreTypes(this);
        }

		return resultStatus;
		} finally {
			state = STATE_NORMAL;
		}
	}

	public Status rollbackModel(IProgressMonitor progressMonitor) {
		if (state == STATE_LOCKED) {
			// Unlike load and save, a locked rollback returns null rather than an error status.
			return null;
		}
		state = STATE_LOCKED;
		try {
		Status status = new Status();
		IEventChain eventChain = new EventChain();

		if (model != null) {
			// notify listeners before and after the revert
			EventManager.notifyListeners(new ModelEvent(ModelEvent.UNLOADED,
					model, false));
			status = modelPersistencyProvider.modelRevert(model, eventChain, progressMonitor);
			EventManager.notifyListeners(new ModelEvent(ModelEvent.UNLOADED,
					model, true));
		} else {
			model = modelPersistencyProvider.modelLoad(this, status, eventChain, progressMonitor);
			if (model != null) {
				// Subscribes only on a first load; an existing model keeps its subscriptions.
				subscribeForEvents();
			}
		}

		// A model that was never saved has no application after the revert.
		if (!status.hasErrors() && model != null && model.getApplication() != null) {
			name = model.getApplication().getName();
			// initial status
			((AbstractModel) model).setModelUpdateTimestamp(-1l);
			logger.logInfo(MessageFormat.format(Messages
					.getString("ca.model.named.0.was.successfully.rolled.back"), name)); //$NON-NLS-1$
			// notify events
			EventManager.notifyChain(eventChain);
			// notify that the model is loaded
			EventManager.notifyListeners(new ModelEvent(ModelEvent.LOADED, model));
		}
		return status;
		} finally {
			state = STATE_NORMAL;
		}
	}

	/**
	 * Save model and the rest properties of the project
	 */
	public Status saveModel(IProgressMonitor progressMonitor) {
		if (state == STATE_LOCKED) {
			Status status = new Status();
			status.addErrorMessage(Messages.getString("AProjectDefinition.1")); //$NON-NLS-1$
			return status;
		}
		state = STATE_LOCKED;
		Status status = new Status();

		// update versions of dependencies
		status.addStatus(updateDependenciesVersions());
		// Warnings for unresolved dependencies do not stop the save; only errors do.
		if (status.hasErrors()) {
			// finish if dependencies caused an error
			state = STATE_NORMAL;
			return status;
		}

		try {
			progressMonitor.beginTask(Messages.getString("AProjectDefinition.2"), 100); //$NON-NLS-1$
			IEventChain eventChain = new EventChain();
			status.addStatus(modelPersistencyProvider.modelStore(this, eventChain, progressMonitor.createSubMonitor(80)));
			// mark model as dirty if it contains errors while saving
			dirty = status.hasErrors();
			if (!dirty) {
				((AbstractModel) model).setModelUpdateTimestamp(-1l);
				// notify events
				EventManager.notifyChain(eventChain);
				EventManager.notifyListeners(new ModelEvent(ModelEvent.STORED,
						model));
			}
		} finally {
			progressMonitor.done();
			state = STATE_NORMAL;
		}

		return status;
	}

	/**
	 * Update versions of all dependencies from the used applications.
	 * 
	 * @return status
	 */
	public Status updateDependenciesVersions() {
		Status status = new Status();
		try {
			// Any failure here, including a null model or application, becomes an error status
			// instead of an exception.
			IApplication application = model.getApplication();
			List<IApplicationDependency> dependencies = application.getDependencies();
			for (IApplicationDependency dependency : dependencies) {
				IApplication usedApplication = dependency.getUsedApplication();
				if (usedApplication == null) {
					String text = MessageFormat
							.format(
									Messages.getString("AProjectDefinition.3"), dependency.getDependencyName(), dependency.getDependencyGuid()); //$NON-NLS-1$
					// not possible to store dependency version - report warning only
					status.addWarningMessage(text);
				} else {
					dependency.setDependencyVersion(usedApplication.getVersion());
				}
			}
		} catch (Exception e) {
			String message = "Could not update application dependencies versions";
			status.addErrorMessage(message);
			logger.logError(message, e);
		}
		return status;
	}

	public IModel createModel() {

		model = modelPersistencyProvider.createModel(this);
		// A newly created model counts as unsaved.
		dirty = true;
		subscribeForEvents();
		return model;
	}

	public final boolean isDirty() {
		return dirty;
	}

	public final String getName() {
		return name;
	}

	protected final void setName(String name) {
		this.name = name;
	}

	public boolean isCopy() {
		return copy;
	}

	protected final void setCopy(boolean copy) {
		this.copy = copy;
	}

	public IModelPersistencyProvider getModelPersistencyProvider() {
		return modelPersistencyProvider;
	}

	/**
	 * Returns the status of this project definition
	 */
	public Status getStatus() {
		return status;
	}

	public void dispose() {
		// unsubscribe
		unsubscribeListener();
		if (model != null) {
			try {
				model.unLoad(new NullProgressMonitor());
			} catch (CAFModelException e) {
				logger.logError(e);
                // The model reference is kept when unloading fails, because the exception skips
                // the reset below.
                throw new RuntimeException(e);
			}
		}
		model = null;
        if ( this.compilationProjectDefinition != null )
            this.compilationProjectDefinition.dispose();
	}

    protected List<DependencyModificationListener> dependencyModificationListeners = new ArrayList<DependencyModificationListener>();

    protected void processDependencyModificationEvent(int type, Status status,
            Collection<IProjectDependency> relatedDependencies) {
        DependencyModificationEvent event = new DependencyModificationEvent(this, type, status,
                relatedDependencies);
        // Event types outside the known constants reach no listener method.
        for (DependencyModificationListener l : dependencyModificationListeners) {
            switch (type) {
            case DependencyModificationEvent.TYPE_ADDING_STARTED:
            case DependencyModificationEvent.TYPE_REMOVING_STARTED:
                l.dependencyModificationStarted(event);
                break;

            case DependencyModificationEvent.TYPE_ADDING_FINISHED:
            case DependencyModificationEvent.TYPE_ADDING_CANCELED:
            case DependencyModificationEvent.TYPE_REMOVING_FINISHED:
            case DependencyModificationEvent.TYPE_REMOVING_CANCELED:
                l.dependencyModificationFinished(event);
                break;

            case DependencyModificationEvent.TYPE_DEPENDENCIES_REFRESHED:
                l.dependenciesRefreshed(event);
                break;
            }
        }
    }

    public void addDependencyModificationListener(DependencyModificationListener l) {
        // Duplicates are ignored, so each listener is notified once per event.
        if (!dependencyModificationListeners.contains(l)) {
            dependencyModificationListeners.add(l);
        }
    }

    public void removeDependencyModificationListener(DependencyModificationListener l) {
        dependencyModificationListeners.remove(l);
    }

    /**
     * Set project definition for compilation. Project definition for compilation is read-only always.
     */
    public void setCompilationProjectDefinition(ROProjectDefinition compilationProjectDefinition) {
        this.compilationProjectDefinition = compilationProjectDefinition;
    }

    /**
     * Return the compilation project definition of this project definition
     *
     * @return returns compilation project definition
     */
    public ROProjectDefinition getCompilationProjectDefinition() {
        return compilationProjectDefinition;
    }

	public void setModel(IModel model) {
		this.model = model;
	}
}
