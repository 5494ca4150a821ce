/*
 * Links a model-level existence restriction to its repository object and mirrors its kind as a
 * framework enum. The framework and repository enum types are matched by name. readAttributes
 * copies the repository kind into the cached field. setKind writes both the cache and the
 * repository, so getKind needs no repository access.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.BasicDataTypesPackage;
import com.sap.basicdatatypes.ExistenceRestriction;
import com.sap.basicdatatypes.ExistenceRestrictionKindEnumEnum;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestrictionKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ExistenceRestrictionKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO;

public abstract class AbstractExistenceRestrictionDefaultDAO
        extends RestrictionCustomDAO
        implements IExistenceRestrictionDAO {
        /**
         * Narrows the inherited mmrInstance to ExistenceRestriction; the constructors either
         * create one or pass one to the superclass.
         */
        private ExistenceRestriction getMMRInstance() {
        return (ExistenceRestriction) mmrInstance;
        }
        
        
        @Override
        protected void readAttributes() {
          super.readAttributes();
          ExistenceRestriction element = getMMRInstance();
          
        // The repository value is turned into its name with toString and looked up by forName, so
        // both enum types must use the same literal names.
        Object data = element.getKind();
        if (data == null) {
                // A missing repository kind leaves the cached kind null instead of failing the
                // lookup.
                Kind = null;
            } else {
                this.Kind = ExistenceRestrictionKindEnum.forName(data.toString());
            }
        }

        
        protected AbstractExistenceRestrictionDefaultDAO() {
        }
        
        public AbstractExistenceRestrictionDefaultDAO(IModel model) {
          this.model = model;
          this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
          //create mmr instance
          
          BasicDataTypesPackage mmPackage = (BasicDataTypesPackage) getConnection().getRepository().selectRefPackage(BasicDataTypesPackage.QUALIFIED_NAME_MOF);
        
          this.mmrInstance = mmPackage.getExistenceRestriction().createExistenceRestriction();
        
          
          //read mmr attributes
          this.readAttributes();
        }
        
        public AbstractExistenceRestrictionDefaultDAO(IModel model, ExistenceRestriction mmrInstance) {
                super(model, mmrInstance);
        }
        
       
protected IExistenceRestrictionKindEnum Kind;
public IExistenceRestrictionKindEnum getKind() {
		return Kind;
	}
/**
 * Null clears both the cache and the repository. Otherwise the enum id, cast to String, is looked
 * up by name in the repository enum, the reverse of readAttributes.
 */
public void setKind(IExistenceRestrictionKindEnum kind) {
		if (kind == null) {
			Kind = null;
			// set in mmr
			getMMRInstance().setKind(null);
		} else {
			// The cache is set before the repository lookup, so a failed lookup or write still
			// leaves the new kind cached.
			Kind = kind;
			// set in mmr
			com.sap.basicdatatypes.ExistenceRestrictionKindEnum mmrArg = ExistenceRestrictionKindEnumEnum.forName((String) kind.getEnumId());
			getMMRInstance().setKind(mmrArg);
		}
	}

}
