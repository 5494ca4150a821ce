/*
 * Provides the concrete identification scheme restriction as a thin subclass of its generated
 * default-logic base. It forwards the model, the DAO and an optional event chain to the matching
 * base constructor. Two static factories wrap the constructors and hand back the interface type,
 * and the actualize, validate and lifecycle methods carry no logic of their own.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractIdentificationSchemeRestrictionDefaultLogic;

import java.io.Serializable;

public class IdentificationSchemeRestriction extends AbstractIdentificationSchemeRestrictionDefaultLogic implements Serializable, IIdentificationSchemeRestriction {

    private static final long serialVersionUID = 1L;

    public static IIdentificationSchemeRestriction createIdentificationSchemeRestriction( IModel model,
            IIdentificationSchemeRestrictionDAO dao ) {
        IdentificationSchemeRestriction instance = new IdentificationSchemeRestriction( model, dao );
        return instance;
    }

    /**
     * Forwards the event chain as a third argument; the two-argument factory omits it and calls
     * the shorter base constructor.
     */
    public static IIdentificationSchemeRestriction createIdentificationSchemeRestriction( IModel model,
            IIdentificationSchemeRestrictionDAO dao, IModelEventChain eventChain ) {
        IdentificationSchemeRestriction instance = new IdentificationSchemeRestriction( model, dao, eventChain );
        return instance;
    }

    public IdentificationSchemeRestriction( IModel model, IIdentificationSchemeRestrictionDAO dao, IModelEventChain eventChain ) {
        super( model, dao, eventChain );
    }

    public IdentificationSchemeRestriction( IModel model, IIdentificationSchemeRestrictionDAO dao ) {
        super( model, dao );
    }

    /**
     * Leaves the model and DAO unset at this level, since nothing is passed to the base
     * constructor.
     */
    public IdentificationSchemeRestriction() {
        super();
    }

    public Status actualize() {
        Status status = new Status();
        return status;
    }

    /**
     * Validation returns a new, empty Status on each call, so this class adds no checks of its
     * own.
     */
    protected Status validateIdentificationSchemeRestrictionInstance() {
        Status status = new Status();
        return status;
    }

    protected void customizeIdentificationSchemeRestrictionInstance() {
    }

    protected void postConstructIdentificationSchemeRestrictionInstance() {
    }

    protected void preDestructIdentificationSchemeRestrictionInstance() {
    }

    protected boolean preDeleteIdentificationSchemeRestrictionInstance() {
        return true;
    }
}
