/*
 * Holds a structure's attribute values in a HashMap keyed by each attribute's name, with null
 * names stored under the empty string. The generic ITypeReferenceValueCollection methods delegate
 * to the attribute-specific ones, so addValue, getValue and getValuesIterator all work on the same
 * map. A second value with the same name replaces the first, and iteration follows HashMap order
 * rather than the structure's declaration order. clone replaces each attribute value with its own
 * clone, and convert prints the values nested one level deeper.
 */
package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Value of a structure, holding its attribute values keyed by attribute name.
 */
public class StructureValue
    extends   TypeValue
	implements IStructureValue
{
  /**
   * Package-visible map from name to IAttributeValue; it never holds null values, because
   * addAttributeValue drops them.
   */
  HashMap attValues = new HashMap();

  public StructureValue(IStructure structure){
    // The structure is handed to TypeValue, and getStructure casts getType back to IStructure.
    super(structure);
  }

  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.IStructureValue#getStructure()
   */
  public IStructure getStructure(){
    return (IStructure) getType();
  }
	
	public Object clone(){
		// The copy shares the IStructure but receives each attribute value's clone rather than the
		// original instance.
		IStructureValue clonedStructureValue = new StructureValue(getStructure());
		Iterator iter = attValues.values().iterator();
		while(iter.hasNext()){
			IAttributeValue attributeValue = (IAttributeValue)iter.next();
			// Re-adding goes through addAttributeValue, so each clone lands under the same name
			// key as its source.
			clonedStructureValue.addAttributeValue((IAttributeValue) attributeValue.clone());
		}		
		return clonedStructureValue;
	}
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.IStructureValue#addAttributeValue(com.sap.caf.metamodel.values.IAttributeValue)
   */
  public void addAttributeValue(IAttributeValue attValue) {
    // A null argument is ignored rather than stored.
    if (attValue == null) return;
    // Only the attribute's name is used as the key; anything else the qualified name carries is
    // ignored.
    IQualifiedName qName = attValue.getAttribute();
    String name = qName.getName();
    // Null names map to the empty-string key, the same rule that getAttributeValue applies, so
    // lookups still find them.
    if (name == null) name = "";
    attValues.put(name, attValue);
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ITypeReferenceValueCollection#addValue(com.sap.caf.metamodel.values.ITypeReferenceValue)
   */
  public void addValue(ITypeReferenceValue value)
  {
		// The cast throws ClassCastException for a reference value that is not an IAttributeValue.
		addAttributeValue((IAttributeValue)value);
  }

  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ITypeReferenceValueCollection#getValue(com.sap.caf.foundation.mm.coremm.IQualifiedName)
   */
  public ITypeReferenceValue getValue(IQualifiedName name)
  {
    return getAttributeValue(name);
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.ITypeReferenceValueCollection#getValuesIterator()
   */
  public Iterator getValuesIterator()
  {
    // Iterates the same live map values as getAttributeValues.
    return getAttributeValues();
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.IStructureValue#getAttributeValues()
   */
  public Iterator getAttributeValues() {
    // Iterates the live map values, so adding an attribute value during iteration makes the
    // iterator throw ConcurrentModificationException.
    return attValues.values().iterator();
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.IStructureValue#getAttributeValuesCollection()
   */
  public Collection getAttributeValuesCollection() {
    // Returns the map's values view itself, so removing through it removes attributes from this
    // structure, and later additions show up in it.
    return attValues.values();
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.IStructureValue#getAttributeValue(com.sap.caf.foundation.mm.coremm.IQualifiedName)
   */
  public IAttributeValue getAttributeValue(IQualifiedName qName) {
    // Looks up by name only, with the same null-to-empty rule as addAttributeValue; an unknown
    // name returns null.
    String name = qName.getName();
    if (name == null) name = "";
    return (IAttributeValue) attValues.get(name);
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    convert(buffer, 0);
    return buffer.toString();
  }
  
  /* (non-Javadoc)
   * @see com.sap.caf.metamodel.values.TypeValue#convert(java.lang.StringBuffer, int)
   */
  public void convert(StringBuffer buffer, int depth) {
    for (int i=0; i<depth; i++) buffer.append("  ");
    buffer.append("<structureValue structure='" + getType().getName() + "'>\n");
    Iterator iter = getAttributeValuesCollection().iterator();
    while (iter.hasNext()) {
      // The cast expects each attribute value to be a TypeReferenceValue, as AttributeValue is;
      // another IAttributeValue implementation would throw ClassCastException here.
      TypeReferenceValue element = (TypeReferenceValue)iter.next();
      // Each child is printed one level deeper and followed by a newline.
      if (element != null) element.convert(buffer, depth+1);
      buffer.append("\n");
    }
    // The closing tag is indented to match the opening one.
    for (int i=0; i<depth; i++) buffer.append("  ");
    buffer.append("</structureValue>");
  }
}
