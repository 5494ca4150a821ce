package com.sap.caf.foundation.mls.eventing;

import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mls.eventing.impl.EventFilter;
import com.sap.caf.foundation.mls.logging.CAFLogger;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This Event is intended for broadcasting to any listeners. It provides an event type
 * which can be checked within an event handler to handle Events.
 */
public class Event extends AEventTypes {

	/**
	 * Each event gets a creation-order number from the shared counter plus a millisecond
	 * timestamp; postEvent defaults to true.
	 */
	private static CAFLogger log = CAFLogger.createLogger(Event.class); 

	/**
	 * Static and unsynchronized, so events built on different threads at once may share a sequence
	 * number.
	 */
	private static long counter;
	
	// ------------------------------------------------------------------------
	// Event type constants available at every event
	// ------------------------------------------------------------------------

	public final static int COMPOSITE_EVENT = AEventTypes.COMPOSITE_EVENT;
	public final static int INHERITED_TARGET = AEventTypes.INHERITED_TARGET;

	protected String description;
	protected int type;
	protected Object target;
	protected Class targetClass;
	protected boolean postEvent = true;

	private Object originator;
	private IEventChain eventChain;
	
	private long timestamp  =  System.currentTimeMillis();
	private long sequence;
	
	public Event(int type_p) {
		super();
		type = type_p;
		sequence = counter++;
	}

	public Event(int type_p, boolean postEvent_p) {
		super();
		type = type_p;
		postEvent = postEvent_p;
		sequence = counter++;
	}

	public Event(int type_p, String description_p) {
		super();
		description = description_p;
		type = type_p;
		sequence = counter++;
	}
	
	/**
	 * Constructor for this Event containing a Target
	 * @param type_p
	 * @param target_p
	 */
	public Event(int type_p, Object target_p) {
		type = type_p;
		target = target_p;
		
		if (target != null) {
			targetClass = target.getClass();
		}
		
		sequence = counter++;
		
	} 

	/**
	 * Constructor for this Event containing a Target and a Description
	 * @param type_p
	 * @param target_p
	 * @param description_p
	 */
	public Event(int type_p, Object target_p, String description_p) {
		super();
		description = description_p;
		type = type_p;
		target = target_p;
		
		if (target != null) {
			targetClass = target.getClass();
		}
		
		sequence = counter++;
	}
	
	/**
	 * Constructor for this Event containing a Description
	 * @param type_p
	 * @param description_p
	 * @param postEvent_p
	 */
	public Event(int type_p, String description_p, boolean postEvent_p) {
		super();
		description = description_p;
		type = type_p;
		postEvent = postEvent_p;
		sequence = counter++;
	}
	
	/**
	 * Constructor for this Event containing a Target
	 * @param type_p
	 * @param target_p
	 * @param postEvent_p
	 */
	public Event(int type_p, Object target_p, boolean postEvent_p) {
		super();
		type = type_p;
		target = target_p;
		postEvent = postEvent_p;
		
		if (target != null) {
			targetClass = target.getClass();
		}
		
		sequence = counter++;
	} 

	/**
	 * Constructor for this Event containing a Target and a Description
	 * @param type_p
	 * @param target_p
	 * @param description_p
	 * @param postEvent_p
	 */
	public Event(int type_p, Object target_p, String description_p, boolean postEvent_p) {
		super();
		description = description_p;
		type = type_p;
		target = target_p;
		postEvent = postEvent_p;
		
		if (target != null) {
			targetClass = target.getClass();
		}
		
		sequence = counter++;
	}

	// ----------------------------------------------------------
	// Filter factories and accessors
	// ----------------------------------------------------------
	public static IEventFilter createFilter(int type) {
		return new EventFilter(new Event(type));
	}

	public static IEventFilter createFilter(int type, Class targetClass) {
		Event event = new Event(type);
		// Set after construction so the filter has a class and no target instance.
		event.targetClass = targetClass;
		return new EventFilter(event);
	}

	public static IEventFilter createFilter(int type, Object target) {
		Event event = new Event(type, target);
		return new EventFilter(event);
	}
	
	public static IEventFilter createFilter(int type, boolean postEvent) {
		return new EventFilter(new Event(type, postEvent));
	}

	public static IEventFilter createFilter(int type, Class targetClass, boolean postEvent) {
		Event event = new Event(type, postEvent);
		event.targetClass = targetClass;
		return new EventFilter(event);
	}

	public static IEventFilter createFilter(int type, Object target, boolean postEvent) {
		Event event = new Event(type, target, postEvent);
		return new EventFilter(event);
	}
	public String getDescription() {
		return description;
	}

	

	public Object getOriginator() {
		return originator;
	}
	public void setOriginator(Object actor) {
		originator = actor;
	}
	
	public int getType() {
		return type;
	}
	
	/**
	 * Check if this event is of the specified type. This is done by computing
	 * (this.type & mask) == mask
	 * 
	 * @param mask
	 *            the type.
	 * @return boolean true if the this event is of the specified type.
	 */
	public boolean isOfType(int mask) {
		return (type & mask) == mask;
	}

	public Object getTarget() {
		return target;
	}
	
	public void setTarget(Object target_p){
	    target = target_p;
	}

    public Class getTargetClass() {
        return targetClass;
    }
	
	/**
	 * Return a String representation of this Event.
	 * 
	 * @return The contents of this event in String form
	 */
	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();


		if (isPostEvent()) {
			stringBuffer.append("POST_EVENT");
		} else {
			stringBuffer.append("PRE_EVENT");
		}

		stringBuffer.append(", TYPE = "+ getEventTypeText());
		if (target != null) {
			stringBuffer.append(", TARGET_INSTANCE = ");
			// Nested arrays are printed recursively instead of as bare array references.
			if (target instanceof Object[]) {
				stringBuffer.append(getContentsOfArrayAsString((Object[]) target));
			} else {
				stringBuffer.append(target);
			}
		}
		if (targetClass != null) {
			stringBuffer.append(", TARGET_CLASS = ").append(targetClass);
		}
		return stringBuffer.toString();
	}

	/**
	 * Returns all events constants (at least for this type of event) to
	 * retrieve all event types.
	 * 
	 * @return the values of all public int constants of this event class
	 */
	public Object[] getMaskKeys() {
		List<Integer> keys = new ArrayList<Integer>();
		Class eventClass = getClass();			
		
		Field[] fields = eventClass.getFields();
			
		for (int i = 0; i < fields.length; i++) {
			try {
				if (fields[i].getType().equals(int.class)) {
					keys.add(new Integer(fields[i].getInt(eventClass)));
				}
			} catch (Exception e) {
				log.logError(MessageFormat.format(Messages.getString("error.while.extracting.maskkeys.0.error.1"), new Integer(this.type), e.getMessage()));
				// Unlike getEventTypeText, one unreadable field aborts the whole call.
				throw new RuntimeException(e);
			}
		}
		return keys.toArray();
	}

	/**
	 * Returns a String with a readable event type e.g.
	 * TYPE=[MODEL_ELEMENT_CREATED][COMPOSITE_EVENT][MODEL_VALIDITY_CHANGED]
	 * 
	 * @return the names of all matching type constants
	 */
	public String getEventTypeText() {
		Class eventClass = getClass();
		
		Field[] fields = eventClass.getFields();
		
		StringBuffer stringBuffer = new StringBuffer();
		
		for (int i = 0; i < fields.length; i++) {
			try {
				if (fields[i].getType().equals(int.class)) {
					int mask = fields[i].getInt(eventClass);
					// Every constant whose bits are all set is listed, so a combined type yields
					// several names; a constant equal to 0 would always match.
					if ((this.type & mask) == mask) {
						stringBuffer.append("[").append(fields[i].getName())
								.append("]");
					}
				}
			} catch (IllegalArgumentException e) {
				log.logError(MessageFormat.format(Messages.getString("an.illegal.argument.error.occured.while.getting.the.name.of.an.event.with.id.0.error.1"), new Integer(this.type), e.getMessage()));
				e.printStackTrace();	
			} catch (IllegalAccessException e) {
				log.logError(MessageFormat.format(Messages.getString("an.illegal.access.error.occured.while.getting.the.name.of.an.event.with.id.0.error.1"), new Integer(this.type), e.getMessage()));
				e.printStackTrace();	
			}
		}
		return stringBuffer.toString();
	}

	protected String getContentsOfArrayAsString(Object[] target) {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(" [");
		for (int i = 0; i < target.length; i++) {
			if (target[i] instanceof Object[]) {
				stringBuffer
						.append(getContentsOfArrayAsString((Object[]) target[i]));
			} else {
				stringBuffer.append(" (").append(target[i]).append(")");
			}
		}
		stringBuffer.append("]");
		return stringBuffer.toString();
	}
	
	public IEventChain getEventChain() {
		return eventChain;
	}

	public void setEventChain(IEventChain eventChain) {
		this.eventChain = eventChain;
	}

	public boolean isPostEvent() {
		return postEvent;
	}
	
	public long getSequence(){
		return sequence;
	}
	
	public long getTimestamp(){
		return timestamp;
	}
	
}
