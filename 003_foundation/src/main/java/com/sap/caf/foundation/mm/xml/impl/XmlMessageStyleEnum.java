/*
 * Maps the two message style names to their shared constants, so lookups by name, custom id or DAO
 * enum id return existing instances instead of new ones.
 */
package com.sap.caf.foundation.mm.xml.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;

public class XmlMessageStyleEnum extends AbstractEnum implements com.sap.caf.foundation.mm.xml.IXmlMessageStyleEnum {
	
	/**
	 * Resolves through forName on the DAO's enum id string, so an id matching neither name yields
	 * null.
	 */
	public static com.sap.caf.foundation.mm.xml.IXmlMessageStyleEnum createXmlMessageStyleEnum(com.sap.caf.foundation.mfw.IModel model, IXmlMessageStyleEnumDAO dao) {
        return forName(dao.getEnumId().toString());
    }	
    
	public XmlMessageStyleEnum(Object enumId, String customId) {
		super(enumId, customId);
	}

	/**
	 * Builds a DAO for atModel and this id through the factory of this element's own model, keeps
	 * it in the dao field and returns its data instance.
	 */
	public Object getDataInstance(IModel atModel) {
		dao = ((com.sap.caf.foundation.mfw.gen.IDAOModelFactory )model.getModelPersistencyProvider().getDAOFactory()).createXmlMessageStyleEnumDAO(atModel, id);
		return dao.getDataInstance();
	}

	/**
	 * Overload typed on the interface, not an override of equals(Object); false whenever this id
	 * or the argument is null.
	 */
	public boolean equals(com.sap.caf.foundation.mm.xml.IXmlMessageStyleEnum _enum) {
	   if (id != null && _enum != null) {
		  return id.equals(_enum.getEnumId());
	   }
	   else {
	   	  return false;
	   }
	}
	
    /**
     * Exact, case-sensitive match; null or any other string returns null.
     */
    public static final com.sap.caf.foundation.mm.xml.IXmlMessageStyleEnum forName(String name) {			
	  if ("DOCUMENT_STYLE".equals(name)) {
		 return DOCUMENT_STYLE;
	  }
	  if ("PARAMETER_STYLE".equals(name)) {
		 return PARAMETER_STYLE;
	  }
	  return null;
    }
	
	public static final com.sap.caf.foundation.mm.xml.IXmlMessageStyleEnum forCustomId(String customId) {			
		if ("DOCUMENT_STYLE".equals(customId)) {
		   return DOCUMENT_STYLE;
		}
		if ("PARAMETER_STYLE".equals(customId)) {
		   return PARAMETER_STYLE;
		}
		return null;
	}
	
}
