package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.BONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.BONodeCAFInterfaceCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ExternalServiceProxyInterfaceCustomDAO;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO;
import com.sap.cafmm.ApplicationServiceInterface;
import com.sap.cafmm.BonodeCafinterface;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.ExternalServiceProxyInterface;

/**
 * The Class AbstractApplicationServiceInterfaceDefaultDAO. Persistency of an
 * application service interface backed by an MMR instance.
 */
public abstract class AbstractApplicationServiceInterfaceDefaultDAO extends
		CompositeServiceInterfaceCustomDAO implements
		IApplicationServiceInterfaceDAO {

	/** The BO node CAF interface. */
	protected IBONodeCAFInterface	BoNodeCAFInterface;

	/**
	 * Gets the MMR instance.
	 * 
	 * @return the MMR instance
	 */
	private ApplicationServiceInterface getMMRInstance() {
		// The cast holds because both public constructors store an ApplicationServiceInterface as
		// the backing instance.
		return (ApplicationServiceInterface) mmrInstance;
	}

	/**
	 * Fetches all attributes of this model class - and by recursion the
	 * attributes of all base classes.
	 */
	@Override
	protected void readAttributes() {
		super.readAttributes();
		getMMRInstance();
	}

	/**
	 * Protected constructor to enforce the creation of a subclass for
	 * dependency injection.
	 */
	protected AbstractApplicationServiceInterfaceDefaultDAO() {
		// The fields stay unset here, so a subclass must supply the model, factory and repository
		// instance.
		super();
	}

	/**
	 * Constructs persistency for an instance created from scratch.
	 * 
	 * @param model
	 *            current model
	 */
	public AbstractApplicationServiceInterfaceDefaultDAO(IModel model) {
		// The model must be set first, because the DAO factory is looked up through its
		// persistency provider.
		this.model = model;
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		// The package is resolved through the connection's repository, so the model and factory
		// must already be set above.
		CafmmPackage mmPackage = (CafmmPackage) getConnection()
				.getRepository().selectRefPackage(
						CafmmPackage.QUALIFIED_NAME_MOF);
		// A new, empty repository object is created, and this DAO owns it from now on.
		this.mmrInstance = mmPackage.getApplicationServiceInterface()
				.createApplicationServiceInterface();
		// Initialize attributes
		readAttributes();
	}

	/**
	 * Constructs persistency for a proxy for a given existing MMR object.
	 * 
	 * @param mmrInstance
	 *            the MMR instance.
	 * @param model
	 *            the model.
	 */
	public AbstractApplicationServiceInterfaceDefaultDAO(IModel model,
			ApplicationServiceInterface mmrInstance) {
		// This wraps an existing repository object instead of creating one. The superclass
		// receives both the model and the instance.
		super(model, mmrInstance);
	}

	/** Whether the BO node CAF interface has been initialized. */
	protected volatile boolean			BoNodeCAFInterfaceInitialized	= false;

	public IBONodeCAFInterface getBoNodeCAFInterface() {
		if (!BoNodeCAFInterfaceInitialized) {
			// The lock is the shared repository connection, so a lazy read here is serialized with
			// other reads on the same connection. The flag is tested again inside the lock so that
			// only one thread builds the wrapper from the repository.
			synchronized (getConnection()) {
				// Read it again once we got the lock, to be sure nobody else
				// read it while we waited for the lock
				if (!BoNodeCAFInterfaceInitialized) {
					// This runs once per instance. After that, the cached value is returned, even
					// if the repository reference changes later without going through a setter.
					initializeBoNodeCAFInterface();
				}
			}
		}
		return BoNodeCAFInterface;
	}

	public void setBoNodeCAFInterface(
			IBONodeCAFInterface boNodeCafinterface) {
		// A null argument clears only the reference on the repository instance. The opposite end
		// is not touched.
		if (boNodeCafinterface != null) {
			// Set reference on the repository instance
			BonodeCafinterface mmrArg = (BonodeCafinterface) ((IDAOAttachable) boNodeCafinterface)
					.getDataInstance();
			getMMRInstance().setBoNodeCafinterface(mmrArg);
			// Set reference on the opposite end
			BONodeCAFInterface elem = (BONodeCAFInterface) boNodeCafinterface;
			BONodeCAFInterfaceCustomDAO dao = (BONodeCAFInterfaceCustomDAO) elem
					.getDAO();
			// The back reference is set with the internal setter, which does not write to the
			// repository. That keeps the opposite end from calling back into this setter. A new
			// wrapper around this DAO is passed, not this DAO itself.
			dao.internalSetImplementingService(ModelFactory
					.createApplicationServiceInterface(model, this));
		} else {
			// Clear reference on the repository instance
			getMMRInstance().setBoNodeCafinterface(null);
		}
		// The cache is updated after the repository write and marked initialized. A later get
		// therefore returns this value without reading the repository again.
		BoNodeCAFInterface = boNodeCafinterface;
		BoNodeCAFInterfaceInitialized = true;
	}

	/**
	 * Set <code>boNodeCafinterface</code> without updating the repository
	 * instance.
	 * 
	 * @param boNodeCafinterface
	 *            The <code>boNodeCafinterface</code> for this application
	 *            service interface.
	 */
	public void internalSetBoNodeCAFInterface(
			IBONodeCAFInterface boNodeCafinterface) {

		// This is for the opposite end of the association, which already holds the repository
		// link. It must not call setBoNodeCAFInterface, or the two setters would call each other.
		BoNodeCAFInterface = boNodeCafinterface;
		BoNodeCAFInterfaceInitialized = true;
	}

	/** Whether the server proxy interface has been initialized. */
	protected volatile boolean	ServerProxyInterfaceInitialized	= false;

	/** The Server Proxy Interface. */
	protected IExternalServiceProxyInterface	ServerProxyInterface;

	public IExternalServiceProxyInterface getServerProxyInterface() {
		if (!ServerProxyInterfaceInitialized) {
			// This uses the same double-checked pattern as getBoNodeCAFInterface, locking on the
			// shared connection.
			synchronized (getConnection()) {
				// Read it again once we got the lock, to be sure nobody else
				// read it while we waited for the lock
				if (!ServerProxyInterfaceInitialized) {
					initializeServerProxyInterface();
				}
			}
		}
		return ServerProxyInterface;
	}

	public void setServerProxyInterface(
			IExternalServiceProxyInterface externalServiceProxyInterface) {
		if (getMMRInstance().getServerProxyInterface() != null && getServerProxyInterface() != null)
			((ExternalServiceProxyInterfaceCustomDAO) ((IDAOAttachable) getServerProxyInterface()).getDAO()).getImplementingServices().remove(ModelFactory.createApplicationServiceInterface(model, this));
		if (externalServiceProxyInterface != null) {
			// Set reference on the repository instance
			ExternalServiceProxyInterface mmrArg = (ExternalServiceProxyInterface) ((IDAOAttachable) externalServiceProxyInterface)
					.getDataInstance();
			// Register this service on the opposite end
			com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface) externalServiceProxyInterface;
			ExternalServiceProxyInterfaceCustomDAO dao = (ExternalServiceProxyInterfaceCustomDAO) elem
					.getDAO();
			// Many application services can point to one proxy, so the opposite end holds a
			// collection and this service is added to it before the repository link is set; the
			// previous proxy's collection dropped it above.
			dao.getImplementingServices().add(
					ModelFactory.createApplicationServiceInterface(model, this));
			getMMRInstance().setServerProxyInterface(mmrArg);
		} else {
			// Clear reference on the repository instance
			getMMRInstance().setServerProxyInterface(null);
		}
		ServerProxyInterface = externalServiceProxyInterface;
		ServerProxyInterfaceInitialized = true;
	}

	/**
	 * Set <code>ServerProxyInterface</code> without updating the repository
	 * instance.
	 * 
	 * @param externalServiceProxyInterface
	 *            The <code>ServerProxyInterface</code> for this application
	 *            service interface.
	 */
	public void internalSetServerProxyInterface(
			IExternalServiceProxyInterface externalServiceProxyInterface) {

		// This is for the opposite end, which already holds the repository link. It only fills the
		// cache and sets the flag.
		ServerProxyInterface = externalServiceProxyInterface;
		ServerProxyInterfaceInitialized = true;
	}

	/**
	 * Initialize the BoNodeCAFInterface from the repository instance.
	 */
	private void initializeBoNodeCAFInterface() {
		// The value read from the repository is wrapped without a null check, so an unset
		// reference is handed as-is to the DAO factory. Callers of the getter may not get null
		// back.
		BoNodeCAFInterface = ModelFactory
				.createBONodeCAFInterface(this.model, daoFactory
						.createBONodeCAFInterfaceDAO(this.model,
								getMMRInstance().getBoNodeCafinterface()));
		BoNodeCAFInterfaceInitialized = true;
	}

	/**
	 * Initialize the ServerProxyInterface from the repository instance.
	 */
	private void initializeServerProxyInterface() {
		// The value read from the repository is wrapped without a null check, as in
		// initializeBoNodeCAFInterface.
		ServerProxyInterface = ModelFactory
				.createExternalServiceProxyInterface(this.model, daoFactory
						.createExternalServiceProxyInterfaceDAO(this.model,
								getMMRInstance().getServerProxyInterface()));
		ServerProxyInterfaceInitialized = true;
	}

	/**
	 * Each create*DAO method returns a new DAO from the model's DAO factory. The matching create*
	 * method wraps a new DAO of that kind in a model object for the same model. Neither one links
	 * the result to this service.
	 */
	@Override
	public IActionInterfaceAspectDAO createActionInterfaceAspectDAO() {
		return daoFactory.createActionInterfaceAspectDAO(model);
	}

	@Override
	public IActionInterfaceAspect createActionInterfaceAspect() {
		return ModelFactory.createActionInterfaceAspect(model,
				daoFactory.createActionInterfaceAspectDAO(model));
	}

	@Override
	public IActionOperationDAO createActionOperationDAO() {
		return daoFactory.createActionOperationDAO(model);
	}

	@Override
	public IActionOperation createActionOperation() {
		return ModelFactory.createActionOperation(model,
				daoFactory.createActionOperationDAO(model));
	}

	@Override
	public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		return daoFactory.createCAFBONodeAssociationDAO(model);
	}

	@Override
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		return ModelFactory.createCAFBONodeAssociation(model,
				daoFactory.createCAFBONodeAssociationDAO(model));
	}

	@Override
	public ICAFOperationDAO createCAFOperationDAO() {
		return daoFactory.createCAFOperationDAO(model);
	}

	@Override
	public ICAFOperation createCAFOperation() {
		return ModelFactory.createCAFOperation(model,
				daoFactory.createCAFOperationDAO(model));
	}

	@Override
	public IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
	}

	@Override
	public IConfiguration createConfiguration() {
		return ModelFactory.createConfiguration(model,
				daoFactory.createConfigurationDAO(model));
	}

	@Override
	public IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO() {
		return daoFactory.createJavaInterfaceAspectDAO(model);
	}

	@Override
	public IJavaInterfaceAspect createJavaInterfaceAspect() {
		return ModelFactory.createJavaInterfaceAspect(model,
				daoFactory.createJavaInterfaceAspectDAO(model));
	}

	@Override
	public ILanguageTableAspectDAO createLanguageTableAspectDAO() {
		return daoFactory.createLanguageTableAspectDAO(model);
	}

	@Override
	public ILanguageTableAspect createLanguageTableAspect() {
		return ModelFactory.createLanguageTableAspect(model,
				daoFactory.createLanguageTableAspectDAO(model));
	}

	@Override
	public IMasterTableAspectDAO createMasterTableAspectDAO() {
		return daoFactory.createMasterTableAspectDAO(model);
	}

	@Override
	public IMasterTableAspect createMasterTableAspect() {
		return ModelFactory.createMasterTableAspect(model,
				daoFactory.createMasterTableAspectDAO(model));
	}

	@Override
	public IPlatformSpecificsDAO createPlatformSpecificsDAO() {
		return daoFactory.createPlatformSpecificsDAO(model);
	}

	@Override
	public IPlatformSpecifics createPlatformSpecifics() {
		return ModelFactory.createPlatformSpecifics(model,
				daoFactory.createPlatformSpecificsDAO(model));
	}

	@Override
	public IQueryInterfaceAspectDAO createQueryInterfaceAspectDAO() {
		return daoFactory.createQueryInterfaceAspectDAO(model);
	}

	@Override
	public IQueryInterfaceAspect createQueryInterfaceAspect() {
		return ModelFactory.createQueryInterfaceAspect(model,
				daoFactory.createQueryInterfaceAspectDAO(model));
	}

	@Override
	public IQueryOperationDAO createQueryOperationDAO() {
		return daoFactory.createQueryOperationDAO(model);
	}

	@Override
	public IQueryOperation createQueryOperation() {
		return ModelFactory.createQueryOperation(model,
				daoFactory.createQueryOperationDAO(model));
	}

	@Override
	public IWSWebServiceDAO createWSWebServiceDAO() {
		return daoFactory.createWSWebServiceDAO(model);
	}

	/**
	 * This behaves like the other create* methods. this.model and model are the same field.
	 */
	@Override
	public IWSWebService createWSWebService() {
		return ModelFactory.createWSWebService(this.model, daoFactory
				.createWSWebServiceDAO(this.model));
	}

}
