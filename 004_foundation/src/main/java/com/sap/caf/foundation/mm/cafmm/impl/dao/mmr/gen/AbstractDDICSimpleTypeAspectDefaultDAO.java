/*
 * Keeps a cached view of a DDIC simple type aspect held as a metadata repository element, covering
 * five plain attributes: the built-in type, the default value, language dependence, the default
 * length and the fraction digits. readAttributes copies them from the element into fields, each
 * getter returns its field, and each setter writes both the field and the element. There are no
 * references or collections, so nothing is loaded lazily.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.DdicsimpleTypeAspect;

public abstract class AbstractDDICSimpleTypeAspectDefaultDAO
  extends SimpleTypeAspectCustomDAO
  implements IDDICSimpleTypeAspectDAO
{
  
  /**
   * Narrows the inherited mmrInstance to the aspect's repository type; any other type makes the
   * cast throw ClassCastException.
   */
  private DdicsimpleTypeAspect getMMRInstance()
  {
    return (DdicsimpleTypeAspect) mmrInstance;
  }
  
  /**
   * Copies the five attributes after the inherited ones, so the getters serve cached values
   * without reading the repository.
   */
  protected void readAttributes()
  {
    super.readAttributes();
    DdicsimpleTypeAspect element = getMMRInstance();
    BuiltInType = element.getBuiltInType();
    DefaultDbDefault = element.getDefaultDbDefault();
    DefaultLanguageDependent = element.isDefaultLanguageDependent();
    DefaultLength = element.getDefaultLength();
    FractionDigits = element.getFractionDigits();
  }
  
  protected AbstractDDICSimpleTypeAspectDefaultDAO()
  {
    super();
  }
  
  /**
   * Assigns model and daoFactory itself, creates a new, empty repository element through the
   * selected package, then caches its initial values through readAttributes.
   */
  public AbstractDDICSimpleTypeAspectDefaultDAO(IModel model)
  {
    this.model = model;
    daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider()
      .getDAOFactory();
    CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository()
      .selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
    mmrInstance = mmPackage.getDdicsimpleTypeAspect()
      .createDdicsimpleTypeAspect();
    readAttributes();
  }
  
  /**
   * Wraps an existing repository element; setup is left to the superclass constructor.
   */
  public AbstractDDICSimpleTypeAspectDefaultDAO(IModel model,
    DdicsimpleTypeAspect mmrInstance)
  {
    super(model, mmrInstance);
  }
  
  protected java.lang.String BuiltInType;
  
  protected java.lang.String DefaultDbDefault;
  
  protected boolean DefaultLanguageDependent;
  
  protected int DefaultLength;
  
  protected int FractionDigits;
  
  public java.lang.String getBuiltInType()
  {
    return BuiltInType;
  }
  
  /**
   * Like every setter here, it updates the cached field and the repository element together, which
   * keeps the cache and the element equal.
   */
  public void setBuiltInType(java.lang.String builtInType)
  {
    BuiltInType = builtInType;
    getMMRInstance().setBuiltInType(builtInType);
  }
  
  public java.lang.String getDefaultDbDefault()
  {
    return DefaultDbDefault;
  }
  
  public void setDefaultDbDefault(java.lang.String defaultDbDefault)
  {
    DefaultDbDefault = defaultDbDefault;
    getMMRInstance().setDefaultDbDefault(defaultDbDefault);
  }
  
  public boolean isDefaultLanguageDependent()
  {
    return DefaultLanguageDependent;
  }
  
  public void setDefaultLanguageDependent(boolean defaultLanguageDependent)
  {
    DefaultLanguageDependent = defaultLanguageDependent;
    getMMRInstance().setDefaultLanguageDependent(defaultLanguageDependent);
  }
  
  public int getDefaultLength()
  {
    return DefaultLength;
  }
  
  public void setDefaultLength(int defaultLength)
  {
    DefaultLength = defaultLength;
    getMMRInstance().setDefaultLength(defaultLength);
  }
  
  public int getFractionDigits()
  {
    return FractionDigits;
  }
  
  public void setFractionDigits(int fractionDigits)
  {
    FractionDigits = fractionDigits;
    getMMRInstance().setFractionDigits(fractionDigits);
  }
  
}
