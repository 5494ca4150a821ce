package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.Collection;

/**
 * This is the AI for a class diagram element. See the table on the right side for a complete list of properties of
 * IdentificationScheme.<br>
 * <br>
 * Derived properties:<br>
 * -- Property Term 2..*<br>
 * -- Business Document<br>
 * -- Code List Version Identifier is unique in the scope of the business document agency?<br>
 */
public interface IIdentificationScheme extends ITraceable {

  public String getDescription();

  public void setDescription( String description );

  public String getName();

  public void setName( String name );

  public String getSchemeVersion();

  public void setSchemeVersion( String schemeVersion );

  /**
   * The defining agency owns this scheme, and getIdentifiedAgencys lists the agencies that this
   * scheme identifies.
   */
  public IAgency getDefiningAgency();

  public void setDefiningAgency( IAgency definingAgency );

  public Status removeDefiningAgency();


  /**
   * The spelling Agencys is part of the method names.
   */
  public Collection<IAgency> getIdentifiedAgencys();

  public void addToIdentifiedAgencys( IAgency agency );

  public Status removeFromIdentifiedAgencys( IAgency agency );

  public Status clearIdentifiedAgencys();


  /**
   * These are the code lists identified by this scheme, the reverse side of
   * ICodeList.getSchemeOfIdentifier.
   */
  public Collection<ICodeList> getIdentifiedCodeLists();

  public void addToIdentifiedCodeLists( ICodeList codeList );

  public Status removeFromIdentifiedCodeLists( ICodeList codeList );

  public Status clearIdentifiedCodeLists();

  public Collection<IIdentificationSchemeRestriction> getRestrictions();

  public void addToRestrictions( IIdentificationSchemeRestriction restriction );

  public Status removeFromRestrictions( IIdentificationSchemeRestriction restriction );

  public Status clearRestrictions();

}
