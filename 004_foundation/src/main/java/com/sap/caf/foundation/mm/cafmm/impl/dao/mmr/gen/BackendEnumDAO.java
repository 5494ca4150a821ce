package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IBackendDAO;
import com.sap.cafmm.Backend;
import com.sap.cafmm.BackendEnum;

/**
 * Wraps one Backend enumeration value. The model argument is accepted but not stored.
 */
public class BackendEnumDAO  implements IBackendDAO {
  protected Backend mmrInstance;
  
  public Object getDataInstance() {
    return mmrInstance;
  }
  
  /**
   * Gets the external id from enum instance. 
   * Mapping of id values to enumeration instances is done by the
   * 'forXXX(id)' method of the enum instance. 
   */ 
  public Object getEnumId() {
      // The id is the enumeration object itself, not a string, even though the factory below takes
      // a String id.
      return mmrInstance;
  }
  
  /**
   * Creates new instance for enumeration.
   * @param model  the model used.
   * @param id  the external id for enumeration instance.
   */
  public static IBackendDAO createBackendEnumDAO(IModel model, Object id) {
    // The id must be a String, or the cast throws ClassCastException.
    Backend mmrInstance = BackendEnum.forName((String)id);    
    BackendEnumDAO instance = new BackendEnumDAO(model, mmrInstance);
    return instance;
  }
  
  /**
   * @param mmrInstance  the enum instance.
   */
  public static IBackendDAO createBackendEnumDAO(IModel model, Backend mmrInstance) {
	    BackendEnumDAO instance = new BackendEnumDAO(model, mmrInstance);
	    return instance;
	  }
  
  protected BackendEnumDAO(IModel model, Backend mmrInstance) {
    this.mmrInstance = mmrInstance;
  }
}
