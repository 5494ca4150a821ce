/*
 * Post-processes a mapped target operation message value so it meets the occurrence rules of the
 * target message, changing the value in place. A first recursive pass walks the runtime target
 * attributes. It creates values for references with minOccurs above zero and fills still-empty
 * simple values from constant rules, while a ConstMappingTypeContext has the current reference
 * pushed around each attribute. A second pass adds values for absent collections that are not
 * nillable. A third pass pads references that hold a single value up to minOccurs with clones.
 */
package com.sap.caf.runtime.mapping.exec;

import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.IAttributeValue;
import com.sap.caf.metamodel.values.IOperationMessageValue;
import com.sap.caf.metamodel.values.ISimpleTypeValue;
import com.sap.caf.metamodel.values.IStructureValue;
import com.sap.caf.metamodel.values.ITypeReferenceValue;
import com.sap.caf.metamodel.values.ITypeReferenceValueCollection;
import com.sap.caf.metamodel.values.ITypeValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;
import com.sap.caf.runtime.mapping.exec.types.IRTSimpleType;
import com.sap.caf.runtime.mapping.exec.types.IRTStructure;
import com.sap.caf.runtime.mapping.exec.types.IRTType;
import com.sap.caf.runtime.mapping.exec.types.IRTTypeReference;
import com.sap.caf.runtime.mapping.exec.types.RTMessageMapping;
import com.sap.caf.runtime.mapping.exec.types.RTOperationMessage;

import java.util.Iterator;
import java.util.List;

public class MinimalOccurancesValidator
{
    private final ITypeValuesFactory typeValuesFactory;

    public MinimalOccurancesValidator(ITypeValuesFactory typeValuesFactory)
    {
        this.typeValuesFactory = typeValuesFactory;
    }

    public void validate(RTMessageMapping messageMapping, IOperationMessageValue operationMessageValue, RTOperationMessage operationMessage)
    {
        /*
         * prepare const mapping context with necessary data for constant mapping
         */
        ConstMappingTypeContext context = new ConstMappingTypeContext(messageMapping);

        // Order matters here. Mandatory values are created first, so the nillable pass and
        // duplication see them. Duplication runs last, so entries created earlier can also be
        // cloned up to minOccurs.
        createMissingMandatoryValues(context, operationMessageValue, operationMessage.getAttributes().iterator());
        processNillableCollections(operationMessageValue);
        duplicate(operationMessageValue);
    }

    /**
     * Starts the nillable pass from the message's declared arguments, not from the runtime
     * attribute list used by the first pass.
     */
    private void processNillableCollections(IOperationMessageValue operationMessageValue)
    {
        IOperationMessage operationMessage = operationMessageValue.getOperationMessage();
        processNillableCollections(operationMessageValue, operationMessage.getArguments());
    }

    /**
     * An absent reference gets a new value from the factory only when it is a collection whose
     * first XSD aspect says it is not nillable. A missing aspect counts as nillable, so nothing is
     * added. For present structure references, each non-null structure value is descended into
     * using that structure's own attributes. Present simple references are left alone.
     */
    private void processNillableCollections(ITypeReferenceValueCollection typeReferenceValueCollection, List<? extends ITypeReference> attributes)
    {
        for (ITypeReference typeReference : attributes)
        {
            ITypeReferenceValue typeReferenceValue = typeReferenceValueCollection.getValue(typeReference);
            if (typeReferenceValue == null)
            {
                if (typeReference.isCollection())
                {
                    boolean nillable = true;
                    IXSDTypeReferenceAspect aspect = typeReference.getFirstXSDTypeReferenceAspectFromTypeReferenceAspects();
                    if (aspect != null)
                    {
                        nillable = aspect.isNillable();
                    }
                    if (nillable == false)
                    {
                        ITypeReferenceValue newTypeReferenceValue = this.typeValuesFactory.createTypeReferenceValue(typeReference);
                        typeReferenceValueCollection.addValue(newTypeReferenceValue);
                    }
                }
            }
            else if (typeReference.getReferenced() instanceof IStructure)
            {
                for (Object obj : typeReferenceValue.getTypeValues())
                {
                    IStructureValue structureValue = (IStructureValue) obj;
                    if (structureValue != null)
                    {
                        processNillableCollections(structureValue, structureValue.getStructure().getAttributes());
                    }
                }
            }
        }
    }

    /**
     * For each runtime reference in order, an absent one with minOccurs above zero gets a
     * reference value holding one fresh value of its referenced type. With the reference pushed
     * onto the context path, each held entry is processed recursively, and null entries are
     * replaced by whatever that yields. The path is popped afterwards, so sibling references see
     * the parent path.
     */
    private void createMissingMandatoryValues(ConstMappingTypeContext context, ITypeReferenceValueCollection typeReferenceValueCollection, Iterator typeReferences)
    {
        while (typeReferences.hasNext())
        {
            IRTTypeReference argument = (IRTTypeReference) typeReferences.next();
            IRTType argumentReferencedType = argument.getReferenced();

            if (argument.getTypeReference().getMinOccurs() > 0)
            {
                if (typeReferenceValueCollection.getValue(argument.getTypeReference()) == null)
                {
                    ITypeValue createdTypeValue = argumentReferencedType.createTypeValue();

                    ITypeReferenceValue createdTypeReferenceValue = argument.createTypeReferenceValue();
                    createdTypeReferenceValue.addTypeValue(createdTypeValue);

                    typeReferenceValueCollection.addValue(createdTypeReferenceValue);
                }
            }

            context.addToCurrentTargetPath(argument);
            ITypeReferenceValue argumentTypeReferenceValue = typeReferenceValueCollection.getValue(argument.getTypeReference());
            if (argumentTypeReferenceValue != null)
            {
                // A replacement is put back at the same index i, so entry order is kept. Non-null
                // entries are changed in place by the recursion and need no replacement.
                for (int i = 0; i < argumentTypeReferenceValue.getTypeValues().size(); i++)
                {
                    ITypeValue typeValue = (ITypeValue) argumentTypeReferenceValue.getTypeValues().get(i);
                    ITypeValue createdTypeValue = createMissingMandatoryValues(context, typeValue, argument.getReferenced());
                    if (typeValue == null && createdTypeValue != null)
                    {
                        argumentTypeReferenceValue.getTypeValues().remove(i);
                        argumentTypeReferenceValue.getTypeValues().add(i, createdTypeValue);
                    }
                }
                // An empty list gets one entry only if the recursion yields one. A null structure
                // always comes back null, so in practice only a constant-mapped simple type fills
                // it.
                if (argumentTypeReferenceValue.getTypeValues().size() == 0)
                {
                    ITypeValue createdTypeValue = createMissingMandatoryValues(context, null, argument.getReferenced());
                    if (createdTypeValue != null)
                    {
                        argumentTypeReferenceValue.getTypeValues().add(createdTypeValue);
                    }
                }
            }
            else if (argumentTypeReferenceValue == null)
            {
                ITypeValue createdTypeValue = createMissingMandatoryValues(context, null, argumentReferencedType);
                if (createdTypeValue != null)
                {
                    argumentTypeReferenceValue = argument.createTypeReferenceValue();
                    argumentTypeReferenceValue.getTypeValues().add(createdTypeValue);

                    typeReferenceValueCollection.addValue(argumentTypeReferenceValue);
                }
            }

            context.removeLastFromCurrentTargetPath();
        }
    }

    /**
     * Returns the value to store for one entry. A simple value that already holds a value comes
     * back unchanged. A null or empty simple value gets the constant rule's value for this type,
     * creating the value if needed, but only when the context has a message mapping. A structure
     * value is filled recursively through its attributes. Null structures and other types come
     * back as passed.
     */
    private ITypeValue createMissingMandatoryValues(ConstMappingTypeContext context, ITypeValue typeValue, IRTType type)
    {
        ITypeValue resultTypeValue = typeValue;
        if (type instanceof IRTSimpleType && context.getMessageMapping() != null)
        {

            ISimpleTypeValue simpleTypeValue = (ISimpleTypeValue) resultTypeValue;

            if (simpleTypeValue != null && simpleTypeValue.hasValue())
            {
                return resultTypeValue;
            }

            // check const mapping
            String constantValue = context.getConstantMappingRule((IRTSimpleType) type);
            if (constantValue != null)
            {
                if (resultTypeValue == null)
                {
                    resultTypeValue = ((IRTSimpleType) type).createSimpleTypeValue();
                }
                simpleTypeValue = (ISimpleTypeValue) resultTypeValue;
                simpleTypeValue.setValue(constantValue);
            }
        }

        if (type instanceof IRTStructure)
        {
            if (resultTypeValue == null)
            {
                return resultTypeValue;
            }

            IStructureValue structureValue = (IStructureValue) resultTypeValue;
            IRTStructure structure = (IRTStructure) type;

            createMissingMandatoryValues(context, structureValue, structure.getAttributes().iterator());
        }
        return resultTypeValue;
    }

    /**
     * Pads every top-level argument value of the message.
     */
    private void duplicate(IOperationMessageValue operationMessageValue)
    {
        List argumentValues = operationMessageValue.getValues();

        for (int i = 0; i < argumentValues.size(); i++)
        {
            ITypeReferenceValue argumentValue = (ITypeReferenceValue) argumentValues.get(i);
            duplicateTypeReferenceValue(argumentValue);
        }
    }

    /**
     * Recurses depth-first into the attributes of every non-null structure value before padding
     * this reference, so nested references are padded before the parent's entry is cloned. Padding
     * happens only with exactly one entry and minOccurs above one. For example, minOccurs 3 with
     * one entry adds two clones, making three, while two entries stay two. A null single entry is
     * never cloned.
     */
    private void duplicateTypeReferenceValue(ITypeReferenceValue typeReferenceValue)
    {
        if (typeReferenceValue.getType() instanceof IStructure)
        {
            Iterator iter = typeReferenceValue.getTypeValues().iterator();
            while (iter.hasNext())
            {
                IStructureValue structureValue = (IStructureValue) iter.next();
                if (structureValue != null)
                {
                    Iterator attributeIter = structureValue.getAttributeValues();
                    while (attributeIter.hasNext())
                    {
                        IAttributeValue attributeValue = (IAttributeValue) attributeIter.next();
                        duplicateTypeReferenceValue(attributeValue);
                    }
                }
            }
        }

        if (typeReferenceValue.getTypeValues().size() == 1 && typeReferenceValue.getTypeReference().getMinOccurs() > 1)
        {
            ITypeValue originalTypeValue = (ITypeValue) typeReferenceValue.getTypeValues().get(0);
            for (int i = 1; originalTypeValue != null && i < typeReferenceValue.getTypeReference().getMinOccurs(); i++)
            {
                typeReferenceValue.addTypeValue((ITypeValue) originalTypeValue.clone());
            }
        }
    }
}
