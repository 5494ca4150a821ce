package com.sap.caf.foundation.mfw;

import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;

/**
 * The referencer references an MFW element instance through a relation.
 */
public interface IMFWReferencer
{
  /**
   * The element that holds the reference.
   */
  public IMFWElement getReferencer();
  /**
   * The relation through which the element is referenced.
   */
  public IMFWRelationDescriptor getRelation();
}
