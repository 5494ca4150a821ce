/*
 * Walks the custom find-by operations of one node interface and reports each input or output
 * argument whose attribute relation runs through a given business object node association.
 * visitBONode drives the walk, visitArguments filters the arguments, and a subclass receives each
 * matching leaf attribute through visitArgumentForCrossBONodeAssociatedAttribute.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.Collection;
import java.util.List;

public abstract class BONodeVisitor {

    private ICAFBONodeAssociation    association;
    private IBONodeCAFInterface      nodeInterface;

    /**
     * Package-private, so subclasses must live in this package; both fields are set only here.
     */
    BONodeVisitor(ICAFBONodeAssociation association, IBONodeCAFInterface nodeInterface) {
        this.association = association;
        this.nodeInterface = nodeInterface;
    }

    public void visitBONode(){
        List<IOperation> operations = nodeInterface.getOperations();
        for(IOperation operation : operations){
            // Operations that are not CAF operations, or that isCustomFindBy rejects (such as
            // findAll), are skipped.
            if(operation instanceof ICAFOperation && BONodeUtils.isCustomFindBy((ICAFOperation)operation)){
                IOperationMessage opmsg = operation.getInputOperationMessage();
                if(opmsg != null){
                    visitArguments(opmsg.getArguments());
                }
                opmsg = operation.getOutputOperationMessage();
                if(opmsg != null){
                    visitArguments(opmsg.getArguments());
                }
            }
        }
    }

    private void visitArguments(List<ITypeReference> arguments){
        Collection<IAttributeArgumentRelation> relations;
        IAttributeArgumentRelation relation;
        List<ICAFBONodeAssociation> associationChain;

        for(ITypeReference argument : arguments){
            relations = argument.getAttributeRelations();
            if(relations != null && !relations.isEmpty()){
                // Only the first relation of an argument is examined; any further relations are
                // ignored.
                relation = relations.iterator().next();
                associationChain = relation.getCAFBONodeAssociationChains();
                // A match only needs the association to be in the chain, so it may sit anywhere
                // along the path, not just at the first hop.
                if(associationChain.contains(association)){
                    visitArgumentForCrossBONodeAssociatedAttribute(relation.getLeafAttribute());
                }
            }
        }
    }

    protected abstract void visitArgumentForCrossBONodeAssociatedAttribute(IAttribute attribute);
}
