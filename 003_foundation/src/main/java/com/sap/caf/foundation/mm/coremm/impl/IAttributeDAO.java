package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IAttributeAspect;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;

import java.util.Collection;

/**
 * This interface is a data access object for a Attribute.
 */
public interface IAttributeDAO extends ITypeReferenceDAO
  {
  /**
   * Returns the enclosing Model.
   */
  public IModel getEnclosingModel();

  /**
   * Get attribute 'extension'.
   */
  public boolean isExtension();

  /**
   * Set attribute 'extension'.
   */
  public void setExtension(boolean  extension);


  /**
   * Returns the 'attributePaths' collection of the current instance.
   */
  public Collection getAttributePaths();

  /**
   * Adds a given 'attributePath' to 'attributePaths' collection of the current instance.
   * 
   * @param attributePath
   *        The instance that is to be added
   */
  public void addToAttributePaths(IAttributePath  attributePath);


  /**
   * Removes the collection 'attributePaths' of the current instance.
   */
  public Status clearAttributePaths();

  /**
   * Removes a given 'attributePath' from 'attributePaths' collection of the current instance.
   * 
   * @param attributePath
   *        The instance that is to be removed.
   * 
   */
  public Status removeFromAttributePaths(IAttributePath  attributePath);





  /**
   * Returns the 'attributeAspects' collection of the current instance.
   */
  public Collection getAttributeAspects();

  /**
   * Adds a given 'attributeAspect' to 'attributeAspects' collection of the current instance.
   * 
   * @param attributeAspect
   *        The instance that is to be added
   */
  public void addToAttributeAspects(IAttributeAspect  attributeAspect);


  /**
   * Removes the collection 'attributeAspects' of the current instance.
   */
  public Status clearAttributeAspects();

  /**
   * Removes a given 'attributeAspect' from 'attributeAspects' collection of the current instance.
   * 
   * @param attributeAspect
   *        The instance that is to be removed.
   * 
   */
  public Status removeFromAttributeAspects(IAttributeAspect  attributeAspect);


  /**
   * Returns the 'enclosingInterfaceForGuids' collection of the current instance.
   */
  public Collection getEnclosingInterfaceForGuids();

  /**
   * Adds a given 'enclosingInterfaceForGuid' to 'enclosingInterfaceForGuids' collection of the current instance.
   * 
   * @param enclosingInterfaceForGuid
   *        The instance that is to be added
   */
  public void addToEnclosingInterfaceForGuids(IBONodeCAFInterface  enclosingInterfaceForGuid);


  /**
   * Removes the collection 'enclosingInterfaceForGuids' of the current instance.
   */
  public Status clearEnclosingInterfaceForGuids();

  /**
   * Removes a given 'enclosingInterfaceForGuid' from 'enclosingInterfaceForGuids' collection of the current instance.
   * 
   * @param enclosingInterfaceForGuid
   *        The instance that is to be removed.
   * 
   */
  public Status removeFromEnclosingInterfaceForGuids(IBONodeCAFInterface  enclosingInterfaceForGuid);



  /**
   * Get the enclosing structure of the attribute.
   */
  public IStructure getEnclosingStructure();



  /**
   * Creates a new IBONodeEntityProxy for the current instance.
   */
  public IBONodeEntityProxy createBONodeEntityProxy();

  /**
   * Creates a new IBONodeProxy for the current instance.
   */
  public IBONodeProxy createBONodeProxy();

  /**
   * Creates a new IDDICAttributeAspect for the current instance.
   */
  public IDDICAttributeAspect createDDICAttributeAspect();

  /**
   * Creates a new IJavaAttributeAspect for the current instance.
   */
  public IJavaAttributeAspect createJavaAttributeAspect();

  /**
   * Creates a new IJavaTypeReferenceAspect for the current instance.
   */
  public IJavaTypeReferenceAspect createJavaTypeReferenceAspect();

  /**
   * Creates a new IProxy for the current instance.
   */
  public IProxy createProxy();

  /**
   * Creates a new ITypeReferenceAspect for the current instance.
   */
  public ITypeReferenceAspect createTypeReferenceAspect();

  /**
   * Creates a new IXSDTypeReferenceAspect for the current instance.
   */
  public IXSDTypeReferenceAspect createXSDTypeReferenceAspect();

  } // END of IAttributeDAO
