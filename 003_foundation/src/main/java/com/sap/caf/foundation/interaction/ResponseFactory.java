package com.sap.caf.foundation.interaction;

import com.sap.caf.foundation.interaction.impl.Response;

import java.util.List;

/**
 * Factory to create a response of a query. A response comes back from a a user interactor.
 */
public final class ResponseFactory {
	
	/**
	 * Create an response with a boolean value
	 * @param response value of the response 
	 * @return a newly allocated response that holds the boolean as the response value
	 */
	public static IResponse createBooleanResponse(boolean response) {
		// Defaults to the plain boolean type; the overload lets callers answer the warning, error
		// or information boolean queries with a matching type.
		return createBooleanResponse(response, IResponseType.RESPONSE_TYPE_BOOLEAN);
	}

	public static IResponse createBooleanResponse(boolean response, int responseType) {
		// The boolean is boxed because Response holds its value as an Object.
		return new Response(responseType, new Boolean(response));
	}

	/**
	 * Create an response with an integer (long) value
	 * @param response value of the answer
	 * @return a newly allocated response that holds the long as the response value
	 */
	public static IResponse createIntegerResponse(long response) {
		// The long is boxed to match IResponse.getResponseAsInteger, which returns a long.
		return new Response(IResponseType.RESPONSE_TYPE_INT, new Long(response));
	}

	/**
	 * Create an response with a string value
	 * @param response value of the answer
	 * @return a newly allocated response that holds the string as the response value
	 */
	public static IResponse createStringResponse(String response) {
		return new Response(IResponseType.RESPONSE_TYPE_STRING, response);
	}

	/**
	 * Create a response object with a choice value
	 * @param response the choice taken as the response, may be <code>null</code>
	 * @return the response object
	 */
	public static IResponse createChoiceResponse(Object response) {
		// The response should be one of the objects from the query's choice list; null is passed
		// through.
		return new Response(IResponseType.RESPONSE_TYPE_CHOICE, response);
	}

	/**
	 * Create a response object with a multiple choice value.
	 * @param response, a list of objects, may be empty, may be <code>null</code>
	 * @return a newly allocated response object
	 */
	public static IResponse createMultipleChoiceResponse(List response) {
		// The list should hold objects from the query's choices; empty or null is allowed.
		return new Response(IResponseType.RESPONSE_TYPE_MULTIPLE_CHOICE, response);
	}
	
}
