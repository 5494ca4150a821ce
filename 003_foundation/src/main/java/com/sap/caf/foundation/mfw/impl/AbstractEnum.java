package com.sap.caf.foundation.mfw.impl;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mfw.IModel;

/**
 * Root for all model enumeration classes. It handles the equality
 * check based on the enumeration id.<br><br>
 * 
 * The client has access to the enumeration value id through the 
 * <tt>getEnumId()</tt> method and to a custom id through <tt>getCustomEnumId()</tt>.
 * 
 */
public abstract class AbstractEnum implements IMFWEnum {

	protected IModel model;
    protected IEnumDataAccessObject dao;
    protected Object id;
    protected String customId;

    public AbstractEnum(Object id, String customId)
    {
        // Any id object, or null, can be used.
        this.id = id;
        this.customId = customId;
    }

    public IEnumDataAccessObject getDAO()
	{
		return dao;
	}

    /**
     * Equality check based on the enumeration id
     *
     * @param    arg0                the object to compare with
     * @return    whether both enumerations have equal ids
     * 
     */
    public boolean equals(Object arg0)
    {
        // Equality and hashCode use only the enum id, so instances from different models with the
        // same id are equal. A null id makes both throw NullPointerException.
        if (arg0 instanceof IMFWEnum)
            return this.getEnumId().equals(((IMFWEnum) arg0).getEnumId());
        else
            return false;
    }

    
    /**
     * @return    the hash code of the enumeration id
     */
    public int hashCode()
    {
        return this.getEnumId().hashCode();
    }


    /**
     * Returns the dataInstance of the enumeration value wrapped by the abstract enum,
     * or <code>null</code> if there is no DAO
     *
     * @return the data instance
     */
    public Object getDataInstance()
    {
		if (dao != null)
			return dao.getDataInstance();
		else
			return dao;
    }


    /**
     * Returns the id of the enumeration value wrapped by the abstract enum
     *
     * @return    value
     * 
     */
    public Object getEnumId()
    {
        return id;
    }

	public String toString() {
		// Throws NullPointerException if the enum was built with a null id.
		return id.toString();
	}
    
    public String getCustomEnumId()
    {
        return customId;
    }
}
