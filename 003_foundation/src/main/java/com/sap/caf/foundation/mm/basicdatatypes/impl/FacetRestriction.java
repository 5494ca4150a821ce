package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.gen.AbstractFacetRestrictionDefaultLogic;

import java.io.Serializable;

/**
 * Restriction using a facet.
 *
 */
//generated
public class FacetRestriction extends AbstractFacetRestrictionDefaultLogic
	           implements Serializable, IFacetRestriction
{
    /**
     * Fixed at 1 so that serialized instances keep loading after compatible changes to this class.
     */
    private static final long serialVersionUID = 1L;
    
//generated
    public static IFacetRestriction createFacetRestriction(IModel model, IFacetRestrictionDAO dao) {
		
      // The model and DAO are passed straight to the superclass, which holds them. This variant
      // has no event chain.
      FacetRestriction instance = new FacetRestriction(model,dao);
      return instance;
    }
//generated
    public static IFacetRestriction createFacetRestriction(IModel model, IFacetRestrictionDAO dao, IModelEventChain eventChain) {
		
      // This variant also hands the event chain to the superclass.
      FacetRestriction instance = new FacetRestriction(model,dao,eventChain);
      return instance;
    }
//generated
    public FacetRestriction(IModel model, IFacetRestrictionDAO dao, IModelEventChain eventChain) {

	  super(model,dao,eventChain);
    }
//generated
    public FacetRestriction(IModel model, IFacetRestrictionDAO dao) {

	  super(model,dao);

    }
//generated
    
    public FacetRestriction(){}

    /*********************************************************************************************
     * Customer Implementation Area:
     ********************************************************************************************/

    // TODO: document; implement; generated
    @Override
    public Status  actualize() {

        // A fresh Status with nothing added is returned, so this always reports the default result
        // of Status.
        Status status = new Status();
        return status;
    }

    // Verifies the correctness of the object.
	// TODO: Implement.
	// This check should include:
	//    - Is the object in such a state that it could be stored now.
	// generated
    @Override
    protected Status  validateFacetRestrictionInstance() {

        // Implement custom code here.
        Status status = new Status();
        // No checks run yet, so every instance passes validation as far as this override decides.
        return status;
    }

    // Hook for customizing the instance.
	// TODO: Write custom code here
	// generated
    @Override
    protected void  customizeFacetRestrictionInstance() {

        // Implement custom code here.
        
    }

    // Hook run after the runtime representation of the object was constructed.
	// TODO: Write custom code here
	// generated
    @Override
    protected void  postConstructFacetRestrictionInstance() {

        // Implement custom code here.
    }

    // Hook run before the runtime version of the object is destructed.
	// TODO: Write custom code here
	// generated
    @Override
    protected void  preDestructFacetRestrictionInstance() {

        // Implement custom code here.
    }

    // The return value indicates, whether the deletion should happen or not.
	// Here all custom checks should happen, if this domain object can be deleted or not.
	// generated
    @Override
    protected boolean    preDeleteFacetRestrictionInstance() {

        // Implement custom code here.
        return true;
    }
    
//		 $JL-EXC$

	
}
