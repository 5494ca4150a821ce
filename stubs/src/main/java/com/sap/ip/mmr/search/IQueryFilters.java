/*
 * Stand-in for the model repository's API: the conditions of a query, all of which must hold.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr.search;

public interface IQueryFilters {

	IQueryFilter createQueryFilter(String attribute, int operator, String value);

	boolean add(IQueryFilter filter);
}
