/*
 * Keeps structures actualized after their attributes change. The single shared instance is
 * registered by activate for attribute-updated events on structures. For each such event it calls
 * actualize on the target structure, but only while model actualization is enabled for the
 * enclosing model and event triggering is enabled globally.
 */
package com.sap.caf.foundation.mfw.actualizers;

import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IEventTriggeringListener;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.meta.StructureDescriptor;

public class GlobalActualizer implements IEventTriggeringListener {

	private static GlobalActualizer actualizer;

	private GlobalActualizer() {
	}

	/**
	 * 
	 * @return the shared instance of the global actualizer
	 */
	public static GlobalActualizer getInstance() {
		if (actualizer == null) {
			actualizer = new GlobalActualizer();

		}
		return actualizer;
	}

	@Override
	public void handleEvent(Event e) {
		// The target is cast without a check, so every event delivered here must carry an
		// IStructure target, as the filter registered in activate requests.
		IStructure structure = (IStructure) e.getTarget();
		if (structure.getEnclosingModel().isModelActualizationEnabled()
				&& EventManager.isEventTriggeringEnabled()) {
			structure.actualize();
		}
	}

	public void activate() {
		EventManager
				.addListener(ModelEvent.createFilter(ModelEvent.ATTRIBUTE_UPDATED,
						IStructure.class, StructureDescriptor.NAME), this);
	}

}
