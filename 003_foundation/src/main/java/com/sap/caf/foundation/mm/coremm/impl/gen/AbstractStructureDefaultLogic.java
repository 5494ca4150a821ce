/*
 * Supplies the shared behaviour of a structure model element by wrapping the IStructureDAO in the
 * dao field: each edit of the aspects, attributes or business object nodes relation becomes a DAO
 * call wrapped in model events and a touch. Adds, removes, clears and creations check the
 * enclosing model's read-only flag; the can... variants report it as a Status and the others throw
 * ModelNotWritableException. Lifecycle methods run the superclass step before an abstract
 * structure hook. Deletion has two phases: canDeleteCascaded gathers objections from referrers and
 * children, then deleteCascaded removes children, deletes the data object and clears incoming
 * references inside one event chain.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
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
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.Attribute;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IStructureDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.StructureAspect;
import com.sap.caf.foundation.mm.coremm.impl.Type;
import com.sap.caf.foundation.mm.coremm.impl.TypeReference;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BusinessObjectNodeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.StructureDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeReferenceDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
* - Default logic for MFW Model element Structure
*/
public abstract class AbstractStructureDefaultLogic extends com.sap.caf.foundation.mm.coremm.impl.Type implements com.sap.caf.foundation.mm.coremm.IStructure,IDAOAttachable
{
  /**
   * Shared by every instance of every subclass. Runtime failures caught in validate,
   * deleteCascaded, swapAttributes and moveAttributes are written here together with their
   * throwable, so the log holds the stack trace even when the caller only sees a Status.
   */
  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractStructureDefaultLogic.class);
  
  /**
   * Returns the StructureDescriptor singleton. validate passes the same object to
   * validateUniqueNames, so the uniqueness checks and the relation constants used in events come
   * from one metadata source.
   */
  public IMFWElementDescriptor getDescriptor()
  {
    return StructureDescriptor.getInstance();
  }
  
  /**
   * The identity lives in the data object, not in this wrapper, so two wrappers over the same DAO
   * report the same GUID.
   */
  public Object getGUID()
  {
    return this.dao.getGUID();
  }
  
  /**
   * Template step: the inherited Type customization runs first and the structure hook second, so
   * the hook can rely on what the superclass has set up. The addNew... methods below call this
   * same method on each new child right after adding it to its collection.
   */
  public void customizeNewInstance()
  {
    super.customizeNewInstance();
    customizeStructureInstance();
  }
  
  /**
   * Uses the same super-then-hook order as customization: inherited post-construction work
   * finishes before postConstructStructureInstance runs.
   */
  protected void postConstructInstance()
  {
    super.postConstructInstance();
    postConstructStructureInstance();
  }
  
  /**
   * The inherited teardown runs before preDestructStructureInstance, so the hook sees the element
   * after the superclass part has already been processed.
   */
  protected void preDestructInstance()
  {
    super.preDestructInstance();
    preDestructStructureInstance();
  }
  
  /**
   * Two-level veto. The structure hook is asked only when the superclass allows deletion, and a
   * false from either level makes deleteCascaded stop with an error status before any event is
   * sent or any child is touched.
   */
  protected boolean preDeleteInstance()
  {
    if (super.preDeleteInstance())
    {
      return preDeleteStructureInstance();
    }
    else
    {
      return false;
    }
  }
  
  /**
   * Subclass hooks, each paired with one lifecycle wrapper above. Within this class each hook is
   * invoked only from its wrapper.
   */
  protected abstract void customizeStructureInstance();
  protected abstract void postConstructStructureInstance();
  protected abstract void preDestructStructureInstance();
  /**
   * Called on the element to be deleted. If returns false, the element
   * will not be deleted and the operation will return an error status
   * with the appropriate error message.
   */
  protected abstract boolean preDeleteStructureInstance();
  /**
   * May return null, which validate treats as no findings. It may also throw a RuntimeException,
   * which validate turns into an error message on this element and a log entry instead of letting
   * it propagate.
   */
  protected abstract com.sap.caf.foundation.common.status.Status validateStructureInstance();
  
  /**
   * Builds one Status from several sources: the superclass check, every aspect and every attribute
   * (a null entry becomes an error that names the collection and this element), name uniqueness
   * within each collection, and the subclass hook. Each child validate call receives the same
   * progress monitor.
   */
  public Status validate(IProgressMonitor progressMonitor)
  {
    final Status status = new Status();
    
    status.addStatus(super.validate(progressMonitor));
    
    // One worked -- this is the super()
    progressMonitor.worked(1);
    
    Iterator iter = null;
    IMFWElement element = null;
    
    // Aspects are checked before attributes, so their messages appear first in the combined
    // Status. A null entry adds an error but does not stop the loop.
    iter = getAspects().iterator();
    while (iter.hasNext())
    {
      element = (IMFWElement)iter.next();
      if (element == null)
      {
        status.addErrorMessage(
          MessageFormat.format(
            Messages.getString("null.element.found.in.0.for.1"),
            MetamodelMessages.getString("Structure.Aspects"),
            this.getFullyQualifiedName()),
          this);
      }
      else
      {
        status.addStatus(element.validate(progressMonitor));
      }
    }
    
    // Same pass over the ordered attribute list. The result of each non-null attribute's own
    // validation is merged in.
    iter = getAttributes().iterator();
    while (iter.hasNext())
    {
      element = (IMFWElement)iter.next();
      if (element == null)
      {
        status.addErrorMessage(
          MessageFormat.format(
            Messages.getString("null.element.found.in.0.for.1"),
            MetamodelMessages.getString("Structure.Attributes"),
            this.getFullyQualifiedName()),
          this);
      }
      else
      {
        status.addStatus(element.validate(progressMonitor));
      }
    }
    
    // Uniqueness is checked separately for each relation. An aspect and an attribute are never
    // compared with each other here, and the descriptor constant says which relation a duplicate
    // belongs to.
    status.addStatus(this.validateUniqueNames(
      this.getAspects(),
      getDescriptor(),
      StructureDescriptor.ASPECTS_BY_STRUCTURE_ASPECTS));
    status.addStatus(this.validateUniqueNames(
      this.getAttributes(),
      getDescriptor(),
      StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES));
    
    Status specificStatus = null;
    // The hook is isolated so that a runtime failure in subclass validation still returns
    // everything gathered so far. The detailed description identifies the element in both the user
    // message and the log line.
    try
    {
      specificStatus = validateStructureInstance();
    }
    catch(RuntimeException re)
    {
      specificStatus = new Status();
      String _desc = getDetailedDescription();
      specificStatus.addErrorMessage(
        MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc),
        this);
      logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
    }
    // A null result from the hook adds nothing to the returned Status.
    if (specificStatus != null)
    {
      status.addStatus(specificStatus);
    }
    
    return status;
  }
  
  /**
   * Returns null, so this class raises no element-level objection of its own. The cascade checks
   * in canDeleteCascaded make the actual decision.
   */
  public Status canDeleteElement()
  {
    return null;
  }

  public Status canRemoveFromParent()
  {
    return canRemoveFromParent(null);  
  }
  
  /**
   * Delegates to the enclosing package's types collection. The package must be the cafmm Package
   * implementation because of the cast. A null subTreeElements is passed on unchanged. Without an
   * enclosing package the result is null, so callers must accept null as "nothing to report".
   */
  public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
  {
    Status status = null;
    com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package)getEnclosingPackage();
    
    if (parent != null)
    {
      status = parent.internalCanRemoveFromTypes(
        (Type)this,
        false,
        subTreeElements);
    }
    
    return status;
  }
  
  /**
   * When a parent exists, a null package result is replaced with an empty Status, so the caller
   * always gets a non-null Status. Only a structure without an enclosing package returns null.
   */
  public Status removeFromParent()
  {
    Status status = null;
    com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package)getEnclosingPackage();
    
    if (parent != null)
    {
      status = parent.internalRemoveFromTypes(
        (Type)this,
        false);
      if (status == null)
      {
        status = new Status();
      }
    }
    
    return status;
  }
  
  /**
   * First phase of deletion, run before deleteCascaded. Referrers that lie outside subTreeElements
   * are asked whether they can drop their link: referring associations through
   * internalCanRemoveTarget, and business object nodes through internalCanRemoveMainStructure.
   * Then each contained association, configuration, aspect and attribute runs its own cascade
   * check with the same subtree. The first result with errors is returned at once, so later
   * collections are never checked.
   */
  public Status canDeleteCascaded(Collection subTreeElements)
  {
    Status status = new Status();
    
    // Elements referring to this structure that are not part of the deleted sub-tree
    
    Association        referrer0 = null;
    Iterator   iterator0 = getReferringAssociations().iterator(); //iterator over the set itself
    while (iterator0.hasNext())
    {
     referrer0 = (Association) iterator0.next();
      // Referrers inside the subtree are skipped because they are deleted together with this
      // structure. For example, when a whole package is deleted, an association inside it needs no
      // check, but an association from another package must confirm it can release its target.
      if (!subTreeElements.contains(referrer0))
      {
        if (referrer0 != null)
        {
          if (status.addStatus(referrer0.internalCanRemoveTarget(
            true,
            null)).hasErrors())
          {
            return status;
          }
        }
      }
    }
    BusinessObjectNode        referrer1 = null;
    Iterator   iterator1 = getBusinessObjectNodes().iterator(); //iterator over the set itself
    while (iterator1.hasNext())
    {
     referrer1 = (BusinessObjectNode) iterator1.next();
      if (!subTreeElements.contains(referrer1))
      {
        if (referrer1 != null)
        {
          if (status.addStatus(referrer1.internalCanRemoveMainStructure(
            true,
            null)).hasErrors())
          {
            return status;
          }
        }
      }
    }
    // List of sub-trees - iterate over them and check each element in the sub-tree
    
    Association        element0 = null;
    // Contained children receive the caller's subtree unchanged, so every nested check excludes
    // the same set of elements.
    Iterator   iterator2 = getAssociations().iterator();
    while (iterator2.hasNext())
    {
     element0 = (Association) iterator2.next();
      if (element0 != null)
      {
        if (status.addStatus(element0.canDeleteCascaded(subTreeElements)).hasErrors())
        {
          return status;
        }
      }
    }    Configuration        element1 = null;
    Iterator   iterator3 = getConfigurations().iterator();
    while (iterator3.hasNext())
    {
     element1 = (Configuration) iterator3.next();
      if (element1 != null)
      {
        if (status.addStatus(element1.canDeleteCascaded(subTreeElements)).hasErrors())
        {
          return status;
        }
      }
    }    StructureAspect        element2 = null;
    Iterator   iterator4 = getAspects().iterator();
    while (iterator4.hasNext())
    {
     element2 = (StructureAspect) iterator4.next();
      if (element2 != null)
      {
        if (status.addStatus(element2.canDeleteCascaded(subTreeElements)).hasErrors())
        {
          return status;
        }
      }
    }    Attribute        element3 = null;
    Iterator   iterator5 = getAttributes().iterator();
    while (iterator5.hasNext())
    {
     element3 = (Attribute) iterator5.next();
      if (element3 != null)
      {
        if (status.addStatus(element3.canDeleteCascaded(subTreeElements)).hasErrors())
        {
          return status;
        }
      }
    }    
    return status;
  }
  
  /**
   * Second phase of deletion. Every event raised during deletion belongs to one chain, and finally
   * closes it even when a step returns early or rethrows. DELETED is sent twice: first with false,
   * before any change, then with true, after references are cleared. Any return after the first
   * event leaves only that first event sent.
   */
  public Status deleteCascaded()
  {
    Status status = new Status();
    
    try
    {
      startModelEventChaining();
      // A veto returns before any event is raised, so listeners never hear of a deletion that did
      // not start.
      if (!preDeleteInstance())
      {
        status.addErrorMessage(
          MessageFormat.format(
            Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
            this.getFullyQualifiedName()), this);
        return status;
      }
      
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
      
      // Contained children are removed through the internal removal paths with the read-only check
      // active. For aspects and attributes that path, shown below, deletes each child and throws
      // ModelNotWritableException on a read-only model; the chain is still closed by finally.
      Association     childElement1 = null;
      Iterator iterator1 = getAssociations().iterator();
      while (iterator1.hasNext())
      {
        childElement1 = (Association) iterator1.next();
        if (!status.addStatus(internalRemoveFromAssociations(childElement1, false)).hasErrors())
        {
        }
        else
        {
          return status;
        }
      }          Configuration     childElement2 = null;
      Iterator iterator2 = getConfigurations().iterator();
      while (iterator2.hasNext())
      {
        childElement2 = (Configuration) iterator2.next();
        if (!status.addStatus(internalRemoveFromConfigurations(childElement2, false)).hasErrors())
        {
        }
        else
        {
          return status;
        }
      }          StructureAspect     childElement3 = null;
      Iterator iterator3 = getAspects().iterator();
      while (iterator3.hasNext())
      {
        childElement3 = (StructureAspect) iterator3.next();
        if (!status.addStatus(internalRemoveFromAspects(childElement3, false)).hasErrors())
        {
        }
        else
        {
          return status;
        }
      }          Attribute     childElement4 = null;
      Iterator iterator4 = getAttributes().iterator();
      while (iterator4.hasNext())
      {
        childElement4 = (Attribute) iterator4.next();
        if (!status.addStatus(internalRemoveFromAttributes(childElement4, false)).hasErrors())
        {
        }
        else
        {
          return status;
        }
      }          
      // The data object is deleted only after every child removal succeeded. A RuntimeException is
      // recorded, logged and rethrown, so the caller sees the exception rather than the Status.
      // Any checked exception is recorded and logged, and deletion continues with reference
      // cleanup.
      try
      {
        dao.delete();
      }
      catch (RuntimeException er)
      {
        status.addErrorMessage(
          MessageFormat.format(
            Messages.getString("could.not.delete.element.0"),
            this.getFullyQualifiedName() + " - " + (er.getMessage() != null ? er.getMessage() : er.toString())
          ),
          this);
        logger.logThrowable("Error:", er);
        throw er;
      }
      catch (Exception e)
      {
        status.addErrorMessage(
          MessageFormat.format(
            Messages.getString("could.not.delete.element.0"),
            this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())
          ),
          this);
        logger.logThrowable("Error:", e);
      }
      
      // Remove self from all relations
      final Collection<IMFWReferencer> referencers = model.getReferencers(this);
      
      for (IMFWReferencer referencer : referencers)
      {
        IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        IMFWElement referencerElement = referencer.getReferencer();
        
        if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
        {
          // Each branch casts the referencer to the class that owns the matched relation before
          // clearing the link that points at this structure.
          BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
          if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME))
        {
          BONodeProxy referrer = (BONodeProxy)referencerElement;
          if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
        {
          ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
          if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
        {
          ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
          if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
        {
          PropertyContainer referrer = (PropertyContainer)referencerElement;
          if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME))
        {
          Proxy referrer = (Proxy)referencerElement;
          if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET))
        {
          // Associations pointing at this structure lose their target here. canDeleteCascaded
          // already asked the referring associations outside the subtree, through
          // internalCanRemoveTarget, whether this removal is acceptable.
          Association referrer = (Association)referencerElement;
          if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(TypeDescriptor.SUPER_TYPE_BY_SUPER_TYPE))
        {
          Type referrer = (Type)referencerElement;
          // Types that use this structure as their super type lose that link. This covers subtypes
          // anywhere in the model, not only those in the same package.
          if (status.addStatus(referrer.internalRemoveSuperType(true)).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(TypeReferenceDescriptor.REFERENCED_BY_REFERENCED))
        {
          TypeReference referrer = (TypeReference)referencerElement;
          if (status.addStatus(referrer.internalRemoveReferenced(true)).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(BusinessObjectNodeDescriptor.MAIN_STRUCTURE_BY_MAIN_STRUCTURE))
        {
          // Business object nodes lose their main structure link here, matching the
          // internalCanRemoveMainStructure check made earlier in canDeleteCascaded.
          BusinessObjectNode referrer = (BusinessObjectNode)referencerElement;
          if (status.addStatus(referrer.internalRemoveMainStructure(true)).hasErrors())
          {
            return status;
          }
        }
      }
      
      // Sent only when every step finished without an early return, telling listeners that
      // deletion and reference cleanup are complete.
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
    }
    finally
    {
      finishModelEventChaining();
    }
    
    return status;
  }
  
  /**
   * Forwards a change of this structure to its enclosing package, which records it as an updating
   * event. A structure without an enclosing package forwards nothing.
   */
  public void populateUpdateEventToParent(ModelEvent event)
  {
    int numParents = 0;
    
    final AbstractElement parent = (AbstractElement)getEnclosingPackage();
    if (parent != null)
    {
      parent.addUpdatingEvent(event);
      ++numParents;
    }
    
    if (numParents > 1)
    {
      logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
      final AbstractElement parent2 = (AbstractElement)getEnclosingPackage();
      if (parent2 != null)
      {
        logger.logError(parent2.toString());
      }
    }
  }
  
  /**
   * Narrows the inherited dao field for the private create methods. Other methods cast dao inline.
   */
  private IStructureDAO getTypedDAO()
  {
    return (IStructureDAO)dao;
  }
  
  /**
   * Default constructor. Note that it will not notify the model about new element creation.
   */
  public AbstractStructureDefaultLogic()
  {
  }
  
  /**
   * Creates a new business object wrapper for an existing data object.
   *
   * @param model the model that this object belongs to
   * @param dao the data object
   */
  protected AbstractStructureDefaultLogic(IModel model, IStructureDAO dao)
  {
    super(model, dao);
    // CREATED fires only after the superclass has attached the DAO, so listeners receive a fully
    // wrapped element. The no-argument constructor sends no such event.
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }
  
  /**
   * Creates a new business object wrapper for an existing data object.
   *
   * @param model the model that this object belongs to
   * @param dao the data object
   * @param eventChain the chain of model events
   */
  protected AbstractStructureDefaultLogic(IModel model, IStructureDAO dao, IModelEventChain eventChain)
  {
    super(model, dao, eventChain);
    // Same as the two-argument constructor, but the CREATED event joins the caller's event chain
    // instead of being sent on its own.
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
  }
  
  /**
   * Reads from the DAO on every call, so the relation methods below always work on the DAO's
   * current contents rather than a snapshot kept here.
   */
  public Collection<com.sap.caf.foundation.mm.coremm.IStructureAspect> getAspects()
  {
    Collection<com.sap.caf.foundation.mm.coremm.IStructureAspect> results = null;
    results = ((IStructureDAO)dao).getAspects();
    return results;
  }
  
  /**
   * Only the read-only flag is consulted. On a writable model any argument, even null, gets a null
   * result.
   */
  public Status canAddToAspects(final com.sap.caf.foundation.mm.coremm.IStructureAspect arg0)
  {
    // Check whether model is readonly then notify
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);
      return status;
    }
    
    return null;
  }
  
  /**
   * The order matters: the DAO is changed first, then listeners get RELATION_COLLECTION_ADDED with
   * the aspect and the relation constant, and then touch records the modification. Nothing here
   * rejects null or an aspect that is already present; the argument goes straight to the DAO.
   */
  public void addToAspects(final com.sap.caf.foundation.mm.coremm.IStructureAspect arg0)
  {
    // Check whether model is readonly then notify
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // Do add to relation
    ((IStructureDAO)dao).addToAspects(arg0);
    
    // Notify about relation modification
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, (com.sap.caf.foundation.mfw.IMFWElement)arg0, StructureDescriptor.ASPECTS_BY_STRUCTURE_ASPECTS);
    notifyModelEvent(event);
    touch(event);
  }

  /**
   * Public form of the check: the read-only test stays active and the subtree is derived from the
   * aspect itself.
   */
  public com.sap.caf.foundation.common.status.Status canRemoveFromAspects(final com.sap.caf.foundation.mm.coremm.IStructureAspect arg0)
  {
    return this.internalCanRemoveFromAspects(arg0, false, null);
  }

  /**
   * Checks in order: the read-only flag (unless skipped), a null argument, an empty relation, and
   * finally whether the aspect and its subtree can be deleted, since removing an aspect deletes
   * it. With no aspects at all the method returns null, even for an aspect that belongs elsewhere.
   * With one or more aspects it returns a new Status holding the results of canDeleteElement and
   * canDeleteCascaded, and stops at the first error.
   */
  public com.sap.caf.foundation.common.status.Status internalCanRemoveFromAspects(final com.sap.caf.foundation.mm.coremm.IStructureAspect arg0, boolean skipReadonlyCheck, java.util.Collection<com.sap.caf.foundation.mfw.IMFWElement> subTreeElements)
  {
    Status status = null;        // returned status depends on checks performed
    
    // Check whether model is readonly then notify
    final boolean readonlyCheckPassed = skipReadonlyCheck || (!getEnclosingModel().isReadOnly());
    if (!readonlyCheckPassed)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);
      return status;
    }
    
    // Check whether we have a null instance
    if (arg0 == null)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "Aspects", this.getFullyQualifiedName()), this);
      return status;
    }
    
    // Check whether relation has already elements and we may remove from relation
    final Collection<com.sap.caf.foundation.mm.coremm.IStructureAspect> references = ((IStructureDAO)dao).getAspects();
    final int currentSize = references.size();    
    if (currentSize == 0)    // No elements in the relation, so nothing to remove
    {
      return status;
    }
    else    // Check whether the element may be removed from the relation
    if (!readonlyCheckPassed 
      && references.contains(((AbstractElement)arg0).getDataInstance()))
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), arg0.getFullyQualifiedName(), "Aspects", this.getFullyQualifiedName()), this);
      return status;
    }
    
    status = new Status();
    
    // Check whether we can delete the element first
    if (status.addStatus(((AbstractElement)arg0).canDeleteElement()).hasErrors())
    {
      return status;
    }
    
    // Check if we can delete it cascaded
    if (subTreeElements == null) 
    {
      // The subtree is derived only when the caller passes none. A caller checking many removals
      // can pass one shared subtree, while a single check derives the subtree from the aspect.
      subTreeElements = ((AbstractElement)arg0).getSubTreeElements();
    }
    
    if (status.addStatus(((AbstractElement)arg0).canDeleteCascaded(subTreeElements)).hasErrors())
    {
      return status;
    }
    
    return status;
  }

  public Status removeFromAspects(final com.sap.caf.foundation.mm.coremm.IStructureAspect arg0)
  {
    return internalRemoveFromAspects(arg0, false);
  }

  /**
   * Removal deletes the aspect itself through deleteInstance before unlinking it in the DAO. Both
   * steps are bracketed by RELATION_COLLECTION_REMOVED events, the first marked false and the
   * second true. A null aspect is only logged and yields null. The returned Status accumulates the
   * non-null results. On an error, the failing Status alone is returned and the closing event and
   * touch are skipped.
   */
  public Status internalRemoveFromAspects(final com.sap.caf.foundation.mm.coremm.IStructureAspect arg0, boolean skipReadonlyCheck)
  {
    Status result      = null;
    
    // Check whether we have a null instance
    if (arg0 == null)
    {
      logger.logError("Cannot remove null element for collection 'Aspects' at " + getDetailedDescription());
      return result;
    }
    
    // Check whether model is readonly then notify
    if (!skipReadonlyCheck && (getEnclosingModel().isReadOnly()))
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // Notifications are suppressed only for a forced removal on a read-only model. On a writable
    // model the events are sent whatever the flag says.
    final boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    
    ModelEvent event = null;
    if (!skipNotification)
    {
      // Notify about relation modification
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, (com.sap.caf.foundation.mfw.IMFWElement)arg0, StructureDescriptor.ASPECTS_BY_STRUCTURE_ASPECTS, false);
      notifyModelEvent(event);
    }
    
    Status status      = null;
    
    // Delete the contained element
    status = ((AbstractElement)arg0).deleteInstance();   
    // Example: if deleteInstance returns an error-free Status and the DAO removal returns null,
    // the result is that first Status. If both return Statuses, the DAO's Status is merged into
    // the first one.
    if (status != null)
    {
      if (result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      
      if (status.hasErrors())
      {
        return status;
      }
    }
    
    // Do remove from relation
    status = ((IStructureDAO)dao).removeFromAspects(arg0);
    // A DAO error returns the DAO's Status after the aspect has already been deleted, and no
    // closing event is sent.
    if (status != null)
    {
      if (result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      
      if (status.hasErrors())
      {
        return status;
      }
    }

    if (!skipNotification)
    {
      // Notify about relation modification
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, (com.sap.caf.foundation.mfw.IMFWElement)arg0, StructureDescriptor.ASPECTS_BY_STRUCTURE_ASPECTS, true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  /**
   * Checks only the read-only flag. Unlike canRemoveFromAspects, it does not ask whether the
   * individual aspects can be deleted.
   */
  public Status canClearAspects()
  {
    // Check whether model is readonly then notify    
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);
      return status;
    }
    
    return null;
  }

  /**
   * Deletes elements in the collection Aspects.
   */
  public Status clearAspects()
  {
    // Removes each aspect through internalRemoveFromAspects inside one event chain, so every
    // aspect is deleted, not just unlinked. A null entry or the first error ends the loop and
    // returns at once. finally still closes the chain, but RELATION_COLLECTION_CLEARED and the
    // final touch follow only a complete pass. Success returns null, because the Status of each
    // removal is not kept.
    Status result = null;
    
    // Check whether model is readonly then notify
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    final Collection<com.sap.caf.foundation.mm.coremm.IStructureAspect> elements = getAspects();
    
    try
    {
      startModelEventChaining();
      Iterator iter = elements.iterator();
      while (iter.hasNext())
      {
        com.sap.caf.foundation.mm.coremm.IStructureAspect arg0 = (com.sap.caf.foundation.mm.coremm.IStructureAspect)iter.next();
      if (arg0 == null)
      {
        logger.logError("Cannot remove null element for collection 'Aspects' at " + getDetailedDescription());
        return result;
      }
      
      Status status = internalRemoveFromAspects(arg0, false);
      if (status != null && status.hasErrors())
      {
        return status;
      }
      }
    }
    finally
    {
      finishModelEventChaining();
    }
    
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, StructureDescriptor.ASPECTS_BY_STRUCTURE_ASPECTS);
    notifyModelEvent(event);
    touch(event);
    return result;
  }

  /**
   * Attributes form an ordered List, which swapAttributes and moveAttributes address by index. The
   * cast expects the DAO to return a List.
   */
  public List<com.sap.caf.foundation.mm.coremm.IAttribute> getAttributes()
  {
    List<com.sap.caf.foundation.mm.coremm.IAttribute> results = null;
    results = (List<com.sap.caf.foundation.mm.coremm.IAttribute>)((IStructureDAO)dao).getAttributes();
    return results;
  }

  /**
   * Applies the same read-only test as canAddToAspects, to attributes.
   */
  public Status canAddToAttributes(final com.sap.caf.foundation.mm.coremm.IAttribute arg0)
  {
    // Check whether model is readonly then notify
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);
      return status;
    }
    
    return null;
  }

  /**
   * Adds the attribute through the DAO, then raises RELATION_COLLECTION_ADDED for the attributes
   * relation and touches this element. addNewAttributeToAttributes calls this before customizing
   * the new attribute.
   */
  public void addToAttributes(final com.sap.caf.foundation.mm.coremm.IAttribute arg0)
  {
    // Check whether model is readonly then notify
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // Do add to relation
    ((IStructureDAO)dao).addToAttributes(arg0);
    
    // Notify about relation modification
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, (com.sap.caf.foundation.mfw.IMFWElement)arg0, StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES);
    notifyModelEvent(event);
    touch(event);
  }

  public com.sap.caf.foundation.common.status.Status canRemoveFromAttributes(final com.sap.caf.foundation.mm.coremm.IAttribute arg0)
  {
    return this.internalCanRemoveFromAttributes(arg0, false, null);
  }

  /**
   * Same sequence as internalCanRemoveFromAspects, for attributes: read-only flag, null argument,
   * an empty list that returns null, then canDeleteElement and canDeleteCascaded on the attribute,
   * because removal deletes it. The first error found is returned without running the later
   * checks.
   */
  public com.sap.caf.foundation.common.status.Status internalCanRemoveFromAttributes(final com.sap.caf.foundation.mm.coremm.IAttribute arg0, boolean skipReadonlyCheck, java.util.Collection<com.sap.caf.foundation.mfw.IMFWElement> subTreeElements)
  {
    Status status = null;        // returned status depends on checks performed
    
    // Check whether model is readonly then notify
    final boolean readonlyCheckPassed = skipReadonlyCheck || (!getEnclosingModel().isReadOnly());
    if (!readonlyCheckPassed)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);
      return status;
    }
    
    // Check whether we have a null instance
    if (arg0 == null)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "Attributes", this.getFullyQualifiedName()), this);
      return status;
    }
    
    // Check whether relation has already elements and we may remove from relation
    final Collection<com.sap.caf.foundation.mm.coremm.IAttribute> references = ((IStructureDAO)dao).getAttributes();
    final int currentSize = references.size();    
    if (currentSize == 0)    // No elements in the relation, so nothing to remove
    {
      return status;
    }
    else    // Check whether the element may be removed from the relation
    if (!readonlyCheckPassed 
      && references.contains(((AbstractElement)arg0).getDataInstance()))
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), arg0.getFullyQualifiedName(), "Attributes", this.getFullyQualifiedName()), this);
      return status;
    }
    
    status = new Status();
    
    // Check whether we can delete the element first
    if (status.addStatus(((AbstractElement)arg0).canDeleteElement()).hasErrors())
    {
      return status;
    }
    
    // Check if we can delete it cascaded
    if (subTreeElements == null) 
    {
      subTreeElements = ((AbstractElement)arg0).getSubTreeElements();
    }
    
    if (status.addStatus(((AbstractElement)arg0).canDeleteCascaded(subTreeElements)).hasErrors())
    {
      return status;
    }
    
    return status;
  }

  public Status removeFromAttributes(final com.sap.caf.foundation.mm.coremm.IAttribute arg0)
  {
    return internalRemoveFromAttributes(arg0, false);
  }

  /**
   * Mirrors internalRemoveFromAspects. A null attribute is logged and yields null. A read-only
   * model throws unless the check is skipped. The attribute is deleted through deleteInstance
   * before the DAO unlinks it, and a failure at either step skips the closing event and the touch.
   */
  public Status internalRemoveFromAttributes(final com.sap.caf.foundation.mm.coremm.IAttribute arg0, boolean skipReadonlyCheck)
  {
    Status result      = null;
    
    // Check whether we have a null instance
    if (arg0 == null)
    {
      logger.logError("Cannot remove null element for collection 'Attributes' at " + getDetailedDescription());
      return result;
    }
    
    // Check whether model is readonly then notify
    if (!skipReadonlyCheck && (getEnclosingModel().isReadOnly()))
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // As for aspects, events are dropped only when a forced removal meets a read-only model.
    final boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    
    ModelEvent event = null;
    if (!skipNotification)
    {
      // Notify about relation modification
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, (com.sap.caf.foundation.mfw.IMFWElement)arg0, StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES, false);
      notifyModelEvent(event);
    }
    
    Status status      = null;
    
    // Delete the contained element
    status = ((AbstractElement)arg0).deleteInstance();   
    if (status != null)
    {
      if (result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      
      if (status.hasErrors())
      {
        return status;
      }
    }
    
    // Do remove from relation
    status = ((IStructureDAO)dao).removeFromAttributes(arg0);
    if (status != null)
    {
      if (result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      
      if (status.hasErrors())
      {
        return status;
      }
    }

    if (!skipNotification)
    {
      // Notify about relation modification
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, (com.sap.caf.foundation.mfw.IMFWElement)arg0, StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES, true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  public Status canClearAttributes()
  {
    // Check whether model is readonly then notify    
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);
      return status;
    }
    
    return null;
  }

  /**
   * Deletes elements in the collection Attributes.
   */
  public Status clearAttributes()
  {
    // Same flow as clearAspects: each attribute is removed and deleted inside one chain. The
    // CLEARED event and touch follow only a full pass with no null entry and no error, and success
    // returns null.
    Status result = null;
    
    // Check whether model is readonly then notify
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    final Collection<com.sap.caf.foundation.mm.coremm.IAttribute> elements = getAttributes();
    
    try
    {
      startModelEventChaining();
      Iterator iter = elements.iterator();
      while (iter.hasNext())
      {
        com.sap.caf.foundation.mm.coremm.IAttribute arg0 = (com.sap.caf.foundation.mm.coremm.IAttribute)iter.next();
      if (arg0 == null)
      {
        logger.logError("Cannot remove null element for collection 'Attributes' at " + getDetailedDescription());
        return result;
      }
      
      Status status = internalRemoveFromAttributes(arg0, false);
      if (status != null && status.hasErrors())
      {
        return status;
      }
      }
    }
    finally
    {
      finishModelEventChaining();
    }
    
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES);
    notifyModelEvent(event);
    touch(event);
    return result;
  }

  /**
   * Business object nodes linked to this structure, read from the DAO on each call. Events for
   * this collection use the BUSINESS_OBJECT_NODES_BY_MAIN_STRUCTURE constant.
   */
  public Collection<com.sap.caf.foundation.mm.coremm.IBusinessObjectNode> getBusinessObjectNodes()
  {
    Collection<com.sap.caf.foundation.mm.coremm.IBusinessObjectNode> results = null;
    results = ((IStructureDAO)dao).getBusinessObjectNodes();
    return results;
  }

  /**
   * Checks only the read-only flag; the node itself is not inspected.
   */
  public Status canAddToBusinessObjectNodes(final com.sap.caf.foundation.mm.coremm.IBusinessObjectNode arg0)
  {
    // Check whether model is readonly then notify
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);
      return status;
    }
    
    return null;
  }

  /**
   * Links the node through the DAO, then reports RELATION_COLLECTION_ADDED under
   * BUSINESS_OBJECT_NODES_BY_MAIN_STRUCTURE and touches this element.
   */
  public void addToBusinessObjectNodes(final com.sap.caf.foundation.mm.coremm.IBusinessObjectNode arg0)
  {
    // Check whether model is readonly then notify
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // Do add to relation
    ((IStructureDAO)dao).addToBusinessObjectNodes(arg0);
    
    // Notify about relation modification
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, (com.sap.caf.foundation.mfw.IMFWElement)arg0, StructureDescriptor.BUSINESS_OBJECT_NODES_BY_MAIN_STRUCTURE);
    notifyModelEvent(event);
    touch(event);
  }

  public com.sap.caf.foundation.common.status.Status canRemoveFromBusinessObjectNodes(final com.sap.caf.foundation.mm.coremm.IBusinessObjectNode arg0)
  {
    return this.internalCanRemoveFromBusinessObjectNodes(arg0, false, null);
  }

  /**
   * Unlike the aspect and attribute checks, this one stops after the read-only, null and empty
   * tests and never asks the node about deletion, because removal only unlinks a node. It returns
   * null both for an empty relation and for an ordinary removable node. Only a read-only model or
   * a null argument yields an error status.
   */
  public com.sap.caf.foundation.common.status.Status internalCanRemoveFromBusinessObjectNodes(final com.sap.caf.foundation.mm.coremm.IBusinessObjectNode arg0, boolean skipReadonlyCheck, java.util.Collection<com.sap.caf.foundation.mfw.IMFWElement> subTreeElements)
  {
    Status status = null;        // returned status depends on checks performed
    
    // Check whether model is readonly then notify
    final boolean readonlyCheckPassed = skipReadonlyCheck || (!getEnclosingModel().isReadOnly());
    if (!readonlyCheckPassed)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);
      return status;
    }
    
    // Check whether we have a null instance
    if (arg0 == null)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "BusinessObjectNodes", this.getFullyQualifiedName()), this);
      return status;
    }
    
    // Check whether relation has already elements and we may remove from relation
    final Collection<com.sap.caf.foundation.mm.coremm.IBusinessObjectNode> references = ((IStructureDAO)dao).getBusinessObjectNodes();
    final int currentSize = references.size();    
    if (currentSize == 0)    // No elements in the relation, so nothing to remove
    {
      return status;
    }
    else    // Check whether the element may be removed from the relation
    if (!readonlyCheckPassed 
      && references.contains(((AbstractElement)arg0).getDataInstance()))
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), arg0.getFullyQualifiedName(), "BusinessObjectNodes", this.getFullyQualifiedName()), this);
      return status;
    }
    
    return status;
  }

  public Status removeFromBusinessObjectNodes(final com.sap.caf.foundation.mm.coremm.IBusinessObjectNode arg0)
  {
    return internalRemoveFromBusinessObjectNodes(arg0, false);
  }

  /**
   * Unlinks the node in the DAO without calling deleteInstance, so the node itself survives. The
   * RELATION_COLLECTION_REMOVED events around the unlink follow the same false/true pattern and
   * suppression rule as for aspects. The result is the DAO's Status, or null.
   */
  public Status internalRemoveFromBusinessObjectNodes(final com.sap.caf.foundation.mm.coremm.IBusinessObjectNode arg0, boolean skipReadonlyCheck)
  {
    Status result      = null;
    
    // Check whether we have a null instance
    if (arg0 == null)
    {
      logger.logError("Cannot remove null element for collection 'BusinessObjectNodes' at " + getDetailedDescription());
      return result;
    }
    
    // Check whether model is readonly then notify
    if (!skipReadonlyCheck && (getEnclosingModel().isReadOnly()))
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    final boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    
    ModelEvent event = null;
    if (!skipNotification)
    {
      // Notify about relation modification
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, (com.sap.caf.foundation.mfw.IMFWElement)arg0, StructureDescriptor.BUSINESS_OBJECT_NODES_BY_MAIN_STRUCTURE, false);
      notifyModelEvent(event);
    }
    
    Status status      = null;
    
    // Do remove from relation
    status = ((IStructureDAO)dao).removeFromBusinessObjectNodes(arg0);
    if (status != null)
    {
      if (result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      
      if (status.hasErrors())
      {
        return status;
      }
    }

    if (!skipNotification)
    {
      // Notify about relation modification
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, (com.sap.caf.foundation.mfw.IMFWElement)arg0, StructureDescriptor.BUSINESS_OBJECT_NODES_BY_MAIN_STRUCTURE, true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  public Status canClearBusinessObjectNodes()
  {
    // Check whether model is readonly then notify    
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);
      return status;
    }
    
    return null;
  }

  /**
   * Deletes elements in the collection BusinessObjectNodes.
   */
  public Status clearBusinessObjectNodes()
  {
    // Unlinks every node inside one chain. Unlike the other clear methods, the Status of each
    // single removal is not inspected, so the loop continues past it and CLEARED is still sent.
    // Only a null entry returns early, with null.
    Status result = null;
    
    // Check whether model is readonly then notify
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    final Collection<com.sap.caf.foundation.mm.coremm.IBusinessObjectNode> elements = getBusinessObjectNodes();
    
    try
    {
      startModelEventChaining();
      Iterator iter = elements.iterator();
      while (iter.hasNext())
      {
        com.sap.caf.foundation.mm.coremm.IBusinessObjectNode arg0 = (com.sap.caf.foundation.mm.coremm.IBusinessObjectNode)iter.next();
      if (arg0 == null)
      {
        logger.logError("Cannot remove null element for collection 'BusinessObjectNodes' at " + getDetailedDescription());
        return result;
      }
      
      internalRemoveFromBusinessObjectNodes(arg0, false);
      }
    }
    finally
    {
      finishModelEventChaining();
    }
    
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, StructureDescriptor.BUSINESS_OBJECT_NODES_BY_MAIN_STRUCTURE);
    notifyModelEvent(event);
    touch(event);
    return result;
  }

  /**
   * Swaps in the DAO first, then rereads the list and reports whatever elements the DAO now places
   * at i and j. If the DAO exchanges them, [A, B, C] with i = 0 and j = 2 becomes [C, B, A], and
   * REORDERED events go out for C and then A, followed by one touch. The lookups run before
   * chaining starts, so an out-of-range index leaves no open chain. Such an index error becomes a
   * logged error Status; success returns null.
   */
  public Status swapAttributes(int i, int j)
  {
    Status status = null;
    
    try
    {
      ((IStructureDAO)dao).swapAttributes(i, j);
  
      final List<IMFWElement> daoResults = (List<IMFWElement>)((IStructureDAO)dao).getAttributes();
  
      IMFWElement mfwElementI = (IMFWElement)daoResults.get(i);
      IMFWElement mfwElementJ = (IMFWElement)daoResults.get(j);
  
      startModelEventChaining();
      try
      {
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementI, StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES);
        notifyModelEvent(event);
        event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementJ, StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES);
        notifyModelEvent(event);
        touch(event);
      }
      finally
      {
        finishModelEventChaining();
      }
    }
    catch(IndexOutOfBoundsException e)
    {
      status = new Status();
      status.addErrorMessage(
        "IndexOutOfBoundsException: " + (e.getMessage() != null ? e.getMessage() : e.toString())
      );
      logger.logThrowable("Error:", e);
    }
    
    return status;
  }

  /**
   * Moves in the DAO, then rereads the list and reports one REORDERED event for the element now at
   * target, followed by touch. As in swapAttributes, the lookup comes before chaining, and an
   * IndexOutOfBoundsException becomes a logged error Status; success returns null.
   */
  public Status moveAttributes(int source, int target)
  {
    Status status = null;
    
    try
    {
      ((IStructureDAO)dao).moveAttributes(source, target);
  
      final List<com.sap.caf.foundation.mm.coremm.IAttribute> daoResults = (List<com.sap.caf.foundation.mm.coremm.IAttribute>)((IStructureDAO)dao).getAttributes();
  
      IMFWElement mfwElement = (IMFWElement)daoResults.get(target);
      
      startModelEventChaining();
      try
      {
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElement, StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES);
        notifyModelEvent(event);
        touch(event);
      }
      finally
      {
        finishModelEventChaining();
      }
    }
    catch(IndexOutOfBoundsException e)
    {
      status = new Status();
      status.addErrorMessage(
        "IndexOutOfBoundsException: " + (e.getMessage() != null ? e.getMessage() : e.toString())
      );
      logger.logThrowable("Error:", e);
    }
    
    return status;
  }

  /**
   * Pre-check for addNewAttributeToAttributes. Only a read-only model yields an error, and the
   * message names the element type, the relation and this structure.
   */
  public Status canAddNewAttributeToAttributes()
  {
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(
        MessageFormat.format(
          Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
          "Attribute",
          "Attributes",
          getFullyQualifiedName()),
        this);
      return status;
    }
    
    return null;
  }
  
  /**
   * Creates a new instance of com.sap.caf.foundation.mm.coremm.IAttribute and adds it to Attributes.
   *
   * @throws com.sap.caf.foundation.common.exceptions.ModelNotWritableException if the model is readonly
   */
  public com.sap.caf.foundation.mm.coremm.IAttribute addNewAttributeToAttributes()
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // The private factory checks the read-only flag again and fires CREATED. addToAttributes then
    // fires RELATION_COLLECTION_ADDED. Only after that is the attribute customized, so its
    // customization runs while it is already in Attributes.
    final com.sap.caf.foundation.mm.coremm.impl.Attribute element = createAttribute();
    addToAttributes(element);
    element.customizeNewInstance();
    
    return element;
  }

  /**
   * Each aspect kind below follows this shape: the can... method reports a read-only model using
   * the kind's name, and the addNew... method creates the aspect through its factory, adds it to
   * Aspects and then customizes it.
   */
  public Status canAddNewCctsTypeStructureAspectToAspects()
  {
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(
        MessageFormat.format(
          Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
          "CctsTypeStructureAspect",
          "Aspects",
          getFullyQualifiedName()),
        this);
      return status;
    }
    
    return null;
  }
  
  /**
   * Creates a new instance of com.sap.caf.foundation.mm.cafmm.impl.CctsTypeStructureAspect and adds it to Aspects.
   *
   * @throws com.sap.caf.foundation.common.exceptions.ModelNotWritableException if the model is readonly
   */
  public com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect addNewCctsTypeStructureAspectToAspects()
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // Creation, the CREATED event, addition to Aspects and customization happen in that order. A
    // read-only model throws before any of them.
    final com.sap.caf.foundation.mm.cafmm.impl.CctsTypeStructureAspect element = createCctsTypeStructureAspect();
    addToAspects(element);
    element.customizeNewInstance();
    
    return element;
  }

  public Status canAddNewEdoStructureAspectToAspects()
  {
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(
        MessageFormat.format(
          Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
          "EdoStructureAspect",
          "Aspects",
          getFullyQualifiedName()),
        this);
      return status;
    }
    
    return null;
  }
  
  /**
   * Creates a new instance of com.sap.caf.foundation.mm.coremm.impl.EdoStructureAspect and adds it to Aspects.
   *
   * @throws com.sap.caf.foundation.common.exceptions.ModelNotWritableException if the model is readonly
   */
  public com.sap.caf.foundation.mm.coremm.IEdoStructureAspect addNewEdoStructureAspectToAspects()
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // The Edo aspect class comes from the coremm package, while the other aspect kinds here come
    // from cafmm. The flow is the same.
    final com.sap.caf.foundation.mm.coremm.impl.EdoStructureAspect element = createEdoStructureAspect();
    addToAspects(element);
    element.customizeNewInstance();
    
    return element;
  }

  public Status canAddNewJavaStructureAspectToAspects()
  {
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(
        MessageFormat.format(
          Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
          "JavaStructureAspect",
          "Aspects",
          getFullyQualifiedName()),
        this);
      return status;
    }
    
    return null;
  }
  
  /**
   * Creates a new instance of com.sap.caf.foundation.mm.cafmm.impl.JavaStructureAspect and adds it to Aspects.
   *
   * @throws com.sap.caf.foundation.common.exceptions.ModelNotWritableException if the model is readonly
   */
  public com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect addNewJavaStructureAspectToAspects()
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // Returns the instance that was added, so the caller can configure it further. By this point
    // it is already in the Aspects collection.
    final com.sap.caf.foundation.mm.cafmm.impl.JavaStructureAspect element = createJavaStructureAspect();
    addToAspects(element);
    element.customizeNewInstance();
    
    return element;
  }

  public Status canAddNewXSDStructureAspectToAspects()
  {
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(
        MessageFormat.format(
          Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
          "XSDStructureAspect",
          "Aspects",
          getFullyQualifiedName()),
        this);
      return status;
    }
    
    return null;
  }
  
  /**
   * Creates a new instance of com.sap.caf.foundation.mm.cafmm.impl.XSDStructureAspect and adds it to Aspects.
   *
   * @throws com.sap.caf.foundation.common.exceptions.ModelNotWritableException if the model is readonly
   */
  public com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect addNewXSDStructureAspectToAspects()
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // No Status is returned. The only failure this method raises itself is the
    // ModelNotWritableException thrown before creation.
    final com.sap.caf.foundation.mm.cafmm.impl.XSDStructureAspect element = createXSDStructureAspect();
    addToAspects(element);
    element.customizeNewInstance();
    
    return element;
  }

  private com.sap.caf.foundation.mm.coremm.impl.Attribute createAttribute()
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // The DAO creates the element and its result is cast to the implementation class. CREATED is
    // raised for the new element, not for this structure, and before the caller adds it anywhere.
    com.sap.caf.foundation.mm.coremm.impl.Attribute element = (com.sap.caf.foundation.mm.coremm.impl.Attribute)getTypedDAO().createAttribute();
    
    // Notify about creation
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  
  private com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation createCAFBONodeAssociation()
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // Same factory shape for CAF business object node associations: read-only check, DAO creation,
    // then a CREATED event for the new element.
    com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation element = (com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation)getTypedDAO().createCAFBONodeAssociation();
    
    // Notify about creation
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  
  private com.sap.caf.foundation.mm.cafmm.impl.CctsTypeStructureAspect createCctsTypeStructureAspect()
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    com.sap.caf.foundation.mm.cafmm.impl.CctsTypeStructureAspect element = (com.sap.caf.foundation.mm.cafmm.impl.CctsTypeStructureAspect)getTypedDAO().createCctsTypeStructureAspect();
    
    // Notify about creation
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  
  private com.sap.caf.foundation.mm.coremm.impl.Configuration createConfiguration()
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    // Configurations use the same factory shape. The element is returned without being added to
    // any collection of this structure here.
    com.sap.caf.foundation.mm.coremm.impl.Configuration element = (com.sap.caf.foundation.mm.coremm.impl.Configuration)getTypedDAO().createConfiguration();
    
    // Notify about creation
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  
  private com.sap.caf.foundation.mm.coremm.impl.EdoStructureAspect createEdoStructureAspect()
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    com.sap.caf.foundation.mm.coremm.impl.EdoStructureAspect element = (com.sap.caf.foundation.mm.coremm.impl.EdoStructureAspect)getTypedDAO().createEdoStructureAspect();
    
    // Notify about creation
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  
  private com.sap.caf.foundation.mm.cafmm.impl.JavaStructureAspect createJavaStructureAspect()
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    com.sap.caf.foundation.mm.cafmm.impl.JavaStructureAspect element = (com.sap.caf.foundation.mm.cafmm.impl.JavaStructureAspect)getTypedDAO().createJavaStructureAspect();
    
    // Notify about creation
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  
  private com.sap.caf.foundation.mm.cafmm.impl.XSDStructureAspect createXSDStructureAspect()
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    
    com.sap.caf.foundation.mm.cafmm.impl.XSDStructureAspect element = (com.sap.caf.foundation.mm.cafmm.impl.XSDStructureAspect)getTypedDAO().createXSDStructureAspect();
    
    // Notify about creation
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  
  /**
   * Finds an aspect by name with a linear scan in collection order. A null name matches the first
   * aspect whose name is null. Otherwise the comparison ignores case, so "Java" finds an aspect
   * named "JAVA". Null entries are skipped, null is returned when nothing matches, and when two
   * aspects differ only by case the first one wins.
   */
  public com.sap.caf.foundation.mm.coremm.IStructureAspect getStructureAspectFromAspectsByName(String name)
  {
    com.sap.caf.foundation.mm.coremm.IStructureAspect result = null;

    com.sap.caf.foundation.mm.coremm.IStructureAspect element = null;
    Iterator iter = getAspects().iterator();
    if (name == null)
    {
      while (iter.hasNext())
      {
        element = (com.sap.caf.foundation.mm.coremm.IStructureAspect)iter.next();
        if (element != null && element.getName() == null)
        {
          result = element;
          break;
        }
      }
    }
    else
    {
      while (iter.hasNext())
      {
        element = (com.sap.caf.foundation.mm.coremm.IStructureAspect)iter.next();
        if (element != null)
        {
          final String _name = element.getName();
          if (_name != null && _name.equalsIgnoreCase(name))
          {
            result = element;
            break;
          }
        }
      }
    }

    return result;
  }
  
  /**
   * Same lookup over the ordered attribute list, so the lowest index wins. For example, with "id"
   * at index 0 and "ID" at index 3, a search for "Id" returns the attribute at index 0.
   */
  public com.sap.caf.foundation.mm.coremm.IAttribute getAttributeFromAttributesByName(String name)
  {
    com.sap.caf.foundation.mm.coremm.IAttribute result = null;

    com.sap.caf.foundation.mm.coremm.IAttribute element = null;
    Iterator iter = getAttributes().iterator();
    if (name == null)
    {
      while (iter.hasNext())
      {
        element = (com.sap.caf.foundation.mm.coremm.IAttribute)iter.next();
        if (element != null && element.getName() == null)
        {
          result = element;
          break;
        }
      }
    }
    else
    {
      while (iter.hasNext())
      {
        element = (com.sap.caf.foundation.mm.coremm.IAttribute)iter.next();
        if (element != null)
        {
          final String _name = element.getName();
          if (_name != null && _name.equalsIgnoreCase(name))
          {
            result = element;
            break;
          }
        }
      }
    }

    return result;
  }
  
  /**
   * Same case-insensitive first-match lookup over the linked business object nodes, with a null
   * name matching only a node whose name is null.
   */
  public com.sap.caf.foundation.mm.coremm.IBusinessObjectNode getBusinessObjectNodeFromBusinessObjectNodesByName(String name)
  {
    com.sap.caf.foundation.mm.coremm.IBusinessObjectNode result = null;

    com.sap.caf.foundation.mm.coremm.IBusinessObjectNode element = null;
    Iterator iter = getBusinessObjectNodes().iterator();
    if (name == null)
    {
      while (iter.hasNext())
      {
        element = (com.sap.caf.foundation.mm.coremm.IBusinessObjectNode)iter.next();
        if (element != null && element.getName() == null)
        {
          result = element;
          break;
        }
      }
    }
    else
    {
      while (iter.hasNext())
      {
        element = (com.sap.caf.foundation.mm.coremm.IBusinessObjectNode)iter.next();
        if (element != null)
        {
          final String _name = element.getName();
          if (_name != null && _name.equalsIgnoreCase(name))
          {
            result = element;
            break;
          }
        }
      }
    }

    return result;
  }

  /**
   * Returns the first aspect, in iteration order, that implements the Ccts interface, or null when
   * there is none. Null entries never match.
   */
  public com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect getFirstCctsTypeStructureAspectFromAspects()
  {
    com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect result = null;

    Iterator iter = getAspects().iterator();
    while (iter.hasNext())
    {
      Object element = iter.next();
      if (element != null && element instanceof com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect)
      {
        result = (com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect)element;
        break;
      }
    }
    
    return result;
  }
  
  /**
   * Collects every matching aspect into a new ArrayList in iteration order. An empty list, never
   * null, means none were found, and changing the list does not change the structure.
   */
  public Collection<com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect> getCctsTypeStructureAspectFromAspects()
  {
    Collection<com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect> result = new ArrayList<com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect>();
    
    Iterator iter = getAspects().iterator();
    while (iter.hasNext())
    {
      Object element = iter.next();
      if (element != null && element instanceof com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect)
      {
        result.add((com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect)element);
      }
    }
    
    return result;
  }
  
  /**
   * Edo counterpart of the first-match lookup. An aspect that implements several of these
   * interfaces is returned by each lookup that matches it.
   */
  public com.sap.caf.foundation.mm.coremm.IEdoStructureAspect getFirstEdoStructureAspectFromAspects()
  {
    com.sap.caf.foundation.mm.coremm.IEdoStructureAspect result = null;

    Iterator iter = getAspects().iterator();
    while (iter.hasNext())
    {
      Object element = iter.next();
      if (element != null && element instanceof com.sap.caf.foundation.mm.coremm.IEdoStructureAspect)
      {
        result = (com.sap.caf.foundation.mm.coremm.IEdoStructureAspect)element;
        break;
      }
    }
    
    return result;
  }
  
  /**
   * Fresh list of every Edo aspect; it is empty when the structure has none.
   */
  public Collection<com.sap.caf.foundation.mm.coremm.IEdoStructureAspect> getEdoStructureAspectFromAspects()
  {
    Collection<com.sap.caf.foundation.mm.coremm.IEdoStructureAspect> result = new ArrayList<com.sap.caf.foundation.mm.coremm.IEdoStructureAspect>();
    
    Iterator iter = getAspects().iterator();
    while (iter.hasNext())
    {
      Object element = iter.next();
      if (element != null && element instanceof com.sap.caf.foundation.mm.coremm.IEdoStructureAspect)
      {
        result.add((com.sap.caf.foundation.mm.coremm.IEdoStructureAspect)element);
      }
    }
    
    return result;
  }
  
  /**
   * First aspect implementing the Java aspect interface, or null.
   */
  public com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect getFirstJavaStructureAspectFromAspects()
  {
    com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect result = null;

    Iterator iter = getAspects().iterator();
    while (iter.hasNext())
    {
      Object element = iter.next();
      if (element != null && element instanceof com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect)
      {
        result = (com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect)element;
        break;
      }
    }
    
    return result;
  }
  
  /**
   * Every Java aspect, gathered into a new list in the order of getAspects.
   */
  public Collection<com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect> getJavaStructureAspectFromAspects()
  {
    Collection<com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect> result = new ArrayList<com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect>();
    
    Iterator iter = getAspects().iterator();
    while (iter.hasNext())
    {
      Object element = iter.next();
      if (element != null && element instanceof com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect)
      {
        result.add((com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect)element);
      }
    }
    
    return result;
  }
  
  /**
   * First aspect implementing the XSD aspect interface, or null when there is none.
   */
  public com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect getFirstXSDStructureAspectFromAspects()
  {
    com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect result = null;

    Iterator iter = getAspects().iterator();
    while (iter.hasNext())
    {
      Object element = iter.next();
      if (element != null && element instanceof com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect)
      {
        result = (com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect)element;
        break;
      }
    }
    
    return result;
  }
  
  /**
   * Every XSD aspect, gathered into a new list. Changing the list leaves the Aspects relation
   * untouched.
   */
  public Collection<com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect> getXSDStructureAspectFromAspects()
  {
    Collection<com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect> result = new ArrayList<com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect>();
    
    Iterator iter = getAspects().iterator();
    while (iter.hasNext())
    {
      Object element = iter.next();
      if (element != null && element instanceof com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect)
      {
        result.add((com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect)element);
      }
    }
    
    return result;
  }
}
