/*
 * Stand-in for the model repository's API: a connection to the repository.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr;

import java.util.List;

import com.sap.ip.mmr.persistence.IWorkspace;
import com.sap.ip.mmr.search.IQueryFilters;

public interface IConnection {

	IRepository getRepository();

	/**
	 * Instances of the type with that qualified name (every type for null, subtypes too when asked) that pass all
	 * equality filters, as instances or wrapped in InstanceInfo.
	 */
	List query(String[] qualifiedNameMof, IQueryFilters filters, boolean includeSubtypes, boolean asInstanceInfo);

	IQueryFilters createQueryFilters();

	ConnectionSpec getConnectionSpec();

	ILocalTransaction getLocalTransaction();

	/** Live list of the messages of the last commit. */
	List<String> getMessages();

	/** Time of the last commit on the server, 0 before the first. */
	long getTimeLastDeployment();

	void workspaceContentHasChanged(IWorkspace workspace);

	void close();
}
