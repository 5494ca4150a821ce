/*
 * Concrete action interface aspect on top of the generated default-logic base class, which
 * receives the model, a DAO holding the data, and optionally an event chain. Two static factories
 * wrap the matching constructors and return the interface type; a no-argument constructor is also
 * present. All hooks are left empty: actualize and validation add nothing to a fresh Status, the
 * customize, post-construct and pre-destruct hooks do nothing, and preDelete returns true.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractActionInterfaceAspectDefaultLogic;

import java.io.Serializable;

public class ActionInterfaceAspect extends AbstractActionInterfaceAspectDefaultLogic
    implements Serializable, IActionInterfaceAspect
{
	/**
	 * Fixed serialization id, so instances serialized under one build stay readable while the id
	 * is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public static IActionInterfaceAspect createActionInterfaceAspect(IModel model, IActionInterfaceAspectDAO dao)
    {
        ActionInterfaceAspect instance = new ActionInterfaceAspect(model, dao);
        return instance;
    }

    /**
     * Same as the two-argument factory but hands an event chain to the base class as well.
     */
    public static IActionInterfaceAspect createActionInterfaceAspect(IModel model, IActionInterfaceAspectDAO dao, IModelEventChain eventChain)
    {
        ActionInterfaceAspect instance = new ActionInterfaceAspect(model, dao, eventChain);
        return instance;
    }

    public ActionInterfaceAspect(IModel model, IActionInterfaceAspectDAO dao, IModelEventChain eventChain)
    {
        super(model, dao, eventChain);
    }

    public ActionInterfaceAspect(IModel model, IActionInterfaceAspectDAO dao)
    {
        super(model, dao);
    }

    public ActionInterfaceAspect()
    {
        super();
    }

    public Status actualize()
    {
        // Nothing is added to the new Status, so the caller receives an empty result.
        Status status = new Status();

        return status;
    }

    protected Status validateActionInterfaceAspectInstance()
    {
        // Adds no messages, so validation of this aspect contributes nothing beyond the base
        // class.
        Status status = new Status();

        return status;
    }

    protected void customizeActionInterfaceAspectInstance()
    {

    }

    protected void postConstructActionInterfaceAspectInstance()
    {

    }

    protected void preDestructActionInterfaceAspectInstance()
    {

    }

    /**
     * Returns true with no conditions; any veto logic would go in this method.
     */
    protected boolean preDeleteActionInterfaceAspectInstance()
    {
        return true;
    }

}
