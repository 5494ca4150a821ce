/*
 * Adds a fully qualified class name, read and written as a plain string, to the structure aspect.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.IStructureAspect;

/**
 * Structure aspect specifying Java-specific attributes
 */
public interface IJavaStructureAspect extends IStructureAspect {

    public String getFullyQualifiedClassName();
    public void setFullyQualifiedClassName(String name);
    
}
