package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IInterface;

import java.util.Collection;

/**
 * An external service proxy representing an external service that the SCA component 
 * invokes either on other SCA components, or on non-SCA components (like BPM, BW etc.), 
 * or in general, other external applications using any communication layer protocol (Web service’s SOAP, etc).
 */
public interface IExternalServiceProxyInterface  extends IInterface {
  /**
   * Methods offered by an external service.
   */
  public Collection<IApplicationServiceInterface> getImplementingServices();

  /**
   * Methods offered by an external service.
   */
  public void addToImplementingServices(IApplicationServiceInterface implementingServices);

  /**
   * Methods offered by an external service.
   */
  public Status removeFromImplementingServices(IApplicationServiceInterface implementingServices);

  /**
   * Methods offered by an external service.
   */
  public Status clearImplementingServices();
  

  /**
   * Enclosing package.
   */
  public IPackage getEnclosingPackage();

  /**
   * Protocol to be used for accessing the System(s) on which the service resides.
   */
  public IProtocol getProtocol();

  /**
   * Protocol to be used for accessing the System(s) on which the service resides.
   */
  public void setProtocol(IProtocol protocol);
  

  /**
   * Return an element  (IApplicationServiceInterface) parented by this 
   * element (IExternalServiceProxyInterface) in a collection (implementingServices) from this element 
   * that has a property with name (Name by default) equal to the value of the query.
   */
  public IApplicationServiceInterface getApplicationServiceInterfaceFromImplementingServicesByName(String name);




}
