/*
 * Wraps a repository AttributeMappingRule object and adds one link to the inherited mapping rule
 * behaviour: a source type reference path. The link is cached in a field that is loaded lazily
 * under a lock on the connection, by wrapping the repository value through the DAO factory and
 * ModelFactory. The setter writes the repository object and the cache and gives the path's DAO a
 * back link through its internal setter, while the internal setter updates only the cache.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

public abstract class AbstractAttributeMappingRuleDefaultDAO 
				extends com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MappingRuleCustomDAO
				implements com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO {


  private com.sap.cafmm.AttributeMappingRule getMMRInstance() {
    return (com.sap.cafmm.AttributeMappingRule) mmrInstance;
  }

  /**
   * The discarded typed access fails with ClassCastException if the repository object has the
   * wrong type.
   */
  protected void readAttributes() {
    super.readAttributes();
    getMMRInstance();
  }

  protected AbstractAttributeMappingRuleDefaultDAO() {
    super();
  }

  /**
   * Creates a fresh repository object in the Cafmm package; readAttributes runs last because it
   * needs that object.
   */
  public AbstractAttributeMappingRuleDefaultDAO(com.sap.caf.foundation.mfw.IModel model) {
    super();
    this.model = model;
    // Set the DAOFactory
    daoFactory = (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    // Get the Package
    com.sap.cafmm.CafmmPackage mmPackage = (com.sap.cafmm.CafmmPackage) getConnection().getRepository().selectRefPackage(com.sap.cafmm.CafmmPackage.QUALIFIED_NAME_MOF);
    // Instantiate MMR Class
    mmrInstance = mmPackage.getAttributeMappingRule().createAttributeMappingRule();
    readAttributes();
  }

  public AbstractAttributeMappingRuleDefaultDAO(com.sap.caf.foundation.mfw.IModel model, com.sap.cafmm.AttributeMappingRule mmrInstance) {
    super(model, mmrInstance);
  }

protected volatile boolean          SourceAttributePathInitialized       = false;
  protected com.sap.caf.foundation.mm.cafmm.ITypeReferencePath SourceAttributePath; 

/**
 * Double-checked load under the connection lock; the volatile flag makes the loaded field visible
 * to other threads.
 */
public  com.sap.caf.foundation.mm.cafmm.ITypeReferencePath getSourceAttributePath() { 
    if(!SourceAttributePathInitialized){
      synchronized(getConnection()) {
        if(!SourceAttributePathInitialized){
              initializeSourceAttributePath();
        }
      }
    }  
    return SourceAttributePath;
  }
 
  /**
   * With null, only the repository link and the cache are cleared, and the previously linked path
   * is not told. The flag is set so a later get keeps this value instead of reloading.
   */
  public void setSourceAttributePath(com.sap.caf.foundation.mm.cafmm.ITypeReferencePath path) {
    if( path != null) { 
      com.sap.cafmm.TypeReferencePath mmrArg = (com.sap.cafmm.TypeReferencePath)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)path).getDataInstance();
      getMMRInstance().setSourceAttributePath(mmrArg);
      com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath elem = (com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath) (Object) path;
      com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.TypeReferencePathCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.TypeReferencePathCustomDAO) elem.getDAO();
      dao.internalSetAttributeMappingRule( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeMappingRule(model, this));
    } else {
      getMMRInstance().setSourceAttributePath(null);
    }
    this.SourceAttributePath = path;
    SourceAttributePathInitialized = true;
  } 

  /**
   * Updates the cache only, with no repository write and no back link, so a counterpart can call
   * it without looping.
   */
  public void internalSetSourceAttributePath(com.sap.caf.foundation.mm.cafmm.ITypeReferencePath path) {
    this.SourceAttributePath = path;
    SourceAttributePathInitialized = true;
  } 

  private void initializeSourceAttributePath(){
    SourceAttributePath = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.
         createTypeReferencePath(model,
              daoFactory.createTypeReferencePathDAO(model, getMMRInstance().getSourceAttributePath()));
    SourceAttributePathInitialized = true;
    
  }

  /**
   * Both factory methods create a path that is not linked to this rule; setSourceAttributePath
   * attaches one.
   */
  public  com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO createTypeReferencePathDAO() {
    return daoFactory.createTypeReferencePathDAO(model);
  }

  public  com.sap.caf.foundation.mm.cafmm.ITypeReferencePath createTypeReferencePath() {
    return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createTypeReferencePath(model,
        daoFactory.createTypeReferencePathDAO(model));
  }


}
