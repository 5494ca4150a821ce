/*
 * Adapts a repository RepresentationTerm object to the model layer, with a single link to an
 * unqualified basic data type and a many-valued link to supplementary components. Each link is
 * cached as model wrappers that are built lazily under a lock on the connection, with a volatile
 * flag marking each cache as loaded. The setter, given a value, and the add, remove and clear
 * methods write the repository object and the cache together. They then point the other end back
 * at this term through its DAO's internalSetRepresentationTerm, passing null when a component
 * leaves. internalSetBasicDataType changes only the cache.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen;

import com.sap.basicdatatypes.SupplementaryComponent;
import com.sap.basicdatatypes.UnqualifiedBasicDataType;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO;
import com.sap.dictionary.DictionaryPackage;
import com.sap.dictionary.RepresentationTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractRepresentationTermDefaultDAO extends TermCustomDAO implements IRepresentationTermDAO
{
    private RepresentationTerm getMMRInstance()
    {
        return (RepresentationTerm)mmrInstance;
    }

    protected void readAttributes()
    {
        super.readAttributes();
        // The result is discarded; only the cast matters, so a wrong repository type fails here
        // with ClassCastException.
        getMMRInstance();
    }

    protected AbstractRepresentationTermDefaultDAO()
    {
        super();
    }

    /**
     * Creates a fresh RepresentationTerm after model and daoFactory are set, then reads attributes
     * from it.
     */
    public AbstractRepresentationTermDefaultDAO(IModel model)
    {
        this();
        this.model = model;
        this.daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
        DictionaryPackage mmPackage = (DictionaryPackage)getConnection().getRepository().selectRefPackage(DictionaryPackage.QUALIFIED_NAME_MOF);
        mmrInstance = mmPackage.getRepresentationTerm().createRepresentationTerm();
        readAttributes();
    }

    public AbstractRepresentationTermDefaultDAO(IModel model, RepresentationTerm mmrInstance)
    {
        super(model, mmrInstance);
    }

    /**
     * Cached model wrapper for the single link; meaningful only once BasicDataTypeInitialized is
     * true.
     */
    protected IUnqualifiedBasicDataType BasicDataType;
    protected volatile boolean BasicDataTypeInitialized = false;
    /**
     * Copy-on-write list of component wrappers, replaced on first load, so iterating callers see a
     * snapshot.
     */
    protected java.util.List SupplementaryComponents = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean SupplementaryComponentsInitialized = false;

    public IUnqualifiedBasicDataType getBasicDataType()
    {
        // The attribute is only initialized safely here
        if (!BasicDataTypeInitialized)
        {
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

    /**
     * With a value, the repository link is set first, and the type's DAO then records a new
     * wrapper for this term as its representation term. With null, only the repository link is
     * cleared. Either way the cache and flag are set directly, so a later get does not reload.
     */
    public void setBasicDataType(IUnqualifiedBasicDataType basicDataType)
    {
        if (basicDataType != null)
        {
            UnqualifiedBasicDataType mmrArg = (UnqualifiedBasicDataType)((IDAOAttachable)basicDataType).getDataInstance();
            getMMRInstance().setBasicDataType(mmrArg);
            com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType elem =
                (com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType)(Object)basicDataType;
            com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.UnqualifiedBasicDataTypeCustomDAO dao =
                (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.UnqualifiedBasicDataTypeCustomDAO)elem
                    .getDAO();
            dao.internalSetRepresentationTerm(ModelFactory.createRepresentationTerm(model,this));
        }
        else
        {
            getMMRInstance().setBasicDataType(null);
        }
        BasicDataType = basicDataType;
        BasicDataTypeInitialized = true;
    }

    /**
     * Sets only the cached value and flag. Unlike setBasicDataType, it does not write the
     * repository object or touch the other end.
     */
    public void internalSetBasicDataType(IUnqualifiedBasicDataType basicDataType)
    {
        BasicDataType = basicDataType;
        BasicDataTypeInitialized = true;
    }

    public Collection getSupplementaryComponents()
    {
        // The attribute is only initialized safely here
        if (!SupplementaryComponentsInitialized)
        {
            synchronized(getConnection())
            {
                if (!SupplementaryComponentsInitialized)
                {
                    initializeSupplementaryComponents();
                }
            }
        }
        return SupplementaryComponents;
    }

    /**
     * Ignores null. The argument must implement IDAOAttachable and be the impl
     * SupplementaryComponent class, or a cast throws ClassCastException.
     */
    public void addToSupplementaryComponents(ISupplementaryComponent supplementaryComponent)
    {
        if (supplementaryComponent == null)
        {
            return;
        }
        SupplementaryComponent mmrArg = (SupplementaryComponent)((IDAOAttachable)supplementaryComponent).getDataInstance();
        // This allows for lazy initialization of non Containment sets
        Collection coll = (Collection)getSupplementaryComponents();
        // The wrapper list was loaded just above from the old repository set, so adding to coll
        // next does not put the component in it twice.
        getMMRInstance().getSupplementaryComponents().add(mmrArg);
        coll.add(supplementaryComponent);
        // Reverse Association set
        com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent elem =
            (com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent)(Object)supplementaryComponent;
        com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO dao =
            (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO)elem
                .getDAO();
        // Each component holds a single representation term, so the back-reference is a value set
        // on the component's DAO rather than an entry added to a list.
        dao.internalSetRepresentationTerm(ModelFactory.createRepresentationTerm(model,this));
    }

    /**
     * Returns null for null input, for success, or for a component in neither collection. Returns
     * an error Status when the repository removal throws WrongSizeException, in which case the
     * cache and the component's back-reference are left unchanged.
     */
    public Status removeFromSupplementaryComponents(ISupplementaryComponent supplementaryComponent)
    {
        if (supplementaryComponent == null)
        {
            return null;
        }
        SupplementaryComponent mmrArg = (SupplementaryComponent)((IDAOAttachable)supplementaryComponent).getDataInstance();
        java.util.Collection mmrSet = (java.util.Collection)getMMRInstance().getSupplementaryComponents();
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext())
        {
            try
            {
                // This allows for lazy initialization of non Containment sets
                Collection coll = (Collection)getSupplementaryComponents();
                mmrSet.remove(mmrArg);
                coll.remove(supplementaryComponent);
                com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent elem =
                    (com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent)(Object)supplementaryComponent;
                com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO dao =
                    (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO)elem
                        .getDAO();
                dao.internalSetRepresentationTerm(null);
            }
            catch (javax.jmi.reflect.WrongSizeException wse)
            {
                Status status = new Status();
                status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        else if (getSupplementaryComponents().remove(supplementaryComponent))
        {
            // a deleted element has already left the repository collection
            com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent)(Object)supplementaryComponent;
            // Reached when the component is only in the cached list; the repository is not
            // touched.
            com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO)elem.getDAO();
            dao.internalSetRepresentationTerm(null);
        }
        return null;
    }

    /**
     * Returns null when the repository set is null or the clear succeeds, and an error Status on
     * WrongSizeException.
     */
    public Status clearSupplementaryComponents()
    {
        java.util.Collection set = getMMRInstance().getSupplementaryComponents();
        if (set != null)
        {
            try
            {
                // This allows for lazy initialization of non Containment sets
                Collection coll = (Collection)getSupplementaryComponents();
                // Snapshot taken before clearing, so the loop can still reach each former
                // component and null its back-reference after coll is emptied.
                ArrayList tempList = new ArrayList(coll);
                set.clear();
                coll.clear();
                // Reverse Association set
                for (com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent elem : (ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent>)tempList)
                {
                    com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO dao =
                        (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO)elem
                            .getDAO();
                    dao.internalSetRepresentationTerm(null);
                }
            }
            catch (javax.jmi.reflect.WrongSizeException wse)
            {
                Status status = new Status();
                status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }

    /**
     * Wraps whatever the repository link holds in a DAO from daoFactory and a model object from
     * ModelFactory. Called only from getBasicDataType under the connection lock; the flag is set
     * after the field.
     */
    private void initializeBasicDataType()
    {
        BasicDataType = ModelFactory.createUnqualifiedBasicDataType(model,daoFactory.createUnqualifiedBasicDataTypeDAO(model,
            getMMRInstance().getBasicDataType()));
        BasicDataTypeInitialized = true;
    }

    /**
     * Builds a fresh list with one wrapper per repository component in iteration order, so two
     * components yield two wrappers. The flag is set only after the list is filled, so a reader
     * that sees true never sees a partial list.
     */
    private void initializeSupplementaryComponents()
    {
        SupplementaryComponents = new java.util.concurrent.CopyOnWriteArrayList();
        java.util.Collection lSupplementaryComponents = (java.util.Collection)getMMRInstance().getSupplementaryComponents();
        Iterator it = lSupplementaryComponents.iterator();
        while (it.hasNext())
        {
            Object mmrObj = it.next();
            ISupplementaryComponent component = ModelFactory
                .createSupplementaryComponent(model,daoFactory.createSupplementaryComponentDAO(model,mmrObj));
            SupplementaryComponents.add(component);
        }
        SupplementaryComponentsInitialized = true;
    }
}
