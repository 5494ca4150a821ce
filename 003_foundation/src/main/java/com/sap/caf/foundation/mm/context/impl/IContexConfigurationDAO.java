package com.sap.caf.foundation.mm.context.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.context.IContextCategory;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

/**
 * Data Access Object interface for the SingleContext relationship for the configured element.
 * 
 * @component MM (Meta Model)
 * @layer META (Meta programming)
 * @sublayer RT (Runtime, reified, model)
 */
public interface IContexConfigurationDAO extends ITraceableDAO {
  /**
   * Get instance of the Model that the configured element belongs to.
   * 
   * @return Reference to the Model that the configured element belongs to.
   */
  public IModel getEnclosingModel();

  /** Property accessor methods for category */

  /**
   * Get reference to the 'category' property.
   * 
   * @return Reference to the 'category' property.
   */
  public IContextCategory getCategory();

  /**
   * Set reference to the 'category' property.
   * 
   * @param theNewCategory Reference to the new 'category' property.
   */
  public void setCategory(IContextCategory theNewCategory);

  /** Property accessor methods for configuredElement */

  /**
   * Get reference to the 'configuredElement' property.
   * 
   * @return Reference to the 'configuredElement' property.
   */
  public IContextualElement getConfiguredElement();

  /** Relation accessor methods for excludedValue */

  /**
   * Get collection of 'excludedValue' relations associated with this DAO object.
   * 
   * @return Collection of 'excludedValue' relations associated with this DAO object.
   */
  public Collection getExcludedValues();

  /**
   * Add an item to the collection of 'excludedValue' relations associated with this DAO object.
   * 
   * @param theNewContextCategoryValue The new ContextCategoryValue item to add.
   */
  public void addToExcludedValues(IContextCategoryValue theNewContextCategoryValue);

  /**
   * Clear the collection of 'excludedValue' relations associated with this DAO object.
   * 
   * @return Status indicator for this operation.
   */
  public Status clearExcludedValues();

  /**
   * Remove a single item from the collection of 'excludedValue' relations associated with this DAO
   * object.
   * 
   * @param theExcludedValueToRemove The Value to remove from this DAO object.
   * 
   * @return Status indicator for this operation.
   */
  public Status removeFromExcludedValues(IContextCategoryValue theExcludedValueToRemove);

  /** Relation accessor methods for includedValues */

  /**
   * Get collection of 'includedValues' relations associated with this DAO object.
   * 
   * @return Collection of 'includedValues' relations associated with this DAO object.
   */
  public Collection getIncludedValues();

  /**
   * Add an item to the collection of 'includedValues' relations associated with this DAO object.
   * 
   * @param theNewContextCategoryValue The new ContextCategoryValue item to add.
   */
  public void addToIncludedValues(IContextCategoryValue theNewContextCategoryValue);

  /**
   * Clear the collection of 'includedValues' relations associated with this DAO object.
   * 
   * @return Status indicator for this operation.
   */
  public Status clearIncludedValues();

  /**
   * Remove a single item from the collection of 'includedValues' relations associated with this DAO
   * object.
   * 
   * @param theIncludedValueToRemove The Value to remove from this DAO object.
   * 
   * @return Status indicator for this operation.
   */
  public Status removeFromIncludedValues(IContextCategoryValue theIncludedValueToRemove);

}
