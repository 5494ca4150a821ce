/*
 * Stand-in for the model repository's API: the id of a repository instance.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr;

public interface IMMRIdentifier {

	/** Gives the instance another id; links to it follow. */
	void setMmrId(String id);
}
