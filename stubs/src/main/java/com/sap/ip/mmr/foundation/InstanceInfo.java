/*
 * Stand-in for the model repository's API: a query result entry.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr.foundation;

import javax.jmi.reflect.RefObject;

public interface InstanceInfo {

	RefObject getInstance();
}
