package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.IOperationAspect;

/**
 * Operation aspect specifying Java and file specific attributes on Operations.
 *
 */
public interface IJavaOperationAspect extends IOperationAspect {
    
    /**
     * Key string naming this aspect kind.
     */
    public static final String NAME = "JavaOperationAspect";

    /// Java class and file artifact name for the operation.
    /// Used when creating a Java class for the parent interface 
    /// or for https-serializer.
    public String getJavaName();
    /**
     * Name of the Java class and file generated for the operation.
     */
    public void setJavaName(String javaName);

}
