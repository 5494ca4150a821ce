package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.IAttributeAspect;

/**
 * Attribute aspect specifying Java and file specific attributes on Attributes.
 *
 */
public interface IJavaAttributeAspect extends IAttributeAspect {
    

    /**
     * Key string naming this aspect kind.
     */
    public static final String JAVA_ATTRIBUTE_ASPECT = "JavaAttributeAspect";
	
	/// Java type of the attribute.
	/// Fully-qualified Java class name, like java.lang.String.
	public String getFullyQualifiedClassName();
	/**
	 * Expects a fully-qualified name, e.g. java.lang.String, not a simple name.
	 */
	public void setFullyQualifiedClassName(String fullyQualifiedClassName);
	
	/// Specifies whether the attributes value is an array.
	public boolean isArray();
	/**
	 * True when the attribute value is an array of getFullyQualifiedClassName().
	 */
	public void setArray(boolean isArray);
    
	/// Name of the Java field which is used to store this attributes
	/// value within the class where the attribute is defined.
	public String getJavaName();
	/**
	 * Field name inside the class that defines the attribute.
	 */
	public void setJavaName(String javaName);

}
