package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

/**
 * Business Object Projection.
 */
public interface IBusinessObjectProjection extends IBusinessObjectBase {


	/**
	 * Template proxy of the projection.
	 */
	 IProxy getTemplate();


	/**
	 * Removes Template proxy.
	 */
	 Status removeTemplate();
	 /**
	  * Each of these methods replaces the template with a new proxy of the named kind and returns
	  * it.
	  */
	 IProxy setNewProxyAsTemplate();
	 IBONodeProxy setNewBONodeProxyAsTemplate();
	 IBONodeEntityProxy setNewBONodeEntityProxyAsTemplate();

}
