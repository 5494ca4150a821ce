/*
 * Keeps a structure aspect's single Type enum attribute in a field, mirrored from a repository
 * instance. readAttributes copies the repository value after the superclass attributes, and
 * setType writes to both the field and the repository so they stay equal.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IStructureTypeType;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.StructureTypeType;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.StructureTypeTypeEnum;
import com.sap.cafmm.XsdstructureAspect;

public abstract class AbstractXSDStructureAspectDefaultDAO
  extends
    StructureAspectCustomDAO
  implements
    IXSDStructureAspectDAO
{
  private XsdstructureAspect getMMRInstance() {
      return (XsdstructureAspect)mmrInstance;
  }
  
  protected void readAttributes() {
    super.readAttributes();
    XsdstructureAspect element = getMMRInstance();
    
    // Matched by string form, so the repository and model enums must use the same names; null
    // stays null.
    Object data = (Object) element.getType();
      if (data == null) this.Type = null;
      else this.Type = (IStructureTypeType)StructureTypeType.forName(data.toString());
    
  }
  
  
  //constructor used by derived model class
  protected AbstractXSDStructureAspectDefaultDAO() {
  }
  
  /**
   * Creates a fresh repository instance and reads its defaults; it must be assigned before
   * readAttributes, which reads from it.
   */
  public AbstractXSDStructureAspectDefaultDAO(IModel model) {
    this.model = model;
    this.daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
                      
    //just create generic instance to initialize attributes
    CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
    mmrInstance = mmPackage.getXsdstructureAspect().createXsdstructureAspect();
    
    //read default attributes
    readAttributes();
  }
  
  
  public AbstractXSDStructureAspectDefaultDAO(IModel model, XsdstructureAspect mmrInstance) {
    super(model, mmrInstance);
  }
  
  
  // 2. attributes 
  protected IStructureTypeType Type;
  

  public IStructureTypeType getType() {
    return Type;
  }
  
  public void setType(IStructureTypeType arg0) {
    if (arg0 == null) {
      Type = null;
      getMMRInstance().setType(null);
    }
    else {
      Type = arg0;
      // getEnumId must return a String that names a repository constant.
      com.sap.cafmm.StructureTypeType mmrArg = StructureTypeTypeEnum.forName((String)arg0.getEnumId());
      getMMRInstance().setType(mmrArg);
    }
  }
  
}
