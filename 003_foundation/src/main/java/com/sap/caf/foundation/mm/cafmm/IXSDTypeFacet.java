/*
 * Declares one facet of an XSD simple type: a facet name, a string value, and the aspect that
 * encloses the facet.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.ITraceable;

public interface IXSDTypeFacet
    extends ITraceable
{
    public void setName(IFacetName value);
    public IFacetName getName();
    public void setValue(String value);
    public String getValue();
    public IXSDSimpleTypeAspect getEnclosingSimpleTypeAspect();
}
