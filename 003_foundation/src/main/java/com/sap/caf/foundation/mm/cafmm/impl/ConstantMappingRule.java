package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractConstantMappingRuleDefaultLogic;
import com.sap.caf.foundation.mm.cafmm.meta.ConstantMappingRuleDescriptor;

import java.io.Serializable;

/**
 * Mapping rule with no custom state; all hooks are no-ops and deletion is never vetoed.
 */
public class ConstantMappingRule extends AbstractConstantMappingRuleDefaultLogic implements Serializable, IConstantMappingRule {

    private final static long serialVersionUID = 1L;

    /**
     * Factory method.
     * 
     * @param model
     *            The owning model of a runtime environment.
     * @param dao
     *            The DAO for this model object.
     * @return IConstantMappingRule
     */
    public static IConstantMappingRule createConstantMappingRule(final IModel model, final IConstantMappingRuleDAO dao) {
        final IConstantMappingRule instance = new ConstantMappingRule(model, dao);
        return instance;
    }

    /**
     * Factory method.
     * 
     * @param model
     *            The owning model of a runtime environment.
     * @param dao
     *            The DAO for this model object.
     * @param eventChain
     *            Event chain for processing of unconsumed model events after object construction.
     * @return IConstantMappingRule
     */
    public static IConstantMappingRule createConstantMappingRule(final IModel model, final IConstantMappingRuleDAO dao,
            final IModelEventChain eventChain) {
        final IConstantMappingRule instance = new ConstantMappingRule(model, dao, eventChain);
        return instance;
    }

    /**
     * Minimal constructor.
     * 
     * @param model
     *            The owning model instance.
     * @param dao
     *            Persistent (private) model object data.
     * @param eventChain
     *            Event chain for processing of unconsumed model events after object construction.
     */
    public ConstantMappingRule(final IModel model, final IConstantMappingRuleDAO dao, final IModelEventChain eventChain) {
        super(model, dao, eventChain);
    }

    /**
     * Minimal constructor.
     * 
     * @param model
     *            The owning model instance.
     * @param dao
     *            Persistent (private) model object data.
     */
    public ConstantMappingRule(final IModel model, final IConstantMappingRuleDAO dao) {
        super(model, dao);
    }

    /**
     * Default constructor.
     */
    public ConstantMappingRule() {
        super();
    }

    @Override
    public Status actualize() {
        // Actualizing has nothing to do and always succeeds.
        final Status status = new Status();
        return status;
    }

    /**
     * Custom validation hook for this instance.
     * 
     * @return Status containing the result of this operation.
     */
    @Override
    protected Status validateConstantMappingRuleInstance() {
        // No instance-specific validation; always returns an empty status.
        final Status status = new Status();
        return status;
    }

    /**
     * Customization hook for this instance.
     */
    @Override
    protected void customizeConstantMappingRuleInstance() {
    }

    /**
     * Hook for implementation specific construction of instances.
     */
    @Override
    protected void postConstructConstantMappingRuleInstance() {
    }

    /**
     * Hook called during "destruct".
     */
    @Override
    protected void preDestructConstantMappingRuleInstance() {
    }

    /**
     * Hook called before deletion.
     * 
     * @return True if the instance may be safely deleted.
     */
    @Override
    protected boolean preDeleteConstantMappingRuleInstance() {
        // Deletion is always allowed.
        return true;
    }

    /**
     * @see com.sap.caf.foundation.mm.cafmm.IConstantMappingRule#getTitle()
     */
    @Override
    public String getTitle() {
        // The title comes from the descriptor name, localized, so every instance of this rule has
        // the same title.
        return MetamodelMessages.getString(ConstantMappingRuleDescriptor.getInstance().getName());
    }

}
