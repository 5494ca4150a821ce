/*
 * Bridges a repository BusinessObjectProjection to the model's object layer, either creating a new
 * repository instance from the Coremm package or adopting one that is passed in. Its single
 * reference, the template proxy, is read from the repository and wrapped only on the first
 * getTemplate. setTemplate writes the repository and then the cached wrapper, while
 * internalSetTemplate changes only the cache. The remaining methods are factories that make new
 * DAOs, or new model objects around new DAOs, through the model's DAO factory.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectProjectionDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO;
import com.sap.caf.foundation.mm.coremm.impl.IProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectBaseCustomDAO;
import com.sap.coremm.BusinessObjectProjection;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.Proxy;

public abstract class AbstractBusinessObjectProjectionDefaultDAO extends BusinessObjectBaseCustomDAO implements IBusinessObjectProjectionDAO {	
	/**
	 * Cached wrapper of the repository's template reference; it is meaningful only once
	 * TemplateInitialized is true, and it can be null when the repository holds no template.
	 */
	protected IProxy Template;


	private BusinessObjectProjection getMMRInstance() {
		return (BusinessObjectProjection) mmrInstance;
	}	

	
	@Override
	protected void readAttributes() {
		// Only inherited attributes are read eagerly; the template reference is loaded later, by
		// getTemplate.
		super.readAttributes();

		getMMRInstance();
	}
	

	protected AbstractBusinessObjectProjectionDefaultDAO() {
		super();
	}

	public AbstractBusinessObjectProjectionDefaultDAO(IModel model) {
		this.model = model;
		// The DAO factory is taken from the model's persistency provider and is reused by
		// initializeTemplate and by every create method.
		daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
		CoremmPackage mmPackage = (CoremmPackage)getConnection().getRepository().selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = mmPackage.getBusinessObjectProjection().createBusinessObjectProjection();
		readAttributes();
	}	

	public AbstractBusinessObjectProjectionDefaultDAO(IModel model,
			BusinessObjectProjection mmrInstance) {
		super(model, mmrInstance);
	}
	

	/**
	 * Stays false until getTemplate loads the reference or a setter stores one; after that the
	 * repository is not read again for it.
	 */
	protected volatile boolean TemplateInitialized = false;

	/**
	 * Double-checked lazy load, locked on the connection so only one thread builds the wrapper.
	 * The flag is volatile, so the unlocked first check that sees it set also sees the wrapper.
	 */
	public IProxy getTemplate() {
		if (!TemplateInitialized) {
			synchronized(getConnection()) {
				if (!TemplateInitialized) {
					initializeTemplate();
				}
			}
		}
		return Template;
	}

	/**
	 * Sets a new Template.
	 *
	 * @param template The new Template 
	 */
	public void setTemplate(IProxy template) {
		// Forward the set operation to the repository instance.
		if (template != null) {
			// The argument must implement IDAOAttachable and hold a repository Proxy; the
			// repository stores that data instance, not the wrapper.
			Proxy mmrArg = (Proxy) ((IDAOAttachable)template).getDataInstance();		
			getMMRInstance().setTemplate(mmrArg);
		} else {
			getMMRInstance().setTemplate(null);
		}

		// Caching the given wrapper and marking it loaded stops a later getTemplate from building
		// a fresh wrapper out of the repository.
		Template = template;
		TemplateInitialized = true;
	}

	/**
	 * Updates only the cached wrapper and leaves the repository reference untouched, so the two
	 * differ until setTemplate runs.
	 */
	public void internalSetTemplate(IProxy template) {
		Template = template;
		TemplateInitialized = true;
	}
	
	
	/**
	 * Wraps whatever reference the repository holds. A null reference is passed straight to the
	 * DAO factory, which gives null for it.
	 */
	private void initializeTemplate() {
		Template = ModelFactory.createProxy(model, daoFactory.createProxyDAO(model, getMMRInstance().getTemplate()));
		TemplateInitialized = true;
	}
	/**
	 * Each call returns a new DAO from the model's factory; nothing here links it to this
	 * projection.
	 */
	public IBONodeEntityProxyDAO createBONodeEntityProxyDAO() {
		return daoFactory.createBONodeEntityProxyDAO(model);
	}

	/**
	 * Makes a DAO and wraps it in a model object in one step; the create pairs below follow the
	 * same DAO-only and wrapped forms.
	 */
	public IBONodeEntityProxy createBONodeEntityProxy() {
		return ModelFactory.createBONodeEntityProxy(model, daoFactory.createBONodeEntityProxyDAO(model));
	}

	public IBONodeProxyDAO createBONodeProxyDAO() {
		return daoFactory.createBONodeProxyDAO(model);
	}

	public IBONodeProxy createBONodeProxy() {
		return ModelFactory.createBONodeProxy(model, daoFactory.createBONodeProxyDAO(model));
	}

	@Override
	public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		return daoFactory.createCAFBONodeAssociationDAO(model);
	}

	@Override
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		return ModelFactory.createCAFBONodeAssociation(model, daoFactory.createCAFBONodeAssociationDAO(model));
	}

	@Override
	public IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
	}

	@Override
	public IConfiguration createConfiguration() {
		return ModelFactory.createConfiguration(model, daoFactory.createConfigurationDAO(model));
	}

	@Override
	public IPropertyContainerDAO createPropertyContainerDAO() {
		return daoFactory.createPropertyContainerDAO(model);
	}

	@Override
	public IPropertyContainer createPropertyContainer() {
		return ModelFactory.createPropertyContainer(model, daoFactory.createPropertyContainerDAO(model));
	}

	public IProxyDAO createProxyDAO() {
		return daoFactory.createProxyDAO(model);
	}

	public IProxy createProxy() {
		return ModelFactory.createProxy(model, daoFactory.createProxyDAO(model));
	}

}
