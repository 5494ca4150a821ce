package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.IProxy;

/**
 * This interface is a data access object for a BONodeAssociation.
 */
public interface IBONodeAssociationDAO extends IAssociationDAO
  {
  /**
   * Returns the enclosing Model.
   */
  public IModel getEnclosingModel();

  /**
   * Get attribute 'classification'.
   * (See IAssociationClassification).
   */
  public IAssociationClassification getClassification();

  /**
   * Set attribute 'classification'.
   * (See IAssociationClassification).
   */
  public void setClassification(IAssociationClassification classification);



  /**
   * Get attribute 'createAllowed'.
   */
  public boolean isCreateAllowed();

  /**
   * Set attribute 'createAllowed'.
   */
  public void setCreateAllowed(boolean  createAllowed);




  /**
   * Get attribute 'doPrefix'.
   */
  public String getDoPrefix();

  /**
   * Set attribute 'doPrefix'.
   */
  public void setDoPrefix(String  doPrefix);


  /**
   * Get association 'filterStructure'.
   */
  public IProxy getFilterStructure();

  /**
   * Set association 'filterStructure'.
   * (See IProxy)
   */
  public void setFilterStructure(IProxy filterStructure);

  /**
   * Get association 'foreignKey'.
   */
  public IForeignKeyMap getForeignKey();

  /**
   * Set association 'foreignKey'.
   * (See IForeignKeyMap)
   */
  public void setForeignKey(IForeignKeyMap foreignKey);





  /**
   * Get the target node proxy of the association. 
   */
  public IBONodeProxy getTargetProxy();

  /**
   * Set association 'targetProxy'.
   * (See IBONodeProxy)
   */
  public void setTargetProxy(IBONodeProxy  targetProxy);




  /**
   * Creates a new IBONodeEntityProxy for the current instance.
   */
  public IBONodeEntityProxy createBONodeEntityProxy();

  /**
   * Creates a new IBONodeProxy for the current instance.
   */
  public IBONodeProxy createBONodeProxy();

  /**
   * Creates a new ICAFBONodeAssociation for the current instance.
   */
  public ICAFBONodeAssociation createCAFBONodeAssociation();

  /**
   * Creates a new IConfiguration for the current instance.
   */
  public IConfiguration createConfiguration();

  /**
   * Creates a new IForeignKeyMap for the current instance.
   */
  public IForeignKeyMap createForeignKeyMap();

  /**
   * Creates a new IProxy for the current instance.
   */
  public IProxy createProxy();

  } // END of IBONodeAssociationDAO
