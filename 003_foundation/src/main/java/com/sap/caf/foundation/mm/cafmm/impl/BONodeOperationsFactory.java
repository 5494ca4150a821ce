/*
 * Builds standard operations on a business object node interface, and removes some of them by
 * name. Each builder fills in a new CAF operation: its name, its find-by or read type, the
 * REQUIRED transaction type and its flags. It also adds input and output messages of typed
 * arguments, and a fault message that points to a core fault type looked up in the enclosing
 * project definition. Every public create method makes its edits between startModelEventChaining
 * and finishModelEventChaining, inside try/finally, so the chain is closed even when a step
 * throws. The private helpers rely on their public callers to open that chain.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.to.QueryFilterDefinition;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.cafmm.ITransactionType;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.Collection;
import java.util.List;

/**
 * Holds only static methods and keeps no state of its own.
 */
public class BONodeOperationsFactory {

	/**
	 * Adds a read-only, implemented find-by operation named findByMultipleParameters. It takes
	 * three optional, single-valued inputs: mapNameToFilter of type ANY, the boolean implCheck and
	 * the string findByName. It returns an unbounded list of ANY. No name check is made, so
	 * calling it twice adds a second operation with the same name.
	 */
	public static void createFindByMultipleParametersOperation(IBONodeCAFInterface nodeInterface) {
		try {
			// Opened before the first model change; the finally block closes it on every exit
			// path.
			nodeInterface.startModelEventChaining();

			ICAFOperation operation = nodeInterface.addNewCAFOperationToOperations();
			operation.setName("findByMultipleParameters");
			operation.setDescription("findByMultipleParameters");
			operation.setTransactionType(ITransactionType.REQUIRED);
			operation.setType(IOperationType.FINDBY);
			operation.setReadonly(true);
			operation.setImplemented(true);
			IOperationMessage outputOperationMessage = operation.setNewOperationMessageAsOutputOperationMessage();
			// Add return type argument
			ITypeReference typereference = outputOperationMessage.addNewTypeReferenceToArguments();
			typereference.setName("Output");
			typereference.setMinOccurs(0);
			// Min occurs 0 together with MAX_OCCURS_INFINITY makes the output an optional list of
			// any length.
			typereference.setMaxOccurs(ITypeReference.MAX_OCCURS_INFINITY);
			typereference.setDescription("Output");
			typereference.setReferenced(
					CoreTypes.getType("caf.core.primitive.ANY",
							nodeInterface.getEnclosingModel().getEnclosingProjectDefinition()));

			// Add input arguments
			IOperationMessage inputOperationMessage = operation.setNewOperationMessageAsInputOperationMessage();
			// mapNameToFilter parameter
			typereference = inputOperationMessage.addNewTypeReferenceToArguments();
			typereference.setName("mapNameToFilter");
			typereference.setMinOccurs(0);
			typereference.setMaxOccurs(1);
			typereference.setReferenced(
					CoreTypes.getType("caf.core.primitive.ANY",
							nodeInterface.getEnclosingModel().getEnclosingProjectDefinition()));
			// ImplCheck parameter
			typereference = inputOperationMessage.addNewTypeReferenceToArguments();
			typereference.setName("implCheck");
			typereference.setMinOccurs(0);
			typereference.setMaxOccurs(1);
			typereference.setReferenced(CoreTypes.getType("caf.core.primitive.BOOLEAN",
					nodeInterface.getEnclosingModel().getEnclosingProjectDefinition()));
			// findByName parameter
			typereference = inputOperationMessage.addNewTypeReferenceToArguments();
			typereference.setName("findByName");
			typereference.setMinOccurs(0);
			typereference.setMaxOccurs(1);
			typereference.setReferenced(CoreTypes.getType("caf.core.primitive.STRING",
					nodeInterface.getEnclosingModel().getEnclosingProjectDefinition()));

			IOperationMessage fmessage = operation.addNewOperationMessageToFaultOperationMessages();
			ITypeReference ftypereference = fmessage.addNewTypeReferenceToArguments();
			ftypereference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFFindException",
					nodeInterface.getEnclosingModel().getEnclosingProjectDefinition()));
			// The name is read back from the referenced fault message, so setReferenced must run
			// before setName.
			ftypereference.setName(ftypereference.getReferenced().getName());
			ftypereference.setMinOccurs(1);
			ftypereference.setMaxOccurs(1);
		} finally {
			nodeInterface.finishModelEventChaining();
		}
	}

	/**
	 * Adds two operations, both named findAll, inside one event chain. The first is implemented
	 * and returns the node's main structure; the second, built by
	 * _createFindAllOperationForMappingConfiguration, is not implemented. No existing findAll is
	 * looked up first.
	 */
	public static void createFindAllOperation(IBONodeCAFInterface nodeInterface) {
		try {
			nodeInterface.startModelEventChaining();

			_createFindAllOperation(nodeInterface);

			_createFindAllOperationForMappingConfiguration(nodeInterface);

		} finally {
			nodeInterface.finishModelEventChaining();
		}

	}

	/**
	 * Expects its caller to have opened the event chain. The input message is created with no
	 * arguments, so the operation has an input that is present but empty.
	 */
	private static void _createFindAllOperation(IBONodeCAFInterface nodeInterface) {
		ICAFOperation operation = nodeInterface.addNewCAFOperationToOperations();
		operation.setName("findAll");
		operation.setDescription("findAll");
		operation.setTransactionType(ITransactionType.REQUIRED);
		operation.setType(IOperationType.FINDBY);
		operation.setReadonly(true);
		operation.setImplemented(true);

		// Add empty input message
		operation.setNewOperationMessageAsInputOperationMessage();

		IOperationMessage outputOperationMessage = operation.setNewOperationMessageAsOutputOperationMessage();
		// Add return type argument
		ITypeReference typereference = outputOperationMessage.addNewTypeReferenceToArguments();
		typereference.setName("Output");
		typereference.setMinOccurs(0);
		typereference.setMaxOccurs(ITypeReference.MAX_OCCURS_INFINITY);
		typereference.setDescription("Output");
		// Output elements are typed by the main structure of the business object node behind this
		// interface.
		typereference.setReferenced(nodeInterface.getBusinessObjectNode().getMainStructure());

		IOperationMessage fmessage = operation.addNewOperationMessageToFaultOperationMessages();
		ITypeReference ftypereference = fmessage.addNewTypeReferenceToArguments();
		ftypereference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFFindException",
				nodeInterface.getEnclosingModel().getEnclosingProjectDefinition()));
		ftypereference.setName(ftypereference.getReferenced().getName());
		ftypereference.setMinOccurs(1);
		ftypereference.setMaxOccurs(1);
	}

	/**
	 * Builds the same findAll shape as _createFindAllOperation, but with implemented set to false
	 * and no output message, only the empty input and the CAFFindException fault. It also expects
	 * the caller's event chain to be open.
	 */
	private static void _createFindAllOperationForMappingConfiguration(IBONodeCAFInterface nodeInterface) {
		ICAFOperation operation = nodeInterface.addNewCAFOperationToOperations();
		operation.setName("findAll");
		operation.setDescription("findAll");
		operation.setTransactionType(ITransactionType.REQUIRED);
		operation.setType(IOperationType.FINDBY);
		operation.setReadonly(true);
		operation.setImplemented(false);

		// Add empty input message
		operation.setNewOperationMessageAsInputOperationMessage();

		IOperationMessage fmessage = operation.addNewOperationMessageToFaultOperationMessages();
		ITypeReference ftypereference = fmessage.addNewTypeReferenceToArguments();
		ftypereference.setReferenced(CoreTypes.getFaultMessage("caf.core.faults.CAFFindException",
				nodeInterface.getEnclosingModel().getEnclosingProjectDefinition()));
		ftypereference.setName(ftypereference.getReferenced().getName());
		ftypereference.setMinOccurs(1);
		ftypereference.setMaxOccurs(1);
	}

	/**
	 * Looks up readByCustomKeys by name and removes the result; this method opens no event chain.
	 */
	public static void removeReadByCustomKeysOperation(IBONodeCAFInterface nodeInterface) {
		IOperation op = nodeInterface.getOperationFromOperationsByName("readByCustomKeys");
		nodeInterface.removeFromOperations(op);
	}

	/**
	 * Adds a read operation named readByCustomKeys with one required input per custom key
	 * attribute path, then returns it. It returns null when the node has no custom key paths or
	 * when no operation could be added. Example: for a path [address, zip], the input argument is
	 * typed as zip, the path's leaf, and its relation lists address and then zip.
	 */
	public static ICAFOperation createReadByCustomKeysOperation(IBONodeCAFInterface nodeInterface) {

		ICAFOperation operation = null;

		Collection<IAttributePath> customkeyAttributePaths = nodeInterface.getCustomKeyAttributePaths();
		// if no custom keys in this bo node, then return
		if (customkeyAttributePaths.isEmpty()) {
			// Returning here, before chaining starts, leaves the model untouched and opens no
			// chain.
			return null;
		}

		try {
			nodeInterface.startModelEventChaining();

			operation = nodeInterface.addNewCAFOperationToOperations();
			if (operation == null) {
				// This return still passes through the finally, so the chain opened above is
				// closed.
				return null;
			}

			operation.setTransactionType(ITransactionType.REQUIRED);
			operation.setName("readByCustomKeys");
			operation.setType(IOperationType.READ);
			operation.setDescription(operation.getName());
			operation.setReadonly(true);
			operation.setImplemented(true);

			// add input parameters with argument relations connected to attributes
			ITypeReference typereference = null;
			IOperationMessage inputOperationMessage = operation.setNewOperationMessageAsInputOperationMessage();
			IAttributeArgumentRelation attrargrel = null;
			for (IAttributePath customKeyPath : customkeyAttributePaths) {
				// Each argument mirrors the leaf attribute of its path, which
				// AttributePath.getLeafAttribute takes as the last element, and must occur exactly
				// once.
				typereference = inputOperationMessage.addNewTypeReferenceToArgumentsAsAttribute(customKeyPath.getLeafAttribute());
				typereference.setMinOccurs(1);
				typereference.setMaxOccurs(1);
				// create relation
				attrargrel = operation.addNewAttributeArgumentRelationToInputRelations();
				attrargrel.setArgument(typereference);
				for (IAttribute attribute : customKeyPath.getAttributeReferences()) {
					attrargrel.addToAttributesPaths(attribute);
				}
			}

			// create output argument
			IOperationMessage outputOperationMessage = operation.setNewOperationMessageAsOutputOperationMessage();
			typereference = outputOperationMessage.addNewTypeReferenceToArguments();
			// A custom key lookup returns exactly one main structure, unlike the unbounded outputs
			// of the find-by builders.
			typereference.setReferenced(nodeInterface.getBusinessObjectNode().getMainStructure());
			typereference.setMinOccurs(1);
			typereference.setMaxOccurs(1);

			// create fault 
			IOperationMessage fmessage = operation.addNewOperationMessageToFaultOperationMessages();
			typereference = fmessage.addNewTypeReferenceToArguments();
			// The read operation uses CAFRetrieveException rather than the CAFFindException used
			// by the find-by builders.
			IMessage message = CoreTypes.getFaultMessage("caf.core.faults.CAFRetrieveException",
					nodeInterface.getEnclosingModel().getEnclosingProjectDefinition());
			typereference.setName(message.getName());
			typereference.setReferenced(message);
			typereference.setMinOccurs(1);
			typereference.setMaxOccurs(1);
		} finally {
			nodeInterface.finishModelEventChaining();
		}

		return operation;
	}

	/**
	 * Adds findByKMPropertySearch at most once: if an operation of that name exists, it returns
	 * before any chain is opened. The input is a single ANY argument and the output is an
	 * unbounded list of strings.
	 */
	public static void createKMRetrievalOperations(IBONodeCAFInterface nodeInterface) {
		if (nodeInterface.getOperationFromOperationsByName("findByKMPropertySearch") != null)
			return;

		try {
			nodeInterface.startModelEventChaining();

			ICAFOperation operation = nodeInterface.addNewCAFOperationToOperations();
			operation.setTransactionType(ITransactionType.REQUIRED);
			operation.setName("findByKMPropertySearch");
			operation.setType(IOperationType.FINDBY);
			operation.setDescription(operation.getName());
			operation.setReadonly(true);
			operation.setImplemented(true);

			// Input parameters
			IOperationMessage inputOperationMessage = operation.setNewOperationMessageAsInputOperationMessage();
			ITypeReference inputArgument = inputOperationMessage.addNewTypeReferenceToArguments();
			inputArgument.setName("Input");
			inputArgument.setMinOccurs(-1);
			inputArgument.setReferenced(
					CoreTypes.getType("caf.core.primitive.ANY",
							nodeInterface.getEnclosingModel().getEnclosingProjectDefinition()));
			// Output
			IOperationMessage outputOperationMessage = operation.setNewOperationMessageAsOutputOperationMessage();
			ITypeReference outputArgument = outputOperationMessage.addNewTypeReferenceToArguments();
			outputArgument.setName("Output");
			outputArgument.setMinOccurs(-1);
			outputArgument.setMaxOccurs(ITypeReference.MAX_OCCURS_INFINITY);
			outputArgument.setReferenced(
					CoreTypes.getType("caf.core.primitive.STRING",
							nodeInterface.getEnclosingModel().getEnclosingProjectDefinition()));
			// Fault
			IOperationMessage faultOperationMessage = operation.addNewOperationMessageToFaultOperationMessages();
			IMessage faultMessage = CoreTypes.getFaultMessage("caf.core.faults.CAFFindException",
					nodeInterface.getEnclosingModel().getEnclosingProjectDefinition());
			// Unlike the other fault arguments built here, this one gets a description and no min
			// or max occurs.
			ITypeReference fault = faultOperationMessage.addNewTypeReferenceToArguments();
			fault.setReferenced(faultMessage);
			fault.setName(faultMessage.getName());
			fault.setDescription(faultMessage.getName());
		} finally {
			nodeInterface.finishModelEventChaining();
		}
	}

	/**
	 * Checks for null, so the call does nothing when the operation is absent.
	 */
	public static void removeKMRetrievalOperations(IBONodeCAFInterface nodeInterface) {
		IOperation op = nodeInterface.getOperationFromOperationsByName("findByKMPropertySearch");
		if (op != null) {
			nodeInterface.removeFromOperations(op);
		}
	}

	/**
	 * Adds two find-by operations with the same name, description, filters and permission flag:
	 * the first with implemented true, the second with implemented false. It then refreshes the
	 * custom find-by operations and returns the first. boNodeCAFInterface must be a
	 * BONodeCAFInterface, or the cast throws ClassCastException.
	 */
	public static ICAFOperation createQueryOperation(IBONodeCAFInterface boNodeCAFInterface, IStructure boNodeStructure,
			List<QueryFilterDefinition> queryFilterDefinitions, String operationName, String operationDescription,
			boolean obeyPermission, boolean implemented) {
		ICAFOperation operation = null;
		try {
			boNodeCAFInterface.startModelEventChaining();

			operation = _createQueryOperation(boNodeCAFInterface, boNodeStructure, queryFilterDefinitions, operationName,
					operationDescription, obeyPermission, true);
			_createQueryOperation(boNodeCAFInterface, boNodeStructure, queryFilterDefinitions, operationName,
					operationDescription, obeyPermission, false);

			((BONodeCAFInterface) boNodeCAFInterface).actualizeCustomFindByOperations();
		} finally {
			boNodeCAFInterface.finishModelEventChaining();
		}

		return operation;
	}

	/**
	 * Expects an open event chain. An input message is created only when at least one filter is
	 * given, so null or empty filters leave the operation with no input message; no output message
	 * is built here.
	 */
	private static ICAFOperation _createQueryOperation(IBONodeCAFInterface boNodeCAFInterface,
			IStructure boNodeStructure, List<QueryFilterDefinition> queryFilterDefinitions, String operationName,
			String operationDescription, boolean obeyPermission, boolean implemented) {
		ICAFOperation operation = boNodeCAFInterface.addNewCAFOperationToOperations();
		operation.setType(IOperationType.FINDBY);
		operation.setTransactionType(ITransactionType.REQUIRED);
		operation.setName(operationName);
		operation.setDescription(operationDescription);
		operation.setObeyPermissions(obeyPermission);
		operation.setImplemented(implemented);

		// Arguments
		ITypeReference typereference = null;
		if (queryFilterDefinitions != null && queryFilterDefinitions.size() > 0) {
			operation.setNewOperationMessageAsInputOperationMessage();
			// Each filter definition becomes one input argument through CAFOperation's
			// query-filter helper, which requires the operation to be a CAFOperation.
			for (int i = 0; i < queryFilterDefinitions.size(); i++) {

				typereference = ((CAFOperation) operation)._addNewQueryFilterTypeReferenceToInputArgumentsAsAttribute(

						queryFilterDefinitions.get(i));
			}
		}

		IOperationMessage fmessage = operation.addNewOperationMessageToFaultOperationMessages();
		typereference = fmessage.addNewTypeReferenceToArguments();
		typereference.setReferenced(CoreTypes.getFaultMessage(
				"caf.core.faults.CAFFindException", boNodeCAFInterface.getEnclosingModel().getEnclosingProjectDefinition()));
		typereference.setName(typereference.getReferenced().getName());
		typereference.setMinOccurs(1);
		typereference.setMaxOccurs(1);

		return operation;
	}
}
