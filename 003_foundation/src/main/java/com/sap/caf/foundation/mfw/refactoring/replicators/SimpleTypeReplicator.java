/*
 * Copies a simple type into a target host, including its scalar properties and its XSD simple-type
 * aspect with facets, and records the source-to-copy pair in the replication context.
 * replicateElement delegates to replicateSimpleType. That method relies on copyElementInstance and
 * setElementName from AbstractReplicator and then calls replicateSimpleTypeXSDAspect. The pairing
 * map is kept in the context's replicator-specific data under SIMPLE_REPLICATOR_SPECIFIC_DATA and
 * is shared by all simple types replicated with the same context.
 */
package com.sap.caf.foundation.mfw.refactoring.replicators;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.StatusAndResult;
import com.sap.caf.foundation.mfw.refactoring.ReplicationContext;
import com.sap.caf.foundation.mfw.refactoring.ReplicationResult;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet;
import com.sap.caf.foundation.mm.coremm.ISimpleType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

class SimpleTypeReplicator extends AbstractReplicator {

	/**
	 * Context key for the source-to-copy simple type map. It differs from the message replicator's
	 * key, so the two maps never overwrite each other.
	 */
	static String SIMPLE_REPLICATOR_SPECIFIC_DATA = "SIMPLE_REPLICATOR_SPECIFIC_DATA";
	
	public SimpleTypeReplicator() {
		
	}
	
    /* (non-Javadoc)
     * @see com.sap.caf.foundation.mfw.refactoring.replicators.AbstractReplicator#replicateElement(com.sap.caf.foundation.mfw.IMFWElement, com.sap.caf.foundation.mfw.IMFWElement, com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor, java.util.Collection, com.sap.caf.foundation.mfw.refactoring.ReplicationContext)
     */
    @Override
    protected ReplicationResult replicateElement(IMFWElement srcElement, IMFWElement targetHost, 
            IMFWRelationDescriptor targetRelationDescriptor, Collection<IMFWElement> renamedElements, ReplicationContext ctx) 
    {
        return replicateSimpleType(srcElement, targetHost, targetRelationDescriptor, renamedElements, ctx);
    }
    
	/**
	 * 
	 * Invokes MF-Copy to create the simple type
	 * Sets the simple type-specific properties on the new simple type
	 * Replicates the XSD aspect on it
	 * Remembers the new type in the replicator-specific-context data
	 * 
     * @param srcElement the source simple type
     * @param targetHost the host of the new type
     * @param targetRelationDescriptor
     * @param renamedElements
     * @param ctx
	 * @return ReplicationResult
	 */
	private ReplicationResult replicateSimpleType(IMFWElement srcElement, IMFWElement targetHost, 
            IMFWRelationDescriptor targetRelationDescriptor, Collection<IMFWElement> renamedElements, ReplicationContext ctx) 
    {
        Status status = new Status();
        
        
        ISimpleType srcType = (ISimpleType)srcElement;
        StatusAndResult statusAndResult = copyElementInstance(srcType, targetHost, targetRelationDescriptor);
        status.addStatus(statusAndResult.getStatus());
        // A failed copy returns a result without an element and leaves the context map untouched.
        if (status.hasErrors())
            return new ReplicationResult(null, status, renamedElements);
        
        ISimpleType replicatedType = (ISimpleType)statusAndResult.getElement();
        status.addStatus(setElementName(replicatedType, srcType.getName(), renamedElements));
        // If naming fails, the copy is returned without its properties, without its XSD aspect and
        // without a map entry.
        if (status.hasErrors())
            return new ReplicationResult(replicatedType, status, renamedElements);
        
        replicatedType.setDescription(srcType.getDescription());
        replicatedType.setAnnonymous(srcType.isAnnonymous());
        replicatedType.setSuperType(srcType.getSuperType());
        replicatedType.setBuiltInType(srcType.getBuiltInType());
        replicatedType.setDecimals(srcType.getDecimals());
        replicatedType.setVersion(srcType.getVersion());
        replicatedType.setVisibility(srcType.getVisibility());

        // Runs after the scalar properties are set and before the pair is recorded, so any copy in
        // the map already carries its aspect.
        replicateSimpleTypeXSDAspect(srcType, replicatedType);

        // Created on first use with this context and reused for later simple types. Replicating
        // the same source again replaces its entry.
        Map<ISimpleType, ISimpleType> simpleMap = (Map<ISimpleType, ISimpleType>) ctx.getReplicatorSpecificData().get(SIMPLE_REPLICATOR_SPECIFIC_DATA);
        if (simpleMap == null) {
        	simpleMap = new HashMap<ISimpleType, ISimpleType>();
        	ctx.getReplicatorSpecificData().put(SIMPLE_REPLICATOR_SPECIFIC_DATA, simpleMap);
        }
        simpleMap.put(srcType, replicatedType);
       
        return new ReplicationResult(replicatedType, status, renamedElements);
    }

	/**
	 * Copies only the first XSD simple-type aspect of the source; any further aspects on the
	 * source are not carried over.
	 */
	private void replicateSimpleTypeXSDAspect(ISimpleType srcType, ISimpleType replicatedType) {
        IXSDSimpleTypeAspect srcAspect = srcType.getFirstXSDSimpleTypeAspectFromAspects();
        // A source without an aspect leaves the copy unchanged, so no empty aspect is added to it.
        if (srcAspect == null)
            return;
            
        IXSDSimpleTypeAspect dstAspect = replicatedType.getFirstXSDSimpleTypeAspectFromAspects();
        // Reuses an aspect the copy may already carry instead of adding a second one.
        if (dstAspect == null)
            dstAspect = replicatedType.addNewXSDSimpleTypeAspectToAspects();
        
        dstAspect.setName(srcAspect.getName());
        dstAspect.setDescription(srcAspect.getDescription());
        dstAspect.setVersion(srcAspect.getVersion());
        
        Collection<IXSDTypeFacet> srcFacets = srcAspect.getTypeFacetAssociations();
        // Each source facet becomes a newly added facet, and facets already on the destination
        // aspect are kept. For example, a source with two facets appends two more to whatever the
        // destination already holds.
        for (IXSDTypeFacet srcFacet : srcFacets)
        {
            IXSDTypeFacet dstFacet = dstAspect.addNewXSDTypeFacetToTypeFacetAssociations();
            dstFacet.setName(srcFacet.getName());
            dstFacet.setValue(srcFacet.getValue());
            dstFacet.setVersion(srcFacet.getVersion());
        }
    }
}
