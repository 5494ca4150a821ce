package com.sap.caf.runtime.persistency;

import com.sap.PackageFactory;
import com.sap.caf.foundation.IProjectDefinitionLifecycleListener;
import com.sap.caf.foundation.IProjectDefinitionProvider;
import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.CAFRuntimeException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.status.StatusMessage;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mls.project.CreateProjectDataObject;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mls.project.StatusAndProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.cafmm.Application;
import com.sap.cafmm.ApplicationClass;
import com.sap.cafmm.ApplicationDependency;
import com.sap.ip.mmr.ConnectionFactory;
import com.sap.ip.mmr.ConnectionSpec;
import com.sap.ip.mmr.IConnection;
import com.sap.ip.mmr.IMMRInstance;
import com.sap.ip.mmr.persistence.IWorkspace;
import com.sap.ip.mmr.persistence.WorkspaceFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RTMMRProjectDefinitionProvider implements IProjectDefinitionProvider {

	// singleton instance of the persistency provider
	private RTMMRPersistencyProvider persistencyProvider = RTMMRPersistencyProvider.getInstance(); 

	// timestamp used to check for new metadata
	private long timeLastRefresh;
		
	// caches all project definitions
	private HashMap<String,RTMMRProjectDefinition> projectDefinitions;
	
	// caches the errors that might occur when a project cannot be loaded
	private HashMap<Object,Status> projectErrors = new HashMap<Object, Status>();
	
	// logger
	private CAFLogger log = CAFLogger.createLogger(this.getClass());  
	
	// the singleton connection to the server
	private IConnection connection;
	
	public RTMMRProjectDefinitionProvider() {
		super();
		timeLastRefresh = 0;
	}
	
	public String getId() {
		return null;
	}
	
	
	/**
	 *  Checks if new metadata was deployed since the last refresh and reloads the project definitions if so.
	 *
	 */
	private synchronized boolean refresh() {
		try {
			log.logDebug("============== Inside refresh() ===================");
		
			// we need to process as much fast as possible if the connection is there
			if (connection == null) {
				connection = createConnection();
			}
			
  	        long timeLastDeployment = connection.getTimeLastDeployment();		
  	        log.logDebug("Time last deployment, returned by MMR connection is " + timeLastDeployment );
	        log.logDebug("Time last refresh is " + timeLastRefresh );
	        
	        // check if refresh is needed
	        if (timeLastDeployment != timeLastRefresh || projectDefinitions == null || projectDefinitions.size() == 0) {
				log.logDebug("Reloading project definitions");
				
				// close current connection, creates new one & reload
				try {
					connection.close();
				} catch (Exception e) {
					log.logError("Error while trying to close MMR connection before reloading project definitions", e);
				}
				// The connection is recreated before loading so the reload reads the newly
				// deployed metadata through a fresh connection rather than the one opened before
				// the deployment.
				connection = createConnection();
				loadProjectDefinitions();
				// The timestamp is stored only after loadProjectDefinitions returns; if loading
				// throws, the old value stays and the next call tries again.
				timeLastRefresh = timeLastDeployment;
				log.logDebug("Time of the last refresh was set to " + timeLastRefresh);	
				return true;
	        }
	        else {	        	
				log.logDebug("There is no need to reload the metadata");        	
	        	return false;
	        }
	        
	    }
	    catch(CAFRuntimeException e) {
	    	// A CAFRuntimeException is rethrown as is so the generic handler below does not wrap
	    	// it a second time.
	    	throw e;
	    }
		catch(Exception e) {
			log.logError(e);
			// we catch all exceptions here and end the method with an exception because CAF will not work anyway
			throw new CAFRuntimeException(e,"Unexpected exception occured while trying to load all deployed CAF projects. CAF cannot recover from this situation. See the trace for more details.");			
		}
	    finally {
			log.logDebug("============== Exiting refresh() ===================");	    	
	    }

	}
	
	/**
	 * Loads all project definitions 
	 *
	 */
	public void loadProjectDefinitions() {
	  	RTDAOMMRModelFactory factory = (RTDAOMMRModelFactory)persistencyProvider.getDAOFactory();

		// first clean the old project definitions
	  	factory.unregisterAllModels();
       	projectDefinitions = new HashMap<String,RTMMRProjectDefinition>();
       	projectErrors = new HashMap<Object, Status>();
       	
   		try {
	  	        List mmrApps = connection.query(ApplicationClass.QUALIFIED_NAME_MOF, null, true, false);
	  	        traceDebugFoundApplications( mmrApps );
	  	        
	  	        // Applications must be loaded in dependency order, because
	  	        // areUsedApplicationsLoaded checks projectDefinitions, which only holds
	  	        // applications already loaded earlier in this loop.
	  	        List sortedApps = sortApplicationsByDependancy( mmrApps );
	  	        // applications the sort leaves out use one that is not deployed, or each other
	  	        for ( Object mmrApp : mmrApps ) {
	  	        	String appIdentifier = Utils.getApplicationIdentifier( (Application)mmrApp );
	  	        	if ( !sortedApps.contains( mmrApp ) && !projectErrors.containsKey( appIdentifier ) ) {
	  	        		log.logError( "Application " + appIdentifier + " cannot be loaded. Its used applications cannot be loaded before it." );
	  	        		Status status = new Status();
	  	        		status.addErrorMessage("Used application is missing");
	  	        		projectErrors.put(appIdentifier, status);
	  	        	}
	  	        }
	  	        Iterator iter = sortedApps.iterator();
	  			while ( iter.hasNext() ) {
	  				Application app = (Application)iter.next();
	  				String appIdentifier = Utils.getApplicationIdentifier( app );  				
	  				log.logDebug("--- Loading application " + appIdentifier);
	  				
	  				// check if used applications are loaded
	  				if ( !areUsedApplicationsLoaded( app ) ) {
	  					log.logError( "Application " + appIdentifier + " cannot be loaded. It uses another application which was not loaded. Check the trace for a possible reason." );
	  					Status status = new Status();
	  					status.addErrorMessage("Used application is missing");
	  					projectErrors.put(appIdentifier, status);
	  					continue;
	  				}
	  				
		  			try {				
		  				RTMMRProjectDefinition definition = new RTMMRProjectDefinition( appIdentifier, app, persistencyProvider, connection );
	  					// The definition is built and loaded against the connection just created
	  					// in refresh, so it must not outlive a later reconnect.
	  					definition.setDeployUnit(((IMMRInstance) app).get___DeployUnit());
		  	        	Status status = definition.loadModel( null );
		  	        	
		  	    		if (status.hasErrors()) {
		  	    			log.logError("Error while trying to load application " + appIdentifier + ". Error message is: " + status.toString());
		  	    			projectErrors.put(appIdentifier, status);
		  				} else {
		  					if (status.hasWarnings()) {
		  						Iterator iterator = status.getMessages().iterator();
		  						while (iterator.hasNext()) {
		  							StatusMessage message = (StatusMessage) iterator.next();
									log.logWarn(message.toString());
		  						}
		  					}
		  	    			// Only definitions whose status has no errors are cached; warnings are
		  	    			// logged but still let the application load.
		  	    			projectDefinitions.put(appIdentifier, definition);
		  		        }
		  
		  			}
		  			catch(Exception e) { // we catch all exceptions here because we don't want the processing to end without reading all deployed apps
		  				log.logError("Exception occured while trying to load application " + appIdentifier + "! See the exception below.");
						log.logError(e);
	  					Status status = new Status();
	  					status.addErrorMessage("Exception occured while trying to load the application. See the trace for details.", e);
	  					projectErrors.put(appIdentifier, status);
		  			}
	  			} // while iter.hasNext()		    
	   		}
	  		catch(Exception e) { // we catch all exceptions here and end the method with an exception because CAF will not work anyway
	  			log.logError(e);
	  			throw new CAFRuntimeException(e,"Unexpected exception occured while trying to load all deployed CAF projects. CAF cannot recover from this situation. See the trace for more details.");
	  		}
	}

	private void traceDebugFoundApplications( List mmrApps ) {
	    if ( log.isDebugLevelEnabled() ) {
	        StringBuffer sb = new StringBuffer( "--- Listing all CAF applications found on the server --- \n" );
	        Iterator iter = mmrApps.iterator();
	        while ( iter.hasNext() ) {
	            Application app = (Application)iter.next();
	            String appIdentifier = Utils.getApplicationIdentifier( app );
	            sb.append( appIdentifier ).append("\n");            
	        }
	        sb.append("--- End of the list ---");
	        log.logDebug( sb.toString() );
	    }
	}
	
	public Status loadProjectDefinitions(IProgressMonitor progressMonitor) {
		return new Status();
	}
	
	public void removeProjectDefinition(IProjectDefinition project) {
		throw new UnsupportedOperationException();		
	}
	
	public IProjectDefinition getProjectDefinitionById(String id) {
		// check if new metadata was deployed
		this.refresh();
		
		// Returns null when the id is unknown or its application failed to load; the reason is
		// then in getProjectErrors.
		return (IProjectDefinition) projectDefinitions.get(id);
	}
	
	public Map getProjectDefinitions() {
		// check if new metadata was deployed
		this.refresh();
		
		// This is the live cache map; the next refresh replaces it with a new map rather than
		// changing this one.
		return (Map) projectDefinitions;
	}
	
	public Collection<IApplication> getApplications() {
		// check if new metadata was deployed
		this.refresh();
		
		ArrayList<IApplication> apps = new ArrayList<IApplication>();
		Iterator iter = projectDefinitions.values().iterator();
		while(iter.hasNext()) {
			IProjectDefinition definition = (IProjectDefinition)iter.next();				
			IApplication app = definition.getModel().getApplication();
			apps.add(app);
		}
		return apps;
	}
	
	public List<IProjectDefinitionLifecycleListener> getProjectDefinitionLifecycleListeners() {
		return null;
	}
	
	public StatusAndProjectDefinition createProjectDefinition(CreateProjectDataObject projectInfo) { 
		throw new UnsupportedOperationException();
	}
	
	public void addProjectDefinitionLifecycleListener(IProjectDefinitionLifecycleListener listener) {		
	}

	public void removeProjectDefinitionLifecycleListener(IProjectDefinitionLifecycleListener listener) {		
	}

	public Status refreshProjectDefinition(String projectId) {
		return null;
	}

	public Status refreshProjectDefinitions(IProgressMonitor progressMonitor) {
		return null;
	}
	
	public Status loadProjectDefinition(String projectId)
	{
		return null;
	}
	
	public Status deleteProjectDefinition(String projectId) {
		throw new UnsupportedOperationException();
	}
	
	public Status deleteProjectDefinitions(List<String> projectIdList) {
		throw new UnsupportedOperationException();
	}
	
	public Status unloadProjectDefinition(IProjectDefinition projectDef) {
		throw new UnsupportedOperationException();
	}
	
	public Status getStatus() {
		return new Status();
	}

	public Map<Object, Status> getProjectErrors() {
		// The returned map is replaced by each reload, so a caller holding it sees the errors of
		// one load only.
		return this.projectErrors;
	}
	
	/**
	 * Sorts applications using the dependencies of the used apps 
	 */
	private List<Application> sortApplicationsByDependancy( List<Application> applications ) {
		log.logDebug("Sorting applications by dependencies");
		Map<Application,List<Application>> usedApplicationsMap = new HashMap<Application,List<Application>>();
		ArrayList<Application> sortedList = new ArrayList<Application>( applications.size() );
		
		// will hold the apps which dependencies cannot be loaded
		List<Application> failedApps = new ArrayList<Application>();

		// first, get the dependencies of each app
		for ( int i = 0; i < applications.size(); i++ ) {
			Application app = applications.get(i);
			String appIdentifier = Utils.getApplicationIdentifier( app );
			log.logDebug("Checking dependencies of application " + appIdentifier);
			try {
				log.logDebug("Getting the used applications of " + appIdentifier);				
				// If reading the dependencies fails, the application never becomes a key of
				// usedApplicationsMap and so can never be sorted.
				List<Application> usedApplications = getUsedApplications( app );
				usedApplicationsMap.put( app, usedApplications );
			} catch(Exception e) {
				// in any error situation the application must not be loaded
				Status status = new Status();
				status.addErrorMessage("Error while getting used applications");
				projectErrors.put(appIdentifier, status);
				log.logError("Error while getting the used applications of " + appIdentifier + ". Application will not be loaded.", e);
				failedApps.add(app);
			}
		}
		
		// check if any app uses other apps which are not loaded an do not load these
		Iterator<Application> iterator = usedApplicationsMap.keySet().iterator();
		while ( iterator.hasNext() ) {
			Application app = iterator.next();
			String appIdentifier = Utils.getApplicationIdentifier( app );

			List<Application> usedApps = usedApplicationsMap.get( app );
			// This only records an error for applications that use a failed one; exclusion itself
			// follows from the failed app being absent from the sort.
			if ( !Collections.disjoint(usedApps, failedApps) ) 
			{ // the app uses another that could not be loaded
			
				// get the names of the used apps that are not loaded
				List<Application> failedUsedApps = new ArrayList<Application>();
				failedUsedApps.addAll( usedApps );
				failedUsedApps.retainAll( failedApps );
				StringBuilder failedUsedAppsString = new StringBuilder();
				
				Iterator<Application> iterator2 = failedUsedApps.iterator();
				while (iterator2.hasNext()) {
					Application failedUsedApp = iterator2.next();
					failedUsedAppsString.append(Utils.getApplicationIdentifier( failedUsedApp ));
					if (iterator2.hasNext()) {
						failedUsedAppsString.append(", ");
					}
				}
				
				log.logError("Application " + appIdentifier + " will not be loaded, because it uses another application(s) " +
						"that are not loaded: " + failedUsedAppsString.toString() );
				Status status = new Status();
				status.addErrorMessage("Used application(s) are missing: " + failedUsedAppsString.toString() );
				projectErrors.put(appIdentifier, status);
			}
		}
			
		// create a map of the dependent applications (i.e. apps that use another app)
		// because this map will be used later to reduce the in-degree of the apps
		// we need them for easy access to the reduced apps (the keys)
		Map<Application,List<Application>> dependentApplicationsMap = getDependentApplicationsMap( usedApplicationsMap );
		
		// we need a list of apps that do not use any app - these will be the first ones to be loaded
		// we need a list of apps that have their used apps loaded
		Set<Application> withLoadedDependencies = new HashSet<Application>();
				
		// prepare the list of apps which will be sorted
		Iterator<Application> iter = usedApplicationsMap.keySet().iterator();
		while( iter.hasNext() ) {
			Application app = iter.next();
			// The dependencies are read a second time here; an application without used
			// applications starts the sort.
			List usedApps = getUsedApplications( app );
			if ( usedApps.isEmpty() ) {
				withLoadedDependencies.add( app );
			}
		}
				
		/* now sort the apps with a "topological sort" */				
		while ( !withLoadedDependencies.isEmpty() )
		{
			// remove an app and add it to list
			// we use the iterator to prevent ConcurrentModificationException
			Iterator it = withLoadedDependencies.iterator();
			Application app = (Application)it.next();
			// Removing the element right after reading it empties the set step by step, so the
			// outer loop ends once no application becomes ready.
			withLoadedDependencies.remove(app);
			sortedList.add( app );
			
			// get the apps which use the current one
			// these will get one step closer to have all used applications loaded
			List<Application> dependentApps = dependentApplicationsMap.get(app);
			Iterator<Application> iterator2 = dependentApps.iterator();
			while (iterator2.hasNext()) {
				Application dependentApp = iterator2.next();
				// A dependent becomes ready only when every one of its used applications is
				// already in sortedList. A used application that is not a key is never added, so
				// its dependents are never released.
				List<Application> unloadedUsedApps = getUnloadedUsedApplications( dependentApp, sortedList, usedApplicationsMap ); 
				if ( unloadedUsedApps.isEmpty() )
				{ // if there are no apps that need to be loaded, we can load this one now
					withLoadedDependencies.add( dependentApp );										
				}
			}											
		}
		
		return sortedList;
	}
	
	
	private List<Application> getUnloadedUsedApplications( Application app, List<Application> loadedApps, 
			Map<Application,List<Application>> usedApplicationsMap )
	{
		// This works on a copy so that removeAll does not change the list stored in the map.
		List<Application> usedApps = new ArrayList<Application>();
		usedApps.addAll( usedApplicationsMap.get(app) );
		usedApps.removeAll(loadedApps);
		return usedApps;
	}
	
	
	private List<Application> getUsedApplications( Application app )
	{
		ArrayList<Application> result = new ArrayList<Application>();
		
        List appDependancies = app.getDependencies();
		for ( int d = 0; d < appDependancies.size(); d++ ) {
			ApplicationDependency dependancy = (ApplicationDependency)appDependancies.get( d );
			Application depApplication = dependancy.getUsedApplication();
			result.add(depApplication);
		}
		
		return result;
	}
	
	
	/**
	 * Inverts usedApplicationsMap so that each key maps to the applications that use it. It
	 * compares every pair of keys, which is quadratic in the number of applications, and every key
	 * gets an entry, possibly an empty list.
	 */
	private Map<Application,List<Application>> getDependentApplicationsMap( Map<Application,List<Application>> usedApplicationsMap )
	{
		Map<Application,List<Application>> dependentAppsMap = new HashMap<Application,List<Application>>();
		Iterator<Application> iter = usedApplicationsMap.keySet().iterator();
		
		// loop over all applications and find the dependants of each one of them
		while ( iter.hasNext() ) {
			Application app = iter.next();

			List<Application> dependentApps = new ArrayList<Application>();
		
			// loop over all applications and find which of them use the current one
			Iterator<Application> iterator2 = usedApplicationsMap.keySet().iterator();
			while ( iterator2.hasNext() ) {
				Application tmpApp = iterator2.next();
				List<Application> usedApps = usedApplicationsMap.get( tmpApp );
				if ( usedApps.contains( app ) ) { // the current app uses this one, so we add it to the list
					dependentApps.add(tmpApp);
				}
			}
			
			dependentAppsMap.put( app, dependentApps );
		}
		
		return dependentAppsMap;
	}
	
	private boolean areUsedApplicationsLoaded( Application app )
	{
        String appIdentifier = Utils.getApplicationIdentifier( app );
        List<Application> usedApplications = getUsedApplications( app ); 
		boolean loaded = true;
		Iterator<Application> iterator = usedApplications.iterator();
		while (iterator.hasNext()) {
			Application usedApp = iterator.next();
			String usedAppIdentifier = Utils.getApplicationIdentifier( usedApp );
			// This checks by identifier against definitions already cached in this load, so it
			// depends on the sorted load order.
			if ( !projectDefinitions.containsKey( usedAppIdentifier ) ) {
				log.logError("Application " + appIdentifier + " depends on application " + usedAppIdentifier + 
						" which is not loaded. It is either not deployed on the server or it couldn't be loaded." );				
				loaded = false;
			}
		}
		return loaded;
	}
	
	
	/**
	 *  Checks if new metadata was deployed since the "lastCheckTime" parameter.
	 * 
	 * @param lastCheckTime - the time when the last check was performed
	 * @return true, if metadata was changed since lastCheckTime. False otherwise.
	 */
	public boolean newMetadataDeployedSince(long lastCheckTime) {
		// When no connection exists yet, this reports true so the caller will trigger a load.
		return connection == null || connection.getTimeLastDeployment() > lastCheckTime;
	}
	
	public long getTimeLastDeployment() {
		if(connection == null) {
			// Double-checked creation; connection is not volatile, so this relies on the
			// synchronized block for the second check.
			synchronized(this) {
				if(connection == null) {
					try {
						connection = createConnection();
					} catch (Exception e) {
						log.logError(e);
						throw new CAFRuntimeException(e);
					}
				}
			}
		}
		return connection.getTimeLastDeployment();
	}
	
	public IConnection createConnection() throws Exception {
		ConnectionFactory connectionFactory = new ConnectionFactory();
        ConnectionSpec connSpec = new ConnectionSpec();
        // The connection is read-only; this provider never writes metadata.
        connSpec.setReadOnly(true);
        IConnection conn = connectionFactory.getConnection(connSpec);
		// TODO to get the correct classloader use always the application class for each applications
		// except with the one adding the application class use application.getClasses().get(0).
		ClassLoader classLoader = Application.class.getClassLoader();
		IWorkspace workspace = WorkspaceFactory.createWorkspaceClassLoader("sap.com~caf~metamodel~mmr~lib", classLoader);
		conn.getConnectionSpec().getWorkspaces().add(workspace);
	    // The PackageFactory is created for its effect on conn; the object itself is not kept.
	    new PackageFactory(conn);
		return conn;
	}
}
