/*
 * Gives the Java attribute aspect concrete behaviour on top of the generated default logic: it
 * builds instances around a model and a storage object, optionally with an event chain, and fills
 * in the lifecycle hooks. Validation checks the stored Java name as a Java identifier,
 * actualization yields an empty status, and the pre-delete hook always agrees.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractJavaAttributeAspectDefaultLogic;

import java.io.Serializable;

public class JavaAttributeAspect
    extends AbstractJavaAttributeAspectDefaultLogic
    implements Serializable, IJavaAttributeAspect {

    private static final long serialVersionUID = 1L;

    /**
     * Static factory that returns the interface type and passes model and storage object to the
     * two-argument constructor, without an event chain.
     */
    public static IJavaAttributeAspect createJavaAttributeAspect(
        IModel model, IJavaAttributeAspectDAO dao) {
        JavaAttributeAspect instance =
            new JavaAttributeAspect(model, dao);
        return instance;
    }

    /**
     * Same as above, but the event chain is handed to the superclass as well.
     */
    public static IJavaAttributeAspect createJavaAttributeAspect(
        IModel model,
        IJavaAttributeAspectDAO dao,
        IModelEventChain eventChain) {
        JavaAttributeAspect instance =
            new JavaAttributeAspect(model, dao, eventChain);
        return instance;
    }


    public JavaAttributeAspect(
        IModel model, IJavaAttributeAspectDAO dao,
        IModelEventChain eventChain) {
        super(model, dao, eventChain);
    }

    public JavaAttributeAspect(IModel model, IJavaAttributeAspectDAO dao) {
        super(model, dao);
    }

    /**
     * Passes no model or storage object to the superclass.
     */
    public JavaAttributeAspect() {
    }

    /** Actualization is not implemented; always returns an empty status.
     */
    @Override
    public Status actualize() {
        Status status = new Status();
        return status;
    }

    /** validation of DAO content for this element
     */
    @Override
    protected Status validateJavaAttributeAspectInstance() {
        Status status = new Status();
        // A null name is skipped and adds nothing to the status; a set name is checked, and any
        // problems are merged into the returned status.
        String javaName = getJavaName();
        if ( javaName != null ){
            status.addStatus(Validators.validateStringForJavaIdentifier(javaName));
        }

        return status;
    }

    @Override
    protected void customizeJavaAttributeAspectInstance() {
    }

    @Override
    protected void postConstructJavaAttributeAspectInstance() {
    }

    @Override
    protected void preDestructJavaAttributeAspectInstance() {
    }

    /**
     * Returning true lets deletion go ahead, so this hook never vetoes.
     */
    @Override
    protected boolean preDeleteJavaAttributeAspectInstance() {
        return true;
    }
}
