package com.sap.caf.foundation.interaction.impl;

import com.sap.caf.foundation.interaction.IResponse;

import java.util.List;

/**
 * This is a most generic implementation of the IResponse interface.
 * It provides all type safe access methods without subclassing.
 */
public final class Response extends ResponseType implements IResponse
{
  /**
   * Holds the raw value; the typed getters check the response type before casting it.
   */
  private Object response;

  /**
   * Creates the new response object with
   * the specified query type and response.
   * 
   * @param responseType the response type
   *        which has to correspond to the query type
   * @param response the response value
   */
  public Response(int responseType, Object response)
  {
    super(responseType);
    this.response = response;
  }

  /**
   * Gives the full response value.
   * @return value of the response
   */
  public Object getResponse()
  {
    return response;
  }

  /**
   * Returns the response object as a
   * <code>CHOICE</code> type.
   * @return response as <code>CHOICE</code>
   *         <code>java.lang.String</code> object
   * @throws IllegalStateException response type
   *         invalid
   */
  public Object getResponseAsChoice()
  {
    // Type 4 is the only type accepted here; the value is returned unchecked as a plain Object.
    if (getResponseType() != RESPONSE_TYPE_CHOICE)
      throw new IllegalStateException("Invalid type");
    return response;
  }

  /**
   * Returns the response object as a
   * <code>INTEGER</code> type.
   * @return response as <code>INTEGER</code>
   *         <code>java.lang.Long</code> object
   * @throws IllegalStateException response type
   *         invalid
   */
  public long getResponseAsInteger()
  {
    if (getResponseType() != RESPONSE_TYPE_INT)
      throw new IllegalStateException("Invalid type");
    // A type-2 response must hold a Long; any other value fails here with ClassCastException, and
    // a null value with NullPointerException.
    return ((Long) response).longValue();
  }

  /**
   * Returns the response object as a
   * <code>BOOLEAN</code> type.
   * @return response as <code>BOOLEAN</code>
   *         <code>java.lang.Boolean</code> object
   * @throws IllegalStateException response type
   *         invalid
   */
  public boolean getResponseAsBoolean()
  {
    // Types 1, 8, 9 and 10 all carry a Boolean; each needs a non-null Boolean or the unboxing
    // below fails.
    switch (getResponseType())
    {
      // all response types answered with a boolean
      case RESPONSE_TYPE_BOOLEAN:
      case RESPONSE_TYPE_BOOLEAN_WARNING:
      case RESPONSE_TYPE_BOOLEAN_INFO:
      case RESPONSE_TYPE_BOOLEAN_ERROR:
        return ((Boolean) response).booleanValue();
      default:
        throw new IllegalStateException("Invalid type");
    }
  }

  /**
   * Returns the response object as a
   * <code>MULTIPLE CHOICE</code> type.
   * @return response as <code>MULTIPLE CHOICE</code>
   *         <code>java.util.List</code> object containing
   *         <code>java.lang.String</code> objects
   * @throws IllegalStateException response type
   *         invalid
   */
  public List getResponseAsMultipleChoice()
  {
    if (getResponseType() != RESPONSE_TYPE_MULTIPLE_CHOICE)
      throw new IllegalStateException("Invalid type");
    // The list is returned as stored, without a copy or any check of its element types.
    return (List) response;
  }

  /**
   * Returns the response object as a
   * <code>TEXT</code> type.
   * @return response as <code>TEXT</code>
   *         <code>java.lang.String</code> object
   * @throws IllegalStateException response type
   *         invalid
   */
  public String getResponseAsString()
  {
    if (getResponseType() != RESPONSE_TYPE_STRING)
      throw new IllegalStateException("Invalid type");
    // Only the type is checked; a null response passes the cast and is returned as null.
    return (String) response;
  }
}
