/*
 * Describes the stored state of a message mapping: an implementor string, a collection of mapping
 * rules, and the source and target operation messages it maps between. Three back-references tell
 * which operation mapping holds it, as fault, input or output mapping, and factory methods create
 * each kind of mapping rule.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule;
import com.sap.caf.foundation.mm.cafmm.IConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

public interface IMessageMappingDAO extends ITraceableDAO {
    public IModel getEnclosingModel();

    public String getImplementor();
    public void setImplementor(String newValue);

    /**
     * Rules go in as IMappingRule, but the raw Collection type leaves any cast of the elements to
     * the caller.
     */
    public Collection getMappingRules();
    public void addToMappingRules(IMappingRule mappingRule);
    /**
     * Clearing and removal report their outcome through a Status, while adding returns nothing.
     */
    public Status clearMappingRules();
    public Status removeFromMappingRules(IMappingRule mappingRule);


    /**
     * One getter for each role the mapping can play inside an IOperationMapping: fault, input or
     * output.
     */
    public IOperationMapping getEnclosingOperationMappingForFault();
    public IOperationMapping getEnclosingOperationMappingForIn();
    public IOperationMapping getEnclosingOperationMappingForOut();

    public IOperationMessage getSourceArguments();
    public void setSourceArguments(IOperationMessage newValue);

    public IOperationMessage getTargetArguments();
    public void setTargetArguments(IOperationMessage newValue);

    public IAttributeMappingRule createAttributeMappingRule();

    public ICollectionMappingRule createCollectionMappingRule();

    public IConstantMappingRule createConstantMappingRule();

    public ICustomCodedMappingRule createCustomCodedMappingRule();

    public IMappingRule createMappingRule();

    public IOrdinaryMappingRule createOrdinaryMappingRule();
}
