package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractAttributeMappingRuleDefaultLogic;
import com.sap.caf.foundation.mm.cafmm.meta.AttributeMappingRuleDescriptor;

import java.io.Serializable;

/*
 * AttributeMappingRule
 *
 */
public class AttributeMappingRule extends AbstractAttributeMappingRuleDefaultLogic implements Serializable, IAttributeMappingRule {

    /**
     * Bump this if the serialized form of the class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Create method for AttributeMappingRule
     *
     * @param model  the container
     * @param daoObj the DAO
     * 
     * @return the new instance
     */
    public static IAttributeMappingRule createAttributeMappingRule(IModel model,
            IAttributeMappingRuleDAO daoObj) {
        // Both factory methods only wrap the matching constructor and return it through the
        // interface type.
        AttributeMappingRule instance = new AttributeMappingRule(model,
                daoObj);
        return instance;
    }

    /**
     * Create method for AttributeMappingRule
     *
     * @param model      the container
     * @param daoObj     the DAO
     * @param eventChain model event chain
     * 
     * @return the new instance
     */
    public static IAttributeMappingRule createAttributeMappingRule(IModel model,
            IAttributeMappingRuleDAO daoObj, IModelEventChain eventChain) {
        AttributeMappingRule instance = new AttributeMappingRule(model,
                daoObj, eventChain);
        return instance;
    }

    /**
     * Constructor for AttributeMappingRule
     *
     * @param model      the container
     * @param daoObj     the DAO
     * @param eventChain model event chain
     */
    public AttributeMappingRule(IModel model,
                                IAttributeMappingRuleDAO daoObj,
                                IModelEventChain eventChain) {
        super(model, daoObj, eventChain);
    }

    /**
     * Constructor for AttributeMappingRule
     *
     * @param model  the container
     * @param daoObj the DAO
     */
    public AttributeMappingRule(IModel model,
                                IAttributeMappingRuleDAO daoObj) {
        super(model, daoObj);
    }

    /**
     * Constructor for AttributeMappingRule
     */
    public AttributeMappingRule() {
        super();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public Status actualize() {
        // Nothing is recomputed for a mapping rule, so this always reports a fresh, default
        // status.
        Status status = new Status();
    return status;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    protected Status validateAttributeMappingRuleInstance() {
        // No instance-specific checks are made here; the returned status is always a new default
        // one, so validation of a mapping rule never adds findings of its own.
        Status status = new Status();
    return status;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void customizeAttributeMappingRuleInstance() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void postConstructAttributeMappingRuleInstance() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void preDestructAttributeMappingRuleInstance() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean preDeleteAttributeMappingRuleInstance() {
        // Deletion of a mapping rule is never vetoed by this class; returning false here would
        // block every delete of this type.
        boolean deletePermitted = true;
        return deletePermitted;
    }
    

    @Override
    public String getTitle(){
    	// The title is the localized name of the descriptor, so every mapping rule shows the same
    	// title regardless of its content.
    	return MetamodelMessages.getString(AttributeMappingRuleDescriptor.getInstance().getName());
    }  
}
