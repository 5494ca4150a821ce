package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.validation.OperationsValidationHelper;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractInterfaceDefaultLogic;
import com.sap.caf.foundation.mm.coremm.meta.InterfaceDescriptor;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Locale;

/**
 * Model element for interfaces, adding operation-name validation and lookup on top of the
 * generated logic.
 */
public class Interface extends AbstractInterfaceDefaultLogic implements
		Serializable, IInterface {

	private static final long serialVersionUID = 1L;

	public static IInterface createInterface(IModel model,
			IInterfaceDAO interfaceDAO) {
		Interface result = new Interface(model, interfaceDAO);
		return result;
	}

	public static IInterface createInterface(IModel model,
			IInterfaceDAO interfaceDAO, IModelEventChain modelEventChain) {
		Interface result = new Interface(model, interfaceDAO, modelEventChain);
		return result;
	}

	public Interface(IModel model, IInterfaceDAO interfaceDAO,
			IModelEventChain modelEventChain) {
		super(model, interfaceDAO, modelEventChain);
	}

	public Interface(IModel model, IInterfaceDAO interfaceDAO) {
		super(model, interfaceDAO);
	}

	public Interface() {
	}

	/**
	 * A Status message is returned for a invalid operation name. The message
	 * contains the reason why the name is invalid.
	 * 
	 * @param operationName
	 *            the name that should be verified
	 * @return a <code>Status</code> with the error.
	 */
	public Status validateOperationName(String operationName) {
		// A read-only model rejects renames up front, and none of the further checks run.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat.format(
							Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
							getFullyQualifiedName()), this);
			return status;
		}

		// check other "common" errors (ID not empty ... )
		Status status = new Status();
		status.addStatus(Validators.validateCAFIdentifier(operationName));
		// Only composite service interfaces limit name length, because the limit depends on their
		// enclosing package.
		if (this instanceof ICompositeServiceInterface) {

			// operation name length validation
			ICompositeServiceInterface itf = (ICompositeServiceInterface) this;
			Status operationNameValidationStatus = Validators
					.validateCAFOperationNameLength(operationName,
							itf.getEnclosingPackage());
			status.addStatus(operationNameValidationStatus);
		}

		// check with the CAF specific one (ID reserved, empty ...)
		status.addStatus(checkOperationName(operationName));
		status.addStatus(validationHelper_
				.operationNameBeingFrameworkReserved(operationName));
		// Keeping the current name, even with a different case, must not count as a clash with
		// this interface's own operation.
		if (operationName != null
				&& !operationName.equalsIgnoreCase(this.getName())) {
			status.addStatus(this.isUsedOperationName(operationName));
		}
		// Every message gets this interface attached, so tools can point at the offending element.
		return attachModelElementToStatusMessages(status, this);
	}

	@Override
	public Status actualize() {
		Status actualizeStatus = new Status();

		return actualizeStatus;
	}

	/**
	 * Business-specific validation. If the validation fails it has to give a
	 * <code>Status</code> object describing all the problems found.
	 * */
	@Override
	protected Status validateInterfaceInstance() {
		Status status = new Status();

		// Validate uniqueness of operations
		status.addStatus(validateUniqueNames(getOperations(), getDescriptor(),
				InterfaceDescriptor.OPERATIONS_BY_OPERATIONS));

		return status;
	}

	/**
	 * Reports a duplicate error when any operation already carries the name; the Status is empty
	 * otherwise.
	 */
	public Status isUsedOperationName(String operationName) {
		Status status = new Status();
		if (QualifiedName.containsQualifiedName(getOperations(), operationName)) {
			Validators.createDuplicateErrorMessage(status, operationName,
					getDescriptor(),
					InterfaceDescriptor.OPERATIONS_BY_OPERATIONS, this);
		}
		return status;
	}

	/**
	 * Here you can extend your implementation.
	 */
	@Override
	protected void customizeInterfaceInstance() {
	}

	/**
	 * Your custom post construct code.
	 */
	@Override
	protected void postConstructInterfaceInstance() {
	}

	/**
	 * Your custom pre destruct code.
	 */
	@Override
	protected void preDestructInterfaceInstance() {
	}

	/**
	 * Your custom pre delete code.
	 */
	@Override
	protected boolean preDeleteInterfaceInstance() {
		return true;
	}

	/**
	 * One shared helper instance is used for all reserved-word and framework-name checks.
	 */
	private static final OperationsValidationHelper validationHelper_ = OperationsValidationHelper
			.getInstance();
	/**
	 * Paging variants of an operation are named with this suffix, so a name collides with its
	 * paging counterpart.
	 */
	private static final String PAGING_SUFFIX = "withpaging";

	private Status checkOperationName(String operationName) {
		Status result = validationHelper_
				.operationNameBeingReservedWord(operationName);
		return attachModelElementToStatusMessages(result, this);
	}

	/**
	 * Static version of the full name check for any interface; unlike validateOperationName it
	 * skips the read-only check and the same-name exemption.
	 */
	public static Status isValidOperationName(IInterface theInterface,
			String operationName) {
		final OperationsValidationHelper validationHelper = OperationsValidationHelper
				.getInstance();

		Status status = new Status();
		status.addStatus(theInterface.isValidName(operationName));
		status.addStatus(Validators.validateCAFIdentifier(operationName));

		if (theInterface instanceof ICompositeServiceInterface) {
			ICompositeServiceInterface compisteServiceInterfaceAdditional = (ICompositeServiceInterface) theInterface;
			Status operationNameValidationStatus = Validators
					.validateCAFOperationNameLength(operationName,
							compisteServiceInterfaceAdditional
									.getEnclosingPackage());
			status.addStatus(operationNameValidationStatus);
		}

		status.addStatus(
				validationHelper.operationNameBeingReservedWord(operationName));
		status.addStatus(validationHelper
				.operationNameBeingFrameworkReserved(operationName));
		// Unlike validateOperationName, this has no exemption for the current name, so an existing
		// name is always flagged.
		status.addStatus(theInterface.isUsedOperationName(operationName));
		// the paging counterpart of the name (with or without the suffix) must not be in use either
		if (operationName != null) {
			String lowerCaseOpName = operationName
					.toLowerCase(Locale.ENGLISH);

			// For example, "read" also checks "readwithpaging", and "readWithPaging" also checks
			// "read".
			String opName1 = lowerCaseOpName + PAGING_SUFFIX;
			// Cuts at the first occurrence, so "xwithpagingwithpaging" becomes "x".
			if (lowerCaseOpName.endsWith(PAGING_SUFFIX)) {
				opName1 =
						lowerCaseOpName.substring(0, lowerCaseOpName.indexOf(PAGING_SUFFIX));

			}

			status.addStatus(theInterface.isUsedOperationName(opName1));
		}

		// The cast assumes every IInterface passed in extends AbstractElement; any other class
		// throws ClassCastException.
		return ((AbstractElement) theInterface)
				.attachModelElementToStatusMessages(status, theInterface);
	}
	/**
	 * @see
	 * com.sap.caf.foundation.mm.coremm.impl.gen.AbstractInterfaceDefaultLogic#
	 * canSetBusinessObjectNode(com.sap.caf.foundation.mm.coremm.
	 * IBusinessObjectNode)
	 */
	@Override
	public Status canSetBusinessObjectNode(IBusinessObjectNode arg0) {
		// A non-null result from the superclass already settles the question.
		Status status = super.canSetBusinessObjectNode(arg0);
		// Status was set by the superclass, return it
		if (status != null) {
			return status;
		}
		
		// is the node located in a read-only model?
		if (arg0 != null && arg0.getEnclosingModel().isReadOnly()) {
			status = new Status();

			status.addErrorMessage(
					Messages.getString("Interface.1"));

			return status;
		}
		// if no status is returned, this is considered OK.
		return null;
	}

	/**
	 * Looks up an operation of this interface by name.
	 * 
	 * @param operationName
	 *            the name of the operation
	 * @param isMappingConfigurationDedicated
	 *            the required mapping configuration dedication flag
	 * @return the matching operation, or <code>null</code> if none matches
	 */
	public IOperation getOperationFromOperationsByName(final String operationName,
			final boolean isMappingConfigurationDedicated) {
		// Returns the first operation whose dedication flag and exact, case-sensitive name both
		// match. A null operationName throws NullPointerException unless no operation has a
		// matching flag.
		IOperation operation = null;
		for (Iterator iterator = getOperations().iterator(); iterator.hasNext(); /* nothing */) {
			IOperation tempOperation = (IOperation) iterator.next();
			if (tempOperation.isMappingConfigurationDedicated() == isMappingConfigurationDedicated) {
				if (operationName.equals(tempOperation.getName())) {
					operation = tempOperation;
					break;
				}
			}
		}
		return operation;
	}
}
