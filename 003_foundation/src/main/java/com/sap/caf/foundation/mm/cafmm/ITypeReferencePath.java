/*
 * Declares an ordered path of type references that can be edited by value or by position and
 * tested against another path with isSubPath.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ITraceable;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.Collection;
import java.util.List;

public interface ITypeReferencePath
    extends ITraceable
{
    public void addToReferences(ITypeReference aValue);
    public IAttributeMappingRule getAttributeMappingRule();
    public ICustomCodedMappingRule getCustomCodedMappingRule();
    public ITypeReference getLastReference();
    /**
     * Returns a raw List, unlike the typed list from getReferences.
     */
    public List getListOfReferencesCollections();
    /**
     * The references form a List, so their order matters; the int arguments of swapReferences and
     * moveReferences are positions in this list.
     */
    public List<ITypeReference> getReferences();
    public ITypeReference getTypeReferenceFromReferencesByName(String aValue);
    public IMappingRule getTargetAttributePathMappingRule();
    public Status removeFromReferences(ITypeReference aValue);
    public Status clearReferences();
    public Status swapReferences(int anInteger, int anotherInteger);
    public Status moveReferences(int anInteger, int anotherInteger);
    /**
     * Takes a raw Collection, so the compiler does not check the element types passed in.
     */
    public void setReferences(Collection newValue);
    public boolean isSubPath(ITypeReferencePath aReferencePath);
}
