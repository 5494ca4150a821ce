package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.StringUtils;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractCAFBONodeAssociationDefaultLogic;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.ICardinality;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implementation class for ICAFBONodeAssociation.
 */
public class CAFBONodeAssociation extends AbstractCAFBONodeAssociationDefaultLogic implements Serializable,
    ICAFBONodeAssociation {
  private static final long serialVersionUID = 1L;
  
  private static final String NEW_BO_ASSOCIATION_PREFIX = "Association";

  public static ICAFBONodeAssociation createCAFBONodeAssociation(IModel model, ICAFBONodeAssociationDAO dao) {
    CAFBONodeAssociation instance = new CAFBONodeAssociation(model, dao);
    return instance;
  }

  public static ICAFBONodeAssociation createCAFBONodeAssociation(IModel model, ICAFBONodeAssociationDAO dao, IModelEventChain eventChain) {
    CAFBONodeAssociation instance = new CAFBONodeAssociation(model, dao, eventChain);
    return instance;
  }

  /**
   * Constructs a new CAFBONodeAssociation using the specified model and DAO.
   * The newly created instance is connected to the model event chain.
   * 
   * @param modelContext the model context
   * @param dao The data access object.
   * @param eventChain the event chain to use
   */
  public CAFBONodeAssociation(IModel modelContext, ICAFBONodeAssociationDAO dao, IModelEventChain eventChain) {
    super(modelContext, dao, eventChain);
  }

  /**
   * Constructs a new CAFBONodeAssociation using the specified model and DAO.
   * 
   * @param modelContext The model context
   * @param dao The data access object.
   */
  public CAFBONodeAssociation(IModel modelContext, ICAFBONodeAssociationDAO dao) {
    super(modelContext, dao);
  }

  /**
   * Construct a new CAFBONodeAssociation.
   */
  public CAFBONodeAssociation() {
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
  protected Status validateCAFBONodeAssociationInstance() {
    Status status = new Status();
    return status;
  }

  /**
   * {@inheritDoc}
   */
  protected void customizeCAFBONodeAssociationInstance() {
    // The default name and cardinality are only applied while actualization is enabled.
    if (model.isModelActualizationEnabled()) {
      generateName();
      setCardinality(ICardinality.NONE_TO_ONE);
    }
  }

  /**
   * {@inheritDoc}
   */
  protected void postConstructCAFBONodeAssociationInstance() {

  }

  /**
   * {@inheritDoc}
   */
  protected void preDestructCAFBONodeAssociationInstance() {

  }

  /**
   * {@inheritDoc}
   */
  protected boolean preDeleteCAFBONodeAssociationInstance() {
    try {
      // The relations are copied first because deleting a relation can change the live collection
      // being iterated.
      Collection<IAttributeArgumentRelation> relations = new ArrayList<IAttributeArgumentRelation>(getAttributeArgumentRelations());
      for(IAttributeArgumentRelation relation : relations) {
        ITypeReference argument = relation.getArgument();
        // A relation may have no argument, so only existing arguments are deleted before the
        // relation itself.
        if (argument != null) {
          argument.delete();
        }
        relation.delete();
      }
      return true;
    } catch (Exception e) {
      logger.logError(e);
      return false;
    }
  }

  /**
   * {@inheritDoc}
   */
  public Status canSetName(String name) {
    Status status = new Status();

    String currentName = getName();
    // Keeping the current name returns null, not an empty status, so callers must handle a null
    // result.
    if (currentName != null && currentName.equals(name)) {
      return null;
    }

    // Additional to the basic name validation check that the name is unique among all associations of the BO
    status.addStatus(super.canSetName(name));
    // The uniqueness check only runs once the basic name checks pass, so only the first kind of
    // error is reported.
    if (!status.hasErrors()) {
      status.addStatus(attachModelElementToStatusMessages(isValidBONodeAssociationName((IBusinessObjectNode) getSourceElement(), name), this));
    }
    return status;
  }

  /**
   * Checks that the name is a valid identifier and is not used by another association
   * or by an attribute of the main structure of the given business object node.
   */
  public Status isValidBONodeAssociationName(IBusinessObjectNode bon, String name) {
    Status status = new Status();

    // Without a node there is nothing to compare against, so the name is accepted.
    if (bon == null) {
      return status;
    }

    status.addStatus(Validators.validateCAFIdentifier(name));
    if (status.hasErrors()) {
      return status;
    }

    // Check that there is no other attributes or association with the same name in the BON
    List<IAssociation> associations = bon.getAssociations();
    for (IAssociation association : associations) {
      // The association being renamed is skipped so that it does not clash with its own name.
      if (association.getGUID().equals(getGUID())) {
        continue;
      }

      // Association names clash regardless of case, for example "Order" and "order", but attribute
      // names below clash only on an exact match.
      if (name.equalsIgnoreCase(association.getName())) {
        status.addErrorMessage(MessageFormat.format(Messages.getString("dublicate.assoc.name"), name));
        return status;
      }
    }
    IStructure mainStructure = bon.getMainStructure();
    if (mainStructure == null) {
      return status;
    }
    List<IAttribute> attrs = mainStructure.getAttributes();
    // Every matching attribute adds its own error, while an association clash returns at the first
    // match.
    for (IAttribute attr : attrs) {
      if (name.equals(attr.getName())) {
        status.addErrorMessage(MessageFormat.format(Messages.getString("same.attr.and.association.names"),
          attr.getFullyQualifiedName(), name));
      }
    }
    return status;
  }

  /**
   * {@inheritDoc}
   */
  public void setTarget(IElement target) {
    super.setTarget(target);
    // A description is only generated for a non-null target, because generateDescription reads the
    // target's name.
    if (target != null) {
      generateDescription();
    }
  }

  protected void generateName() {
    generateUniqueAndValidName(NEW_BO_ASSOCIATION_PREFIX);
  }

  protected void generateDescription() {
    setDescription(MessageFormat.format(Messages.getString("association.to.targetobject"), getTarget().getName()));
  }

  /**
   * {@inheritDoc}
   */
  public Status canSetCardinality(ICardinality cardinality) {
    if (cardinality == null) {
      Status status = new Status();
      status.addErrorMessage(Messages.getString("invalid.cardinality"));
      return status;
    }
    // Cardinalities ONE and ONE_TO_MANY are rejected here, so the default NONE_TO_ONE set during
    // customization is allowed.
    if (cardinality.equals(ICardinality.ONE) || cardinality.equals(ICardinality.ONE_TO_MANY)) {
      Status status = new Status();
      status.addErrorMessage(Messages.getString("invalid.cardinality"));
      return status;
    }
    return super.canSetCardinality(cardinality);
  }

  /**
   * 
   * @see com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation#removeOppositeAssociation()
   */
  @SuppressWarnings("nls")
  public Status removeOppositeAssociation() {
    Status status = new Status();
    try {
      // Event chaining is started before the lookup and finished in finally, so the early return
      // for a missing opposite also closes the chain.
      startModelEventChaining();

      ICAFBONodeAssociation oppositeAssociation = getOppositeAssociation();
      if (oppositeAssociation == null) {
        return status;
      }

      IBusinessObjectNode parentBon = (IBusinessObjectNode) oppositeAssociation.getSourceElement();
      // The reverse-table flag is cleared before the opposite is removed from its parent node.
      oppositeAssociation.setReverseMappedToTable(false);
      status.addStatus(parentBon.removeFromAssociations(oppositeAssociation));
    } finally {
      finishModelEventChaining();
    }
    return status;
  }

  /**
   * 
   * @see com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation#canRemoveOppositeAssociation(boolean)
   */
  @SuppressWarnings("nls")
  public Status canRemoveOppositeAssociation(boolean skipReadonlyCheck) {
    Status status = new Status();

    ICAFBONodeAssociation oppositeAssociation = getOppositeAssociation();
    if (oppositeAssociation == null) {
      return status;
    }

    // The read-only check can be skipped, but a parent-child opposite is always refused.
    if (!skipReadonlyCheck && (getEnclosingModel().isReadOnly() || oppositeAssociation.getEnclosingModel().isReadOnly())) {
      status.addErrorMessage(Messages.getString("CAFBONodeAssociation.1"));
    }

    if (oppositeAssociation.getClassification() == IAssociationClassification.PARENT_CHILD) {
      status.addErrorMessage(Messages.getString("parent.child.opposite.assoc"));
    }

    return status;
  }

  /**
   * Parent-child associations cannot be deleted.
   */
  @SuppressWarnings("nls")
  public Status canDeleteElement() {
    Status status = new Status();
    if (getClassification() == IAssociationClassification.PARENT_CHILD) {
      status.addErrorMessage(Messages.getString("parent.child.assoc"));
    }

    return status;
  }

  /**
   * 
   * @see com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation#getOppositeAssociation()
   */
  public ICAFBONodeAssociation getOppositeAssociation() {
    IAssociation base = getBase();
    // A base that differs from this association is the opposite; otherwise the reverse is used,
    // which may be null.
    return (ICAFBONodeAssociation) ((base != null && !this.equals(base)) ? base : this.getReverse());
  }

  /**
   * 
   * Creates an opposite association of the specified cardinality on the target
   * business object node, pointing back to the source element.
   * 
   * @param cardinality the cardinality of the opposite association
   * @return the created opposite association
   */
  @SuppressWarnings("nls")
  private ICAFBONodeAssociation internalCreateOppositeAssociation(ICardinality cardinality) {
    IBusinessObjectNode targetBon = (IBusinessObjectNode) this.getTarget();
    ICAFBONodeAssociation oppositeAssoc = targetBon.addNewCAFBONodeAssociationToAssociations();
    IAssociationClassification classification = this.getClassification();
    // A parent-child association gets an INTERNAL opposite, so that the back link is not treated
    // as parent-child.
    if (IAssociationClassification.PARENT_CHILD.equals(classification)) {
      classification = IAssociationClassification.INTERNAL;
    }
    
    // Set all the properties of the oppositeAssoc
    oppositeAssoc.setClassification(classification);
    oppositeAssoc.setCardinality(cardinality);
    oppositeAssoc.setTarget(this.getSourceElement());
    
    // Generate unique name for the oppositeAssoc
    oppositeAssoc.setName(generateUniqueNameForAssociation(oppositeAssoc));
    
    // The oppositeAssoc uses the same cross table name
    oppositeAssoc.setCrossTableName(getCrossTableName());
    
    return oppositeAssoc;
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("nls")
  public ICAFBONodeAssociation createOppositeAssociation() {
    ICAFBONodeAssociation oppositeAssociation;
    try {
      startModelEventChaining();

      IAssociation base = this.getBase();
      ICAFBONodeAssociation association = (ICAFBONodeAssociation) ((base != null) ? base : this.getReverse());
      // An opposite that already exists is returned unchanged and no new association is created.
      if (association != null && !(this.equals(association))) {
        return association;
      }
      oppositeAssociation = internalCreateOppositeAssociation(ICardinality.NONE_TO_ONE);
      this.setReverse(oppositeAssociation);
      
      // the opposite side gets the inverse reverse-table mapping flag
      oppositeAssociation.setReverseMappedToTable(!isReverseMappedToTable());
    } finally {
      finishModelEventChaining();
    }
    
    return oppositeAssociation;
  }

  /**
   * 
   * Computes a unique name for the association. For example, it computes a
   * unique name like "church_1".
   * 
   * @param association the association for which the unique name needs to be computed.
   * @return the unique name of the association
   */
  private String generateUniqueNameForAssociation(ICAFBONodeAssociation association) {
    // The prefix is the uncapitalized source node name, so a source "Church" gives names like
    // "church_1".
    String prefix = StringUtils.uncapitalize(getSourceElement().getName()) + "_";
    String name = null;
    Status status = null;
    // At most 999 names are tried; if every one fails the check, "prefix_999" is returned even
    // though it is invalid.
    for (int i = 1; i < 1000; i++) {
      name = prefix + i;
      status = new Status();
      status.addStatus(association.canSetName(name));
      status = attachModelElementToStatusMessages(status, this);
      // A null status means the candidate name is accepted.
      if (status == null || !status.hasErrors()) {
        break;
      }
    }
    return name;
  }

  /**
   * {@inheritDoc}
   */
  public Status canCreateOppositeAssociation(boolean skipReadonlyCheck) {
    Status status = new Status();
    // With no target, the same message is reported as for a read-only target model.
    IBusinessObjectNode targetBon = (IBusinessObjectNode) this.getTarget();
    if (targetBon == null) {
      status.addErrorMessage(Messages.getString("CAFBONodeAssociation.3"));
    } else if (!skipReadonlyCheck) {
      if (targetBon.getEnclosingModel().isReadOnly()) {
        status.addErrorMessage(Messages.getString("CAFBONodeAssociation.3"));

      }
    }
    return status;

  }

  /**
   * Validates the cross table name against the source node in addition to the inherited checks.
   */
  public Status canSetCrossTableName(String name) {
    // The table-name check runs first, then the inherited checks are added to the same status.
    Status status = Validators.canSetTableName(name, getCrossTableName(), (IBusinessObjectNode)getSourceElement());
    status.addStatus(super.canSetCrossTableName(name));
    return status;
  }
}
