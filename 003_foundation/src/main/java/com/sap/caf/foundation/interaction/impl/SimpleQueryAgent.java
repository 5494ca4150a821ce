package com.sap.caf.foundation.interaction.impl;

import com.sap.caf.foundation.interaction.IQuery;
import com.sap.caf.foundation.interaction.IQueryAgent;
import com.sap.caf.foundation.interaction.IResponse;

/**
 * Class providing simple default implementation of the query agent
 * object used to retrieve and store the query from the back-end 
 * object and to retrieve the response from the foreground, UI part
 * of the process.
 */
public final class SimpleQueryAgent implements IQueryAgent
{
  private IResponse response;
  private IQuery query;
  
  /**
   * Creates the new query agent. Query object has
   * to be provided to retrieve the message and its parameters.
   * @param query the query message object
   */
  public SimpleQueryAgent(IQuery query)
  {
    // The query is required: setResponse dereferences it for any non-null response.
    this.query = query;
  }

  /**
   * Retrieves the response object.
   * @return the user response
   */
  public IResponse getResponse ()
  {
    return response;
  }

  /**
   * Stores the response object. Due to the very 
   * responsible action this is done by setter method.
   * @param response the response received from the user
   * @throws IllegalArgumentException if the response type differs
   *         from the query type
   */
  public void setResponse(IResponse response)
  {
    // A null response is always accepted, which clears the stored response; a non-null one must
    // carry the same type as the query.
    if (response != null && response.getResponseType() != query.getResponseType())
      throw new IllegalArgumentException("Response type must be the same " +
        "for the Query and for the Response objects");
    this.response=response;
  }

  public IQuery getQuery()
  {
    return query;
  }

}
