package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect;

import java.util.Collection;

/** 
 * Messages are specifying a flat structure format for message exchanges.
 */
public interface IMessage extends IType {


  /**
   * Gets a single instance of {@link IMessageAspect} contained in messageAspects with given name.
   *
   * @param name the name of searched instance.
   * @return a single instance of {@link IMessageAspect} contained in messageAspects with given name.
   */

  public IMessageAspect getMessageAspectFromMessageAspectsByName(String name);

  /**
   * Gets the value of type property.
   *
   * @return  an instance of {@link IMessageType}.
   */

  public IMessageType getType();

  /**
   * Sets the value of type property.
   *
   * @param value  an instance of {@link IMessageType}.
   */
  public void setType(IMessageType value);


  /**
   * Gets a collection of all {@link IMessageAspect} instances  within this instance.
   *
   * @return a collection of all {@link IMessageAspect} instances  within this instance.
   */

  public Collection<IMessageAspect> getMessageAspects();

  /**
   * Removes the specified element from messageAspects list.
   *
   * @param value an instance of {@link IMessageAspect} to be removed from messageAspects list.
   * @return the operation status.
   */
  public Status removeFromMessageAspects(IMessageAspect value);


  /**
   * Clear messageAspects list.
   *
   * @return the operation status.
   */
  public Status clearMessageAspects();

  /**
   * Gets the add minit operation of builder for messageAspects property.
   *
   * @return an instance of {@link IJavaExceptionAspect}.
   */

  public IJavaExceptionAspect addNewJavaExceptionAspectToMessageAspects();

  /**
   * Gets the add minit operation of builder for messageAspects property.
   *
   * @return an instance of {@link IMessageAspect}.
   */

  public IMessageAspect addNewMessageAspectToMessageAspects();

  /**
   * Gets the corresponding instance in messageAspects property.
   *
   * @return an instance of {@link IJavaExceptionAspect} corresponding to current instance in messageAspects property.
   */
  public IJavaExceptionAspect getFirstJavaExceptionAspectFromMessageAspects();

  /**
   * Gets all the corresponding instances in messageAspects property.
   *
   * @return a collection of {@link IJavaExceptionAspect} corresponding to current instance in messageAspects property.
   */
  public Collection<IJavaExceptionAspect> getJavaExceptionAspectFromMessageAspects();

  /**
   * Gets the corresponding instance in messageAspects property.
   *
   * @return an instance of {@link IMessageAspect} corresponding to current instance in messageAspects property.
   */
  public IMessageAspect getFirstMessageAspectFromMessageAspects();

  /**
   * Gets all the corresponding instances in messageAspects property.
   *
   * @return a collection of {@link IMessageAspect} corresponding to current instance in messageAspects property.
   */
  public Collection<IMessageAspect> getMessageAspectFromMessageAspects();


}
