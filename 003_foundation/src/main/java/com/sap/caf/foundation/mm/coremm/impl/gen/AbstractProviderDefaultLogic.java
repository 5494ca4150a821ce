/*
 * Holds the shared behaviour of a provider model element, a qualified-name element whose location
 * string is kept in an attached data-access object (dao). Lifecycle and validation calls run the
 * base step first and then abstract provider-specific hooks that subclasses supply. Setting the
 * location follows the read-only check, no-change skip, dao write, event and touch sequence.
 * Deletion runs inside event chaining and, after the dao record is removed, clears the
 * qualified-name reference held by each element that points at this provider. No parent container
 * is consulted for removal or for update events.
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
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.coremm.IProvider;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IProviderDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProviderDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class
AbstractProviderDefaultLogic
	extends
		QualifiedName
	implements
		IProvider,
		IDAOAttachable {

	/**
	 * One logger is shared by every instance and records validation and deletion failures.
	 */
	protected static final CAFLogger
	logger = CAFLogger.createLogger(AbstractProviderDefaultLogic.class);
  @Override
  public IMFWElementDescriptor
  getDescriptor() {

    return ProviderDescriptor.getInstance();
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

    super.customizeNewInstance();
    customizeProviderInstance();
  }

  @Override
  protected void
  postConstructInstance() {

    super.postConstructInstance();
    postConstructProviderInstance();
  }

  @Override
  protected void
  preDestructInstance() {

    super.preDestructInstance();
    preDestructProviderInstance();
  }

  @Override
  protected boolean
  preDeleteInstance() {

    // The provider hook runs only when the base pre-delete allows it, and a base veto returns
    // false without calling the subclass.
    return super.preDeleteInstance() ? preDeleteProviderInstance() : false;
  }

  protected abstract void
  customizeProviderInstance();

  protected abstract void
  postConstructProviderInstance();

  protected abstract void
  preDestructProviderInstance();

  protected abstract boolean
  preDeleteProviderInstance();

  /**
   * A null return is accepted and treated by validate as adding no findings.
   */
  protected abstract Status
  validateProviderInstance();

	@Override
	/**
	 * Validates class model element Provider
	 */
	public Status
	validate(IProgressMonitor progressMonitor) {

		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));

		progressMonitor.worked(1);

		Status specificStatus = null;

		// A runtime exception from the subclass check is turned into one error entry and a log
		// record instead of ending validation.
		try {
			specificStatus = validateProviderInstance();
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

		return canRemoveFromParent(null);
	}

	@Override
	public Status
	canRemoveFromParent(Collection<IMFWElement> subTreeElements) {

		// No container is consulted, so both this check and removeFromParent return null.
		Status status = null;

		return status;
	}

	@Override
	public Status
	removeFromParent() {

		Status status = null;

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

			// Chaining starts first, so the finally block closes it on the veto return, on an
			// early error return, on a rethrow and on success.
			startModelEventChaining();

			// A veto returns an error status before any event, deletion or reference cleanup.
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

      try {

        // Removal sits between a DELETED event flagged false and one flagged true, which is sent
        // only if every reference is cleared.
        dao.delete();
      }
      catch (RuntimeException e) {

        // The rethrown runtime exception means this status never reaches the caller. Chaining is
        // still finished by the finally block.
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

        // A checked exception is recorded and logged, and the referencer cleanup still runs
        // afterwards.
        status.addErrorMessage(MessageFormat.format(
            Messages
                .getString("could.not.delete.element.0"), //$NON-NLS-1$
            getFullyQualifiedName()
            + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), //$NON-NLS-1$
      			this);

        logger.logThrowable("Error:", e); //$NON-NLS-1$
      }

			// Each element that references this provider is matched by its relation descriptor.
			// The matching referrer then drops its qualified-name link through its internal remove
			// method, with true passed. Relations that match none of the branches are left alone.
			Collection<IMFWReferencer> referencers = model.getReferencers(this);

			Iterator<IMFWReferencer> iterator = referencers.iterator();

			while(iterator.hasNext()) {

				IMFWReferencer referencer = iterator.next();
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();


				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {

					// The relation determines the referrer's type, so the cast relies on the
					// descriptor match above.
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;

					// If the result of merging the referrer's status reports errors, the loop
					// stops. The closing DELETED event is then skipped, and only the finally block
					// runs.
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {

						return status;
					}

				}
				else
				if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {

					BONodeProxy referrer = (BONodeProxy) referencerElement;

					if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {

						return status;
					}

				}
				else
				if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {

					// A ForeignKeyMap can point at a provider through two relations, the foreign
					// key and the target key, and each is cleared by its own method.
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;

					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {

						return status;
					}

				}
				else
				if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {

					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;

					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {

						return status;
					}

				}
				else
				if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {

					PropertyContainer referrer = (PropertyContainer) referencerElement;

					if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {

						return status;
					}

				}
				else
				if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {

					Proxy referrer = (Proxy) referencerElement;

					if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {

						return status;
					}

				}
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

		// No parent is looked up, so update events are not forwarded anywhere from a provider.
		int parents = 0;

		if (parents > 1) {

			logger.logError(MessageFormat.format(
					Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
					this));

		}
	}

	private IProviderDAO
	getTypedDAO() {

		return (IProviderDAO) dao;
	}

	public AbstractProviderDefaultLogic() {

		super();
	}


	protected AbstractProviderDefaultLogic(IModel model, IProviderDAO dao) {

		super(model, dao);
		// CREATED is sent after the base constructor has attached model and dao, so listeners see
		// a fully wired element.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	protected AbstractProviderDefaultLogic(
			IModel model,
			IProviderDAO dao,
			IModelEventChain eventChain) {

		super(model, dao, eventChain);
		// The event goes through the supplied chain rather than the default notification path.
		notifyModelEvent(
				new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	public String
	getLocation() {

		// The location is read from the dao on every call, with no copy held here.
		String result = ((IProviderDAO) this.dao).getLocation();

		return result;
	}

	public Status
	canSetLocation(String location) {

		// Null means allowed. Only a read-only model yields an error status, and the location
		// argument is not checked.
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
	setLocation(String location) {

		// This throws rather than returning a status, so callers should consult canSetLocation
		// first.
		if (getEnclosingModel().isReadOnly()) {

			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		/* Returns immediately if the value to set is the same
		 * as the one the object has */
		if ((location == null
				&& getLocation() == null)
						|| ((location != null)
								&& (location.equals(getLocation())))) {

			// Null-safe comparison: null over null or "x" over "x" returns with no event, while
			// "y" over "x" or null over "x" writes and fires LOCATION.
			return;
		}

		((IProviderDAO) this.dao).setLocation(location);

		ModelEvent event =
			new ModelEvent(
					ModelEvent.ATTRIBUTE_UPDATED,
					this,
					ProviderDescriptor.LOCATION);

		notifyModelEvent(event);

		// Touching follows notification of the same attribute-updated event.
		touch(event);
	}





}
