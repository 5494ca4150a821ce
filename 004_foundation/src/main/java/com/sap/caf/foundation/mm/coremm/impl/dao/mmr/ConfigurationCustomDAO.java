/*
 * Serializable custom layer over the generated Configuration default DAO; constructors defer to
 * the base, factories return new instances as IConfigurationDAO, and validate is overridden to
 * report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractConfigurationDefaultDAO;
import com.sap.coremm.Configuration;

import java.io.Serializable;

/**
 * Custom DAO for Configuration; all the data access lives in the generated base class.
 */
public class ConfigurationCustomDAO extends AbstractConfigurationDefaultDAO implements Serializable {

    /**
     * Kept constant so serialized instances stay readable after recompiling; changing it makes
     * streams written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each call creates a separate DAO for the given model.
     */
    public static IConfigurationDAO createConfigurationCustomDAO(IModel model) {
        ConfigurationCustomDAO instance = new ConfigurationCustomDAO(model);
        return instance;
    }

    /**
     * Also passes an existing Configuration to the base constructor.
     */
    public static IConfigurationDAO createConfigurationCustomDAO(IModel model, Configuration mmrInstance) {
        ConfigurationCustomDAO instance = new ConfigurationCustomDAO(model, mmrInstance);
        return instance;
    }

    protected ConfigurationCustomDAO() {
        super();
    }

    public ConfigurationCustomDAO(IModel model) {
        super(model);
    }

    public ConfigurationCustomDAO(IModel model, Configuration mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: a new Status is returned with nothing added.
        Status status = new Status();
        return status;
    }
}
