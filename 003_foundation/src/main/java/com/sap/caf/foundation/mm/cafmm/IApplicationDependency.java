/*
 * Records a dependency on another application in two ways. Stored strings give its guid, name,
 * vendor and version. A reference to the used application object can be set or removed, and
 * removal reports a Status.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ITraceable;

public interface IApplicationDependency extends ITraceable {

  /*
   * attribute accessor operations
   */

	public String getDependencyGuid();

	public void setDependencyGuid(String value);

	public String getDependencyName();

	public void setDependencyName(String value);

	public String getDependencyVendorName();

	public void setDependencyVendorName(String value);

	public String getDependencyVersion();

	public void setDependencyVersion(String value);

  /*
   * relation accessor operations
   */

	public IApplication getUsedApplication();

	public void setUsedApplication(IApplication value);

	public Status removeUsedApplication();

}
