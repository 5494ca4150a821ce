/*
 * Keeps two registries of models, one for ordinary models and one for libraries, each mapping a
 * location key to the model registered there. Registration refuses a key already present in the
 * chosen registry, so a location must be unregistered before another model can take it; the same
 * key may sit in both registries at once.
 */
package com.sap.caf.foundation.mfw.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.IModelsWorkspace;

import java.util.HashMap;
import java.util.Map;

public class ModelsWorkspace implements IModelsWorkspace {

    protected final Map<Object, IModel> modelsByLocation = new HashMap<Object, IModel>();
    protected final Map<Object, IModel> libraryModelsByLocation = new HashMap<Object, IModel>();

    /**
     * {@inheritDoc}.
     */
    public IModel getActiveModel(Object dataModel, boolean isLibrary) {
        // Returns null when no model is registered under that key in the chosen registry.
        return isLibrary ? libraryModelsByLocation.get(dataModel) : modelsByLocation.get(dataModel);
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModelsWorkspace#registerActiveModel(java.lang.Object, com.sap.caf.foundation.mfw.IModel, boolean)
     */
    public void registerActiveModel(Object key, IModel model, boolean isLibrary) {
        // Only the registry selected by isLibrary is checked, so registering a library under a key
        // used by an ordinary model succeeds.
        boolean alreadyRegistered = (isLibrary ? libraryModelsByLocation.containsKey(key) : modelsByLocation.containsKey(key));

        if (alreadyRegistered) {
            throw new RuntimeException(
                "Cannot re-register model for location: " + key + ". Maybe you are trying to create another model instance for the same location without releasing the previous instance."); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (isLibrary) {
            libraryModelsByLocation.put(key, model);
        } else {
            modelsByLocation.put(key, model);
        }
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModelsWorkspace#unregisterActiveModel(java.lang.Object, boolean)
     */
    public void unregisterActiveModel(Object key, boolean isLibrary) {
        // Removing a key that is not registered does nothing.
        if (isLibrary) {
            libraryModelsByLocation.remove(key);
        } else {
            modelsByLocation.remove(key);
        }
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModelsWorkspace#reset()
     */
    public void reset() {
        // Empties both registries, after which any key can be registered again.
        libraryModelsByLocation.clear();
        modelsByLocation.clear();
    }
}
