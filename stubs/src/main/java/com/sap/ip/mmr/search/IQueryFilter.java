/*
 * Stand-in for the model repository's API: one condition of a query.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr.search;

public interface IQueryFilter {
}
