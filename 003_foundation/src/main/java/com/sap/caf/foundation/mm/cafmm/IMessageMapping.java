package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ITraceable;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.Collection;
import java.util.List;

/**
 * This class is representing a mapping between a source message and a target message.
 */
public interface IMessageMapping extends ITraceable
{
	/**
	 * Mapping rules enclosed by the message mapping.
	 */
    public Collection<IMappingRule> getMappingRules();

    /**
     * Removes a mapping rule.
     * @param mappingRule Mapping rule.
     */
    public Status removeFromMappingRules(IMappingRule mappingRule);
    
    /**
     * Clear MappingRule collection.
     */
    public Status clearMappingRules();

    
    /**
     * CorrespondingOperation's ImplementorClass in which this messageMapping is defined.
     */
    public String getImplementor();
    
    /**
     * Name of the implementor class of the corresponding operation.
     */
    public void setImplementor(String theImplementor);

    /**
     * MessageMapping defined in the scope of InPut operation in the ExternalMappingHostOperation
     * @see IOperationMapping#getInputMessageMapping()
     */
    public IOperationMapping getEnclosingOperationMappingForIn();
    /**
     * MessageMapping defined in the scope of OutPut operation in the ExternalMappingHostOperation
     * @see IOperationMapping#getOutputMessageMapping()
     */
    public IOperationMapping getEnclosingOperationMappingForOut();
    /**
     * Fault MessageMapping defined in the scope of the Faults in the ExternalMappingHostOperation
     * @see IOperationMapping#getFaults()
     */
    public IOperationMapping getEnclosingOperationMappingForFault();

    /**
     * Source Message (in, out, fault).
     */
    public IOperationMessage getSourceArguments();
    
    /**
     * Source Message (in, out, fault).
     */
    public void setSourceArguments(IOperationMessage sourceArguments);
    
    
    /**
     * Source Message (in, out, fault).
     */
    public Status removeSourceArguments();    
    
    /**
     * Target Message (in, out, fault).
     */
    public IOperationMessage getTargetArguments();
    
    /**
     * Target Message (in, out, fault).
     */
    public void setTargetArguments(IOperationMessage targetArguments);
    
    
    /**
     * Target Message (in, out, fault).
     */
    public Status removeTargetArguments();    
    
    
    /**
     * Method to create "mapping rule" object then add it as an object. 
     */
    public IAttributeMappingRule addNewAttributeMappingRuleToMappingRules();
 
    /**
     * Method to create "mapping rule" object then add it as an object. 
     */
    public ICollectionMappingRule addNewCollectionMappingRuleToMappingRules();
      
    /**
     * Method to create "mapping rule" object then add it as an object. 
     */
    public IConstantMappingRule addNewConstantMappingRuleToMappingRules();
  
    /**
     * Method to create "mapping rule" object then add it as an object. 
     */
    public ICustomCodedMappingRule addNewCustomCodedMappingRuleToMappingRules();
 
    /**
     * Method to create "mapping rule" object then add it as an object. 
     */
    public IMappingRule addNewMappingRuleToMappingRules();
    
    /**
     * Method to create "mapping rule" object then add it as an object. 
     */
    public IOrdinaryMappingRule addNewOrdinaryMappingRuleToMappingRules();
   
    /**
     * Method to retrieve the first element of type "mapping rule" from collection of objects. 
     */
    public IAttributeMappingRule getFirstAttributeMappingRuleFromMappingRules();

    /**
     * Method to retrieve the "mapping rule" objects collection. 
     */
    public Collection<IAttributeMappingRule> getAttributeMappingRuleFromMappingRules();

    /**
     * Method to retrieve the first element of type "mapping rule" from collection of objects. 
     */
    public ICollectionMappingRule getFirstCollectionMappingRuleFromMappingRules();

    /**
     * Method to retrieve the "mapping rule" objects collection. 
     */
    public Collection<ICollectionMappingRule> getCollectionMappingRuleFromMappingRules();

    /**
     * Method to retrieve the first element of type "mapping rule" from collection of objects. 
     */
    public IConstantMappingRule getFirstConstantMappingRuleFromMappingRules();

    /**
     * Method to retrieve the "mapping rule" objects collection. 
     */
    public Collection<IConstantMappingRule> getConstantMappingRuleFromMappingRules();

    /**
     * Method to retrieve the first element of type "mapping rule" from collection of objects. 
     */
    public ICustomCodedMappingRule getFirstCustomCodedMappingRuleFromMappingRules();

    /**
     * Method to retrieve the "mapping rule" objects collection. 
     */
    public Collection<ICustomCodedMappingRule> getCustomCodedMappingRuleFromMappingRules();

    /**
     * Method to retrieve the first element of type "mapping rule" from collection of objects. 
     */
    public IMappingRule getFirstMappingRuleFromMappingRules();

    /**
     * Method to retrieve the "mapping rule" objects collection. 
     */
    public Collection<IMappingRule> getMappingRuleFromMappingRules();
   
    /**
     * Method to retrieve the first element of type "mapping rule" from collection of objects. 
     */
    public IOrdinaryMappingRule getFirstOrdinaryMappingRuleFromMappingRules();

    /**
     * Method to retrieve the "mapping rule" objects collection. 
     */
    public Collection<IOrdinaryMappingRule> getOrdinaryMappingRuleFromMappingRules();
     
    /* Helper methods */

    /**
     * Criteria to create new IAttributeMappingRule: superattribute is already mapped to different target structure
     */
    public Status canCreateStructureMappingRule(List<ITypeReference> sourcePath, List<ITypeReference> targetPath);

    /**
     * Criteria to create new AttributeMappingRule: superattribute is already mapped to different target structure
     */
    public Status canCreateAttributeMappingRule(java.util.List sourcePath, java.util.List targetPath);


    /**
     * Criteria to create new CustomCodedMappingRule: superattribute is already mapped to different target structure
     */
    public Status canCreateCustomCodedMappingRule(java.util.List sourcePath, java.util.List targetPath);

    /**
     * Criteria to create new ConstantMappingRule:
     * only structure target attribute path can be excluded,
     */
    public Status canCreateConstantMappingRule(java.util.List targetPath, java.lang.String constant);

    
    /**
     * Criteria to create new IAttributeMappingRule: superattribute is already mapped to different target structure
     */
    public void createStructureMappingRule(List<ITypeReference> sourcePath, List<ITypeReference> targetPath);


    /**
     * Criteria to create new IAttributeMappingRule: superattribute is already mapped to different target structure
     */
    public void createAttributeMappingRule(java.util.List sourcePath, java.util.List targetPath);

    /**
     * Criteria to create new CustomCodedMappingRule: superattribute is already mapped to different target structure
     */
    public void createCustomCodedMappingRule(java.util.List sourcePath, java.util.List targetPath);


    /**
     * Criteria to create new ConstantMappingRule:
     * only structure target attribute path can be excluded,
     */
    public void createConstantMappingRule(java.util.List targetPath, java.lang.String constant);

    
    /**
     * Creates mandatory constant mapping rule for leaf structure mapping rules, where
     * the target value type maxOccurs is 1;
     */
    public void createConstantMappingRule(java.util.List targetPath, java.lang.String constant, boolean mandatory);
    
    
    /**
     * Creates set of mandatory constant mapping rules for all tenerary structure mapping rules.
     */
    public void createDefaultMappingRules(java.util.List sourcePath, java.util.List targetPath);
    
    /**
     * Criteria to delete IAttributeMappingRule: implied structure mapping rule can't be erased
     */
    public Status canDeleteStructureMappingRule(java.util.List targetPath);

    /**
     * Criteria to delete IAttributeMappingRule: mapping rule with implied mapping rules can't be erased
     */
    public Status canDeleteAttributeMappingRule(java.util.List targetPath);

    /**
     * Criteria to delete IAttributeMappingRule: mapping rules that are not connected with Target Attribute can't be erased
     */
    public void deleteStructureMappingRules(java.util.List sourcePath, java.util.List targetPath);

    /**
     * Criteria to delete IAttributeMappingRule: mapping rules that are not connected with Target Attribute can't be erased
     */
    public void deleteAttributeMappingRules(java.util.List sourcePath, java.util.List targetPath);
    
    
    /**
     * Criteria to delete CustomCodedMappingRule: Custom coded mapping rules that are not connected with Target Attribute can't be erased
     */
    public void deleteCustomCodedMappingRule(java.util.List sourcePath, java.util.List targetPath);

    
    /**
     * Criteria to delete ConstantMappingRule: Constant mapping rules that are not connected with Target Attribute can't be erased
     */
    public void deleteConstantMappingRule(java.util.List targetPath);

    
    /**
     * Criteria to delete mandatory ConstantMappingRules: Mandatory, constant mapping rules are internal mapping rules and may not be directly deleted from MessageMapping UI.
     * The mandatory ConstantMappingRule may be changed into optional ConstantMappingRule.
     */
    public Status canDeleteConstantMappingRule(java.util.List targetPath);

    
    /**
     * Criteria to delete/modify mandatory ConstantMappingRules: Mandatory, constant mapping rules are internal mapping rules and may not be directly modified from MessageMapping UI.
     * The mandatory ConstantMappingRule may be changed into optional ConstantMappingRule. 
     */
    public Status canModifyConstantMappingRule(java.util.List targetPath, java.lang.String constant);

    
    /**
     * Modifies the constant of the constant mapping rule for the target attribute path.
     */
    public void modifyConstantMappingRule(java.util.List targetPath, java.lang.String constant);

    
    /**
     * Removes the mapping rules not marked mandatory; mandatory constant rules remain, as they may
     * not be deleted directly.
     */
    public void deleteNotMandatoryMappingRules();

    
    /**
     * Gets related collection mapping rules as Map with target attribute path key and source collection attribute path 
     */
    public java.util.Map getCollectionMappingRuleMap();

    
    /**
     * Gets related ordinary mapping rules as Map with target attribute path key and source attribute path 
     */
    public java.util.Map getOrdinaryMappingRuleMap();
     
    /**
     * Gets related constant mapping rules as Map with target attribute path key and constant
     */
    public java.util.Map getConstantMappingRuleMap();
    
    /**
     * Gets related constant for target attribute
     */
    public java.lang.String getConstantMappingRuleSourceConstant(java.util.List targetPath);
    
    /**
     * Gets the source collection attribute paths of the collection mapping rules for the target attribute path 
     */
    public java.util.Collection getCollectionMappingRuleSourceByTarget(java.util.List targetPath);

    
    
    /**
     * Gets the source attribute paths of the ordinary mapping rules for the target attribute path 
     */
    public java.util.Collection getOrdinaryMappingRuleSourceByTarget(java.util.List targetPath);

    
    /**
     * Gets all collection mapping rule targets 
     */
    public java.util.Set getAllCollectionMappingRuleTargets();

    /**
     * Gets all collection mapping rule targets base on the same source. 
     */
    public java.util.Collection getCollectionMappingRuleTargetsBySource(java.util.List sourcePath);

    
    /**
     * Gets related constant mapping rule with specified target attribute path.
     */
    public IConstantMappingRule getConstantMappingRuleByTarget(java.util.List targetPath);

    
    /**
     * Gets related custom coded mapping rules as Map with target attribute path key 
     */
    public java.util.Map getCustomCodedMappingRuleMap();

    
    /**
     * Gets related custom coded mapping rule with specified target attribute path.
     */
    public ICustomCodedMappingRule getCustomCodedMappingRuleByTarget(java.util.List targetPath);

    /**
     * True when the given attribute rule lies inside a collection mapping rule of this message
     * mapping.
     */
    public boolean hasEnclosingCollectionMappingRules(IAttributeMappingRule mappingRule);

    /**
     * Returns true, if the source message mapping rules contain mapping rules for the source (List source)
     * to target (List source)
     */
    public boolean hasOrdinaryMappingRule(java.util.List sourcePath, java.util.List targetPath);
    
    /**
     * Returns true, if the source message mapping rules contain mapping rules for the source (List source)
     * to target (List source)
     */
    public boolean hasCollectionMappingRule(java.util.List sourcePath, java.util.List targetPath);

    
    /**
     * Returns true, if the source message mapping rules contain mapping rules for the source (List source)
     * to target (List source)
     */
    public boolean hasCustomCodedMappingRule(java.util.List sourcePath, java.util.List targetPath);



	
}
