/*
 * Holds a type reference path together with a simple type value, which may be null, as one
 * parameter. The fields are set only in the constructor and have no setters. Equality, hashing and
 * the text form are all built from these two fields.
 */
package com.sap.caf.runtime.mapping.exec;

import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.ISimpleTypeValue;

import java.util.Iterator;

public class CustomCodedMappingRuleParameter {

    private ITypeReferencePath typeReferencePath;
    private ISimpleTypeValue simpleTypeValue;

    public CustomCodedMappingRuleParameter(final ITypeReferencePath typeReferencePath, final ISimpleTypeValue simpleTypeValue) {
        this.typeReferencePath = typeReferencePath;
        this.simpleTypeValue = simpleTypeValue;
    }

    public ISimpleTypeValue getSimpleTypeValue() {
        return this.simpleTypeValue;
    }

    public ITypeReferencePath getTypeReferencePath() {
        return typeReferencePath;
    }

    /**
     * Paths are compared first by calling equals on this instance's path, so that path must be
     * set. A null value equals only another null value, so two parameters with equal paths and
     * both values null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if(o == null){
            return false;
        }

        if( ! (o instanceof CustomCodedMappingRuleParameter)){
            return false;
        }

        CustomCodedMappingRuleParameter parameter = (CustomCodedMappingRuleParameter) o;

        if( ! this.typeReferencePath.equals(parameter.typeReferencePath)){
            return false;
        }

        if(this.simpleTypeValue == null && parameter.simpleTypeValue == null){
            return true;
        }

        if(this.simpleTypeValue != null && parameter.simpleTypeValue == null){
            return false;
        }

        if(this.simpleTypeValue == null && parameter.simpleTypeValue != null){
            return false;
        }

        if( ! this.simpleTypeValue.equals(parameter.simpleTypeValue)){
            return false;
        }

        return true;
    }

    /**
     * Combines both fields with the usual multiplier 31 and treats a null field as 0, so
     * parameters that equals treats as equal also hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((simpleTypeValue == null) ? 0 : simpleTypeValue.hashCode());
        result = prime * result + ((typeReferencePath == null) ? 0 : typeReferencePath.hashCode());
        return result;
    }

    /**
     * Joins the path's references with one backslash, since the literal is an escaped backslash.
     * For example, references A and B with value 42 give "typeReferencePath: A\B &
     * simpleTypeValue: 42". A null value prints as the word null.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("typeReferencePath: ");
        Iterator iter = this.typeReferencePath.getReferences().iterator();
        while (iter.hasNext()) {
            ITypeReference typeReference = (ITypeReference) iter.next();
            buffer.append(typeReference.toString());
            if(iter.hasNext()){
                buffer.append("\\");
            }
        }

        buffer.append(" & simpleTypeValue: ");
        buffer.append(this.simpleTypeValue != null ? this.simpleTypeValue.getValue() : "null");

        return buffer.toString();
    }
}
