/*
 * Concrete base aspect over the generated default-logic class, constructed from a model, a DAO and
 * an optional event chain passed straight to the superclass. The two static factories return the
 * new instance typed as IAspect. Actualize and validate add no messages to a new Status, the
 * construction and destruction hooks are empty, and preDelete returns true.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IAspect;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractAspectDefaultLogic;

import java.io.Serializable;

public class Aspect extends AbstractAspectDefaultLogic
    implements Serializable, IAspect
{
	/**
	 * Fixed serialization id for the Serializable contract.
	 */
	private static final long serialVersionUID = 1L;

	public static IAspect createAspect(IModel model, IAspectDAO dao)
    {
        Aspect instance = new Aspect(model, dao);
        return instance;
    }

    /**
     * Also hands an event chain to the base class.
     */
    public static IAspect createAspect(IModel model, IAspectDAO dao, IModelEventChain eventChain)
    {
        Aspect instance = new Aspect(model, dao, eventChain);
        return instance;
    }

    public Aspect(IModel model, IAspectDAO dao, IModelEventChain eventChain)
    {
        super(model, dao, eventChain);
    }

    public Aspect(IModel model, IAspectDAO dao)
    {
        super(model, dao);
    }

    public Aspect()
    {
        super();
    }

    public Status actualize()
    {
        // Returns a new Status without adding messages.
        Status status = new Status();

        return status;
    }

    protected Status validateAspectInstance()
    {
        // Adds no checks of its own.
        Status status = new Status();

        return status;
    }

    protected void customizeAspectInstance()
    {

    }

    protected void postConstructAspectInstance()
    {

    }

    protected void preDestructAspectInstance()
    {

    }

    protected boolean preDeleteAspectInstance()
    {
        // Returns true unconditionally.
        return true;
    }

}
