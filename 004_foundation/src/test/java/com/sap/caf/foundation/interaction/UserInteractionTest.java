/*
 * Tests UserInteractor against a host modelled as an EventManager listener that records each query
 * it is shown. The listener optionally answers through the event's query agent. getResponse hands
 * back that answer only when it fits the query, while sendMessage and sendStatus publish queries
 * that need no answer. A status's worst severity chooses both the response type and the short
 * message of the query the host sees.
 */
package com.sap.caf.foundation.interaction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IEventListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UserInteractionTest {

	/** Answers interaction events as the host's dialogs would: a text, yes to questions, nothing to notices. */
	static class HostDialogs implements IEventListener {
		/**
		 * Queries in the order they were shown, so the tests index them by call sequence.
		 */
		final List<IQuery> shown = new ArrayList<IQuery>();
		/**
		 * The response the host gives to each query it sees; null leaves the query unanswered.
		 */
		IResponse answer;

		public void handleEvent(Event event) {
			// The cast relies on the registration filter letting only interaction events through.
			InteractionEvent interaction = (InteractionEvent) event;
			shown.add(interaction.getQuery());
			if (answer != null) {
				interaction.getQueryAgent().setResponse(answer);
			}
		}
	}

	private final HostDialogs host = new HostDialogs();

	@BeforeEach
	void listen() {
		// The registration is global, so it is added before each test and removed after it;
		// otherwise a listener from an earlier test would keep recording and answering.
		EventManager.addListener(host, InteractionEvent.createFilter());
	}

	@AfterEach
	void stopListening() {
		EventManager.removeListener(host);
	}

	@Test
	void theHostAnswersQueriesAndSeesMessagesAndStatus() {
		host.answer = ResponseFactory.createStringResponse("Order");
		IQuery query = QueryFactory.createStringQuery("Name of the new business object?");
		assertEquals("Order", UserInteractor.getResponse(query).getResponseAsString());
		// The host receives the very query object the caller created, not a copy.
		assertSame(query, host.shown.get(0));

		// Cleared so the message and status notices below go unanswered, as they expect no
		// response.
		host.answer = null;
		UserInteractor.sendMessage("Model saved");
		Status status = new Status();
		status.addErrorMessage("Attribute a1 has no type");
		UserInteractor.sendStatus("Validation", status);
		// Three queries: the name question, the message and the status.
		assertEquals(3, host.shown.size());
		assertEquals("Model saved", host.shown.get(1).getMessage());
		assertEquals(IResponseType.RESPONSE_TYPE_VOID_INFO, host.shown.get(1).getResponseType());
		assertSame(status, host.shown.get(2).getStatus());
	}

	@Test
	void sendStatusShowsTheWorstSeverity() {
		Status errorsAndWarnings = new Status();
		errorsAndWarnings.addWarningMessage("w");
		errorsAndWarnings.addErrorMessage("e");
		Status warnings = new Status();
		warnings.addWarningMessage("w");
		UserInteractor.sendStatus("1", errorsAndWarnings);
		UserInteractor.sendStatus("2", warnings);
		UserInteractor.sendStatus("3", new Status());
		// Expected order: query 1 is an error, since the error outranks its warning; query 2 is
		// the warning alone; the empty status of query 3 gives information.
		int[] types = host.shown.stream().mapToInt(IQuery::getResponseType).toArray();
		assertEquals(List.of(IResponseType.RESPONSE_TYPE_VOID_ERROR, IResponseType.RESPONSE_TYPE_VOID_WARNING, IResponseType.RESPONSE_TYPE_VOID_INFO),
				List.of(types[0], types[1], types[2]));
		assertEquals(List.of("Error", "Warning", "Information"), host.shown.stream().map(IQuery::getShortMessage).toList());
	}

	@Test
	void anAnswerOfAnotherTypeOrNoAnswerGivesNoResponse() {
		// A string answer to a boolean query yields null, as does no answer at all. A boolean
		// response created with the warning type does come back for the warning query.
		host.answer = ResponseFactory.createStringResponse("yes");
		assertNull(UserInteractor.getResponse(QueryFactory.createBooleanQuery("Delete?")));
		host.answer = null;
		assertNull(UserInteractor.getResponse(QueryFactory.createBooleanQuery("Delete?")));
		host.answer = ResponseFactory.createBooleanResponse(true, IResponseType.RESPONSE_TYPE_BOOLEAN_WARNING);
		assertTrue(UserInteractor.getResponse(QueryFactory.createBooleanWarningQuery("Delete anyway?")).getResponseAsBoolean());
	}
}
