package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractAttributePathDefaultLogic;
import com.sap.caf.foundation.mm.coremm.IAttribute;

import java.io.Serializable;
import java.util.List;

/*
 * AttributePath
 */
public class AttributePath extends AbstractAttributePathDefaultLogic implements Serializable, IAttributePath {

    private static final long serialVersionUID = 1L;

    /**
     * Create method for AttributePath
     *
     * @param model  the container
     * @param daoObj the DAO
     * 
     * @return the new instance
     */
    public static IAttributePath createAttributePath(IModel model,
                                                     IAttributePathDAO daoObj) {
        AttributePath instance = new AttributePath(model, daoObj);
        return instance;
    }

    /**
     * Create method for AttributePath
     *
     * @param model the container
     * @param daoObj the DAO
     * @param eventChain model event chain
     *
     * @return the new instance
     */
    public static IAttributePath createAttributePath(IModel model,
            IAttributePathDAO daoObj, IModelEventChain eventChain) {
        AttributePath instance = new AttributePath(model, daoObj, eventChain);
        return instance;
    }

    /**
     * Constructor for AttributePath
     *
     * @param model the container
     * @param daoObj the DAO
     * @param eventChain model event chain
     */
    public AttributePath(IModel model, IAttributePathDAO daoObj,
            IModelEventChain eventChain) {
        super(model, daoObj, eventChain);
    }

    /**
     * Constructor for AttributePath
     *
     * @param model the container
     * @param daoObj the DAO
     * 
     */
    public AttributePath(IModel model, IAttributePathDAO daoObj) {
        super(model, daoObj);
    }

    /**
     * Constructor for AttributePath
     */
    public AttributePath() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Status actualize() {
        // Nothing is recomputed for a path; a fresh default status is always returned.
        Status status = new Status();

        return status;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Status validateAttributePathInstance() {
        Status status = new Status();
    return status;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void customizeAttributePathInstance() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void postConstructAttributePathInstance() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void preDestructAttributePathInstance() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean preDeleteAttributePathInstance() {
        // Deletion of a path is never vetoed by this class.
        boolean deletePermitted = true;
        return deletePermitted;
    }
    
    /**
     * The leaf is the last attribute in the path; returns null when the path has no attribute
     * references or the list is null.
     */
    public IAttribute getLeafAttribute(){
    	List<IAttribute> attributes = getAttributeReferences();
    	if(attributes != null && attributes.size() > 0){
    		return attributes.get(attributes.size() - 1);
    	}
    	return null;
    }
    
    @Override
    public String getTitle(){
    	// Unlike getLeafAttribute, this does not guard against a null list, so a null from
    	// getAttributeReferences would throw here.
    	List<IAttribute> attributes = getAttributeReferences();
    	StringBuffer title = new StringBuffer();
    	for(IAttribute attr : attributes){
    		// Null entries are skipped rather than rendered, so a path with references a, null, b
    		// gives "(a)(b)".
    		if(attr != null){
    			title.append("(").append(attr.getName()).append(")");
    		}
    	}
    	return title.toString();
    }
}
