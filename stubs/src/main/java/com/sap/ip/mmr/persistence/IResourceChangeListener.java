/*
 * Stand-in for the model repository's API: a listener on workspace resources.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr.persistence;

public interface IResourceChangeListener {
}
