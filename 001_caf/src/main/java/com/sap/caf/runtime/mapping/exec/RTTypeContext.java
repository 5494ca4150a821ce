/*
 * Base for contexts that track the current position while walking a runtime target type tree. It
 * keeps two parallel stacks: the runtime references and their metamodel references. Callers push
 * before descending and pop afterwards, and the pushes and pops must stay balanced. Subclasses
 * lazily compute the deepest target path used by rules, which limits how deep traversal goes.
 */
package com.sap.caf.runtime.mapping.exec;

import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.runtime.mapping.exec.types.IRTType;
import com.sap.caf.runtime.mapping.exec.types.IRTTypeReference;
import com.sap.caf.runtime.mapping.exec.types.RTMessageMapping;

import java.util.ArrayList;
import java.util.List;

abstract class RTTypeContext
{
    protected RTMessageMapping messageMapping;
    /**
     * A value of -1 means not yet computed; the subclass fills it in on first need.
     */
    protected int maxMappingTargetTypeDepth = -1;

    protected List<IRTTypeReference> currentRTPath = new ArrayList<IRTTypeReference>(15);
    protected List<ITypeReference> currentCAFPath = new ArrayList<ITypeReference>(15);

    public RTTypeContext(RTMessageMapping messageMapping)
    {
        this.messageMapping = messageMapping;
    }

    /**
     * Traversal always continues when the type's stored path length equals the current depth.
     * Otherwise it stops once the current depth exceeds the deepest rule path, so depth 4 against
     * a deepest rule path of 3 returns false.
     */
    public boolean checkShouldContinueTargetTypeTraversal(IRTType targetTypeReferenceType)
    {
        if (this.isMappingForCyclicTypeRequired(targetTypeReferenceType) == false)
        {
            return true;
        }

        if (this.maxMappingTargetTypeDepth == -1)
        {
            findMaxMappingTargetTypeDepth();
        }

        if (this.currentRTPath.size() > this.maxMappingTargetTypeDepth)
        {
            return false;
        }

        return true;
    }

    public RTMessageMapping getMessageMapping()
    {
        return this.messageMapping;
    }

    /*
     * determines the deepest target path used by the mapping rules
     */
    protected abstract void findMaxMappingTargetTypeDepth();

    /**
     * Returns true when the path stored on the type differs in length from the current stack.
     * Subclasses then look up rules by the current path instead of taking them from the type.
     */
    protected boolean isMappingForCyclicTypeRequired(IRTType targetTypeReferenceType)
    {
        return targetTypeReferenceType.getCurrentPath().size() != this.currentRTPath.size();
    }

    public void addToCurrentTargetPath(IRTTypeReference targetTypeReference)
    {
        this.currentRTPath.add(targetTypeReference);
        this.currentCAFPath.add(targetTypeReference.getTypeReference());
    }

    public void removeLastFromCurrentTargetPath()
    {
        this.currentRTPath.remove(this.currentRTPath.size() - 1);
        this.currentCAFPath.remove(this.currentCAFPath.size() - 1);
    }
}
