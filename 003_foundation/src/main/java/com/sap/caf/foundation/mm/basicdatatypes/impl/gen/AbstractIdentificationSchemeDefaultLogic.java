/*
 * Implements an identification scheme element of the model. Its name, description and scheme
 * version, its defining agency and its collections of identified agencies, identified code lists
 * and restrictions are all stored in the inherited `dao`, which each accessor reads on every call.
 * Every change follows one pattern: a `canX` method returns an error `Status` for a read-only
 * model and null otherwise, the matching mutator throws `ModelNotWritableException` in that case,
 * and otherwise it writes the DAO, sends a `ModelEvent` and passes that event to `touch`.
 * Lifecycle steps inherited from `Traceable` run first and then call abstract hooks that
 * subclasses supply. `deleteCascaded` deletes the data and then detaches each element that still
 * refers to this scheme.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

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
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Agency;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.meta.AgencyDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.CodeListDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.IdentificationSchemeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.IdentificationSchemeRestrictionDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractIdentificationSchemeDefaultLogic
    extends Traceable
    implements IIdentificationScheme, IDAOAttachable {
  /**
   * The "hiding" suppression lets this static logger shadow a same-named field from the
   * superclass, so log calls in this class go to a logger created for this class and shared by all
   * its instances.
   */
  @SuppressWarnings("hiding")
  protected final static CAFLogger logger = CAFLogger.createLogger(
  AbstractIdentificationSchemeDefaultLogic.class);

  /**
   * Returns the descriptor singleton, so every instance reports the same metadata object.
   */
  public IMFWElementDescriptor getDescriptor() {
    return IdentificationSchemeDescriptor.getInstance();
  }

  /**
   * The GUID is not held here but read from the DAO on each call, so a usable DAO must already be
   * attached.
   */
  public Object getGUID() {
    return dao.getGUID();
  }

  /**
   * The superclass customises first and the subclass hook runs afterwards, so the subclass can
   * build on the base defaults.
   */
  @Override
  public void customizeNewInstance() {
    super.customizeNewInstance();

    customizeIdentificationSchemeInstance();
  }

  /**
   * Same order as above: base post-construction runs before the subclass hook.
   */
  @Override
  protected void postConstructInstance() {
    super.postConstructInstance();

    postConstructIdentificationSchemeInstance();
  }

  /**
   * Base pre-destruction runs first, then the subclass hook.
   */
  @Override
  protected void preDestructInstance() {
    super.preDestructInstance();

    preDestructIdentificationSchemeInstance();
  }

  /**
   * The subclass hook is consulted only when the superclass allows deletion, and false from either
   * one stops `deleteCascaded` before anything is changed.
   */
  @Override
  /**
   * @see com.sap.caf.foundation.mm.coremm.impl.Traceable#preDeleteInstance()
   */
  protected boolean preDeleteInstance() {
    if (super.preDeleteInstance()) {
      return preDeleteIdentificationSchemeInstance();
    }
    return false;
  }

  /**
   * Subclass hooks, each called by one of the lifecycle overrides above, always after the
   * superclass step.
   */
  protected abstract void customizeIdentificationSchemeInstance();

  protected abstract void postConstructIdentificationSchemeInstance();

  protected abstract void preDestructIdentificationSchemeInstance();

  /**
   * Returning false vetoes deletion: `deleteCascaded` then returns an error status without sending
   * events or touching the DAO.
   */
  protected abstract boolean preDeleteIdentificationSchemeInstance();

  /**
   * Called by `validate`; it may return null to add nothing, and a runtime exception it throws is
   * turned into an error message.
   */
  protected abstract Status validateIdentificationSchemeInstance();

  /**
   * @see com.sap.caf.foundation.mfw.IMFWElement#validate(com.sap.caf.foundation.common.IProgressMonitor)
   */
  public Status validate(IProgressMonitor progressMonitor) {
    // The result merges base validation with the subclass's own, so errors from both levels reach
    // the caller in one status.
    Status status = new Status();
    status.addStatus(super.validate(progressMonitor));
    // One unit of work is reported after base validation, so `progressMonitor` must not be null.
    progressMonitor.worked(1);
    Status specificStatus = null;
    // Catching the runtime exception here means a failing subclass validation yields an error
    // entry naming the element, plus a logged stack trace, rather than propagating to the caller.
    try {
      specificStatus = validateIdentificationSchemeInstance();
    } catch (RuntimeException re) {
      specificStatus = new Status();
      String _desc = getDetailedDescription();
      specificStatus.addErrorMessage(MessageFormat.format(Messages.
          getString("validation.for.element.0.failed"), _desc),
                                     this);
      logger.
          logThrowable("Error occured while validating model element " + _desc +
                       ": ", re);
    }
    // A null status from the subclass means it has nothing to report.
    if (specificStatus != null) {
      status.addStatus(specificStatus);
    }
    return status;
  }

  /**
   * Null is the "no objection" result this class returns from its checks.
   */
  public Status canDeleteElement() {
    return null;
  }

  public Status canRemoveFromParent() {
    // Delegates with a null subtree.
    return canRemoveFromParent(null);
  }

  public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
    // Returns null, meaning no objection, whatever subtree is passed.
    Status status = null;
    return status;
  }

  public Status removeFromParent() {
    // Makes no change and returns null.
    Status status = null;
    return status;
  }

  /**
   * Asks each element that points at this scheme whether it may drop that link, always passing
   * true to skip the read-only check. Elements contained in `subTreeElements` are skipped because
   * they are being deleted together with this scheme, so `subTreeElements` must not be null. The
   * first answer with errors ends the check, and that accumulated status is returned.
   */
  public Status canDeleteCascaded(Collection subTreeElements) {
    Status status = new Status();
    // defining agency
    Agency referrer = (com.sap.caf.foundation.mm.basicdatatypes.impl.Agency)
        getDefiningAgency();
    // `addStatus` both records the referrer's answer and gives the status that `hasErrors` tests,
    // so a single condition decides whether to stop. When the agency is in the subtree or null,
    // nothing is asked.
    if (!subTreeElements.contains(referrer) && referrer != null &&
        status.addStatus(referrer.internalCanRemoveFromDefinedIdentificationShemes(this, true, null)).
        hasErrors()) {
      return status;
    }
    // identified agencies
    Iterator identifiedAgencyIterator = getIdentifiedAgencys().iterator();
    while (identifiedAgencyIterator.hasNext()) {
      Agency identifiedAgency = (com.sap.caf.foundation.mm.basicdatatypes.impl.
                                 Agency)
          identifiedAgencyIterator.next();
      if (!subTreeElements.contains(identifiedAgency) &&
          identifiedAgency != null &&
          status.addStatus(identifiedAgency.
                           internalCanRemoveSchemeOfIdentifier(true, null)).
          hasErrors()) {
        return status;
      }
    }
    // identified code lists
    Iterator codeListIterator = getIdentifiedCodeLists().iterator();
    while (codeListIterator.hasNext()) {
      CodeList identifiedCodeList = (com.sap.caf.foundation.mm.basicdatatypes.
                                     impl.CodeList)
          codeListIterator.next();
      if (!subTreeElements.contains(identifiedCodeList) &&
          identifiedCodeList != null &&
          status.addStatus(identifiedCodeList.
                           internalCanRemoveSchemeOfIdentifier(true, null)).
          hasErrors()) {
        return status;
      }
    }
    // restrictions
    Iterator restrictionIterator = getRestrictions().iterator();
    while (restrictionIterator.hasNext()) {
      IdentificationSchemeRestriction restriction = (com.sap.caf.foundation.mm.
          basicdatatypes.impl.IdentificationSchemeRestriction)
          restrictionIterator.next();
      if (!subTreeElements.contains(restriction) && restriction != null &&
          status.addStatus(restriction.internalCanRemoveIdentificationScheme(
          true, null)).hasErrors()) {
        return status;
      }
    }
    // When nothing objects, an empty `Status` is returned rather than null.
    return status;
  } //canDeleteCascaded

  public Status deleteCascaded() {
    Status status = new Status();
    try {
      // Chaining brackets every event sent during the delete, and the `finally` block closes the
      // chain on each path: an early return, a rethrown exception or normal completion.
      startModelEventChaining();
      // A veto produces an error status and ends the method before any event is sent or data is
      // touched.
      if (!preDeleteInstance()) {
        status.addErrorMessage(MessageFormat.format(Messages.
            getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
        return status;
      }
      // The first of two DELETED events. This one, flagged false, is sent before the DAO delete;
      // the second, flagged true, comes only after every referencer has been detached.
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
      try {
        // A runtime exception from the DAO is recorded, logged and rethrown, so the referencers
        // are not detached. Any other exception is only recorded and logged, and the method goes
        // on to detach referencers. The message text uses the exception's message, or `toString()`
        // when that is null; for example, a bare `NullPointerException` contributes its class
        // name.
        dao.delete();
      } catch (RuntimeException e) {
        status.addErrorMessage(MessageFormat.format(Messages.
            getString("could.not.delete.element.0"),
            getFullyQualifiedName() + " - " +
            ( (e.getMessage() == null) ? e.toString() : e.getMessage())),
            this);
        logger.logThrowable("Error:", e);
        throw e;
      } catch (Exception e) {
        status.addErrorMessage(MessageFormat.format(Messages.
            getString("could.not.delete.element.0"),
            getFullyQualifiedName() + " - " +
            ( (e.getMessage() == null) ? e.toString() : e.getMessage())),
            this);
        logger.logThrowable("Error:", e);
      }
      // Referencers are fetched from the model after the data delete. Each is dispatched by the
      // relation it uses, and relations not listed below are left untouched. Every detach call
      // passes true to skip the read-only check.
      Collection<IMFWReferencer> referencers = model.getReferencers(this);
      for (IMFWReferencer referencer : referencers) {
        IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        IMFWElement referencerElement = referencer.getReferencer();
        // An agency that lists this scheme among the schemes it defines drops it from that
        // collection.
        if (relationDescriptor.equals(AgencyDescriptor.DEFINED_IDENTIFICATION_SHEME_BY_IDENTIFICATION_SCHEMES_OF_AGENCY)) {
          Agency referrer = (com.sap.caf.foundation.mm.basicdatatypes.impl.
                             Agency) referencerElement;
          // If the first detach error occurs here or in a later branch, the method returns at
          // once: remaining referencers keep their links and the second DELETED event is not sent.
          if (status.addStatus(referrer.
                               internalRemoveFromDefinedIdentificationShemes(this,
              true)).hasErrors()) {
            return status;
          }
        } else if (relationDescriptor.equals(AgencyDescriptor.SCHEME_OF_IDENTIFIER_BY_SCHEME_FOR_AGENCY_IDENTIFIER)) {
          Agency referrer = (com.sap.caf.foundation.mm.basicdatatypes.impl.
                             Agency) referencerElement;
          if (status.addStatus(referrer.internalRemoveSchemeOfIdentifier(
              true)).hasErrors()) {
            return status;
          }
        } else if (relationDescriptor.equals(CodeListDescriptor.SCHEME_OF_IDENTIFIER_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER)) {
          CodeList referrer = (com.sap.caf.foundation.mm.basicdatatypes.impl.
                               CodeList) referencerElement;
          if (status.addStatus(referrer.internalRemoveSchemeOfIdentifier(true)).
              hasErrors()) {
            return status;
          }
        } else if (relationDescriptor.equals(IdentificationSchemeRestrictionDescriptor.IDENTIFICATION_SCHEME_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION)) {
          IdentificationSchemeRestriction referrer = (com.sap.caf.foundation.
              mm.basicdatatypes.impl.IdentificationSchemeRestriction)
              referencerElement;
          if (status.addStatus(referrer.internalRemoveIdentificationScheme(true)).
              hasErrors()) {
            return status;
          }
        }
      }
      // Sent only when every referencer detached without errors.
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
      return status;
    }
    finally{
      finishModelEventChaining();
    }
  } //end of deleteCascaded

  /**
   * No parents are looked up here, so the event is not propagated; an error
   * is logged only if more than one parent were found.
   *
   * @param event The modelevent that has to be populated.
   */
  public void populateUpdateEventToParent(ModelEvent event) {
    int parents = 0;
    if (parents > 1) {
      logger.
          logError(MessageFormat.format(Messages.
                                        getString(
          "more.than.one.parent.found.for.model.element.0.parents"),
                                        this));
    }
  }

  /**
   * Casts the inherited `dao` to this element's DAO interface; the accessors below perform the
   * same cast inline.
   */
  private IIdentificationSchemeDAO getTypedDAO() {
    return (IIdentificationSchemeDAO) this.dao;
  }

  /**
   * Unlike the two constructors below, this one sends no CREATED event.
   */
  public AbstractIdentificationSchemeDefaultLogic() {
    super();

  }

  /**
   * The CREATED event is sent right after the superclass has stored the model and DAO, so
   * listeners see an element whose accessors already work.
   */
  protected AbstractIdentificationSchemeDefaultLogic(IModel model,
      IIdentificationSchemeDAO dao) {
    super(model, dao);
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }

  /**
   * Same as above, but the CREATED event goes through the given event chain.
   */
  protected AbstractIdentificationSchemeDefaultLogic(IModel model,
      IIdentificationSchemeDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),
                     eventChain);
  }

  public String getDescription() {
    // Read from the DAO on each call, with no caching in this object.
    String result = ( (IIdentificationSchemeDAO) this.dao).getDescription();
    return result;
  }

  /**
   * Only the read-only state of the model is checked; the proposed value itself is not examined.
   */
  public Status canSetDescription(String description) {
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }

  public void setDescription(String description) {
    // The read-only check comes first, so a read-only model throws even when the value would not
    // change.
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // This null-safe equality test makes an unchanged value a no-op with no event. For example,
    // calling `setDescription("x")` twice writes and notifies once; calling `setDescription(null)`
    // when the description is already null does nothing.
    if ( (description == null && getDescription() == null) ||
        (description != null && description.equals(getDescription())
         )) {
      return;
    }
    ( (IIdentificationSchemeDAO) this.dao).setDescription(description);
    // The DAO is written before the event is built, so listeners reading the element see the new
    // value.
    ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
                                      IdentificationSchemeDescriptor.
                                      DESCRIPTION);
    notifyModelEvent(event);
    // `touch` receives the same event after listeners have been notified.
    touch(event);
  }

  public String getName() {
    // Read from the DAO on each call.
    String result = ( (IIdentificationSchemeDAO) this.dao).getName();
    return result;
  }

  public Status canSetName(String name) {
    // Same read-only-only check as `canSetDescription`.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }

  /**
   * Follows the same steps as `setDescription`: read-only check, null-safe no-op test, DAO write,
   * then an ATTRIBUTE_UPDATED event for NAME that is also passed to `touch`.
   */
  public void setName(String name) {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    if ( (name == null && getName() == null) ||
        (name != null && name.equals(getName())
         )) {
      return;
    }
    ( (IIdentificationSchemeDAO) this.dao).setName(name);
    ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
                                      IdentificationSchemeDescriptor.NAME);
    notifyModelEvent(event);
    touch(event);
  }

  public String getSchemeVersion() {
    // Read from the DAO on each call.
    String result = ( (IIdentificationSchemeDAO) this.dao).getSchemeVersion();
    return result;
  }

  public Status canSetSchemeVersion(String schemeVersion) {
    // Same read-only-only check as the other attribute setters.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }

  /**
   * Same steps as `setName`, with the event naming SCHEME_VERSION.
   */
  public void setSchemeVersion(String schemeVersion) {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    if ( (schemeVersion == null && getSchemeVersion() == null) ||
        (schemeVersion != null && schemeVersion.equals(getSchemeVersion())
         )) {
      return;
    }
    ( (IIdentificationSchemeDAO) this.dao).setSchemeVersion(schemeVersion);
    ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
                                      IdentificationSchemeDescriptor.
                                      SCHEME_VERSION);
    notifyModelEvent(event);
    touch(event);
  }

  public IAgency getDefiningAgency() {
    // Read from the DAO; null when no agency is set.
    IAgency result = ( (IIdentificationSchemeDAO) this.dao).getDefiningAgency();
    return result;
  }

  public Status canSetDefiningAgency(IAgency agency) {
    return null;
  }

  /**
   * The public setter always applies the read-only check.
   */
  public void setDefiningAgency(IAgency agency) {
    internalSetDefiningAgency(agency, false);
  }

  /**
   * With `skipReadonlyCheck` true, a read-only model is still written through the DAO, but no
   * event is sent and `touch` is not called. Equality goes through `agency.equals`, so an agency
   * equal to the current one is a no-op.
   */
  public void internalSetDefiningAgency(IAgency agency,
                                        boolean skipReadonlyCheck) {
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    if ( (agency == null && getDefiningAgency() == null) ||
        (agency != null && agency.equals(getDefiningAgency())
         )) {
      return;
    }
    ( (IIdentificationSchemeDAO) this.dao).setDefiningAgency(agency);
    boolean skipNotification = skipReadonlyCheck &&
        getEnclosingModel().isReadOnly();
    if (!skipNotification) {
      ModelEvent event = null;
      // Clearing emits RELATION_REMOVED and setting emits RELATION_UPDATED. For example,
      // `internalSetDefiningAgency(null, false)` on a scheme that has an agency writes null and
      // sends RELATION_REMOVED carrying a null target.
      if (agency == null) {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this,
                               agency,
                               IdentificationSchemeDescriptor.
                               DEFINING_AGENCY_BY_IDENTIFICATION_SCHEMES_OF_AGENCY);
      } else {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this,
                               agency,
                               IdentificationSchemeDescriptor.
                               DEFINING_AGENCY_BY_IDENTIFICATION_SCHEMES_OF_AGENCY);
      }
      notifyModelEvent(event);
      touch(event);
    }
  }

  public Status canRemoveDefiningAgency() {
    // Delegates with the read-only check enabled and no subtree.
    return internalCanRemoveDefiningAgency(false, null);
  }

  /**
   * On a read-only model the error message names the current defining agency, or null when none is
   * set.
   */
  public Status internalCanRemoveDefiningAgency(boolean skipReadonlyCheck,
                                                Collection<IMFWElement> subTreeElements) {
    // Once the read-only check passes, the result is null whatever the subtree holds.
    boolean readonlyCheckPassed = skipReadonlyCheck ||
        !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed) {
      Status result = new Status();
      result.addErrorMessage(MessageFormat.format(Messages.
          getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
          getDefiningAgency() != null ? getDefiningAgency().getFullyQualifiedName() : null,
          "DefiningAgency", getFullyQualifiedName()), this);
      return result;
    }
    Status status = null;
    return status;

  }

  public Status removeDefiningAgency() {
    // Delegates with the read-only check enabled.
    return internalRemoveDefiningAgency(false);
  }

  /**
   * Removal means setting the defining agency to null, with the same flag passed through. The
   * return value is null on every path that does not throw.
   */
  public Status internalRemoveDefiningAgency(boolean skipReadonlyCheck) {
    Status result = null;
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    internalSetDefiningAgency(null, skipReadonlyCheck);
    return result;
  }

  public Collection<IAgency> getIdentifiedAgencys() {
    // Returned as the DAO gives it.
    Collection results = ( (IIdentificationSchemeDAO) this.dao).
        getIdentifiedAgencys();
    return results;
  }

  public Status canAddToIdentifiedAgencys(IAgency agency) {
    // Only the read-only state is checked; the agency argument is not examined.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }

  /**
   * The agency is passed to the DAO as given. The DAO write comes before the
   * RELATION_COLLECTION_ADDED event, and `touch` receives that event.
   */
  public void addToIdentifiedAgencys(IAgency agency) {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    ( (IIdentificationSchemeDAO) this.dao).addToIdentifiedAgencys(agency);
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this,
                                      agency,
                                      IdentificationSchemeDescriptor.
                                      IDENTIFIED_AGENCY_BY_SCHEME_FOR_AGENCY_IDENTIFIER);
    notifyModelEvent(event);
    touch(event);
  }

  public Status canRemoveFromIdentifiedAgencys(IAgency agency) {
    return internalCanRemoveFromIdentifiedAgencys(agency, false, null);
  }

  /**
   * Checks run in this order: read-only, then a null argument, then an empty collection. Both
   * error cases return a new status; every other outcome is null, meaning no objection.
   */
  public Status internalCanRemoveFromIdentifiedAgencys(IAgency agency,
      boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    Status status = null;
    boolean readonlyCheckPassed = skipReadonlyCheck ||
        !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("the.element.0.cannot.be.modified.readonly.model"),
                                                  getFullyQualifiedName()),
                             this);
      return status;
    }
    if (agency == null) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("cannot.remove.null.element.from.collection.0.of.1"),
                                                  "IdentifiedAgency",
                                                  getFullyQualifiedName()), this);
      return status;
    }
    Collection references = ( (IIdentificationSchemeDAO) this.dao).
        getIdentifiedAgencys();
    int currentSize = references.size();
    // An empty collection returns null without looking for the agency.
    if (currentSize == 0) {
      return status;
    }
    if (!readonlyCheckPassed && references.contains( ( (
        AbstractElement) agency).getDataInstance())) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("can.not.remove.element.0.from.relation.1.of.2"),
                                                  agency.
                                                  getFullyQualifiedName(),
                                                  "IdentifiedAgency",
                                                  getFullyQualifiedName()), this);
      return status;
    }
    return status;
  }

  public Status removeFromIdentifiedAgencys(IAgency agency) {
    return internalRemoveFromIdentifiedAgencys(agency, false);
  }

  /**
   * A null agency is logged and returns null, and this check runs before the read-only check, so
   * it never throws. Otherwise the method sends a pre-removal event flagged false, removes the
   * agency through the DAO, then sends the post-removal event flagged true and calls `touch`. With
   * `skipReadonlyCheck` true on a read-only model, both events and `touch` are skipped, but the
   * DAO is still changed.
   */
  public Status internalRemoveFromIdentifiedAgencys(IAgency agency,
      boolean skipReadonlyCheck) {
    Status result = null;
    if (agency == null) {
      logger.
          logError(
          "Cannot remove null element for collection 'IdentifiedAgencys' at " +
          getDetailedDescription());
      return result;
    }
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    boolean skipNotification = skipReadonlyCheck &&
        getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if (!skipNotification) {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this,
                             agency,
                             IdentificationSchemeDescriptor.
                             IDENTIFIED_AGENCY_BY_SCHEME_FOR_AGENCY_IDENTIFIER,
                             false);
      notifyModelEvent(event);
    }
    // identifiedAgencyBySchemeForAgencyIdentifier
    Status status = null;
    status = ( (IIdentificationSchemeDAO) this.dao).removeFromIdentifiedAgencys(
        agency);
    // The DAO's status becomes the result. If it has errors, it is returned before the
    // post-removal event, so listeners see only the pre-removal event.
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
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this,
                             agency,
                             IdentificationSchemeDescriptor.
                             IDENTIFIED_AGENCY_BY_SCHEME_FOR_AGENCY_IDENTIFIER,
                             true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  public Status canClearIdentifiedAgencys() {
    // Only the read-only state is checked.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("the.element.0.cannot.be.modified.readonly.model"),
                                                  getFullyQualifiedName()),
                             this);
      return status;
    }
    return null;
  }

  public Status clearIdentifiedAgencys() {
    Status result = null;
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // The loop removes elements through the DAO while iterating the collection the DAO returned.
    // This only works if the removals do not change that collection's iterator.
    Collection elements = getIdentifiedAgencys();
    try{
      startModelEventChaining();
      Iterator iter = elements.iterator();
      // Every removal passes false, so each one repeats the read-only check already made above.
      while (iter.hasNext()) {
        IAgency agency = (IAgency) iter.next();
        // A null element ends the loop and returns null after the chain is closed, skipping the
        // CLEARED event; elements already removed stay removed.
        if (agency == null) {
          logger.
              logError(
              "Cannot remove null element for collection 'IdentifiedAgencys' at " +
              getDetailedDescription());
          return result;
        }
        internalRemoveFromIdentifiedAgencys(agency, false);
      }
    }
    finally{
      finishModelEventChaining();
    }
    // The CLEARED event is sent only after the chain is finished, so it is not part of the chained
    // removal events.
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
                                      IdentificationSchemeDescriptor.
                                      IDENTIFIED_AGENCY_BY_SCHEME_FOR_AGENCY_IDENTIFIER);
    notifyModelEvent(event);
    touch(event);
    return result;
  }

  public Collection<ICodeList> getIdentifiedCodeLists() {
    // Returned as the DAO gives it.
    Collection results = ( (IIdentificationSchemeDAO) this.dao).
        getIdentifiedCodeLists();
    return results;
  }

  public Status canAddToIdentifiedCodeLists(ICodeList codeList) {
    // Only the read-only state is checked.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }

  /**
   * Same steps as `addToIdentifiedAgencys`: DAO write, then a RELATION_COLLECTION_ADDED event for
   * identified code lists, passed to `touch`.
   */
  public void addToIdentifiedCodeLists(ICodeList codeList) {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    ( (IIdentificationSchemeDAO) this.dao).addToIdentifiedCodeLists(codeList);
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this,
                                      codeList,
                                      IdentificationSchemeDescriptor.
                                      IDENTIFIED_CODE_LIST_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER);
    notifyModelEvent(event);
    touch(event);
  }

  public Status canRemoveFromIdentifiedCodeLists(ICodeList codeList) {
    return internalCanRemoveFromIdentifiedCodeLists(codeList, false, null);
  }

  /**
   * Same order of checks as for identified agencies: read-only, null argument, empty collection.
   * Null means no objection.
   */
  public Status internalCanRemoveFromIdentifiedCodeLists(ICodeList codeList,
      boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    Status status = null;
    boolean readonlyCheckPassed = skipReadonlyCheck ||
        !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("the.element.0.cannot.be.modified.readonly.model"),
                                                  getFullyQualifiedName()),
                             this);
      return status;
    }
    if (codeList == null) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("cannot.remove.null.element.from.collection.0.of.1"),
                                                  "IdentifiedCodeList",
                                                  getFullyQualifiedName()), this);
      return status;
    }
    Collection references = ( (IIdentificationSchemeDAO) this.dao).
        getIdentifiedCodeLists();
    int currentSize = references.size();
    // An empty collection returns null.
    if (currentSize == 0) {
      return status;
    }
    if (!readonlyCheckPassed && references.contains( ( (
        AbstractElement) codeList).getDataInstance())) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("can.not.remove.element.0.from.relation.1.of.2"),
                                                  codeList.
                                                  getFullyQualifiedName(),
                                                  "IdentifiedCodeList",
                                                  getFullyQualifiedName()), this);
      return status;
    }
    return status;
  }

  public Status removeFromIdentifiedCodeLists(ICodeList codeList) {
    return internalRemoveFromIdentifiedCodeLists(codeList, false);
  }

  /**
   * Same flow as for identified agencies: a null argument is logged and returns null, then the
   * read-only check, the pre-removal event flagged false, the DAO removal, and the post-removal
   * event flagged true with `touch`.
   */
  public Status internalRemoveFromIdentifiedCodeLists(ICodeList codeList,
      boolean skipReadonlyCheck) {
    Status result = null;
    if (codeList == null) {
      logger.
          logError(
          "Cannot remove null element for collection 'IdentifiedCodeLists' at " +
          getDetailedDescription());
      return result;
    }
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    boolean skipNotification = skipReadonlyCheck &&
        getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if (!skipNotification) {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this,
                             codeList,
                             IdentificationSchemeDescriptor.
                             IDENTIFIED_CODE_LIST_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER,
                             false);
      notifyModelEvent(event);
    }
    // identifiedCodeListsBySchemeForCodeListIdentifier
    Status status = null;
    status = ( (IIdentificationSchemeDAO) this.dao).removeFromIdentifiedCodeLists(
        codeList);
    // A DAO status with errors is returned before the post-removal event.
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
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this,
                             codeList,
                             IdentificationSchemeDescriptor.
                             IDENTIFIED_CODE_LIST_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER,
                             true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  public Status canClearIdentifiedCodeLists() {
    // Only the read-only state is checked.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("the.element.0.cannot.be.modified.readonly.model"),
                                                  getFullyQualifiedName()),
                             this);
      return status;
    }
    return null;
  }

  public Status clearIdentifiedCodeLists() {
    Status result = null;
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Removes each code list through the DAO while iterating the collection the DAO returned, the
    // same way as `clearIdentifiedAgencys`.
    Collection elements = getIdentifiedCodeLists();
    try{
      startModelEventChaining();
      Iterator iter = elements.iterator();
      while (iter.hasNext()) {
        ICodeList codeList = (ICodeList) iter.next();
        // A null element stops the clear early and no CLEARED event is sent.
        if (codeList == null) {
          logger.
              logError(
              "Cannot remove null element for collection 'IdentifiedCodeLists' at " +
              getDetailedDescription());
          return result;
        }
        internalRemoveFromIdentifiedCodeLists(codeList, false);
      }
    }
    finally{
      finishModelEventChaining();
    }
    // The CLEARED event is sent after the event chain is closed.
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
                                      IdentificationSchemeDescriptor.
                                      IDENTIFIED_CODE_LIST_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER);
    notifyModelEvent(event);
    touch(event);
    return result;
  }

  public Collection<IIdentificationSchemeRestriction> getRestrictions() {
    // Returned as the DAO gives it.
    Collection results = ( (IIdentificationSchemeDAO) this.dao).getRestrictions();
    return results;
  }

  public Status canAddToRestrictions(IIdentificationSchemeRestriction
                                     identificationSchemeRestriction) {
    // Only the read-only state is checked.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }

  /**
   * The restriction is passed to the DAO as given, then a RELATION_COLLECTION_ADDED event for
   * restrictions is sent and passed to `touch`.
   */
  public void addToRestrictions(IIdentificationSchemeRestriction
                                identificationSchemeRestriction) {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    ( (IIdentificationSchemeDAO) this.dao).addToRestrictions(
        identificationSchemeRestriction);
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this,
                                      identificationSchemeRestriction,
                                      IdentificationSchemeDescriptor.
                                      RESTRICTIONS_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION);
    notifyModelEvent(event);
    touch(event);
  }

  public Status canRemoveFromRestrictions(IIdentificationSchemeRestriction
                                          identificationSchemeRestriction) {
    return internalCanRemoveFromRestrictions(identificationSchemeRestriction,
                                             false, null);
  }

  /**
   * Same order of checks as the other collections: read-only, null argument, empty collection.
   * Null means no objection.
   */
  public Status internalCanRemoveFromRestrictions(IIdentificationSchemeRestriction
      identificationSchemeRestriction, boolean skipReadonlyCheck,
      Collection<IMFWElement> subTreeElements) {
    Status status = null;
    boolean readonlyCheckPassed = skipReadonlyCheck ||
        !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("the.element.0.cannot.be.modified.readonly.model"),
                                                  getFullyQualifiedName()),
                             this);
      return status;
    }
    if (identificationSchemeRestriction == null) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("cannot.remove.null.element.from.collection.0.of.1"),
                                                  "Restrictions",
                                                  getFullyQualifiedName()), this);
      return status;
    }
    Collection references = ( (IIdentificationSchemeDAO) this.dao).getRestrictions();
    int currentSize = references.size();
    // An empty collection returns null.
    if (currentSize == 0) {
      return status;
    }
    if (!readonlyCheckPassed &&
        references.contains( ( (AbstractElement)
                              identificationSchemeRestriction).getDataInstance())) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("can.not.remove.element.0.from.relation.1.of.2"),
                                                  identificationSchemeRestriction.
                                                  getFullyQualifiedName(),
                                                  "Restrictions",
                                                  getFullyQualifiedName()), this);
      return status;
    }
    return status;
  }

  public Status removeFromRestrictions(IIdentificationSchemeRestriction
                                       identificationSchemeRestriction) {
    return internalRemoveFromRestrictions(identificationSchemeRestriction,
                                          false);
  }

  /**
   * Same flow as the other collection removals: null is logged and returns null, then the
   * read-only check, the pre-removal event, the DAO removal, and the post-removal event with
   * `touch`, both events being skipped only for a skipped check on a read-only model.
   */
  public Status internalRemoveFromRestrictions(IIdentificationSchemeRestriction
      identificationSchemeRestriction, boolean skipReadonlyCheck) {
    Status result = null;
    if (identificationSchemeRestriction == null) {
      logger.
          logError("Cannot remove null element for collection 'Restrictions' at " +
                   getDetailedDescription());
      return result;
    }
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    boolean skipNotification = skipReadonlyCheck &&
        getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if (!skipNotification) {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this,
                             identificationSchemeRestriction,
                             IdentificationSchemeDescriptor.
                             RESTRICTIONS_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION,
                             false);
      notifyModelEvent(event);
    }
    // restrictionsByIdentificationSchemeForRestriction
    Status status = null;
    status = ( (IIdentificationSchemeDAO) this.dao).removeFromRestrictions(
        identificationSchemeRestriction);
    // A DAO status with errors is returned before the post-removal event.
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
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this,
                             identificationSchemeRestriction,
                             IdentificationSchemeDescriptor.
                             RESTRICTIONS_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION,
                             true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  public Status canClearRestrictions() {
    // Only the read-only state is checked.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.
          getString("the.element.0.cannot.be.modified.readonly.model"),
                                                  getFullyQualifiedName()),
                             this);
      return status;
    }
    return null;
  }

  public Status clearRestrictions() {
    Status result = null;
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Removes each restriction through the DAO while iterating the collection the DAO returned, as
    // in the other clear methods.
    Collection elements = getRestrictions();
    try{
      startModelEventChaining();
      Iterator iter = elements.iterator();
      while (iter.hasNext()) {
        IIdentificationSchemeRestriction identificationSchemeRestriction = (
            IIdentificationSchemeRestriction) iter.next();
        // A null element ends the clear early, leaving earlier removals in place and sending no
        // CLEARED event.
        if (identificationSchemeRestriction == null) {
          logger.
              logError(
              "Cannot remove null element for collection 'Restrictions' at " +
              getDetailedDescription());
          return result;
        }
        internalRemoveFromRestrictions(identificationSchemeRestriction, false);
      }
    }
    finally{
      finishModelEventChaining();
    }
    // The CLEARED event is sent once the chain is closed, and `touch` receives it.
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
                                      IdentificationSchemeDescriptor.
                                      RESTRICTIONS_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION);
    notifyModelEvent(event);
    touch(event);
    return result;
  }

}
