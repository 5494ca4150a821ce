package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ITraceable;

/**
 * This AI is the super type of the restriction hierarchy name space. See the table on the right side for a complete
 * list
 * of properties of Restriction.
 */
public interface IRestriction extends ITraceable {

 /**
  * A restriction can hang on a component, while getDataType has no setter, so the data type is
  * fixed when the restriction is created through IBasicDataType.
  */
 public IBasicDataTypeComponent getComponent();

 public void setComponent(IBasicDataTypeComponent component);

 public Status removeComponent();

 public IBasicDataType getDataType();
}
