/*
 * Checks a proposed operation name against two reserved-name lists and reports a match as an error
 * message in a returned Status. Callers reach it through one lazily created shared instance. Each
 * check builds a fresh Status, so a name that matches nothing comes back with no messages added.
 */
package com.sap.caf.foundation.mfw.validation;

import com.sap.caf.foundation.common.Keywords;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;

import java.text.MessageFormat;

public final class OperationsValidationHelper {
	
	private static OperationsValidationHelper instance_;
	
	public static final String[] RESERVED_FOR_FRAMEWORK_OPR_NAMES = Keywords.RESERVED_FOR_FRAMEWORK_OPR_NAMES;
	
	public static OperationsValidationHelper getInstance() {

		if (instance_ == null)
			instance_ = new OperationsValidationHelper();

		return instance_;
	}	
	
	public Status operationNameBeingReservedWord(String name) {
		Status status = new Status();
		// Scans the whole list without stopping, so one message is added for each entry equal to
		// the name.
		for(int i=0; i<Keywords.OPERATION_NAME_RESERVED_WORDS.length; i++) {
			if(Keywords.OPERATION_NAME_RESERVED_WORDS[i].equals(name))
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.is.reserved"), name));
		}
		return status;
	}
	
	public Status operationNameBeingFrameworkReserved(String name) {		
		Status status = new Status();
		for(int i=0; i<RESERVED_FOR_FRAMEWORK_OPR_NAMES.length; i++) {
			// Stops at the first match, so this check adds at most one message.
			if(RESERVED_FOR_FRAMEWORK_OPR_NAMES[i].equals(name)) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.is.reserved"), name));
				break;
			}
		}
		return status;
	}

	/**
	 * Private constructor; use {@link #getInstance()}.
	 */
	private OperationsValidationHelper() {}
}
