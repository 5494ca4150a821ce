/*
 * Wraps one repository FacetRestriction object (mmrInstance) and mirrors its value and its facet
 * and XSD-type links in cached fields. The value is copied in by readAttributes and written
 * through on every set. The two links are loaded on first get under a lock on the connection,
 * guarded by volatile flags. Each link setter keeps both ends in step: it drops a wrapper for this
 * DAO from the old target's restriction list, adds one to the new target's list, then sets the
 * repository link. The internalSet methods only touch the cache, for when the other end has
 * already made the change.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.BasicDataTypesPackage;
import com.sap.basicdatatypes.Facet;
import com.sap.basicdatatypes.FacetRestriction;
import com.sap.basicdatatypes.XsdBuiltInType;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.FacetCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.XsdBuiltInTypeCustomDAO;

public abstract class AbstractFacetRestrictionDefaultDAO extends RestrictionCustomDAO
		implements IFacetRestrictionDAO {
	/**
	 * Casts the inherited mmrInstance field; a ClassCastException follows if it holds any other
	 * repository type.
	 */
	private com.sap.basicdatatypes.FacetRestriction getMMRInstance() {
		return (com.sap.basicdatatypes.FacetRestriction) mmrInstance;
	}

	protected AbstractFacetRestrictionDefaultDAO() {
	}

	/**
	 * Creates a new FacetRestriction in the package selected by its qualified name, instead of
	 * wrapping an existing one, then copies its initial value into the cache.
	 */
	public AbstractFacetRestrictionDefaultDAO(IModel model) {
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		BasicDataTypesPackage mmPackage = (BasicDataTypesPackage) getConnection().getRepository()
				.selectRefPackage(BasicDataTypesPackage.QUALIFIED_NAME_MOF);
		mmrInstance = mmPackage.getFacetRestriction()
				.createFacetRestriction();
		readAttributes();
	}

	/**
	 * Wraps an existing repository object; storing it is left to the superclass constructor.
	 */
	public AbstractFacetRestrictionDefaultDAO(IModel model,
			com.sap.basicdatatypes.FacetRestriction mmrInstance) {
		super(model, mmrInstance);
	}

	/* Field Declarations */
	protected String Value;
	protected IFacet Facet;
	/**
	 * Volatile so the unlocked first check in getFacet sees a flag set by another thread once
	 * loading has finished.
	 */
	protected volatile boolean FacetInitialized = false;
	protected IXsdBuiltInType XsdType;
	protected volatile boolean XsdTypeInitialized = false;

	/* Getter and Setter */
	/*
	 * Value
	 */
	public String getValue() {
		return Value;
	}

	public void setValue(String value) {
		Value = value;
		FacetRestriction element = getMMRInstance();
		element.setValue((String) value);
	}

	/*
	 * Facet
	 */
	public IFacet getFacet() {
		// Double-checked locking: only the first caller loads, and later calls skip the lock once
		// the flag is true.
		if (!FacetInitialized) {
			synchronized (getConnection()) {
				if (!FacetInitialized) {
					initializeFacet();
				}
			}
		}
		return Facet;
	}

	public void setFacet(IFacet facet) {
		// The old facet is looked up, possibly loading it lazily, before the repository link is
		// overwritten, so its restriction list can still be reached.
		if (getMMRInstance().getFacet() != null && getFacet() != null)
			((FacetCustomDAO) ((IDAOAttachable) getFacet()).getDAO()).getRestrictions().remove(ModelFactory.createFacetRestriction(model, this));
		if (facet != null) {
      // The argument must implement IDAOAttachable; otherwise this cast throws ClassCastException
      // before the repository or the new facet changes.
      Facet mmrArg = (Facet) ((IDAOAttachable) facet).getDataInstance();
      FacetRestriction mmrInst = (FacetRestriction)getMMRInstance();
      
      // update other side of link
      com.sap.caf.foundation.mm.basicdatatypes.impl.Facet baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.Facet) (Object)facet;
      FacetCustomDAO facetDAO = (FacetCustomDAO)baseClassInst.getDAO();
      
      // Keeps the link two-sided: a wrapper for this DAO is added to the facet's restrictions
      // before the repository link is set; the previous facet's restrictions dropped it above.
      facetDAO.getRestrictions().add(ModelFactory.createFacetRestriction(model, this));
      mmrInst.setFacet(mmrArg);
        } else {
			// With null only the repository link is cleared; the old facet's list was already
			// updated above.
			FacetRestriction element = getMMRInstance();
			element.setFacet(null);
		}

		// Setting the flag stops a later getFacet from reloading from the repository and replacing
		// the argument.
		Facet = facet;
		FacetInitialized = true;
	}

	/**
	 * Updates only the cache, not the repository or the facet's list, so the caller must have set
	 * those already.
	 */
	public void internalSetFacet(IFacet facet) {
		Facet = facet;
		FacetInitialized = true;
	}

	/*
	 * XsdType
	 */
	public IXsdBuiltInType getXsdType() {
		if (!XsdTypeInitialized) {
			synchronized (getConnection()) {
				if (!XsdTypeInitialized) {
					initializeXsdType();
				}
			}
		}
		return XsdType;
	}

	public void setXsdType(IXsdBuiltInType xsdType) {
		// Same steps as setFacet, but the other end's list is the XSD type's implicit
		// restrictions.
		if (getMMRInstance().getXsdType() != null && getXsdType() != null)
			((XsdBuiltInTypeCustomDAO) ((IDAOAttachable) getXsdType()).getDAO()).getImplicitRestrictions().remove(ModelFactory.createFacetRestriction(model, this));
		if (xsdType != null) {
      XsdBuiltInType mmrArg = (XsdBuiltInType) ((IDAOAttachable) xsdType).getDataInstance();
      FacetRestriction mmrInst = (FacetRestriction)getMMRInstance();
      
      // update other side of link
      com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType) (Object)xsdType;
      XsdBuiltInTypeCustomDAO xsdBIDAO = (XsdBuiltInTypeCustomDAO)baseClassInst.getDAO();
      
      xsdBIDAO.getImplicitRestrictions().add(ModelFactory.createFacetRestriction(model, this));
      mmrInst.setXsdType(mmrArg);
		} else {
			FacetRestriction element = getMMRInstance();
			element.setXsdType(null);
		}

		XsdType = xsdType;
		XsdTypeInitialized = true;
	}

	public void internalSetXsdType(IXsdBuiltInType xsdType) {
		XsdType = xsdType;
		XsdTypeInitialized = true;
	}

	/* Lazy loading Methods */
	private void initializeFacet() {
		// Builds a DAO for the repository's current facet link and wraps it in a model object
		// through ModelFactory.
		Facet = (IFacet) ModelFactory.createFacet(model, daoFactory
				.createFacetDAO(model, getMMRInstance().getFacet()));
		FacetInitialized = true;
	}

	private void initializeXsdType() {
		XsdType = (IXsdBuiltInType) ModelFactory.createXsdBuiltInType(model,
				daoFactory.createXsdBuiltInTypeDAO(model, getMMRInstance()
						.getXsdType()));
		XsdTypeInitialized = true;
	}

	/**
	 * The superclass reads its inherited attributes first; then Value is copied from the
	 * repository object.
	 */
	protected void readAttributes() {
		super.readAttributes();

		com.sap.basicdatatypes.FacetRestriction element = getMMRInstance();
		Value = element.getValue();
	}
}
