/*
 * Caches an association's cardinality and its four links to other repository objects: a base and a
 * reverse association, and a source and a target element. Cardinality is read eagerly in
 * readAttributes, while each link is loaded lazily under a lock on the connection object and
 * guarded by its own volatile flag. The setters write the repository link and then update the
 * other side: base and reverse mark each other through internalSetReverse and internalSetBase,
 * while source and target add this association to the element's Associations or
 * ReferringAssociations list and remove it from the previous element's list. The internalSet
 * methods change only the cache, so these paired calls never recurse.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.ICardinality;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.impl.Cardinality;
import com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AssociationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ElementCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ImplementableCustomDAO;
import com.sap.coremm.Association;
import com.sap.coremm.CardinalityEnum;
import com.sap.coremm.Element;

import java.util.Collection;

/**
 * Data Access Object for <code>Association</code>.
 * This is abstract class which must not be implemented directly.
 */
public abstract class AbstractAssociationDefaultDAO extends ImplementableCustomDAO implements IAssociationDAO {

	// Helper type.
	private Association getMMRInstance() {
		return (Association)mmrInstance;
	}

	/**
	 * Reads the cardinality from the MMR instance.
	 */
	@Override
	protected void readAttributes() {
		super.readAttributes();

		Association mmrObj = getMMRInstance();
		
		// The repository cardinality becomes the wrapper Cardinality through its string form; null
		// stays null.
		Object data = mmrObj.getCardinality();
		if(data == null) {
			cardinality = null;
		} else {
		   cardinality = Cardinality.forName(data.toString());
		}
	}

	/**
	 * <code>AbstractAssociationDefaultDAO</code> default constructor.
	 */
	protected AbstractAssociationDefaultDAO()
	{
		super();
	}

	/**
	 * <code>AbstractAssociationDefaultDAO</code> constructor.
	 * 
	 * @param model the <code>Model</code> which contains this DAO
	 */
	public AbstractAssociationDefaultDAO(final IModel model)
	{
		// Unlike the aspect and operation DAOs, this constructor creates no repository object and
		// does not call readAttributes. Only model and daoFactory are set here.
		this.model = model;
		
      daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
	}

	/**
	 * <code>AbstractAssociationDefaultDAO</code> constructor.
	 * 
	 * @param model the <code>Model</code> which contains this DAO
	 * @param mmrInstance the <code>Association</code> which this DAO maps to
	 */
	public AbstractAssociationDefaultDAO(final IModel model, final Association mmrInstance)
	{
		super(model, mmrInstance);
	}

    /**
     * cardinality is filled by readAttributes. The four link fields are filled on the first get,
     * by a setter, or by an internalSet call from the partner DAO.
     */
    protected ICardinality cardinality;
	protected IAssociation Base;
	protected IAssociation Reverse;
	protected IElement SourceElement;
	protected IElement Target;

	/**
	 * One flag per link, so each link loads on its own; volatile for the unlocked check in the
	 * getters.
	 */
	protected volatile boolean 					BaseInitialized = false;
	protected volatile boolean 					ReverseInitialized = false;
	protected volatile boolean 					SourceElementInitialized = false;
	protected volatile boolean 					TargetInitialized = false;


	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#getCardinality()
	 */
   public ICardinality getCardinality() {
		return cardinality;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#setCardinality(ICardinality)
	 */
    public void setCardinality(ICardinality arg0) {
		if (arg0 == null) {
			cardinality = null;
			getMMRInstance().setCardinality(null);
		} else {
			cardinality = arg0;

			// The wrapper's enum id must be a String that CardinalityEnum.forName accepts; the
			// cast fails on any other type.
			com.sap.coremm.Cardinality mmrArg =  CardinalityEnum.forName((String)arg0.getEnumId());
			getMMRInstance().setCardinality(mmrArg);
		}
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#getBase()
	 */
    public IAssociation getBase() {
		// Double-checked lazy load: the unlocked check skips the lock after loading, and the
		// locked check keeps racing threads from loading twice.
		if (!BaseInitialized) {
			synchronized (getConnection()) {
				if (!BaseInitialized) {
					initializeBase();
				}
			}
		}

		return Base;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#setBase(IAssociation)
	 */
    public void setBase(IAssociation arg0) {
		// Setting a base makes this association that base's reverse. The repository gets the base
		// link, and the other DAO's cached Reverse becomes a new wrapper of this DAO.
		if (arg0 != null) {
			Association mmrArg = (Association)((IDAOAttachable)arg0).getDataInstance();
			getMMRInstance().setBase(mmrArg);

	// Navigation backlink for orthogonal bidirectional associations
	AssociationCustomDAO collElem = (AssociationCustomDAO)((com.sap.caf.foundation.mm.coremm.impl.Association)arg0).getDAO();
	collElem.internalSetReverse(
	ModelFactory.createAssociation(model, this));
		} else {
			// Clearing writes null to the repository only; the former base's cached Reverse is
			// left as it is.
			getMMRInstance().setBase(null);
		}

		Base = arg0;
		BaseInitialized = true;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#internalSetBase(IAssociation)
	 */
    public void internalSetBase(IAssociation arg0) {
		// Cache only. The partner's setReverse calls this, so no repository write or further
		// back-link follows.
		Base = arg0;
		BaseInitialized = true;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#getReverse()
	 */
    public IAssociation getReverse() {
		if (!ReverseInitialized) {
			synchronized (getConnection()) {
				if (!ReverseInitialized) {
					initializeReverse();
				}
			}
		}

		return Reverse;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#setReverse(IAssociation)
	 */
    public void setReverse(IAssociation arg0) {
		// Mirror of setBase: arg0 becomes the reverse, and its cached Base is set to a new wrapper
		// of this DAO.
		if (arg0 != null) {
			Association mmrArg = (Association)((IDAOAttachable)arg0).getDataInstance();
			getMMRInstance().setReverse(mmrArg);

	// Navigation backlink for orthogonal bidirectional associations
	AssociationCustomDAO collElem = (AssociationCustomDAO)((com.sap.caf.foundation.mm.coremm.impl.Association)arg0).getDAO();
	collElem.internalSetBase(
	ModelFactory.createAssociation(model, this));
		} else {
			getMMRInstance().setReverse(null);
		}

		Reverse = arg0;
		ReverseInitialized = true;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#internalSetReverse(IAssociation)
	 */
    public void internalSetReverse(IAssociation arg0) {
		// Cache only. The partner's setBase calls this, so no repository write or further
		// back-link follows.
		Reverse = arg0;
		ReverseInitialized = true;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#getSourceElement()
	 */
    public IElement getSourceElement() {
		if (!SourceElementInitialized) {
			synchronized (getConnection()) {
				if (!SourceElementInitialized) {
					initializeSourceElement();
				}
			}
		}

		return SourceElement;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#setSourceElement(IElement)
	 */
    public void setSourceElement(IElement arg0) {
		// If a source element is already linked, a new wrapper of this association is removed from
		// that element's Associations list. This depends on wrapper equality and may first load
		// the element through getSourceElement.
		if (getMMRInstance().getSourceElement() != null && getSourceElement() != null)
			((ElementCustomDAO) ((IDAOAttachable) getSourceElement()).getDAO()).getAssociations().remove(ModelFactory.createAssociation(model, this));
		if (arg0 != null) {
			Element mmrArg = (Element)((IDAOAttachable)arg0).getDataInstance();
	// Navigation backlink for orthogonal bidirectional associations
	ElementCustomDAO collElem = (ElementCustomDAO)((com.sap.caf.foundation.mm.coremm.impl.Element)arg0).getDAO();
	// Calling getAssociations loads the element's list before the repository link is set, so the
	// list holds this association exactly once.
	Collection                     coll     = collElem.getAssociations();

	// Only the in-memory list changes here; the repository side is set through setSourceElement.
	coll.add(ModelFactory.createAssociation(model, this));
			// The repository link is written after the element's list was loaded and extended.
			getMMRInstance().setSourceElement(mmrArg);
		} else {
			getMMRInstance().setSourceElement(null);
		}

		// The link is cached even when null, so a later getSourceElement does not reload it.
		SourceElement = arg0;
		SourceElementInitialized = true;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#internalSetSourceElement(IElement)
	 */
    public void internalSetSourceElement(IElement arg0) {
		// Cache only: no repository write and no change to any element's list.
		SourceElement = arg0;
		SourceElementInitialized = true;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#getTarget()
	 */
    public IElement getTarget() {
		if (!TargetInitialized) {
			synchronized (getConnection()) {
				if (!TargetInitialized) {
					initializeTarget();
				}
			}
		}

		return Target;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#setTarget(IElement)
	 */
    public void setTarget(IElement arg0) {
		// Same pattern as setSourceElement, but against the element's ReferringAssociations list.
		if (getMMRInstance().getTarget() != null && getTarget() != null)
			((ElementCustomDAO) ((IDAOAttachable) getTarget()).getDAO()).getReferringAssociations().remove(ModelFactory.createAssociation(model, this));
		if (arg0 != null) {
			Element mmrArg = (Element)((IDAOAttachable)arg0).getDataInstance();
	// Navigation backlink for orthogonal bidirectional associations
	ElementCustomDAO collElem = (ElementCustomDAO)((com.sap.caf.foundation.mm.coremm.impl.Element)arg0).getDAO();
	// Loading the referring list before setTarget writes the repository link keeps the lazy load
	// from wrapping this association as well as the add below, which would list it twice.
	Collection                     coll     = collElem.getReferringAssociations();

	coll.add(ModelFactory.createAssociation(model, this));
			getMMRInstance().setTarget(mmrArg);
		} else {
			getMMRInstance().setTarget(null);
		}

		// Caching the target and setting the flag stops a later getTarget from reloading it.
		Target = arg0;
		TargetInitialized = true;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO#internalSetTarget(IElement)
	 */
    public void internalSetTarget(IElement arg0) {
		Target = arg0;
		TargetInitialized = true;
	}

	// Data initialization.

	private void initializeBase() {
		// Wraps the repository base through a new factory DAO; the flag is set after the field, so
		// an unlocked reader that sees true also sees the wrapper.
		Base = ModelFactory.createAssociation(model, daoFactory.createAssociationDAO(model, getMMRInstance().getBase()));
		BaseInitialized = true;
	}

	private void initializeReverse() {
		Reverse = ModelFactory.createAssociation(model, daoFactory.createAssociationDAO(model, getMMRInstance().getReverse()));
		ReverseInitialized = true;
	}

	private void initializeSourceElement() {
		// Each element link is wrapped the same way: a new element DAO for the repository element,
		// then a new model object around it.
		SourceElement = ModelFactory.createElement(model, daoFactory.createElementDAO(model, getMMRInstance().getSourceElement()));
		SourceElementInitialized = true;
	}

	private void initializeTarget() {
		Target = ModelFactory.createElement(model, daoFactory.createElementDAO(model, getMMRInstance().getTarget()));
		TargetInitialized = true;
	}

   @Override
   public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		return daoFactory.createCAFBONodeAssociationDAO(model);
   }

   @Override
   public ICAFBONodeAssociation createCAFBONodeAssociation() {
		// The DAO method above returns a factory DAO as is, while this one wraps a new factory DAO
		// in a model object through ModelFactory.
		return (ICAFBONodeAssociation)ModelFactory.createCAFBONodeAssociation(model,
			daoFactory.createCAFBONodeAssociationDAO(model) );
   }

   @Override
   public IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
   }

   @Override
   public IConfiguration createConfiguration() {
		return (IConfiguration)ModelFactory.createConfiguration(model,
			daoFactory.createConfigurationDAO(model) );
   }
}
