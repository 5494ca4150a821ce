/*
 * Stand-in for the model repository's API: the repository server of this JVM.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr;

import com.sap.ip.mmr.persistence.IWorkspace;

import stubs.mmr.MemServer;

public class RepositoryServer {

	private static final RepositoryServer SERVER = new RepositoryServer();

	private RepositoryServer() {
	}

	public static RepositoryServer getRepositoryServer() {
		return SERVER;
	}

	/** Drops the server's cached content of the workspace; a workspace kept in a file is read again on next use. */
	public void deregisterWorkspace(IWorkspace workspace) {
		MemServer.get().deregister(workspace);
	}
}
