package com.sap.caf.foundation.interaction.impl;

import com.sap.caf.foundation.interaction.IResponseType;

/**
 * This is a base class for objects representing queries and
 * resposnes.
 * 
 * This class stores the response type (what's expected) for
 * the query and the response.
 * During the evaluation of the response we do not access
 * to neither query object, then for the correct response type
 * evaluation we have to store it to the response object.
 */
public abstract class ResponseType implements IResponseType
{
  /**
   * Package-private and not final, so classes in this package can change the type after
   * construction.
   */
  int responseType;
  
  /**
   * Creates the object with the specified response type.
   * @param responseType the response type
   */
  protected ResponseType(int responseType)
  {
    // The value is not range-checked; any int is accepted, and the typed getters in Response
    // reject what they do not expect.
    this.responseType = responseType;
  }
  
  public int getResponseType()
  {
    return this.responseType;
  }
}
