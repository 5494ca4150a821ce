package com.sap.caf.foundation.mfw.impl;

import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;
import com.sap.caf.foundation.mm.coremm.IBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;

import java.util.List;

/**
 * Depth-first walker over business object node associations whose classification matches the given
 * one; subclasses act on each match in accept.
 */
public abstract class BusinessObjectNodeAssociationsVisitor {
    private boolean shouldExit = false;

    /**
     * Specifies the filtered associations that should be visited. Preselection of associations is delivered as a parameter.<br>
     * In order to exit from the visitor {@link #setShouldExit(boolean)} should be set to true.
     * 
     * @param boNode
     *            node from which associations are retrieved
     * @param classification
     *            specified type of classification, used to customize visited associations.
     * @param params
     *            parameters, passed to {@link #accept(IBONodeAssociation, Object...)} method
     */
    public void visit(IBusinessObjectNode boNode, IAssociationClassification classification, Object... params) {
        // The association list must be non-null and every association must be an
        // IBONodeAssociation whose target is an IBusinessObjectNode, or a cast fails.
        List<IAssociation> associations = boNode.getAssociations();
        for (IAssociation assoc : associations) {
            IBONodeAssociation assoicatioin = (IBONodeAssociation) assoc;
            if (classification.equals(assoicatioin.getClassification())) {
                accept(assoicatioin, params);
                // The exit flag is checked only after accept, and once set it also ends the
                // callers' loops higher up the recursion.
                if (shouldExit) {
                    return;
                } else {
                    // recursive call
                    visit((IBusinessObjectNode) assoicatioin.getTarget(), classification, params);
                    if (shouldExit) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Method that should be implemented to specify operations to be executed.<br>
     * Filtered associations are passed to the method by the implementation of which associations should be visited.
     * 
     * @param assocaition
     *            assocaition to operate on
     * @param params
     *            parameters specified as a part of {@link #visit(IBusinessObjectNode, IAssociationClassification, Object...)} method.
     */
    public abstract void accept(IBONodeAssociation assocaition, Object... params);

    /**
     * Method to check the visitor exit value.<br>
     * Value is checked before recursive call of {@link #visit(IBusinessObjectNode, IAssociationClassification, Object...)} method.<br>
     * 
     * @return the shouldExit whether visitor operation is finished.
     */
    protected boolean isShouldExit() {
        return shouldExit;
    }

    /**
     * Method to set the visitor exit value.<br>
     * Value is checked before recursive call of {@link #visit(IBusinessObjectNode, IAssociationClassification, Object...)} method.<br>
     * 
     * @param shouldExit
     *            the shouldExit to set. Normally should not be used

     */
    protected void setShouldExit(boolean shouldExit) {
        // Nothing resets the flag, so once set, later visit calls on the same instance stop after
        // their first match.
        this.shouldExit = shouldExit;
    }

}
