/*
 * Passes the MMR progress callbacks, set up for the commit in modelStore, on to the wrapped CAF
 * monitor. Only setMaximum, setProgress and setNote pass calls on; the getters return 0 or null
 * and keep no state.
 */
package com.sap.caf.foundation.mfw.persistency.mmr;

import com.sap.ip.mmr.applications.IProgressMonitor;

import java.util.List;

/**
 * The Class MMRProgressMonitor implements the MMR IProgressMonitor by wrapping the generic CAF progress monitor.
 */
public class MMRProgressMonitor implements IProgressMonitor {

	private com.sap.caf.foundation.common.IProgressMonitor progressMonitor;
	
	public MMRProgressMonitor(com.sap.caf.foundation.common.IProgressMonitor progressMonitor) {
		super();
		this.progressMonitor = progressMonitor;
	}

	public void setMinimum(int minimum) {
	}

	public int getMinimum() {
		return 0;
	}

	public void setMaximum(int maximum) {
		// Each call starts a task whose total work is the given maximum.
		progressMonitor.beginTask("MMR Operation", maximum);
	}

	public int getMaximum() {
		return 0;
	}

	public void setProgress(int progress) {
		// The value passed in is ignored and each call adds one unit, so setProgress(50) then
		// setProgress(51) advance the monitor by two.
		progressMonitor.worked(1);
	}

	public int getProgress() {
		return 0;
	}

	public void setNote(String note) {
		progressMonitor.setTaskName(note);
	}

	public String getNote() {
		return null;
	}

	public String getTimeInformation() {
		return null;
	}

	public String getProgressInformation() {
		return null;
	}

	public void addThrowable(Throwable t) {
	}

	public List getMessages() {
		return null;
	}

}
