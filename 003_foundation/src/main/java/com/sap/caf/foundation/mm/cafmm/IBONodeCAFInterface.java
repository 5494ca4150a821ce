package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.to.QueryFilterDefinition;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.Collection;
import java.util.List;

/**
 * A BONode CAF interface is a composite service interface whose operations, keys and table aspects
 * drive generated BONode code. The typed getters return subsets of the inherited operations and
 * aspects, so adding through the addNew methods keeps both views consistent. The first-item
 * getters return null on an empty set, while the collection getters return an empty collection.
 * Custom key attribute paths each end in a leaf attribute that is reachable from the main
 * structure.
 */
public interface IBONodeCAFInterface extends ICompositeServiceInterface {
  
  /**
   * MetaAttribute Name: GENERATION_TYPE
   * BONode Generation Type Settings
   */
  public static final String GENERATION_TYPE = "GENERATION_TYPE";
  
  /** 
   * Adds a new <i>action interface aspect</i> to the set <i>aspects</i> of this <i>composite service interface</i>
   */
  public IActionInterfaceAspect addNewActionInterfaceAspectToAspects();
  
  
  /** 
   * Adds a new <i>action operation</i> to the set <i>operations</i> of this <i>composite service interface</i>
   */
  public IActionOperation addNewActionOperationToOperations();
  
  
  /** 
   * Adds a new <i>attribute path</i> to the set <i>custom key attribute paths</i> of this <i>BONode CAF interface</i>
   */
  public IAttributePath addNewAttributePathToCustomKeyAttributePaths();
  
  
  /** 
   * Adds a new <i>query interface aspect</i> to the set <i>aspects</i> of this <i>composite service interface</i>
   */
  public IQueryInterfaceAspect addNewQueryInterfaceAspectToAspects();
  
  
  /** 
   * Adds a new <i>query operation</i> to the set <i>operations</i> of this <i>composite service interface</i>
   */
  public IQueryOperation addNewQueryOperationToOperations();
  
  
  /** 
   * Returns the first <i>action interface aspect</i> from the set <i>aspects</i> of this <i>composite service interface</i>, 
   * or null
   */
  public IActionInterfaceAspect getFirstActionInterfaceAspectFromAspects();
  
  
  /** 
   * Returns a set of <i>action interface aspects</i> from the set <i>aspects</i> of this <i>composite service interface</i>.
   * The set may be empty.
   */
  public Collection<IActionInterfaceAspect> getActionInterfaceAspectFromAspects();
  
  
  /** 
   * Returns the first <i>action operation</i> from the set <i>operations</i> of this <i>composite service interface</i>, 
   * or null
   */
  public IActionOperation getFirstActionOperationFromOperations();
  
  
  /** 
   * Returns a set of <i>action operations</i> from the set <i>operations</i> of this <i>composite service interface</i>.
   * The set may be empty.
   */
  public Collection<IActionOperation> getActionOperationFromOperations();
  
  
  /** 
   * Returns the first <i>query interface aspect</i> from the set <i>aspects</i> of this <i>composite service interface</i>, 
   * or null
   */
  public IQueryInterfaceAspect getFirstQueryInterfaceAspectFromAspects();
  
  
  /** 
   * Returns a set of <i>query interface aspects</i> from the set <i>aspects</i> of this <i>composite service interface</i>.
   * The set may be empty.
   */
  public Collection<IQueryInterfaceAspect> getQueryInterfaceAspectFromAspects();
  
  
  /** 
   * Returns the first <i>query operation</i> from the set <i>operations</i> of this <i>composite service interface</i>, 
   * or null
   */
  public IQueryOperation getFirstQueryOperationFromOperations();
  
  
  /** 
   * Returns a set of <i>query operations</i> from the set <i>operations</i> of this <i>composite service interface</i>.
   * The set may be empty.
   */
  public Collection<IQueryOperation> getQueryOperationFromOperations();
  
  
  /** 
   * Returns the custom key attributes of the main structure of this <i>BONode CAF interface</i>
   */
  public List<IAttribute> getMainStructureCustomKeyAttributes();
  
  
  /** 
   * Returns the operations facaded by this <i>composite service interface</i> that are 
   * visible to the <i>application developer</i>
   */
  public Collection getOperationsForApplicationDeveloper();
  
  
  /** 
   * Return operation with given name or <code>null</code> is no operation is found
   * @param name Name of the operation
   * @return IOperation operation or <code>null</code>
   */
  public IOperation getOperationForApplicationDeveloperByName(String name);
  
  
  /** 
   * Returns the operations facaded by this <i>composite service interface</i> that are 
   * relevant for the mapping configuration
   */
  public Collection getOperationsForMappingConfiguration();
  
  
  /** 
   * Return operation with given name or <code>null</code> is no operation is found
   * @param name Name of the operation
   * @return IOperation operation or <code>null</code>
   */
  public IOperation getOperationForMappingConfigurationByName(String name);
  
  
  /** 
   * Return operation with given name and type or <code>null</code> if no operation is found
   * @param name Name of the operation
   * @param type Type of the operation
   * @param onlyImplemented if set only operations who are implemented and generated are found
   * @return IOperation operation or <code>null</code>
   */
  public ICAFOperation findOperation(IOperationType type, String name, boolean onlyImplemented);
  
  
  /** 
   * Returns the status of the last successful syntactic validation of the implementation of this 
   * BONode
   * <br>If the implementation has been changed since the last validation, <code>null</code> is returned. 
   */
  public Status getLastActualizationStatus();
  
  
  /** 
   * Returns whether the given attribute can be added to the custom key attributes, 
   * i.e. if it is <i>immutable</i> and accepts conversion to JDO capable type.
   */
  public Status canAddToCustomKeyAttributes(IAttribute attribute);
  
  
  /** 
   * Returns if the implementation of this BONode is generated by the framework, generated once by the 
   * framework or custom coded
   */
  public IBONodeGenerationType getGenerationType();
  
  
  /** 
   * Sets if the implementation of this BONode is generated by the framework <b>or</b> custom coded
   */
  public void setGenerationType(IBONodeGenerationType generationType);
  
  
  /** 
   * Returns the master table aspect associated to the given context path, or null
   * @param contextPath Context Path of the table Aspect
   */
  public IMasterTableAspect getTableAspect(List<IStructure> contextPath);
  
  
  /**
   * Determines if the input List of IStructure is the Context of a language dependent IMasterTableAspect.
   * 
   * @param contextPath the contextPath of a IMasterTableAspect.
   * @return the ILanguageTableAspect or null if the input List<IStructure> 
   *         is not the context of any IMasterTableAspect associated to this BO.
   */
  public ILanguageTableAspect getLanguageTableAspect(List<IStructure> contextPath);
  
  
  /** 
   * Returns the context path of the given master table aspect
   * @param aspect the master table aspect
   */
  public List<IStructure> getContextPath(IMasterTableAspect aspect);
  
  
  /** Adds a new AttributePath to the list of "Custom Key Attribute Paths" with the given list of Attributes
   * @param attributes List of Attributes for the new custom key attribute paths
   * @return IAttributePath the new attribute path
   */
  public IAttributePath addNewAttributePathToCustomKeyAttributePaths(List<IAttribute> attributes);
  
  
  /** 
    * Ads an optional attribute to the generated EJB / DTOs
    * @param attribute the optional attribute
    * @return Status
    */
  public Status addOptionalAttributeToCreateOperation(IAttribute attribute);
  
  
  /** 
    * Removes an optional attribute from the generated EJB
    * @param attribute the optional attribute
    * @return Status
    */
  public Status removeOptionalAttributeFromCreateOperation(IAttribute attribute);
  
  
  /** 
    * Returns an optional attribute with the specified guid if exists
    * @param guid of the optional attribute
    * @return the optional attribute
    */
  public IAttribute getOptionalAttributeForCreateOperationByGUID(Object guid);
  
  
  /** 
   * Removes an optional attribute completely from the BONode Configuration
   * which means that it will also be removed from the generated EJB 
   * and the QueryFilter / commandDAO / QueryDAO implementation classes.
   * @param guid of the optional attribute
   * @return Status
   */
  public Status removeOptionalAttributeFromConfigurations(Object guid);
  
  /**
   * Returns the master table aspect of the main structure, which isMainStructureTable checks
   * against. The nested structures' aspects are returned separately by
   * getNestedStructuresMasterTableAspects, so code that needs every table must combine both
   * results.
   */
  public IMasterTableAspect getMainStructureMasterTableAspect();
  
  /**
   * Returns a collection with the all master table aspects of nested structures 
   * @return Collection of IMasterTableAspect
   */
  public Collection<IMasterTableAspect> getNestedStructuresMasterTableAspects();
  
  /**
   * Returns true if the given table aspect is the master table aspect of the main structure
   * @return true if table aspect is of main structure
   */
  public boolean isMainStructureTable(IMasterTableAspect aspect);
  
  /** 
   * The setting of Backend determines the behavior of the framework CAF interface concept. It 
   * specifies the Accessibility of the object. I.e. if it is a local or a remote object. 
   * If the Accessibility is remote the Mapping object is generated (mapping from external 
   * service interface to our internal business object). The aspect of concurrency is specified by 
   * defining corresponding values for the attributes: Read only, Obey permissions and Instance based 
   * permissions. The table based object can be backed by a KnowledgeManagement. 
   * @return IBackend the <i>Backend</i>
   */
  public IBackend getBackend();
  
  /** 
   * The above described framework CAF interface concept. It specifies the behavior and the 
   * Accessibility of the object. I.e. if it is a local or a remote object. If the Accessibility is 
   * remote the Mapping object is generated (mapping from external service interface to our 
   * internal business object). The aspect of concurrency is specified by defining corresponding 
   * values for the attributes: Read only, Obey permissions and Instance based permissions. The 
   * table based object can be backed by a KnowledgeManagement.
   * @param backend the <i>Backend</i>
   */
  public void setBackend(IBackend backend);	
  
  /** 
   * If the classification usage is activated a corresponding relationships between the specific business 
   * object and the framework implemented Classification BONode will be established in the AESO 
   * Design Studio. The client generator will create appropriate generic methods to access the 
   * Classification functionality. For remoting almost all accesses to the BONode are generated. 
   * Without the activation of classification usage the classification relationship and methods will not 
   * be generated.
   * @return boolean <i>Classification Enabled</i>
   */
  public boolean isClassificationEnabled();
  
  /** 
   * Returns true if Audit functionality is enabled for this BONode
   * @return boolean <i>Audit Functionality enabled</i>
   */
  public boolean isAuditEnabled();
  
  /** 
   * Sets the Audit flag of the BONode
   */
  public void setAuditEnabled(boolean auditEnabled);
  
  /** 
   * If the classification usage is activated a corresponding relationships between the specific business 
   * object and the framework implemented Classification BONode will be established in the AESO 
   * Design Studio. The client generator will create appropriate generic methods to access the 
   * Classification functionality. For remoting almost all accesses to the BONode are generated. 
   * Without the activation of classification usage the classification relationship and methods will not 
   * be generated.
   * @param classificationEnabled <i>classification usage</i>
   */
  public void setClassificationEnabled(boolean classificationEnabled);
  
  /** 
   * Properties attachment and reading is supported via dedicated interface enhancement. Explicit 
   * definition of attributes, which are stored and related to the bo instances, is not possible.
   * @return boolean <i>dynamic attributes</i>
   */
  public boolean isDynamicAttributesEnabled();
  
  /** 
   * Sets whether dynamic attributes are enabled for this BO
   * @param DynamicAttributesEnabled <i>dynamic attributes</i>
   */
  public void setDynamicAttributesEnabled(boolean DynamicAttributesEnabled);
  
  /** 
   * Enables FrontendBO instance based permission checks for the tableFrontendBO 
   * @return boolean <i>enables FrontendBO instance</i>
   */
  public boolean isInstancePermission();
  
  /** 
   * If it is set to true a check of the read permission will be done prior to the invocation of each 
   * operation that accesses an instance of the BO. 
   * @param InstancePermission <i>enables FrontendBO instance</i>
   */
  public void setInstancePermission(boolean InstancePermission);
  
  /** 
   * Indicates if the CAF interface has implemented data selection capabilities via findByMutipleParameter 
   * @return boolean <i>data selection</i>
   */
  public boolean isSearchAndRetrieval();
  
  /** 
   * Sets whether the CAF interface has data selection capabilities
   * @param SearchAndRetrieval <i>data selection</i>
   */
  public void setSearchAndRetrieval(boolean SearchAndRetrieval);
  
  /** 
   * Returns <i>key attribute paths</i> (dictionary-description as opposed to the corresponding <i>field names</i>) for this BO
   */
  public Collection<IAttributePath> getCustomKeyAttributePaths();
  
  /**
   * Returns true if backend permission checks are obeyed
   */
  public boolean isObeyPermissions();
  
  /**
   * Sets whether backend permission checks are obeyed
   */
  public void setObeyPermissions(boolean aESOPermissionsObeyed);
  
  /**
   * Removes the <i>implementing service</i> from this <i>composite service interface</i>
   */
  public Status removeImplementingService();
  
  /**
   * Gets the <i>implementing service</i> of this <i>composite service interface</i>
   */
  public IApplicationServiceInterface getImplementingService();
  
  /**
   * Sets the <i>implementing service</i> of this <i>composite service interface</i>
   */
  public void setImplementingService(IApplicationServiceInterface implService);
  
  /**
   * Removes the <i>guidAttribute</i> from this <i>composite service interface</i>
   */
  public Status removeCafGuidAttribute();
  
  /**
   * Gets the <i>guidAttribute</i> of this <i>composite service interface</i>
   */
  public IAttribute getCafGuidAttribute();
  
  /**
   * Sets the <i>guidAttribute</i> of this <i>composite service interface</i>
   */
  public void setCafGuidAttribute(IAttribute guidAttribute);
  
  /** 
   * Removes an item from the list of <i>custom key attribute paths</i>
   * @params IAttributePath item
   */
  public Status removeFromCustomKeyAttributePaths(IAttributePath item);
  
  
  /** 
   * Clears the list of <i>custom key attribute paths</i>
   */
  public Status clearCustomKeyAttributePaths();
  
  
  /** 
   * Creates "findBy" operation for the given attribute list
   * @param structureName Name of the main structure of the BONode
   * @param name Operation Name
   * @param filterList Attributes for the QueryCriteria
   */
  public ICAFOperation createFindByOperation(String structureName, String name, List<QueryFilterDefinition> filterList);
  
  /** 
   * Creates "findBy" operation for the given attribute list
   * @param structure Structure for the operation result (normally Main Structure of the BONode)
   * @param filterDefinitionList Attributes for the QueryCriteria
   * @param name Operation Name
   * @param prefix Operation prefix
   * @param isImplemented Implemented flag of generated operation
   * @param isReadonly Readonly flag of generated operation
   */
  public ICAFOperation createFindByOperation(IStructure structure, List<QueryFilterDefinition> filterDefinitionList, String name, String prefix, boolean isImplemented, boolean isReadonly);
  
  
  /** Creates Multi-Operations for BONode e.g createMultiple, updateMultiple etc.
   */
  public void addMultiOperations();
}
