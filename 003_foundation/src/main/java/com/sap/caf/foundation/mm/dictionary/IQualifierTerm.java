package com.sap.caf.foundation.mm.dictionary;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;

import java.util.Collection;

/**
 * A term holding a keyed set of qualified basic data types. Adding returns nothing, while removing
 * and clearing report their outcome as a Status. Entries are looked up by name.
 */
public interface IQualifierTerm extends ITerm
{
   /**
    * Returns the object from the set 'basicDataTypes' searched for the provided key
    * @param name The key used as search criteria.
    */
   public IQualifiedBasicDataType getQualifiedBasicDataTypeFromBasicDataTypesByName (String name);
   /**
    * Returns an immutable set of objects of the type IQualifiedBasicDataType
    */
   public Collection <IQualifiedBasicDataType> getBasicDataTypes ();
   /**
    * Adds a new element with the type 'IQualifiedBasicDataType' to the set 'basicDataTypes'
    * @param add The object to be added.
    */
   public void addToBasicDataTypes (IQualifiedBasicDataType add);
   /**
    * Removes a new element with the type 'IQualifiedBasicDataType' from the set 'basicDataTypes'
    * @param remove The object to be removed.
    */
   public Status removeFromBasicDataTypes (IQualifiedBasicDataType remove);
   /**
    * Clears the set 'basicDataTypes' automatically releasing the returned objects.
    */
   public Status clearBasicDataTypes ();
}
