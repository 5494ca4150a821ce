/*
 * Declares a class that has no members and no behavior.
 */
package com.sap.caf.foundation.mfw.validation;

public class ValidationUtils {
}
