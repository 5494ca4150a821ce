package com.sap.caf.foundation.common;

/**
 * 
 *         Monitor used to show the progress of a long running operation.
 */

public interface IProgressMonitor
{
	/**
	 * Notifies the start of the main task. Called only once.
	 *
	 * @param aName
	 *            the name (or description) of the main task
	 * @param aTotalWork
	 *            the total number of work units into which the main task is broken up
	 */
	void beginTask(String aName, int aTotalWork);

	/**
	 * Used to indicate that the progress monitor should no longer receive progress notification. The only valid operation after this method is called is Changing the cancel state
	 */
	void done();

	/**
	 * Internal method to handle scaling correctly. This method must not be called by a client.
	 *
	 * @param aWork
	 *            a non-negative number of work units just completed during execution (len=0 means "check for cancellation now"). This value is added to the current progress.
	 */
	void internalWorked(double aWork);

	/**
	 * Returns whether cancellation of current operation has been requested. Long-running operations should poll to see if cancellation was requested.
	 *
	 * @return true if cancellation has been requested, and false otherwise
	 */
	boolean isCanceled();

	/**
	 * Sets the cancelled state to the given value.
	 *
	 * @param aValue
	 *            true indicates the operation has been canceled, and false otherwise
	 */
	void setCanceled(boolean aValue);

	/**
	 * Sets the task name to the given value. This method is used to restore the task label after a nested operation was executed. Normally there is no need for clients to call this method.
	 *
	 * @param aName
	 *            the name (or description) of the main task
	 * @see #subTask(String)
	 */
	void setTaskName(String aName);

	/**
	 * Notifies that a subtask of the main task is beginning. Subtasks are optional; the main task might not have subtasks.
	 *
	 * @param aName
	 *            the name (or description) of the subtask
	 */
	void subTask(String aName);

	/**
	 * Notifies that a given number of work units of the main task has been completed. Note that this amount represents an installment, as opposed to a cumulative amount of work done to date.
	 *
	 * @param aWork
	 *            a non-negative number of work units just completed
	 */
	void worked(int aWork);
	
	/**
	 * Creates a monitor for a part of the main task, taking the given number of work units from this monitor.
	 */
	IProgressMonitor createSubMonitor(int ticksToAllocate);
}
