package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

/** 
 * Represents a qualified name to describe describe uniquely a model element in a model namespace. Namespace and Name does identify uniquely an object. Object names are used to reference other 
 * objects by name (note that namespace is included).
 */
public interface IQualifiedName extends ITraceable {

  /**
   * Separator placed between namespace segments by updateNamespace. A root element has the empty
   * namespace, so a child of root "A" gets "/A", and a child of that child gets "/A/B". Changing
   * this value changes every derived namespace, and with it the namespace-plus-name identity of
   * elements.
   */
  public static final String NAMESPACE_SEPARATOR = "/";


  /**
   * Gets the value of description property.
   *
   * @return  an instance of {@link String}.
   */

  public String getDescription();

  /**
   * Sets the value of description property.
   *
   * @param value  an instance of {@link String}.
   */
  public void setDescription(String value);

  /**
   * Gets the value of name property.
   *
   * @return  an instance of {@link String}.
   */

  public String getName();

  /**
   * Sets the value of name property.
   *
   * @param value  an instance of {@link String}.
   */
  public void setName(String value);

  /**
   * Gets the value of namespace property.
   *
   * @return  an instance of {@link String}.
   */

  public String getNamespace();

  /**
   * Sets the value of namespace property.
   *
   * @param value  an instance of {@link String}.
   */
  public void setNamespace(String value);

  /**
   * Updates the namespace. The derivation rule is given according to the following if-conditions :
   * <ul>
   * <li>if the element does not have any enclosing element then its namespace is the empty string (:= namespace).
   * The element is the root element of the model's containment tree</li>
   * <li>if the element does have an parent element then the namespace is derived from the parent element like
   * followes ( :=
   * <ol>
   * <li>first the parent's namespace is cloned</li>
   * <li>with this string the {@link #NAMESPACE_SEPARATOR} is appended</li>
   * <li>with this string the name of the parent is appended</li>
   * </ol>
   * ).</li>
   * </ul>
   */
  public void updateNamespace();

  /**
   * Checks whether the name to which the name is to be set does not exceed the maximum length of 255.
   * <li>the name must remain a valid name (note : the validation rules for the maximal length are given inside
   * of {@link #isValidName(String)}).</li>
   * <li>the maximum length of the name cannot exceed 255 characters</li>
   */

  public Status canSetName(String name);

  /**
   * Checks the entered length against the length of name for maxLength. The following rules must be respected
   * : [intermediate] <li>the maximum length of the name needs to be >= 0</li><li>the maximum length of the name cannot exceed
   * 255 characters</li>.
   */

  public Status isValidName(String name);

}
