/*
 * Stand-in for the model repository's API: the system attributes of every repository object.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr;

public interface IMMRInstance {

	String get___WorkspaceName();

	void set___WorkspaceName(String workspaceName);

	/** The workspace the instance was committed in; null before its first commit. */
	String get___DeployUnit();

	/** The id of the metamodel element that describes this object. */
	String get___MofIdMetaObject();
}
