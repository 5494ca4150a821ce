/*
 * Holds the shared behaviour of a property model element whose state lives in an attached
 * data-access object (dao). The definition, final flag and string value are read straight from the
 * dao. Each setter refuses writes to a read-only model, skips writes that would not change
 * anything, then writes through the dao, fires an attribute-updated event and touches the element.
 * Lifecycle and validation calls from the base class run the base step first and then an abstract
 * property-specific hook that subclasses supply. Deletion and parent removal run through event
 * chaining and the owning property container.
 */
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
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.coremm.IProperty;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IPropertyDefinition;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.coremm.meta.PropertyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class
AbstractPropertyDefaultLogic
	extends
		Traceable
	implements
		IProperty,
		IDAOAttachable {

	/**
	 * One logger is shared by every instance and records validation and deletion failures together
	 * with their throwables.
	 */
	protected static final CAFLogger
	logger = CAFLogger.createLogger(AbstractPropertyDefaultLogic.class);
  @Override
  public IMFWElementDescriptor
  getDescriptor() {

    return PropertyDescriptor.getInstance();
  }

  @Override
  public Object
  getGUID() {

    // The identity comes from the dao, so the element and its stored record report the same GUID.
    return dao.getGUID();
  }

  @Override
  public void
  customizeNewInstance() {

    // The base customization runs first, so the property hook always sees an element the base
    // class has already prepared.
    super.customizeNewInstance();
    customizePropertyInstance();
  }

  @Override
  protected void
  postConstructInstance() {

    super.postConstructInstance();
    postConstructPropertyInstance();
  }

  @Override
  protected void
  preDestructInstance() {

    super.preDestructInstance();
    preDestructPropertyInstance();
  }

  @Override
  protected boolean
  preDeleteInstance() {

    // This short-circuits: the property hook is asked only when the base allows deletion, and a
    // base veto returns false without calling the subclass.
    return super.preDeleteInstance() ? preDeletePropertyInstance() : false;
  }

  protected abstract void
  customizePropertyInstance();

  protected abstract void
  postConstructPropertyInstance();

  protected abstract void
  preDestructPropertyInstance();

  protected abstract boolean
  preDeletePropertyInstance();

  /**
   * Subclasses may return null here, which validate treats as having no findings of its own.
   */
  protected abstract Status
  validatePropertyInstance();

	@Override
	/**
	 * Validates class model element Property
	 */
	public Status
	validate(IProgressMonitor progressMonitor) {

		Status status = new Status();
		// Base results go in first, then one unit of work is reported to the monitor before the
		// property-specific check runs.
		status.addStatus(super.validate(progressMonitor));

		progressMonitor.worked(1);

		Status specificStatus = null;

		// A runtime exception from the subclass check becomes one error entry plus a log record,
		// so a single faulty element does not abort a whole validation run.
		try {
			specificStatus = validatePropertyInstance();
		}
		catch (RuntimeException re) {

			specificStatus = new Status();

			String _desc = getDetailedDescription();

			specificStatus.addErrorMessage(
					MessageFormat.format(
							Messages.getString("validation.for.element.0.failed"), //$NON-NLS-1$
							_desc),
              this);

			logger.logThrowable(
					"Error occured while validating model element "
							+ _desc + ": ",
							re);
		}

		if (specificStatus != null) {

			status.addStatus(specificStatus);
		}

		return status;
	}

	@Override
	public Status
	canDeleteElement() {
		return null;
	}

	@Override
	public Status
	canRemoveFromParent() {

		// Passing null means the container receives no subtree context for its check.
		return canRemoveFromParent(null);
	}

	@Override
	public Status
	canRemoveFromParent(Collection<IMFWElement> subTreeElements) {

		Status status = null;

		// The cast requires the container to be the PropertyContainer implementation. A property
		// with no container yields a null status rather than an error.
		PropertyContainer parent = (PropertyContainer) getPropertyContainer();

		if (parent != null) {

			status = parent.internalCanRemoveFromProperties(this, false, subTreeElements);
		}

		return status;
	}

	@Override
	public Status
	removeFromParent() {

		Status status = null;

		PropertyContainer parent = (PropertyContainer) getPropertyContainer();

		if (parent != null) {

			// When there is no container the method returns null. When there is one, the caller
			// always gets a non-null status.
			status = parent.internalRemoveFromProperties(this, false);

			if (status == null) {

				/*
				 * If the container does not deliver a status, we return an empty one.
				 */
				status = new Status();
			}
		}

		return status;
	}

	@Override
	public Status
	canDeleteCascaded(Collection subTreeElements) {

		Status status = new Status();


		return status;
	}

	@Override
	public Status
	deleteCascaded() {

		Status status = new Status();

		try {

			// Chaining starts before anything else, so the finally block pairs it with
			// finishModelEventChaining on the veto return, on a rethrow and on the normal path.
			startModelEventChaining();

			// If the pre-delete hooks veto, an error status is returned before any event is sent
			// or anything is deleted.
			if (!preDeleteInstance()) {

				status.addErrorMessage(MessageFormat.format(
						Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
						getFullyQualifiedName()),
            this);

				return status;
			}

			// Send event
			notifyModelEvent(
					new ModelEvent(ModelEvent.DELETED, this, false));

      // The dao record is removed between two DELETED events: one flagged false before removal and
      // one flagged true after it.
      try {

        dao.delete();
      }
      catch (RuntimeException e) {

        // The message takes the form "name - detail", with toString standing in when the exception
        // has no message. This status is not returned, because the exception is rethrown.
        status.addErrorMessage(MessageFormat.format(
            Messages
                .getString("could.not.delete.element.0"), //$NON-NLS-1$
            getFullyQualifiedName()
            + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), //$NON-NLS-1$
      			this);

        logger.logThrowable("Error:", e); //$NON-NLS-1$

        throw e;
      }
      catch (Exception e) {

        // Checked exceptions are only recorded and logged, so deletion goes on to send the closing
        // DELETED event and returns the status carrying the error.
        status.addErrorMessage(MessageFormat.format(
            Messages
                .getString("could.not.delete.element.0"), //$NON-NLS-1$
            getFullyQualifiedName()
            + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), //$NON-NLS-1$
      			this);

        logger.logThrowable("Error:", e); //$NON-NLS-1$
      }

			Collection<IMFWReferencer> referencers = model.getReferencers(this);

			Iterator<IMFWReferencer> iterator = referencers.iterator();

			while(iterator.hasNext()) {

				IMFWReferencer referencer = iterator.next();
				referencer.getRelation();
				referencer.getReferencer();

			}

			// Send event
			notifyModelEvent(
					new ModelEvent(ModelEvent.DELETED, this, true));

			return status;
		}
		finally	{

			finishModelEventChaining();
		}
	}


	@Override
	public void
	populateUpdateEventToParent(ModelEvent event) {

		int parents = 0;

    // The container is cast to AbstractElement so that the update event can be queued on it. A
    // detached property forwards nothing.
    AbstractElement parent = (AbstractElement) getPropertyContainer();

    if (parent != null) {

      parent.addUpdatingEvent(event);
      ++parents;
    }

		if (parents > 1) {

			logger.logError(MessageFormat.format(
					Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
					this));

      parent = (AbstractElement) getPropertyContainer();

      if (parent != null) {

        logger.logError(parent.toString());
      }
		}
	}

	private IPropertyDAO
	getTypedDAO() {

		return (IPropertyDAO) dao;
	}

	/**
	 * The no-argument constructor leaves model and dao to the base class and sends no CREATED
	 * event.
	 */
	public AbstractPropertyDefaultLogic() {

		super();
	}


	protected AbstractPropertyDefaultLogic(IModel model, IPropertyDAO dao) {

		super(model, dao);
		// CREATED is sent only after the base constructor has attached the model and dao, so
		// listeners can read the new element's state.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	protected AbstractPropertyDefaultLogic(
			IModel model,
			IPropertyDAO dao,
			IModelEventChain eventChain) {

		super(model, dao, eventChain);
		// The event goes through the supplied chain instead of the element's default notification
		// path.
		notifyModelEvent(
				new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	public IPropertyDefinition
	getDefinition() {

		IPropertyDefinition result = ((IPropertyDAO) this.dao).getDefinition();

		return result;
	}

	public Status
	canSetDefinition(IPropertyDefinition iPropertyDefinition) {

		// Null means the change is allowed. Only a read-only model produces an error status, and
		// the proposed definition itself is not inspected.
		if (getEnclosingModel().isReadOnly()) {

			Status status = new Status();

			status.addErrorMessage(
					MessageFormat.format(
							Messages.getString("the.element.0.cannot.be.modified.readonly.model" //$NON-NLS-1$
									),
									getFullyQualifiedName()),
            this);

			return status;
		}

		return null;
	}

	public void
	setDefinition(IPropertyDefinition definition) {

		// The read-only check throws instead of returning a status, so callers are expected to ask
		// canSetDefinition first.
		if (getEnclosingModel().isReadOnly()) {

			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		/* Returns immediately if the value to set is the same
		 * as the one the object has */
		if (definition == getDefinition()) {

			// The comparison is by reference, so a distinct but equal definition object still
			// counts as a change and fires an event.
			return;
		}

		((IPropertyDAO) this.dao).setDefinition(definition);

		ModelEvent event =
			new ModelEvent(
					ModelEvent.ATTRIBUTE_UPDATED,
					this,
					PropertyDescriptor.DEFINITION);

		notifyModelEvent(event);

		// Touching happens after listeners have been notified of the same event.
		touch(event);
	}

	public boolean
	isIsFinal() {

		return ((IPropertyDAO) this.dao).isIsFinal();
	}

	public Status
	canSetIsFinal(boolean isFinal) {

		if (getEnclosingModel().isReadOnly()) {

			Status status = new Status();

			status.addErrorMessage(
					MessageFormat.format(
							Messages.getString("the.element.0.cannot.be.modified.readonly.model" //$NON-NLS-1$
									),
									getFullyQualifiedName()),
            this);

			return status;
		}

		return null;
	}

	public void
	setIsFinal(boolean isFinal) {

		if (getEnclosingModel().isReadOnly()) {

			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		/* Returns immediately if the value to set is the same
		 * as the one the object has */
		if (isFinal == isIsFinal()) {

			// Primitive comparison: setting true when the flag is already true returns here
			// without any dao write or event.
			return;
		}

		((IPropertyDAO) this.dao).setIsFinal(isFinal);

		ModelEvent event =
			new ModelEvent(
					ModelEvent.ATTRIBUTE_UPDATED,
					this,
					PropertyDescriptor.IS_FINAL);

		notifyModelEvent(event);

		touch(event);
	}

	public String
	getValue() {

		String result = ((IPropertyDAO) this.dao).getValue();

		return result;
	}

	public Status
	canSetValue(String value) {

		if (getEnclosingModel().isReadOnly()) {

			Status status = new Status();

			status.addErrorMessage(
					MessageFormat.format(
							Messages.getString("the.element.0.cannot.be.modified.readonly.model" //$NON-NLS-1$
									),
									getFullyQualifiedName()),
            this);

			return status;
		}

		return null;
	}

	public void
	setValue(String value) {

		if (getEnclosingModel().isReadOnly()) {

			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		/* Returns immediately if the value to set is the same
		 * as the one the object has */
		if ((value == null
				&& getValue() == null)
						|| ((value != null)
								&& (value.equals(getValue())))) {

			// Null-safe equality: null over null or "a" over "a" returns silently, while null over
			// "a" or "b" over "a" reaches the dao and fires VALUE.
			return;
		}

		((IPropertyDAO) this.dao).setValue(value);

		ModelEvent event =
			new ModelEvent(
					ModelEvent.ATTRIBUTE_UPDATED,
					this,
					PropertyDescriptor.VALUE);

		notifyModelEvent(event);

		touch(event);
	}

	public IPropertyContainer
	getPropertyContainer() {

		// A null result marks a detached property, which the parent-related methods above treat as
		// having nothing to ask or remove from.
		IPropertyContainer result = ((IPropertyDAO) this.dao).getPropertyContainer();

		return result;
	}




}
