/*
 * Type-reference value bound to one metamodel attribute, with a public clone for copying it.
 */
package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.IAttribute;

public interface IAttributeValue
    extends   ITypeReferenceValue, Cloneable
{
  IAttribute getAttribute();
  
	Object clone();
}
