package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.validation.MinMaxOccursMappingRuleValidator;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractCustomCodedMappingRuleDefaultLogic;
import com.sap.caf.foundation.mm.cafmm.meta.CustomCodedMappingRuleDescriptor;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Default logic implementation for a mapping rule whose target value is computed by custom code from a list of source
 * attribute paths.
 */
public class CustomCodedMappingRule extends AbstractCustomCodedMappingRuleDefaultLogic implements Serializable, ICustomCodedMappingRule {

    private static final long serialVersionUID = 1L;

    /** underscore */
    public static final String DELIMITER = "_";

    /** comma delimiter */
    public static final String PARAMETERS_DELIMITER = ",";

    /** the class name of the generated custom coded mappings implementation */
    public static final String CUSTOM_CODED_MAPPING_CLASS_NAME = "CustomCodedMappingsImpl";

    /**
     * Factory method.
     * 
     * @param model
     *            model
     * @param customCodedMappingRuleDAO
     *            dao
     * @return new instance
     */
    public static ICustomCodedMappingRule createCustomCodedMappingRule(final IModel model, final ICustomCodedMappingRuleDAO customCodedMappingRuleDAO) {
        final ICustomCodedMappingRule instance = new CustomCodedMappingRule(model, customCodedMappingRuleDAO);
        return instance;
    }

    /**
     * Factory method.
     * 
     * @param model
     *            model
     * @param customCodedMappingRuleDAO
     *            dao
     * @param eventChain
     *            construction event chain
     * @return new instance
     */
    public static ICustomCodedMappingRule createCustomCodedMappingRule(final IModel model, final ICustomCodedMappingRuleDAO customCodedMappingRuleDAO, final IModelEventChain eventChain) {
        final ICustomCodedMappingRule instance = new CustomCodedMappingRule(model, customCodedMappingRuleDAO, eventChain);
        return instance;
    }

    /**
     * Minimal constructor.
     * 
     * @param model
     *            model
     * @param customCodedMappingRuleDAO
     *            dao
     * @param eventChain
     *            construction event chain
     */
    public CustomCodedMappingRule(final IModel model, final ICustomCodedMappingRuleDAO customCodedMappingRuleDAO, final IModelEventChain eventChain) {
        super(model, customCodedMappingRuleDAO, eventChain);
    }

    /**
     * Minimal constructor.
     * 
     * @param model
     *            model
     * @param customCodedMappingRuleDAO
     *            dao
     */
    public CustomCodedMappingRule(final IModel model, final ICustomCodedMappingRuleDAO customCodedMappingRuleDAO) {
        super(model, customCodedMappingRuleDAO);
    }

    /**
     * Default constructor.
     */
    public CustomCodedMappingRule() {
        super();
    }

    @Override
    public Status actualize() {
        final Status status = new Status();
        return status;
    }

    /**
     * Custom validation hook for this instance.
     * 
     * @return Status containing the result of this operation.
     */
    @Override
    protected Status validateCustomCodedMappingRuleInstance() {
        final Status status = new Status();
        return status;
    }

    /**
     * Customization hook for this instance.
     */
    @Override
    protected void customizeCustomCodedMappingRuleInstance() {
    }

    /**
     * Hook for implementation specific construction of instances.
     */
    @Override
    protected void postConstructCustomCodedMappingRuleInstance() {
    }

    /**
     * Hook called during "destruct".
     */
    @Override
    protected void preDestructCustomCodedMappingRuleInstance() {
    }

    /**
     * Hook called before deletion.
     * 
     * @return True if the instance may be safely deleted.
     */
    @Override
    protected boolean preDeleteCustomCodedMappingRuleInstance() {
        return true;
    }

    /**
     * The parameter name list of this custom coded mapping rule is concatenated from the parameter names of the source
     * attribute paths, separated by commas.
     * 
     * @return the concatenated parameter name list as a string
     */
    public String buildParameterNames() {
        final StringBuffer buff = new StringBuffer();

        // Parameter order follows the iteration order of the source paths. For example, paths [a,
        // b] and [c] give "a_b,c", and no paths give "".
        final Iterator iter = getSourceAttributesPaths().iterator();
        while (iter.hasNext()) {
            final ITypeReferencePath typeReferencePath = (ITypeReferencePath) iter.next();
            final String parameterName = getParameterNameFromTypeReferencePath(typeReferencePath);
            buff.append(parameterName);
            // The separator goes only between names, never after the last one.
            if (iter.hasNext()) {
                // append comma
                buff.append(PARAMETERS_DELIMITER);
            }
        }

        return buff.toString();
    }

    /**
     * Builds a unique method name for this rule from the host operation, the direction and the target attribute path.
     * 
     * @return the method name
     */
    public String buildMethodName() {
        // If both an input and an output mapping exist, the input one wins.
        final IOperationMapping input = getEnclosingMessageMapping().getEnclosingOperationMappingForIn();
        final IOperationMapping output = getEnclosingMessageMapping().getEnclosingOperationMappingForOut();
        ICAFOperation cafOperation = null;
        final StringBuffer methodName = new StringBuffer();
        if (input != null) {
            cafOperation = input.getInternalMappingHostOperation();
            methodName.append(cafOperation.getName());
            methodName.append(DELIMITER);
            methodName.append("input");
            methodName.append(DELIMITER);
        }
        else if (output != null) {
            cafOperation = output.getInternalMappingHostOperation();
            methodName.append(cafOperation.getName());
            methodName.append(DELIMITER);
            methodName.append("output");
            methodName.append(DELIMITER);
        }

        // Example: host operation "getOrder" with an input mapping and target references [item,
        // id] gives "getOrder_input_item_id" before it is made unique.
        methodName.append(getParameterNameFromTypeReferencePath(getTargetAttributePath()));

        // This requires an input or output operation mapping, because cafOperation is set only in
        // those branches.
        final ICompositeServiceInterface inter = (ICompositeServiceInterface) cafOperation.getInterface();
        // The interface adjusts the name so it is unique among its custom coded rule methods.
        final String uniqueMethodName = inter.makeUniqueCustomCodedMappingRuleMethodName(methodName.toString());

        return uniqueMethodName;
    }

    /**
     * Collects the reference lists of all source attribute paths, so the result is a collection of lists.
     * 
     * @return a collection of reference lists
     */
    public Collection getSourceAttributesFromSourceAttributePaths() {
        final Collection sources = new ArrayList();
        final Iterator iter = getSourceAttributesPaths().iterator();
        while (iter.hasNext()) {
            final ITypeReferencePath sourcePath = (ITypeReferencePath) iter.next();
            // The reference list itself is added, not the path, so the result is a collection of
            // lists.
            sources.add(sourcePath.getReferences());
        }
        return sources;
    }

    /**
     * Parameter name for a type reference path. The names of all <code>TypeReferences</code> of the path are joined,
     * delimited by an underscore.
     * 
     * @param typeReferencePath
     *            A path containing <code>TypeReferences</code>
     * @return a parameter name for the type reference path
     */
    public String getParameterNameFromTypeReferencePath(final ITypeReferencePath typeReferencePath) {
        final StringBuffer buff = new StringBuffer();
        final Iterator iter = typeReferencePath.getReferences().iterator();
        while (iter.hasNext()) {
            final ITypeReference typeReference = (ITypeReference) iter.next();
            buff.append(typeReference.getName());
            if (iter.hasNext()) {
                // Example: references named order, item give "order_item".
                buff.append(DELIMITER);
            }
        }
        return buff.toString();
    }

    /**
     * Parameter name for the source attribute path whose references equal the given list.
     * 
     * @param sourcePath
     *            typeReference path
     * @return the param name, or null if no matching source attribute path exists
     */
    public String getParameterNameFromTypeReferencePath(final List sourcePath) {
        // Returns null when no source path has exactly these references.
        final ITypeReferencePath typeReferencePath = getSourceAttributePathByReferences(sourcePath);
        if (typeReferencePath == null) {
            return null;
        }
        return getParameterNameFromTypeReferencePath(typeReferencePath);
    }

    /**
     * Finds the source attribute path whose references equal the given list.
     * 
     * @param references
     *            The type references to look for.
     * @return type reference path, or null if none matches
     */
    private ITypeReferencePath getSourceAttributePathByReferences(final List references) {
        final Iterator iter = getSourceAttributesPaths().iterator();
        while (iter.hasNext()) {
            final ITypeReferencePath typeReferencePath = (ITypeReferencePath) iter.next();
            // List.equals compares element by element and in order, so the same references in a
            // different order do not match. The first match wins.
            if (typeReferencePath.getReferences().equals(references)) {
                return typeReferencePath;
            }
        }
        return null;
    }

    /**
     * Deletes this <code>TypeReferencePath</code> from the target <code>TypeReferencePath</code> or the parameter list of the custom
     * code rule.
     * 
     * @param typeReferencePath
     *            rule to delete
     */
    public void deleteFromCustomCodedMappingRules(final ITypeReferencePath typeReferencePath) {
        final ICustomCodedMappingRule customCodedMappingRule = typeReferencePath.getCustomCodedMappingRule();
        if (customCodedMappingRule != null) {
            // If the path is the rule's target, the whole rule is deleted.
            if (customCodedMappingRule.getTargetAttributePath().equals(typeReferencePath)) {
                // 1. delete the rule
                customCodedMappingRule.delete();
            }
            else {
                // 2. delete from source attributes and build the parameter names
                final Collection sourceAttributesPaths = customCodedMappingRule.getSourceAttributesPaths();
                // If this path is the only source left, the rule is deleted, because removing it
                // would leave a rule with no parameters.
                if (sourceAttributesPaths.size() == 1 && sourceAttributesPaths.contains(typeReferencePath)) {
                    // last source path: delete the rule
                    customCodedMappingRule.delete();
                }
                else {
                    customCodedMappingRule.removeFromSourceAttributesPaths(typeReferencePath);
                    customCodedMappingRule.setParameterNames(customCodedMappingRule.buildParameterNames());
                }
            }
        }
    }

    /**
     * @return a list of the parameterNames
     */
    public List getParameterNamesList() {
        final List parameterNamesList = new ArrayList();
        final String parameterNames = getParameterNames();
        // An empty string yields an empty list. StringTokenizer also skips empty tokens, so "a,,b"
        // gives [a, b].
        if (parameterNames.equals("")) { //$NON-NLS-1$
            return parameterNamesList;
        }
        final StringTokenizer stringTokenizer = new StringTokenizer(parameterNames, PARAMETERS_DELIMITER);
        while (stringTokenizer.hasMoreTokens()) {
            final String parameterName = stringTokenizer.nextToken();
            parameterNamesList.add(parameterName);
        }
        return parameterNamesList;
    }

    /**
     * @return the full name of the generated custom coded rules bean for the operation which belongs to this rule
     */
    public String getGeneratedCustomCodedMappingClassName() {
        final StringBuffer buf = new StringBuffer(32);

        // retrieve the operation mapping
        IOperationMapping operationMapping = getEnclosingMessageMapping().getEnclosingOperationMappingForIn();

        // if we haven't and input operation mapping, use the output one
        if (null == operationMapping) {
            // If there is no input mapping, the output mapping is used. If neither exists, null is
            // returned below.
            operationMapping = getEnclosingMessageMapping().getEnclosingOperationMappingForOut();
        }

        if (operationMapping != null) {
            // retrieve the cafop
            final ICAFOperation cafOperation = operationMapping.getInternalMappingHostOperation();

            // retrieve the service interface to which the operation belongs
            final ICompositeServiceInterface service = (ICompositeServiceInterface) cafOperation.getInterface();

            // The result has the form "<BEAN_PACKAGE_NAME value>.CustomCodedMappingsImpl".
            final IPlatformSpecifics ps = service.getPlatformSpecificsFromCustomCodesByName("JAVA_PLATFORM_SPECIFICS");

            buf.append(ps.getValue("BEAN_PACKAGE_NAME"));

            buf.append(".");
            buf.append(CUSTOM_CODED_MAPPING_CLASS_NAME);

            return buf.toString();
        }

        return null;
    }


    /**
     * Validates that each source attribute path of this custom coded mapping rule fulfills the min/max occurs
     * constraints against the target attribute path.
     * 
     * @return A Status that signals either success or contains an error for each conflicting source path.
     */
    @Override
    public Status validateMinMaxOccursConstraints() {
        final Status status = new Status();

        // When the ignore flag is set, every check is skipped and success is returned.
        if (this.isIgnoreMinMaxOccursConstraints()) {
            // do nothing
            return status;
        }

        final List targetPath = getTargetAttributePath().getReferences();
        final Collection sourceAttributesPaths = getSourceAttributesPaths();
        Iterator iter = sourceAttributesPaths.iterator();
        while (iter.hasNext()) {
            final ITypeReferencePath sourceAttributePath = (ITypeReferencePath) iter.next();
            final List sourcePath = sourceAttributePath.getReferences();
            final boolean succeed = MinMaxOccursMappingRuleValidator.validateCustomCodedMappingRule(targetPath, sourcePath);
            // The loop does not stop at a failure: each conflicting source adds its own error
            // naming the last source and target references.
            if (!succeed) {
                final ITypeReference source = sourceAttributePath.getLastReference();
                final ITypeReference target = getTargetAttributePath().getLastReference();
                status.addErrorMessage(
                                MessageFormat.format(Messages.getString("mapping.rules.validate.min.max.occurs"), source.getName(), target.getName()));
            }
        }

        return status;
    }

    /**
     * Validates that this custom coded mapping rule still fulfills the min/max occurs constraints if the given type
     * reference path gets new min/max occurs values.
     * 
     * @param typeReferencePath
     *            A type reference of either the target type reference path or any other source type reference to be validated
     * @param newMinOccurs
     *            The new minOccurs value of the type reference
     * @param newMaxOccurs
     *            The new maxOccurs value of the type reference
     * @return A Status that signals either success or a conflict with the existing mappings; null if no path is given.
     */
    @Override
    public Status validateMinMaxOccursConstraints(final ITypeReferencePath typeReferencePath, final long newMinOccurs,
                    final long newMaxOccurs) {
        final Status status = new Status();

        // A null path returns null rather than a status, so callers must handle null.
        if (typeReferencePath == null) {
            return null;
        }

        if (this.isIgnoreMinMaxOccursConstraints()) {
            // do nothing
            return status;
        }

        // A rule without a target path is reported as an error before its last reference is read.
        if (getTargetAttributePath() == null) {
            status.addErrorMessage(Messages.getString("OrdinaryMappingRule.0"));
            return status;
        }
        final ITypeReference target = getTargetAttributePath().getLastReference();
        // When the target path itself is changing, each source is checked against the new target
        // bounds. The first conflict returns immediately.
        if (getTargetAttributePath().equals(typeReferencePath)) {
            final Collection sourceAttributesPaths = getSourceAttributesPaths();
            Iterator iter = sourceAttributesPaths.iterator();
            while (iter.hasNext()) {
                final ITypeReferencePath sourceAttributePath = (ITypeReferencePath) iter.next();
                final ITypeReference source = sourceAttributePath.getLastReference();
                final boolean succeed = MinMaxOccursMappingRuleValidator.validateCustomCodedMappingRule(newMinOccurs, newMaxOccurs, source
                                .getMinOccurs(), source.getMaxOccurs());
                if (!succeed) {
                    status.addErrorMessage(Messages.getString("mapping.rules.violate.existing.mappings"));
                    return status;
                }
            }
        }

        // The target's current bounds are then checked against the new values. This runs for the
        // target path too, after the source loop.
        final boolean succeed = MinMaxOccursMappingRuleValidator.validateCustomCodedMappingRule(target.getMinOccurs(), target.getMaxOccurs(),
                        newMinOccurs, newMaxOccurs);
        if (!succeed) {
            status.addErrorMessage(Messages.getString("mapping.rules.violate.existing.mappings"));
            return status;
        }

        return status;
    }

    /**
     * @see com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule#getTitle()
     */
    @Override
    public String getTitle() {
        return MetamodelMessages.getString(CustomCodedMappingRuleDescriptor.getInstance().getName());
    }

}
