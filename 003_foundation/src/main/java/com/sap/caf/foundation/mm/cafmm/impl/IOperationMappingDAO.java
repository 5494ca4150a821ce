/*
 * Describes the stored settings of an operation mapping: flags that skip min/max occurs checks and
 * type checks, a maximum message depth, and the input, output and fault message mappings. It also
 * links to an external host operation, which can be set, and to an internal host operation, which
 * is only readable here.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

public interface IOperationMappingDAO extends ITraceableDAO {
    public IModel getEnclosingModel();

    public boolean isIgnoreMinMaxOccursConstraints();
    public void setIgnoreMinMaxOccursConstraints(boolean newValue);

    public boolean isIgnoreTypeConstraints();
    public void setIgnoreTypeConstraints(boolean newValue);

    public int getMaxMessageDepth();
    public void setMaxMessageDepth(int newValue);

    public ICAFOperation getExternalMappingHostOperation();
    public void setExternalMappingHostOperation(ICAFOperation newValue);

    /**
     * Fault mappings form a collection, unlike the single input and output mappings that are set
     * directly.
     */
    public Collection getFaults();
    public void addToFaults(IMessageMapping mMessageMapping);
    public Status clearFaults();
    public Status removeFromFaults(IMessageMapping mMessageMapping);

    public IMessageMapping getInputMessageMapping();
    public void setInputMessageMapping(IMessageMapping newValue);

    public ICAFOperation getInternalMappingHostOperation();

    public IMessageMapping getOutputMessageMapping();
    public void setOutputMessageMapping(IMessageMapping newValue);

    public IMessageMapping createMessageMapping();
}
