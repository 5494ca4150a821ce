/*
 * Describes a stored path of type references, held as a collection that can be added to, cleared,
 * removed from and reordered. It points back to the attribute, custom-coded or target attribute
 * mapping rule that uses the path.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

public interface ITypeReferencePathDAO extends ITraceableDAO {
    public IModel getEnclosingModel();

    public Collection getReferences();
    public void addToReferences(ITypeReference mTypeReference);
    public Status clearReferences();
    public Status removeFromReferences(ITypeReference mTypeReference);

    public IAttributeMappingRule getAttributeMappingRule();
    public ICustomCodedMappingRule getCustomCodedMappingRule();
    public IMappingRule getTargetAttributePathMappingRule();

    /**
     * Reordering goes by index, so the order of getReferences matters; both arguments are
     * positions in that collection, and moveReferences shifts one entry to a new position.
     */
    public void swapReferences(int index1, int index2);
    public void moveReferences(int index, int newIndex);
}
