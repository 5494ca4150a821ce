package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ITraceable;

/**
 * This class represents a base class for all the mapping rules.
 */
public interface IMappingRule extends ITraceable {
  /**
   * The message mapping which contains this mapping rule
   */
  public IMessageMapping getEnclosingMessageMapping();

  /**
   * A method that validates the minMaxOccurs constraints.
   */
  public Status validateMinMaxOccursConstraints();


  /**
   * A method that validates the minMaxOccurs constraints.
   */
  public Status validateMinMaxOccursConstraints(ITypeReferencePath path, long minOccurs, long maxOccurs);


  /**
   * Representation of Target Attribute Path (starting with a reference
   * to input/output message and then full chain of sub attributes in the source data type).
   */
  public ITypeReferencePath getTargetAttributePath();

  /**
   * Representation of Target Attribute Path (starting with a reference
   * to input/output message and then full chain of sub attributes in the source data type).
   */
  public ITypeReferencePath setNewTypeReferencePathAsTargetAttributePath();

  /**
   * Representation of Target Attribute Path (starting with a reference
   * to input/output message and then full chain of sub attributes in the source data type).
   * Removes the new IKernelTypeReference added by the getter method.
   */
  public Status removeTargetAttributePath();

}
