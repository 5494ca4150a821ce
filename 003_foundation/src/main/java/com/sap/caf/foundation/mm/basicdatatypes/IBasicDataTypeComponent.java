package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;

import java.util.Collection;

/**
 * This is the AI for a class diagram element. See the table on the right side for a complete list of properties of
 * BasicDataTypeComponent.
 */
public interface IBasicDataTypeComponent extends IQualifiedName {

  // ----- IRestriction composition -----------------------------
  public Collection<IRestriction> getRestrictions();

  /**
   * Unlike IBasicDataType, a component accepts restrictions that already exist.
   */
  public void addToRestrictions( IRestriction restriction );

  public Status removeFromRestrictions( IRestriction restriction );

  public Status clearRestrictions();


  /**
   * Each component is bound to one XSD built-in type, which can be cleared through removeXsdType.
   */
  public IXsdBuiltInType getXsdType();

  public void setXsdType( IXsdBuiltInType xsdType );

  public Status removeXsdType();
}
