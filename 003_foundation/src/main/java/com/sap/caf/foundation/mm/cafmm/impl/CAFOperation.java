package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.NameUtils;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.StringUtils;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.to.QueryFilterDefinition;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mfw.utilities.ModelConfigurationEntriesUtil;
import com.sap.caf.foundation.mfw.versioning.PlatformVersions;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IBackend;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractCAFOperationDefaultLogic;
import com.sap.caf.foundation.mm.cafmm.meta.CAFOperationDescriptor;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CAFOperation extends AbstractCAFOperationDefaultLogic
  implements Serializable, ICAFOperation {

  private static final long serialVersionUID = 1L;
  private static final String PAGING_SUFFIX = "withpaging";
  private static final String WS_CONFIGURATION_NAME = "WS_CONFIGURATIONS";
  private static final String KEY_WS_ONEWAY = "KEY_WS_ONEWAY";
  private static final String WSRM_CONFIGURATION_NAME = "WSRM_CONFIGURATIONS";
  private static final String WSRM_ACTIVATION_KEY = "WSRM_ACTIVATION";
  private static final String WSRM_ACTIVATION_VALUE_ON = "ON";
  private static final String WSRM_ACTIVATION_VALUE_OFF = "OFF";
  
  /**
   * method constructor - is invoked by model persistency layer or newly created DTOs per JavaSE programming
   * model.
   * 
   * @param model Enclosing Model instance.
   */
  public static ICAFOperation createCAFOperation(IModel model, ICAFOperationDAO dao) {
    CAFOperation instance = new CAFOperation(model, dao);
    return instance;
  }
  
  public static ICAFOperation createCAFOperation(IModel model, ICAFOperationDAO dao,
    IModelEventChain eventChain) {
    CAFOperation instance = new CAFOperation(model, dao, eventChain);
    return instance;
  }
  
  public CAFOperation(IModel model, ICAFOperationDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
  }
  
  public CAFOperation(IModel model, ICAFOperationDAO dao) {
    super(model, dao);
  }
  
  public CAFOperation() {
  }
  
  public Status actualize() {
    Status status = new Status();
    
    return status;
  }
  
  protected Status validateCAFOperationInstance() {
    Status status = new Status();
    
    if (getTransactionType() == null) {
      status.addErrorMessage(Messages.getString("cafoperation.no.transaction.type")); //$NON-NLS-1$
    }
    
    if (getType() == null) {
      status.addErrorMessage(Messages.getString("cafoperation.no.operation.type")); //$NON-NLS-1$
    }
    
    return status;
  }
  
  protected void customizeCAFOperationInstance() {
  }
  
  protected void postConstructCAFOperationInstance() {
  }
  
  protected void preDestructCAFOperationInstance() {
  }
  
  /**
   * Mappings are removed before the web service check, so a service deleted here no longer has
   * mappings that point at this operation.
   */
  protected boolean preDeleteCAFOperationInstance() {
    boolean result = true;
    
    deleteOperationMappings();
    if (result) {
      // The web service goes only when this is its single exposed operation. See
      // isLastExposedOperation.
      result = deleteWebServiceIfNeeded();
    }
    
    return true;
  }
  
  /**
   * This method should be used with intent if and only if there is no input argument in the operation
   * message
   * 
   * @return the response reference in restricted form
   */
  public ITypeReference addNewInputArgument() {
    // The input message is created lazily, so the first argument added to a message-less operation
    // also creates the message.
    IOperationMessage input = getInputOperationMessage();
    if (input == null) {
      input = setNewOperationMessageAsInputOperationMessage();
    }
    return input.addNewTypeReferenceToArguments();
  }
  
  /**
   * This method should be used with intent if and only if there is no output argument in the operation
   * message
   * 
   * @return the response reference in restricted form
   */
  public ITypeReference addNewOutputArgument() {
    IOperationMessage output = getOutputOperationMessage();
    if (output == null) {
      output = setNewOperationMessageAsOutputOperationMessage();
    }
    return output.addNewTypeReferenceToArguments();
  }
  
  public ITypeReference addNewTypeReferenceToFaultOperationMessageArguments() {
    IOperationMessage faultMessage = addNewOperationMessageToFaultOperationMessages();
    ITypeReference typeReference = faultMessage.addNewTypeReferenceToArguments();
    return typeReference;
  }
  
  /**
   * Each call adds a separate fault operation message holding one argument. The argument takes its
   * name from the message.
   */
  public ITypeReference addNewTypeReferenceToFaultOperationMessageArguments(IMessage message) {
    IOperationMessage faultMessage = addNewOperationMessageToFaultOperationMessages();
    ITypeReference typeReference = faultMessage.addNewTypeReferenceToArguments();
    typeReference.setReferenced(message);
    typeReference.setName(message.getName());
    return typeReference;
  }
  
  public Status canAddNewTypeReferenceToFaultOperationMessageArguments(IMessage message) {
    Status status = new Status();
    Collection<IOperationMessage> faultMessages = getFaultOperationMessages();
    if (faultMessages == null) {
      return status;
    }
    
    Iterator<IOperationMessage> iter = faultMessages.iterator();
    while (iter.hasNext()) {
      IOperationMessage faultMessage = iter.next();
      Iterator<ITypeReference> faults = faultMessage.getArguments().iterator();
      while (faults.hasNext()) {
        ITypeReference typeReference = faults.next();
        IType faultType = typeReference.getReferenced();
        // A fault counts as a duplicate if it is the same element, or if it has the same name and
        // the same namespace. Matching by name and namespace catches a distinct copy of the same
        // message type.
        if (faultType.equals(message) ||
          ((faultType.getName().equals(message.getName())) && (faultType.getNamespace().equals(message
            .getNamespace())))) {
          status.addErrorMessage(MessageFormat.format(
            Messages.getString("operation.fault.already.exists"), //$NON-NLS-1$
            typeReference.getName()));
          return status;
        }
      }
    }
    return status;
  }
  
  public IMessage getRequiredFaultMessageByOperationMapping() {
    IMessage faultType = CoreTypes.getFaultMessage(
      "caf.core.faults.CAFServiceException", getEnclosingModel().getEnclosingProjectDefinition()); //$NON-NLS-1$
    
    return faultType;
  }
  
  /**
   * Checks whether there are some restrictions (in terms of consistent model) for a given entry to be
   * removed from the fault operation message.
   * 
   * @param typeReference
   * @return Status object
   */
  public Status canRemoveTypeReferenceFromFaultOperationMessage(ITypeReference typeReference) {
    Status status = new Status();
    // While permissions are obeyed, the CAFPermissionException fault is required and must not be
    // removed.
    if (isObeyPermissions()) {
      boolean isCAFPermissionException = CoreTypes.getFaultMessage(
        "caf.core.faults.CAFPermissionException", model.getEnclosingProjectDefinition()).equals(typeReference.getReferenced()); //$NON-NLS-1$
      if (isCAFPermissionException) {
        status.addErrorMessage(Messages.getString("can.not.remove.cafpermissionexception")); //$NON-NLS-1$
      }
    }
    // Without any mapping there is no further restriction.
    if (!hasOperationMappings()) {
      return status;
    }
    
    // A mapped operation must keep the CAFServiceException fault. Removing it is refused while any
    // internal or external mapping exists.
    IMessage faultMessage = getRequiredFaultMessageByOperationMapping();
    if (faultMessage.equals(typeReference.getReferenced())) {
      status
        .addErrorMessage(Messages
          .getString("cafoperation.can.remove.type.reference.from.fault.message.arguments")); //$NON-NLS-1$
      return status;
    }
    return status;
  }
  
  public IStructure getAssociatedStructure() {
    final IOperationType otype = getType();
    IType associatedType = null;
    if (otype != null) {
      // CREATE, READ, FINDBY and BW_EXTRACT take the structure from the first output argument.
      // DELETE and UPDATE take it from the first input argument. Other types, an empty message or
      // a non-structure type yield null.
      if (IOperationType.BW_EXTRACT.equals(otype)) {
        if (getOutputOperationMessage() != null && getOutputOperationMessage().getArguments() != null &&
          getOutputOperationMessage().getArguments().size() > 0)
          associatedType =
            getOutputOperationMessage().getArguments().iterator().next().getReferenced();
      } else if (IOperationType.CREATE.equals(otype)) {
        if (getOutputOperationMessage() != null && getOutputOperationMessage().getArguments() != null &&
          getOutputOperationMessage().getArguments().size() > 0)
          associatedType =
            getOutputOperationMessage().getArguments().iterator().next().getReferenced();
      } else if (IOperationType.DELETE.equals(otype)) {
        if (getInputOperationMessage() != null && getInputOperationMessage().getArguments() != null &&
          getInputOperationMessage().getArguments().size() > 0)
          associatedType = getInputOperationMessage().getArguments().iterator().next().getReferenced();
      } else if (IOperationType.FINDBY.equals(otype)) {
        if (getOutputOperationMessage() != null && getOutputOperationMessage().getArguments() != null &&
          getOutputOperationMessage().getArguments().size() > 0)
          associatedType =
            getOutputOperationMessage().getArguments().iterator().next().getReferenced();
      } else if (IOperationType.READ.equals(otype)) {
        if (getOutputOperationMessage() != null && getOutputOperationMessage().getArguments() != null &&
          getOutputOperationMessage().getArguments().size() > 0)
          associatedType =
            getOutputOperationMessage().getArguments().iterator().next().getReferenced();
      } else if (IOperationType.UPDATE.equals(otype)) {
        if (getInputOperationMessage() != null && getInputOperationMessage().getArguments() != null &&
          getInputOperationMessage().getArguments().size() > 0)
          associatedType = getInputOperationMessage().getArguments().iterator().next().getReferenced();
      }
    }
    if (associatedType instanceof IStructure) {
      return (IStructure) associatedType;
    }
    return null;
  }
  
  /**
   * Returns the corresponding ICAFOperation for a given BO node ICAFOperation, based on the name of the
   * operation and the type of the interface.
   * <ul>
   * <li>Interface should be an instance of IBONodeCAFInterface.</li>
   * <li>Implementation flag of the current operation is taken into account.</li>
   * </ul>
   * 
   * @return the operation of the other view, or null if there is none
   */
  private CAFOperation getOtherPOVOperation() {
    CAFOperation result = null;
    IInterface iface = getInterface();
    // Only BO node interfaces keep two views of an operation. The counterpart is found by the same
    // name in the opposite view: the application developer view for a mapping operation, and the
    // reverse.
    if (iface instanceof IBONodeCAFInterface) {
      IBONodeCAFInterface nodeCAFInterface = (IBONodeCAFInterface) iface;
      if (isMappingConfigurationDedicated()) {
        result = (CAFOperation) nodeCAFInterface.getOperationForApplicationDeveloperByName(getName());
      } else {
        result = (CAFOperation) nodeCAFInterface.getOperationForMappingConfigurationByName(getName());
      }
    }
    return result;
  }
  
  /**
   * removes the ITypeReference in the operation input message argument list(consumer of the attribute value) when the attribute is
   * removed during configuration process.
   * 
   * @param attributesPath
   * @param associationChain
   */
  public void removeArgumentRelatedToAttributeFromOperationInputMessage(final Collection<IAttribute> attributesPath, final Collection<ICAFBONodeAssociation> associationChain) {
    // The counterpart view is changed first, then this one, so both views keep the same argument
    // list.
    CAFOperation otherPOVOperation = getOtherPOVOperation();
    if (otherPOVOperation != null)
      otherPOVOperation._removeArgumentRelatedToAttributeFromOperationInputMessage(attributesPath, associationChain);
    
    _removeArgumentRelatedToAttributeFromOperationInputMessage(attributesPath, associationChain);
  }
  
  /**
   * adds the ITypeReference to the operation input message argument list(consumer of the attribute value) when another attribute is
   * selected in the model designer.
   * 
   * @param attributesPath
   * @param associationChain
   */
  public ITypeReference addArgumentRelatedToAttributeToOperationInputMessage(final Collection<IAttribute> attributesPath, final Collection<ICAFBONodeAssociation> associationChain) {
    // The return value comes from this operation's own view, not from the counterpart.
    CAFOperation otherPOVOperation = getOtherPOVOperation();
    if (otherPOVOperation != null)
      otherPOVOperation._addArgumentRelatedToAttributeToOperationInputMessage(attributesPath, associationChain);
    
    return _addArgumentRelatedToAttributeToOperationInputMessage(attributesPath, associationChain);
  }
  
  /**
   * adds a query filter ITypeReference to the operation input message argument list.
   * 
   * @param queryFilterDefinition
   */
  public ITypeReference addNewQueryFilterTypeReferenceToInputArgumentsAsAttribute(final QueryFilterDefinition queryFilterDefinition) {
    CAFOperation otherPOVOperation = getOtherPOVOperation();
    if (otherPOVOperation != null) {
      otherPOVOperation._addNewQueryFilterTypeReferenceToInputArgumentsAsAttribute(queryFilterDefinition);
    }
    
    return _addNewQueryFilterTypeReferenceToInputArgumentsAsAttribute(queryFilterDefinition);
  }
  
  /**
   * internal method do the job of removing the ITypeReference from the operation input argument list
   */
  public void _removeArgumentRelatedToAttributeFromOperationInputMessage(final Collection<IAttribute> attributes, final Collection<ICAFBONodeAssociation> associationChain) {
    // Both the argument and its relation are deleted, so no relation is left pointing at a deleted
    // argument.
    IAttributeArgumentRelation relation = getAttributeArgumentRelationForAttribute(attributes, associationChain, getInputRelations());
    
    if (relation != null) {
      relation.getArgument().delete();
      relation.delete();
    }
    // When the last argument goes, the whole input message is deleted. A later add creates a new
    // one through setNewOperationMessageAsInputOperationMessage.
    if (getInputOperationMessage() != null && getInputOperationMessage().getArguments().isEmpty()) {
      getInputOperationMessage().delete();
    }
  }
  
  /**
   * internal method do the job of adding the ITypeReference to the operation input argument list in the case when there is no such
   * ITypeReference already.
   */
  public ITypeReference _addArgumentRelatedToAttributeToOperationInputMessage(final Collection<IAttribute> attributesPath, 
      Collection<ICAFBONodeAssociation> associationChain) {
    // The leaf is the last element in iteration order. For example, a path [address, city] yields
    // city.
    IAttribute leafAttribute = null;
    if (attributesPath != null) {
      // extracts the last attribute from the attribute path
      for (IAttribute attribute :  attributesPath) {
        leafAttribute = attribute;
      }
    }
    
    IOperationMessage input = getInputOperationMessage();
    if (input == null) {
      input = setNewOperationMessageAsInputOperationMessage();
    }
    
    // An existing relation for the same path and chain is reused, so adding twice never creates
    // two arguments.
    ITypeReference typeReference = getArgumentForInputAttributeArgumentRelations(attributesPath, associationChain);
    
    if (typeReference == null) {
      typeReference = input.addNewTypeReferenceToArgumentsAsAttribute(leafAttribute);
      // Attribute arguments are optional and single-valued. Multiplicity can be raised later
      // through setArgumentMultiplicityRelatedToAttributeToOperationInputMessage.
      typeReference.setMinOccurs(0L);
      typeReference.setMaxOccurs(1L);
      
      IAttributeArgumentRelation attrargrel = addNewAttributeArgumentRelationToInputRelations();
      attrargrel.setArgument(typeReference);
      // The relation stores the full path, not just the leaf, so different paths that end in the
      // same attribute stay distinct.
      for (IAttribute attr : attributesPath) {
        attrargrel.addToAttributesPaths(attr);
      }
      for (ICAFBONodeAssociation assoc : associationChain) {
        attrargrel.addToCAFBONodeAssociationChains((CAFBONodeAssociation) assoc);
      }
    }
    
    return typeReference;
  }
  
  public ITypeReference getArgumentForInputAttributeArgumentRelations(final Collection<IAttribute> attributesPath, final Collection<ICAFBONodeAssociation> associationChain) {
    IAttributeArgumentRelation relation = getAttributeArgumentRelationForAttribute(attributesPath, associationChain, getInputRelations());
    
    if (relation != null)
      return relation.getArgument();
    
    return null;
  }
  
  public ITypeReference getArgumentForOutputAttributeArgumentRelations(final Collection<IAttribute> attributesPath, final Collection<ICAFBONodeAssociation> associationChain) {
    IAttributeArgumentRelation relation = getAttributeArgumentRelationForAttribute(attributesPath, associationChain, getOutputRelations());
    
    if (relation != null)
      return relation.getArgument();
    
    return null;
  }
  
  /**
   * returns the IAttributeArgumentRelation for a given attribute path and association chain
   * 
   * @param attributesPath
   * @param associations
   * @param relations
   * @return IAttributeArgumentRelation
   */
  public IAttributeArgumentRelation getAttributeArgumentRelationForAttribute(final Collection<IAttribute> attributesPath,
  		final Collection<ICAFBONodeAssociation> associations, final Collection<IAttributeArgumentRelation> relations) {
    for (IAttributeArgumentRelation relation : relations) {
      // The comparison depends on order, element by element with equals. [a, b] does not match [b,
      // a], and both the path and the association chain must match.
      boolean equalAttributePaths = Arrays.equals(attributesPath.toArray(), relation.getAttributesPaths().toArray());
      boolean equalAssociationsChain = Arrays.equals(associations.toArray(), relation.getCAFBONodeAssociationChains().toArray());
      if (equalAttributePaths && equalAssociationsChain) {
        return relation;
      }
    }
    
    return null;
  }
  
  public Collection<ITypeReference> getArgumentsForInputAttributeArgumentRelationsForParticipatingAttribute(IAttribute participatingAttribute) {
    Collection<IAttributeArgumentRelation>  relations = getAttributeArgumentRelationsForParticipatingAttribute(participatingAttribute, getInputRelations());
    
    if(relations != null)
    {
      Collection<ITypeReference> arguments =  new ArrayList<ITypeReference>(relations.size());
      for(IAttributeArgumentRelation relation : relations)
      {
        arguments.add(relation.getArgument());
      }
      return arguments;
    }else {
      return null;
    }
    
  }
  
  public Collection<ITypeReference> getArgumentForOutputAttributeArgumentRelationsForParticipatingAttribute(IAttribute participatingAttribute) {
    
    Collection<IAttributeArgumentRelation>  relations = getAttributeArgumentRelationsForParticipatingAttribute(participatingAttribute, getOutputRelations());
    
    if(relations != null)
    {
      Collection<ITypeReference> arguments =  new ArrayList<ITypeReference>(relations.size());
      for(IAttributeArgumentRelation relation : relations)
      {
        arguments.add(relation.getArgument());
      }
      return arguments;
    }else {
      return null;
    }
  }
  
  /**
   * returns the a collection of IAttributeArgumentRelation for a given participating IAttribute
   * 
   * @param participatingAttribute
   * @param relations
   * @return the relations whose attribute path contains the attribute
   */
  public Collection<IAttributeArgumentRelation> getAttributeArgumentRelationsForParticipatingAttribute(IAttribute participatingAttribute, Collection<IAttributeArgumentRelation> relations) {
    Collection<IAttributeArgumentRelation> resultRelations = new ArrayList<IAttributeArgumentRelation>();
    
    // Unlike the exact match above, this finds every relation whose path contains the attribute at
    // any position.
    for (IAttributeArgumentRelation relation : relations) {
      Collection<IAttribute> relAttrPath = relation.getAttributesPaths();
      // check whether the attribute is part of the attributes path
      if (relAttrPath != null && relAttrPath.contains(participatingAttribute)) {
        resultRelations.add(relation);
      }
    }
    
    return resultRelations;
  }
  
 
  
  /**
   * With this method we set the max occurs of input argument to -1 when the minOccurs attribute of attribute in
   * structure is changed
   */
  public void setArgumentMultiplicityRelatedToAttributeToOperationInputMessage(final Collection<IAttribute> attributesPath,
    Collection<ICAFBONodeAssociation> associationChain, boolean multiplicity) {
    // A null path or null relation collection leaves the argument unchanged.
    if (attributesPath != null && getInputRelations() != null) {
      IAttributeArgumentRelation relation = getAttributeArgumentRelationForAttribute(attributesPath, associationChain, getInputRelations());
      if (relation != null) {
        
        if (multiplicity) {
          // -1 is the max occurs value used for multi-valued arguments, the same value the query
          // filter uses for multiplicity.
          relation.getArgument().setMaxOccurs(ITypeReference.MAX_OCCURS_INFINITY);
        }
        // otherwise set max occurs to 1
        else {
          relation.getArgument().setMaxOccurs(1L);
        }
      }
    }
  }
  
  /**
   * internal method do the job of adding the query filter ITypeReference to the operation input argument list.
   */
  public ITypeReference _addNewQueryFilterTypeReferenceToInputArgumentsAsAttribute(final QueryFilterDefinition queryFilterDefinition) {
    // The attribute path must not be empty, because the leaf is read by index size - 1.
    List<IAttribute> attributesPath = queryFilterDefinition.getAttributesPath();
    
    // extracts the last attribute from the attribute path
    IAttribute leafAttribute = attributesPath.get(attributesPath.size() - 1);
    
    if (getInputOperationMessage() == null) {
      // The message is created but not kept in a local. Later steps read it again through
      // getInputOperationMessage.
      setNewOperationMessageAsInputOperationMessage();
    }
    
    // queryFilterDefinition the type reference
    String typereferenceName = NameUtils.createQueryFilterName(queryFilterDefinition);
    // structure must not have same name
    String structureName = typereferenceName + "QueryFilter";
    
    // check if the generated name is not already existing
    typereferenceName = NameUtils.createUniqueQueryFilterName(getInputOperationMessage().getArguments(),
      typereferenceName, null);
    
    // The cast requires the operation's interface to be a CompositeServiceInterface. Any other
    // interface throws ClassCastException.
    IPackage enclosingPackage = ((CompositeServiceInterface) getInterface()).getEnclosingPackage();
    
    // create an annonymous structure
    IStructure structure = enclosingPackage.addNewStructureToTypes();
    
    // check if the generated name is not already existing
    structureName = StringUtils.capitalize(NameUtils.createUniqueQueryFilterName(enclosingPackage.getTypes(),
      structureName, null));
    
    // The "QueryFilter" suffix keeps the structure name apart from the argument name. Uniqueness
    // is checked against the package types, and the name is then capitalized.
    structure.setName(structureName);
    
    // set the description from the leaf attribute
    structure.setDescription(leafAttribute.getDescription());
    
    // we want this structure to be anonymous
    structure.setAnnonymous(true);
    
    // create the attributes
    IAttribute attribute = structure.addNewAttributeToAttributes();
    
    // The generated structure always has three mandatory fields: operation as a string, plus
    // minValue and maxValue typed like the leaf attribute.
    attribute.setName("operation");
    attribute.setMaxOccurs(1);
    attribute.setMinOccurs(1);
    
    // set the appropriate type to name
    attribute.setReferenced(CoreTypes.getType("caf.core.primitive.STRING", //$NON-NLS-1$
      getEnclosingModel().getEnclosingProjectDefinition()));
    
    //min value

    attribute = structure.addNewAttributeToAttributes();
    attribute.setName("minValue");
    attribute.setMaxOccurs(1);
    attribute.setMinOccurs(1);
    
    // set the appropriate type to the value
    attribute.setReferenced(leafAttribute.getReferenced());
    
    //max value

    attribute = structure.addNewAttributeToAttributes();
    attribute.setName("maxValue");
    attribute.setMaxOccurs(1);
    attribute.setMinOccurs(1);
    
    // set the appropriate type to the value
    attribute.setReferenced(leafAttribute.getReferenced());
    
    // Unlike attribute arguments, the query filter argument is not looked up first. Each call adds
    // a new argument, structure and relation.
    ITypeReference newTypeReference = getInputOperationMessage().addNewTypeReferenceToArguments();
    
    // Support multiplicity
    if (queryFilterDefinition.isMultiplicity()) {
      newTypeReference.setMaxOccurs(ITypeReference.MAX_OCCURS_INFINITY);
    } else {
      newTypeReference.setMaxOccurs(1);
    }
    
    // copy the description and namespace from the leaf attribute
    newTypeReference.setDescription(leafAttribute.getDescription());
    newTypeReference.setName(typereferenceName);
    newTypeReference.setNamespace(leafAttribute.getNamespace());
    
    // set the struture as referenced
    newTypeReference.setReferenced(structure);
    
    // must be optional always
    newTypeReference.setMinOccurs(0);
    
    IAttributeArgumentRelation attrargrel = addNewAttributeArgumentRelationToInputRelations();
    attrargrel.setArgument(newTypeReference);
    for (IAttribute attr : attributesPath) {
      attrargrel.addToAttributesPaths(attr);
    }
    List<ICAFBONodeAssociation> cafBONodeAssociations = queryFilterDefinition.getCafBONodeAssociations();
    if (cafBONodeAssociations != null)
      for(int i = 0; i < cafBONodeAssociations.size(); i++){
        // The cast requires each association to be a CAFBONodeAssociation.
        attrargrel.addToCAFBONodeAssociationChains((CAFBONodeAssociation) cafBONodeAssociations.get(i));
      }
    
    // create generation false configuration
    enhanceTypeReference(newTypeReference);
    
    return newTypeReference;
    
  }
  
  public boolean isMappingConfigurationDedicated() {
    // an operation without implementation is dedicated to mapping configuration
    return !isImplemented();
  }
  
  public Status createOperationMappingTo(ICAFOperation source) {
    // Validation runs before chaining starts, so a refused mapping produces no events.
    Status status = canCreateOperationMappingTo(source);
    if (status.hasErrors()) {
      return status;
    }
    
    IOperationMapping operationMapping;
    try {
      // Chaining groups the delete and create into one event batch. The finally block closes it on
      // every path, including the early return.
      startModelEventChaining();
      
      operationMapping = getInternalMapping();
      if (operationMapping != null) {
        ICAFOperation externalOperation = operationMapping.getExternalMappingHostOperation();
        // Mapping again to the same source keeps the existing mapping and its message mappings
        // untouched.
        if (externalOperation.equals(source)) {
          return status;
        }
        // Only one internal mapping is held, so the old one is deleted before it is replaced.
        operationMapping.delete();
      }
      
      operationMapping = setNewOperationMappingAsInternalMapping();
      operationMapping.setExternalMappingHostOperation(source);
      operationMapping.createMessageMappings();
    } finally {
      finishModelEventChaining();
    }
    
    return status;
  }
  
  private Status canCreateOperationMappingTo(ICAFOperation source) {
    Status status = new Status();
    
    IInterface interf = getInterface();
    if (interf instanceof ExternalServiceProxyInterface) {
      status.addErrorMessage(Messages.getString("an.external.operation.may.not.be.a.target.operation")); //$NON-NLS-1$
      return status;
    }
    
    if (interf instanceof IBONodeCAFInterface) {
      IBONodeCAFInterface boNodeInterface = (IBONodeCAFInterface) interf;
      // A BO node with LOCAL backend cannot be a mapping target; only remote persistency allows
      // it.
      if (boNodeInterface.getBackend().equals(IBackend.LOCAL)) {
        status
          .addErrorMessage(Messages
            .getString("a.bo.node.operation.may.be.a.target.only.if.the.bo.node.has.remote.persistency")); //$NON-NLS-1$
        return status;
      }
    }
    
    if (interf instanceof IApplicationServiceInterface) {
      if (isImplemented()) {
        status
          .addErrorMessage(Messages
            .getString("application.service.operation.is.marked.to.have.implementation.and.can.t.be.mapped.to.external.operation")); //$NON-NLS-1$
        return status;
      }
    }
    
    return status;
  }
  
  public boolean hasOperationMappings() {
    // An operation counts as mapped if it owns an internal mapping, or if another mapping uses it
    // as its external host.
    return getInternalMapping() != null || queryExternalMappings().size() > 0;
  }
  
  public void deleteOperationMappings() {
    IOperationMapping operationMapping = getInternalMapping();
    if (operationMapping != null) {
      operationMapping.delete();
    }
    
    Collection<IOperationMapping> externalMappings = queryExternalMappings();
    Iterator iter = externalMappings.iterator();
    
    while (iter.hasNext()) {
      IOperationMapping opMapping = (IOperationMapping) iter.next();
      opMapping.delete();
    }
    
  }
  
  /**
   * can set implemented override
   */
  public Status canSetImplemented(boolean implemented) {
    Status status = super.canSetImplemented(implemented);
    if (status == null) {
      status = new Status();
    }
    
    // This is only a warning, so the change is still allowed while the user is told that mappings
    // will be deleted.
    if (hasOperationMappings()) {
      status.addWarningMessage(Messages.getString("mappings.will.be.deleted")); //$NON-NLS-1$
      return status;
    }
    
    return status;
  }
  
  public Status canDeleteElement() {
    Status status = super.canDeleteElement();
    if (status == null) {
      status = new Status();
    }
    
    // On BO node interfaces only FINDBY and CUSTOM operations can be deleted. All other types are
    // fixed.
    if (getInterface() instanceof IBONodeCAFInterface && !IOperationType.FINDBY.equals(getType()) &&
      !IOperationType.CUSTOM.equals(getType())) {
      status
        .addErrorMessage(MessageFormat.format(Messages.getString("can.not.del.non.custom.op"), getName())); //$NON-NLS-1$
      return status;
    }
    
    if (isReadOnly()) {
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.del.readonly.op"), getName())); //$NON-NLS-1$
      return status;
    }
    
    if (hasOperationMappings()) {
      status.addWarningMessage(Messages.getString("mappings.will.be.deleted")); //$NON-NLS-1$
    }
    
    // This is a warning only. The actual web service deletion happens in
    // preDeleteCAFOperationInstance.
    if (isLastExposedOperation()) {
      status.addWarningMessage(Messages.getString("enclosing.ws.will.be.deleted")); //$NON-NLS-1$
    }
    
    return status;
  }
  
  public boolean isReadOnly() {
    // Either read-only flag is enough to block changes.
    return super.isReadOnly() || isReadonly();
  }
  
  /**
   * Optionally interface can hold 2 separate views: on for application developer and one for mapping and
   * configuration developer which may differ.
   */
  public void setName(String name) {
    // The old name is captured before renaming, because the counterpart view is looked up by the
    // name this operation had.
    final String oldName = getName();
    
    super.setName(name);
    
    ICAFOperation alternateOperation = null;
    final IInterface iface = getInterface();
    
    if (iface == null)
      return;
    
    if (!(iface instanceof BONodeCAFInterface))
      return;
    
    BONodeCAFInterface nodeCAFInterface = (BONodeCAFInterface) iface;
    if (isMappingConfigurationDedicated()) {
      alternateOperation =
        (ICAFOperation) nodeCAFInterface.getOperationForApplicationDeveloperByName(oldName);
    } else {
      alternateOperation =
        (ICAFOperation) nodeCAFInterface.getOperationForMappingConfigurationByName(oldName);
    }
    
    if (alternateOperation == null) {
      return;
    }
    
    String alternativeOperationName = alternateOperation.getName();
    // The equality check ends the mutual renaming. When the counterpart renames this operation
    // back, the name already matches, so nothing more is renamed.
    if (alternativeOperationName != null && !alternativeOperationName.equals(name)) {
      alternateOperation.setName(name);
    }
  }
  
  public Status canSetName(String name) {
    Status status = new Status();
    status.addStatus(super.canSetName(name));

    if (status.hasErrors()) {
      return status;
    }

    if (getInterface() instanceof IBONodeCAFInterface && !IOperationType.FINDBY.equals(getType()) &&
      !IOperationType.CUSTOM.equals(getType())) {
      status
        .addErrorMessage(MessageFormat.format(Messages.getString("can.not.ren.non.custom.op"), getName())); //$NON-NLS-1$
      return status;
    }

    // A name and its paging variant clash, case-insensitively. "readAll" is checked as
    // "readallwithpaging", and "readAllWithPaging" as "readall".
    String lowerCaseName = name.toLowerCase(Locale.ENGLISH);
    String nameToCheck = new StringBuilder(lowerCaseName).append(PAGING_SUFFIX).toString();
    if (lowerCaseName.endsWith(PAGING_SUFFIX)) {
      nameToCheck = lowerCaseName.substring(0, lowerCaseName.indexOf(PAGING_SUFFIX));
    }
    
    status.addStatus(getInterface().isUsedOperationName(nameToCheck));
    return status;
  }
  
  /**
   * Enhances the type reference so that it will not be generated
   * 
   * @param typeRef
   */
  static private void enhanceTypeReference(ITypeReference typeRef) {
    // Configurations are added to the referenced type, not to the reference itself.
    IType type = typeRef.getReferenced();
    Collection<IConfiguration> configurations = type.getConfigurations();
    if (configurations != null) {
      for (IConfiguration config : configurations) {
        if ("gen_conf".equals(config.getName())) { //$NON-NLS-1$
          return;
        }
      }
    }
    
    IConfiguration config = type.addNewConfigurationToConfigurations();
    config.setName("gen_conf"); //$NON-NLS-1$
    IEntry entry = config.addNewEntryToEntries();
    entry.setKey("generate"); //$NON-NLS-1$
    entry.setValue(GENERATION_DISABLED);
  }
  
  /*
   * (non-Javadoc)
   * @see com.sap.caf.foundation.mm.cafmm.ICAFOperation#setObeyPermissions(boolean)
   */
  public void setObeyPermissions(boolean obeyPermissions) {
    IModel model = getEnclosingModel();
    // A read-only model is rejected before any state check, even when the flag would not change.
    if (model.isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
    // An unchanged flag returns before event chaining, so no event is fired.
    if (obeyPermissions == isObeyPermissions()) {
      // Nothing to do - state not changed
      return;
    }
    try {
      startModelEventChaining();
      
      boolean isBONodeOperation = getInterface() instanceof IBONodeCAFInterface;

      // Switching off removes the first fault message that contains CAFPermissionException. A
      // fault argument with a null type aborts with IllegalStateException.
      if (!obeyPermissions) {
        // A BO node operation may have no permission fault message,
        // so a missing one is only an error for other operations.
        IOperationMessage toDelete = null;
        Collection<IOperationMessage> faultMessages = getFaultOperationMessages();
        boolean toBreak = false;
        for (IOperationMessage current : faultMessages) {
          if (toBreak)
            break;

          List<ITypeReference> typeRefs = current.getArguments();
          for (ITypeReference typeRef : typeRefs) {
            IType referencedType = typeRef.getReferenced();
            if (referencedType == null) {
              StringBuilder err =
                new StringBuilder("An empty type referenced found for Fault Operation Message: "); //$NON-NLS-1$
              err.append(typeRef.getFullyQualifiedName());
              logger.logError(err.toString());
              throw new IllegalStateException(err.toString());
            }

            if ("caf.core.faults.CAFPermissionException".equals(referencedType.getFullyQualifiedName())) { //$NON-NLS-1$
              toDelete = current;
              toBreak = true;
              break;
            }
          }
        }

        // Other operations must have the permission fault when switching off. BO node operations
        // may lack it.
        if (toDelete == null && !isBONodeOperation) {
          StringBuilder err = new StringBuilder("OperationMessage for message: "); //$NON-NLS-1$
          err.append("caf.core.faults.CAFPermissionException"); //$NON-NLS-1$
          err.append(" cannot be null"); //$NON-NLS-1$
          logger.logError(err.toString());
          throw new IllegalStateException(err.toString());
        }

        if (toDelete != null) {
          // The message is deleted only if canDelete reports no errors. Errors from either step
          // abort before the flag is stored.
          Status status = toDelete.canDelete();
          if (status == null || !status.hasErrors()) {
            status = toDelete.delete();
          }
          if (status != null && status.hasErrors()) {
            logger.logError(status.toString());
            throw new IllegalStateException(status.toString());
          }
        }

      } else if (!isBONodeOperation) { // CAFPermissionException is not added for BO node operations

        // Here check if we already have the fault operation message
        IMessage msg =
          CoreTypes.getFaultMessage(
            "caf.core.faults.CAFPermissionException", model.getEnclosingProjectDefinition()); //$NON-NLS-1$
        // Switching on adds the permission fault once. A message that already references it is
        // detected and kept.
        boolean alreadyExists = false;

        for (Iterator<IOperationMessage> iterator = getFaultOperationMessages().iterator(); iterator
          .hasNext();) {
          IOperationMessage operationMessage = iterator.next();
          List<ITypeReference> arguments = operationMessage.getArguments();
          for (Iterator<ITypeReference> argumentIterator = arguments.iterator(); argumentIterator
            .hasNext();) {
            ITypeReference typeReference = argumentIterator.next();
            if (msg.equals(typeReference.getReferenced())) {
              alreadyExists = true;
              break;
            }
          }

          if (alreadyExists) {
            break;
          }
        }

        if (!alreadyExists) {
          // Add fault
          IOperationMessage faultMessage = addNewOperationMessageToFaultOperationMessages();
          ITypeReference typeRef = faultMessage.addNewTypeReferenceToArguments();
          typeRef.setReferenced(msg);
          typeRef.setName(msg.getName());
        }

      }
      // The flag is stored only after the fault messages were adjusted. An exception above leaves
      // the stored flag unchanged.
      setObeyPermissionsDAO(obeyPermissions);
    } finally {
      finishModelEventChaining();
    }
  }
  
  /**
   * Sets the flag on the DAO and notifies the listeners about the modified attribute.
   */
  private void setObeyPermissionsDAO(boolean obeyPermissions) {
    ((ICAFOperationDAO) getDAO()).setObeyPermissions(obeyPermissions);
    ModelEvent event =
      new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, CAFOperationDescriptor.OBEY_PERMISSIONS);
    notifyModelEvent(event);
    touch(event);
  }
  
  /**
   * Create mapping configuration entry for a given type reference, the attribute of which state the value
   * has been set by the user on the mapping definition screen, or not.
   * 
   * @param typeRef
   * @param isUserAction user has set this value on the mapping definition screen if true
   */
  public void createMappingConfiguration(ITypeReference typeRef, boolean isUserAction) {
    if (typeRef == null) {
      return;
    }
    
    // Create mapping configuration for the target operation
    IConfiguration config = getConfigurationFromConfigurationsByName("mapping_conf"); //$NON-NLS-1$
    if (config == null) {
      config = addNewConfigurationToConfigurations();
      config.setName("mapping_conf"); //$NON-NLS-1$
    }
    // Entries are keyed by the type reference GUID string, and the value is "true" or "false".
    // Calling again overwrites the value instead of adding an entry.
    String key = typeRef.getGUID().toString();
    IEntry entry = config.getEntryByKey(key);
    if (entry == null) {
      entry = config.addNewEntryToEntries();
      entry.setKey(key);
    }
    entry.setValue(isUserAction ? String.valueOf(Boolean.TRUE) : String.valueOf(Boolean.FALSE));
  }
  
  /**
   * Remove the mapping configuration entry for a given type reference
   * 
   * @param typeReference
   */
  public void removeFromMappingConfiguration(ITypeReference typeReference) {
    if (typeReference == null) {
      return;
    }
    
    IConfiguration config = getConfigurationFromConfigurationsByName("mapping_conf"); //$NON-NLS-1$
    if (config != null) {
      IEntry entry = config.getEntryByKey(typeReference.getGUID().toString());
      if (entry != null) {
        config.removeFromEntries(entry);
      }
    }
  }
  
  /**
   * Returns all the operation mappings in which this operation is the external mapping host operation.
   * 
   * @return Collection of IOperationMapping if any are found, and an empty collection if no external mappings
   *         found
   */
  public Collection<IOperationMapping> queryExternalMappings() {
    
    Collection<IOperationMapping> mappings = new ArrayList<IOperationMapping>();
    
    IModel model = getEnclosingModel();
    
    // External mappings are found through model referencers, not stored on this operation. Each
    // call scans them again and returns a new list.
    Collection<IMFWReferencer> referencers = model.getReferencers(this);
    for (IMFWReferencer referencer : referencers) {
      IMFWElement referencerElement = referencer.getReferencer();
      if (referencerElement instanceof IOperationMapping) {
        mappings.add((IOperationMapping) referencerElement);
      }
    }
    
    return mappings;
    
  }
  
  /**
   * removes the ITypeReference to the operation input message argument list(consumer of the attribute value) when the attribute is
   * removed during configuration process.
   * 
   * @param attributesPath - the path of attribute with which argument to be removed
   */
  public void removeArgumentRelatedToAttributeFromOperationInputMessage(final Collection<IAttribute> attributesPath) {
    // The single-argument overloads pass an empty association chain. They only match relations
    // that have no associations.
    this.removeArgumentRelatedToAttributeFromOperationInputMessage(attributesPath, Collections.<ICAFBONodeAssociation>emptyList());
  }
  
  /**
   * adds the ITypeReference to the operation input message argument list(consumer of the attribute value) when another attribute is
   * selected in the model designer.
   * 
   * @param attributesPath - the path of attribute with which argument to be added
   */
  public ITypeReference addArgumentRelatedToAttributeToOperationInputMessage(final Collection<IAttribute> attributesPath) {
    return this.addArgumentRelatedToAttributeToOperationInputMessage(attributesPath, Collections.<ICAFBONodeAssociation>emptyList());
  }

  /**
   * returns the ITypeReference for a given collection of IAttribute
   * 
   * @param attributesPath
   * @return ITypeReference
   */
  public ITypeReference getArgumentForInputAttributeArgumentRelations(final Collection<IAttribute> attributesPath) {
    return this.getArgumentForInputAttributeArgumentRelations(attributesPath, Collections.<ICAFBONodeAssociation>emptyList());
  }

  /**
   * returns the ITypeReference for a given collection of IAttribute
   * 
   * @param attributesPath
   * @return ITypeReference
   */
  public ITypeReference getArgumentForOutputAttributeArgumentRelations(final Collection<IAttribute> attributesPath) {
    return this.getArgumentForOutputAttributeArgumentRelations(attributesPath, Collections.<ICAFBONodeAssociation>emptyList());
  }

  /**
   * returns the IAttributeArgumentRelation for a given attribute path
   * 
   * @param attributesPath
   * @param relations
   * @return IAttributeArgumentRelation
   */
  public IAttributeArgumentRelation getAttributeArgumentRelationForAttribute(
      final Collection<IAttribute> attributesPath,
      final Collection<IAttributeArgumentRelation> relations) {
    return this.getAttributeArgumentRelationForAttribute(attributesPath, Collections.<ICAFBONodeAssociation>emptyList(), relations);
  }

  public void setArgumentMultiplicityRelatedToAttributeToOperationInputMessage(
      final Collection<IAttribute> attributesPath,
      final boolean multiplicity) {
    this.setArgumentMultiplicityRelatedToAttributeToOperationInputMessage(attributesPath, Collections.<ICAFBONodeAssociation>emptyList(), multiplicity);
  }

  public void setXSDOperatonName(String name) {
    IConfiguration configuration = getConfigurationFromConfigurationsByName("XSD_OPERATION_NAME_CONFIGURATION"); //$NON-NLS-1$
    if (configuration == null)
    {      
      configuration = addNewConfigurationToConfigurations();
      configuration.setName("XSD_OPERATION_NAME_CONFIGURATION"); //$NON-NLS-1$
    }
    // An existing entry is reused, so a later call overwrites the value.
    IEntry entry = configuration.getEntryByKey("XSD_OPERATION_NAME"); //$NON-NLS-1$
    if (entry == null) {
      entry = configuration.addNewEntryToEntries();
      entry.setKey("XSD_OPERATION_NAME"); //$NON-NLS-1$
    }
    entry.setValue(name);
  }

  public String getXSDOperatonName() {
	IConfiguration configuration = getConfigurationFromConfigurationsByName("XSD_OPERATION_NAME_CONFIGURATION"); //$NON-NLS-1$
    if (configuration == null)
    {
	  return null;
    }
    IEntry entry = configuration.getEntryByKey("XSD_OPERATION_NAME"); //$NON-NLS-1$
    if (entry == null)
    {
      return null;
    }
    return entry.getValue();
  }

  /**
   * Returns the operation mapping of the operation.
   * 
   * @return
   * <ul>
   * <li> Returns the operation mapping of the operation.</li>
   * <li> Returns null if the operation has no operation mapping.</li>
   * </ul>
   */
  public IOperationMapping getOperationMapping() {
    IOperationMapping operationMapping = null;
    // Get the interface of this operation
    IInterface serviceInterface = this.getInterface();
    boolean isBONodeInterface = serviceInterface instanceof IBONodeCAFInterface;
    Collection<IOperation> intfOperations = serviceInterface.getOperations(); // get the operation from the interface
    
    for (IOperation intfOperation : intfOperations) {
      // In BO node interfaces only the mapping-configuration view carries the mapping, so the
      // other view is skipped. The first operation with the same name wins.
      if (isBONodeInterface && !intfOperation.isMappingConfigurationDedicated()) {
        continue;
      }
      
      // Check if the current interface operation in the iteration is for the given operation
      if (!intfOperation.getName().equals(this.getName())) {
        continue;
      }
      
      operationMapping = ((ICAFOperation) intfOperation).getInternalMapping();
      break;
    }
    
    return operationMapping;
  }
  
  public boolean isOneWayOperation() {
    // Without an enclosing web service an operation is never one-way.
    if (getEnclosingWebService() == null) {
      return false;
    }
	
    IConfiguration conf = getConfigurationFromConfigurationsByName(WS_CONFIGURATION_NAME);
    boolean isNewConnectivity =
      PlatformVersions.isNewConnectivityApplication(getEnclosingModel().getApplication());
    // Without a stored setting, new connectivity applications derive one-way from the message
    // shape. Older applications default to false.
    if (conf == null && isNewConnectivity) {
      return canSetOneWayOperation();
    } else if (conf == null && !isNewConnectivity) {
      return false;
    }
    IEntry entry = conf.getEntryByKey(KEY_WS_ONEWAY);
    if (entry == null && isNewConnectivity) {
      return canSetOneWayOperation();
    } else if (entry == null && !isNewConnectivity) {
      return false;
    }
    // Any value other than "true", ignoring case, reads as false.
    boolean value = Boolean.valueOf(entry.getValue());
    
    return value;
  }
	
  public void setOneWayOperation(boolean onewayOperation) {
    final IEntry entry =
      ModelConfigurationEntriesUtil.getConfiguratoinEntry(this, WS_CONFIGURATION_NAME, KEY_WS_ONEWAY);
    
    entry.setValue(String.valueOf(onewayOperation));
  }
  
  /**
   * Checks if current operation can be set as oneWay.
   * 
   * @return
   * <ul>
   * <li>return true if operation has no output or faults.</li>
   * <li>return false if operation has output or faults.</li>
   * </ul>
   */
  public boolean canSetOneWayOperation() {    
    IOperationMessage outputOperationMessage = getOutputOperationMessage();
    // An output message with no arguments counts as no output.
    boolean noOutput = (outputOperationMessage == null || outputOperationMessage.getArguments().isEmpty());
    boolean hasFault = false;
    Collection<IOperationMessage> faults = getFaultOperationMessages();
    if (faults == null) {
      // no faults, so just return based on the output
      return noOutput;
    } else if (faults.isEmpty()) {
      // no faults, so just return based on the output
      return noOutput;
    }

    // check the fault arguments now
    for (IOperationMessage faultMessage : faults) {
      // Fault messages with no arguments do not block one-way.
      if (!faultMessage.getArguments().isEmpty()) {
        hasFault = true;
      }
    }
    return noOutput && !hasFault;
  }
  
  public void setWSRMOperation(boolean wsrmOperation){
    if(wsrmOperation){
        final IEntry entry = ModelConfigurationEntriesUtil.getConfiguratoinEntry(this, WSRM_CONFIGURATION_NAME, WSRM_ACTIVATION_KEY);
        entry.setValue(WSRM_ACTIVATION_VALUE_ON);
        
        // Enabling WSRM also forces one-way. Disabling it leaves the one-way setting as it was.
        setOneWayOperation(true);
    }else {
        final IEntry entry = ModelConfigurationEntriesUtil.getConfiguratoinEntry(this, WSRM_CONFIGURATION_NAME, WSRM_ACTIVATION_KEY);
        entry.setValue(WSRM_ACTIVATION_VALUE_OFF);
    }
  }
  
  public boolean isWSRMOperation(){
    if (getEnclosingWebService() == null) {
      return false;
    }
    
    IConfiguration conf = getConfigurationFromConfigurationsByName(WSRM_CONFIGURATION_NAME);
    if(conf == null) {
        return false;
    }
    IEntry entry = conf.getEntryByKey(WSRM_ACTIVATION_KEY);
    if (entry == null) {
      return false;
    }
    
    String value = entry.getValue();
    // The match is exact and case-sensitive. Any value other than "ON" means off.
    if(value.equals(WSRM_ACTIVATION_VALUE_ON)){
        return true;
    }
    return false;
    
  }
  
  /** 
   * Checks whether this is the only operation exposed by the enclosing web service.
   */
  private boolean isLastExposedOperation() {
    if (getEnclosingWebService() == null) {
      return false;
    }
    
    Collection<IOperation> operations = getEnclosingWebService().getOperations();
    // This is true only when the service exposes exactly one operation and that operation is this
    // one.
    if (operations.size() == 1 && operations.contains(this)) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Delete web service if operation is exposed and the operation is last exposed operation
   */
  public boolean deleteWebServiceIfNeeded() {
    if (isLastExposedOperation()) {
      final Status status = getEnclosingWebService().delete();
      // The web service deletion result decides the return value. An error returns false.
      return !status.hasErrors();
    } else {
      return true;
    }
  }
  
  
  
	}
