package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

/**
 * A BO proxy that also names the specific BO node by qualified name.
 */
public interface IBONodeEntityProxy extends IBONodeProxy {


   /**
	* BO Node of the Proxy.
	*/
	  IQualifiedName getBoNodeQName();

   /**
	* Setter function for BO Node of the Proxy.
	*/
	   void setBoNodeQName(final  IQualifiedName newBoNodeQName);


   /**
	* Removes BO Node of the Proxy.
	*/
	   Status removeBoNodeQName();


}
