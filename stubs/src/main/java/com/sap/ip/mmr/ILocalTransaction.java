/*
 * Stand-in for the model repository's API: the local transaction of a connection.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr;

public interface ILocalTransaction {

	void commit() throws ResourceException;

	void rollback() throws ResourceException;
}
