package com.sap.caf.foundation;

import com.sap.caf.foundation.common.status.Status;

import java.util.EventObject;

/**
 * An <code>Event Object</code> generated when the ProjectDefinition lifecycle status changes.
 *
 */
public class ProjectDefinitionLifecycleEvent extends EventObject
{

	/**
	 * UID for the serialisation purposes.
	 */
	private static final long	serialVersionUID	= -6775229079928666037L;

	/**
	 * Indicates that a loading of ProjectDefinitions is started.
	 */
	public static int LOADING_TO_START = 0;

	/**
	 * Indicates that a loading of ProjectDefinitions has successfully finished.
	 */
	public static int LOADING_FINISHED = 1;

	/**
	 * Indicates that a loading of ProjectDefinitions has been canceled.
	 */
	public static int LOADING_CANCELED = 2;

	/**
	 * Indicates that the creation of a ProjectDefinition is started.
	 */
	public static int CREATION_TO_START = 3;

	/**
	 * Indicates that the creation of a ProjectDefinition has successfully finished.
	 */
	public static int CREATION_FINISHED = 4;

	/**
	 * Indicates that the creation of a ProjectDefinition has been canceled.
	 */
	public static int CREATION_CANCELED = 5;

	/**
	 * Indicates that the deletion of a ProjectDefinition is started.
	 */
	public static int DELETION_TO_START = 6;

	/**
	 * Indicates that the deletion of a ProjectDefinition has successfully finished.
	 */
	public static int DELETION_FINISHED = 7;

	/**
	 * Indicates that the deletion of a ProjectDefinition has been canceled.
	 */
	public static int DELETION_CANCELED = 8;

	/**
	 * Indicates that the unloading of a ProjectDefinition is started.
	 */
	public static int UNLOADING_TO_START = 9;

	/**
	 * Indicates that the unloading of a ProjectDefinition has successfully finished.
	 */
	public static int UNLOADING_FINISHED = 10;

	/**
	 * Indicates that the unloading of a ProjectDefinition has been canceled.
	 */
	public static int UNLOADING_CANCELED = 11;

	/**
	 * Indicates that the refresh of ProjectDefinitions is started.
	 */
	public static int REFRESH_TO_START = 12;

	/**
	 * Indicates that the refresh of a ProjectDefinition has successfully finished.
	 */
	public static int REFRESH_FINISHED = 13;

	/**
	 * Indicates that the refresh of a ProjectDefinition has been canceled.
	 */
	public static int REFRESH_CANCELED = 14;

	/**
	 * This is the event type.
	 */
	protected int		eventType;
	
	/**
	 * The ID of the project the event is concerning.
	 */
	protected String	projectId;

	/**
	 * This is a status containing information about the event. Such as errors, warnings and informations.
	 */
	protected Status	status;

	/**
	 * Creates a new instance of ProjectDefinitionLifecycleEvent.
	 *
	 * @param source
	 *            Object that fired the event.
	 * @param type
	 *            One of ProjectDefinitionLifecycleEvent constants
	 * @param projectId
	 *            The ID of the Project that was created/deleted/loaded/unloaded
	 */
	public ProjectDefinitionLifecycleEvent(Object source, int type, String projectId)
	{
		// The source must not be null, because the EventObject constructor throws
		// IllegalArgumentException for a null source.
		super(source);
		this.eventType = type;
		this.projectId = projectId;
	}

	/**
	 * Creates a new instance of {@link ProjectDefinitionLifecycleEvent}.
	 *
	 * @param source
	 *            Object that fired the event.
	 * @param type
	 *            One of {@link ProjectDefinitionLifecycleEvent} constants
	 * @param projectId
	 *            The ID of the Project that was created/deleted/loaded/unloaded
	 * @param status
	 *            The status including possible errors and warnings.
	 */
	public ProjectDefinitionLifecycleEvent(Object source, int type, String projectId, Status status)
	{
		// The status stays null when the three-argument constructor is used, so callers of
		// getStatus must handle null.
		this(source, type, projectId);
		this.status = status;
	}

	/**
	 * This method returns the Event Type for the {@link ProjectDefinitionLifecycleEvent}.
	 *
	 * @return The {@link ProjectDefinitionLifecycleEvent#eventType eventType}. One of the {@link ProjectDefinitionLifecycleEvent} constants like {@link ProjectDefinitionLifecycleEvent#CREATION_FINISHED CREATION_FINISHED}.
	 */
	public int getEventType()
	{
		// The value is not checked against the constants, so any int passed to the constructor is
		// returned as it was given.
		return this.eventType;
	}

	/**
	 * This method returns the ID of the project that this event is for.
	 *
	 * @return The {@link ProjectDefinitionLifecycleEvent#projectId ProjectID} of the project this event is for.
	 */
	public String getProjectId()
	{
		return this.projectId;
	}

	/**
	 * This method returns a status object containing information about the event. Such as errors, warnings and informations.
	 *
	 * @return Returns the {@link ProjectDefinitionLifecycleEvent#status status}.
	 */
	public Status getStatus()
	{
		return status;
	}

	/**
	 * This method checks if the event is a start event or an end event.
	 *
	 * @return <code>true</code> if it is a <code>CREATION_TO_START</code>, <code>DELETION_TO_START</code>, <code>LOADING_TO_START</code>,
	 *         <code>UNLOADING_TO_START</code> or <code>REFRESH_TO_START</code> event, <code>false</code> otherwise.
	 */
	public boolean isStarEvent()
	{
		// The type constants are public static but not final, so reassigning any of them would
		// change this check for all events. Start events use the values 0, 3, 6, 9 and 12, each
		// the first of a group of three made up of start, finished and canceled.
		return (eventType == CREATION_TO_START) || (eventType == DELETION_TO_START) || (eventType == LOADING_TO_START) || (eventType == UNLOADING_TO_START) || (eventType == REFRESH_TO_START);
	}

}
