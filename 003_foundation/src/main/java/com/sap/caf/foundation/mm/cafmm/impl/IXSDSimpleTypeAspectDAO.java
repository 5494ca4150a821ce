/*
 * Extends the simple type aspect storage contract with an XML Schema simple type kind and a
 * collection of type facets, which createXSDTypeFacet can supply.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ISimpleTypeType;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet;
import com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO;

import java.util.Collection;

public interface IXSDSimpleTypeAspectDAO extends ISimpleTypeAspectDAO {
    public IModel getEnclosingModel();

    public ISimpleTypeType getType();
    public void setType(ISimpleTypeType newValue);

    /**
     * IXSDTypeFacetDAO declares a matching back-reference from each facet to its enclosing simple
     * type aspect.
     */
    public Collection getTypeFacetAssociations();
    public void addToTypeFacetAssociations(IXSDTypeFacet mXSDTypeFacet);
    public Status clearTypeFacetAssociations();
    public Status removeFromTypeFacetAssociations(IXSDTypeFacet mXSDTypeFacet);

    public IXSDTypeFacet createXSDTypeFacet();
}
