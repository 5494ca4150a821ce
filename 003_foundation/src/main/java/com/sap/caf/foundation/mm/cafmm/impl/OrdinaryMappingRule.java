package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.validation.MinMaxOccursMappingRuleValidator;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractOrdinaryMappingRuleDefaultLogic;
import com.sap.caf.foundation.mm.cafmm.meta.OrdinaryMappingRuleDescriptor;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;

/**
 * Technical Model Ordinary Mapping Rule Class.
 * 
 */
public class OrdinaryMappingRule extends
        AbstractOrdinaryMappingRuleDefaultLogic implements Serializable,
        IOrdinaryMappingRule {

    /**
     * Default Serial Version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Ordinary Mapping Rule factory method.
     * 
     * @param model -
     *            <code>IModel</code> model reference
     * @param dao -
     *            <code>IOrdinaryMappingRuleDAO</code> data access object
     * 
     * @return an <code>IOrdinaryMappingRule</code> model object reference
     */
    public static IOrdinaryMappingRule createOrdinaryMappingRule(IModel model,
            IOrdinaryMappingRuleDAO dao) {
        OrdinaryMappingRule instance = new OrdinaryMappingRule(model, dao);
        return instance;
    }

    /**
     * Ordinary Mapping Rule factory method.
     * 
     * @param model -
     *            <code>IModel</code> model reference
     * @param dao -
     *            <code>IOrdinaryMappingRuleDAO</code> data access object
     * @param eventChain -
     *            <code>IModelEventChain</code> model event chain
     * 
     * @return an <code>IOrdinaryMappingRule</code> model object reference
     */
    public static IOrdinaryMappingRule createOrdinaryMappingRule(IModel model,
            IOrdinaryMappingRuleDAO dao, IModelEventChain eventChain) {
        OrdinaryMappingRule instance = new OrdinaryMappingRule(model, dao,
                eventChain);
        return instance;
    }

    /**
     * Creates a technical Ordinary Mapping Rule object enclosed by model and
     * assigned to DAO object.
     * 
     * @param model -
     *            <code>IModel</code> model reference
     * @param dao -
     *            <code>IOrdinaryMappingRuleDAO</code> data access object
     */
    public OrdinaryMappingRule(IModel model, IOrdinaryMappingRuleDAO dao,
            IModelEventChain eventChain) {
        super(model, dao, eventChain);
    }

    /**
     * Creates a technical Ordinary Mapping Rule object enclosed by model and
     * assigned to DAO object.
     * 
     * @param model -
     *            <code>IModel</code> model reference
     * @param dao -
     *            <code>IOrdinaryMappingRuleDAO</code> data access object
     */
    public OrdinaryMappingRule(IModel model, IOrdinaryMappingRuleDAO dao) {
        super(model, dao);
    }

    /**
     * Creates an detached Ordinary Mapping Rule model element
     * 
     * <p>
     * Note: The object is detached that means it is not assigned to a model and
     * does not contain any data
     */
    public OrdinaryMappingRule() {
        super();
    }

    /**
     * @inheritDoc
     */
    public Status actualize() {
        Status status = new Status();

        // nothing to actualize

        return status;
    }

    /**
     * @inheritDoc
     */
    protected Status validateOrdinaryMappingRuleInstance() {
        Status status = new Status();

        // Min/max occurs checking runs only while the ignore flag is off. When it runs, its status
        // is returned as the whole result of this validation, so any semantic check added below
        // this point is skipped for rules that are being checked.
        if (!this.isIgnoreMinMaxOccursConstraints()) {
            return validateMinMaxOccursConstraints();
        }

        // no semantic validation

        return status;
    }

    /**
     * @inheritDoc
     */
    protected void customizeOrdinaryMappingRuleInstance() {
        // if required customize before persisting with write through pattern
    }

    /**
     * @inheritDoc
     */
    protected void postConstructOrdinaryMappingRuleInstance() {
        // if required process code after instantiating
    }

    /**
     * @inheritDoc
     */
    protected void preDestructOrdinaryMappingRuleInstance() {
        // if required process code before deleting
    }

    /**
     * @inheritDoc
     */
    protected boolean preDeleteOrdinaryMappingRuleInstance() {
        // if required process code before removing
        return true;
    }

    /**
     * Validate Min/Max Occurs Constraints of Mapping Rule
     * 
     * @return status object
     */
    public Status validateMinMaxOccursConstraints() {
        Status status = new Status();

        // validate Min/Max Occurs Constraints
        ITypeReferencePath targetAttributePath = this.getTargetAttributePath();
        ITypeReferencePath sourceAttributePath = this.getSourceAttributePath();
        // Both paths are needed because the validator compares the reference lists of the two
        // paths. A rule with only one side set is reported as an error here, before either list is
        // read.
        if (targetAttributePath == null || sourceAttributePath == null) {
            // Neither source nor target path must be null
            status
                    .addErrorMessage(Messages
                            .getString("OrdinaryMappingRule.0"));
            return status;
        }
        List targetPath = targetAttributePath.getReferences();
        List sourcePath = sourceAttributePath.getReferences();

        // The whole target and source reference lists are passed to the validator, not only their
        // last elements. The outcome can therefore depend on the occurs values along the entire
        // path.
        boolean succeed = MinMaxOccursMappingRuleValidator
                .validateOrdinaryMappingRule(targetPath, sourcePath);
        if (!succeed) {
            // These last references exist only to name the two attributes in the error message.
            // They are read only after the validator has reported a failure.
            ITypeReference target = this.getTargetAttributePath()
                    .getLastReference();
            ITypeReference source = this.getSourceAttributePath()
                    .getLastReference();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("mapping.rules.validate.min.max.occurs"), //$NON-NLS-1$
                    source.getName(), target.getName()));
        }

        return status;
    }

    /**
     * Validates the min and max occurs of an type reference. This method should
     * be called from the type reference from which the min or max occurs should
     * be changes.
     * 
     * @param typeReference
     *            the type reference for which the min/max announces will change
     * @param newMinOccurs
     *            the new min occurs
     * @param newMaxOccurs
     *            the new max occurs
     * @return the status containing all errors
     */
    public Status validateMinMaxOccursConstraints(
            ITypeReferencePath typeReferencePath,
            long newMinOccurs, long newMaxOccurs) {
        Status status = new Status();
        // A null path gives null rather than an empty status, and so does a path this rule does
        // not map. Callers must treat null as "nothing to check" and not dereference it.
        if (typeReferencePath == null) {
            return null;
        }
        if (this.isIgnoreMinMaxOccursConstraints()) {
            // do not perform validation at all
            return status;
        }
        ITypeReferencePath targetPath = this.getTargetAttributePath();
        ITypeReferencePath sourcePath = this.getSourceAttributePath();

        // The path is compared to this rule's own paths with equals. When the path belongs to
        // neither side, the rule is unaffected by the change and null is returned.
        if (!typeReferencePath.equals(targetPath)
                && !typeReferencePath.equals(sourcePath)) {
            // no validation on that mapping rule necessary
            return null;
        }

        // As in the no-argument validation, a rule with only one side set is reported as an error
        // before the last references are read.
        if (targetPath == null || sourcePath == null) {
            // Neither source nor target path must be null
            status.addErrorMessage(Messages.getString("OrdinaryMappingRule.0"));
            return status;
        }
        ITypeReference target = this.getTargetAttributePath().getLastReference();
        ITypeReference source = this.getSourceAttributePath().getLastReference();
        boolean succeed = true;
        // The new bounds replace the side that is being changed. The other side keeps its current
        // bounds. Argument order is target min/max first, then source min/max. For example,
        // changing the target to (0, 1) is checked against the source's current bounds.
        if (typeReferencePath.equals(targetPath)) {
            succeed = MinMaxOccursMappingRuleValidator
                    .validateOrdinaryMappingRule(
                            newMinOccurs,
                            newMaxOccurs,
                            source.getMinOccurs(),
                            source.getMaxOccurs()
                    );
        } else {
            succeed = MinMaxOccursMappingRuleValidator
                    .validateOrdinaryMappingRule(
                            target.getMinOccurs(),
                            target.getMaxOccurs(),
                            newMinOccurs,
                            newMaxOccurs
                    );
        }
        if (!succeed) {
            status.addErrorMessage(Messages.getString("mapping.rules.violate.existing.mappings")); //$NON-NLS-1$
        }
        return status;
    }

    /**
     * {@inheritDoc}
     */
    public String getTitle() {
        return MetamodelMessages.getString(OrdinaryMappingRuleDescriptor
                .getInstance().getName());
    }

}
