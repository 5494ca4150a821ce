/*
 * Models a composite service interface. It validates its name and custom-code settings, builds
 * standard create, read, update, delete, query and custom operations with their input, output and
 * fault messages, and keeps its web service and used-service list consistent. The public CRUD
 * builders call private helpers. Each helper appends an operation through
 * addNewCAFOperationToOperations and fills it in, and the builder then overwrites the transaction
 * type and read-only flag. For single-object create, read, update and delete, an unimplemented
 * mapping-configuration twin with the same name is added first; validateUniqueNames tolerates the
 * pair because their implemented flags differ. Name checks flow from checkCompositeName into
 * canSetName, canSetPortName and getValidName.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.StringUtils;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.to.QueryFilterDefinition;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mfw.versioning.PlatformVersions;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.ITransactionType;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractCompositeServiceInterfaceDefaultLogic;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.meta.InterfaceDescriptor;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the validation, lifecycle and relation hooks that
 * AbstractCompositeServiceInterfaceDefaultLogic overrides allow, plus operation builders and
 * naming helpers that callers invoke directly.
 */
public class CompositeServiceInterface extends AbstractCompositeServiceInterfaceDefaultLogic implements Serializable,ICompositeServiceInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * Factory method creating instances of "CompositeServiceInterface"
	 * @param model Enclosing Model that will contain the new instance
	 * @param dao Data access object of the new instance
	 * @return Instance of newly created "CompositeServiceInterface"
	 */
	
	public static ICompositeServiceInterface createCompositeServiceInterface(IModel model, ICompositeServiceInterfaceDAO dao){
		// Only calls the two-argument constructor, so all state setup from the model and DAO
		// happens in the base class.
		CompositeServiceInterface instance = new CompositeServiceInterface(model, dao);
		return instance;
	}
	
	/**
	 * Factory method creating instances of "CompositeServiceInterface" with event chaining
	 */
   public static ICompositeServiceInterface createCompositeServiceInterface(IModel model, ICompositeServiceInterfaceDAO dao, 
   		IModelEventChain eventChain){
		// Same as the two-argument factory, but also passes the event chain to the base
		// constructor.
		CompositeServiceInterface instance = new CompositeServiceInterface(model, dao, eventChain);
		return instance;
	}
	
	 /**
	 * event chaining constructor
	 * @param model
	 * @param dao
	 * @param eventChain
	 */
	public CompositeServiceInterface(IModel model,
			ICompositeServiceInterfaceDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	/**
	 * 
	 * @param model
	 * @param dao
	 */
	public CompositeServiceInterface(IModel model,
			ICompositeServiceInterfaceDAO dao) {
		super(model, dao);
	}
	
	/**
	 * default constructor
	 */
	public CompositeServiceInterface(){}	
	
	@Override
	public Status actualize() {
		// Nothing is recomputed here: an empty Status means actualization reports no messages and
		// no errors.
		Status status = new Status();
		return status;
	}

	@Override
	protected Status validateCompositeServiceInterfaceInstance() {
		Status status = new Status();
		// Name rules are checked only when the application is not a new connectivity application;
		// for such applications the name is not checked at all during instance validation.
		if (!PlatformVersions.isNewConnectivityApplication(getEnclosingModel().getApplication())) {
			Status nameStatus = checkCompositeName(getName());
			status.addStatus(nameStatus);
		}
		// Any super service makes the instance invalid, so a valid interface has getSuperService()
		// returning null.
		if (getSuperService() != null) {
			status.addErrorMessage(Messages.getString("super.services.are.not.implemented.yet"));
		}
		// One message text is reused for every custom-code problem, so a single entry that lacks
		// both bean keys adds the same error twice.
		String errorMessage = Messages.getString("invalid.custom.codes");
		//at most one custom code entry is allowed
		Collection customCodes = getCustomCodes();
		// Zero entries pass with no custom-code message, exactly one entry is inspected for both
		// bean keys, and two or more skip the loop and reach the single error below. Example: one
		// entry with BEAN_PACKAGE_NAME set but no BEAN_CLASS_NAME adds one error, and the returned
		// status still carries the name and super-service results gathered above.
		if (customCodes.size() <= 1) {
			Iterator iter = getCustomCodes().iterator();
			while (iter.hasNext()) {
				IPlatformSpecifics plSpecific = (IPlatformSpecifics) iter.next();
				// A null entry ends validation at once; the returned status keeps the messages
				// already added for the name and super service.
				if (plSpecific == null) {
					status.addErrorMessage(errorMessage);
					return status;
				}
				if (plSpecific.getValue("BEAN_PACKAGE_NAME") == null) {
					status.addErrorMessage(errorMessage);
				}
				if (plSpecific.getValue("BEAN_CLASS_NAME") == null) {
					status.addErrorMessage(errorMessage);
				}
			}
			return status;
		}
		// Reached only when there is more than one custom-code entry.
		status.addErrorMessage(errorMessage);
		return status;
	}

	@Override
	protected void customizeCompositeServiceInterfaceInstance(
    	)
    {
	}
	
	@Override
	protected void postConstructCompositeServiceInterfaceInstance(
    	)
    {
	}
	
	@Override
	protected void preDestructCompositeServiceInterfaceInstance(
    	)
    {
	}
	
	@Override
	protected boolean preDeleteCompositeServiceInterfaceInstance(
    	)
    {
		// Returning true lets deletion go ahead with no preconditions.
		return true;
	}

	/**
	 * Adds two operations with the same name and type: first an unimplemented one for mapping
	 * configuration, then the implemented design-time one. It returns only the latter. Both end
	 * REQUIRED and read-only, overwriting the SUPPORTS that the helpers set.
	 */
	public ICAFOperation createCreateOperation(IStructure mainStructure,
			String operationDescription, boolean obeyPermission ) {
		ICAFOperation operation = null;
		
		//create one for mapping configuration in application tab 
		operation = _createCreateOperationForMappingConfiguration(mainStructure, operationDescription, obeyPermission);
		// These settings go to the twin before the variable is reused; the twin stays in the
		// operation list because the helper already added it there.
		operation.setTransactionType(ITransactionType.REQUIRED);
		operation.setReadonly(true);

		//create one for design time in service tab
	    operation = _createCreateOperation(mainStructure, operationDescription, obeyPermission);
		operation.setTransactionType(ITransactionType.REQUIRED);	
		operation.setReadonly(true);
		
		return operation;
	}
	
	/**
	 * Unlike single create, only one implemented operation is built, with no mapping-configuration
	 * twin; it still ends REQUIRED and read-only.
	 */
	public ICAFOperation createCreateMultipleOperation(IStructure mainStructure,
			String operationDescription, boolean obeyPermission ) {
		ICAFOperation operation = null;
		
		operation = _createCreateMultipleOperation(mainStructure, operationDescription, obeyPermission);
		operation.setTransactionType(ITransactionType.REQUIRED);	
		operation.setReadonly(true);	
		return operation;
	}
	
	private  ICAFOperation   _createCreateOperation(IStructure mainStructure,
			String operationDescription, boolean obeyPermission ) {
		
		// The operation is appended before any field is set, and every following call fills in
		// that already-listed instance.
		ICAFOperation operation = addNewCAFOperationToOperations();
		operation.setTransactionType(ITransactionType.SUPPORTS);
		// Application service interfaces get the structure name appended, so a structure named
		// Order gives createOrder; other interfaces use plain create, as the other builders here
		// do with their own verbs.
		if (this instanceof IApplicationServiceInterface)
			operation.setName("create"+mainStructure.getName());
		else
			operation.setName("create");

		operation.setDescription(operationDescription);
		operation.setType(IOperationType.CREATE);
	    	
		operation.setObeyPermissions(obeyPermission);
		
		// This flag is the only difference from the mapping-configuration helper, which sets it to
		// false; validateUniqueNames relies on it to accept the same-named pair.
		operation.setImplemented(true);
	    
	    
		ITypeReference typeReference = null;
		//   create input message
		operation.setNewOperationMessageAsInputOperationMessage();
		

		//create output message
		operation.setNewOperationMessageAsOutputOperationMessage();

		
		//create fault message
		IOperationMessage faultMessage = operation.addNewOperationMessageToFaultOperationMessages();		

		// The single fault argument refers to the CAFCreateException fault type from the enclosing
		// project's core types. It takes that type's name and occurs exactly once.
		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFCreateException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);
		
		return operation;
	}
	
	private  ICAFOperation _createCreateMultipleOperation(IStructure mainStructure,
			String operationDescription, boolean obeyPermission ) {
		
		ICAFOperation operation = addNewCAFOperationToOperations();
		// SUPPORTS is provisional: createCreateMultipleOperation replaces it with REQUIRED.
		operation.setTransactionType(ITransactionType.SUPPORTS);
		if (this instanceof IApplicationServiceInterface)
			operation.setName("createMultiple"+mainStructure.getName());
		else
			operation.setName("createMultiple");
		operation.setDescription(operationDescription);
		operation.setType(IOperationType.CREATE_MULTIPLE);
		operation.setObeyPermissions(obeyPermission);

		operation.setImplemented(true);
		
		ITypeReference typeReference = null;

		//   create input message
		IOperationMessage inputMessage = operation.setNewOperationMessageAsInputOperationMessage();
		String anonymousName = "";
		IPackage pkg = this.getEnclosingPackage();
		//   create anonymous structure
		IStructure anonymousStructure = pkg.addNewStructureToTypes();
		anonymousStructure.setAnnonymous(true);
		anonymousName = this.getName() + operation.getName() + inputMessage.getTitle();
		anonymousStructure.setName(anonymousName);
			
		//   create only one argument 
		ITypeReference onlyArgument = inputMessage.addNewTypeReferenceToArguments();
	    // The only input argument is named from StringUtils.uncapitalize of the same combined name
	    // and is typed by the new anonymous structure.
	    onlyArgument.setName(StringUtils.uncapitalize(anonymousName));
	    onlyArgument.setReferenced(anonymousStructure);
		//	set the structure of 0...n
		onlyArgument.setMinOccurs(0);
		onlyArgument.setMaxOccurs(ITypeReference.MAX_OCCURS_INFINITY);	
		
		//create output message
		operation.setNewOperationMessageAsOutputOperationMessage();

		//create fault message
		IOperationMessage faultMessage = operation.addNewOperationMessageToFaultOperationMessages();		

		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFCreateException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        	typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);
		
		return operation;
	}
		
	/**
	 * Matches _createCreateOperation field for field except that it marks the operation as not
	 * implemented.
	 */
	private ICAFOperation _createCreateOperationForMappingConfiguration(IStructure mainStructure,
			String operationDescription, boolean obeyPermission ) {
		
		ICAFOperation operation = addNewCAFOperationToOperations();
		operation.setTransactionType(ITransactionType.SUPPORTS);		
		if (this instanceof IApplicationServiceInterface)
			operation.setName("create"+mainStructure.getName());
		else
			operation.setName("create");
		
		operation.setDescription(operationDescription);
		operation.setType(IOperationType.CREATE);
		operation.setObeyPermissions(obeyPermission);
		// Setting false here is what lets this twin share its name with the implemented create
		// operation under validateUniqueNames.
		operation.setImplemented(false);
		ITypeReference typeReference = null;
		//   create input message
		operation.setNewOperationMessageAsInputOperationMessage();
		

		//create output message
		operation.setNewOperationMessageAsOutputOperationMessage();

		
		//create fault message
		IOperationMessage faultMessage = operation.addNewOperationMessageToFaultOperationMessages();		

		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFCreateException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);
		
		return operation;
	}

	public ICAFOperation createReadOperation(IStructure outputObject,
			String operationDescription, boolean obeyPermission) {
		ICAFOperation operation = null;

		// Same twin pattern as create, with one difference: the read twin is made read-only but
		// keeps the SUPPORTS transaction type its helper set, and only the implemented read
		// becomes REQUIRED.
		operation =  _createReadOperationForMappingConfiguration(outputObject, operationDescription, obeyPermission);
	    operation.setReadonly(true);
		
		operation =  _createReadOperation(outputObject, operationDescription, obeyPermission);
		operation.setTransactionType(ITransactionType.REQUIRED);
	  	operation.setReadonly(true);
		return operation;
	}
	
	private  ICAFOperation  _createReadOperation(IStructure outputObject,
			String operationDescription, boolean obeyPermission) {
		
		// Names follow the same rule as create: readOrder for an application service interface
		// with structure Order, otherwise read.
		ICAFOperation operation = addNewCAFOperationToOperations();
		operation.setTransactionType(ITransactionType.SUPPORTS);
		if (this instanceof IApplicationServiceInterface)
			operation.setName("read"+outputObject.getName());
		else
			operation.setName("read");
		operation.setType(IOperationType.READ);
		operation.setDescription(operationDescription);
		operation.setObeyPermissions(obeyPermission);
		
		operation.setImplemented(true);
		
		ITypeReference typeReference = null;
		//   create input message
		operation.setNewOperationMessageAsInputOperationMessage();
		
		//create output message
		operation.setNewOperationMessageAsOutputOperationMessage();

		
		//create fault message
		IOperationMessage faultMessage = operation.addNewOperationMessageToFaultOperationMessages();		

		typeReference = faultMessage.addNewTypeReferenceToArguments();
		// Read operations declare CAFRetrieveException as their only fault, once.
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFRetrieveException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);
		
		return operation;
	}
	
	private ICAFOperation _createReadOperationForMappingConfiguration(IStructure outputObject,
			String operationDescription, boolean obeyPermission) {
		
		ICAFOperation operation = addNewCAFOperationToOperations();
		operation.setTransactionType(ITransactionType.SUPPORTS);
		if (this instanceof IApplicationServiceInterface)
			operation.setName("read"+outputObject.getName());
		else
			operation.setName("read");
		operation.setType(IOperationType.READ);
		operation.setDescription(operationDescription);
		operation.setObeyPermissions(obeyPermission);
		// Marks the read twin as not implemented, so it can share its name with the implemented
		// read.
		operation.setImplemented(false);
		ITypeReference typeReference = null;
		//   create input message
		operation.setNewOperationMessageAsInputOperationMessage();
		

		//create output message
		operation.setNewOperationMessageAsOutputOperationMessage();

		
		//create fault message
		IOperationMessage faultMessage = operation.addNewOperationMessageToFaultOperationMessages();		

		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFRetrieveException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);
		
		return operation;
	}
	
	public ICAFOperation createQueryOperation(IStructure  boNodeStructure,
		List queryFilterDefinitions, String operationName, String operationDescription, boolean obeyPermission, boolean implemented) {
		
		// Builds one FINDBY operation with no twin. The caller chooses the name and implemented
		// flag, and the transaction type is REQUIRED from the start.
		ICAFOperation cafOperation = addNewCAFOperationToOperations();
		cafOperation.setType(IOperationType.FINDBY);
		cafOperation.setTransactionType(ITransactionType.REQUIRED);
		cafOperation.setName(operationName);
		cafOperation.setDescription(operationDescription);
		cafOperation.setObeyPermissions(obeyPermission);
		
		cafOperation.setImplemented(implemented);
		
		
		ITypeReference typeReference = null;
        // An input message is created only for a non-null, non-empty filter list, so a query
        // without filters has no input message at all. Each QueryFilterDefinition becomes one
        // attribute-style input argument, in list order.
        if (queryFilterDefinitions != null && queryFilterDefinitions.size() > 0) {
            //   create input message	
            cafOperation.setNewOperationMessageAsInputOperationMessage();
            for (int i = 0; i < queryFilterDefinitions.size(); i++) 
    	    {
                typeReference = cafOperation.addNewQueryFilterTypeReferenceToInputArgumentsAsAttribute((QueryFilterDefinition) queryFilterDefinitions.get(i));
            }
        }
		
		//create output message
		IOperationMessage outputMessage = cafOperation.setNewOperationMessageAsOutputOperationMessage();


		//  create only one argument as Output for his own node structure
		typeReference = outputMessage.addNewTypeReferenceToArguments();
	    typeReference.setReferenced(boNodeStructure);
	    typeReference.setName("Output"); //$NON-NLS-1$
		//	set the structure of 0...n
		typeReference.setMinOccurs(0);
		typeReference.setMaxOccurs(ITypeReference.MAX_OCCURS_INFINITY);


		
		//create fault message
		IOperationMessage faultMessage = cafOperation.addNewOperationMessageToFaultOperationMessages();		
		typeReference = faultMessage.addNewTypeReferenceToArguments();
		// Query failures are declared as a single CAFFindException fault.
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFFindException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);
		
		
		return cafOperation;
	}

	public ICAFOperation createDeleteOperation(IStructure structure,
			String operationDescription, boolean obeyPermission) {
		ICAFOperation operation = null;
		// Same twin pattern; here both the twin and the implemented delete end up read-only and
		// REQUIRED.
		operation =  _createDeleteOperationForMappingConfiguration(structure, operationDescription, obeyPermission);
		operation.setReadonly(true);
		operation.setTransactionType(ITransactionType.REQUIRED);
		
		operation =  _createDeleteOperation(structure, operationDescription, obeyPermission);
		operation.setReadonly(true);
		operation.setTransactionType(ITransactionType.REQUIRED);
		return operation;
	}
	
	public ICAFOperation createDeleteMultipleOperation(IStructure structure,
			String operationDescription, boolean obeyPermission) {
		ICAFOperation operation = null;
		// A single implemented delete-multiple operation with no twin, made read-only and REQUIRED
		// after the helper returns.
		operation =  _createDeleteMultipleOperation(structure, operationDescription, obeyPermission);
		operation.setReadonly(true);
		operation.setTransactionType(ITransactionType.REQUIRED);
		return operation;
	}
	
	
	private  ICAFOperation     _createDeleteOperation(IStructure structure,
			String operationDescription, boolean obeyPermission) {
		
		ICAFOperation operation = addNewCAFOperationToOperations();
		operation.setTransactionType(ITransactionType.SUPPORTS);
		if (this instanceof IApplicationServiceInterface)
			operation.setName("delete"+structure.getName());
		else
			operation.setName("delete");
		operation.setDescription(operationDescription);
		operation.setType(IOperationType.DELETE);
		operation.setObeyPermissions(obeyPermission);
		
		operation.setImplemented(true);
		
		
		ITypeReference typeReference = null;
		//   create input message
		operation.setNewOperationMessageAsInputOperationMessage();
		

		//create output message
		operation.setNewOperationMessageAsOutputOperationMessage();


		//create fault message
		IOperationMessage faultMessage = operation.addNewOperationMessageToFaultOperationMessages();		
		// Delete faults list CAFDeleteException and then CAFLockException, each exactly once, in
		// that order.
		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFDeleteException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);

		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFLockException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);
		
		return operation;
	}
	
	private  ICAFOperation     _createDeleteMultipleOperation(IStructure structure,
			String operationDescription, boolean obeyPermission) {
		
		ICAFOperation operation = addNewCAFOperationToOperations();
		// Named deleteMultiple, or deleteMultiple plus the structure name for application service
		// interfaces.
		operation.setTransactionType(ITransactionType.SUPPORTS);
		if (this instanceof IApplicationServiceInterface)
			operation.setName("deleteMultiple"+structure.getName());
		else
			operation.setName("deleteMultiple");
		operation.setDescription(operationDescription);
		operation.setType(IOperationType.DELETE_MULTIPLE);
		operation.setObeyPermissions(obeyPermission);

		operation.setImplemented(true);
		
		
		ITypeReference typeReference = null;
		//   create input message
		operation.setNewOperationMessageAsInputOperationMessage();
		

		//create output message
		operation.setNewOperationMessageAsOutputOperationMessage();


		//create fault message
		IOperationMessage faultMessage = operation.addNewOperationMessageToFaultOperationMessages();		
		// Carries the same two faults as single delete, in the same order.
		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFDeleteException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);

		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFLockException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);
		
		return operation;
	}

	private  ICAFOperation     _createDeleteOperationForMappingConfiguration(IStructure structure,
			String operationDescription, boolean obeyPermission) {
		
		ICAFOperation operation = addNewCAFOperationToOperations();	
		operation.setTransactionType(ITransactionType.SUPPORTS);
		if (this instanceof IApplicationServiceInterface)
			operation.setName("delete"+structure.getName());
		else
			operation.setName("delete");
		operation.setDescription(operationDescription);
		operation.setType(IOperationType.DELETE);
		operation.setObeyPermissions(obeyPermission);
		// Not implemented, so it can share its name with the implemented delete added right after
		// it.
		operation.setImplemented(false);
		ITypeReference typeReference = null;
		//   create input message
		operation.setNewOperationMessageAsInputOperationMessage();
		

		//create output message
		operation.setNewOperationMessageAsOutputOperationMessage();


		//create fault message
		IOperationMessage faultMessage = operation.addNewOperationMessageToFaultOperationMessages();		
		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFDeleteException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);

		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFLockException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);
		
		return operation;
	}


	public ICAFOperation createUpdateOperation(IStructure outputObject,
			String operationDescription, boolean obeyPermission) {
		ICAFOperation operation = null;
		// Same twin pattern; both update operations end read-only and REQUIRED.
		operation = _createUpdateOperationForMappingConfiguration(outputObject, operationDescription, obeyPermission);
		operation.setReadonly(true);
		operation.setTransactionType(ITransactionType.REQUIRED);
		
		operation = _createUpdateOperation(outputObject, operationDescription, obeyPermission);
		operation.setReadonly(true);
		operation.setTransactionType(ITransactionType.REQUIRED);
		return operation;
	}
	
	public ICAFOperation createUpdateMultipleOperation(IStructure outputObject,
			String operationDescription, boolean obeyPermission) {
		ICAFOperation operation = null;
		// A single implemented update-multiple operation with no twin.
		operation = _createUpdateMultipleOperation(outputObject, operationDescription, obeyPermission);
		operation.setReadonly(true);
		operation.setTransactionType(ITransactionType.REQUIRED);
		return operation;
	}
	
	private  ICAFOperation     _createUpdateOperation(IStructure outputObject,
			String operationDescription, boolean obeyPermission) {
		
		ICAFOperation operation = addNewCAFOperationToOperations();
		// MANDATORY is set here, but the only caller, createUpdateOperation, replaces it with
		// REQUIRED, so MANDATORY never remains after the public builder returns.
		operation.setTransactionType(ITransactionType.MANDATORY);
		if (this instanceof IApplicationServiceInterface)
			operation.setName("update"+outputObject.getName());
		else
			operation.setName("update");
		operation.setDescription(operationDescription);
		operation.setType(IOperationType.UPDATE);
		operation.setObeyPermissions(obeyPermission);
		
		operation.setImplemented(true);
		
		ITypeReference typeReference = null;
		//   create input message
		operation.setNewOperationMessageAsInputOperationMessage();
		

		//create output message
		operation.setNewOperationMessageAsOutputOperationMessage();


		//create fault message
		IOperationMessage faultMessage = operation.addNewOperationMessageToFaultOperationMessages();		
		// Update faults mirror delete: CAFUpdateException then CAFLockException, each exactly
		// once.
		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFUpdateException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);

		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFLockException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);
		
		return operation;
	}
	
	private  ICAFOperation     _createUpdateMultipleOperation(IStructure outputObject,
			String operationDescription, boolean obeyPermission) {
		
		ICAFOperation operation = addNewCAFOperationToOperations();
		
		// Also replaced with REQUIRED by createUpdateMultipleOperation.
		operation.setTransactionType(ITransactionType.MANDATORY);
		if (this instanceof IApplicationServiceInterface)
			operation.setName("updateMultiple"+outputObject.getName());
		else
			operation.setName("updateMultiple");
		operation.setDescription(operationDescription);
		operation.setType(IOperationType.UPDATE_MULTIPLE);
		operation.setObeyPermissions(obeyPermission);
		
		operation.setImplemented(true);
		
		ITypeReference typeReference = null;
		//   create input message
		operation.setNewOperationMessageAsInputOperationMessage();
		

		//create output message
		operation.setNewOperationMessageAsOutputOperationMessage();


		//create fault message
		IOperationMessage faultMessage = operation.addNewOperationMessageToFaultOperationMessages();		
		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFUpdateException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);

		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFLockException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);
		
		return operation;
	}
	
	private  ICAFOperation     _createUpdateOperationForMappingConfiguration(IStructure outputObject,
		String operationDescription, boolean obeyPermission) {
		
		ICAFOperation operation = addNewCAFOperationToOperations();
		// Replaced with REQUIRED by createUpdateOperation right after this helper returns.
		operation.setTransactionType(ITransactionType.MANDATORY);
		if (this instanceof IApplicationServiceInterface)
			operation.setName("update"+outputObject.getName());
		else
			operation.setName("update");
		operation.setDescription(operationDescription);
		operation.setType(IOperationType.UPDATE);
		operation.setObeyPermissions(obeyPermission);
		// Not implemented, which lets this twin share its update name with the implemented
		// operation.
		operation.setImplemented(false);
		ITypeReference typeReference = null;
		//   create input message
		operation.setNewOperationMessageAsInputOperationMessage();
		

		//create output message
		operation.setNewOperationMessageAsOutputOperationMessage();


		//create fault message
		IOperationMessage faultMessage = operation.addNewOperationMessageToFaultOperationMessages();		
		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFUpdateException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);

		typeReference = faultMessage.addNewTypeReferenceToArguments();
		typeReference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFLockException", getEnclosingModel().getEnclosingProjectDefinition()));
		typeReference.setName(typeReference.getReferenced().getName());
        typeReference.setMinOccurs(1);
		typeReference.setMaxOccurs(1);
		
		return operation;
	}
	
	/**
	 * Returns all the possible service interfaces that could be re-used by this composite service interface
	 * 
	 * @return
	 */
	public Collection getAvailableForUseServices() {
		
		//get all CAF services for this application
		Collection<ICompositeServiceInterface> services = new ArrayList();
		
		// Starts from a copy of every service interface in the enclosing application, so the
		// removals below change only the returned list.
		IApplication application =getEnclosingModel().getApplication();
		Collection<ICompositeServiceInterface> thisApplservices = application.getAllServiceInterfaces();
		services.addAll(thisApplservices);
	
		//remove itself
		if (services.contains(this)) {
	          // This interface and each already-used service are removed, matching the self and
	          // duplicate checks in canAddToUsedServices.
	          services.remove(this);	
	    }	     
	 
	    //remove the existing used services
		Collection usedServices = getUsedServices();
		Iterator iterator = usedServices.iterator();
		while (iterator.hasNext()) {
			ICompositeServiceInterface service = (ICompositeServiceInterface) iterator.next();
			if (services.contains(service))
				services.remove(service);
		}
		
		return services;
	}
	
	@Override
	public Status canAddToUsedServices(ICompositeServiceInterface arg0) {
		
		// Starts from the base class status, or an empty one when that is null, then adds one
		// message: an error for this interface itself, an error for an already-used service, or an
		// information message otherwise. The information message is added even if the base status
		// holds errors, so callers should go by hasErrors.
		Status status = super.canAddToUsedServices(arg0);	
		if(status == null)
		{
			status = new Status();
		}
			
		if (this.equals(arg0)) {
			status.addErrorMessage(Messages.getString("service.cannot.be.added.to.itself")); //$NON-NLS-1$
		
		}
		else if(getUsedServices().contains(arg0)){
			status.addErrorMessage(Messages.getString("the.service.has.already.been.added")); //$NON-NLS-1$
		}
		else {
			status.addInformationMessage(Messages.getString("service.can.be.added")); //$NON-NLS-1$
		}
		
		return status;
	}
	

	public ICAFOperation createCustomOperation(String operationName,
			String operationDescription, ITransactionType transactionType, boolean obeyPermission, boolean implemented) {
		
		// Creates a CUSTOM operation with no input, output or fault messages; the caller chooses
		// the name, transaction type, permission flag and implemented flag. Under
		// validateUniqueNames a later operation reusing a custom operation's name is always a
		// duplicate.
		ICAFOperation cafOperation = addNewCAFOperationToOperations();
		cafOperation.setType(IOperationType.CUSTOM);
		cafOperation.setName(operationName);
		cafOperation.setDescription(operationDescription);
		cafOperation.setTransactionType(transactionType);
		cafOperation.setObeyPermissions(obeyPermission);		
		cafOperation.setImplemented(implemented);
		return cafOperation;
	}
	
	public String makeUniqueCustomCodedMappingRuleMethodName(String methodName) {
		// Gathers the method names of every custom-coded mapping rule reached through internal
		// operation mappings, then picks a free name.
		Set<String> methodNames = new HashSet<String>();
		Iterator iter = this.getCustomCodedMappingRulesByInternalOperations().iterator();
		while (iter.hasNext()) {
			ICustomCodedMappingRule customCodedMappingRule = (ICustomCodedMappingRule) iter.next();
			methodNames.add(customCodedMappingRule.getMethodName());
		}
		
		String uniqueMethodName = makeUniqueCustomCodedMappingRuleMethodName(methodNames,methodName);
		return uniqueMethodName;
	}
	
	private String makeUniqueCustomCodedMappingRuleMethodName(Set methodNames, String methodName) {
		
		// Recursion adds one underscore per clash. Example: with map and map_ taken, map becomes
		// map_ and then map__, which is returned. It ends because the set is finite and does not
		// change during the search.
		if (!methodNames.contains(methodName))
			return methodName;
		else
			return makeUniqueCustomCodedMappingRuleMethodName(methodNames, methodName+"_");
	}
	
	public Collection getCustomCodedMappingRulesByInternalOperations() {
		
		// Walks every operation's internal mapping and gathers rules from both its input and
		// output message mappings. Operations without an internal mapping, and missing input or
		// output mappings, are skipped. No de-duplication is done.
		Collection<ICustomCodedMappingRule> customCodedMappingRules = new ArrayList<ICustomCodedMappingRule>();
		Iterator iter = this.getOperations().iterator();
		while(iter.hasNext()) {
			ICAFOperation operation = (ICAFOperation) iter.next();
			 IOperationMapping opMapping = operation.getInternalMapping();
			 if (opMapping!=null) {
				 IMessageMapping input = opMapping.getInputMessageMapping();
				 if (input!=null)
					 customCodedMappingRules.addAll(input.getCustomCodedMappingRuleFromMappingRules());
				 IMessageMapping output = opMapping.getOutputMessageMapping();
				 if (output!=null)
					 customCodedMappingRules.addAll(output.getCustomCodedMappingRuleFromMappingRules());
			 }
		}
		return customCodedMappingRules;
	}
	
	private Status checkCompositeName(String name) {
		// Combines the base canSetName result with CAF identifier validation and the service-name
		// length check against the enclosing package, then attaches this element to the messages.
		Status status = super.canSetName(name);
		status.addStatus(Validators.validateCAFIdentifier(name));
		status.addStatus(Validators.validateCAFServiceNameLength(name, getEnclosingPackage()));
       	return attachModelElementToStatusMessages(status, this);
	}

	
	@Override
	public Status canSetName(String name) {
		
		// Runs the base name check and checkCompositeName, which runs the base check again, then
		// looks for package-wide duplicates.
		Status status = super.canSetName(name);
		status.addStatus(checkCompositeName(name));
	
		//check for duplicate names
		if (name != null && !name.equalsIgnoreCase(getName())) {
			// The duplicate lookup is skipped when the new name equals the current one ignoring
			// case, so renaming Orders to orders is not reported as clashing with itself.
			Status used = this.getEnclosingPackage().isUsedCompServiceName(name);
			status.addStatus(used);
		}
		return attachModelElementToStatusMessages(status, this);	
	}
	
	@Override
	public Status validateUniqueNames(Collection collection, IMFWElementDescriptor elementDescriptor, IMFWRelationDescriptor relationDescriptor) {
		// Only the operations relation gets the special rule below; every other relation goes to
		// the shared Validators check. For operations, the names come from getOperations rather
		// than from the collection argument.
		if (relationDescriptor.equals(InterfaceDescriptor.OPERATIONS_BY_OPERATIONS)) {
			Status status = new Status();
			
			Map<String,IOperation> names = new HashMap<String,IOperation>();
			Iterator iter = getOperations().iterator();
			while (iter.hasNext()) {
				IOperation operation = (IOperation) iter.next();
				// Each operation is compared only with the first one stored under its name,
				// because duplicates are never put into the map. Example: an unimplemented
				// createOrder followed by an implemented createOrder, as createCreateOperation
				// produces, passes; two implemented createOrder operations are reported.
				IOperation validatedOperation = names.get(operation.getName());
				if (validatedOperation != null) {
					if (validatedOperation instanceof ICAFOperation && operation instanceof ICAFOperation) {
						ICAFOperation cafOperation = (ICAFOperation)validatedOperation;
						IOperationType operationType = cafOperation.getType();
						// A stored operation that is CUSTOM or has no type makes any later CAF
						// operation with the same name a duplicate, whatever its implemented flag.
						if (operationType==null||operationType.equals(IOperationType.CUSTOM)) {
							Validators.createDuplicateErrorMessage(status, operation.getName(),elementDescriptor, relationDescriptor, this);
							continue;
						}
						//non-custom operations may share a name if one is implemented and the other is not
						if (((ICAFOperation)validatedOperation).isImplemented()
							== ((ICAFOperation)operation).isImplemented())
								Validators.createDuplicateErrorMessage(status, operation.getName(),elementDescriptor, relationDescriptor, this);	
					}
					else
						Validators.createDuplicateErrorMessage(status, operation.getName(),elementDescriptor, relationDescriptor, this);	
				}
				else
					names.put(operation.getName(),operation);
			}
			return status;
		}
		else
			return Validators.validateUniqueNames(collection, elementDescriptor, relationDescriptor, this);
	}
	
	
	
	/**
	 * Child services cannot be added to a service interface;
	 * this always reports an error.
	 * 
	 * @param arg0
	 * @return
	 */
	@Override
	public Status canAddToChildServices(ICompositeServiceInterface arg0) {
		// The base class is not consulted; the status always holds exactly this one error.
		Status status = new Status();
		status.addErrorMessage(Messages.getString("CompositeServiceInterface.1")); //$NON-NLS-1$
		return status;
	}

	/**
	 * 
	 * Checks whether the given port type name can be used.
	 * 
	 * @return
	 */
	public boolean canSetPortName(String portTypeName) {
		// A port name must first pass the same checks as a service name; any error returns false
		// before other services are examined.
		Status status = new Status();
		status.addStatus(this.checkCompositeName(portTypeName));
		if (status.hasErrors()){
			return false;
		}
		/* verify that there are no other services
		   offering the same port name in this model 
		 */
		Collection<ICompositeServiceInterface> serviceInterfaces 
			= this.getEnclosingModel().getApplication().getAllServiceInterfaces();
		// The name must also differ from the name of every web service owned by any other service
		// interface in the application. The comparison is exact and case-sensitive, and services
		// whose web-service collection is null are skipped.
		Iterator i = serviceInterfaces.iterator();
		while(i.hasNext()){
			ICompositeServiceInterface serviceInterface = (ICompositeServiceInterface)i.next();
			//don't check myself
			if(serviceInterface.equals(this)){
				continue;
			}
			Collection<IWSWebService> webServices = serviceInterface.getWebServices();
			if(webServices == null){
				continue;
			}
			Iterator webServicesIter = webServices.iterator();
			while(webServicesIter.hasNext()){
				IWSWebService webService = (IWSWebService)webServicesIter.next(); 
				if(webService.getName().equals(portTypeName)){
					return false;
				}
			}			
		}
		// Status has not changed since the early check, so reaching this point yields true.
		return !status.hasErrors();
	}

	/**
	 * Can this service's operations be exposed via a web service definition?
	 * A web service can only be made from a service interface with operations. 
	 *
	 * A service interface may only be made into a web service if it does not
	 * already have a web service.
	 * 
	 */
	public Status canBeExposedAsWebService (){
		
		// The two errors are exclusive: an interface that already has a web service gets only the
		// one-web-service error, even if it has no operations.
		Status status = new Status();
		
		
		/** If the service interface has web services then there can only 
		 * be one web service for it.
		 */
		
		if(this.getWebServices() != null && this.getWebServices().size() > 0){
			status.addErrorMessage(Messages.getString("only.one.service.can.be.exposed.as.ws"));
		}
		
		/** Is the service interface empty of operations.
		 * 
		 */
		else if(getOperations() == null || getOperations().size() == 0){
			// The no-operations message has the interface name formatted into it.
			status.addErrorMessage(MessageFormat.format(
							Messages.getString("no.available.operations"),
							this.getName()) );
		}
		
		return status;
	}
	
	
	/**
	 * Only one web service is allowed for a service interface
	 * 
	 * This method also serves to sync the operations between the service interface
	 * and its web service.
	 * 
	 * @param webServiceName
	 * @param operations
	 */
	public void updateWebService(String webServiceName, Collection<IOperation> operations){
		try{
			// All edits run inside event chaining, and the finally block ends the chain even if an
			// edit throws.
			startModelEventChaining();
			IWSWebService wsService = null;
			// The first existing web service is reused, and a new one is added only when there is
			// none, so this method never creates a second web service.
			if(this.getWebServices() != null && !this.getWebServices().isEmpty()){
				wsService = (IWSWebService)this.getWebServices().iterator().next();
			}else{
				wsService = this.addNewWSWebServiceToWebServices();
			}
			//set the name before syncing the operations
			wsService.setName(webServiceName);
			//remove any operations that have been filtered out.
			for(IOperation wsoperation: wsService.getOperations()){
				// Operations missing from the given collection are removed first, then missing
				// ones are added, so afterwards the web service holds exactly the given
				// operations. Example: current {a, b} and given {b, c} remove a and add c.
				if(!operations.contains(wsoperation)){
					wsService.removeFromOperations(wsoperation);
				}
			}
			//add any operations that are not yet part of the web service
			for(IOperation operation: operations){
				if(!wsService.getOperations().contains(operation)){
					wsService.addToOperations(operation);
				}
			}
		}finally{
			finishModelEventChaining();
		}

	}
	
	/**
	 * Returns a <code>Collection</code> of <code>ICompositeServiceInterface</code>s representing those
	 * that refer to <code>this</code> <code>ICompositeServiceInterface</code>.
	 * 
	 * @return <code>Collection</code> of <code>ICompositeServiceInterface</code>s that refer to <code>this</code>.
	 */
	public Collection<ICompositeServiceInterface> queryReferringServices() {
		
		Collection<ICompositeServiceInterface> services = new ArrayList<ICompositeServiceInterface>();
		
		IModel model = this.getEnclosingModel();
		// Asks the model for every referencer of this element and keeps only those whose
		// referencing element is a composite service interface; other referencer kinds are
		// dropped.
		Collection<IMFWReferencer> referencers = model.getReferencers(this);
		
		for (IMFWReferencer referencer : referencers) {
		    IMFWElement referencerElement = referencer.getReferencer();
		    if (referencerElement instanceof ICompositeServiceInterface) {
		        services.add((ICompositeServiceInterface) referencerElement);
		    }
		}
		
		return services;
	}
	
	public boolean isWebServiceProvider() {
		// Always false for this type, regardless of any web services it has.
		return false;
	}
	
	public String getTargetNamespace() {
		// The target namespace is this interface's own namespace.
		return this.getNamespace();
	}
	
	/** 
	 * Used to get a Valid Name for a Service.
	 * 
	 * Tries the proposed name, then a version cut to 100 characters,
	 * then the name with a numeric suffix appended.
	 * 
	 *  @return String - a valid name for the ServiceInterface, or null if none was found
	 */
	public String getValidName(String proposedName){		
		 // A proposed name that already passes the full canSetName check is returned unchanged at
		 // the end.
		 Status status = canSetName(proposedName);
		 boolean isValidName = true;
		 if (status != null && status.hasErrors()) {
             isValidName = false;
         }
         
		if(!isValidName){
		
			/** Can the name exceed the 100 character limit.
			 * 
			 */
			status = Validators.validateCAFServiceNameLength(proposedName,this.getEnclosingPackage());
			// Only when the length check fails is the name cut to MAX_CAF_SERVICE_NAME_LEN
			// characters and tried again; if the cut name passes, it is returned at once.
			if(status.hasErrors()){
				//we need to cut the last characters off the name so that
				//it fits under the name length of 100 and then we do a check
				//to see if that works.
				proposedName = proposedName.substring(0,Validators.MAX_CAF_SERVICE_NAME_LEN);
				status = canSetName(proposedName);
				/** If the status doesn't have any errors
				 * we can return the name, else continue trying to come up
				 * with a good name.
				 */
				if(status == null || !status.hasErrors()){
					return proposedName;
				}
			}

		 
			/** Find a proposedName that works.
			 * 
			 */
		    
		    //This integer is the suffix appended to the proposedName
		    int i=1;
		    //The Max number of times this loop will run before giving
		    // up and returning null.
		    int NUM_TRIES=100;
		    //Currently the loop has not run any times.
		    int tries=0;
		    // Up to NUM_TRIES candidates are tried, with suffixes 1 through 100, and null means
		    // all failed. The trimmed proposedName is kept between iterations, so trimming
		    // accumulates. Example: for a name exactly at the limit, suffix 1 trims one character,
		    // suffixes 2 to 9 need no more, and suffix 10 trims one further character to fit two
		    // digits.
		    while(tries < NUM_TRIES){
		    	//converting the int value to a String
			    String iString = String.valueOf(i);
			    
			    
			    /**This checks to see if the String(i) will fit into the 
			     * existing proposedName; such that the total length of the
			     * string does not exceed 100.
			     * 
			     */
			    if((proposedName.length()+iString.length()>Validators.MAX_CAF_SERVICE_NAME_LEN)){
			       //The int charsToTrim declares how many Characters
			    	// in the proposedName must be removed in order for 
			    	// it to fit (100 chars) when the int i is concatenated on
			    	// to the end.
			    	int charsToTrim = (proposedName.length()+iString.length()-Validators.MAX_CAF_SERVICE_NAME_LEN);
			    	//trim the proposedName
			    	proposedName = proposedName.substring(0,proposedName.length()-charsToTrim);
			    }
			    /** Try the trimmed proposed name after concatenating
			     * the value of i.
			     */
			    String temp = proposedName+iString;
			    // Every candidate goes through the full canSetName, so it must also be a valid
			    // identifier and unused in the package.
			    status = canSetName(temp);
	            if(status == null || !status.hasErrors()){
	            	//the name fits so return the name.
	            	return temp;
	            }
	            /**If we get this far we have another failure for another
	             * name, so increment the loop counter and the value that
	             * we will concatenate onto the end of the proposedName
	             */
	            tries++;
	            i++;
		    }
		    return null;
		}
		
		// Reached only when the original proposal passed canSetName.
		return proposedName;
	}
		
}
