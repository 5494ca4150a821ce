/*
 * Adapts a repository ServiceInterfaceTerm object to the model layer's service-interface-term DAO
 * and adds no fields or links of its own. One constructor sets model and daoFactory, creates a new
 * ServiceInterfaceTerm in the model's dictionary package, then reads its attributes; the other
 * wraps an existing object through the superclass constructor.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO;
import com.sap.dictionary.DictionaryPackage;
import com.sap.dictionary.ServiceInterfaceTerm;

public abstract class AbstractServiceInterfaceTermDefaultDAO
    extends TermCustomDAO
    implements IServiceInterfaceTermDAO
{
    private ServiceInterfaceTerm getMMRInstance()
    {
        return (ServiceInterfaceTerm) mmrInstance;
    }

    
    protected void readAttributes()
    {
        super.readAttributes();
        // The result is discarded; only the cast matters, so a repository object of the wrong type
        // fails here with ClassCastException.
        getMMRInstance();
    }
        
    protected AbstractServiceInterfaceTermDefaultDAO()
    {
        super();
    }

    public AbstractServiceInterfaceTermDefaultDAO(IModel model)
    {
        this();
        this.model = model;
        this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
        DictionaryPackage mmPackage=(DictionaryPackage) getConnection().getRepository().selectRefPackage(DictionaryPackage.QUALIFIED_NAME_MOF);
        mmrInstance = mmPackage.getServiceInterfaceTerm().createServiceInterfaceTerm();
        readAttributes();
           
    }
    
    public AbstractServiceInterfaceTermDefaultDAO(IModel model, ServiceInterfaceTerm mmrInstance)
    {
        super(model, mmrInstance);
    }
        
}
