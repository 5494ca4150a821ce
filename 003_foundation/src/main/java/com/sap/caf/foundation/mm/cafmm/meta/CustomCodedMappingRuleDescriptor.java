/*
 * Describes the CustomCodedMappingRule metamodel element on top of what MappingRuleDescriptor
 * supplies. It adds two String attributes, for a method name and its parameter names, and two
 * relations targeting the PlatformSpecifics and TypeReferencePath descriptors. The static block
 * registers these four property descriptors once, and getInstance returns one shared descriptor
 * object. The get*Descriptors methods report the own entries; the getAll* methods append the
 * parent's entries after them.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Represent a method used to transform data of the source node into data of the
 * destination node.
 */
public class CustomCodedMappingRuleDescriptor extends MappingRuleDescriptor implements IMFWElementDescriptor {

  /**
   * Returns a singleton instance of the descriptor. <br>
   */
  public static IMFWElementDescriptor getInstance() {
    // Creates the descriptor on the first call and returns that same object on every later call.
    if (instance == null) {
      instance = new CustomCodedMappingRuleDescriptor();
    }

    return instance;
  }

  /**
   * The name of the method.
   */
  public static final IMFWAttributeDescriptor METHOD_NAME = new MFWAttributeDescriptor("CustomCodedMappingRule","MethodName",String.class,true,true,"String",false,"String");

  /**
   * Holds the names of the parameters.
   */
  public static final IMFWAttributeDescriptor PARAMETER_NAMES = new MFWAttributeDescriptor("CustomCodedMappingRule","ParameterNames",String.class,true,true,"String",false,"String");

  /**
   * Describes the implementation of the custom coded mapping rule.
   */
  public static final IMFWRelationDescriptor METHOD_IMPLEMENTATION_BY_METHOD_IMPLEMENTATION = new MFWRelationDescriptor("CustomCodedMappingRule","MethodImplementation",PlatformSpecificsDescriptor.getInstance(),new IMFWElementDescriptor[]{PlatformSpecificsDescriptor.getInstance()},true,"ENCLOSING_CUSTOM_CODED_MAPPING_RULE_BY_METHOD_IMPLEMENTATION",true,true,"",false,false,false,true,false,false,true,true,0,1);

  /**
   * Reference to the type reference paths of those source properties that are
   * used to implement the mapping rule.
   */
  public static final IMFWRelationDescriptor SOURCE_ATTRIBUTES_PATHS_BY_SOURCE_ATTRIBUTES_PATHS = new MFWRelationDescriptor("CustomCodedMappingRule","SourceAttributesPaths",TypeReferencePathDescriptor.getInstance(),new IMFWElementDescriptor[]{TypeReferencePathDescriptor.getInstance()},true,"CUSTOM_CODED_MAPPING_RULE_BY_SOURCE_ATTRIBUTES_PATHS",true,true,"",false,true,false,true,false,false,true,true,0,1);

  /**
   * Stays null until the first getInstance call. The relations fetch their target descriptors
   * through those classes' own getInstance methods, never through this one.
   */
  private static CustomCodedMappingRuleDescriptor instance;

  /**
   * Both attributes are typed String, so all parameter names are held together in a single String
   * value.
   */
  private static final List<IMFWAttributeDescriptor> attributesDescriptors;

  /**
   * Holds two relations, each created with its target descriptor also placed in its
   * descriptor-array argument.
   */
  private static final List<IMFWRelationDescriptor> relationsDescriptors;

  /**
   * Nothing is added to it, so no inheritors are reported.
   */
  private static final List<IMFWElementDescriptor> inheritorDescriptors;

  static {
    // Executes after METHOD_NAME, PARAMETER_NAMES and both relation constants are assigned;
    // evaluating those constants has already triggered initialization of the PlatformSpecifics and
    // TypeReferencePath descriptor classes.
    attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

    inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    attributesDescriptors.add(METHOD_NAME);
    attributesDescriptors.add(PARAMETER_NAMES);

    // This order, method implementation and then source paths, is the relation order every getter
    // reports.
    relationsDescriptors.add(METHOD_IMPLEMENTATION_BY_METHOD_IMPLEMENTATION);
    relationsDescriptors.add(SOURCE_ATTRIBUTES_PATHS_BY_SOURCE_ATTRIBUTES_PATHS);
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAllDescriptors()
   */
  public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
    // Own entries come first: METHOD_NAME, PARAMETER_NAMES, then the two relations.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    // Add descriptors from superclasses
    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    // Each inherited descriptor is checked by getName() against these four own entries only. A
    // match drops it, so an own property hides an inherited namesake; otherwise it is appended.
    // For example, inherited {m, r}, where m shares its name with METHOD_NAME, yields the four own
    // entries followed by r.
    List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
    for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
      boolean addSuperDescriptor = true;
      for (IMFWPropertyDescriptor descriptor : all) {
        if (superDescriptor.getName().equals(descriptor.getName())) {
          addSuperDescriptor = false;
          break;
        }
      }

      if (addSuperDescriptor) {
        superDescriptorsToAdd.add(superDescriptor);
      }
    }
    // Appending after the loop keeps inherited entries out of the comparison set.
    all.addAll(superDescriptorsToAdd);

    return all;
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAllAttributesDescriptors()
   */
  @Override
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
    // No name filtering: both own attributes come first, then every inherited attribute.
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);

    // Add descriptors from superclasses
    all.addAll(super.getAllAttributesDescriptors());

    return all;
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAllRelationsDescriptors()
   */
  @Override
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
    // No name filtering: both own relations come first, then every inherited relation.
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();

    all.addAll(relationsDescriptors);

    // Add descriptors from superclasses
    all.addAll(super.getAllRelationsDescriptors());

    return all;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getDescriptors()
  */
  public Collection<IMFWPropertyDescriptor> getDescriptors() {
    // Builds a new list with the four own descriptors on each call; inherited ones are left out.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);
    return all;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getAttributesDescriptors()
  */
  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
    // Returns the static list itself, shared by all callers, not a copy.
    return attributesDescriptors;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getRelationsDescriptors()
  */
  public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
    return relationsDescriptors;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getInheritorDescriptors()
  */
  public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
    return inheritorDescriptors;
  }

  /**
   * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getMetamodelClass()
   */
  @Override
  public Class getMetamodelClass() {
    return ICustomCodedMappingRule.class;
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#getName()
  */
  public String getName() {
    // Matches the element name passed as the first argument to all four property descriptors of
    // this class.
    return "CustomCodedMappingRule";
  }

  /**
  * @see com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor#isAbstract()
  */
  public boolean isAbstract() {
    return false;
  }

  /**
  * Default constructor.
  */
  protected CustomCodedMappingRuleDescriptor() {
    // Protected, so code outside this package that is not a subclass obtains the descriptor
    // through getInstance.
    super();
  }
}
