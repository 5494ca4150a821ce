package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.Collection;
import java.util.List;

/**
 * This is the AI for a class diagram element. See the table on the right side for a complete list of properties of
 * CodeList.<br>
 * <br>
 * Derived properties:<br>
 * -- Representation Term 1<br>
 * -- Property Term 1<br>
 * -- Derived Identification Schema<br>
 * -- Property Term 0..n<br>
 * -- Property Term 1<br>
 * -- Identifier is unique in the scope of the defining agency?<br>
 * -- Name is unique in the scope of the defining agency?<br>
 */
public interface ICodeList extends ITraceable {

  public String getCodelistVersion();

  public void setCodelistVersion( String value );

  public String getDescription();

  public void setDescription( String description );

  public String getIdentifier();

  public void setIdentifier( String identifier );

  public String getName();

  public void setName( String name );


  /**
   * The defining agency is the owner side of IAgency.getDefinedCodeLists.
   */
  public IAgency getDefiningAgency();

  public void setDefiningAgency( IAgency value );

  public Status removeDefiningAgency();

  public Collection<ICodeListRestriction> getRestrictions();

  public void addToRestrictions( ICodeListRestriction restriction );

  public Status removeFromRestrictions( ICodeListRestriction restriction );

  public Status clearRestrictions();

  /**
	 * ARassociates an {@link com.sap.caf.foundation.mm.coremm.Identifier} with an {@link IIdentificationScheme}
   * identifies the {@link ICodeList}.
   * 
   * The {@link IIdentificationScheme} identifies the {@link ICodeList} in the scope of the {@link IAgency} that has
   * defined the {@link ICodeList}.<br>
   * 
	 * @return The {@link IIdentificationScheme} to be associated with the {@link ICodeList}.
   * 
   * @see IIdentificationScheme#getDefiningAgency()
   */
  public IIdentificationScheme getSchemeOfIdentifier();

  /**
	 * ARassociates an {@link com.sap.caf.foundation.mm.coremm.Identifier} with an {@link IIdentificationScheme}
   * identifies the {@link ICodeList}.
   * 
   * The {@link IIdentificationScheme} identifies the {@link ICodeList} in the scope of the {@link IAgency} that has
   * defined the {@link ICodeList}.<br>
   * 
	 * @param newIdentificationScheme The {@link IIdentificationScheme} to be associated with the {@link ICodeList}.
   * 
   * @see IIdentificationScheme#getDefiningAgency()
   */
  public void setSchemeOfIdentifier( IIdentificationScheme newIdentificationScheme );

  /**
	 * ARassociates an {@link com.sap.caf.foundation.mm.coremm.Identifier} with an {@link IIdentificationScheme}
   * identifies the {@link ICodeList}.
   * 
   * The {@link IIdentificationScheme} identifies the {@link ICodeList} in the scope of the {@link IAgency} that has
   * defined the {@link ICodeList}.<br>
   * 
   * @see IIdentificationScheme#getDefiningAgency()
   */
  public Status removeSchemeOfIdentifier();


  /**
   * The values are kept in a List because their order matters, and swapValues and moveValues
   * rearrange them by index.
   */
  public List<ICodeListValue> getValues();

  public Status removeFromValues( ICodeListValue values );

  public Status clearValues();

  /**
   * Values are created only through the list itself, which ties each new value to this code list,
   * as ICodeListValue.getCodeList shows.
   */
  public ICodeListValue addNewCodeListValueToValues();

  /**
   * Swap two positions within the {@link List} of {@link ICodeListValue}s.
   * 
   * <p>
   * Nothing will happen if the indices are the same or if one of them is outside the list bounds.
   * </p>
   * 
   * @param i1 one index
   * @param i2 another index
   * @return {@link Status} with an warning, if some of the listed problems occurred.
   */
  public Status swapValues( int i1, int i2 );

  /**
   * This moves one value from oldIndex to newIndex, which shifts the values in between, unlike
   * swapValues which exchanges just two entries.
   */
  public Status moveValues( int oldIndex, int newIndex );
}
