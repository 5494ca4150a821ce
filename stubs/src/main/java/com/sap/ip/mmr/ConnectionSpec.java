/*
 * Stand-in for the model repository's API: the settings of a connection: read-only flag, workspaces, progress monitor.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import com.sap.ip.mmr.applications.IProgressMonitor;
import com.sap.ip.mmr.persistence.IWorkspace;

public class ConnectionSpec {

	private boolean readOnly;
	private final List<IWorkspace> workspaces = new ArrayList<>();
	private final Collection<IWorkspace> workspaceUsedInSearch = new LinkedHashSet<>();
	private IProgressMonitor progressMonitor;

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	/** The workspaces of the connection; those that are not read-only take its changes. */
	public List<IWorkspace> getWorkspaces() {
		return workspaces;
	}

	/** When not empty, queries see only these workspaces. */
	public Collection<IWorkspace> getWorkspaceUsedInSearch() {
		return workspaceUsedInSearch;
	}

	public void setProgressMonitor(IProgressMonitor progressMonitor) {
		this.progressMonitor = progressMonitor;
	}

	public IProgressMonitor getProgressMonitor() {
		return progressMonitor;
	}
}
