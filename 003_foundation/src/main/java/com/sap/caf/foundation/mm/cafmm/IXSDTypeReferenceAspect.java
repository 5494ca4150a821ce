/*
 * Declares XSD settings for a type reference: whether it is nillable, a default value as text, a
 * field type, and a flag for an XML attribute.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;

public interface IXSDTypeReferenceAspect
    extends ITypeReferenceAspect
{
    /**
     * Fixed string that names this aspect kind.
     */
    public static final String XSD_TYPE_REFERENCE_ASPECT = "XSDTypeReferenceAspect";

    public void setNillable(boolean value);
    public boolean isNillable();
    public void setDefaultValue(String value);
    public String getDefaultValue();
    public void setFieldType(IFieldType value);
    public IFieldType getFieldType();
    public void setXmlAttribute(boolean value);
    public boolean isXmlAttribute();
}
