package com.sap.caf.foundation.mfw.persistency;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractModel;
import com.sap.caf.foundation.mfw.versioning.MetamodelVersions;
import com.sap.caf.foundation.mfw.versioning.PlatformVersions;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationDependency;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Implements the <code>IModelPersistencyProvider</code> by providing a simple way to
 * register <code>ModelStoreVetoListener</code> and process the associated events.
 */
public abstract class AbstractModelPersistencyProvider implements IModelPersistencyProvider {

	private static final CAFLogger logger = CAFLogger.createLogger(AbstractModelPersistencyProvider.class);

	/**
	 * Create and register in a given model the initial application dependencies, based on the CAF project dependencies.
	 * 
	 * @param model The model in which the dependencies are to be created
	 */
	protected Status initializeApplicationDependencies(IModel model) {
		// Every problem is collected as an error message instead of being thrown, so one bad
		// dependent project does not stop the others from being processed.
		Status status = new Status();
		try {
			IProjectDefinition projectDefinition = model.getEnclosingProjectDefinition();
			// Get the project definitions the project depends on
			Collection<IProjectDefinition> projectDefinitions = projectDefinition.getDependentProjectDefinitions();

			// add the applications of the dependent models to the application dependencies
			for (IProjectDefinition definition : projectDefinitions) {
				if (definition != null) {
					IModel depmodel = definition.getModel();
					if (depmodel != null) {
						IApplication usedApplication = depmodel.getApplication();
						if (usedApplication != null) {
							IApplication application = model.getApplication();
							// When the model has no application, the dependency is skipped
							// silently and no error message is added; so is an application the
							// model already uses (a loaded model keeps its stored dependencies).
							if (application != null && !application.getUsedApplications().contains(usedApplication)) {
								// Each dependency copies the GUID, name, vendor and version of the
								// used application, so later validation can detect when they drift
								// apart.
								IApplicationDependency dependency = application.addNewApplicationDependencyToDependencies();
								dependency.setUsedApplication(usedApplication);
								dependency.setDependencyGuid((String) usedApplication.getGUID());
								dependency.setDependencyName(usedApplication.getName());
								dependency.setDependencyVendorName(usedApplication.getVendorName());
								dependency.setDependencyVersion(usedApplication.getVersion());
							}
						} else {
							String message = MessageFormat.format(
									Messages.getString("cannot.find.application.in.the.dependent.project"), definition.getId()); //$NON-NLS-1$
							logger.logError(message);
							status.addErrorMessage(message);
						}
					} else {
						String message = MessageFormat.format(
								Messages.getString("cannot.find.application.in.the.dependent.project"), definition.getId()); //$NON-NLS-1$
						logger.logError(message);
						status.addErrorMessage(message);
					}
				} else {
					// A null project definition has no id to report, so the message is used
					// without formatting arguments.
					String message = Messages.getString("cannot.find.application.in.the.dependent.project"); //$NON-NLS-1$
					logger.logError(message);
					status.addErrorMessage(message);
				}
			}
		} catch (Exception e) {
			// Any exception ends the loop, so dependencies added before the failure stay in the
			// application.
			logger.logError(e);

			status.addErrorMessage(Messages.getString("AbstractModelPersistencyProvider.0") + e.getMessage()); //$NON-NLS-1$
		}
		return status;
	}

	/**
	 * Validates the versions ({@link MetamodelVersions} and {@link PlatformVersions}) of a given application
	 * against the current platform version.
	 * 
	 * @param model The model for which the applications is validated
	 * @param progressMonitor
	 */
	public Status validateApplicationVersions(IModel model, IProgressMonitor progressMonitor) {
		// A missing application ends validation at once with a single error.
		Status status = new Status();
		try {
			IApplication application = model.getApplication();
			if (application == null) {
				status.addErrorMessage(Messages.getString("AbstractModelPersistencyProvider.1")); //$NON-NLS-1$
				return status;
			}

			// validate the platform versions and the metamodels versions of the application
			boolean versionsAreConsistent = true;
			// ensure the versions are available
			if (application.getMetamodelVersion() == null) {
				String message = MessageFormat.format(Messages.getString("AbstractModelPersistencyProvider.6"), //$NON-NLS-1$
						getApplicationString(application));
				status.addErrorMessage(message);
				versionsAreConsistent = false;
			}
			if (application.getPlatformVersion() == null) {
				String message = MessageFormat.format(Messages.getString("AbstractModelPersistencyProvider.7"), //$NON-NLS-1$
						getApplicationString(application));
				status.addErrorMessage(message);
				versionsAreConsistent = false;
			}
			// check for the model's backwards compatibilty to the current metamodel version.
			if ((versionsAreConsistent && !PlatformVersions.isBackwardCompatible(
					PlatformVersions.CURRENT_PLATFORM_VERSION, application.getPlatformVersion()))
					|| !MetamodelVersions.isBackwardCompatible("38", //$NON-NLS-1$
							application.getMetamodelVersion())) {
				String message = MessageFormat.format(Messages.getString("AbstractModelPersistencyProvider.8"), //$NON-NLS-1$
						getApplicationString(application), PlatformVersions.CURRENT_PLATFORM_VERSION,
						"38"); //$NON-NLS-1$
				status.addErrorMessage(message);
				versionsAreConsistent = false;
			}
			// if an inconsistency of the application's versions is detected, call the dedicated handler
			if (!versionsAreConsistent) {
				status.addStatus(handleVersionInconsistency(application));
			}
		} catch (Exception e) {
			logger.logError(e);

			String text = Messages.getString("AbstractModelPersistencyProvider.2"); //$NON-NLS-1$
			status.addErrorMessage(text);
		}
		return status;
	}

	/**
	 * Handle an inconsistency in the metamodel or platform versions
	 * 
	 * @param application
	 * @return A status containing additional messages
	 */
	protected Status handleVersionInconsistency(IApplication application) {
		// Subclasses may override this to add more messages or react to the mismatch. The default
		// only adds one error.
		Status status = new Status();
		status.addErrorMessage(Messages.getString("AbstractModelPersistencyProvider.3")); //$NON-NLS-1$
		return status;
	}

	/**
	 * Validates the application dependencies of a given model by checking the model's metamodel and platform versions
	 * against the versions of the used applications.
	 * 
	 * @param model
	 * @param progressMonitor
	 * @return Status with potential validation error messages
	 */
	public Status validateApplicationDependencies(IModel model, IProgressMonitor progressMonitor) {
		Status status = new Status();
		try {
			// The progress monitor is optional. When given, the finally block always closes it
			// with done, even on the early return or an exception.
			if (progressMonitor != null) {
				progressMonitor.beginTask(Messages.getString("AbstractModelPersistencyProvider.4"), 10000); //$NON-NLS-1$
			}
			IApplication application = model.getApplication();
			if (application == null) {
				return status;
			}

			// iterate on all dependencies for this model
			for (IApplicationDependency dependency : application.getDependencies()) {
				IApplication usedApplication = dependency.getUsedApplication();
				// A dependency without a resolved application is reported, and no further checks
				// are run on it.
				if (usedApplication == null) {
					String text = MessageFormat.format(Messages.getString("AbstractModelPersistencyProvider.10"), //$NON-NLS-1$
							getDependencyString(dependency));
					status.addErrorMessage(text);
				} else {
					boolean invalidApplicationDependency = false;
					// check for mandatory dependency properties availability
					if (dependency.getDependencyGuid() == null || dependency.getDependencyName() == null
							|| dependency.getDependencyVersion() == null) {
						String text = MessageFormat.format(
								Messages.getString("AbstractModelPersistencyProvider.9"), //$NON-NLS-1$
								getDependencyString(dependency));
						status.addErrorMessage(text);
						invalidApplicationDependency = true;
					}
					// check the used application's mandatory property availability
					String usedAppPlatformVersion = usedApplication.getPlatformVersion();
					if (usedApplication.getGUID() == null || usedApplication.getName() == null
							|| usedApplication.getVersion() == null || usedApplication.getMetamodelVersion() == null
							|| usedAppPlatformVersion == null) {
						String text = MessageFormat.format(Messages.getString("AbstractModelPersistencyProvider.12"), //$NON-NLS-1$
								getApplicationString(usedApplication));
						status.addErrorMessage(text);
						invalidApplicationDependency = true;
					}
					// The comparisons below dereference the dependency and application properties,
					// so they run only after the null checks above have passed.
					if (!invalidApplicationDependency) {
						// check the used application's metamodel backward compatibility
						if (!MetamodelVersions.isBackwardCompatible("38", //$NON-NLS-1$
								usedApplication.getMetamodelVersion())) {
							String text = MessageFormat.format(Messages.getString("AbstractModelPersistencyProvider.13"), //$NON-NLS-1$
									getApplicationString(usedApplication), getApplicationString(application));
							status.addErrorMessage(text);
						}
						// check the used application's platform backward compatibility
						if (!PlatformVersions.isBackwardCompatible(application.getPlatformVersion(),
								usedAppPlatformVersion)) {
							String text = MessageFormat.format(Messages.getString("AbstractModelPersistencyProvider.14"), //$NON-NLS-1$
									getApplicationString(usedApplication), getApplicationString(application));
							status.addErrorMessage(text);
						}
						// check the application guid and name against the dependency guid and name
						if (!dependency.getDependencyGuid().equals(usedApplication.getGUID())
								|| !dependency.getDependencyName().equals(usedApplication.getName())) {
							String text = MessageFormat.format(Messages.getString("AbstractModelPersistencyProvider.15"), //$NON-NLS-1$
									getDependencyString(dependency), getApplicationString(usedApplication));
							status.addErrorMessage(text);
						}
						// if a collision of the dependency's defined version and the used application's version is
						// detected, call the dedicated handler
						if (!dependency.getDependencyVersion().equals(usedApplication.getVersion())) {
							status.addStatus(handleDependencyVersionColision(dependency, usedApplication));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.logError(e);
			status.addErrorMessage(Messages.getString("AbstractModelPersistencyProvider.5")); //$NON-NLS-1$
		} finally {
			if (progressMonitor != null) {
				progressMonitor.done();
			}
		}
		return status;
	}

	/**
	 * Handle a collision in the stored dependency version and a model's used application's version.
	 * 
	 * @param dependency
	 * @param usedApplication
	 * @return A status containing additional information
	 */
	protected Status handleDependencyVersionColision(IApplicationDependency dependency, IApplication usedApplication) {
		Status status = new Status();
		// This assumes the dependency has an enclosing model with an application; otherwise the
		// resulting exception is caught by the caller's handler.
		IApplication application = dependency.getEnclosingModel().getApplication();
		String text = MessageFormat.format(Messages.getString("AbstractModelPersistencyProvider.16"), //$NON-NLS-1$
				usedApplication.getName(), usedApplication.getVersion(), application.getName(),
				dependency.getDependencyVersion());
		status.addWarningMessage(text);
		return status;
	}

	/**
	 * Create a display string for an application dependency
	 * 
	 * @param dependency
	 * @return String of the application dependency
	 */
	private String getDependencyString(IApplicationDependency dependency) {
		String string = MessageFormat.format(Messages.getString("AbstractModelPersistencyProvider.17"), //$NON-NLS-1$
				dependency.getDependencyName(), dependency.getDependencyGuid(), dependency.getDependencyVersion());
		return string;
	}

	/**
	 * Create a display string for an application
	 * 
	 * @param application
	 * @return String of the application
	 */
	private String getApplicationString(IApplication application) {
		String string = MessageFormat.format(Messages.getString("AbstractModelPersistencyProvider.18"), //$NON-NLS-1$
				application.getName(), application.getGUID(), application.getVersion(),
				application.getMetamodelVersion(), application.getPlatformVersion());
		return string;
	}

	/**
	 * Create the model, that is, create empty model in memory, the project already exists.
	 * 
	 * @param projectDefinition The project definition containing an uninitialized model
	 * @return the uninitialized model created
	 */
	public IModel createModel(IProjectDefinition projectDefinition) {
		// On any failure the error is logged and the method returns null, or a partly initialised
		// model if the failure came after creation. Errors go into the project definition's status
		// when one is given.
		AbstractModel result = null;
		try {
			result = createSpecificModel(projectDefinition);
			result.createApplication();

			// Dependency problems are merged into the project status and do not make creation
			// fail.
			projectDefinition.getStatus().addStatus(initializeApplicationDependencies(result));
		} catch (Exception e) {
			logger.logError(e);
			if (projectDefinition != null) {
				String text = MessageFormat.format(Messages.getString("AbstractModelPersistencyProvider.19"), //$NON-NLS-1$
						e.getMessage());
				projectDefinition.getStatus().addErrorMessage(text);
			}
		}
		return result;
	}

	/**
	 * Specific implementation of the model creation in-memory based on given project definition
	 * 
	 * @param projectDefinition
	 * @return A newly created model
	 */
	protected abstract AbstractModel createSpecificModel(IProjectDefinition projectDefinition);

	// ############################ Veto Listener capability

	/**
	 * List of <code>ModelStoreVetoListener</code> registered to the current instance.
	 */
	protected List<ModelStoreVetoListener> modelStoreVetoListeners = new ArrayList<ModelStoreVetoListener>();

	// TODO: this is not thread safe
	public void addModelStoreVetoListener(ModelStoreVetoListener listener) {
		modelStoreVetoListeners.add(listener);
	}

	public void removeModelStoreVetoListener(ModelStoreVetoListener listener) {
		modelStoreVetoListeners.remove(listener);
	}

	/**
	 * Process a model store event by iterating over all registered listeners.
	 * 
	 * @param storeProperties store properties
	 * @return the result status after all veto listeners executed.
	 */
	protected Status processModelStoreVetoEvent(Map storeProperties) {
		Status result = new Status();

		ModelStoreVetoEvent e = new ModelStoreVetoEvent(this, storeProperties);
		// Listeners run in the order they were registered. The first one whose status has errors
		// vetoes the store, and later listeners are not called.
		for (ModelStoreVetoListener l : modelStoreVetoListeners) {
			result.addStatus(l.toBeStored(e));
			if (result.hasErrors()) {
				break;
			}
		}

		return result;
	}

	public boolean isModelPhysicallyAvailable(IProjectDefinition projectDefinition) {
		/*
		 * by default the physical availability of the model is not checked and is assumed
		 */
		return true;
	}

	/**
	 * Returns null by default; subclasses that support compilation models override this.
	 */
	public IModel modelLoadCorrespondingCompilationModel(IModel model, Status status) {
		return null;
	}
}
