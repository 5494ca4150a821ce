package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;

import java.util.Collection;

/**
 * Storage for a qualifier term's basic data types. Its getter returns a raw Collection, so callers
 * must cast elements to IQualifiedBasicDataType. There is no lookup by name here, unlike on
 * IQualifierTerm.
 */
public interface IQualifierTermDAO extends ITermDAO
{
   /**
    * Returns the enclosing model of the DAO
    */
   public IModel getEnclosingModel ();
   /**
    * Returns an immutable set of objects of the type IQualifiedBasicDataType
    */
   public Collection getBasicDataTypes ();
   /**
    * Adds a new element with the type 'IQualifiedBasicDataType' to the set 'basicDataTypes'
    * @param anAdd The object to be added.
    */
   public void addToBasicDataTypes (IQualifiedBasicDataType anAdd);
   /**
    * Clears the set 'basicDataTypes' automatically releasing the returned objects.
    */
   public Status clearBasicDataTypes ();
   /**
    * Removes a new element with the type 'IQualifiedBasicDataType' from the set 'basicDataTypes'
    * @param aRemove The object to be removed.
    */
   public Status removeFromBasicDataTypes (IQualifiedBasicDataType aRemove);
}
