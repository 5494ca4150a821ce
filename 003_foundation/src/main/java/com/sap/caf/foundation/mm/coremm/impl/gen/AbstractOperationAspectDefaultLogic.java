package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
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
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationAspect;
import com.sap.caf.foundation.mm.coremm.impl.Aspect;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IOperationAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.Operation;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.OperationAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Default logic of {@link com.sap.caf.foundation.mm.coremm.IOperationAspect}
 */
public abstract class AbstractOperationAspectDefaultLogic extends Aspect implements IOperationAspect, IDAOAttachable {

    /**
     * Internal logger instance.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractOperationAspectDefaultLogic.class);

    @Override
    public IMFWElementDescriptor getDescriptor() {
        return OperationAspectDescriptor.getInstance();
    }

    @Override
    public Object getGUID() {
        return dao.getGUID();
    }

    /**
     * The inherited customization runs first, so the subclass hook sees a fully customized base
     * element.
     */
    @Override
    public void customizeNewInstance() {
        super.customizeNewInstance();

        customizeOperationAspectInstance();
    }

    @Override
    protected void postConstructInstance() {
        super.postConstructInstance();

        postConstructOperationAspectInstance();
    }

    @Override
    protected void preDestructInstance() {
        // The base teardown runs before the subclass hook. The hook must therefore not rely on
        // state the base has already released.
        super.preDestructInstance();

        preDestructOperationAspectInstance();
    }

    @Override
    protected boolean preDeleteInstance() {
        // The subclass hook runs only when the inherited pre-delete check passes. If the inherited
        // check vetoes, the subclass is never asked.
        if (super.preDeleteInstance()) {

            return preDeleteOperationAspectInstance();
        } else {
            return false;
        }
    }


    /**
     * Called as last instruction of {@link #customizeNewInstance()}.
     */
    protected abstract void customizeOperationAspectInstance();

    /**
     * <p>
     * Called after the creation and customization of an instance of this model element.
     * </p>
     */
    protected abstract void postConstructOperationAspectInstance();

    /**
     * This method is called on deleting a model element, before the operations on {@link IDAO} are called that
     * will remove the model element from the memory (process context).
     * Operations in this method should not lead to throwing exceptions about not allowed operations on this
     * or sub-elements (that are already destructed).
     */
    protected abstract void preDestructOperationAspectInstance();

    /**
     * <p>
     * This method is called before the element is deleted, i.e. removed from the memory (process context) or the persistence layer.
     * </p>
     * <p>
     * The operation/element cannot be deleted if this method returns false.
     * To implement a specific method of validating whether the deletion of the element is allowed, override this method.
     * </p>
     */
    protected abstract boolean preDeleteOperationAspectInstance();

    /**
     * <p>
     * Validates the element(s) and produces a status that corresponds to the validation result.
     * </p>
     * <p>
     * This method is used by {@link #validate(IProgressMonitor)}.
     * </p>
     */
    protected abstract Status validateOperationAspectInstance();

    /**
     * Combines the inherited validation with this type's own check. The monitor gets one unit of
     * work, after the inherited part only.
     */
    @Override
    public Status validate(final IProgressMonitor progressMonitor) {

        final Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);

        Status specificStatus = null;

        // A RuntimeException from the subclass check does not propagate. It becomes an error entry
        // naming this element, and the full throwable goes only to the log.
        try {
            specificStatus = validateOperationAspectInstance();
        } catch (final RuntimeException re) {

            specificStatus = new Status();
            final String _desc = this.getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }

        // A null result from validateOperationAspectInstance is allowed and adds nothing to the
        // status.
        if (null != specificStatus) {
            status.addStatus(specificStatus);
        }

        return status;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Status canDeleteElement() {

        // Always null, meaning this type adds no deletion objection of its own.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Status canRemoveFromParent(final Collection<IMFWElement> subTreeElements) {

        // Returns null when there is no parent operation. Callers must treat null as "no
        // objection" rather than as a status.
        Status status = null;

        // The cast assumes every parent returned by the DAO is the Operation implementation. Any
        // other IOperation would fail with a ClassCastException.
        final Operation parent = (Operation) this.getOperation();
        if (null != parent) {
            status = parent.internalCanRemoveFromOperationAspects(this, false, subTreeElements);
        }

        return status;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Status removeFromParent() {

        Status status = null;

        // Without a parent the result is null, not an empty status. With a parent a null result is
        // replaced by an empty status, so callers can tell the two cases apart.
        final Operation parent = (Operation) this.getOperation();
        if (null != parent) {
            status = parent.internalRemoveFromOperationAspects(this, false);
            if (null == status) {
                status = new Status();
            }
        }

        return status;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Status canDeleteCascaded(final Collection subTreeElements) {

        // Always an empty status, so cascaded deletion is never blocked at this level.
        final Status status = new Status();

        return status;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Before deleting, all model elements that are connected to this
     * element (e.g. by property container, by proxies, etc.), will be disconnected.
     * </p>
     */
    @Override
    public Status deleteCascaded() {

        // The whole deletion runs inside one event chain. The finally block closes the chain on
        // every exit, including the early returns and the rethrown runtime exception.
        final Status status = new Status();

        try {
            startModelEventChaining();

            // prepare deletion

            if (!preDeleteInstance()) {

                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);

                return status;
            }

            // trigger delete event
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            // A RuntimeException from the DAO is recorded, logged and rethrown, so the referencers
            // are not detached. A checked exception is recorded and logged, but processing
            // continues with referencer cleanup.
            try {
                dao.delete();
            } catch (final RuntimeException e) {
                // The message uses the exception text, or toString when the message is null, so
                // the entry never shows "null".
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString())), this);

                logger.logThrowable("Error:", e);
                throw e;
            } catch (final Exception e) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString())), this);

                logger.logThrowable("Error:", e);
            }

            //now remove all referencers
            final Collection<IMFWReferencer> referencers = model.getReferencers(this);
            // Each known relation maps to one referencer type, and the referencer's own remove
            // method is called with true. Referencers under any other relation are left untouched.
            // The first failing removal stops the loop and returns the accumulated status, so
            // later referencers stay connected and the completion event is not sent.
            for (final IMFWReferencer referencer : referencers) {
                final IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                final IMFWElement referencerElement = referencer.getReferencer();

                if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    final BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
                    final Status delStatus = referrer.internalRemoveBoNodeQName(true);
                    if (status.addStatus(delStatus).hasErrors()) {
                        return status; //we could not remove a referencer, so stop
                    }
                } else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    final BONodeProxy referrer = (BONodeProxy)referencerElement;
                    final Status delStatus = referrer.internalRemoveBoQName(true);
                    if (status.addStatus(delStatus).hasErrors()) {
                        return status; //we could not remove a referencer, so stop
                    }
                } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    final ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
                    final Status delStatus = referrer.internalRemoveForeignKeyQName(true);
                    if (status.addStatus(delStatus).hasErrors()) {
                        return status; //we could not remove a referencer, so stop
                    }
                } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    final ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
                    final Status delStatus = referrer.internalRemoveTargetKeyQName(true);
                    if (status.addStatus(delStatus).hasErrors()) {
                        return status; //we could not remove a referencer, so stop
                    }
                } else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    final PropertyContainer referrer = (PropertyContainer)referencerElement;
                    final Status delStatus = referrer.internalRemoveEntityQName(true);
                    if (status.addStatus(delStatus).hasErrors()) {
                        return status; //we could not remove a referencer, so stop
                    }
                } else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    final Proxy referrer = (Proxy)referencerElement;
                    final Status delStatus = referrer.internalRemoveTargetQName(true);
                    if (status.addStatus(delStatus).hasErrors()) {
                        return status; //we could not remove a referencer, so stop
                    }
                }
            }

            // deletion complete, now trigger delete completed event
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        } finally {
            finishModelEventChaining();
        }

        return status;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void populateUpdateEventToParent(final ModelEvent event) {
        // An aspect has a single parent accessor, so parents is at most 1 and the branch that logs
        // more than one parent is never taken here.
        int parents = 0;
        
        final AbstractElement parent = (AbstractElement) this.getOperation();
        if (null != parent) {
            parent.addUpdatingEvent(event);
            ++parents;
        }

        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));

            final AbstractElement parent1 = (AbstractElement) this.getOperation();
            if (null != parent1) {
                logger.logError(parent1.toString());
            }
        }
    }

    /**
     * The cast holds because both constructors take an IOperationAspectDAO.
     */
    private IOperationAspectDAO getTypedDAO() {
        return (IOperationAspectDAO) dao;
    }

    public AbstractOperationAspectDefaultLogic() {
        super();
    }

    /**
     * Constructs a new operation aspect model element. Invoked by
     * the aggregating model.
     *
     * @param model The aggregating model instance.
     * @param dao   The data access object that stores, retrieves, and updates
     *              instances of this model element type.
     */
    protected AbstractOperationAspectDefaultLogic(final IModel model, final IOperationAspectDAO dao) {
        // The creation event (type 16) is sent only after the base constructor has attached the
        // model and DAO, so listeners see an initialized element.
        super(model, dao);

        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    protected AbstractOperationAspectDefaultLogic(final IModel model, final IOperationAspectDAO dao, final IModelEventChain eventChain) {
        super(model, dao, eventChain);

        // This variant sends the creation event into the caller's chain, so it is batched with
        // that chain's other events rather than delivered separately.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    public IOperation getOperation() {

        final IOperation result = getTypedDAO().getOperation();
		
		return result;
	}
}
