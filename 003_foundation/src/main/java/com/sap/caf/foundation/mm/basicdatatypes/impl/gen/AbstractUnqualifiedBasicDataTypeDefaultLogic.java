/*
 * Implements the model behaviour of an unqualified basic data type on top of a data-access object
 * held in the inherited dao field. The relation getters read through the DAO. Every change writes
 * to the DAO, then sends a ModelEvent and touches the element. Most mutating public methods have a
 * can... check that returns a Status instead of throwing, and several have an internal... variant
 * whose skipReadonlyCheck flag bypasses the read-only guard. The type owns its content component,
 * supplementary components, restrictions and contextual element, which deleteCascaded removes with
 * it, while its representation term is only linked. Subclasses plug in through five abstract hooks
 * that run after the inherited steps.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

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
import com.sap.caf.foundation.mm.basicdatatypes.IContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.meta.QualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.UnqualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.context.impl.ContextAttribute;
import com.sap.caf.foundation.mm.context.impl.ContextualElement;
import com.sap.caf.foundation.mm.context.meta.ContextAttributeDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.dictionary.IRepresentationTerm;
import com.sap.caf.foundation.mm.dictionary.impl.BasicDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.RepresentationTerm;
import com.sap.caf.foundation.mm.dictionary.meta.BasicDataTypeTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.RepresentationTermDescriptor;
import com.sap.caf.foundation.mm.xml.impl.TechnicalNamespace;
import com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract base that a concrete subclass completes by supplying the five hook methods below. The
 * relation state lives in a DAO that must implement IUnqualifiedBasicDataTypeDAO, because the
 * typed accessors cast the inherited dao field to that interface and would throw
 * ClassCastException otherwise.
 */
public abstract class AbstractUnqualifiedBasicDataTypeDefaultLogic
    extends BasicDataType
    implements IUnqualifiedBasicDataType, IDAOAttachable {

    /**
     * One logger shared by all instances, used for validation failures, DAO delete failures and
     * null entries met in the supplementary component list.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(
        AbstractUnqualifiedBasicDataTypeDefaultLogic.class);

    /**
     * Returns the shared descriptor singleton, which validate also passes to validateUniqueNames
     * together with the supplementary-components relation constant.
     */
    @Override
    public IMFWElementDescriptor getDescriptor() {
        return UnqualifiedBasicDataTypeDescriptor.getInstance();
    }

    /**
     * The identity is whatever the DAO reports at the time of the call; this object holds no
     * separate copy of it.
     */
    @Override
    public Object getGUID() {
        return dao.getGUID();
    }

    /**
     * Inherited customization runs first, then the subclass hook, so the hook works on an instance
     * the superclass has already customized. setNewContentComponentAsContentComponent and
     * addNewSupplementaryComponentToSupplementaryComponents call customizeNewInstance on a new
     * child only after linking it to this type.
     */
    @Override
    public void customizeNewInstance() {
        super.customizeNewInstance();
        customizeUnqualifiedBasicDataTypeInstance();
    }
    /**
     * Same order as customization: inherited post-construction first, then the subclass hook.
     */
    @Override
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructUnqualifiedBasicDataTypeInstance();
    }

    /**
     * Inherited pre-destruction runs before the subclass hook.
     */
    @Override
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructUnqualifiedBasicDataTypeInstance();
    }

    /**
     * The subclass hook is consulted only when the inherited check allows deletion, so a false
     * from either side makes the result false. deleteCascaded then refuses with an error before
     * anything is removed or any event is sent.
     */
    @Override
    protected boolean preDeleteInstance() {
        if( super.preDeleteInstance() ) {
            return preDeleteUnqualifiedBasicDataTypeInstance();
        }

        return false;
    }

    /**
     * Subclass hooks; each is called by the matching template method above, after the inherited
     * step.
     */
    protected abstract void customizeUnqualifiedBasicDataTypeInstance();

    protected abstract void postConstructUnqualifiedBasicDataTypeInstance();

    protected abstract void preDestructUnqualifiedBasicDataTypeInstance();

    /**
     * Returning false vetoes deleteCascaded.
     */
    protected abstract boolean preDeleteUnqualifiedBasicDataTypeInstance();

    /**
     * Called last by validate. It may return null when there is nothing to report, and a
     * RuntimeException it throws becomes an error message instead of escaping from validate.
     */
    protected abstract Status validateUnqualifiedBasicDataTypeInstance();

    /**
     * Builds one Status in a fixed order: the inherited checks, then the content component, then
     * each supplementary component, then a name uniqueness check over the supplementary
     * components, and last the subclass hook. All messages are collected and nothing stops early,
     * so one bad child does not hide problems in the others.
     */
    @Override
    public Status validate( IProgressMonitor progressMonitor ) {
        Status status = new Status();

        status.addStatus( super.validate( progressMonitor ) );

        // Reports one unit of work for this element after the inherited validation. Children
        // report their own units through the same monitor, which therefore must not be null.
        progressMonitor.worked( 1 );

        // A missing content component is skipped; it is not reported as an error here.
        IMFWElement element_ContentComponent = getContentComponent();
        if( element_ContentComponent != null ) {
            status.addStatus( element_ContentComponent.validate( progressMonitor ) );
        }

        Iterator iter = getSupplementaryComponents().iterator();

        while( iter.hasNext() ) {
            IMFWElement element = (IMFWElement)iter.next();

            // A null entry in the list is an error naming the relation and this element. The loop
            // still goes on with the remaining entries.
            if( element == null ) {
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString( "null.element.found.in.0.for.1" ),
                        MetamodelMessages.getString(
                            "UnqualifiedBasicDataType.SupplementaryComponents" ),
                        getFullyQualifiedName() ),
                    this );
                continue;
            }

            status.addStatus( element.validate( progressMonitor ) );
        }

        // Checks that names are unique across the supplementary component list reached through
        // this type's supplementary-components relation.
        status.addStatus(
            validateUniqueNames( getSupplementaryComponents(),
                getDescriptor(),
                UnqualifiedBasicDataTypeDescriptor.SUPPLEMENTARY_COMPONENTS_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE ) );

        // The hook is guarded, so a crash in subclass code becomes an error message plus a logged
        // stack trace, and the statuses gathered above are still returned.
        Status specificStatus = null;
        try {
            specificStatus = validateUnqualifiedBasicDataTypeInstance();
        }
        catch( RuntimeException runtimeException ) {
            specificStatus = new Status();
            // The detailed description is computed once and used for both the error message and
            // the log text.
            String description = getDetailedDescription();
            specificStatus.addErrorMessage(
                MessageFormat.format(
                    Messages.getString( "validation.for.element.0.failed" ),
                    description ),
                this );

            logger.logThrowable(
                "Error occured while validating model element " + description + ": ",
                runtimeException );
        }

        // A null from the hook adds nothing.
        if( specificStatus != null ) {
            status.addStatus( specificStatus );
        }

        return status;
    }

    @Override
    public Status canDeleteElement() {
        return null;
    }

    /**
     * Delegates with no subtree collection.
     */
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
     * Checks, without changing anything, whether this type could be deleted together with the
     * elements in subTreeElements. First, each element that points at this type is asked whether
     * it can drop that link: the technical namespace, context attributes, basic data type term,
     * qualified types based on it and the representation term. Any of these that is itself in the
     * subtree is skipped. Then the owned children are checked recursively with the same subtree.
     * Statuses accumulate, and the method returns at the first status that has errors.
     * subTreeElements must not be null, because contains is called on it directly.
     */
    @Override
    public Status canDeleteCascaded( Collection subTreeElements ) {
        Status status = new Status();
        // Each related element is cast to its implementation class to reach its internal check
        // method; an element of another class would throw ClassCastException.
        TechnicalNamespace technicalNamespace = (TechnicalNamespace)getTechnicalNamespace();

        // Example: when the namespace is in subTreeElements it is deleted in the same operation,
        // so its link to this type needs no separate check.
        if ( !subTreeElements.contains( technicalNamespace ) && technicalNamespace != null ) {
            if ( status.addStatus( technicalNamespace.internalCanRemoveFromTypes( this, true, null) ).hasErrors() ) {
                return status;
            }
        }

        // Each context attribute outside the subtree is asked whether it can drop its basic data
        // type link.
        Iterator attributeIterator = getAttributes().iterator();

        while ( attributeIterator.hasNext() ) {
            ContextAttribute contextAttribute = (ContextAttribute)attributeIterator.next();

            if ( !subTreeElements.contains( contextAttribute ) && contextAttribute != null ) {
                if ( status.addStatus( contextAttribute.internalCanRemoveBasicDataType( true, null) ).hasErrors() ) {
                    return status;
                }
            }
        }

        BasicDataTypeTerm basicDataTypeTerm = (BasicDataTypeTerm)getBasicDataTypeTerm();

        if ( !subTreeElements.contains( basicDataTypeTerm ) && basicDataTypeTerm != null ) {
            if ( status.addStatus( basicDataTypeTerm.internalCanRemoveBasicDataType( true, null) ).hasErrors() ) {
                return status;
            }
        }

        // Qualified types built on this type must be able to lose their base type unless they are
        // deleted in the same operation.
        Iterator qualifiedTypeIterator = getQualifiedTypes().iterator();

        while ( qualifiedTypeIterator.hasNext() ) {
            QualifiedBasicDataType qualifiedBasicDataType = (QualifiedBasicDataType)qualifiedTypeIterator.next();

            if ( !subTreeElements.contains( qualifiedBasicDataType ) && qualifiedBasicDataType != null ) {
                if ( status.addStatus( qualifiedBasicDataType.internalCanRemoveBaseType( true, null) ).hasErrors() ) {
                    return status;
                }
            }
        }

        RepresentationTerm representationTerm = (RepresentationTerm)getRepresentationTerm();

        if ( !subTreeElements.contains( representationTerm ) && representationTerm != null ) {
            if ( status.addStatus( representationTerm.internalCanRemoveBasicDataType( true, null) ).hasErrors() ) {
                return status;
            }
        }

        // Owned children are checked whether or not they are in subTreeElements, because
        // deleteCascaded removes them together with this type.
        ContextualElement contextualElement = (ContextualElement)getContextualElement();

        if ( contextualElement != null ) {
            if ( status.addStatus( contextualElement.canDeleteCascaded( subTreeElements ) ).hasErrors() ) {
                return status;
            }
        }

        Iterator restrictionIterator = getRestrictions().iterator();

        while ( restrictionIterator.hasNext() ) {
            Restriction restriction = (Restriction)restrictionIterator.next();

            if ( restriction != null ) {
                if ( status.addStatus( restriction.canDeleteCascaded(subTreeElements) ).hasErrors() ) {
                    return status;
                }
            }
        }

        ContentComponent contentComponent = (ContentComponent)getContentComponent();

        if ( contentComponent != null ) {
            if ( status.addStatus( contentComponent.canDeleteCascaded( subTreeElements ) ).hasErrors() ) {
                return status;
            }
        }

        Iterator supplementaryComponentIterator = getSupplementaryComponents().iterator();

        while ( supplementaryComponentIterator.hasNext() ) {
            SupplementaryComponent supplementaryComponent = (SupplementaryComponent)supplementaryComponentIterator.next();

            if ( supplementaryComponent != null ) {
                if ( status.addStatus( supplementaryComponent.canDeleteCascaded( subTreeElements ) ).hasErrors() ) {
                    return status;
                }
            }
        }

        return status;
    }

    /**
     * Deletes this type and everything it owns, then unlinks it from every element that still
     * refers to it. The order is: veto check, first DELETED event, removal of the contextual
     * element, restrictions, content component and supplementary components, then the DAO delete,
     * the unlinking of referencers and a second DELETED event. All events fall between
     * startModelEventChaining and the finishModelEventChaining in the finally block. A status with
     * errors ends the method at that step and is returned, and the steps after it are not carried
     * out.
     */
    @Override
    public Status deleteCascaded() {
        Status status = new Status();

        try {
            startModelEventChaining();

            // When the hooks veto, nothing has been changed and no event has been sent; the
            // finally block still closes the event chain.
            if ( !preDeleteInstance() ) {
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString( "the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled" ),
                        getFullyQualifiedName() ),
                    this );

                return status;
            }

            // First of two DELETED events. This one carries false; the closing one at the end
            // carries true, after all removals have been done.
            notifyModelEvent( new ModelEvent( ModelEvent.DELETED, this, false ) );

            if ( status.addStatus( internalRemoveContextualElement( false ) ).hasErrors() ) {
                return status;
            }

            // Each restriction is removed through internalRemoveFromRestrictions, and the first
            // one that fails stops the whole deletion.
            Iterator restrictionIterator = getRestrictions().iterator();

            while ( restrictionIterator.hasNext() ) {
                Restriction restriction = (Restriction)restrictionIterator.next();

                if ( status.addStatus( internalRemoveFromRestrictions( restriction, false ) ).hasErrors() ) {
                    return status;
                }
            }

            // With false as its flag, internalRemoveContentComponent throws
            // ModelNotWritableException when the model is read-only, and that exception leaves
            // this method after the finally block closes the chain.
            if ( status.addStatus( internalRemoveContentComponent( false ) ).hasErrors() ) {
                return status;
            }

            // Removing a supplementary component deletes its instance as well as its DAO entry;
            // see internalRemoveFromSupplementaryComponents.
            Iterator supplementaryComponentIterator = getSupplementaryComponents().iterator();

            while ( supplementaryComponentIterator.hasNext() ) {
                SupplementaryComponent supplementaryComponent = (SupplementaryComponent)supplementaryComponentIterator.next();

                if ( status.addStatus( internalRemoveFromSupplementaryComponents( supplementaryComponent,false ) ).hasErrors() ) {
                    return status;
                }
            }

            // A RuntimeException from the DAO is recorded in the status, logged and rethrown, so
            // the caller gets the exception and not the status. Any other Exception is recorded
            // and logged, and deletion goes on to unlink the referencers.
            try {
                dao.delete();
            }
            catch( RuntimeException e ) {
                status.addErrorMessage(
                    MessageFormat.format( Messages.getString( "could.not.delete.element.0" ),
                        getFullyQualifiedName()
                        + " - "
                        + ( e.getMessage() != null ? e.getMessage() : e.toString() ) ),
                    this );
                logger.logThrowable( "Error:", e );
                // Rethrowing skips the referencer loop and the closing event; the finally block
                // still finishes event chaining.
                throw e;
            }
            catch (Exception e) {
                status.addErrorMessage(
                    MessageFormat.format( Messages.getString( "could.not.delete.element.0" ),
                        getFullyQualifiedName()
                        + " - "
                        + ( e.getMessage() != null ? e.getMessage() : e.toString() ) ),
                    this );
                logger.logThrowable( "Error:", e );
            }

            // Asks the model for every incoming reference to this type. Each referencer is matched
            // by the relation descriptor it uses, cast to the class that owns that relation and
            // told to drop its link, with true passed as the flag. A referencer whose relation
            // matches none of the branches is left unchanged. The first removal that has errors
            // stops the loop and is returned.
            Collection<IMFWReferencer> referencers = model.getReferencers( this );

            for( IMFWReferencer referencer : referencers ) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();

                // Example: a BONodeEntityProxy that refers to this type through
                // BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME has its BoNodeQName link removed.
                if ( relationDescriptor.equals( BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME ) ) {
                    BONodeEntityProxy boNodeEntityProxy = (BONodeEntityProxy)referencerElement;

                    if ( status.addStatus( boNodeEntityProxy.internalRemoveBoNodeQName( true) ).hasErrors() ) {
                        return status;
                    }
                } else if ( relationDescriptor.equals( BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME ) ) {
                    BONodeProxy boNodeProxy = (BONodeProxy)referencerElement;

                    if ( status.addStatus( boNodeProxy.internalRemoveBoQName( true) ).hasErrors() ) {
                        return status;
                    }
                } else if ( relationDescriptor.equals( ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME ) ) {
                    // A ForeignKeyMap can reach this type through either of two relations, and
                    // each relation is cleared by its own branch and method.
                    ForeignKeyMap foreignKeyMap = (ForeignKeyMap)referencerElement;

                    if ( status.addStatus( foreignKeyMap.internalRemoveForeignKeyQName( true) ).hasErrors() ) {
                        return status;
                    }
                } else if ( relationDescriptor.equals( ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME ) ) {
                    ForeignKeyMap foreignKeyMap = (ForeignKeyMap)referencerElement;

                    if ( status.addStatus( foreignKeyMap.internalRemoveTargetKeyQName( true) ).hasErrors() ) {
                        return status;
                    }
                } else if ( relationDescriptor.equals( PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME ) ) {
                    PropertyContainer propertyContainer = (PropertyContainer)referencerElement;

                    if ( status.addStatus( propertyContainer.internalRemoveEntityQName( true) ).hasErrors() ) {
                        return status;
                    }
                } else if ( relationDescriptor.equals( ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME ) ) {
                    Proxy proxy = (Proxy)referencerElement;

                    if ( status.addStatus( proxy.internalRemoveTargetQName( true) ).hasErrors() ) {
                        return status;
                    }
                } else if ( relationDescriptor.equals( TechnicalNamespaceDescriptor.TYPES_BY_TECHNICAL_NAMESPACE_FOR_TYPE ) ) {
                    // The namespace relation is a collection, so this type is passed as the member
                    // to remove.
                    TechnicalNamespace technicalNamespace = (TechnicalNamespace)referencerElement;

                    if ( status.addStatus( technicalNamespace.internalRemoveFromTypes( this, true) ).hasErrors() ) {
                        return status;
                    }
                } else if ( relationDescriptor.equals( ContextAttributeDescriptor.BASIC_DATA_TYPE_BY_BASIC_DATA_TYPE_FOR_PROPERTY ) ) {
                    ContextAttribute contextAttribute = (ContextAttribute)referencerElement;

                    if ( status.addStatus( contextAttribute.internalRemoveBasicDataType( true) ).hasErrors() ) {
                        return status;
                    }
                } else if ( relationDescriptor.equals( BasicDataTypeTermDescriptor.BASIC_DATA_TYPE_BY_TERM_FOR_BASIC_DATA_TYPE ) ) {
                    BasicDataTypeTerm basicDataTypeTerm = (BasicDataTypeTerm)referencerElement;

                    if ( status.addStatus( basicDataTypeTerm.internalRemoveBasicDataType( true) ).hasErrors() ) {
                        return status;
                    }
                } else if ( relationDescriptor.equals( QualifiedBasicDataTypeDescriptor.BASE_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON ) ) {
                    QualifiedBasicDataType qualifiedBasicDataType = (QualifiedBasicDataType)referencerElement;

                    if ( status.addStatus( qualifiedBasicDataType.internalRemoveBaseType( true) ).hasErrors() ) {
                        return status;
                    }
                } else if ( relationDescriptor.equals( RepresentationTermDescriptor.BASIC_DATA_TYPE_BY_OBJECT_CLASS_TERM_FOR_BASIC_DATA_TYPE ) ) {
                    RepresentationTerm representationTerm = (RepresentationTerm)referencerElement;

                    if ( status.addStatus( representationTerm.internalRemoveBasicDataType( true) ).hasErrors() ) {
                        return status;
                    }
                }
            }

            // Closing DELETED event. It is reached only when no step returned with errors and the
            // DAO did not throw a RuntimeException.
            notifyModelEvent( new ModelEvent( ModelEvent.DELETED, this, true ) );
        }
        finally {
            // Runs on every exit, including early returns and the rethrown RuntimeException, so
            // the chain opened above is always closed.
            finishModelEventChaining();
        }
        return status;
    }

    @Override
    public void populateUpdateEventToParent( ModelEvent event ) {
        int parents = 0;
        if ( parents > 1 ) {
            logger.logError( MessageFormat.format( Messages.getString( "more.than.one.parent.found.for.model.element.0.parents" ), this ) );
        }
    }

    /**
     * Typed view of the inherited dao, used by the private factory methods.
     */
    private IUnqualifiedBasicDataTypeDAO getTypedDAO() {
        return (IUnqualifiedBasicDataTypeDAO)dao;
    }

    /**
     * Creates an instance with no model or DAO passed in, and sends no CREATED event, unlike the
     * two constructors below.
     */
    public AbstractUnqualifiedBasicDataTypeDefaultLogic() {
        super();
    }

    /**
     * The CREATED event is sent only after the superclass constructor has received the model and
     * DAO.
     */
    protected AbstractUnqualifiedBasicDataTypeDefaultLogic( IModel model,
        IUnqualifiedBasicDataTypeDAO dao ) {
        super( model, dao );

        notifyModelEvent( new ModelEvent( ModelEvent.CREATED, this ) );
    }

    /**
     * Same as above, but the CREATED event goes into the given event chain.
     */
    protected AbstractUnqualifiedBasicDataTypeDefaultLogic(
        IModel model,
        IUnqualifiedBasicDataTypeDAO dao,
        IModelEventChain eventChain ) {
        super( model, dao, eventChain );

        notifyModelEvent( new ModelEvent( ModelEvent.CREATED, this ), eventChain );
    }


    /**
     * Read from the DAO on every call; nothing is cached in this object.
     */
    public IContentComponent getContentComponent() {
        IContentComponent result = ( (IUnqualifiedBasicDataTypeDAO)dao ).getContentComponent();


        return result;
    }

    public Status canSetContentComponent( IContentComponent  contentComponent) {

        return null;
    }

    /**
     * Public setter; the read-only check always applies.
     */
    public void setContentComponent( IContentComponent  contentComponent) {

        internalSetContentComponent( contentComponent, false );

    }

    /**
     * Common path for setting and clearing the content component. Its steps are: read-only guard,
     * no-op when the value is unchanged, deletion of the old component when clearing, the DAO
     * write, and then one event plus touch. ModelNotWritableException is thrown only when
     * skipReadonlyCheck is false and the model is read-only.
     */
    public void internalSetContentComponent( IContentComponent  contentComponent, boolean skipReadonlyCheck ) {
        if( ( !skipReadonlyCheck ) && ( getEnclosingModel().isReadOnly() ) ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        // Equality uses the new value's equals. Setting the same component again, or null when
        // none is set, returns with no DAO write and no event.
        if( ( ( contentComponent == null ) && ( getContentComponent() == null ) )
            || ( ( contentComponent != null ) && ( contentComponent.equals(
            getContentComponent() ) ) ) ) {
            return;
        }

        // Only clearing deletes the old component's instance; replacing one component with another
        // only relinks. Example: with A set, passing null calls A.deleteInstance() and then writes
        // null to the DAO, while passing B writes B and leaves A's instance as it was.
        if( ( contentComponent == null ) && ( getContentComponent() != null ) ) {
            ( (AbstractElement)getContentComponent() ).deleteInstance();
        }

        ( (IUnqualifiedBasicDataTypeDAO)dao ).setContentComponent( contentComponent );

        // With skipReadonlyCheck true in a read-only model, the DAO is written but no event is
        // sent and touch is not called. In every other case both happen.
        boolean skipNotification = ( skipReadonlyCheck ) && ( getEnclosingModel().isReadOnly() );
        if( !skipNotification ) {
            ModelEvent event = null;

            // Clearing sends RELATION_REMOVED with a null target; any other change sends
            // RELATION_UPDATED naming the new component.
            if( contentComponent == null ) {
                event = new ModelEvent(
                    ModelEvent.RELATION_REMOVED,
                    this,
                    contentComponent,
                    UnqualifiedBasicDataTypeDescriptor.
                    CONTENT_COMPONENT_BY_CONTENT_COMPONENT_FOR_BASIC_DATA_TYPE );
            }
            else {
                event = new ModelEvent(
                    ModelEvent.RELATION_UPDATED,
                    this,
                    contentComponent,
                    UnqualifiedBasicDataTypeDescriptor.
                    CONTENT_COMPONENT_BY_CONTENT_COMPONENT_FOR_BASIC_DATA_TYPE );
            }

            notifyModelEvent( event );

            // touch runs after the notification and gets the same event.
            touch( event );
        }
    }

    /**
     * Public check: the read-only check applies, and the subtree is computed from the component
     * itself.
     */
    public Status canRemoveContentComponent() {
        return internalCanRemoveContentComponent( false, null );
    }

    /**
     * In the read-only branch the message reads the current content component's name, or null
     * when no component is set. Further down, with no component set there is nothing to check.
     */
    public Status internalCanRemoveContentComponent(
        boolean skipReadonlyCheck,
        Collection<IMFWElement> subTreeElements ) {
        // When skipReadonlyCheck is false, a read-only model is reported before any other check
        // runs.
        boolean readonlyCheckPassed = ( skipReadonlyCheck ) || ( !getEnclosingModel().isReadOnly() );
        if( !readonlyCheckPassed ) {
            Status result = new Status();
            result.addErrorMessage(
                MessageFormat.format(
                    Messages.getString(
                        "can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly" ),
                    getContentComponent() != null ? getContentComponent().getFullyQualifiedName() : null,
                    "ContentComponent",
                    getFullyQualifiedName() ),
                this );
            return result;
        }

        Status status = null;

        status = new Status();

        AbstractElement elementToDelete = (AbstractElement)getContentComponent();
        if ( elementToDelete == null ) {
            return status;
        }

        // The component's own canDeleteElement is asked first, and the cascaded check runs only if
        // that reported no errors.
        if ( status.addStatus( elementToDelete.canDeleteElement() ).hasErrors() ) {
            return status;
        }

        // With no subtree given, the component's own subtree is used, so elements inside it that
        // refer to one another are treated as deleted together by canDeleteCascaded.
        if ( subTreeElements == null ) {
            subTreeElements = elementToDelete.getSubTreeElements();
        }

        if ( status.addStatus( elementToDelete.canDeleteCascaded( subTreeElements ) ).hasErrors() ) {
            return status;
        }


        return status;
    }

    /**
     * Public removal with the read-only check on.
     */
    public Status removeContentComponent() {
        return internalRemoveContentComponent( false );
    }

    /**
     * Removes the component by clearing the relation, which also deletes the component's instance.
     * Always returns null.
     */
    public Status internalRemoveContentComponent( boolean skipReadonlyCheck ) {
        Status result = null;

        if( ( !skipReadonlyCheck ) && ( getEnclosingModel().isReadOnly() ) ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        internalSetContentComponent( null, skipReadonlyCheck );

        return result;
    }
    /**
     * The representation term is only referenced. Clearing it unlinks it in the DAO and deletes
     * nothing, unlike the content component.
     */
    public IRepresentationTerm getRepresentationTerm() {
        IRepresentationTerm result = ( (IUnqualifiedBasicDataTypeDAO)dao ).getRepresentationTerm();


        return result;
    }

    public Status canSetRepresentationTerm( IRepresentationTerm  representationTerm) {

        return null;
    }

    public void setRepresentationTerm( IRepresentationTerm  representationTerm) {

        internalSetRepresentationTerm( representationTerm, false );

    }

    /**
     * Same flow as internalSetContentComponent without the deletion step: guard, no-op on an equal
     * value, DAO write, then RELATION_REMOVED or RELATION_UPDATED plus touch unless notification
     * is skipped.
     */
    public void internalSetRepresentationTerm( IRepresentationTerm  representationTerm, boolean skipReadonlyCheck ) {
        if( ( !skipReadonlyCheck ) && ( getEnclosingModel().isReadOnly() ) ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        if( ( ( representationTerm == null ) && ( getRepresentationTerm() == null ) )
            || ( ( representationTerm != null ) && ( representationTerm.equals(
            getRepresentationTerm() ) ) ) ) {
            return;
        }

        ( (IUnqualifiedBasicDataTypeDAO)dao ).setRepresentationTerm( representationTerm );

        boolean skipNotification = ( skipReadonlyCheck ) && ( getEnclosingModel().isReadOnly() );
        if( !skipNotification ) {
            ModelEvent event = null;

            if( representationTerm == null ) {
                event = new ModelEvent(
                    ModelEvent.RELATION_REMOVED,
                    this,
                    representationTerm,
                    UnqualifiedBasicDataTypeDescriptor.
                    REPRESENTATION_TERM_BY_OBJECT_CLASS_TERM_FOR_BASIC_DATA_TYPE );
            }
            else {
                event = new ModelEvent(
                    ModelEvent.RELATION_UPDATED,
                    this,
                    representationTerm,
                    UnqualifiedBasicDataTypeDescriptor.
                    REPRESENTATION_TERM_BY_OBJECT_CLASS_TERM_FOR_BASIC_DATA_TYPE );
            }

            notifyModelEvent( event );

            touch( event );
        }
    }

    public Status canRemoveRepresentationTerm() {
        return internalCanRemoveRepresentationTerm( false, null );
    }

    /**
     * Only a read-only model, with the check not skipped, produces a status here; otherwise the
     * result is null.
     */
    public Status internalCanRemoveRepresentationTerm( boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements ) {
        boolean readonlyCheckPassed = ( skipReadonlyCheck ) || ( !getEnclosingModel().isReadOnly() );
        if( !readonlyCheckPassed ) {
            Status result = new Status();
            result.addErrorMessage(
                MessageFormat.format(
                    Messages.getString(
                        "can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly" ),
                    getRepresentationTerm() != null ? getRepresentationTerm().getFullyQualifiedName() : null,
                    "RepresentationTerm",
                    getFullyQualifiedName() ),
                this );
            return result;
        }

        Status status = null;

        return status;
    }

    public Status removeRepresentationTerm() {
        return internalRemoveRepresentationTerm( false );
    }

    /**
     * Unlinks the term by setting null; always returns null.
     */
    public Status internalRemoveRepresentationTerm( boolean skipReadonlyCheck ) {
        Status result = null;

        if( ( !skipReadonlyCheck ) && ( getEnclosingModel().isReadOnly() ) ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        internalSetRepresentationTerm( null, skipReadonlyCheck );

        return result;
    }
    /**
     * The DAO's collection is returned as a List with no copy made in this method. The DAO must
     * return a List, or this cast throws ClassCastException.
     */
    public java.util.List<ISupplementaryComponent>  getSupplementaryComponents() {
      java.util.List results = (java.util.List)( (IUnqualifiedBasicDataTypeDAO)dao ).getSupplementaryComponents();



        return results;
    }

    /**
     * Returns an error status only for a read-only model, otherwise null; the component itself is
     * not inspected.
     */
    public Status canAddToSupplementaryComponents( ISupplementaryComponent supplementaryComponent ) {
        if( getEnclosingModel().isReadOnly() ) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString( "the.element.0.cannot.be.modified.readonly.model" ),
                    getFullyQualifiedName() ),
                this );
            return status;
        }

        return null;
    }

    /**
     * Adds the component at the DAO level, then sends RELATION_COLLECTION_ADDED and touches. There
     * is no null or duplicate check here, so whatever the DAO accepts is added. There is no skip
     * flag, so the read-only guard always applies.
     */
    public void addToSupplementaryComponents( ISupplementaryComponent supplementaryComponent ) {
        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        ( (IUnqualifiedBasicDataTypeDAO)dao ).addToSupplementaryComponents( supplementaryComponent );

        ModelEvent event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_ADDED,
            this,
            supplementaryComponent,
            UnqualifiedBasicDataTypeDescriptor.
            SUPPLEMENTARY_COMPONENTS_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE );
        notifyModelEvent( event );
        touch( event );
    }


    /**
     * Public check with the read-only check on and the component's own subtree.
     */
    public Status canRemoveFromSupplementaryComponents( ISupplementaryComponent supplementaryComponent ) {
        return internalCanRemoveFromSupplementaryComponents( supplementaryComponent, false, null );
    }

    /**
     * Checks in this order: read-only, null argument, empty collection, then the component's own
     * deletion checks. It returns null when the collection is empty; otherwise it returns a Status
     * holding any messages found.
     */
    public Status internalCanRemoveFromSupplementaryComponents( ISupplementaryComponent supplementaryComponent, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements ) {
        Status status = null;

        boolean readonlyCheckPassed =
            ( skipReadonlyCheck ) || ( !getEnclosingModel().isReadOnly() );

        if( !readonlyCheckPassed ) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString( "the.element.0.cannot.be.modified.readonly.model" ),
                    getFullyQualifiedName() ),
                this );
            return status;
        }

        if( supplementaryComponent == null ) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString( "cannot.remove.null.element.from.collection.0.of.1" ),
                    "SupplementaryComponents",
                    getFullyQualifiedName() ),
                this );
            return status;
        }

        Collection references = ( (IUnqualifiedBasicDataTypeDAO)dao ).getSupplementaryComponents();
        int currentSize = references.size();
        // An empty list yields null, because there is nothing to remove.
        if( currentSize == 0 ) {
            return status;
        }

        if( ( !readonlyCheckPassed ) &&
            ( references.contains( ( (AbstractElement)supplementaryComponent ).getDataInstance() ) ) ) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString( "can.not.remove.element.0.from.relation.1.of.2" ),
                    supplementaryComponent.getFullyQualifiedName(),
                    "SupplementaryComponents",
                    getFullyQualifiedName() ),
                this );
            return status;
        }

        status = new Status();

        // Same order as for the content component: canDeleteElement first, and the cascaded check
        // only if that reported no errors.
        if ( status.addStatus( ( (AbstractElement)supplementaryComponent ).canDeleteElement() ).hasErrors() ) {
            return status;
        }

        // A null subtree defaults to the component's own subtree.
        if ( subTreeElements == null ) {
            subTreeElements = ( (AbstractElement)supplementaryComponent ).getSubTreeElements();
        }

        if ( status.addStatus( ( (AbstractElement)supplementaryComponent ).canDeleteCascaded( subTreeElements ) ).hasErrors() ) {
            return status;
        }


        return status;
    }

    public Status removeFromSupplementaryComponents( ISupplementaryComponent supplementaryComponent ) {
        return internalRemoveFromSupplementaryComponents( supplementaryComponent, false );
    }
    /**
     * Removes one component and deletes its instance. A null argument is only logged and returns
     * null, before the read-only guard is reached. The flow sends RELATION_COLLECTION_REMOVED
     * marked false, deletes the instance, removes the DAO entry, then sends the same event marked
     * true and touches. Statuses from the two steps are merged into result.
     */
    public Status internalRemoveFromSupplementaryComponents( ISupplementaryComponent supplementaryComponent, boolean skipReadonlyCheck ) {
        Status result = null;

        if( supplementaryComponent == null ) {
            logger.logError( "Cannot remove null element for collection 'SupplementaryComponents' at " + getDetailedDescription() );
            return result;
        }

        if( !skipReadonlyCheck && getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        // Notification is skipped only on the internal path in a read-only model; then neither
        // event is sent and touch is not called.
        boolean skipNotification = ( skipReadonlyCheck ) && ( getEnclosingModel().isReadOnly() );
        ModelEvent event = null;
        if( !skipNotification ) {
            event = new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED,
                this,
                supplementaryComponent,
                UnqualifiedBasicDataTypeDescriptor.SUPPLEMENTARY_COMPONENTS_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE,
                false );
            notifyModelEvent( event );
        }

        Status status = null;

        // The instance is deleted before the DAO entry is removed, so if deletion reports errors
        // the entry stays in the list.
        status = ( (AbstractElement)supplementaryComponent ).deleteInstance();
        if( status != null ) {
            // Example: if deleteInstance returns a warning W, result becomes W; if the DAO step
            // then returns D, D is added into W and W is returned.
            if( result == null ) {
                result = status;
            }
            else {
                result.addStatus( status );
            }

            // On error the failing step's own status is returned at once, not the merged result.
            if( status.hasErrors() ) {
                return status;
            }
        }

        status = ( (IUnqualifiedBasicDataTypeDAO)dao ).removeFromSupplementaryComponents( supplementaryComponent );
        if( status != null ) {
            if( result == null ) {
                result = status;
            }
            else {
                result.addStatus( status );
            }

            if( status.hasErrors() ) {
                return status;
            }
        }

        // The second event, marked true, is sent only after both steps have finished without
        // errors.
        if( !skipNotification ) {
            event = new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED,
                this,
                supplementaryComponent,
                UnqualifiedBasicDataTypeDescriptor.SUPPLEMENTARY_COMPONENTS_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE,
                true );
            notifyModelEvent( event );

            touch( event );
        }

        return result;
    }
    /**
     * Only read-only state is checked; null otherwise.
     */
    public Status canClearSupplementaryComponents() {
        if( getEnclosingModel().isReadOnly() ) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString( "the.element.0.cannot.be.modified.readonly.model" ),
                    getFullyQualifiedName() ),
                this );
            return status;
        }

        return null;
    }

    /**
     * Each removal changes the list being iterated. Whether that is safe depends on
     * getSupplementaryComponents returning a copy-on-write list from the DAO. A null entry stops
     * the loop early, and the clear event 131072 is then not sent.
     */
    public Status clearSupplementaryComponents() {
        // Never assigned, so the method returns null unless a removal fails, in which case that
        // removal's status is returned.
        Status result = null;

        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        // The list is read once, before chaining starts. Each entry is removed through
        // internalRemoveFromSupplementaryComponents with the read-only check on, so each removal
        // sends its own events inside the chain.
        Collection elements = getSupplementaryComponents();
        try {
            startModelEventChaining();

            java.util.Iterator iter = elements.iterator();

            while( iter.hasNext() ) {
                ISupplementaryComponent supplementaryComponent =
                    (ISupplementaryComponent)iter.next();
                if( supplementaryComponent == null ) {
                    logger.logError(
                        "Cannot remove null element for collection 'SupplementaryComponents' at "
                        + getDetailedDescription() );
                    return result;
                }
                // A failed removal stops the clear and its status is returned.
                Status status = internalRemoveFromSupplementaryComponents( supplementaryComponent, false );
                if( status != null && status.hasErrors() ) {
                    return status;
                }
            }
        }
        finally {
            // Chaining ends before the clear event below is sent, so that event follows the
            // chained removal events.
            finishModelEventChaining();
        }

        // Sent once after the loop, with no target element; touch follows with the same event.
        ModelEvent event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_CLEARED,
            this,
            UnqualifiedBasicDataTypeDescriptor.
            SUPPLEMENTARY_COMPONENTS_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE );
        notifyModelEvent( event );
        touch( event );

        return result;
    }

    /**
     * Swaps two positions through the DAO, then reads the list again so each event names the
     * element now at that index. Example: [A, B, C] swapped at 0 and 2 becomes [C, B, A], and the
     * events name C and then A. An out-of-range index, raised by the DAO or by get, becomes an
     * error status and a log entry; on success the result is null.
     */
    public Status swapSupplementaryComponents( int firstIndex, int secondIndex ) {
        Status status = null;
        try {
            ( (IUnqualifiedBasicDataTypeDAO)dao ).swapSupplementaryComponents( firstIndex, secondIndex );

            java.util.List daoResults = (java.util.List)( (IUnqualifiedBasicDataTypeDAO)dao ).
                getSupplementaryComponents();

            IMFWElement firstElement = (IMFWElement)daoResults.get( firstIndex );
            IMFWElement secondElement = (IMFWElement)daoResults.get( secondIndex );

            // Chaining starts only after the DAO call and both lookups have succeeded, so an index
            // error never opens a chain.
            startModelEventChaining();
            try {
                ModelEvent event = new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REORDERED,
                    this,
                    firstElement,
                    UnqualifiedBasicDataTypeDescriptor.SUPPLEMENTARY_COMPONENTS_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE );
                notifyModelEvent( event );

                event = new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REORDERED,
                    this,
                    secondElement,
                    UnqualifiedBasicDataTypeDescriptor.SUPPLEMENTARY_COMPONENTS_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE );
                notifyModelEvent( event );

                // touch runs once, with the second event.
                touch( event );
            }
            finally {
                finishModelEventChaining();
            }
        }
        catch( IndexOutOfBoundsException e ) {
            status = new Status();
            status.addErrorMessage( "IndexOutOfBoundsException: "
                                    + ( e.getMessage() != null ? e.getMessage() : e.toString() ) );
            logger.logThrowable( "Error:", e );
        }

        return status;
    }

    /**
     * Moves one entry from source to target through the DAO and sends a single REORDERED event, in
     * its own chain, for the element now at target. Index errors are reported as in
     * swapSupplementaryComponents; on success the result is null.
     */
    public Status moveSupplementaryComponents( int source, int target ) {
        Status status = null;

        try {
            ( (IUnqualifiedBasicDataTypeDAO)dao ).moveSupplementaryComponents( source, target );

            java.util.List<ISupplementaryComponent> daoResults = (java.util.List)
                ( (IUnqualifiedBasicDataTypeDAO)dao ).getSupplementaryComponents();

            // Looked up after the move, so the event names whatever element the DAO placed at
            // index target.
            IMFWElement mfwElement = daoResults.get( target );

            startModelEventChaining();
            try {
                ModelEvent event = new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REORDERED,
                    this,
                    mfwElement,
                    UnqualifiedBasicDataTypeDescriptor.SUPPLEMENTARY_COMPONENTS_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE );
                notifyModelEvent( event );
                touch( event );
            }
            finally {
                finishModelEventChaining();
            }
        }
        catch( IndexOutOfBoundsException e ) {
            status = new Status();
            status.addErrorMessage( "IndexOutOfBoundsException: "
                                    + ( e.getMessage() != null ? e.getMessage() : e.toString() ) );
            logger.logThrowable( "Error:", e );
        }
        return status;
    }

    /**
     * Returns an error when the model is read-only, or when a content component already exists,
     * because set-new does not replace an existing one; otherwise null.
     */
    public Status canSetNewContentComponentAsContentComponent() {
        if( getEnclosingModel().isReadOnly() ) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.
                    getString(
                        "can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly" ),
                    "ContentComponent",
                    "ContentComponent",
                    getFullyQualifiedName() ),
                this );
            return status;
        }

        if( getContentComponent() != null ) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString( "can.not.create.new.0.instance.for.1.relation.of.2" ),
                    "ContentComponent",
                    "ContentComponent",
                    getFullyQualifiedName() ),
                this );
            return status;
        }

        return null;
    }

    /**
     * Creates, links and customizes a new content component, in that order. If one already exists,
     * nothing is created and null is returned.
     */
    public IContentComponent  setNewContentComponentAsContentComponent() {
        IContentComponent  result = null;

        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        if( getContentComponent() != null ) {
            return result;
        }

        // createContentComponent sends CREATED, the link sends RELATION_UPDATED, and customization
        // runs last on the child that is already linked.
        ContentComponent contentComponent = createContentComponent();
        internalSetContentComponent( contentComponent, false );
        contentComponent.customizeNewInstance();
        return contentComponent;
    }


    public Status canAddNewSupplementaryComponentToSupplementaryComponents() {
        if( getEnclosingModel().isReadOnly() ) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.
                    getString(
                        "can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly" ),
                    "SupplementaryComponent",
                    "SupplementaryComponents",
                    getFullyQualifiedName() ),
                this );
            return status;
        }

        return null;
    }

    /**
     * Same order as for the content component: create (CREATED event), add to the list
     * (RELATION_COLLECTION_ADDED), then customize the child. There is no limit, so each call adds
     * one more entry.
     */
    public ISupplementaryComponent addNewSupplementaryComponentToSupplementaryComponents() {
        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        SupplementaryComponent supplementaryComponent = createSupplementaryComponent();
        addToSupplementaryComponents( supplementaryComponent );
        supplementaryComponent.customizeNewInstance();
        return supplementaryComponent;
    }

    /**
     * The private factories share one pattern: read-only guard, creation through the typed DAO, a
     * cast to the implementation class and a CREATED event for the new element. None of them links
     * the element to this type; the caller does that afterwards.
     */
    private CodeListRestriction createCodeListRestriction() {
        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        CodeListRestriction codeListRestriction = (CodeListRestriction)getTypedDAO().
            createCodeListRestriction();
        ModelEvent event = new ModelEvent( ModelEvent.CREATED, codeListRestriction );
        notifyModelEvent( event );
        return codeListRestriction;
    }

    /**
     * Called by setNewContentComponentAsContentComponent, which links the result right after
     * creation.
     */
    private ContentComponent createContentComponent() {
        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        ContentComponent contentComponent = (ContentComponent)getTypedDAO().
            createContentComponent();
        ModelEvent event = new ModelEvent( ModelEvent.CREATED, contentComponent );
        notifyModelEvent( event );
        return contentComponent;
    }

    private ContextAttribute createContextAttribute() {
        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        ContextAttribute contextAttribute = (ContextAttribute)getTypedDAO().createContextAttribute();
        ModelEvent event = new ModelEvent( ModelEvent.CREATED, contextAttribute );
        notifyModelEvent( event );
        return contextAttribute;
    }

    private ContextualElement createContextualElement() {
        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        ContextualElement contextualElement = (ContextualElement)getTypedDAO().
            createContextualElement();
        ModelEvent event = new ModelEvent( ModelEvent.CREATED, contextualElement );
        notifyModelEvent( event );
        return contextualElement;
    }

    private DerivedXsdTypeRestriction createDerivedXsdTypeRestriction() {
        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        DerivedXsdTypeRestriction derivedXsdTypeRestriction = (DerivedXsdTypeRestriction)
            getTypedDAO().createDerivedXsdTypeRestriction();
        ModelEvent event = new ModelEvent( ModelEvent.CREATED, derivedXsdTypeRestriction );
        notifyModelEvent( event );
        return derivedXsdTypeRestriction;
    }

    private ExistenceRestriction createExistenceRestriction() {
        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        ExistenceRestriction existenceRestriction = (ExistenceRestriction)getTypedDAO().
            createExistenceRestriction();
        ModelEvent event = new ModelEvent( ModelEvent.CREATED, existenceRestriction );
        notifyModelEvent( event );
        return existenceRestriction;
    }

    private FacetRestriction createFacetRestriction() {
        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        FacetRestriction facetRestriction = (FacetRestriction)getTypedDAO().createFacetRestriction();
        ModelEvent event = new ModelEvent( ModelEvent.CREATED, facetRestriction );
        notifyModelEvent( event );
        return facetRestriction;
    }

    private IdentificationSchemeRestriction createIdentificationSchemeRestriction() {
        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        IdentificationSchemeRestriction identificationSchemeRestriction = (
            IdentificationSchemeRestriction)getTypedDAO().createIdentificationSchemeRestriction();
        ModelEvent event = new ModelEvent( ModelEvent.CREATED, identificationSchemeRestriction );
        notifyModelEvent( event );
        return identificationSchemeRestriction;
    }

    /**
     * Called by addNewSupplementaryComponentToSupplementaryComponents, which adds the result to
     * the list right after creation.
     */
    private SupplementaryComponent createSupplementaryComponent() {
        if( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException( "Can not modify readonly model" );
        }

        SupplementaryComponent supplementaryComponent = (SupplementaryComponent)getTypedDAO().
            createSupplementaryComponent();
        ModelEvent event = new ModelEvent( ModelEvent.CREATED, supplementaryComponent );
        notifyModelEvent( event );
        return supplementaryComponent;
    }


    /**
     * Returns the first supplementary component whose name matches, skipping null entries, or null
     * when none matches. A null name matches only a component whose name is null. Any other name
     * is compared ignoring case, so searching for 'Code' finds a component named 'CODE'. With
     * duplicate names, list order decides which component is returned.
     */
    public  ISupplementaryComponent  getSupplementaryComponentFromSupplementaryComponentsByName(
        String name ) {
        ISupplementaryComponent result = null;
        Iterator iter = getSupplementaryComponents().iterator();

        if( name == null ) {

            while( iter.hasNext() ) {
                ISupplementaryComponent supplementaryComponent =
                    (ISupplementaryComponent)iter.next();
                if( supplementaryComponent == null ) {
                    continue;
                }

                if( supplementaryComponent.getName() == null ) {
                    result = supplementaryComponent;
                    break;
                }
            }
        }
        else {

            while( iter.hasNext() ) {
                ISupplementaryComponent supplementaryComponent =
                    (ISupplementaryComponent)iter.next();
                if( supplementaryComponent == null ) {
                    continue;
                }

                // A component with a null name never matches a non-null search name.
                String uuidName = supplementaryComponent.getName();
                if( ( uuidName != null ) && ( uuidName.equalsIgnoreCase( name ) ) ) {
                    result = supplementaryComponent;
                    break;
                }
            }
        }

        return result;
    }
}
