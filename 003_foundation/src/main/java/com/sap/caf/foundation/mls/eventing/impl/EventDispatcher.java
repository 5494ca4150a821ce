package com.sap.caf.foundation.mls.eventing.impl;

import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.IEventChain;
import com.sap.caf.foundation.mls.eventing.IEventDispatcher;
import com.sap.caf.foundation.mls.eventing.IEventFilter;
import com.sap.caf.foundation.mls.eventing.IEventListener;
import com.sap.caf.foundation.mls.eventing.IEventTerminationListener;
import com.sap.caf.foundation.mls.eventing.IEventTriggeringListener;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mls.project.AProjectDefinition;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mls.project.ROProjectDefinition;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

public class EventDispatcher implements IEventDispatcher {
   //------- Static fields -------------------------------------------------------------------------------------------------------------

   /**
   * The only instance of the event dispacher.
   */
   private static EventDispatcher instance;

   //------- Object Fields -------------------------------------------------------------------------------------------------------------

   /**
   * Logger to be used for notifying about errors.
   */
   private static final CAFLogger logger = CAFLogger.createLogger( EventDispatcher.class );

   /**
   * All listeners aggregated by event type this listener is interested in
   */
   private Map<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>> subscriptionsByEventType =
      new ConcurrentHashMap<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>>();

   /**
   * All listeners aggregated by context model ID, and by event type this listener is interested in
   */
   private Map<Object, Map<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>>> subscriptionsByApplIDandEventType =
      new ConcurrentHashMap<Object, Map<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>>>();

   /**
   * Mask keys to be used to fire the events of the given type.
   */
   private Map<Class, Object[]> eventMaskKeys = new ConcurrentHashMap<Class, Object[]>();

   /**
   * Events that are currently waiting for notification
   */
   private List<EnqueuedEvent> enqueuedEvents = new ArrayList<EnqueuedEvent>();

   /**
   * <code> true </code> if event enqueueing is active.
   */
   private boolean eventEnqueueing = false;

   /**
   * <code> true </code> if event notifications should rethrow exceptions, <code>false</code> if the exceptions should be logged.
   */
   private boolean eventHandlerExceptionRethrow = false;

   /**
   * Thread-bound event notification data
   */
   private ThreadLocal<Stack<CurrentEventNotification>> currentEventNotifications = new ThreadLocal<Stack<CurrentEventNotification>>() {
      @Override
      protected Stack<CurrentEventNotification> initialValue() {
         return new Stack<CurrentEventNotification>();
      }
   };

   /**
    * List of registered termination listeners. Is used to notify the listeners about the end of the notofication of the top-level
    * event AND all events created during its processing.
    */
   private List<IEventTerminationListener> eventTerminationListeners = new ArrayList<IEventTerminationListener>();

   /**
    * Flag that controls firing of events. The flag controls firing from the side of the event source so that a publisher whose
    * publishing should be temporary disabled would not react on any event notifications sent back to it. When the flag is set to
    * <code>false</code> all listeners whose visitor types are assigned to {@link IEventTriggeringListener} interface are not
    * notified about any event. It might be the case that a publisher takes some extra actions by the visit, i.e. fires more
    * events.
    */
   private boolean eventTriggeringEnabled = true;

   /**
   * @return singleton instance of EventDispatcher
   */
   public static EventDispatcher getInstance() {
      // Lazy creation is not synchronized; concurrent first calls could create separate instances.
      if (instance == null) {
         instance = new EventDispatcher();
      }
      return instance;
   }

   /**
    * After this the next getInstance call builds a fresh dispatcher with no subscriptions, queue
    * or termination listeners.
    */
   public static void deleteInstance() {
      instance = null;
   }

   public void addListener(ListenerEventSubscription listenerEventSubscription) {
      addListener(listenerEventSubscription.listener, listenerEventSubscription.eventFilter);
   }

   public void addListener(IEventListener listener, IEventFilter eventFilter) {
      ListenerEventSubscription eventSubcsription = new ListenerEventSubscription(listener, eventFilter);
      Event e = eventFilter.getFilterDescriptionEvent();
      Object modelGUID = getModelGUID(e);
      // Mask keys are cached per event class from the first instance seen, so all events of one
      // class are assumed to report the same mask keys.
      if (!eventMaskKeys.containsKey(e.getClass())) {
         eventMaskKeys.put(e.getClass(), e.getMaskKeys());
      }
      Object[] maskKeys = eventMaskKeys.get(e.getClass());
      // One subscription is stored under every mask key the filter event matches, so it can be
      // found by any of those types.
      for (int i = 0; i < maskKeys.length; i++) {
         Integer eventType = (Integer) maskKeys[i];
         if (e.isOfType(eventType)) {
            Map<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>> local_subscriptionsByEventType =
               null;
            // Events without a model GUID are stored in the global map; events with one go into a
            // per-model map created on first use.
            if (modelGUID == null) {
               local_subscriptionsByEventType = subscriptionsByEventType;
            } else {
               local_subscriptionsByEventType = subscriptionsByApplIDandEventType.get(modelGUID);
               if (local_subscriptionsByEventType == null) {
                  local_subscriptionsByEventType =
                     new ConcurrentHashMap<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>>();
                  subscriptionsByApplIDandEventType.put(modelGUID, local_subscriptionsByEventType);
               }
            }
            Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>> subscriptionsByListener =
               local_subscriptionsByEventType.get(eventType);
            if (subscriptionsByListener == null) {
               subscriptionsByListener =
                  new ConcurrentHashMap<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>();
            }
            Map<ListenerEventSubscription, ListenerEventSubscription> subscriptions = subscriptionsByListener.get(listener);
            if (subscriptions == null) {
               subscriptions = new ConcurrentHashMap<ListenerEventSubscription, ListenerEventSubscription>();
            }
            subscriptions.put(eventSubcsription, eventSubcsription);
            // Put back in all cases, since freshly created maps are not yet attached to their
            // parent map.
            subscriptionsByListener.put(listener, subscriptions);

            local_subscriptionsByEventType.put(eventType, subscriptionsByListener);
         }
      }
      logger.logInfo("Subscribed listener " + listener + " for " + e);
   }

   public void removeListener(IEventListener listener) {
      if (listener == null) {
         return;
      }
      // Removes the listener under every event type, both global and per-model; empty inner maps
      // are left in place.
      Iterator it = subscriptionsByEventType.values().iterator();
      while (it.hasNext()) {
         Map subscriptions = (Map) it.next();
         subscriptions.remove(listener);
         logger.logInfo("Unsubscribed listener " + listener);
      }
      for (Map<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>> local_subscriptionsByEventType : subscriptionsByApplIDandEventType.values()) {
         it = local_subscriptionsByEventType.values().iterator();
         while (it.hasNext()) {
            Map subscriptions = (Map) it.next();
            subscriptions.remove(listener);
            logger.logInfo("Unsubscribed listener " + listener);
         }
      }
   }

   public void removeListener(ListenerEventSubscription eventSubcsription) {
      // addListener stores its own subscription object in the global or model map of the filter
      // event, so the stored subscriptions of the listener are matched there by their filter.
      Object modelGUID = getModelGUID(eventSubcsription.eventFilter.getFilterDescriptionEvent());
      Map<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>> local_subscriptionsByEventType =
         modelGUID == null ? subscriptionsByEventType : subscriptionsByApplIDandEventType.get(modelGUID);
      if (local_subscriptionsByEventType != null) {
         for (Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>> listeners : local_subscriptionsByEventType.values()) {
            Map<ListenerEventSubscription, ListenerEventSubscription> subscriptions = listeners.get(eventSubcsription.listener);
            if (subscriptions != null) {
               Iterator<ListenerEventSubscription> it = subscriptions.keySet().iterator();
               while (it.hasNext()) {
                  if (it.next().eventFilter == eventSubcsription.eventFilter) {
                     it.remove();
                  }
               }
            }
         }
      }
   }

   /**
    * A listener in the listener collection loses all subscriptions; any other listener loses only
    * subscriptions whose filter event target is in the target collection.
    */
   public void removeListenersFor(Collection targetsToBeUnsubscribedFor, Collection listenersToBeUnsubscribed) {
      Iterator eventTypesIterator = subscriptionsByEventType.values().iterator();
      while (eventTypesIterator.hasNext()) {
         Map listeners = (Map) eventTypesIterator.next();
         Iterator listenersIterator = listeners.keySet().iterator();
         while (listenersIterator.hasNext()) {
            IEventListener listener = (IEventListener) listenersIterator.next();
            if (listenersToBeUnsubscribed.contains(listener)) {
               listenersIterator.remove();
               logger.logInfo("Unsubscribed listener " + listener);
            } else {
               Map subscriptions = (Map) listeners.get(listener);
               Iterator subscriptionsIterator = subscriptions.values().iterator();
               while (subscriptionsIterator.hasNext()) {
                  ListenerEventSubscription eventSubcsription = (ListenerEventSubscription) subscriptionsIterator.next();
                  Object target = eventSubcsription.eventFilter.getFilterDescriptionEvent().getTarget();
                  if (targetsToBeUnsubscribedFor.contains(target)) {
                     subscriptionsIterator.remove();
                     logger.logInfo("Unsubscribed listener " + listener + " for "
                        + eventSubcsription.eventFilter.getFilterDescriptionEvent());
                  }
               }
            }
         }
      }
      for (Map<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>> local_subscriptionsByEventType : subscriptionsByApplIDandEventType.values()) {
         eventTypesIterator = local_subscriptionsByEventType.values().iterator();
         while (eventTypesIterator.hasNext()) {
            Map listeners = (Map) eventTypesIterator.next();
            Iterator listenersIterator = listeners.keySet().iterator();
            while (listenersIterator.hasNext()) {
               IEventListener listener = (IEventListener) listenersIterator.next();
               if (listenersToBeUnsubscribed.contains(listener)) {
                  listenersIterator.remove();
                  logger.logInfo("Unsubscribed listener " + listener);
               } else {
                  Map subscriptions = (Map) listeners.get(listener);
                  Iterator subscriptionsIterator = subscriptions.values().iterator();
                  while (subscriptionsIterator.hasNext()) {
                     ListenerEventSubscription eventSubcsription = (ListenerEventSubscription) subscriptionsIterator.next();
                     Object target = eventSubcsription.eventFilter.getFilterDescriptionEvent().getTarget();
                     if (targetsToBeUnsubscribedFor.contains(target)) {
                        subscriptionsIterator.remove();
                        logger.logInfo("Unsubscribed listener " + listener + " for "
                           + eventSubcsription.eventFilter.getFilterDescriptionEvent());
                     }
                  }
               }
            }
         }
      }
   }

   /**
   * Provides map of listeners with their event filters which are subscribed for event <code>e</code>
   * @param e Event to be used to find a set of listeners subscribed for it
   * @param listeners Map with listeners subscribed for event <code>e</code>
   */
   private void getListeners(Event e,
      Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>> listeners) {
      // Unknown event classes have no cached mask keys yet and so yield no listeners.
      Object[] maskKeys = eventMaskKeys.get(e.getClass());
      if (maskKeys != null) {
         //yes, this is an assumption that all events are notified to listeners with IModel context model.
         //If in the future some event is notified to listeners with other types of context model, the 
         //code has to be changed.
         Object modelGUID = getModelGUID(e);
         for (int i = 0; i < maskKeys.length; i++) {
            Integer key = (Integer) maskKeys[i];
            int mask = key.intValue();
            if (e.isOfType(mask)) {
               Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>> specificListeners =
                  subscriptionsByEventType.get(key);
               if (specificListeners != null) {
                  // Global subscribers for a key are always included; model-specific ones follow,
                  // limited to the event's model, or taken from all models when the event has no
                  // model GUID.
                  addAll(specificListeners, listeners);
               }
               if (modelGUID != null) {
                  Map<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>> local_subscriptionsByEventType =
                     subscriptionsByApplIDandEventType.get(modelGUID);
                  if (local_subscriptionsByEventType != null) {
                     specificListeners = local_subscriptionsByEventType.get(key);
                     // Merging goes through addAll so a listener present in both global and model
                     // maps gets the union of its subscriptions instead of one map replacing the
                     // other.
                     addAll(specificListeners, listeners);
                  }
               } else {
                  for (Map<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>> local_subscriptionsByEventType : subscriptionsByApplIDandEventType.values()) {
                     specificListeners = local_subscriptionsByEventType.get(key);
                     addAll(specificListeners, listeners);
                  }
               }
            }
         }
      }
   }

   private void addAll(Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>> src,
      Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>> target) {
      if (src == null) {
         return;
      }
      Iterator keys = src.keySet().iterator();
      while (keys.hasNext()) {
         IEventListener key = (IEventListener) keys.next();
         Map<ListenerEventSubscription, ListenerEventSubscription> targetVal = target.get(key);
         if (targetVal == null) {
            // A copy of the source map is stored, so a later putAll for the same listener does not
            // write into the stored subscription map of the source.
            target.put(key, new ConcurrentHashMap<ListenerEventSubscription, ListenerEventSubscription>(src.get(key)));
         } else {
            targetVal.putAll(src.get(key));
         }
      }
   }

   public void notifyListeners(Event e, IEventChain eventChain) {
      // While enqueueing is active, events are only stored and delivered later in arrival order by
      // finishEventEnqueueing.
      if (eventEnqueueing) {
         enqueueEvent(e, eventChain);
      } else {
         if (!eventMaskKeys.containsKey(e.getClass())) {
            eventMaskKeys.put(e.getClass(), e.getMaskKeys());
         }
         Object[] maskKeys = eventMaskKeys.get(e.getClass());
         // The event is appended to the chain's per-type lists for every mask key it matches, so
         // one event may sit under several keys; those lists are later read from the chain by
         // notifyChain.
         Map<Integer, List<Event>> eventsFromChain = eventChain.getEventsByType();
         for (int i = 0; i < maskKeys.length; i++) {
            Integer key = (Integer) maskKeys[i];
            if (e.isOfType(key.intValue())) {
               List<Event> events = eventsFromChain.get(key);
               if (events == null) {
                  events = new ArrayList<Event>();
               }
               eventsFromChain.put(key, events);
               events.add(e);
            }
         }
         Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>> listeners =
            new ConcurrentHashMap<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>();
         getListeners(e, listeners);
         if (listeners != null) {
            Iterator iterator = listeners.values().iterator();
            while (iterator.hasNext()) {
               Map subscriptions = (Map) iterator.next();
               Iterator iter = subscriptions.values().iterator();
               while (iter.hasNext()) {
                  // Subscriptions whose filter event is of type 1 are skipped here because
                  // notifyChain delivers the whole chain to them later as one composite event.
                  ListenerEventSubscription eventSubcsription = (ListenerEventSubscription) iter.next();
                  // subscriptions of type 1 are notified with the whole chain in notifyChain
                  if (!eventSubcsription.eventFilter.getFilterDescriptionEvent().isOfType(Event.COMPOSITE_EVENT)) {
                     notifyListener(eventSubcsription, e, true);
                  }
               }
            }
         }
      }
   }

   public void notifyChain(IEventChain eventChain) {
      // A chain is only dispatched once it reports itself released; before that this call is a
      // no-op and nothing is enqueued either.
      if (!eventChain.isReleased()) {
         return;
      }
      if (eventEnqueueing) {
         enqueueEvent(null, eventChain);
      } else {
         try {
            Collection<Event> allEvents = eventChain.getAllEvents();
            eventChain.setEventMasks(eventMaskKeys);
            // composite event of type 1 carrying the whole chain
            Event compositeEvent = new Event(Event.COMPOSITE_EVENT);
            compositeEvent.setEventChain(eventChain);
            Map<IEventListener, ListenerEventSubscription> listenersToBeNotified =
               new ConcurrentHashMap<IEventListener, ListenerEventSubscription>();
            Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>> eventListeners =
               new ConcurrentHashMap<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>();
            // Each event of the chain is matched separately against the type-1 subscriptions, and
            // every complying event is recorded for that listener on the chain, so a listener gets
            // the list of events that matched its own filter.
            for (Iterator it = allEvents.iterator(); it.hasNext();) {
               Event eventComposed = (Event) it.next();
               eventListeners.clear();
               getListeners(eventComposed, eventListeners);
               Iterator iterator = eventListeners.values().iterator();
               while (iterator.hasNext()) {
                  Map subscriptions = (Map) iterator.next();
                  Iterator iter = subscriptions.values().iterator();
                  while (iter.hasNext()) {
                     ListenerEventSubscription eventSubcsription = (ListenerEventSubscription) iter.next();
                     if (eventSubcsription.eventFilter.getFilterDescriptionEvent().isOfType(Event.COMPOSITE_EVENT)
                        && eventSubcsription.eventFilter.compliesWithEvent(eventComposed)) {
                        eventChain.addEventForListener(eventSubcsription.listener, eventComposed);
                        ListenerEventSubscription notifiedSubscription =
                           (ListenerEventSubscription) listenersToBeNotified.get(eventSubcsription.listener);
                        // A listener with several complying events or several type-1 subscriptions
                        // is still notified only once; the first matching subscription found is
                        // the one kept.
                        if (notifiedSubscription != null) {
                           continue;
                        }
                        listenersToBeNotified.put(eventSubcsription.listener, eventSubcsription);
                     }
                  }
               }
            }
            Iterator iter = listenersToBeNotified.values().iterator();
            while (iter.hasNext()) {
               ListenerEventSubscription eventSubscription = (ListenerEventSubscription) iter.next();
               // Compatibility is not checked again here because compliesWithEvent already decided
               // inclusion per event in the loop above.
               notifyListener(eventSubscription, compositeEvent, false);
            }
         } catch (Exception e) {
            logger.logError(e);
         }
      }
   }

   public void notifyListeners(Event e) {
      if (eventEnqueueing) {
         enqueueEvent(e);
      } else {
         Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>> listeners =
            new ConcurrentHashMap<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>();
         getListeners(e, listeners);
         if (listeners != null) {
            Iterator iterator = listeners.values().iterator();
            while (iterator.hasNext()) {
               Map subsciprions = (Map) iterator.next();
               Iterator iter = subsciprions.values().iterator();
               while (iter.hasNext()) {
                  ListenerEventSubscription eventSubcsription = (ListenerEventSubscription) iter.next();
                  notifyListener(eventSubcsription, e, true);
               }
            }
         }
      }
   }

   /**
   * Notify listener just if the event complies with the listened event chain
   * @param eventSubcsription listener subscription for the given event type.
   * @param e Event to be notified if it complies with the listened chain
   * @return <code>true</code> if the listener should be notfied about the event.
   */
   private boolean shouldNotifyListener(ListenerEventSubscription eventSubcsription, Event e) {
      // When the event carries a chain, the listener is notified if its filter complies with any
      // event in that chain, not necessarily with this event itself.
      IEventChain eventChain = e.getEventChain();
      if (eventChain != null) {
         boolean matchFound = false;
         for (Iterator iter = eventChain.getAllEvents().iterator(); iter.hasNext();) {
            Event event = (Event) iter.next();
            if (eventSubcsription.eventFilter.compliesWithEvent(event)) {
               matchFound = true;
               break;
            }
         }
         return matchFound;
      } else if (!eventSubcsription.eventFilter.compliesWithEvent(e)) {
         return false;
      } else {
         return true;
      }
   }

   /**
   * Notifies listener about event <code>e</code>
   * @param eventSubcsription listener subscription for the given event type.
   * @param e Event to be notified to the listener
   */
   private void notifyListener(ListenerEventSubscription eventSubcsription, Event e, boolean checkForEventCompatibility) {
      boolean notifyListener = true;
      if (checkForEventCompatibility) {
         notifyListener = shouldNotifyListener(eventSubcsription, e);
      }
      if (!notifyListener) {
         return;
      }
      IEventListener listener = eventSubcsription.listener;
      try {
         // Entering happens before the triggering check, so even a skipped triggering listener
         // still makes the finally block pop the notification and inform termination listeners.
         enterEventNotification(e);
         if (!eventTriggeringEnabled && listener instanceof IEventTriggeringListener) {
            //do not notify triggering listeners when events are temporary disabled by the event source
            return;
         }
         if (eventHandlerExceptionRethrow) {
            notifyListenerRethrow(listener, e);
         } else {
            notifyListenerNoRethrow(listener, e);
         }
         // Events fired by the listener during handleEvent were recorded as nested events of the
         // top stack entry by enterEventNotification, so a non-empty set means this listener fired
         // events.
         if (!currentEventNotifications.get().isEmpty()) {
            CurrentEventNotification currentEventNotification = currentEventNotifications.get().lastElement();
            if (!currentEventNotification.getNestedEvents().isEmpty()) {
               // Only project definitions and triggering listeners may fire events while handling
               // one; any other listener that did causes an IllegalStateException, which is raised
               // even when exceptions are otherwise only logged.
               if (!(listener instanceof AProjectDefinition) && !(listener instanceof IEventTriggeringListener)) {
                  String message =
                     "All the listeners that fire events must be instance of IEventTriggeringListener. The current listener is "
                        + listener + ", subscribed for " + eventSubcsription;
                  message += "Nested Events produced by this listener : ";
                  for (Event event : currentEventNotification.getNestedEvents()) {
                     message += "\n" + event.toString();
                  }
                  IllegalStateException exception = new IllegalStateException(message);
                  logger.logError(exception);
                  throw exception;
               }
            }
         }
      } finally {
         // Runs on every path, including the triggering-disabled return and thrown exceptions, so
         // the thread-local stack stays balanced with enterEventNotification.
         exitEventNotification(e);
      }
   }

   /**
   * Notifies event <code>event</code> to the listener <code>eventListener</code> without rethrowing exceptions
   * @param eventListener Listener to be notified about the event
   * @param event Event to be notified to the listener
   */
   private void notifyListenerNoRethrow(IEventListener eventListener, Event event) {
      try {
         eventListener.handleEvent(event);
      } catch (Exception ex) {
         logger.logError(MessageFormat.format(Messages.getString("exception.occured.while.handling.event.0"), ex.getMessage()));
         logger.logError(ex);
      }
   }

   /**
   * Notifies event <code>event</code> to the listener <code>eventListener</code> by rethrowing exceptions
   * @param eventListener Listener to be notified about the event
   * @param event Event to be notified to the listener
   */
   private void notifyListenerRethrow(IEventListener eventListener, Event event) {
      eventListener.handleEvent(event);
   }

   public void startEventEnqueueing() {
      logger.logInfo(Messages.getString("event.suspension.enabled"));
      eventEnqueueing = true;
   }

   public void finishEventEnqueueing(boolean fireEnqueuedEvents) {
      logger.logInfo(Messages.getString("event.suspension.disabled"));
      if (eventEnqueueing) {
         eventEnqueueing = false;
         // With false, queued events are dropped; either way the queue is cleared afterwards.
         if (fireEnqueuedEvents) {
            notifyEnqueuedEvents();
         }
         // clear event queue and enable the event processing
         enqueuedEvents.clear();
      }
   }

   /**
   * Notify all enqueued events to the listeners subscribed to them.
   */
   private void notifyEnqueuedEvents() {
      // Enqueueing is already off at this point, so these calls dispatch immediately instead of
      // re-queueing.
      for (Iterator iter = enqueuedEvents.iterator(); iter.hasNext();) {
         EnqueuedEvent enquedEvent = (EnqueuedEvent) iter.next();
         Event event = enquedEvent.event;
         IEventChain eventChain = enquedEvent.getEventChain();
         // An entry with both event and chain was queued by notifyListeners with a chain, one with
         // only a chain by notifyChain, and one with only an event by notifyListeners.
         if (event != null && eventChain != null) {
            notifyListeners(event, eventChain);
         } else if (event != null) {
            notifyListeners(event);
         } else if (eventChain != null) {
            notifyChain(eventChain);
         } else {
            // Cannot happen through the enqueue methods of this class unless they are given null
            // event and chain together.
            throw new IllegalStateException(
               "Cannot notify enqueued event since no event and no eventChain is provided");
         }
      }
   }

   /**
   * @param event Event to be enqueued
   */
   private void enqueueEvent(Event event) {
      enqueuedEvents.add(new EnqueuedEvent(event, null));
   }

   /**
   * @param event Event to be enqueued
   * @param eventChain EventChain to be enqueued
   */
   private void enqueueEvent(Event event, IEventChain eventChain) {
      enqueuedEvents.add(new EnqueuedEvent(event, eventChain));
   }

   /**
   * Sets the <code>eventHandlerExceptionRethrow</code> field value
   * @param enable Enable/disable rethrowing exceptions
   */
   public void setEventHandlerExceptionsRethrowingEnabled(boolean enable) {
      eventHandlerExceptionRethrow = enable;
   }

   /**
   * Adds an instance of a termination listener
   */
   public void addEventTerminationListener(IEventTerminationListener listener) {
      eventTerminationListeners.add(listener);
   }

   /**
   * Removes an instance of a termination listener
   */
   public void removeEventTerminationListener(IEventTerminationListener listener) {
      eventTerminationListeners.remove(listener);
   }

   /**
    * Registers the begin of the event notification.
    * 
    * @param event registered event
    */
   public void enterEventNotification(Event event) {
      CurrentEventNotification notification = null;
      // If a notification is already in progress on this thread, the new event is recorded as
      // nested in it before its own entry is pushed; the stack depth equals the nesting depth.
      if (!currentEventNotifications.get().isEmpty()) {
         notification = currentEventNotifications.get().lastElement();
         notification.addNestedEvent(event);
      }
      notification = new CurrentEventNotification(event);
      currentEventNotifications.get().push(notification);
   }

   /**
    * Registers the end of the event notification and informs the termination listeners.
    * 
    * @param event registered event
    */
   public void exitEventNotification(Event event) {
      // Must be paired with a preceding enterEventNotification on the same thread; on an empty
      // stack lastElement throws.
      CurrentEventNotification notification = currentEventNotifications.get().lastElement();

      for (Iterator iter = eventTerminationListeners.iterator(); iter.hasNext();) {
         IEventTerminationListener listener = (IEventTerminationListener) iter.next();
         try {
            // The last argument is true only for the outermost notification on this thread,
            // letting termination listeners act once the top-level event and everything it
            // triggered have finished.
            listener.handleTermination(notification.getEvent(), notification.getNestedEvents(), currentEventNotifications.get().size() == 1);
         } catch (Exception e) {
            logger.logError(e);
         }
      }

      // Removing the event from the set of the entry about to be popped leaves the parent entry's
      // nested set untouched, so the parent still sees this event as nested.
      notification.removeNestedEvent(event);
      currentEventNotifications.get().pop();
   }

   //---------------------------------------------------------------------------------------------------------------------------------
   //------- Inner classes -------------------------------------------------------------------------------------------------------------
   //---------------------------------------------------------------------------------------------------------------------------------

   /**
    * Class to encapsulate pair Event-EventChain associated with the event queueing mechanism.
    * 
    */
   private class EnqueuedEvent {
      //------- Object Fields -------------------------------------------------------------------------------------------------------------
      /**
      * Enqueued event
      */
      private Event event;

      /**
      * Enqueued eventChain
      */
      private IEventChain eventChain;

      /**
      * Create a new pair event-eventChain
      * 
      * @param event Enqueued event
      * @param eventChain Enqueued EventChain
      */
      public EnqueuedEvent(Event event, IEventChain eventChain) {
         this.event = event;
         this.eventChain = eventChain;
      }

      public Event getEvent() {
         return this.event;
      }

      public IEventChain getEventChain() {
         return this.eventChain;
      }
   }

   /**
    * Data about the current events notification.
    * 
    */
   private class CurrentEventNotification {
      /**
       * Top-level notified event.
       */
      private Event event;
      /**
       * Events that are fired by the listeners.
       */
      private Set<Event> nestedEvents = new HashSet<Event>();

      /**
       * Constructor.
       * 
       * @param event notified event.
       */
      public CurrentEventNotification(Event event) {
         this.event = event;
      }

      /**
       * Add nested event.
       * 
       * @param event nested event of the current event.
       */
      public void addNestedEvent(Event event) {
         nestedEvents.add(event);
      }

      /**
       * Remove nested event.
       * 
       * @param event nested event to be removed.
       */
      public void removeNestedEvent(Event event) {
         nestedEvents.remove(event);
      }

      public Set<Event> getNestedEvents() {
         return nestedEvents;
      }

      /**
       * @return the event
       */
      public Event getEvent() {
         return event;
      }

   }

   /**
    * Flag that controls firing of events. The flag controls firing from the side of the event source so that a publisher whose
    * publishing should be temporary disabled would not react on any event notifications sent back to it. When the flag is set to
    * <code>false</code> all listeners whose visitor types are assigned to {@link IEventTriggeringListener} interface are not
    * notified about any event. It might be the case that a publisher takes some extra actions by the visit, i.e. fires more
    * events.
    */
   public boolean isEventTriggeringEnabled() {
      return eventTriggeringEnabled;
   }

   /**
    * Enables or disables event triggering.
    * 
    * @param eventTriggeringEnabled enable/disable the event triggering.
    */
   public void setEventTriggeringEnabled(boolean eventTriggeringEnabled) {
      this.eventTriggeringEnabled = eventTriggeringEnabled;
   }

   /**
    * @return the eventTerminationListeners
    */
   public List<IEventTerminationListener> getEventTerminationListeners() {
      return eventTerminationListeners;
   }

   private EventDispatcher() {
      super();
   }

   public Map<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>> getSubscriptionsByEventType() {
      Map<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>> local_subscriptionsByEventType =
         new ConcurrentHashMap<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>>();
      // Global entries are copied through addAll, so merging model subscriptions below does not
      // write into the stored global subscription maps.
      for (Integer key : subscriptionsByEventType.keySet()) {
         Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>> targetVal =
            new ConcurrentHashMap<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>();
         addAll(subscriptionsByEventType.get(key), targetVal);
         local_subscriptionsByEventType.put(key, targetVal);
      }
      for (Map<Integer, Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>> models_subscriptionsByEventType : subscriptionsByApplIDandEventType.values()) {
         Iterator keys = models_subscriptionsByEventType.keySet().iterator();
         while (keys.hasNext()) {
            Integer key = (Integer) keys.next();
            Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>> srcVal =
               models_subscriptionsByEventType.get(key);
            Map<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>> targetVal =
               local_subscriptionsByEventType.get(key);
            if (targetVal == null) {
               targetVal = new ConcurrentHashMap<IEventListener, Map<ListenerEventSubscription, ListenerEventSubscription>>();
               local_subscriptionsByEventType.put(key, targetVal);
            }
            addAll(srcVal, targetVal);
         }
      }
      return local_subscriptionsByEventType;
   }

   /**
    * Returns null for non-model events and models without context, which selects the global
    * subscription maps.
    */
   private String getModelGUID(Event e) {
      String modelGUID = null;
      if (e instanceof ModelEvent) {
         if (((ModelEvent) e).getContextModel() != null) {
            IModel contextModel = ((ModelEvent) e).getContextModel();
            IProjectDefinition pd = contextModel.getEnclosingProjectDefinition();
            if (pd instanceof ROProjectDefinition) {
               // Read-only definitions enclosed by a non-compilation definition get a prefixed
               // key, so their subscriptions stay apart from those of a definition with the same
               // id.
               if (((ROProjectDefinition) pd).getEnclosingNonCompilationProjectDefinition() != null) {
                  modelGUID = "non_compilation_pd_" + pd.getId();
               } else {
                  modelGUID = pd.getId();
               }
            } else {
               modelGUID = pd.getId();
            }
         }
      }
      return modelGUID;
   }
}
