package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionType;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;

/**
 * This interface is a data access object for a ActionOperation.
 */
public interface IActionOperationDAO extends IOperationDAO
  {
  /**
   * Returns the enclosing Model.
   */
  public IModel getEnclosingModel();

  /**
   * Get association 'type'.
   */
  public IActionType getType();

  /**
   * Set association 'type'.
   * (See IActionType)
   */
  public void setType(IActionType type);


  /**
   * Set association 'aspect'.
   * (See IActionInterfaceAspect)
   */
  public void setAspect(IActionInterfaceAspect aspect);




  /**
   * Get the Aspect of this Operation.  
   */
  public IActionInterfaceAspect getAspect();

  /**
   * Creates a new ICAFBONodeAssociation for the current instance.
   */
  public ICAFBONodeAssociation createCAFBONodeAssociation();

  /**
   * Creates a new IConfiguration for the current instance.
   */
  public IConfiguration createConfiguration();

  /**
   * Creates a new IJavaOperationAspect for the current instance.
   */
  public IJavaOperationAspect createJavaOperationAspect();

  /**
   * Creates a new IOperationMessage for the current instance.
   */
  public IOperationMessage createOperationMessage();

  } // END of IActionOperationDAO
