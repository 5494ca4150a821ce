package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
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
import com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.JavaExceptionAspect;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IMessageAspect;
import com.sap.caf.foundation.mm.coremm.IMessageType;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IMessageDAO;
import com.sap.caf.foundation.mm.coremm.impl.MessageAspect;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.Type;
import com.sap.caf.foundation.mm.coremm.impl.TypeReference;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.MessageDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeReferenceDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Domain Instance Class (BOM) for entity Message.
 */
public abstract class AbstractMessageDefaultLogic
        extends Type
        implements IMessage, IDAOAttachable {
	
	/**
     * Default constructor.
     */
    public AbstractMessageDefaultLogic() {
        super();
    }
    
    /**
     * Creates a new <tt>Message</tt> instance.
     * 
     * @param model Model instance to which the new <tt>Message</tt>
     * instance shall belong.
     * @param dao Corresponding data instance.
     */
    protected AbstractMessageDefaultLogic(final IModel model, final IMessageDAO dao) {
        // The creation event is fired only after the supertype has attached the data instance.
        super(model, dao);

        // notify the instance creation
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }
    
    /**
     * Creates a new <tt>Message</tt> instance, and registers this instance
     * with the specified <tt>IModelEventChain</tt> object.
     * 
     * @param model Model instance to which the new <tt>Message</tt>
     * instance shall belong.
     * @param dao Corresponding data instance.
     * @param eventChain Model event chain.
     */
    protected AbstractMessageDefaultLogic(final IModel model, final IMessageDAO dao,
            final IModelEventChain eventChain) {
        // The creation event joins the given event chain instead of being sent on its own.
        super(model, dao, eventChain);

        // notify the instance creation
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }
    
    // static logger instance
    protected final static CAFLogger logger = CAFLogger.createLogger(AbstractMessageDefaultLogic.class);
    
    public IMFWElementDescriptor getDescriptor() {
        return MessageDescriptor.getInstance();
    }
    
    public Object getGUID() {
        return dao.getGUID();
    }
    
    /**
     * Will be called after the domain instance has been constructed.
     */
    public void customizeNewInstance() {
        // The supertype is customized first, so the message-specific hook sees an already
        // customized base.
        super.customizeNewInstance();
        customizeMessageInstance();
    }
    
    /**
     * Will be called when the domain instance is customized.
     */
    protected abstract void customizeMessageInstance();
    
    /**
     * Will be called after the domain instance has been constructed.
     */
    protected void postConstructInstance() {
        // Supertype post-construction runs before the message-specific hook.
        super.postConstructInstance();
        postConstructMessageInstance();
    }
    
    /**
     * Will be called after the domain instance has been constructed.
     */
    protected abstract void postConstructMessageInstance();
    
    /**
     * Will be called before the domain instance is deconstructed, e.g. by the 
     * model.
     */
    protected void preDestructInstance() {
        // The supertype's pre-destruction runs before the message-specific hook.
        super.preDestructInstance();
        preDestructMessageInstance();
    }
    
    /**
     * Will be called before the domain instance is deconstructed, e.g. by the 
     * model.
     */
    protected abstract void preDestructMessageInstance();

    /**
     * Will be called before the domain instance is deleted.
     */
    protected boolean preDeleteInstance() {
        // The subclass hook runs only if the supertype allows the delete, and both must return
        // true for deletion to go ahead.
        if (super.preDeleteInstance()) {
            return preDeleteMessageInstance();
        }
        return false;
    }
    
    /**
     * Will be called before the domain instance is deleted.
     */
    protected abstract boolean preDeleteMessageInstance();

    /**
     * Will be called when validating this model element.
     */
    protected abstract Status validateMessageInstance();

    /**
     * Validates this model element.
     *
     * @param progressMonitor Progress monitor.
     * @return Valid status in case of no errors or an error status object
     *         containing the discovered errors/warnings.
     */
    public Status validate(IProgressMonitor progressMonitor) {
        // Aspect validation and the unique-name check run first. Subclass validation comes last,
        // so its result is appended after them.
        Status status = new Status();
        
        // validate specialization if applicable
        status.addStatus(super.validate(progressMonitor));
        
        // One unit of work is reported for the supertype part before the aspects are validated.
        // progressMonitor must not be null.
        progressMonitor.worked(1);
        
        // validates the entities of the 'MessageAspects' relation
        Iterator iter = getMessageAspects().iterator();
        while (iter.hasNext()) {
            IMFWElement element = (IMFWElement) iter.next();
            // A null entry in the collection becomes an error in the status instead of causing a
            // NullPointerException, and validation continues with the next entry.
            if (element == null) {
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("null.element.found.in.0.for.1"),
                        MetamodelMessages.getString("Message.MessageAspects"),
                        getFullyQualifiedName()),
                    this);
                continue;
            }
            status.addStatus(element.validate(progressMonitor));
        }
        
        // validates whether elements of the collection 'MessageAspects'
        // have unique values for the 'MessageAspectsByMessageAspects' key
        status.addStatus(
            validateUniqueNames(this.getMessageAspects(),
                this.getDescriptor(),
                MessageDescriptor.MESSAGE_ASPECTS_BY_MESSAGE_ASPECTS));

        Status specificStatus = null;
        // A RuntimeException from the subclass hook is turned into an error status and logged, so
        // validate itself does not throw for it. A null result from the hook adds nothing.
        try {
            // call specific validation
            specificStatus = validateMessageInstance();
        }
        catch (RuntimeException re) {
            specificStatus = new Status();

            String description = this.getDetailedDescription();
            specificStatus
                .addErrorMessage(
                    MessageFormat
                        .format(
                            Messages.getString("validation.for.element.0.failed"),
                            description),
                    this);
            logger.logThrowable("Error occured while validating model element " + description + ": ", re);
        }
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        
        return status;
    }
    
    /**
     * Checks whether this model element can be deleted and
     * returns an error status in case the deletion is not allowed.
     *
     * @return A Status object or <code>null</code> if deletion
     * can proceed.
     */
    public Status canDeleteElement() {
        // Always null, so this level never blocks deletion.
        return null;
    }

    /**
     * Checks whether this model element can be removed from the parent
     * this element belongs to.
     *
     * @return A status object containing errors or <code>null</code>.
     * @see Status#isOK()
     * @see Status#hasErrors()
     */
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }
    
    /**
     * Checks whether this model element can be removed from the parent
     * this element belongs to.
     *
     * @param subTreeElements Elements in the sub tree of this one.
     * @return A status object containing errors or <code>null</code>.
     * @see Status#isOK()
     * @see Status#hasErrors()
     */
    public Status canRemoveFromParent(final Collection<IMFWElement> subTreeElements) {
        Status status = null;

        // The enclosing package is cast to the concrete Package class. The false argument keeps
        // the package's read-only check active.
        com.sap.caf.foundation.mm.cafmm.impl.Package parent =
            (com.sap.caf.foundation.mm.cafmm.impl.Package) getEnclosingPackage();
        if (parent != null) {
            status = parent.internalCanRemoveFromTypes(this, false, subTreeElements);
        }
        return status;
    }

    /**
     * Removes this model element from the parent it belongs to.
     *
     * @return A status object containing errors or <code>null</code>.
     * @see Status#isOK()
     * @see Status#hasErrors()
     */
    public Status removeFromParent() {
        Status status = null;

        com.sap.caf.foundation.mm.cafmm.impl.Package parent =
            (com.sap.caf.foundation.mm.cafmm.impl.Package) getEnclosingPackage();
        // Without an enclosing package this returns null. With one, a null result from the package
        // is replaced by an empty Status, so callers can tell "no parent" from "removed".
        if (parent != null) {
            status = parent.internalRemoveFromTypes(this, false);

            // return something meaningful
            if (status == null) {
                status = new Status();
            }
        }
        return status;
    }
    
    /**
     * Checks whether this <tt>Message</tt> may be deleted cascaded,
     * i.e. associations inside of the sub tree of <code>this</code> that
     * leave the sub tree do not prevent the deletion.
     * 
     * @param subTreeElements Elements in the sub tree of this one.
     * @return A <code>Status</code> object containing any detected errors.
     * @see Status#isOK()
     * @see Status#hasErrors()
     */
    public Status canDeleteCascaded(final Collection subTreeElements) {
        // Checks run in this order: outside referrers, associations, configurations, then message
        // aspects. The first check that reports errors returns at once, so the status holds errors
        // from that check only.
        Status status = new Status();

        Iterator referringIterator = getReferringAssociations().iterator();
        while (referringIterator.hasNext()) {
            Association referrer = (Association) referringIterator.next();
            // A referring association inside the subtree goes away with the subtree, so only
            // associations from outside it are asked whether they can drop their target. Calling
            // contains before the null test means subTreeElements must not be null.
            if (!subTreeElements.contains(referrer)
                    && referrer != null) {
                // The true argument skips the referrer's read-only check, the same way the cleanup
                // in deleteCascaded skips it.
                if (status.addStatus(referrer.internalCanRemoveTarget(true, null)).hasErrors()) {
                    return status;
                }
            }
        }

        Iterator associationIterator = getAssociations().iterator();
        while (associationIterator.hasNext()) {
            Association association = (Association) associationIterator.next();
            if (association != null) {
                if (status.addStatus(association.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }

        Iterator configurationIterator = getConfigurations().iterator();
        while (configurationIterator.hasNext()) {
            Configuration configuration = (Configuration) configurationIterator.next();
            if (configuration != null) {
                if (status.addStatus(configuration.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }

        Iterator messageAspectIterator = getMessageAspects().iterator();
        while (messageAspectIterator.hasNext()) {
            MessageAspect messageAspect = (MessageAspect) messageAspectIterator.next();
            if (messageAspect != null) {
                if (status.addStatus(messageAspect.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }

        return status;
    }

    
    /**
     * Deletes / removes this <tt>Message</tt> instance cascaded from
     * the parent and all referencing / using elements
     * 
     * @return A <code>Status</code> object, it informs if there were any
     *         errors during delete operation.
     * @see Status#isOK()
     * @see Status#hasErrors()
     */
    public Status deleteCascaded() {
        Status status = new Status();

        // All events fired during the cascade are chained, and the finally block always ends the
        // chain, even on an early return or a rethrown exception.
        try {
            startModelEventChaining();

            // A refusal from the hook chain, this class's preDeleteMessageInstance included, ends
            // the deletion before any event is sent or any child is touched.
            if (!this.preDeleteInstance()) {
                status
                    .addErrorMessage(
                        MessageFormat
                            .format(
                                Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                                getFullyQualifiedName()),
                        this);
                return status;
            }

            // The same event code is sent twice: here with false before anything is removed, and
            // at the end with true once the whole cascade has succeeded. An early return sends
            // only the first one.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
            
            // delete cascaded the collection 'Associations' to the instance
            Iterator associationIterator = getAssociations().iterator();
            while (associationIterator.hasNext()) {
                Association childAssociation = (Association) associationIterator.next();
                if (status.addStatus(internalRemoveFromAssociations(childAssociation, false)).hasErrors()) {
                    return status;
                }
            }
            
            // delete cascaded the collection 'Configurations' to the instance
            Iterator configurationIterator = getConfigurations().iterator();
            while (configurationIterator.hasNext()) {
                Configuration childConfiguration = (Configuration) configurationIterator.next();
                if (status.addStatus(internalRemoveFromConfigurations(childConfiguration, false)).hasErrors()) {
                    return status;
                }
            }
            
            // delete cascaded the collection 'MessageAspects' to the instance
            Iterator messageAspectIterator = getMessageAspects().iterator();
            while (messageAspectIterator.hasNext()) {
                MessageAspect childMessageAspect = (MessageAspect) messageAspectIterator.next();
                if (status.addStatus(internalRemoveFromMessageAspects(childMessageAspect, false)).hasErrors()) {
                    return status;
                }
            }
            
            // A RuntimeException from the data layer is recorded, logged and rethrown, so the
            // referencer cleanup below is skipped. A checked exception is only recorded and
            // logged, and the cleanup still runs.
            try {
                this.dao.delete();
            } catch (RuntimeException e) {
                status
                    .addErrorMessage(
                        MessageFormat
                            .format(
                                Messages.getString("could.not.delete.element.0"),
                                getFullyQualifiedName()
                                    + " - "
                                    + (e.getMessage() != null ? e.getMessage() : e.toString())),
                        this);
                logger.logThrowable("Error:", e);
                throw e;
            } catch (Exception e) {
                status
                    .addErrorMessage(
                        MessageFormat
                            .format(
                                Messages.getString("could.not.delete.element.0"),
                                getFullyQualifiedName()
                                    + " - "
                                    + (e.getMessage() != null ? e.getMessage() : e.toString())),
                        this);
                logger.logThrowable("Error:", e);
            }

            // remove/clean up any other referencing elements
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();

                // The cast to the concrete class depends on the relation descriptor. A referencer
                // whose class does not match its descriptor fails here with a ClassCastException.
                if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    BONodeProxy referrer = (BONodeProxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    PropertyContainer referrer = (PropertyContainer) referencerElement;
                    if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    Proxy referrer = (Proxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET)) {
                    Association referrer = (Association) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(TypeDescriptor.SUPER_TYPE_BY_SUPER_TYPE)) {
                    Type referrer = (Type) referencerElement;
                    if (status.addStatus(referrer.internalRemoveSuperType(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(TypeReferenceDescriptor.REFERENCED_BY_REFERENCED)) {
                    TypeReference referrer = (TypeReference) referencerElement;
                    if (status.addStatus(referrer.internalRemoveReferenced(true)).hasErrors()) {
                        return status;
                    }
                }
            }

            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        } finally {
            finishModelEventChaining();
        }

        return status;
    }

    @Override
    public void populateUpdateEventToParent(final ModelEvent event) {
        // Only the enclosing package is counted, so at most one parent is updated here.
        int parents = 0;

        AbstractElement parent = (AbstractElement) this.getEnclosingPackage();
        if (parent != null) {
            parent.addUpdatingEvent(event);
            parents++;
        }

        // log the parents if more than one was found
        if (parents > 1) {
            logger.logError(MessageFormat.format(
                    Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
            AbstractElement logParent = (AbstractElement) this.getEnclosingPackage();
            if (logParent != null) {
                logger.logError(logParent.toString());
            }
        }
	}
	
	private IMessageDAO getTypedDAO() {
		return (IMessageDAO) this.dao;
	}
	
	/**
     * Gets the current message type.
     * @return Current message type.
     */
    public IMessageType getType() {
		IMessageType result = ((IMessageDAO) this.dao).getType();
		return result;
	}
	
	/**
     * Checks whether the message type can be changed and
     * returns an error status otherwise.
     *
     * @param messageType New message type.
     * @return A Status object or <code>null</code> if the message type
     * can be changed.
     */
	public Status canSetType(final IMessageType messageType) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
                    MessageFormat.format(Messages
						.getString("the.element.0.cannot.be.modified.readonly.model"),
						this.getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}
	
	/**
     * Modifies the message type.
     *
     * @param messageType New message type.
     */
    public void setType(final IMessageType messageType) {
		// The setters throw ModelNotWritableException on a read-only model, while the matching
		// can* methods return an error Status. Callers wanting a soft failure should call the can*
		// method first.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		
		// An identical instance (compared with ==) is a no-op, so no event or touch happens. An
		// equal but different object is still stored.
		if (messageType == getType()) {
        	return;
        }

        ((IMessageDAO) this.dao).setType(messageType);

        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
            MessageDescriptor.TYPE);
        notifyModelEvent(event);
        touch(event);
	}
	
	/**
     * Gets the collection of aspects belonging to this message.
     * @return Aspects belonging to this message.
     */
    public Collection<IMessageAspect> getMessageAspects() {
		// This is the collection returned by the data layer. Iterating it while removing aspects,
		// as clearMessageAspects does, depends on what that collection allows.
		Collection results = ((IMessageDAO) this.dao).getMessageAspects();
		return results;
	}
	
	/**
     * Checks whether an aspect can be added to the collection of
     * aspects belonging to this message and returns
     * an error status otherwise.
     *
     * @param messageAspect Message aspect to be added.
     * @return A Status object or <code>null</code> if the message aspect
     * can be added.
     */
	public Status canAddToMessageAspects(final IMessageAspect messageAspect) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
                    MessageFormat.format(Messages
						.getString("the.element.0.cannot.be.modified.readonly.model"),
						this.getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}
	
	/**
     * Adds an aspect to the collection of aspects belonging
     * to this message.
     *
     * @param messageAspect Message aspect to be added.
     */
    public void addToMessageAspects(final IMessageAspect messageAspect) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		((IMessageDAO) this.dao).addToMessageAspects(messageAspect);
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, messageAspect,
			MessageDescriptor.MESSAGE_ASPECTS_BY_MESSAGE_ASPECTS);
		notifyModelEvent(event);
		touch(event);
	}
	
	/**
     * Checks whether an aspect can be removed from the collection of
     * aspects belonging to this message and returns
     * an error status otherwise.
     *
     * @param messageAspect Message aspect to be removed.
     * @return A Status object or <code>null</code> if the message aspect
     * can be removed.
     */
	public Status canRemoveFromMessageAspects(
			final IMessageAspect messageAspect) {
		return internalCanRemoveFromMessageAspects(messageAspect, false, null);
	}
	
	/**
     * Internally checks whether an aspect can be removed from the collection of
     * aspects belonging to this message and returns
     * an error status otherwise.
     *
     * @param messageAspect Message aspect to be removed.
     * @param skipReadonlyCheck Indicates whether the readability
     * check shall be skipped in order to allow the execution of
     * additional code to cleanup the model.
     * @param subTreeElements Elements of the sub tree.
     * @return A Status object or <code>null</code> if the message aspect
     * can be removed.
     */
    public Status internalCanRemoveFromMessageAspects(final IMessageAspect messageAspect, final boolean skipReadonlyCheck,
			Collection<IMFWElement> subTreeElements) {
		Status status = null;
		// With skipReadonlyCheck set to true, the model's read-only flag is ignored for the whole
		// check.
		boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		if (!readonlyCheckPassed) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages
				.getString("the.element.0.cannot.be.modified.readonly.model"),
				getFullyQualifiedName()), this);
			return status;
		}

		// A null aspect gives an error status here, while internalRemoveFromMessageAspects only
		// logs a null aspect and returns null.
		if (messageAspect == null) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(
				Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), 
				new Object [] {"MessageAspects", getFullyQualifiedName()}), this);
			return status;
		}

		Collection references = ((IMessageDAO) this.dao).getMessageAspects();
		int currentSize = references.size();
		// An empty collection returns null, meaning the removal may proceed. The aspect's own
		// deletion checks are not run in that case.
		if (currentSize == 0) {
			return status;
		}
		
		if (!readonlyCheckPassed
			&& references.contains(((AbstractElement) messageAspect).getDataInstance())) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(
				Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
				new Object [] {messageAspect.getFullyQualifiedName(), "MessageAspects", getFullyQualifiedName()}), this);
			return status;
		}
		
		// From here on a non-null Status is always returned, even when it holds no errors. Callers
		// should test hasErrors() rather than compare with null.
		status = new Status();
		if (status.addStatus(((AbstractElement) messageAspect).canDeleteElement()).hasErrors()) {
			return status;
		}
		
		// When no subtree is given, the aspect's own subtree is used, so references within that
		// subtree do not block the cascaded delete.
		if (subTreeElements == null) {        
			subTreeElements = ((AbstractElement) messageAspect).getSubTreeElements();
		} 
		
		if (status.addStatus(((AbstractElement) messageAspect).canDeleteCascaded(subTreeElements)).hasErrors()) {
			return status;
		}
		
		return status;
    }
    
    /**
     * Removes an aspect from the collection of
     * aspects belonging to this message.
     *
     * @param messageAspect Message aspect to be removed.
     * @return Status.
     */
    public Status removeFromMessageAspects(final IMessageAspect messageAspect) {
        return internalRemoveFromMessageAspects(messageAspect, false);
    }
    
    /**
     * Internally removes an aspect from the collection of
     * aspects belonging to this message.
     *
     * @param messageAspect Message aspect to be removed.
     * @param skipReadonlyCheck Indicates whether the readability
     * check shall be skipped in order to allow the execution of
     * additional code to cleanup the model.
     * @return Status.
     */
    public Status internalRemoveFromMessageAspects(final IMessageAspect messageAspect, final boolean skipReadonlyCheck) {
        // result stays null when neither the aspect deletion nor the data removal returns a
        // status. On errors the failing status itself is returned, not the aggregate.
        Status result = null;

        // A null aspect is logged, not thrown, and gives back a null status, so callers must
        // accept null.
        if (messageAspect == null) {
            logger.logError("Cannot remove null element for collection 'MessageAspects' at "
                    + this.getDetailedDescription());
            return result;
        }

        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // no notifications while cleaning up a readonly model
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

        ModelEvent event = null;
        if (!skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, messageAspect,
                    MessageDescriptor.MESSAGE_ASPECTS_BY_MESSAGE_ASPECTS, false);
            notifyModelEvent(event);
        }

        Status status = null;
        // delete message aspect
        status = ((AbstractElement) messageAspect).deleteInstance();
        // aggregate statuses
        if (status != null) {
            if (result == null) {
                result = status;
            } else {
                result.addStatus(status);
            }
            // stop on errors
            if (status.hasErrors()) {
                return status;
            }
        }

        status = ((IMessageDAO) this.dao).removeFromMessageAspects(messageAspect);
        if (status != null) {
            if (result == null) {
                result = status;
            } else {
                result.addStatus(status);
            }
            if (status.hasErrors()) {
                return status;
            }
        }

        if (!skipNotification) {
            // notify the model that the message aspect has been deleted
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, 
                    messageAspect, MessageDescriptor.MESSAGE_ASPECTS_BY_MESSAGE_ASPECTS, true);
            notifyModelEvent(event);
            touch(event);
        }

        return result;
    }
    
    /**
     * Checks, whether all message aspects can be removed from
     * the collection belonging to this message, and returns an
     * error status otherwise.
     * @return A <code>Status</code> object indicating a potential
     * violation of this constraint, or <code>null</code> if all message aspects
     * can be removed.
     */
	public Status canClearMessageAspects()  {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat.format(Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
							this.getFullyQualifiedName()), this);
			return status;
        }
        return null;
	}
	
	/**
     * Removes all message aspects belonging
     * to this message from the collection.
     * @return A <code>Status</code> object indicating success or failure.
     */
    public Status clearMessageAspects()  {
		Status result = null;
		// If the model is read only then restrict deleting message aspects belonging to this message.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
    	// The live collection from the data layer is iterated while each element is removed
    	// through the data layer. Whether that is safe depends on the collection the data layer
    	// returns.
    	Collection elements = this.getMessageAspects();
        // Chaining groups the single removal events. The final clear event is sent after the chain
        // has ended.
        try {
            // chain the model events of the single removals
            this.startModelEventChaining();
            // Remove the message aspects from the 'MessageAspects' collection
            // belonging to the message one at a time
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                IMessageAspect messageAspect = (IMessageAspect) iter.next();
                
                // A null element ends the loop and returns null. Aspects after it are left in
                // place, and no clear event is sent, although the finally block still ends the
                // chain.
                if (messageAspect == null) {
                    logger.logError("Cannot remove null element for collection 'MessageAspects' at "
                            + this.getDetailedDescription());
                    return result;
                }
                // internal remove - readonly check is not skipped (2. parameter)
                Status status = this.internalRemoveFromMessageAspects(messageAspect, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            this.finishModelEventChaining();
        }

        // Notify the model that the collection has been cleared
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, 
            MessageDescriptor.MESSAGE_ASPECTS_BY_MESSAGE_ASPECTS);
        notifyModelEvent(event);
        touch(event);
		
		return result;
	}	
	
	/**
     * Checks whether a new java exception aspect
     * can be added to the collection of aspects belonging 
     * to this message and returns an error status otherwise.
     * @return A <code>Status</code> object indicating a potential
     * violation of this constraint, or <code>null</code> if a new java exception aspect
     * can be added to the message aspects.
     */
	public Status canAddNewJavaExceptionAspectToMessageAspects() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
				.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), 
						"JavaExceptionAspect", "MessageAspects", this.getFullyQualifiedName()), this);
			return status;
        }
        return null;
	}

    /**
     * Creates a new java exception aspect instance belonging to the message aspects.
     * @return A new java exception aspect instance belonging to the message aspects.
     */
    public IJavaExceptionAspect addNewJavaExceptionAspectToMessageAspects() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		
        // The aspect is added to the collection before customizeNewInstance runs, so customization
        // can rely on its parent. The creation event has already been fired inside
        // createJavaExceptionAspect.
        JavaExceptionAspect element = createJavaExceptionAspect();
        addToMessageAspects(element);
        
        element.customizeNewInstance();
        
        return element;
	}
	
	/**
     * Checks whether a new message aspect
     * can be added to the collection of aspects belonging 
     * to this message and returns an error status otherwise.
     * @return A <code>Status</code> object indicating a potential
     * violation of this constraint, or <code>null</code> if a new message aspect
     * can be added to the message aspects.
     */
	public Status canAddNewMessageAspectToMessageAspects() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
				.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), 
						"MessageAspect", "MessageAspects", this.getFullyQualifiedName()), this);
			return status;
        }
        return null;
	}

    /**
     * Creates a new message aspect instance belonging to the message aspects.
     * @return A new message aspect instance belonging to the message aspects.
     */
    public IMessageAspect addNewMessageAspectToMessageAspects() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		
        // As above, the order is: create (fires the creation event), add (fires the add event),
        // then customize.
        MessageAspect element = createMessageAspect();
        addToMessageAspects(element);
        
        element.customizeNewInstance();
        
        return element;
	}
	private CAFBONodeAssociation createCAFBONodeAssociation() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// The data layer returns the element instance itself, which is cast to the concrete class.
		// Its creation event is fired here, but it is not added to any collection.
		CAFBONodeAssociation element = (CAFBONodeAssociation) getTypedDAO()
				.createCAFBONodeAssociation();

		ModelEvent event = new ModelEvent(
				ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	private Configuration createConfiguration() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		Configuration element = (Configuration) getTypedDAO()
				.createConfiguration();

		ModelEvent event = new ModelEvent(
				ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	private JavaExceptionAspect createJavaExceptionAspect() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		JavaExceptionAspect element = (JavaExceptionAspect) getTypedDAO()
				.createJavaExceptionAspect();

		ModelEvent event = new ModelEvent(
				ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	private MessageAspect createMessageAspect() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		MessageAspect element = (MessageAspect) getTypedDAO()
				.createMessageAspect();

		ModelEvent event = new ModelEvent(
				ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}
	
    /**
     * Gets a message aspect from the collection of message aspects 
     * belonging to this message using the specified name.
     *
     * @param name Name to be used for searching an element in the
     * collection.
     * @return Value of the <code>MessageAspect</code> property, or <code>null</code> if 
     * there is no message aspect belonging to the message aspects with 
     * the specified name.
     */
	public IMessageAspect getMessageAspectFromMessageAspectsByName(
			final String name) {
		IMessageAspect result = null;

		Iterator iter = this.getMessageAspects().iterator();
		// A null name matches only the first aspect whose name is also null. Non-null names are
		// compared without regard to case, so "Foo" finds "foo". The first match in iteration
		// order wins.
		if (name == null) {
			while (iter.hasNext()) {
				IMessageAspect element = (IMessageAspect) iter.next();
				if (element != null) {
					if (element.getName() == null) {
						result = element;
						break;
					}
				}
			}
			return result;
		}
		while (iter.hasNext()) {
			IMessageAspect element = (IMessageAspect) iter.next();
			if (element != null) {
				String elementName = element.getName();
				if (elementName != null) {
					if (elementName.equalsIgnoreCase(name)) {
						result = element;
						break;
					}
				}
			}
		}
		return result;
	}

	/**
     * Gets the first java exception aspect belonging to this message.
     * @return The first java exception aspect belonging to this message.
     */
	public IJavaExceptionAspect getFirstJavaExceptionAspectFromMessageAspects() {
		IJavaExceptionAspect result = null;

		Iterator iter = this.getMessageAspects().iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
			// The result is the first entry of IJavaExceptionAspect type in the collection's
			// iteration order, or null if there is none.
			if (element != null && element instanceof IJavaExceptionAspect) {
				result = (IJavaExceptionAspect) element;
				break;
			}
		}
		return result;
	}

	/**
     * Gets the java exception aspects belonging to this message.
     * @return The java exception aspects belonging to this message.
     */
	public Collection<IJavaExceptionAspect> getJavaExceptionAspectFromMessageAspects() {
		Collection<IJavaExceptionAspect> result = new ArrayList<IJavaExceptionAspect>();

		Iterator iter = this.getMessageAspects().iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
			// The result is a new list, so changing it does not change the message's aspects.
			if (element != null && element instanceof IJavaExceptionAspect) {
				result.add((IJavaExceptionAspect) element);
			}
		}
		return result;
	}

	/**
     * Gets the first aspect belonging to this message.
     * @return The first aspect belonging to this message,
     * or <code>null</code> if the message aspect does not exist.
     */
    public IMessageAspect getFirstMessageAspectFromMessageAspects() {
		IMessageAspect result = null;

		Iterator iter = this.getMessageAspects().iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
			// Null entries are skipped, so this returns the first non-null aspect, or null when
			// the collection is empty or holds only nulls.
			if (element != null && element instanceof IMessageAspect) {
				result = (IMessageAspect) element;
				break;
			}
		}
		return result;
	}

	/**
     * Gets the aspects belonging to this message.
     * @return The aspects belonging to this message.
     */
	public Collection<IMessageAspect> getMessageAspectFromMessageAspects() {
		// The result is a new list without null entries, so it may be shorter than
		// getMessageAspects().
		Collection<IMessageAspect> result = new ArrayList<IMessageAspect>();

		Iterator iter = this.getMessageAspects().iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
			if (element != null && element instanceof IMessageAspect) {
				result.add((IMessageAspect) element);
			}
		}
		return result;
	}
}
