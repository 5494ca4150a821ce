package com.sap.caf.foundation.mfw.trackers;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mls.eventing.AbstractEventListener;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.WSWebService;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * This is a Tracker class which keeps track of changed Application Service Interfaces and web services,
 * those which must be generated or deleted, and of changed structures.
 */
public class WSTracker extends AbstractEventListener implements IWSTracker
{
    /* Keeps track of the IWSWebServices to be deleted */
    Collection<Object> deletedWebServices = new HashSet<Object>();

    /* Keeps track of the IWSWebServices to be generated */
    Collection<Object> changedWebServices = new HashSet<Object>();

    /* Keeps track of the IWSWebServices whose service interface must be generated */
    Collection<Object> changedServiceInterfaces = new HashSet<Object>();

    /* Keeps track of the changed structures */
    Collection<Object> changedStructures = new HashSet<Object>();

    /**
     * Handle the model changes
     * 
     * @param event <code>Event</code> the model change event
     */
    public void handleEvent( Event event )
    {
        // The events are collected into a list first so that single events and chained events
        // share one loop below.
        List<Event> events = new ArrayList<Event>();

        // if current event is part of chain add all other chain events
        // coming from the same listener but use event order from chain
        if ( event.getEventChain() != null )
        {
            // For a chained event, every event of the chain addressed to this listener is
            // processed here in chain order.
            events.addAll( event.getEventChain().getAllEventsForListener( this ) );
        }
        else
        {
            events.add( event );
        }

        Iterator iter = events.iterator();

        // begin match all ModelEvent parts
        while ( iter.hasNext() )
        {
            // Assumes every dispatched event is a ModelEvent; any other Event type throws
            // ClassCastException.
            ModelEvent me = (ModelEvent) iter.next();

            /* ----------------------------------------------------------------------------------------------- */
            /*                                                                                                 */
            /*                                    Preverifications                                             */
            /*                                                                                                 */
            /*-----------------------------------------------------------------------------------------------  */

            /*
             * If the model of the event target is not actualizable then skip the event.
             */
            if ( me.getTarget() instanceof IMFWElement
                            && ((IMFWElement) me.getTarget()).getEnclosingModel() != null
                            && !((IMFWElement) me.getTarget()).getEnclosingModel().isModelActualizationEnabled() )
            {
                // Events from models with actualization disabled change none of the collections,
                // structures included.
                continue;
            }

            /* ----------------------------------------------------------------------------------------------- */
            /*                                                                                                 */
            /* Check if the change concernes the structures and keep track of changed structures               */
            /*                                                                                                 */
            /*-----------------------------------------------------------------------------------------------  */

            /* handle the case the structures are changed */
            if ( me.getTarget() instanceof IStructure
                            && (me.isOfType( ModelEvent.UPDATED ) || me.isOfType( ModelEvent.RELATION_COLLECTION_ADDED ) || me.isOfType( ModelEvent.RELATION_COLLECTION_CLEARED )
                                            || me.isOfType( ModelEvent.RELATION_COLLECTION_REMOVED ) || me.isOfType( ModelEvent.RELATION_COLLECTION_UPDATED )) )
            {
                /* Add structure to the list of changed structures */
                changedStructures.add( me.getTarget() );
            }
            // Disposing a structure undoes any earlier tracking of it; this check runs
            // after the add above, so a structure deleted in the same event is not kept.
            if ( me.getTarget() instanceof IStructure && me.isOfType( ModelEvent.DISPOSED ) )
            {
                changedStructures.remove( me.getTarget() );
            }

            /* ----------------------------------------------------------------------------------------------- */
            /*                                                                                                 */
            /* Check if the event concerns the application this tracker belongs to                             */
            /*                                                                                                 */
            /*-----------------------------------------------------------------------------------------------  */
            if ( isConcerningThisApplication( me ) )
            {
                /* ----------------------------------------------------------------------------------------------- */
                /*                                                                                                 */
                /* Check if service interfaces or web services are deleted                                         */
                /*                                                                                                 */
                /*-----------------------------------------------------------------------------------------------  */
                if ( me.getTarget() instanceof ICompositeServiceInterface && me.isOfType( ModelEvent.DISPOSED ) )
                {
                    // Deleting a service interface drops its web services from whichever
                    // collection first holds them.
                    removeFromAllCollections( ((ICompositeServiceInterface) me.getTarget()).getWebServices() );
                }

                if ( me.getTarget() instanceof IWSWebService && me.isOfType( ModelEvent.DISPOSED ) )
                {
                    // Wrapped into a collection only to reuse removeFromAllCollections.
                    Collection<Object> tempCollection = new ArrayList<Object>();
                    tempCollection.add( me.getTarget() );
                    removeFromAllCollections( tempCollection );
                }

                /* ----------------------------------------------------------------------------------------------- */
                /*                                                                                                 */
                /* Check if the service interface and all its web services must regenerated                        */
                /*                                                                                                 */
                /*-----------------------------------------------------------------------------------------------  */
                if ( me.getTarget() instanceof ICompositeServiceInterface && !isCauseEventWSUpdate( me )
                                && (me.isOfType( ModelEvent.ATTRIBUTE_UPDATED ) || me.isOfType( ModelEvent.UPDATED ))
                                && ((ICompositeServiceInterface) me.getTarget()).isRemoteEnabled()
                                && ((ICompositeServiceInterface) me.getTarget()).getWebServices().size() > 0 )
                {
                    // Added for full regeneration and then removed from changedWebServices, so one
                    // web service never sits in both sets. Skipped when the change was itself
                    // caused by a web service update.
                    addToChangedServiceInterfaces( ((ICompositeServiceInterface) me.getTarget()).getWebServices() );
                    removeFromChangedWebServices( ((ICompositeServiceInterface) me.getTarget()).getWebServices() );
                }

                /* ----------------------------------------------------------------------------------------------- */
                /*                                                                                                 */
                /* Check if a web service is added to the service interface. Then put it in the changed            */
                /* service interfaces collection                                                                   */
                /*                                                                                                 */
                /*-----------------------------------------------------------------------------------------------  */
                if ( me.getTarget() instanceof ICompositeServiceInterface
                                && me.getSecondaryTarget() instanceof IWSWebService
                                && me.isOfType( ModelEvent.RELATION_COLLECTION_ADDED )
                                && !isAddedToDeletedWebServices( (ICompositeServiceInterface) me.getTarget(), (WSWebService) me
                                                .getSecondaryTarget() ) )
                {
                    // A newly attached web service needs full generation unless it is already
                    // queued for deletion under this interface.
                    HashSet<Object> webServiceForFullGeneration = new HashSet<Object>();
                    webServiceForFullGeneration.add( me.getSecondaryTarget() );
                    addToChangedServiceInterfaces( webServiceForFullGeneration );
                    removeFromChangedWebServices( webServiceForFullGeneration );
                }

                /* ----------------------------------------------------------------------------------------------- */
                /*                                                                                                 */
                /* Check if a web service is removed from the service interface.                                   */
                /* Put it in the deleted web services collection                                                   */
                /*                                                                                                 */
                /*-----------------------------------------------------------------------------------------------  */
                if ( me.getTarget() instanceof ICompositeServiceInterface && me.getSecondaryTarget() instanceof IWSWebService
                                && me.isOfType( ModelEvent.RELATION_COLLECTION_REMOVED ) )
                {
                    HashSet<Object> webServiceForDeletion = new HashSet<Object>();
                    webServiceForDeletion.add( me.getSecondaryTarget() );
                    // Queued for deletion first, then dropped from both generation sets, so a
                    // removed web service is only deleted.
                    addToDeletedWebServices( (ICompositeServiceInterface) me.getTarget(), webServiceForDeletion );
                    removeFromChangedServiceInterfaces( webServiceForDeletion );
                    removeFromChangedWebServices( webServiceForDeletion );
                }

                /* ----------------------------------------------------------------------------------------------- */
                /*                                                                                                 */
                /* Check if the collection with web services will be replaced                                      */
                /*                                                                                                 */
                /*-----------------------------------------------------------------------------------------------  */
                if ( me.getTarget() instanceof ICompositeServiceInterface
                                && me.getTargetPropertyDescriptor() != null
                                && me.getTargetPropertyDescriptor().equals( CompositeServiceInterfaceDescriptor.WEB_SERVICES_BY_WEB_SERVICES )
                                && me.isOfType( ModelEvent.RELATION_COLLECTION_CLEARED )
                                && ((ICompositeServiceInterface) me.getTarget()).getWebServices().size() > 0 )
                {
                    // When the web service collection is replaced, every current web service is
                    // queued for deletion and removed from both generation sets.
                    addToDeletedWebServices( (ICompositeServiceInterface) me.getTarget(),
                                    ((ICompositeServiceInterface) me.getTarget()).getWebServices() );
                    removeFromChangedWebServices( ((ICompositeServiceInterface) me.getTarget()).getWebServices() );
                    removeFromChangedServiceInterfaces( ((ICompositeServiceInterface) me.getTarget()).getWebServices() );
                }

                /* ----------------------------------------------------------------------------------------------- */
                /*                                                                                                 */
                /* Check if an operation of the service interface was changed.                                     */
                /* Put its web services in the changed service interfaces collection                               */
                /*                                                                                                 */
                /*-----------------------------------------------------------------------------------------------  */
                if ( me.getTarget() instanceof ICompositeServiceInterface && me.getSecondaryTarget() instanceof ICAFOperation
                                && (me.isOfType( ModelEvent.RELATION_COLLECTION_ADDED ) || me.isOfType( ModelEvent.RELATION_COLLECTION_REMOVED ) || me.isOfType( ModelEvent.RELATION_COLLECTION_CLEARED ))
                                && ((ICompositeServiceInterface) me.getTarget()).getWebServices().size() > 0 )
                {
                    // Operation changes affect the whole interface, so all its web services need
                    // full regeneration.
                    addToChangedServiceInterfaces( ((ICompositeServiceInterface) me.getTarget()).getWebServices() );
                    removeFromChangedWebServices( ((ICompositeServiceInterface) me.getTarget()).getWebServices() );
                }

                /* ----------------------------------------------------------------------------------------------- */
                /*                                                                                                 */
                /* Check if a web service had been changed.                                                        */
                /* Put that web service in the changed web services collection (only if it is not in the           */
                /* changed service interfaces or deleted collection)                                               */
                /*                                                                                                 */
                /*-----------------------------------------------------------------------------------------------  */
                if ( me.getTarget() instanceof IWSWebService && me.isOfType( ModelEvent.UPDATED )
                                // web services not yet attached to a service are skipped
                                && ((WSWebService) me.getTarget()).getService() != null
                                && !isAddedToDeletedWebServices( ((WSWebService) me.getTarget()).getService(),
                                                (WSWebService) me.getTarget() )
                                && !isAddedToChangedServiceInterfaces( (WSWebService) me.getTarget() ) )
                {
                    // A single web service change is only tracked when neither deletion nor full
                    // regeneration is already pending for it.
                    HashSet<Object> webServiceForGeneration = new HashSet<Object>();
                    webServiceForGeneration.add( me.getTarget() );
                    addToChangedWebServices( webServiceForGeneration );
                }

                /* ----------------------------------------------------------------------------------------------- */
                /*                                                                                                 */
                /* On a signal event of the service interface put all its web services in the deleted collection   */
                /*                                                                                                 */
                /*-----------------------------------------------------------------------------------------------  */
                if ( me.getTarget() instanceof ICompositeServiceInterface && me.isOfType( ModelEvent.DELETED )
                                && ((ICompositeServiceInterface) me.getTarget()).getWebServices().size() > 0 )
                {
                    // A signal event (128) moves all web services of the interface into the
                    // deleted collection.
                    addToDeletedWebServices( (ICompositeServiceInterface) me.getTarget(), ((ICompositeServiceInterface) me
                                    .getTarget()).getWebServices() );
                    removeFromChangedWebServices( ((ICompositeServiceInterface) me.getTarget()).getWebServices() );
                    removeFromChangedServiceInterfaces( ((ICompositeServiceInterface) me.getTarget()).getWebServices() );
                }
            }
        } // end of while (iter.hasNext())

    }

    /**
     * Check whether the target of the event belongs to the application this tracker is registered for.
     *  
     * @param me <code>ModelEvent</code>
     * @return <code>boolean</code> whether the event concerns this application.    
     */

    private boolean isConcerningThisApplication( ModelEvent me )
    {
        // -1 marks "no tracker found"; a tracker whose hashCode is -1 would therefore never match.
        int affectedApplicationHashCode = -1;
        if ( me.getTarget() instanceof IStructure )
        {
            if ( ((IStructure) me.getTarget()).getEnclosingModel() != null
                            && ((IStructure) me.getTarget()).getEnclosingModel().getApplication() != null
                            && ((IStructure) me.getTarget()).getEnclosingModel().getApplication().getWSTracker() != null )
            {
                affectedApplicationHashCode = ((IStructure) me.getTarget()).getEnclosingModel().getApplication().getWSTracker()
                                .hashCode();
            }
        }
        else if ( me.getTarget() instanceof ICompositeServiceInterface )
        {
            if ( ((ICompositeServiceInterface) me.getTarget()).getEnclosingModel() != null
                            && ((ICompositeServiceInterface) me.getTarget()).getEnclosingModel().getApplication() != null
                            && ((ICompositeServiceInterface) me.getTarget()).getEnclosingModel().getApplication().getWSTracker() != null )
            {
                affectedApplicationHashCode = ((ICompositeServiceInterface) me.getTarget()).getEnclosingModel().getApplication()
                                .getWSTracker().hashCode();
            }
        }
        else if ( me.getTarget() instanceof IWSWebService )
        {
            if ( ((IWSWebService) me.getTarget()).getEnclosingModel() != null
                            && ((IWSWebService) me.getTarget()).getEnclosingModel().getApplication() != null
                            && ((IWSWebService) me.getTarget()).getEnclosingModel().getApplication().getWSTracker() != null )
            {
                affectedApplicationHashCode = ((IWSWebService) me.getTarget()).getEnclosingModel().getApplication().getWSTracker()
                                .hashCode();
            }
        }

        // The tracker is identified by hashCode only, so two trackers with the same hash code both
        // treat the event as their own.
        if ( affectedApplicationHashCode != -1 && this.hashCode() == affectedApplicationHashCode )
        {
            return true;
        }

        return false;
    }

    /**
     * Add a collection of web services to the changedServiceInterfaces collection
     * 
     * @param webServicesForGeneration the list of web services for which the corresponding service interface must be recreated
     */
    private void addToChangedServiceInterfaces( Collection webServicesForGeneration )
    {
        Iterator webServicesForGenerationIter = webServicesForGeneration.iterator();
        WSWebService webService;

        while ( webServicesForGenerationIter.hasNext() )
        {
            webService = (WSWebService) webServicesForGenerationIter.next();
            // Web services already queued for deletion under their own service are not
            // regenerated.
            if ( !isAddedToDeletedWebServices( webService.getService(), webService ) )
            {
                changedServiceInterfaces.add( webService );
            }
        }
    }

    /**
     * Add a collection of web services to the changedWebServices collection
     * 
     * @param webServicesForGeneration the list of web services which must be recreated
     */
    private void addToChangedWebServices( Collection webServicesForGeneration )
    {
        Iterator webServicesForGenerationIter = webServicesForGeneration.iterator();
        WSWebService webService;

        while ( webServicesForGenerationIter.hasNext() )
        {
            webService = (WSWebService) webServicesForGenerationIter.next();
            // Full regeneration and deletion both take precedence over an ordinary change entry.
            if ( !isAddedToChangedServiceInterfaces( webService )
                            && !isAddedToDeletedWebServices( webService.getService(), webService ) )
            {
                changedWebServices.add( webService );
            }
        }
    }

    /**
     * Add a Collection of web services to the deletedWebServices collection
     * 
     * @param webServicesForDeletion the list of web services which must be deleted
     */
    private void addToDeletedWebServices( ICompositeServiceInterface compServInterface, Collection webServicesForDeletion )
    {
        Iterator webServicesForDeletionIter = webServicesForDeletion.iterator();
        WSWebService webService;

        while ( webServicesForDeletionIter.hasNext() )
        {
            webService = (WSWebService) webServicesForDeletionIter.next();
            // Duplicate checking is needed because the arrays use identity equality, so the
            // HashSet alone would keep duplicates.
            if ( !isAddedToDeletedWebServices( compServInterface, webService ) )
            {
                // Add compServInterface, webService and the package name as Object array
                deletedWebServices.add( new Object[] { compServInterface, webService, compServInterface
                                .getPlatformSpecificsFromCustomCodesByName( "JAVA_PLATFORM_SPECIFICS" ).getValue( "BEAN_PACKAGE_NAME" ) } );
            }
        }
    }

    /**
     * Check if this web service is already added to the changedServiceInterfaces collection.
     * 
     * @param webService for that we search for
     * @return <code>true</code> if it is added to changed service interfaces collection otherwise <code>false</code>
     */
    private boolean isAddedToChangedServiceInterfaces( WSWebService webService )
    {
        boolean bAdded = false;
        Iterator changesServiceInterfacesIter = changedServiceInterfaces.iterator();
        WSWebService tmpWSWebService;

        while ( changesServiceInterfacesIter.hasNext() )
        {
            tmpWSWebService = (WSWebService) changesServiceInterfacesIter.next();
            if ( tmpWSWebService.equals( webService ) )
            {
                bAdded = true;
                break;
            }
        }

        return bAdded;
    }

    /**
     * Check if this web service is already added to the deletedWebServices collection.
     * 
     * @param webService for that we search for
     * @return <code>true</code> if it is added to deleted web services collection otherwise <code>false</code>
     */
    private boolean isAddedToDeletedWebServices( ICompositeServiceInterface compServInterface, WSWebService webService )
    {
        boolean bAdded = false;
        Iterator deletedWebServicesIter = deletedWebServices.iterator();
        Object[] tmpObj;

        while ( deletedWebServicesIter.hasNext() )
        {
            tmpObj = (Object[]) deletedWebServicesIter.next();
            // Check for ServiceInterface and web service
            if ( (tmpObj[0].equals( compServInterface )) && (tmpObj[1].equals( webService )) )
            {
                bAdded = true;
                break;
            }
        }

        return bAdded;
    }

    /**
     * Remove the deleted web service from the changedWebServices collection
     * 
     * @param deletedWebService the web services to remove
     */
    private void removeFromChangedWebServices( Collection deletedWebService )
    {
        Iterator deletedWSIter = deletedWebService.iterator();
        WSWebService wsWebService;

        while ( deletedWSIter.hasNext() )
        {
            wsWebService = (WSWebService) deletedWSIter.next();
            changedWebServices.remove( wsWebService );
        }
    }

    /**
     * Remove the deleted web service from the changedServiceInterfaces collection
     * 
     * @param deletedWebService the web services to remove
     */
    private void removeFromChangedServiceInterfaces( Collection deletedWebService )
    {
        Iterator deletedWSIter = deletedWebService.iterator();
        WSWebService wsWebService;

        while ( deletedWSIter.hasNext() )
        {
            wsWebService = (WSWebService) deletedWSIter.next();
            changedServiceInterfaces.remove( wsWebService );
        }
    }

    /**
     * Remove the web services from all collections
     * 
     * @param webServices the web service to remove
     */
    private void removeFromAllCollections( Collection webServices )
    {
        Iterator webServicesIter = webServices.iterator();
        IWSWebService wsWebService;
        Object[] tmpObj;

        while ( webServicesIter.hasNext() )
        {
            wsWebService = (IWSWebService) webServicesIter.next();
            // Only the first collection holding the web service is cleared; the others stay as
            // they are.
            if ( changedServiceInterfaces.contains( wsWebService ) )
            {
                changedServiceInterfaces.remove( wsWebService );
            }
            else if ( changedWebServices.contains( wsWebService ) )
            {
                changedWebServices.remove( wsWebService );
            }
            else
            {
                Iterator deletedWebServicesIter = deletedWebServices.iterator();

                while ( deletedWebServicesIter.hasNext() )
                {
                    tmpObj = (Object[]) deletedWebServicesIter.next();
                    // Deleted entries are matched on the web service alone, whatever the
                    // interface, and only the first match is removed.
                    if ( tmpObj[1].equals( wsWebService ) )
                    {
                        // The loop ends right after the removal, so the iterator is never advanced
                        // past a modification.
                        deletedWebServices.remove( tmpObj );
                        break;
                    }
                }

            }
        }
    }

    /**
     * Check if the event is a trigger from a web service update
     * 
     * @param me the event which is dispatched
     * @return <code>true</code> if it is a trigger of the event is webservice update otherwise <code>false</code>
     */
    private boolean isCauseEventWSUpdate( ModelEvent me )
    {
        boolean isWSUpdate = false;
        Object tmpObj;

        if ( me.getCauseEvents() != null )
        {
            Iterator causeEventIter = me.getCauseEvents().iterator();
            while ( causeEventIter.hasNext() )
            {
                tmpObj = causeEventIter.next();
                // Only ModelEvent causes are inspected; other cause types are ignored.
                if ( tmpObj instanceof ModelEvent )
                {
                    if ( ((ModelEvent) tmpObj).getTarget() instanceof WSWebService
                                    || ((ModelEvent) tmpObj).getSecondaryTarget() instanceof WSWebService )
                    {
                        isWSUpdate = true;
                        break;
                    }
                }
            }
        }

        return isWSUpdate;
    }

    /**
     * Registers the event filters this tracker listens to
     * 
     */
    public void subscribeForEvents()
    {
        //
        // subscribe for service interface deletion
        //
        subscribeFor( ModelEvent.createFilter( ModelEvent.DISPOSED, ICompositeServiceInterface.class ) );

        //
        // subscribe for webServices assigned
        //
        subscribeFor( ModelEvent.createFilter( 229377, ICompositeServiceInterface.class,
                                        ApplicationServiceInterfaceDescriptor.WEB_SERVICES_BY_WEB_SERVICES ) );

        //
        // subscribe for operations assigned
        //
        subscribeFor( ModelEvent.createFilter( 245761, ICompositeServiceInterface.class,
                                        CompositeServiceInterfaceDescriptor.OPERATIONS_BY_OPERATIONS ) );

        //
        // subscribe for Name changes
        //
        subscribeFor( ModelEvent.createFilter( 513, ICompositeServiceInterface.class,
                        CompositeServiceInterfaceDescriptor.NAME ) );

        //
        // subscribe for service interface changes
        //
        subscribeFor( ModelEvent.createFilter( 65, ICompositeServiceInterface.class ) );

        //
        // subscribe for signal events of service interfaces
        //
        subscribeFor( ModelEvent.createFilter( ModelEvent.DELETED, ICompositeServiceInterface.class, false ) );

        //
        // subscribe for web service deletion
        //
        subscribeFor( ModelEvent.createFilter( ModelEvent.DISPOSED, IWSWebService.class ) );

        //
        // subscribe for web service changes
        //
        subscribeFor( ModelEvent.createFilter( 65, IWSWebService.class ) );

        //
        // subscribe for changes on structures
        //
        subscribeFor( ModelEvent.createFilter( 67354689, IStructure.class ) );
    }

    /**
     * @return Collection with the changed WebServices.
     */
    public Collection getChangedWebServices()
    {
        // Returns the internal set itself, so callers see later updates and can modify the
        // tracker's state.
        return changedWebServices;
    }

    /**
     * @return Collection with the deleted WebServices.
     */
    public Collection getDeletedWebServices()
    {
        // Holds Object[] entries of interface, web service and package name, not bare web
        // services.
        return deletedWebServices;
    }

    /**
     * @return Collection with the changed ApplicationServicesInterfaces.
     */
    public Collection getChangedServiceInterfaces()
    {
        return changedServiceInterfaces;
    }

    /**
     * @return Collection with the changed Structures.
     */
    public Collection getChangedStructures()
    {
        return changedStructures;
    }

}
