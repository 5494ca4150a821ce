package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;

/**
 * TypeReference aspect specifying Java-specific attributes
 */
public interface IJavaTypeReferenceAspect extends ITypeReferenceAspect {

    /**
     * Key string naming this aspect kind.
     */
    public static final String NAME = "JavaTypeReferenceAspect";
    
    /// The attributes Java name. Used as the name of the private field and 
    /// also as the seed for the `getter` method and `setter` 
    /// method's names.
    public String getJavaName();
    /**
     * Also seeds the getter and setter names, so renaming it renames those accessors.
     */
    public void setJavaName(String javaName);
    
}
