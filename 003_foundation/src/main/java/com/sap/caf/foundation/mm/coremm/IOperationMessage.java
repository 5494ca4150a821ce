package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

import java.util.List;

/** 
 * Messages are specifying a set of parameters (defined via {@link ITypeReference}) that are needed for 
 * calling an operation, getting class type of an operation exception or obtaining output from an operation.
 */
public interface IOperationMessage extends ITraceable {

  /**
   * Name given to the output message when none is supplied. Lookups by this name depend on the
   * exact spelling and case "Output".
   */
  public static final String DEFAULT_OUTPUT_MESSAGE_NAME = "Output";
  /**
   * Name given to the input message when none is supplied. It is paired with the output default,
   * so the two names always differ and the messages can be told apart by name.
   */
  public static final String DEFAULT_INPUT_MESSAGE_NAME = "Input";


  /**
   * Gets a single instance of {@link ITypeReference} contained in arguments with given name.
   *
   * @param name the name of searched instance.
   * @return a single instance of {@link ITypeReference} contained in arguments with given name.
   */

  public ITypeReference getTypeReferenceFromArgumentsByName(String name);

  /**
   * Gets a list of all {@link ITypeReference} instances  within this instance.
   *
   * @return a list of all {@link ITypeReference} instances  within this instance.
   */

  public List<ITypeReference> getArguments();

  /**
   * Removes the specified element from arguments list.
   *
   * @param value an instance of {@link ITypeReference} to be removed from arguments list.
   * @return the operation status.
   */
  public Status removeFromArguments(ITypeReference value);

  /**
   * Clear arguments list.
   *
   * @return the operation status.
   */
  public Status clearArguments();

  /**
   * Gets the value of enclosingOperationForFault property.
   *
   * @return  an instance of {@link IOperation}.
   */

  public IOperation getEnclosingOperationForFault();



  /**
   * Gets the value of enclosingOperationForIn property.
   *
   * @return  an instance of {@link IOperation}.
   */

  public IOperation getEnclosingOperationForIn();

  /**
   * Gets the value of enclosingOperationForOut property.
   *
   * @return  an instance of {@link IOperation}.
   */

  public IOperation getEnclosingOperationForOut();

  /**
   * swap two elements in arguments list.
   *
   * @param from Index of the item to swap.
   * @param to Index of the second item to swap.
   * @return the operation status.
   */
  public Status swapArguments(int from, int to);

  /**
   * move two elements in arguments list.
   *
   * @param from Index of the item to move.
   * @param to Index the item should be moved to.
   * @return the operation status.
   */
  public Status moveArguments(int from, int to);

  /**
   * Gets the add minit operation of builder for arguments property.
   *
   * @return an instance of {@link ITypeReference}.
   */

  public ITypeReference addNewTypeReferenceToArguments();

  /**
   * Gets the add minit operation of builder for arguments property.
   *
   * @return an instance of {@link ITypeReference}.
   */

  public ITypeReference addNewTypeReferenceToArgumentsAsAttribute(final IAttribute attribute);

  /**
   * Gets the value of isReadOnly property.
   *
   * @return  an instance of {@link boolean}.
   */

  public boolean isReadOnly();

  /**
   * Checks whether a typeReference with the passed name name already exists in the namespace of arguments.
   *
   */

  public Status isUsedArgumentName(String name);


  /**
   * Checks whether the passed name is a valid argument name.
   *
   */

  public Status isValidArgumentName(String name);


}
