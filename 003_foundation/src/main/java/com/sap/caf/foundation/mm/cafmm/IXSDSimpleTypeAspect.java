/*
 * Declares the XSD form of a simple type aspect: a kind taken from ISimpleTypeType, plus a
 * collection of facets that the aspect itself creates.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect;

import java.util.Collection;

public interface IXSDSimpleTypeAspect
    extends ISimpleTypeAspect
{
    /**
     * Fixed string that names this aspect kind.
     */
    public static final String XSD_SIMPLE_TYPE_ASPECT = "XSDSimpleTypeAspect";

    public IXSDTypeFacet addNewXSDTypeFacetToTypeFacetAssociations();
    public void setType(ISimpleTypeType value);
    public ISimpleTypeType getType();
    public Collection<IXSDTypeFacet> getTypeFacetAssociations();
    public Status removeFromTypeFacetAssociations(IXSDTypeFacet aValue);
    public Status clearTypeFacetAssociations();
}
