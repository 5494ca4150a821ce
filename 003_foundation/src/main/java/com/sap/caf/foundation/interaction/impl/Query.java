package com.sap.caf.foundation.interaction.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.interaction.IQuery;

import java.util.List;

/**
 * This is a generic implementation of IQuery for use in
 * SimpleQueryAgent and its analog IResponse object.
 * This object contains
 * <ul>
 * <li>the text of the query in long and short format</li>
 * <li>a type of the query (as defined in the IQuery interface)</li>
 * <li>the status object for evaluation of multiple options of response</li>
 * <li>the List of possible choices for the response</li>
 * </ul>
 */
public final class Query extends ResponseType implements IQuery
{
  /**
   * Only message is given by every constructor; shortMessage, status and choices stay null unless
   * a constructor with them is used.
   */
  private String message;
  private String shortMessage;
  private Status status;
  private List choices;

  /**
   * Creates the new query object with
   * the specified query type and query text message.
   * @param responseType the response type
   * @param message message of the query
   */
  public Query(int responseType, String message)
  {
    super(responseType);
    this.message = message;
  }

  /**
   * Creates the new query object with
   * the specified query type, query short and long text message.
   * @param responseType the response type
   * @param message message of the query
   * @param shortMessage short message of the query
   */
  public Query(int responseType, String message, String shortMessage)
  {
    super(responseType);
    this.message = message;
    this.shortMessage = shortMessage;
  }

  /**
   * Creates the new query object with
   * the specified query type, query status.
   * @param responseType the response type
   * @param message message of the query
   * @param status status of the query
   */
  public Query(int responseType, String message, Status status)
  {
    // Delegates to the two-argument constructor, so shortMessage stays null for this form.
    this(responseType, message);
    this.status = status;
  }

  /**
   * Creates the new query object with
   * the specified query type, query status.
   * @param responseType the response type
   * @param message message of the query
   * @param status status of the query
   * @param shortMessage short message of the query
   */
  public Query(int responseType, String message, Status status, String shortMessage)
  {
    // Delegates to the three-argument constructor so both texts are set before the status is
    // stored.
    this(responseType, message, shortMessage);
    this.status = status;
  }

  /**
   * Creates the new query object with
   * the specified query type, list of possible choices.
   * @param responseType the response type
   * @param message message of the query
   * @param choices list of possible choices of the query
   */
  public Query(int responseType, String message, List choices)
  {
    // Choices are stored as the given reference, with no copy, so later changes to the caller's
    // list show through getChoices().
    this(responseType, message);
    this.choices = choices;
  }
  
  /**
   * Creates the new query object with
   * the specified query type, list of possible choices.
   * @param responseType the response type
   * @param message message of the query
   * @param choices list of possible choices of the query
   * @param shortMessage short message of the query
   */
  public Query(int responseType, String message, List choices, String shortMessage)
  {
    // Chains through the short-message constructor; status stays null for this form.
    this(responseType, message, shortMessage);
    this.choices = choices;
  }

  /**
   * Creates the new query object with
   * the specified query type, status,
   * list of possible choices.
   * @param responseType the response type
   * @param message message of the query
   * @param status status of the query
   * @param choices list of possible choices of the query
   */
  public Query(int responseType, String message, Status status, List choices)
  {
    // Chains through the status constructor, so message and status are set before choices;
    // shortMessage stays null.
    this(responseType, message, status);
    this.choices = choices;
  }
  
  /**
   * Creates the new query object with
   * the specified query type, status,
   * list of possible choices.
   * @param responseType the response type
   * @param message message of the query
   * @param status status of the query
   * @param choices list of possible choices of the query
   * @param shortMessage short message of the query
   */
  public Query(int responseType, String message, Status status, List choices, String shortMessage)
  {
    // Every field is set on this path: message, shortMessage and status by the chained
    // constructors, then choices here.
    this(responseType, message, status, shortMessage);
    this.choices = choices;
  }

  /**
   * Gives the query message.
   * @return message of the query
   */
  public String getMessage()
  {
    return message;
  }

  /**
   * Gives the query status.
   * @return status of the query or <code>null</code>
   *         if none exists
   */
  public Status getStatus()
  {
    return status;
  }

  /**
   * Gives the list of possible choices.
   * @return list of choices or <code>null</code> if 
   *         none exists
   */
  public List getChoices()
  {
    return choices;
  }
  
  /**
   * Returns the short message for use in the
   * as short description in the users interface 
   * elements, where the space for the text is limited.
   * @return the short message or <code>null</code> 
   *         if none was defined 
   */
  public String getShortMessage() {
    return shortMessage;
  }
}
