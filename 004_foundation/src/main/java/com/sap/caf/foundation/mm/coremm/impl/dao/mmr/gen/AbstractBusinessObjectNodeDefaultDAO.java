/*
 * Keeps a repository BusinessObjectNode with cached wrappers for four single-valued links: its
 * business object, main interface, main structure and proxy structure. Each getter loads its link
 * once, under a lock on the connection, by wrapping the repository target in a new DAO from the
 * model's factory and setting a volatile flag. The public setters write the repository link and
 * the cache. The business object and main structure setters also move this node between the old
 * and new targets' cached lists, and the main interface setter gives the interface a cached
 * back-reference. The internal setters change the cache only.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureCustomDAO;
import com.sap.coremm.BusinessObject;
import com.sap.coremm.BusinessObjectNode;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.MofInterface;
import com.sap.coremm.Proxy;
import com.sap.coremm.Structure;

/**
 * Abstract class BusinessObjectNodeDefaultDAO.
 */
public abstract class AbstractBusinessObjectNodeDefaultDAO
    extends com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ElementCustomDAO    implements com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectNodeDAO  {

    /**
     * Cached wrapper of the owning business object; it shares its name with the imported
     * repository type, which Java still reads as the type wherever a type is expected, as in
     * setBusinessObject.
     */
    protected IBusinessObject BusinessObject;

  /**
   * Get the MMR instance for constructor-like operations
   * @return BusinessObjectNode mmrInstance.
   */
    private BusinessObjectNode getMMRInstance()  {
        // The model constructor stores a new BusinessObjectNode in the inherited mmrInstance and
        // the two-argument one hands one to the superclass, so the cast holds for nodes built
        // those ways.
        return (BusinessObjectNode) mmrInstance;
    }

    /**
     * Runs the superclass attribute read; this type adds no reads of its own.
     */
    protected void readAttributes() {
       super.readAttributes();

       //Read attributes with no associations
       BusinessObjectNode mmrInstance = getMMRInstance();

    }


    protected AbstractBusinessObjectNodeDefaultDAO() {
        super();
    }


    /**
     * Builds a new, empty repository BusinessObjectNode through the core metamodel package found
     * on the connection's repository, using the DAO factory from the model's persistency provider,
     * then reads its attributes.
     */
    public AbstractBusinessObjectNodeDefaultDAO(IModel model) {
        this.model = model;
        this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();;

        // Retrieve package to select correct refClass
        CoremmPackage mmPackage = (CoremmPackage) getConnection().getRepository().selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);

        mmrInstance = mmPackage.getBusinessObjectNode().createBusinessObjectNode();

       //Read attributes with no associations
       readAttributes();
    }


    /**
     * Wraps an existing repository node; setup is left to the superclass and no attribute read is
     * called here.
     */
    public AbstractBusinessObjectNodeDefaultDAO(IModel model, BusinessObjectNode mmrInstance) {
       super(model, mmrInstance);

    }

    /**
     * Each flag tells whether its cached link has been loaded or set; a true flag with a null
     * field is a cached empty link, not a pending load.
     */
    protected volatile boolean BusinessObjectInitialized = false;
    protected IInterface MainInterface;
    protected volatile boolean MainInterfaceInitialized = false;
    protected IStructure MainStructure;
    protected volatile boolean MainStructureInitialized = false;
    protected IProxy ProxyStructure;
    protected volatile boolean ProxyStructureInitialized = false;
    /**
     * Re-association implementation
     *
     */
    public IBusinessObject getBusinessObject() {
        
        // Double-checked lazy load under the connection lock; the flag is volatile, so the
        // unlocked read is a safe shortcut and the locked re-check decides.
        if (!BusinessObjectInitialized) {
            synchronized(getConnection()) {
                if (!BusinessObjectInitialized) {
                    initializeBusinessObject();
                }
            }
        }
        // Returns the cached wrapper, which a business object may have set through
        // internalSetBusinessObject instead of a load.
        return BusinessObject;
    }

    /**
     * Re-association implementation
     *
     */
    public void setBusinessObject(IBusinessObject businessObject) {
        
        // The argument must wrap a repository BusinessObject; the old object's node list drops
        // this node, the new object's node list is updated, then the repository is written.
        if (getMMRInstance().getBusinessObject() != null && getBusinessObject() != null)
            ((BusinessObjectCustomDAO) ((IDAOAttachable) getBusinessObject()).getDAO()).getAllNodes().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBusinessObjectNode(model, this));
        // With a null argument only the repository link is cleared; the old object's list was
        // handled above when both old links existed.
        if (businessObject != null) {
            BusinessObject mmrArg = (BusinessObject) ((IDAOAttachable)businessObject).getDataInstance();
            //Synchronize the otherside (reflexive association)
            com.sap.caf.foundation.mm.coremm.impl.BusinessObject elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObject) (Object) businessObject;
            // The business object must be the implementation class whose DAO is a
            // BusinessObjectCustomDAO.
            BusinessObjectCustomDAO dao = (BusinessObjectCustomDAO) elem.getDAO();
            // Uses getAllNodes().add on the cached list, not addToAllNodes, so no call comes back
            // here.
            dao.getAllNodes().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBusinessObjectNode(model, this));
            // The getAllNodes call just above fills that object's cache if needed, before this
            // repository link is written.
            getMMRInstance().setBusinessObject(mmrArg);
        } else {
            getMMRInstance().setBusinessObject(null);
        }
        // Setting the flag stops a later get from reloading over the value just set.
        BusinessObject = businessObject;
        BusinessObjectInitialized = true;
    }

    /**
     * Re-association implementation.
     * Internal use only.
     */
    public void internalSetBusinessObject(IBusinessObject businessObject) {
        // Cache only; the business object's add, remove and clear methods call this, so neither
        // the repository nor that object's list is touched again.
        BusinessObject = businessObject;
        BusinessObjectInitialized = true;
    }

    /**
     * Re-association implementation
     *
     */
    public IInterface getMainInterface() {
        
        // Same double-checked lazy load as getBusinessObject.
        if (!MainInterfaceInitialized) {
            synchronized(getConnection()) {
                if (!MainInterfaceInitialized) {
                    initializeMainInterface();
                }
            }
        }
        return MainInterface;
    }

    /**
     * Re-association implementation
     *
     */
    public void setMainInterface(IInterface mainInterface) {
        
        // Here the repository link is written first, then the interface gets a cached
        // back-reference to a new wrapper of this node; the previous interface is not changed.
        if (mainInterface != null) {
            MofInterface mmrArg = (MofInterface) ((IDAOAttachable)mainInterface).getDataInstance();
            getMMRInstance().setMainInterface(mmrArg);
            //Synchronize the otherside (reflexive association)
            com.sap.caf.foundation.mm.coremm.impl.Interface elem = (com.sap.caf.foundation.mm.coremm.impl.Interface) (Object) mainInterface;
            // The interface must be the implementation class whose DAO is an InterfaceCustomDAO.
            InterfaceCustomDAO dao = (InterfaceCustomDAO) elem.getDAO();
            dao.internalSetBusinessObjectNode(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBusinessObjectNode(model, this));
        } else {
            getMMRInstance().setMainInterface(null);
        }
        MainInterface = mainInterface;
        MainInterfaceInitialized = true;
    }

    /**
     * Re-association implementation.
     * Internal use only.
     */
    public void internalSetMainInterface(IInterface mainInterface) {
        MainInterface = mainInterface;
        MainInterfaceInitialized = true;
    }

    /**
     * Re-association implementation
     *
     */
    public IStructure getMainStructure() {
        
        if (!MainStructureInitialized) {
            synchronized(getConnection()) {
                if (!MainStructureInitialized) {
                    initializeMainStructure();
                }
            }
        }
        return MainStructure;
    }

    /**
     * Re-association implementation
     *
     */
    public void setMainStructure(IStructure mainStructure) {
        // Drops this node from the old structure's cached node list when both the repository link
        // and the cache are set, as setBusinessObject does.
        if (getMMRInstance().getMainStructure() != null && getMainStructure() != null)
            ((StructureCustomDAO) ((IDAOAttachable) getMainStructure()).getDAO()).getBusinessObjectNodes().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBusinessObjectNode(model, this));
        
        if (mainStructure != null) {
            Structure mmrArg = (Structure) ((IDAOAttachable)mainStructure).getDataInstance();
            //Synchronize the otherside (reflexive association)
            com.sap.caf.foundation.mm.coremm.impl.Structure elem = (com.sap.caf.foundation.mm.coremm.impl.Structure) (Object) mainStructure;
            StructureCustomDAO dao = (StructureCustomDAO) elem.getDAO();
            // Adds to the structure's cached node list without checking for an existing entry; the
            // entry was dropped above, so repeated sets leave one.
            dao.getBusinessObjectNodes().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBusinessObjectNode(model, this));
            // The repository link is written only after the new structure's cache lists this node.
            getMMRInstance().setMainStructure(mmrArg);
        } else {
            getMMRInstance().setMainStructure(null);
        }
        MainStructure = mainStructure;
        MainStructureInitialized = true;
    }

    /**
     * Re-association implementation.
     * Internal use only.
     */
    public void internalSetMainStructure(IStructure mainStructure) {
        // Cache only; nothing in the repository or on the structure changes.
        MainStructure = mainStructure;
        MainStructureInitialized = true;
    }

    /**
     * Re-association implementation
     *
     */
    public IProxy getProxyStructure() {
        
        if (!ProxyStructureInitialized) {
            synchronized(getConnection()) {
                if (!ProxyStructureInitialized) {
                    initializeProxyStructure();
                }
            }
        }
        return ProxyStructure;
    }

    /**
     * Re-association implementation
     *
     */
    public void setProxyStructure(IProxy proxyStructure) {
        
        // Only the repository link and this cache change; no back-reference on the proxy is
        // updated here.
        if (proxyStructure != null) {
            Proxy mmrArg = (Proxy) ((IDAOAttachable)proxyStructure).getDataInstance();
            getMMRInstance().setProxyStructure(mmrArg);
        } else {
            getMMRInstance().setProxyStructure(null);
        }
        ProxyStructure = proxyStructure;
        ProxyStructureInitialized = true;
    }

    /**
     * Re-association implementation.
     * Internal use only.
     */
    public void internalSetProxyStructure(IProxy proxyStructure) {
        ProxyStructure = proxyStructure;
        ProxyStructureInitialized = true;
    }


    /**
     * Runs under the connection lock from its getter, as do the three initializers below: each
     * wraps the repository's current target in a new DAO from the factory and a new model object,
     * then sets its flag.
     */
    private void initializeBusinessObject() {
        BusinessObject = (IBusinessObject) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBusinessObject(model,
                        (daoFactory.createBusinessObjectDAO(model, getMMRInstance().getBusinessObject())));
        BusinessObjectInitialized = true;
    }

    private void initializeMainInterface() {
        MainInterface = (IInterface) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createInterface(model,
                        (daoFactory.createInterfaceDAO(model, getMMRInstance().getMainInterface())));
        MainInterfaceInitialized = true;
    }

    private void initializeMainStructure() {
        MainStructure = (IStructure) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createStructure(model,
                        (daoFactory.createStructureDAO(model, getMMRInstance().getMainStructure())));
        MainStructureInitialized = true;
    }

    private void initializeProxyStructure() {
        ProxyStructure = (IProxy) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createProxy(model,
                        (daoFactory.createProxyDAO(model, getMMRInstance().getProxyStructure())));
        ProxyStructureInitialized = true;
    }

    /**
     * Each create...DAO method returns a new DAO from the model's factory and each matching create
     * method wraps such a DAO in a model object; none links the result to this node.
     */
    public IBONodeEntityProxyDAO createBONodeEntityProxyDAO() {
        return daoFactory.createBONodeEntityProxyDAO(model);
    }
    public IBONodeEntityProxy createBONodeEntityProxy() {
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBONodeEntityProxy(model, daoFactory.createBONodeEntityProxyDAO(model));
    }
    public IBONodeProxyDAO createBONodeProxyDAO() {
        return daoFactory.createBONodeProxyDAO(model);
    }
    public IBONodeProxy createBONodeProxy() {
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBONodeProxy(model, daoFactory.createBONodeProxyDAO(model));
    }
    public com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
        return daoFactory.createCAFBONodeAssociationDAO(model);
    }
    public ICAFBONodeAssociation createCAFBONodeAssociation() {
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCAFBONodeAssociation(model, daoFactory.createCAFBONodeAssociationDAO(model));
    }
    public IConfigurationDAO createConfigurationDAO() {
        return daoFactory.createConfigurationDAO(model);
    }
    public IConfiguration createConfiguration() {
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createConfiguration(model, daoFactory.createConfigurationDAO(model));
    }
    public IProxyDAO createProxyDAO() {
        return daoFactory.createProxyDAO(model);
    }
    public IProxy createProxy() {
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createProxy(model, daoFactory.createProxyDAO(model));
    }
}
