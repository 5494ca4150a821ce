package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

import java.util.Collection;

/** 
 * A property container allows to store sets of property instances for the individual model elements models element. It can contain further (child) property containers to structure the set of properties. 
 */
public interface IPropertyContainer extends IQualifiedName {


  /**
   * Gets a single instance of {@link IPropertyContainer} contained in subContainers with given name.
   *
   * @param name the name of searched instance.
   * @return a single instance of {@link IPropertyContainer} contained in subContainers with given name.
   */

  public IPropertyContainer getPropertyContainerFromSubContainersByName(String name);

  /**
   * Gets the value of entityType property.
   *
   * @return  an instance of {@link IPropertyEntityType}.
   */

  public IPropertyEntityType getEntityType();

  /**
   * Sets the value of entityType property.
   *
   * @param value  an instance of {@link IPropertyEntityType}.
   */
  public void setEntityType(IPropertyEntityType value);

  /**
   * Get the value of ref assoc businessObjectBase. The semantics of this derived association is the following
   * : should return the object at the root of the tree-like structure. This is done by recursively traversing
   * super-property-containers up until an object not having a super-property-container is found.
   *
   * @return an instance of {@link IBusinessObjectBase}.
   */

  public IBusinessObjectBase getBusinessObjectBase();

  /**
   * Gets the value of entityQName property.
   *
   * @return  an instance of {@link IQualifiedName}.
   */

  public IQualifiedName getEntityQName();

  /**
   * Sets the value of entityQName property.
   *
   * @param value  an instance of {@link IQualifiedName}.
   */
  public void setEntityQName(IQualifiedName value);

  /**
   * Remove the value of entityQName property.
   */
  public Status removeEntityQName();


  /**
   * Gets a collection of all {@link IProperty} instances  within this instance.
   *
   * @return a collection of all {@link IProperty} instances  within this instance.
   */

  public Collection<IProperty> getProperties();

  /**
   * Removes the specified element from properties list.
   *
   * @param value an instance of {@link IProperty} to be removed from properties list.
   * @return the operation status.
   */
  public Status removeFromProperties(IProperty value);

  /**
   * Clear properties list.
   *
   * @return the operation status.
   */
  public Status clearProperties();

  /**
   * Gets a collection of all {@link IPropertyContainer} instances  within this instance.
   *
   * @return a collection of all {@link IPropertyContainer} instances  within this instance.
   */

  public Collection<IPropertyContainer> getSubContainers();

  /**
   * Removes the specified element from subContainers list.
   *
   * @param value an instance of {@link IPropertyContainer} to be removed from subContainers list.
   * @return the operation status.
   */
  public Status removeFromSubContainers(IPropertyContainer value);

  /**
   * Clear subContainers list.
   *
   * @return the operation status.
   */
  public Status clearSubContainers();

  /**
   * Gets the add minit operation of builder for properties property.
   *
   * @return an instance of {@link IProperty}.
   */

  public IProperty addNewPropertyToProperties();

  /**
   * Gets the add minit operation of builder for subContainers property.
   *
   * @return an instance of {@link IPropertyContainer}.
   */

  public IPropertyContainer addNewPropertyContainerToSubContainers();

}
