/*
 * Stand-in for the model repository's API: the generic view of a repository instance.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr.mof14.generic;

public interface RefObject extends javax.jmi.reflect.RefObject {
}
