package com.sap.caf.runtime.mapping.exec;

import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.IOperationMessageValue;
import com.sap.caf.metamodel.values.ITypeValue;
import com.sap.caf.runtime.mapping.exec.types.RTMessageMapping;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Context used in the runtime mapping. Contains all the data common for any
 * Attribute Mapping Execution. The fields in the context are changed by the
 * executor. Due to this the changes are visible in all its use - e.g. if we
 * enter a structure we have to use the current structure
 * 
 * 
 */
public class AttributeMappingExecutionContext
{
    private final ClassLoader appClassLoader;

    private final RTMessageMapping messageMapping;

    private final IOperationMessageValue sourceOperationMessageValue;

    /**
     * The current source path is swapped by the executor while a collection mapping is processed
     * and restored afterwards, so its value depends on where the traversal currently is.
     */
    private Collection<ITypeReference> sourcePath;

    /**
     * Keyed by source path; the executor puts one entry per collection element being processed and
     * removes it after that element, so entries exist only during the element's traversal.
     */
    private final Map<Collection<ITypeReference>, ITypeValue> collectionElements = new HashMap<Collection<ITypeReference>, ITypeValue>();

    private final TargetTypeContext targetTypeContext;

    /**
     * The context is used in all executions of individual mapping rules. This
     * is the reason to fix source operation message value.
     * 
     * @param sourceOperationMessageValue
     * @param messageMapping
     * @param sourcePath
     *            the source path
     */
    public AttributeMappingExecutionContext(IOperationMessageValue sourceOperationMessageValue,
            RTMessageMapping messageMapping, ClassLoader appClassLoader,
            Collection<ITypeReference> sourcePath)
    {
        this.sourceOperationMessageValue = sourceOperationMessageValue;
        this.messageMapping = messageMapping;
        this.sourcePath = sourcePath;
        this.appClassLoader = appClassLoader;

        // Built once per context, so the target path it tracks is shared by every mapping rule run
        // with this context.
        this.targetTypeContext = new TargetTypeContext(messageMapping);
    }

    /**
     * @return the targetTypeContext
     */
    public final TargetTypeContext getTargetTypeContext()
    {
        return targetTypeContext;
    }

    public IMessageMapping getMessageMapping()
    {
        return messageMapping.getMessageMapping();
    }

    public Collection<ITypeReference> getSourcePath()
    {
        return sourcePath;
    }

    public void setSourcePath(Collection<ITypeReference> sourcePath)
    {
        this.sourcePath = sourcePath;
    }

    public IOperationMessageValue getSourceOperationMessageValue()
    {
        return sourceOperationMessageValue;
    }

    /**
     * The live map is returned, not a copy; the executor mutates it directly.
     */
    public Map<Collection<ITypeReference>, ITypeValue> getCollectionElements()
    {
        return collectionElements;
    }

    public ClassLoader getAppClassLoader()
    {
        return appClassLoader;
    }
}
