/*
 * Read-only model over deployed repository content for one deploy unit. The constructor builds
 * connection info around a FakeWorkspace named after the project definition's deploy unit and
 * takes the DAO factory from the persistency provider. The application is loaded lazily from the
 * project definition's repository Application and cached, and name and service-interface lookups
 * go through it. Element lookups and queries hold the connection's monitor while reading the
 * repository, then wrap each hit through the DAO factory.
 */
package com.sap.caf.runtime.persistency;

import com.sap.caf.foundation.common.exceptions.CAFBaseException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.NullProgressMonitor;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.MMRConnectionInfo;
import com.sap.caf.foundation.mfw.impl.mmr.Model;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.cafmm.Application;
import com.sap.coremm.Traceable;
import com.sap.ip.mmr.IConnection;
import com.sap.ip.mmr.search.QueryFilter;
import com.sap.ip.mmr.search.QueryFilters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class RTMMRModel extends Model implements IModel {

	private static final CAFLogger logger = CAFLogger
			.createLogger(RTMMRModel.class);

	/**
	 * Cast from the provider's getDAOFactory result, so the provider must return a
	 * DAOMMRModelFactory.
	 */
	private DAOMMRModelFactory daoFactory;
	/**
	 * Null until getApplication loads it or setApplication sets it.
	 */
	private IApplication application = null;

	public RTMMRModel(IConnection connection,
			IModelPersistencyProvider modelPersistencyProvider,
			IProjectDefinition projectDefinition) {
		// createConnectionInfo is static because it runs inside the super call, before instance
		// fields exist.
		super(createConnectionInfo(connection, projectDefinition),
				modelPersistencyProvider, projectDefinition, false);
		daoFactory = (DAOMMRModelFactory) modelPersistencyProvider
				.getDAOFactory();
		// deployed content is read through a read-only connection
		setReadOnlyRepository(true);
	}

	private static MMRConnectionInfo createConnectionInfo(
			IConnection connection, IProjectDefinition projectDefinition) {
		// Any other project definition type fails here with ClassCastException; if setDeployUnit
		// was never called, the workspace name is null.
		RTMMRProjectDefinition rtProjDef = (RTMMRProjectDefinition) projectDefinition;
		String deployableUnit = rtProjDef.getDeployUnit();
		FakeWorkspace workspace = new FakeWorkspace();
		workspace.setName(deployableUnit);
		MMRConnectionInfo connectionInfo = new MMRConnectionInfo(
				connection, workspace);
		return connectionInfo;
	}

	/**
	 * Return the application of the current model
	 * 
	 * @return IApplication
	 */
	public IApplication getApplication() {
		// Only a non-null result is cached, so a null from createApplication leads to a new load
		// attempt on every call.
		if (application != null) {
			return application;
		}
		RTMMRProjectDefinition rtProjDef = (RTMMRProjectDefinition) getEnclosingProjectDefinition();
		Application mmrApp = rtProjDef.getMmrApplication();
		application = ModelFactory.createApplication(this, daoFactory
				.createApplicationDAO(this, mmrApp));
		return application;
	}
	
	public void setApplication(IApplication application) {
		this. application = application;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.caf.foundation.mfw.IModel#getName()
	 */
	public String getName() {
		// Loads the application on first use if getApplication or setApplication has not run yet.
		return getApplication().getName();
	}

	/**
	 * Uses the field directly, so it throws NullPointerException unless getApplication, getName or
	 * setApplication has filled it first.
	 */
	public void setName(String name) {
		application.setName(name);
	}

	/**
	 * Returns all service interfaces in this model, without any filtering
	 * criteria applied. Clients must filter the result set, e.g., by checking
	 * the isPublic() or getKind() properties.
	 * 
	 * @return Collection containing IServiceInterface
	 */
	public Collection getAllServiceInterfaces() {
		// The collection from the application is a fresh ArrayList, so appending does not alter
		// the packages' own collections; an interface reachable from both sources appears twice.
		Collection services = getAllServiceInterfacesInApplication(getApplication());
		services.addAll(getAllServiceInterfacesInUsedApplications());
		return services;
	}

	/**
	 * Get all service interfaces in application and in the used applications,
	 * except the specified <code>service</code>.
	 * 
	 * @param service
	 * @return
	 */
	public Collection getAllServiceInterfacesExceptThisService(
			ICompositeServiceInterface service) {
		Collection services = getAllServiceInterfacesInApplication(getApplication());
		// Only the current application's interfaces are filtered. ArrayList.remove drops just the
		// first match, so a service listed in two packages stays once, and a copy found in a used
		// application is kept.
		if (services.contains(service)) {
			services.remove(service);
		}
		services.addAll(getAllServiceInterfacesInUsedApplications());
		return services;
	}

	private Collection getAllServiceInterfacesInApplication(
			IApplication application) {
		Collection services = new ArrayList();
		Collection packages = application.getPackages();
		Iterator packagesIterator = packages.iterator();
		while (packagesIterator.hasNext()) {
			IPackage spackage = (IPackage) packagesIterator.next();
			Collection packageServices = spackage.getServices();
			services.addAll(packageServices);
		}
		return services;
	}

	/**
	 * Visits only the direct used applications of this model's application; their own used
	 * applications are not followed.
	 */
	private Collection getAllServiceInterfacesInUsedApplications() {
		Collection services = new ArrayList();
		Collection usedApplications = getApplication()
				.getUsedApplications();
		Iterator iterator = usedApplications.iterator();
		while (iterator.hasNext()) {
			IApplication application = (IApplication) iterator.next();
			services.addAll(getAllServiceInterfacesInApplication(application));
		}
		return services;
	}

	/**
	 * Returns the PIM element with the specified GUID, or null if no such
	 * element can be found.
	 * 
	 * @param guid
	 * @return IMFWElement
	 */
	public IMFWElement getElementByGUID(Object guid) {

		IConnection connection = getConnection();
		// Holds the same connection lock as query; a null guid throws NullPointerException at
		// toString.
		synchronized (connection) {
			Traceable traceable = (Traceable) (Object) connection.getRepository()
					.select(guid.toString());

			if (traceable != null) {
				return daoFactory.wrapDataInstance(this, traceable);
			}
			return null;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.caf.foundation.mfw.IModel#deleteApplication()
	 */
	public Status deleteApplication() {
		// Deleting the application is not supported for deployed runtime models.
		throw new UnsupportedOperationException();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.caf.foundation.mfw.IModel#query(java.lang.Class,
	 * java.util.Properties)
	 */
	public List<IMFWElement> query(Class pimClass, Properties properties)
			throws CAFBaseException {

		IConnection connection = getConnection();
		synchronized (connection) {

			String[] qualifiedNameMof = RTDAOMMRModelFactory
					.getQualifiedMOFName(pimClass);

			List list = null;
			if (properties != null && !properties.isEmpty()) {
				// query with the right MOF type with filter
				QueryFilters queryFilters = new QueryFilters(1);

				Iterator iter = properties.keySet().iterator();
				while (iter.hasNext()) {
					String key = (String) iter.next();
					String value = properties.getProperty(key);
					queryFilters.add(new QueryFilter(key, 0, value));
				}

				list = connection.query(qualifiedNameMof, queryFilters,
						true, false);
			} else {
				list = connection.query(qualifiedNameMof, null, true, false);
			}

			// Hits that wrapDataInstance cannot wrap come back as null and are skipped, so the
			// result may be shorter than the raw repository list.
			List<IMFWElement> result = new ArrayList<IMFWElement>();
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				IMFWElement element = daoFactory.wrapDataInstance(this, iter
						.next());
				if (element != null) {
					result.add(element);
				}
			}
			return result;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.caf.foundation.mfw.IModel#rollback()
	 */
	public final Status rollback() {
		// Delegates to the project definition with a progress monitor that reports nowhere.
		Status status = enclosingProjectDefinition
				.rollbackModel(new NullProgressMonitor());
		return status;
	}
	
	/**
	 * Because this override is empty, the base class's workspace restriction is never applied.
	 */
	protected void restrictWorkspaceUsedInSearch() {
		// searches are not restricted to a workspace
	}
}
