/*
 * Mapping rule with an optional source attribute path, created by
 * setNewTypeReferencePathAsSourceAttributePath and dropped by removeSourceAttributePath, which
 * reports a Status.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;

public interface IAttributeMappingRule extends IMappingRule {

  /*
   * relation accessor operations
   */

	public ITypeReferencePath getSourceAttributePath();

	public com.sap.caf.foundation.common.status.Status removeSourceAttributePath();

  /*
   * additional operations
   */

	public ITypeReferencePath setNewTypeReferencePathAsSourceAttributePath();

}
