/*
 * Provides the concrete unqualified basic data type over its generated default-logic base, which
 * receives the model, the unqualified-basic-data-type DAO and optionally an event chain. Two
 * static factories wrap the two constructors that take arguments and return the
 * IUnqualifiedBasicDataType interface, while a no-argument constructor passes nothing. Actualize
 * and validation hand back new Status objects, and the remaining lifecycle methods are empty or
 * return true.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractUnqualifiedBasicDataTypeDefaultLogic;

import java.io.Serializable;

public class UnqualifiedBasicDataType extends AbstractUnqualifiedBasicDataTypeDefaultLogic implements Serializable, IUnqualifiedBasicDataType {

    private static final long serialVersionUID = 1L;

    public static IUnqualifiedBasicDataType createUnqualifiedBasicDataType( IModel model, IUnqualifiedBasicDataTypeDAO dao ) {
        UnqualifiedBasicDataType instance = new UnqualifiedBasicDataType( model, dao );
        return instance;
    }

    /**
     * Use this factory when an event chain must reach the base constructor.
     */
    public static IUnqualifiedBasicDataType createUnqualifiedBasicDataType( IModel model, IUnqualifiedBasicDataTypeDAO dao,
            IModelEventChain eventChain ) {
        UnqualifiedBasicDataType instance = new UnqualifiedBasicDataType( model, dao, eventChain );
        return instance;
    }

    public UnqualifiedBasicDataType( IModel model, IUnqualifiedBasicDataTypeDAO dao, IModelEventChain eventChain ) {
        super( model, dao, eventChain );
    }

    public UnqualifiedBasicDataType( IModel model, IUnqualifiedBasicDataTypeDAO dao ) {
        super( model, dao );
    }

    public UnqualifiedBasicDataType() {
        super();
    }

    public Status actualize() {
        Status status = new Status();
        return status;
    }

    /**
     * Returns an unpopulated Status on each call; no data-type checks are made here.
     */
    protected Status validateUnqualifiedBasicDataTypeInstance() {
        Status status = new Status();
        return status;
    }

    protected void customizeUnqualifiedBasicDataTypeInstance() {
    }

    protected void postConstructUnqualifiedBasicDataTypeInstance() {
    }

    protected void preDestructUnqualifiedBasicDataTypeInstance() {
    }

    /**
     * Returns true in every case, without looking at the type's content or supplementary
     * components.
     */
    protected boolean preDeleteUnqualifiedBasicDataTypeInstance() {
        return true;
    }
}
