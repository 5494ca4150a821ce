/*
 * Describes one generated Java method backing a model operation: its names, return type, wrapper
 * classes and argument list. Input and output argument views are derived by filtering the
 * arguments on their WebParam mode, and the output view also carries a return argument synthesized
 * from the operation's single output message argument.
 */
package com.sap.caf.runtime.mdr.javamodel;

import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebParam;

public class Method {
	private JavaModel javaModel;
	String name;
	String operationName;
	String resultName;
	String returnType;
	OperationWrappers operationWrappers;
	List<Argument> arguments;
	Argument returnArgument;
	IOperation operation;

	Method(JavaModel javaModel) {
		assert javaModel != null;
		this.javaModel = javaModel;
		name = null;
		operationName = null;
		resultName = null;
		returnType = null;
		operationWrappers = null;
		arguments = new ArrayList<Argument>();
		returnArgument = null;
		operation = null;
	}

	public String getName() {
		return name;
	}

	public String getOperationName() {
		return operationName;
	}

	public String getResultName() {
		return resultName;
	}

	public String getReturnType() {
		return returnType;
	}

	public OperationWrappers getOperationWrappers() {
		return operationWrappers;
	}

	/**
	 * Returns a new list, so callers cannot change this method's arguments through it.
	 */
	public List<Argument> getArguments() {
		return new ArrayList<Argument>(arguments);
	}

	/**
	 * IN and INOUT arguments in declaration order; an argument whose mode is null appears in
	 * neither this list nor the output list.
	 */
	public List<Argument> getInputArguments() {
		List<Argument> inputArguments = new ArrayList<Argument>();
		for (Argument argument : arguments) {
			if (WebParam.Mode.IN.equals(argument.getMode())
					|| WebParam.Mode.INOUT.equals(argument.getMode())) {
				inputArguments.add(argument);
			}
		}

		return inputArguments;
	}

	/**
	 * OUT and INOUT arguments first, then the return argument, if any, as the last entry.
	 */
	public List<Argument> getOutputArguments() {
		List<Argument> outputArguments = new ArrayList<Argument>();
		for (Argument argument : arguments) {
			if (WebParam.Mode.OUT.equals(argument.getMode())
					|| WebParam.Mode.INOUT.equals(argument.getMode())) {
				outputArguments.add(argument);
			}
		}
		Argument returnArgument = getReturnArgument();
		if (returnArgument != null) {
			outputArguments.add(returnArgument);
		}

		return outputArguments;
	}

	/**
	 * Built on first call and cached, so later changes to returnType or resultName are not seen.
	 * For a null or "void" return type it returns null without touching the operation; otherwise
	 * the operation must be set and, as asserted, have exactly one output argument. Example:
	 * returnType "java.lang.String", resultName null and an output argument named "result" give an
	 * OUT Argument named "result" of type java.lang.String.
	 */
	public Argument getReturnArgument() {
		if (returnArgument != null) {
			return returnArgument;
		}

		String returnType = getReturnType();

		if (returnType == null || "void".equals(returnType)) {
			return null;
		}

		assert getOperation().getOutputOperationMessage().getArguments()
				.size() == 1 : "Operation has only one output parameter";
		ITypeReference resultTypeReference = (ITypeReference) getOperation()
				.getOutputOperationMessage().getArguments().get(0);
		String argumentName = resultName != null ? resultName
				: resultTypeReference.getName();

		returnArgument = new Argument(javaModel);
		returnArgument.name = argumentName;
		returnArgument.modeledName = argumentName;
		returnArgument.type = getReturnType();
		returnArgument.mode = WebParam.Mode.OUT;
		returnArgument.outputModeTypeReference = resultTypeReference;
		return returnArgument;
	}

	public IOperation getOperation() {
		return operation;
	}
}
