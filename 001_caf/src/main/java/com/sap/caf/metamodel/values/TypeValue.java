package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.IType;

/**
 * Base of the values of a metamodel type; keeps the type and writes the value as markup through
 * convert.
 */
public abstract class TypeValue
	implements ITypeValue
{
  /**
   * Set once by the constructor; clone copies this reference, so a clone shares the same type.
   */
  private IType type;

  public TypeValue(IType type){
    this.type = type;
  }

  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ITypeValue#getType()
   */
  public IType getType(){
    return type;
  }

  /**
   * Shallow copy: the copy shares the type and every held object with this value.
   */
  public Object clone(){
    try {
      return super.clone();
    }
    catch (CloneNotSupportedException e) {
      // Thrown only if the runtime class is not Cloneable; rethrown unchecked so clone needs no
      // throws clause.
      throw new InternalError(e.toString());
    }
  }

  /**
   * Writes the value as markup into the buffer, indented by the given depth.
   */
  public abstract void convert(StringBuffer buffer, int depth);
}
