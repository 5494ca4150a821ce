/*
 * Stand-in for the model repository's API: opens connections to the repository of this JVM.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr;

import stubs.mmr.MemConnection;

public class ConnectionFactory {

	public IConnection getConnection(ConnectionSpec spec) {
		if (spec == null) {
			throw new IllegalArgumentException("A connection needs a ConnectionSpec");
		}
		return new MemConnection(spec);
	}
}
