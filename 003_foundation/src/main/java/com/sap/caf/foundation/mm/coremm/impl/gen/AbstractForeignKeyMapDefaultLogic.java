package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.coremm.IForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.IForeignKeyMapDAO;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * The purpose of this class is to allow simplified overriding of specific logic
 * for a model element without the need to directly override the generated model
 * element class. The methods of this class are invoked by the different
 * lifecycle method of the model element. To modify the behavior of a model
 * element create a sub-class of this class and overwrite the methods which you
 * want to modify. Do not overwrite other methods!
 */
public abstract class AbstractForeignKeyMapDefaultLogic extends Traceable implements IForeignKeyMap, IDAOAttachable {

  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractForeignKeyMapDefaultLogic.class);

	public IMFWElementDescriptor getDescriptor() {
		return ForeignKeyMapDescriptor.getInstance();
	}
	
	/**
	 * Returns the identifier of this instance in the technical environment.
	 * 
	 * @return the identifier of this instance in the technical environment
	 */
	public Object getGUID() {
		// The GUID comes from the DAO, so it needs a DAO to be attached; the no-argument
		// constructor does not set one here.
		return dao.getGUID();
	}
	
  /**
   * Overwrite in sub-class in order to initialize your model object instances
   * after construction.
   */
  @Override
  public void customizeNewInstance() {
    super.customizeNewInstance();
    customizeForeignKeyMapInstance();
  }

 /**
   * Overwrite in sub-class in order to initialize your model object instances
   * after construction.
   */
  @Override
  protected void postConstructInstance() {
    super.postConstructInstance();
    postConstructForeignKeyMapInstance();
  }

  /**
   * Overwrite in sub-class in order to de-initialize your model object instances before
   * destruction.
   */
  @Override
  protected void preDestructInstance() {
    super.preDestructInstance();
    preDestructForeignKeyMapInstance();
  }

  /**
   * Overwrite in sub-class in order execute steps before deletion. Return false
   * in order to prevent deletion.
   */
  @Override
  protected boolean preDeleteInstance() {
    // A veto from the generated layer stops here, and the subclass hook is then never called.
    if (super.preDeleteInstance()) {
      return preDeleteForeignKeyMapInstance();
    }
    return false;
  }

  /**
   * Invoked by default {@link #customizeNewInstance()} implementation.
   */
  protected abstract void customizeForeignKeyMapInstance();

  /**
   * Invoked by default {@link #postConstructInstance()} implementation.
   */
  protected abstract void postConstructForeignKeyMapInstance();

  /**
   * Invoked by default {@link #preDestructInstance()} implementation.
   */
  protected abstract void preDestructForeignKeyMapInstance();

  /**
   * Invoked by default {@link #preDeleteInstance()} implementation.
   */
  protected abstract boolean preDeleteForeignKeyMapInstance();

  @Override
  public Status validate(IProgressMonitor progressMonitor) {
    Status status = new Status();
    // Generic validation runs first, and one unit of progress is reported before the
    // element-specific checks.
    status.addStatus(super.validate(progressMonitor));
    progressMonitor.worked(1);
    Status specificStatus = null;
    try {
      // A runtime exception from the subclass does not propagate. It becomes an error status on
      // this element and is logged.
      specificStatus = validateForeignKeyMapInstance();
    } catch (RuntimeException re) {
      // If exception occurred, return a status object
      // that reports that validation could not be performed
      specificStatus = new Status();
      String description = getDetailedDescription();
      specificStatus.addErrorMessage(MessageFormat.format(
                                         Messages.getString("validation.for.element.0.failed"),
                                         new Object[]{description}),
                                     this);
      logger.logThrowable("Error occured while validating model element " + description + ": ", re);
    }
    // Subclasses may return null from validateForeignKeyMapInstance to mean nothing to report.
    if (null != specificStatus) {
      status.addStatus(specificStatus);
    }
    return status;
  }

  /**
   * Validation method to be override in sub-class for performing model element
   * specific validations.
   */
  protected abstract Status validateForeignKeyMapInstance();

    @Override
    public Status canDeleteElement() {
        return null;
    }

    @Override
    public Status canRemoveFromParent() {
        // The no-argument form passes a null subtree, which the overload below accepts.
        return this.canRemoveFromParent(null);
    }

    @Override
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        return status;
    }

    @Override
    public Status removeFromParent() {
        Status status = null;
        return status;
    }

    @Override
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();
        return status;
    }

    @Override
    public Status deleteCascaded() {
        Status status = new Status();

        try {
            // Chaining is started before the veto check. The finally block below ends it on every
            // exit, including the early return and a rethrown runtime exception.
            startModelEventChaining();

            // give chance to generated layer and subclasses to execute
            // subclass specific steps prior to deletion
            if (!preDeleteInstance()) {
                // A veto from preDeleteInstance returns before any event is sent or the DAO is
                // called, so the element stays as it was.
                status.addErrorMessage(MessageFormat.format(
                                           Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                                           new Object[]{getFullyQualifiedName()}),
                                       this);
                return status;
            }

            // first notification step (before deletion)
            this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED,
                                                 this,
                                                 false));

            // DAO deletes the persistent representation of the element
            try {
                // The "before deletion" event (128, false) has already gone out at this point, so
                // listeners are told about a deletion even if the DAO then fails.
                dao.delete();
            } catch (RuntimeException e) {
                status.addErrorMessage(MessageFormat.format(
                                           Messages.getString("could.not.delete.element.0"),
                                           new Object[]{getFullyQualifiedName() +
                                                        " - " +
                                                        (e.getMessage() != null ? e.getMessage() :
                                                         e.toString())}),
                                       this);
                logger.logThrowable("Error:", e);
                // A runtime exception is recorded in the status and then rethrown, so the "after
                // deletion" event is never sent. A checked exception is only recorded, and the
                // method goes on to send that event.
                throw e;
            } catch (Exception e) {
                status.addErrorMessage(MessageFormat.format(
                                           Messages.getString("could.not.delete.element.0"),
                                           new Object[]{getFullyQualifiedName() +
                                                        " - " +
                                                        (e.getMessage() != null ? e.getMessage() :
                                                         e.toString())}),
                                       this);
                logger.logThrowable("Error:", e);
            }

            // Referencers are looked up after the DAO delete, so the model must still know them at
            // this point.
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                referencer.getRelation();
                referencer.getReferencer();

            }

            // second notification step (after deletion)
            this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED,
                                                 this,
                                                 true));
        } finally {
            // This runs even after the veto return, so every start has a matching finish.
            this.finishModelEventChaining();
        }
        return status;
    }
    
    @Override
    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;
        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),
                                                 new Object[]{this})); //$NON-NLS-1$
        }

    }
  
  private IForeignKeyMapDAO getTypedDAO() {
    // The DAO given to the constructor must be an IForeignKeyMapDAO, otherwise this cast fails.
    return (IForeignKeyMapDAO)dao;
  }
    
  public AbstractForeignKeyMapDefaultLogic() {
    super();
  }

  /**
   * @param model The model.
   * @param dao The DAO holding the values of this model element.
   */
  protected AbstractForeignKeyMapDefaultLogic(IModel model, IForeignKeyMapDAO dao) {
    super(model, dao);
		// Every construction through this constructor sends a creation event (type 16) right away,
		// before any subclass constructor body runs.
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }
  
  /**
   * @param model The model.
   * @param dao The DAO holding the values of this model element.
   * @param eventChain The event chain to which all notifications are added.
   */
  protected AbstractForeignKeyMapDefaultLogic(IModel model, IForeignKeyMapDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
    // Here the creation event goes into the caller's event chain rather than being notified on its
    // own.
    this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
  }
  
	public IQualifiedName getForeignKeyQName() {
		IQualifiedName result = ((IForeignKeyMapDAO)dao).getForeignKeyQName();
		return result;
	}

	public Status canSetForeignKeyQName(IQualifiedName foreignKeyQName) {
		return null;
	}
	
	public void setForeignKeyQName(IQualifiedName foreignKeyQName) {
		// Public setters always apply the read-only check, and only internal callers may skip it.
		this.internalSetForeignKeyQName(foreignKeyQName, false);
	}

	public void internalSetForeignKeyQName(IQualifiedName foreignKeyQName, boolean skipReadonlyCheck) {
		// Model must be writable to modify it
		if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly()) {
        	throw new ModelNotWritableException("Can not modify readonly model");
		}
		
		// Setting the value it already holds does nothing: no DAO write, no event and no touch.
		// Two nulls count as equal, and equals() is only called on a non-null argument.
		if ((foreignKeyQName == null && this.getForeignKeyQName() == null) || (foreignKeyQName != null && foreignKeyQName.equals(this.getForeignKeyQName()))) {
			return;
		}
		((IForeignKeyMapDAO)dao).setForeignKeyQName(foreignKeyQName);
		// When the read-only check was skipped and the model really is read-only, the DAO still
		// gets the new value, but no event is sent and the element is not touched.
		boolean skipNotification = skipReadonlyCheck && this.getEnclosingModel().isReadOnly();
		if (!skipNotification) {
			ModelEvent event = null;
			// Clearing the value (null) sends event type 4096, and any non-null value sends 2048.
			// Listeners tell a removal from a set by this type.
			if (foreignKeyQName == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, foreignKeyQName, ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, foreignKeyQName, ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME);
			}
			notifyModelEvent(event);
			touch(event);
		}
	}

    public Status canRemoveForeignKeyQName() {
        // The public check never skips the read-only test and gives no subtree.
        return this.internalCanRemoveForeignKeyQName(false, null);
    }

	public Status internalCanRemoveForeignKeyQName(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// Model must be writable not to fail
		boolean readonlyCheckPassed = skipReadonlyCheck || !this.getEnclosingModel().isReadOnly();
		if (!readonlyCheckPassed) {
			Status result = new Status();
			// The error message names the current foreign key value, the relation name and this
			// element.
			result.addErrorMessage(MessageFormat.format(
			                       Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
			                       new Object[]{(this.getForeignKeyQName() != null ? this.getForeignKeyQName().getFullyQualifiedName() : null),
			                                    "ForeignKeyQName", this.getFullyQualifiedName()}),
			                       this);
			return result;
		}
		Status status = null;
		return status;
	}
	
	public Status removeForeignKeyQName() {
		return this.internalRemoveForeignKeyQName(false);
	}

	public Status internalRemoveForeignKeyQName(boolean skipReadonlyCheck) {
		Status result = null;
		// Model must be writable to modify it
		if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly()) {
        	throw new ModelNotWritableException("Can not modify readonly model");
		}
		
		
		// Removal is the same as setting null. It sends the 4096 event unless the value was
		// already null, in which case nothing happens.
		this.internalSetForeignKeyQName(null, skipReadonlyCheck);
		
		return result;
	}

    
	public IQualifiedName getTargetKeyQName() {
		IQualifiedName result = ((IForeignKeyMapDAO)dao).getTargetKeyQName();
		return result;
	}

	public Status canSetTargetKeyQName(IQualifiedName targetKeyQName) {
		return null;
	}
	
	public void setTargetKeyQName(IQualifiedName targetKeyQName) {
		// Same as setForeignKeyQName: the read-only check is never skipped on this path.
		this.internalSetTargetKeyQName(targetKeyQName, false);
	}

	public void internalSetTargetKeyQName(IQualifiedName targetKeyQName, boolean skipReadonlyCheck) {
		// Model must be writable to modify it
		if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly()) {
        	throw new ModelNotWritableException("Can not modify readonly model");
		}
		
		// Same rule as the foreign key setter: an unchanged value, or null replacing null, ends
		// the call before the DAO is written or any event is sent.
		if ((targetKeyQName == null && this.getTargetKeyQName() == null) || (targetKeyQName != null && targetKeyQName.equals(this.getTargetKeyQName()))) {
			return;
		}
		((IForeignKeyMapDAO)dao).setTargetKeyQName(targetKeyQName);
		// A skipped read-only check on a read-only model still updates the DAO, but it sends no
		// event and does not touch the element.
		boolean skipNotification = skipReadonlyCheck && this.getEnclosingModel().isReadOnly();
		if (!skipNotification) {
			ModelEvent event = null;
			if (targetKeyQName == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, targetKeyQName, ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, targetKeyQName, ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME);
			}
			notifyModelEvent(event);
			touch(event);
		}
	}

    public Status canRemoveTargetKeyQName() {
        // Same defaults as canRemoveForeignKeyQName.
        return this.internalCanRemoveTargetKeyQName(false, null);
    }

	public Status internalCanRemoveTargetKeyQName(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// Model must be writable not to fail
		boolean readonlyCheckPassed = skipReadonlyCheck || !this.getEnclosingModel().isReadOnly();
		if (!readonlyCheckPassed) {
			Status result = new Status();
			// The message is built from the current target key value, so it reports what would
			// have been removed.
			result.addErrorMessage(MessageFormat.format(
			                       Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
			                       new Object[]{(this.getTargetKeyQName() != null ? this.getTargetKeyQName().getFullyQualifiedName() : null), "TargetKeyQName",
			                                    this.getFullyQualifiedName()}),
			                       this);
			return result;
		}
		Status status = null;
		return status;
	}
	
	public Status removeTargetKeyQName() {
		return this.internalRemoveTargetKeyQName(false);
	}

	public Status internalRemoveTargetKeyQName(boolean skipReadonlyCheck) {
		Status result = null;
		// Model must be writable to modify it
		if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly()) {
        	throw new ModelNotWritableException("Can not modify readonly model");
		}
		
		
		// Clearing through the setter keeps the no-change shortcut and the 4096 event for the
		// target key.
		this.internalSetTargetKeyQName(null, skipReadonlyCheck);
		
		return result;
	}

}
