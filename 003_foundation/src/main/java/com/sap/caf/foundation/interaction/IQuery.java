package com.sap.caf.foundation.interaction;

import com.sap.caf.foundation.common.status.Status;

import java.util.List;

/**
 * Describes a call-back to a user interactor (actually user-interactor-agent). 
 */
public interface IQuery extends IResponseType {

	/**
	 * Get the message of the query (may be null)
	 * 
	 * @return message of query
	 */
	public String getMessage();

	/**
	 * Get the short text of the query. See also {@link #getMessage()}.
	 * Might be more appropriate for window titles in some cases than the
	 * message.
	 * 
	 * @return short text of the query
	 */
	public String getShortMessage();

	/**
	 * Get the status object which is associated with this query
	 * 
	 * @return status of the query
	 */
	public Status getStatus();

	/**
	 * Get the list of choices of a choice query
	 * 
	 * @return list of choices of a choice query
	 */
	public List getChoices();

}
