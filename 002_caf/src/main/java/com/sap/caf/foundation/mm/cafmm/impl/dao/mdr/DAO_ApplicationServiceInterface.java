/*
 * Extends the composite service interface DAO with two single references, BoNodeCAFInterface and
 * ServerProxyInterface, each written first on this side. When the target's DAO is a
 * DataAccessObject, each also gets a back-reference on the target. The two back-references differ
 * in shape: a BO node interface holds one ImplementingService, replaced on each call, while a
 * proxy interface gathers many ImplementingServices. Every one of the fourteen create overrides
 * throws UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;

public class DAO_ApplicationServiceInterface extends DAO_CompositeServiceInterface implements IApplicationServiceInterfaceDAO {



	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * Build  an instance of DAO_ApplicationServiceInterface
	 * 
	 * @param model
	 */
	public DAO_ApplicationServiceInterface(IModel model) {
		super(model);
	}

 	/**
	 * Non-Null when service is implemented by application
 	 */
  	public IBONodeCAFInterface getBoNodeCAFInterface() {
		// The stored reference is cast on read, so an element of another type under this name
		// fails with ClassCastException.
		return (IBONodeCAFInterface) _getReferencedElement("BoNodeCAFInterface");
	}



	/**
	 * @see com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface#setBoNodeCAFInterface(IBONodeCAFInterface)
	 */
	public void setBoNodeCAFInterface(IBONodeCAFInterface referencedInstance) {
		// A null argument leaves the current BO node interface in place; this method cannot clear
		// it.
		if (referencedInstance == null) return;
		_setReferencedElement("BoNodeCAFInterface",referencedInstance);


 		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		// The target's ImplementingService is a single reference, so linking a second service to
		// the same BO node interface overwrites the first back-reference.
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._setReferencedElement("ImplementingService", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}

 	/**
	 * Non-Null when the interface is synchronous call
 	 */
  	public IExternalServiceProxyInterface getServerProxyInterface() {
		return (IExternalServiceProxyInterface) _getReferencedElement("ServerProxyInterface");
	}



	/**
	 * @see com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface#setServerProxyInterface(IExternalServiceProxyInterface)
	 */
	public void setServerProxyInterface(IExternalServiceProxyInterface referencedInstance) {
		// Null is ignored here too, leaving the existing proxy interface reference unchanged.
		if (referencedInstance == null) return;
		_setReferencedElement("ServerProxyInterface",referencedInstance);


 		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		// Here the back-reference is appended rather than set, so one proxy interface can list
		// several implementing services.
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._addReferencedElement("ImplementingServices", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}

	/**
	 * All factory overrides below throw instead of building an element, so callers must create
	 * these objects through another path.
	 */
	@Override
	public IActionInterfaceAspect createActionInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IActionOperation createActionOperation() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IApplicationServiceInterface createApplicationServiceInterface() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IBONodeCAFInterface createBONodeCAFInterface() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ICAFOperation createCAFOperation() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IConfiguration createConfiguration() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IJavaInterfaceAspect createJavaInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ILanguageTableAspect createLanguageTableAspect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IMasterTableAspect createMasterTableAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Platform specifics and configurations are likewise not creatable through this DAO.
	 */
	@Override
	public IPlatformSpecifics createPlatformSpecifics() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IQueryInterfaceAspect createQueryInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IQueryOperation createQueryOperation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The last factory, like the thirteen before it, throws UnsupportedOperationException.
	 */
	@Override
	public IWSWebService createWSWebService() {
		throw new UnsupportedOperationException();
	}
   


}
