/*
 * Declares a contextual element that also carries a basic data type, which can be set, or removed
 * with a Status result.
 */
package com.sap.caf.foundation.mm.context;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;

public interface IContextAttribute extends IContextualElement {

	public IBasicDataType getBasicDataType() ;
	
	public void setBasicDataType(IBasicDataType basicDataType) ;
	
	public Status removeBasicDataType() ;
	
	
}
