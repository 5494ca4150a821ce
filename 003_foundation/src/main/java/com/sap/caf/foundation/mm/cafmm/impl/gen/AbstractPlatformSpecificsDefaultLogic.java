/*
 * Implements the shared behaviour of a platform-specifics element, whose data lives in a DAO from
 * which its GUID and its possible parents (a mapping rule, a service or an operation) are read.
 * Lifecycle steps and validation run the base Element step first and then an abstract hook that a
 * subclass fills in. Removal, cascaded deletion and update propagation all look up which of the
 * three parents is present and work on its associations, configurations and referencers. Deletion
 * runs inside one model event chain, opened at its start and closed in a finally block.
 */
package com.sap.caf.foundation.mm.cafmm.impl.gen;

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
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.CAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.CustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO;
import com.sap.caf.foundation.mm.cafmm.meta.PlatformSpecificsDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.Element;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * 
 *         Container for the configurations and associations of platform
 *         specifics. An instance is enclosed by a CustomCodedMappingRule, a
 *         CompositeServiceInterface or a CAFOperation.
 *         
 */
public abstract class AbstractPlatformSpecificsDefaultLogic extends Element
        implements
            IPlatformSpecifics,
            IDAOAttachable {

    /**
     * Shared by all subclasses; used here to record validation failures, delete failures and an
     * element found under more than one parent.
     */
    protected final static CAFLogger logger = CAFLogger
            .createLogger(AbstractPlatformSpecificsDefaultLogic.class);

    public IMFWElementDescriptor getDescriptor() {
        return PlatformSpecificsDescriptor.getInstance();
    }

    /**
     * The identity is whatever the attached DAO reports, so it is only meaningful once a DAO is
     * set through one of the protected constructors.
     */
    public Object getGUID() {
        return dao.getGUID();
    }

    /**
     * Base customization runs before the subclass hook, so the hook sees an element the base class
     * has already prepared.
     */
    public void customizeNewInstance() {
        super.customizeNewInstance();
        this.customizePlatformSpecificsInstance();
    }

    /**
     * Same order as customization: base post-construction first, then the subclass hook.
     */
    protected void postConstructInstance() {
        super.postConstructInstance();
        this.postConstructPlatformSpecificsInstance();
    }

    /**
     * The base pre-destruction step runs before the subclass hook, matching the order of the other
     * lifecycle wrappers.
     */
    protected void preDestructInstance() {
        super.preDestructInstance();
        this.preDestructPlatformSpecificsInstance();
    }

    /**
     * Short-circuits: the subclass hook is only consulted when the base check allows deletion. A
     * false result makes deleteCascaded stop with an error before anything is removed.
     */
    protected boolean preDeleteInstance() {
        boolean result = false;
        result = super.preDeleteInstance();
        if (result) {
            result = this.preDeletePlatformSpecificsInstance();
        }
        return result;
    }

    /**
     * The abstract hooks below are each called by exactly one wrapper in this class, after the
     * matching base step has run.
     */
    protected abstract void customizePlatformSpecificsInstance();

    protected abstract void postConstructPlatformSpecificsInstance();

    protected abstract void preDestructPlatformSpecificsInstance();

    protected abstract boolean preDeletePlatformSpecificsInstance();

    protected abstract Status validatePlatformSpecificsInstance();

    /**
     * Merges the base validation with the subclass result. The monitor is advanced by one unit
     * after the base check and is used unconditionally, so it must not be null.
     */
    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        Status specificStatus = null;
        try {
            specificStatus = this.validatePlatformSpecificsInstance();
        } catch (RuntimeException re) {
            specificStatus = new Status();
            String description = this.getDetailedDescription();
            specificStatus
                    .addErrorMessage(
                            MessageFormat
                                    .format(Messages
                                            .getString("validation.for.element.0.failed"), //$NON-NLS-1$
                                    new Object[]{description}), this);
            logger.logThrowable("Error occured while validating model element "
                    + description + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // The subclass hook may return null, meaning it has nothing to add.
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    public Status canDeleteElement() {
        return null;
    }

    public Status canRemoveFromParent() {
        // Same check with no subtree, i.e. without treating any other element as already being
        // removed.
        return this.canRemoveFromParent(null);
    }

    /**
     * Asks the parents in a fixed order (mapping rule, then service, then operation); the first
     * one present decides and its status is returned unchanged. Returns null when none of the
     * three encloses this element.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;

        CustomCodedMappingRule rule = (CustomCodedMappingRule) this
                .getEnclosingCustomCodedMappingRule();
        if (rule != null) {
            status = rule.internalCanRemoveMethodImplementation(false, subTreeElements);
            return status;
        }
        CompositeServiceInterface service = (CompositeServiceInterface) this
                .getEnclosingService();
        if (service != null) {
            status = service.internalCanRemoveFromCustomCodes(this, false, subTreeElements);
            return status;
        }
        CAFOperation operation = (CAFOperation) this.getOperation();
        if (operation != null) {
            status = operation.internalCanRemoveCustomCode(false, subTreeElements);
            return status;
        }

        return status;
    }

    /**
     * Unlike canRemoveFromParent, this does not stop at the first parent found: each parent
     * present is asked in turn and a later answer replaces an earlier one. A null answer becomes
     * an empty Status, so the result is null only when no parent exists.
     */
    public Status removeFromParent() {
        Status status = null;
        CustomCodedMappingRule rule = (CustomCodedMappingRule) this
                .getEnclosingCustomCodedMappingRule();
        if (rule != null) {
            status = rule.internalRemoveMethodImplementation(false);
            if (status == null) {
                status = new Status();
            }
        }
        CompositeServiceInterface service = (CompositeServiceInterface) this
                .getEnclosingService();
        if (service != null) {
            status = service.internalRemoveFromCustomCodes(this, false);
            if (status == null) {
                status = new Status();
            }
        }
        CAFOperation operation = (CAFOperation) this.getOperation();
        if (operation != null) {
            status = operation.internalRemoveCustomCode(false);
            if (status == null) {
                status = new Status();
            }
        }
        return status;
    }

    /**
     * Checks three groups in order: associations pointing at this element, its own associations,
     * then its configurations. Statuses accumulate and the method returns at the first group
     * member whose check adds an error; null entries are skipped.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();

        Iterator referrerIterator = this.getReferringAssociations().iterator();
        while (referrerIterator.hasNext()) {
            Association referrer = (Association) referrerIterator.next();
            // Referrers inside the subtree are themselves being deleted, so they must not block
            // removal of their target. subTreeElements must be non-null whenever a referring
            // association exists.
            if (!subTreeElements.contains(referrer)) {
                if (referrer != null) {
                    if (status.addStatus(referrer.internalCanRemoveTarget(true, null))
                            .hasErrors()) {
                        return status;
                    }
                }
            }
        }
        Iterator associationIterator = this.getAssociations().iterator();
        while (associationIterator.hasNext()) {
            Association association = (Association) associationIterator.next();
            if (association != null) {
                // Owned associations and configurations are checked recursively against the same
                // subtree.
                if (status.addStatus(association.canDeleteCascaded(subTreeElements))
                        .hasErrors()) {
                    return status;
                }
            }
        }
        Iterator configurationIterator = this.getConfigurations().iterator();
        while (configurationIterator.hasNext()) {
            Configuration configuration = (Configuration) configurationIterator.next();
            if (configuration != null) {
                if (status.addStatus(configuration.canDeleteCascaded(subTreeElements))
                        .hasErrors()) {
                    return status;
                }
            }
        }

        return status;
    }

    /**
     * Deletes in this order: prerequisite check, first DELETED event, removal of associations and
     * configurations, DAO deletion, clearing of every referencer, final DELETED event. Any error
     * returns early and skips the later steps, including the final event.
     */
    public Status deleteCascaded() {
        Status status = new Status();
        try {
            // Paired with finishModelEventChaining in the finally block, so the chain is closed on
            // early returns and on exceptions as well.
            startModelEventChaining();

            if (!preDeleteInstance()) {
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages
                                                        .getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
                                                new Object[]{this
                                                        .getFullyQualifiedName()}), this);
                return status;
            }
            // This first DELETED event is sent before any child is removed; the one at the end
            // carries true instead of false.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            // remove associations
            Iterator associationIterator = this.getAssociations().iterator();
            while (associationIterator.hasNext()) {
                Association association = (Association) associationIterator.next();

                if (status.addStatus(this.internalRemoveFromAssociations(association, false))
                        .hasErrors()) {
                    return status;
                }
            }
            // remove configurations
            Iterator configurationIterator = this.getConfigurations().iterator();
            while (configurationIterator.hasNext()) {
                Configuration configuration = (Configuration) configurationIterator.next();
                if (status.addStatus(this.internalRemoveFromConfigurations(
                        configuration, false)).hasErrors()) {
                    return status;
                }
            }

            // A RuntimeException is recorded, logged and rethrown, so the caller never sees this
            // status; other exceptions are recorded and deletion continues with the referencers.
            try {
                dao.delete();
            } catch (RuntimeException e) {
                status.addErrorMessage(MessageFormat.format(Messages
                        .getString("could.not.delete.element.0"), new Object[]{this //$NON-NLS-1$
                        .getFullyQualifiedName()
                        + " - " //$NON-NLS-1$
                        + (e.getMessage() != null ? e.getMessage() : e.toString())}),
                        this);
                logger.logThrowable("Error:", e);
                throw e;
            } catch (Exception e) {
                status.addErrorMessage(MessageFormat.format(Messages
                        .getString("could.not.delete.element.0"), new Object[]{this //$NON-NLS-1$
                        .getFullyQualifiedName()
                        + " - " //$NON-NLS-1$
                        + (e.getMessage() != null ? e.getMessage() : e.toString())}),
                        this);
                logger.logThrowable("Error:", e);
            }

            // remove references to this element
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (final Iterator iterator = referencers.iterator(); iterator.hasNext();) {
                final IMFWReferencer referencer = (IMFWReferencer) iterator.next();

                final IMFWRelationDescriptor relationDescriptor = referencer
                        .getRelation();
                final IMFWElement referencerElement = referencer.getReferencer();

                // Each cast relies on the descriptor matching the referencer's type; a mismatch
                // would throw a ClassCastException out of this method after the finally block
                // closes the chain.
                if (relationDescriptor
                        .equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    final BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoNodeQName(true))
                            .hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor
                        .equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    final BONodeProxy referrer = (BONodeProxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor
                        .equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    final ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer.internalRemoveForeignKeyQName(true))
                            .hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor
                        .equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    final ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetKeyQName(true))
                            .hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor
                        .equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    final PropertyContainer referrer = (PropertyContainer) referencerElement;
                    if (status.addStatus(referrer.internalRemoveEntityQName(true))
                            .hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor
                        .equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    final Proxy referrer = (Proxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetQName(true))
                            .hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor
                        .equals(AssociationDescriptor.TARGET_BY_TARGET)) {
                    final Association referrer = (Association) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) {
                        return status;
                    }
                }
            }

            // Reached only when every earlier step finished without errors.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        } finally {
            finishModelEventChaining();
        }
        return status;

    }

    /**
     * Adds the event to every parent present, counting them. With no parent nothing happens; with
     * more than one, e.g. both a rule and an operation (parents = 2), the event still reaches both
     * and an error plus one line per parent is logged.
     */
    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;
        AbstractElement rule = (AbstractElement) this
                .getEnclosingCustomCodedMappingRule();
        if (rule != null) {
            rule.addUpdatingEvent(event);
            parents++;
        }
        AbstractElement service = (AbstractElement) this.getEnclosingService();
        if (service != null) {
            service.addUpdatingEvent(event);
            parents++;
        }
        AbstractElement operation = (AbstractElement) this.getOperation();
        if (operation != null) {
            operation.addUpdatingEvent(event);
            parents++;
        }
        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages
                    .getString("more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
                    new Object[]{this}));
            // The parents are fetched again only to write them to the log, one error line each.
            AbstractElement ruleForLog = (AbstractElement) this
                    .getEnclosingCustomCodedMappingRule();
            if (ruleForLog != null) {
                logger.logError(ruleForLog.toString());
            }
            AbstractElement serviceForLog = (AbstractElement) this.getEnclosingService();
            if (serviceForLog != null) {
                logger.logError(serviceForLog.toString());
            }
            AbstractElement operationForLog = (AbstractElement) this.getOperation();
            if (operationForLog != null) {
                logger.logError(operationForLog.toString());
            }

        }
    }

    /**
     * Performs no setup and sends no CREATED event, unlike the two constructors below.
     */
    public AbstractPlatformSpecificsDefaultLogic() {
    }

    /**
     * The CREATED event is sent only after the base constructor has attached the model and DAO, so
     * listeners see a usable element.
     */
    protected AbstractPlatformSpecificsDefaultLogic(IModel model,
            IPlatformSpecificsDAO dao) {
        super(model, dao);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /**
     * Same as above, but the CREATED event is sent through the given chain instead of on its own.
     */
    protected AbstractPlatformSpecificsDefaultLogic(IModel model,
            IPlatformSpecificsDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    /**
     * The three parent getters read straight from the DAO; each may return null, and the removal
     * and event methods above rely on at most one being non-null.
     */
    public ICustomCodedMappingRule getEnclosingCustomCodedMappingRule() {
        ICustomCodedMappingRule result = ((IPlatformSpecificsDAO) dao)
                .getEnclosingCustomCodedMappingRule();
        return result;
    }

    public ICompositeServiceInterface getEnclosingService() {
        ICompositeServiceInterface result = ((IPlatformSpecificsDAO) dao)
                .getEnclosingService();
        return result;
    }

    public ICAFOperation getOperation() {
        ICAFOperation result = ((IPlatformSpecificsDAO) dao).getOperation();
        return result;
    }

    /**
     * Narrows the inherited dao field to the DAO interface this element needs; the protected
     * constructors guarantee its type.
     */
    private IPlatformSpecificsDAO getTypedDAO() {
        return (IPlatformSpecificsDAO) this.dao;
    }

    /**
     * The read-only check comes first, so a read-only model gets an exception and the DAO creates
     * nothing; on success a CREATED event is sent for the new association.
     */
    private CAFBONodeAssociation createCAFBONodeAssociation() {
        CAFBONodeAssociation element = null;
        if (this.getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        element = (CAFBONodeAssociation) this.getTypedDAO().createCAFBONodeAssociation();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    /**
     * Same guard and event pattern as createCAFBONodeAssociation, applied to a Configuration.
     */
    private Configuration createConfiguration() {
        Configuration element = null;
        if (this.getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        element = (Configuration) this.getTypedDAO().createConfiguration();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

}
