package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.BONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributePathCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.BONodeCAFInterfaceCustomDAO;
import com.sap.caf.foundation.mm.coremm.IAttributeAspect;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceCustomDAO;
import com.sap.cafmm.AttributePath;
import com.sap.cafmm.BonodeCafinterface;
import com.sap.coremm.Attribute;
import com.sap.coremm.AttributeAspect;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.Structure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * <p>
 * Abstract Data Access Object AttributeDefaultDAO.
 * </p>
 */

public abstract class AbstractAttributeDefaultDAO
        extends TypeReferenceCustomDAO
        implements IAttributeDAO {

    /**
     * Narrows the untyped data instance; the cast fails if the DAO holds anything other than an
     * Attribute.
     */
    private Attribute getMMRInstance() {
        return (Attribute) mmrInstance;
    }

    @Override
    protected void readAttributes() {
        super.readAttributes();
        Attribute element = getMMRInstance();
        // The flag is copied once here; later changes must go through setExtension so the copy and
        // the data instance agree.
        Extension = element.isExtension();

    }

    /**
     * Creates an empty instance of AbstractAttributeDefaultDAO.
     */
    protected AbstractAttributeDefaultDAO() {
    }

    /**
     * Creates an instance of AbstractAttributeDefaultDAO with a new data
     * instance; the DAO factory {@link DAOMMRModelFactory} is taken from the
     * model's persistency provider.
     * 
     * @param model
     *            the model instance for this DAO
     */
    public AbstractAttributeDefaultDAO(IModel model) {
        this.model = model;
        this.daoFactory = (DAOMMRModelFactory) model
                .getModelPersistencyProvider().getDAOFactory();
        // A new Attribute is created in the repository package found on this model's connection,
        // then its values are copied into the fields.
        CoremmPackage mmPackage = (CoremmPackage)getConnection()
            .getRepository().selectRefPackage(
            CoremmPackage.QUALIFIED_NAME_MOF);
        mmrInstance = mmPackage.getAttribute().createAttribute();
        readAttributes();
    }

    /**
     * Creates an instance of AbstractAttributeDefaultDAO for the given data
     * instance.
     * 
     * @param model
     *            the model instance for this DAO
     * @param mmrInstance
     *            the data instance for this DAO
     */
    public AbstractAttributeDefaultDAO(IModel model,
            Attribute mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Plain copy of the data instance's extension flag, filled in readAttributes.
     */
    protected boolean Extension;

    // -- properties ---------------------------

    protected java.util.List AttributePaths = new java.util.concurrent.CopyOnWriteArrayList();
    /**
     * Each collection has an initialized flag; the list stays empty until the first getter call
     * loads it from the data instance.
     */
    protected volatile boolean AttributePathsInitialized = false;
    protected java.util.List AttributeAspects = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean AttributeAspectsInitialized = false;
    protected java.util.List EnclosingInterfaceForGuids = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean EnclosingInterfaceForGuidsInitialized = false;
    protected IStructure EnclosingStructure;
    protected volatile boolean EnclosingStructureInitialized = false;

    /**
     * Returns the value of the <code>Extension</code> property.
     * 
     * @return the value of the <code>Extension</code> property
     */
    public boolean isExtension() {
        return Extension;
    }

    /**
     * Sets the value for the <code>Extension</code> property.
     * 
     * @param extension
     *            the value for the <code>Extension</code> property
     */
    public void setExtension(boolean extension) {
        // The cached field is written first and then the data instance, so both hold the same
        // value after the call.
        this.Extension = extension;

        getMMRInstance().setExtension(extension);
    }

    /**
     * Returns the collection of IAttributePath elements.
     *
     * @return the collection of IAttributePath elements
     */
    public Collection getAttributePaths() {

        // Lazy load with a second check under the connection lock, so the list is built once even
        // with concurrent callers.
        if (!AttributePathsInitialized) {
            synchronized (getConnection()) {
                if (!AttributePathsInitialized) {
                    initializeAttributePaths();
                }
            }
        }
        return AttributePaths;
    }

    /**
     * Add an IAttributePath instance to the collection
     * <code>AttributePaths</code>.
     * 
     * @param attributePath
     *            the IAttributePath instance to be added.
     */
    public void addToAttributePaths(IAttributePath attributePath) {
        if (attributePath == null) {
            // A null path is ignored without changing either side.
            return;
        }

        AttributePath mmrArg = (AttributePath) ((IDAOAttachable) attributePath)
                .getDataInstance();

        // get collections instances
        Collection coll = getAttributePaths();

        // add to mmr and attribute collection
        getMMRInstance().getAttributePaths().add(mmrArg);
        // The data instance and the wrapper list are updated together; the wrapper list is loaded
        // first, otherwise the load would read the element that was just added.
        coll.add(attributePath);

        // add THIS reference to the other objects' collection
        com.sap.caf.foundation.mm.cafmm.impl.AttributePath elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributePath) (Object) attributePath;
        AttributePathCustomDAO dao = (AttributePathCustomDAO) elem.getDAO();
        // Keeps the reverse link on the path's side by adding a new wrapper around this DAO to its
        // attribute references, unless that list, loaded after the repository add, holds it.
        if (!dao.getAttributeReferences().contains(ModelFactory.createAttribute(model, this)))
            dao.getAttributeReferences().add(
                    ModelFactory.createAttribute(model, this));
    }

    /**
     * Remove an IAttributePath instance from the collection
     * <code>AttributePaths</code>.
     * 
     * @param attributePath
     *            the IAttributePath instance to be removed.
     * @return a Status instance if there is an error. null if there is no error
     */
    public Status removeFromAttributePaths(IAttributePath attributePath) {
        if (attributePath == null) {
            return null;
        }

        AttributePath mmrArg = (AttributePath) ((IDAOAttachable) attributePath)
                .getDataInstance();

        // nothing to remove from the mmr collection if it is missing, empty or lacks the element
        Collection mmrSet = getMMRInstance().getAttributePaths();
        // Returns null, meaning no error, when the repository holds nothing to remove.
        if (mmrSet == null || (!mmrSet.contains(mmrArg))
                || !mmrSet.iterator().hasNext()) {
            // a deleted element has already left the repository collection
            if (getAttributePaths().remove(attributePath)) {
                com.sap.caf.foundation.mm.cafmm.impl.AttributePath elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributePath) (Object) attributePath;
                AttributePathCustomDAO dao = (AttributePathCustomDAO) elem.getDAO();
                dao.getAttributeReferences().remove(ModelFactory.createAttribute(model, this));
            }
            return null;
        }

        // get collections instances
        try {
            Collection coll = getAttributePaths();

            // remove from the mmr and from cafmm dao list
            mmrSet.remove(mmrArg);
            // Removal relies on equals of the wrappers, here and on the path side, where a freshly
            // created wrapper is removed.
            coll.remove(attributePath);
            // remove THIS reference from the other objects' collection
            com.sap.caf.foundation.mm.cafmm.impl.AttributePath elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributePath) (Object) attributePath;
            AttributePathCustomDAO dao = (AttributePathCustomDAO) elem.getDAO();
            dao.getAttributeReferences().remove(
                    ModelFactory.createAttribute(model, this));
        } catch (WrongSizeException wse) {
            Status status = new Status();
            status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

            return status;
        }

        return null;

    }

    /**
     * Clear the collection of IAttributePath instances
     * <code>AttributePaths</code>.
     * 
     * @return a Status instance if there is an error. null if there is no error
     */
    public Status clearAttributePaths() {
        // get mmr collection and check that it exists
        Collection set = getMMRInstance().getAttributePaths();
        if (set != null) {
            // get collections instances
            try {
                Collection coll = getAttributePaths();
                // create a temporary list
                ArrayList tempList = new ArrayList(coll);
                // If clearing the data instance throws, nothing on the wrapper side has changed
                // yet.
                set.clear();
                coll.clear();
                for (Iterator iterator = tempList.iterator(); iterator.hasNext();) {
                    com.sap.caf.foundation.mm.cafmm.impl.AttributePath elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributePath) iterator.next();
                    AttributePathCustomDAO dao = (AttributePathCustomDAO) elem.getDAO();
                    dao.getAttributeReferences().remove(ModelFactory.createAttribute(model, this));
                }
            } catch (WrongSizeException wse) {
                Status status = new Status();
                status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }

    /**
     * Returns the collection of IAttributeAspect elements.
     *
     * @return the collection of IAttributeAspect elements
     */
    public Collection getAttributeAspects() {

        // Same double-checked lazy load as the other collection getters, under the connection
        // lock.
        if (!AttributeAspectsInitialized) {
            synchronized (getConnection()) {
                if (!AttributeAspectsInitialized) {
                    initializeAttributeAspects();
                }
            }
        }
        return AttributeAspects;
    }

    /**
     * Add an IAttributeAspect instance to the collection
     * <code>AttributeAspects</code>.
     * 
     * @param attributeAspect
     *            the IAttributeAspect instance to be added.
     */
    public void addToAttributeAspects(IAttributeAspect attributeAspect) {
        if (attributeAspect == null) {
            return;
        }

        // The argument must implement IDAOAttachable; otherwise this cast throws before anything
        // changes.
        AttributeAspect mmrArg = (AttributeAspect) ((IDAOAttachable) attributeAspect)
                .getDataInstance();

        // get collections instances
        Collection coll = getAttributeAspects();

        // add to mmr and attribute collection
        getMMRInstance().getAttributeAspects().add(mmrArg);
        coll.add(attributeAspect);

        // set THIS as the attribute of the other object
        com.sap.caf.foundation.mm.coremm.impl.AttributeAspect elem = (com.sap.caf.foundation.mm.coremm.impl.AttributeAspect) (Object) attributeAspect;
        AttributeAspectCustomDAO dao = (AttributeAspectCustomDAO) elem.getDAO();
        // The internal setter is used so the aspect does not add itself back into this collection,
        // which a regular set would do.
        dao.internalSetAttribute(ModelFactory.createAttribute(model, this));
    }

    /**
     * Remove an IAttributeAspect instance from the collection
     * <code>AttributeAspects</code>.
     * 
     * @param attributeAspect
     *            the IAttributeAspect instance to be removed.
     * @return a Status instance if there is an error. null if there is no error
     */
    public Status removeFromAttributeAspects(IAttributeAspect attributeAspect) {
        if (attributeAspect == null) {
            return null;
        }

        AttributeAspect mmrArg = (AttributeAspect) ((IDAOAttachable) attributeAspect)
                .getDataInstance();

        // nothing to remove from the mmr collection if it is missing, empty or lacks the element
        Collection mmrSet = getMMRInstance().getAttributeAspects();
        // Returns null when the data collection is missing, lacks the element, or is empty; each
        // counts as success.
        if (mmrSet == null || (!mmrSet.contains(mmrArg))
                || !mmrSet.iterator().hasNext()) {
            // a deleted element has already left the repository collection
            if (getAttributeAspects().remove(attributeAspect)) {
                com.sap.caf.foundation.mm.coremm.impl.AttributeAspect elem = (com.sap.caf.foundation.mm.coremm.impl.AttributeAspect) (Object) attributeAspect;
                AttributeAspectCustomDAO dao = (AttributeAspectCustomDAO) elem.getDAO();
                dao.internalSetAttribute(null);
            }
            return null;
        }

        // get collections instances
        try {
            Collection coll = getAttributeAspects();

            // remove from the mmr and from cafmm dao list
            mmrSet.remove(mmrArg);
            coll.remove(attributeAspect);
            // clear the attribute of the other object
            com.sap.caf.foundation.mm.coremm.impl.AttributeAspect elem = (com.sap.caf.foundation.mm.coremm.impl.AttributeAspect) (Object) attributeAspect;
            AttributeAspectCustomDAO dao = (AttributeAspectCustomDAO) elem.getDAO();
            // Only the aspect's cached link is cleared; its data instance was already detached by
            // the removal above.
            dao.internalSetAttribute(null);
        } catch (WrongSizeException wse) {
            Status status = new Status();
            status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

            return status;
        }

        return null;

    }

    /**
     * Clear the collection of IAttributeAspect instances
     * <code>AttributeAspects</code>.
     * 
     * @return a Status instance if there is an error. null if there is no error
     */
    public Status clearAttributeAspects() {
        // get mmr collection and check that it exists
        Collection set = getMMRInstance().getAttributeAspects();
        if (set != null) {
            // get collections instances
            try {
                Collection coll = getAttributeAspects();
                // create a temporary list
                ArrayList tempList = new ArrayList(coll);
                set.clear();
                coll.clear();
                for (Iterator iterator = tempList.iterator(); iterator.hasNext();) {
                    com.sap.caf.foundation.mm.coremm.impl.AttributeAspect elem = (com.sap.caf.foundation.mm.coremm.impl.AttributeAspect) iterator.next();
                    AttributeAspectCustomDAO dao = (AttributeAspectCustomDAO) elem.getDAO();
                    dao.internalSetAttribute(null);
                }
            } catch (WrongSizeException wse) {
                Status status = new Status();
                status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }

    /**
     * Returns the collection of IBONodeCAFInterface elements.
     *
     * @return the collection of IBONodeCAFInterface elements
     */
    public Collection getEnclosingInterfaceForGuids() {

        if (!EnclosingInterfaceForGuidsInitialized) {
            synchronized (getConnection()) {
                if (!EnclosingInterfaceForGuidsInitialized) {
                    initializeEnclosingInterfaceForGuids();
                }
            }
        }
        return EnclosingInterfaceForGuids;
    }

    /**
     * Add an IBONodeCAFInterface instance to the collection
     * <code>EnclosingInterfaceForGuids</code>.
     * 
     * @param nodeInterface
     *            the IBONodeCAFInterface instance to be added.
     */
    public void addToEnclosingInterfaceForGuids(IBONodeCAFInterface nodeInterface) {
        if (nodeInterface == null) {
            return;
        }

        // The argument must implement IDAOAttachable; the collection on the data instance uses the
        // singular name EnclosingInterfaceForGuid.
        BonodeCafinterface mmrArg = (BonodeCafinterface) ((IDAOAttachable) nodeInterface)
                .getDataInstance();

        // get collections instances
        Collection coll = getEnclosingInterfaceForGuids();

        // add to mmr and attribute collection
        getMMRInstance().getEnclosingInterfaceForGuid().add(mmrArg);
        coll.add(nodeInterface);

        // set THIS as the guid attribute of the other object
        BONodeCAFInterface elem = (BONodeCAFInterface) (Object) nodeInterface;
        BONodeCAFInterfaceCustomDAO dao = (BONodeCAFInterfaceCustomDAO) elem.getDAO();
        // The internal setter marks this attribute as the interface's guid attribute without
        // changing its data instance again.
        dao.internalSetCafGuidAttribute(ModelFactory.createAttribute(model, this));
    }

    /**
     * Remove an IBONodeCAFInterface instance from the collection
     * <code>EnclosingInterfaceForGuids</code>.
     * 
     * @param nodeInterface
     *            the IBONodeCAFInterface instance to be removed.
     * @return a Status instance if there is an error. null if there is no error
     */
    public Status removeFromEnclosingInterfaceForGuids(IBONodeCAFInterface nodeInterface) {
        if (nodeInterface == null) {
            return null;
        }

        BonodeCafinterface mmrArg = (BonodeCafinterface) ((IDAOAttachable) nodeInterface)
                .getDataInstance();

        // nothing to remove from the mmr collection if it is missing, empty or lacks the element
        Collection mmrSet = getMMRInstance().getEnclosingInterfaceForGuid();
        // Missing, empty or not containing the element all return null.
        if (mmrSet == null || (!mmrSet.contains(mmrArg))
                || !mmrSet.iterator().hasNext()) {
            // a deleted element has already left the repository collection
            if (getEnclosingInterfaceForGuids().remove(nodeInterface)) {
                BONodeCAFInterface elem = (BONodeCAFInterface) (Object) nodeInterface;
                BONodeCAFInterfaceCustomDAO dao = (BONodeCAFInterfaceCustomDAO) elem.getDAO();
                dao.internalSetCafGuidAttribute(null);
            }
            return null;
        }

        // get collections instances
        try {
            Collection coll = getEnclosingInterfaceForGuids();

            // remove from the mmr and from cafmm dao list
            mmrSet.remove(mmrArg);
            coll.remove(nodeInterface);
            // clear the guid attribute of the other object
            BONodeCAFInterface elem = (BONodeCAFInterface) (Object) nodeInterface;
            BONodeCAFInterfaceCustomDAO dao = (BONodeCAFInterfaceCustomDAO) elem.getDAO();
            // Only the interface's cached guid attribute is cleared, leaving its other state as it
            // was.
            dao.internalSetCafGuidAttribute(null);
        } catch (WrongSizeException wse) {
            Status status = new Status();
            status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

            return status;
        }

        return null;

    }

    /**
     * Clear the collection of IBONodeCAFInterface instances
     * <code>EnclosingInterfaceForGuids</code>.
     * 
     * @return a Status instance if there is an error. null if there is no error
     */
    public Status clearEnclosingInterfaceForGuids() {
        // get mmr collection and check that it exists
        Collection set = getMMRInstance().getEnclosingInterfaceForGuid();
        if (set != null) {
            // get collections instances
            try {
                Collection coll = getEnclosingInterfaceForGuids();
                // create a temporary list
                ArrayList tempList = new ArrayList(coll);
                set.clear();
                coll.clear();
                for (Iterator iterator = tempList.iterator(); iterator.hasNext();) {
                    BONodeCAFInterface elem = (BONodeCAFInterface) iterator.next();
                    BONodeCAFInterfaceCustomDAO dao = (BONodeCAFInterfaceCustomDAO) elem.getDAO();
                    dao.internalSetCafGuidAttribute(null);
                }
            } catch (WrongSizeException wse) {
                Status status = new Status();
                status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }

    /**
     * Returns the value of the <code>EnclosingStructure</code> property.
     * 
     * @return the value of the <code>EnclosingStructure</code> property
     */
    public IStructure getEnclosingStructure() {

        // Double-checked lazy load under the connection lock; the wrapper is built on the first
        // call only.
        if (!EnclosingStructureInitialized) {
            synchronized (getConnection()) {
                if (!EnclosingStructureInitialized) {
                    initializeEnclosingStructure();
                }
            }
        }
        return EnclosingStructure;
    }

    /**
     * Sets the value for the <code>EnclosingStructure</code> property.
     * 
     * @param structure
     *            the value for the <code>EnclosingStructure</code> property
     */
    public void setEnclosingStructure(IStructure structure) {
        if (getMMRInstance().getEnclosingStructure() != null && getEnclosingStructure() != null)
            ((StructureCustomDAO) ((IDAOAttachable) getEnclosingStructure()).getDAO()).getAttributes().remove(ModelFactory.createAttribute(model, this));
        if (structure != null) {
            Structure mmrArg = (Structure) ((IDAOAttachable) structure)
                    .getDataInstance();
            // add this instance to the attributes collection of the other
            // instance
            com.sap.caf.foundation.mm.coremm.impl.Structure elem = (com.sap.caf.foundation.mm.coremm.impl.Structure) (Object) structure;
            StructureCustomDAO dao = (StructureCustomDAO) elem.getDAO();
            // Keeps the reverse link: the structure's attribute list gains a new wrapper around
            // this DAO. A structure set before dropped this attribute above.
            dao.getAttributes().add(ModelFactory.createAttribute(model, this));
            getMMRInstance().setEnclosingStructure(mmrArg);
        } else {
            getMMRInstance().setEnclosingStructure(null);
        }

        // The cache and flag are set last, so later gets return the argument without reading the
        // data instance.
        this.EnclosingStructure = structure;
        this.EnclosingStructureInitialized = true;
    }

    /**
     * DO NOT USE THIS METHOD UNLESS YOU ARE ABSOLUTELY SURE, YOUR CODE DOES
     * WHAT YOU ARE EXPECTING IT TO DO.: this method is used from within other
     * DAO objects and sets the value of <code>EnclosingStructure</code>
     * property without any other operation for maintaining the associated
     * elements.
     * 
     * @param structure
     *            the value for the <code>EnclosingStructure</code> property
     */
    public void internalSetEnclosingStructure(IStructure structure) {
        // Touches only the cache; the data instance and the structure side are left to the caller.
        this.EnclosingStructure = structure;
        this.EnclosingStructureInitialized = true;
    }

    private void initializeAttributePaths() {
        // A fresh list replaces any earlier one, so references held by callers to the old list are
        // not updated.
        AttributePaths = new java.util.concurrent.CopyOnWriteArrayList();

        Collection lAttributePaths = getMMRInstance()
                .getAttributePaths();
        IAttributePath path = null;
        for (Iterator it = lAttributePaths.iterator(); it.hasNext();) {
            Object mmrObj = it.next();
            // Each raw element gets a new DAO and wrapper, so the list holds new objects on every
            // load.
            path = ModelFactory.createAttributePath(
                    model, daoFactory.createAttributePathDAO(model,
                            mmrObj));
            AttributePaths.add(path);
        }
        AttributePathsInitialized = true;

    }

    private void initializeAttributeAspects() {
        // Replaces the list and rebuilds one wrapper per aspect found on the data instance.
        AttributeAspects = new java.util.concurrent.CopyOnWriteArrayList();

        Collection lAttributeAspects = getMMRInstance()
                .getAttributeAspects();
        IAttributeAspect aspect = null;
        for (Iterator it = lAttributeAspects.iterator(); it.hasNext();) {
            Object mmrObj = it.next();
            aspect = ModelFactory.createAttributeAspect(
                    model, daoFactory.createAttributeAspectDAO(model,
                            mmrObj));
            AttributeAspects.add(aspect);
        }
        AttributeAspectsInitialized = true;

    }

    private void initializeEnclosingInterfaceForGuids() {
        // Replaces the list and rebuilds one wrapper per interface linked through
        // EnclosingInterfaceForGuid.
        EnclosingInterfaceForGuids = new java.util.concurrent.CopyOnWriteArrayList();

        Collection lEnclosingInterfaceForGuids = getMMRInstance()
                .getEnclosingInterfaceForGuid();
        IBONodeCAFInterface iboncafi = null;
        for (Iterator it = lEnclosingInterfaceForGuids.iterator(); it.hasNext();) {
            Object mmrObj = it.next();
            iboncafi = ModelFactory.createBONodeCAFInterface(
                    model, daoFactory.createBONodeCAFInterfaceDAO(model,
                            mmrObj));
            EnclosingInterfaceForGuids.add(iboncafi);
        }
        EnclosingInterfaceForGuidsInitialized = true;

    }

    private void initializeEnclosingStructure() {
        // A null enclosing structure on the data instance is still passed to the DAO factory.
        EnclosingStructure = ModelFactory.createStructure(
                model,
                daoFactory.createStructureDAO(model, getMMRInstance()
                        .getEnclosingStructure()));

        this.EnclosingStructureInitialized = true;
    }

    // --- DAO factory methods ----------------------------------------

    @Override
    public IBONodeEntityProxyDAO createBONodeEntityProxyDAO() {
        // Factory methods from here on pass this DAO's model, so new elements belong to the same
        // model.
        return daoFactory.createBONodeEntityProxyDAO(model);
    }

    @Override
    public IBONodeEntityProxy createBONodeEntityProxy() {
        return ModelFactory.createBONodeEntityProxy(model, daoFactory
                .createBONodeEntityProxyDAO(model));
    }

    @Override
    public IBONodeProxyDAO createBONodeProxyDAO() {
        return daoFactory.createBONodeProxyDAO(model);
    }

    @Override
    public IBONodeProxy createBONodeProxy() {
        return ModelFactory.createBONodeProxy(model, daoFactory
                .createBONodeProxyDAO(model));
    }

    public IDDICAttributeAspectDAO createDDICAttributeAspectDAO() {
        return daoFactory.createDDICAttributeAspectDAO(model);
    }

    public IDDICAttributeAspect createDDICAttributeAspect() {
        return ModelFactory.createDDICAttributeAspect(model, daoFactory
                .createDDICAttributeAspectDAO(model));
    }

    public IJavaAttributeAspectDAO createJavaAttributeAspectDAO() {
        return daoFactory.createJavaAttributeAspectDAO(model);
    }

    public IJavaAttributeAspect createJavaAttributeAspect() {
        return ModelFactory.createJavaAttributeAspect(model, daoFactory
                .createJavaAttributeAspectDAO(model));
    }

    @Override
    public IJavaTypeReferenceAspectDAO createJavaTypeReferenceAspectDAO() {
        return daoFactory.createJavaTypeReferenceAspectDAO(model);
    }

    @Override
    public IJavaTypeReferenceAspect createJavaTypeReferenceAspect() {
        return ModelFactory.createJavaTypeReferenceAspect(model, daoFactory
                .createJavaTypeReferenceAspectDAO(model));
    }

    @Override
    public IProxyDAO createProxyDAO() {
        return daoFactory.createProxyDAO(model);
    }

    @Override
    public IProxy createProxy() {
        return ModelFactory
                .createProxy(model, daoFactory.createProxyDAO(model));
    }

    @Override
    public ITypeReferenceAspectDAO createTypeReferenceAspectDAO() {
        return daoFactory.createTypeReferenceAspectDAO(model);
    }

    @Override
    public ITypeReferenceAspect createTypeReferenceAspect() {
        return ModelFactory.createTypeReferenceAspect(model, daoFactory
                .createTypeReferenceAspectDAO(model));
    }

    @Override
    public IXSDTypeReferenceAspectDAO createXSDTypeReferenceAspectDAO() {
        return daoFactory.createXSDTypeReferenceAspectDAO(model);
    }

    @Override
    public IXSDTypeReferenceAspect createXSDTypeReferenceAspect() {
        return ModelFactory.createXSDTypeReferenceAspect(model, daoFactory
                .createXSDTypeReferenceAspectDAO(model));
    }

}
