package com.sap.caf.foundation.mm.xml.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;
import com.sap.caf.foundation.mm.xml.IXmlMessageStyleEnum;

/**
 * Data access object interface for the <em>XmlMessageStyle</em> concept.
 * 
 * 
 * 
 */

public interface IXmlMessageStyleDAO extends ITraceableDAO {
	
	/**
	 * Property accessor for the containing model instance. 
	 * @return The containing model instance .
	 */
	public IModel getEnclosingModel();
    	
	/**
	 * getStyle();
	 * @return Style
	 */
	public IXmlMessageStyleEnum getStyle();
	
	/**
	 * setStyle(style)	
	 * @param style 
	 */
	public void setStyle(IXmlMessageStyleEnum style);
		
    
}
