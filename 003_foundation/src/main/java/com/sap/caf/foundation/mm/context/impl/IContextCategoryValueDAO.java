package com.sap.caf.foundation.mm.context.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.IContextCategory;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;

import java.util.Collection;

/**
 * Data Access Object interface for the IContextCategoryValue entity.
 * 
 * @layer META (Meta programming)
 * @component MM (Meta Model)
 * @sublayer RT (Runtime, reified, model)
 */
public interface IContextCategoryValueDAO extends IContextCategoryDAO {
  /**
   * Get instance of the Model that the data type object belongs to.
   * 
   * @return Reference to the Model that the data type object belongs to.
   */
  public IModel getEnclosingModel();

  /** Property accessor methods for value */

  /**
   * Get reference to the 'value' property.
   * 
   * @return Reference to the 'value' property.
   */
  public String getValue();

  /**
   * Set reference to the 'value' property.
   * 
   * @param theNewValue Reference to the new 'value' property.
   */
  public void setValue(String theNewValue);

  /** Relation accessor methods for childrens. */

  /**
   * Get collection of 'childrens' relations associated with this DAO object.
   * 
   * @return Collection of 'childrens' relations associated with this DAO object.
   */
  public Collection getChildrens();

  /**
   * Add an item to the collection of 'childrens' relations associated with this DAO object.
   * 
   * @param theNewContextCategoryValue The new ContextCategoryValue item to add.
   */
  public void addToChildrens(IContextCategoryValue theNewContextCategoryValue);

  /**
   * Clear the collection of 'childrens' relations associated with this DAO object.
   * 
   * @return Status indicator for this operation.
   */
  public Status clearChildrens();

  /**
   * Remove a single item from the collection of 'childrens' relations associated with this DAO
   * object.
   * 
   * @param theChildrensToRemove The CategoryValue to remove from this DAO object.
   * 
   * @return Status indicator for this operation.
   */
  public Status removeFromChildrens(IContextCategoryValue theChildrensToRemove);

  /** Relation accessor methods for context. */

  /**
   * Get a reference to 'context'.
   * 
   * @return Reference to the 'context' relation.
   */
  public IContextCategory getContext();

  /** Relation accessor methods for excludedValuesConfigurations. */

  /**
   * Get collection of 'excludedValuesConfigurations' relations associated with this DAO object.
   * 
   * @return Collection of 'excludedValuesConfigurations' relations associated with this DAO object.
   */
  public Collection getExcludedValuesConfigurations();

  /**
   * Add an item to the collection of 'excludedValuesConfigurations' relations associated with this
   * DAO object.
   * 
   * @param theNewContexConfiguration The new ContexConfiguration item to add.
   */
  public void addToExcludedValuesConfigurations(IContexConfiguration theNewContexConfiguration);

  /**
   * Clear the collection of 'excludedValuesConfigurations' relations associated with this DAO
   * object.
   * 
   * @return Status indicator for this operation.
   */
  public Status clearExcludedValuesConfigurations();

  /**
   * Remove a single item from the collection of 'excludedValuesConfigurations' relations associated
   * with this DAO object.
   * 
   * @param theExcludedValuesConfigurationsToRemove The ExcludedValuesConfiguration to remove from
   *          this DAO object.
   * 
   * @return Status indicator for this operation.
   */
  public Status removeFromExcludedValuesConfigurations(IContexConfiguration theExcludedValuesConfigurationsToRemove);

  /** Relation accessor methods for includedValuesConfigurations. */

  /**
   * Get collection of 'includedValuesConfigurations' relations associated with this DAO object.
   * 
   * @return Collection of 'includedValuesConfigurations' relations associated with this DAO object.
   */
  public Collection getIncludedValuesConfigurations();

  /**
   * Add an item to the collection of 'includedValuesConfigurations' relations associated with this
   * DAO object.
   * 
   * @param theNewContexConfiguration The new ContexConfiguration item to add.
   */
  public void addToIncludedValuesConfigurations(IContexConfiguration theNewContexConfiguration);

  /**
   * Clear the collection of 'includedValuesConfigurations' relations associated with this DAO
   * object.
   * 
   * @return Status indicator for this operation.
   */
  public Status clearIncludedValuesConfigurations();

  /**
   * Remove a single item from the collection of 'includedValuesConfigurations' relations associated
   * with this DAO object.
   * 
   * @param theIncludedValuesConfigurationsToRemove The IncludedValuesConfiguration to remove from
   *          this DAO object.
   * 
   * @return Status indicator for this operation.
   */
  public Status removeFromIncludedValuesConfigurations(IContexConfiguration theIncludedValuesConfigurationsToRemove);

  /** Relation accessor methods for parent. */

  /**
   * Get a reference to 'parent'.
   * 
   * @return Reference to the 'parent' relation.
   */
  public IContextCategoryValue getParent();

  /** Relation accessor methods for contextCategoryValue. */

  /**
   * Create new contextCategoryValue relation.
   */
  public IContextCategoryValue createContextCategoryValue();

}
