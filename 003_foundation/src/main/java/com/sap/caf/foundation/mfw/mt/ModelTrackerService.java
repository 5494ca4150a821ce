/*
 * Static facade that forwards a model's added, deleted and modified element queries to one shared
 * model tracker, and derives a dirty flag from those three collections.
 */
package com.sap.caf.foundation.mfw.mt;

import com.sap.caf.foundation.FoundationManager;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.IModelTracker;
import com.sap.caf.foundation.mfw.trackers.IElementChangeDescriptor;

import java.util.Collection;

public class ModelTrackerService {
	/**
	 * Looked up once when the class is initialized, so every caller shares this tracker and a
	 * tracker set on the manager later is not picked up.
	 */
	private static IModelTracker modelTracker = FoundationManager.getInstance().getModelTracker();

	public static Collection<IElementChangeDescriptor> getAddedElements(IModel model) {
		return modelTracker.getAddedElements(model);
	}

	public static Collection<IElementChangeDescriptor> getDeletedElements(IModel model) {
		return modelTracker.getDeletedElements(model);
	}

	public static Collection<IElementChangeDescriptor> getModifiedElements(IModel model) {
		return modelTracker.getModifiedElements(model);
	}

	public static void initializeTrackers(IModel model) {
		modelTracker.initializeTrackers(model);
	}

	public static boolean isDirty(IModel model) {
		// A null collection counts the same as an empty one, so the model is dirty only if at
		// least one of the three collections is non-null and non-empty.
		return (modelTracker.getModifiedElements(model) != null && !modelTracker.getModifiedElements(model).isEmpty())
				|| (modelTracker.getAddedElements(model) != null && !modelTracker.getAddedElements(model).isEmpty())
				|| (modelTracker.getDeletedElements(model) != null && !modelTracker.getDeletedElements(model).isEmpty());
	}

}
