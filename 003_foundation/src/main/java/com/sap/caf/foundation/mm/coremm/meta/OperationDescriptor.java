/*
 * Describes the abstract metamodel element named "Operation", mapped to IOperation, through one
 * lazily created shared instance. The element has no attributes of its own, six relations to
 * interfaces, operation messages, operation aspects and web services, and three registered
 * inheritor descriptors. Class initialization builds the relation constants, creates the three
 * static lists and then fills them, and every getter reads those lists. The getAll methods append
 * what the superclass reports, while the plain getters return only this level. The message
 * relations name their counterpart constants in OperationMessageDescriptor, which name these in
 * return, so the two classes reach into each other while initializing.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFOperationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaOperationAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.WSWebServiceDescriptor;
import com.sap.caf.foundation.mm.coremm.IOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// To be implemented by all types of operations. Does not require any internal
// representation, but allows being grouped into Interface. This puts some
// general metadata on operations.
public class OperationDescriptor extends ImplementableDescriptor implements IMFWElementDescriptor {

  private static OperationDescriptor instance;

  /**
   * Creates the instance on the first call and returns that same object afterwards. Relation
   * constants in this class and in OperationMessageDescriptor call getInstance() while classes are
   * still being initialized. This works because instance has no initializer, so nothing later in
   * class initialization resets an instance created early.
   */
  public static IMFWElementDescriptor getInstance() {
    if (instance == null) {
      instance = new OperationDescriptor();
    }
    return instance;
  }

  /**
   * Own attributes come first, then own relations, then each superclass descriptor whose name
   * matches none of those. Example: if the superclass reports A and Name and this level also has
   * Name, only A is appended. Superclass entries are compared only against this level's list, so
   * two superclass entries with the same name are both kept.
   */
  @Override
  public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);
    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    // Held apart and appended after the loop, so the inner loop compares against this level's
    // descriptors and not against superclass entries already accepted.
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
    all.addAll(superDescriptorsToAdd);
    return all;
  }

  /**
   * Unlike getAllDescriptors, no name filtering happens here, so an attribute present at both
   * levels appears twice, with this level's entry first.
   */
  @Override
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(super.getAllAttributesDescriptors());
    return all;
  }

  /**
   * Also unfiltered: this level's six relations come before the superclass's.
   */
  @Override
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    all.addAll(relationsDescriptors);
    all.addAll(super.getAllRelationsDescriptors());
    return all;
  }

  /**
   * Holds only this level's entries, attributes before relations, in a new list on each call, so
   * callers can change it without touching the static lists.
   */
  @Override
  public Collection<IMFWPropertyDescriptor> getDescriptors() {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);
    return all;
  }

  /**
   * Returns the shared static list itself, not a copy. Adding to or removing from the result
   * changes what every later call reports.
   */
  @Override
  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
    return attributesDescriptors;
  }

  @Override
  public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
    return relationsDescriptors;
  }

  /**
   * Also the shared static list, holding the three descriptors added in the static block.
   */
  @Override
  public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
    return inheritorDescriptors;
  }

  @Override
  public Class getMetamodelClass() {
    return IOperation.class;
  }

  /**
   * Each relation constant passes getName()'s value, "Operation", as its first argument. The
   * string after the element array names the constant at the opposite end of the relation.
   */
  public final static IMFWRelationDescriptor INTERFACE_BY_OPERATIONS = new MFWRelationDescriptor("Operation",
      "Interface", InterfaceDescriptor.getInstance(), new IMFWElementDescriptor[] {}, true,
      "OPERATIONS_BY_OPERATIONS", true, true, "", true, false, true, false, true, false, true, false, 0, -1);

  /**
   * Paired with
   * OperationMessageDescriptor.ENCLOSING_OPERATION_FOR_OUT_BY_OUTPUT_OPERATION_MESSAGE, which
   * names this constant back. Renaming either side means updating the other side's string.
   */
  public final static IMFWRelationDescriptor OUTPUT_OPERATION_MESSAGE_BY_OUTPUT_OPERATION_MESSAGE
      = new MFWRelationDescriptor("Operation", "OutputOperationMessage", OperationMessageDescriptor.getInstance(),
          new IMFWElementDescriptor[] { OperationMessageDescriptor.getInstance() }, true,
          "ENCLOSING_OPERATION_FOR_OUT_BY_OUTPUT_OPERATION_MESSAGE", true, true, "", false, false, false, true, false,
          false, true, true, 0, 1);

  public final static IMFWRelationDescriptor OPERATION_ASPECTS_BY_OPERATION_ASPECTS =
      new MFWRelationDescriptor("Operation", "OperationAspects", OperationAspectDescriptor.getInstance(),
          new IMFWElementDescriptor[] { JavaOperationAspectDescriptor.getInstance() }, true,
          "OPERATION_BY_OPERATION_ASPECTS", true, true, "", false, true, false, true, false, false, true, true, 1, 1);

  public final static IMFWRelationDescriptor ENCLOSING_WEB_SERVICE_BY_OPERATIONS = new MFWRelationDescriptor(
      "Operation", "EnclosingWebService", WSWebServiceDescriptor.getInstance(), new IMFWElementDescriptor[] {}, true,
      "OPERATIONS_BY_OPERATIONS", true, true, "", false, false, true, false, false, false, true, false, 0, -1);

  /**
   * Paired the same way with
   * OperationMessageDescriptor.ENCLOSING_OPERATION_FOR_FAULT_BY_FAULT_OPERATION_MESSAGES.
   */
  public final static IMFWRelationDescriptor FAULT_OPERATION_MESSAGES_BY_FAULT_OPERATION_MESSAGES
      = new MFWRelationDescriptor("Operation", "FaultOperationMessages", OperationMessageDescriptor.getInstance(),
          new IMFWElementDescriptor[] { OperationMessageDescriptor.getInstance() }, true,
          "ENCLOSING_OPERATION_FOR_FAULT_BY_FAULT_OPERATION_MESSAGES", true, true, "", false, true, false, true, false,
          false, true, true, 0, 1);

  /**
   * Paired with OperationMessageDescriptor.ENCLOSING_OPERATION_FOR_IN_BY_INPUT_OPERATION_MESSAGE.
   */
  public final static IMFWRelationDescriptor INPUT_OPERATION_MESSAGE_BY_INPUT_OPERATION_MESSAGE
      = new MFWRelationDescriptor("Operation", "InputOperationMessage", OperationMessageDescriptor.getInstance(),
          new IMFWElementDescriptor[] { OperationMessageDescriptor.getInstance() }, true,
          "ENCLOSING_OPERATION_FOR_IN_BY_INPUT_OPERATION_MESSAGE", true, true, "", false, false, false, true, false,
          false, true, true, 0, 1);

  @Override
  public String getName() {
    return "Operation";
  }

  @Override
  public boolean isAbstract() {
    return true;
  }

  /**
   * These lists are declared after the relation constants and before the static block. Static
   * initialization follows text order, so the lists exist when the block adds to them; moving the
   * block above them would cause a NullPointerException.
   */
  private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

  private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

  private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

  static {
    // These getInstance() calls can start initialization of those classes while this one is still
    // initializing.
    inheritorDescriptors.add(CAFOperationDescriptor.getInstance());
    inheritorDescriptors.add(QueryOperationDescriptor.getInstance());
    inheritorDescriptors.add(ActionOperationDescriptor.getInstance());

    // The insertion order here is the order in which getDescriptors and the getAll methods report
    // relations.
    relationsDescriptors.add(INTERFACE_BY_OPERATIONS);
    relationsDescriptors.add(OUTPUT_OPERATION_MESSAGE_BY_OUTPUT_OPERATION_MESSAGE);
    relationsDescriptors.add(OPERATION_ASPECTS_BY_OPERATION_ASPECTS);
    relationsDescriptors.add(ENCLOSING_WEB_SERVICE_BY_OPERATIONS);
    relationsDescriptors.add(FAULT_OPERATION_MESSAGES_BY_FAULT_OPERATION_MESSAGES);
    relationsDescriptors.add(INPUT_OPERATION_MESSAGE_BY_INPUT_OPERATION_MESSAGE);
  }

  /**
   * Protected, so outside this package only getInstance() and inheriting classes can construct
   * one.
   */
  protected OperationDescriptor() {
  }
}
