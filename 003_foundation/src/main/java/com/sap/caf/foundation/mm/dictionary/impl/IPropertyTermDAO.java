package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;

import java.util.Collection;

/**
 * Storage for a property term's supplementary components. Its getter returns a raw Collection, so
 * callers must cast elements to ISupplementaryComponent. There is no lookup by name here, unlike
 * on IPropertyTerm.
 */
public interface IPropertyTermDAO extends ITermDAO
{
   /**
    * Returns the enclosing model of the DAO
    */
   public IModel getEnclosingModel ();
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
