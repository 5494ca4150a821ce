package com.sap.caf.foundation;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mls.project.CreateProjectDataObject;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mls.project.StatusAndProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Defines methods that are required to manage project definitions in the Designer.
  */
public interface IProjectDefinitionProvider 
{
	/**
	 * This id is the key under which FoundationManager registers the provider, so it must be
	 * unique among all providers.
	 */
	String getId();
	
	/**
	 * FoundationManager passes a sub-monitor holding one unit of work from its own monitor, and it
	 * merges the returned status with those of the other providers.
	 */
	Status loadProjectDefinitions(IProgressMonitor aProgressMonitor);
	Status loadProjectDefinition(String id);
	
	
	/**
	 * This method creates a project definition from the specified data.
	 *
	 * @param createProjectDataObj a data object with all necessary information regarding the project to create.
	 * @return A {@link StatusAndProjectDefinition}, that includes the {@link Status} of the creation and the
	 * 		new ProjectDefinition that was created.
	 */
	StatusAndProjectDefinition createProjectDefinition(CreateProjectDataObject createProjectDataObj);
	
	Status deleteProjectDefinition(String aProjectDefinitionId);
	
	Status deleteProjectDefinitions(List<String> aProjectDefinitionIds);
	
	/**
	 * FoundationManager calls this on every registered provider for the same definition, including
	 * providers that never loaded it.
	 */
	Status unloadProjectDefinition(IProjectDefinition project);
	
	/**
	 * Should return null when this provider does not know the id, because FoundationManager keeps
	 * asking the remaining providers only after a null result.
	 */
	IProjectDefinition getProjectDefinitionById(String projectDefinitionID);
	
	/**
	 * Retrieve a map of project definitions by id.
	 * 
	 * @return a map of project definitions with the id as the key.
	 */
	Map<String, ? extends IProjectDefinition> getProjectDefinitions();
	
	/**
	 * Return a collection of registered {@link IApplication applications}.
	 */
	Collection<IApplication> getApplications();
	
	void addProjectDefinitionLifecycleListener(IProjectDefinitionLifecycleListener aListener);
	
	void removeProjectDefinitionLifecycleListener(IProjectDefinitionLifecycleListener aListener);
	
	/**
	 * The returned entries are merged by key with those of the other providers, so keys should not
	 * clash across providers.
	 */
	Map<Object, Status> getProjectErrors();
	
	Status refreshProjectDefinitions(IProgressMonitor aProgressMonitor);
	
	Status refreshProjectDefinition(String projectDefinitionID);
	
	List<IProjectDefinitionLifecycleListener> getProjectDefinitionLifecycleListeners() ;	
}
