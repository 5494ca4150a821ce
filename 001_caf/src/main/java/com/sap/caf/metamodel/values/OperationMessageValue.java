/*
 * Collects the type-reference values of one operation message in a HashMap keyed by each value's
 * type reference, so adding a value with an equal type reference replaces the earlier one.
 * getValues and getValuesIterator work on a new ArrayList copy, so callers may change the returned
 * list, or keep iterating while values are added. toString renders the values as an XML-like block
 * through convert, in the HashMap's unspecified order.
 */
package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OperationMessageValue
    implements   IOperationMessageValue
{
	private IOperationMessage message;
  /**
   * Maps an ITypeReference to its ITypeReferenceValue; only addValue fills it.
   */
  private Map values = new HashMap();
    
    public OperationMessageValue(IOperationMessage message)
    {
        super();
        this.message = message;
    }
	
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ITypeReferenceValueCollection#getValue(com.sap.caf.foundation.mm.coremm.IQualifiedName)
   */
  public ITypeReferenceValue getValue(IQualifiedName name) {
    // This is a direct map lookup with the given name, so it finds a value only when that name
    // equals one of the stored type-reference keys.
    return (ITypeReferenceValue) values.get(name);
  }
    
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.IOperationMessageValue#getValues()
   */
  public List getValues() {
    // Snapshot copy: later addValue calls do not show up in a list that was already returned.
    return new ArrayList(values.values());
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.IOperationMessageValue#addValue(com.sap.caf.metamodel.values.ITypeReferenceValue)
   */
  public void addValue(ITypeReferenceValue value) {
    // values are keyed by their type reference
    values.put(value.getTypeReference() , value);
  }
    
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ITypeReferenceValueCollection#getValuesIterator()
   */
  public Iterator getValuesIterator() {
    return getValues().iterator();
  }
  
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.IOperationMessageValue#getOperationMessage()
   */
  public IOperationMessage getOperationMessage() {
		return this.message;
  }
    
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    convert(buffer);
    return buffer.toString();
  }
  
  public void convert(StringBuffer buffer) {
    buffer.append("<operationMessageValue>\n");
    Iterator iter = getValuesIterator();
    while (iter.hasNext()) {
      // The cast requires every stored value to be a TypeReferenceValue; each one is printed at
      // depth 1 inside the enclosing tags.
      TypeReferenceValue element = (TypeReferenceValue)iter.next();
      element.convert(buffer, 1);
      buffer.append("\n");
    }
    buffer.append("</operationMessageValue>");
  }
}
