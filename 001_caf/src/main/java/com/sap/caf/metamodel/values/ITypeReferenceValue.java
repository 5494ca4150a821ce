package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.List;

/**
 * Value bound to a type reference, holding a list of values of the referenced type.
 */
public interface ITypeReferenceValue
    extends   IQualifiedName
{
  /**
   * Returns the type the reference points to.
   */
  IType getType();
  
  ITypeReference getTypeReference();

  /**
   * Adds the value to the list of values for this type reference value
   * @param typeValue the value to be added
   */
  void addTypeValue(ITypeValue typeValue);
  
  /**
   * returns the List of values for this type reference value
   * @return list of sub type values
   */
  List getTypeValues();
}
