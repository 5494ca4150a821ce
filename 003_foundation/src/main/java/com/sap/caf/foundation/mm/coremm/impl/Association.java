/*
 * Concrete association over the generated default-logic base class, created through two static
 * factories or directly through the constructors, with an optional event chain passed up. Its
 * lifecycle hooks are stubs, but canSetName adds one rule: an association may not take the same
 * name as its partner, found as the base association or, failing that, the reverse one. The check
 * extends the inherited result instead of replacing it.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractAssociationDefaultLogic;

import java.io.Serializable;

public class Association extends AbstractAssociationDefaultLogic
    implements Serializable, IAssociation
{
	/**
	 * Fixed serialization id for the Serializable contract.
	 */
	private static final long serialVersionUID = 1L;

	public static IAssociation createAssociation(IModel model, IAssociationDAO dao)
    {
        Association instance = new Association(model, dao);
        return instance;
    }

    /**
     * Variant that also passes an event chain to the base class.
     */
    public static IAssociation createAssociation(IModel model, IAssociationDAO dao, IModelEventChain eventChain)
    {
        Association instance = new Association(model, dao, eventChain);
        return instance;
    }

    public Association(IModel model, IAssociationDAO dao, IModelEventChain eventChain)
    {
        super(model, dao, eventChain);
    }

    public Association(IModel model, IAssociationDAO dao)
    {
        super(model, dao);
    }

    public Association()
    {
        super();
    }

    public Status actualize()
    {
        // No messages are added, so actualizing reports an empty result.
        Status status = new Status();

        return status;
    }

    protected Status validateAssociationInstance()
    {
        Status status = new Status();

        return status;
    }

    protected void customizeAssociationInstance()
    {

    }

    protected void postConstructAssociationInstance()
    {

    }

    protected void preDestructAssociationInstance()
    {

    }

    protected boolean preDeleteAssociationInstance()
    {
        // Returns true with no conditions.
        return true;
    }

    /* (non-Javadoc)
     * @see com.sap.caf.foundation.mm.coremm.impl.gen.AbstractAssociationDefaultLogic#canSetName(java.lang.String)
     */
    @Override
    public Status canSetName(String name) {
        // Starts from the inherited check; the code below allows for that result being null.
        Status ret = super.canSetName(name);
        
        // Prefers the base association; only when it is null is the reverse used, so when both
        // exist the reverse name is not compared.
        IAssociation association = this.getBase() != null ? this.getBase() : this.getReverse();
        
        // For example, with a base association named items, canSetName("items") gains the error,
        // while a null name or a missing partner leaves the inherited result as it was.
        if ( association != null && name != null && name.equals(association.getName())) {
            
            // A Status is created only when the inherited check returned null, so an existing one
            // keeps its earlier messages and gains this one.
            if ( ret == null ) {
                ret = new Status();
            }
            
            // The message text comes from the resource bundle under this key.
            ret.addErrorMessage(Messages.getString("invalid.bidirect.assoc.name")); //$NON-NLS-1$
        }
        
        return ret;
    }

}
