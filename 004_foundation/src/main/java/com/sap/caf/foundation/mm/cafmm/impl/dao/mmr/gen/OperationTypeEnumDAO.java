package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IOperationTypeDAO;
import com.sap.cafmm.OperationType;
import com.sap.cafmm.OperationTypeEnum;

/**
 * Wraps one OperationType enumeration value. The model argument is accepted but not stored.
 */
public class OperationTypeEnumDAO  implements IOperationTypeDAO {
  protected OperationType mmrInstance;
  
  public Object getDataInstance() {
    return mmrInstance;
  }
  
  /**
   * Gets the external id from enum instance. 
   * Mapping of id values to enumeration instances is done by the
   * 'forXXX(id)' method of the enum instance. 
   */ 
  public Object getEnumId() {
      // Returns the enumeration object itself as the id, not the String that the factory below
      // takes.
      return mmrInstance;
  }
  
  /**
   * Creates new instance for enumeration.
   * @param model  the model used.
   * @param id  the external id for enumeration instance.
   */
  public static IOperationTypeDAO createOperationTypeEnumDAO(IModel model, Object id) {
    // The id must be a String, or the cast throws ClassCastException.
    OperationType mmrInstance = OperationTypeEnum.forName((String)id);    
    OperationTypeEnumDAO instance = new OperationTypeEnumDAO(model, mmrInstance);
    return instance;
  }
  
  /**
   * @param mmrInstance  the enum instance.
   */
  public static IOperationTypeDAO createOperationTypeEnumDAO(IModel model, OperationType mmrInstance) {
	    OperationTypeEnumDAO instance = new OperationTypeEnumDAO(model, mmrInstance);
	    return instance;
	  }
  
  protected OperationTypeEnumDAO(IModel model, OperationType mmrInstance) {
    this.mmrInstance = mmrInstance;
  }
}
