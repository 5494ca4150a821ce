package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.Collection;
import java.util.List;

/** 
 * Represents an specific (published and internal) service of an <i>advanced service interface</i>
 *
 */
public interface ICompositeServiceInterface extends IInterface {
  
  /** 
   * MetaAttribute Name: JAVA_PLATFORM_SPECIFICS
   * Holds the Java platform specific settings.
   */
  public static final String JAVA_PLATFORM_SPECIFICS = "JAVA_PLATFORM_SPECIFICS";
  
  /**
   * Meta key name: BEAN_PACKAGE_NAME
   * Metatag value specifies the bean package name.
   */
  public static final String BEAN_PACKAGE_NAME = "BEAN_PACKAGE_NAME";
  
  /**
   * Meta key name: BEAN_CLASS_NAME
   * Metatag value specifies the bean class name.
   */
  public static final String BEAN_CLASS_NAME = "BEAN_CLASS_NAME";
  
  
  /**
   * Adds a new <i>custom code</i> to the set <i>custom codes</i> of this <i>composite service interface</i>
   */
  public IPlatformSpecifics addNewPlatformSpecificsToCustomCodes();
  
  /**
   * Adds a new <i>web service</i> to the set <i>web services</i> of this <i>composite service interface</i>
   */
  public IWSWebService addNewWSWebServiceToWebServices();
  
  /**
   * Adds an item to the set <i>child services</i> of this <i>composite service interface</i> 
   * @params ICompositeServiceInterface item
   */
  public void addToChildServices(ICompositeServiceInterface item);
  
  /**
   * Adds an item to the set <i>used services</i> of this <i>composite service interface</i>
   * @params ICompositeServiceInterface item
   */
  public void addToUsedServices(ICompositeServiceInterface item);
  
  /**
   * Clears the set of <i>child services</i> of this <i>composite service interface</i>
   */
  public Status clearChildServices();
  
  /**
   * Clears the set of <i>custom codes</i> of this <i>composite service interface</i>
   */
  public Status clearCustomCodes();
  
  /**
   * Clears the set of <i>used services</i> of this <i>composite service interface</i>
   */
  public Status clearUsedServices();  
  
  /**
   * Clears the set of <i>web services</i> of this <i>composite service interface</i>
   */
  public Status clearWebServices();
  
  /**
   * Returns whether the given web service port name can be set for this <i>composite service interface</i>
   */
  public boolean canSetPortName(String portName);
  
  /**
   * Updates the web service with the given name and operations
   */
  public void updateWebService(String name, Collection<IOperation> operations);
  
  
  /** 
   * Creates an update operation for the given IStructure
   * @params struc Structure which is used as argument for the Operation
   * @params name name of the new custom operation
   * @param isImplemented If this is set to true the operation and implementation will be generated out of the AESO Modell
   */
  public ICAFOperation createUpdateOperation(IStructure struc, String name, boolean isImplemented);
  
  /** 
   * Creates an create operation for the given IStructure
   * @params struc Structure which is used as argument for the Operation
   * @params name name of the new custom operation
   * @param isImplemented If this is set to true the operation and implementation will be generated out of the AESO Modell
   */
  public ICAFOperation createCreateOperation(IStructure struc, String name, boolean isImplemented);
  
  /** 
   * Creates a delete operation for the given IStructure
   * @params struc Structure which is used as argument for the Operation
   * @params name name this operation to be created
   * @param isImplemented If this is set to true the operation and implementation will be generated out of the AESO Modell
   */
  public ICAFOperation createDeleteOperation(IStructure struc, String name, boolean isImplemented);
  
  /** 
   * Creates an read operation for the given IStructure that takes an ID as input parameter and returns the given Structure
   * @params struc Structure which is used as argument for the Operation
   * @params name name of the new custom operation
   * @param isImplemented If this is set to true the operation and implementation will be generated out of the AESO Modell
   */
  public ICAFOperation createReadOperation(IStructure struc, String name, boolean isImplemented);
  
  /** 
   * Creates an update multiple operation for the given IStructure
   * @params struc Structure which is used as argument for the Operation
   * @params name name of the new custom operation
   * @param isImplemented If this is set to true the operation and implementation will be generated out of the AESO Modell
   */
  public ICAFOperation createUpdateMultipleOperation(IStructure struc, String name, boolean isImplemented);
  
  /** 
   * Creates an create multiple operation for the given IStructure
   * @params struc Structure which is used as argument for the Operation
   * @params name name of the new custom operation
   * @param isImplemented If this is set to true the operation and implementation will be generated out of the AESO Modell
   */
  public ICAFOperation createCreateMultipleOperation(IStructure struc, String name, boolean isImplemented);
  
  /** 
   * Creates a delete multiple operation for the given IStructure
   * @params struc Structure which is used as argument for the Operation
   * @params name name this operation to be created
   * @param isImplemented If this is set to true the operation and implementation will be generated out of the AESO Modell
   */
  public ICAFOperation createDeleteMultipleOperation(IStructure struc, String name, boolean isImplemented);
  
  /** 
   * Creates a query operation for the given arguments.
   * @params filterStructure Structure which is used as filter argument for the Operation
   * @params args filter arguments
   * @params name name this operation to be created
   * @params prefix prefix of the operation
   * @param isImplemented If this is set to true the operation and implementation will be generated out of the AESO Modell
   * @param isReadonly Readonly setting of the operation
   */
  public ICAFOperation createQueryOperation(IStructure filterStructure, List args, String name, String prefix, boolean isImplemented, boolean isReadonly);
  
  /** 
   * Creates a custom coded operation
   * @params name name of the new custom operation
   * @params description description of this operation to be created 
   * @params transactionType Transactionality setting of this operation or null
   * @param isReadonly Readonly setting of the operation
   * @param isWSRM WSRM setting of the operation
   */
  public ICAFOperation createCustomOperation(String name, String description, ITransactionType transactionType, boolean isReadonly, boolean isWSRM);
  
  /** 
   * Retrieves the <i>child service</i> with the given name from the set <i>child services</i> of this <i>composite service interface</i>, or <code>null</code> 
   */
  public ICompositeServiceInterface getCompositeServiceInterfaceFromChildServicesByName(String name);
  
  /** 
   * Retrieves the <i>used service</i> with the given name from the set <i>used services</i> of this <i>composite service interface</i>, or <code>null</code> 
   */
  public ICompositeServiceInterface getCompositeServiceInterfaceFromUsedServicesByName(String name);
  
  /** 
   * Returns the set of <i>child services</i> on this <i>composite service interface</i>
   */
  public Collection<ICompositeServiceInterface> getChildServices();
  
  /** 
   * Returns the <i>custom code</i> with the given name from the set <i>custom codes</i> of this <i>composite service interface</i>, or <code>null</code> 
   */
  public IPlatformSpecifics getPlatformSpecificsFromCustomCodesByName(String name);
  
  /** 
   * Returns the set of <i>custom codes</i> of this <i>composite service interface</i>
   */
  public Collection<IPlatformSpecifics> getCustomCodes();
  
  /** 
   * Returns the enclosing <i>package</i> of this <i>interface</i>
   */
  public IPackage getEnclosingPackage();
  
  /** 
   * Returns the <i>super service</i> of this <i>composite service interface</i> (0..1)
   */
  public ICompositeServiceInterface getSuperService();
  
  /** 
   * Returns the set of <i>used services</i> of this <i>composite service interface</i> for composition, delegation purpose
   */
  public Collection<ICompositeServiceInterface> getUsedServices();
  
  /** 
   * Returns the set of <i>web services</i> published on this <i>composite service interface</i>
   */
  public Collection<IWSWebService> getWebServices();
  
  /**
   * Returns true if the service interface is remote enabled
   * @return true if service interface is remote enabled
   */
  public boolean isRemoteEnabled();
  
  /**
   * Returns true if the service interface is a provider
   * @return true if the service interface is a provider
   */
  public boolean isWebServiceProvider();
  
  /**
   * Sets execution mode to remote enabled 
   * @params boolean remoteEnabled
   */
  public void setRemoteEnabled(boolean remoteEnabled);
  
  /** 
   * Removes an item from the set <i>child services</i> of this <i>composite service interface</i> 
   * @params ICompositeServiceInterface item
   */
  public Status removeFromChildServices(ICompositeServiceInterface item);
  
  /** 
   * Removes an item from the set <i>custom codes</i> of this <i>composite service interface</i>
   * @params IPlatformSpecifics item
   */
  public Status removeFromCustomCodes(IPlatformSpecifics item);
  
  /** 
   * Removes the <i>super service</i> of this <i>composite service interface</i>
   */
  public Status removeSuperService();
  
  /** 
   * Removes an item from the set <i>used services</i> of this <i>composite service interface</i>
   * @params ICompositeServiceInterface item
   */
  public Status removeFromUsedServices(ICompositeServiceInterface item);
  
  /** 
   * Removes an item from the set <i>web services</i> of this <i>composite service interface</i>
   * @params IWSWebService item
   */
  public Status removeFromWebServices(IWSWebService item);
  
  /** 
   * Sets the <i>super service</i> of this <i>composite service interface</i>
   */
  public void setSuperService(ICompositeServiceInterface item);
  
  /**
   * Sets the target visibility of the generated service interface
   * @param IVisibility targetVisibility
   */
  public void setVisibility(IVisibility targetVisibility);
  
  /**
   * Retrieves the visibility of the generated service interface
   * @return IVisibility
   */
  public IVisibility getVisibility();
  
  /** 
   * Returns the applicable services available for use of this service
   */
  public Collection getAvailableForUseServices();
  
  /** 
   * Returns status if use relation can be added
   * @return Status
   */
  public Status canAddToUsedServices(ICompositeServiceInterface newUseItem);
  
  /** 
   * Returns a unique custom coded mapping rule method name for the given name
   * @param name base name of the method
   * @return String Custom Coded Method Name    
   */
  public String makeUniqueCustomCodedMappingRuleMethodName(String name);
  
  /** 
   * Returns status if service qualifies as web service
   * @return Status
   */
  public Status canBeExposedAsWebService();
  
  /** 
   * Queries all services referring to this <i>composite service interface</i>.
   * @return Collection of the referring services
   */
  public Collection<ICompositeServiceInterface> queryReferringServices();
  
  /** 
   * Adapts ICompositeServiceInterface's name in order to be a valid java identifier
   * @return String name
   */
  public String getValidName(String name);
  
  /** 
   * Returns the WSDL target namespace
   * @return String  
   */
  public String getTargetNamespace();
  
}
