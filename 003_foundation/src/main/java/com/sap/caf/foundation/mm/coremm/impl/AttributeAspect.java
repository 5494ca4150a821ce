/*
 * An attribute aspect element that adds no checks or behaviour of its own. Its constructors and
 * factories pass the model, the DAO and an optional event chain to the base class. Each override
 * returns an empty Status or does nothing, and deletion is always allowed.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IAttributeAspect;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractAttributeAspectDefaultLogic;

import java.io.Serializable;

public class AttributeAspect extends AbstractAttributeAspectDefaultLogic implements
        Serializable, IAttributeAspect {

    private static final long serialVersionUID = 1L;

    public static IAttributeAspect createAttributeAspect(IModel model, IAttributeAspectDAO dao) {

        final AttributeAspect instance = new AttributeAspect(model, dao);
        return instance;
    }

    /**
     * The same as the two-argument factory, except that the event chain goes to the base class.
     */
    public static IAttributeAspect createAttributeAspect(IModel model, IAttributeAspectDAO dao,
            IModelEventChain eventChain) {

        final AttributeAspect instance = new AttributeAspect(model, dao, eventChain);
        return instance;
    }

    public AttributeAspect(IModel model, IAttributeAspectDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
    }

    public AttributeAspect(IModel model, IAttributeAspectDAO dao) {
        super(model, dao);
    }

    public AttributeAspect() {
        super();
    }

    /**
     * Returns a new Status with no messages, so actualizing never reports a problem.
     */
    @Override
    public Status actualize() {

        final Status status = new Status();

        return status;
    }

    /**
     * Validation always ends with no messages, so this class adds no rules of its own to a
     * validation result.
     */
    @Override
    protected Status validateAttributeAspectInstance() {

        final Status status = new Status();

        return status;
    }

    @Override
    protected void customizeAttributeAspectInstance() {

    }

    @Override
    protected void postConstructAttributeAspectInstance() {

    }

    @Override
    protected void preDestructAttributeAspectInstance() {

    }

    /**
     * Returning true means this class never vetoes deleting an aspect.
     */
    @Override
    protected boolean preDeleteAttributeAspectInstance() {

        return true;
    }
}
