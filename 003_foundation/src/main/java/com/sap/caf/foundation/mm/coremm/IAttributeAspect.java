/*
 * Extends IAspect with a single getter that returns the aspect's attribute.
 */
package com.sap.caf.foundation.mm.coremm;

public interface IAttributeAspect extends IAspect {


   /**
	* Attribute for Aspect.
	*/
	  IAttribute getAttribute();


}
