/*
 * Links a model-level derived XSD type restriction to its repository object and keeps its derived
 * built-in type consistent in three places. These are the repository reference, the cached wrapper
 * here and the restrictions list held by the built-in type's DAO. The derived type is loaded
 * lazily under a lock on the connection. setDerivedType first detaches this restriction from the
 * old type's list, then attaches it to the new one, writes the repository and refreshes the cache.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.BasicDataTypesPackage;
import com.sap.basicdatatypes.DerivedXsdTypeRestriction;
import com.sap.basicdatatypes.XsdBuiltInType;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.XsdBuiltInTypeCustomDAO;

public abstract class AbstractDerivedXsdTypeRestrictionDefaultDAO
        extends RestrictionCustomDAO
        implements IDerivedXsdTypeRestrictionDAO {
        /**
         * Narrows the inherited mmrInstance to DerivedXsdTypeRestriction; the constructors either
         * create one or pass one to the superclass.
         */
        private DerivedXsdTypeRestriction getMMRInstance() {
        return (DerivedXsdTypeRestriction) mmrInstance;
        }
        
        
        @Override
        protected void readAttributes() {
          super.readAttributes();
          DerivedXsdTypeRestriction element = getMMRInstance();
          
        }

        
        protected AbstractDerivedXsdTypeRestrictionDefaultDAO() {
        }
        
        public AbstractDerivedXsdTypeRestrictionDefaultDAO(IModel model) {
          this.model = model;
          this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
          //create mmr instance
          
          BasicDataTypesPackage mmPackage = (BasicDataTypesPackage) getConnection().getRepository().selectRefPackage(BasicDataTypesPackage.QUALIFIED_NAME_MOF);
        
          this.mmrInstance = mmPackage.getDerivedXsdTypeRestriction().createDerivedXsdTypeRestriction();
        
          
          //read mmr attributes
          this.readAttributes();
        }
        
        public AbstractDerivedXsdTypeRestrictionDefaultDAO(IModel model, DerivedXsdTypeRestriction mmrInstance) {
                super(model, mmrInstance);
        }
        
       
/**
 * Volatile, so a reader that sees true also sees the DerivedType written before it.
 */
protected volatile boolean DerivedTypeInitialized = false;
protected IXsdBuiltInType DerivedType;
public IXsdBuiltInType getDerivedType() {
		if (!DerivedTypeInitialized) {
			// Double-checked locking on the shared connection: the inner check avoids building a
			// second wrapper when another thread has just finished.
			synchronized (getConnection()) {
				if (!DerivedTypeInitialized) {
					initializeDerivedType();
				}
			}
		}
		return DerivedType;
	}
/**
 * Before writing the repository, the built-in type's restrictions collection gets a wrapper for
 * this DAO; the previous type's collection drops it, also for null.
 */
public void setDerivedType(IXsdBuiltInType derivedType) {
		// The repository check shows that an old type is linked. getDerivedType, which may lazily
		// load it, supplies the wrapper whose DAO holds the list to detach from.
		if (getMMRInstance().getDerivedType() != null && getDerivedType() != null)
			((XsdBuiltInTypeCustomDAO) ((IDAOAttachable) getDerivedType()).getDAO()).getRestrictions().remove(ModelFactory.createDerivedXsdTypeRestriction(model,this));
		if (derivedType != null) {
			XsdBuiltInType mmrArg = (XsdBuiltInType) ((IDAOAttachable) derivedType).getDataInstance();
			//keep consistent
			com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType) derivedType;
			XsdBuiltInTypeCustomDAO dao = (XsdBuiltInTypeCustomDAO) elem.getDAO();
			// Adds a new wrapper of this DAO to the new type's restrictions, so the type side
			// lists this restriction.
			dao.getRestrictions().add(ModelFactory.createDerivedXsdTypeRestriction(model,this));
			// set in mmr
			getMMRInstance().setDerivedType(mmrArg);

		} else {
			// set in mmr
		getMMRInstance().setDerivedType(null);

            
		}
		// set in itself
		DerivedType = derivedType;
		// Without this flag a later get would reload from the repository and replace the cached
		// wrapper.
		DerivedTypeInitialized = true;
	}
/**
 * Fills only the cache, without touching the repository or the type's restrictions list.
 */
public void internalSetDerivedType(IXsdBuiltInType derivedType){
DerivedType = derivedType;
DerivedTypeInitialized = true;
}
private void initializeDerivedType() {
// Wraps the repository's current reference in a new DAO and model object; each call creates fresh
// wrappers.
DerivedType = ModelFactory.createXsdBuiltInType(model, daoFactory.createXsdBuiltInTypeDAO(model, getMMRInstance().getDerivedType()));
DerivedTypeInitialized = true;
}

}
