/*
 * Contract for a structure's value: attribute values are added one at a time and read back by
 * qualified name, as an iterator or as a collection.
 */
package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.Collection;
import java.util.Iterator;

public interface IStructureValue
    extends   ITypeValue, ITypeReferenceValueCollection
{
  
  IStructure getStructure();
  void       addAttributeValue(IAttributeValue attributeValue);
  
  Iterator    getAttributeValues();
  Collection getAttributeValuesCollection();
  
  IAttributeValue getAttributeValue(IQualifiedName name);
}
