package com.sap.caf.foundation.mls.eventing;

/**
 * A marker interface extending {@link IEventListener}.
 */
public interface IEventTriggeringListener extends IEventListener {

}
