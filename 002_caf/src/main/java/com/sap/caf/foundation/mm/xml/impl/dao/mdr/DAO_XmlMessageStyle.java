/*
 * Persists an XML message style in the "Style" attribute as its string form and converts it back
 * to the enum when read.
 */
package com.sap.caf.foundation.mm.xml.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;
import com.sap.caf.foundation.mm.xml.IXmlMessageStyleEnum;
import com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO;
import com.sap.caf.foundation.mm.xml.impl.XmlMessageStyleEnum;

public class DAO_XmlMessageStyle extends DAO_Traceable implements IXmlMessageStyleDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_XmlMessageStyle(final IModel model)
  {
    super(model);
  }

  @Override
  public IXmlMessageStyleEnum getStyle()
  {
    final String value = _getAttribute("Style");
    
    // An unset attribute yields null and is not passed to forName; setStyle writes null for a null
    // style, so null is preserved on a write followed by a read.
    return value != null ? XmlMessageStyleEnum.forName(value) : null;
  }

  @Override
  public void setStyle(final IXmlMessageStyleEnum value)
  {
    _setAttribute("Style", value != null ? value.toString() : null);
  }
}
