/*
 * Declares data access for the relation between one operation argument and an attribute path. It
 * holds an ordered list of BO node associations and separate back links to the operation that uses
 * the relation for input or for output.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

/**
 * Data access for the relation between an argument of an operation and an attribute path.
 */
public interface IAttributeArgumentRelationDAO extends ITraceableDAO {
    public IModel getEnclosingModel();

    public IAttributePath getAttributePathForArgument();
    public void setAttributePathForArgument(IAttributePath attributePath);

    public Collection getCAFBONodeAssociationChains();
    public void addToCAFBONodeAssociationChains(ICAFBONodeAssociation association);
    public Status removeFromCAFBONodeAssociationChains(ICAFBONodeAssociation association);
    public Status clearCAFBONodeAssociationChains();

    public ITypeReference getArgument();
    public void setArgument(ITypeReference argument);

    /**
     * There are two independent back links, one for input and one for output, and the interface
     * itself does not say which one must be set.
     */
    public ICAFOperation getEnclosingOperationForIn();
    public void setEnclosingOperationForIn(ICAFOperation operation);

    public ICAFOperation getEnclosingOperationForOut();
    public void setEnclosingOperationForOut(ICAFOperation operation);

    /**
     * Index-based reordering of the association list, which is the only collection in this
     * interface.
     */
    public void swapCAFBONodeAssociationChains(int i, int j);
    public void moveCAFBONodeAssociationChains(int src, int dest);

    public IAttributePath createAttributePath();
}
