package com.sap.caf.foundation.mfw.trackers;

import com.sap.caf.foundation.mfw.IMFWElement;

/**
 * Describes a change of a model element.
 */
public interface IElementChangeDescriptor
{
    /**
     * Returns the source.
     * 
     * @return IMFWElement.
     */
    public IMFWElement getSource();

    /**
     * @param name the property name
     * @return the property value or null
     */
    public Object getProperty( String name );

    /**
     * Returns the eventType.
     * 
     * @return int.
     */
    public int getEventType();
}
