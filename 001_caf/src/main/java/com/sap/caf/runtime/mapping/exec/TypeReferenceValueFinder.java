/*
 * Resolves a path of type references to the value it reaches. The first element is looked up in
 * the given collection, and each further element as an attribute of the current structure value.
 * Only the first structure value of each reference is followed. An empty value list or a missing
 * attribute ends the search with null.
 */
package com.sap.caf.runtime.mapping.exec;

import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.IAttributeValue;
import com.sap.caf.metamodel.values.IStructureValue;
import com.sap.caf.metamodel.values.ITypeReferenceValue;
import com.sap.caf.metamodel.values.ITypeReferenceValueCollection;

import java.util.Collection;
import java.util.Iterator;

public class TypeReferenceValueFinder
{

    /**
     * An empty path makes the iterator throw NoSuchElementException.
     */
    public static ITypeReferenceValue findNext(ITypeReferenceValueCollection sourceMessageValue, Collection path)
    {
        return getTypeReferenceValue(sourceMessageValue, path);
    }

    /**
     * Skips level elements, then resolves the rest starting from the collection. For example,
     * level 1 on path A, B, C looks up B in the collection and C beneath it. The level must leave
     * at least one element.
     */
    public static ITypeReferenceValue findNext(ITypeReferenceValueCollection sourceTypeReferenceValue, Collection path, int level)
    {
        Iterator pathIter = path.iterator();
        for (int i = 0; i < level; i++)
        {
            pathIter.next();
        }
        return getTypeReferenceValue(sourceTypeReferenceValue, pathIter);
    }

    private static ITypeReferenceValue getTypeReferenceValue(ITypeReferenceValueCollection operationMessageValue, Collection path)
    {
        ITypeReferenceValue currentTypeReferenceValue = null;
        Iterator iter = path.iterator();
        ITypeReference typeReference = (ITypeReference) iter.next();
        currentTypeReferenceValue = operationMessageValue.getValue(typeReference);
        if (currentTypeReferenceValue != null)
        {
            // The remaining path elements are resolved beneath this value.
            currentTypeReferenceValue = getTypeReferenceValue(currentTypeReferenceValue, iter);
        }
        return currentTypeReferenceValue;
    }

    /**
     * A path element met while the current value's type is not a structure is used up without
     * moving. So for path A, B, where A is simple, A's value is returned.
     */
    private static ITypeReferenceValue getTypeReferenceValue(ITypeReferenceValue typeReferenceValue, Iterator typeReferencePath)
    {
        ITypeReferenceValue currentTypeReferenceValue = typeReferenceValue;
        Iterator iter = typeReferencePath;
        while (iter.hasNext())
        {
            ITypeReference nextTypeReference = (ITypeReference) iter.next();
            if (currentTypeReferenceValue.getType() instanceof IStructure)
            {
                if (currentTypeReferenceValue.getTypeValues().size() == 0)
                {
                    return null;
                }
                // only the first structure value is followed
                IStructureValue structureValue = (IStructureValue) currentTypeReferenceValue.getTypeValues().get(0);
                IAttributeValue childAttributeValue = structureValue.getAttributeValue(nextTypeReference);
                if (childAttributeValue == null)
                {
                    return null;
                }

                currentTypeReferenceValue = childAttributeValue;
            }
        }
        return currentTypeReferenceValue;
    }

    /**
     * Looks up the next element directly in the collection, then follows the rest through
     * structure attributes.
     */
    private static ITypeReferenceValue getTypeReferenceValue(ITypeReferenceValueCollection structureValue, Iterator typeReferencePath)
    {
        ITypeReference nextTypeReference = (ITypeReference) typeReferencePath.next();
        ITypeReferenceValue childAttributeValue = structureValue.getValue(nextTypeReference);
        if (childAttributeValue != null)
        {
            return getTypeReferenceValue(childAttributeValue, typeReferencePath);
        }
        else
        {
            return null;
        }
    }
}
