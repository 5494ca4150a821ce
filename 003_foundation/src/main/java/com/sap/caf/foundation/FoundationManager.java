package com.sap.caf.foundation;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.NullProgressMonitor;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModelTracker;
import com.sap.caf.foundation.mfw.impl.ModelTracker;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mls.project.IProjectDefinition;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Central access point to the registered project definition providers and related services.
 */
public final class FoundationManager 
{
	/**
	 * Instance of the FoundationManager.
	 */
	private static FoundationManager instance;
	
	/**
	 * The modelTracker containing all known models.
	 */
	private IModelTracker modelTracker = new ModelTracker();
	
	/**
	 * A map of project providers.
	 */
	Map<String, IProjectDefinitionProvider> projectProviders = new HashMap<String, IProjectDefinitionProvider>();
	
	ITableNameService tableNameService;
	
	IModelPersistencyProvider defaultModelPersistencyProvider;

	/**
	 * Get instance of FoundationManager
	 * 
	 * @return Instance of FoundationManager
	 */
	public static FoundationManager getInstance()
	{
		// The lazy creation is not synchronized, so two threads calling this method for the first
		// time at once can each build a separate instance and one of them is lost along with its
		// registered providers.
		if (instance == null)
		{
			instance = new FoundationManager();
		}
		
		return instance;  
	}

	private FoundationManager()
	{}	
	
	/**
	 * Adds a project definition provider to this foundation.
	 * 
	 * @param projectProvider The project definition provider to add
	 */ 
	public void addProjectDefinitionProvider(IProjectDefinitionProvider projectProvider)
	{
		// Providers are keyed by their own id, so adding a second provider with the same id
		// replaces the first. A null provider fails here when its id is read.
		projectProviders.put(projectProvider.getId(), projectProvider);
	}
	
	/**
	 * 
	 * Retrieve a project definition provider by id.
	 * 
	 * @param providerId the id of the provider
	 * @return the project definition provider to return. null if not found.
	 */
	public IProjectDefinitionProvider getProjectDefinitionProvider(String providerId)
	{
		return projectProviders.get(providerId);	
	}
	
	/**
	 * 
	 * Retrieve a map of project definition providers by id.
	 * 
	 * @return a map of providers with the id as the key.
	 */
	public Map<String, IProjectDefinitionProvider> getProjectDefinitionProviders()
	{
		// This returns the live internal map, not a copy, so changes made by a caller register or
		// remove providers directly.
		return projectProviders;	
	}
	
	/**
	 * Gets a project definition, by its id.<br>
	 * The ID is unique over all Project Definitions, thus the provider is <b>not</b> specified.
	 * @param projectDefinitionID a unique ID of the project definition.
	 * @return a project definition that is associated with the project ID, <b>null</b> otherwise.
	 */
	public IProjectDefinition getProjectDefinitionById(String projectDefinitionID)
	{
		// The search order follows the HashMap's iteration order, which is unspecified. If two
		// providers knew the same id, either one's definition could be returned.
		Iterator<IProjectDefinitionProvider> iter = projectProviders.values().iterator();
		IProjectDefinitionProvider p;
		while(iter.hasNext())
		{
			p = iter.next();
			IProjectDefinition result = p.getProjectDefinitionById(projectDefinitionID);
			if (result != null)
				return result;
		}
		return null;
	}
	
	/**
	 * Get a map containing all {@link IProjectDefinition project definitions} registered to this {@link FoundationManager}.
	 *
	 * This includes all project definitions that are handled by {@link IProjectDefinitionProvider providers} added to this {@link FoundationManager foundation}.
	 *
	 * @return a map of all project definitions found
	 */
	public Map<String, IProjectDefinition> getProjectDefinitions()
	{
		// Later providers overwrite earlier ones on equal keys through putAll. With no providers
		// registered, the result is an empty map rather than null.
		HashMap<String, IProjectDefinition> result = new HashMap<String, IProjectDefinition>();
		
		Iterator<IProjectDefinitionProvider> iter = projectProviders.values().iterator();
		IProjectDefinitionProvider provider;
		
		while(iter.hasNext())
		{
			provider = iter.next();
			result.putAll(provider.getProjectDefinitions());
		}
		
		return result;
	}

	/**
	 * Loads the project definitions of all registered providers without progress reporting.
	 *
	 * @return the combined status of all providers
	 */
	public Status loadProjectDefinitions()
	{
		return loadProjectDefinitions(new NullProgressMonitor());
	}

	/**
	 * Loads the project definitions of all registered providers.
	 *
	 * @param iProgressMonitor
	 *            The progress monitor to report work to; one unit of work per provider
	 * @return the combined status of all providers
	 */
	public Status loadProjectDefinitions(IProgressMonitor iProgressMonitor)
	{
		// The total work equals the provider count and each provider receives a one-unit
		// sub-monitor, so for example three providers make three ticks in total.
		iProgressMonitor.beginTask(Messages.getString("loading.ca.project"), projectProviders.size());
        
		Status status = new Status();

		try
		{
			Iterator<IProjectDefinitionProvider> iter = projectProviders.values().iterator();
			IProjectDefinitionProvider x;
			
			while (iter.hasNext())
			{
				x = iter.next();
				// Each provider's status is merged into one combined status, so a failure in one
				// provider does not stop the others from loading.
				status.addStatus(x.loadProjectDefinitions(iProgressMonitor.createSubMonitor(1)));				
			}
		}
		finally
		{
			// done() runs even when a provider throws, so the monitor is always closed, while the
			// exception itself still propagates to the caller.
			iProgressMonitor.done();
		}
		
		return status;		
	}

	/**
	 * Get a map of all project definitions that currently have errors, collected from all providers.
	 * The value is a status object containing one or more errors.
	 * 
	 * @return A map containing the projects with errors and a status for each project
	 */
	public Map<Object, Status> getProjectErrors()
	{
		// The keys are the providers' own error keys. Equal keys coming from different providers
		// collapse into one entry, and the later provider's status wins.
		Map<Object, Status> result = new HashMap<Object, Status>();

		Iterator<IProjectDefinitionProvider> iter = projectProviders.values().iterator();
		IProjectDefinitionProvider provider;
		
		while(iter.hasNext())
		{
			provider = iter.next();
			result.putAll(provider.getProjectErrors());
		}
		
		return result;
	}

	/**
	 * Unloads the project definition from all registered providers.
	 * @param projectDefinitionToUnload The project definition to unload
	 */
	public void unloadProjectDefinition(IProjectDefinition projectDefinitionToUnload)
	{
		Iterator<IProjectDefinitionProvider> iter = projectProviders.values().iterator();
		IProjectDefinitionProvider x;
		
		while (iter.hasNext())
		{
			x = iter.next();
			// The status returned by each provider's unload is discarded, so callers of this
			// method cannot tell whether the unload failed.
			x.unloadProjectDefinition(projectDefinitionToUnload);
		}
	}
	
	public IModelTracker getModelTracker() {
		return modelTracker;
	}

	public void setTableNameService(ITableNameService tableNameService)
	{
		this.tableNameService = tableNameService;
	}

	public ITableNameService getTableNameService() {
		return tableNameService;
	}

	public IModelPersistencyProvider getDefaultModelPersistencyProvider() {
		return defaultModelPersistencyProvider;
	}

	public void setDefaultModelPersistencyProvider(
			IModelPersistencyProvider defaultModelPersistencyProvider) {
		this.defaultModelPersistencyProvider = defaultModelPersistencyProvider;
	}
}
