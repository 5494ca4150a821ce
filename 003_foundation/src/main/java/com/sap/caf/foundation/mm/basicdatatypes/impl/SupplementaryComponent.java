/*
 * Provides the concrete supplementary component class, layered on a generated default-logic base.
 * That base receives the model, the supplementary-component DAO and, in one variant, an event
 * chain. Creation goes through either static factory or a public constructor, and both factories
 * return the ISupplementaryComponent interface. None of the actualize, validation or lifecycle
 * methods defined here adds behavior.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractSupplementaryComponentDefaultLogic;

import java.io.Serializable;

public class SupplementaryComponent extends AbstractSupplementaryComponentDefaultLogic implements Serializable, ISupplementaryComponent {

    private static final long serialVersionUID = 1L;

    public static ISupplementaryComponent createSupplementaryComponent( IModel model, ISupplementaryComponentDAO dao ) {
        SupplementaryComponent instance = new SupplementaryComponent( model, dao );
        return instance;
    }

    /**
     * Passes the event chain through unchanged as the third constructor argument.
     */
    public static ISupplementaryComponent createSupplementaryComponent( IModel model, ISupplementaryComponentDAO dao,
            IModelEventChain eventChain ) {
        SupplementaryComponent instance = new SupplementaryComponent( model, dao, eventChain );
        return instance;
    }

    public SupplementaryComponent( IModel model, ISupplementaryComponentDAO dao, IModelEventChain eventChain ) {
        super( model, dao, eventChain );
    }

    public SupplementaryComponent( IModel model, ISupplementaryComponentDAO dao ) {
        super( model, dao );
    }

    public SupplementaryComponent() {
        super();
    }

    public Status actualize() {
        Status status = new Status();
        return status;
    }

    /**
     * Returns a newly built Status without inspecting the component or its DAO.
     */
    protected Status validateSupplementaryComponentInstance() {
        Status status = new Status();
        return status;
    }

    /**
     * The customize, post-construct and pre-destruct methods are empty at this level.
     */
    protected void customizeSupplementaryComponentInstance() {
    }

    protected void postConstructSupplementaryComponentInstance() {
    }

    protected void preDestructSupplementaryComponentInstance() {
    }

    /**
     * Returns true in every case.
     */
    protected boolean preDeleteSupplementaryComponentInstance() {
        return true;
    }
}
