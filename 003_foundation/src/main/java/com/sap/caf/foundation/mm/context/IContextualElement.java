/*
 * Declares an element that can be configured per context, holding its configurations and a
 * container of basic data type.
 */
package com.sap.caf.foundation.mm.context;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.Collection;

public interface IContextualElement extends ITraceable {

	public Collection<IContexConfiguration> getContextualElementConfigurations() ;
	
	public Status removeFromContextualElementConfigurations(IContexConfiguration ofElement) ;
	
	public Status clearContextualElementConfigurations() ;
	
	public IBasicDataType getContainer() ;
	
	/**
	 * Configurations are created here and returned; no method adds an existing configuration.
	 */
	public IContexConfiguration addNewContexConfigurationToContextualElementConfigurations() ;
	
	
}
