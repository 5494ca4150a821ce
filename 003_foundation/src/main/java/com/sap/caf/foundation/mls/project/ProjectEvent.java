/*
 * Defines project event types as single-bit codes and an Event subclass whose constructors pass
 * their arguments unchanged to Event; the static helpers wrap a sample event in an EventFilter so
 * a listener can subscribe to one event type, optionally for one project.
 */
package com.sap.caf.foundation.mls.project;

import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.IEventFilter;
import com.sap.caf.foundation.mls.eventing.impl.EventFilter;

public class ProjectEvent extends Event {
	/****************** Constants describing event types *****************/
	public static final int PROJECT_ADDED	  		= 0x00100000;
	public static final int PROJECT_REMOVED	= 0x00200000;
	public static final int PROJECT_MODIFIED	= 0x00800000;
	
	/****************** Constructors *************************************/
	public ProjectEvent(int type) {
		super(type);
	}
	public ProjectEvent(int type, Class projectClass) {
		super(type, projectClass);
	}
	public ProjectEvent(int type, Class projectClass, String id) {
		super(type, projectClass, id);
	}
	public ProjectEvent(int type, Object projectInstance) {
		super(type, projectInstance);
	}
	public ProjectEvent(int type, Object projectInstance, String id) {
		super(type, projectInstance, id);
	}
	public ProjectEvent(int type, String id) {
		super(type, id);
	}
	
	/****************** Helper methods ***********************************/
	public static IEventFilter createFilter(int type) {
		return new EventFilter(new ProjectEvent(type));
	}
	
	/**
	 * The project definition is passed as the event's instance object, which selects the Object
	 * constructor rather than the Class one.
	 */
	public static IEventFilter createFilter(int type, IProjectDefinition projectInstance) {
		ProjectEvent event = new ProjectEvent(type, projectInstance);
		return new EventFilter(event);
	}
}
