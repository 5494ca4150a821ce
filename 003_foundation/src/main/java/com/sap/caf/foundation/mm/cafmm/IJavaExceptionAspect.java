package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.IMessageAspect;

/**
 * Message aspect specifying Java and file artifact specific attributes for a Message.
 *
 */
public interface IJavaExceptionAspect extends IMessageAspect {

    /**
     * Fully-qualified Java class name of the exception for this message.
     */
    public String getFullyQualifiedClassName();
    /**
     * Expects a fully-qualified name including the package.
     */
    public void setFullyQualifiedClassName(String fullyQualifiedClassName);
}
