package com.sap.caf.foundation.mls.project;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mls.eventing.IEventListener;

import java.util.Collection;

/**
 * Project definitions are also event listeners, so a project can react to events raised for other
 * projects, such as additions and removals.
 */
public interface IProjectDefinition extends IEventListener{

	Object getModelPhysicalLocation();

	IModelPersistencyProvider getModelPersistencyProvider();

	String getId();

	IModel getModel();

	/**
	 * Loading, rolling back and saving report the outcome through the returned Status rather than
	 * by throwing.
	 */
	Status loadModel(IProgressMonitor progessMonitor);

	Status rollbackModel(IProgressMonitor progessMonitor);

	Status saveModel(IProgressMonitor progessMonitor);

	IModel createModel();

	boolean isDirty();

	String getName();

	boolean isCopy();

	/**
	 * These are the project definitions that depend on this one, which is the reverse direction of
	 * getProjectDependencies.
	 */
	Collection<IProjectDefinition> getDependentProjectDefinitions();

	boolean isReadOnly();

	/**
	 * Some of these are derived values listed in the type comment, so they are computed from the
	 * model rather than set directly.
	 */
	Status getStatus(); 

	String getRepositoryName();

	/**
	 * Deletion is allowed only when the returned Status carries no error, and read-only
	 * definitions always refuse.
	 */
	Status canBeDeleted();

	Status addProjectDependency(IProjectDependency projectDependecy);

	Status addProjectDependencies(Collection<IProjectDependency> projectDependecies);

	Status removeProjectDependency(IProjectDependency projectDependecy);

	Status removeAllProjectDependencies();

	Status removeProjectDependencies(Collection<IProjectDependency> projectDependecies);

	Collection<IProjectDependency> getProjectDependencies();

	/**
	 * Re-resolves the stored dependencies against the currently known projects, after projects
	 * have been added or removed.
	 */
	Status refreshProjectDependencies();


	/**
	 * This method releases all resources allocated by the {@link IProjectDefinition} before it is finally deleted.
	 * Most resources that are references by a project (like the referenced project etc.) are bidirectional.
	 * Because of this, the old project must do some clean-up work. 
	 */
	void dispose();

	/**
	 * Add a listener, which is invoked in case of a change in modification in the current model element or below in the
	 * dependency
	 * tree
	 * 
	 * @param listener dependency-listener
	 */
	void addDependencyModificationListener(DependencyModificationListener listener);

	/**
	 * removes the specified listener
	 */
	void removeDependencyModificationListener(DependencyModificationListener listener);

	/**
	 * Returns the appropriate runtime meta model (ROProjectDefinition) for compilation.
	 * 
	 * For read only models this returns the model (the ROProjectDefinition) itsself.
	 * 
	 * If there is no MetaModelRuntime available, the first getMetaModelRuntime of a depending project definition is
	 * called. If this also fails, then null is returned.
	 * 
	 * @return appropriate meta model runtime for compilation
	 */
	ROProjectDefinition getCompilationProjectDefinition();
}
