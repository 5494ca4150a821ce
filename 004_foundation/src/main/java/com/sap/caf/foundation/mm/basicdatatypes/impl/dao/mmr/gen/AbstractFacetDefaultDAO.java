/*
 * Links a model-level facet to its repository Facet and keeps three things in step. Its kind is
 * mirrored by enum name, as other DAOs here do. Its restrictions are a lazily loaded list of
 * wrappers. Its XSD built-in type is a single lazily loaded reference. Every change writes the
 * repository and the cached value together and updates the other end's DAO, so both sides see the
 * same link. Lazy loading uses double-checked locking on the connection object with volatile
 * flags. Removal and clearing report a failed size check as a Status with an error message, and
 * return null on success.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.BasicDataTypesPackage;
import com.sap.basicdatatypes.Facet;
import com.sap.basicdatatypes.FacetKindEnumEnum;
import com.sap.basicdatatypes.FacetRestriction;
import com.sap.basicdatatypes.XsdBuiltInType;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.FacetKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.FacetRestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.XsdBuiltInTypeCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;

import java.util.ArrayList;
import java.util.Collection;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractFacetDefaultDAO
        extends TraceableCustomDAO
        implements IFacetDAO {
        /**
         * Narrows the inherited mmrInstance to Facet; the constructors either create one or pass
         * one to the superclass.
         */
        private Facet getMMRInstance() {
        return (Facet) mmrInstance;
        }
        
        
        @Override
        protected void readAttributes() {
          super.readAttributes();
          Facet element = getMMRInstance();
          
        Object data = element.getKind();
        if (data == null) {
                Kind = null;
            } else {
                // Matches the repository enum to the framework enum by the name from toString.
                this.Kind = FacetKindEnum.forName(data.toString());
            }
        }

        
        protected AbstractFacetDefaultDAO() {
        }
        
        public AbstractFacetDefaultDAO(IModel model) {
          this.model = model;
          this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
          //create mmr instance
          
          BasicDataTypesPackage mmPackage = (BasicDataTypesPackage) getConnection().getRepository().selectRefPackage(BasicDataTypesPackage.QUALIFIED_NAME_MOF);
        
          this.mmrInstance = mmPackage.getFacet().createFacet();
        
          
          //read mmr attributes
          this.readAttributes();
        }
        
        public AbstractFacetDefaultDAO(IModel model, Facet mmrInstance) {
                super(model, mmrInstance);
        }
        
       
protected IFacetKindEnum Kind;
public IFacetKindEnum getKind() {
		return Kind;
	}
public void setKind(IFacetKindEnum kind) {
		if (kind == null) {
			Kind = null;
			// set in mmr
			getMMRInstance().setKind(null);
		} else {
			Kind = kind;
			// set in mmr
			com.sap.basicdatatypes.FacetKindEnum mmrArg = FacetKindEnumEnum.forName((String) kind.getEnumId());
			getMMRInstance().setKind(mmrArg);
		}
	}
/**
 * CopyOnWriteArrayList lets callers iterate the returned list while other threads add or remove.
 * initializeRestrictions replaces this empty list on the first get.
 */
protected java.util.List Restrictions = new java.util.concurrent.CopyOnWriteArrayList();
protected volatile boolean RestrictionsInitialized = false;
public Collection getRestrictions() {
		if (!RestrictionsInitialized) {
			// Double-checked locking on the connection: the inner check keeps two threads from
			// both loading the list.
			synchronized (getConnection()) {
				if (!RestrictionsInitialized) {
					initializeRestrictions();

				}
			}
		}
		return Restrictions;
	}
public void addToRestrictions(IFacetRestriction restriction) {
		// Null input is ignored, with no repository or cache change.
		if (restriction == null) {
			return;
		}
		FacetRestriction mmrArg = (FacetRestriction) ((IDAOAttachable) restriction).getDataInstance();
		// Loading the cache before the repository write matters. A first load after the write
		// would already contain the new element, and the add below would then list it twice.
		Collection coll = getRestrictions();

		// set in mmr
		getMMRInstance().getRestrictions().add(mmrArg);
		// set in itself
		coll.add(restriction);
		//keep consistent
			com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction) restriction;
			FacetRestrictionCustomDAO dao = (FacetRestrictionCustomDAO) elem.getDAO();
			// Gives the restriction's DAO a new wrapper of this facet as its back-reference.
			dao.internalSetFacet(ModelFactory.createFacet(model,this));

}
/**
 * Returns null when the removal succeeds or there is nothing to do. It returns a Status with an
 * error message when the repository rejects the removal with WrongSizeException.
 */
public Status removeFromRestrictions(IFacetRestriction restriction) {
 Status status = null;
		if (restriction == null) {
			return status;
		}
		FacetRestriction mmrArg = (FacetRestriction) ((IDAOAttachable) restriction).getDataInstance();

		Collection mmrSet = getMMRInstance().getRestrictions();
		// Only elements present in the repository set are removed from it.
		if (mmrSet != null && mmrSet.contains(mmrArg)) {
			// check min val
			if (mmrSet.iterator().hasNext()) {
				try {
			Collection coll = getRestrictions();

					// delete in mmr
					mmrSet.remove(mmrArg);
					// delete in itself
					coll.remove(restriction);
			//	keep consistent
			com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction) restriction;
			FacetRestrictionCustomDAO dao = (FacetRestrictionCustomDAO) elem.getDAO();
			// Clears the removed restriction's back-reference so it no longer points at this
			// facet.
			dao.internalSetFacet(null);
				} catch (WrongSizeException wse) {
					status = new Status();
					status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				}
			}
		} else if (getRestrictions().remove(restriction)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction) restriction;
			FacetRestrictionCustomDAO dao = (FacetRestrictionCustomDAO) elem.getDAO();
			dao.internalSetFacet(null);
		}
		return status;
	}
/**
 * Returns null on success and when the repository collection is null. It returns a Status with an
 * error message if clearing would break the repository's minimum size.
 */
public Status clearRestrictions() {
 Status status = null;
		Collection set = getMMRInstance().getRestrictions();
		if (set != null) {
			try {
			Collection coll = getRestrictions();
			// copy before clearing, so the removed elements can be detached afterwards
			ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction> tempList = new ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction>(coll);

					// delete in mmr
					set.clear();

					// delete in itself
					coll.clear();

			//	keep consistent
			for(com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction elem: tempList){
				FacetRestrictionCustomDAO dao = (FacetRestrictionCustomDAO) elem.getDAO();
				dao.internalSetFacet(null);
			}
			} catch (WrongSizeException wse) {
				status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			}
		}
		return status;
	}
/**
 * Volatile, so a reader that sees true also sees the XsdType written before the flag.
 */
protected volatile boolean XsdTypeInitialized = false;
protected IXsdBuiltInType XsdType;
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
/**
 * A non-null type gets a wrapper of this facet added to its facets collection before the
 * repository is written; the previous type's collection drops it, also for null.
 */
public void setXsdType(IXsdBuiltInType xsdType) {
		// The repository check shows that an old type is linked. getXsdType, which may load it
		// lazily, supplies the DAO whose facets list must drop this facet.
		if (getMMRInstance().getXsdType() != null && getXsdType() != null)
			((XsdBuiltInTypeCustomDAO) ((IDAOAttachable) getXsdType()).getDAO()).getFacets().remove(ModelFactory.createFacet(model,this));
		if (xsdType != null) {
			XsdBuiltInType mmrArg = (XsdBuiltInType) ((IDAOAttachable) xsdType).getDataInstance();
			//keep consistent
			com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType) xsdType;
			XsdBuiltInTypeCustomDAO dao = (XsdBuiltInTypeCustomDAO) elem.getDAO();
			// Adds a new wrapper of this facet to the new type's facets list, so the type side
			// sees this facet.
			dao.getFacets().add(ModelFactory.createFacet(model,this));
			// set in mmr
			getMMRInstance().setXsdType(mmrArg);

		} else {
			// set in mmr
		getMMRInstance().setXsdType(null);

            
		}
		// set in itself
		XsdType = xsdType;
		// Marks the reference as loaded, so a later get does not reload it and replace the value
		// just set.
		XsdTypeInitialized = true;
	}
/**
 * Writes only the cache, not the repository or the type's facets list.
 */
public void internalSetXsdType(IXsdBuiltInType xsdType){
XsdType = xsdType;
XsdTypeInitialized = true;
}
private void initializeRestrictions() {
	// A fresh list replaces the initial one, so loading starts from empty.
	Restrictions = new java.util.concurrent.CopyOnWriteArrayList();
	Collection lRestrictions = getMMRInstance().getRestrictions();
	// Each repository element gets its own new DAO and wrapper, in repository iteration order. An
	// empty repository collection leaves an empty list.
	for (Object mmrObj : lRestrictions) {
	      IFacetRestriction restriction = ModelFactory.createFacetRestriction(model,
	            daoFactory.createFacetRestrictionDAO(model, mmrObj));
	      Restrictions.add(restriction);
	   }	
	RestrictionsInitialized = true;
}
private void initializeXsdType() {
// Wraps the repository's current reference in a new DAO and model object, once per load.
XsdType = ModelFactory.createXsdBuiltInType(model, daoFactory.createXsdBuiltInTypeDAO(model, getMMRInstance().getXsdType()));
XsdTypeInitialized = true;
}

}
