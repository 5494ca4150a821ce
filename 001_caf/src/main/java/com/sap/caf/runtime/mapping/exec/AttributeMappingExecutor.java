/*
 * Builds a target operation message value from a source operation message value by walking the
 * target type tree one attribute at a time. execute creates one shared context and calls the
 * complex-type overload, which loops over the attributes and passes each one to the per-attribute
 * overload. That overload pushes the attribute onto the target path held by the context's
 * TargetTypeContext, looks up a collection, ordinary or custom-coded rule for it, and then either
 * builds a value or descends into a structure before popping the path. Collection mapping swaps
 * the context's source path and registers each source element in the context's collection element
 * map, so ordinary rules beneath it read from the current element instead of the message root.
 * Nested structure values and their parent collections are created lazily, so a structure that
 * maps nothing yields null and is not attached.
 */
package com.sap.caf.runtime.mapping.exec;

import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.IOperationMessageValue;
import com.sap.caf.metamodel.values.ISimpleTypeValue;
import com.sap.caf.metamodel.values.IStructureValue;
import com.sap.caf.metamodel.values.ITypeReferenceValue;
import com.sap.caf.metamodel.values.ITypeReferenceValueCollection;
import com.sap.caf.metamodel.values.ITypeValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;
import com.sap.caf.runtime.mapping.exec.types.IRTComplexType;
import com.sap.caf.runtime.mapping.exec.types.IRTSimpleType;
import com.sap.caf.runtime.mapping.exec.types.IRTStructure;
import com.sap.caf.runtime.mapping.exec.types.IRTType;
import com.sap.caf.runtime.mapping.exec.types.IRTTypeReference;
import com.sap.caf.runtime.mapping.exec.types.RTMessageMapping;
import com.sap.caf.runtime.mapping.exec.types.RTOperationMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Class for attribute mapping execution.Each structure attribute references
 * ITypeReference class, which provides reference path to the attribute type. To
 * find out mapping rule for the attribute we take the whole path until last
 * element ( attribute type ). It could be that child attributes are connected
 * using a mapping rule, so for each structure we have to select the source
 * value using the whole path and not only by the attribute we are currently in.
 * 
 * 
 */

public class AttributeMappingExecutor
{
    /**
     * Used only when no message mapping is given, to create the target message value with no rules
     * applied.
     */
    private final ITypeValuesFactory typeValuesFactory;

    /**
     * Receives the parameters collected for each custom-coded rule, together with the context's
     * application class loader.
     */
    private final ICustomCodedMappingRuleExecutor customCodedMappingRuleExecutor;

    /**
     * @param typeValuesFactory
     * @param customCodedMappingRuleExecutor
     */
    public AttributeMappingExecutor(ITypeValuesFactory typeValuesFactory,
            ICustomCodedMappingRuleExecutor customCodedMappingRuleExecutor)
    {
        this.typeValuesFactory = typeValuesFactory;
        this.customCodedMappingRuleExecutor = customCodedMappingRuleExecutor;
    }

    /**
     * The executor will usually run on separate Mapping, Target operation
     * message and Source message value. Depending on the message mapping, the
     * complex structure has already the mapping rules enabled or caches (like
     * root mapping).
     * 
     * @param messageMapping
     * @param rtTargetOperationMessage
     * @param sourceOperationMessageValue
     * @param appClassLoader
     * @return
     */
    public IOperationMessageValue execute(RTMessageMapping messageMapping,
            RTOperationMessage rtTargetOperationMessage,
            IOperationMessageValue sourceOperationMessageValue, ClassLoader appClassLoader)
    {

        IOperationMessageValue targetOperationMessageValue = null;

        // With no message mapping the source value is ignored and the target message is created
        // from its CMF operation message without running any rule.
        if (messageMapping == null)
        {
            targetOperationMessageValue = typeValuesFactory
                    .createOperationMessageValue(rtTargetOperationMessage.getCmfOperationMessage());

        }
        else
        {

            // The context starts with an empty source path, so top-level collection lookups pass a
            // starting depth of zero to findNext.
            AttributeMappingExecutionContext context = new AttributeMappingExecutionContext(
                    sourceOperationMessageValue, messageMapping, appClassLoader,
                    new ArrayList<ITypeReference>());

            // precreate is true here so the root value exists before any attribute is processed;
            // the caller gets a value even when no attribute maps. The cast relies on the target
            // operation message creating an IOperationMessageValue as its collection.
            targetOperationMessageValue = (IOperationMessageValue)processToNextMappingRule(context,
                    sourceOperationMessageValue, rtTargetOperationMessage, true);

        }
        return targetOperationMessageValue;
    }

    /**
     * Process target/source for complex type.
     * 
     * @param sourceValue
     * @param rtTargetComplexType
     * @return
     */
    private ITypeReferenceValueCollection processToNextMappingRule(
            AttributeMappingExecutionContext context, Object sourceValue,
            IRTComplexType rtTargetComplexType, boolean precreate)

    {
        ITypeReferenceValueCollection targetTypeReferenceValueCollection = null;
        // Nested structures pass false, so their collection stays null until the first child value
        // is attached and an empty structure is dropped by the parent.
        if (precreate == true)
        {
            targetTypeReferenceValueCollection = rtTargetComplexType
                    .createTypeReferenceValueCollection();
        }

        Iterator<IRTTypeReference> targetAttributesIterator = rtTargetComplexType.getAttributes()
                .iterator();

        while (targetAttributesIterator.hasNext())
        {
            IRTTypeReference rtTargetAttribute = targetAttributesIterator.next();
            // Each call may create the collection on first use, so the returned reference is
            // threaded into the call for the next attribute.
            targetTypeReferenceValueCollection = processToNextMappingRule(context, sourceValue,
                    targetTypeReferenceValueCollection, rtTargetComplexType, rtTargetAttribute);
        }
        return targetTypeReferenceValueCollection;
    }

    private ITypeReferenceValueCollection processToNextMappingRule(
            AttributeMappingExecutionContext context, Object sourceValue,
            ITypeReferenceValueCollection targetTypeReferenceValueCollection,
            IRTComplexType rtComplexType, IRTTypeReference targetTypeReference)
    {
        // The attribute must be on the target path before any rule lookup, because
        // TargetTypeContext resolves rules against the current path; the pop below runs on every
        // path through this method, including when traversal stops.
        context.getTargetTypeContext().addToCurrentTargetPath(targetTypeReference);

        IRTType targetTypeReferenceType = targetTypeReference.getReferenced();

        // When TargetTypeContext says to stop, nothing is built for this attribute and the
        // collection is returned unchanged.
        if (context.getTargetTypeContext().checkShouldContinueTargetTypeTraversal(
                targetTypeReferenceType))
        {
            Collection<ITypeReference> sourcePathForCollectionMapping = context
                    .getTargetTypeContext().getCollectionMapping(targetTypeReferenceType);

            Collection<ITypeReference> sourcePathForOrdinaryMapping = context
                    .getTargetTypeContext().getOrdinaryMapping(targetTypeReferenceType);

            ICustomCodedMappingRule customCodedMappingRule = context.getTargetTypeContext()
                    .getCustomCodedMappingRule(targetTypeReferenceType);

            // Rules are tried in a fixed priority: collection mapping, then ordinary mapping, then
            // custom-coded, then plain descent into a structure. A simple attribute with none of
            // these produces nothing.
            if (sourcePathForCollectionMapping != null)
            {
                // Collection mapping requires the current source value to be a type-reference
                // value collection: the source message at the top, or a structure element inside
                // an outer collection.
                ITypeReferenceValueCollection sourceTypeReferenceValueCollection = (ITypeReferenceValueCollection)sourceValue;

                // The length of the source path already entered is passed as the depth at which
                // matching against the rule's source path begins.
                ITypeReferenceValue nextSourceAttributeValue = TypeReferenceValueFinder.findNext(
                        sourceTypeReferenceValueCollection, sourcePathForCollectionMapping,
                        context.getSourcePath().size());
                if (nextSourceAttributeValue != null)
                {
                    // PLEASE: Important. We have to change the source mapping
                    // path,
                    // because within processSourceTypeReference the path is
                    // needed for
                    // processing collection
                    Collection<ITypeReference> oldSourcePath = context.getSourcePath();
                    // The source path must point at this collection while its elements are
                    // processed, because each element is registered in the collection element map
                    // under this path.
                    context.setSourcePath(sourcePathForCollectionMapping);

                    ITypeReferenceValue generatedAttributeValue = processSourceTypeReferenceWithCollectionMapping(
                            context, nextSourceAttributeValue, targetTypeReference);

                    if (generatedAttributeValue != null)
                    {
                        // The parent collection is created only when the first generated value
                        // arrives.
                        if (targetTypeReferenceValueCollection == null)
                        {
                            targetTypeReferenceValueCollection = rtComplexType
                                    .createTypeReferenceValueCollection();
                        }
                        targetTypeReferenceValueCollection.addValue(generatedAttributeValue);
                    }

                    // The outer path is restored so that later sibling attributes resolve against
                    // the enclosing collection again.
                    context.setSourcePath(oldSourcePath);
                }
            }
            else if (sourcePathForOrdinaryMapping != null)
            {
                // Ordinary and custom-coded rules only target simple types. The cast below depends
                // on this, and the assertion checks it only when assertions are enabled.
                assert (targetTypeReferenceType instanceof IRTSimpleType);
                // order of if.. ordinary mapping rule has lower priority against
                // processSourceTypeReferenceWithCollection so it should be
                // after the if for collections.
                ISimpleTypeValue sourceSimpleTypeValue = processOrdinaryMappingRule(context,
                        sourcePathForOrdinaryMapping);

                // A null source value leaves the attribute unset, and the collection is not
                // created for it.
                if (sourceSimpleTypeValue != null)
                {
                    // Note: because of processing cyclic type references
                    // of the complex type here we create the value through the
                    // type reference, not through targetTypeRefrence value
                    // colelction
                    ISimpleTypeValue generatedChildSimpleTypeValue = ((IRTSimpleType)targetTypeReferenceType)
                            .createSimpleTypeValue(sourceSimpleTypeValue);

                    targetTypeReferenceValueCollection = attachCreatedSimpleTypeValueToParent(
                            context, targetTypeReferenceValueCollection, rtComplexType,
                            targetTypeReference, generatedChildSimpleTypeValue);
                }
            }
            else if (customCodedMappingRule != null)
            {
                assert (targetTypeReferenceType instanceof IRTSimpleType);
                // Parameters are read through ordinary-rule lookup relative to the current
                // collection element, so a rule inside a collection sees that element's values.
                ISimpleTypeValue generatedSimpleTypeValue = processCustomCodedMappingRule(context,
                        customCodedMappingRule, (IRTSimpleType)targetTypeReferenceType);
                if (generatedSimpleTypeValue != null)
                {
                    targetTypeReferenceValueCollection = attachCreatedSimpleTypeValueToParent(
                            context, targetTypeReferenceValueCollection, rtComplexType,
                            targetTypeReference, generatedSimpleTypeValue);
                }
            }
            else if (targetTypeReferenceType instanceof IRTStructure)
            {
                // If structure we have to go down with complex types

                IStructureValue createdTargetStructureValue = (IStructureValue)processToNextMappingRule(
                        context, sourceValue, (IRTStructure)targetTypeReferenceType, false);

                // A null structure from the nested call is not attached, so empty structures do
                // not appear in the target.
                targetTypeReferenceValueCollection = attachCreatedChildStructureValueToParent(
                        context, targetTypeReferenceValueCollection, rtComplexType,
                        targetTypeReference, createdTargetStructureValue);
            }

        }
        // Pops the attribute pushed at the top, keeping the target path balanced for the next
        // sibling.
        context.getTargetTypeContext().removeLastFromCurrentTargetPath();

        return targetTypeReferenceValueCollection;
    }

    /**
     * Handles one simple element inside a collection mapping. Only ordinary and custom-coded rules
     * apply here, and the result is null when neither exists or when the source value is missing.
     */
    private ISimpleTypeValue processToNextMappingRule(
            AttributeMappingExecutionContext attributeMappingExecutionContext,
            ITypeValue sourceTypeValue, IRTSimpleType targetSimpleType)
    {
        // what we want always should be the same. This case
        // applies only for mapping rules.
        ISimpleTypeValue result = null;

        Collection sourcePathForOrdinaryMapping = attributeMappingExecutionContext
                .getTargetTypeContext().getOrdinaryMapping(targetSimpleType);

        ICustomCodedMappingRule customCodedMappingRule = attributeMappingExecutionContext
                .getTargetTypeContext().getCustomCodedMappingRule(targetSimpleType);

        if (sourcePathForOrdinaryMapping != null)
        {
            ISimpleTypeValue sourceSimpleTypeValue = processOrdinaryMappingRule(
                    attributeMappingExecutionContext, sourcePathForOrdinaryMapping);

            if (sourceSimpleTypeValue != null)
            {
                // Converts the found source value into a value of the target simple type.
                result = targetSimpleType.createSimpleTypeValue(sourceSimpleTypeValue);
            }
        }
        else if (customCodedMappingRule != null)
        {
            result = processCustomCodedMappingRule(attributeMappingExecutionContext,
                    customCodedMappingRule, targetSimpleType);
        }
        return result;
    }

    /**
     * Process source/target value collection. Create target value as copy of
     * source.
     * 
     * @param sourceTypeReferenceValue
     * @param rtTargetTypeReference
     * @return
     */
    private ITypeReferenceValue processSourceTypeReferenceWithCollectionMapping(
            AttributeMappingExecutionContext context,
            ITypeReferenceValue sourceTypeReferenceValue, IRTTypeReference rtTargetTypeReference)
    {
        List sourceValues = sourceTypeReferenceValue.getTypeValues();
        // An empty source collection yields null, so the caller attaches no attribute value.
        if (sourceValues.size() == 0)
        {
            return null;
        }

        ITypeReferenceValue targetTypeReferenceValue = null;
        IRTType targetType = rtTargetTypeReference.getReferenced();

        if (targetType instanceof IRTStructure)
        {
            for (int i = 0; i < sourceValues.size(); i++)
            {
                // Registers the current element under the collection's source path so that
                // ordinary rules below resolve relative to it. Because the map is keyed by path,
                // each new element replaces the previous one and nested collections with longer
                // paths sit alongside it.
                context.getCollectionElements().put(context.getSourcePath(),
                        (ITypeValue)sourceValues.get(i));

                IRTStructure childStructure = (IRTStructure)targetType;
                // The element itself becomes the source value, so nested collection mappings
                // inside the structure search within this element only.
                IStructureValue createdStructureValue = (IStructureValue)processToNextMappingRule(
                        context, sourceValues.get(i), childStructure, false);
                if (createdStructureValue != null)
                {
                    // The holder is created only when the first non-null structure is produced; if
                    // every element yields null the method returns null.
                    if (targetTypeReferenceValue == null)
                    {
                        targetTypeReferenceValue = rtTargetTypeReference.createTypeReferenceValue();
                    }
                    targetTypeReferenceValue.addTypeValue(createdStructureValue);
                }

                // Removing the entry after each element keeps it from leaking to sibling
                // attributes once the loop ends.
                context.getCollectionElements().remove(context.getSourcePath());
            }
        }
        else if (targetType instanceof IRTSimpleType)
        {
            IRTSimpleType targetSimpleType = (IRTSimpleType)targetType;
            for (int i = 0; i < sourceValues.size(); i++)
            {
                context.getCollectionElements().put(context.getSourcePath(),
                        (ITypeValue)sourceValues.get(i));

                ISimpleTypeValue createdSimpleTypeValue = processToNextMappingRule(context,
                        (ITypeValue)sourceValues.get(i), targetSimpleType);

                // Unlike the structure branch, the holder is created and a value is added for
                // every source element.
                if (targetTypeReferenceValue == null)
                {
                    targetTypeReferenceValue = rtTargetTypeReference.createTypeReferenceValue();
                }
                targetTypeReferenceValue.addTypeValue(createdSimpleTypeValue);

                context.getCollectionElements().remove(context.getSourcePath());
            }
        }
        // Returns null when the target type is neither a structure nor a simple type.
        return targetTypeReferenceValue;
    }

    /**
     * Find the current top level collection on the mapped path- for
     * ordinary/constant rules calculates the source path and if found it
     * extracts the value ( simple or structure ). And either extracts the
     * simple value or it is taken from the next type reference value.
     * 
     * @param sourcePathForOrdinaryMapping
     * @return
     */
    private ISimpleTypeValue processOrdinaryMappingRule(
            AttributeMappingExecutionContext attributeMappingExecutionContext,
            Collection sourcePathForOrdinaryMapping)
    {
        // Selects the innermost enclosing collection element: the longest registered path that is
        // a prefix of the rule's source path. With keys [a] and [a,b,c] and rule path [a,b,c,d],
        // both match and [a,b,c] wins because 3 > 1.
        List maxCollectionElementFound = null;

        for (Iterator iterator = attributeMappingExecutionContext.getCollectionElements().keySet()
                .iterator(); iterator.hasNext();)
        {
            List collectionElementPath = (List)iterator.next();
            // Argument order matters: this checks that the registered key is a prefix of the rule
            // path, not the reverse.
            if (isSubset(sourcePathForOrdinaryMapping, collectionElementPath))
            {
                if ((maxCollectionElementFound == null)
                        || (collectionElementPath.size() > maxCollectionElementFound.size()))
                {
                    maxCollectionElementFound = collectionElementPath;
                }
            }
        }

        ISimpleTypeValue sourceSimpleTypeValue = null;
        ITypeReferenceValue sourceTypeReferenceValue = null;

        if (maxCollectionElementFound != null)
        {
            ITypeValue typeValue = (ITypeValue)attributeMappingExecutionContext
                    .getCollectionElements().get(maxCollectionElementFound);

            // A simple element is used as it is; this happens when the collection holds simple
            // values.
            if (typeValue instanceof ISimpleTypeValue)
            {
                sourceSimpleTypeValue = (ISimpleTypeValue)typeValue;
            }
            else
            {
                // For a structure element, the search continues inside it, starting at the depth
                // just after the collection's path.
                sourceTypeReferenceValue = TypeReferenceValueFinder.findNext(
                        (IStructureValue)typeValue, sourcePathForOrdinaryMapping,
                        maxCollectionElementFound.size());
            }
        }
        else
        {

            // With no enclosing collection, the value is looked up from the root of the source
            // message.
            sourceTypeReferenceValue = TypeReferenceValueFinder.findNext(
                    attributeMappingExecutionContext.getSourceOperationMessageValue(),
                    sourcePathForOrdinaryMapping);
        }

        // Only the first value of the found reference is used; an empty reference yields null.
        if (sourceSimpleTypeValue == null
                && (sourceTypeReferenceValue != null)
                && (sourceTypeReferenceValue.getTypeValues().size() > 0))
        {
            sourceSimpleTypeValue = (ISimpleTypeValue)sourceTypeReferenceValue.getTypeValues()
                    .get(0);
        }

        return sourceSimpleTypeValue;
    }

    /**
     * Calculate paramaters and execute the custom coded mapping rule
     * 
     * @param customCodedMappingRule
     * @return
     */
    private ISimpleTypeValue processCustomCodedMappingRule(
            AttributeMappingExecutionContext attributeMappingExecutionContext,
            ICustomCodedMappingRule customCodedMappingRule, IRTSimpleType targetSimpleType)
    {

        // One parameter is built per source attribute path, in the rule's order, and a missing
        // source value still produces a parameter holding null.
        List<CustomCodedMappingRuleParameter> parameters = new ArrayList<CustomCodedMappingRuleParameter>();

        // for each source attribute path
        for (Iterator element = customCodedMappingRule.getSourceAttributesPaths().iterator(); element
                .hasNext();)
        {

            ITypeReferencePath sourceTypeReferencePath = (ITypeReferencePath)element.next();

            // process ordinary mapping rule
            ISimpleTypeValue sourceSimpleTypeValue = processOrdinaryMappingRule(
                    attributeMappingExecutionContext, sourceTypeReferencePath.getReferences());

            CustomCodedMappingRuleParameter parameter = new CustomCodedMappingRuleParameter(
                    sourceTypeReferencePath, sourceSimpleTypeValue);
            parameters.add(parameter);
        }

        // The executor also receives the target's CMF simple type, to convert the result, and the
        // class loader, to load the generated class.
        return (customCodedMappingRuleExecutor.execute(customCodedMappingRule, parameters,
                targetSimpleType.getCMFSimpleType(), attributeMappingExecutionContext
                        .getAppClassLoader()));
    }

    /**
     * Compare both collections. Return true if the target collection is a
     * prefix of the source collection, i.e. also true if they are equal.
     * 
     * @param sourceColl
     * @param targetColl
     * @return
     */
    private boolean isSubset(Collection sourceColl, Collection targetColl)
    {

        // Returns true when targetColl is a prefix of sourceColl, element by element with equals.
        // For example, [a,b] against [a,b,c] is true and [a,c] against [a,b,c] is false. The size
        // check guarantees that sourceIter never runs out, and an empty targetColl is always a
        // prefix.
        if (sourceColl.size() < targetColl.size())
        {
            return false;
        }
        Iterator sourceIter = sourceColl.iterator();
        Iterator targetIter = targetColl.iterator();
        while (targetIter.hasNext())
        {
            ITypeReference targetTypeReference = (ITypeReference)targetIter.next();
            ITypeReference sourceTypeReference = (ITypeReference)sourceIter.next();
            if (!sourceTypeReference.equals(targetTypeReference))
            {
                return false;
            }
        }
        return true;

    }

    /**
     * @param context
     * @param targetValue
     * @param rtComplexType
     * @param targetChildAttribute
     * @param createdChildSimpleTypeValue
     * @return
     */
    private ITypeReferenceValueCollection attachCreatedSimpleTypeValueToParent(
            AttributeMappingExecutionContext context, ITypeReferenceValueCollection targetValue,
            IRTComplexType rtComplexType, IRTTypeReference targetChildAttribute,
            ISimpleTypeValue createdChildSimpleTypeValue)
    {

        // A null child leaves targetValue unchanged. Otherwise the child is wrapped in a new type
        // reference value for the attribute, and the parent collection is created if needed.
        if (createdChildSimpleTypeValue != null)
        {
            ITypeReferenceValue generatedAttributeValue = targetChildAttribute
                    .createTypeReferenceValue();

            generatedAttributeValue.addTypeValue(createdChildSimpleTypeValue);

            if (targetValue == null)
            {
                targetValue = rtComplexType.createTypeReferenceValueCollection();
            }
            targetValue.addValue(generatedAttributeValue);
        }
        return targetValue;
    }

    /**
     * @param context
     * @param targetValue
     * @param rtComplexType
     * @param targetChildAttribute
     * @param createdChildTargetStructureValue
     * @return
     */
    private ITypeReferenceValueCollection attachCreatedChildStructureValueToParent(
            AttributeMappingExecutionContext context, ITypeReferenceValueCollection targetValue,
            IRTComplexType rtComplexType, IRTTypeReference targetChildAttribute,
            IStructureValue createdChildTargetStructureValue)
    {
        // The structure is attached the same way as a simple value: wrapped in a new type
        // reference value, with the parent collection created on first use.
        if (createdChildTargetStructureValue != null)
        {
            if (targetValue == null)
            {
                targetValue = rtComplexType.createTypeReferenceValueCollection();
            }

            ITypeReferenceValue createdTargetAttributeValue = targetChildAttribute
                    .createTypeReferenceValue();
            createdTargetAttributeValue.addTypeValue(createdChildTargetStructureValue);

            targetValue.addValue(createdTargetAttributeValue);
        }
        return targetValue;
    }
}
