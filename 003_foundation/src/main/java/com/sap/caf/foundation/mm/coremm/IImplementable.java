package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

/**
 * An element that can be implemented by an IServiceProvider. The provider is optional and can be
 * removed.
 */
public interface IImplementable extends IElement {


   /**
	* Provider of the implementable.
	*/
	  IServiceProvider getProvider();

   /**
	* Setter function for Provider of the implementable.
	*/
	   void setProvider(final  IServiceProvider newProvider);


   /**
	* Removes provider of the implementable.
	*/
	   Status removeProvider();


}
