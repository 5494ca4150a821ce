package com.sap.caf.foundation.mm.cafmm.impl.gen;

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
import com.sap.caf.foundation.mm.cafmm.ISimpleTypeType;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.XSDTypeFacet;
import com.sap.caf.foundation.mm.cafmm.meta.XSDSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.SimpleType;
import com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Abstract default implementation for interface {@link IXSDSimpleTypeAspect}.
 * This implementation can be used by a M2-M1 generator to derive the actual 
 * implementation class for {@link IXSDSimpleTypeAspect }. The derived class
 * must implement the <I>protected abstract</I>-methods to incorporate the
 * non-generated parts of this class.
 */
public abstract class AbstractXSDSimpleTypeAspectDefaultLogic
	extends SimpleTypeAspect
	implements IXSDSimpleTypeAspect, IDAOAttachable {

	/**
	 * CAF logger instance for this class.
	 */
	protected static final CAFLogger logger =
		CAFLogger.createLogger(AbstractXSDSimpleTypeAspectDefaultLogic.class);

	/**
	 * Gets the descriptor of the MFW element.
	 * @return Descriptor instance.
	 */
	public IMFWElementDescriptor getDescriptor() {
		return XSDSimpleTypeAspectDescriptor.getInstance();
	}

    /**
     * Returns the GUID of this model element.
     * @return GUID of this model element.
     */
    public Object getGUID() {
		return dao.getGUID();
	}

	/**
	 * In addition to the {@link #postConstructInstance()}-method, this 
	 * method can be used to post-process the new instance. A derived method
	 * should be <B>final</B> and the implementation should override the 
	 * abstract method {@link #customizeXSDSimpleTypeAspectInstance()}.<BR>
	 * <BR>
	 * Attention: DO NOT USE THE APPLICATION API IN THIS METHOD, BECAUSE THE 
	 * ELEMENT IS NOT YET INITIALIZED PROPERLY AND MAY CAUSE UNDEFINED RESULTS.
	 * You may use the {@link #postConstructInstance()}-method instead.
	 */
	public void customizeNewInstance() {
		super.customizeNewInstance();
		// The superclass customization runs first, so the subclass hook sees an element that the
		// base class has already prepared.
		customizeXSDSimpleTypeAspectInstance();
	}
	
		 
	/**
	 * <B>This is kind of an abstract method</B> and has to be implemented
	 * in a derived class with needed initialization code. You may invoke
	 * application API methods in {@link #postConstructXSDSimpleTypeAspectInstance()}
	 */
	protected abstract void customizeXSDSimpleTypeAspectInstance();

	/**
	 * In addition to the {@link #customizeNewInstance()}-method, this 
	 * method can be used to post-process the new instance. A derived method
	 * should be <B>final</B> and the implementation should override the 
	 * abstract method {@link #postConstructXSDSimpleTypeAspectInstance()}.<BR>
	 * <BR>
	 * Attention: DO NOT USE THE APPLICATION API IN THIS METHOD, BECAUSE THE 
	 * ELEMENT CAN BE NEW OR LOADED FROM DATABASE. USE ELEMENT DELETE AND PRE-DESTRUCTION
	 * EVENTS OR THE {@link #postConstructInstance()}-method INSTEAD.
	 */
	protected void postConstructInstance() {
		super.postConstructInstance();
		// The base post-construction runs before the subclass hook.
		postConstructXSDSimpleTypeAspectInstance();
	}


	/**
	 * <B>This is kind of an abstract method</B> and has to be implemented
	 * in a derived class with needed initialization code. You may invoke
	 * application API methods in {@link #postConstructXSDSimpleTypeAspectInstance()}
	 */
	protected abstract void postConstructXSDSimpleTypeAspectInstance();

	/**
	 * In addition to the {@link #preDestructInstance()} method, this method can be used to clean-up the
	 * instance before it is destructed. A derived method should be <B>final</B> and the implementation most
	 * likely overrides the abstract method {@link #preDestructXSDSimpleTypeAspectInstance()}.
	 * <p>
	 * <u>Attention for implementors:</u><br>
	 * It might be possible that this method is called when the model is read-only. A class implementing method
	 * this method is responsible, that this works in both cases. (Most likely means by not touching the
	 * model or checking first, whether this is readonly).
	 * 
	 * @see com.sap.caf.foundation.mfw.IModel#isReadOnly()
	 */
	protected void preDestructInstance() {
		super.preDestructInstance();
		// Base clean-up runs before the subclass hook.
		preDestructXSDSimpleTypeAspectInstance();
	}

	/**
	 * <b>This is kind of an abstract method</b> and has to be implemented in a derived class with needed cleanup code.
	 * 
	 * @see #preDestructInstance()
	 */
	protected abstract void preDestructXSDSimpleTypeAspectInstance();

	/**
	 * In addition to the {@link #preDeleteInstance()} method, this method can be used to clean-up
	 * the instance before it is destructed. A derived method should be <B>final</B> and the
	 * implementation most likely overrides the abstract method {@link #preDeleteXSDSimpleTypeAspectInstance()}.
	 * <p>
	 * <u>Attention for implementors:</u><br>
	 * It might be possible that this method is called when the model is read-only. A class implementing method
	 * this method is responsible, that this works in both cases. (Most likely means by not touching the
	 * model or checking first, whether this is readonly).
	 *
	 * @return A boolean value specifying if that object can be deleted or not.
	 *
	 * @see com.sap.caf.foundation.mfw.IModel#isReadOnly()
	 */
	protected boolean preDeleteInstance() {
		// The subclass veto is consulted only when the superclass allows deletion. A refusal by
		// either one gives false.
		if (super.preDeleteInstance()) {
			return preDeleteXSDSimpleTypeAspectInstance();
		}
		return false;
	}
					
		
	/** 
	 * @see #preDeleteInstance()
	*/
	protected abstract boolean preDeleteXSDSimpleTypeAspectInstance();
		
	/**
	 * This method is called by the base class and invokes the validation
	 * interface of a concrete class. This method is implemented in a concrete
	 * class which is generated by a M2-M1 generator.
	 * <BR>
	 * <B>CALL GENERATED VALIDATION METHODS HERE</B>
	 */
	protected abstract Status validateXSDSimpleTypeAspectInstance();

	/**
	 *
	 * Validates the model element against its integrity constraints.
	 * This method should not be implemented by a M2-M1 Generator since
	 * for concrete implementation class the method {@link #validateXSDSimpleTypeAspectInstance()}
	 * should be implemented.
	 *
	 * @return a status object containing information on the result of the validation.
	 * Never <code>null</code>.
	 *
	 */
	public Status validate(IProgressMonitor progressMonitor) {

		Status status = new Status();

		status.addStatus(super.validate(progressMonitor));
		// One unit of work is reported for this element. Child facets report to the same monitor
		// when they are validated.
		progressMonitor.worked(1);

		// validate all elements of the composite/collection
			Iterator iter = null;
			iter = getTypeFacetAssociations().iterator();
			while (iter.hasNext()) {
				IMFWElement element = (IMFWElement) iter.next();
				// A null entry in the collection becomes an error message instead of a
				// NullPointerException.
				if (element == null) {
 					status.addErrorMessage(MessageFormat.format(
 						Messages.getString("null.element.found.in.0.for.1"), MetamodelMessages.getString("XSDSimpleTypeAspect.TypeFacetAssociations"), getFullyQualifiedName()
 						), this);

				} else {
					status.addStatus(element.validate(progressMonitor));
				}
		}

		/* perform the specific validation checks for this type */
		Status specificStatus = null;

		// A RuntimeException from the subclass checks is turned into an error message plus a log
		// entry, so one faulty check does not stop validation. A null status from the subclass
		// adds nothing.
		try{
			specificStatus = validateXSDSimpleTypeAspectInstance();
		}
		catch (RuntimeException re)
		{
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(
				MessageFormat.format(
					Messages.getString("validation.for.element.0.failed") 
					, _desc), this);

			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		}

		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}

		return status;
	}

	public Status canDeleteElement() {
		Status status = null;

				// any status != null is interpreted as exception



		return status;
	}

	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		// Without an enclosing simple type this returns null, which means nothing blocks the
		// removal.
		SimpleType parent = (SimpleType) getEnclosingSimpleType();
		if (parent != null) {
			status = parent.internalCanRemoveFromAspects(this, false, subTreeElements);
		}
		return status;
	}

	public Status removeFromParent() {
		Status status = null;
		SimpleType parent = (SimpleType) getEnclosingSimpleType();
		if (parent != null) {
			// When a parent exists, a null result is replaced by an empty status, so callers
			// always get a non-null status in that case. Without a parent, null is returned.
			status = parent.internalRemoveFromAspects(this, false);
			// make sure bad parents don't prevent removing of children
			if (status == null) {
				status = new Status();
			}
		}
		return status;
	}

	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();

		// validate canDeleteCascaded between reference and contained element
		Iterator iterator = null;
		iterator = getTypeFacetAssociations().iterator();
		while (iterator.hasNext()) {
			XSDTypeFacet element = (XSDTypeFacet) iterator.next();
			if (element != null) {
				// This stops at the first facet whose check has errors. Null facets are skipped.
				if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
					return status;
				}
			}
		}

		return status;
	}

	/**
	 * The {@link #deleteCascaded()} method deletes all subelements of this whole element tree and as a
	 * final step removes the element itself from the model.
	 * 
	 * @return A status holding state and eventualy occured errors. The caller has to check
	 * the status for errors!
	 */
	public Status deleteCascaded()
	{
		Status status = new Status();

		try {

			// Chaining is opened before any event, so all events of this deletion, including those
			// from child removals, are grouped. The finally block closes the chain on every early
			// return and on a rethrown exception.
			startModelEventChaining();

			// first check prerequisites to delete for this instance
			if (!preDeleteInstance())
			{
				// When the subclass veto in preDeleteInstance refuses, nothing has been changed
				// yet and no event has been sent.
				status.addErrorMessage(MessageFormat.format(
					Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()
				), this);
				return status;
			}
			// Deletion is announced with false before children and self are removed. The matching
			// event with true follows only when no step returned early.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED,
				this,
				false));

						// delete recursively the composites/collections
				Iterator iterator = null;
				iterator = getTypeFacetAssociations().iterator();
				while (iterator.hasNext())
				{
					XSDTypeFacet childElement = (XSDTypeFacet) iterator.next();
							// Children are removed with skipReadonlyCheck false, so on a read-only
							// model this throws instead of returning a status. The first child
							// with errors stops the deletion, and the remaining children stay in
							// place.
							if (status.addStatus(internalRemoveFromTypeFacetAssociations(childElement, false)).hasErrors())
					{
						return status;
					}
				}

			// delete self
			 	try
			 	{
			 		// Self is deleted only after all contained facets are gone.
			 		dao.delete();
			 	}
					catch (RuntimeException e)
			 	{
					status.addErrorMessage(MessageFormat.format(
					Messages.getString("could.not.delete.element.0"),
					getFullyQualifiedName() + " - " +
					(e.getMessage() != null ? e.getMessage() : e.toString())
				), this);
					logger.logThrowable("Error:", e);
					// Runtime exceptions are recorded, logged and rethrown. Checked exceptions are
					// only recorded and logged, and deletion goes on to clear the references held
					// by other elements.
					throw e;
				}
				catch (Exception e)
				{
					status.addErrorMessage(MessageFormat.format(
						Messages.getString("could.not.delete.element.0"), 
												 getFullyQualifiedName() + " - " +
												 (e.getMessage() != null ? e.getMessage() : e.toString())
					), this);
				logger.logThrowable("Error:", e);
				}



			// drop the references other elements hold to this element
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			// The relation of each referencer decides which internal remove call clears its
			// qualified-name reference, each called with true. Relations not listed here are left
			// untouched. The first error stops the loop, so later referencers keep their
			// references.
			for (IMFWReferencer referencer: referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					BONodeProxy referrer = (BONodeProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					PropertyContainer referrer = (PropertyContainer) referencerElement;
					if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					Proxy referrer = (Proxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
						return status;
					}
				}

			}

			// This is reached only when no step above returned early.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED,
				this,
				true));


		} finally {

			finishModelEventChaining();
			
		}

		return status;
	}

	public void populateUpdateEventToParent(ModelEvent event) {
		//retrieve parent(s) and add event to parents
		int parents = 0;

				{
			// The update event is forwarded to the enclosing simple type when there is one.
			AbstractElement parent = (AbstractElement) getEnclosingSimpleType();
			if (parent != null) {
				parent.addUpdatingEvent(event);
				++parents;
			}
		}

				
		if (parents > 1) {
			logger.logError(MessageFormat.format(
				Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this
				));
					
		
			AbstractElement parent = (AbstractElement) getEnclosingSimpleType();
			if (parent != null) {
				logger.logError(parent.toString());
			}
		}
		
	}

	/**
	 * Retrieves the typed DAO of this proxy wrapper.
	 * 
	 * @return typed DAO
	 */
	private IXSDSimpleTypeAspectDAO getTypedDAO() {
		// The DAO is set by the superclass constructor. The cast relies on the constructors
		// accepting only IXSDSimpleTypeAspectDAO.
		return (IXSDSimpleTypeAspectDAO) dao;
	}

	/**
	 * Default CTOR without arguments.
	 */
	public AbstractXSDSimpleTypeAspectDefaultLogic() {
		super();
	}

	/**
	 * Factory command constructor.
	 *  
	 * @param model parent model of the created instance.
	 * @param dao all properties of the created proxy instance must 
	 *        be expected to be initialized.
	 *        
	 */
	protected AbstractXSDSimpleTypeAspectDefaultLogic(
		IModel model, 
		IXSDSimpleTypeAspectDAO dao) {
		super(model, dao);
		// Every element built by the factory sends a creation event at once.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	protected AbstractXSDSimpleTypeAspectDefaultLogic(
		IModel model, 
		IXSDSimpleTypeAspectDAO dao,
		IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// The creation event goes into the given chain, so it is grouped with the caller's other
		// events.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	/**
	 * Get method.
	 * 
	 * @return ISimpleTypeType object
	 * @see com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect#getType()
	 */
	public com.sap.caf.foundation.mm.cafmm.ISimpleTypeType getType() {
		ISimpleTypeType result=((IXSDSimpleTypeAspectDAO) dao).getType();
								
		return result;
	}

	/**
	 * Can Set method. Checks for read-only model.
	 * 
	 * @return Status Element not settable
	 */
	public Status canSetType(com.sap.caf.foundation.mm.cafmm.ISimpleTypeType type) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(
				Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()
				), this);
			return status;
		}

		return null;
	}

	/**
	 * Set method.
	 * 
	 * @param type ISimpleTypeType object
	 * @see com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect#setType(com.sap.caf.foundation.mm.cafmm.ISimpleTypeType)
	 */
	public void setType(com.sap.caf.foundation.mm.cafmm.ISimpleTypeType type) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// This compares references, not equals. Setting the same instance again returns without an
		// event or touch.
		if(type == this.getType()) { 
			return;
		}
		
		((IXSDSimpleTypeAspectDAO) dao).setType(type);

		// The change event and touch happen only after the DAO holds the new value.
		ModelEvent event = 
		new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED,
						this,
						XSDSimpleTypeAspectDescriptor.TYPE);
		notifyModelEvent(event);			
		touch(event);
						
				
	}

			
	/**
	 * Get method.
	 * 
	 * @return IXSDTypeFacet object
	 * @see com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect#getTypeFacetAssociations()
	 */
	public Collection<com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet> getTypeFacetAssociations() {
		Collection results = ((IXSDSimpleTypeAspectDAO) dao).getTypeFacetAssociations();

		
		return results;
	}

			/**
	 * Can Add method.
	 * 
	 * @param typeFacet element proposed to be added
	 * @return Status added element not assignable
	 * @see com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect#canAddToTypeFacetAssociations(
	 *      com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet)
	 */
	public Status canAddToTypeFacetAssociations(com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet typeFacet) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(
				Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()
				), this);
			return status;
		}

		return null;
	}

	/**
	 * Add method.
	 * 
	 * @param typeFacet IXSDTypeFacet object
	 * @see com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect#addToTypeFacetAssociations(com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet)
	 */
	public void addToTypeFacetAssociations(com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet typeFacet) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

						
		((IXSDSimpleTypeAspectDAO) dao).addToTypeFacetAssociations(typeFacet);

		// The event is sent after the DAO has added the facet. No check for null or duplicates is
		// made here.
		ModelEvent event = 
		new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, 
					   this,
					   typeFacet, 
					   XSDSimpleTypeAspectDescriptor.TYPE_FACET_ASSOCIATION_BY_TYPE_FACET_ASSOCIATION);
									
		notifyModelEvent(event);			
		touch(event); 
	}

						
		/**
	 * Can Remove method.
	 * 
	 * @param typeFacet element
	 * @return Status removed element not assignable
	 * @see com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect#canRemoveFromTypeFacetAssociations(
	 *      com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet)
	 */
	public Status canRemoveFromTypeFacetAssociations(com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet typeFacet) {
		return internalCanRemoveFromTypeFacetAssociations(typeFacet, false, null);
	}

	/**
	 * Can Remove method internal use only. <br>
	 * This method supports cascaded deletion.
	 * 
	 * @param typeFacet element
	 * @param skipReadonlyCheck can be set to true to skip read only check. Cascaded deletion will typically set this
	 *        flag to <code>true</code>.
	 * 
	 * @return Status removed element not assignable
	 * 
	 * @see com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect#canRemoveFromTypeFacetAssociations(
	 *      com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet)
	 * @see #removeFromTypeFacetAssociations(com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet)
	 */
	public Status internalCanRemoveFromTypeFacetAssociations(com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet typeFacet, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements){
		Status status = null;

		// When the caller skips the check, the model state is ignored. Otherwise a read-only model
		// ends the check with an error.
		boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

		if (!readonlyCheckPassed) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(
                                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()
                                ), this);
			return status;
		}

		// null elements cannot be removed
		if (typeFacet == null) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(
				Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "TypeFacetAssociation", getFullyQualifiedName()
				), this);
			return status;
		}

		Collection references = ((IXSDSimpleTypeAspectDAO) dao).getTypeFacetAssociations();
		int currentSize = references.size();

		// An empty collection returns null, because no status has been created at this point.
		if (currentSize == 0) {
			return status;
		}

		if (!readonlyCheckPassed) {
			// verify collection contains element
			
			if (references.contains(((AbstractElement)typeFacet).getDataInstance())) {
												status = new Status();
				status.addErrorMessage(MessageFormat.format(
					Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), typeFacet.getFullyQualifiedName(), "TypeFacetAssociation", getFullyQualifiedName()
					), this);
				return status;
			}
														
		}

		// A fresh status collects the deletion checks. The first check with errors returns at
		// once.
		status = new Status();

		// check the canDeleteElement
		if (status.addStatus(((AbstractElement) typeFacet).canDeleteElement()).hasErrors()) {
			return status;
		}

		// check the canDeleteCascaded, collecting the subtree elements first if not given
		if( subTreeElements == null )
		{
			// The subtree is collected only when the caller passed none, so a cascaded caller can
			// hand down one collection for the whole tree.
			subTreeElements = ((AbstractElement)typeFacet).getSubTreeElements();
		}
		if (status.addStatus(((AbstractElement)typeFacet).canDeleteCascaded(subTreeElements)).hasErrors()) {
			return status;
		}
		

		return status;
	}
	
			
	/**
	 * Remove method.
	 * 
	 * @param typeFacet element proposed to be removed
	 * @return Status removed element not assignable
	 * @see com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect#removeFromTypeFacetAssociations(
	 *      com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet)
	 */
	public Status removeFromTypeFacetAssociations(com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet typeFacet) {
		return internalRemoveFromTypeFacetAssociations(typeFacet, false);
	}

	/**
	 * Remove method internal use only. <br>
	 * This method supports cascaded deletion.
	 * 
	 * @param typeFacet element proposed to be removed
	 * @param skipReadonlyCheck can be set to true to skip read only check. Cascaded deletion will typically set this
	 *        flag to <code>true</code>.
	 * @return Status removed element not assignable
	 * 
	 * @see com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect#removeFromTypeFacetAssociations(
	 *      com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet)
	 * @see #removeFromTypeFacetAssociations(com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet)
	 */
	public Status internalRemoveFromTypeFacetAssociations(com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet typeFacet, boolean skipReadonlyCheck)
	{
		Status result = null; 

		if (typeFacet == null) {
			logger.logError( "Cannot remove null element for collection 'TypeFacetAssociations' at " + getDetailedDescription() );
			// A null facet is only logged. The caller gets null, which the status convention in
			// this class treats as nothing blocking.
			return result;
		}

		// Cascaded deletion passes true here, so a read-only model does not abort it part way.
		if ((!skipReadonlyCheck) && (getEnclosingModel().isReadOnly())) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Notifier should not be called for cascaded delete if model is read-only.
		boolean skipNotification =  skipReadonlyCheck && getEnclosingModel().isReadOnly();
		ModelEvent event = null;

				// notify referrer of reference target that it is going to change
			if( !skipNotification )
			{
				// Notification is suppressed only when the read-only check is skipped and the
				// model is read-only. An ordinary removal on a read-only model has already thrown
				// above.
				event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED,
				                                 this,
				                                 typeFacet, 
				                                 XSDSimpleTypeAspectDescriptor.TYPE_FACET_ASSOCIATION_BY_TYPE_FACET_ASSOCIATION, false);
				notifyModelEvent(event);
							}

				
		// remove membership
		// deleting contained element if property is of attribute type COMPOSITION or COLLECTION
		Status status = null;

                        
            // The facet is deleted before it is taken out of the DAO collection. If deletion
            // reports errors, the method returns with the facet still listed, so the association
            // never points past a half-deleted element.
            status = ((AbstractElement)typeFacet).deleteInstance();
			// Statuses are merged into the first non-null one. On errors the failing status itself
			// is returned, not the merged result, so warnings gathered earlier are not in what the
			// caller sees.
			if (status != null){
				if (result == null){
					result =  status;
				} else {
					result.addStatus(status);
				}
				if (status.hasErrors()) {
					return status;
				}
			}
				// This is reached only when deleting the facet produced no errors.
				status = ((IXSDSimpleTypeAspectDAO) dao).removeFromTypeFacetAssociations(typeFacet); 
					if (status != null){
				if (result == null){
					result =  status;
				} else {
					result.addStatus(status);
				}
				if (status.hasErrors()) {
					return status;
				}
			}

		// notify referrer
				if( !skipNotification )
		{
			// This is the closing event of the pair, carrying true where the opening one carried
			// false. Listeners get it only after both the deletion and the DAO removal succeeded.
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED,
		                                 this,
		                                 typeFacet, 
		                                 XSDSimpleTypeAspectDescriptor.TYPE_FACET_ASSOCIATION_BY_TYPE_FACET_ASSOCIATION, true);
			notifyModelEvent(event);			
			touch(event);
		}

			return result;
	}

						
			/**
	 * Can Clear method.
	 * 
	 * @return Status collection not clearable
	 * @see com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect#canClearTypeFacetAssociations()
	 */
	public Status canClearTypeFacetAssociations() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(
				Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()
				), this);
			return status;
		}

		return null;
	}

	/**
	 * Clear method.
	 * 
	 * @see com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect#clearTypeFacetAssociations()
	 */
	public Status clearTypeFacetAssociations() {
		Status result = null;

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

				
		Collection elements = getTypeFacetAssociations() ;
		try {
			// Chaining groups the removal events of all facets into one chain, and finally closes
			// it even when a removal throws.
			startModelEventChaining();
			Iterator iter = elements.iterator();
			while(iter.hasNext()) {
				IXSDTypeFacet typeFacet = (IXSDTypeFacet) iter.next();

				// On a null entry the method returns before sending the clear event. Facets
				// removed before that entry stay removed.
				if (typeFacet == null) {
 					logger.logError( "Cannot remove null element for collection 'TypeFacetAssociations' at " + getDetailedDescription() );
					return result;
				}
				// A failed removal stops the clear and its status is returned.
				Status status = internalRemoveFromTypeFacetAssociations(typeFacet, false);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}
		} finally {
			finishModelEventChaining();
		}

		// The clear event is sent after the chain is closed, separate from the events of the
		// single removals.
		ModelEvent event = 
		new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, 
						this,
						XSDSimpleTypeAspectDescriptor.TYPE_FACET_ASSOCIATION_BY_TYPE_FACET_ASSOCIATION);
															
		notifyModelEvent(event);			
		touch(event);
		
		return result;
	}
				
					/**
	 * Can Add New method for Composite.
	 * 
	 * @return Status
	 */
	public Status canAddNewXSDTypeFacetToTypeFacetAssociations() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(
				Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly")
				, "XSDTypeFacet", "TypeFacetAssociation", getFullyQualifiedName()), this);
			return status;
		}

		return null;
	}

													/**
	 * Add New method for Composite.
	 * 
	 * @return createdElement
	 */
	public com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet addNewXSDTypeFacetToTypeFacetAssociations() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// The new facet sends its creation event before it is added to the collection.
		XSDTypeFacet element = createXSDTypeFacet();
		
		addToTypeFacetAssociations(element);
		// Customization runs after the add, so the new facet is already a member of the collection
		// when its hook runs.
		element.customizeNewInstance();

		return element;
	}

	
	/**
	 * Create part of factory method.
	 * 
	 * @return XSDTypeFacet
	 */
	private XSDTypeFacet createXSDTypeFacet() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}   
		// The DAO creates the facet, and it is cast to the implementation class that the add
		// methods work with.
		XSDTypeFacet element = (XSDTypeFacet) getTypedDAO().createXSDTypeFacet();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);		
		notifyModelEvent(event);
		return element;
	}
						
}
