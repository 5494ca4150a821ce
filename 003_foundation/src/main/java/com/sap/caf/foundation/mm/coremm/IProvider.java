package com.sap.caf.foundation.mm.coremm;

/** 
 * Provider defines a URL that is either used by a web service consumer for connecting to a web service or a proxy of 
 * an asynchronous consumer for name resolution. 
 */
public interface IProvider extends IQualifiedName {


  /**
   * Gets the value of location property.
   *
   * @return  an instance of {@link String}.
   */

  public String getLocation();

  /**
   * Sets the value of location property.
   *
   * @param value  an instance of {@link String}.
   */
  public void setLocation(String value);

}
