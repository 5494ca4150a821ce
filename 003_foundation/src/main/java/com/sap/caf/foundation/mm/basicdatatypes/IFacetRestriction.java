package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;

/**
 * This is the AI for an association class. See the table on the right side for a complete list of properties of
 * FacetRestriction.<br>
 * <br>
 * Derived properties:<br>
 * -- Xsd Built In Type 1<br>
 * -- Xsd Built In Type 1<br>
 */
public interface IFacetRestriction extends IRestriction {

  /**
   * The value is kept as a string, whatever the kind of the facet.
   */
  public String getValue();

  public void setValue( String value );

  public IFacet getFacet();

  public void setFacet( IFacet facet );

  public Status removeFacet();

  /**
   * There is no setter, so this type is derived, as the type comment lists.
   */
  public IXsdBuiltInType getXsdType();

}
