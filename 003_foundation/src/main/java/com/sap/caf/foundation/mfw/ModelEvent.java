package com.sap.caf.foundation.mfw;

import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.IEventFilter;
import com.sap.caf.foundation.mls.eventing.impl.ModelEventFilter;
import com.sap.caf.foundation.mls.logging.CAFLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The model event contains IModel specific information for events fired by IMFWElements.
 *
 * Model filters can be created using a IModel, a certain event type,
 * a target class, a target element or property descriptor.
 */
public class ModelEvent extends Event
{
  private static final CAFLogger logger = CAFLogger.createLogger(ModelEvent.class);

  /**
   * Event types are single-bit flags, so no two share a bit and they can be OR-ed into masks.
   */
  public static final int STORED                      = 0x00040000;

  public static final int LOADED                      = 0x00080000;

  public static final int UNLOADED                    = 0x10000000;

  public static final int VALIDITY_CHANGED            = 0x01000000;
  /**
   * indicating that an element was created
   */
  public static final int CREATED = 0x00000010;

  /**
   * the  model  as well as the MFW has just been initialized
   */
  public static final int INITIALIZED                 = 0x00400000;

  /**
   * Indicates that the element state was set to 'read'
   */
  public static final int READ = 0x00000020;

  /**
   * Indicates that the element state was set to 'updated'
   */
  public static final int UPDATED = 0x00000040;

  /**
   * indicating that an element was deleted
   */
  public static final int DELETED = 0x00000080;

  /**
   * indicating that an element was disposed
   */
  public static final int DISPOSED = 0x04000000;


  /**
   * indicating that an attribute was read
   */
  public static final int ATTRIBUTE_READ = 0x00000100;
  /**
   * indicating that an attribute was updated
   */
  public static final int ATTRIBUTE_UPDATED = 0x00000200;

  /**
   * indicating that a relation was read
   */
  public static final int RELATION_READ = 0x00000400;
  /**
   * indicating that a relation was updated
   */
  public static final int RELATION_UPDATED = 0x00000800;
  /**
   * indicating that a relation was removed
   */
  public static final int RELATION_REMOVED = 0x00001000;

  /**
   * indicating that a relation collection was read
   */
  public static final int RELATION_COLLECTION_READ = 0x00002000;
  
  /**
   * indicating that a relation collection was updated 
   */
  public static final int RELATION_COLLECTION_UPDATED = 0x00004000;
  
  /**
   * indicating that a relation collection had an element added to it
   */
  public static final int RELATION_COLLECTION_ADDED = 0x00008000;
  /**
   * indicating that a relation collection had an element removed from it
   */
  public static final int RELATION_COLLECTION_REMOVED = 0x00010000;
  /**
   * indicating that a relation collection was cleared/reset
   */
  public static final int RELATION_COLLECTION_CLEARED = 0x00020000;
  /**
   * indicating that the elements in the relation collection were reordered
   */
  public static final int RELATION_COLLECTION_REORDERED = 0x02000000;



  // member variables
  /**
   * to be set in relation related events
   * the set property descriptor describes the concrete property that has 
   * changed within the source element
   */
  private IMFWPropertyDescriptor targetPropertyDescriptor;
  /**
   * Stores optionally the secondary target of the corresponding event
   * May be <code>null</code> - in this case its not evaluated
   */
  private Object secondaryTarget;
  // Encapsulates all cause events of this event
  private List<Event> causeEvents;

  // CONSTRUCTORS

  /**
   * Creates a ModelEvent filter based on the specified event type but without any target.
   * @param type the event type
   */
  private ModelEvent(int type)
  {
    // These private constructors leave target and contextModel unset; they are used only by
    // createFilter, which fills in the filter fields.
    super(type);
  }

  /**
   * Creates a ModelEvent filter based on the specified event type but without any target.
   * @param type the event type
   * @param postEvent whether this is a post event
   */
  private ModelEvent(int type, boolean postEvent)
  {
    super(type, postEvent);
  }

  /**
   * Creates a filter event based on the specified event type.
   * The source target is added to the filter.
   * @param type the event type
   * @param target the source target this event should be
   * set from
   */
  public ModelEvent(int type, IMFWElement target)
  {
    super(type, target);
    // A null target fails here with NullPointerException, because the context model is read from
    // the target.
    contextModel = target.getEnclosingModel();
  }

  /**
   * Creates a filter event based on the specified event type.
   * The source target is added to the filter.
   * @param type the event type
   * @param target the source target this event should be
   * set from
   */
  public ModelEvent(int type, IModel target)
  {
    super(type, target);
    // For model events the target itself is the context model.
    contextModel = target;
  }

  /**
   * Creates a filter event based on the specified event type and
   * the description text.
   * The source target is added to the filter.
   *
   * @param type the event type
   * @param target the source target this event should be
   * set from
   * @param description a description of the event's source/producer
   */
  public ModelEvent(int type, IMFWElement target,
                         String description)
  {
    super(type, target, description);
    contextModel = target.getEnclosingModel();
  }

  /**
   * Creates a filter event based on the specified event type.
   * The source target is added to the filter.
   * @param type the event type
   * @param target the source target this event should be
   * set from
   * @param targetPropertyDescriptor the changed property
   */
  public ModelEvent(int type, IMFWElement target, IMFWPropertyDescriptor targetPropertyDescriptor)
  {
    super(type, target);
    contextModel = target.getEnclosingModel();
    this.targetPropertyDescriptor = targetPropertyDescriptor;
  }

  /**
   * Creates a filter event based on the specified event type.
   * The source target is added to the filter.
   * @param type the event type
   * @param target the source target this event should be
   * set from
   * @param secondaryTarget is optional and can be <code>null</code>
   * @param targetPropertyDescriptor the changed property
   */
  public ModelEvent(int type, IMFWElement target, Object secondaryTarget, IMFWPropertyDescriptor targetPropertyDescriptor)
  {
    super(type, target);
    contextModel = target.getEnclosingModel();
    this.secondaryTarget = secondaryTarget;
    this.targetPropertyDescriptor = targetPropertyDescriptor;
  }

  /**
   * Creates a filter event based on the specified event type and
   * the description text.
   * The source target is added to the filter.
   *
   * @param type the event type
   * @param target the source target this event should be
   * set from
   * @param targetPropertyDescriptor the changed property
   * @param description a description of the event's source/producer
   */
  public ModelEvent(int type, IMFWElement target,
                         IMFWPropertyDescriptor targetPropertyDescriptor, String description)
  {
    super(type, target, description);
    contextModel = target.getEnclosingModel();
    this.targetPropertyDescriptor = targetPropertyDescriptor;
  }


  /**
   * Creates a filter event based on the specified event type.
   * The source target is added to the filter.
   * @param type the event type
   * @param target the source target this event should be
   * set from
   * @param postEvent whether this is a post event
   */
  public ModelEvent(int type, IMFWElement target, boolean postEvent)
  {
    super(type, target, postEvent);
    contextModel = target.getEnclosingModel();
  }


  /**
   * Creates a filter event based on the specified event type.
   * The source target is added to the filter.
   * @param type the event type
   * @param target the source target this event should be
   * set from
   * @param postEvent whether this is a post event
   */
  public ModelEvent(int type, IModel target, boolean postEvent)
  {
    super(type, target, postEvent);
    contextModel = target;
  }

  /**
   * Creates a filter event based on the specified event type and
   * the description text.
   * The source target is added to the filter.
   *
   * @param type the event type
   * @param target the source target this event should be
   * set from
   * @param description a description of the event's source/producer
   * @param postEvent whether this is a post event
   */
  public ModelEvent(int type, IMFWElement target,
                         String description, boolean postEvent)
  {
    super(type, target, description, postEvent);
    contextModel = target.getEnclosingModel();
  }

  /**
   * Creates a filter event based on the specified event type.
   * The source target is added to the filter.
   * @param type the event type
   * @param target the source target this event should be
   * set from
   * @param targetPropertyDescriptor the changed property
   * @param postEvent whether this is a post event
   */
  public ModelEvent(int type, IMFWElement target, IMFWPropertyDescriptor targetPropertyDescriptor, boolean postEvent)
  {
    super(type, target, postEvent);
    contextModel = target.getEnclosingModel();
    this.targetPropertyDescriptor = targetPropertyDescriptor;
  }

  
  /**
   * Creates a filter event based on the specified event type.
   * The source target is added to the filter.
   * @param type the event type
   * @param target the source target this event should be
   * set from
   * @param secondaryTarget is optional and can be <code>null</code>
   * @param targetPropertyDescriptor the changed property
   * @param postEvent whether this is a post event
   */
  public ModelEvent(int type, IMFWElement target, Object secondaryTarget, IMFWPropertyDescriptor targetPropertyDescriptor, boolean postEvent)
  {
    super(type, target, postEvent);
    contextModel = target.getEnclosingModel();
    this.secondaryTarget = secondaryTarget;
    this.targetPropertyDescriptor = targetPropertyDescriptor;
  }
  
  
  /**
   * Creates a filter event based on the specified event type and
   * the description text.
   * The source target is added to the filter.
   *
   * @param type the event type
   * @param target the source target this event should be
   * set from
   * @param targetPropertyDescriptor the changed property
   * @param description a description of the event's source/producer
   * @param postEvent whether this is a post event
   */
  public ModelEvent(int type, IMFWElement target,
                         IMFWPropertyDescriptor targetPropertyDescriptor, String description, boolean postEvent)
  {
    super(type, target, description, postEvent);
    contextModel = target.getEnclosingModel();
    this.targetPropertyDescriptor = targetPropertyDescriptor;
  }
  // CREATION METHODS

  public static IEventFilter createFilter(int eventType)
  {
    // This filter has no target, no class and no model set.
    return new ModelEventFilter(new ModelEvent(eventType));
  }

  public static IEventFilter createFilter(int eventType, IMFWElement target)
  {
    // The context model is taken from the element, so the filter is bound to that element's model.
    ModelEvent eventFilter = new ModelEvent(eventType, target);
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, IModel target)
  {
    ModelEvent eventFilter = new ModelEvent(eventType, target);
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, Class targetClass)
  {
    ModelEvent eventFilter = new ModelEvent(eventType);
    // This sets the target class on a targetless event, so the filter is scoped by class instead
    // of instance; contextModel stays null.
    eventFilter.targetClass = targetClass;
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, Class targetClass, IModel model)
  {
    ModelEvent eventFilter = new ModelEvent(eventType);
    // contextModel is set directly because no target is given to derive it from.
    eventFilter.contextModel = model;
    eventFilter.targetClass = targetClass;
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, IModel model, IMFWPropertyDescriptor property)
  {
    ModelEvent eventFilter = new ModelEvent(eventType);
    eventFilter.contextModel = model;
    eventFilter.targetPropertyDescriptor = property;
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, Class targetClass, IMFWPropertyDescriptor property)
  {
    ModelEvent eventFilter = new ModelEvent(eventType);
    eventFilter.targetClass = targetClass;
    eventFilter.targetPropertyDescriptor = property;
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, Class targetClass, IMFWPropertyDescriptor property, IModel model)
  {
    ModelEvent eventFilter = new ModelEvent(eventType);
    eventFilter.contextModel = model;
    eventFilter.targetClass = targetClass;
    eventFilter.targetPropertyDescriptor = property;
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, IMFWElement target, IMFWPropertyDescriptor targetProperty)
  {
    ModelEvent eventFilter = new ModelEvent(eventType, target, targetProperty);
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, IMFWElement target, boolean postEvent)
  {
    // The postEvent flag passes through, so the filter tells pre events from post events.
    ModelEvent eventFilter = new ModelEvent(eventType, target, postEvent);
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, IModel target, boolean postEvent)
  {
    ModelEvent eventFilter = new ModelEvent(eventType, target, postEvent);
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, Class targetClass, boolean postEvent)
  {
    // This is the same as the class-only filter, but with an explicit pre or post stage.
    ModelEvent eventFilter = new ModelEvent(eventType, postEvent);
    eventFilter.targetClass = targetClass;
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, Class targetClass, IModel model, boolean postEvent)
  {
    ModelEvent eventFilter = new ModelEvent(eventType, postEvent);
    eventFilter.contextModel = model;
    eventFilter.targetClass = targetClass;
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, IModel model, IMFWPropertyDescriptor property, boolean postEvent)
  {
    ModelEvent eventFilter = new ModelEvent(eventType, postEvent);
    eventFilter.contextModel = model;
    eventFilter.targetPropertyDescriptor = property;
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, Class targetClass, IMFWPropertyDescriptor property, boolean postEvent)
  {
    ModelEvent eventFilter = new ModelEvent(eventType, postEvent);
    eventFilter.targetClass = targetClass;
    eventFilter.targetPropertyDescriptor = property;
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, Class targetClass, IMFWPropertyDescriptor property, IModel model, boolean postEvent)
  {
    ModelEvent eventFilter = new ModelEvent(eventType, postEvent);
    eventFilter.contextModel = model;
    eventFilter.targetClass = targetClass;
    eventFilter.targetPropertyDescriptor = property;
    return new ModelEventFilter(eventFilter);
  }

  public static IEventFilter createFilter(int eventType, IMFWElement target, IMFWPropertyDescriptor targetProperty, boolean postEvent)
  {
    ModelEvent eventFilter = new ModelEvent(eventType, target, targetProperty, postEvent);
    return new ModelEventFilter(eventFilter);
  }

  /**
   * Creates a event filter for the specified target object and event type
   * @param eventType the type of the event to listen for
   * @param target the object which triggers this event
   * @return the newly created event filter
   */
  public static IEventFilter createFilter(int eventType, Object target)
  {
    // The target is cast to IMFWElement, so any other non-null object throws ClassCastException,
    // and null throws NullPointerException in the constructor.
    ModelEvent eventFilter = new ModelEvent(eventType, (IMFWElement)target);
    return new ModelEventFilter(eventFilter);
  }

  /**
   * Gives the secondary object target of this event.
   * May be <code>null</code>!
   * @return the secondary target object or <code>null</code> if none exists or
   *    is not defined
   */
  public Object getSecondaryTarget()
  {
    return secondaryTarget;
  }

  /**
   * Returns the class of the secondary target of this event
   * @return the class of the secondary target or<code>null</code> if no
   * secondary target exists
   */
  public Class<? extends Object> getSecondaryTargetClass()
  {
    // Returns the runtime class of the secondary target, or null when there is none.
    if (secondaryTarget != null)
      return secondaryTarget.getClass();
    else
      return null;
  }

  /**
   * Returns the descriptor of the target element property being 
   * changed and notified by this model event.
   * @return the property descriptor instance of the changed 
   *         element property.
   */
  public IMFWPropertyDescriptor getTargetPropertyDescriptor()
  {
    return targetPropertyDescriptor;
  }

  /**
   * Add a new cause event to this event
   * @param event cause event for this event
   */
  public void addCauseEvent(Event event)
  {
    // The list is created lazily, so getCauseEvents returns null until the first cause is added.
    if (causeEvents == null)
      causeEvents = new ArrayList<Event>();
    // Duplicates and nulls are accepted and kept in insertion order.
    causeEvents.add(event);
  }

  /**
   * Retrieves a list of all cause events of this event
   * @return list of event object. Retruns <code>null</code> if no cause event exists
   */
  public List<Event> getCauseEvents()
  {
    // The live internal list is returned, or null if no cause was ever added.
    return causeEvents;
  }

  /**
   * Returns a string representation of the event
   * @return a string representation of the event
   */
  public String toString()
  {
    // The whole build runs in a try block, so any failure is logged and yields null instead of a
    // string.
    try
    {
      StringBuffer stringBuffer = new StringBuffer();

      //event stage
      if (isPostEvent())
        stringBuffer.append("POST_EVENT");
      else
        stringBuffer.append("PRE_EVENT");

      //event type
      stringBuffer.append(", TYPE = " + getEventTypeText());

      //target
      if (target != null)
      {
        stringBuffer.append(", TARGET_INSTANCE = ");
        // Arrays are expanded by content, because their default toString shows only the type and
        // identity.
        if (target instanceof Object[])
          stringBuffer.append(getContentsOfArrayAsString((Object[]) target));
        else
          stringBuffer.append(target);
      }

      //target property
      if (targetPropertyDescriptor != null)
      {
        stringBuffer.append(", TARGET_PROP_DESCRIPTOR = ");
        stringBuffer.append(((IMFWPropertyDescriptor) targetPropertyDescriptor).getName());
      }

      //secondary  target
      if (secondaryTarget != null)
      {
        stringBuffer.append(", SECONDARY_TARGET_INSTANCE = ");
        if (secondaryTarget instanceof Object[])
          stringBuffer.append(getContentsOfArrayAsString((Object[]) secondaryTarget));
        else
          stringBuffer.append(secondaryTarget);
      }

      //target class
      if (targetClass != null)
      {
        stringBuffer.append(", TARGET_CLASS = ");
        stringBuffer.append(targetClass);
      }

      if (causeEvents != null)
      {
        Iterator<Event> iter = causeEvents.iterator();
        while(iter.hasNext())
        {
          // Every cause must be a ModelEvent; any other Event causes a ClassCastException, which
          // the catch turns into a null result.
          ModelEvent modelEvent = (ModelEvent)iter.next(); 
          //cause event
          stringBuffer.append(", CAUSE_EVENT = ");
          // This recurses into each cause, so nested causes are printed inline; a cycle of causes
          // would recurse without end.
          stringBuffer.append(modelEvent.toString());
        }
      }
      return stringBuffer.toString();
    }
    catch (Exception e)
    {
      logger.logError(e);
      // Callers must handle null, since a failure while building the string returns null.
      return null;
    }
  }
  /**
   * Set by every constructor that takes a target; filters built from a type or class alone leave
   * it null unless a model is passed.
   */
  protected IModel contextModel;

    /**
     * @return the contextModel
     */
    public IModel getContextModel() {
        return contextModel;
    }
  
}
