/*
 * Base data-access contract for traceable elements. It stores the created and modified values, who
 * made each change, and a version, all as plain Strings rather than typed dates or users.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;

public interface ITraceableDAO extends IDataAccessObject {

	IModel getEnclosingModel();

	String getCreatedAt();

	void setCreatedAt(String createdAt);

	String getCreatedBy();

	void setCreatedBy(String createdBy);

	String getModifiedAt();

	void setModifiedAt(String modifiedAt);

	String getModifiedBy();

	void setModifiedBy(String modifiedBy);

	String getVersion();

	void setVersion(String version);
}
