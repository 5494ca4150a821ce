/*
 * Gives the generic restriction a concrete class over its generated default-logic base. Its static
 * factories and constructors only forward the model, the DAO and an optional event chain, and its
 * actualize, validate and lifecycle methods hold no logic.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractRestrictionDefaultLogic;

import java.io.Serializable;

public class Restriction extends AbstractRestrictionDefaultLogic implements Serializable, IRestriction {

    private static final long serialVersionUID = 1L;

    public static IRestriction createRestriction( IModel model, IRestrictionDAO dao ) {
        Restriction instance = new Restriction( model, dao );
        return instance;
    }

    /**
     * Same as the two-argument factory, but it hands the event chain to the three-argument
     * constructor.
     */
    public static IRestriction createRestriction( IModel model, IRestrictionDAO dao, IModelEventChain eventChain ) {
        Restriction instance = new Restriction( model, dao, eventChain );
        return instance;
    }

    public Restriction( IModel model, IRestrictionDAO dao, IModelEventChain eventChain ) {
        super( model, dao, eventChain );
    }

    public Restriction( IModel model, IRestrictionDAO dao ) {
        super( model, dao );
    }

    /**
     * The no-argument constructor hands nothing to the base, so the model and DAO stay unset at
     * this level.
     */
    public Restriction() {
        super();
    }

    public Status actualize() {
        Status status = new Status();
        return status;
    }

    /**
     * Each call yields a separate new Status, so no result is shared between validations.
     */
    protected Status validateRestrictionInstance() {
        Status status = new Status();
        return status;
    }

    protected void customizeRestrictionInstance() {
    }

    protected void postConstructRestrictionInstance() {
    }

    protected void preDestructRestrictionInstance() {
    }

    /**
     * Returns true without checking the restriction's state.
     */
    protected boolean preDeleteRestrictionInstance() {
        return true;
    }
}
