package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm;

import java.util.Collection;

/**
 * This is the AI for an association class. See the table on the right side for a complete list of properties of
 * BasicDataType.<br>
 * <br>
 * Derived properties:<br>
 * -- Basic Data Type<br>
 * -- Derived Global Basic Data Type<br>
 * -- Derived Inner Basic Data Type<br>
 * -- Derived Type Aggregation Kind<br>
 * -- Derived Qualified Types<br>
 */
public interface IBasicDataType extends ITypeFoundation {

  /**
   * Find a {@link IQualifiedBasicDataType} with the given name.
   * 
   * @param name name of the {@link IQualifiedBasicDataType} to be searched.
   * @return the {@link IQualifiedBasicDataType} if available, otherwise null.
   */
  public IQualifiedBasicDataType getQualifiedBasicDataTypeFromQualifiedTypesByName( String name );

  /**
   * These are context attributes linked to this data type, and they are separate from the
   * restriction composition further down.
   */
  public Collection<IContextAttribute> getAttributes();

  public void addToAttributes( IContextAttribute attribute );

  public Status removeFromAttributes( IContextAttribute attribute );

  public Status clearAttributes();

  public IBasicDataTypeTerm getBasicDataTypeTerm();

  public void setBasicDataTypeTerm( IBasicDataTypeTerm basicDataTypeTerm );

  public Status removeBasicDataTypeTerm();

  public IContextualElement getContextualElement();

  /**
   * This clears the contextual element and reports the result as a Status.
   */
  public Status removeContextualElement();

  // ----- IQualifiedTypes link ---------------------------------
  public Collection<IQualifiedBasicDataType> getQualifiedTypes();

  public void addToQualifiedTypes( IQualifiedBasicDataType qualifiedType );

  public Status removeFromQualifiedTypes( IQualifiedBasicDataType qualifiedType );

  public Status clearQualifiedTypes();


  // ----- IRestriction composition -----------------------------
  public Collection<IRestriction> getRestrictions();

  /**
   * There is no addToRestrictions here, so restrictions enter only through the addNew methods,
   * which create each restriction inside this data type.
   */
  public Status removeFromRestrictions( IRestriction restriction );

  public Status clearRestrictions();


  // ----- IRestriction creation --------------------------------
  public ICodeListRestriction addNewCodeListRestrictionToRestrictions();

  /**
   * This replaces the contextual element with a newly created context attribute. An attribute is
   * one kind of contextual element, as the next method shows.
   */
  public IContextAttribute setNewContextAttributeAsContextualElement();

  public IContextualElement setNewContextualElementAsContextualElement();

  public IDerivedXsdTypeRestriction addNewDerivedXsdTypeRestrictionToRestrictions();

  public IExistenceRestriction addNewExistenceRestrictionToRestrictions();

  public IFacetRestriction addNewFacetRestrictionToRestrictions();

  public IIdentificationSchemeRestriction addNewIdentificationSchemeRestrictionToRestrictions();

  /**
   * Each getFirst method returns only one restriction of that kind, and the matching collection
   * method returns all of them.
   */
  public ICodeListRestriction getFirstCodeListRestrictionFromRestrictions();

  public Collection<ICodeListRestriction> getCodeListRestrictionFromRestrictions();

  public IDerivedXsdTypeRestriction getFirstDerivedXsdTypeRestrictionFromRestrictions();

  public Collection<IDerivedXsdTypeRestriction> getDerivedXsdTypeRestrictionFromRestrictions();

  public IExistenceRestriction getFirstExistenceRestrictionFromRestrictions();

  public Collection<IExistenceRestriction> getExistenceRestrictionFromRestrictions();

  public IFacetRestriction getFirstFacetRestrictionFromRestrictions();

  public Collection<IFacetRestriction> getFacetRestrictionFromRestrictions();

  public IIdentificationSchemeRestriction getFirstIdentificationSchemeRestrictionFromRestrictions();

  public Collection<IIdentificationSchemeRestriction> getIdentificationSchemeRestrictionFromRestrictions();

}
