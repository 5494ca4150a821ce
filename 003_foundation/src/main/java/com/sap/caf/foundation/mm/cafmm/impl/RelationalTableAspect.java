package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractRelationalTableAspectDefaultLogic;

import java.io.Serializable;

public class RelationalTableAspect extends AbstractRelationalTableAspectDefaultLogic implements Serializable,
	IRelationalTableAspect {

    /**
     * Kept fixed so serialized instances stay readable while the serialized form is unchanged.
     */
    private static final long serialVersionUID = 1L;

    
    /**
     * Factory method create a RelationalTableAspect
     * 
     * @param model
     * @param dao
     * @return the created IRelationalTableAspect
     */
    public static IRelationalTableAspect createRelationalTableAspect(final IModel model,
	    final IRelationalTableAspectDAO dao) {
	// Builds an instance without an event chain; use the three-argument factory when the enclosing
	// object propagates one.
	final IRelationalTableAspect instance = new RelationalTableAspect(model, dao);
	return instance;
    }
    
    /**
     * Factory method create a RelationalTableAspect
     * 
     * @param model
     * @param dao
     * @return the created IRelationalTableAspect
     */
    public static IRelationalTableAspect createRelationalTableAspect(final IModel model,
	    final IRelationalTableAspectDAO dao, final IModelEventChain eventChain) {
	final IRelationalTableAspect instance = new RelationalTableAspect(model, dao, eventChain);
	return instance;
    }

    /**
     * Full constructor with model event chain
     * 
     * @param model
     *            the model instance
     * @param dao
     *            the dao
     * @param eventChain
     *            model event chain propagated by enclosing object.
     */
    public RelationalTableAspect(final IModel model, final IRelationalTableAspectDAO dao,
	    final IModelEventChain eventChain) {
	super(model, dao, eventChain);
    }

    /**
     * Minimal constructor
     * 
     * @param model
     *            the model instance
     * @param dao
     *            the dao
     */
    public RelationalTableAspect(final IModel model, final IRelationalTableAspectDAO dao) {
	super(model, dao);
    }

    /**
     * Default constructor for default data container creation
     */
    public RelationalTableAspect() {
	super();
    }

    @Override
    public Status actualize() {
	// Always returns a fresh, empty status; this aspect has nothing to actualize.
	final Status status = new Status();
	return status;
    }

    /**
     * Validate the relationalTableAspect instance.
     */
    @Override
    protected Status validateRelationalTableAspectInstance() {
	// Validation always returns an empty status, so instances of this aspect never fail validation
	// here.
	final Status status = new Status();
	return status;
    }

    /**
     * Do customization other than validation of the data instance of relationalTableAspect.
     */
    @Override
    protected void customizeRelationalTableAspectInstance() {
    }

    /**
     * Do post construction of the data instance of relationalTableAspect.
     */
    @Override
    protected void postConstructRelationalTableAspectInstance() {
    }

    /**
     * Do PreDestruction of the data instance of relationalTableAspect.
     */
    @Override
    protected void preDestructRelationalTableAspectInstance() {
    }

    /**
     * Do preDelete of the data instance of relationalTableAspect.
     * 
     * @return true if OK.
     */
    @Override
    protected boolean preDeleteRelationalTableAspectInstance() {
	// Always returns true, so deletion is never vetoed by this aspect.
	return true;
    }



}
