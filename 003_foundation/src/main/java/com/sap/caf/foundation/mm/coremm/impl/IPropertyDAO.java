/*
 * Describes one property. It has a definition from the IPropertyDefinition enumeration, a string
 * value, a primitive final flag that cannot be null, and a read-only link to its container.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IPropertyDefinition;

/**
 * DAO interface.
 */
public interface IPropertyDAO extends ITraceableDAO
{
	public IModel getEnclosingModel();

	public IPropertyDefinition getDefinition();

	public void setDefinition(IPropertyDefinition definition);

	public boolean isIsFinal();

	public void setIsFinal(boolean isFinal);

	public String getValue();

	public void setValue(String value);

	public IPropertyContainer getPropertyContainer();
}
