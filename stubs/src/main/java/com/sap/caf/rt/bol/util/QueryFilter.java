/*
 * Stand-in for the application runtime's query filter (com.sap.caf.rt.bol.util.QueryFilter), which no registry
 * serves. Written from its callers: a condition on one attribute path with a low and a high value.
 */
package com.sap.caf.rt.bol.util;

public class QueryFilter {

	private final String attribute;
	private final String condition;
	private final Object valueLow;
	private final Object valueHigh;

	/**
	 * @param attribute association names each followed by '.', then the attribute path joined by '#'
	 *                  (e.g. "items.product.name"); null for a filter that queries nothing
	 * @param condition the operator text, e.g. "EQ" or "BT"
	 * @param valueLow  the (low) value, typed like the attribute
	 * @param valueHigh the high value of a range, or null
	 */
	public QueryFilter(String attribute, String condition, Object valueLow, Object valueHigh) {
		this.attribute = attribute;
		this.condition = condition;
		this.valueLow = valueLow;
		this.valueHigh = valueHigh;
	}

	public String getAttribute() {
		return attribute;
	}

	public Object getValueLow() {
		return valueLow;
	}

	public Object getValueHigh() {
		return valueHigh;
	}

	public String getConditionAsString() {
		return condition;
	}
}
