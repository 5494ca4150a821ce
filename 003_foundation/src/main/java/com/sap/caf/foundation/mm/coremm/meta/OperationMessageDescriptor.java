/*
 * Describes the concrete metamodel element named "OperationMessage", mapped to IOperationMessage,
 * through one lazily created shared instance. The element has no attributes or inheritors of its
 * own, only six relations. Three lead back to an enclosing operation, one each for input, output
 * and fault. One leads to TypeReference arguments and two lead to message mappings. The constants
 * are built during class initialization and added to static lists that the getters read, and the
 * getAll methods extend results with the superclass's descriptors. Three relations call
 * OperationDescriptor.getInstance(), whose constants call this class's getInstance(), so the two
 * classes reference each other while initializing.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.MessageMappingDescriptor;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The OperationMessage object specifies a transmission in either direction
 * between endpoints representing services. A message may be internally
 * associated, via the OperationArguments, with one or several TypeReference
 * objects.
 */

public class OperationMessageDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {

  private static OperationMessageDescriptor instance;

  /**
   * Returns one shared object, built on the first call. Because of the cross-references with
   * OperationDescriptor, this may be called before either class has finished static
   * initialization. That is harmless, since instance has no initializer that could later reset it.
   */
  public static IMFWElementDescriptor getInstance() {
    if (instance == null) {
      instance = new OperationMessageDescriptor();
    }
    return instance;
  }

  /**
   * Attributes contribute nothing because that list stays empty. The six relations come next, then
   * each superclass descriptor whose name matches none of them. A superclass entry named X is
   * dropped when one of the six is also named X. Superclass entries that repeat each other are all
   * kept.
   */
  @Override
  public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);
    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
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
   * No name filtering is done here. With this level's attribute list empty, the result holds just
   * the superclass's attributes, in the superclass's order.
   */
  @Override
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(super.getAllAttributesDescriptors());
    return all;
  }

  /**
   * Unfiltered: the six relations come first, then the superclass's.
   */
  @Override
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    all.addAll(relationsDescriptors);
    all.addAll(super.getAllRelationsDescriptors());
    return all;
  }

  /**
   * A new list on each call. It holds only the six relations, because attributesDescriptors stays
   * empty.
   */
  @Override
  public Collection<IMFWPropertyDescriptor> getDescriptors() {
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);
    return all;
  }

  /**
   * Returns the shared static list, which is empty here. Anything added through the result shows
   * up for every caller.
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
   * Shared static list that stays empty, because the static block registers no inheritors.
   */
  @Override
  public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
    return inheritorDescriptors;
  }

  @Override
  public Class getMetamodelClass() {
    return IOperationMessage.class;
  }

  /**
   * Opposite end of OperationDescriptor.FAULT_OPERATION_MESSAGES_BY_FAULT_OPERATION_MESSAGES. The
   * string argument must keep naming that constant, and that constant names this one.
   */
  public final static IMFWRelationDescriptor ENCLOSING_OPERATION_FOR_FAULT_BY_FAULT_OPERATION_MESSAGES
      = new MFWRelationDescriptor("OperationMessage", "EnclosingOperationForFault", OperationDescriptor.getInstance(),
          new IMFWElementDescriptor[] {}, true, "FAULT_OPERATION_MESSAGES_BY_FAULT_OPERATION_MESSAGES", true, true, "",
          true, false, true, false, true, false, true, false, 0, -1);

  /**
   * Targets MessageMappingDescriptor, as MESSAGE_MAPPING_FOR_SRC_BY_SOURCE_ARGUMENTS does. The two
   * differ in the counterpart constant they name and in their final pair of numbers.
   */
  public final static IMFWRelationDescriptor MESSAGE_MAPPING_FOR_TARGET_BY_TARGET_ARGUMENTS
      = new MFWRelationDescriptor("OperationMessage", "MessageMappingForTargets", MessageMappingDescriptor.getInstance(),
          new IMFWElementDescriptor[] {}, false, "TARGET_ARGUMENTS_BY_TARGET_ARGUMENTS", true, true, "", false, true,
          false, false, false, false, true, false, 1, 1);

  /**
   * Opposite end of OperationDescriptor.INPUT_OPERATION_MESSAGE_BY_INPUT_OPERATION_MESSAGE, and
   * named by it in return.
   */
  public final static IMFWRelationDescriptor ENCLOSING_OPERATION_FOR_IN_BY_INPUT_OPERATION_MESSAGE
      = new MFWRelationDescriptor("OperationMessage", "EnclosingOperationForIn", OperationDescriptor.getInstance(),
          new IMFWElementDescriptor[] {}, true, "INPUT_OPERATION_MESSAGE_BY_INPUT_OPERATION_MESSAGE", true, true, "",
          true, false, false, false, true, false, true, false, 0, 1);

  /**
   * Opposite end of OperationDescriptor.OUTPUT_OPERATION_MESSAGE_BY_OUTPUT_OPERATION_MESSAGE, and
   * named by it in return.
   */
  public final static IMFWRelationDescriptor ENCLOSING_OPERATION_FOR_OUT_BY_OUTPUT_OPERATION_MESSAGE
      = new MFWRelationDescriptor("OperationMessage", "EnclosingOperationForOut", OperationDescriptor.getInstance(),
          new IMFWElementDescriptor[] {}, true, "OUTPUT_OPERATION_MESSAGE_BY_OUTPUT_OPERATION_MESSAGE", true, true, "",
          true, false, false, false, true, false, true, false, 0, 1);

  /**
   * Uses TypeReferenceDescriptor both as the target and as the only entry of the element array. It
   * names ENCLOSING_OPERATION_MESSAGE_BY_ARGUMENTS as its counterpart.
   */
  public final static IMFWRelationDescriptor ARGUMENTS_BY_ARGUMENTS = new MFWRelationDescriptor("OperationMessage",
      "Arguments", TypeReferenceDescriptor.getInstance(),
      new IMFWElementDescriptor[] { TypeReferenceDescriptor.getInstance() }, true, "ENCLOSING_OPERATION_MESSAGE_BY_ARGUMENTS",
      true, true, "", false, true, false, true, false, true, true, true, 0, 1);

  public final static IMFWRelationDescriptor MESSAGE_MAPPING_FOR_SRC_BY_SOURCE_ARGUMENTS
      = new MFWRelationDescriptor("OperationMessage", "MessageMappingForSrcs", MessageMappingDescriptor.getInstance(),
          new IMFWElementDescriptor[] {}, false, "SOURCE_ARGUMENTS_BY_SOURCE_ARGUMENTS", true, true, "", false, true,
          false, false, false, false, true, false, 0, 1);

  @Override
  public String getName() {
    return "OperationMessage";
  }

  @Override
  public boolean isAbstract() {
    return false;
  }

  /**
   * These lists come after the constants and before the static block in the text, so they exist
   * when the block fills them.
   */
  private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

  private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

  private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

  static {
    // Registration order sets the order in which getDescriptors and the getAll methods report
    // these relations.
    relationsDescriptors.add(ENCLOSING_OPERATION_FOR_FAULT_BY_FAULT_OPERATION_MESSAGES);
    relationsDescriptors.add(MESSAGE_MAPPING_FOR_TARGET_BY_TARGET_ARGUMENTS);
    relationsDescriptors.add(ENCLOSING_OPERATION_FOR_IN_BY_INPUT_OPERATION_MESSAGE);
    relationsDescriptors.add(ENCLOSING_OPERATION_FOR_OUT_BY_OUTPUT_OPERATION_MESSAGE);
    relationsDescriptors.add(ARGUMENTS_BY_ARGUMENTS);
    relationsDescriptors.add(MESSAGE_MAPPING_FOR_SRC_BY_SOURCE_ARGUMENTS);
  }

  /**
   * Protected, so outside this package only getInstance() and inheriting classes create instances.
   */
  protected OperationMessageDescriptor() {
  }
}
