/*
 * Holds a single namespace string in the "Namespace" attribute of the inherited traceable DAO.
 */
package com.sap.caf.foundation.mm.xml.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;
import com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO;

public class DAO_XmlNamespace extends DAO_Traceable implements IXmlNamespaceDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_XmlNamespace(final IModel model)
  {
    super(model);
  }

  @Override
  public String getNamespace()
  {
    return _getAttribute("Namespace");
  }

  @Override
  public void setNamespace(final String value)
  {
    // The value is stored as given, and that includes null.
    _setAttribute("Namespace", value);
  }
}
