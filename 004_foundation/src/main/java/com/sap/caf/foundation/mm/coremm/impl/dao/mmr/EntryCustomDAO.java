/*
 * Serializable custom layer over the generated Entry default DAO; constructors defer to the base,
 * factories return new instances as IEntryDAO, and validate is overridden to report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IEntryDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractEntryDefaultDAO;
import com.sap.coremm.Entry;

import java.io.Serializable;

/**
 * Custom DAO for Entry; all the data access lives in the generated base class.
 */
public class EntryCustomDAO extends AbstractEntryDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances still deserialize after recompiling; changing it makes streams
     * written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builds a new DAO on each call, with no caching.
     */
    public static IEntryDAO createEntryCustomDAO(IModel model) {
        EntryCustomDAO instance = new EntryCustomDAO(model);
        return instance;
    }

    /**
     * Also passes an existing Entry to the base constructor.
     */
    public static IEntryDAO createEntryCustomDAO(IModel model, Entry mmrInstance) {
        EntryCustomDAO instance = new EntryCustomDAO(model, mmrInstance);
        return instance;
    }

    protected EntryCustomDAO() {
        super();
    }

    public EntryCustomDAO(IModel model) {
        super(model);
    }

    public EntryCustomDAO(IModel model, Entry mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: every call returns a new Status with nothing added.
        Status status = new Status();
        return status;
    }
}
