package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;

import java.util.Collection;
import java.util.List;

/** 
 * Represents an interface.
 */
public interface IInterface extends IElement {

  /**
   * Represents the restriction that applies to the name of an element contained in {@link IInterface#getOperations()}.
   * The name of an operation defined in interface must not contain special characters.
   */

  public Status validateOperationName(String name);

  /**
   * Gets a single instance of {@link IInterfaceAspect} contained in aspects with given name.
   *
   * @param name the name of searched instance.
   * @return a single instance of {@link IInterfaceAspect} contained in aspects with given name.
   */

  public IInterfaceAspect getInterfaceAspectFromAspectsByName(String name);

  /**
   * Gets a single instance of {@link IOperation} contained in operations with given name.
   *
   * @param name the name of searched instance.
   * @return a single instance of {@link IOperation} contained in operations with given name.
   */

  public IOperation getOperationFromOperationsByName(String name);

  /**
   * Gets a collection of all {@link IInterfaceAspect} instances  within this instance.
   *
   * @return a collection of all {@link IInterfaceAspect} instances  within this instance.
   */

  public Collection<IInterfaceAspect> getAspects();

  /**
   * Removes the specified element from aspects list.
   *
   * @param value an instance of {@link IInterfaceAspect} to be removed from aspects list.
   * @return the operation status.
   */
  public Status removeFromAspects(IInterfaceAspect value);


  /**
   * Clear aspects list.
   *
   * @return the operation status.
   */
  public Status clearAspects();

  /**
   * Gets the value of businessObjectNode property.
   *
   * @return  an instance of {@link IBusinessObjectNode}.
   */

  public IBusinessObjectNode getBusinessObjectNode();

  /**
   * Sets the value of businessObjectNode property.
   *
   * @param value  an instance of {@link IBusinessObjectNode}.
   */
  public void setBusinessObjectNode(IBusinessObjectNode value);

  /**
   * Remove the value of businessObjectNode property.
   */
  public Status removeBusinessObjectNode();


  /**
   * Gets a list of all {@link IOperation} instances  within this instance.
   *
   * @return a list of all {@link IOperation} instances  within this instance.
   */

  public List<IOperation> getOperations();

  /**
   * Removes the specified element from operations list.
   *
   * @param value an instance of {@link IOperation} to be removed from operations list.
   * @return the operation status.
   */
  public Status removeFromOperations(IOperation value);

  /**
   * Clear operations list.
   *
   * @return the operation status.
   */
  public Status clearOperations();

  /**
   * swap two elements in operations list.
   *
   * @param from Index of the item to swap.
   * @param to Index of the second item to swap.
   * @return the operation status.
   */
  public Status swapOperations(int from, int to);

  /**
   * move two elements in operations list.
   *
   * @param from Index of the item to move.
   * @param to Index the item should be moved to.
   * @return the operation status.
   */
  public Status moveOperations(int from, int to);

  /**
   * Gets the add minit operation of builder for operations property.
   *
   * @return an instance of {@link ICAFOperation}.
   */

  public ICAFOperation addNewCAFOperationToOperations();

  /**
   * Gets the add minit operation of builder for aspects property.
   *
   * @return an instance of {@link IJavaInterfaceAspect}.
   */

  public IJavaInterfaceAspect addNewJavaInterfaceAspectToAspects();

  /**
   * Gets the add minit operation of builder for aspects property.
   *
   * @return an instance of {@link ILanguageTableAspect}.
   */

  public ILanguageTableAspect addNewLanguageTableAspectToAspects();

  /**
   * Gets the add minit operation of builder for aspects property.
   *
   * @return an instance of {@link IMasterTableAspect}.
   */

  public IMasterTableAspect addNewMasterTableAspectToAspects();

  /**
   * Gets the corresponding instance in aspects property.
   *
   * @return an instance of {@link IJavaInterfaceAspect} corresponding to current instance in aspects property.
   */
  public IJavaInterfaceAspect getFirstJavaInterfaceAspectFromAspects();

  /**
   * Gets all the corresponding instances in aspects property.
   *
   * @return a collection of {@link IJavaInterfaceAspect} corresponding to current instance in aspects property.
   */
  public Collection<IJavaInterfaceAspect> getJavaInterfaceAspectFromAspects();

  /**
   * Gets the corresponding instance in aspects property.
   *
   * @return an instance of {@link ILanguageTableAspect} corresponding to current instance in aspects property.
   */
  public ILanguageTableAspect getFirstLanguageTableAspectFromAspects();

  /**
   * Gets all the corresponding instances in aspects property.
   *
   * @return a collection of {@link ILanguageTableAspect} corresponding to current instance in aspects property.
   */
  public Collection<ILanguageTableAspect> getLanguageTableAspectFromAspects();

  /**
   * Gets the corresponding instance in aspects property.
   *
   * @return an instance of {@link IMasterTableAspect} corresponding to current instance in aspects property.
   */
  public IMasterTableAspect getFirstMasterTableAspectFromAspects();

  /**
   * Gets all the corresponding instances in aspects property.
   *
   * @return a collection of {@link IMasterTableAspect} corresponding to current instance in aspects property.
   */
  public Collection<IMasterTableAspect> getMasterTableAspectFromAspects();

  /**
   * Checks whether a operation with the passed name name already exists in the namespace of operations.
   *
   */

  public Status isUsedOperationName(String name);


  /**
   * Gets a single instance of {@link IOperation} contained in "operations" with given name or creates it.
   *
   * @param name the name of the instance that will be searched for or will be created.
   * @param create flag to create new instance.
   * @return a single instance of {@link IOperation} contained in "operations" with given name.
   */

  public IOperation getOperationFromOperationsByName(String name,boolean create);

}
