package com.sap.caf.foundation.mm.xml.impl.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation;
import com.sap.caf.foundation.mm.basicdatatypes.meta.TypeFoundationDescriptor;

import java.util.Collection;
import java.util.Iterator;

/**
 * Default implementation for the <em>TechnicalNamespace</em> concept.
 * 
 * 
 * 
 */

public abstract class AbstractTechnicalNamespaceDefaultLogic 
	extends com.sap.caf.foundation.mm.coremm.impl.Traceable
	implements com.sap.caf.foundation.mm.xml.ITechnicalNamespace, com.sap.caf.foundation.mfw.impl.IDAOAttachable {
		
	protected static final com.sap.caf.foundation.mls.logging.CAFLogger logger =
		com.sap.caf.foundation.mls.logging.CAFLogger.createLogger(com.sap.caf.foundation.mm.xml.impl.gen.AbstractTechnicalNamespaceDefaultLogic.class);
		
	/**
	* getDescriptor()
	* @return IMFWElementDescriptor
	*/
		
	public com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getDescriptor() {
		return com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor.getInstance();
	}
    
    /**
     * Getter for the unique object identifier
     * @return Technical object identifier.
     */
        
    public Object getGUID() {
        return dao.getGUID();
    }
    
    public void customizeNewInstance() {
		super.customizeNewInstance();
		this
			.customizeTechnicalNamespaceInstance();
	}
		
	protected void postConstructInstance() {
		super.postConstructInstance();
		
		this
			.postConstructTechnicalNamespaceInstance();
	}


	protected void preDestructInstance() {
		super.preDestructInstance();
		
		this
			.preDestructTechnicalNamespaceInstance();
	}


	protected boolean preDeleteInstance() {
		boolean status = true;	
		// Assignment inside the condition is intentional: the subclass hook runs only if the
		// superclass allowed deletion, and the result is whatever the last check returned.
		if (status = super.preDeleteInstance()) {
			status = this
				.preDeleteTechnicalNamespaceInstance();
		}
		return status;	
	}

	protected abstract void customizeTechnicalNamespaceInstance();
	
	protected abstract void postConstructTechnicalNamespaceInstance();
	
	protected abstract void preDestructTechnicalNamespaceInstance();
	
	protected abstract boolean preDeleteTechnicalNamespaceInstance();

	protected abstract Status validateTechnicalNamespaceInstance();


	/**
	 * Progress is reported with worked(1), after the superclass checks and before the
	 * type-specific check.
	 */
	public Status validate(com.sap.caf.foundation.common.IProgressMonitor progressMonitor) {
		Status status = new Status();
		
		// first, delegate validation to super classes
		
		status.addStatus(super.validate(progressMonitor));
		
		
		// second, delegate validation to this specialized type
		progressMonitor.worked(1);

		Status specificStatus = null;
		// A RuntimeException thrown by the subclass validation becomes an error message in the
		// Status and is logged, so validation goes on instead of aborting.
		try {
			specificStatus = validateTechnicalNamespaceInstance();
		} 
		catch (RuntimeException re) {
			//Recoverable error when specific validation fails
			specificStatus = new Status();
			String _desc = this.getDetailedDescription();
			specificStatus.addErrorMessage(java.text.MessageFormat.format
	   		(com.sap.caf.foundation.i18n.Messages.getString("validation.for.element.0.failed"), 
	   			_desc), this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re); 
		}
		
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		return status;
	}

	/**
	 * Null means no objection to deletion, the same convention as the can* checks.
	 */
	public Status canDeleteElement() {
		return null;
	}

	public Status canRemoveFromParent() {
		return this.canRemoveFromParent(null);
	}

	/**
	 * This element has no parent relation, so removal is never blocked (null Status).
	 */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		return status;
	}

	/**
	 * Nothing to detach, so this returns null.
	 */
	public Status removeFromParent() {
		Status status = null;
		return status;
	}

	/**
	 * Checks whether all types referring to this namespace allow the reference to be removed.
	 * Types contained in the deleted sub tree are skipped.
	 */

	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();
		// Stops at the first referring type that reports errors. Types inside the deleted subtree
		// are skipped, because they are being deleted too.
		for (Iterator iter = this.getTypes().iterator(); iter.hasNext(); ) {
			TypeFoundation referrer = (TypeFoundation)iter.next();
			// subTreeElements must not be null, or contains() throws.
			if (!subTreeElements.contains(referrer) && referrer != null
					&& status.addStatus(referrer.internalCanRemoveTechnicalNamespace(true, null)).hasErrors()) {
				return status;
			}
		}
		return status;
	}

	public Status deleteCascaded() {
		Status status = new Status();
		try {
			this.startModelEventChaining();
			// The pre-delete hooks can veto deletion before any event is sent or any data is
			// removed.
			if (!this.preDeleteInstance()) {
				status.addErrorMessage( java.text.MessageFormat.format
					(com.sap.caf.foundation.i18n.Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), 
						this.getFullyQualifiedName()), this);
				return status;
			}
			// Event 128 with false is the "about to delete" notification; the matching true event
			// follows after cleanup.
			this.notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.DELETED, this, false));
			try {
				dao.delete();
			}
			catch (RuntimeException e) {
				status.addErrorMessage( java.text.MessageFormat.format
					(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.element.0"), 
						this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
				logger.logThrowable("Error:", e);
				throw e;
			}
			catch (Exception e) {
				status.addErrorMessage( java.text.MessageFormat.format
					(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.element.0"), 
						this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
				logger.logThrowable("Error:", e);
			}
			// detach the types still pointing to this namespace
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
				if (relationDescriptor.equals(TypeFoundationDescriptor.TECHNICAL_NAMESPACE_BY_TECHNICAL_NAMESPACE_FOR_TYPE)) {
					TypeFoundation referrer = (TypeFoundation) referencerElement;
					// If one detachment reports errors, the method returns at once: the remaining
					// referencers keep their link, and the final delete event is not sent.
					if (status.addStatus(referrer.internalRemoveTechnicalNamespace(true)).hasErrors()) {
						return status;
					}
				}
			}
			this.notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.DELETED, this, true));
			return status;
		}
		finally {
			// Chaining is always closed, including on early returns and rethrown exceptions, so
			// buffered events are not left open.
			this.finishModelEventChaining();
		}
	}

	public void populateUpdateEventToParent(com.sap.caf.foundation.mfw.ModelEvent event) {
		// The count is fixed at 0 because the element has no parent relation, so the error branch
		// never runs.
		int parents = 0;
		if (parents > 1) {
			logger.logError(java.text.MessageFormat.format
				(com.sap.caf.foundation.i18n.Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), 
					this));
		}
	}

	private com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO getTypedDAO() {
		return (com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO)dao;
	}
    
    /**
	 * Constructor of the <em>TechnicalNamespace</em> class.
	 *
	 */
	
	public AbstractTechnicalNamespaceDefaultLogic() {
		super();
	}
	   
	/**
	 * Constructor of the <em>TechnicalNamespace</em> class.
	 *
	 */
	
	protected AbstractTechnicalNamespaceDefaultLogic(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO dao) {
		super(model, dao);
		// Event 16 announces creation to the default chain.
		this.notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.CREATED, this));
	}
	
	/**
	 * Constructor of the <em>TechnicalNamespace</em> class.
	 *
	 */ 
	
	protected AbstractTechnicalNamespaceDefaultLogic(com.sap.caf.foundation.mfw.IModel model, 
		com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO dao, com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// The creation event goes to the given chain instead of the default one.
		this.notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.CREATED, this), eventChain);
	}
		
	/**
	 * Getter for the <em>TechnicalNamespace.Namespace</em> property.
	 * @return Namespace
	 */
		
	public String getNamespace() {
		String result = null;
		result = ((com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO)dao).getNamespace();
		return result;
	}
	
	/**
	 * Checks if the <em>TechnicalNamespace.Namespace</em> property can be set.
	 * @param namespace The new value for the property
	 * @return Status: null if the property can be set, or errors or warnings otherwise
	 */
		
	public Status canSetNamespace(String namespace) {
		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage( java.text.MessageFormat.format
				(com.sap.caf.foundation.i18n.Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
					this.getFullyQualifiedName()), this);
			return status;
		} else {
			return null;
		}
	} 
		
	/**
	 * Setter for the <em>TechnicalNamespace.Namespace</em> property.
	 * @param namespace The new value for the <em>TechnicalNamespace.Namespace</em>.
	 */
	
	public void setNamespace(String namespace) {
		if (this.getEnclosingModel().isReadOnly()) {
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}
		// Setting the same value, including null to null, returns early with no event and no
		// touch, which avoids needless change notifications.
		if (
			(namespace == null && this.getNamespace() == null) ||
			(namespace != null && namespace.equals(this.getNamespace()))
		) {
			return;
		}
		((com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO)dao).setNamespace(namespace);

		// The DAO is written first, then event 512 (property changed) is sent, then the element is
		// touched.
		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.ATTRIBUTE_UPDATED, this, 
			com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor.NAMESPACE);
		this.notifyModelEvent(event);
		this.touch(event);
		return;
	}
		
	/**
	 * Property accessor for the <em>TechnicalNamespace.Types</em> relation
	 * @return Types
	 */
	
	public Collection<com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation> getTypes() {
		Collection results = null;
		results = ((com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO)dao).getTypes();
		return results;
	}
	
	/**
	 * Checks if an object can be added to the <em>TechnicalNamespace.Types</em> relation
	 * @param type The element being added
	 * @return Status: null if the property can be set, or errors or warnings otherwise
	 */
	
	public Status canAddToTypes(com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation type) {
		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage( java.text.MessageFormat.format
				(com.sap.caf.foundation.i18n.Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
					this.getFullyQualifiedName()), this);
			return status;
		} else {
			return null;
		}
	}
	
	/**
	 * Adds an object to the <em>TechnicalNamespace.Types</em> relation.
	 * @param type The element being added
	 */
	 
	public void addToTypes(com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation type) {
		if (this.getEnclosingModel().isReadOnly()) {
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}
		((com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO)dao).addToTypes(type);
		// Duplicates are not checked here; whether the same type is accepted twice depends on the
		// DAO.
		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_ADDED, this, type, com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor.TYPES_BY_TECHNICAL_NAMESPACE_FOR_TYPE);
		this.notifyModelEvent(event);
		this.touch(event);
		return;
	}
	 
	/**
	 * Checks if an object can be removed from the <em>TechnicalNamespace.Types</em> relation
	 * @param type The element being removed
	 * @return Status: null if the property can be set, or errors or warnings otherwise
	 */
	 
	public Status canRemoveFromTypes(com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation type) {
	    return this.internalCanRemoveFromTypes(type, false, null);
	}
	 
	/**
	 * Checks if an object can be removed from the <em>TechnicalNamespace.Types</em> relation
	 * @param type The element being removed
	 * @return Status: null if the property can be set, or errors or warnings otherwise
	 */
	 
	public Status internalCanRemoveFromTypes(com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation type, boolean skipReadonlyCheck, java.util.Collection<IMFWElement> subTreeElements) {
		Status status = null;

		// With skipReadonlyCheck true, the check always counts as passed.
		boolean readonlyCheckPassed = skipReadonlyCheck ? true : !this.getEnclosingModel().isReadOnly();
    	if (!readonlyCheckPassed) {
			status = new Status();
			status.addErrorMessage( java.text.MessageFormat.format
				(com.sap.caf.foundation.i18n.Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
					this.getFullyQualifiedName()), this);
			return status;
		}
		if (type == null) {
			status = new Status();
			status.addErrorMessage( java.text.MessageFormat.format
				(com.sap.caf.foundation.i18n.Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), 
					new Object[] {
						 "Types", 
						this.getFullyQualifiedName()
					}), this);
			return status;
		}
    	Collection references = ((com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO)dao).getTypes();
		
		int currentSize = references.size();
		// An empty relation returns null, meaning nothing stops the removal.
		if (currentSize == 0) {
			
			return status;
		}
		// Once the readonly check has passed, readonlyCheckPassed is always true here, so this
		// branch never fires and the method returns null.
		if (!readonlyCheckPassed && references.contains(((com.sap.caf.foundation.mfw.impl.AbstractElement) type).getDataInstance())) {
			status = new Status();
			status.addErrorMessage( java.text.MessageFormat.format
				(com.sap.caf.foundation.i18n.Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
					new Object[] {
						type.getFullyQualifiedName(), 
						 "Types", 
						this.getFullyQualifiedName()
					}), this);
			return status;
		}
		return status;
	}
	 
	/**
	 * Removes a object from the <em>TechnicalNamespace.Types</em> relation
	 * @param type the element being removed
	 * @return Status: null if the property can be set, or errors or warnings otherwise
	 */
	 
	public Status removeFromTypes(com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation type) {
		return this.internalRemoveFromTypes(type, false);
	}
	 
	public Status internalRemoveFromTypes(com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation type, boolean skipReadonlyCheck) {
    	Status result = null;
    	// A null type is logged and ignored rather than thrown, and null is returned.
    	if (type == null) {
			logger.logError( 
				"Cannot remove null element for collection 'Types' at " + this.getDetailedDescription());
			return result;
		}

    	if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly()) {
            throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
        }
    	// An internal call on a read-only model skips both events, so a read-only model sees no
    	// change notifications.
    	boolean skipNotification = skipReadonlyCheck ? this.getEnclosingModel().isReadOnly() : false;

    	com.sap.caf.foundation.mfw.ModelEvent event = null;
		if (!skipNotification) { 
			// Event 65536 with false is sent before the DAO removal, and with true after it
			// succeeds.
			event = new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_REMOVED, this, type, com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor.TYPES_BY_TECHNICAL_NAMESPACE_FOR_TYPE, false);
			this.notifyModelEvent(event);
		}
    	com.sap.caf.foundation.common.status.Status status = null;
    	status = ((com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO)dao).removeFromTypes(type);
    	if (status != null) {
    		if (result == null) {
    			result = status;
    		} else {
    			result.addStatus(status);
    		}
    		// On a DAO error the DAO's own Status is returned, and the "after" event and touch are
    		// skipped.
    		if (status.hasErrors()) {

    			return status;
    		}
    	}
		if (!skipNotification) {
			event = new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_REMOVED, this, type, com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor.TYPES_BY_TECHNICAL_NAMESPACE_FOR_TYPE, true);
			this.notifyModelEvent(event);
			this.touch(event);
		}
		return result;
	}
	 
	/**
	 * Checks if all objects can be removed from the <em>TechnicalNamespace.Types</em> relation
	 * @return Status: null if the property can be set, or errors or warnings otherwise
	 */
	 
	public Status canClearTypes() {
		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage( java.text.MessageFormat.format
				(com.sap.caf.foundation.i18n.Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
					this.getFullyQualifiedName()), this);
			return status;
		} else {
			return null;
		}
	}
	 
	/**
	 * Removes all object from the <em>TechnicalNamespace.Types</em> relation
	 * @return Status: null if the property can be set, or errors or warnings otherwise
	 */
	 
	public Status clearTypes() {
		Status result = null;
		if (this.getEnclosingModel().isReadOnly()) {
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}
		// The loop runs over the collection returned by the DAO while removing from it. This
		// relies on getTypes returning something that allows that; a live backing list could throw
		// ConcurrentModificationException.
		Collection elements = this.getTypes();
		try {
			this.startModelEventChaining();
			com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation type;
			for (Iterator iter = elements.iterator(); iter.hasNext(); ) {
        	    type = (com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation)iter.next();
				if (type == null) {
					logger.logError( 
					"Cannot remove null element for collection 'Types' at " + this.getDetailedDescription());
					// A null entry stops the clear partway: the elements already removed stay
					// removed, and the clear event is not sent.
					return result;
				}
				// The Status of each removal is discarded, so a failed removal does not stop the
				// clear and is not reported.
				this.internalRemoveFromTypes(type, false);
			}
		}
		finally {
			this.finishModelEventChaining();
		}
		// The bulk clear event 131072 is sent after chaining closes, so it goes out separately
		// from the per-element removal events.
		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_CLEARED, this, com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor.TYPES_BY_TECHNICAL_NAMESPACE_FOR_TYPE);
		this.notifyModelEvent(event);
		this.touch(event);
		return result;
	}
	
	/**
	 * Gets a ITypeFoundation from the <em>TechnicalNamespace.Types</em> relation by its <em>name</em> property (case-insensitive)
	 * @return The ITypeFoundation with passed name
	 */
	 
	public com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation getTypeFoundationFromTypesByName(String name) {
		com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation result = null;
		com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation element;
		for (Iterator iter = this.getTypes().iterator(); iter.hasNext(); ) {
        	element = (com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation)iter.next();
			if (element == null) continue;
			// A null name matches the first type whose name is also null. Otherwise the match
			// ignores case, and unnamed types are skipped.
			if (name == null) {
				if (element.getName() == null) {
					result = element;
					break;
				}
			}
			else {
				String _name = element.getName();
				if (_name == null) {
					continue;
				}
				if (_name.equalsIgnoreCase(name)) {
					result = element;
					break;
				}
			}
		}
		return result;
	}
	    	
}
