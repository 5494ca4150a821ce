package com.sap.caf.foundation.mm.dictionary;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;

import java.util.Collection;

/**
 * A term holding a keyed set of supplementary components. Adding returns nothing, while removing
 * and clearing report their outcome as a Status. Entries are looked up by name.
 */
public interface IPropertyTerm extends ITerm
{
   /**
    * Returns the object from the set 'supplementaryComponents' searched for the provided key
    * @param name The key used as search criteria.
    */
   public ISupplementaryComponent getSupplementaryComponentFromSupplementaryComponentsByName (String name);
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
