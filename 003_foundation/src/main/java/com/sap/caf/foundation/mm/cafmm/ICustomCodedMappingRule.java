package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;

import java.util.Collection;
import java.util.List;

/**
 * This rule maps through a hand-written method. The method name and parameter names are stored
 * values, and the build methods only compute candidate values, so the stored values must be set
 * again after the source paths change. Parameter names come from the source type reference paths,
 * and a number suffix keeps them unique when two paths give the same name.
 */
public interface ICustomCodedMappingRule extends IMappingRule {
  
  /** 
   * Removes the <i>method implementation</i> of this <i>custom coded mapping rule</i> (0..1)
   */
  public Status removeMethodImplementation();
  
  
  /** 
   * Sets a new <i>platform specifics</i> as <i>method implementation</i> to this <i>custom coded mapping rule</i> (0..1)
   */
  public IPlatformSpecifics setNewPlatformSpecificsAsMethodImplementation();
  
  
  /** 
   * Removes an item from the set <i>source attributes paths</i> of this <i>custom coded mapping rule</i> (0..n)
   * @params ITypeReferencePath item
   */
  public Status removeFromSourceAttributesPaths(ITypeReferencePath item);
  
  
  /** 
   * Clears the set of <i>source attributes path</i> of this <i>custom coded mapping rule</i> (0..n)
   */
  public Status clearSourceAttributesPaths();
  
  
  /** 
   * Adds a new <i>type reference path</i> to the set <i>source attributes paths</i> of this <i>custom coded mapping rule</i>
   */
  public ITypeReferencePath addNewTypeReferencePathToSourceAttributesPaths();
  
  
  /** 
   * Returns the set of <i>source attributes paths</i> of this <i>custom coded mapping rule</i> (0..n)
   */
  public Collection<ITypeReferencePath> getSourceAttributesPaths();
  
  
  /** 
   * Returns the <i>method implementation</i> of this <i>custom coded mapping rule</i> (0..1)
   */
  public IPlatformSpecifics getMethodImplementation();
  
  
  /** 
   * Returns the source attributes, referenced from the source attribute path
   */
  public Collection getSourceAttributesFromSourceAttributePaths();
  
  
  /** 
   * Delete from CustomCodedMappingRules
   * @param typeReferencePath
   */
  public void deleteFromCustomCodedMappingRules(ITypeReferencePath typeReferencePath);
  
  /**
   * Returns the CustomCodedMappingMethodName
   * @return methodName
   */
  public String getMethodName();
  
  /**
   * Sets the CustomCodedMappingMethodName
   * @param methodName
   */
  public void setMethodName(String methodName);
  
  /**
   * Returns the CustomCodedMappingRuleParameterNames
   * @return parameterName
   */
  public String getParameterNames();
  
  /**
   * Sets the CustomCodedMappingRuleParameterNames
   * @param parameterName
   */
  public void setParameterNames(String parameterName);
  
  
  /**
   * Utility method to build the CustomCodedMappingRuleMethodName
   * @return methodName
   */
  public String buildMethodName();
  
  /**
   * Utility method to build the CustomCodedMappingRuleParameterNames
   * @return parameterName
   */
  public String buildParameterNames();
  
  /** 
   * Returns the parameters of the Custom Coded Mapping Method
   * String name = normalizedFamiliyName + normalizedTypeRef.getName();
   * In case there is a name clash where two different attributes produces the same name 
   * just because they have the same names, we append an incremental integer suffix to
   * ensure the uniqueness of the attributes's names
   * @return name
   */
  public String getParameterNameFromTypeReferencePath(ITypeReferencePath path);
    
  
  /** 
   * Returns the parameter names of the Custom Coded Mapping Method as a list
   * @return list of parameter names
   */
  public List getParameterNamesList();
  
  /** 
   * Returns the ImplementationClass String of this mapping
   * @return String  
   */ 
  public String getGeneratedCustomCodedMappingClassName();
  
  /** 
   * Returns the parameters of the Custom Coded Mapping Method
   * String name = normalizedFamiliyName + normalizedTypeRef.getName();
   * In case there is a name clash where two different attributes produces the same name 
   * just because they have the same names, we append an incremental integer suffix to
   * ensure the uniqueness of the attributes's names
   * @return name
   */
  public String getParameterNameFromTypeReferencePath(List paths);
  
}
