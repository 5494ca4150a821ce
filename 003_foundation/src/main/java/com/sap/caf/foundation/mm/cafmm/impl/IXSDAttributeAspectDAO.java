/*
 * Extends the attribute aspect storage contract with XML Schema settings: default value, field
 * type, occurrence bounds, nillability and whether the value is written as an XML attribute.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IFieldType;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeAspectDAO;

public interface IXSDAttributeAspectDAO extends IAttributeAspectDAO {           
    public IModel getEnclosingModel();
    
    public String getDefaultValue();
    public void setDefaultValue(String newValue);
    public IFieldType getFieldType();
    public void setFieldType(IFieldType newValue);
    /**
     * Occurrence bounds use long, which gives room beyond the int range.
     */
    public long getMaxOccurs();
    public void setMaxOccurs(long newValue);
    public long getMinOccurs();
    public void setMinOccurs(long newValue);
    public boolean isNillable();
    public void setNillable(boolean newValue);
    public boolean isXmlAttribute();
    public void setXmlAttribute(boolean newValue);
}
