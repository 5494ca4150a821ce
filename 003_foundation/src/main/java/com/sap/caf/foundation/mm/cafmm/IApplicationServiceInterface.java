/*
 * Extends the composite service interface with optional links to a BO node CAF interface and a
 * server proxy interface, each with get, set and remove. It adds operations for structure-backed
 * operations and for web service provider handling.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.Collection;

public interface IApplicationServiceInterface extends com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface {

  /*
   * relation accessor operations
   */

	public IBONodeCAFInterface getBoNodeCAFInterface();

	public void setBoNodeCAFInterface(IBONodeCAFInterface value);

	public Status removeBoNodeCAFInterface();

	public IExternalServiceProxyInterface getServerProxyInterface();

	public void setServerProxyInterface(IExternalServiceProxyInterface value);

	public Status removeServerProxyInterface();

  /*
   * additional operations
   */

  public Collection<ICAFOperation> getImplementedCAFOperationsFromOperations();

  /**
   * Adds a CAF operation to this interface that represents the given BW structure.
   */
	ICAFOperation createBwExtactOperation( IStructure struct, String mapClass, String parameter,
			ITransactionType transactionType, boolean inbound, boolean outbound );

	boolean isWebServiceProvider();

	/**
	 * Reads the structure behind a given operation; updateBWStructure replaces it and reports a
	 * Status.
	 */
	IStructure getBWStructure( ICAFOperation operation );

	Status updateBWStructure( ICAFOperation operation, IStructure struct );

	String getTargetNamespace();

	public void setWebServiceProvider();
	
}
