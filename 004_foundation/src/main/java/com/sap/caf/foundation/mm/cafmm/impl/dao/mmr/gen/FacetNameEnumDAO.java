package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IFacetNameDAO;
import com.sap.cafmm.FacetName;
import com.sap.cafmm.FacetNameEnum;

/**
 * Wraps one FacetName enumeration value. The model argument is accepted but not stored.
 */
public class FacetNameEnumDAO  implements IFacetNameDAO {
  protected FacetName mmrInstance;
  
  public Object getDataInstance() {
    return mmrInstance;
  }
  
  /**
   * Gets the external id from enum instance. 
   * Mapping of id values to enumeration instances is done by the
   * 'forXXX(id)' method of the enum instance. 
   */ 
  public Object getEnumId() {
      // Returns the enumeration object itself as the id; setters cast getEnumId to String before
      // calling forName.
      return mmrInstance;
  }
  
  /**
   * Creates new instance for enumeration.
   * @param model  the model used.
   * @param id  the external id for enumeration instance.
   */
  public static IFacetNameDAO createFacetNameEnumDAO(IModel model, Object id) {
    // The id must be a String, or the cast throws ClassCastException.
    FacetName mmrInstance = FacetNameEnum.forName((String)id);    
    FacetNameEnumDAO instance = new FacetNameEnumDAO(model, mmrInstance);
    return instance;
  }
  
  /**
   * @param mmrInstance  the enum instance.
   */
  public static IFacetNameDAO createFacetNameEnumDAO(IModel model, FacetName mmrInstance) {
	    FacetNameEnumDAO instance = new FacetNameEnumDAO(model, mmrInstance);
	    return instance;
	  }
  
  protected FacetNameEnumDAO(IModel model, FacetName mmrInstance) {
    this.mmrInstance = mmrInstance;
  }
}
