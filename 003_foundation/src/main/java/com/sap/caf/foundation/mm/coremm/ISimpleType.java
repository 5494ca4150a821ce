package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;

import java.util.Collection;

/** 
 * Simple types are non-structured data types.
 */
public interface ISimpleType extends IType {


  /**
   * Gets a single instance of {@link ISimpleTypeAspect} contained in aspects with given name.
   *
   * @param name the name of searched instance.
   * @return a single instance of {@link ISimpleTypeAspect} contained in aspects with given name.
   */

  public ISimpleTypeAspect getSimpleTypeAspectFromAspectsByName(String name);


  /**
   * Gets the value of builtInType property.
   *
   * @return  an instance of {@link IXSDType}.
   */

  public IXSDType getBuiltInType();

  /**
   * Sets the value of builtInType property.
   *
   * @param value  an instance of {@link IXSDType}.
   */
  public void setBuiltInType(IXSDType value);

  /**
   * Gets the value of decimals property.
   *
   * @return  an instance of long.
   */

  public long getDecimals();

  /**
   * Sets the value of decimals property.
   *
   * @param value  an instance of {@link long}.
   */
  public void setDecimals(long value);

  /**
   * Gets the value of maxLength property.
   *
   * @return  maximum number of characters allowed in this simple type
   */

  public long getMaxLength();

  /**
   * Sets the value of maxLength property.
   *
   * @param value  an instance of {@link long}.
   */
  public void setMaxLength(long value);


  /**
   * Gets a collection of all {@link ISimpleTypeAspect} instances  within this instance.
   *
   * @return a collection of all {@link ISimpleTypeAspect} instances  within this instance.
   */

  public Collection<ISimpleTypeAspect> getAspects();

  /**
   * Removes the specified element from aspects list.
   *
   * @param value an instance of {@link ISimpleTypeAspect} to be removed from aspects list.
   * @return the operation status.
   */
  public Status removeFromAspects(ISimpleTypeAspect value);


  /**
   * Clear aspects list.
   *
   * @return the operation status.
   */
  public Status clearAspects();

  /**
   * Gets the add minit operation of builder for aspects property.
   *
   * @return an instance of {@link ICctsTypeSimpleTypeAspect}.
   */

  public ICctsTypeSimpleTypeAspect addNewCctsTypeSimpleTypeAspectToAspects();

  /**
   * Gets the add minit operation of builder for aspects property.
   *
   * @return an instance of {@link IDDICSimpleTypeAspect}.
   */

  public IDDICSimpleTypeAspect addNewDDICSimpleTypeAspectToAspects();

  /**
   * Gets the add minit operation of builder for aspects property.
   *
   * @return an instance of {@link IJavaSimpleTypeAspect}.
   */

  public IJavaSimpleTypeAspect addNewJavaSimpleTypeAspectToAspects();

  /**
   * Gets the add minit operation of builder for aspects property.
   *
   * @return an instance of {@link IXSDSimpleTypeAspect}.
   */

  public IXSDSimpleTypeAspect addNewXSDSimpleTypeAspectToAspects();

  /**
   * Gets the corresponding instance in aspects property.
   *
   * @return an instance of {@link ICctsTypeSimpleTypeAspect} corresponding to current instance in aspects property.
   */
  public ICctsTypeSimpleTypeAspect getFirstCctsTypeSimpleTypeAspectFromAspects();

  /**
   * Gets all the corresponding instances in aspects property.
   *
   * @return a collection of {@link ICctsTypeSimpleTypeAspect} corresponding to current instance in aspects property.
   */
  public Collection<ICctsTypeSimpleTypeAspect> getCctsTypeSimpleTypeAspectFromAspects();

  /**
   * Gets the corresponding instance in aspects property.
   *
   * @return an instance of {@link IDDICSimpleTypeAspect} corresponding to current instance in aspects property.
   */
  public IDDICSimpleTypeAspect getFirstDDICSimpleTypeAspectFromAspects();

  /**
   * Gets all the corresponding instances in aspects property.
   *
   * @return a collection of {@link IDDICSimpleTypeAspect} corresponding to current instance in aspects property.
   */
  public Collection<IDDICSimpleTypeAspect> getDDICSimpleTypeAspectFromAspects();

  /**
   * Gets the corresponding instance in aspects property.
   *
   * @return an instance of {@link IJavaSimpleTypeAspect} corresponding to current instance in aspects property.
   */
  public IJavaSimpleTypeAspect getFirstJavaSimpleTypeAspectFromAspects();

  /**
   * Gets all the corresponding instances in aspects property.
   *
   * @return a collection of {@link IJavaSimpleTypeAspect} corresponding to current instance in aspects property.
   */
  public Collection<IJavaSimpleTypeAspect> getJavaSimpleTypeAspectFromAspects();

  /**
   * Gets the corresponding instance in aspects property.
   *
   * @return an instance of {@link IXSDSimpleTypeAspect} corresponding to current instance in aspects property.
   */
  public IXSDSimpleTypeAspect getFirstXSDSimpleTypeAspectFromAspects();

  /**
   * Gets all the corresponding instances in aspects property.
   *
   * @return a collection of {@link IXSDSimpleTypeAspect} corresponding to current instance in aspects property.
   */
  public Collection<IXSDSimpleTypeAspect> getXSDSimpleTypeAspectFromAspects();


  

  /**
   * Get the builtin type of the simple type. It is assumed that built in types
   * are not dependent on other elements. It is important to ensure that there finally is a built in type for
   * each type chain for exporting to WSDL.
   */
  public IXSDType getBuiltInTypeDeeply();


  /**
   * Get the java simple aspect of the simple type. It is assumed that java simple type aspects
   * are not dependent on other elements. It is important to ensure that there finally is a java simple type aspect for
   * each type chain for exporting some of them, i.e. generating artifacts from it.
   */
  public IJavaSimpleTypeAspect getFirstJavaSimpleTypeAspectFromAspectsDeeply();


  /**
   * Get the DDIC simple aspect of the simple type. It is assumed that DDIC simple type aspects
   * are not dependent on other elements. It is important to ensure that there finally is a DDIC simple type aspect for
   * each type chain. The DDIC simple type aspect is retrieved using the namespace and the name of the XSD.
   */
  public IDDICSimpleTypeAspect getFirstDDICSimpleTypeAspectFromAspectsDeeply();

  /**
   * Get the XSD simple aspect of the simple type. It is assumed that XSD simple type aspects
   * are not dependent on other elements.
   */
  public IXSDSimpleTypeAspect getFirstXSDSimpleTypeAspectFromAspectsDeeply();

  /**
   * Get the CCTS type simple aspect of the simple type. It is assumed that CCTS type simple type aspects
   * are not dependent on other elements.
   */
  public ICctsTypeSimpleTypeAspect getFirstCctsSimpleTypeAspectFromAspectsDeeply();

  /**
   * Creates a new DDIC aspect for the simple type using the XSD aspect. The XSD aspect shall not exist
   * and thus shall be created. The XSD aspect obtained from the base type of the inheritance tree. The DDIC
   * aspect will not be attached to the simple type by default.
   *
   */
  public IDDICSimpleTypeAspect createDDICAspectOutOfXSDAspect();


}
