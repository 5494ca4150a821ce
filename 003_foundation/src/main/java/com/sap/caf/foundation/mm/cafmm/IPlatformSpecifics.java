/*
 * Declares a model element that stores string values under string keys and can return the service,
 * operation or custom-coded mapping rule that encloses it.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.IElement;

public interface IPlatformSpecifics
    extends IElement
{
    public abstract ICompositeServiceInterface getEnclosingService();
    public abstract ICAFOperation getOperation();
    public abstract ICustomCodedMappingRule getEnclosingCustomCodedMappingRule();

    public abstract String getValue(String key);
    public abstract void setValue(String key, String value);
}
