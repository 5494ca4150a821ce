package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;

import java.util.Collection;

/**
 * Represents a package, which is part of the application.
 */
public interface IPackage extends IQualifiedName {

	/**
	 * Name of the "modeled" package. This package is a default package (root) which holds all types
	 * and packages without package or with non-existing package name.
	 */
	public static final String PACKAGE_NAME__DEFAULT_PACKAGE__MODELED = "modeled"; //$NON-NLS-1$

	/**
	 * Name of the "external" package, containing types from external namespaces 
	 */
	public static final String PACKAGE_NAME__DEFAULT_PACKAGE__EXTERNAL = "external"; //$NON-NLS-1$

    /**
     * Checks a candidate service name and reports the result as a Status rather than throwing.
     */
    public Status validateServiceName(String name);

    /**
     * Looks up a business object of this package by name.
     */
    public IBusinessObject getBusinessObjectFromBusinessObjectsByName(String name);

    /**
     * Looks up an external service proxy interface of this package by name.
     */
    public IExternalServiceProxyInterface getExternalServiceProxyInterfaceFromExternalServiceInterfacesByName(String name);

    /**
     * Looks up a composite service interface of this package by name.
     */
    public ICompositeServiceInterface getCompositeServiceInterfaceFromServicesByName(String name);

	/**
	 * Returns the child package with the specified name.
	 * 
	 * @param name Name of the package
	 * @return The child package with the specified name or NULL if the package cannot be found.
	 */	
    public IPackage getPackageFromSubPackagesByName(String name);

    /**
     * Looks up a type of this package by name.
     */
    public IType getTypeFromTypesByName(String name);

    /**
     * Predefined value that defines if SCAReference (or SCAProperty) applicable outside a given component, in the Domain (enterprise-wide)
     */
    public IVisibility getVisibility();

    /**
     * Sets the visibility returned by getVisibility().
     */
    public void setVisibility(IVisibility value);

    /**
     * Collection of all Business Objects contained in the package.
     */
    public Collection<IBusinessObject> getBusinessObjects();

    /**
     * Removes a business object and reports the outcome as a Status.
     */
    public Status removeFromBusinessObjects(IBusinessObject object);

    /**
     * Clears collection of all Business Objects contained in the package.
     */
    public Status clearBusinessObjects();

    /**
     * Enclosing application
     */
    public IApplication getEnclosingApplication();

    /**
     * Enclosing package.
     */
    public IPackage getEnlcosingPackage();

    /**
     * Collection of all external service proxy interfaces contained in the package.
     */
    public Collection<IExternalServiceProxyInterface> getExternalServiceInterfaces();

    /**
     * Removes an external service proxy interface and reports the outcome as a Status.
     */
    public Status removeFromExternalServiceInterfaces(IExternalServiceProxyInterface externalServiceInterface);
    
    /**
     * Clears collection of all external service proxy interfaces contained in the package.
     */
    public Status clearExternalServiceInterfaces();

    /**
     * Collection of services contained by this package.
     */
    public Collection<ICompositeServiceInterface> getServices();

    /**
     * Collection of services contained by this package.
     */
    public Status removeFromServices(ICompositeServiceInterface service);

    /**
     * Collection of services contained by this package.
     */
    public Status clearServices();

    /**
     * Child packages.
     */
    public Collection<IPackage> getSubPackages();

    /**
     * Child packages.
     */
    public Status removeFromSubPackages(IPackage subPackage);

    /**
     * Child packages.
     */
    public Status clearSubPackages();

    /**
     * The data types contained by package.
     */
    public Collection<IType> getTypes();

    /**
     * The data types contained by package.
     */
    public Status removeFromTypes(IType type); 

    /**
     * The data types contained by package.
     */
    public Status clearTypes();

    /**
     * Collection of application service interfaces.
     */
    public IApplicationServiceInterface addNewApplicationServiceInterfaceToServices();

    /**
     * Collection of BONode CAF interfaces.
     */
    public IBONodeCAFInterface addNewBONodeCAFInterfaceToServices();

    /**
     * Collection of all Business Objects contained in the package.
     */
    public IBusinessObject addNewBusinessObjectToBusinessObjects();

   /**
    * Collection of all external service proxy interfaces contained in the package.
    */
    public IExternalServiceProxyInterface addNewExternalServiceProxyInterfaceToExternalServiceInterfaces();

    /**
     * The data types contained by package.
     */
    public IMessage addNewMessageToTypes();


    /**
	 * Adds a new child package to this package. The newly created package will have default values for the package name.
	 * 
	 * @return The new child package.
	 */    
    public IPackage addNewPackageToSubPackages();

    /**
     * The data types contained by package.
     */
    public ISimpleType addNewSimpleTypeToTypes();

    /**
     * The data types contained by package.
     */
    public IStructure addNewStructureToTypes();

    /**
     * Collection of application service interfaces.
     */
    public IApplicationServiceInterface getFirstApplicationServiceInterfaceFromServices();

    /**
     * Collection of application service interfaces.
     */
    public Collection<IApplicationServiceInterface> getApplicationServiceInterfaceFromServices();

    /**
     * Collection of BONode CAF interfaces.
     */
    public IBONodeCAFInterface getFirstBONodeCAFInterfaceFromServices();

    /**
     * Collection of BONode CAF interfaces.
     */
    public Collection<IBONodeCAFInterface> getBONodeCAFInterfaceFromServices();

    /**
     * The data types contained by package.
     */
    public IMessage getFirstMessageFromTypes();

    /**
     * The data types contained by package.
     */
    public Collection<IMessage> getMessageFromTypes();

    /**
     * The data types contained by package.
     */
    public ISimpleType getFirstSimpleTypeFromTypes();

    /**
     * The data types contained by package.
     */
    public Collection<ISimpleType> getSimpleTypeFromTypes();

    /**
     * The data types contained by package.
     */
    public IStructure getFirstStructureFromTypes();

    /**
     * The data types contained by package.
     */
    public Collection<IStructure> getStructureFromTypes();


  /**
   * Checks validity of a composite service name; the isUsed variant below checks name collisions
   * separately.
   */
  public Status isValidCompServiceName(String name);
    
  /**
   * Checks whether a composite service name is already taken in this package.
   */
  public Status isUsedCompServiceName(String name);

  /**
   * Checks whether an external proxy interface name is already taken.
   */
  public Status isUsedExternalProxyInterfaceName(String name);
    
  /**
   * Checks validity of an external proxy interface name.
   */
  public Status isValidExternalProxyInterfaceName(String name);
    
  /**
   * Checks whether a package name is already taken.
   */
  public Status isUsedPackageName(String name);
    
  /**
   * Checks validity of a sub-package name.
   */
  public Status isValidSubPackageName(String name);

  /**
   * Checks whether a sub-package name is already taken.
   */
  public Status isUsedSubPackageName(String name);
    
   /**
    * Checks validity of a business object name.
    */
   public Status isValidBOName(String name);

  /**
   * Checks validity of a type name; collisions are checked by isUsedTypeName.
   */
  public Status isValidTypeName(String name);
    
  /**
   * Checks whether a type name is already taken in this package.
   */
  public Status isUsedTypeName(String name);


  /**
   * Creates a fault message in this package.
   */
  public IMessage createFaultMessage();

  /**
   * Creates a fault message in this package with the given name.
   */
  public IMessage createFaultMessage(String name);

    /**
     * All BONode CAF interfaces reachable from this package.
     */
    public Collection<IBONodeCAFInterface> getAllBONCAFInterfaces();
    
    /**
     * All types of this package, as opposed to getTypes().
     */
    public Collection<IType> getAllTypesForPackage();
    
    /**
     * All simple types of this package.
     */
    public Collection<ISimpleType> getAllSimpleTypesForPackage();

    /**
     * Checks whether the package can be renamed to the given name, reported as a Status.
     */
    public Status canSetName(String name);


    /**
     * Enclosing application.
     */
	public IApplication getApplication();

	/**
	 * Creates a structure in this package together with its Java structure aspect set to the given
	 * class name.
	 */
	public IStructure addNewStructureWithJavaAspectToTypes(String fullyQualifiedClassName);
	
    /**
     * Sub-packages at every depth, not only direct children as in getSubPackages().
     */
    public Collection<IPackage> getSubPackagesDeeply();

}
