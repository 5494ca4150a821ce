/*
 * Keeps a supplementary component's three references in step between its repository (MMR)
 * SupplementaryComponent and the model's wrapper objects: its unqualified basic data type,
 * property term and representation term. Each reference is loaded lazily. Its getter checks a
 * volatile flag, locks on the connection, and has the DAO factory and ModelFactory wrap whatever
 * the MMR instance currently links to. Each public setter first removes this component from the
 * old target's supplementary-component collection, then adds it to the new target's collection,
 * writes the MMR link and caches the value. The internal setters only fill the cache and the flag.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.BasicDataTypesPackage;
import com.sap.basicdatatypes.SupplementaryComponent;
import com.sap.basicdatatypes.UnqualifiedBasicDataType;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeComponentCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.UnqualifiedBasicDataTypeCustomDAO;
import com.sap.caf.foundation.mm.dictionary.IPropertyTerm;
import com.sap.caf.foundation.mm.dictionary.IRepresentationTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.PropertyTermCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.RepresentationTermCustomDAO;
import com.sap.dictionary.PropertyTerm;
import com.sap.dictionary.RepresentationTerm;

public abstract class AbstractSupplementaryComponentDefaultDAO
    extends BasicDataTypeComponentCustomDAO
    implements ISupplementaryComponentDAO
{

    protected IUnqualifiedBasicDataType BasicDataType;
    /**
     * The field names match the imported MMR type names. Java reads such a name as the type in
     * declarations and casts, so a local typed PropertyTerm in the setters means the repository
     * class, not this field.
     */
    protected IPropertyTerm PropertyTerm;
    protected IRepresentationTerm RepresentationTerm;

    /**
     * Casts the inherited repository object, so it throws ClassCastException if that object is not
     * a SupplementaryComponent.
     */
    private SupplementaryComponent getMMRInstance()
    {
        return (SupplementaryComponent)mmrInstance;
    }
    
    protected void readAttributes()
    {
        // Only inherited attributes are copied here; the three references are left to the getters,
        // which load them on first use.
        super.readAttributes();
        SupplementaryComponent element = getMMRInstance();
    }
    
    /**
     * Leaves the model, DAO factory and MMR instance unset.
     */
    protected AbstractSupplementaryComponentDefaultDAO()
    {
    }

    public AbstractSupplementaryComponentDefaultDAO(IModel model) 
    {
        this.model = model;
        // The cast needs the provider's DAO factory to be a DAOMMRModelFactory, or it throws
        // ClassCastException; the initialize methods later build referenced DAOs through it.
        this.daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
        //create the MMR instance
        BasicDataTypesPackage mmPackage = (BasicDataTypesPackage)getConnection().getRepository().selectRefPackage(BasicDataTypesPackage.QUALIFIED_NAME_MOF);
        // Creates a brand-new, unlinked SupplementaryComponent inside the basic-data-types
        // package, which is fetched from the connection's repository by its MOF qualified name.
        mmrInstance = mmPackage.getSupplementaryComponent().createSupplementaryComponent(); 
        // Runs only after the MMR instance exists, because readAttributes reads from it.
        readAttributes();
    }
    
    public AbstractSupplementaryComponentDefaultDAO(IModel model, SupplementaryComponent mmrInstance) 
    {
        // Wraps an existing repository instance instead of creating one.
        super(model, mmrInstance);
    }

    
    /**
     * One flag per reference, set by the initialize methods, the setters and the internal setters.
     * Nothing in this class clears them, so once a flag is true its getter returns the cached
     * field and no longer reads the MMR link.
     */
    protected volatile boolean BasicDataTypeInitialized = false;
    protected volatile boolean PropertyTermInitialized = false;
    protected volatile boolean RepresentationTermInitialized = false;

    public IUnqualifiedBasicDataType getBasicDataType()
    {
        if (!BasicDataTypeInitialized)
        {
            // Double-checked lock on the connection, so two threads build the wrapper only once.
            // The flags are volatile, so the outer check that sees one set also sees the wrapper.
            synchronized(getConnection())
            {
                if (!BasicDataTypeInitialized)
                {
                    initializeBasicDataType();
                }
            }
        }
        return BasicDataType;
    }

    public void setBasicDataType(IUnqualifiedBasicDataType arg0)
    {
        // Runs before the MMR link is overwritten, because getBasicDataType may still have to
        // build the old wrapper from that link. The old link is dropped only when both the MMR
        // link and the cached wrapper are non-null.
        if (getMMRInstance().getBasicDataType() != null && getBasicDataType() != null)
            ((UnqualifiedBasicDataTypeCustomDAO) ((IDAOAttachable) getBasicDataType()).getDAO()).getSupplementaryComponents().remove(ModelFactory.createSupplementaryComponent(model, (ISupplementaryComponentDAO)this));
        // Set value in MMR instance
        if(arg0 != null){
            // The argument must be an IDAOAttachable and the impl UnqualifiedBasicDataType backed
            // by an UnqualifiedBasicDataTypeCustomDAO; other implementations of the interface
            // throw ClassCastException here or in the casts below.
            UnqualifiedBasicDataType mmrArg = (UnqualifiedBasicDataType) ((IDAOAttachable)arg0).getDataInstance();


            com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType)arg0;
            UnqualifiedBasicDataTypeCustomDAO dao = (UnqualifiedBasicDataTypeCustomDAO)elem.getDAO();
            // Also adds a new wrapper of this component to the data type's collection, so both
            // sides of the link agree. The previous type's collection dropped it above, so
            // setting the same type twice keeps one entry.
            dao.getSupplementaryComponents().add(
            	ModelFactory.createSupplementaryComponent(model, (ISupplementaryComponentDAO)this));
            getMMRInstance().setBasicDataType(mmrArg);
        }
        else { 
            //set to Null
            getMMRInstance().setBasicDataType(null);
        }

        //set value in DAO  and mark as initialized
        BasicDataType = arg0;
        // Setting the flag stops a later getter from rebuilding the value from the MMR link, so
        // getBasicDataType returns exactly arg0, even when it is null.
        BasicDataTypeInitialized = true;
    }

    /**
     * Touches only the cache and the flag; the MMR instance and the data type's collection stay as
     * they are.
     */
    public void internalSetBasicDataType(IUnqualifiedBasicDataType arg0)
    {
        BasicDataType = arg0;
        BasicDataTypeInitialized = true;
    }

    public IPropertyTerm getPropertyTerm()
    {
        if (!PropertyTermInitialized)
        {
            synchronized(getConnection())
            {
                if (!PropertyTermInitialized)
                {
                    initializePropertyTerm();
                }
            }
        }
        return PropertyTerm;
    }

    public void setPropertyTerm(IPropertyTerm arg0)
    {
        // Same order as setBasicDataType: the old term is read, and built from the MMR link if
        // needed, before that link is replaced.
        if (getMMRInstance().getPropertyTerm() != null && getPropertyTerm() != null)
            ((PropertyTermCustomDAO) ((IDAOAttachable) getPropertyTerm()).getDAO()).getSupplementaryComponents().remove(ModelFactory.createSupplementaryComponent(model, (ISupplementaryComponentDAO)this));
        // Set value in MMR instance
        if(arg0 != null){
            // The argument must be both an IDAOAttachable and the impl PropertyTerm with a
            // PropertyTermCustomDAO, or one of these casts throws.
            PropertyTerm mmrArg = (PropertyTerm) ((IDAOAttachable)arg0).getDataInstance();


            com.sap.caf.foundation.mm.dictionary.impl.PropertyTerm elem = (com.sap.caf.foundation.mm.dictionary.impl.PropertyTerm)arg0;
            PropertyTermCustomDAO dao = (PropertyTermCustomDAO)elem.getDAO();
            // Registers this component with the property term too; the old term's collection
            // dropped it above, also when clearing to null.
            dao.getSupplementaryComponents().add(
            	ModelFactory.createSupplementaryComponent(model, (ISupplementaryComponentDAO)this));
            getMMRInstance().setPropertyTerm(mmrArg);
        }
        else { 
            //set to Null
            getMMRInstance().setPropertyTerm(null);
        }

        //set value in DAO  and mark as initialized
        PropertyTerm = arg0;
        PropertyTermInitialized = true;
    }

    /**
     * Like internalSetBasicDataType: no MMR write and no collection update.
     */
    public void internalSetPropertyTerm(IPropertyTerm arg0)
    {
        PropertyTerm = arg0;
        PropertyTermInitialized = true;
    }

    public IRepresentationTerm getRepresentationTerm()
    {
        if (!RepresentationTermInitialized)
        {
            synchronized(getConnection())
            {
                if (!RepresentationTermInitialized)
                {
                    initializeRepresentationTerm();
                }
            }
        }
        return RepresentationTerm;
    }

    public void setRepresentationTerm(IRepresentationTerm arg0)
    {
        // Reads and unlinks the old representation term before the MMR link changes, for the same
        // reason as the other setters.
        if (getMMRInstance().getRepresentationTerm() != null && getRepresentationTerm() != null)
            ((RepresentationTermCustomDAO) ((IDAOAttachable) getRepresentationTerm()).getDAO()).getSupplementaryComponents().remove(ModelFactory.createSupplementaryComponent(model, (ISupplementaryComponentDAO)this));
        // Set value in MMR instance
        if(arg0 != null){
            RepresentationTerm mmrArg = (RepresentationTerm) ((IDAOAttachable)arg0).getDataInstance();


            com.sap.caf.foundation.mm.dictionary.impl.RepresentationTerm elem = (com.sap.caf.foundation.mm.dictionary.impl.RepresentationTerm)arg0;
            RepresentationTermCustomDAO dao = (RepresentationTermCustomDAO)elem.getDAO();
            // Same back-link as the other setters; the previous representation term dropped its
            // entry above.
            dao.getSupplementaryComponents().add(
            	ModelFactory.createSupplementaryComponent(model, (ISupplementaryComponentDAO)this));
            getMMRInstance().setRepresentationTerm(mmrArg);
        }
        else { 
            //set to Null
            getMMRInstance().setRepresentationTerm(null);
        }

        //set value in DAO  and mark as initialized
        RepresentationTerm = arg0;
        RepresentationTermInitialized = true;
    }

    /**
     * Fills the cache and the flag only, leaving the MMR instance and the term's collection alone.
     */
    public void internalSetRepresentationTerm(IRepresentationTerm arg0)
    {
        RepresentationTerm = arg0;
        RepresentationTermInitialized = true;
    }

    private void initializeBasicDataType()
    {
        // Reached only from getBasicDataType while it holds the connection lock. It builds a DAO
        // over the MMR instance's current link and wraps it, and the flag is written after the
        // field.
        BasicDataType = ModelFactory.createUnqualifiedBasicDataType(model, daoFactory.createUnqualifiedBasicDataTypeDAO(model, getMMRInstance().getBasicDataType()));
        BasicDataTypeInitialized = true;
    }

    private void initializePropertyTerm()
    {
        // Same lazy build as initializeBasicDataType, for the property term link.
        PropertyTerm = ModelFactory.createPropertyTerm(model, daoFactory.createPropertyTermDAO(model, getMMRInstance().getPropertyTerm()));
        PropertyTermInitialized = true;
    }

    private void initializeRepresentationTerm()
    {
        // Same lazy build, for the representation term link.
        RepresentationTerm = ModelFactory.createRepresentationTerm(model, daoFactory.createRepresentationTermDAO(model, getMMRInstance().getRepresentationTerm()));
        RepresentationTermInitialized = true;
    }
}
