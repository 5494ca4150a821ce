/*
 * Stand-in for the application server's GUID generator (com.sap.guid.IGUIDGenerator), which no registry
 * serves. Its only caller keeps a generator in a field and calls none of its members.
 */
package com.sap.guid;

public interface IGUIDGenerator {
}
