/*
 * Lookup, add and iteration contract shared by containers of type-reference values, such as
 * structure and operation-message values.
 */
package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.IQualifiedName;

import java.util.Iterator;

public interface ITypeReferenceValueCollection
{
    Iterator getValuesIterator();
    ITypeReferenceValue getValue(IQualifiedName name);
	void addValue(ITypeReferenceValue value);
}
