/*
 * Describes one parameter or the return value of a generated Java method: its web-service mode
 * plus the model type references for its input and output sides. A declared type wrapped in
 * javax.xml.ws.Holder is unwrapped first, so "javax.xml.ws.Holder<java.lang.String>" yields
 * reference type "java.lang.String"; getRealType then also peels any JAXBElement or List wrappers.
 */
package com.sap.caf.runtime.mdr.javamodel;

import com.sap.caf.foundation.mm.coremm.ITypeReference;

import javax.jws.WebParam;
import javax.xml.ws.Holder;

public class Argument extends SourceReference {
	WebParam.Mode mode = null;
	ITypeReference inputModeTypeReference = null;
	ITypeReference outputModeTypeReference = null;

	Argument(JavaModel javaModel) {
		super(javaModel);
	}

	public WebParam.Mode getMode() {
		return mode;
	}

	public ITypeReference getInputModeTypeReference() {
		return inputModeTypeReference;
	}

	public ITypeReference getOutputModeTypeReference() {
		return outputModeTypeReference;
	}

	@Override
	public String getRealType() {
		String wrapperType = Holder.class.getName() + "<";
		String type = getType();
		if (type.startsWith(wrapperType)) {
			assert type.endsWith(">");
			type = type.substring(wrapperType.length(), type.length() - 1);
		}

		return getRealType(type);
	}

	@Override
	public String getReferenceType() {
		if (isHolder()) {
			assert type.endsWith(">");
			return type.substring(Holder.class.getName().length() + 1,
					type.length() - 1);
		}
		return type;
	}

	public boolean isHolder() {
		String holderTypeName = Holder.class.getName() + "<";
		String type = getType();
		return type.startsWith(holderTypeName);
	}
}
