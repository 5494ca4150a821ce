/*
 * Declares the XSD structure aspect, which adds a kind drawn from IStructureTypeType and a
 * constant string that names the aspect.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.IStructureAspect;

public interface IXSDStructureAspect
    extends IStructureAspect
{
    public static final String XSD_STRUCTURE_ASPECT = "XSDStructureAspect";

    public void setType(IStructureTypeType value);
    public IStructureTypeType getType();
}
