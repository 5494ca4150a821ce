/*
 * Stand-in for the model repository's API: a condition on one attribute (operator 0: equals).
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr.search;

public class QueryFilter implements IQueryFilter {

	/** The operator that compares the attribute's text with the value. */
	public static final int EQUALS = 0;

	private final String attribute;
	private final int operator;
	private final String value;

	/** @param attribute a feature name, or "[workspaceName]" for the workspace system attribute */
	public QueryFilter(String attribute, int operator, String value) {
		if (operator != EQUALS) {
			throw new IllegalArgumentException("Unsupported query operator " + operator);
		}
		this.attribute = attribute;
		this.operator = operator;
		this.value = value;
	}

	public String getAttribute() {
		return attribute;
	}

	public int getOperator() {
		return operator;
	}

	public String getValue() {
		return value;
	}
}
