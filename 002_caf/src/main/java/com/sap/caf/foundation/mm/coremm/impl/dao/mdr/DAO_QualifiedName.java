/*
 * Holds a qualified name's Description, Name and Namespace as plain string attributes. Each one is
 * read and written by role name through the inherited _getAttribute and _setAttribute helpers,
 * with no conversion or checking.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO;

/**
 * Data access object for QualifiedName elements
 */
public class DAO_QualifiedName extends DAO_Traceable implements IQualifiedNameDAO
{
  /** serial version UID */
  private static final long serialVersionUID = 1L;

  public DAO_QualifiedName(final IModel model)
  { super(model); }

  //-----------------------------------------------------------------------------------
  // Methods for role "Description"
  //-----------------------------------------------------------------------------------

  public String getDescription()
  { return (String) _getAttribute("Description"); }

  /**
   * Stores the value unchanged, null included. The reference setters elsewhere in this package
   * ignore null; this one does not.
   */
  public void setDescription(final String value)
  { _setAttribute("Description", value); }

  //-----------------------------------------------------------------------------------
  // Methods for role "Name"
  //-----------------------------------------------------------------------------------

  public String getName()
  { return (String) _getAttribute("Name"); }

  /**
   * Like the other setters here, it does no validation: an empty or null name is written as given.
   */
  public void setName(final String value)
  { _setAttribute("Name", value); }

  //-----------------------------------------------------------------------------------
  // Methods for role "Namespace"
  //-----------------------------------------------------------------------------------

  public String getNamespace()
  { return (String) _getAttribute("Namespace"); }

  /**
   * The namespace is kept separately from Name; nothing here combines or checks the two.
   */
  public void setNamespace(final String value)
  { _setAttribute("Namespace", value); }
}
