/*
 * Delivers events to subscribed listeners through an index from event-type mask key to listener to
 * a set of weak references to subscriptions. addListener fills the index from each filter's
 * description event. notifyListeners and notifyChain look up candidates with getListeners, prune
 * collected references, check filters and call handlers. A stack of in-progress notifications
 * records events fired from inside handlers. While enqueueing is on, notifications are stored and
 * later replayed or dropped by finishEventEnqueueing. Apart from the triggering-flag accessors,
 * methods are synchronized on the dispatcher, and reentrant monitors let a handler fire events on
 * the same thread.
 */
package com.sap.caf.runtime.persistency;

import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.IEventChain;
import com.sap.caf.foundation.mls.eventing.IEventDispatcher;
import com.sap.caf.foundation.mls.eventing.IEventFilter;
import com.sap.caf.foundation.mls.eventing.IEventListener;
import com.sap.caf.foundation.mls.eventing.IEventTerminationListener;
import com.sap.caf.foundation.mls.eventing.IEventTriggeringListener;
import com.sap.caf.foundation.mls.eventing.impl.ListenerEventSubscription;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mls.project.AProjectDefinition;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.WeakHashMap;

public class EventDispatcher implements IEventDispatcher {
  private static final CAFLogger logger =
      CAFLogger.createLogger(EventDispatcher.class);
  /**
   * Subscriptions are indexed by every mask key the filter's description event matches, so one
   * subscription can appear under several event types.
   */
  private Map<Integer, Map<IEventListener, Set<WeakReference<ListenerEventSubscription>>>>
                     subscriptionsByEventType = new HashMap<Integer, Map<IEventListener, Set<WeakReference<ListenerEventSubscription>>>>();
  /**
   * Caches the mask keys per event class from the first event of that class seen by addListener or
   * the chained notifyListeners. getListeners only reads this cache, so an event of a class never
   * cached reaches no listener.
   */
  private Map<Class, Object[]>      eventMaskKeys              = new HashMap<Class, Object[]>();
  /**
   * Notifications captured while eventEnqueueing is true, in arrival order; cleared by
   * finishEventEnqueueing whether or not they are replayed.
   */
  private List<EnqueuedEvent>       enqueuedEvents             = new ArrayList<EnqueuedEvent>();
  private boolean                   eventEnqueueing            = false;
  /**
   * When true, a RuntimeException from a handler propagates out of the notify call; when false it
   * is logged and the remaining listeners still run.
   */
  private boolean                   eventHandlerExceptionRethrow = false;
  /**
   * The top frame is the innermost handler call in progress; enterEventNotification records a new
   * event as nested in the current top before pushing its own frame.
   */
  private Stack<CurrentEventNotification>    currentEventNotifications  = new Stack<CurrentEventNotification>();
  /**
   * Held weakly; collected entries are pruned when exitEventNotification or
   * removeEventTerminationListener walks the list.
   */
  private List<WeakReference<IEventTerminationListener>>
                                    eventTerminationListeners  = new ArrayList<WeakReference<IEventTerminationListener>>();
  /**
   * When false, notifyListener skips listeners implementing IEventTriggeringListener without
   * calling them.
   */
  private boolean                   eventTriggeringEnabled = true;

  public EventDispatcher() {
  }

  /**
   * Builds a fresh subscription from the given one's listener and filter and stores that, not the
   * passed object, so removal matches on listener and filter rather than on identity.
   */
  public synchronized void addListener(ListenerEventSubscription listenerEventSubscription) {
    addListener(listenerEventSubscription.listener,listenerEventSubscription.eventFilter);
  }

  public synchronized void addListener(IEventListener listener, IEventFilter eventFilter) {
    ListenerEventSubscription eventSubcsription = new ListenerEventSubscription(listener,eventFilter);

    // The filter's description event, not a real event, decides the event types under which the
    // subscription is indexed.
    Event e = eventFilter.getFilterDescriptionEvent();
    if (!eventMaskKeys.containsKey(e.getClass())){
      eventMaskKeys.put(e.getClass(),e.getMaskKeys());
    }
    Object[] maskKeys = eventMaskKeys.get(e.getClass());

    // For example, if the class's mask keys are 1, 2 and 4 and isOfType is true only for 1 and 4,
    // the subscription is stored under keys 1 and 4 but not 2.
    for (int i = 0; i < maskKeys.length; i++){
      Integer eventType = (Integer) maskKeys[i];
      if (e.isOfType(eventType)){
        Map<IEventListener, Set<WeakReference<ListenerEventSubscription>>> subscriptionsByListener = subscriptionsByEventType.get(eventType);

        if (subscriptionsByListener == null){
          // Keyed by listener; lookups use the listener's equals and hashCode.
          subscriptionsByListener = new WeakHashMap<IEventListener, Set<WeakReference<ListenerEventSubscription>>>();
        }

        Set<WeakReference<ListenerEventSubscription>> subscriptions = subscriptionsByListener.get(listener);

        if (subscriptions == null){
          // WeakReference does not override equals, so each registration adds a new entry;
          // registering the same listener and filter twice stores two subscriptions and delivers
          // twice.
          subscriptions = new HashSet<WeakReference<ListenerEventSubscription>>();
        }
        // the reference also holds the subscription, so it stays registered until it is removed
        subscriptions.add(new WeakReference<ListenerEventSubscription>(eventSubcsription) {
          private final ListenerEventSubscription held = eventSubcsription;
        });
        // These puts store a newly created set or map in the index; for existing ones they store
        // the same object again.
        subscriptionsByListener.put(listener,subscriptions);
        subscriptionsByEventType.put(eventType, subscriptionsByListener);
      }
    }
    logger.logInfo("Subscribed listener " + listener + " for " + e);
  }

  /**
   * Drops the listener's whole entry, with all its subscriptions, from the map of every event
   * type.
   */
  public synchronized void removeListener(IEventListener listener){
    for (Map<IEventListener, Set<WeakReference<ListenerEventSubscription>>> map : subscriptionsByEventType.values()){
      Set<Map.Entry<IEventListener, Set<WeakReference<ListenerEventSubscription>>>> entries = map.entrySet();
      Iterator<Map.Entry<IEventListener, Set<WeakReference<ListenerEventSubscription>>>> iter = entries.iterator();
      while (iter.hasNext()){
        Map.Entry<IEventListener, Set<WeakReference<ListenerEventSubscription>>> entry = iter.next();
        IEventListener currentListener = entry.getKey();
        if (currentListener.equals(listener)){
          iter.remove();
          // Map keys are unique, so the scan of this map can stop after the first match.
          break;
        }
      }
      logger.logInfo("Unsubscribed listener " + listener);
    }
  }

  /**
   * addListener stores its own subscription object under every event type of the filter event, so
   * the stored subscriptions of the listener that have the given filter are removed from the sets
   * of every event type, while collected references met on the way are pruned.
   */
  public synchronized void removeListener(ListenerEventSubscription eventSubcsription){
    for (Map<IEventListener, Set<WeakReference<ListenerEventSubscription>>> map : subscriptionsByEventType.values()){
      Set<WeakReference<ListenerEventSubscription>> set = map.get(eventSubcsription.listener);
      if (set == null){
        continue;
      }
      Iterator<WeakReference<ListenerEventSubscription>> setIter = set.iterator();
      while (setIter.hasNext()){
        WeakReference<ListenerEventSubscription> weakRef = setIter.next();
        ListenerEventSubscription currSubscr = weakRef.get();
        
        if (currSubscr == null){
          setIter.remove();
        } else if (currSubscr.eventFilter == eventSubcsription.eventFilter){
            setIter.remove();
        }
      }
    }
  }

  /**
   * remove the listeners that are listening any events from the list of defined targets
   * and the defined set of listeners.
   * @param targetsToBeUnsubscribedFor - the list of targets that will be removed from the listeners notification
   *        targets
   * @param listenersToBeUnsubscribed - the list of listeners that will be removed from the dispatcher
   */
  public synchronized void removeListenersFor(Collection targetsToBeUnsubscribedFor, Collection listenersToBeUnsubscribed){
    // One pass does two kinds of removal: listeners in the second collection lose their entry
    // under every event type, and other listeners lose only the subscriptions whose description
    // event's target is in the first collection.
    for (Map<IEventListener, Set<WeakReference<ListenerEventSubscription>>> map : subscriptionsByEventType.values()){
      Set<IEventListener> listenerKeys = map.keySet();
      Iterator<IEventListener> listenersIterator = listenerKeys.iterator();
      while (listenersIterator.hasNext()){
        IEventListener listener = listenersIterator.next();
        if (listenersToBeUnsubscribed.contains(listener)){
          listenersIterator.remove();
          logger.logInfo("Unsubscribed listener " + listener);
          // The whole entry is already gone, so its subscriptions are not scanned.
          continue;
        }
        Set<WeakReference<ListenerEventSubscription>> subscriptions = map.get(listener);
        Iterator<WeakReference<ListenerEventSubscription>> subscriptionsIterator = subscriptions.iterator();
        while (subscriptionsIterator.hasNext()){
          WeakReference<ListenerEventSubscription> weakRef = subscriptionsIterator.next();
          ListenerEventSubscription eventSubcsription = weakRef.get();
          // Collected references are pruned while scanning.
          if (eventSubcsription == null){
            subscriptionsIterator.remove();
            continue;
          }
          Object target = eventSubcsription.eventFilter.getFilterDescriptionEvent().getTarget();
          if (targetsToBeUnsubscribedFor.contains(target)){
            subscriptionsIterator.remove();
            logger.logInfo("Unsubscribed listener " + listener + " for " + eventSubcsription.eventFilter.getFilterDescriptionEvent() );
          }
        }
      }
    }
  }

  /**
   * Merges the listener maps of every cached mask key the event is of type. putAll replaces
   * earlier values, so a listener L stored under keys 1 and 2 with sets S1 and S2 maps to S2 only
   * for an event of both types. The values are the index's own sets, so pruning through them
   * changes the index. The result is empty, not null, when nothing matches.
   */
  private synchronized Map<IEventListener, Set<WeakReference<ListenerEventSubscription>>> getListeners(Event e){
    Map<IEventListener, Set<WeakReference<ListenerEventSubscription>>>  listeners = new WeakHashMap<IEventListener, Set<WeakReference<ListenerEventSubscription>>>();
    Object[] maskKeys = eventMaskKeys.get(e.getClass());

    if (maskKeys != null){
      for (int i = 0; i < maskKeys.length; i++){
        Integer key = (Integer) maskKeys[i];
        int mask = key.intValue();
        if (e.isOfType(mask)){
          Map<IEventListener, Set<WeakReference<ListenerEventSubscription>>> specificListeners = subscriptionsByEventType.get(key);
          if (specificListeners != null){
            listeners.putAll(specificListeners);
          }
        }
      }
    }
    return listeners;
  }

  /**
   * Chain-aware delivery: while enqueueing, the event and chain are stored. Otherwise the event is
   * appended to the chain's per-type lists and then delivered to non-composite subscriptions.
   */
  public synchronized void notifyListeners(Event e, IEventChain eventChain) {
    if (eventEnqueueing){
      enqueueEvent(e,eventChain);
    } else {
      logger.logInfo(MessageFormat.format("Event  chain {0} enqueued {1}", new Integer(eventChain.hashCode()), e));
      // Caches the keys for this class so the getListeners call below can find them.
      if (!eventMaskKeys.containsKey(e.getClass())){
        eventMaskKeys.put(e.getClass(),e.getMaskKeys());
      }
      Object[] maskKeys = eventMaskKeys.get(e.getClass());
      // The map returned by the chain is written into directly; put below stores a newly created
      // list in it.
      Map<Integer, List<Event>> eventsFromChain = eventChain.getEventsByType();
      for (int i = 0; i < maskKeys.length; i++){
        Integer key = (Integer) maskKeys[i];
        if (e.isOfType(key.intValue())){
          List<Event> events = eventsFromChain.get(key);
          if (events == null){
            events = new ArrayList<Event>();
          }
          eventsFromChain.put(key,events);
          events.add(e);
        }
      }
      Map<IEventListener, Set<WeakReference<ListenerEventSubscription>>> listeners = getListeners(e);

      if (listeners != null){
        Iterator<Set<WeakReference<ListenerEventSubscription>>> collIter = listeners.values().iterator();
        while (collIter.hasNext()){
          Set<WeakReference<ListenerEventSubscription>> subscriptions = collIter.next();
          Iterator<WeakReference<ListenerEventSubscription>> setIter = subscriptions.iterator();
          while (setIter.hasNext()){
            WeakReference<ListenerEventSubscription> weakRef = setIter.next();
            ListenerEventSubscription eventSubcsription = weakRef.get();
            if (eventSubcsription == null){
              setIter.remove();
              continue;
            }
            // subscriptions for the composite (chain) event type are served by notifyChain
            if (!eventSubcsription.eventFilter.getFilterDescriptionEvent().isOfType(Event.COMPOSITE_EVENT)){
              // Each handler call gets its own frame, so events fired by that handler are recorded
              // as nested in it and termination listeners see one termination per call.
              enterEventNotification(e);
              notifyListener(eventSubcsription,e, true);
              exitEventNotification(e);
            }
          }
        }
      }
    }
  }

  /**
   * Runs only for a released chain. While enqueueing, the chain is stored with no event. Otherwise
   * every chained event is matched against composite-type subscriptions, and each matching
   * listener is notified once with a composite event that carries the chain.
   */
  public synchronized void notifyChain(IEventChain eventChain) {
    if (!eventChain.isReleased()){
      return;
    }
    if (eventEnqueueing){
      enqueueEvent(null, eventChain);
    } else {
      Collection<Event> allEvents = eventChain.getAllEvents();
      logger.logInfo(MessageFormat.format("Emitted an event chain {0} with {1} events chained", new Integer(eventChain.hashCode()), new Integer(allEvents.size())));
      // Gives the chain the dispatcher's own mask-key map.
      eventChain.setEventMasks(eventMaskKeys);

      Event compositeEvent = new Event(Event.COMPOSITE_EVENT);
      compositeEvent.setEventChain(eventChain);

      HashMap<IEventListener,ListenerEventSubscription> listenersToBeNotified = new HashMap<IEventListener, ListenerEventSubscription>();
      Iterator<Event> it = allEvents.iterator();
      while (it.hasNext()){
        Event eventComposed = it.next();
        Map<IEventListener, Set<WeakReference<ListenerEventSubscription>>> eventListeners = getListeners(eventComposed);
        Iterator<Set<WeakReference<ListenerEventSubscription>>> colIter = eventListeners.values().iterator();
        while (colIter.hasNext()){
          Set<WeakReference<ListenerEventSubscription>> subscriptions = colIter.next();
          Iterator<WeakReference<ListenerEventSubscription>> setIter = subscriptions.iterator();
          while (setIter.hasNext()){
            WeakReference<ListenerEventSubscription> weakRef = setIter.next();
            ListenerEventSubscription eventSubcsription = weakRef.get();
            if (eventSubcsription == null){
              setIter.remove();
              continue;
            }
            if (eventSubcsription.eventFilter.getFilterDescriptionEvent().isOfType(Event.COMPOSITE_EVENT) &&
                eventSubcsription.eventFilter.compliesWithEvent(eventComposed)){
              // This runs for every matching event before the duplicate check, so the chain
              // collects all events a listener matched. A listener whose subscription matches e1
              // and e2 gets both recorded and is notified once, through the first matching
              // subscription.
              eventChain.addEventForListener(eventSubcsription.listener, eventComposed);
              
              ListenerEventSubscription notifiedSubscription = listenersToBeNotified.get(eventSubcsription.listener);
              if (notifiedSubscription != null){
                continue;
              }
              listenersToBeNotified.put(eventSubcsription.listener,eventSubcsription);
            }
          }
        }
      }
      // HashMap iteration order, so the order in which listeners receive the composite event is
      // unspecified.
      Iterator iter= listenersToBeNotified.values().iterator();
      while (iter.hasNext()){
        ListenerEventSubscription eventSubscription = (ListenerEventSubscription)iter.next();
        enterEventNotification(compositeEvent);
        // false skips shouldNotifyListener, because compliance was already checked per chained
        // event above.
        notifyListener(eventSubscription, compositeEvent, false);
        exitEventNotification(compositeEvent);
      }
    }
  }

  /**
   * Plain delivery without a chain. It does not fill the mask-key cache, so it relies on an
   * earlier addListener or chained notification for this event class.
   */
  public synchronized void notifyListeners(Event e) {
    if (eventEnqueueing){
      // Stored with a null chain, so replay comes back through this same method.
      enqueueEvent(e);
    } else {
      logger.logInfo(MessageFormat.format("Emitted an event {0}", e));
      Map<IEventListener, Set<WeakReference<ListenerEventSubscription>>> listeners = getListeners(e);
      if (listeners != null){
        Iterator<Set<WeakReference<ListenerEventSubscription>>> collIter = listeners.values().iterator();
        while (collIter.hasNext()){
          Set<WeakReference<ListenerEventSubscription>> subscriptions = collIter.next();
          Iterator<WeakReference<ListenerEventSubscription>> setIter = subscriptions.iterator();
          while (setIter.hasNext()){
            WeakReference<ListenerEventSubscription> weakRef = setIter.next();
            ListenerEventSubscription eventSubcsription = weakRef.get();
            if (eventSubcsription == null){
              setIter.remove();
              continue;
            }
            // Unlike the chained variant, composite-type subscriptions are not excluded here; only
            // shouldNotifyListener filters them.
            enterEventNotification(e);
            notifyListener(eventSubcsription, e, true);
            exitEventNotification(e);
          }
        }
      }
    }
  }

  /**
   * With a chain attached, returns true if the filter complies with any event in the chain,
   * whether or not it complies with e itself. For a chain of e1 and e2 where only e2 complies, the
   * result is true; an empty chain gives false. Without a chain, the filter must comply with e.
   */
  private synchronized boolean shouldNotifyListener(ListenerEventSubscription eventSubcsription, Event e){
    IEventChain eventChain = e.getEventChain();
    if (eventChain != null) {
        boolean matchFound = false;

        Iterator iter = eventChain.getAllEvents().iterator();
        while (iter.hasNext()) {
          Event event = (Event) iter.next();
          if (eventSubcsription.eventFilter.compliesWithEvent(event)) {
            matchFound = true;
            break;
          }
        }
        return matchFound;
    }
    if (!eventSubcsription.eventFilter.compliesWithEvent(e)) {
      return false;
    }
    return true;
  }

  /**
   * In order: optional compatibility check, skipping of triggering listeners when triggering is
   * off, the handler call, and then a check that a listener which fired events during this call is
   * allowed to.
   */
  private synchronized void notifyListener(ListenerEventSubscription eventSubcsription, Event e, boolean checkForEventCompatibility) {
    boolean notifyListener = true;
    if (checkForEventCompatibility){
      notifyListener = shouldNotifyListener(eventSubcsription,e);
    }

    if (!notifyListener){
      return;
    }

    Event subscribedEvent = eventSubcsription.eventFilter.getFilterDescriptionEvent();
    IEventListener listener = eventSubcsription.listener;
    logger.logInfo(MessageFormat.format("Notifying listener {0} subscribed for {1}", listener, subscribedEvent));

    if (!(eventTriggeringEnabled) && listener instanceof IEventTriggeringListener){
      logger.logInfo(MessageFormat.format("Notifying listener {0} subscribed for {1}", listener, subscribedEvent));
      return;
    }

    if (eventHandlerExceptionRethrow){
      notifyListenerRethrow(listener,e);
    } else {
      notifyListenerNoRethrow(listener,e);
    }

    // Callers push a frame for this call just before, so the top frame's nested events are the
    // ones this handler fired. If the handler threw with rethrow on, this check does not run.
    if (!(currentEventNotifications.isEmpty())){
      CurrentEventNotification currentEventNotification = currentEventNotifications.lastElement();

      if (currentEventNotification.getNestedEvents().isEmpty()){
        return;
      }

      // AProjectDefinition listeners may fire events without being IEventTriggeringListener.
      if (listener instanceof AProjectDefinition){
        return;
      }
      if (!(listener instanceof IEventTriggeringListener)){
        String message = "All the listeners that fire events must be instance of IEventTriggeringListener. The current listener is " + listener;
        for (Event event : currentEventNotification.getNestedEvents()){
          message += "\n" + event.toString();
        }
        IllegalStateException exception = new IllegalStateException(message);
        exception.printStackTrace();
        throw exception;
      }
    }
  }

  /**
   * Only RuntimeException is caught and logged; an Error still propagates to the caller.
   */
  private synchronized void notifyListenerNoRethrow(IEventListener eventListener, Event event){
    try {
      eventListener.handleEvent(event);
    } catch (RuntimeException ex) {
      logger.logError("Listener " + eventListener + " failed to handle " + event, ex);
    }
  }

  private synchronized void notifyListenerRethrow(IEventListener eventListener, Event event){
    eventListener.handleEvent(event);
  }

  /**
   * A single flag, not a counter, so several starts are ended by one finish.
   */
  public synchronized void startEventEnqueueing(){
      logger.logInfo("Event suspension enabled");
      eventEnqueueing = true;
  }

  public synchronized void finishEventEnqueueing(boolean fireEnqueuedEvents){
    logger.logInfo("Event suspension disabled");

    // Does nothing beyond logging if enqueueing was not on.
    if (eventEnqueueing){
      // The flag is cleared before replay, so replayed notifications and any events fired by their
      // handlers are delivered at once instead of being stored again.
      eventEnqueueing = false;

      if (fireEnqueuedEvents){
        notifyEnqueuedEvents();
      }
      enqueuedEvents.clear();
    }
  }

  /**
   * Replays in arrival order, choosing the path by which fields are set: both goes to the chained
   * notifyListeners, event alone to the plain one, chain alone to notifyChain, which rechecks
   * isReleased.
   */
  private synchronized void notifyEnqueuedEvents(){
    for (EnqueuedEvent enquedEvent : enqueuedEvents){

      Event event = enquedEvent.event;
      IEventChain eventChain = enquedEvent.getEventChain();

      if (event != null && eventChain != null){
        notifyListeners(event,eventChain);
      } else if (event != null){
        notifyListeners(event);
      } else if (eventChain != null){
        notifyChain(eventChain);
      } else {
        // A record with neither an event nor a chain is rejected.
        throw new IllegalStateException("Cannot notify enqueued event since no event and no eventChain is provided");
      }
    }
  }

  private synchronized void enqueueEvent(Event event){
    enqueuedEvents.add(new EnqueuedEvent(event, null));
  }

  private synchronized void enqueueEvent(Event event, IEventChain eventChain){
    enqueuedEvents.add(new EnqueuedEvent(event, eventChain));
  }

  public synchronized void setEventHandlerExceptionsRethrowingEnabled(boolean enable){
    eventHandlerExceptionRethrow = enable;
  }

  public synchronized void addEventTerminationListener(IEventTerminationListener listener){
    // The same listener added twice gets two references and is called twice per termination.
    eventTerminationListeners.add(new WeakReference<IEventTerminationListener>(listener));
  }

  /**
   * Removes the first live entry equal to the listener, pruning collected entries met before it.
   */
  public synchronized void removeEventTerminationListener(IEventTerminationListener listener){
    Iterator<WeakReference<IEventTerminationListener>> iter = eventTerminationListeners.iterator();

    while(iter.hasNext()){
      WeakReference<IEventTerminationListener> weakRef = iter.next();
      IEventTerminationListener currListener = weakRef.get();
      if (currListener == null){
        iter.remove();
      } else if (currListener.equals(listener)){
        iter.remove();
        break;
      }
    }
  }

  /**
   * Pushes a frame for the event. If another frame is active, the event is first recorded as
   * nested in it, so an outer frame lists the events its handler fired.
   */
  public synchronized void enterEventNotification(Event event){
    CurrentEventNotification notification = null;
    if (!(currentEventNotifications.isEmpty())){
      notification = currentEventNotifications.lastElement();
      notification.addNestedEvent(event);
    }
    notification = new CurrentEventNotification(event);
    currentEventNotifications.push(notification);
  }

  /**
   * A frame must be on the stack; lastElement throws NoSuchElementException when it is empty.
   */
  public synchronized void exitEventNotification(Event event){
    CurrentEventNotification notification = currentEventNotifications.lastElement();
    Iterator<WeakReference<IEventTerminationListener>> iter = eventTerminationListeners.iterator();
    while (iter.hasNext()){
      WeakReference<IEventTerminationListener> weakRef = iter.next();
      IEventTerminationListener currListener = weakRef.get();

      if (currListener == null){
        iter.remove();
      } else {
        // The last argument is true only for the outermost frame, when the stack holds one frame.
        currListener.handleTermination(notification.getEvent(), notification.getNestedEvents(), (currentEventNotifications.size() == 1));
      }
    }
    notification.removeNestedEvent(event);
    currentEventNotifications.pop();
  }

  /**
   * One stack frame: the event being delivered and the events fired while its handler runs.
   */
  private class CurrentEventNotification {
    private Event event;
    /**
     * getNestedEvents returns this live list, not a copy.
     */
    private List<Event> nestedEvents = new ArrayList<Event>();

    public CurrentEventNotification(Event event){
      this.event = event;
    }

    public void addNestedEvent(Event event){
      nestedEvents.add(event);
    }

    public void removeNestedEvent(Event event){
      nestedEvents.remove(event);
    }

    public List<Event> getNestedEvents(){
      return nestedEvents;
    }

    public Event getEvent(){
      return event;
    }
  }

  /**
   * Either field may be null; notifyEnqueuedEvents picks the replay path from which ones are set.
   */
  private class EnqueuedEvent {
    private Event event;
    private IEventChain eventChain;

    public EnqueuedEvent(Event event, IEventChain eventChain){
      this.event = event;
      this.eventChain = eventChain;
    }

    public Event getEvent(){
      return event;
    }

    public IEventChain getEventChain(){
      return eventChain;
    }
  }

  /**
   * Read and written without synchronization, unlike the dispatcher's other state.
   */
  public boolean isEventTriggeringEnabled() {
    return eventTriggeringEnabled;
  }

  public void setEventTriggeringEnabled(boolean eventTriggeringEnabled) {
    this.eventTriggeringEnabled = eventTriggeringEnabled;
  }
}
