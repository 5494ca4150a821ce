/*
 * Stand-in for the model repository's API: the conditions of a query, all of which must hold.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr.search;

import java.util.ArrayList;
import java.util.List;

public class QueryFilters implements IQueryFilters {

	private final List<QueryFilter> filters;

	public QueryFilters(int capacity) {
		filters = new ArrayList<>(capacity);
	}

	public IQueryFilter createQueryFilter(String attribute, int operator, String value) {
		return new QueryFilter(attribute, operator, value);
	}

	public boolean add(IQueryFilter filter) {
		return filters.add((QueryFilter) filter);
	}

	public List<QueryFilter> getFilters() {
		return filters;
	}
}
