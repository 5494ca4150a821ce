/*
 * Implements the shared behaviour of an element that owns a collection of UI text children through
 * a data-access object (DAO). This covers validation, cascaded deletion, and the add, remove,
 * clear and create operations on the Texts relation. Each mutator first checks that the enclosing
 * model is writable, changes the data through the DAO, and then fires model events so listeners
 * see the change, often as a before/after pair. Lifecycle steps call the superclass first and then
 * an abstract per-type hook, which lets subclasses add their own customizing, construction,
 * destruction, deletion and validation logic. Cascaded deletion and clearing wrap their many
 * events in start/finish model event chaining, closed in a finally block.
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
import com.sap.caf.foundation.mm.coremm.IUiText;
import com.sap.caf.foundation.mm.coremm.IUiTextElement;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IUiTextElementDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.UiText;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.UiTextElementDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractUiTextElementDefaultLogic extends QualifiedName implements IUiTextElement, IDAOAttachable {
	
	/**
	 * Shared by all instances; it records runtime failures from the validation hook and errors
	 * from the DAO delete, with their stack traces.
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger( AbstractUiTextElementDefaultLogic.class );

	@Override
	public IMFWElementDescriptor getDescriptor() {
		return UiTextElementDescriptor.getInstance();
	}

	/**
	 * Identity comes from the stored data behind the DAO, not from this wrapper object.
	 */
	@Override
	public Object getGUID() {
		// delegate to DAO
		return dao.getGUID();
	}
	
	/**
	 * The element-specific hook runs only after the superclass customizing step has completed.
	 */
	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeUiTextElementInstance();
	}
	
	@Override 
	protected void postConstructInstance() {
		super.postConstructInstance();	
		postConstructUiTextElementInstance();
	}
	
	@Override 
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructUiTextElementInstance();
	}
	
	/**
	 * The subtype hook is asked only when the superclass allows deletion; a false from either
	 * vetoes it, and deleteCascaded turns that veto into an error status.
	 */
	@Override 
	protected boolean preDeleteInstance() {
		if ( super.preDeleteInstance() ) {	
			return preDeleteUiTextElementInstance();
		}
		return false;
	}
	
	protected abstract void customizeUiTextElementInstance();

	protected abstract void postConstructUiTextElementInstance();

	protected abstract void preDestructUiTextElementInstance();
	
	protected abstract boolean preDeleteUiTextElementInstance();
	
	/**
	 * May return null, which validate treats as nothing to add; a RuntimeException thrown here is
	 * turned into an error message instead of propagating.
	 */
	protected abstract Status validateUiTextElementInstance();


	/**
	 * Combines three sources into one status: the superclass result, one result per child text,
	 * and the subtype hook.
	 */
	@Override
	public Status validate( IProgressMonitor progressMonitor ) {

		Status status = new Status();
		status.addStatus( super.validate( progressMonitor  ) );

		// The monitor is used without a null check, so callers must pass a non-null one; it gets
		// one unit of work before the children are validated.
		progressMonitor.worked( 1 );
		
		Iterator iter = getTexts().iterator();
		while ( iter.hasNext() ) {
			IMFWElement element = (IMFWElement) iter.next();
			if ( element == null ) {
				Object[] args = new Object[] { 
					MetamodelMessages.getString( "UiTextElement.Texts" ),
					getFullyQualifiedName()
				};
				// A null entry in Texts becomes an error naming the relation and this element
				// rather than a NullPointerException; the continue still lets the remaining
				// children be validated.
				status.addErrorMessage( MessageFormat.format( Messages.getString( "null.element.found.in.0.for.1" ), args ), this );
				continue;
			}
			status.addStatus( element.validate( progressMonitor ) );
		}
	
		Status specificStatus = null;
		try {	
			specificStatus = validateUiTextElementInstance();
		}
		catch ( RuntimeException re ) {
			specificStatus = new Status();
			String description = getDetailedDescription();
			specificStatus.addErrorMessage( MessageFormat.format( Messages.getString( "validation.for.element.0.failed" ), description ), this );
			logger.logThrowable( "Error occured while validating model element " + description + ": ", re );
		}
		if ( specificStatus != null ) {
			status.addStatus( specificStatus );
		}
		return status;
	}

	@Override
	public Status canDeleteElement() {
		return null;
	}
	
	@Override
	public Status canRemoveFromParent() {
		return canRemoveFromParent( null );
	}
	
	@Override
	public Status canRemoveFromParent( Collection<IMFWElement> subTreeElements ) {
		Status status = null;
		return status;
	}
	
	@Override
	public Status removeFromParent() {
		Status status = null;
		return status;
	}
	
	
	/**
	 * Asks each non-null child whether it can be deleted as part of subTreeElements, and stops
	 * asking once the status returned by addStatus reports errors.
	 */
	@Override
	public Status canDeleteCascaded( Collection subTreeElements ) {
		Status status = new Status();
		Iterator iterator = getTexts().iterator();
		while ( iterator.hasNext() ) {
			UiText element = (UiText) iterator.next();
			if ( element != null ) {
				if ( status.addStatus( element.canDeleteCascaded( subTreeElements ) ).hasErrors() ) {
					return status;
				}
			}
		}
		return status;
	}
	
	/**
	 * Runs in a fixed order: veto check, DELETED pre-event (flag false), removal of every child
	 * text, deletion of its own data through the DAO, detaching of referencers, then the DELETED
	 * post-event (flag true). Any error status returns early and skips the post-event.
	 */
	@Override
	public Status deleteCascaded() {
		Status status = new Status();
		try {
			startModelEventChaining();
			
			// Returning here, before any event or change, leaves the model untouched when the
			// prerequisites fail.
			if ( preDeleteInstance() == false ) {
				Object[] args = new Object[] { getFullyQualifiedName() };
				status.addErrorMessage( MessageFormat.format( Messages.getString( "the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled" ), args ), this );
				return status;
			}
			
			notifyModelEvent( new ModelEvent( ModelEvent.DELETED, this, false ) );
			
			
			
			Iterator iterator;
			
		    // Children are removed with skipReadonlyCheck false, so in a read-only model
		    // internalRemoveFromTexts throws ModelNotWritableException.
		    iterator = getTexts().iterator();
			while ( iterator.hasNext() ) {
				UiText childElement = (UiText) iterator.next();
				if ( status.addStatus( internalRemoveFromTexts( childElement, false ) ).hasErrors() ) {
					return status;
				}
			}
			
			
			// A RuntimeException is recorded, logged and rethrown, so the caller gets the
			// exception and not the status. Any other exception is only recorded, and deletion
			// goes on to the referencers. When getMessage() is null, the text after " - " is
			// e.toString().
			try {	
				dao.delete();
			}
			catch ( RuntimeException e ) {
				Object[] args = new Object[] { getFullyQualifiedName() + " - " + (e.getMessage()!= null ? e.getMessage() : e.toString() ) }; //$NON-NLS-1$
				status.addErrorMessage( MessageFormat.format( Messages.getString( "could.not.delete.element.0" ), args ), this );  //$NON-NLS-1$
				logger.logThrowable( "Error:", e );  //$NON-NLS-1$
				throw e;
			}
			catch ( Exception e ) {
				Object[] args = new Object[] { getFullyQualifiedName() + " - " + (e.getMessage()!= null ? e.getMessage() : e.toString() ) }; //$NON-NLS-1$
				status.addErrorMessage( MessageFormat.format( Messages.getString( "could.not.delete.element.0" ), args ), this );  //$NON-NLS-1$
				logger.logThrowable( "Error:", e );  //$NON-NLS-1$
			}
			
			
			
			// Each referencer reports the relation it uses. Only the six qualified-name relations
			// below are handled: the matching referrer clears its reference with cascaded set to
			// true. Relations not listed are left as they are, and each cast relies on the
			// relation identifying the referrer's type.
			Collection<IMFWReferencer> referencers = model.getReferencers( this );
			for ( IMFWReferencer referencer : referencers ) {
				
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
				
				if ( relationDescriptor.equals( BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME ) ) {
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
					if ( status.addStatus( referrer.internalRemoveBoNodeQName( /*cascaded*/ true ) ).hasErrors() ) {
						return status;
					}
				}
				else if ( relationDescriptor.equals( BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME ) ) {
					BONodeProxy referrer = (BONodeProxy) referencerElement;
					if ( status.addStatus( referrer.internalRemoveBoQName( /*cascaded*/ true ) ).hasErrors() ) {
						return status;
					}
				}
				else if ( relationDescriptor.equals( ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME ) ) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if ( status.addStatus( referrer.internalRemoveForeignKeyQName( /*cascaded*/ true ) ).hasErrors() ) {
						return status;
					}
				}
				else if ( relationDescriptor.equals( ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME ) ) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if ( status.addStatus( referrer.internalRemoveTargetKeyQName( /*cascaded*/ true ) ).hasErrors() ) {
						return status;
					}
				}
				else if ( relationDescriptor.equals( PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME ) ) {
					PropertyContainer referrer = (PropertyContainer) referencerElement;
					if ( status.addStatus( referrer.internalRemoveEntityQName( /*cascaded*/ true ) ).hasErrors() ) {
						return status;
					}
				}
				else if ( relationDescriptor.equals( ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME ) ) {
					Proxy referrer = (Proxy) referencerElement;
					if ( status.addStatus( referrer.internalRemoveTargetQName( /*cascaded*/ true ) ).hasErrors() ) {
						return status;
					}
				}
			}
			// Reached only when every child removal and referencer detach succeeded.
			notifyModelEvent( new ModelEvent( ModelEvent.DELETED, this, true ) );
			return status;
		}
		finally {
			finishModelEventChaining();
		}
	}
	
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0;
		if ( parents > 1 ) {
			Object[] args = new Object[] { this };
			logger.logError( MessageFormat.format( Messages.getString( "more.than.one.parent.found.for.model.element.0.parents" ), args ) );  //$NON-NLS-1$
		}
	}
	
	/**
	 * Throws ClassCastException if the attached DAO is not an IUiTextElementDAO.
	 */
	private IUiTextElementDAO getTypedDAO() {
		return ( IUiTextElementDAO )dao;
	}
	

	/**
	 * Unlike the other two constructors, this one sends no CREATED event.
	 */
	public AbstractUiTextElementDefaultLogic() {
		super();
	}


	protected AbstractUiTextElementDefaultLogic( IModel model, IUiTextElementDAO dao ) {
		super( model, dao );
		// The CREATED event is sent last, after the superclass constructor has received the model
		// and DAO.
		notifyModelEvent( new ModelEvent( ModelEvent.CREATED, this ) );
	}
	
	protected AbstractUiTextElementDefaultLogic( IModel model, IUiTextElementDAO dao, IModelEventChain eventChain ) {
		super( model, dao, eventChain );
		// The event goes through the given chain, so it is delivered together with the other
		// events of that chain.
		notifyModelEvent( new ModelEvent( ModelEvent.CREATED, this ), eventChain );
	}
	

	
	/**
	 * Returns the DAO's collection as is, through an unchecked conversion; callers get whatever
	 * the DAO holds, including null entries, which validate and canDeleteCascaded guard against.
	 */
	public Collection<IUiText> getTexts() {
		Collection results = ( ( IUiTextElementDAO )dao ).getTexts();
		return results;
	}
	
	/**
	 * Null means no objection, a convention all the can- methods here follow. Only the read-only
	 * state is checked; the text argument is not inspected.
	 */
	public Status canAddToTexts( IUiText text ) {
		if ( getEnclosingModel().isReadOnly() ) {
			Status status = new Status();
			Object[] args = new Object[] { getFullyQualifiedName() };
			status.addErrorMessage( MessageFormat.format( Messages.getString( "the.element.0.cannot.be.modified.readonly.model" ), args ), this ); //$NON-NLS-1$
			return status;
		}
		return null;
	}
		
	/**
	 * Throws rather than returning a status, so callers should ask canAddToTexts first. The ADDED
	 * event and touch follow the DAO change.
	 */
	public void addToTexts( IUiText text ) {
		if ( getEnclosingModel().isReadOnly() ) {
			throw new ModelNotWritableException( "Can not modify readonly model" ); //$NON-NLS-1$
		}
		( ( IUiTextElementDAO )dao ).addToTexts( text );
		ModelEvent event = new ModelEvent( ModelEvent.RELATION_COLLECTION_ADDED, this, text, UiTextElementDescriptor.TEXTS_BY_TEXTS );
		notifyModelEvent( event );
		touch( event );
	}
	
	public Status canRemoveFromTexts( IUiText text ) {
		return internalCanRemoveFromTexts( text, false, null );
	}
	
	/**
	 * Checks in order: read-only state unless skipped, a null text, an empty collection, the
	 * child's canDeleteElement, and then canDeleteCascaded over its subtree. Text is cast to
	 * AbstractElement, so it must be that implementation.
	 */
	public Status internalCanRemoveFromTexts( IUiText text, boolean skipReadonlyCheck,  Collection<IMFWElement> subTreeElements ) {
		Status status = null;
		boolean readonlyCheckPassed = skipReadonlyCheck || getEnclosingModel().isReadOnly() == false;
	
		if ( readonlyCheckPassed == false ) {
			status = new Status();
			Object[] args = new Object[] { getFullyQualifiedName() };
			status.addErrorMessage( MessageFormat.format( Messages.getString( "the.element.0.cannot.be.modified.readonly.model" ), args ), this ); //$NON-NLS-1$
			return status;
		}
		
		if ( text == null ) {
			status = new Status();
			Object[] args = new Object[] { "Texts", getFullyQualifiedName() }; //$NON-NLS-1$
			status.addErrorMessage( MessageFormat.format( Messages.getString( "cannot.remove.null.element.from.collection.0.of.1" ), args ), this ); //$NON-NLS-1$
			return status;
		}
		
		Collection references = ( ( IUiTextElementDAO )dao ).getTexts();
		int currentSize = references.size();
		// An empty collection returns the still-null status, meaning no objection, before text is
		// cast or asked anything.
		if (currentSize == 0) {
			return status;
		}  	 
			 
		if ( readonlyCheckPassed == false && references.contains( ( (AbstractElement) text ).getDataInstance() )) {
			status = new Status();
			Object[] args = new Object[] { text.getFullyQualifiedName(), "Texts", getFullyQualifiedName() }; //$NON-NLS-1$
			status.addErrorMessage( MessageFormat.format( Messages.getString( "can.not.remove.element.0.from.relation.1.of.2" ), args ), this );
			return status;
		}
		
		status = new Status();
		if ( status.addStatus( ( (AbstractElement) text ).canDeleteElement() ).hasErrors() ) {
			return status;
		}
		
		// The subtree is computed here only when the caller passed none; canRemoveFromTexts always
		// passes null, so it always takes this path.
		if ( subTreeElements == null ) {
			subTreeElements = ( (AbstractElement) text ).getSubTreeElements();			
		}
		if ( status.addStatus( ( (AbstractElement) text ).canDeleteCascaded( subTreeElements ) ).hasErrors() ) {
			return status;
		}
					
		return status;
	}
	
	public Status removeFromTexts( IUiText text ) {
		return internalRemoveFromTexts( text, false );
	}
	
	/**
	 * A null text is only logged and yields null. Otherwise the child is deleted, then unlinked
	 * through the DAO, with a before event (false) and an after event (true) plus touch around it.
	 * On error, the failing status is returned rather than the merged result.
	 */
	public Status internalRemoveFromTexts( IUiText text, boolean skipReadonlyCheck ) {
		Status result = null;
		
		if ( text == null ) {
			logger.logError( "Cannot remove null element for collection 'Texts' at " + getDetailedDescription() ); //$NON-NLS-1$
			return result;
		}
		
		if ( skipReadonlyCheck == false && getEnclosingModel().isReadOnly() ) {
			throw new ModelNotWritableException( "Can not modify readonly model" ); //$NON-NLS-1$
		}
		
		// True only when the check was skipped and the model is read-only; then no event or touch
		// is sent. If the check was not skipped and the model is read-only, the method has already
		// thrown above.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		ModelEvent event = null;
		if ( skipNotification == false ) {
			event = new ModelEvent( ModelEvent.RELATION_COLLECTION_REMOVED, this, text, UiTextElementDescriptor.TEXTS_BY_TEXTS, false );
			notifyModelEvent( event );
		}	
		
		
		Status status = null;
		// delegate to existing logic of element logic 
		status = ( (AbstractElement) text ).deleteInstance();
		if ( status != null )  {
			if ( result == null ) {
				result = status;
			}
			else {
				// Example: deleteInstance returns a warning-only status S1 and the DAO returns
				// null; result is then S1 and the after event fires.
				result.addStatus( status );
			}
			if ( status.hasErrors() ) {
				return status;
			}
		}
		// also remove from model graph 
		status = ( ( IUiTextElementDAO )dao ).removeFromTexts( text );
		if ( status != null )  {
			if ( result == null ) {
				result = status;
			}
			else {
				result.addStatus( status );
			}
			if ( status.hasErrors() ) {
				return status;
			}
		}
		if ( skipNotification == false ) {
			event = new ModelEvent( ModelEvent.RELATION_COLLECTION_REMOVED, this, text, UiTextElementDescriptor.TEXTS_BY_TEXTS, true );
			notifyModelEvent( event );
			touch(event);
		}
		return result;
	}
	
	/**
	 * Same rule as canAddToTexts: null when writable, an error status when the model is read-only.
	 */
	public Status canClearTexts() {
		if ( getEnclosingModel().isReadOnly() ) {
			Status status = new Status();
			Object[] args = new Object[] { getFullyQualifiedName() };
			status.addErrorMessage( MessageFormat.format( Messages.getString( "the.element.0.cannot.be.modified.readonly.model" ), args ), this ); //$NON-NLS-1$
			return status;
		}
		return null;
	}
	
	/**
	 * Removes each child inside one event chain, then fires CLEARED and touches. result is never
	 * assigned, so success returns null, as does stopping at a null child.
	 */
	public Status clearTexts() {
		Status result = null;
		if ( getEnclosingModel().isReadOnly() ) {
			throw new ModelNotWritableException( "Can not modify readonly model" ); //$NON-NLS-1$
		}
		
		Collection elements = getTexts();
		try {
			startModelEventChaining();
			Iterator iter = elements.iterator();
			while ( iter.hasNext() ) {
				IUiText text = (IUiText) iter.next();
				if ( text == null ) {
					logger.logError( "Cannot remove null element for collection 'Texts' at " + getDetailedDescription() ); //$NON-NLS-1$
					// Children removed before this point stay removed, and no CLEARED event is
					// sent.
					return result;
				}
				// A failed removal stops the clear and its status is returned.
				Status status = internalRemoveFromTexts ( text, false );
				if ( status != null && status.hasErrors() ) {
					return status;
				}
			}	
		}
		finally {
			finishModelEventChaining();
		}
		ModelEvent event = new ModelEvent( ModelEvent.RELATION_COLLECTION_CLEARED, this, UiTextElementDescriptor.TEXTS_BY_TEXTS );
		notifyModelEvent( event );
		touch(event);
		return result;
	}
	
	public Status canAddNewUiTextToTexts() {
		if ( getEnclosingModel().isReadOnly() ) {
			Status status = new Status();
			Object[] args = new Object[] { "UiText", "Texts", getFullyQualifiedName() }; //$NON-NLS-1$ //$NON-NLS-2$
			status.addErrorMessage( MessageFormat.format( Messages.getString( "can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly" ), args ), this ); //$NON-NLS-1$
			return status;
		}
		return null;
	}
	
	/**
	 * Order is create (CREATED event), add (ADDED event), then customize, so customization runs on
	 * a child already in the relation.
	 */
	public IUiText addNewUiTextToTexts() {
		if ( getEnclosingModel().isReadOnly() ) {
			throw new ModelNotWritableException( "Can not modify readonly model" ); //$NON-NLS-1$
		}
		
		UiText element = createUiText();
		addToTexts( element );
		element.customizeNewInstance();
		return element;
	}
	
	/**
	 * The DAO creates the new child, and the cast requires it to return the UiText implementation;
	 * the CREATED event fires before the child is added to Texts.
	 */
	private UiText createUiText(){
		if ( getEnclosingModel().isReadOnly() ) {
			throw new ModelNotWritableException( "Can not modify readonly model" ); //$NON-NLS-1$
		}		
		UiText element = ( UiText ) getTypedDAO().createUiText();
		ModelEvent event = new ModelEvent( ModelEvent.CREATED, element );
		notifyModelEvent( event );
		return element;

	}
	
	
}
// end of AbstractUiTextElementDefaultLogic
