/*
 * Wraps one AssociationClassification enumeration value from the repository, so that it can be
 * handled through the DAO interface; getDataInstance and getEnumId both return that same value.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IAssociationClassificationDAO;
import com.sap.coremm.AssociationClassification;
import com.sap.coremm.AssociationClassificationEnum;

public class AssociationClassificationEnumDAO implements IAssociationClassificationDAO {

    protected AssociationClassification mmrInstance;
    public Object getDataInstance() {
		return mmrInstance;
	}
    public Object getEnumId() {
		return mmrInstance;
	}

    /**
     * Looks the value up by name through AssociationClassificationEnum.forName; the id has to be a
     * String, or the cast throws ClassCastException.
     */
    public static IAssociationClassificationDAO createAssociationClassificationEnumDAO(IModel model, Object id) {
    	AssociationClassification mmrInstance = AssociationClassificationEnum.forName((String)id);
    	AssociationClassificationEnumDAO instance = new AssociationClassificationEnumDAO(model,mmrInstance);
        return instance;
    }

    /**
     * Wraps a value the caller already holds, with no lookup by name.
     */
    public static IAssociationClassificationDAO createAssociationClassificationEnumDAO(IModel model, AssociationClassification mmrInstance) {
    	AssociationClassificationEnumDAO instance = new AssociationClassificationEnumDAO(model,mmrInstance);
        return instance;
    }
    
    protected AssociationClassificationEnumDAO(IModel model, AssociationClassification mmrInstance) {
     	this.mmrInstance = mmrInstance;
    }
}
