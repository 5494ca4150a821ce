package com.sap.caf.foundation.mfw.impl.mmr;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.CAFBaseException;
import com.sap.caf.foundation.common.exceptions.CAFModelException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.AbstractModel;
import com.sap.caf.foundation.mfw.impl.Referencer;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.i18n.Messages;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.cafmm.Application;
import com.sap.cafmm.ApplicationClass;
import com.sap.cafmm.CafmmPackage;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.Traceable;
import com.sap.ip.mmr.IConnection;
import com.sap.ip.mmr.IMMRInstance;
import com.sap.ip.mmr.IRepository;
import com.sap.ip.mmr.RepositoryServer;
import com.sap.ip.mmr.foundation.InstanceInfo;
import com.sap.ip.mmr.mof14.generic.RefObject;
import com.sap.ip.mmr.persistence.IWorkspace;
import com.sap.ip.mmr.search.IQueryFilter;
import com.sap.ip.mmr.search.IQueryFilters;
import com.sap.ip.mmr.search.QueryFilter;
import com.sap.ip.mmr.search.QueryFilters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;

/**
 * Model brings together all elements of the same application, 
 * in other words, it knows the complete inventory of elements of an application
 * and the operations that apply to a set of elements. Model can be accessed 
 * through a DAOFactory
 */
public class Model extends AbstractModel implements IModel
{

	private static final CAFLogger logger = CAFLogger.createLogger(Model.class);

	/**
	 * state becomes STATE_UNLOADED only in unLoad and returns to STATE_NORMAL only in configure.
	 */
	private static final int 
		STATE_NORMAL = 0,
		STATE_UNLOADED = 1;

	private IConnection connection;
	private DAOMMRModelFactory daoFactory;
	private IWorkspace workspace;

	private int state = STATE_NORMAL;
	private IApplication application = null;

	public Model(MMRConnectionInfo connectionInfo, IModelPersistencyProvider modelPersistencyProvider, 
			IProjectDefinition projectDefinition, boolean modelActualizationSupported) {
		super(modelPersistencyProvider, projectDefinition, modelActualizationSupported);
		configure(connectionInfo, modelPersistencyProvider);
	}
	
	/**
	 * Configure a model instance
	 * 
	 * @param connectionInfo
	 * @param modelPersistencyProvider
	 */
	public void configure(MMRConnectionInfo connectionInfo, IModelPersistencyProvider modelPersistencyProvider){
		// The connection is set before the workspace; the search restriction is added only once
		// both are non-null, which here happens in setWorkspace. Registration then uses the
		// workspace name, so the workspace must not be null.
		setConnection(connectionInfo.getConnection());
		daoFactory = (DAOMMRModelFactory)modelPersistencyProvider.getDAOFactory();
		setWorkspace(connectionInfo.getWorkspace());
		daoFactory.registerActiveModel(workspace.getName(), this, false);
	  state = STATE_NORMAL;
	}


	/**
	 * Create a new Application object.
	 */
	public IApplication createApplication() {
		if(state!=STATE_NORMAL)
			throw new IllegalStateException("The model instance is in state "+state+". "+
					"The state should be STATE_NORMAL = "+STATE_NORMAL+" inorder to " +
					"allow the execution of the current operation.");

		// Create an MMR Application object and associate it to a CAF Application object
		CafmmPackage cafPackage = (CafmmPackage)connection.getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
		if(cafPackage == null){
			logger.logError(Messages.getString("mmr.could.not.load.caf.meta.model.definition.possibly.there.is.a.problem.with.classpaths"));
		}
		Application mmrApplication = (Application)cafPackage.getApplication().createApplication();
		
		mmrApplication.setName("newApp");
		
		((IMMRInstance)mmrApplication).set___WorkspaceName(workspace.getName());
		
		// Cached, so getApplication returns this instance without querying the repository.
		application =(IApplication) ModelFactory.createApplication(this, daoFactory.createApplicationDAO(this,mmrApplication));
		((com.sap.caf.foundation.mm.cafmm.impl.Application)application).customizeNewInstance();
		return application;
	}
	
	/**
	 * Validate the Application name
	 * @return Status which contains an error message if the name is not valid
	 */
	public Status validateApplicationName(){
		Status status = new Status();
		// getName reads from the application, so an application must already be loaded or created.
		if (getName() == null){
			status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("application.name.cannot.be.null")); //$NON-NLS-1$
		}else if (getName().length() == 0){
			// application name is not null but is empty
			status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("application.name.cannot.be.an.empty.string")); //$NON-NLS-1$
		}else if (getName().indexOf("..") != -1){
			// Application name should not contain ".."
			status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("string.is.not.allowed.in.application.name")); //$NON-NLS-1$
		}else {
			// Only reached for a non-empty name, so lastIndex is at least 0.
			int lastIndex = getName().length()-1;
			char lastChar = getName().charAt(lastIndex);
			
			if(lastChar == '.'){
				// application name should not end with '.'
				status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("application.name.cannot.end.with")); //$NON-NLS-1$
			}else{
				boolean validCharacters = true;
				for(int i=0;i<getName().length();i++){
					java.lang.Character ch = getName().charAt(i);
					// Only '!', '$' and '-' are rejected; for example "a-b" gets an error, "a.b"
					// gets the information message.
					if(ch.charValue() == '!' || ch.charValue() == '$' || ch.charValue() == '-'){
						status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("application.name.can.contain.only.letters.digits.and.charasters")); //$NON-NLS-1$
						validCharacters = false;
						break;
					}
				}
				if(validCharacters){
					status.addInformationMessage(com.sap.caf.foundation.i18n.Messages.getString("the.name.is.a.valid.application.name")); //$NON-NLS-1$
				}
			}
		}
		return status;
	}

	public IMFWElement getElementByGUID(Object guid) {
		// Returns null when the repository has no object with that id; the result is cast to
		// Traceable before wrapping.
		Traceable traceableObject = (Traceable)connection.getRepository().select(guid.toString());
		if(traceableObject != null){
      return daoFactory.wrapDataInstance(this, traceableObject);
		}
	  return null;
	}
		
	/**
	 * A cached application is returned unless disposed; otherwise the repository is queried for
	 * applications whose workspaceName matches this workspace, and null is returned when none
	 * exist.
	 */
	public IApplication getApplication() {
		if(application!= null){
			if(application.isDisposed())
				throw new RuntimeException("ModelElement was disposed");
			return application;
		}
		IQueryFilters queryFilters = connection.createQueryFilters();
		IQueryFilter queryFilter = queryFilters.createQueryFilter("[workspaceName]", 0, workspace.getName());
		queryFilters.add(queryFilter);
		List applications = connection.query(ApplicationClass.QUALIFIED_NAME_MOF, queryFilters, false, true);
		if(applications.size()>0){
			// Only the first match is used when several applications share the workspace.
			Application result = (Application)((InstanceInfo)applications.get(0)).getInstance();
			application = (IApplication)ModelFactory.createApplication(this,daoFactory.createApplicationDAO(this, result));
			return application;
		}
		return null;
	}
	
	public void setApplication(IApplication application){
		if(state!=STATE_NORMAL)
			throw new IllegalStateException("The model instance is in state "+state+". "+
					"The state should be STATE_NORMAL = "+STATE_NORMAL+" inorder to " +
					"allow the execution of the current operation.");
		this.application = application;
	}

	public IModelEventChain getCurrentEventChain() {
		return currentEventChain;
	}

	public void initialize(IProjectDefinition coreProject) {
	}

	public IConnection getConnection(){
	  return connection;
	}

	public String getName() {
	  return getApplication().getName();
	}

  public void setName(String name){
    if(state!=STATE_NORMAL)
      throw new IllegalStateException("The model instance is in state "+state+". "+
          "The state should be STATE_NORMAL = "+STATE_NORMAL+" inorder to " +
          "allow the execution of the current operation.");
    getApplication().setName(name);
  }

	public void setConnection(IConnection connection){
		this.connection = connection;
		// Each call with both connection and workspace set adds the workspace to the search set
		// again.
		restrictWorkspaceUsedInSearch();
	}
	
	public IWorkspace getWorkspace() {
		return workspace;
	}

	public void setWorkspace(IWorkspace workspace) {
		this.workspace = workspace;
		// Restrict the workspace used in the query
		restrictWorkspaceUsedInSearch();
	}
	
	/**
	 * Restrict the workspace used in query searches to make the search faster
	 */
	protected void restrictWorkspaceUsedInSearch() {
		if (connection != null && workspace != null){
			connection.getConnectionSpec().getWorkspaceUsedInSearch().add(workspace);
		}
	}

	/**
	 * Each property becomes an equality filter (operator 0) on the property name; null or empty
	 * properties query without filters. Results the factory cannot wrap come back as null and are
	 * dropped.
	 */
	public List<IMFWElement> query(Class pimClass, Properties properties) throws CAFBaseException {
		// Get the qualified MOF name which is used for search
		String[] qualifiedNameMof = DAOMMRModelFactory.getQualifiedMOFName(pimClass);
		List list = null;
		if (properties != null && !properties.isEmpty()){
			QueryFilters queryFilters = new QueryFilters(1);
			// Iterate through the properties 
			Iterator iter = properties.keySet().iterator();
			while(iter.hasNext()){
				// Get the property name
				String key = (String)iter.next();
				// Get the property value
				String value = properties.getProperty(key);
				// Create the Filter
				queryFilters.add(new QueryFilter(key, 0, value));
			}
			
			list = connection.query(qualifiedNameMof, queryFilters, qualifiedNameMof != null, false);
		}else{
			list = connection.query(qualifiedNameMof, null, qualifiedNameMof != null, false);
		}
		
		// Wrap them
		List<IMFWElement> result = new ArrayList<IMFWElement>();
		Iterator iter = list.iterator();
		while(iter.hasNext()){
			IMFWElement element = daoFactory.wrapDataInstance(this, iter.next());
			if(element!=null){
				result.add(element);
			}
		}
		return result;
	}

	public List<IMFWElement> searchForReferentsOfStructure(IStructure structure) {
		List<IMFWElement> assocList = new ArrayList<IMFWElement>();
		if( structure == null)
			return assocList;
		
		RefObject refObject = (RefObject)((AbstractElement)structure).getDataInstance();
		
		// search for the referents of the structure
		IRepository mmrRepository = connection.getRepository();
		CoremmPackage coremmPackage = (CoremmPackage)mmrRepository.selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
		
		if(coremmPackage == null){
			logger.logError(Messages.getString("mmr.could.not.load.caf.meta.model.definition.possibly.there.is.a.problem.with.classpaths"));
			return assocList;
		}
			
		// The meta object id of the MainStructure association selects the links whose first end is
		// the given structure.
		String associationId = ((IMMRInstance)coremmPackage.getMainStructure()).get___MofIdMetaObject();
		
      Iterator iter = mmrRepository.getAssociationsContainer().queryFirstEnd(associationId, refObject).iterator();
      while(iter.hasNext()){
      	// Unlike query, null wrappers are not filtered out here.
      	assocList.add(daoFactory.wrapDataInstance(this, iter.next()));
      }
      
		return assocList;
	}
	
	/**
	 * Delete the application by unloading this model
	 */
	public Status deleteApplication(){
		if(state!=STATE_NORMAL)
			throw new IllegalStateException("The model instance is in state "+state+". "+
					"The state should be STATE_NORMAL = "+STATE_NORMAL+" inorder to " +
					"allow the execution of the current operation.");
		Status status = new Status();
		// A CAFModelException is logged and reported as an error in the returned Status.
		try {
			status = unLoad(null);
		} catch (CAFModelException e) {
			logger.logError(e);
			status.addErrorMessage(e.getMessage());
		}
		return status;
	}
	
	/**
	 * Check whether this Application can be deleted 
	 * @return Status which contains error message in case
	 * 	the Application cannot be deleted from the development workspace
	 */
	public Status canDeleteApplication(){
		Status status = new Status();
		if(isReadOnly()){
			status.addErrorMessage(Messages.getString("Cannot delete readonly model"));
		}
		return status;
	}
  
	public Status unLoad(IProgressMonitor progressMonitor)
			throws CAFModelException {
		Status status = new Status();
		// Skip multiple calls
		if(state!=STATE_UNLOADED){
			status.addStatus(super.unLoad(progressMonitor));
			// The model is unregistered and the workspace deregistered while the fields are still
			// set; afterwards they are cleared, so any use of connection, workspace or application
			// needs configure first.
			daoFactory.unregisterActiveModel(workspace.getName(), false);
			
			RepositoryServer.getRepositoryServer().deregisterWorkspace(workspace);
			connection.workspaceContentHasChanged(workspace);
			//close the connection
			connection.close();
			connection = null;
			application = null;
			workspace = null;
			state = STATE_UNLOADED;
		}
		return status;
	}
	
	public Date getLastModificationTime() {
		// Always throws; no modification time is tracked.
		throw new IllegalStateException("Not Implemented");
	}

	/**
	 * Walks the application's element tree and returns each element that holds the given element
	 * through a navigable relation other than a composition or the link to its parent.
	 */
	public Collection<IMFWReferencer> getReferencers(
			IMFWElement referencedElement) {
		Collection<IMFWReferencer> referencers = new ArrayList<IMFWReferencer>();
		IApplication application = getApplication();
		if (application == null) {
			return referencers;
		}
		// the subtree list holds some elements several times; each is visited once
		Collection<IMFWElement> elements = new LinkedHashSet<IMFWElement>(application.getSubTreeElements());
		elements.add(application);
		for (IMFWElement element : elements) {
			// an element being deleted (state 3) or deleted (state 4) holds no references
			if (element.getState() == IMFWElement.STATE_IN_DELETION || element.getState() == IMFWElement.STATE_DELETED) {
				continue;
			}
			for (IMFWRelationDescriptor relation : element.getDescriptor().getAllRelationsDescriptors()) {
				if (!relation.isNavigable() || relation.isComposition() || relation.isOppositeComposition()) {
					continue;
				}
				if (relation.isMultiple() ? relation.getRelatedElementsCollection(element).contains(referencedElement)
						: referencedElement.equals(relation.getRelatedElementInstance(element))) {
					referencers.add(new Referencer(element, relation));
				}
			}
		}
		return referencers;
	}

}
