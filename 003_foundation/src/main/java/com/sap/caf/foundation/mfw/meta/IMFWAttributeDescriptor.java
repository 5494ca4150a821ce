/*
 * Describes an attribute-kind property and lets callers read, write or pre-check its value on a
 * given container element, with write outcomes reported as Status.
 */
package com.sap.caf.foundation.mfw.meta;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;

public interface IMFWAttributeDescriptor extends IMFWPropertyDescriptor {

	String getImplementationType();

	Class getAttributeClass();

	Object getAttributeValue(IMFWElement containerElement);

	Status setAttributeValue(IMFWElement containerElement, Object value);

	Status canSetAttributeValue(IMFWElement containerElement, Object value);
}
