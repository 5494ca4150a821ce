package com.sap.caf.foundation.mls.project;

import java.util.EventListener;

/**
 * Listener interface for listening to dependency modification events.
 * 
 */
public interface DependencyModificationListener extends EventListener {

    /**
     * This method is called before process of dependencies adding or removal
     * is started. 
     * 
     * @param event instance of the <code>DependencyModificationEvent</code>  
     */
    public void dependencyModificationStarted(DependencyModificationEvent event);

    /**
     * This method is called either after modifying of dependencies is
     * finished or has been cancelled. 
     */
    public void dependencyModificationFinished(DependencyModificationEvent event);
    
    /**
     * This method is called after dependencies have been refreshed.
     */
    public void dependenciesRefreshed(DependencyModificationEvent event);
    
}
