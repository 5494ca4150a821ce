/*
 * Stores one XML Schema type facet as a name taken from IFacetName plus a string value, and links
 * back to the simple type aspect that encloses it.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IFacetName;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

public interface IXSDTypeFacetDAO extends ITraceableDAO {
    public IModel getEnclosingModel();

    public IFacetName getName();
    public void setName(IFacetName newValue);

    public String getValue();
    public void setValue(String newValue);

	public IXSDSimpleTypeAspect getEnclosingSimpleTypeAspect();
}
