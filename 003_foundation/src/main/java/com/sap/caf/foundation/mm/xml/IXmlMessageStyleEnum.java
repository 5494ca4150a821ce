package com.sap.caf.foundation.mm.xml;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleEnumDAO;
import com.sap.caf.foundation.mm.xml.impl.XmlMessageStyleEnum;

/**
 * This interface is the base interface of the enumeration of XML message styles.
 */
public  interface  IXmlMessageStyleEnum extends IMFWEnum, IXmlMessageStyleEnumDAO
{
	
	/**
	 * This overload takes the enum type, so it does not replace Object.equals; calls through an
	 * Object reference use the other method.
	 */
	public boolean equals(IXmlMessageStyleEnum enumItem);

	/**
	 * The enumeration item "DOCUMENT_STYLE"
	 */
	IXmlMessageStyleEnum DOCUMENT_STYLE = new XmlMessageStyleEnum("DOCUMENT_STYLE","DOCUMENT_STYLE");
	/**
	 * The enumeration item "PARAMETER_STYLE"
	 */
	IXmlMessageStyleEnum PARAMETER_STYLE = new XmlMessageStyleEnum("PARAMETER_STYLE","PARAMETER_STYLE");

	/**
	 * The collection of all enumeration items.
	 */
	public static final IMFWEnum[] ALL_ENUM_ITEMS = new IMFWEnum[]{
		 IXmlMessageStyleEnum.DOCUMENT_STYLE,
		 IXmlMessageStyleEnum.PARAMETER_STYLE
};

}
