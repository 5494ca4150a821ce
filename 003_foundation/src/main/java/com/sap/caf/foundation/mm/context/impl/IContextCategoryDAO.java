package com.sap.caf.foundation.mm.context.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

/**
 * Data Access Object interface for the IContextCategory entity.
 * 
 * @layer META (Meta programming)
 * @component MM (Meta Model)
 * @sublayer RT (Runtime, reified, model)
 */
public interface IContextCategoryDAO extends ITraceableDAO {
  /**
   * Get instance of the Model that the data type object belongs to.
   * 
   * @return Reference to the Model that the data type object belongs to.
   */
  public IModel getEnclosingModel();

  /** Property accessor methods for name */

  /**
   * Get reference to the 'name' property.
   * 
   * @return Reference to the 'name' property.
   */
  public String getName();

  /**
   * Set reference to the 'name' property.
   * 
   * @param theNewName Reference to the new 'name' property.
   */
  public void setName(String theNewName);

  /** Relation accessor methods for categoryConfigurations. */

  /**
   * Get collection of 'categoryConfigurations' relations associated with this DAO object.
   * 
   * @return Collection of 'categoryConfigurations' relations associated with this DAO object.
   */
  public Collection getCategoryConfigurations();

  /**
   * Add an item to the collection of 'categoryConfigurations' relations associated with this DAO
   * object.
   * 
   * @param theNewContexConfiguration The new ContexConfiguration item to add.
   */
  public void addToCategoryConfigurations(IContexConfiguration theNewContexConfiguration);

  /**
   * Clear the collection of 'categoryConfigurations' relations associated with this DAO object.
   * 
   * @return Status indicator for this operation.
   */
  public Status clearCategoryConfigurations();

  /**
   * Remove a single item from the collection of 'categoryConfigurations' relations associated with
   * this DAO object.
   * 
   * @param theCategoryConfigurationsToRemove The CategoryConfiguration to remove from this DAO
   *          object.
   * 
   * @return Status indicator for this operation.
   */
  public Status removeFromCategoryConfigurations(IContexConfiguration theCategoryConfigurationsToRemove);

  /** Property accessor methods for rootValue */

  /**
   * Get reference to the 'rootValue' property.
   * 
   * @return Reference to the 'rootValue' property.
   */
  public IContextCategoryValue getRootValue();

  /**
   * Set reference to the 'rootValue' property.
   * 
   * @param theNewRootValue Reference to the new 'rootValue' property.
   */
  public void setRootValue(IContextCategoryValue theNewRootValue);

  /** Relation accessor methods for contextCategoryValue. */

  /**
   * Create new contextCategoryValue relation.
   */
  public IContextCategoryValue createContextCategoryValue();
}
