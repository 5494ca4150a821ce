/*
 * Translates query filters into an operation message value and back. On the way in, filters are
 * grouped by their attribute string, each group is matched to the message argument whose
 * attribute-argument relation yields the same delimited path, and each filter becomes a structure
 * value with minValue, maxValue and operation attributes built through the simple type converter.
 * On the way out, the first argument's structures are rebuilt under a second message's first
 * argument and passed to an OperationMessageValueConverter, whose first result becomes the node
 * collection.
 */
package com.sap.caf.metamodel.values.converters;

import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.IAttributeValue;
import com.sap.caf.metamodel.values.IOperationMessageValue;
import com.sap.caf.metamodel.values.ISimpleTypeValue;
import com.sap.caf.metamodel.values.IStructureValue;
import com.sap.caf.metamodel.values.ITypeReferenceValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;
import com.sap.caf.rt.bol.IBusinessObjectNodeBase;
import com.sap.caf.rt.bol.util.QueryFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QueryFilterValueConverter implements IQueryFilterValueConverter {

    private ISimpleTypeValueConverter converter;
    private ITypeValuesFactory typeValuesFactory;

    public QueryFilterValueConverter(ISimpleTypeValueConverter simple, ITypeValuesFactory typeValuesFactory) {
        converter = simple;
        this.typeValuesFactory = typeValuesFactory;
    }

    /**
     * Two steps: group the filters by attribute, then build one argument value per group.
     */
    public IOperationMessageValue convertFromJava(QueryFilter[] filters, IOperationMessage operationMessage) {
        HashMap<String, List<QueryFilter>> filtersMap = prepareFiltersMap(filters);
        return convertFromJava(filtersMap, operationMessage);
    }

    /**
     * Filters whose attribute is null are dropped; the rest keep their array order within each
     * group. Example: filters on "a.x", null, "a.x", "y" give {"a.x": [first, third], "y":
     * [fourth]}.
     */
    public HashMap<String, List<QueryFilter>> prepareFiltersMap(QueryFilter[] filters) {
        HashMap<String, List<QueryFilter>> filtersMap = new HashMap<String, List<QueryFilter>>();
        for (int i = 0; i < filters.length; i++) {
            QueryFilter filter = filters[i];
            boolean isRealQuery = filter.getAttribute() != null;
            if (isRealQuery) {
                // The cast holds because this method only stores ArrayList instances in the map.
                ArrayList<QueryFilter> list = (ArrayList<QueryFilter>) filtersMap.get(filter.getAttribute());
                if (list == null) {
                    list = new ArrayList<QueryFilter>();
                    filtersMap.put(filter.getAttribute(), list);
                }
                list.add(filter);
            }
        }
        return filtersMap;
    }

    /**
     * Returns the first message argument having a relation that belongs to the message's own
     * operation and whose delimited string equals the key, or null when there is no enclosing
     * operation, no arguments or no match.
     */
    private ITypeReference findTypeReferenceByDelimitedString(String delimString, IOperationMessage operationMessage) {
        // The message may be the in, out or fault message of its operation, so each link is tried
        // in that order.
        ICAFOperation operation = (ICAFOperation) operationMessage.getEnclosingOperationForIn();
        if (operation == null) {
            operation = (ICAFOperation) operationMessage.getEnclosingOperationForOut();
        }
        if (operation == null) {
            operation = (ICAFOperation) operationMessage.getEnclosingOperationForFault();
        }
        if (operation == null) {
            return null;
        }

        List<ITypeReference> arguments = operationMessage.getArguments();
        if (arguments == null) {
            return null;
        }

        for (ITypeReference argument : arguments) {
            java.util.Collection<IAttributeArgumentRelation> aars = argument.getAttributeRelations();
            if (aars == null) {
                continue;
            }
            for (IAttributeArgumentRelation aar : aars) {
                // A relation belongs to an operation through its in link, else its out link; one
                // bound to a different operation, or to none, is skipped.
                ICAFOperation aarOperation = aar.getEnclosingOperationForIn();
                if (aarOperation == null) {
                    aarOperation = aar.getEnclosingOperationForOut();
                }
                if (!operation.equals(aarOperation)) {
                    continue;
                }

                String currDelimString = constructDelimString(aar);
                if (delimString.equals(currDelimString)) {
                    return argument;
                }
            }
        }

        return null;
    }

    /**
     * Constructs the delimited string of a relation: each association name followed by '.', then the attribute
     * names separated by '#'.
     */
    private String constructDelimString(IAttributeArgumentRelation relation) {
        StringBuilder buf = new StringBuilder();

        java.util.Collection associationChain = relation.getCAFBONodeAssociationChains();
        Iterator i = associationChain.iterator();
        while (i.hasNext()) {
            ICAFBONodeAssociation assoc = (ICAFBONodeAssociation) i.next();
            buf.append(assoc.getName()).append('.');
        }

        java.util.Collection attributePath = relation.getAttributesPaths();
        Iterator i1 = attributePath.iterator();
        while (i1.hasNext()) {
            IAttribute attribute = (IAttribute) i1.next();
            buf.append(attribute.getName()).append('#');
        }

        // Only a trailing '#' is stripped: associations a, b with attributes x, y give "a.b.x#y",
        // associations alone give "a.b." with the dot kept, and an empty relation gives "".
        if (buf.length() != 0 && buf.charAt(buf.length() - 1) == '#') {
            // remove trailing '#'
            buf.deleteCharAt(buf.length() - 1);
        }

        return buf.toString();
    }

    /**
     * One argument value is added per map entry, in HashMap iteration order rather than filter
     * array order.
     */
    private IOperationMessageValue convertFromJava(Map filtersMap, IOperationMessage operationMessage) {
        IOperationMessageValue operationMessageValue = typeValuesFactory.createOperationMessageValue(operationMessage);

        Iterator iter = filtersMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            ITypeReference argument = findTypeReferenceByDelimitedString((String) entry.getKey(), operationMessage);

            ITypeReferenceValue argumentValue = typeValuesFactory.createTypeReferenceValue(argument);

            ArrayList filters = (ArrayList) entry.getValue();
            for (int i = 0; i < filters.size(); i++) {
                // Each filter in the group becomes one structure value of the structure the
                // matched argument references, so that argument is cast to a structure reference.
                IStructureValue structureValue = createFilterStructure((QueryFilter) filters.get(i), (IStructure) argument.getReferenced());
                argumentValue.addTypeValue(structureValue);
            }
            operationMessageValue.addValue(argumentValue);
        }
        return operationMessageValue;
    }

    /**
     * Attributes are looked up by the names minValue, maxValue and operation, so the code relies
     * on the structure declaring all three; low value, high value and condition string fill them
     * in that order.
     */
    private IStructureValue createFilterStructure(QueryFilter filter, IStructure structure) {
        IStructureValue structureValue = typeValuesFactory.createStructureValue(structure);
        structureValue.addAttributeValue(createSimpleTypeValue(structure.getAttributeFromAttributesByName("minValue"), filter
                .getValueLow()));
        structureValue.addAttributeValue(createSimpleTypeValue(structure.getAttributeFromAttributesByName("maxValue"), filter
                .getValueHigh()));
        structureValue.addAttributeValue(createSimpleTypeValue(structure.getAttributeFromAttributesByName("operation"), filter
                .getConditionAsString()));
        return structureValue;
    }

    /**
     * The attribute's referenced type is cast to a simple type before the Java value is converted.
     */
    private IAttributeValue createSimpleTypeValue(IAttribute attribute, Object value) {
        IAttributeValue result = typeValuesFactory.createAttributeValue(attribute);
        ISimpleTypeValue simpleTypeValue = converter.convertFromJavaValue((ISimpleType) attribute.getReferenced(), value);
        // A missing value, e.g. the high value of an EQ filter, leaves the attribute value empty.
        if (simpleTypeValue != null) {
            result.addTypeValue(simpleTypeValue);
        }
        return result;
    }

    /**
     * Only the first argument value of msgValue and the first argument of the application
     * developer message are used.
     */
    public Collection<IBusinessObjectNodeBase> convertToJava(IOperationMessageValue msgValue,
            IOperationMessage operMessageForApplDev, ClassLoader cl) {

        IOperationMessageValue msgValueForApplDev = typeValuesFactory.createOperationMessageValue(operMessageForApplDev);

        ITypeReferenceValue typeRefValue = (ITypeReferenceValue) msgValue.getValues().get(0);
        ITypeReference typeRefForApplDev = (ITypeReference) msgValueForApplDev.getOperationMessage().getArguments().get(0);
        ITypeReferenceValue typeRefValueForApplDev = typeValuesFactory.createTypeReferenceValue(typeRefForApplDev);

        List<IStructureValue> structureValues = typeRefValue.getTypeValues();
        // Each incoming structure value is rebuilt against this structure, carrying over its
        // attribute values, so conversion follows the application developer message's types.
        IStructure structureForApplDev = (IStructure) typeRefValueForApplDev.getType();
        for (IStructureValue structureValue : structureValues) {
            IStructureValue structureValueForApplDev = typeValuesFactory.createStructureValue(structureForApplDev);
            for (Iterator<IAttributeValue> attrValues = structureValue.getAttributeValues(); attrValues.hasNext();) {
                IAttributeValue attrValue = attrValues.next();
                structureValueForApplDev.addAttributeValue(attrValue);
            }
            typeRefValueForApplDev.addTypeValue(structureValueForApplDev);
        }
        msgValueForApplDev.addValue(typeRefValueForApplDev);

        // The first element of the returned list holds the converted first argument, which is
        // treated as a List of nodes.
        List executeResult = (new OperationMessageValueConverter(typeValuesFactory)).convertToJavaValue(msgValueForApplDev, cl);

        Collection<IBusinessObjectNodeBase> result = new java.util.ArrayList<IBusinessObjectNodeBase>();
        // empty or missing results yield an empty collection
        if (executeResult != null && executeResult.size() != 0) {
            // When that element is null or empty, the empty collection created above is returned
            // instead.
            List output = (List) executeResult.get(0);
            if (output != null && output.size() != 0) {
                result = output;
            }
        }

        return result;
    }

}
