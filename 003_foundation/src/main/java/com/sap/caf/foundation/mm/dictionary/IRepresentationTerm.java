package com.sap.caf.foundation.mm.dictionary;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;

import java.util.Collection;

/**
 * A term with one unqualified basic data type and a keyed set of supplementary components. Its
 * getters narrow the types compared with IBasicDataTypeTerm and IPropertyTerm, so an
 * implementation must honour both sets of contracts. Adding returns nothing, while removals and
 * clearing report their outcome as a Status.
 */
public interface IRepresentationTerm extends ITerm
{
   /**
    * Returns the object from the set 'supplementaryComponents' searched for the provided key
    * @param name The key used as search criteria.
    */
   public ISupplementaryComponent getSupplementaryComponentFromSupplementaryComponentsByName (String name);
   /**
    * Returns the property 'basicDataType'
    */
   public IUnqualifiedBasicDataType getBasicDataType ();
   /**
    * Sets the property 'basicDataType'
    * @param basicDataType The new value of the property.
    */
   public void setBasicDataType (IUnqualifiedBasicDataType basicDataType);
   /**
    * Removes the property 'basicDataType'
    */
   public Status removeBasicDataType ();
   /**
    * Returns an immutable set of objects of the type ISupplementaryComponent
    */
   public Collection <ISupplementaryComponent> getSupplementaryComponents ();
   /**
    * Adds a new element with the type 'ISupplementaryComponent' to the set 'supplementaryComponents'
    * @param add The object to be added.
    */
   public void addToSupplementaryComponents (ISupplementaryComponent add);
   /**
    * Removes a new element with the type 'ISupplementaryComponent' from the set 'supplementaryComponents'
    * @param remove The object to be removed.
    */
   public Status removeFromSupplementaryComponents (ISupplementaryComponent remove);
   /**
    * Clears the set 'supplementaryComponents' automatically releasing the returned objects.
    */
   public Status clearSupplementaryComponents ();
}
