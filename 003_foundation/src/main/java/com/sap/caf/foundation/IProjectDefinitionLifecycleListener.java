package com.sap.caf.foundation;

/**
 * A listener for events of Project Definition life cycle.
 *
 */
public interface IProjectDefinitionLifecycleListener
{
	
	/**
	 * Receive a {@link ProjectDefinitionLifecycleEvent event}.
	 *
	 * @param aevent The event.
	 */
	void projectDefinitionLifecycleChanged(ProjectDefinitionLifecycleEvent aevent);
}
