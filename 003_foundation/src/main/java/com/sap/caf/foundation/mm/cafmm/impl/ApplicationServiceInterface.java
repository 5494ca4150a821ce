/*
 * Implements an application service interface element and keeps the Java bean naming in a
 * platform-specifics entry in step with the service name. It also builds and edits BW extract
 * operations whose output argument holds a structure. A configuration named OUTSIDE_IN_PROVIDER
 * marks the service as a web service provider, and its presence drives isWebServiceProvider,
 * getTargetNamespace and canBeReplicated. Renaming through setName runs actualize inside a model
 * event chain. Actualize derives the bean class and package from the enclosing packages, the
 * application and its vendor.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mfw.utilities.Utilities;
import com.sap.caf.foundation.mfw.versioning.PlatformVersions;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.ITransactionType;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractApplicationServiceInterfaceDefaultLogic;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class ApplicationServiceInterface extends
		AbstractApplicationServiceInterfaceDefaultLogic implements Serializable, IApplicationServiceInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the new instance through the interface type; only the second overload passes an
	 * event chain to the superclass.
	 */
	public static IApplicationServiceInterface createApplicationServiceInterface (IModel model, IApplicationServiceInterfaceDAO dao) {

		ApplicationServiceInterface instance = new ApplicationServiceInterface (model, dao);
		return instance;
	}

	public static IApplicationServiceInterface createApplicationServiceInterface (
			IModel model, IApplicationServiceInterfaceDAO dao, 
			IModelEventChain eventChain) {
		
		ApplicationServiceInterface instance = new ApplicationServiceInterface (model, dao, eventChain);
		return instance;
	}

	public ApplicationServiceInterface (IModel model, IApplicationServiceInterfaceDAO dao, IModelEventChain eventChain) {

		super (model, dao, eventChain);
	}

	public ApplicationServiceInterface (IModel model, IApplicationServiceInterfaceDAO dao) {

		super (model, dao);
	}

	public ApplicationServiceInterface () {

	}

	@Override
	public Status actualize () {
		Status status = new Status ();
		// The JAVA_PLATFORM_SPECIFICS entry is reused when the lookup by name finds it; otherwise
		// this method adds one.
		IPlatformSpecifics specifics = this.getPlatformSpecificsFromCustomCodesByName("JAVA_PLATFORM_SPECIFICS");
		if (specifics == null) {
			specifics = addNewPlatformSpecificsToCustomCodes();
			specifics.setName("JAVA_PLATFORM_SPECIFICS");
		}
		if (this.getName() != null) { // no name, no actualization
			// With service "Order", the derived name "v.app.p1.appsrv.order.OrderBean" is split at
			// the last dot. The class becomes "OrderBean" and the package "v.app.p1.appsrv.order".
			final String fullyQualifiedName = getApplicationServiceName(this);
			specifics.setValue("BEAN_CLASS_NAME",
						fullyQualifiedName.substring(fullyQualifiedName.lastIndexOf('.')+1));
			String packageName = fullyQualifiedName.substring(0, fullyQualifiedName.lastIndexOf('.'));
			// For applications that PlatformVersions reports as new connectivity applications, the
			// package name is lowered using English rules, so the result does not depend on the
			// default locale.
			if (PlatformVersions.isNewConnectivityApplication(getEnclosingModel().getApplication())) {
				packageName = packageName.toLowerCase(Locale.ENGLISH);
			}
			specifics.setValue("BEAN_PACKAGE_NAME", packageName);
		} else { // clear platform specifics:
			// Without a name both values are reset to null, so bean names derived from an earlier
			// name do not remain.
			specifics.setValue("BEAN_CLASS_NAME", null);
			specifics.setValue("BEAN_PACKAGE_NAME", null);
		}
		return status;
	}

	@Override
	protected Status validateApplicationServiceInterfaceInstance () {

		Status status = new Status();
		
		return status;
	}

	@Override
	protected void customizeApplicationServiceInterfaceInstance () {

	}

	@Override
	protected void postConstructApplicationServiceInterfaceInstance () {

	}

	@Override
	protected void preDestructApplicationServiceInterfaceInstance () {
		//nothing to do here
	}

	@Override
	protected boolean preDeleteApplicationServiceInterfaceInstance () {

		return true;
	}

	

    /**
     * @see IApplicationServiceInterface#createBwExtactOperation(IStructure, String, String, ITransactionType, boolean, boolean)
     */
	public ICAFOperation createBwExtactOperation(IStructure structure, String operationName, String operationDescription, ITransactionType transactionType, boolean obeyPermission, boolean implClass) {
		// Builds a BW extract operation with three messages. The input is an optional single
		// expression typed by the core structure caf.core.services.bi.IBIExpression. The output
		// takes the given structure with no upper bound. The fault is exactly one
		// CAFServiceException fault message. Both core types are looked up in the enclosing
		// project definition.
		ICAFOperation bwOperation = this.addNewCAFOperationToOperations();
		bwOperation.setType(IOperationType.BW_EXTRACT);
		bwOperation.setTransactionType(transactionType);
		bwOperation.setName(operationName);
		bwOperation.setDescription(operationDescription);
		bwOperation.setObeyPermissions(obeyPermission);
		bwOperation.setImplemented(implClass);
		
		IProjectDefinition projectDefinition = getEnclosingModel().getEnclosingProjectDefinition();
		ITypeReference typereference = null;

		// Input message
		IOperationMessage imessage = bwOperation.setNewOperationMessageAsInputOperationMessage();
		typereference = imessage.addNewTypeReferenceToArguments();
		typereference.setReferenced(CoreTypes.getStructure("caf.core.services.bi.IBIExpression",projectDefinition));
		typereference.setName("expression");
		typereference.setMinOccurs(0L);
		typereference.setMaxOccurs(1L);

		// Output message
		IOperationMessage omessage = bwOperation.setNewOperationMessageAsOutputOperationMessage();
		typereference = omessage.addNewTypeReferenceToArguments();
		typereference.setReferenced(structure);
		typereference.setName("Output");
		typereference.setMinOccurs(0L);
		typereference.setMaxOccurs(ITypeReference.MAX_OCCURS_INFINITY);
		
		// Fault message
		IOperationMessage fmessage = bwOperation.addNewOperationMessageToFaultOperationMessages();
		typereference = fmessage.addNewTypeReferenceToArguments();
		typereference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFServiceException",projectDefinition));
		// The fault argument is named after the referenced fault message, so the referenced type
		// must be set before this line.
		typereference.setName(typereference.getReferenced().getName());
		typereference.setMinOccurs(1L);
		typereference.setMaxOccurs(1L);

		return bwOperation;
	}

	/**
     * @see IApplicationServiceInterface#getBWStructure(ICAFOperation)
     */	
	 public IStructure getBWStructure (ICAFOperation operation)
	 {
		 // A null operation or a missing output message throws. A non-BW operation or an output
		 // message without arguments returns null. Otherwise the first output argument's
		 // referenced type is cast to a structure.
		 if(operation == null)
		 {
			 throw new IllegalArgumentException(Messages.getString("null.operation")); //$NON-NLS-1$
		 }
		 
		 if (!IOperationType.BW_EXTRACT.equals (operation.getType()))
		 {
			 return null;
		 }
		 
		 IOperationMessage message = operation.getOutputOperationMessage();
		 if (message == null)
		 {
			 throw new IllegalArgumentException(Messages.getString("no.output.operation.found")); //$NON-NLS-1$
		 }
		 List<ITypeReference> arguments = message.getArguments();
		 if (arguments.size() < 1)
		 {
			return null;
		 }
		 return (IStructure)arguments.get(0).getReferenced();
	 } 

		/**
	     * @see IApplicationServiceInterface#updateBWStructure(ICAFOperation, IStructure)
	     */	
		 public Status updateBWStructure(ICAFOperation operation, IStructure structure)
		 {
			 // Checks the same preconditions as getBWStructure but reports each problem as an
			 // error in the returned status instead of throwing, and returns after the first
			 // problem.
			 Status status = new Status ();
			 
			 if(operation == null)
			 {
				 status.addErrorMessage(Messages.getString("null.operation")); //$NON-NLS-1$
				 return status;
			 }
			 
			 if (!IOperationType.BW_EXTRACT.equals (operation.getType()))
			 {
				 status.addErrorMessage(MessageFormat.format(Messages.getString("this.not.a.bw.operation"), operation.getName())); //$NON-NLS-1$
				 return status;
			 }
			 
			 IOperationMessage message = operation.getOutputOperationMessage();
			 if (message == null)
			 {
				 status.addErrorMessage(Messages.getString("no.output.operation.found")); //$NON-NLS-1$
				 return status;
			 }
			 List<ITypeReference> arguments = message.getArguments();
			 // If the output message has no arguments, a new output argument named after the
			 // structure is added. An existing first argument keeps its name and only has its
			 // referenced type replaced.
			 ITypeReference typeReference = arguments.isEmpty() ? null : arguments.get(0);
			 if (typeReference == null)
			 {
				 typeReference = operation.addNewOutputArgument();
				 typeReference.setName(structure.getName());
			 }
			typeReference.setReferenced(structure);
			// Either way the argument ends with zero to unbounded occurrences, matching what
			// createBwExtactOperation sets.
			typeReference.setMinOccurs(0L);
			typeReference.setMaxOccurs(ITypeReference.MAX_OCCURS_INFINITY);
			 
			 return status;
		  }
		 
		 /**
		  * @see IApplicationServiceInterface#getImplementedCAFOperationsFromOperations()
		  */	
		 public Collection<ICAFOperation> getImplementedCAFOperationsFromOperations()
		 {
			// Each entry of getOperations is cast to ICAFOperation, so a non-CAF operation in the
			// list would throw ClassCastException. The result is a new list in operation order.
			Collection<ICAFOperation> implementedCafOperations = new ArrayList<ICAFOperation>();
			List<IOperation> operations = this. getOperations();
			for (IOperation operation : operations) 
			{
				ICAFOperation cafOperation = (ICAFOperation) operation;
				if (cafOperation.isImplemented())
				{
					implementedCafOperations.add (cafOperation);
				}
			}
			return implementedCafOperations;
		 }
	/**
	 * @see com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractApplicationServiceInterfaceDefaultLogic#setName(java.lang.String)
	 */
	@Override
	public void setName (String name) {
		try {
			// The rename and the follow-up actualization run in one model event chain. The finally
			// block closes the chain even if setting the name or actualizing throws.
			this.startModelEventChaining();
			super.setName(name);
			// override event chaining disabled:
			if (this.getEnclosingModel().isModelActualizationEnabled()
						&& EventManager.isEventTriggeringEnabled()) {
				// Actualization runs only when the model allows it and event triggering is on;
				// otherwise the bean names keep their old values.
				this.actualize();
			}
		} finally {
			this.finishModelEventChaining();
		}
	}
	
	/**
	 * Builds the name by prepending the enclosing packages (innermost first), then the application
	 * name, then the reversed vendor name. It then appends "appsrv.", the lowercased service name,
	 * and the service name plus "Bean". For example, service "Order" in p2 inside p1, application
	 * "app" and reversed vendor "v" gives "v.app.p1.p2.appsrv.order.OrderBean".
	 */
	private static String getApplicationServiceName(
				IApplicationServiceInterface appService) {
		StringBuffer buf = new StringBuffer();
		IPackage pack = appService.getEnclosingPackage();
		IApplication app = pack.getApplication();
		while (pack != null) {
			// Inserting a dot and then the name at the front leaves every segment followed by a
			// dot, so the buffer already ends with one before "appsrv." is appended.
			buf.insert(0, '.').insert(0, pack.getName());
			pack = pack.getEnlcosingPackage();
		}
		buf.insert(0, '.').insert(0, app.getName());
		buf.insert(0, '.').insert(0, Utilities.getReversedVendorName(
					app.getVendorName()));
		buf.append("appsrv.").append(appService.getName().toLowerCase(Locale.ENGLISH)).append('.');
		buf.append(appService.getName()).append("Bean");
		return buf.toString();
	}

		@Override
		public Status canSetBusinessObjectNode(IBusinessObjectNode businessObjectNode) {
		    // Any business object node is rejected; the status always carries an error.
		    Status status = new Status();
		    status.addErrorMessage(Messages.getString("ApplicationServiceInterface.2"));
		    return status;
		}
	  
		@Override
		public Status canDeleteCascaded(Collection subTreeElements) {
			
			Status status = new Status();
			
			// Superclass errors end the check at once. References from composite services only add
			// one warning each, so they do not block deletion on their own.
			status.addStatus(super.canDeleteCascaded(subTreeElements));
			if (status.hasErrors()) {
				return status;
			}
			
			Collection<ICompositeServiceInterface> referringServices = this.queryReferringServices();
			if (referringServices == null || referringServices.size() == 0) {
				return status;
			}
			
			for (ICompositeServiceInterface service : referringServices) {
				status.addWarningMessage(MessageFormat.format(Messages.getString("the.object.is.refererenced.by.0"), service.getDetailedDescription()));
			}
			
			return status;
		}
		
		@Override
		public boolean isWebServiceProvider() {
			// A service counts as a provider exactly when a configuration named
			// OUTSIDE_IN_PROVIDER exists.
			return this.getConfigurationFromConfigurationsByName("OUTSIDE_IN_PROVIDER") != null;
		}
		
		@Override
		public Status canContain(IMFWElement element, IMFWRelationDescriptor targetRelationDescriptor) {
			Status status = super.canContain(element, targetRelationDescriptor);
			if(status.hasErrors()) {
				return status;
			}
			
			// Beyond the superclass checks, a CAF operation is accepted only if its interface is
			// an application service interface.
			if (element instanceof ICAFOperation) {
				final ICAFOperation operation = (ICAFOperation) element;
				if (! (operation.getInterface() instanceof IApplicationServiceInterface)) {
					status.addErrorMessage(Messages.getString("ApplicationServiceInterface.3"));
				}
			}

			return status;
		}

		/**
		 * @see IApplicationServiceInterface#getTargetNamespace()
		 */
		@Override
		public String getTargetNamespace() {
			// Returns the superclass namespace unless the provider configuration has a
			// WS_NAMESPACE entry, in which case that entry's value is returned.
			String namespace = super.getTargetNamespace();
			if(this.isWebServiceProvider()) {
				IConfiguration configuration = this.getConfigurationFromConfigurationsByName("OUTSIDE_IN_PROVIDER");
				IEntry entry = configuration.getEntryByKey("WS_NAMESPACE");
				if(entry != null) {
					namespace = entry.getValue();
				}
			}
			return namespace;
		}
		
		
        /**
         * @see IApplicationServiceInterface#setWebServiceProvider()
         */
		public void setWebServiceProvider() {
			// Returns early for an existing provider, so repeated calls add only one
			// configuration.
			if (this.isWebServiceProvider() == true)
				return;

			IConfiguration configuration = this.addNewConfigurationToConfigurations();
			configuration.setName("OUTSIDE_IN_PROVIDER");			
		}
		
        /**
         * @see IApplicationServiceInterface#canBeReplicated()
         */
		@Override
		public Status canBeReplicated() {
			Status status = new Status();
			// only use case so far      
		    if(this.isWebServiceProvider()) {
		    	// The returned status has errors only for web service providers.
		    	status.addErrorMessage("");
		    }
			return status;
		}
}
