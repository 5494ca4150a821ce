package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;

/**
 * Storage for a basic data type term; it holds the single basic data type reference that backs the
 * term's property.
 */
public interface IBasicDataTypeTermDAO extends ITermDAO
{
   /**
    * Returns the enclosing model of the DAO
    */
   public IModel getEnclosingModel ();
   /**
    * Returns the property 'basicDataType'
    */
   public IBasicDataType getBasicDataType ();
   /**
    * Sets the property 'basicDataType'
    * @param aBasicDataType The new value of the property.
    */
   public void setBasicDataType (IBasicDataType aBasicDataType);
}
