package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IActionOperation;

import java.util.Collection;

/**
 * This interface is a data access object for a ActionInterfaceAspect.
 */
public interface IActionInterfaceAspectDAO extends IInterfaceAspectDAO
  {
  /**
   * Returns the enclosing Model.
   */
  public IModel getEnclosingModel();

  /**
   * Returns the 'actions' collection of the current instance.
   */
  public Collection getActions();
  /**
   * Adds a given 'action' to 'actions' collection of the current instance.
   * 
   * @param action
   *        The instance that is to be added
   */
  public void addToActions(IActionOperation  action);


  /**
   * Removes the collection 'actions' of the current instance.
   */
  public Status clearActions();

  /**
   * Removes a given 'action' from 'actions' collection of the current instance.
   * 
   * @param action
   *        The instance that is to be removed.
   * 
   */
  public Status removeFromActions(IActionOperation  action);


  } // END of IActionInterfaceAspectDAO
