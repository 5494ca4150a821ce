package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect;

/**
 * A class, that wraps primitive Simple Type and contains attributes relevant 
 * for Core Data Services Simple Type representation.
 */
public interface IDDICSimpleTypeAspect extends ISimpleTypeAspect {

	/**
	 * simple type is language dependent
	 */
	public boolean isDefaultLanguageDependent();

	/**
	 * Default for the language-dependent flag of attributes typed by this simple type.
	 */
	public void setDefaultLanguageDependent(boolean defaultLanguageDependent);

	/**
	 * One of the DDIC_TYPE_* names declared on IDDICAttributeAspect, such as "string" or
	 * "decimal".
	 */
	public String getBuiltInType();

	/**
	 * Expected to hold one of the DDIC_TYPE_* names from IDDICAttributeAspect.
	 */
	public void setBuiltInType(String builtInType);

	/**
	 * Length taken by attributes of this type unless they set their own.
	 */
	public int getDefaultLength();

	/**
	 * length of a built-in type
	 */
	public void setDefaultLength(int defaultLength);
	
	/**
	 * Database column default inherited by attributes of this type unless they set their own.
	 */
	public String getDefaultDbDefault();
	
	/**
	 * column default in database
	 */
	public void setDefaultDbDefault(String dbDefault);

    /**
     * scale for the DECIMAL col when database type  is DECIMAL 
     */
    public int getFractionDigits();
    
    /**
     * scale for the DECIMAL col when database type  is DECIMAL 
     * @param fractionDigits
     */
    public void setFractionDigits(int fractionDigits);

}
