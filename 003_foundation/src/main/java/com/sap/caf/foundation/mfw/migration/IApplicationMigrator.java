package com.sap.caf.foundation.mfw.migration;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.cafmm.IApplication;

/**
 * Interfaces the migration of an application component.
 */
public interface IApplicationMigrator {

	/**
	 * This method migrates the application.
	 * 
	 * @param application An instance of the application that must be updated by this migration
	 * @return Migration status
	 */
	public Status migrateApplication(IApplication application, String migratorId, String xmlhost, String cafHost, String sicf);
}
