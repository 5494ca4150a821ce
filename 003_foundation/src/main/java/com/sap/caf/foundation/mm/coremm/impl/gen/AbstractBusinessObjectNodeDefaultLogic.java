package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObject;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.Element;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectNodeDAO;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.Structure;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BusinessObjectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BusinessObjectNodeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.InterfaceDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.StructureDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractBusinessObjectNodeDefaultLogic extends Element
        implements IBusinessObjectNode, IDAOAttachable {

    /*
     * Logger shared with subclasses
     */
    protected final static CAFLogger logger = CAFLogger
            .createLogger(AbstractBusinessObjectNodeDefaultLogic.class);

    @Override
    public IMFWElementDescriptor getDescriptor() {
        return BusinessObjectNodeDescriptor.getInstance();
    }

    @Override
    public Object getGUID() {
        return dao.getGUID();
    }

    @Override
    public void customizeNewInstance() {
        super.customizeNewInstance();
        customizeBusinessObjectNodeInstance();
    }

    @Override
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructBusinessObjectNodeInstance();
    }

    @Override
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructBusinessObjectNodeInstance();
    }

    @Override
    protected boolean preDeleteInstance() {
        if (super.preDeleteInstance()) {
            return preDeleteBusinessObjectNodeInstance();
        }
        return false;
    }

    /**
     * This method is invoked after the object is completely in constructed
     * state. Application developers may override this method to customize the
     * node.
     */
    protected abstract void customizeBusinessObjectNodeInstance();

    /**
     * This method is invoked after the object is instantiated by a Creator
     */
    protected abstract void postConstructBusinessObjectNodeInstance();

    /**
     * This method is invoked before the object starts destructing
     */
    protected abstract void preDestructBusinessObjectNodeInstance();

    /**
     * This method is allows the node to influence its own delete operation
     * 
     * @return boolean : true if the delete operation should be continued
     */
    protected abstract boolean preDeleteBusinessObjectNodeInstance();

    protected abstract Status validateBusinessObjectNodeInstance();

    /*
     * Collects the status of the base element, the proxy structure and the
     * node specific validation.
     */
    @Override
    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();
        // add model error message like 'required property is not set'
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        // validate the dependent proxy structure, if any
        IMFWElement proxyStructure = this.getProxyStructure();
        if (proxyStructure != null) {
            status.addStatus(proxyStructure.validate(progressMonitor));
        }
        // Node specific validation
        Status specificStatus = null;
        // A RuntimeException thrown by subclass validation does not stop validation. It becomes an
        // error message on this element and is logged, and the base and proxy results collected so
        // far are kept.
        try {
            specificStatus = validateBusinessObjectNodeInstance();
        } catch (RuntimeException re) {
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(
                    Messages.getString("validation.for.element.0.failed"), _desc), this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ",
                    re);
        }
        // Subclass validation may return null, which adds nothing.
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    @Override
    public Status canDeleteElement() {
        return null;
    }

    @Override
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    // You can rely on subTreeElements iff you're sure that subTreeElements is relevant to this context
    @Override
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        BusinessObject parent = (BusinessObject) getBusinessObject();
        if (parent != null) {
            status = parent.internalCanRemoveFromAllNodes(this, false, subTreeElements);
            return status;
        }
        return status;
    }

    @Override
    public Status removeFromParent() {
        Status status = null;
        BusinessObject parent = (BusinessObject) getBusinessObject();
        if (parent != null) {
            status = parent.internalRemoveFromAllNodes(this, false);
            if (status == null) {
                status = new Status();
            }
        }
        return status;
    }

    @Override
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();
        // Associations that target this node must allow losing their target; the check skips the
        // read-only test.
        Iterator associationIterator = getReferringAssociations().iterator();
        while (associationIterator.hasNext()) {
            Association referrer = (Association) associationIterator.next();
            // this association is single value subsetted to internal targetBy
            if (!subTreeElements.contains(referrer) && referrer != null) {
                if (status.addStatus(referrer.internalCanRemoveTarget(true, null)).hasErrors()) {
                    return status;
                }
            }
        }
        // MainInterface is in relation as the list of BONodes, and if this is
        // positive, we should not be able to delete the interface anymore
        Interface referrer = (Interface) getMainInterface();
        if (!subTreeElements.contains(referrer) && referrer != null) {
            if (status.addStatus(referrer.internalCanRemoveBusinessObjectNode(true, null))
                    .hasErrors()) {
                return status;
            }
        }
        Structure mainStructureReferrer = (Structure) getMainStructure();
        // Structure is in relation as the list of BONodes, and if this is
        // positive, we should not be able to delete the structure anymore
        if (!subTreeElements.contains(mainStructureReferrer) && mainStructureReferrer != null) {
            if (status.addStatus(
                    mainStructureReferrer.internalCanRemoveFromBusinessObjectNodes(this, true, null))
                    .hasErrors()) {
                return status;
            }
        }
        /*
         * Relationwise checks (iterated) for subelements (for delete)
         */
        Iterator associationsIterator = getAssociations().iterator();
        while (associationsIterator.hasNext()) {
            Association element = (Association) associationsIterator.next();
            if (element != null) {
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        /*
         * Relationwise checks (iterated) for subelements (for delete)
         */
        Iterator configurationIterator = getConfigurations().iterator();
        while (configurationIterator.hasNext()) {
            Configuration element = (Configuration) configurationIterator.next();
            if (element != null) {
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        /*
         * Check for the proxy structure subelement (for delete)
         */
        Proxy element = (Proxy) getProxyStructure();
        if (element != null) {
            if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                return status;
            }
        }
        return status;
    }

    @SuppressWarnings("squid:S3516")
    @Override
    public Status deleteCascaded() {
        // Event chaining is started before anything else, and the finally block always finishes
        // it, so every early error return and the rethrown RuntimeException still close the chain.
        Status status = new Status();
        boolean handlePropagatedDeleteEvent = false;
        try {
            startModelEventChaining();
            // Veto check: the base element and then the node-specific hook must both agree. On
            // refusal an error status is returned before any event is sent or any child is
            // touched.
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(
                        Messages.getString(
                                "the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                        getFullyQualifiedName()),
                        this);
                return status;
            }
            // The same event code is sent twice: here with the flag false before children are
            // removed, and again with true after the DAO delete and reference cleanup. Listeners
            // can tell the two phases apart by the flag.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this,
                    handlePropagatedDeleteEvent));
            // Deleting subelements in the relation
            Iterator iterator = getAssociations().iterator();
            while (iterator.hasNext()) {
                Association childElement = (Association) iterator.next();
                if (status.addStatus(internalRemoveFromAssociations(childElement, false))
                        .hasErrors()) {
                    return status;
                }
            }
            // Deleting subelements in the relation
            Iterator configurationIterator = getConfigurations().iterator();
            while (configurationIterator.hasNext()) {
                Configuration childConfiguration = (Configuration) configurationIterator.next();
                if (status.addStatus(internalRemoveFromConfigurations(childConfiguration, false))
                        .hasErrors()) {
                    return status;
                }
            }
            // internalRemoveProxyStructure sets the relation to null, which deletes the current
            // proxy instance. When there is no proxy the call returns without changes.
            if (status.addStatus(internalRemoveProxyStructure(false)).hasErrors()) {
                return status;
            }
            // A RuntimeException from the DAO is recorded in the status, logged and rethrown, so
            // the reference cleanup below is skipped. A checked exception is recorded and logged
            // only, and the cleanup still runs.
            try {
                // this is the actual delete of a business object node
                this.dao.delete();
            } catch (RuntimeException e) {
                status.addErrorMessage(
                        MessageFormat.format(Messages.getString("could.not.delete.element.0"),
                                getFullyQualifiedName() + " - "
                                        + (e.getMessage() != null ? e.getMessage()
                                                : e.toString())),
                        this);
                logger.logThrowable("Error:", e);
                throw e;
            } catch (Exception e) {
                status.addErrorMessage(
                        MessageFormat.format(Messages.getString("could.not.delete.element.0"),
                                getFullyQualifiedName() + " - "
                                        + (e.getMessage() != null ? e.getMessage()
                                                : e.toString())),
                        this);
                logger.logThrowable("Error:", e);
            }
            // Removing possible references

            // Iteratively look for referencers
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();

                // Each branch casts the referencer to the type that owns that relation descriptor.
                // The cast assumes the model keeps each descriptor bound to that one element type.
                if (relationDescriptor.equals(
                        BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(
                        BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    BONodeProxy referrer = (BONodeProxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(
                        ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(
                        ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(
                        PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    PropertyContainer referrer = (PropertyContainer) referencerElement;
                    if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor
                        .equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    Proxy referrer = (Proxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(
                        AssociationDescriptor.TARGET_BY_TARGET)) {
                    Association referrer = (Association) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(
                        BusinessObjectDescriptor.ROOT_NODE_BY_ROOT_NODE)) {
                    BusinessObject referrer = (BusinessObject) referencerElement;
                    if (status.addStatus(referrer.internalRemoveRootNode(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(
                        InterfaceDescriptor.BUSINESS_OBJECT_NODE_BY_MAIN_INTERFACE)) {
                    Interface referrer = (Interface) referencerElement;
                    if (status.addStatus(referrer.internalRemoveBusinessObjectNode(true))
                            .hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(
                        StructureDescriptor.BUSINESS_OBJECT_NODES_BY_MAIN_STRUCTURE)) {
                    Structure referrer = (Structure) referencerElement;

                    if (status.addStatus(referrer.internalRemoveFromBusinessObjectNodes(this, true))
                            .hasErrors()) {
                        return status;
                    }
                }
            }
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED,
                    this, true));
            return status;
        } finally {
            finishModelEventChaining();
        }
    }

    @Override
    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;
        AbstractElement parent = (AbstractElement) getBusinessObject();
        if (parent != null) {
            parent.addUpdatingEvent(event);
            parents++;
        }
        if (parents > 1) {
            logger.logError(MessageFormat.format(
                    Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),
                    this));
            AbstractElement parent1 = (AbstractElement) getBusinessObject();
            if (parent1 != null) {
                logger.logError(parent1.toString());
            }
        }
    }

    /**
     * Casts the inherited DAO. The constructors take an IBusinessObjectNodeDAO, so this holds for
     * instances built through them.
     */
    private IBusinessObjectNodeDAO getTypedDAO() {
        return (IBusinessObjectNodeDAO) this.dao;
    }

    /**
     * Default constructor
     */
    public AbstractBusinessObjectNodeDefaultLogic() {
    }

    /*******************************************************************************
     * Uses initial DAO, allows subtypes to pass in a different DAO
     ******************************************************************************/
    protected AbstractBusinessObjectNodeDefaultLogic(IModel model, IBusinessObjectNodeDAO dao) {
        // The creation event is sent right after the base constructor has attached the DAO, so
        // listeners can already read the node through it.
        super(model, dao);
        this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /*******************************************************************************
     * To be called by system during a nested creation Uses initial DAO, allows
     * subtypes to pass in a different DAO
     *
     * @param eventChain
     ******************************************************************************/
    protected AbstractBusinessObjectNodeDefaultLogic(IModel model, IBusinessObjectNodeDAO dao,
            IModelEventChain eventChain) {
        // Same as the two-argument constructor, but the creation event joins the given chain so it
        // is delivered together with the nested creation.
        super(model, dao, eventChain);
        this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),
                eventChain);
    }

    /*******************************************************************************
     * Returns <<Relation>> Business Object
     *
     * @return the owning business object
     *
     ******************************************************************************/
    public IBusinessObject getBusinessObject() {
        IBusinessObject result = ((IBusinessObjectNodeDAO) this.dao).getBusinessObject();
        return result;
    }

    /*******************************************************************************
     * Returns <<Relation>> Main Interface
     *
     * @return the main interface
     *
     ******************************************************************************/
    public IInterface getMainInterface() {
        IInterface result = ((IBusinessObjectNodeDAO) this.dao).getMainInterface();
        return result;
    }

    /******************************************************************************* 
     * Checks whether the element may be passed to
     * <code>setMainInterface</code>.<br/>
     * Logic can influence the behavior by overriding this method.
     *
     * @param mainInterface the interface to be set
     * @return null if element can be set, else a <code>Status</code> containing errors.
     *
     ******************************************************************************/
    public Status canSetMainInterface(IInterface mainInterface) {
        Status status = null;
        return status;
    }

    /*******************************************************************************
     * Sets <<Relation>> Main Interface
     *
     * @param mainInterface
     *            the interface to be set
     ******************************************************************************/
    public void setMainInterface(IInterface mainInterface) {
        internalSetMainInterface(mainInterface, false);
    }

    /*******************************************************************************
     * Sets <<Relation>> Main Interface, optionally skipping the read-only check
     *
     * @param mainInterface
     *            the interface to be set
     ******************************************************************************/
    public void internalSetMainInterface(IInterface mainInterface, boolean skipReadonlyCheck) {
        // The read-only check runs before the no-change test, so even a call that would change
        // nothing throws on a read-only model unless skipReadonlyCheck is true.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Quit silently on no effect call
        if (mainInterface == null && getMainInterface() == null) {
            return;
        }
        if (mainInterface != null && mainInterface.equals(getMainInterface())) {
            return;
        }
        ((IBusinessObjectNodeDAO) this.dao).setMainInterface(mainInterface);
        // touch model only if it is allowed to notify events
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        if (!skipNotification) {
            ModelEvent event = null;
            // remove
            if (mainInterface == null) {
                // The event carries the new value, so on removal the related element passed is
                // null.
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this,
                        mainInterface, BusinessObjectNodeDescriptor.MAIN_INTERFACE_BY_MAIN_INTERFACE);
            } else {
                // add
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this,
                        mainInterface, BusinessObjectNodeDescriptor.MAIN_INTERFACE_BY_MAIN_INTERFACE);

            }
            notifyModelEvent(event);
            touch(event);
        }
    }

    /*******************************************************************************
     * Defaulted version of internalCanRemoveMainInterface
     *
     * @return null if the relation can be removed, else a status containing errors
     ******************************************************************************/
    public Status canRemoveMainInterface() {
        return internalCanRemoveMainInterface(false, null);
    }

    /*******************************************************************************
     * Checks whether the reference to <<Relation>> Main Interface can be removed
     *
     * @return null if the relation can be removed, else a status containing errors
     ******************************************************************************/
    public Status internalCanRemoveMainInterface(boolean skipReadonlyCheck,
            Collection<IMFWElement> subTreeElements) {
        // Returns null when removal is allowed. On a read-only model the message reads the current
        // interface's name, if a main interface is set.
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
            Status result = new Status();
            result.addErrorMessage(
                    MessageFormat.format(
                            Messages.getString(
                                    "can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                            getMainInterface() != null ? getMainInterface()
                                    .getFullyQualifiedName() : null,
                            "MainInterface",
                            getFullyQualifiedName()),
                    this);
            return result;
        }
        Status status = null;
        return status;
    }

    /*******************************************************************************
     * Defaulted version of removeMainInterface
     *
     ******************************************************************************/
    public Status removeMainInterface() {
        return internalRemoveMainInterface(false);
    }

    /*******************************************************************************
     * Remove mandatory reference to <<Relation>> Main Interface
     *
     ******************************************************************************/
    public Status internalRemoveMainInterface(boolean skipReadonlyCheck) {
        // Always returns null on success; failures are thrown as ModelNotWritableException.
        Status result = null;
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Removal is done as setting null, reusing the no-change test and the event logic of the
        // setter.
        internalSetMainInterface(null, skipReadonlyCheck);
        return result;
    }

    /*******************************************************************************
     * Returns <<Relation>> Main Structure
     *
     * @return the main structure
     *
     ******************************************************************************/
    public IStructure getMainStructure() {
        IStructure result = ((IBusinessObjectNodeDAO) this.dao).getMainStructure();
        return result;
    }

    /******************************************************************************* 
     * Checks whether the element may be passed to
     * <code>setMainStructure</code>.<br/>
     * Logic can influence the behavior by overriding this method.
     *
     * @param mainStructure the structure to be set
     * @return null if element can be set, else a <code>Status</code> containing errors.
     *
     ******************************************************************************/
    public Status canSetMainStructure(IStructure mainStructure) {
        Status status = null;
        return status;
    }

    /*******************************************************************************
     * Sets <<Relation>> Main Structure
     *
     * @param mainStructure
     *            the structure to be set
     ******************************************************************************/
    public void setMainStructure(IStructure mainStructure) {
        internalSetMainStructure(mainStructure, false);
    }

    /*******************************************************************************
     * Sets <<Relation>> Main Structure, optionally skipping the read-only check
     *
     * @param mainStructure
     *            the structure to be set
     ******************************************************************************/
    public void internalSetMainStructure(IStructure mainStructure, boolean skipReadonlyCheck) {
        // Same rules as internalSetMainInterface: the read-only check comes before the no-change
        // test, and events are skipped only when the check is skipped on a read-only model.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Quit silently on no effect call
        if (mainStructure == null && getMainStructure() == null) {
            return;
        }
        if (mainStructure != null && mainStructure.equals(getMainStructure())) {
            return;
        }
        ((IBusinessObjectNodeDAO) this.dao).setMainStructure(mainStructure);
        // touch model only if it is allowed to notify events
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        if (!skipNotification) {
            ModelEvent event = null;
            // remove
            if (mainStructure == null) {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this,
                        mainStructure, BusinessObjectNodeDescriptor.MAIN_STRUCTURE_BY_MAIN_STRUCTURE);
            } else {
                // add
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this,
                        mainStructure, BusinessObjectNodeDescriptor.MAIN_STRUCTURE_BY_MAIN_STRUCTURE);

            }
            notifyModelEvent(event);
            touch(event);
        }
    }

    /*******************************************************************************
     * Defaulted version of internalCanRemoveMainStructure
     *
     * @return null if the relation can be removed, else a status containing errors
     ******************************************************************************/
    public Status canRemoveMainStructure() {
        return internalCanRemoveMainStructure(false, null);
    }

    /*******************************************************************************
     * Checks whether the reference to <<Relation>> Main Structure can be removed
     *
     * @return null if the relation can be removed, else a status containing errors
     ******************************************************************************/
    public Status internalCanRemoveMainStructure(boolean skipReadonlyCheck,
            Collection<IMFWElement> subTreeElements) {
        // Returns null when removal is allowed. The read-only message reads the current
        // structure's name, if one is set.
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
            Status result = new Status();
            result.addErrorMessage(
                    MessageFormat.format(
                            Messages.getString(
                                    "can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                            getMainStructure() != null ? getMainStructure()
                                    .getFullyQualifiedName() : null,
                            "MainStructure",
                            getFullyQualifiedName()),
                    this);
            return result;
        }
        Status status = null;
        return status;
    }

    /*******************************************************************************
     * Defaulted version of removeMainStructure
     *
     ******************************************************************************/
    public Status removeMainStructure() {
        return internalRemoveMainStructure(false);
    }

    /*******************************************************************************
     * Remove mandatory reference to <<Relation>> Main Structure
     *
     ******************************************************************************/
    public Status internalRemoveMainStructure(boolean skipReadonlyCheck) {
        Status result = null;
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Removal is done as setting null; the result is always null.
        internalSetMainStructure(null, skipReadonlyCheck);
        return result;
    }

    /*******************************************************************************
     * Returns <<Relation>> Proxy Structure
     *
     * @return the proxy structure
     *
     ******************************************************************************/
    public IProxy getProxyStructure() {
        IProxy result = ((IBusinessObjectNodeDAO) this.dao).getProxyStructure();
        return result;
    }

    /******************************************************************************* 
     * Checks whether the element may be passed to
     * <code>setProxyStructure</code>.<br/>
     * Logic can influence the behavior by overriding this method.
     *
     * @param proxyStructure the proxy to be set
     * @return null if element can be set, else a <code>Status</code> containing errors.
     *
     ******************************************************************************/
    public Status canSetProxyStructure(IProxy proxyStructure) {
        Status status = null;
        return status;
    }

    /*******************************************************************************
     * Sets <<Relation>> Proxy Structure
     *
     * @param proxyStructure
     *            the proxy to be set
     ******************************************************************************/
    public void setProxyStructure(IProxy proxyStructure) {
        internalSetProxyStructure(proxyStructure, false);
    }

    /*******************************************************************************
     * Sets <<Relation>> Proxy Structure, optionally skipping the read-only check.
     * Setting null deletes the current proxy structure.
     *
     * @param proxyStructure
     *            the proxy to be set
     ******************************************************************************/
    public void internalSetProxyStructure(IProxy proxyStructure, boolean skipReadonlyCheck) {
        // Unlike the other relations, this one owns its target. Replacing a proxy with another
        // does not delete the old one; only setting null does.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Quit silently on no effect call
        if (proxyStructure == null && getProxyStructure() == null) {
            return;
        }
        if (proxyStructure != null && proxyStructure.equals(getProxyStructure())) {
            return;
        }
        // The old proxy is deleted before the DAO relation is cleared, while the node still points
        // at it.
        if (proxyStructure == null && getProxyStructure() != null) {
            AbstractElement element = (AbstractElement) getProxyStructure();
            element.deleteInstance();
        }
        ((IBusinessObjectNodeDAO) this.dao).setProxyStructure(proxyStructure);
        // touch model only if it is allowed to notify events
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        if (!skipNotification) {
            ModelEvent event = null;
            // remove
            if (proxyStructure == null) {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this,
                        proxyStructure,
                        BusinessObjectNodeDescriptor.PROXY_STRUCTURE_BY_PROXY_STRUCTURE);
            } else {
                // add
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this,
                        proxyStructure,
                        BusinessObjectNodeDescriptor.PROXY_STRUCTURE_BY_PROXY_STRUCTURE);

            }
            notifyModelEvent(event);
            touch(event);
        }
    }

    /*******************************************************************************
     * Defaulted version of internalCanRemoveProxyStructure
     *
     * @return status of the check
     ******************************************************************************/
    public Status canRemoveProxyStructure() {
        return internalCanRemoveProxyStructure(false, null);
    }

    /*******************************************************************************
     * Checks whether the <<Relation>> Proxy Structure can be removed and deleted
     *
     * @return status of the check
     ******************************************************************************/
    public Status internalCanRemoveProxyStructure(boolean skipReadonlyCheck,
            Collection<IMFWElement> subTreeElements) {
        // The read-only message and the checks below both use the current proxy; without one there
        // is nothing to delete, so the status is returned empty.
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
            Status result = new Status();
            result.addErrorMessage(
                    MessageFormat.format(
                            Messages.getString(
                                    "can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                            getProxyStructure() != null ? getProxyStructure()
                                    .getFullyQualifiedName() : null,
                            "ProxyStructure",
                            getFullyQualifiedName()),
                    this);
            return result;
        }
        // A status object is always returned once the read-only check passes, possibly empty. The
        // proxy must allow deletion of itself first, then cascaded deletion.
        Status status = null;
        status = new Status();
        AbstractElement elementToDelete = (AbstractElement) getProxyStructure();
        if (elementToDelete == null) {
            return status;
        }
        if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
            return status;
        }
        // Validate if deletion is allowed in context of other elements delete request
        if (subTreeElements == null) {
            subTreeElements = elementToDelete.getSubTreeElements();
        }
        if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
            return status;
        }
        return status;
    }

    /*******************************************************************************
     * Defaulted version of removeProxyStructure
     *
     ******************************************************************************/
    public Status removeProxyStructure() {
        return internalRemoveProxyStructure(false);
    }

    /*******************************************************************************
     * Remove reference to <<Relation>> Proxy Structure
     *
     ******************************************************************************/
    public Status internalRemoveProxyStructure(boolean skipReadonlyCheck) {
        Status result = null;
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Setting null deletes the current proxy instance; the result is always null.
        internalSetProxyStructure(null, skipReadonlyCheck);
        return result;
    }

    /*******************************************************************************
     * Checks whether a new BONodeEntityProxy can be created and set as <<Relation>> ProxyStructure
     *
     ******************************************************************************/
    public Status canSetNewBONodeEntityProxyAsProxyStructure() {
        // Returns null when creation is allowed. It is refused on a read-only model and when a
        // proxy structure is already set, since the relation holds at most one.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages
                            .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                            "BONodeEntityProxy",
                            "ProxyStructure",
                            getFullyQualifiedName()),
                    this);
            return status;
        }
        if (getProxyStructure() != null) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(
                            Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"),
                            "BONodeEntityProxy",
                            "ProxyStructure",
                            getFullyQualifiedName()),
                    this);
            return status;
        }
        return null;
    }

    /*******************************************************************************
     * Creates a new BONodeEntityProxy and sets it as <<Relation>> ProxyStructure
     *
     ******************************************************************************/
    public IBONodeEntityProxy setNewBONodeEntityProxyAsProxyStructure() {
        // Throws on a read-only model, but an existing proxy gives null instead of an error;
        // callers wanting a message should call canSetNewBONodeEntityProxyAsProxyStructure first.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // perform can test again for internal and cascaded calls
        if (getProxyStructure() != null) {
            return null;
        }
        // The new proxy is linked to the node before customizeNewInstance runs, so customization
        // can reach its owner. The creation event is sent inside createBONodeEntityProxy, before
        // the link event.
        BONodeEntityProxy element = this.createBONodeEntityProxy();
        internalSetProxyStructure(element, false);
        element.customizeNewInstance();
        return element;
    }

    /*******************************************************************************
     * Checks whether a new BONodeProxy can be created and set as <<Relation>> ProxyStructure
     *
     ******************************************************************************/
    public Status canSetNewBONodeProxyAsProxyStructure() {
        // Same rules as for BONodeEntityProxy: refused when read-only or when a proxy already
        // exists.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages
                            .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                            "BONodeProxy",
                            "ProxyStructure",
                            getFullyQualifiedName()),
                    this);
            return status;
        }
        if (getProxyStructure() != null) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(
                            Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"),
                            "BONodeProxy",
                            "ProxyStructure",
                            getFullyQualifiedName()),
                    this);
            return status;
        }
        return null;
    }

    /*******************************************************************************
     * Creates a new BONodeProxy and sets it as <<Relation>> ProxyStructure
     *
     ******************************************************************************/
    public IBONodeProxy setNewBONodeProxyAsProxyStructure() {
        // Returns null when a proxy already exists, without creating anything.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // perform can test again for internal and cascaded calls
        if (getProxyStructure() != null) {
            return null;
        }
        // Created, linked, then customized, in the same order as the other proxy factories.
        BONodeProxy element = this.createBONodeProxy();
        internalSetProxyStructure(element, false);
        element.customizeNewInstance();
        return element;
    }

    /*******************************************************************************
     * Checks whether a new CAFBONodeAssociation can be created and added to <<Relation>> Associations
     *
     ******************************************************************************/
    public Status canAddNewCAFBONodeAssociationToAssociations() {
        // Associations form a list, so only the read-only state can block adding one.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages
                            .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                            "CAFBONodeAssociation",
                            "Associations",
                            getFullyQualifiedName()),
                    this);
            return status;
        }
        return null;
    }

    /*******************************************************************************
     * Creates a new CAFBONodeAssociation and adds it to <<Relation>> Associations
     *
     ******************************************************************************/
    public ICAFBONodeAssociation addNewCAFBONodeAssociationToAssociations() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // The element is added to the list before customizeNewInstance runs, so customization sees
        // it attached.
        CAFBONodeAssociation element = this.createCAFBONodeAssociation();
        addToAssociations(element);
        element.customizeNewInstance();
        return element;
    }

    /*******************************************************************************
     * Checks whether a new Proxy can be created and set as <<Relation>> ProxyStructure
     *
     ******************************************************************************/
    public Status canSetNewProxyAsProxyStructure() {
        // Same rules as the other proxy kinds: read-only or an existing proxy blocks creation.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages
                            .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                            "Proxy",
                            "ProxyStructure",
                            getFullyQualifiedName()),
                    this);
            return status;
        }
        if (getProxyStructure() != null) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(
                            Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"),
                            "Proxy",
                            "ProxyStructure",
                            getFullyQualifiedName()),
                    this);
            return status;
        }
        return null;
    }

    /*******************************************************************************
     * Creates a new Proxy and sets it as <<Relation>> ProxyStructure
     *
     ******************************************************************************/
    public IProxy setNewProxyAsProxyStructure() {
        // Returns null when a proxy already exists, without creating anything.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // perform can test again for internal and cascaded calls
        if (getProxyStructure() != null) {
            return null;
        }
        Proxy element = this.createProxy();
        internalSetProxyStructure(element, false);
        element.customizeNewInstance();
        return element;
    }

    /**
     * Each create helper checks read-only state itself, creates the element through the typed DAO
     * and sends its creation event before returning. The new element is not linked to any relation
     * here; callers do that.
     */
    private BONodeEntityProxy createBONodeEntityProxy() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        BONodeEntityProxy element = (BONodeEntityProxy) getTypedDAO()
                .createBONodeEntityProxy();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    private BONodeProxy createBONodeProxy() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        BONodeProxy element = (BONodeProxy) getTypedDAO().createBONodeProxy();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    private CAFBONodeAssociation createCAFBONodeAssociation() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        CAFBONodeAssociation element = (CAFBONodeAssociation) getTypedDAO()
                .createCAFBONodeAssociation();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    private Configuration createConfiguration() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Configuration element = (Configuration) getTypedDAO()
                .createConfiguration();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    private Proxy createProxy() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Proxy element = (Proxy) getTypedDAO().createProxy();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
}
