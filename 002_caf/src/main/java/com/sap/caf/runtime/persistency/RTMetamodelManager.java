package com.sap.caf.runtime.persistency;

import com.sap.caf.foundation.IProjectDefinitionProvider;
import com.sap.caf.foundation.mls.eventing.EventManager;

/**
 * <p>
 * Singleton class for {@link IProjectDefinitionProvider} implementation
 * for Runtime environment.
 * </p>   
 * 
 */
public final class RTMetamodelManager {
	private static RTMMRProjectDefinitionProvider provider;
	private static EventDispatcher eventDispatcher;
	
	static {
		// The dispatcher is installed once per EventManager; the check is repeated under the
		// EventManager lock so that two class loaders or threads don't both replace it.
		if (!(EventManager.getEventDispatcher() instanceof EventDispatcher)) {
			synchronized (EventManager.class) {
				if (!(EventManager.getEventDispatcher() instanceof EventDispatcher)) {
					eventDispatcher = new EventDispatcher();
					EventManager.setEventDispatcher(eventDispatcher);
				}
			}
		}
	}
	
	
	/**
	 * Constructs an <code>RTMetamodelManager</code>.
	 */
	public RTMetamodelManager() {
		super();
	}

	/**
	 * Returns the {@link IProjectDefinitionProvider} associated with the current runtime system.
	 * @see IProjectDefinitionProvider
	 * @return the {@link IProjectDefinitionProvider} associated with the current runtime system
	 */
	public static synchronized IProjectDefinitionProvider getProjectDefinitionProvider() {
		initProvider();
		return provider;
	}
		
	/**
	 * These static methods call the unsynchronized initProvider, so concurrent first calls could
	 * create two providers; only getProjectDefinitionProvider holds the class lock.
	 */
	public static boolean newMetadataDeployedSince(long lastCheckTime) {
		initProvider();
		return provider.newMetadataDeployedSince( lastCheckTime );		
	}
	
	public static long getTimeLastDeployment() {
		initProvider();
		return provider.getTimeLastDeployment();
	}

	private static void initProvider() {
		if (provider == null) {
			provider = new RTMMRProjectDefinitionProvider();
		}
		
	}

}
