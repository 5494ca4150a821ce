package com.sap.caf.foundation.mfw.impl;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;

/**
 * 
 * Abstract base MFW element implementation.
 * 
 */
public abstract class CompositeElement extends AbstractElement implements IMFWElement {

    /**
     * Constructor.
     */
    public CompositeElement() {
        // Only delegates to AbstractElement; this class adds no state or behaviour of its own.
        super();
    }

    /**
     * Constructor.
     * 
     * @param model
     *            the model for the element.
     */
    public CompositeElement(IModel model) {
        super(model);
    }

    /**
     * Constructor.
     * 
     * @param model
     *            the model for the element.
     * @param dao
     *            the DAO for the model.
     */
    public CompositeElement(IModel model, IDataAccessObject dao) {
        super(model, dao);
    }

    /**
     * Constructor.
     * 
     * @param model
     *            - the model for the element.
     * @param dao
     *            - the DAO for the model.
     * @param eventChain
     *            - the event chain for the model.
     */
    public CompositeElement(IModel model, IDataAccessObject dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
    }

}
