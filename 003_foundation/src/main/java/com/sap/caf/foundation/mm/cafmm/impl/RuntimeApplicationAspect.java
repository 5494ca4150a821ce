package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IRuntimeApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractRuntimeApplicationAspectDefaultLogic;

import java.io.Serializable;

public class RuntimeApplicationAspect extends AbstractRuntimeApplicationAspectDefaultLogic implements Serializable,
	IRuntimeApplicationAspect {

    /**
     * Kept fixed so serialized instances stay readable while the serialized form is unchanged.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Factory method create a RuntimeApplicationAspect
     * @param model
     * @param dao
     * @return the created IRuntimeApplicationAspect
     */
    public static IRuntimeApplicationAspect createRuntimeApplicationAspect(final IModel model,
	    final IRuntimeApplicationAspectDAO dao) {
	// Builds an instance without an event chain; use the three-argument factory when the enclosing
	// object propagates one.
	final IRuntimeApplicationAspect instance = new RuntimeApplicationAspect(model, dao);
	return instance;
    }
    
    /**
     * Factory method create a RuntimeApplicationAspect
     * @param model
     * @param dao
     * @return the created IRuntimeApplicationAspect
     */
    public static IRuntimeApplicationAspect createRuntimeApplicationAspect(final IModel model,
	    final IRuntimeApplicationAspectDAO dao, final IModelEventChain eventChain) {
	final IRuntimeApplicationAspect instance = new RuntimeApplicationAspect(model, dao, eventChain);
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
    public RuntimeApplicationAspect(final IModel model, final IRuntimeApplicationAspectDAO dao,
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
    public RuntimeApplicationAspect(final IModel model, final IRuntimeApplicationAspectDAO dao) {
	super(model, dao);
    }

    /**
     * Default constructor for default data container creation
     */
    public RuntimeApplicationAspect() {
	super();
    }

    @Override
    public Status actualize() {
	// Always returns a fresh, empty status; this aspect has nothing to actualize.
	final Status status = new Status();
	return status;
    }

    /**
     * Validate the runtimeApplicationAspect instance.
     */
    @Override
    protected Status validateRuntimeApplicationAspectInstance() {
	// Validation always returns an empty status, so instances of this aspect never fail validation
	// here.
	final Status status = new Status();
	return status;
    }

    /**
     * Do customization other than validation of the data instance of runtimeApplicationAspect.
     */
    @Override
    protected void customizeRuntimeApplicationAspectInstance() {
    }

    /**
     * Do post construction of the data instance of runtimeApplicationAspect.
     */
    @Override
    protected void postConstructRuntimeApplicationAspectInstance() {
    }

    /**
     * Do PreDestruction of the data instance of runtimeApplicationAspect.
     */
    @Override
    protected void preDestructRuntimeApplicationAspectInstance() {
    }

    /**
     * Do preDelete of the data instance of runtimeApplicationAspect.
     * 
     * @return true if OK.
     */
    @Override
    protected boolean preDeleteRuntimeApplicationAspectInstance() {
	// Always returns true, so deletion is never vetoed by this aspect.
	return true;
    }

}
