/*
 * Keeps a type reference aspect's default value, field type enum and two boolean flags in fields,
 * mirrored from a repository instance. readAttributes copies them after the superclass attributes,
 * and each setter writes to both the field and the repository in turn.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IFieldType;
import com.sap.caf.foundation.mm.cafmm.impl.FieldType;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.FieldTypeEnum;
import com.sap.cafmm.XsdtypeReferenceAspect;

public abstract class AbstractXSDTypeReferenceAspectDefaultDAO
  extends
    TypeReferenceAspectCustomDAO
  implements
    IXSDTypeReferenceAspectDAO
{
  private XsdtypeReferenceAspect getMMRInstance() {
      return (XsdtypeReferenceAspect)mmrInstance;
  }
  
  protected void readAttributes() {
    super.readAttributes();
    XsdtypeReferenceAspect element = getMMRInstance();
    
    this.DefaultValue = element.getDefaultValue();
    
    // Matched by string form, so the repository and model enums must use the same names; null
    // leaves the field null.
    Object data = (Object) element.getFieldType();
      if (data == null) this.FieldTypeValue = null;
      else this.FieldTypeValue = (IFieldType)FieldType.forName(data.toString());
    
    // Booleans are copied as they stand and have no null case.
    this.Nillable = element.isNillable();
    
    this.XmlAttribute = element.isXmlAttribute();
  }
  
  
  //constructor used by derived model class
  protected AbstractXSDTypeReferenceAspectDefaultDAO() {
  }
  
  /**
   * The DAO factory must be a DAOMMRModelFactory; the fresh repository instance supplies the
   * default values that readAttributes reads.
   */
  public AbstractXSDTypeReferenceAspectDefaultDAO(IModel model) {
    this.model = model;
    this.daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
                      
    //just create generic instance to initialize attributes
    CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
    mmrInstance = mmPackage.getXsdtypeReferenceAspect().createXsdtypeReferenceAspect();
    
    //read default attributes
    readAttributes();
  }
  
  
  public AbstractXSDTypeReferenceAspectDefaultDAO(IModel model, XsdtypeReferenceAspect mmrInstance) {
    super(model, mmrInstance);
  }
  
  
  // 2. attributes 
  protected String DefaultValue;
  protected IFieldType FieldTypeValue;
  protected boolean Nillable;
  protected boolean XmlAttribute;
  

  public String getDefaultValue() {
    return DefaultValue;
  }

  public void setDefaultValue(String arg0) {
    
    this.DefaultValue = arg0;
    getMMRInstance().setDefaultValue(arg0);
  }

  public IFieldType getFieldType() {
    return FieldTypeValue;
  }
  
  /**
   * A non-null value is mapped to the repository enum through its enum id, which must be a String.
   */
  public void setFieldType(IFieldType arg0) {
    if (arg0 == null) {
      FieldTypeValue = null;
      getMMRInstance().setFieldType(null);
    }
    else {
      FieldTypeValue = arg0;
      com.sap.cafmm.FieldType mmrArg = FieldTypeEnum.forName((String)arg0.getEnumId());
      getMMRInstance().setFieldType(mmrArg);
    }
  }

  public boolean isNillable() {
    return Nillable;
  }

  /**
   * The field and the repository are written one after the other, with no check.
   */
  public void setNillable(boolean arg0) {
    
    this.Nillable = arg0;
    getMMRInstance().setNillable(arg0);
  }

  public boolean isXmlAttribute() {
    return XmlAttribute;
  }

  public void setXmlAttribute(boolean arg0) {
    
    this.XmlAttribute = arg0;
    getMMRInstance().setXmlAttribute(arg0);
  }
  
}
