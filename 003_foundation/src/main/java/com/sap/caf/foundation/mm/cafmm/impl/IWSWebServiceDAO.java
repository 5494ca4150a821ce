/*
 * Describes a stored web service: a settable name and location, the composite service interface
 * returned by getService, and a collection of operations.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

public interface IWSWebServiceDAO extends ITraceableDAO {
    public IModel getEnclosingModel();

    public String getLocation();
    public void setLocation(String newValue);

    public String getName();
    public void setName(String newValue);

    public ICompositeServiceInterface getService();

    /**
     * Operations are held as IOperation values in a raw Collection, with Status results from
     * clearing and removal.
     */
    public Collection getOperations();
    public void addToOperations(IOperation mOperation);
    public Status clearOperations();
    public Status removeFromOperations(IOperation mOperation);
}
