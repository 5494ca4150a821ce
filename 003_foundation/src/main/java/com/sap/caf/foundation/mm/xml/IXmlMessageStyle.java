package com.sap.caf.foundation.mm.xml;

import com.sap.caf.foundation.mm.coremm.ITraceable;

/**
 * <p> Specifiable SOAP Message Style of a ServiceInterfaceTerm 
 * http://www.w3.org/TR/soap12-part1/#doc-style
 * @see com.sap.caf.foundation.mm.dictionary.IServiceInterfaceTerm
</p>
 */
public  interface  IXmlMessageStyle
	extends ITraceable
{

	/**
	 * Returns one of the IXmlMessageStyleEnum items, either document style or parameter style.
	 */
	public IXmlMessageStyleEnum getStyle();
	 public void setStyle(IXmlMessageStyleEnum style); 
}
