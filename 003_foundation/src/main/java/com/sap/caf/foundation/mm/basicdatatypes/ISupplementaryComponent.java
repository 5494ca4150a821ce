package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.dictionary.IPropertyTerm;
import com.sap.caf.foundation.mm.dictionary.IRepresentationTerm;

/**
 * This is the AI for an association class. See the table on the right side for a complete list of properties of
 * SupplementaryComponent.<br>
 * <br>
 * Derived properties:<br>
 * -- Unqualified Basic Data Type<br>
 */
public interface ISupplementaryComponent extends IBasicDataTypeComponent {

  /**
   * A supplementary component always has an unqualified basic data type, like a content component.
   */
  public IUnqualifiedBasicDataType getBasicDataType();

  /**
   * The property and representation terms can each be set and removed on their own.
   */
  public IPropertyTerm getPropertyTerm();

  public void setPropertyTerm( IPropertyTerm propertyTerm );

  public Status removePropertyTerm();

  public IRepresentationTerm getRepresentationTerm();

  public void setRepresentationTerm( IRepresentationTerm representationTerm );

  public Status removeRepresentationTerm();

}
