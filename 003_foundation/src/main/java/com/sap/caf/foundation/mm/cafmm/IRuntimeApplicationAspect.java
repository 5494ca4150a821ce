/*
 * Extends the application aspect with a physical name that can be read and set.
 */
package com.sap.caf.foundation.mm.cafmm;

public interface IRuntimeApplicationAspect
    extends IApplicationAspect
{
    public String getPhysicalName();
    public void setPhysicalName(String value);
}
