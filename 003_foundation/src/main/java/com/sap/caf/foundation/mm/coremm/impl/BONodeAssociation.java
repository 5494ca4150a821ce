/*
 * An association between business object nodes that adds nothing to its base class. Its
 * constructors and factories pass the model, the DAO and an optional event chain upward, and every
 * override is empty. actualize and the instance validation return a new Status with no messages,
 * and the pre-delete override always allows deletion.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractBONodeAssociationDefaultLogic;

import java.io.Serializable;

public class BONodeAssociation extends AbstractBONodeAssociationDefaultLogic implements
     Serializable, IBONodeAssociation {
    
    private static final long serialVersionUID = 1L;
    
    
    public static IBONodeAssociation createBONodeAssociation (IModel model, IBONodeAssociationDAO dao) {

        final BONodeAssociation instance = new BONodeAssociation(model, dao);
        return instance;
    }
    
    /**
     * Same as the two-argument factory, plus an event chain passed through to the base class.
     */
    public static IBONodeAssociation createBONodeAssociation (IModel model, IBONodeAssociationDAO dao, IModelEventChain eventChain) {

        final BONodeAssociation instance = new BONodeAssociation(model, dao, eventChain);
        return instance;
    }
        
    public BONodeAssociation (IModel model, IBONodeAssociationDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
    }
    
    public BONodeAssociation(IModel model, IBONodeAssociationDAO dao) {
        super (model, dao);
    }
    
    public BONodeAssociation() {
        super ();
    }


    /**
     * Actualizing never reports anything, because the returned Status is always empty.
     */
    @Override
    public Status actualize() {
        
        final Status status = new Status();
                
        return status;                
    }

    /**
     * Adds no validation rules; an association is never rejected by this class.
     */
    @Override
    protected Status validateBONodeAssociationInstance () {
        
        final Status status = new Status();
        
        return status;
    }    

    @Override
    protected void customizeBONodeAssociationInstance() {

    }
    
    @Override
    protected void postConstructBONodeAssociationInstance() {
        

    }
    
    @Override
    protected void preDestructBONodeAssociationInstance() {
        

    }
    
    /**
     * Always true, so this class never blocks deleting the association.
     */
    @Override
    protected boolean preDeleteBONodeAssociationInstance() {

        return true;
    }
    
}
