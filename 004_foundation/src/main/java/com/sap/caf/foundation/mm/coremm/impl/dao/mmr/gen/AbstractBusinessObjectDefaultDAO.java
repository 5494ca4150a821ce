/*
 * Keeps a repository BusinessObject together with in-memory wrappers for three of its links: a
 * list of nodes, an enclosing package and a root node. Each getter loads its link once, under a
 * lock on the connection. It wraps the repository targets in new DAOs from the model's DAO
 * factory, then sets the link's volatile flag. Setters and the add, remove and clear methods write
 * both the repository object and the cache. For the node list and the package they also update the
 * other object's cached side, using internal setters on nodes. The create methods hand out new
 * related DAOs and model objects.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PackageCustomDAO;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectNodeDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectNodeCustomDAO;
import com.sap.cafmm.MofPackage;
import com.sap.coremm.BusinessObject;
import com.sap.coremm.BusinessObjectNode;
import com.sap.coremm.CoremmPackage;

/**
 * Abstract class BusinessObjectDefaultDAO.
 */
public abstract class AbstractBusinessObjectDefaultDAO
    extends com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectBaseCustomDAO    implements com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectDAO  {

  /**
   * Get the MMR instance for constructor-like operations
   * @return BusinessObject mmrInstance.
   */
    private BusinessObject getMMRInstance()  {
        // mmrInstance is inherited; the model constructor stores a new BusinessObject in it and
        // the two-argument constructor hands one to the superclass, so the cast holds for objects
        // built those ways.
        return (BusinessObject) mmrInstance;
    }

    /**
     * Runs the superclass attribute read; this type adds no attribute reads of its own.
     */
    protected void readAttributes() {
       super.readAttributes();

       //Read attributes with no associations
       BusinessObject mmrInstance = getMMRInstance();

    }


    /**
     * Leaves model, factory and repository instance to the superclass's no-argument constructor.
     */
    protected AbstractBusinessObjectDefaultDAO() {
        super();
    }


    /**
     * Builds a new, empty repository BusinessObject: the DAO factory comes from the model's
     * persistency provider, the core metamodel package is looked up on the connection's repository
     * by its qualified name, and that package's class proxy creates the instance, whose attributes
     * are then read.
     */
    public AbstractBusinessObjectDefaultDAO(IModel model) {
        this.model = model;
        this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();;

        // Retrieve package to select correct refClass
        CoremmPackage mmPackage = (CoremmPackage) getConnection().getRepository().selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);

        mmrInstance = mmPackage.getBusinessObject().createBusinessObject();

       //Read attributes with no associations
       readAttributes();
    }


    /**
     * Wraps an existing repository BusinessObject; setup is left to the superclass and no
     * attribute read is called here.
     */
    public AbstractBusinessObjectDefaultDAO(IModel model, BusinessObject mmrInstance) {
       super(model, mmrInstance);

    }

    /**
     * Cache of node wrappers for the repository's node collection; being copy-on-write, callers
     * iterating it see a snapshot while adds and removes go on. Each Initialized flag tells
     * whether its cache has been filled or set.
     */
    protected java.util.List AllNodes = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean AllNodesInitialized = false;
    protected IPackage EnclosingPackage;
    protected volatile boolean EnclosingPackageInitialized = false;
    protected IBusinessObjectNode RootNode;
    protected volatile boolean RootNodeInitialized = false;
    /**
     * Re-association implementation
     *
     */
    public java.util.Collection getAllNodes() {
        
        // Double-checked lazy load under the connection lock; the flag is volatile, so the
        // unlocked first read that sees it set also sees the loaded list.
        if (!AllNodesInitialized) {
            synchronized(getConnection()) {
                if (!AllNodesInitialized) {
                    initializeAllNodes();
                }
            }
        }
        // Returns the cached list itself, not a copy, so adding to it changes only the cache; the
        // node DAO's setBusinessObject adds itself this way.
        return AllNodes;
    }

    /**
     * Re-association implementation
     *
     */
    public void addToAllNodes(IBusinessObjectNode node) {
        // A null node is ignored.
        if (node == null) {
            return;
        }
        // The node must be attached to a DAO whose data instance is a repository
        // BusinessObjectNode; any other argument fails with a ClassCastException.
        BusinessObjectNode mmrArg = (BusinessObjectNode) ((IDAOAttachable)node).getDataInstance();
        // Synchroneous added collections
        java.util.Collection coll = getAllNodes();
        // The cache was loaded by the getAllNodes call just above, before this repository add, so
        // a first lazy load cannot already contain the new node and then receive it a second time
        // from the next line.
        getMMRInstance().getAllNodes().add(mmrArg);
        coll.add(node);
        //Synchronize the otherside (reflexive association)
        com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode) (Object) node;
        // The node must be the implementation class whose DAO is a BusinessObjectNodeCustomDAO.
        BusinessObjectNodeCustomDAO dao = (BusinessObjectNodeCustomDAO) elem.getDAO();
        // The node learns its owner through the internal setter, which only sets its cache, so no
        // call comes back into this list; the owner is a new wrapper built around this DAO.
        dao.internalSetBusinessObject(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBusinessObject(model, this));
    }

    /**
     * Re-association implementation
     *
     */
    public com.sap.caf.foundation.common.status.Status removeFromAllNodes(IBusinessObjectNode node) {
        // Null gives null, the same result as a successful removal.
        if (node == null) {
            return null;
        }
        BusinessObjectNode mmrArg = (BusinessObjectNode) ((IDAOAttachable)node).getDataInstance();
        java.util.Collection mmrSet = getMMRInstance().getAllNodes();
        // First case: the repository collection holds the node, so the repository and the cache
        // both drop it and the node's back-reference is cleared.
        if (mmrSet != null && mmrSet.contains(mmrArg)) {
            if (mmrSet.iterator().hasNext()) {
                try {
                    java.util.Collection coll = getAllNodes();
        
                    // The repository removal comes first; if it throws WrongSizeException, the
                    // cache and the node's back-reference stay untouched.
                    mmrSet.remove(mmrArg);
                    coll.remove(node);
                    com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode) (Object) node;
                    BusinessObjectNodeCustomDAO dao = (BusinessObjectNodeCustomDAO) elem.getDAO();
                    dao.internalSetBusinessObject(null);
        
                } catch (javax.jmi.reflect.WrongSizeException wse) {
                    // A removal the repository refuses is reported as a Status carrying an error
                    // message, not thrown.
                    Status status = new Status();
                    status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                    return status;
                }
            }            
        } else if (getAllNodes().remove(node)) {
            // a deleted node has already left the repository collection; it leaves the wrapper
            // list too (a copy-on-write list, so callers iterating it are not disturbed)
            com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode) (Object) node;
            BusinessObjectNodeCustomDAO dao = (BusinessObjectNodeCustomDAO) elem.getDAO();
            dao.internalSetBusinessObject(null);
        }
        // Null means done, including when the node was in neither collection.
        return null;
    }

    /**
     * Re-association implementation
     *
     */
    public com.sap.caf.foundation.common.status.Status clearAllNodes() {

        // Clears the repository collection and the cache, then drops each former node's
        // back-reference; a null repository collection leaves everything as is and returns null.
        java.util.Collection set = getMMRInstance().getAllNodes();
        if (set != null) {
            try {
                java.util.Collection coll = getAllNodes();
                // The cached nodes are copied before clearing, since the loop below still needs
                // them to reset back-references.
                java.util.List tempList = new java.util.ArrayList(coll);
                // Repository first: if it throws WrongSizeException, the cache and back-references
                // are left as they were.
                set.clear();
                coll.clear();
        
                for (java.util.Iterator iter = tempList.iterator(); iter.hasNext();) {
                    // Every cached element must be the node implementation class, or the cast
                    // fails.
                    com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode) iter.next();
                    BusinessObjectNodeCustomDAO dao = (BusinessObjectNodeCustomDAO) elem.getDAO();
                    dao.internalSetBusinessObject(null);
                }
        
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                // Same failure result as in removeFromAllNodes.
                Status status = new Status();
                status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }


    /**
     * Re-association implementation
     *
     */
    public IPackage getEnclosingPackage() {
        
        // Same double-checked lazy load as the node list.
        if (!EnclosingPackageInitialized) {
            synchronized(getConnection()) {
                if (!EnclosingPackageInitialized) {
                    initializeEnclosingPackage();
                }
            }
        }
        return EnclosingPackage;
    }

    /**
     * Re-association implementation
     *
     */
    public void setEnclosingPackage(IPackage enclosingPackage) {
        
        // Drops this object from the old package's cached business objects, adds it to the new
        // package's, then writes the repository link, so both sides agree.
        if (getMMRInstance().getEnclosingPackage() != null && getEnclosingPackage() != null)
            ((PackageCustomDAO) ((IDAOAttachable) getEnclosingPackage()).getDAO()).getBusinessObjects().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBusinessObject(model, this));
        // A null package unlinks this object in the repository; the old package's cache entry was
        // dropped above when there was one.
        if (enclosingPackage != null) {
            MofPackage mmrArg = (MofPackage) ((IDAOAttachable)enclosingPackage).getDataInstance();
            //Synchronize the otherside (reflexive association)
            com.sap.caf.foundation.mm.cafmm.impl.Package elem = (com.sap.caf.foundation.mm.cafmm.impl.Package) (Object) enclosingPackage;
            PackageCustomDAO dao = (PackageCustomDAO) elem.getDAO();
            // The add is not checked for an existing entry; the entry was dropped above, so setting
            // the same package twice lists this object once in that cache.
            dao.getBusinessObjects().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBusinessObject(model, this));
            // The repository link is written only after the new package's cache lists this object.
            getMMRInstance().setEnclosingPackage(mmrArg);
        } else {
            getMMRInstance().setEnclosingPackage(null);
        }
        // Setting the flag stops a later get from reloading over the value just set.
        EnclosingPackage = enclosingPackage;
        EnclosingPackageInitialized = true;
    }

    /**
     * Re-association implementation.
     * Internal use only.
     */
    public void internalSetEnclosingPackage(IPackage enclosingPackage) {
        // Only the cached field changes; the repository link and the package's cached list are
        // left as they are.
        EnclosingPackage = enclosingPackage;
        EnclosingPackageInitialized = true;
    }

    /**
     * Re-association implementation
     *
     */
    public IBusinessObjectNode getRootNode() {
        
        if (!RootNodeInitialized) {
            synchronized(getConnection()) {
                if (!RootNodeInitialized) {
                    initializeRootNode();
                }
            }
        }
        return RootNode;
    }

    /**
     * Re-association implementation
     *
     */
    public void setRootNode(IBusinessObjectNode rootNode) {
        
        // Unlike the package setter, the node's side is not updated; only the repository link and
        // this cache change.
        if (rootNode != null) {
            BusinessObjectNode mmrArg = (BusinessObjectNode) ((IDAOAttachable)rootNode).getDataInstance();
            getMMRInstance().setRootNode(mmrArg);
        } else {
            getMMRInstance().setRootNode(null);
        }
        RootNode = rootNode;
        RootNodeInitialized = true;
    }

    /**
     * Re-association implementation.
     * Internal use only.
     */
    public void internalSetRootNode(IBusinessObjectNode rootNode) {
        RootNode = rootNode;
        RootNodeInitialized = true;
    }


    /**
     * Runs under the connection lock from getAllNodes; a new list replaces the field's initial
     * empty one.
     */
    private void initializeAllNodes() {
        // create an empty list
        AllNodes = new java.util.concurrent.CopyOnWriteArrayList();

        // get list of AllNodes IBusinessObjectNode Dao mmr instances and add to AllNodes
        java.util.Collection lAllNodes = getMMRInstance().getAllNodes();
        for (java.util.Iterator itAllNodes = lAllNodes.iterator(); itAllNodes.hasNext();) {
            Object mmrObj = itAllNodes.next();
            // Each repository node gets a new DAO from the factory and a new wrapper, so the cache
            // holds wrappers rather than repository objects.
            IBusinessObjectNode node = (IBusinessObjectNode) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBusinessObjectNode(model, (daoFactory.createBusinessObjectNodeDAO(model, mmrObj)));
            AllNodes.add(node);
        }
        AllNodesInitialized = true;
    }

    /**
     * Wraps whatever the repository returns as the enclosing package in a new package DAO and
     * model object; initializeRootNode does the same for the root node.
     */
    private void initializeEnclosingPackage() {
        EnclosingPackage = (IPackage) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createPackage(model,
                        (daoFactory.createPackageDAO(model, getMMRInstance().getEnclosingPackage())));
        EnclosingPackageInitialized = true;
    }

    private void initializeRootNode() {
        RootNode = (IBusinessObjectNode) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBusinessObjectNode(model,
                        (daoFactory.createBusinessObjectNodeDAO(model, getMMRInstance().getRootNode())));
        RootNodeInitialized = true;
    }

    /**
     * Each create...DAO method returns a new DAO from the model's factory, and each matching
     * create method wraps such a DAO in a model object; none links the result to this business
     * object.
     */
    public IBusinessObjectNodeDAO createBusinessObjectNodeDAO() {
        return daoFactory.createBusinessObjectNodeDAO(model);
    }
    public IBusinessObjectNode createBusinessObjectNode() {
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBusinessObjectNode(model, daoFactory.createBusinessObjectNodeDAO(model));
    }
    public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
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
    public IPropertyContainerDAO createPropertyContainerDAO() {
        return daoFactory.createPropertyContainerDAO(model);
    }
    public IPropertyContainer createPropertyContainer() {
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createPropertyContainer(model, daoFactory.createPropertyContainerDAO(model));
    }
}
