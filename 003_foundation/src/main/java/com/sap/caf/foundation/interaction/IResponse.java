package com.sap.caf.foundation.interaction;

import java.util.List;

/**
 * The getter that fits is the one matching getResponseType; the value is one object.
 */
public interface IResponse extends IResponseType {

	/**
	 * Get the response as an object
	 * 
	 * @return the response, may be <code>null</code>
	 */
	public Object getResponse();

	/**
	 * Get the response as an integer value.
	 * 
	 * @return integer value of the answer
	 */
	public long getResponseAsInteger();

	/**
	 * Get the response as a boolean value.
	 * 
	 * @return boolean value of the answer
	 */
	public boolean getResponseAsBoolean();

	/**
	 * Get the response as a string
	 * 
	 * @return the response, may be <code>null</code>
	 */
	public String getResponseAsString();

	/**
	 * Get the response as a choice. The return value is the object which was originally passed to the query. 
	 * 
	 * @return the choice taken as the response, may be <code>null</code>
	 */
	public Object getResponseAsChoice();

	/**
	 * Get the response as a list of objects.
	 * Each of the objects in the returned
	 * list is part of the original list of choices.
	 * 
	 * @return a list of objects, may be empty, may be <code>null</code>.
	 */
	public List getResponseAsMultipleChoice();
}
