package com.sap.caf.foundation.mfw.trackers;

import java.util.Collection;

/**
 * This is a Tracker interface for changes in Application Service Interfaces
 * and their web services.
 */
public interface IWSTracker
{
    /**
     * Returns the deleted IWSWebServices.
     * 
     * @return Collection with deleted IWSWebServices.
     */
    public Collection getDeletedWebServices();

    /**
     * Returns the IWSWebServices which must be generated.
     * 
     * @return Collection with changed IWSWebServices .
     */
    public Collection getChangedWebServices();

    /**
     * Returns the web services whose Application Service Interfaces have been changed.
     *  
     * @return Collection with all changed Application Service Interfaces.
     */
    public Collection getChangedServiceInterfaces();

    /**
     * Returns all the changed Structures.
     * 
     * @return Collection with all changed structures.
     */
    public Collection getChangedStructures();
}
