/*
 * Stand-in for the model repository's API: registers the metamodel packages on a connection.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap;

import com.sap.ip.mmr.IConnection;

import stubs.mmr.MemConnection;

public class PackageFactory {

	/** After this, the connection's repository answers selectRefPackage for the six metamodel packages. */
	public PackageFactory(IConnection connection) {
		if (!(connection instanceof MemConnection)) {
			throw new IllegalArgumentException("Not a connection of this repository: " + connection);
		}
		((MemConnection) connection).registerPackages();
	}
}
