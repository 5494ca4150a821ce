/*
 * Adapts a repository QueryTerm object to the model layer's query-term DAO and adds no fields or
 * links of its own. One constructor creates a new QueryTerm in the model's dictionary package and
 * then reads its attributes; the other wraps an existing object through the superclass
 * constructor.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO;
import com.sap.dictionary.DictionaryPackage;
import com.sap.dictionary.QueryTerm;

public abstract class AbstractQueryTermDefaultDAO
    extends TermCustomDAO
    implements IQueryTermDAO
{
    private QueryTerm getMMRInstance()
    {
        return (QueryTerm) mmrInstance;
    }

    
    protected void readAttributes()
    {
        super.readAttributes();
        // The result is discarded; the call only applies the cast, so a repository object of the
        // wrong type fails here with ClassCastException.
        getMMRInstance();
    }
        
    protected AbstractQueryTermDefaultDAO()
    {
        super();
    }

    public AbstractQueryTermDefaultDAO(IModel model)
    {
        this();
        this.model = model;
        this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
        DictionaryPackage mmPackage=(DictionaryPackage) getConnection().getRepository().selectRefPackage(DictionaryPackage.QUALIFIED_NAME_MOF);
        mmrInstance = mmPackage.getQueryTerm().createQueryTerm();
        readAttributes();
           
    }
    
    public AbstractQueryTermDefaultDAO(IModel model, QueryTerm mmrInstance)
    {
        super(model, mmrInstance);
    }
        
}
