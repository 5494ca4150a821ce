/*
 * Links a model-level content component to its repository ContentComponent and keeps its single
 * basic data type reference in step on both sides. A constructor either creates a fresh repository
 * object and reads it, or takes an existing one. The basic data type is read lazily on the first
 * get, under a lock on the connection. setBasicDataType writes the repository, points the type's
 * DAO back at this component, then caches the value. internalSetBasicDataType fills only the
 * cache.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.BasicDataTypesPackage;
import com.sap.basicdatatypes.ContentComponent;
import com.sap.basicdatatypes.UnqualifiedBasicDataType;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeComponentCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.UnqualifiedBasicDataTypeCustomDAO;

public abstract class AbstractContentComponentDefaultDAO
        extends BasicDataTypeComponentCustomDAO
        implements IContentComponentDAO {
        /**
         * Narrows the inherited mmrInstance to ContentComponent; the constructors either create
         * one or pass one to the superclass.
         */
        private ContentComponent getMMRInstance() {
        return (ContentComponent) mmrInstance;
        }
        
        
        @Override
        protected void readAttributes() {
          super.readAttributes();
          ContentComponent element = getMMRInstance();
          
        }

        
        protected AbstractContentComponentDefaultDAO() {
        }
        
        public AbstractContentComponentDefaultDAO(IModel model) {
          this.model = model;
          // The factory comes from the model's persistence provider, so model is assigned first;
          // initializeBasicDataType later uses it to wrap the referenced type.
          this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
          //create mmr instance
          
          BasicDataTypesPackage mmPackage = (BasicDataTypesPackage) getConnection().getRepository().selectRefPackage(BasicDataTypesPackage.QUALIFIED_NAME_MOF);
        
          this.mmrInstance = mmPackage.getContentComponent().createContentComponent();
        
          
          //read mmr attributes
          this.readAttributes();
        }
        
        public AbstractContentComponentDefaultDAO(IModel model, ContentComponent mmrInstance) {
                super(model, mmrInstance);
        }
        
       
/**
 * Volatile, so a thread that reads true also sees the BasicDataType value written before the flag
 * was set.
 */
protected volatile boolean BasicDataTypeInitialized = false;
protected IUnqualifiedBasicDataType BasicDataType;
public IUnqualifiedBasicDataType getBasicDataType() {
		if (!BasicDataTypeInitialized) {
			// Double-checked locking on the connection object: only one thread per connection
			// builds the wrapper, and the inner check skips work that another thread finished
			// while this one waited.
			synchronized (getConnection()) {
				if (!BasicDataTypeInitialized) {
					initializeBasicDataType();
				}
			}
		}
		return BasicDataType;
	}
public void setBasicDataType(IUnqualifiedBasicDataType basicDataType) {
		if (basicDataType != null) {
			// set in mmr
			UnqualifiedBasicDataType mmrArg = (UnqualifiedBasicDataType) ((IDAOAttachable) basicDataType).getDataInstance();
			getMMRInstance().setBasicDataType(mmrArg);
			//keep consistent
			com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType) basicDataType;
			UnqualifiedBasicDataTypeCustomDAO dao = (UnqualifiedBasicDataTypeCustomDAO) elem.getDAO();
			// Gives the type's DAO a new wrapper of this DAO, so its back-reference matches the
			// repository link just written.
			dao.internalSetContentComponent(ModelFactory.createContentComponent(model,this));

		} else {
			// set in mmr
		getMMRInstance().setBasicDataType(null);

            
		}
		// set in itself
		BasicDataType = basicDataType;
		// Setting the flag stops a later get from reloading the reference and replacing the value
		// just set.
		BasicDataTypeInitialized = true;
	}
/**
 * Writes only the cached field and flag, with no repository write and no back-reference update.
 */
public void internalSetBasicDataType(IUnqualifiedBasicDataType basicDataType){
BasicDataType = basicDataType;
BasicDataTypeInitialized = true;
}
private void initializeBasicDataType() {
// Builds a new DAO and a new model wrapper around whatever the repository currently references, so
// it runs once behind the flag.
BasicDataType = ModelFactory.createUnqualifiedBasicDataType(model, daoFactory.createUnqualifiedBasicDataTypeDAO(model, getMMRInstance().getBasicDataType()));
BasicDataTypeInitialized = true;
}

}
