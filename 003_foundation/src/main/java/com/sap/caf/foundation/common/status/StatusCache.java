package com.sap.caf.foundation.common.status;

import com.sap.caf.foundation.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides a cache of messages to be used by classes consuming local text resources. 
 */
public class StatusCache {
    
	/**
	 * Entries are never evicted, and each key keeps the type it was first requested with; later
	 * calls with another messageType get the cached status back.
	 */
	private Map<String, Status> statusCache = new HashMap<String, Status>();
	
    private Messages messages;
	
    public StatusCache(Messages messages) {
        this.messages = messages;
    }
    
    /**
     * Get the Status associated with the key. If the Status is already in the cache
     * return it, otherwise create a new Status with a single message of messageType (0 for 
     * information, 1 for warning or 2 for error). The status
     * is then cached and the value returned. 
     * @param key The message key, also used as cache key.
     * @param messageType The type of the message to create.
     * @return The cached status.
     */
	public Status getStatus(String key, int messageType) {
		// Not synchronized; concurrent callers may each build a status for the same key.
		Status status = statusCache.get(key);
		if (status == null) {
			status = new Status();
			// Any type other than 0, 1 or 2 caches an empty Status.
			switch (messageType) {
			case StatusMessage.INFORMATION: status.addInformationMessage(messages.getString(key));
			     break;
			case StatusMessage.WARNING: status.addWarningMessage(messages.getString(key));
			     break;
			case StatusMessage.ERROR: status.addErrorMessage(messages.getString(key));
			    break;
			}
			statusCache.put(key, status);
		}
		return status;
	}
}
