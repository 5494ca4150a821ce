package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.Collection;

/**
 * This is the AI for a class diagram element. See the table on the right side for a complete list of properties of Agency.
 */

public interface IAgency extends ITraceable {

  public String getDescription();

  public void setDescription( String description );

  public String getIdentifier();

  public void setIdentifier( String identifier );

  public String getName();

  public void setName( String name );


  /**
   * An agency defines code lists, and each code list points back through
   * ICodeList.getDefiningAgency.
   */
  public Collection<ICodeList> getDefinedCodeLists();

  /**
   * Adding returns nothing, while removing and clearing return a Status, so only removal can
   * report a failure.
   */
  public void addToDefinedCodeLists( ICodeList codeList );

  public Status removeFromDefinedCodeLists( ICodeList codeList );

  public Status clearDefinedCodeLists();

  /**
   * The method names spell Shemes as they appear, and callers must use the exact names.
   */
  public Collection<IIdentificationScheme> getDefinedIdentificationShemes();

  public void addToDefinedIdentificationShemes( IIdentificationScheme identificationScheme );

  public Status removeFromDefinedIdentificationShemes( IIdentificationScheme identificationScheme );

  public Status clearDefinedIdentificationShemes();

  /**
	 * ARassociates an {@link com.sap.caf.foundation.mm.coremm.Identifier} with an {@link IIdentificationScheme}.
   * 
   * The {@link IIdentificationScheme} identifies the {@link IAgency} that has defined an {@link com.sap.caf.foundation.mm.coremm.Identifier}.<br>
   * There is a special {@link IIdentificationScheme} for CAF {@link IDictionary}: {@link IDictionary#IDENTIFICATION_SCHEME_OF_META_MODEL_URI}.
   * 
	 * @return The {@link IIdentificationScheme} that identifies the {@link IAgency}.
   * 
   * @see IIdentificationScheme#getDefiningAgency()
   */
  public IIdentificationScheme getSchemeOfIdentifier();

  /**
	 * ARassociates  an {@link com.sap.caf.foundation.mm.coremm.Identifier} with an {@link IIdentificationScheme}.
   * 
   * The {@link IIdentificationScheme} identifies the {@link IAgency} that has defined an {@link com.sap.caf.foundation.mm.coremm.Identifier}.<br>
   * There is a special {@link IIdentificationScheme} for CAF {@link IDictionary}: {@link IDictionary#IDENTIFICATION_SCHEME_OF_META_MODEL_URI}.
   * 
	 * @param newIdentificationScheme The {@link IIdentificationScheme} that identifies the {@link IAgency}
   * 
   * @see IIdentificationScheme#getDefiningAgency()
   */
  public void setSchemeOfIdentifier( IIdentificationScheme newIdentificationScheme );

  /**
	 * ARassociates  an {@link com.sap.caf.foundation.mm.coremm.Identifier} with an {@link IIdentificationScheme}.
   * 
   * The {@link IIdentificationScheme} identifies the {@link IAgency} that has defined an {@link com.sap.caf.foundation.mm.coremm.Identifier}.<br>
   * There is a special {@link IIdentificationScheme} for CAF {@link IDictionary}: {@link IDictionary#IDENTIFICATION_SCHEME_OF_META_MODEL_URI}.
   * 
   * @see IIdentificationScheme#getDefiningAgency()
   */
  public Status removeSchemeOfIdentifier();
}
