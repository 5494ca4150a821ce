package com.sap.caf.foundation.mm.basicdatatypes;

/**
 * This is the AI for an association class. See the table on the right side for a complete list of properties of
 * ContentComponent.<br>
 * <br>
 * Derived properties:<br>
 * -- Unqualified Basic Data Type<br>
 */
public interface IContentComponent extends IBasicDataTypeComponent {

  /**
   * It is restricted that content components must have an {@link IUnqualifiedBasicDataType} as their data type. Yet,
   * {@link IQualifiedTypeRestriction}
   * can be applied anyway.
   * 
   * @return {@link IUnqualifiedBasicDataType}
   */
  public IUnqualifiedBasicDataType getBasicDataType();

}
