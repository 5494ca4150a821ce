package com.sap.caf.foundation.interaction;

/**
 * Passed inside an InteractionEvent so the handling listener can hand the user's answer back.
 */
public interface IQueryAgent {

	/**
	 * Get the query of this agent for the user interactor.
	 * @return query
	 */
	public IQuery getQuery();

	/**
	 * Set the response
	 * @param response response to query
	 */
	public void setResponse(IResponse response);

}
