package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.ICardinality;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IElement;

/**
 * This interface is a data access object for a Association.
 */
public interface IAssociationDAO extends IImplementableDAO
  {
  /**
   * Returns the enclosing Model.
   */
  public IModel getEnclosingModel();

  /**
   * Get attribute 'cardinality'.
   * (See ICardinality).
   */
  public ICardinality getCardinality();

  /**
   * Set attribute 'cardinality'.
   * (See ICardinality).
   */
  public void setCardinality(ICardinality cardinality);




  /**
   * Get association 'base'.
   */
  public IAssociation getBase();

  /**
   * Set association 'base'.
   */
  public void setBase(IAssociation base);

  /**
   * Get association 'reverse'.
   */
  public IAssociation getReverse();

  /**
   * Set association 'reverse'.
   */
  public void setReverse(IAssociation  reverse);


  /**
   * Get the source element of this Association.
   */
  public IElement getSourceElement();

  /**
   * Get the target of this Association. 
   */
  public IElement getTarget();

  /**
   * Set association 'target'.
   * (See IElement)
   */
  public void setTarget(IElement target);




  /**
   * Creates a new ICAFBONodeAssociation for the current instance.
   */
  public ICAFBONodeAssociation createCAFBONodeAssociation();

  /**
   * Creates a new IConfiguration for the current instance.
   */
  public IConfiguration createConfiguration();

  } // END of IAssociationDAO
