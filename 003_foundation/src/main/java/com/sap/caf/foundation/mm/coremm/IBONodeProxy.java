package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

/**
 * A proxy that names its business object by qualified name. The name can be removed.
 */
public interface IBONodeProxy extends IProxy {


   /**
	* Business Object of the Proxy.
	*/
	  IQualifiedName getBoQName();

   /**
	* Setter function for Business Object of the Proxy.
	*/
	   void setBoQName(final  IQualifiedName newBoQName);


   /**
	* Removes Business Object of the Proxy.
	*/
	   Status removeBoQName();


}
