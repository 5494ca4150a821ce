/*
 * Base contract for a typed value: it exposes its metamodel type and a public clone.
 */
package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.IType;

public interface ITypeValue
    extends  Cloneable
{
	Object clone();
	IType getType();
}
