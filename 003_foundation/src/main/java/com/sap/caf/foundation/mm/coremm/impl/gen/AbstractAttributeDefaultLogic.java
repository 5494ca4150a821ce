/*
 * Implements the shared behaviour of an attribute model element whose state lives in a data access
 * object held in the inherited dao field. Each getter reads through that DAO. Each mutator first
 * refuses writes to a read-only model, then changes the DAO, raises a ModelEvent and calls touch.
 * Removal and deletion come in pairs: a can-method that only gathers Status findings and a method
 * that acts. deleteCascaded removes owned children, deletes the DAO entity and then clears
 * references held by other elements, all inside one model event chain. Lifecycle and validation
 * steps run the base-class logic first and then a subclass hook.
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
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.impl.AttributePath;
import com.sap.caf.foundation.mm.cafmm.impl.BONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.impl.DDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.JavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.JavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.XSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.meta.AttributeArgumentRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.AttributePathDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.BONodeCAFInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.TypeReferencePathDescriptor;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IAttributeAspect;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.impl.AttributeAspect;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeDAO;
import com.sap.caf.foundation.mm.coremm.impl.OperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.Structure;
import com.sap.caf.foundation.mm.coremm.impl.TypeReference;
import com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.meta.AttributeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Subclasses supply the five abstract hooks. Everything else, including relation maintenance for
 * AttributePaths, AttributeAspects and EnclosingInterfaceForGuids, is handled here on top of
 * TypeReference.
 */
@SuppressWarnings({"unchecked","nls"})
public abstract class AbstractAttributeDefaultLogic extends TypeReference implements IAttribute, IDAOAttachable
{


  // One logger is shared by every instance. It records validation crashes, DAO delete failures,
  // attempts to remove null elements, and attributes that report more than one parent.
  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractAttributeDefaultLogic.class);

  // validate passes this descriptor to the uniqueness check of the AttributeAspects relation.
  public IMFWElementDescriptor getDescriptor()
  {
    return AttributeDescriptor.getInstance();
  }

  // The GUID is read from the DAO on each call and is not kept in this object.
  public Object getGUID()
  {
    return  dao.getGUID();
  }

  // The base class customizes first, so the subclass hook sees an instance whose inherited part is
  // already initialized.
  @Override
  public void customizeNewInstance()
  {
    super.customizeNewInstance();
    customizeAttributeInstance();
  }


  // Same order as customizeNewInstance: base post-construction first, then the attribute-specific
  // hook.
  @Override
  protected void postConstructInstance()
  {
    super.postConstructInstance();
    postConstructAttributeInstance();
  }

  // The base pre-destruction runs before the subclass hook.
  @Override
  protected void preDestructInstance()
  {
    super.preDestructInstance();
    preDestructAttributeInstance();
  }

  // The subclass hook runs only when the base class allows deletion. A false result makes
  // deleteCascaded stop with a "prerequisites not fulfilled" error before any event or change.
  @Override
  protected boolean preDeleteInstance()
  {
    if(super.preDeleteInstance())
    {
      return preDeleteAttributeInstance();
    }
    return false;
  }

  protected abstract void customizeAttributeInstance();
  protected abstract void postConstructAttributeInstance();
  protected abstract void preDestructAttributeInstance();
  protected abstract boolean preDeleteAttributeInstance();
  // validate accepts a null result from this hook and treats it as no findings. A RuntimeException
  // thrown here is turned into an error entry rather than escaping validate.
  protected abstract Status validateAttributeInstance();


  // Gathers every finding into one Status: the inherited checks, each attribute aspect's own
  // validation, name uniqueness within the aspects, and finally the subclass check. Validation
  // continues after errors so the caller sees all problems at once.
  public Status validate(IProgressMonitor progressMonitor)
  {
    final Status status = new Status();
    status.addStatus(super.validate(progressMonitor));
    // The monitor is dereferenced directly, so callers must pass a non-null monitor. It advances
    // by exactly one unit however many aspects follow.
    progressMonitor.worked(1);
    for (Iterator iter = getAttributeAspects().iterator(); iter.hasNext();)
    {
      IMFWElement element = (IMFWElement) iter.next();
      // A null entry in the aspect collection becomes an error naming the relation and this
      // element, so validation does not fail with a NullPointerException.
      if(element == null)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), new Object[]{MetamodelMessages.getString("Attribute.AttributeAspects"), getFullyQualifiedName()}), this); //$NON-NLS-1$ //$NON-NLS-2$
      }
      else
      {
        status.addStatus(element.validate(progressMonitor));
      }
    }
    // This runs after each aspect is validated, so a duplicate-name finding is added after the
    // aspects' own findings.
    status.addStatus(validateUniqueNames(getAttributeAspects(), getDescriptor(), AttributeDescriptor.ATTRIBUTE_ASPECTS_BY_ATTRIBUTE_ASPECTS));
    Status specificStatus = null;
    try
    {
      specificStatus = validateAttributeInstance();
    }
    catch (RuntimeException re)
    {
      specificStatus = new Status();
      String description = getDetailedDescription();
      specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), new Object[]{description}), this); //$NON-NLS-1$
      logger.logThrowable("Error occured while validating model element "+description+": ", re);
    }
    if(specificStatus != null)
    {
      status.addStatus(specificStatus);
    }
    return status;
  }
  
   // This always returns null. In this class a null Status is the no-findings result, as the
   // canAddTo methods show when the model is writable.
   public Status canDeleteElement() {
	return null;
}
	
  // A null subtree tells the parent to work without a precomputed set of elements being deleted
  // together.
  public Status canRemoveFromParent()
  {
    return canRemoveFromParent(null);
  }

  // The enclosing operation message is consulted first; when it exists, its answer is returned and
  // the structure is never asked. The result is null when the attribute has no parent of either
  // kind. The casts require each parent to be the concrete OperationMessage or Structure class.
  public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements){
    Status status = null; 
	IMFWElement parent = getEnclosingOperationMessage();
	if(parent != null){   
        status = ((OperationMessage)parent).internalCanRemoveFromArguments(this, false, subTreeElements);
        return status;
      }	
	parent = getEnclosingStructure();
	if(parent != null){
		status = ((Structure)parent).internalCanRemoveFromAttributes(this, false, subTreeElements);
		return status;
	}
    return status;
  }

  // Both parents are processed when both exist, and the structure's result then replaces the
  // operation message's. A null answer from a parent becomes an empty Status, so the result is
  // null only when there is no parent at all.
  public Status removeFromParent() {
     Status status = null;
	IMFWElement parent = getEnclosingOperationMessage();
	if (parent != null) {
		status = ((OperationMessage) parent).internalRemoveFromArguments(this, false);
		if (status == null) {
			status = new Status();
		}
	}
	parent = getEnclosingStructure();
	if (parent != null) {
		status = ((Structure) parent).internalRemoveFromAttributes(this, false); 
		if (status == null) {
			status = new Status();
		}
	}
	return status;
}

  // Asks every element outside the deletion subtree that refers to this attribute whether it can
  // drop that reference. It then asks the owned proxy and aspects whether they can be deleted. It
  // stops at the first Status with errors and returns the findings collected so far.
  // subTreeElements must be non-null because contains is called on it.
  public Status canDeleteCascaded(Collection subTreeElements)
  {
    Status status = new Status();
    for (Iterator iter = getAttributeRelations().iterator(); iter.hasNext();)
    {
      AttributeArgumentRelation referrer = (AttributeArgumentRelation) iter.next();
      // Referrers inside the subtree are skipped because they are deleted in the same operation,
      // so their link to this attribute does not need checking. The membership test runs before
      // the null check, so a null entry is tested against the subtree first.
      if (!subTreeElements.contains(referrer))
      {
        if (referrer != null)
        {
          if (status.addStatus(referrer.internalCanRemoveArgument(true, null)).hasErrors())
          {
            return status;
          }
        }
      }
    }
    for (Iterator iter = getAttributePaths().iterator(); iter.hasNext();)
    {
      AttributePath referrer = (AttributePath) iter.next();
      if (!subTreeElements.contains(referrer))
      {
        if (referrer != null)
        {
          if (status.addStatus(referrer.internalCanRemoveFromAttributeReferences(this, true, null)).hasErrors())
          {
            return status;
          }
        }
      }
    }
    // BO node CAF interfaces that use this attribute for their GUID are checked in the same way as
    // argument relations and attribute paths.
    for (Iterator iter = getEnclosingInterfaceForGuids().iterator(); iter.hasNext();)
    {
      BONodeCAFInterface referrer = (BONodeCAFInterface) iter.next();
      if (!subTreeElements.contains(referrer))
      {
        if (referrer != null)
        {
          if (status.addStatus(referrer.internalCanRemoveCafGuidAttribute(true, null)).hasErrors())
          {
            return status;
          }
        }
      }
    }
    // The referenced proxy, the type reference aspects and the attribute aspects are not filtered
    // by the subtree. They are removed by deleteCascaded, so each is asked to run its own cascade
    // check with the same subtree.
    Proxy proxy = (Proxy) getReferencedProxy();
    if (proxy != null)
    {
      if (status.addStatus(proxy.canDeleteCascaded(subTreeElements)).hasErrors())
      {
        return status;
      }
    }
    for (Iterator iter = getTypeReferenceAspects().iterator(); iter.hasNext();)
    {
      TypeReferenceAspect typeReferenceAspect = (TypeReferenceAspect) iter.next();
      if (typeReferenceAspect != null)
      {
        if (status.addStatus(typeReferenceAspect.canDeleteCascaded(subTreeElements)).hasErrors())
        {
          return status;
        }
      }
    }
    for (Iterator iter = getAttributeAspects().iterator(); iter.hasNext();)
    {
      AttributeAspect attributeAspect = (AttributeAspect) iter.next();
      if (attributeAspect != null)
      {
        if (status.addStatus(attributeAspect.canDeleteCascaded(subTreeElements)).hasErrors())
        {
          return status;
        }
      }
    }
    return status;
  }

  // Deletion runs in a fixed order inside one event chain: pre-delete hook, pre-delete event,
  // removal of the proxy, the type reference aspects and the attribute aspects, deletion of the
  // DAO entity, unlinking of every referencer, then the post-delete event. An error at any step
  // returns at once and skips the remaining steps and the final event.
  public Status deleteCascaded()
  {
    Status status = new Status();
    try
    {
      // Chaining starts before any event is raised, and the finally block always finishes it, so
      // every return or throw below closes the chain.
      startModelEventChaining();
      if (!preDeleteInstance())
      {
        status.addErrorMessage(
            MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
            new Object[] { getFullyQualifiedName() }), this);
        return status;
      }
      // The false flag marks the notice sent before the change; the same event with true is sent
      // only after everything succeeded. The removal methods below use the same before/after
      // pairing.
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
      // Owned children are removed before the DAO entity is deleted. An error while detaching the
      // proxy leaves the whole element and its aspects in place.
      if ((status.addStatus(internalRemoveReferencedProxy(false))).hasErrors())
      {
        return status;
      }
      for (Iterator iter = getTypeReferenceAspects().iterator(); iter.hasNext();)
      {
        TypeReferenceAspect typeReferenceAspect = (TypeReferenceAspect) iter.next();
        if ((status.addStatus(internalRemoveFromTypeReferenceAspects(typeReferenceAspect, false))).hasErrors())
        {
          return status;
        }
      }
      for (Iterator iter = getAttributeAspects().iterator(); iter.hasNext();)
      {
        AttributeAspect attributeAspect = (AttributeAspect) iter.next();
        if ((status.addStatus(internalRemoveFromAttributeAspects(attributeAspect, false))).hasErrors())
        {
          return status;
        }
      }
      // A RuntimeException from the DAO is recorded, logged and rethrown, so the caller receives
      // the exception rather than the status. Any other exception is recorded and logged, and
      // deletion goes on to unlink referencers.
      try
      {
        // Delete entity
        dao.delete();
      }
      catch (RuntimeException e)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
            new Object[] { getFullyQualifiedName() + " - " + //$NON-NLS-1$
                (e.getMessage() != null ? e.getMessage() : e.toString())}),
            this);
        logger.logThrowable("Error:", e);
        throw e;
      }
      catch (Exception e)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
            new Object[] { getFullyQualifiedName() + " - " + //$NON-NLS-1$
                (e.getMessage() != null ? e.getMessage() : e.toString())}),
            this);
        logger.logThrowable("Error:", e);
      }

      // The model's referencer list decides the cleanup: each referencer's relation descriptor
      // selects the concrete class and the method that drops its link to this attribute.
      // Referencers whose relation matches no branch are left as they are.
      Collection<IMFWReferencer> referencers = model.getReferencers(this);
      for(IMFWReferencer referencer : referencers)
      {
        IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        IMFWElement referencerElement = referencer.getReferencer();

        // Each branch casts the referencing element to the class that owns the matched relation. A
        // relation that another class also used would raise a ClassCastException here.
        if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
        {
          BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
          if ((status.addStatus(referrer.internalRemoveBoNodeQName(true))).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME))
        {
          BONodeProxy referrer = (BONodeProxy) referencerElement;
          if ((status.addStatus(referrer.internalRemoveBoQName(true))).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
        {
          ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
          if ((status.addStatus(referrer.internalRemoveForeignKeyQName(true))).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
        {
          ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
          if ((status.addStatus(referrer.internalRemoveTargetKeyQName(true))).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
        {
          PropertyContainer referrer = (PropertyContainer) referencerElement;
          if ((status.addStatus(referrer.internalRemoveEntityQName(true))).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME))
        {
          Proxy referrer = (Proxy) referencerElement;
          if ((status.addStatus(referrer.internalRemoveTargetQName(true))).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(AttributeArgumentRelationDescriptor.ARGUMENT_BY_ARGUMENT))
        {
          AttributeArgumentRelation referrer = (AttributeArgumentRelation) referencerElement;
          if ((status.addStatus(referrer.internalRemoveArgument(true))).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(TypeReferencePathDescriptor.REFERENCES_BY_REFERENCES))
        {
          // Path elements keep a collection of references, so this attribute is removed from that
          // collection by passing this. The other branches clear a single-valued reference and
          // take no element argument.
          TypeReferencePath referrer = (TypeReferencePath) referencerElement;
          if ((status.addStatus(referrer.internalRemoveFromReferences(this, true))).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(AttributePathDescriptor.ATTRIBUTE_REFERENCES_BY_ATTRIBUTE_REFERENCES))
        {
          AttributePath referrer = (AttributePath) referencerElement;
          if ((status.addStatus(referrer.internalRemoveFromAttributeReferences(this, true))).hasErrors())
          {
            return status;
          }
        }
        else
        if (relationDescriptor.equals(BONodeCAFInterfaceDescriptor.CAF_GUID_ATTRIBUTE_BY_CAF_GUID_ATTRIBUTE))
        {
          BONodeCAFInterface referrer = (BONodeCAFInterface) referencerElement;
          if ((status.addStatus(referrer.internalRemoveCafGuidAttribute(true))).hasErrors())
          {
            return status;
          }
        }
      }
      // Listeners receive this completion notice only when every referencer was unlinked without
      // errors.
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
      return status;
    }
    finally
    {
      finishModelEventChaining();
    }
  }

  // Queues the update event on every parent that is present, counting them. More than one parent
  // is logged as an error together with both parents' descriptions, but both parents still receive
  // the event.
  public void populateUpdateEventToParent(ModelEvent event) {
    int parents = 0;
	 AbstractElement parent = (AbstractElement)getEnclosingOperationMessage();
	if(parent != null){   
	parent.addUpdatingEvent(event);
	parents++; 
	}	
	parent = (AbstractElement)getEnclosingStructure();
	if(parent != null){
		parent.addUpdatingEvent(event); 
		parents++;
	}
	if (parents > 1) {
		logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), new Object[] {this})); //$NON-NLS-1$
		parent = (AbstractElement) getEnclosingOperationMessage();
		if(parent != null) {
			logger.logError(parent.toString());
		}
		parent = (AbstractElement) getEnclosingStructure();
		if(parent != null) {
			logger.logError(parent.toString());
		}
	}
}
         
  // Only the create methods use this typed view. The other members cast dao inline.
  private IAttributeDAO getTypedDAO() 
  {
    return (IAttributeDAO)dao;
  }
  // Unlike the two constructors below, this one raises no CREATED event.
  public AbstractAttributeDefaultLogic() {
  }

  // The CREATED event is raised after the superclass has stored model and dao, so listeners
  // already see a usable element.
  protected AbstractAttributeDefaultLogic(IModel model, IAttributeDAO dao) {
    super(model, dao);
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }

  // The CREATED event goes through the supplied chain instead of the element's own notification
  // path, so it joins whatever chained operation created this attribute.
  protected AbstractAttributeDefaultLogic(IModel model, IAttributeDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
  }

  
		
  // The flag is read from the DAO on every call.
  public boolean isExtension() {
    boolean result = ((IAttributeDAO)dao).isExtension();
    return result;
  }

  // The only condition checked is model writability. The result is null when the change would be
  // allowed.
  public Status canSetExtension(boolean extension) {
    if(getEnclosingModel().isReadOnly()){
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
          new Object[] {getFullyQualifiedName()}), this);
      return status;
    }
    return null;
  }

  // Setting the current value again returns early without an event. Otherwise the DAO is updated
  // before the ATTRIBUTE_UPDATED event for the EXTENSION feature is raised and the change is
  // touched.
  public void setExtension(boolean extension) {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model"); 	
    }
    if(extension == this.isExtension()) {
      return;
    }
    ((IAttributeDAO)dao).setExtension(extension);
    ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, AttributeDescriptor.EXTENSION);
    notifyModelEvent(event);
    touch(event);
  }
  		
  // The collection comes from the DAO on every call, so each caller sees the DAO's current
  // contents.
  public Collection<IAttributePath> getAttributePaths() {
    Collection results = ((IAttributeDAO)dao).getAttributePaths();
    return results;
  }

  // The argument is not inspected. Null means the add is allowed.
  public Status canAddToAttributePaths(IAttributePath attributePath) {
    if(getEnclosingModel().isReadOnly()){
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
          new Object[] {getFullyQualifiedName()}), this);
      return status;
    }
    return null;
  }

  // This method performs no null or duplicate check of its own; whatever the DAO accepts is added
  // and announced with RELATION_COLLECTION_ADDED.
  public void addToAttributePaths(IAttributePath attributePath) {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    ((IAttributeDAO)dao).addToAttributePaths(attributePath);
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, attributePath, AttributeDescriptor.ATTRIBUTE_PATHS_BY_ATTRIBUTE_REFERENCES);
    notifyModelEvent(event);
    touch(event);
  }

  public Status canRemoveFromAttributePaths(IAttributePath attributePath)
  {
    // A false skip flag means a read-only model always yields an error Status.
    return internalCanRemoveFromAttributePaths(attributePath, false, null);
  }

  // Order of checks: writability (unless skipped), then a null path, then an empty collection. The
  // result is null when none of these produces a finding. subTreeElements is accepted so all
  // internalCanRemove variants share one signature.
  public Status internalCanRemoveFromAttributePaths(IAttributePath attributePath, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    Status status = null; 
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if(!readonlyCheckPassed){
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
          new Object[] {getFullyQualifiedName()}), this);
      return status;
    }
    if(attributePath == null) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
          new Object[] {"AttributePaths", getFullyQualifiedName()}), this); //$NON-NLS-1$
      return status;
    }   
    Collection references = ((IAttributeDAO)dao).getAttributePaths();
    int currentSize = references.size();
    if(currentSize == 0) {
      return status;
    }
    if(!readonlyCheckPassed){
      boolean isAppropriateToBeRemovedFrom = references.contains(((AbstractElement)attributePath).getDataInstance());
      if(isAppropriateToBeRemovedFrom){
        status = new Status();
        status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
            new Object[]{attributePath.getFullyQualifiedName(), "AttributePaths", getFullyQualifiedName()}), this); //$NON-NLS-1$
        return status;
      }
    }    
    return status;
  }

  public Status removeFromAttributePaths(IAttributePath attributePath) {
    return internalRemoveFromAttributePaths(attributePath, false);
  }

  // A null path is logged and null is returned; nothing else happens. A read-only model throws
  // unless skipReadonlyCheck is set. Notifications are suppressed only when the check is skipped
  // and the model is really read-only; a skipped check on a writable model still sends both
  // events.
  public Status internalRemoveFromAttributePaths(IAttributePath attributePath, boolean skipReadonlyCheck) {
    Status result = null;
    if(attributePath == null) {
      logger.logError("Cannot remove null element for collection 'AttributePaths' at "+getDetailedDescription()); //$NON-NLS-1$
      return result;
    }
    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }      
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if(!skipNotification) {    	
      // The before-event (false) precedes the DAO change, so listeners can still see the path in
      // the collection.
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, attributePath, AttributeDescriptor.ATTRIBUTE_PATHS_BY_ATTRIBUTE_REFERENCES, false);
      notifyModelEvent(event);
    }
    Status status = null;
    status = ((IAttributeDAO)dao).removeFromAttributePaths(attributePath);    
    if(status != null) {
      // result is still null at this point, so it simply takes the DAO's Status. An error returns
      // before the after-event and touch.
      if(result == null) {
        result = status;
      }      	
      else {
        result.addStatus(status);
      }           
      if(status.hasErrors()){      
        return status;
      }      
    }
    if(!skipNotification) {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, attributePath, AttributeDescriptor.ATTRIBUTE_PATHS_BY_ATTRIBUTE_REFERENCES, true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  public Status canClearAttributePaths(){
    if(getEnclosingModel().isReadOnly()){
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
          new Object[] {getFullyQualifiedName()}), this);
      return status;
    }
    return null;
  }

  // Removes each path through internalRemoveFromAttributePaths inside one event chain, then raises
  // RELATION_COLLECTION_CLEARED after the chain is finished. Individual removal statuses are not
  // gathered, and the method returns null in every path.
  public Status clearAttributePaths() {
    Status result = null;
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    Collection elements = getAttributePaths();
    try
    {
      startModelEventChaining();
      for(Iterator iter = elements.iterator(); iter.hasNext();) {
        IAttributePath attributePath = (IAttributePath) iter.next();
        // A null entry stops the clear at once. Earlier paths stay removed, and the CLEARED event
        // is not sent.
        if(attributePath == null) {
          logger.logError("Cannot remove null element for collection 'AttributePaths' at "+getDetailedDescription()); //$NON-NLS-1$
          return result;
        }
        internalRemoveFromAttributePaths(attributePath, false);
      }
    }
    finally
    {
      finishModelEventChaining();
    }
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, AttributeDescriptor.ATTRIBUTE_PATHS_BY_ATTRIBUTE_REFERENCES); 
    notifyModelEvent(event);
    touch(event);
    return result;				
  }
											
  // The aspects are read from the DAO; validate, the deletion cascade and the typed lookups below
  // all iterate this collection.
  public Collection<IAttributeAspect> getAttributeAspects() {
    Collection results = ((IAttributeDAO)dao).getAttributeAspects();
    return results;
  }

  public Status canAddToAttributeAspects(IAttributeAspect attributeAspect) {
    if(getEnclosingModel().isReadOnly()){
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
          new Object[] {getFullyQualifiedName()}), this);
      return status;
    }    	
    return null;
  }

  // Same flow as addToAttributePaths, but under the AttributeAspects relation descriptor;
  // addNew…ToAttributeAspects uses it to link freshly created aspects.
  public void addToAttributeAspects(IAttributeAspect attributeAspect) {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    ((IAttributeDAO)dao).addToAttributeAspects(attributeAspect);
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, attributeAspect, AttributeDescriptor.ATTRIBUTE_ASPECTS_BY_ATTRIBUTE_ASPECTS);
    notifyModelEvent(event);
    touch(event);
  }

  public Status canRemoveFromAttributeAspects(IAttributeAspect attributeAspect)
  {
    return internalCanRemoveFromAttributeAspects(attributeAspect, false, null);
  }

  // Aspects are owned by the attribute, so after the writability, null and empty checks, the
  // aspect itself is asked whether it can be deleted and whether its cascade can be deleted. The
  // result is then a non-null Status, possibly with no entries.
  public Status internalCanRemoveFromAttributeAspects(IAttributeAspect attributeAspect, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    Status status = null; 
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if(!readonlyCheckPassed){
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
          new Object[] {getFullyQualifiedName()}), this);
      return status;
    }
    if(attributeAspect == null) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
          new Object[] {"AttributeAspects", getFullyQualifiedName()}), this); //$NON-NLS-1$
      return status;
    }   
    Collection references = ((IAttributeDAO)dao).getAttributeAspects();
    int currentSize = references.size();
    if(currentSize == 0) {
      return status;
    }
    if(!readonlyCheckPassed){
      boolean isAppropriateToBeRemovedFrom = references.contains(((AbstractElement)attributeAspect).getDataInstance());
      if(isAppropriateToBeRemovedFrom){
        status = new Status();
        status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
            new Object[]{attributeAspect.getFullyQualifiedName(), "AttributeAspects", getFullyQualifiedName()}), this); //$NON-NLS-1$
        return status;
      }
    }    
    status = new Status();
    // The aspect's own veto is checked first, and any error stops before the more expensive
    // cascade check.
    if(status.addStatus(((AbstractElement)attributeAspect).canDeleteElement()).hasErrors()) {
      return status;
    }

    // Without a caller-supplied subtree, the aspect's own subtree is used, so its descendants
    // count as deleted along with it.
    if(subTreeElements == null){
      subTreeElements = ((AbstractElement)attributeAspect).getSubTreeElements();
    }
    if(status.addStatus(((AbstractElement)attributeAspect).canDeleteCascaded(subTreeElements)).hasErrors()) {
      return status;
    }
    return status;
  }

  public Status removeFromAttributeAspects(IAttributeAspect attributeAspect) {
    return internalRemoveFromAttributeAspects(attributeAspect, false);
  }

  // Removing an aspect deletes it. The aspect instance is destroyed first and only then unlinked
  // in the DAO, with the before and after events around both steps. The same null, read-only and
  // notification rules as internalRemoveFromAttributePaths apply.
  public Status internalRemoveFromAttributeAspects(IAttributeAspect attributeAspect, boolean skipReadonlyCheck) {
    Status result = null;
    if(attributeAspect == null) {
      logger.logError("Cannot remove null element for collection 'AttributeAspects' at "+getDetailedDescription()); //$NON-NLS-1$
      return result;
    }
    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }      
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if(!skipNotification) {    	
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, attributeAspect, AttributeDescriptor.ATTRIBUTE_ASPECTS_BY_ATTRIBUTE_ASPECTS, false);
      notifyModelEvent(event);
    }
    Status status = null;
    // Deleting before unlinking means a failed deletion returns with the aspect still present in
    // the collection.
    status = ((AbstractElement)attributeAspect).deleteInstance();
    if(status != null) {
      if(result == null) {
        result = status;
      }      	
      else {
        result.addStatus(status);
      }           
      if(status.hasErrors()) {
        return status;
      }
    }
    status = ((IAttributeDAO)dao).removeFromAttributeAspects(attributeAspect);    
    if(status != null) {
      if(result == null) {
        result = status;
      }      	
      else {
        result.addStatus(status);
      }           
      if(status.hasErrors()){      
        return status;
      }      
    }
    if(!skipNotification) {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, attributeAspect, AttributeDescriptor.ATTRIBUTE_ASPECTS_BY_ATTRIBUTE_ASPECTS, true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  public Status canClearAttributeAspects(){
    if(getEnclosingModel().isReadOnly()){
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
          new Object[] {getFullyQualifiedName()}), this);
      return status;
    }
    return null;
  }

  // Unlike clearAttributePaths, the first removal that reports errors ends the loop and its Status
  // is returned. The chain is still finished, but no CLEARED event is raised. A full successful
  // clear returns null.
  public Status clearAttributeAspects() {
    Status result = null;
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    Collection elements = getAttributeAspects();
    try
    {
      startModelEventChaining();
      for(Iterator iter = elements.iterator(); iter.hasNext();) {
        IAttributeAspect attributeAspect = (IAttributeAspect) iter.next();
        if(attributeAspect == null) {
          logger.logError("Cannot remove null element for collection 'AttributeAspects' at "+getDetailedDescription()); //$NON-NLS-1$
          return result;
        }
        Status status = internalRemoveFromAttributeAspects(attributeAspect, false);
        if (status != null && status.hasErrors()) {
          return status;
        }
      }
    }
    finally
    {
      finishModelEventChaining();
    }
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, AttributeDescriptor.ATTRIBUTE_ASPECTS_BY_ATTRIBUTE_ASPECTS); 
    notifyModelEvent(event);
    touch(event);
    return result;				
  }
  										
  // The BO node CAF interfaces in this DAO collection are the ones canDeleteCascaded and
  // deleteCascaded treat as referencing this attribute as their GUID attribute.
  public Collection<IBONodeCAFInterface> getEnclosingInterfaceForGuids() {
    Collection results = ((IAttributeDAO)dao).getEnclosingInterfaceForGuids();
    return results;
  }

  public Status canAddToEnclosingInterfaceForGuids(IBONodeCAFInterface bONodeCAFInterface) {
    if(getEnclosingModel().isReadOnly()){
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
          new Object[] {getFullyQualifiedName()}), this);
      return status;
    }    	
    return null;
  }

  // The addition is announced under ENCLOSING_INTERFACE_FOR_GUID_BY_CAF_GUID_ATTRIBUTE, the
  // relation whose other side is the interface's CAF GUID attribute.
  public void addToEnclosingInterfaceForGuids(IBONodeCAFInterface bONodeCAFInterface) {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    ((IAttributeDAO)dao).addToEnclosingInterfaceForGuids(bONodeCAFInterface);
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, bONodeCAFInterface, AttributeDescriptor.ENCLOSING_INTERFACE_FOR_GUID_BY_CAF_GUID_ATTRIBUTE);
    notifyModelEvent(event);
    touch(event);
  }

  public Status canRemoveFromEnclosingInterfaceForGuids(IBONodeCAFInterface bONodeCAFInterface)
  {
    return internalCanRemoveFromEnclosingInterfaceForGuids(bONodeCAFInterface, false, null);
  }

  // The checks match internalCanRemoveFromAttributePaths: writability unless skipped, a null
  // argument, then an empty collection. The interface itself is not asked about deletion because
  // it is not owned here.
  public Status internalCanRemoveFromEnclosingInterfaceForGuids(IBONodeCAFInterface bONodeCAFInterface, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    Status status = null; 
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if(!readonlyCheckPassed){
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
          new Object[] {getFullyQualifiedName()}), this);
      return status;
    }
    if(bONodeCAFInterface == null) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
          new Object[] {"EnclosingInterfaceForGuid", getFullyQualifiedName()}), this); //$NON-NLS-1$
      return status;
    }   
    Collection references = ((IAttributeDAO)dao).getEnclosingInterfaceForGuids();
    int currentSize = references.size();
    if(currentSize == 0) {
      return status;
    }
    if(!readonlyCheckPassed){
      boolean isAppropriateToBeRemovedFrom = references.contains(((AbstractElement)bONodeCAFInterface).getDataInstance());
      if(isAppropriateToBeRemovedFrom){
        status = new Status();
        status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
            new Object[]{bONodeCAFInterface.getFullyQualifiedName(), "EnclosingInterfaceForGuid", getFullyQualifiedName()}), this); //$NON-NLS-1$
        return status;
      }
    }    
    return status;
  }

  public Status removeFromEnclosingInterfaceForGuids(IBONodeCAFInterface bONodeCAFInterface) {
    return internalRemoveFromEnclosingInterfaceForGuids(bONodeCAFInterface, false);
  }

  // This only unlinks the interface through the DAO. The interface is not deleted, which differs
  // from the attribute-aspect removal.
  public Status internalRemoveFromEnclosingInterfaceForGuids(IBONodeCAFInterface bONodeCAFInterface, boolean skipReadonlyCheck) {
    Status result = null;
    if(bONodeCAFInterface == null) {
      logger.logError("Cannot remove null element for collection 'EnclosingInterfaceForGuids' at "+getDetailedDescription()); //$NON-NLS-1$
      return result;
    }
    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }      
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if(!skipNotification) {    	
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, bONodeCAFInterface, AttributeDescriptor.ENCLOSING_INTERFACE_FOR_GUID_BY_CAF_GUID_ATTRIBUTE, false);
      notifyModelEvent(event);
    }
    Status status = null;
    status = ((IAttributeDAO)dao).removeFromEnclosingInterfaceForGuids(bONodeCAFInterface);    
    if(status != null) {
      if(result == null) {
        result = status;
      }      	
      else {
        result.addStatus(status);
      }           
      if(status.hasErrors()){      
        return status;
      }      
    }
    if(!skipNotification) {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, bONodeCAFInterface, AttributeDescriptor.ENCLOSING_INTERFACE_FOR_GUID_BY_CAF_GUID_ATTRIBUTE, true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  public Status canClearEnclosingInterfaceForGuids(){
    if(getEnclosingModel().isReadOnly()){
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
          new Object[] {getFullyQualifiedName()}), this);
      return status;
    }
    return null;
  }

  // Like clearAttributePaths, individual statuses are not gathered, a null entry ends the clear
  // early without the CLEARED event, and the return value is null.
  public Status clearEnclosingInterfaceForGuids() {
    Status result = null;
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    Collection elements = getEnclosingInterfaceForGuids();
    try
    {
      startModelEventChaining();
      for(Iterator iter = elements.iterator(); iter.hasNext();) {
        IBONodeCAFInterface bONodeCAFInterface = (IBONodeCAFInterface) iter.next();
        if(bONodeCAFInterface == null) {
          logger.logError("Cannot remove null element for collection 'EnclosingInterfaceForGuids' at "+getDetailedDescription()); //$NON-NLS-1$
          return result;
        }
        internalRemoveFromEnclosingInterfaceForGuids(bONodeCAFInterface, false);
      }
    }
    finally
    {
      finishModelEventChaining();
    }
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, AttributeDescriptor.ENCLOSING_INTERFACE_FOR_GUID_BY_CAF_GUID_ATTRIBUTE); 
    notifyModelEvent(event);
    touch(event);
    return result;				
  }
					
  // The structure comes from the DAO and may be null. The parent lookups above try the operation
  // message first and this structure second.
  public IStructure getEnclosingStructure() {
    IStructure result = ((IAttributeDAO)dao).getEnclosingStructure();
    return result;
  }
									

								

  // The error names the concrete type, the relation and this attribute, so the message says which
  // creation was refused.
  public Status canAddNewDDICAttributeAspectToAttributeAspects() {
    if(getEnclosingModel().isReadOnly()){
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), //$NON-NLS-1$
          new Object[] {"DDICAttributeAspect", "AttributeAspects", getFullyQualifiedName()}), this);   //$NON-NLS-1$ //$NON-NLS-2$
      return status;
    }
    return null;
  }

  // The order is create (CREATED event), link into AttributeAspects (ADDED event), then customize.
  // The new aspect's customizeNewInstance therefore runs while it is already in this attribute's
  // collection.
  public IDDICAttributeAspect addNewDDICAttributeAspectToAttributeAspects() {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    DDICAttributeAspect element = createDDICAttributeAspect();
    addToAttributeAspects(element);
    element.customizeNewInstance();
    return element;
  }
  
  
  public Status canAddNewJavaAttributeAspectToAttributeAspects() {
    if(getEnclosingModel().isReadOnly()){
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), //$NON-NLS-1$
          new Object[] {"JavaAttributeAspect", "AttributeAspects", getFullyQualifiedName()}), this);   //$NON-NLS-1$ //$NON-NLS-2$
      return status;
    }
    return null;
  }

  public IJavaAttributeAspect addNewJavaAttributeAspectToAttributeAspects() {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    JavaAttributeAspect element = createJavaAttributeAspect();
    addToAttributeAspects(element);
    element.customizeNewInstance();
    return element;
  }
  

  // Each private create method repeats the writability check, asks the DAO for a new instance of
  // one concrete type and raises CREATED for it. None of them links the instance to a relation;
  // callers do that and then call customizeNewInstance.
  private BONodeEntityProxy createBONodeEntityProxy() {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    // Only instantiation, further initializations must be performed within customizeNewInstance method
    BONodeEntityProxy element = (BONodeEntityProxy)getTypedDAO().createBONodeEntityProxy();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }

  private BONodeProxy createBONodeProxy() {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    // Only instantiation, further initializations must be performed within customizeNewInstance method
    BONodeProxy element = (BONodeProxy)getTypedDAO().createBONodeProxy();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }

  private DDICAttributeAspect createDDICAttributeAspect() {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    // Only instantiation, further initializations must be performed within customizeNewInstance method
    DDICAttributeAspect element = (DDICAttributeAspect)getTypedDAO().createDDICAttributeAspect();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }

  private JavaAttributeAspect createJavaAttributeAspect() {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    // Only instantiation, further initializations must be performed within customizeNewInstance method
    JavaAttributeAspect element = (JavaAttributeAspect)getTypedDAO().createJavaAttributeAspect();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }

  // Same create pattern, for the Java type reference aspect type.
  private JavaTypeReferenceAspect createJavaTypeReferenceAspect() {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    // Only instantiation, further initializations must be performed within customizeNewInstance method
    JavaTypeReferenceAspect element = (JavaTypeReferenceAspect)getTypedDAO().createJavaTypeReferenceAspect();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }

  private Proxy createProxy() {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    // Only instantiation, further initializations must be performed within customizeNewInstance method
    Proxy element = (Proxy)getTypedDAO().createProxy();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }

  // Same create pattern, for the base type reference aspect type.
  private TypeReferenceAspect createTypeReferenceAspect() {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    // Only instantiation, further initializations must be performed within customizeNewInstance method
    TypeReferenceAspect element = (TypeReferenceAspect)getTypedDAO().createTypeReferenceAspect();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }

  private XSDTypeReferenceAspect createXSDTypeReferenceAspect() {
    if(getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model");	
    }
    // Only instantiation, further initializations must be performed within customizeNewInstance method
    XSDTypeReferenceAspect element = (XSDTypeReferenceAspect)getTypedDAO().createXSDTypeReferenceAspect();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }


  // A null name matches the first aspect whose name is null. Any other name matches the first
  // aspect whose name equals it ignoring case; for example "length" finds an aspect named
  // "LENGTH". Null aspects are skipped, and null is returned when nothing matches.
  public IAttributeAspect getAttributeAspectFromAttributeAspectsByName(String name) {
    IAttributeAspect result = null;
    IAttributeAspect element;
    Iterator iter = getAttributeAspects().iterator();
    if(name == null)	{
      while(iter.hasNext()){
        element = (IAttributeAspect) iter.next();
        if((element != null) && (element.getName() == null)){
          result = element;
          break;
        }
      }
    }
    else
    {
      while(iter.hasNext()){
        element = (IAttributeAspect) iter.next();
        if(element != null)
        {
          String elementName = element.getName();
          if(elementName != null && elementName.equalsIgnoreCase(name)){
            result = element;
            break;
          }
        }
      }
    }
    return result;
  }

  // Same lookup rules as the aspect search, applied to the BO node CAF interfaces: null matches a
  // null name, otherwise the first case-insensitive match in iteration order wins.
  public IBONodeCAFInterface getBONodeCAFInterfaceFromEnclosingInterfaceForGuidsByName(String name) {
    IBONodeCAFInterface result = null;
    IBONodeCAFInterface element;
    Iterator iter = getEnclosingInterfaceForGuids().iterator();
    if(name == null)	{
      while(iter.hasNext()){
        element = (IBONodeCAFInterface) iter.next();
        if((element != null) && (element.getName() == null)){
          result = element;
          break;
        }
      }
    }
    else
    {
      while(iter.hasNext()){
        element = (IBONodeCAFInterface) iter.next();
        if(element != null)
        {
          String elementName = element.getName();
          if(elementName != null && elementName.equalsIgnoreCase(name)){
            result = element;
            break;
          }
        }
      }
    }
    return result;
  }

  // Returns the first aspect, in the DAO collection's iteration order, that implements the DDIC
  // aspect interface, or null when there is none.
  public IDDICAttributeAspect getFirstDDICAttributeAspectFromAttributeAspects() {
    IDDICAttributeAspect result = null;
    for(Iterator iter = getAttributeAspects().iterator(); iter.hasNext();)
    {
      Object element = (Object) iter.next();
      if(element != null)
      {
        if(element instanceof IDDICAttributeAspect)
        {
          result = (IDDICAttributeAspect)element;
          break;
        }
      }
    }		
    return result;
  }
	
  // Always returns a new list, empty rather than null when no DDIC aspect exists, in the same
  // order as the aspect collection.
  public Collection<IDDICAttributeAspect> getDDICAttributeAspectFromAttributeAspects() {
    Collection<IDDICAttributeAspect> result = new ArrayList<IDDICAttributeAspect>();
    for(Iterator iter = getAttributeAspects().iterator(); iter.hasNext();)
    {
      Object element = (Object) iter.next();
      if(element != null)
      {
        if(element instanceof IDDICAttributeAspect)
        {
          result.add((IDDICAttributeAspect)element);
        }
      }
    }		

    return result;
  }
  
  // Same first-match search as the DDIC variant, testing for the Java attribute aspect interface
  // instead.
  public IJavaAttributeAspect getFirstJavaAttributeAspectFromAttributeAspects() {
    IJavaAttributeAspect result = null;
    for(Iterator iter = getAttributeAspects().iterator(); iter.hasNext();)
    {
      Object element = (Object) iter.next();
      if(element != null)
      {
        if(element instanceof IJavaAttributeAspect)
        {
          result = (IJavaAttributeAspect)element;
          break;
        }
      }
    }		
    return result;
  }
	
  // Collects every Java attribute aspect into a new list. Null entries and other aspect types are
  // skipped, and an empty list stands for none.
  public Collection<IJavaAttributeAspect> getJavaAttributeAspectFromAttributeAspects() {
    Collection<IJavaAttributeAspect> result = new ArrayList<IJavaAttributeAspect>();
    for(Iterator iter = getAttributeAspects().iterator(); iter.hasNext();)
    {
      Object element = (Object) iter.next();
      if(element != null)
      {
        if(element instanceof IJavaAttributeAspect)
        {
          result.add((IJavaAttributeAspect)element);
        }
      }
    }		

    return result;
  }
  

}
