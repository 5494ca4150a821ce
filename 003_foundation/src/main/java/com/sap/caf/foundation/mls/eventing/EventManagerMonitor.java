/*
 * Declares a class with no members and no behavior.
 */
package com.sap.caf.foundation.mls.eventing;

public class EventManagerMonitor {
}
