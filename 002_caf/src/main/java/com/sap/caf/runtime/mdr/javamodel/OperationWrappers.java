/*
 * Holds the request and response wrapper names of one operation; the fields are package-private,
 * so only this package sets them, and both stay null until it does.
 */
package com.sap.caf.runtime.mdr.javamodel;

public class OperationWrappers {
	private JavaModel javaModel;
	String requestWrapper;
	String responseWrapper;

	OperationWrappers(JavaModel javaModel) {
		assert javaModel != null;
		this.javaModel = javaModel;
		requestWrapper = null;
		responseWrapper = null;
	}

	public String getRequestWrapper() {
		return requestWrapper;
	}

	public String getResponseWrapper() {
		return responseWrapper;
	}
}
