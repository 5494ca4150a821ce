package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IProxyType;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.IProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.ProxyType;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.Proxy;
import com.sap.coremm.ProxyTypeEnum;
import com.sap.coremm.QualifiedName;

/**
 * @generated
 */
public abstract class AbstractProxyDefaultDAO extends TraceableCustomDAO
		implements IProxyDAO {

	/**
	 * Returns the JMI implementation instance of this DAO
	 */
	private Proxy getMMRInstance() {
		return (Proxy) mmrInstance;
	}

	/**
	 * Copies the attribute values of the MMR instance into the DAO fields
	 */
	@Override
	protected void readAttributes() {
		super.readAttributes();
		Proxy element = getMMRInstance();
		Object data = element.getTargetType();
		if (data == null) {
			TargetType = null;
		} else {
			TargetType = ProxyType.forName(data.toString());
		}
	}

	protected AbstractProxyDefaultDAO() {
		// java bean constructor
		super();
	}

	public AbstractProxyDefaultDAO(IModel model) {
		// model constructor
		this.model = model;
		// set the DAO factory
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		// initialize the mmr instance
		CoremmPackage p = (CoremmPackage) getConnection().getRepository()
				.selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = p.getProxy().createProxy();
		// read attributes
		readAttributes();
	}

	public AbstractProxyDefaultDAO(IModel model, Proxy mmrInstance) {
		// construct by mmr node
		super(model, mmrInstance);
	}

	/**
	 * @generated
	 */
	protected IProxyType TargetType;

	/**
	 * @generated
	 */
	protected volatile boolean TargetQNameInitialized = false;

	/*---<jmi>---------------------------------------------------------------*/

	/**
	 * @generated
	 */
	public IProxyType getTargetType() {
		return TargetType;
	}

	/**
	 * @generated
	 */
	public void setTargetType(IProxyType targetType) {
		if (targetType == null) {
			TargetType = null;
			getMMRInstance().setTargetType(null);
		} else {
			this.TargetType = targetType;
			com.sap.coremm.ProxyType mmrArg = com.sap.coremm.ProxyTypeEnum
					.forName((String) targetType.getEnumId());
			getMMRInstance().setTargetType(mmrArg);
		}
	}

	/**
	 * @generated
	 */
	public IQualifiedName getTargetQName() {
		if (!TargetQNameInitialized) {
			synchronized (getConnection()) {
				if (!TargetQNameInitialized) {
					// link is initialized lazily on first access
					initializeTargetQName();
				}
			}
		}
		return TargetQName;
	}

	/**
	 * @generated
	 */
	public void setTargetQName(IQualifiedName qName) {
		if (qName != null) {
			// Convert to MMR attribute type
			QualifiedName mmrArg = (QualifiedName) ((IDAOAttachable) qName)
					.getDataInstance();
			getMMRInstance().setTargetQname(mmrArg);
		} else {
			getMMRInstance().setTargetQname(null);
		}
		this.TargetQName = qName;
		this.TargetQNameInitialized = true;
	}

	/**
	 * @generated
	 */
	public void internalSetTargetQName(IQualifiedName qName) {
		this.TargetQName = qName;
		this.TargetQNameInitialized = true;
	}

	/**
	 * @generated
	 */
	protected IQualifiedName TargetQName;

	/**
	 * @generated
	 */
	private void initializeTargetQName() {
		TargetQName = ModelFactory.createQualifiedName(model, daoFactory
				.createQualifiedNameDAO(model, getMMRInstance().getTargetQname()));
		TargetQNameInitialized = true;
	}

	/*---</jmi>--------------------------------------------------------------*/

}
