/*
 * Extends the type reference aspect storage contract with XML Schema settings: default value,
 * field type, nillability and the XML attribute flag.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IFieldType;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO;

public interface IXSDTypeReferenceAspectDAO extends ITypeReferenceAspectDAO {           
    public IModel getEnclosingModel();
    
    /**
     * Unlike IXSDAttributeAspectDAO, no minimum or maximum occurrence is declared here.
     */
    public String getDefaultValue();
    public void setDefaultValue(String newValue);
    public IFieldType getFieldType();
    public void setFieldType(IFieldType newValue);
    public boolean isNillable();
    public void setNillable(boolean newValue);
    public boolean isXmlAttribute();
    public void setXmlAttribute(boolean newValue);
}
