/*
 * Extends the provider data-access contract with lookups of the enclosing model and the enclosing
 * application.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IApplication;

public interface IServiceProviderDAO extends IProviderDAO {

	IModel getEnclosingModel();

	IApplication getEnclosingApplication();
}
