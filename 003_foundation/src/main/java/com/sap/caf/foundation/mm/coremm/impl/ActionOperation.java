/*
 * Concrete action operation built on the generated default-logic base class, holding its data
 * through a DAO and, with the three-argument constructor, an event chain. The static factories
 * just call the matching constructor and return the result as IActionOperation. Every hook is a
 * stub: actualize and validation return a new Status with no messages added, the customize,
 * post-construct and pre-destruct hooks are empty, and preDelete returns true.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractActionOperationDefaultLogic;

import java.io.Serializable;

public class ActionOperation extends AbstractActionOperationDefaultLogic
    implements Serializable, IActionOperation
{
	/**
	 * Fixed serialization id for the Serializable contract.
	 */
	private static final long serialVersionUID = 1L;

	public static IActionOperation createActionOperation(IModel model, IActionOperationDAO dao)
    {
        ActionOperation instance = new ActionOperation(model, dao);
        return instance;
    }

    /**
     * Variant of the factory that also passes an event chain to the base class.
     */
    public static IActionOperation createActionOperation(IModel model, IActionOperationDAO dao, IModelEventChain eventChain)
    {
        ActionOperation instance = new ActionOperation(model, dao, eventChain);
        return instance;
    }

    public ActionOperation(IModel model, IActionOperationDAO dao, IModelEventChain eventChain)
    {
        super(model, dao, eventChain);
    }

    public ActionOperation(IModel model, IActionOperationDAO dao)
    {
        super(model, dao);
    }

    public ActionOperation()
    {
        super();
    }

    public Status actualize()
    {
        // Returns a fresh Status with no messages, so actualizing an action operation reports
        // nothing.
        Status status = new Status();

        return status;
    }

    protected Status validateActionOperationInstance()
    {
        // No checks are added here, so the validation result depends only on the base class.
        Status status = new Status();

        return status;
    }

    protected void customizeActionOperationInstance()
    {

    }

    protected void postConstructActionOperationInstance()
    {

    }

    protected void preDestructActionOperationInstance()
    {

    }

    /**
     * Answers true in every case.
     */
    protected boolean preDeleteActionOperationInstance()
    {
        return true;
    }

}
