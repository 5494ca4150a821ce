/*
 * Makes the type foundation concrete on top of its generated default-logic base, whose
 * constructors receive the model, the type-foundation DAO and, optionally, an event chain. The
 * static factories construct the object and return it as ITypeFoundation. The actualize,
 * validation and lifecycle methods carry no logic.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractTypeFoundationDefaultLogic;

import java.io.Serializable;

public class TypeFoundation extends AbstractTypeFoundationDefaultLogic implements Serializable, ITypeFoundation {

    private static final long serialVersionUID = 1L;

    public static ITypeFoundation createTypeFoundation( IModel model, ITypeFoundationDAO dao ) {
        TypeFoundation instance = new TypeFoundation( model, dao );
        return instance;
    }

    /**
     * Differs from the factory above only by forwarding an event chain.
     */
    public static ITypeFoundation createTypeFoundation( IModel model, ITypeFoundationDAO dao, IModelEventChain eventChain ) {
        TypeFoundation instance = new TypeFoundation( model, dao, eventChain );
        return instance;
    }

    public TypeFoundation( IModel model, ITypeFoundationDAO dao, IModelEventChain eventChain ) {
        super( model, dao, eventChain );
    }

    public TypeFoundation( IModel model, ITypeFoundationDAO dao ) {
        super( model, dao );
    }

    public TypeFoundation() {
        super();
    }

    /**
     * Produces a new Status and makes no other changes.
     */
    public Status actualize() {
        Status status = new Status();
        return status;
    }

    protected Status validateTypeFoundationInstance() {
        Status status = new Status();
        return status;
    }

    protected void customizeTypeFoundationInstance() {
    }

    protected void postConstructTypeFoundationInstance() {
    }

    protected void preDestructTypeFoundationInstance() {
    }

    /**
     * Returns true unconditionally, without consulting the DAO.
     */
    protected boolean preDeleteTypeFoundationInstance() {
        return true;
    }
}
