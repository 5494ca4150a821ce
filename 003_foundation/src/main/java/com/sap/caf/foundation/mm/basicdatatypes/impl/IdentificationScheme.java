/*
 * Supplies the concrete identification scheme class on top of its generated default-logic base. It
 * passes a model, a DAO and optionally an event chain straight to the base constructors. The
 * static factories return the instance typed as the interface, and every lifecycle method here is
 * a no-op or returns a constant result.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractIdentificationSchemeDefaultLogic;

import java.io.Serializable;

public class IdentificationScheme extends AbstractIdentificationSchemeDefaultLogic implements Serializable, IIdentificationScheme {

    private static final long serialVersionUID = 1L;

    /**
     * Without an event chain, the two-argument base constructor is used; the overload below
     * forwards the chain too.
     */
    public static IIdentificationScheme createIdentificationScheme( IModel model, IIdentificationSchemeDAO dao ) {
        IdentificationScheme instance = new IdentificationScheme( model, dao );
        return instance;
    }

    public static IIdentificationScheme createIdentificationScheme( IModel model, IIdentificationSchemeDAO dao,
            IModelEventChain eventChain ) {
        IdentificationScheme instance = new IdentificationScheme( model, dao, eventChain );
        return instance;
    }

    public IdentificationScheme( IModel model, IIdentificationSchemeDAO dao, IModelEventChain eventChain ) {
        super( model, dao, eventChain );
    }

    public IdentificationScheme( IModel model, IIdentificationSchemeDAO dao ) {
        super( model, dao );
    }

    public IdentificationScheme() {
        super();
    }

    /**
     * Returns a fresh Status with nothing recorded, so this class performs no actualization of its
     * own.
     */
    public Status actualize() {
        Status status = new Status();
        return status;
    }

    protected Status validateIdentificationSchemeInstance() {
        Status status = new Status();
        return status;
    }

    protected void customizeIdentificationSchemeInstance() {
    }

    protected void postConstructIdentificationSchemeInstance() {
    }

    protected void preDestructIdentificationSchemeInstance() {
    }

    /**
     * Returns true unconditionally; no condition on the scheme is checked before deletion.
     */
    protected boolean preDeleteIdentificationSchemeInstance() {
        return true;
    }
}
