/*
 * Implements the qualified basic data type as a shell over its generated default-logic base. Its
 * constructors and static factories pass a model, a qualified-basic-data-type DAO and optionally
 * an event chain to the base, and the factories return the interface type. Actualize and
 * validation return new Status objects, and the customize, post-construct and pre-destruct methods
 * are empty.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractQualifiedBasicDataTypeDefaultLogic;

import java.io.Serializable;

public class QualifiedBasicDataType extends AbstractQualifiedBasicDataTypeDefaultLogic implements Serializable, IQualifiedBasicDataType {

    private static final long serialVersionUID = 1L;

    public static IQualifiedBasicDataType createQualifiedBasicDataType( IModel model, IQualifiedBasicDataTypeDAO dao ) {
        QualifiedBasicDataType instance = new QualifiedBasicDataType( model, dao );
        return instance;
    }

    public static IQualifiedBasicDataType createQualifiedBasicDataType( IModel model, IQualifiedBasicDataTypeDAO dao,
            IModelEventChain eventChain ) {
        QualifiedBasicDataType instance = new QualifiedBasicDataType( model, dao, eventChain );
        return instance;
    }

    /**
     * The three constructors mirror the base ones; the no-argument form passes neither a model nor
     * a DAO.
     */
    public QualifiedBasicDataType( IModel model, IQualifiedBasicDataTypeDAO dao, IModelEventChain eventChain ) {
        super( model, dao, eventChain );
    }

    public QualifiedBasicDataType( IModel model, IQualifiedBasicDataTypeDAO dao ) {
        super( model, dao );
    }

    public QualifiedBasicDataType() {
        super();
    }

    /**
     * Creates and returns a new Status without touching the DAO or the model.
     */
    public Status actualize() {
        Status status = new Status();
        return status;
    }

    protected Status validateQualifiedBasicDataTypeInstance() {
        Status status = new Status();
        return status;
    }

    protected void customizeQualifiedBasicDataTypeInstance() {
    }

    protected void postConstructQualifiedBasicDataTypeInstance() {
    }

    protected void preDestructQualifiedBasicDataTypeInstance() {
    }

    /**
     * Returns true whatever the type's state, with no check made here.
     */
    protected boolean preDeleteQualifiedBasicDataTypeInstance() {
        return true;
    }
}
