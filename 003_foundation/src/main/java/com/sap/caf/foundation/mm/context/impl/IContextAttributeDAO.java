package com.sap.caf.foundation.mm.context.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.context.IContexConfiguration;

/**
 * Data Access Object interface for the IContextAttribute entity.
 * 
 * @layer META (Meta programming)
 * @component MM (Meta Model)
 * @sublayer RT (Runtime, reified, model)
 */
public interface IContextAttributeDAO extends IContextualElementDAO {
  /**
   * Get instance of the Model that the data type object belongs to.
   * 
   * @return Reference to the Model that the data type object belongs to.
   */
  public IModel getEnclosingModel();

  /** Property accessor methods for basicDataType */

  /**
   * Get reference to the 'basicDataType' property.
   * 
   * @return Reference to the 'basicDataType' property.
   */
  public IBasicDataType getBasicDataType();

  /**
   * Set reference to the 'basicDataType' property.
   * 
   * @param theNewBasicDataType Reference to the new 'basicDataType' property.
   */
  public void setBasicDataType(IBasicDataType theNewBasicDataType);

  /** Relation accessor methods for contexConfiguration. */

  /**
   * Create new contexConfiguration relation.
   */
  public IContexConfiguration createContexConfiguration();
}
