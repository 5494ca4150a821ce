package com.sap.caf.foundation.mm.dictionary.impl.gen;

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
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.meta.SupplementaryComponentDescriptor;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent;
import com.sap.caf.foundation.mm.dictionary.IPropertyTerm;
import com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.Term;
import com.sap.caf.foundation.mm.dictionary.meta.PropertyTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Default implementation of IPropertyTerm.
 */
public abstract class AbstractPropertyTermDefaultLogic extends Term implements IPropertyTerm, IDAOAttachable {
	/**
	 * Logger
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractPropertyTermDefaultLogic.class);

	/*
	 * (non-Javadoc)
	 * @see com.sap.caf.foundation.mfw.IMFWElement#getDescriptor()
	 */
	public IMFWElementDescriptor getDescriptor() {
		return PropertyTermDescriptor.getInstance(); 
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.caf.foundation.mfw.impl.IDAOAttachable#getGUID()
	 */
	public Object getGUID() {
		return dao.getGUID(); 
	}

	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizePropertyTermInstance();
	}


	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructPropertyTermInstance();
	}


	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructPropertyTermInstance();
	}

	@Override
	protected boolean preDeleteInstance() {
		if (super.preDeleteInstance()) {
			return preDeletePropertyTermInstance();
		} 
		return false;
	}

	protected abstract void customizePropertyTermInstance();

	protected abstract void postConstructPropertyTermInstance();

	protected abstract void preDestructPropertyTermInstance();

	protected abstract boolean preDeletePropertyTermInstance();

	protected abstract Status validatePropertyTermInstance();

	/*
	 * (non-Javadoc)
	 * @see com.sap.caf.foundation.mls.validation.IValidatable#validate(com.sap.caf.foundation.common.IProgressMonitor)
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		// Call all super-class validation stuff.
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		// Increase progress monitor by one element
		progressMonitor.worked(1);

		// Perform this class validation stuff.
		Status specificStatus = null;
		try {
			specificStatus = validatePropertyTermInstance();
		}
		catch (RuntimeException re) {
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),_desc),this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ",re);
		}
        if(specificStatus!=null)status.addStatus(specificStatus);

		return status;
	}
	
	/*
	    * (non-Javadoc)
	    * @see com.sap.caf.foundation.mfw.IMFWAdjustable#canDeleteElement()
	    */
	   public Status canDeleteElement( ) {
		   return null;
	   }

	   /**
	   	 * 
	   	 * @see com.sap.caf.foundation.mfw.IMFWElement#canRemoveFromParent() 
	   	 */
	   	public Status canRemoveFromParent( ) {
	   		return canRemoveFromParent(null);
	   	}
	   	 
	   /**
	    * 
	    * @see com.sap.caf.foundation.mfw.IMFWElement#canRemoveFromParent(Collection) 
	    */
	    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) { 
	         Status status = null;
	         ApplicationWideContent parent = (ApplicationWideContent) this.getContainer();
	         if (parent==null) {
	             return status;
	         } 
	         status = parent.internalCanRemoveFromTerms( this, false, subTreeElements ); 
	         return status;
	    }

	/**
	 * 
	 * @see com.sap.caf.foundation.mfw.IMFWElement#removeFromParent() 
	 */
	public Status removeFromParent( ) { 
		Status status = null;
		ApplicationWideContent parent = (ApplicationWideContent) this.getContainer();
		if (parent!=null) {
			status = parent.internalRemoveFromTerms( this , false );
			if (status==null)status = new Status();
		}
		return status; 
	}

	/**
	 * @see com.sap.caf.foundation.mfw.IMFWElement#canDeleteCascaded(Collection)
	 */
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status  = new Status();
   		Iterator iterator = getSupplementaryComponents().iterator();	
   		while (iterator.hasNext()) {
   			SupplementaryComponent referrer = (SupplementaryComponent) iterator.next();
				if (!subTreeElements.contains(referrer))
					if (referrer!=null) {
						if (status.addStatus(referrer.internalCanRemovePropertyTerm( true ,null)).hasErrors())
							return status;
					}
   		}
		return status;
	}

	/**
	 * @see com.sap.caf.foundation.mfw.IMFWElement#deleteCascaded()
	 */
	public Status deleteCascaded() {
		Status status = new Status(); 
		try {
			this.startModelEventChaining();

			if (!this.preDeleteInstance ()) { 
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),getFullyQualifiedName()),this );
				return status;
			} 

			this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
			
			try {
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+" - "+(e.getMessage()!=null?e.getMessage():e.toString()) ),this);
				logger.logThrowable("Error:",e);
				throw e;
			} 
			 catch (Exception e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+" - "+(e.getMessage()!=null?e.getMessage():e.toString()) ),this);
				logger.logThrowable("Error:",e);
			} 

			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
			    IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
			    IMFWElement referencerElement = referencer.getReferencer();
			    // Supplementary components referring to this term drop their reference
			    if (relationDescriptor.equals(SupplementaryComponentDescriptor.PROPERTY_TERM_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT)) { 
			    	SupplementaryComponent referrer = (SupplementaryComponent) referencerElement;
				    if (status.addStatus(referrer.internalRemovePropertyTerm( true )).hasErrors())return status;
			    	continue;
			      }
			}

			this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
		}
		finally {
			this.finishModelEventChaining();
		}
		return status;
	}

	public void populateUpdateEventToParent( ModelEvent event ) {
	    int parents = 0;
	    
	    
	    AbstractElement parent = (AbstractElement) this.getContainer();
	    if (parent!=null) {
	        
	    	parent.addUpdatingEvent(event);
	        parents++;
	    }
	    
	    if (parents>1) {
	        logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),this));
	        AbstractElement container = (AbstractElement) this.getContainer();
	        if(container!=null)logger.logError(container.toString());	        
	    }
	} 

	/*
	 * Gets the Data Access Object for this IPropertyTerm
	 */
	private IPropertyTermDAO getTypedDAO() {
		return (IPropertyTermDAO)this.dao;
	}

	/**
	 * Creates an empty instance of a PropertyTerm.
	 */
    public AbstractPropertyTermDefaultLogic() { 
		super();
    }	

	/**
	 * Creates a PropertyTerm for the given model and data access object.
	 */
	protected AbstractPropertyTermDefaultLogic(IModel model, IPropertyTermDAO dao) {
		super(model, dao);
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}
	
	/**
	 * Creates a PropertyTerm for the given model and data access object.
	 * 
	 * @param model Defines the model context
	 * @param dao Defines the data persistence for this object
	 * @param eventChain Contains the model events that have been fired during building the model graph.
	 */
	protected AbstractPropertyTermDefaultLogic(IModel model, IPropertyTermDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	
			/**
			 * Gets the value for relation SupplementaryComponents .
			 * @generated
			 */
			public Collection<ISupplementaryComponent> getSupplementaryComponents() {
				Collection results = ((IPropertyTermDAO) this.dao).getSupplementaryComponents();
				return results;
			}

			
			/** 
			 * Define is an element can be added to relation SupplementaryComponents.
			 * @param supplementaryComponent Element to be added to relation SupplementaryComponents.
			 * @return Returns the status. If the status is not null, the method can not be executed.
			 * @generated
			 */
			public Status canAddToSupplementaryComponents(ISupplementaryComponent supplementaryComponent) {
				if (getEnclosingModel().isReadOnly()) {
					Status status = new Status();
					status.addErrorMessage( MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),getFullyQualifiedName()),this);
					return status;
				}
				return null;
			}
				
						
			/**
			 * Adds an element to relation SupplementaryComponents.
			 * @param supplementaryComponent Element to be added to relation SupplementaryComponents.
			 * @generated
			 */
			public void addToSupplementaryComponents(ISupplementaryComponent supplementaryComponent) {
					
				if (getEnclosingModel().isReadOnly()) {
					throw new ModelNotWritableException("Can not modify readonly model");
				}
					
						((IPropertyTermDAO) this.dao).addToSupplementaryComponents(supplementaryComponent );
						ModelEvent event = new ModelEvent( ModelEvent.RELATION_COLLECTION_ADDED ,this, supplementaryComponent,PropertyTermDescriptor.SUPPLEMENTARY_COMPONENTS_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT);
						this.notifyModelEvent(event);
						this.touch(event);
			}
			


			/** 
			 * Define is an element can be removed from relation SupplementaryComponents.
			 * @param supplementaryComponent Element to be removed from relation SupplementaryComponents.
			 * @return Returns the status. If the status is not null, the method can not be executed.
			 * @generated
			 */
			public Status canRemoveFromSupplementaryComponents(ISupplementaryComponent supplementaryComponent) {
				return internalCanRemoveFromSupplementaryComponents( supplementaryComponent , false , null ) ;
			}	
				
			/** 
			 * @generated
			 */
			public Status internalCanRemoveFromSupplementaryComponents(ISupplementaryComponent supplementaryComponent, boolean skipReadonlyCheck , Collection<IMFWElement> subTreeElements) {
				Status status = null;
				boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
					if (!readonlyCheckPassed) {
						status = new Status();
						status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),getFullyQualifiedName()),this );
						return status;
					}
				if (supplementaryComponent==null) {
					status = new Status();
					status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),"SupplementaryComponents",getFullyQualifiedName()),this );return status; 
				}
					
						Collection references = ((IPropertyTermDAO) this.dao).getSupplementaryComponents();
						final int currentSize = references.size(); 
						if (currentSize==0) return status;
						
						if (!readonlyCheckPassed && references.contains( ((AbstractElement)supplementaryComponent).getDataInstance() )) {
							status = new Status();
							status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),supplementaryComponent.getFullyQualifiedName(),"SupplementaryComponents",getFullyQualifiedName()),this);
							return status;
						}
				return status;
				}
					
													
			/** 
			 * Removes an element from relation SupplementaryComponents.
			 * @param supplementaryComponent Element to be removed from relation SupplementaryComponents.
			 * @generated
			 */
			public Status removeFromSupplementaryComponents(ISupplementaryComponent supplementaryComponent) {
				return internalRemoveFromSupplementaryComponents( supplementaryComponent , false );
			}	
				
			/** 
			 * @generated
			 */ 
			public Status internalRemoveFromSupplementaryComponents(ISupplementaryComponent supplementaryComponent, boolean skipReadonlyCheck) {
				Status result=null;
				
				if (supplementaryComponent == null) {
					logger.logError("Cannot remove null element for collection 'SupplementaryComponents' at "+this.getDetailedDescription());
					return result;
				}
				
				if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
					throw new ModelNotWritableException("Can not modify readonly model");
				}
				
					ModelEvent event = null;
					final boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
					if (!skipNotification) {
						event = new ModelEvent( ModelEvent.RELATION_COLLECTION_REMOVED ,this, supplementaryComponent,PropertyTermDescriptor.SUPPLEMENTARY_COMPONENTS_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT , false);
						this.notifyModelEvent(event);
					}
					
						Status status = null;
						status = ((IPropertyTermDAO) this.dao).removeFromSupplementaryComponents(supplementaryComponent );
						if(status!=null){
							if (result==null) result=status; else result.addStatus(status);
							if (status.hasErrors()) return status;
						}
						
					
					if (!skipNotification) {
						event = new ModelEvent( ModelEvent.RELATION_COLLECTION_REMOVED ,this, supplementaryComponent,PropertyTermDescriptor.SUPPLEMENTARY_COMPONENTS_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT , true);
						this.notifyModelEvent(event);
						this.touch(event);
					} 
				return result;
				}
					
																
			/** 
			 * Define is relation SupplementaryComponents can be cleared.
			 * @return Returns the status. If the status is not null, the method can not be executed.
			 * @generated
			 */
			public Status canClearSupplementaryComponents() {
				if (getEnclosingModel().isReadOnly()) {
					Status status = new Status();
					status.addErrorMessage( MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),getFullyQualifiedName()),this);
					return status;
				}
				return null;
			}
				
						
			/** 
			 * Clear relation SupplementaryComponents.
			 * @generated
			 */
			public Status clearSupplementaryComponents() {
				Status result = null;
				if (getEnclosingModel().isReadOnly()) {
					throw new ModelNotWritableException("Can not modify readonly model");
				}   
					Collection elements = this.getSupplementaryComponents();
					try {
						this.startModelEventChaining();
						Iterator iter = elements.iterator();
						while (iter.hasNext()) {
							ISupplementaryComponent supplementaryComponent = ((ISupplementaryComponent)iter.next()); 
							if (supplementaryComponent == null) {
								logger.logError("Cannot remove null element for collection 'SupplementaryComponents' at "+this.getDetailedDescription());
								return result;
							}
							this.internalRemoveFromSupplementaryComponents( supplementaryComponent  , false );					
						}
					} finally {
						this.finishModelEventChaining();
					}
				
				ModelEvent event = new ModelEvent( ModelEvent.RELATION_COLLECTION_CLEARED ,this, PropertyTermDescriptor.SUPPLEMENTARY_COMPONENTS_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT );
				this.notifyModelEvent(event);
				this.touch(event);
			return result;
			}
			
	/** 
	 * Gets an element by name from relation SupplementaryComponents
	 * @param name the name
	 * @return the element
	 * @generated
	 */
	public ISupplementaryComponent getSupplementaryComponentFromSupplementaryComponentsByName(String name) {

		ISupplementaryComponent result = null;
		String _name=null;
		Iterator iter = this.getSupplementaryComponents().iterator();
		if (name==null) {
			while (iter.hasNext()) {
				ISupplementaryComponent element = (ISupplementaryComponent) iter.next();
				if (element==null) continue;
				if (element.getName()==null){
					result=element;
					break;
				}
			}
			return result;
		}
		while (iter.hasNext()) {
			ISupplementaryComponent element = (ISupplementaryComponent) iter.next();
			if (element==null) continue;
			_name = element.getName();
			if(_name==null) continue;
		    if(_name.equalsIgnoreCase(name)){
				result=element;
				break;
			}
		}
		return result;
	} 

}
