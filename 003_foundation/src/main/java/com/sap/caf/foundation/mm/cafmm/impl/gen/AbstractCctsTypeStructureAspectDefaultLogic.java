/*
 * Manages a structure aspect that holds at most one basic data type in its "StructureBdt"
 * relation, stored through the DAO kept in the inherited dao field. Each lifecycle and validation
 * step runs the superclass first and then an abstract hook that subclasses fill in. Setting,
 * removing or creating the basic data type all go through internalSetStructureBdt, which checks
 * the model's read-only flag, writes the DAO and fires model events. deleteCascaded removes the
 * owned type, deletes the DAO record and then clears references that other model elements hold to
 * this one, all inside one model event chain.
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
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect;
import com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.CctsTypeStructureAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.Structure;
import com.sap.caf.foundation.mm.coremm.impl.StructureAspect;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

public abstract class AbstractCctsTypeStructureAspectDefaultLogic
  extends StructureAspect 
  implements ICctsTypeStructureAspect, IDAOAttachable {

  /**
   * These three constants are only arguments to the localized messages of the can-set-new checks;
   * they are not looked up in the model.
   */
  private static final String StructureBdt = "StructureBdt";

  private static final String UnqualifiedBasicDataType = "UnqualifiedBasicDataType";

  private static final String QualifiedBasicDataType = "QualifiedBasicDataType";

  /**
   * One logger for all instances, used for validation and deletion failures and for parent-count
   * errors.
   */
  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractCctsTypeStructureAspectDefaultLogic.class);

  public IMFWElementDescriptor getDescriptor() {
    return CctsTypeStructureAspectDescriptor.getInstance();
  };

  public Object getGUID() {
    // The identifier is read from the DAO on each call and is not kept in this object.
    return ((ICctsTypeStructureAspectDAO)this.dao).getGUID();
  };

  public void customizeNewInstance() {
    // The superclass customization runs before the subclass hook, so the hook sees the inherited
    // defaults already applied.
    super.customizeNewInstance();
    this.customizeCctsTypeStructureAspectInstance();
  };

  protected void postConstructInstance() {
    super.postConstructInstance();
    this.postConstructCctsTypeStructureAspectInstance();
  };

  protected void preDestructInstance() {
    super.preDestructInstance();
    this.preDestructCctsTypeStructureAspectInstance();
  };

  protected boolean preDeleteInstance() {
    // Deletion goes ahead only if both agree; when the superclass refuses, the subclass hook is
    // never called.
    if (super.preDeleteInstance()) {
      return this.preDeleteCctsTypeStructureAspectInstance();
    } else {
      return false;
    }
  };

  protected abstract void customizeCctsTypeStructureAspectInstance();

  protected abstract void postConstructCctsTypeStructureAspectInstance();

  protected abstract void preDestructCctsTypeStructureAspectInstance();

  protected abstract boolean preDeleteCctsTypeStructureAspectInstance();

  protected abstract Status validateCctsTypeStructureAspectInstance();

  @Override
  public Status validate(IProgressMonitor progressMonitor) {
    Status status = new Status();
    status.addStatus(super.validate(progressMonitor));
    progressMonitor.worked(1);
    IMFWElement element = null;
    element = this.getStructureBdt();
    if (element != null) {
      status.addStatus(element.validate(progressMonitor));
    }
    Status specificStatus = null;
    try {
      specificStatus = this.validateCctsTypeStructureAspectInstance();
    }
    catch (RuntimeException re) {
      specificStatus = new Status();
      String _desc = getDetailedDescription();
      specificStatus.addErrorMessage(MessageFormat.format(
        Messages.getString("validation.for.element.0.failed"), 
        _desc), this);
      logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
    }
    // The subclass hook may return null, which adds nothing.
    if (specificStatus != null) {
      status.addStatus(specificStatus);
    }
    return status;
  }

  public Status canDeleteElement() {
    // No objection to deletion is raised at this level; null stands for "no status".
    return null;
  }

  public Status canRemoveFromParent() {
    return this.canRemoveFromParent(null);
  }

  public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
    Status status = null;
    Structure parent = (Structure) getEnclosingStructure();
    if (parent != null) {
      // The enclosing structure decides whether this aspect may leave its aspect list. Without an
      // enclosing structure the result is null.
      status = parent.internalCanRemoveFromAspects(this, false, subTreeElements);
      return status;
    }
    return status;
  }

  public Status removeFromParent() {
    Status status = null;
    Structure parent = (Structure) getEnclosingStructure();
    if (parent != null) {
      status = parent.internalRemoveFromAspects(this, false);
      // A null result from the structure is replaced with an empty Status. So a caller gets a
      // non-null Status when a parent exists and null when there is none.
      if (status == null) {
        status = new Status();
      }
    }
    return status;
  }

  public Status canDeleteCascaded(Collection subTreeElements) {
    Status status = new Status();
    BasicDataType element = (BasicDataType)  getStructureBdt();
    if (element != null ) {
      // Only the owned basic data type is asked; its first error ends the check and is returned.
      if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
        return status;
      }
    }
    return status;
  }

  public Status deleteCascaded() {
    Status status = new Status();
    try {
      // Every event fired during the deletion joins one chain. The finally block closes it on each
      // path, including early returns and the rethrown runtime exception.
      startModelEventChaining();
      if (this.preDeleteInstance() == false) {
        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
        return status;
      }
      // The first DELETED event, with flag false, goes out before anything is changed. A second
      // one, with flag true, follows only after all referencers are cleared.
      this.notifyModelEvent(new ModelEvent(
          ModelEvent.DELETED, this, false));
      // The owned basic data type is removed before the DAO record, with the read-only check
      // active. On a read-only model this throws ModelNotWritableException after the first DELETED
      // event has already been sent.
      if (status.addStatus(internalRemoveStructureBdt(false)).hasErrors()) {
        return status;
      }
      try {
        dao.delete();
      }
      catch (RuntimeException e) {
        status.addErrorMessage(MessageFormat.format(
          Messages.getString("could.not.delete.element.0"), 
          getFullyQualifiedName() + " - " +
          ((e.getMessage() != null) ? e.getMessage() : e.toString())), this);
        logger.logThrowable("Error:", e);
        throw e;
      }
      catch (Exception e) {
        status.addErrorMessage(MessageFormat.format(
          Messages.getString("could.not.delete.element.0"), 
          getFullyQualifiedName() + " - " +
          ((e.getMessage() != null) ? e.getMessage() : e.toString())), this);
        logger.logThrowable("Error:", e);
      }
      // Each element that refers to this one by qualified name has that reference cleared through
      // the method for the relation it uses, with the read-only check skipped (true). Referencers
      // using any other relation are left as they are. The first referencer whose removal reports
      // errors stops the loop, and then the second DELETED event is not sent.
      Collection<IMFWReferencer> referencers = model.getReferencers(this);
      for (IMFWReferencer referencer : referencers) {
        IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        IMFWElement referencerElement = referencer.getReferencer();
        if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
          BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
          if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
            return status;
          }
        }
        else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
          BONodeProxy referrer = (BONodeProxy) referencerElement;
          if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
            return status;
          }
        }
        else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
          ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
          if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
            return status;
          }
        }
        else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
          ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
          if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
            return status;
          }
        }
        else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
          PropertyContainer referrer = (PropertyContainer) referencerElement;
          if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
            return status;
          }
        }
        else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
          Proxy referrer = (Proxy) referencerElement;
          if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
            return status;
          }
        }
      }
      this.notifyModelEvent(new ModelEvent(
          ModelEvent.DELETED, this, true));
      return status;
    }
    finally {
      finishModelEventChaining();
    }
  }

  public void populateUpdateEventToParent(ModelEvent event) {
    int parents = 0;
    // The update event is passed up to the enclosing structure, if there is one, by adding it to
    // that structure's updating events.
    AbstractElement parent = (AbstractElement) getEnclosingStructure();
    if (parent != null) {
      parent.addUpdatingEvent(event);
      ++parents;
    }
    if (parents > 1) {
      logger.logError(MessageFormat.format(
          Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),
          this));
      IMFWElement _parent = null;
      _parent = (AbstractElement) getEnclosingStructure();
      if (_parent != null) {
        logger.logError(_parent.toString());
      }
    }
  }

  /**
   * Typed view of the inherited dao; it is used only by the two create methods.
   */
  private ICctsTypeStructureAspectDAO getTypedDAO() {
    return (ICctsTypeStructureAspectDAO) this.dao;
  }

  public AbstractCctsTypeStructureAspectDefaultLogic() {
  };

  protected AbstractCctsTypeStructureAspectDefaultLogic(
      IModel model, ICctsTypeStructureAspectDAO dao) {
    // The superclass attaches the model and the DAO first, and then the new element announces
    // itself with a CREATED event.
    super(model, dao);
    this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED,
      this));
  };

  protected AbstractCctsTypeStructureAspectDefaultLogic(
      IModel model, ICctsTypeStructureAspectDAO dao, IModelEventChain eventChain) {
    // Same as above, but the CREATED event goes into the given event chain.
    super(model, dao, eventChain);
    this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED,
      this), eventChain);
  };

  public IBasicDataType getStructureBdt() {
    IBasicDataType result =
      ((ICctsTypeStructureAspectDAO) this.dao).getStructureBdt();
    return result;
  }

  public Status canSetStructureBdt(IBasicDataType structureBdt) {
    // Always null, meaning no objection to any value.
    return null;
  }

  public void setStructureBdt(IBasicDataType structureBdt) {
    this.internalSetStructureBdt(structureBdt, false);
  }

  public void internalSetStructureBdt(IBasicDataType structureBdt, boolean skipReadonlyCheck) {
    // Passing skipReadonlyCheck true lets internal callers, such as the cascaded-delete paths,
    // change a read-only model without an exception.
    if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Setting the value already held does nothing and fires no event; equality uses equals, and
    // two nulls also count as the same.
    if ((structureBdt == null && this.getStructureBdt() == null) 
        || (structureBdt != null && structureBdt.equals(this.getStructureBdt()))) {
      return;
    }
    // Only clearing to null deletes the old instance. Replacing one non-null type with another
    // only rewrites the DAO reference and leaves the old instance undeleted.
    if (structureBdt == null && this.getStructureBdt() != null) {
      ((AbstractElement) this.getStructureBdt()).deleteInstance();
    }
    ((ICctsTypeStructureAspectDAO) this.dao).setStructureBdt(structureBdt);
    // Events are skipped only when the check was bypassed and the model really is read-only. For
    // example, skipReadonlyCheck true on a writable model still notifies.
    boolean skipNotification = skipReadonlyCheck && this.getEnclosingModel().isReadOnly();
    if (!skipNotification) {
      ModelEvent event = null;
      // A null value gives RELATION_REMOVED and any other value gives RELATION_UPDATED; touch
      // receives the same event.
      if (structureBdt == null) {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, structureBdt, CctsTypeStructureAspectDescriptor.STRUCTURE_BDT_BY_STRUCTURE_BDT);
      }
      else {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, structureBdt, CctsTypeStructureAspectDescriptor.STRUCTURE_BDT_BY_STRUCTURE_BDT);
      }
      this.notifyModelEvent(event);
      this.touch(event);
    }
  }

  public Status canRemoveStructureBdt() {
    return this.internalCanRemoveStructureBdt(false, null);
  }

  public Status internalCanRemoveStructureBdt(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    // The read-only test fails only when the check is not skipped and the model is read-only; that
    // case returns an error instead of throwing.
    boolean readonlyCheckPassed = skipReadonlyCheck
    || !this.getEnclosingModel().isReadOnly();
    // The error message names the basic data type, or null when none is set.
    if (!readonlyCheckPassed) {
      Status result = new Status();
      result.addErrorMessage(MessageFormat.format(Messages
        .getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
          this.getStructureBdt() != null ? this.getStructureBdt().getFullyQualifiedName() : null,
          "StructureBdt",
          this.getFullyQualifiedName()), this);
      return result;
    }
    // Checks run in order: the element's own canDeleteElement, then its cascaded check over the
    // subtree. The first step with errors ends the method.
    Status status = null;
    status = new Status();
    // With no basic data type set there is nothing to check.
    AbstractElement elementToDelete = (AbstractElement) this.getStructureBdt();
    if (elementToDelete == null) {
      return status;
    }
    if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
      return status;
    }
    // If the caller passes no subtree list, the element's own subtree elements are collected here.
    if (subTreeElements == null) {
      subTreeElements = elementToDelete.getSubTreeElements();
    }
    if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
      return status;
    }
    return status;
  }

  public Status removeStructureBdt() {
    return this.internalRemoveStructureBdt(false);
  }

  public Status internalRemoveStructureBdt(boolean skipReadonlyCheck) {
    // Returns null in every case where it returns; the read-only test here throws before
    // internalSetStructureBdt is reached.
    Status result = null;
    if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    this.internalSetStructureBdt(null, skipReadonlyCheck);
    return result;
  }

  /**
   * Returns null when creation is allowed, and an error Status otherwise. A read-only model is
   * reported ahead of an already set basic data type.
   */
  public Status canSetNewQualifiedBasicDataTypeAsStructureBdt() {
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
          QualifiedBasicDataType,
          StructureBdt,
          this.getFullyQualifiedName()), this);
      return status;
    }
    if (this.getStructureBdt() != null) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
        .getString("can.not.create.new.0.instance.for.1.relation.of.2"),
          QualifiedBasicDataType, StructureBdt,
          this.getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }

  public IQualifiedBasicDataType setNewQualifiedBasicDataTypeAsStructureBdt() {
    if (this.getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // An existing basic data type is kept, and null is returned instead of a new instance.
    if (this.getStructureBdt() != null) {
      return (IQualifiedBasicDataType) null;
    }
    // The order is create (fires CREATED), then link (fires RELATION_UPDATED), then customize.
    // Customization therefore runs on an element that is already linked to this aspect.
    QualifiedBasicDataType element = this.createQualifiedBasicDataType();
    this.internalSetStructureBdt(element, false);
    element.customizeNewInstance();
    return element;
  }

  /**
   * Same rules as the qualified variant, with the unqualified type named in the messages.
   */
  public Status canSetNewUnqualifiedBasicDataTypeAsStructureBdt() {
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
          UnqualifiedBasicDataType,
          StructureBdt,
          this.getFullyQualifiedName()), this);
      return status;
    }
    if (this.getStructureBdt() != null) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
        .getString("can.not.create.new.0.instance.for.1.relation.of.2"),
          UnqualifiedBasicDataType, StructureBdt,
          this.getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }

  public IUnqualifiedBasicDataType setNewUnqualifiedBasicDataTypeAsStructureBdt() {
    if (this.getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // As in the qualified variant, an existing basic data type is kept and null is returned.
    if (this.getStructureBdt() != null) {
      return (IUnqualifiedBasicDataType) null;
    }
    UnqualifiedBasicDataType element = this.createUnqualifiedBasicDataType();
    this.internalSetStructureBdt(element, false);
    element.customizeNewInstance();
    return element;
  }

  private QualifiedBasicDataType createQualifiedBasicDataType() {
    if (this.getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // The DAO creates the instance, and its CREATED event is fired here before it is linked to
    // this aspect.
    QualifiedBasicDataType element = (QualifiedBasicDataType) this
    .getTypedDAO().createQualifiedBasicDataType();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED,
        element);
    this.notifyModelEvent(event);
    return element;
  }

  private UnqualifiedBasicDataType createUnqualifiedBasicDataType() {
    if (this.getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // The DAO creates the unqualified instance, and its CREATED event is fired here before
    // linking, as in the qualified variant.
    UnqualifiedBasicDataType element = (UnqualifiedBasicDataType) this
    .getTypedDAO().createUnqualifiedBasicDataType();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED,
        element);
    this.notifyModelEvent(event);
    return element;
  }

}
