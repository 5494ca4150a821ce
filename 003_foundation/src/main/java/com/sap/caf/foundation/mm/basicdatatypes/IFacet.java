package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.Collection;

/**
 * This is the AI for an a class diagram element. See the table on the right side for a complete list of properties of
 * Facet.
 */
public interface IFacet extends ITraceable {

  /**
   * The kind picks which XSD facet this is, such as length, bounds, digits, pattern or whitespace.
   */
  public IFacetKindEnum getKind();

  public void setKind( IFacetKindEnum kind );

  public Collection<IFacetRestriction> getRestrictions();

  public void addToRestrictions( IFacetRestriction restriction );

  public Status removeFromRestrictions( IFacetRestriction restriction );

  public Status clearRestrictions();

  /**
   * A facet is bound to the XSD built-in type it applies to.
   */
  public IXsdBuiltInType getXsdType();

  public void setXsdType( IXsdBuiltInType xsdType );

  public Status removeXsdType();

}
