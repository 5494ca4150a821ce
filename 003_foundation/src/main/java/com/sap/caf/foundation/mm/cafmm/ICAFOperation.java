package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.to.QueryFilterDefinition;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.Collection;

/** 
 * Represents atomic functionality related to an <i>composite service interface</i>
 *
 */
public interface ICAFOperation extends IOperation {
  

  /**
   * Operation names are built from these prefixes plus a structure name, for example "create" and
   * "Customer" give "createCustomer". Other code can classify operations by these prefixes, so
   * changing a value splits the naming between old and new models.
   */
  public static final String CREATE_OPERATION_PREFIX = "create";
  public static final String UPDATE_OPERATION_PREFIX = "update";
  public static final String DELETE_OPERATION_PREFIX = "delete";
  public static final String READ_OPERATION_PREFIX = "read";
  /**
   * These are full operation names, not prefixes, so they are matched as a whole and must stay
   * unique within an interface.
   */
  public static final String FIND_BY_MULTIPLE_PARAMS_OPERATION_NAME = "findByMultipleParameters";
  public static final String FIND_ALL_OPERATION_NAME = "findAll";
  public static final String READ_BY_CUSTOM_KEY_OPERATION_NAME = "readByCustomKeys";
  public static final String FIND_BY_KM_PROPERTY_SEARCH_OPERATION_NAME = "findByKMPropertySearch";
  public static final String SEARCH_IDX_FOR_SIMILAR_OPERATION_NAME = "searchidxForSimilar";
  
  /**
   * The multi-operation prefixes each begin with a single-operation prefix, for example
   * "createMultiple" starts with "create". A plain startsWith test on "create" therefore matches
   * both, and checking the longer prefix first tells them apart.
   */
  public static final String CREATE_MULTIPLE_OPERATION_PREFIX = "createMultiple";
  public static final String UPDATE_MULTIPLE_OPERATION_PREFIX = "updateMultiple";
  public static final String DELETE_MULTIPLE_OPERATION_PREFIX = "deleteMultiple";
  
  /**
   * A filter structure's name is its base name plus this suffix, for example "Customer" gives
   * "CustomerQueryFilter". The three attribute names below hold a filter's operator and its lower
   * and upper bounds.
   */
  public static final String QUERY_FILTER_STRUCTURE_SUFFIX = "QueryFilter";
  public static final String QUERY_FILTER_OPERATION_ATTRIBUTE_NAME = "operation";
  public static final String QUERY_FILTER_MINVALUE_ATTRIBUTE_NAME = "minValue";
  public static final String QUERY_FILTER_MAXVALUE_ATTRIBUTE_NAME = "maxValue";
  
  //Meta data key that overrides the generation of a certain operation
  public static final String GENERATION_CONFIGURATION = "gen_conf";
  
  /**
   * Within the gen_conf metadata this key holds a boolean string. GENERATION_DISABLED is the value
   * that turns the operation's generation off.
   */
  public static final String GENERATION_CONFIGURATION_KEY = "generate";
  
  /**
   * This is Boolean.FALSE as a string, "false", so compare it against a stored metadata value with
   * equals and not with ==.
   */
  public static final String GENERATION_DISABLED = String.valueOf(Boolean.FALSE);
  
  //Meta data key that mark this operation as a mapping configuration
  public static final String MAPPING_CONFIGURATION = "mapping_conf";
  
  /**
   * This is the name of the single input argument that carries an expression.
   */
  public static final String BW_INPUT_ARGUMENT_NAME = "expression";

  /** 
   * Adds a new <i>attribute argument relation</i> to the set <i>input relations</i> of this <i>operation</i>
   */
  public IAttributeArgumentRelation addNewAttributeArgumentRelationToInputRelations();
  
  
  /** 
   * Adds a new <i>attribute argument relation</i> to the set <i>output relations</i> of this <i>operation</i>
   */
  public IAttributeArgumentRelation addNewAttributeArgumentRelationToOutputRelations();
  
  
  /** 
   * Adds a new <i>type reference</i> to the <i>input arguments</i> of this <i>operation</i>
   */
  public ITypeReference addNewInputArgument();
  
  
  /** 
   * Adds a new <i>type reference</i> to the <i>output arguments</i> of this <i>operation</i>
   */
  public ITypeReference addNewOutputArgument();
  
  
  /** 
   * Adds a new <i>type reference</i> to the <i>arguments</i> of this <i>fault operation message</i>
   */
  public ITypeReference addNewTypeReferenceToFaultOperationMessageArguments();
  
  
  /** 
   * Adds a new query filter <i>type reference</i> to the <i>input arguments</i> of this <i>operation</i>
   */
  public ITypeReference addNewQueryFilterTypeReferenceToInputArgumentsAsAttribute(QueryFilterDefinition definition);
  
  
  /** 
   * Adds a new <i>type reference</i> to the <i>arguments</i> of this <i>fault operation message</i>
   */
  public ITypeReference addNewTypeReferenceToFaultOperationMessageArguments(IMessage message);
  
  
  /** 
   * Returns the <i>ARR</i> of an <i>attribute</i> out of Input Association or List
   */
  public IAttributeArgumentRelation getAttributeArgumentRelationForAttribute(Collection<IAttribute> attributePath, Collection<ICAFBONodeAssociation> associationPath, Collection<IAttributeArgumentRelation> relationList);
  
  
  /** Gets the IStructure associated with an operation
   * @return structure associated with the operation
   **/
  
  public IStructure getAssociatedStructure();
  
  
  /** 
   * Returns the argument of the input relations for the given attribute and association path
   */
  public ITypeReference getArgumentForInputAttributeArgumentRelations(Collection<IAttribute> attributePath, Collection<ICAFBONodeAssociation> associationPath);
  
  /** Tries to find the argument of the output relations for the given attribute and association path
     * @param attributePath the source attribute path
     * @param associationPath the source BONode association path
     * @return the found ITypeReference or null
     **/
  
  public ITypeReference getArgumentForOutputAttributeArgumentRelations(Collection<IAttribute> attributePath, Collection<ICAFBONodeAssociation> associationPath);
  
  
  /** Tries to remove an argument based on an attribute
     * @param attributes the source attribute path
     * @param associations the source BONode Associationpath
   **/
  public void removeArgumentRelatedToAttributeFromOperationInputMessage(Collection<IAttribute> attributes, Collection<ICAFBONodeAssociation> associations);
  
  
  /** Tries to add an argument based on an attribute
     * @param attributes the source attribute path
     * @param associations the source BONode Associationpath
     * @return the created ITypeReference
   **/
  public ITypeReference addArgumentRelatedToAttributeToOperationInputMessage(Collection<IAttribute> attributes, Collection<ICAFBONodeAssociation> associations);
  
  
  /** Tries to configure the multiplicity of the input/ouput argument(s) based on attribute list
     * @param attributes the source attribute path
   * @param associations the source BONode Associationpath
     * @param multiple true for 1..*, false for 1..1
     **/
  public void setArgumentMultiplicityRelatedToAttributeToOperationInputMessage(Collection<IAttribute> attributes, Collection<ICAFBONodeAssociation> associations, boolean multiple);
  
  
  /** Tries to find the arguments of incoming attribute argument relations based on an attribute
     * @param attribute the participating attribute
     * @return the found arguments or empty Collection
     **/
  public Collection<ITypeReference> getArgumentsForInputAttributeArgumentRelationsForParticipatingAttribute(IAttribute attribute);
  
  
  /** Tries to find the arguments of outgoing attribute argument relations based on an attribute
     * @param attribute the participating attribute
     * @return the found arguments or empty Collection
     **/
  public Collection<ITypeReference> getArgumentForOutputAttributeArgumentRelationsForParticipatingAttribute(IAttribute attribute);
  
  
  /** 
   * Returns the <i>ARRs(s)</i> of an <i>attribute</i>
   */
  public Collection<IAttributeArgumentRelation> getAttributeArgumentRelationsForParticipatingAttribute(IAttribute attribute, Collection<IAttributeArgumentRelation> relationList);
  
  
  /** 
   * Returns the <i>input relations</i> of this <i>operation</i>
   */
  public Collection<IAttributeArgumentRelation> getInputRelations();
  
  
  /** 
   * Returns the <i>internal mapping</i> of this <i>operation</i>
   */
  public IOperationMapping getInternalMapping();
  
  
  /** 
   * Returns the <i>output relations</i> of this <i>operation</i>
   */
  public Collection<IAttributeArgumentRelation> getOutputRelations();
  
  
  /** 
   * Returns the <i>transaction type</i> of this <i>operation</i>
   */
  public ITransactionType getTransactionType();
  
  
  /** 
   * Returns the <i>type</i> of this <i>operation</i>
   */
  public IOperationType getType();
  
  
  /** 
   * Returns whether this <i>operation</i> is implemented
   */
  public boolean isImplemented();
  
  
  /** 
   * Sets whether this <i>operation</i> is implemented
   */
  public void setImplemented(boolean isImplemented);
  
  
  /** 
   * Returns whether this <i>operation</i> internally obeys backend permissions
   */
  public boolean isObeyPermissions();
  
  
  /** 
   * Sets whether this <i>operation</i> obeys backend permissions
   */
  public void setObeyPermissions(boolean isObeyPermissions);
  
  
  /** 
   * Returns whether this <i>operation</i> has only read access
   */
  public boolean isReadonly();
  
  
  /** 
   * Sets whether this <i>operation</i> has only read access
   */
  public void setReadonly(boolean isReadonly);
  
  
  /** 
   * Returns the custom coded implementation of this <i>operation</i>
   */
  public IPlatformSpecifics getCustomCode();
  
  
  /** 
   * Removes the custom coded implementation of this <i>operation</i>
   */
  public Status removeCustomCode();
  
  
  /** 
   * Removes an item from the <i>input relations</i> of this <i>operation</i>
   * @params IAttributeArgumentRelation item
   */
  public Status removeFromInputRelations(IAttributeArgumentRelation item);
  
  
  /** 
   * Clears the <i>input relations</i> of this <i>operation</i>
   */
  public Status clearInputRelations();
  
  
  /** 
   * Removes an item from the <i>output relations</i> of this <i>operation</i>
   * @params IAttributeArgumentRelation item
   */
  public Status removeFromOutputRelations(IAttributeArgumentRelation item);
  
  
  /** 
   * Clears the <i>output relations</i> of this <i>operation</i>
   */
  public Status clearOutputRelations();
  
  
  /** 
   * Sets the <i>transaction type</i> of this <i>operation</i>
   * @params ITransactionType item
   */
  public void setTransactionType(ITransactionType item);
  
  
  /** 
   * Sets the <i>type</i> of this <i>operation</i>
   * @params IOperationType item
   */
  public void setType(IOperationType item);
  
  
  /** 
   * Returns the XSD operation name of this <i>operation</i>
   * @return String XSD operation name
   */
  public String getXSDOperatonName();
  
  
  /** 
   * Sets the XSD operation name of this <i>operation</i>
   * @param operationName XSD operation name
   */
  public void setXSDOperatonName(String operationName);
  
  
  /** 
   * Gets the OperationMapping
   * @return OperationMapping
   */
  public IOperationMapping getOperationMapping();
  
  
  /** 
   * Sets this operation as WSRM enabled
   * @param isWSRM true if WSRM
   */
  public void setWSRMOperation(boolean isWSRM);
  
  
  /** 
   * Returns true is this Operation is WSRM enabled
   * @return boolean WSRM Flag
   */
  public boolean isWSRMOperation();
  
  
  /** 
   * Sets this operation as One Way
   * @param isOneWay true if OneWay
   */
  public void setOneWayOperation(boolean isOneWay);
  
  
  /** 
   * Returns true is this Operation is One Way
   * @return boolean One Way
   */
  public boolean isOneWayOperation();
  
  
  /** 
   * Returns true is this Operation can be One Way
   * @return boolean canSetOneWay
   */
  public boolean canSetOneWayOperation();
  
  
  /** 
   * Returns whether the implemented flag of this <i>operation</i> can be set
   * @param isImplemented <code>true</code> if implemented
   */
  public Status canSetImplemented(boolean isImplemented);
  
  
  /** 
   * Removes the <i>internal mapping</i> of this <i>operation</i>
   * @return <code>Status</code> with <code>severity</code> success if the internal mapping can be removed. 
   * Otherwise an error <code>Status</code> is returned
   */
  public Status removeInternalMapping();
  
  
  /** 
   * Sets a new <i>operation mapping</i> as <i>internal mapping</i> to this <i>operation</i>
   */
  public IOperationMapping setNewOperationMappingAsInternalMapping();
  
  
  /** 
   * Sets a new <i>platform specifics</i> as <i>custom code</i> to this <i>operation</i>
   */
  public IPlatformSpecifics setNewPlatformSpecificsAsCustomCode();
  
  
  /** 
   * Returns <code>Status</code> error if argument cannot be removed
   * @param argument to be removed
   * @return <code>Status</code> error if argument cannot be removed, otherwise
   * <code>Status</code> info for success
   */
  public Status canRemoveTypeReferenceFromFaultOperationMessage(
    ITypeReference argument);
  
  
  /** 
   * Returns <code>Status</code> error if argument cannot be added
   * @param message the fault message
   * @return <code>Status</code> error if argument cannot be added, otherwise
   * <code>Status</code> info for success
   */
  public Status canAddNewTypeReferenceToFaultOperationMessageArguments(
    IMessage message);
  
  
  /** 
   * Creates a mapping from this Opetation to the given Operation
   */
  public Status createOperationMappingTo(ICAFOperation operation);
  
  
  /** 
   * Returns status if operation has mappings
   */
  public boolean hasOperationMappings();
  
  
  /** 
   * Deletes all mappings from this operation to any other operation
   */
  public void deleteOperationMappings();
  
  /**
   * Returns the associated Message by Operation Mapping
   */
  public IMessage getRequiredFaultMessageByOperationMapping();
  
  
  /** 
   * Queries all external mappings that are defined for this operation.
   * @return a collection of all external <i>operation mappings</i>
   **/
  public Collection<IOperationMapping> queryExternalMappings();
  
}
