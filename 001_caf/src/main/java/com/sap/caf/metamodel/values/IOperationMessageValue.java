/*
 * Adds list access to the contained values and the owning IOperationMessage on top of the generic
 * collection methods.
 */
package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.IOperationMessage;

import java.util.List;

/**
 * Wraps the metamodel operation values.
 */
public interface IOperationMessageValue extends ITypeReferenceValueCollection
{
	
	List getValues();
	void addValue(ITypeReferenceValue value);
	IOperationMessage getOperationMessage();
	
}
