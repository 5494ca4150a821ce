package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;

import java.util.Collection;

/**
 * Storage for a representation term: one unqualified basic data type plus a set of supplementary
 * components. The set is returned as a raw Collection, so callers must cast its elements, and
 * there is no lookup by name here.
 */
public interface IRepresentationTermDAO extends ITermDAO
{
   /**
    * Returns the enclosing model of the DAO
    */
   public IModel getEnclosingModel ();
   /**
    * Returns the property 'basicDataType'
    */
   public IUnqualifiedBasicDataType getBasicDataType ();
   /**
    * Sets the property 'basicDataType'
    * @param aBasicDataType The new value of the property.
    */
   public void setBasicDataType (IUnqualifiedBasicDataType aBasicDataType);
   /**
    * Returns an immutable set of objects of the type ISupplementaryComponent
    */
   public Collection getSupplementaryComponents ();
   /**
    * Adds a new element with the type 'ISupplementaryComponent' to the set 'supplementaryComponents'
    * @param anAdd The object to be added.
    */
   public void addToSupplementaryComponents (ISupplementaryComponent anAdd);
   /**
    * Clears the set 'supplementaryComponents' automatically releasing the returned objects.
    */
   public Status clearSupplementaryComponents ();
   /**
    * Removes a new element with the type 'ISupplementaryComponent' from the set 'supplementaryComponents'
    * @param aRemove The object to be removed.
    */
   public Status removeFromSupplementaryComponents (ISupplementaryComponent aRemove);
}
