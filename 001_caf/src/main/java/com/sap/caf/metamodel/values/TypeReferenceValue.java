package com.sap.caf.metamodel.values;

import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Provides a container for data values associated with a type reference.
 * </p>
 * 
 */
public class TypeReferenceValue extends QualifiedName implements ITypeReferenceValue {

    /**
     * Creates a new type reference value
     * 
     * @param typeReference
     *            The type reference for which the value is associated
     */
    public TypeReferenceValue(ITypeReference typeReference) {
        // The list of type values starts empty; the reference itself is stored as given, so a null
        // here surfaces only when getType or convert runs.
        this.typeReference = typeReference;
    }

    /**
     * Returns the type of the type reference
     * 
     * @return The type of the type reference
     */
    public IType getType() {
        return typeReference.getReferenced();
    }

    /**
     * @see com.sap.caf.metamodel.values.ITypeReferenceValue#getTypeReference()
     */
    public ITypeReference getTypeReference() {
        return typeReference;
    }

    public void addTypeValue(ITypeValue typeValue) {
        typeValues.add(typeValue);
    }

    public List getTypeValues() {
        return typeValues;
    }

    /**
     * Used to represent the value in xml format. Really just alias for convert(buffer, 0) - see the convert(buffer,
     * level) method for the way to recursively use convert in value containment hierarchies.
     * 
     * @return The string that represents this value in xml
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        convert(buffer, 0);
        return buffer.toString();
    }

    /**
     * Builds the xml representation of the value. Typically the entry point into the convert chain for a model
     * top-level containment hierarchy. E.g. called by toString if the value is the root of the containment hiearchy.
     * See toString.
     * 
     * @param buffer
     *            The StringBuffer to which the xml representation is added
     * @param level
     *            The level of the containment hierarchy for this value
     */
    public void convert(StringBuffer buffer, int level) {
        String typeName = "";
        // Anything that is not a structure is cast to a simple type, so any other referenced type
        // ends in a ClassCastException.
        if (typeReference.getReferenced() instanceof IStructure) {
            typeName = typeReference.getReferenced().getName();
        } else {
            ISimpleType simpleType = (ISimpleType) typeReference.getReferenced();
            // A simple type without a built-in type is written by its own name; one with a
            // built-in type but no enum id leaves the type attribute empty.
            if (simpleType.getBuiltInType() == null) {
                typeName = simpleType.getName();
            } else if (simpleType.getBuiltInType().getEnumId() != null) {
                typeName = simpleType.getBuiltInType().getEnumId().toString();
            }
        }
        for (int i = 0; i < level; i++) {
            buffer.append("  ");
        }
        // Names and occurrence bounds are concatenated without escaping, so quotes or angle
        // brackets in them reach the xml unchanged.
        buffer.append("<typeReferenceValue name=\"" + typeReference.getName() + "\" type=\"" + typeName
                + "\" minOccurs=\"" + typeReference.getMinOccurs() + "\" maxOccurs=\"" + typeReference.getMaxOccurs()
                + "\">\n");
        Iterator iter = typeValues.iterator();
        while (iter.hasNext()) {
            // Entries are cast to TypeValue, so a value added through addTypeValue that is another
            // ITypeValue implementation fails here.
            TypeValue element = (TypeValue) iter.next();
            if (element != null) {
                element.convert(buffer, level + 1);
            }
            // A newline is written even for a null entry, so each entry takes one line and nulls
            // show as blank lines.
            buffer.append("\n");
        }
        for (int i = 0; i < level; i++) {
            buffer.append("  ");
        }
        buffer.append("</typeReferenceValue>");
    }

    ITypeReference typeReference;
    /**
     * Raw list handed out by getTypeValues itself, so callers can change the contents directly.
     */
    ArrayList typeValues = new ArrayList();
}
