package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect;

/**
 * Simple type aspect specifying Java-specific attributes
 */
public interface IJavaSimpleTypeAspect extends ISimpleTypeAspect {

    /// Specifies whether this SimpleType is used as an array
    public boolean isArray();
    /**
     * True when this simple type is used as an array.
     */
    public void setArray(boolean isArray);
    
    /// Java primitive data type that represents this SimpleType, 
    /// like java.lang.String, int, long.  Array representations have a final []
    public String getFullyQualifiedClassName();
    /**
     * For arrays the name ends in [], e.g. int[].
     */
    public void setFullyQualifiedClassName(String classname);
    
}
