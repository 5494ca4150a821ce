package com.sap.caf.foundation.mm.coremm;

/** 
 * An property defines key-value attributes that can be assigned to certain model elements.
 */
public interface IProperty extends ITraceable {


  /**
   * Gets the value of definition property.
   *
   * @return  an instance of {@link IPropertyDefinition}.
   */

  public IPropertyDefinition getDefinition();

  /**
   * Sets the value of definition property.
   *
   * @param value  an instance of {@link IPropertyDefinition}.
   */
  public void setDefinition(IPropertyDefinition value);

  /**
   * Gets the value of isFinal property.
   *
   * @return  an instance of {@link boolean}.
   */

  public boolean isIsFinal();

  /**
   * Sets the value of isFinal property.
   *
   * @param value  an instance of {@link boolean}.
   */
  public void setIsFinal(boolean value);

  /**
   * Gets the value of value property.
   *
   * @return  an instance of {@link String}.
   */

  public String getValue();

  /**
   * Sets the value of value property.
   *
   * @param value  an instance of {@link String}.
   */
  public void setValue(String value);

  /**
   * Get the value of ref assoc propertyContainer.
   *
   * @return an instance of {@link IPropertyContainer}.
   */

  public IPropertyContainer getPropertyContainer();

}
