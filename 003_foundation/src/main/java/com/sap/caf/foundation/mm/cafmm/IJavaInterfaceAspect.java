package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.IInterfaceAspect;

/**
 * JavaInterface aspect specifying Java-specific attributes
 */
public interface IJavaInterfaceAspect extends IInterfaceAspect {
    
    /**
     * Key string naming this aspect kind.
     */
    public static final String NAME = "JavaInterfaceAspect";
    
    /// Specifies the name that is used for JavaDoc comments
    public String getJavaName();
    /**
     * Name used in JavaDoc comments for the interface.
     */
    public void setJavaName(String javaName);

}
