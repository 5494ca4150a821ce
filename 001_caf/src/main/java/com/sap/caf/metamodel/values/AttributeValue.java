/*
 * Type-reference value tied to one attribute, which it passes to the superclass and also keeps for
 * getAttribute. clone builds a new value for the same attribute, then adds a clone of each held
 * type value in list order.
 */
package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.IAttribute;

import java.util.Iterator;

public class AttributeValue
    extends   TypeReferenceValue 
	implements IAttributeValue
{

  private IAttribute attribute;
  
  public AttributeValue(IAttribute attribute){
    super(attribute);
    this.attribute = attribute;
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.IAttributeValue#getAttribute()
   */
  public IAttribute getAttribute() {
    return attribute;
  }

	
	public Object clone(){
		IAttributeValue clonedAttributeValue = new AttributeValue(attribute);
		Iterator iter = getTypeValues().iterator();
		while(iter.hasNext()){
			ITypeValue typeValue = (ITypeValue)iter.next();
			// Null entries are copied as null instead of failing on clone.
			clonedAttributeValue.addTypeValue(typeValue == null ? null : (ITypeValue) typeValue.clone());
		}
		return clonedAttributeValue;	
	}

}
