package com.sap.caf.runtime.mapping.exec.types;

import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.ITypeReferenceValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the run-time type for one reference, recursing through structures; the path passed in is
 * copied, never modified.
 */
class RTTypeReference implements IRTTypeReference {

    /**
     * The referenced {@link ITypeReference}.
     */
    private final ITypeReference typeReference;

    private final ITypeValuesFactory typeValuesFactory;

    /**
     * The element/attribute referenced as {@link IRTSimpleType} or {@link IRTStructure}.
     */
    private IRTType referenced;

    /**
     * @param typeReference
     * @param typeValuesFactory
     * @param messageMapping the mapping knowledge of the mapped structure
     * @param currentPath the {@link ITypeReference} path leading to this type reference
     * @param currentPathMap the structures already being built on the current path
     */
    public RTTypeReference(final ITypeReference typeReference,
                           final ITypeValuesFactory typeValuesFactory,
                           final RTMessageMapping messageMapping, final List<ITypeReference> currentPath, final Map<IStructure, IRTStructure> currentPathMap) {
        // Copies the path so siblings sharing the caller's list each get their own extension.
        final List<ITypeReference> newPath = new ArrayList<ITypeReference>(currentPath);
        this.typeValuesFactory = typeValuesFactory;
        this.typeReference = typeReference;
        newPath.add(typeReference);

        // A type that is neither simple nor a structure leaves referenced null.
        final IType type = typeReference.getReferenced();
        if (type instanceof ISimpleType) {
            this.referenced =
                new RTSimpleType((ISimpleType) type, typeValuesFactory, messageMapping,
                    newPath);
        } else if (type instanceof IStructure) {
            // If the attribute is structural, look up whether we have the type already available in
            // the current path list. If we have we link to it, if we don't we create it.
            final IStructure structure = (IStructure) type;

            // A hit means this structure is already being built higher on the same path, i.e. a
            // cycle; linking to it ends the recursion. The linked instance keeps its own, shorter
            // path, so rules for deeper occurrences are looked up at that path.
            IRTStructure rtStructure = currentPathMap.get(structure);
            if (rtStructure == null) {
                RTStructure createdStructure = new RTStructure(structure, typeValuesFactory, messageMapping, newPath);

                // Registered before createChildren so that descendants can find it; putting it in
                // later would recurse without end on a cyclic structure.
                currentPathMap.put(structure, createdStructure);
                // This is done as a last step. currentPathMap may not be altered before.
                createdStructure.createChildren(currentPathMap);
                // Removed afterwards, so the map holds only ancestors on the current path; the
                // same structure used in a sibling branch is built again with that branch's own
                // path.
                currentPathMap.remove(structure);

                rtStructure = createdStructure;
            }

            this.referenced = rtStructure;
        }
    }

    public IRTType getReferenced() {
        return this.referenced;
    }

    public ITypeReferenceValue createTypeReferenceValue() {
        return this.typeValuesFactory.createTypeReferenceValue(this.typeReference);
    }

    public ITypeReference getTypeReference() {
        return this.typeReference;
    }
}
