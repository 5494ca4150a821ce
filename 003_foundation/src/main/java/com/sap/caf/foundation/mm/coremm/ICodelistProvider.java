package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

import java.util.Collection;

/**
 * Codelist Providers are the origin of Value Sets.
 */
public interface ICodelistProvider extends IProvider {


   /**
	* ValueSets this CodeListProvider gives access to.
	*/
	   Collection<IValueSet> getValueSets();

   /**
	* ValueSets this CodeListProvider gives access to.
	*/
	   Status removeFromValueSets(final IValueSet valueSets);

   /**
	* ValueSets this CodeListProvider gives access to.
	*/
	   Status clearValueSets();

	   /**
	    * Creates a value set inside this provider and returns it, since value sets are not added
	    * from outside.
	    */
	   IValueSet addNewValueSetToValueSets();


}
