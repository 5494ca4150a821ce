package com.sap.caf.foundation.mfw.meta;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;

/**
 *  Represents a Status and a Result value returned by a method call.
 */
public class StatusAndResult {

	/**
	 * The element a call produced; it may stay null when the status reports failure.
	 */
	private IMFWElement element;
	private Status status;

	public StatusAndResult(Status status, IMFWElement anElement) {
		this.element = anElement;
		this.status = status;
	}

	public IMFWElement getElement() {
		return element;
	}

	public Status getStatus() {
		return status;
	}
}
