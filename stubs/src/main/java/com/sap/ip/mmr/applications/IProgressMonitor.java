/*
 * Stand-in for the model repository's API: the progress monitor a commit reports to.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr.applications;

import java.util.List;

public interface IProgressMonitor {

	void setMinimum(int minimum);

	int getMinimum();

	void setMaximum(int maximum);

	int getMaximum();

	void setProgress(int progress);

	int getProgress();

	void setNote(String note);

	String getNote();

	String getTimeInformation();

	String getProgressInformation();

	void addThrowable(Throwable t);

	List getMessages();
}
