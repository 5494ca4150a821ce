package com.sap.caf.foundation.mls.project;

import com.sap.caf.foundation.common.status.Status;

import java.util.Collection;
import java.util.EventObject;

/**
 * Dependency modification event class is used to notify about modifications
 * regarding dependencies of the project. Possible events are: <br>
 * - adding of new dependencies started;<br>
 * - adding new dependencies finished;<br>
 * - adding new dependencies was cancelled;<br>
 * - dependency removal started;<br>
 * - dependency removal finished;<br>
 * - dependency removal was cancelled;<br>
 * - dependencies were refreshed.<br>
 * 
 */
public class DependencyModificationEvent extends EventObject {

    private static final long serialVersionUID = -6435578969059949209L;

    public final static int TYPE_ADDING_STARTED = 0;
    public final static int TYPE_ADDING_FINISHED = 1;
    public final static int TYPE_ADDING_CANCELED = 2;
    
    public final static int TYPE_REMOVING_STARTED = 3;
    public final static int TYPE_REMOVING_FINISHED = 4;
    public final static int TYPE_REMOVING_CANCELED = 5;

    public final static int TYPE_DEPENDENCIES_REFRESHED = 6;

    /**
     * Stays -1 only if no constructor sets it; both constructors set it.
     */
    private int eventType = -1;
    
    /**
     * Null when the constructor without dependencies is used.
     */
    private Collection<IProjectDependency> relatedDependencies;
    
    private Status status;

    /**
     * Constructor without related dependencies
     * 
     * @param eventType
     *            see TYPE_* constants
     */
    public DependencyModificationEvent(Object source, int eventType, Status status) {
        super(source);
        this.eventType = eventType;
        this.status = status;
    }

    /**
     * Constructor with related dependencies
     * 
     * @param eventType
     *            see TYPE_* constants
     * @param relatedDependencies
     *            related dependencies
     */
    public DependencyModificationEvent(Object source, int eventType, Status status,
            Collection<IProjectDependency> relatedDependencies) {
        // Delegates so both constructors set the source, type and status the same way.
        this(source, eventType, status);
        this.relatedDependencies = relatedDependencies;
    }

    public int getEventType() {
        return eventType;
    }

    public Collection<IProjectDependency> getRelatedDependencies() {
        return relatedDependencies;
    }
    
    public Status getStatus() {
        return status;
    }
    
}
