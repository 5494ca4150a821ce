package com.sap.caf.foundation.common.status;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class that provides some methods to manipulate the messages held by a {@link Status} object.
 * 
 */
public class StatusUtils {
	
	/**
	 * Filters messages of the specified type.
	 * 
	 * @param messages The messages to filter.
	 * @param type     The type of messages that should be part of the result. The message types are declared by the 
	 *                 constants in {@link StatusMessage}.
	 * @return A list of messages of the specified type. If <code>messages</code> is empty or no message has the
	 *         specified type, an empty list is returned.
	 */
    public static List<StatusMessage> filterMessages(List<StatusMessage> messages, int type){
        // Preallocates for the worst case where every message matches. A null list throws
        // NullPointerException.
        List<StatusMessage> filteredMessages = new ArrayList<StatusMessage>(messages.size());
        for (StatusMessage message: messages) {
            if (message.getType() == type) {
                filteredMessages.add(message);
            }
        }
        return filteredMessages;
    }
    
	/**
	 * Puts the message texts to a <code>String</code> and delimits them by the string that was passed in.
	 * 
	 * @param messages The messages to be transformed.
	 * @param delim    A string to be used as delimiter. 
	 * 
	 * @return The messages (as <code>String</code>), delimited by the string passed in.
	 */
    public static String getMessagesAsString(List<StatusMessage> messages, String delim) {
		StringBuffer result = new StringBuffer();

		for (int i=0; i<messages.size(); i++) {
		    StatusMessage message=(StatusMessage)messages.get(i);
		    result.append(message.toString());
	        // A delimiter goes only between messages: three messages give a, delim, b, delim, c.
	        // An empty list gives "".
	        if (i<messages.size()-1) {
	        	result.append(delim);
	        }
		}
		
		return result.toString();
    }
}
