package com.sap.caf.foundation.interaction;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.interaction.impl.SimpleQueryAgent;
import com.sap.caf.foundation.mls.eventing.EventManager;

/**
 * A class that makes it possible to perform an interactive
 * query to get a response from a user. A call to {@link #getResponse(IQuery)}
 * performs a query by triggering an {@link InteractionEvent}. To function, there
 * must be an event sink (e.g. a listener) that accepts interaction events and acts
 * upon them, i.e. obtains a response from the user (e.g. by showing a dialog) and
 * handing back the response to the user interactor (actually its agent contained in the
 * event). 
 */
public final class UserInteractor {
	
	public static IResponse getResponse(IQuery aQuery) {
		// The agent holds the response a listener sets during notifyListeners.
		SimpleQueryAgent queryAgent = new SimpleQueryAgent(aQuery);
		// trigger event; a listener obtains the response and hands it to the agent
		EventManager.notifyListeners(new InteractionEvent(aQuery, queryAgent));
		// Reading happens after notification returns, so a response is only seen if a listener set
		// it synchronously.
		return queryAgent.getResponse();
	}
	
	public static void sendMessage(String aMessage) {
		getResponse(QueryFactory.createVoidInfoQuery(aMessage));
	}
	
	public static void sendStatus(String aMessage, Status aStatus) {
		// Errors take precedence over warnings, and a status with neither is sent as information;
		// a null status throws.
		if (aStatus.hasErrors())
			getResponse(QueryFactory.createVoidErrorQuery(aMessage, aStatus, "Error"));
		else if (aStatus.hasWarnings())
			getResponse(QueryFactory.createVoidWarningQuery(aMessage, aStatus, "Warning"));
		else
			getResponse(QueryFactory.createVoidInfoQuery(aMessage, aStatus, "Information"));
	}
}
