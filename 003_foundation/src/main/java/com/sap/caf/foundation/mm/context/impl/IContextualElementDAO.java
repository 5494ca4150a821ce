package com.sap.caf.foundation.mm.context.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

/**
 * Data Access Object interface for the IContextualElement entity.
 * 
 * @layer META (Meta programming)
 * @component MM (Meta Model)
 * @sublayer RT (Runtime, reified, model)
 */
public interface IContextualElementDAO extends ITraceableDAO {
  /**
   * Get instance of the Model that the data type object belongs to.
   * 
   * @return Reference to the Model that the data type object belongs to.
   */
  public IModel getEnclosingModel();

  /** Relation accessor methods for contextualElementConfigurations. */

  /**
   * Get collection of 'contextualElementConfigurations' relations associated with this DAO object.
   * 
   * @return Collection of 'contextualElementConfigurations' relations associated with this DAO
   *         object.
   */
  public Collection getContextualElementConfigurations();

  /**
   * Add an item to the collection of 'contextualElementConfigurations' relations associated with
   * this DAO object.
   * 
   * @param theNewContexConfiguration The new ContexConfiguration item to add.
   */
  public void addToContextualElementConfigurations(IContexConfiguration theNewContexConfiguration);

  /**
   * Clear the collection of 'contextualElementConfigurations' relations associated with this DAO
   * object.
   * 
   * @return Status indicator for this operation.
   */
  public Status clearContextualElementConfigurations();

  /**
   * Remove a single item from the collection of 'contextualElementConfigurations' relations
   * associated with this DAO object.
   * 
   * @param theContexConfigurationToRemove The ContexConfiguration to remove from this DAO object.
   * 
   * @return Status indicator for this operation.
   */
  public Status removeFromContextualElementConfigurations(IContexConfiguration theContexConfigurationToRemove);

  /** Relation accessor methods for container. */

  /**
   * Get a reference to 'container'.
   * 
   * @return Reference to the 'container' relation.
   */
  public IBasicDataType getContainer();

  /** Relation accessor methods for contexConfiguration. */

  /**
   * Create new contexConfiguration relation.
   */
  public IContexConfiguration createContexConfiguration();

}
