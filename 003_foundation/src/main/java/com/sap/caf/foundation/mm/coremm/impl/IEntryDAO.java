/*
 * Holds one string key and one string value, plus a read-only link to the configuration whose
 * entries collection takes IEntry objects.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IConfiguration;

/**
 * DAO interface.
 */
public interface IEntryDAO extends ITraceableDAO
{
	public IModel getEnclosingModel();

	public String getKey();

	public void setKey(String key);

	public String getValue();

	public void setValue(String value);

	public IConfiguration getConfiguration();
}
