package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.validation.MinMaxOccursMappingRuleValidator;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractCollectionMappingRuleDefaultLogic;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;

/**
 * Implementation class for ICollectionMappingRule.
 */
public class CollectionMappingRule extends AbstractCollectionMappingRuleDefaultLogic implements Serializable,
    ICollectionMappingRule {
  private static final long serialVersionUID = 1L;

  public static ICollectionMappingRule createCollectionMappingRule(IModel model, ICollectionMappingRuleDAO dao) {
    CollectionMappingRule instance = new CollectionMappingRule(model, dao);
    return instance;
  }

  public static ICollectionMappingRule createCollectionMappingRule(IModel model, ICollectionMappingRuleDAO dao, IModelEventChain eventChain) {
    CollectionMappingRule instance = new CollectionMappingRule(model, dao, eventChain);
    return instance;
  }

  /**
   * Constructs a new CollectionMappingRule using the specified model and DAO.
   * The newly created instance is connected to the model event chain.
   * 
   * @param modelContext the model context
   * @param dao The data access object.
   * @param eventChain the event chain to use
   */
    public CollectionMappingRule(IModel modelContext, ICollectionMappingRuleDAO dao, IModelEventChain eventChain) {
    super(modelContext, dao, eventChain);
  }

  /**
   * Constructs a new CollectionMappingRule using the specified model and DAO.
   * 
   * @param modelContext The model context
   * @param dao The data access object.
   */
    public CollectionMappingRule(IModel modelContext, ICollectionMappingRuleDAO dao) {
    super(modelContext, dao);
  }

  /**
   * Construct a new CollectionMappingRule.
   */
    public CollectionMappingRule() {
    super();
  }

  /**
   * {@inheritDoc}
   */
  public Status actualize() {
    Status status = new Status();
    return status;
  }

  /**
   * {@inheritDoc}
   */
  protected Status validateCollectionMappingRuleInstance() {
    Status status = new Status();
    return status;
  }

  /**
   * {@inheritDoc}
   */
  protected void customizeCollectionMappingRuleInstance() {

  }

  /**
   * {@inheritDoc}
   */
  protected void postConstructCollectionMappingRuleInstance() {

  }

  /**
   * {@inheritDoc}
   */
  protected void preDestructCollectionMappingRuleInstance() {

  }

  /**
   * {@inheritDoc}
   */
  protected boolean preDeleteCollectionMappingRuleInstance() {
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public Status validateMinMaxOccursConstraints() {

    Status status = new Status();

    // Both whole paths are passed to the validator, but the error message names only the last
    // references.
    List targetPath = getTargetAttributePath().getReferences();
    List sourcePath = getSourceAttributePath().getReferences();

    // Unlike the overload taking new bounds, this one does not check
    // isIgnoreMinMaxOccursConstraints.
    boolean succeed = MinMaxOccursMappingRuleValidator.validateCollectionMappingRule(targetPath, sourcePath);

    if (!succeed) {

      // Only the last reference is of concern
      ITypeReference target = getTargetAttributePath().getLastReference();
      ITypeReference source = getSourceAttributePath().getLastReference();

      status.addErrorMessage(MessageFormat.format(Messages.getString("mapping.rules.validate.min.max.occurs"),
          source.getName(), target.getName()));
      return status;
    }

    return status;
  }

  /**
   * {@inheritDoc}
   */
  public Status validateMinMaxOccursConstraints(ITypeReferencePath typeReferencePath, long newMinOccurs, long newMaxOccurs) {

    Status status = new Status();

    // A null path returns null instead of a status, so callers must handle a null result.
    if (typeReferencePath == null) {
      return null;
    }

    // When constraints are ignored, any new bounds are accepted.
    if (isIgnoreMinMaxOccursConstraints()) {
      return status;
    }

    ITypeReferencePath targetPath = getTargetAttributePath();
    ITypeReferencePath sourcePath = getSourceAttributePath();

    // A path that belongs to neither side of this rule is not affected, and null is returned.
    if (!typeReferencePath.equals(targetPath) && !typeReferencePath.equals(sourcePath)) {
      return null;
    }

    // A rule with only one side set is reported as an error before the last references are read.
    if (targetPath == null || sourcePath == null) {
      status.addErrorMessage(Messages.getString("OrdinaryMappingRule.0"));
      return status;
    }

    // Only the last reference is of concern
    ITypeReference target = getTargetAttributePath().getLastReference();
    ITypeReference source = getSourceAttributePath().getLastReference();

    boolean succeed = true;

    // The new bounds replace those of whichever side is being edited, and the other side keeps its
    // current last-reference bounds.
    if (typeReferencePath.equals(targetPath)) {
      succeed =
          MinMaxOccursMappingRuleValidator.validateCollectionMappingRule(newMinOccurs, newMaxOccurs, source.getMinOccurs(),
              source.getMaxOccurs());
    } else {
      succeed =
          MinMaxOccursMappingRuleValidator.validateCollectionMappingRule(target.getMinOccurs(), target.getMaxOccurs(), newMinOccurs,
              newMaxOccurs);
    }

    if (!succeed) {
      status.addErrorMessage(Messages.getString("mapping.rules.violate.existing.mappings"));
      return status;
    }

    return status;

  }

}
