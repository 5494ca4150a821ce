package com.sap.caf.foundation.mm.dictionary;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;

/**
 * A term linked to one IBasicDataType. The property can be set, or removed with its outcome
 * reported as a Status.
 */
public interface IBasicDataTypeTerm extends ITerm
{
   /**
    * Returns the property 'basicDataType'
    */
   public IBasicDataType getBasicDataType ();
   /**
    * Sets the property 'basicDataType'
    * @param basicDataType The new value of the property.
    */
   public void setBasicDataType (IBasicDataType basicDataType);
   /**
    * Removes the property 'basicDataType'
    */
   public Status removeBasicDataType ();
}
