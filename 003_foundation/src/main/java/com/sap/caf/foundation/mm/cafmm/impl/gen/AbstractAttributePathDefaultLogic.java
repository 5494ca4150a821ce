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
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.impl.BONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO;
import com.sap.caf.foundation.mm.cafmm.meta.AttributePathDescriptor;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.impl.Attribute;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.coremm.meta.AttributeDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractAttributePathDefaultLogic extends Traceable implements IAttributePath, IDAOAttachable {

	static protected final CAFLogger logger = CAFLogger.createLogger(AbstractAttributePathDefaultLogic.class);

	/**
	 * {@inheritDoc}
	 */
	public IMFWElementDescriptor getDescriptor() {
		return AttributePathDescriptor.getInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Object getGUID() {
		return dao.getGUID();
	}

	/**
	 * {@inheritDoc}
	 */	
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeAttributePathInstance();
	}

	/**
	 * {@inheritDoc}
	 */	
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructAttributePathInstance();
	}

	/**
	 * {@inheritDoc}
	 */	
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructAttributePathInstance();
	}

	/**
	 * {@inheritDoc}
	 */	
	protected boolean preDeleteInstance() {
		// The subclass hook runs only when the inherited pre-delete check passes; either one
		// returning false blocks deletion.
		if (super.preDeleteInstance()) {
			return preDeleteAttributePathInstance();
		}
		return false;
	}

	/**
	 * Extension point for customizeNewInstance method
	 */	
	protected abstract void customizeAttributePathInstance();

	/**
	 * Extension point for postConstructInstance method
	 */	
	protected abstract void postConstructAttributePathInstance();
	
	/**
	 * Extension point for preDestructInstance method
	 */	
	protected abstract void preDestructAttributePathInstance();

	/**
	 * Extension point for preDeleteInstance method
	 */	
	protected abstract boolean preDeleteAttributePathInstance();

	
	/**
	 * Extension point for validation logic of this element.
	 */	
	protected abstract Status validateAttributePathInstance();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		// Base validation runs first and always counts one unit of progress before the specific
		// checks.
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);
		Status specificStatus = null;
		
		try {
			specificStatus = validateAttributePathInstance();		
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String description = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),description),this);
			logger.logThrowable("Error occured while validating model element "+ description+": ", re);
		}
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		return status;
	}


	/**
	 * Always returns <code>null</code>.
	 * {@inheritDoc}
	 */
	public Status canDeleteElement() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	/**
	 * {@inheritDoc}
	 */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;	
		
		// An attribute path belongs to at most one parent: the argument relation is checked first
		// and, if present, decides alone.
		AttributeArgumentRelation argumentRelationParent = (AttributeArgumentRelation) getAttributeArgumentRelationForAttributePath();
 		if (argumentRelationParent != null) {
			status = argumentRelationParent.internalCanRemoveAttributePathForArgument(false, subTreeElements);
			return status;
		}
		  
		BONodeCAFInterface boNodeParent = (BONodeCAFInterface) getBONodeCAFInterfaceForAttributePath();
 		if (boNodeParent != null) {
			status = boNodeParent.internalCanRemoveFromCustomKeyAttributePaths(this, false, subTreeElements);
			return status;
		}
		  
		  
		// With no parent the result is null, which means removal is allowed.
		return status;
	}

	/**
	 * {@inheritDoc}
	 */
	public Status removeFromParent() {
		Status status= null;

		// Unlike the can-check, both parents are tried; if both exist, the status from the BO node
		// removal replaces the argument relation one.
		AttributeArgumentRelation argumentRelationParent = (AttributeArgumentRelation) getAttributeArgumentRelationForAttributePath();
 		if (argumentRelationParent != null) {
			status = argumentRelationParent.internalRemoveAttributePathForArgument(false);
			// A null status from the parent is turned into an empty one so callers can tell that a
			// parent was found.
			if (status == null) {
				status = new Status();
			}
		}
		  
		BONodeCAFInterface boNodeParent = (BONodeCAFInterface) getBONodeCAFInterfaceForAttributePath();
 		if (boNodeParent != null) {
			status = boNodeParent.internalRemoveFromCustomKeyAttributePaths(this, false);
			if (status == null) {
				status = new Status();
			}
		}
		  
		// Null here means no parent was found.
		return status;		
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status= new Status();
		
		Iterator iterator = getAttributeReferences().iterator();
		while (iterator.hasNext()) {
		    Attribute referrer = (Attribute) iterator.next();
		    // Referrers that are inside the subtree being deleted are skipped, since they go away
		    // with it; only outside referrers must agree to drop this path.
		    if (!subTreeElements.contains(referrer) && referrer != null) {
		        // Stops at the first referrer that reports errors; the status holds everything
		        // collected up to that point.
		        if (status.addStatus(referrer.internalCanRemoveFromAttributePaths(this, true, null)).hasErrors()) {
		            return status;
		        }
		    }
		}
		
		return status;
	}

	/**
	 * {@inheritDoc}
	 */
	public Status deleteCascaded() {
		Status status = new Status();
		try {
			startModelEventChaining();
			      
			// Event chaining is already started, so the finally block closes the chain even when
			// the prerequisites fail and the method returns early.
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
				return status;
			}
			// The event with flag false is sent before the DAO delete and the one with flag true
			// after references are cleaned up, so listeners see both sides of the deletion.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
			
			try {
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(MessageFormat.format(
											Messages.getString("could.not.delete.element.0"),
												getFullyQualifiedName() + 
												" - " + (e.getMessage() != null ? e.getMessage() : e.toString())),
							this);
				logger.logThrowable("Error:",e);
				// Runtime failures from the DAO are rethrown after logging, aborting the deletion;
				// checked exceptions are only recorded in the status and deletion carries on.
				throw e;
			} catch (Exception e){
				status.addErrorMessage(MessageFormat.format(
											Messages.getString("could.not.delete.element.0"),
												getFullyQualifiedName() + 
												" - " + (e.getMessage() != null ? e.getMessage() : e.toString())),
							this);
				logger.logThrowable("Error:",e);
			}

			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer: referencers) {

				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
				// Only referencers linked through the attribute-paths relation of an Attribute are
				// unlinked; other referencers are left as they are.
				if (relationDescriptor.equals(AttributeDescriptor.ATTRIBUTE_PATHS_BY_ATTRIBUTE_REFERENCES)) {
					Attribute referrer = (Attribute) referencerElement;
				    // Returns as soon as one referrer fails to unlink, so the final deleted event
				    // is not sent.
				    if (status.addStatus(referrer.internalRemoveFromAttributePaths(this, true)).hasErrors()) {
				        return status;
				    }
				}
			}
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

			return status;
		} finally {
			finishModelEventChaining();
		}
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		// If exists, add the event to parent AttributeArgumentRelation
		int parents = 0;
		
		AbstractElement argumentRelationParent = (AbstractElement) getAttributeArgumentRelationForAttributePath();
		if (argumentRelationParent != null) {
			argumentRelationParent.addUpdatingEvent(event);
		    parents++;
		}
		
		// If exists, add the event to parent BONodeCAFInterface
		AbstractElement boNodeParent = (AbstractElement) getBONodeCAFInterfaceForAttributePath();
		if (boNodeParent != null) {
			boNodeParent.addUpdatingEvent(event);
		    parents++;
		}
		
		
		// More than one parent means the element is inconsistent; log all parents found.
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
			AbstractElement argumentRelationParentFound = (AbstractElement) getAttributeArgumentRelationForAttributePath();
			if (argumentRelationParentFound != null) {
				logger.logError(argumentRelationParentFound.toString());
			}
			AbstractElement boNodeParentFound = (AbstractElement) getBONodeCAFInterfaceForAttributePath();
			if (boNodeParentFound != null) {
				logger.logError(boNodeParentFound.toString());
			}
		}
		
}
	
	private IAttributePathDAO getTypedDAO() {
		return (IAttributePathDAO) dao;
	}

	public AbstractAttributePathDefaultLogic() {
		super();
	}

	protected AbstractAttributePathDefaultLogic(IModel model,
			IAttributePathDAO dao) {
		super(model, dao);
	    // Each constructed instance announces itself with a creation event; the other constructor
	    // sends it through the given event chain instead.
	    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	// [Constructor] -------------------
	
	protected AbstractAttributePathDefaultLogic(IModel model,
			IAttributePathDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
	    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	
	
	// [AttributeArgumentRelationForAttributePath] -------------------
	
	
	/** 
	 * Returns element through relation AttributeArgumentRelationForAttributePath of type AttributeArgumentRelation.
	 * @return the AttributeArgumentRelationForAttributePath of this Attribute Path 
	 */
	
	public IAttributeArgumentRelation getAttributeArgumentRelationForAttributePath() {
		IAttributeArgumentRelation result = ((IAttributePathDAO)dao).getAttributeArgumentRelationForAttributePath();
		return result;
	}
	
	
	// [AttributeReferences] -------------------
	
	/**
	 * Returns elements of type IAttribute from relation AttributeReferences.
	 * @return List of IAttribute elements from AttributeReferences
	 */
	
	
	public List<IAttribute> getAttributeReferences() {
		List results = (List) ((IAttributePathDAO)dao).getAttributeReferences();
		return results;
	}
	
	/**
	 * Allows to check if an element of type IAttribute can be added to relation AttributeReferences
	 * of this Attribute Path
	 * @return The {@link com.sap.caf.foundation.common.status.Status Status} Object describing the canAdd-Result: Possible failure causes are: 
	 * <ul>
	 * <li> the element 'this' is contained in a readonly model.
	 * </ul>
	 * If no problem appears, <code>null</code> is returned
	 */	

	  public Status canAddToAttributeReferences(IAttribute attribute) {
	      if ( getEnclosingModel().isReadOnly() ) {
	        Status status = new Status();
	        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),getFullyQualifiedName()),this);
	        return status;
	      }
	    return null;
	  }


	/**
	 * Adds an element to relation AttributeReferences.
	 * @param attribute The IAttribute element to be added to AttributeReferences
	 */
	public void addToAttributeReferences(IAttribute attribute) {
	  
		if ( getEnclosingModel().isReadOnly() ) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
	
		((IAttributePathDAO)dao).addToAttributeReferences(attribute);
		// The DAO is changed before the event is sent, so listeners see the new link.
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, attribute,AttributePathDescriptor.ATTRIBUTE_REFERENCES_BY_ATTRIBUTE_REFERENCES);
		notifyModelEvent(event);
		touch(event);
	}
	
	  /**
	   * This method allows to check if an element can be removed from relation AttributeReferences.
	   * @param attribute the IAttribute element to be removed from AttributeReferences
	   * @return The {@link com.sap.caf.foundation.common.status.Status Status} Object describing the canRemove-Result. Here
	   * the following possible problems should be checked and described as string(error message) in the Status object:<p> 
	   * <ul><li> the given link element is null.
	   * <li> the element 'this' is contained in a readonly model.
	   * </ul>
	   * If no problem appears, <code>null</code> is returned.
	   */
	  
	  public Status canRemoveFromAttributeReferences(IAttribute attribute) {
	    
	    return internalCanRemoveFromAttributeReferences(attribute,false,null);
	  }
	  
	  public Status internalCanRemoveFromAttributeReferences(IAttribute attribute, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
	    Status status = null;
	    
	    // Passing skipReadonlyCheck lets cascaded deletion remove links even when the enclosing
	    // model is readonly.
	    boolean readonlyCheckPassed = ( skipReadonlyCheck || ! ( getEnclosingModel().isReadOnly() ) );
	    
	    if ( ! readonlyCheckPassed ) {
	      status = new Status();
	      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),getFullyQualifiedName()),this);
	      return status;
	    }
	    
	    if ( attribute == null ) {
	      status = new Status();
	      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),"AttributeReferences",getFullyQualifiedName()) ,this);
	      return status;
	    }

	    // check if there are links in AttributeReferences
	    Collection references = ((IAttributePathDAO)dao).getAttributeReferences();
	    int currentSize = references.size();
	    // An empty relation needs no further checks; the result is null, meaning the removal is
	    // allowed.
	    if ( currentSize == 0 ) {
	      // collection is empty to begin with
	      return status;
	    }
	    
	    // readonlyCheckPassed is already known to be true here, since the false case returned
	    // above, so this containment check never runs.
	    if (! readonlyCheckPassed ) {
	      if ( references.contains(((AbstractElement)attribute).getDataInstance() ) ) {
	        status = new Status();
	        status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),attribute.getFullyQualifiedName(),"AttributeReferences",getFullyQualifiedName()),this);
	        return status;
	      }
	    }

	    
	    return status;
	  }

	/**
	 * This method allows to remove an element from the relation AttributeReferences.
	 * @param attribute The AttributeReferences element to be removed.
	 * @throws ModelNotWritableException if the model is readonly
	 */
	public Status removeFromAttributeReferences(IAttribute attribute) {
		return internalRemoveFromAttributeReferences(attribute,false);
	}
	
	public Status internalRemoveFromAttributeReferences(IAttribute attribute, boolean skipReadonlyCheck) {
		// A null attribute is logged and yields a null status; nothing is removed and no event is
		// sent.
		Status result = null;
		
		if (attribute == null) {
			logger.logError("Cannot remove null element for collection 'AttributeReferences' at " + getDetailedDescription());
			return result;
		}

		if (! skipReadonlyCheck ) {
			if ( getEnclosingModel().isReadOnly() ) {
				throw new ModelNotWritableException("Can not modify readonly model");
			}
		}
		// When the readonly check is skipped on a readonly model, the DAO removal still runs but
		// no events are sent and the element is not touched.
		boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly()); 
			
			

		ModelEvent event= null;
		// The event with flag false announces the pending removal before the DAO changes; a second
		// one with flag true follows only after a removal without errors.
		if (! skipNotification ) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, attribute, AttributePathDescriptor.ATTRIBUTE_REFERENCES_BY_ATTRIBUTE_REFERENCES, false);
			notifyModelEvent(event);
		}
		
		Status status = null;
		status = ((IAttributePathDAO)dao).removeFromAttributeReferences(attribute);
		if (status!= null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			// On a DAO error the error status is returned at once, so the completing event and
			// touch never happen.
			if (status.hasErrors()) {
				return status;
			}
		}
		
		if (! skipNotification ) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, attribute, AttributePathDescriptor.ATTRIBUTE_REFERENCES_BY_ATTRIBUTE_REFERENCES, true);
			notifyModelEvent(event);
			touch(event);
		}
		return result;
	}	
	  /**
	   * This method allows to check if all elements can be removed from relation AttributeReferences.
	   * @return The {@link com.sap.caf.foundation.common.status.Status Status} Object describing the canClear-Result. Possible problems which should be checked are:<p> 
	   * <ul><li> the element 'this' is contained in a readonly model.
	   * </ul>
	   * If no problem appears, <code>null</code> is returned.
	   */
	  
	  public Status canClearAttributeReferences() {
	    
	  	if ( getEnclosingModel().isReadOnly() ) {
	    		Status status = new Status();
	    		status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),getFullyQualifiedName()),this);
	    		return status;
	  	}
	    
	    return null;
	  }

	/**
	 * Removes all elements from relation AttributeReferences.
	 * @throws ModelNotWritableException if the model is readonly
	 */
	public Status clearAttributeReferences() {
		Status result = null;
		if ( getEnclosingModel().isReadOnly() ) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// The loop removes through internalRemoveFromAttributeReferences while iterating; this
		// relies on the DAO's changes leaving the iterator of getAttributeReferences alone.
		Collection elements = getAttributeReferences();
		try {
			// Chaining groups the per-element removal events; the final clear event is sent after
			// the chain is closed.
			startModelEventChaining();
			Iterator iter = elements.iterator();
			while (iter.hasNext()) {
				IAttribute attribute = (IAttribute) iter.next();
				// A null entry stops the clear part way: earlier elements stay removed and the
				// clear event is not sent.
				if (attribute == null) {
					logger.logError("Cannot remove null element for collection 'AttributeReferences' at " + getDetailedDescription());
					return result;
				}
				internalRemoveFromAttributeReferences(attribute, false);
			}
		} finally {
			finishModelEventChaining();
		}
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, AttributePathDescriptor.ATTRIBUTE_REFERENCES_BY_ATTRIBUTE_REFERENCES);
		notifyModelEvent(event);
		touch(event);
		return result;
	}

	
	// [BONodeCAFInterfaceForAttributePath] -------------------
	
	/** 
	 * Returns element through relation BONodeCAFInterfaceForAttributePath of type BONodeCAFInterface.
	 * @return the BONodeCAFInterfaceForAttributePath of this Attribute Path 
	 */
	
	public IBONodeCAFInterface getBONodeCAFInterfaceForAttributePath() {
		IBONodeCAFInterface result = ((IAttributePathDAO)dao).getBONodeCAFInterfaceForAttributePath();
		return result;
	}
	
	// [HELPER] 
	/**
	 * Swaps the AttributeReferences collection elements of the given indexes.
	 * @param i first index.
	 * @param j second index.
	 */
	public Status swapAttributeReferences(int i, int j) {
		Status status= null;
		try {
			((IAttributePathDAO) dao).swapAttributeReferences(i, j);

			// Elements are read after the swap, so mfwElementI is the element now at index i; the
			// touch uses only the second event.
			List daoResults= (List) ((IAttributePathDAO)dao).getAttributeReferences();
			IMFWElement mfwElementI = (IMFWElement) daoResults.get(i);
			IMFWElement mfwElementJ = (IMFWElement) daoResults.get(j);
						
		    startModelEventChaining();
		    try {
			    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementI, AttributePathDescriptor.ATTRIBUTE_REFERENCES_BY_ATTRIBUTE_REFERENCES);
			    notifyModelEvent(event);
			    event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementJ, AttributePathDescriptor.ATTRIBUTE_REFERENCES_BY_ATTRIBUTE_REFERENCES);
			    notifyModelEvent(event);
			    touch(event);
		    	}
		    finally {
		    		finishModelEventChaining();
		    	}
			
		} catch (IndexOutOfBoundsException e) {
			status = new Status();
			status.addErrorMessage("IndexOutOfBoundsException: "+(e.getMessage() != null ? e.getMessage() : e.toString()));
			logger.logThrowable("Error:",e);
		}
		return status;
	}

	/**
	 * Moves the AttributeReferences collection element of the given index from
	 * sourceIndex to targetIndex.
	 * @param sourceIndex represents index before element was moved
	 * @param targetIndex represents index after element was moved
	 */
	public Status moveAttributeReferences(int sourceIndex, int targetIndex) {
		Status status = null;
		try {
			((IAttributePathDAO)dao).moveAttributeReferences(sourceIndex, targetIndex);

			List<IAttribute> daoResults= (List) ((IAttributePathDAO)dao).getAttributeReferences();
			
			// After the move the element at targetIndex is the one that was moved, e.g. moving 0
			// to 2 in [a,b,c] gives [b,c,a] and reports a.
			IMFWElement mfwElement = daoResults.get(targetIndex);
			
			startModelEventChaining();
			try {
				ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElement, AttributePathDescriptor.ATTRIBUTE_REFERENCES_BY_ATTRIBUTE_REFERENCES);
				notifyModelEvent(event);
				touch(event);
			} finally {
				finishModelEventChaining();
			}
		} catch (IndexOutOfBoundsException e) {
			status = new Status();
			status.addErrorMessage("IndexOutOfBoundsException: "+(e.getMessage() != null ? e.getMessage() : e.toString()));
			logger.logThrowable("Error:", e);
		}
		return status;
	}
	
	/**
	 * Search the IAttribute element with the given name in the relation 'attributeReferences'.
	 * @param name Name of the element to be searched for.
	 * @return The element whose name equals the given name ignoring case. If no element is found with the given name, <code>null</code> is returned.
	 */
	public IAttribute getAttributeFromAttributeReferencesByName(String name) {
		IAttribute result = null;
	    Iterator iter = getAttributeReferences().iterator();
	    IAttribute element;
	    // A null name matches the first element whose name is null; otherwise names compare
	    // ignoring case and unnamed elements are skipped.
	    if (name == null) {
	      while (iter.hasNext()) {
	          element = (IAttribute) iter.next();
			if (element == null) {
				continue;
			}
	          if (element.getName() == null) {
	            result = element;
	            break;
	          }
	      }
	    } else {
	      while (iter.hasNext()) {
	        element = (IAttribute) iter.next();
			if (element == null) {
				continue;
			}
	        String elementName = element.getName();        
	        if (elementName == null) {
	          continue;
	        }
	        if (elementName.equalsIgnoreCase(name)) {
	          result = element;
	          break;
	        }
	      }
	    }
	    return result;
	}
}
