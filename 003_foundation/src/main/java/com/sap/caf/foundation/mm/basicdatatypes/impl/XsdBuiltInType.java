/*
 * Implements an XSD built-in type model element whose behavior lives in the generated superclass.
 * The factories and constructors pass the model, data-access object and, if given, an event chain
 * straight to that superclass. The hooks here do nothing, return a newly constructed Status, or
 * return true.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractXsdBuiltInTypeDefaultLogic;

import java.io.Serializable;

public class XsdBuiltInType
    extends AbstractXsdBuiltInTypeDefaultLogic implements Serializable, IXsdBuiltInType
{
    /***************************************************************************
     * Static constants
     **************************************************************************/
    private static final long serialVersionUID = 1L;

    /***************************************************************************
     * Static methods
     **************************************************************************/
    public static IXsdBuiltInType createXsdBuiltInType(IModel model, IXsdBuiltInTypeDAO dao)
    {
        XsdBuiltInType instance = new XsdBuiltInType(model, dao);
        return instance;
    }

    /**
     * Same as the two-argument factory, except that the event chain is also given to the
     * superclass constructor.
     */
    public static IXsdBuiltInType createXsdBuiltInType(IModel model, IXsdBuiltInTypeDAO dao,
        IModelEventChain eventChain)
    {
        XsdBuiltInType instance = new XsdBuiltInType(model, dao, eventChain);
        return instance;
    }

    /***************************************************************************
     * Constructors
     **************************************************************************/
    public XsdBuiltInType(IModel model, IXsdBuiltInTypeDAO dao, IModelEventChain eventChain)
    {
        super(model, dao, eventChain);
    }

    public XsdBuiltInType(IModel model, IXsdBuiltInTypeDAO dao)
    {
        super(model, dao);
    }

    /**
     * Passes nothing on, so the model and data-access object that the other constructors supply
     * are not set by this path.
     */
    public XsdBuiltInType()
    {

    }

    /**
     * Builds a new Status on each call and adds nothing to it, so callers never share one Status
     * object.
     */
    public Status actualize()
    {
        Status status = new Status();
        return status;
    }

    /**
     * Like actualize, it returns a newly constructed Status and checks nothing about the instance.
     */
    protected Status validateXsdBuiltInTypeInstance()
    {
        Status status = new Status();
        return status;
    }

    protected void customizeXsdBuiltInTypeInstance()
    {
    }

    protected void postConstructXsdBuiltInTypeInstance()
    {
    }

    protected void preDestructXsdBuiltInTypeInstance()
    {
    }

    /**
     * Has no condition at all, so this override returns true on every call.
     */
    protected boolean preDeleteXsdBuiltInTypeInstance()
    {
        return true;
    }

}
