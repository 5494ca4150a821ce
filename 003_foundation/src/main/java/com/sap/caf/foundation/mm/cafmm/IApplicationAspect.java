/*
 * Aspect of an application that adds the link back to its owning application.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.IAspect;

public interface IApplicationAspect extends IAspect {

	public IApplication getApplication();
}
