package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QueryInterfaceAspectCustomDAO;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.QueryInterfaceAspect;
import com.sap.coremm.QueryOperation;

/**
 * @generated
 */
public abstract class AbstractQueryOperationDefaultDAO extends
		OperationCustomDAO implements IQueryOperationDAO {

	/**
	 * Returns the JMI implementation instance of this DAO
	 */
	private QueryOperation getMMRInstance() {
		return (QueryOperation) mmrInstance;
	}

	/**
	 * This type has no own attributes; only the inherited ones are read
	 */
	@Override
	protected void readAttributes() {
		super.readAttributes();
		getMMRInstance();
	}

	protected AbstractQueryOperationDefaultDAO() {
		// java bean constructor
		super();
	}

	public AbstractQueryOperationDefaultDAO(IModel model) {
		// model constructor
		this.model = model;
		// set the DAO factory
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		// initialize the mmr instance
		CoremmPackage p = (CoremmPackage) getConnection().getRepository()
				.selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = p.getQueryOperation().createQueryOperation();
		// read attributes
		readAttributes();
	}

	public AbstractQueryOperationDefaultDAO(IModel model,
			QueryOperation mmrInstance) {
		// construct by mmr node
		super(model, mmrInstance);
	}

	/**
	 * @generated
	 */
	protected IQueryInterfaceAspect Aspect;

	/**
	 * @generated
	 */
	protected volatile boolean AspectInitialized = false;

	/*---<jmi>---------------------------------------------------------------*/

	/**
	 * @generated
	 */
	public IQueryInterfaceAspect getAspect() {
		if (!AspectInitialized) {
			synchronized (getConnection()) {
				if (!AspectInitialized) {
					// link is initialized lazily on first access
					initializeAspect();
				}
			}
		}
		return Aspect;
	}

	/**
	 * @generated
	 */
	public void setAspect(IQueryInterfaceAspect aspect) {
		if (getMMRInstance().getAspect() != null && getAspect() != null)
			((QueryInterfaceAspectCustomDAO) ((IDAOAttachable) getAspect()).getDAO()).getQueries().remove(ModelFactory.createQueryOperation(model, this));
		if (aspect != null) {
			// Convert to MMR attribute type
			QueryInterfaceAspect mmrArg = (QueryInterfaceAspect) ((IDAOAttachable) aspect).getDataInstance();
			com.sap.caf.foundation.mm.coremm.impl.QueryInterfaceAspect elem = (com.sap.caf.foundation.mm.coremm.impl.QueryInterfaceAspect) aspect;
			QueryInterfaceAspectCustomDAO dao = (QueryInterfaceAspectCustomDAO) elem.getDAO();
			// load the reverse list before the repository link is set
			dao.getQueries();
			getMMRInstance().setAspect(mmrArg);
			// create reverse link in DAO side
			dao.getQueries().add(ModelFactory.createQueryOperation(model, this));
		} else {
			getMMRInstance().setAspect(null);
		}

		this.Aspect = aspect;
		this.AspectInitialized = true;
	}

	/**
	 * @generated
	 */
	public void internalSetAspect(IQueryInterfaceAspect aspect) {
		this.Aspect = aspect;
		this.AspectInitialized = true;
	}

	/**
	 * @generated
	 */
	private void initializeAspect() {
		Aspect = ModelFactory.createQueryInterfaceAspect(
				model,
				daoFactory.createQueryInterfaceAspectDAO(model,
						getMMRInstance().getAspect()));
		AspectInitialized = true;
	}

	/*---</jmi>--------------------------------------------------------------*/

	/*---<extensions>--------------------------------------------------------*/

	/**
	 * @generated
	 */
	@Override
	public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		return daoFactory.createCAFBONodeAssociationDAO(model);
	}

	/**
	 * @generated
	 */
	@Override
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		return ModelFactory.createCAFBONodeAssociation(model,
				daoFactory.createCAFBONodeAssociationDAO(model));
	}

	/**
	 * @generated
	 */
	@Override
	public IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
	}

	/**
	 * @generated
	 */
	@Override
	public IConfiguration createConfiguration() {
		return ModelFactory.createConfiguration(model,
				daoFactory.createConfigurationDAO(model));
	}

	/**
	 * @generated
	 */
	@Override
	public IJavaOperationAspectDAO createJavaOperationAspectDAO() {
		return daoFactory.createJavaOperationAspectDAO(model);
	}

	/**
	 * @generated
	 */
	@Override
	public IJavaOperationAspect createJavaOperationAspect() {
		return ModelFactory.createJavaOperationAspect(model,
				daoFactory.createJavaOperationAspectDAO(model));
	}

	/**
	 * @generated
	 */
	@Override
	public IOperationMessageDAO createOperationMessageDAO() {
		return daoFactory.createOperationMessageDAO(model);
	}

	/**
	 * @generated
	 */
	@Override
	public IOperationMessage createOperationMessage() {
		return ModelFactory.createOperationMessage(model,
				daoFactory.createOperationMessageDAO(model));
	}
	/*---</extensions>-------------------------------------------------------*/

}
