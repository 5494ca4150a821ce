package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IAttributeAspect;

import java.util.Collection;

/**
 * 	An element is a specific aspect of a type by defining which, and how many instances 
 * of that type can be present in various other information resources.
 */
public interface IDDICAttributeAspect extends IAttributeAspect
{
   
	
	
	/**
	 * column not null flag
	 */
	public boolean isNotNull();

	/**
	 * column not null flag
	 * @param notNull not null flag
	 */
	public void setNotNull(boolean notNull);
    
    
	/**
	 * column default in database
	 */
	public String getDbDefault();

	/**
	 * column default in database
	 * @param dbDefault column default in database
	 */
	public void setDbDefault(String dbDefault);
	
	
    
	/**
	 * flag, if attribute is against a language dependent attribute
	 */
	public boolean isLanguageDependent();

	/**
	 * Set the Language Dependent indicator. 
	 * @see IDDICAttributeAspect#canSetLanguageDependent(boolean)
	 * @param languageDependent Language Dependent indicator.
	 */
	public void setLanguageDependent(boolean languageDependent);
    
	/**
	 * Verifies if the Language Dependent indicator can be set to a certain value.
	 * @param languageDependent the new value of the languageDependent indicator
	 * @return the status of this operation
	 */
	public Status canSetLanguageDependent(boolean languageDependent);    
    
    

	
	/**
	 * The Primitive Simple Type has a length constraint so we store it as a proxy 
	 * of the Primitive Simple Type length.
	 */
	public int getLength();
    
	/**
	 * The Primitive Simple Type has a length constraint so we store it as a proxy 
	 * of the Primitive Simple Type length.
	 */
	public void setLength(int length);
    
    /**
     * The column names for the columns that represent this attribute. This 
     * set includes all columns regardless if they are in the Object table,
     * Master table, or Language table.
     * @return A collection of IColumn objects.
     */	
    Collection<com.sap.caf.foundation.mm.cafmm.IColumn> getAttributeColumns();
    
    /**
     * Adds an IColumn instance to the collection of attribute column names;
     * @param column The column that represents this attribute.
     */
    void addToAttributeColumns(com.sap.caf.foundation.mm.cafmm.IColumn column);
    
    /**
     * Removes an IColumn instance from the collection of attribute column names;
     * @param column The column that represents this attribute.
     */
    Status removeFromAttributeColumns(com.sap.caf.foundation.mm.cafmm.IColumn column);

    /**
     * Clears the column collection.
     */
    Status clearAttributeColumns();
    

    
    /**
     * Whether this attribute gets a database index; strings indexed must fit within
     * MAX_INDEXABLE_STRING_LENGTH.
     */
    public boolean isIndexed();
    
    /**
     * Setting this to true for a string longer than MAX_INDEXABLE_STRING_LENGTH exceeds the
     * indexable limit declared below.
     */
    public void setIndexed(boolean indexed);
    
    /**
     * Built-in DDIC type names, compared as plain lowercase strings; keep the spellings stable,
     * since the names are the values.
     */
    public static final String DDIC_TYPE_BINARY    = "binary"; //$NON-NLS-1$
    public static final String DDIC_TYPE_DATE      = "date"; //$NON-NLS-1$
    public static final String DDIC_TYPE_DECIMAL   = "decimal"; //$NON-NLS-1$
    public static final String DDIC_TYPE_DOUBLE    = "double"; //$NON-NLS-1$
    public static final String DDIC_TYPE_FLOAT     = "float"; //$NON-NLS-1$
    public static final String DDIC_TYPE_INTEGER   = "integer"; //$NON-NLS-1$
    public static final String DDIC_TYPE_LONG      = "long"; //$NON-NLS-1$
    public static final String DDIC_TYPE_SHORT     = "short"; //$NON-NLS-1$
    public static final String DDIC_TYPE_STRING    = "string"; //$NON-NLS-1$
    public static final String DDIC_TYPE_TIME      = "time"; //$NON-NLS-1$
    public static final String DDIC_TYPE_TIMESTAMP = "timestamp"; //$NON-NLS-1$
    
    /** 
     * The maximum length of a string that can be indexed in the database.
     */
    static final int MAX_INDEXABLE_STRING_LENGTH = 1000;
    

}
