package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.MMRDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;
import com.sap.coremm.Traceable;

/**
 * This DAO caches the Traceable audit fields as strings, read from the MMR instance and written
 * through to it.
 */
public abstract class AbstractTraceableDefaultDAO extends MMRDataAccessObject
	implements ITraceableDAO
{

  /** CreatedAt corresponding data field */
  protected String CreatedAt;
  /** CreatedBy corresponding data field */
  protected String CreatedBy;
  /** ModifiedAt corresponding data field */
  protected String ModifiedAt;
  /** ModifiedBy corresponding data field */
  protected String ModifiedBy;
  /** Version corresponding data field */
  protected String Version;
  /** Instance of corresponding MMR interface. */
  private Traceable getMMRInstance()
  {
    return (Traceable) mmrInstance;
  }






  /**
   * Synchronizes data instance after change with underlying MMR layer.
   */
  @Override
  protected void readAttributes()
  {
    super.readAttributes();
    // The cached fields are refreshed from the MMR instance. Callers use this after external
    // changes, or the getters return stale values.
    Traceable element = getMMRInstance();
    CreatedAt = element.getCreatedAt();
    CreatedBy = element.getCreatedBy();
    ModifiedAt = element.getModifiedAt();
    ModifiedBy = element.getModifiedBy();
    Version = element.getVersion();
  }

  protected AbstractTraceableDefaultDAO()
  {
    super();
  }

  /**
   * Constructor to create a new data access object for Traceable.
   *
   * @param   model             Model.
   */
  public AbstractTraceableDefaultDAO( IModel model )
  {
    // No MMR instance is created here, so mmrInstance must be set before any getter, setter or
    // readAttributes is used.
    this.model = model;
    this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
  }

  /**
   * Constructor to be invoked when a data access object for an existing MMR data instance should be created.
   *
   * @param   model             Model.
   * @param   mmrInstance       MMR instance.
   */
  public AbstractTraceableDefaultDAO( IModel model, Traceable mmrInstance )
  {
    super(model, mmrInstance);
  }


  public String getCreatedAt()
  {
    return CreatedAt;
  }
  public void setCreatedAt( String createdAt )
  {
    // The cached field is updated before the MMR write. If the MMR setter throws, the cache
    // already holds the new value.
    CreatedAt = createdAt;
    getMMRInstance().setCreatedAt( createdAt );
  }
  public String getCreatedBy()
  {
    return CreatedBy;
  }
  public void setCreatedBy( String createdBy )
  {
    CreatedBy = createdBy;
    getMMRInstance().setCreatedBy( createdBy );
  }
  public String getModifiedAt()
  {
    return ModifiedAt;
  }
  public void setModifiedAt( String modifiedAt )
  {
    ModifiedAt = modifiedAt;
    getMMRInstance().setModifiedAt( modifiedAt );
  }
  public String getModifiedBy()
  {
    return ModifiedBy;
  }
  public void setModifiedBy( String modifiedBy )
  {
    ModifiedBy = modifiedBy;
    getMMRInstance().setModifiedBy( modifiedBy );
  }
  public String getVersion()
  {
    return Version;
  }
  public void setVersion( String version )
  {
    Version = version;
    getMMRInstance().setVersion( version );
  }

}
