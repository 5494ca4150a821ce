/*
 * Provides the shared behaviour of an interface model element: its aspects, operations and
 * business-object-node link are read and written through the inherited dao field, and each change
 * is wrapped in read-only checks, model events and touch calls. Deletion is meant to be asked
 * first through canDeleteCascaded and then done through deleteCascaded. That method removes owned
 * children, deletes the DAO record and then tells every element that references this interface to
 * drop the reference. Lifecycle and validation steps run the inherited logic first and then an
 * abstract hook that subclasses supply. Results are passed back as Status objects, and many
 * methods return null when they have nothing to report.
 */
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
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.CAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.JavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.LanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.MasterTableAspect;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.impl.ActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.ActionOperation;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.Element;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IInterfaceDAO;
import com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.Operation;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.QueryOperation;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BusinessObjectNodeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.InterfaceDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply the five abstract hooks, while relation handling for Aspects, Operations and
 * BusinessObjectNode is done here against the inherited dao, which is expected to implement
 * IInterfaceDAO because every relation method casts it to that type.
 */
public abstract class AbstractInterfaceDefaultLogic extends Element implements IInterface, IDAOAttachable {

  /**
   * Logger
   */
  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractInterfaceDefaultLogic.class);

  /**
   * Returns the shared interface descriptor; validate passes it to validateUniqueNames together
   * with the Aspects and Operations relation descriptors.
   */
  public IMFWElementDescriptor getDescriptor() {
    return InterfaceDescriptor.getInstance();
  }
  
  public Object getGUID() {
    // The GUID is read from the DAO on every call rather than kept in this object.
    return dao.getGUID();
  }
  
  /**
   * Customized actions while instance creation
   */
  public void customizeNewInstance() {
    // The inherited customization runs first, so the interface hook starts from an instance whose
    // base setup is already done.
    super.customizeNewInstance();
    customizeInterfaceInstance();
  } 
  
  /**
   * Customized actions while instance construction
   */
  protected void postConstructInstance() {
    // Same ordering as customization: the base construction logic completes before
    // postConstructInterfaceInstance runs.
    super.postConstructInstance();
    postConstructInterfaceInstance();
  } 
  
  /**
   * Customized actions while instance destruction (explicitly)
   */
  protected void preDestructInstance() {
    // The inherited destruction step runs before the interface-specific one.
    super.preDestructInstance();
    preDestructInterfaceInstance();
  } 
  
  /**
   * @return true, if it is ensured, that customized logic successful has been executed
   */
  protected boolean preDeleteInstance() {
    // The interface hook runs only if the inherited check returns true; a false from either one
    // makes deleteCascaded skip all removal and report that the deletion prerequisites are not
    // met.
    if (super.preDeleteInstance()) {
      return preDeleteInterfaceInstance();
    }
    return false;
  }
  
  /**
   * Customize new element instance
   */
  protected abstract void customizeInterfaceInstance();

  /**
   * Customized actions while element instance construction
   */
  protected abstract void postConstructInterfaceInstance();

  /**
   * Customized actions while element instance destruction (explicitly)
   */
  protected abstract void preDestructInterfaceInstance();

  /**
   * Customized actions while deleting element instance
   */
  protected abstract boolean preDeleteInterfaceInstance();

  /**
   * Validates the instance-related state.
   * 
   * @return validation <code>Status</code>. Return null if not used
   */
  protected abstract Status validateInterfaceInstance();
  
  /**
   * Validation of metamodel-specific submodel element constraints
   * 
   * @param progressMonitor
   * @return Status of validation
   */
  public Status validate(IProgressMonitor progressMonitor) {
    // Gathers the inherited result, each child's result, the name-uniqueness checks and the
    // subclass hook into one Status, so a caller sees every problem instead of only the first.
    Status status = new Status();
    status.addStatus(super.validate(progressMonitor));
    // Reports one unit of work for this element; each child receives the same monitor and reports
    // its own progress through it.
    progressMonitor.worked(1);
    Iterator aspectIter = getAspects().iterator();
    while (aspectIter.hasNext()) {
       IMFWElement element = (IMFWElement)aspectIter.next();
       // A null entry cannot be validated, so an error naming the Aspects relation and this
       // element's qualified name is recorded and the loop carries on with the next entry.
       if (element == null) {
    	  status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),MetamodelMessages.getString("Interface.Aspects"), getFullyQualifiedName()), this);
       } else {
          status.addStatus(element.validate(progressMonitor));
       }
    }
    Iterator operationIter = getOperations().iterator();
    while (operationIter.hasNext()) {
       IMFWElement element = (IMFWElement)operationIter.next();
       // Same handling as for aspects, with the Operations relation named in the message.
       if (element == null) {
    	  status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),MetamodelMessages.getString("Interface.Operations"), getFullyQualifiedName()), this);
       } else {
          status.addStatus(element.validate(progressMonitor));
       }
    }
    // Name uniqueness is checked within each relation separately; the descriptor constant tells
    // the check which relation the names belong to.
    status.addStatus(validateUniqueNames(getAspects(), getDescriptor(), InterfaceDescriptor.ASPECTS_BY_INTERFACE_ASPECTS));
    status.addStatus(validateUniqueNames(getOperations(), getDescriptor(), InterfaceDescriptor.OPERATIONS_BY_OPERATIONS));
    Status specificStatus = null;
    // A RuntimeException from the subclass hook becomes an error entry plus a logged throwable, so
    // one failing element does not stop the rest of the validation result from being returned.
    try {
      specificStatus = validateInterfaceInstance();
    } catch (RuntimeException re) {
      specificStatus = new Status();
      String _desc = getDetailedDescription();
      specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
      logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
    }
    // The hook may return null when it has nothing to report, and in that case nothing is added.
    if (specificStatus != null) {
      status.addStatus(specificStatus);
    }
    return status;
  }

  /**
   * Returns status of pre-delete checks, before immediate deletion of element
   * 
   * @return Status of pre-delete checks.
   */
  public Status canDeleteElement() {
    // Always returns null at this level; the relation checks below call a child's version of this
    // method before its cascaded check.
    Status status = null;
    return status;
  }
                                
  /**
   * Checks, if Interface can be removed from parent
   * 
   * @return <code>Status</code> with corresponding errors. 
   */
  public Status canRemoveFromParent() {
    // Delegates with a null subtree, which the two-argument form accepts.
    return canRemoveFromParent(null);
  }
  
  /**
   * Checks, if Interface can be removed from parent
   * 
   * @param subTreeElements a collection of all elements in the subtree being deleted 
   *                        including this element. May be <code>null</code>
   * @return <code>Status</code> with corresponding errors. 
   */
  public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)  {
    // The subtree argument is not used, and the result is always null.
    Status status = null;
    return status;
  }
  
  /**
   * Removes Interface from parent
   * 
   * @return internal delete status.
   */
  public Status removeFromParent() {
    // Makes no change here and always returns null.
    Status status = null;
    return status;
  }
  
  /**
   * Checks, if delete can be cascaded for Interface.
   *
   * @param subTreeElements a collection of all elements in the subtree being deleted 
   *                        including this element. Always given, i.e. not <code>null</code>.
   * @return Status of checks.
   */
  public Status canDeleteCascaded(Collection subTreeElements) {
    // Checks run in a fixed order: outside elements that point at this interface, then the owning
    // business object node, then every owned child; the first check whose accumulated status has
    // errors ends the walk and that status is returned. subTreeElements must not be null because
    // contains is called on it directly.
    Status status = new Status();
    
    Iterator associationRefIter = getReferringAssociations().iterator();
    while (associationRefIter.hasNext()) {
      Association referrer = (Association)associationRefIter.next();
      // Only referrers outside the deleted subtree are asked, because those inside go away with
      // it. Example: if the subtree holds this interface and association A targeting it, A is
      // skipped, while an association B outside the subtree is asked whether it can lose its
      // target. Null referrers are skipped.
      if (!subTreeElements.contains(referrer) && referrer != null && status.addStatus(referrer.internalCanRemoveTarget(true, null)).hasErrors()) {
        return status;
      }
    }
    // The same inside-or-outside rule applies to the business object node, which is consulted only
    // when it is non-null and not part of the subtree.
    BusinessObjectNode referrer = (BusinessObjectNode)getBusinessObjectNode();
    if (!subTreeElements.contains(referrer) && referrer != null && status.addStatus(referrer.internalCanRemoveMainInterface(true, null)).hasErrors()) {
      return status;
    }

    // Owned children get the same subtree collection so that they can apply the same rule to their
    // own referrers; null entries are skipped.
    Iterator associationIter = getAssociations().iterator();
    while (associationIter.hasNext()) {
      Association element = (Association)associationIter.next();
      if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
        return status;
      }
    }
    Iterator configurationIter = getConfigurations().iterator();
    while (configurationIter.hasNext()) {
      Configuration element = (Configuration)configurationIter.next();
      if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
        return status;
      }
    }
    Iterator aspectIter = getAspects().iterator();
    while (aspectIter.hasNext()) {
      InterfaceAspect element = (InterfaceAspect)aspectIter.next();
      if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
        return status;
      }
    }
    Iterator operationIter = getOperations().iterator();
    while (operationIter.hasNext()) {
      Operation element = (Operation)operationIter.next();
      if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
        return status;
      }
    }
    return status;
  }

  /**
   * Removes Interface, as well as all dependent objects, from submodel
   * 
   * @return internal delete status.
   */
  public Status deleteCascaded() {
    // Order matters: the DELETED event with false goes out first, then owned children are removed,
    // then the DAO record is deleted, then outside references are cleared, and last the DELETED
    // event with true is sent. All of it runs in one event chain, which the finally block closes
    // even on an early return or an exception.
    Status status = new Status();
    try {
      startModelEventChaining();
      // If the pre-delete hooks refuse, nothing is removed and an error naming this element is
      // returned.
      if (preDeleteInstance()) {
        notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
        
        Iterator associationIter = getAssociations().iterator();
        while (associationIter.hasNext()) {
          Association association = (Association)associationIter.next();
          // An error status from any child removal ends the cascade at once; the later steps,
          // including dao.delete and reference clearing, are then not run.
          if (status.addStatus(internalRemoveFromAssociations(association, false)).hasErrors()) {
            return status;
          }
        }
        Iterator configurationIter = getConfigurations().iterator();
        while (configurationIter.hasNext()) {
          Configuration configuration = (Configuration)configurationIter.next();
          if (status.addStatus(internalRemoveFromConfigurations(configuration, false)).hasErrors()) {
            return status;
          }
        }
        Iterator aspectIter = getAspects().iterator();
        while (aspectIter.hasNext()) {
          InterfaceAspect aspect = (InterfaceAspect)aspectIter.next();
          // Aspects are removed with skipReadonlyCheck false, so on a read-only model
          // internalRemoveFromAspects throws ModelNotWritableException instead of returning a
          // status.
          if (status.addStatus(internalRemoveFromAspects(aspect, false)).hasErrors()) {
            return status;
          }
        }
        Iterator operationIter = getOperations().iterator();
        while (operationIter.hasNext()) {
          Operation operation = (Operation)operationIter.next();
          if (status.addStatus(internalRemoveFromOperations(operation, false)).hasErrors()) {
            return status;
          }
        }
        try {
          // A RuntimeException from the DAO is recorded and logged, then rethrown, so reference
          // clearing and the final event do not happen. A checked exception is recorded and
          // logged, and the method goes on to clear references.
          dao.delete();
        } catch (RuntimeException e) {
          status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null?e.getMessage():e.toString())), this);
          logger.logThrowable("Error:", e);
          throw e;
        } catch (Exception e) {
          status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null?e.getMessage():e.toString())), this);
          logger.logThrowable("Error:", e);
        }
        // Every element that references this interface is found through the model, and the
        // relation it uses decides which removal call it gets. Example: a referencer whose
        // relation equals AssociationDescriptor.TARGET_BY_TARGET is cast to Association and has
        // its target removed. A referencer whose relation matches none of the listed descriptors
        // is left unchanged.
        Collection<IMFWReferencer> referencers = model.getReferencers(this);
        for (IMFWReferencer referencer : referencers) {
          IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
          IMFWElement referencerElement = referencer.getReferencer();
          // The cast depends only on the relation descriptor, so the referencing element must be
          // of the class that owns that relation.
          if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
            BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
            if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
              return status;
            }
          } else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
            BONodeProxy referrer = (BONodeProxy)referencerElement;
            if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
              return status;
            }
          } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
            ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
            if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
              return status;
            }
          } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
            ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
            if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
              return status;
            }
          } else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
            PropertyContainer referrer = (PropertyContainer)referencerElement;
            if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
              return status;
            }
          } else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
            Proxy referrer = (Proxy)referencerElement;
            if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
              return status;
            }
          } else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET)) {
            Association referrer = (Association)referencerElement;
            if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) {
              return status;
            }
          } else if (relationDescriptor.equals(BusinessObjectNodeDescriptor.MAIN_INTERFACE_BY_MAIN_INTERFACE)) {
            BusinessObjectNode referrer = (BusinessObjectNode)referencerElement;
            if (status.addStatus(referrer.internalRemoveMainInterface(true)).hasErrors()) {
              return status;
            }
          }
        }
        // The final event carries true, which matches the pattern of a before event sent with
        // false and an after event sent with true that the relation removal methods use.
        notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
      } else {
        // Reached only when preDeleteInstance returned false; no events are sent and nothing is
        // removed.
        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
      }
    } finally {
      finishModelEventChaining();
    }
    return status;
  }

  /**
   * Populate update event to parent element, if required
   */
  public void populateUpdateEventToParent(final ModelEvent event) {
    int parents = 0;
    if (parents > 1) {
      logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
    }
  }

  private IInterfaceDAO getTypedDAO() {
    // A typed view of the inherited dao, used by the private create methods to reach the factory
    // calls of IInterfaceDAO.
    return (IInterfaceDAO) dao;
  }

  /** 
   * No argument constructor
  */
  public AbstractInterfaceDefaultLogic() {
  }
  
  /**
   * Constructor with model and DAO
   */
  protected AbstractInterfaceDefaultLogic(final IModel model, final IInterfaceDAO dao) {
    // The CREATED event is sent after super(model, dao) returns, so listeners get an element that
    // already has its model and DAO.
    super(model, dao);
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }
  
  /**
   * Constructor with model, DAO and event chain
   */
  protected AbstractInterfaceDefaultLogic(final IModel model, final IInterfaceDAO dao, final IModelEventChain eventChain) {
    super(model, dao, eventChain);
    // Same as the two-argument constructor, except that the CREATED event is sent on the given
    // event chain.
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
  }
  
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#getAspects() 
  */
  public Collection<IInterfaceAspect> getAspects() {
    // No copy is made here: callers get whatever collection the DAO returns, so changing aspects
    // while iterating the result acts on that collection.
    Collection results = ((IInterfaceDAO)dao).getAspects();
    return results;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#canAddToAspects(com.sap.caf.foundation.mm.coremm.IInterfaceAspect) 
  */
  public Status canAddToAspects(IInterfaceAspect arg0) {
    // The argument is not inspected; the only objection is a read-only enclosing model, and null
    // means the add is allowed.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#addToAspects(com.sap.caf.foundation.mm.coremm.IInterfaceAspect) 
  */
  public void addToAspects(IInterfaceAspect arg0) {
    // A read-only model throws rather than returning a Status, so callers that want a message
    // should call canAddToAspects first.
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    ((IInterfaceDAO)dao).addToAspects(arg0);
    // The ADDED event is sent only after the DAO add succeeds, and the same event is then passed
    // to touch.
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, arg0, InterfaceDescriptor.ASPECTS_BY_INTERFACE_ASPECTS);
    notifyModelEvent(event);
    touch(event);
  }
  
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#canRemoveFromAspects(com.sap.caf.foundation.mm.coremm.IInterfaceAspect) 
  */
  public Status canRemoveFromAspects(IInterfaceAspect arg0) {
    // The public form always applies the read-only check and leaves the child to compute its own
    // subtree.
    return internalCanRemoveFromAspects(arg0, false, null);
  }
  /** 
  * Check, if arg0 can be removed from relation Aspects
  */
  public Status internalCanRemoveFromAspects(IInterfaceAspect arg0, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    Status status = null;
    // Passing skipReadonlyCheck as true lets the removal be evaluated even when the enclosing
    // model is read-only.
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    // A null argument is an error here, whereas internalRemoveFromAspects only logs a null and
    // returns null.
    if (arg0 == null) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),"Aspects", getFullyQualifiedName()), this);
      return status;
    }
    Collection references = ((IInterfaceDAO)dao).getAspects();
    int currentSize = references.size();
    if (currentSize == 0) {
      // status == null: ok, don't remove
      return status;
    }
    if (!readonlyCheckPassed && references.contains(((AbstractElement)arg0).getDataInstance())) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), arg0.getFullyQualifiedName(), "Aspects", getFullyQualifiedName()), this);
      return status;
    }
    // From here on a non-null Status is returned even when it holds no errors. The child's
    // canDeleteElement is asked first, and an error there skips the cascaded check.
    status = new Status();
    if (status.addStatus(((AbstractElement)arg0).canDeleteElement()).hasErrors()) {
      return status;
    }      
    // canDeleteCascaded requires a non-null subtree, so when the caller gives none the child's own
    // subtree is computed and used.
    if (subTreeElements == null) {
      subTreeElements = ((AbstractElement)arg0).getSubTreeElements();
    }
    if (status.addStatus(((AbstractElement)arg0).canDeleteCascaded(subTreeElements)).hasErrors()) {
      return status;
    }
    return status;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#removeFromAspects(com.sap.caf.foundation.mm.coremm.IInterfaceAspect) 
  */
  public Status removeFromAspects(IInterfaceAspect arg0) {
    return internalRemoveFromAspects(arg0, false);
  }
  /** 
  * Remove element from relation Aspects
  */
  public Status internalRemoveFromAspects(IInterfaceAspect arg0, boolean skipReadonlyCheck) {
    // Steps in order: an event with false, deletion of the child instance, removal from the DAO
    // collection, then an event with true plus touch. A null argument is logged and returns null
    // with nothing changed.
    Status result = null;
    if (arg0 == null) {
      logger.logError("Cannot remove null element for collection 'Aspects' at " + getDetailedDescription());
      return result;
    }
    // Unless the check is skipped, a read-only model throws before any event is sent or any data
    // is changed.
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Events are suppressed only when the check was skipped and the model really is read-only.
    // Example: skip true on a read-only model sends no events; skip true on a writable model still
    // sends both; skip false on a read-only model has already thrown.
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if (!skipNotification) {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, InterfaceDescriptor.ASPECTS_BY_INTERFACE_ASPECTS, false);
      notifyModelEvent(event);
    }
    Status status = null;
    // The child instance is deleted before it is taken out of the collection; an error here leaves
    // it in the DAO collection and returns only this step's status.
    status = ((AbstractElement)arg0).deleteInstance();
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
    // result keeps the first non-null status and later ones are added into it; on an error the
    // failing step's own status is returned, not the merged one.
    status = ((IInterfaceDAO)dao).removeFromAspects(arg0);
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
    // touch runs only with the final event, so a removal that stops on an error does not touch
    // this element.
    if (!skipNotification) {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, InterfaceDescriptor.ASPECTS_BY_INTERFACE_ASPECTS, true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }
  
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#canClearAspects() 
  */
  public Status canClearAspects() {
    // Same rule as canAddToAspects: only a read-only model gives an error, and null means clearing
    // is allowed.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#clearAspects() 
  */
  public Status clearAspects() {
    // A read-only model throws before any aspect is removed. Each aspect then goes through
    // internalRemoveFromAspects inside one event chain, so every per-element event belongs to that
    // chain.
    Status result = null;
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    Collection elements = getAspects();
    try {
      startModelEventChaining();
      Iterator iter = elements.iterator();
      while (iter.hasNext()) {
        IInterfaceAspect arg0 = (IInterfaceAspect)iter.next();
        // A null entry stops the clear and returns null; entries after it stay in the collection
        // and no CLEARED event is sent.
        if (arg0 == null) {
          logger.logError("Cannot remove null element for collection 'Aspects' at " + getDetailedDescription());
          return result;
        }
        Status status = internalRemoveFromAspects(arg0, false);
        // An error stops the clear at that aspect and returns its status without the CLEARED
        // event; the finally block still closes the chain.
        if (status != null && status.hasErrors()) {
          return status;
        }
      }
    } finally {
      finishModelEventChaining();
    }
    // The chain is already closed here, so the CLEARED event and its touch are sent outside it.
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, InterfaceDescriptor.ASPECTS_BY_INTERFACE_ASPECTS);
    notifyModelEvent(event);
    touch(event);
    // result is never assigned in the loop, so a clear that completes always returns null.
    return result;
  }
  
  
  
  
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#getBusinessObjectNode() 
  */
  public IBusinessObjectNode getBusinessObjectNode() {
    // Read from the DAO on every call; null means no node is linked.
    IBusinessObjectNode result = ((IInterfaceDAO)dao).getBusinessObjectNode();
    return result;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#canSetBusinessObjectNode(com.sap.caf.foundation.mm.coremm.IBusinessObjectNode) 
  */
  public Status canSetBusinessObjectNode(IBusinessObjectNode arg0) {
    // Performs no checks and always returns null.
    return null;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#setBusinessObjectNode(com.sap.caf.foundation.mm.coremm.IBusinessObjectNode) 
  */
  public void setBusinessObjectNode(IBusinessObjectNode arg0) {
    // The public setter always applies the read-only check.
    internalSetBusinessObjectNode(arg0, false);
  }
  
  /** 
  * Provide internal logic to set value for relation BusinessObjectNode
  */
  public void internalSetBusinessObjectNode(IBusinessObjectNode arg0, boolean skipReadonlyCheck) {
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Setting the value that is already there, or null when none is set, returns without a DAO
    // write, event or touch; equality is decided by the argument's equals.
    if ((arg0 == null && getBusinessObjectNode() == null)
        || (arg0 != null && arg0.equals(getBusinessObjectNode()))) {
      return;
    }
    ((IInterfaceDAO)dao).setBusinessObjectNode(arg0);
    // Same suppression rule as in relation removal: events are skipped only for a skipped check on
    // a model that is read-only.
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    if (!skipNotification) {
      ModelEvent event = null;
      // Clearing the link sends RELATION_REMOVED and setting a node sends RELATION_UPDATED; both
      // use the BUSINESS_OBJECT_NODE_BY_MAIN_INTERFACE descriptor.
      if (arg0 == null) {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, arg0, InterfaceDescriptor.BUSINESS_OBJECT_NODE_BY_MAIN_INTERFACE);
      } else {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, arg0, InterfaceDescriptor.BUSINESS_OBJECT_NODE_BY_MAIN_INTERFACE);
      }
      notifyModelEvent(event);
      touch(event);
    }
  }
  
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#canRemoveBusinessObjectNode() 
  */
  public Status canRemoveBusinessObjectNode() {
    // Public form with the read-only check on and no subtree.
    return internalCanRemoveBusinessObjectNode(false, null);
  }
  /** 
  * Check, if  BusinessObjectNode can be removed from Interface
  */
  public Status internalCanRemoveBusinessObjectNode(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    // readonly test
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    // Only read-only state is checked; the message uses the linked node's qualified name, or null
    // when no node is linked. A passing check returns null.
    if (!readonlyCheckPassed) {
      Status result = new Status();
      result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), 
          getBusinessObjectNode() != null ? getBusinessObjectNode().getFullyQualifiedName() : null, "BusinessObjectNode", getFullyQualifiedName()), this);
      return result;
    }
    Status status = null;
    return status;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#removeBusinessObjectNode() 
  */
  public Status removeBusinessObjectNode() {
    return internalRemoveBusinessObjectNode(false);
  }
  /** 
  * Remove  BusinessObjectNode from Interface
  */
  public Status internalRemoveBusinessObjectNode(boolean skipReadonlyCheck) {
    Status result = null;
    
    // Checked here and again inside internalSetBusinessObjectNode with the same flag; the result
    // is always null, and failures surface as ModelNotWritableException.
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    internalSetBusinessObjectNode(null, skipReadonlyCheck);
    return result;
  }
  
  
  
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#getOperations() 
  */
  public List<IOperation> getOperations() {
    // Returned as a List because order counts: swapOperations and moveOperations address
    // operations by index in this same DAO list.
    List results = (List)((IInterfaceDAO)dao).getOperations();
    return results;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#canAddToOperations(com.sap.caf.foundation.mm.coremm.IOperation) 
  */
  public Status canAddToOperations(IOperation arg0) {
    // Same rule as canAddToAspects, applied to Operations.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#addToOperations(com.sap.caf.foundation.mm.coremm.IOperation) 
  */
  public void addToOperations(IOperation arg0) {
    // Same flow as addToAspects: throw on read-only, DAO add, then the ADDED event for
    // OPERATIONS_BY_OPERATIONS followed by touch.
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    ((IInterfaceDAO)dao).addToOperations(arg0);
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, arg0, InterfaceDescriptor.OPERATIONS_BY_OPERATIONS);
    notifyModelEvent(event);
    touch(event);
  }
  
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#canRemoveFromOperations(com.sap.caf.foundation.mm.coremm.IOperation) 
  */
  public Status canRemoveFromOperations(IOperation arg0) {
    // The public form applies the read-only check and lets the child compute its own subtree.
    return internalCanRemoveFromOperations(arg0, false, null);
  }
  /** 
  * Check, if arg0 can be removed from relation Operations
  */
  public Status internalCanRemoveFromOperations(IOperation arg0, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    Status status = null;
    // Same sequence as internalCanRemoveFromAspects: read-only, then null argument, then empty
    // collection, then the child's own and cascaded delete checks.
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    if (arg0 == null) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),"Operations", getFullyQualifiedName()), this);
      return status;
    }
    Collection references = ((IInterfaceDAO)dao).getOperations();
    int currentSize = references.size();
    if (currentSize == 0) {
      // status == null: ok, don't remove
      return status;
    }
    if (!readonlyCheckPassed && references.contains(((AbstractElement)arg0).getDataInstance())) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), arg0.getFullyQualifiedName(), "Operations", getFullyQualifiedName()), this);
      return status;
    }
    status = new Status();
    // An error from the child's canDeleteElement returns before the subtree is computed or the
    // cascaded check runs.
    if (status.addStatus(((AbstractElement)arg0).canDeleteElement()).hasErrors()) {
      return status;
    }      
    // The subtree is filled in when it is missing, because the child's canDeleteCascaded calls
    // contains on it directly.
    if (subTreeElements == null) {
      subTreeElements = ((AbstractElement)arg0).getSubTreeElements();
    }
    if (status.addStatus(((AbstractElement)arg0).canDeleteCascaded(subTreeElements)).hasErrors()) {
      return status;
    }
    return status;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#removeFromOperations(com.sap.caf.foundation.mm.coremm.IOperation) 
  */
  public Status removeFromOperations(IOperation arg0) {
    return internalRemoveFromOperations(arg0, false);
  }
  /** 
  * Remove element from relation Operations
  */
  public Status internalRemoveFromOperations(IOperation arg0, boolean skipReadonlyCheck) {
    // Same order as internalRemoveFromAspects: a before event, deletion of the child instance, DAO
    // removal, then an after event with touch; a null argument is logged and returns null.
    Status result = null;
    if (arg0 == null) {
      logger.logError("Cannot remove null element for collection 'Operations' at " + getDetailedDescription());
      return result;
    }
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Events are skipped only when the read-only check was skipped on a model that is actually
    // read-only.
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if (!skipNotification) {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, InterfaceDescriptor.OPERATIONS_BY_OPERATIONS, false);
      notifyModelEvent(event);
    }
    Status status = null;
    // The child is deleted before it leaves the DAO list; if that fails it stays in the list and
    // only this step's status is returned.
    status = ((AbstractElement)arg0).deleteInstance();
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
    // result merges the non-null statuses in order, but an error returns the failing step's status
    // alone.
    status = ((IInterfaceDAO)dao).removeFromOperations(arg0);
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
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, InterfaceDescriptor.OPERATIONS_BY_OPERATIONS, true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }
  
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#canClearOperations() 
  */
  public Status canClearOperations() {
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#clearOperations() 
  */
  public Status clearOperations() {
    Status result = null;
    // A read-only model throws before any operation is removed; the rest mirrors clearAspects.
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    Collection elements = getOperations();
    try {
      startModelEventChaining();
      Iterator iter = elements.iterator();
      while (iter.hasNext()) {
        IOperation arg0 = (IOperation)iter.next();
        // A null entry stops the clear and returns null; later operations stay and no CLEARED
        // event is sent.
        if (arg0 == null) {
          logger.logError("Cannot remove null element for collection 'Operations' at " + getDetailedDescription());
          return result;
        }
        Status status = internalRemoveFromOperations(arg0, false);
        // An error returns that operation's status and skips the CLEARED event, while the finally
        // block still closes the chain.
        if (status != null && status.hasErrors()) {
          return status;
        }
      }
    } finally {
      finishModelEventChaining();
    }
    // Sent after the chain is closed, and only when every operation was removed; a completed clear
    // returns null.
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, InterfaceDescriptor.OPERATIONS_BY_OPERATIONS);
    notifyModelEvent(event);
    touch(event);
    return result;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#swapOperations(int, int) 
  */
  public Status swapOperations(int i, int j) {
    // The swap is done in the DAO first, and the list is then read again so that each event
    // carries the element now at that index. Example: swapping 0 and 2 in [a, b, c] gives [c, b,
    // a], so events go out for c and then a. touch receives only the second event.
    Status status = null;
    try {
      ((IInterfaceDAO)dao).swapOperations(i, j);
      List daoResults = (List)((IInterfaceDAO)dao).getOperations();
      IMFWElement mfwElementI = (IMFWElement)daoResults.get(i);
      IMFWElement mfwElementJ = (IMFWElement)daoResults.get(j);
      startModelEventChaining();
      try {
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementI, InterfaceDescriptor.OPERATIONS_BY_OPERATIONS);
        notifyModelEvent(event);
        
        event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementJ, InterfaceDescriptor.OPERATIONS_BY_OPERATIONS);
        notifyModelEvent(event);
        
        touch(event);
      } finally {
        finishModelEventChaining();
      }
    }  catch (IndexOutOfBoundsException e) {
      // An invalid index, whether it comes from the DAO swap or from the list reads, is turned
      // into an error status and logged instead of propagating; success returns null.
      status = new Status();
      status.addErrorMessage("IndexOutOfBoundsException: " + (e.getMessage() != null?e.getMessage():e.toString()));
      logger.logThrowable("Error:", e);
    }
    return status;
  }
  
  /**
   * @see com.sap.caf.foundation.mm.coremm.IInterface#moveOperations(int, int)
   */
  public Status moveOperations(int source, int target) {
    // Only one REORDERED event is sent, for whatever element the DAO list holds at target after
    // the move, and the same event is passed to touch.
    Status status = null;
    try {
      ((IInterfaceDAO)dao).moveOperations(source, target);
      List<IOperation> daoResults = (List)((IInterfaceDAO)dao).getOperations();
      IMFWElement mfwElement = (IMFWElement)daoResults.get(target);
      startModelEventChaining();
      try {
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElement, InterfaceDescriptor.OPERATIONS_BY_OPERATIONS);
        notifyModelEvent(event);
        touch(event);
      } finally {
        finishModelEventChaining();
      }
    }  catch (IndexOutOfBoundsException e) {
      // An invalid source or target index becomes an error status and a logged throwable; success
      // returns null.
      status = new Status();
      status.addErrorMessage("IndexOutOfBoundsException: " + (e.getMessage() != null?e.getMessage():e.toString()));
      logger.logThrowable("Error:", e);
    }
    return status;
  }
  
  
  
  
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#canAddNewCAFOperationToOperations() 
  */
  public Status canAddNewCAFOperationToOperations() {
    // Only a read-only model gives an error; the message names CAFOperation and the Operations
    // relation, and null means creation is allowed.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "CAFOperation", "Operations", getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#addNewCAFOperationToOperations() 
  */
  public ICAFOperation addNewCAFOperationToOperations() {
    // Order: the factory sends CREATED, addToOperations sends ADDED and touch, and only then does
    // customizeNewInstance run, so customization works on an element already in the Operations
    // list.
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    CAFOperation element = createCAFOperation();
    addToOperations(element);
    element.customizeNewInstance();
    return element;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#canAddNewJavaInterfaceAspectToAspects() 
  */
  public Status canAddNewJavaInterfaceAspectToAspects() {
    // Same pattern as the CAFOperation check, with JavaInterfaceAspect and the Aspects relation
    // named in the message.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "JavaInterfaceAspect", "Aspects", getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#addNewJavaInterfaceAspectToAspects() 
  */
  public IJavaInterfaceAspect addNewJavaInterfaceAspectToAspects() {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Created, attached to Aspects with its event and touch, then customized, in the same order as
    // addNewCAFOperationToOperations.
    JavaInterfaceAspect element = createJavaInterfaceAspect();
    addToAspects(element);
    element.customizeNewInstance();
    return element;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#canAddNewLanguageTableAspectToAspects() 
  */
  public Status canAddNewLanguageTableAspectToAspects() {
    // Same read-only check, naming LanguageTableAspect and Aspects in the message.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "LanguageTableAspect", "Aspects", getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#addNewLanguageTableAspectToAspects() 
  */
  public ILanguageTableAspect addNewLanguageTableAspectToAspects() {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Same create, add, customize order as the other addNew methods, targeting Aspects.
    LanguageTableAspect element = createLanguageTableAspect();
    addToAspects(element);
    element.customizeNewInstance();
    return element;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#canAddNewMasterTableAspectToAspects() 
  */
  public Status canAddNewMasterTableAspectToAspects() {
    // Same read-only check, naming MasterTableAspect and Aspects in the message.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "MasterTableAspect", "Aspects", getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }
  
  /** 
  * @see com.sap.caf.foundation.mm.coremm.IInterface#addNewMasterTableAspectToAspects() 
  */
  public IMasterTableAspect addNewMasterTableAspectToAspects() {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Same create, add, customize order, targeting Aspects.
    MasterTableAspect element = createMasterTableAspect();
    addToAspects(element);
    element.customizeNewInstance();
    return element;
  }
  
  /** 
  * Creation service for creating entity ActionInterfaceAspect.
  * @return Newly generated ActionInterfaceAspect instance
  */
  private ActionInterfaceAspect createActionInterfaceAspect() {
    // Each private factory follows one pattern: throw on read-only, let the DAO create the
    // instance, cast it to the concrete class, and send a CREATED event with the new element as
    // its source. The element is not put into any relation here, so callers must add it
    // themselves.
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    ActionInterfaceAspect element = (ActionInterfaceAspect) getTypedDAO().createActionInterfaceAspect();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }
  
  /** 
  * Creation service for creating entity ActionOperation.
  * @return Newly generated ActionOperation instance
  */
  private ActionOperation createActionOperation() {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // The DAO must return an ActionOperation here, or the cast fails with ClassCastException.
    ActionOperation element = (ActionOperation) getTypedDAO().createActionOperation();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }
  
  /** 
  * Creation service for creating entity CAFBONodeAssociation.
  * @return Newly generated CAFBONodeAssociation instance
  */
  private CAFBONodeAssociation createCAFBONodeAssociation() {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Same factory pattern; the DAO result is cast to CAFBONodeAssociation.
    CAFBONodeAssociation element = (CAFBONodeAssociation) getTypedDAO().createCAFBONodeAssociation();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }
  
  /** 
  * Creation service for creating entity CAFOperation.
  * @return Newly generated CAFOperation instance
  */
  private CAFOperation createCAFOperation() {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Used by addNewCAFOperationToOperations, which adds the element to Operations right after
    // this CREATED event.
    CAFOperation element = (CAFOperation) getTypedDAO().createCAFOperation();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }
  
  /** 
  * Creation service for creating entity Configuration.
  * @return Newly generated Configuration instance
  */
  private Configuration createConfiguration() {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Same factory pattern; the new Configuration is returned without being attached to this
    // interface.
    Configuration element = (Configuration) getTypedDAO().createConfiguration();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }
  
  /** 
  * Creation service for creating entity JavaInterfaceAspect.
  * @return Newly generated JavaInterfaceAspect instance
  */
  private JavaInterfaceAspect createJavaInterfaceAspect() {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Used by addNewJavaInterfaceAspectToAspects before the element is added to Aspects.
    JavaInterfaceAspect element = (JavaInterfaceAspect) getTypedDAO().createJavaInterfaceAspect();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }
  
  /** 
  * Creation service for creating entity LanguageTableAspect.
  * @return Newly generated LanguageTableAspect instance
  */
  private LanguageTableAspect createLanguageTableAspect() {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Used by addNewLanguageTableAspectToAspects; the CREATED event is sent before the element is
    // in any relation.
    LanguageTableAspect element = (LanguageTableAspect) getTypedDAO().createLanguageTableAspect();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }
  
  /** 
  * Creation service for creating entity MasterTableAspect.
  * @return Newly generated MasterTableAspect instance
  */
  private MasterTableAspect createMasterTableAspect() {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Used by addNewMasterTableAspectToAspects, in the same create-then-add order.
    MasterTableAspect element = (MasterTableAspect) getTypedDAO().createMasterTableAspect();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }
  
  /** 
  * Creation service for creating entity QueryInterfaceAspect.
  * @return Newly generated QueryInterfaceAspect instance
  */
  private QueryInterfaceAspect createQueryInterfaceAspect() {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Same factory pattern; the DAO result is cast to QueryInterfaceAspect.
    QueryInterfaceAspect element = (QueryInterfaceAspect) getTypedDAO().createQueryInterfaceAspect();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }
  
  /** 
  * Creation service for creating entity QueryOperation.
  * @return Newly generated QueryOperation instance
  */
  private QueryOperation createQueryOperation() {
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Same factory pattern; the DAO result is cast to QueryOperation.
    QueryOperation element = (QueryOperation) getTypedDAO().createQueryOperation();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }
  
  /**
   * Retrieve first IInterfaceAspect from association Aspects by name
   * @param name name as string
   * @return IInterfaceAspect instance with this name, if found.
   */
  public IInterfaceAspect getInterfaceAspectFromAspectsByName(String name) {
    IInterfaceAspect result = null;
    Iterator iter = getAspects().iterator();
    // A null name matches the first aspect whose own name is null; null entries in the collection
    // are skipped in both branches.
    if (name == null) {
      while (iter.hasNext()) {
        IInterfaceAspect element = (IInterfaceAspect)iter.next();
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
      IInterfaceAspect element = (IInterfaceAspect)iter.next();
      if (element != null) {
        String _name = element.getName();
        // Names are compared ignoring case and the first match in collection order wins. Example:
        // asking for "orders" returns an aspect named "Orders"; aspects with a null name never
        // match a non-null request. Returns null if nothing matches.
        if (_name != null && _name.equalsIgnoreCase(name)) {
          result = element;
          break;
        }
      }
    }
    return result;
  }
  
  /**
   * Retrieve first IOperation from association Operations by name
   * @param name name as string
   * @return IOperation instance with this name, if found.
   */
  public IOperation getOperationFromOperationsByName(String name) {
    IOperation result = null;
    Iterator iter = getOperations().iterator();
    // Same lookup as for aspects: a null name finds the first operation with a null name.
    if (name == null) {
      while (iter.hasNext()) {
        IOperation element = (IOperation)iter.next();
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
      IOperation element = (IOperation)iter.next();
      if (element != null) {
        String _name = element.getName();
        // Case-insensitive match, with the first operation in list order winning; for example
        // "Create" matches "create", and no match returns null.
        if (_name != null && _name.equalsIgnoreCase(name)) {
          result = element;
          break;
        }
      }
    }
    return result;
  }
  
  /**
   * Retrieve first IJavaInterfaceAspect from association Aspects
   * @return first IJavaInterfaceAspect instance, if found.
   */
  public IJavaInterfaceAspect getFirstJavaInterfaceAspectFromAspects() {
    IJavaInterfaceAspect result = null;
    Iterator iter = getAspects().iterator();
    while (iter.hasNext()) {
      Object element = iter.next();
      // Returns the first aspect in collection order that implements IJavaInterfaceAspect, or null
      // if none does.
      if (element != null && element instanceof IJavaInterfaceAspect) {
        result = (IJavaInterfaceAspect)element;
        break;
      }
    }
    return result;
  }
  
  /**
   * @see com.sap.caf.foundation.mm.coremm.IInterface#getJavaInterfaceAspectFromAspects() 
   */
  public Collection<IJavaInterfaceAspect> getJavaInterfaceAspectFromAspects() {
    // A new ArrayList is built on each call, so adding to or removing from the result does not
    // change the Aspects relation; the elements themselves are the same objects.
    Collection<IJavaInterfaceAspect> result = new ArrayList<IJavaInterfaceAspect>();
    Iterator iter = getAspects().iterator();
    while (iter.hasNext()) {
      Object element = iter.next();
      if (element != null && element instanceof IJavaInterfaceAspect) {
        result.add((IJavaInterfaceAspect)element);
      }
    }
    return result;
  }
  
  /**
   * Retrieve first ILanguageTableAspect from association Aspects
   * @return first ILanguageTableAspect instance, if found.
   */
  public ILanguageTableAspect getFirstLanguageTableAspectFromAspects() {
    ILanguageTableAspect result = null;
    Iterator iter = getAspects().iterator();
    while (iter.hasNext()) {
      Object element = iter.next();
      // First ILanguageTableAspect in collection order, or null when there is none.
      if (element != null && element instanceof ILanguageTableAspect) {
        result = (ILanguageTableAspect)element;
        break;
      }
    }
    return result;
  }
  
  /**
   * @see com.sap.caf.foundation.mm.coremm.IInterface#getLanguageTableAspectFromAspects() 
   */
  public Collection<ILanguageTableAspect> getLanguageTableAspectFromAspects() {
    // Filters Aspects into a fresh list in collection order; an empty list means no aspect of this
    // type exists.
    Collection<ILanguageTableAspect> result = new ArrayList<ILanguageTableAspect>();
    Iterator iter = getAspects().iterator();
    while (iter.hasNext()) {
      Object element = iter.next();
      if (element != null && element instanceof ILanguageTableAspect) {
        result.add((ILanguageTableAspect)element);
      }
    }
    return result;
  }
  
  /**
   * Retrieve first IMasterTableAspect from association Aspects
   * @return first IMasterTableAspect instance, if found.
   */
  public IMasterTableAspect getFirstMasterTableAspectFromAspects() {
    IMasterTableAspect result = null;
    Iterator iter = getAspects().iterator();
    while (iter.hasNext()) {
      Object element = iter.next();
      // First IMasterTableAspect in collection order, or null when there is none.
      if (element != null && element instanceof IMasterTableAspect) {
        result = (IMasterTableAspect)element;
        break;
      }
    }
    return result;
  }
  
  /**
   * @see com.sap.caf.foundation.mm.coremm.IInterface#getMasterTableAspectFromAspects() 
   */
  public Collection<IMasterTableAspect> getMasterTableAspectFromAspects() {
    // A fresh list on every call; null entries and aspects of other types are left out.
    Collection<IMasterTableAspect> result = new ArrayList<IMasterTableAspect>();
    Iterator iter = getAspects().iterator();
    while (iter.hasNext()) {
      Object element = iter.next();
      if (element != null && element instanceof IMasterTableAspect) {
        result.add((IMasterTableAspect)element);
      }
    }
    return result;
  }
  
  
}
