package com.sap.caf.foundation.mfw.impl;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.status.StatusMessage;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.refactoring.IReplicator;
import com.sap.caf.foundation.mfw.refactoring.ReplicationContext;
import com.sap.caf.foundation.mfw.refactoring.ReplicationResult;
import com.sap.caf.foundation.mfw.refactoring.replicators.ReplicatorRegistry;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * Base wrapper class for all model elements. Each element wraps a Data Access Object that holds
 * the actual data of the model instance, lives in an enclosing {@link IModel} and keeps a state
 * identifier, see {@link #getState()} and {@link #setState(int)}.<br><br>
 * 
 * It provides navigation in the model (parent, context path, composed and subtree elements),
 * deletion with its checks, event notification and replication of elements.
 *
 */
public abstract class AbstractElement implements IMFWElement, Serializable {

    private static final CAFLogger logger = CAFLogger.createLogger(AbstractElement.class);
	/**
	 * The model this element lives in.
	 */
	protected IModel model;
	
	/**
	 * The Data Access Object instance encapsulated by this instance wrapper
     */
	protected IDataAccessObject dao;

	
	/**
	 * Integer describing the state of this element.<br> 
	 * @see #getState()
	 * @see #setState(int)
	 */
	private int state = STATE_UNDEFINED;
	
	/**
	 * Last known hash code of the DAO, kept for use after the element has been disposed. 
	 */
	private int cachedHashcode = Integer.MAX_VALUE;
	
	/**
	 * Default empty Constructor
	 */
	public AbstractElement() {
		super();
	}

	public AbstractElement(IModel model) {
		super();
		this.model = model;
	}

	public AbstractElement(IModel model, IDataAccessObject dao) {
		super();
		this.model = model;
		setDAO(dao);
	}

	/**
	 * The event chain is ignored; this behaves like the two-argument constructor.
	 */
	public AbstractElement(IModel model, IDataAccessObject dao, IModelEventChain eventChain) {
		super();
		this.model = model;
		setDAO(dao);
	}
	
	public boolean isDisposed() {
		return dao == null;
	}
	
    public abstract IMFWElementDescriptor getDescriptor();

    /*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object arg0) {
	    if (arg0 == null)
	        return false;
	    
		if (arg0 instanceof AbstractElement)
		{
		    AbstractElement abstractElement = (AbstractElement) arg0;
		    
		    // Elements from different models are never equal, even when they wrap equal DAOs.
		    if (model != abstractElement.model)
		        return false;
		    
			// A disposed element falls back to identity equality, so it equals only itself.
			if (dao == null)
				return super.equals(arg0);
			else
				return dao.equals(abstractElement.getDAO());
		}
		else 
			return false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Each call refreshes the cache while a DAO exists. After dispose, the last value is
		// returned, so the element keeps its place in hash sets.
		if (dao !=  null)
			 cachedHashcode = dao.hashCode();
		else if (cachedHashcode == Integer.MAX_VALUE)
			 throw new RuntimeException("Hashcode for this object has never been initialized!");
		
		return cachedHashcode;
	}
	
	/**
	 * Throws NullPointerException after dispose, because dao is then null.
	 */
	public Object getDataInstance() {
		return dao.getDataInstance();
	}

	public void setDataInstance(Object dataInstance) {
		dao.setDataInstance(dataInstance);
	}
	
	public void finishModelEventChaining() {
		model.finishEventChaining();
	}
	
	public void startModelEventChaining() {
		model.startEventChaining();
	}
	
	public IDataAccessObject getDAO() {
		return dao;
	}
	
	public void setDAO(IDataAccessObject dao) {
		this.dao = dao;
	}

	public void notifyModelEvent(ModelEvent event) {
		((AbstractModel)model).notifyModelEvent(event);
	}

    public void notifyModelEvent(ModelEvent event, IModelEventChain eventChain)
    {
        ((AbstractModel) model).notifyEvent(event, eventChain);
    }

    public IMFWElement addChild(IMFWElement child, IModel model)
    {
        return null;
    }
    
    public boolean removeChild(IMFWElement child, IModel model)
    {
        return false;
    }
    
	/**
	 * Helper method to capitalize the first letter of the specified string.
	 * Letters following an underscore or a digit are capitalized as well.
	 *
	 * @param str The string to be capitalized.
	 * @return The capitalized string.
	 */
	public static String capitalize(String str)
	{
		return capitalize(str, true);
	}

	/**
	 * Helper method to capitalize the letters of the specified string that follow an underscore or a digit,
	 * and optionally its first letter. If the first letter is not to be capitalized it is left unchanged.
	 *
	 * @param str The string to be capitalized.
	 * @param isFirstLetterCapitalized Whether the first letter is capitalized as well.
	 * @return The capitalized string.
	 */
	public static String capitalize(String str, boolean isFirstLetterCapitalized)
	{
		// Null, empty and whitespace-only strings come back unchanged, which also keeps chars[0]
		// in bounds.
		if (str == null || str.trim().length() == 0) return str;
		
		char[] chars = str.toCharArray();
		if (isFirstLetterCapitalized)
		    chars[0] = Character.toTitleCase(chars[0]);
		    
		int len = chars.length;		
		// Each character is checked against the original previous one, e.g. "a_b1c" with first
		// letter capitalized gives "A_B1C".
		for(int i = 1; i < len; i++)			
			if (chars[i - 1] == '_' || Character.isDigit(chars[i - 1]))
				chars[i] = Character.toTitleCase(chars[i]);

		return new String(chars);
	}

	
	//******************** MODELING BEHAVIOR STUFF ************************ //
	
	/**
	 * Marks this element instance as deleted, deletes its cascaded elements and registers it
	 * as deleted with its model. It does not remove the element from its parent; use
	 * {@link #delete()} for that.<br><br>
	 *
	 * If the model is read only, an error message is added to the returned status and
	 * nothing is deleted.<br><br>
	 * 
	 * @return A Status node with all the messages/errors that have occured (may be empty)
	 */
  public final Status deleteInstance(){
  	
  	// State 3 marks deletion in progress. State 2 means it failed, state 4 means it succeeded; see
  	// getState.
  	state = STATE_IN_DELETION;
    Status status = new Status();
       
        // A read-only model stops deletion before anything cascades, and the state goes back to 2.
        if (getEnclosingModel().isReadOnly()){
          	status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.it.is.readonly"), getFullyQualifiedName()),this);
           	state = STATE_EXISTING;
           	new RuntimeException(status.toString()).printStackTrace();
            return status;
        }   
  
    // Cascaded deletion errors abort before the element is registered as deleted, so it is never
    // registered and keeps state 2.
    if (status.addStatus(deleteCascaded()).hasErrors()){
        state = STATE_EXISTING;
        new RuntimeException(status.toString()).printStackTrace();
        return status;
    }
    state = STATE_DELETED;
   
    ((AbstractModel)this.model).registerDeletedElement(this);
    
  	return status;  
  }
   
   /**
    * Removes this element from its parent and deletes its instance within one model event chain.
    * If <code>removeFromParent()</code> returns a status, that status is returned and the
    * instance is not deleted.
    */
	public final Status delete() {
		
		Status status = new Status();
		
		// The query cache is emptied in the outer finally, so it is cleared even when removal or
		// deletion throws.
		try {
			
			((AbstractModel)model).constructQueryCache();
			
			startModelEventChaining();
			try {	
				status = removeFromParent();
				// A non-null status from removeFromParent means removal did not go ahead, so
				// deleteInstance is skipped. The event chain is still finished by the inner
				// finally.
				if (status != null)
					return status;
				status = deleteInstance();
			}
			finally {
				finishModelEventChaining();
			}
			
			return status;
		}
		finally {
			((AbstractModel)model).emptyQueryCache();  
		}
	}

	/**
	 * Checks whether this object supports "delete" by its host (parent) element.
	 * 
	 * If it does then a Status node is returned empty.<br><br>
	 * 
	 * *Note: Status node contains <i>all</i> the errors/warnings coming from method applications. Therefore it is 
	 * <b>very</b> important to check with <code>Status.hasErrors()</code> method that it is really empty<br><br>
	 * 
	 * @see Status
	 * @see IMFWElement
	 * 
	 * @return  A <code>Status</code> node whose status are ERROR and WARNING only. May be empty.
	 */      
	public final Status canDelete() {
		return canDelete(null);
	}

   /**
    * Checks whether this object supports "delete" by its host (parent) element.
    * Note: Status node contains <i>all</i> the errors/warnings coming from method applications. Therefore it is 
    * <b>very</b> important to check with <code>Status.hasErrors()</code> method that it is really empty
    *
    * @see Status
    * @see IMFWElement
    * 
    * @return  A <code>Status</code> node whose status are ERROR and WARNING only. May be empty.
    */      
	public final Status canDelete(Collection<IMFWElement> subTreeElements) {
		Status status = null;
 
		 try	{
			  ((AbstractModel)model).constructQueryCache();

	    	  // A non-null result from canRemoveFromParent ends the check without the element or
	    	  // cascade checks.
	    	  if ( (status = canRemoveFromParent(subTreeElements)) != null)
	   			return status;
	  	
			//now check the specific element's instance
		   	status = new Status();

		    // Element-level errors skip the cascade check, which may be costly.
		    if ( status.addStatus(canDeleteElement()).hasErrors()) {
	    		return status;
		    }

		    // When no subtree is passed it is computed here, so callers that already have one can
		    // pass it to avoid walking the tree again.
		    if (subTreeElements == null)
		    	subTreeElements = getSubTreeElements();
		    
   		    if ( status.addStatus(canDeleteCascaded(subTreeElements)).hasErrors()) {
	    		return status;
		    }

   		    return status;
		 }
		 finally {
			 ((AbstractModel)model).emptyQueryCache();  		 
		 }
	}

	/**
	 * Removes this element from its parent.
	 * 
	 * @return A non-null status stops {@link #delete()}, which then returns this status. 
	 */
	public abstract Status removeFromParent();
	
	/**
	 * Deletes the elements whose deletion is cascaded from this element.
	 * 
	 * @return The status with all the error messages of the cascaded deletion. 
	 */
	public abstract Status deleteCascaded();
	
	public abstract Status canDeleteCascaded(Collection subTreeElements);
	
	/**
	 * Checks whether this element can be removed from its parent.
	 * 
	 * @return A non-null status ends {@link #canDelete(Collection)} with this status. 
	 */
	public abstract Status canRemoveFromParent(Collection<IMFWElement> subTreeElements);
	
	public IModel getEnclosingModel() {
			return model;
	}
	
    public void setEnclosingModel(IModel model) {
        this.model = model;
    }

    /**
	 * Returns the state of this element: 0 initially, 1 after {@link #customizeNewInstance()},
	 * 3 while {@link #deleteInstance()} runs, 2 when that deletion failed, 4 after a successful
	 * deletion and 5 after {@link #dispose()}.
	 */
	public int getState() {
		return state;
	}

    public void setState(int state) {
        this.state = state;
    }

    
    /**
	 * Logs a "touch" event on this element by adding it as an updating event,
	 * see {@link #addUpdatingEvent(ModelEvent)}.
	 * 
	 * @param event The event that caused the update
	 * @see ModelEvent
	 */
	public void touch(ModelEvent event){
		addUpdatingEvent(event);
	}
	
	/**
	 * Marks this element as a newly created instance.<br>
	 * It may be overriden/extended by complex element type wrappers
	 * for performing any kind of custom initialization related to the concrete element type
	 */
	public void customizeNewInstance(){
		state = STATE_CREATED;
	}
	
	/**
	 * Callback invoked by <code>initialize</code> when the element is added to the element cache of its model.
	 * You should override the <code>postConstructInstance()</code> method in your subclasses to provide custom functionality
	 */
	protected void postConstructInstance(){}
	
	/**
	 * Callback invoked by <code>preDeleteInstance()</code>. 
	 */
	protected void preDestructInstance(){}
	
	/**
	 * Callback to allow custom behavior before an element is deleted.
	 * It may prohibit deletion by returning <code>false</code>
	 * @return Boolean indicating whether the element can be deleted (<code>true</code>) or not (<code>false</code>)
	 */
	protected boolean preDeleteInstance()
	{
		preDestructInstance();
		return true;
	}

	/**
	 * Associates this element with a model and a data instance and adds it to the element cache of
	 * the model if the data instance is not cached yet.
	 * @param model The model where the element instance lives in
	 * @param dao Represents data instance inside the model
	 * @param eventChain Not used by this implementation
	 */
	public void initialize(IModel model, IDataAccessObject dao, IModelEventChain eventChain){
		setEnclosingModel(model);
		setDAO(dao);

		// Only the first wrapper for a GUID is cached and gets postConstructInstance; a later
		// wrapper for the same GUID is still bound to the DAO but stays uncached.
		if(!((AbstractModel)model).getCachedElements().containsKey(dao.getGUID())) {
			postConstructInstance();
			((AbstractModel)model).addElementToCache(this);
		}
	}
	
	/**
	 * Associates this element with a model and a data instance and adds it to the element cache of
	 * the model if the data instance is not cached yet.
	 * @param model The model where the element instance lives in
	 * @param dao Represents data instance inside the model
	 */
	public void initialize(IModel model, IDataAccessObject dao){
		setEnclosingModel(model);
		setDAO(dao);

		if(!((AbstractModel)model).getCachedElements().containsKey(dao.getGUID())) {
			postConstructInstance();
			((AbstractModel)model).addElementToCache(this);
		}
	}
	
	/**
	 * Disposes the DAO wrapped by this element. 
	 * Sets its state to disposed and makes the DAO field <code>null</code>.
	 */
	public void dispose(){
		// Afterwards isDisposed is true and most DAO-backed methods would fail; hashCode and
		// equals still work from cached or identity values.
		state = STATE_DISPOSED;
		dao = null;
	}

	/**
	 * Returns the ancestors of this element, starting with its parent.
	 * 
     * @return a list containing the ancestors of the element, up to the first one that has no parent
	 */
	public List<IMFWElement> getContextPath(){
    	List<IMFWElement> result = new ArrayList<IMFWElement>();
    	IMFWRelationDescriptor listDescriptor = null;
    	IMFWElement element = this;
    	IMFWElement localElement = element;
    	IMFWElementDescriptor elementDescriptor = null;
    	Iterator iter;

    	// Walks upward one parent at a time, following the first single, navigable
    	// opposite-composition relation that yields an element. The loop stops at the first
    	// element with no such parent.
    	while (element != null){
            elementDescriptor = localElement.getDescriptor();
    		element = null;
            iter = elementDescriptor.getAllRelationsDescriptors().iterator();
            while (iter.hasNext()){
                listDescriptor = (IMFWRelationDescriptor) iter.next();
                if (listDescriptor.isOppositeComposition() && listDescriptor.isNavigable() && !listDescriptor.isMultiple()){
                    element = listDescriptor.getRelatedElementInstance(localElement);
                    if (element != null)
                        break;
                }
            }
            if (element != null){
                result.add(element);
                localElement = element; 
            }
    	}
    	
    	return result;
    }
	
    /**
     * Returns the parent element in the model, or <code>null</code> if none
     * 
     * @return the parent element in the model, or <code>null</code> if none
     * @see #getContextPath()
     */
    public IMFWElement getParent()
    {
        IMFWElementDescriptor elementDescriptor = getDescriptor();
        IMFWElement parent = null;
        IMFWRelationDescriptor listDescriptor;
        Iterator iter = elementDescriptor.getAllRelationsDescriptors().iterator();
        while (iter.hasNext())
        {
            listDescriptor = (IMFWRelationDescriptor) iter.next();
            if (listDescriptor.isOppositeComposition() && listDescriptor.isNavigable() && !listDescriptor.isMultiple())
            {
                parent = listDescriptor.getRelatedElementInstance(this);
                if (parent != null)
                {
                    break;
                }
            }
        }
        return parent;
    }
    
    /**
     * Returns the fully qualified name of this model element, built from the titles
     * of its context path and its own title.
     * 
     * @return The fully qualified name of this element.
     */
	public String getFullyQualifiedName() {
		StringBuffer stringBuffer = new StringBuffer();

		// The own title is appended first and ancestors are prepended, e.g. parent P under root R
		// gives "R.P.title". The leading dot stays because the separator is added only between
		// ancestors.
		stringBuffer.append(".").append(getTitle());
		IMFWElement ct;
		Iterator iter = getContextPath().iterator();
		while(iter.hasNext()) {
			ct = (IMFWElement) iter.next();
			if (ct != null)
				stringBuffer.insert(0, ct.getTitle());
			else
			    logger.logError(MessageFormat.format(Messages.getString("null.element.found.in.the.context.path.of.0"),this));
				
			// No dot is inserted before the outermost ancestor, which is the last one in the path.
			if (iter.hasNext())
				stringBuffer.insert(0, ".");
		}
	  
		return stringBuffer.toString();
	}
	  
	  
	/**
	 * Returns a detailed description of the element: the name of its descriptor followed by
	 * its fully qualified name.
	 * 
	 * @return Returns the detailed element description
	 * @see #getFullyQualifiedName()
	 */
	public String getDetailedDescription()
	{
		return MetamodelMessages.getString(getDescriptor().getName()) + " " + getFullyQualifiedName();
	}
	
	/**
	 * Returns the (human-readable) title of this element.
	 * This is an unqualified name (short name). If you need
	 * a fully qualified name of the element, use {@link #getFullyQualifiedName()}
	 * <p> If this element implements {@link IQualifiedName} its name is returned,
	 * otherwise "(NO NAME) " followed by the object's <code>super.toString()</code> result.
	 * </p>
	 * @return Returns the (human-readable) title of this element. 
	 * @see #getFullyQualifiedName()
	 * @see IQualifiedName 
	 */
	public String getTitle(){
		if (this instanceof IQualifiedName)
			return((IQualifiedName)this).getName();
		else
			return "(NO NAME) "+super.toString();
	}
	
	/**
	 * Returns the title of this element. If reading the title fails, the exception is logged
	 * and <code>super.toString()</code> is returned.
	 * @see #getTitle()
	 */
	public String toString(){
	    try
	    {
	        String result = getTitle();
	        return result;
	    }
	    catch (RuntimeException ex)
	    {
	        logger.logError(ex);
	        return super.toString();
	    }
	}
	
	public Status validate(IProgressMonitor progressMonitor) {
		return null;
	}
     
	/**
	 * Adds an updating event for this element to the current event chain of the model. If there is
	 * no current event chain, an update event caused by the given event is notified directly.
	 * The event is then populated to the parent element.
	 * 
	 * @param  event The event that occured for this model element.
	 * @see    #touch(ModelEvent)
	 */
	public void addUpdatingEvent(ModelEvent event) {
		// Inside an event chain the update is collected by the chain. Outside one, an update event
		// of type 64 wrapping the cause is sent at once.
		IModelEventChain eventChain = model.getCurrentEventChain();
		if (eventChain != null){
			eventChain.addUpdatingEvent(this, event);
		}
		else {
			ModelEvent updateEvent = new ModelEvent(ModelEvent.UPDATED, this);
			updateEvent.addCauseEvent(event);
			notifyModelEvent(updateEvent);		
		}
		
		// Runs in both cases, so parents see the update whether or not a chain is active.
		populateUpdateEventToParent(event);
	}    
	
	public abstract void populateUpdateEventToParent(ModelEvent event);
		
	/**
	 * Returns a validation status for elements of the collection that have the same name.
	 * 
	 * @param elements The collection to be validated
	 * @param elementType The elements descriptor of the collection to be validated. 
	 * @param relationDescriptor The relation descriptor that binds the elements of the source collection 
	 * @return a validation status containing errors for elements with the same name
	 */
	public Status validateUniqueNames(Collection elements, IMFWElementDescriptor elementType, IMFWRelationDescriptor relationDescriptor){
		return Validators.validateUniqueNames(elements, elementType, relationDescriptor, this);
	}
	
	/**
	 * Returns if the model containing this element is read only or not. 
	 * @return <b>true</b> If this model cannot perform modifications, <b>false</b> otherwise
	 * @see IModel#isReadOnly()
	 */	
	public boolean isReadOnly(){
		return model.isReadOnly();
	}
	
	public Status attachModelElementToStatusMessages(Status issuesRoot, IMFWElement modelElement){
		// A null status passes through as null.
		if(issuesRoot == null){
			return null;
		}
		Collection statusMessages = issuesRoot.getMessages();
		Iterator statusMessagesIter = statusMessages.iterator();
		while(statusMessagesIter.hasNext()){
			StatusMessage statusMessage = (StatusMessage)statusMessagesIter.next();
			// Only messages with no location yet are tagged, so messages already attached to an
			// element keep their original location text.
			if(statusMessage.getAdditionalInfo() == null){
				statusMessage.setAdditionalInfo(modelElement);
				statusMessage.setText(MessageFormat.format(Messages.getString("0.location.1"), statusMessage.getText(), modelElement.getDetailedDescription()));
			}
		}
		return issuesRoot;
	}
	
	public Collection<IMFWElement> getComposedElements()
    {
        List<IMFWElement> result = new ArrayList<IMFWElement>();
      
        IMFWElementDescriptor elementDescriptor = getDescriptor();
        Collection<IMFWRelationDescriptor> relationDescriptors = elementDescriptor.getAllRelationsDescriptors();
        Iterator iter = relationDescriptors.iterator();
        IMFWRelationDescriptor relationDescriptor = null;
        while (iter.hasNext())
        {
            relationDescriptor = (IMFWRelationDescriptor)iter.next();
            // Only impact-propagated relations count as composition here. Multiple relations add
            // their whole collection, single ones add only a non-null target.
            if(relationDescriptor.isImpactPropagated())
            {
                if(relationDescriptor.isMultiple())
                {
                    Collection<IMFWElement> collection = relationDescriptor.getRelatedElementsCollection(this);
                    result.addAll(collection);
                }
                else
                {
                    IMFWElement composedElement = relationDescriptor.getRelatedElementInstance(this);
                    if (composedElement != null)
                        result.add(composedElement);
                }
            }
        }
        return result;
    }
	
	
	/**
	 * Recursively finds all descendants contained in this element subtree 
	 * 
	 * @return A collection with all elements of this element subtree
	 */
	public Collection<IMFWElement> getSubTreeElements() {
		// The composed list is extended in place after the loop, so it is never changed while
		// being iterated. Children come before deeper descendants.
		Collection<IMFWElement> result = getComposedElements();
        List<IMFWElement> subResult = new ArrayList<IMFWElement>();
		Iterator<IMFWElement> iter = result.iterator();
		while (iter.hasNext()) {
			IMFWElement element = iter.next();
			subResult.addAll(element.getSubTreeElements());
		}
	 
		result.addAll(subResult);
		return result;
	}

	public Status canBeReplicated() {
		return new Status();
	}

	/**
	 * Checks if this parent can contain the specified element, and returns the result of the check in a 
     * new Status instance.			
	 */
	public Status canContain(IMFWElement childInstance, IMFWRelationDescriptor targetRelationDescriptor) {
		Status status = new Status();

        // first check whether the parent (this element) is the "external" package
        if (this instanceof IPackage
            && "external".equals(((IPackage) this).getName())) //$NON-NLS-1$
        {
            status.addErrorMessage(Messages.getString("AbstractElement.0")); //$NON-NLS-1$
            return status;
        }
        
        // if the parent lies inside an "external" package hierarchy then exit with an error				
        List<IMFWElement> contextPath = getContextPath();
        for (IMFWElement contextElement : contextPath)
        {
            if (contextElement instanceof IPackage
                && "external".equals(((IPackage) contextElement).getName())) //$NON-NLS-1$
            {
                status.addErrorMessage(Messages.getString("AbstractElement.0")); //$NON-NLS-1$
                return status;
            }
        }
        
        // now check that the new child can be added as the parent's relation
        if (targetRelationDescriptor.isMultiple()) {
			// for multiple relations use the canAddRelatedElementInstanceToRelation method
			status.addStatus(targetRelationDescriptor.canAddRelatedElementInstanceToRelation(this, childInstance));
		} else {
			// for non multiple relations use the canSetRelatedElementInstance method
			status.addStatus(targetRelationDescriptor.canSetRelatedElementInstance(this, childInstance));
		}
		return status;
	}

	@SuppressWarnings("unchecked")
	public ReplicationResult replicateTo(IMFWElement targetHost, IMFWRelationDescriptor targetRelationDescriptor,
			ReplicationContext ctx) {
		IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(this.getClass());
		ReplicationResult result = null;
		
		// Returns null, not a status, when the class has no registered replicator; callers must
		// handle that.
		if (replicator == null) {
			return null;
		}

		try {
			targetHost.startModelEventChaining();
			result = replicator.replicate(this, targetHost, targetRelationDescriptor, ctx);
			
			// finalizeReplication runs only when replicate reported no errors. Both run inside one
			// event chain on the target host.
			if (!result.getStatus().hasErrors()) {
				Status status = replicator.finalizeReplication(this, targetHost, targetRelationDescriptor, ctx);
				result.getStatus().addStatus(status);
			}
		} finally {
			targetHost.finishModelEventChaining();
		}
		
		return result;	
	}
	
	 public Collection<IMFWRelationDescriptor> getAssignableRelationDescriptorsFor(IMFWElement elementToBeAssigned)
     {
	        List<IMFWRelationDescriptor> assignableRelationDescriptors = new ArrayList<IMFWRelationDescriptor>();
	        Collection<IMFWRelationDescriptor> relationsDescriptors = this.getDescriptor().getAllRelationsDescriptors();
	        
	        for (IMFWRelationDescriptor relationDescriptor : relationsDescriptors) 
	        {	
		        IMFWElementDescriptor elementDescriptor = relationDescriptor.getRelatedElementDescriptorByDefinition();
		        
		        // A relation qualifies only if its definition type and at least one allowed type
		        // accept the element's class.
		        if (elementDescriptor.getMetamodelClass().isAssignableFrom(elementToBeAssigned.getClass())) 
		        {
		        	boolean addToAssignableRelationDescriptors = false;

		        	for (IMFWElementDescriptor allowedElementDescriptor : relationDescriptor.getAllowedRelatedElementDescriptors()) 
		        	{
		        		if (allowedElementDescriptor.getMetamodelClass().isAssignableFrom(elementToBeAssigned.getClass())) 
		        		{
		        			addToAssignableRelationDescriptors = true;
		        			break;
		        		}
		        	}

		        	if (addToAssignableRelationDescriptors)
		        		assignableRelationDescriptors.add(relationDescriptor);
		        }
	        }

	        return assignableRelationDescriptors;
     }
	 	
}
