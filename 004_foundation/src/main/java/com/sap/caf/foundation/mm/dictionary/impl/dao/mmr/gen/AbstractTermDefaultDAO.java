/*
 * Base DAO for dictionary terms over a repository Term object: it caches the definition and name
 * strings and links the term to the application-wide content that holds it. readAttributes copies
 * both strings from the repository object; the setters write the cache and the repository, while
 * the getters read only the cache. The container is loaded lazily under a lock on the connection,
 * and setContainer moves this term between containers' term lists.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.ITermDAO;
import com.sap.cafmm.ApplicationWideContent;
import com.sap.dictionary.Term;

public abstract class AbstractTermDefaultDAO
    extends TraceableCustomDAO
    implements ITermDAO
{
    private Term getMMRInstance()
    {
        return (Term) mmrInstance;
    }

    protected String Definition;
    protected String Name;
    
    protected void readAttributes()
    {
        super.readAttributes();
        Term element = getMMRInstance();
                // The cached copies are what getDefinition and getName return, so a change made
                // directly on the repository object shows only after readAttributes runs again.
                Definition = element.getDefinition();
        Name = element.getName();
                
    }
    
    protected AbstractTermDefaultDAO()
    {
        super();
    }

    /**
     * Sets only model and daoFactory; unlike the model constructors of the qualifier, query,
     * representation and service interface term DAOs, it creates no repository object.
     */
    public AbstractTermDefaultDAO(IModel model)
    {
        this();
        this.model = model;
        this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
        
    }
    
    public AbstractTermDefaultDAO(IModel model, Term mmrInstance)
    {
        super(model, mmrInstance);
    }
        
                protected IApplicationWideContent Container;
        protected volatile boolean ContainerInitialized = false;
                
        public String getDefinition()
        {
        return Definition;
    }
	    public void setDefinition(String definition)
    {
        Definition = definition;
                getMMRInstance().setDefinition(definition);
            }
    public String getName()
        {
        return Name;
    }
	    public void setName(String name)
    {
        Name = name;
                getMMRInstance().setName(name);
            }
			public IApplicationWideContent getContainer()
    {
        // The attribute is only initialized safely here
        if (!ContainerInitialized)
        {
            synchronized(getConnection())
            {
                if (!ContainerInitialized)
                {
                    initializeContainer();
                }
            }
        }
        return Container;
    }
	
    /**
     * The previous container's term list drops this term, also for null. A non-null container
     * also gets a new wrapper for this term added to its term list.
     */
    public void setContainer(IApplicationWideContent container)
    {
        // The old container's term list is touched only when the repository holds a container and
        // getContainer, which may load it first, returns non-null.
        if (getMMRInstance().getContainer() != null && getContainer() != null)
            ((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationWideContentCustomDAO) ((IDAOAttachable) getContainer()).getDAO()).getTerms().remove(ModelFactory.createTerm(model,this));
        if (container!=null)
        {
            // Requires the container to implement IDAOAttachable and be the impl
            // ApplicationWideContent class, or the casts throw ClassCastException.
            ApplicationWideContent mmrArg = (ApplicationWideContent)((IDAOAttachable)container).getDataInstance();
            // Reverse Association set
            com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent elem = (com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent)(Object)container;
            com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationWideContentCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationWideContentCustomDAO) elem.getDAO();
            dao.getTerms().add(ModelFactory.createTerm(model,this));
            getMMRInstance().setContainer(mmrArg);
                    }
        else
        {
        getMMRInstance().setContainer(null);
        }
        Container = container;
        ContainerInitialized = true;
    }
	
    /**
     * Updates only the cached container and flag, with no repository write and no term-list
     * change.
     */
    public void internalSetContainer(IApplicationWideContent container)
    {
        Container = container;
        ContainerInitialized = true;
    }
	
	private void initializeContainer()
	{
	        // Called only from getContainer under the connection lock; wraps the repository's
	        // current container through daoFactory and ModelFactory.
	        Container = ModelFactory.createApplicationWideContent(model,daoFactory.createApplicationWideContentDAO(model,getMMRInstance().getContainer()));
		ContainerInitialized = true;
	}
}
