package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IFieldTypeDAO;
import com.sap.cafmm.FieldType;
import com.sap.cafmm.FieldTypeEnum;

/**
 * Wraps one FieldType enumeration value. The model argument is accepted but not stored.
 */
public class FieldTypeEnumDAO  implements IFieldTypeDAO {
  protected FieldType mmrInstance;
  
  public Object getDataInstance() {
    return mmrInstance;
  }
  
  /**
   * Gets the external id from enum instance. 
   * Mapping of id values to enumeration instances is done by the
   * 'forXXX(id)' method of the enum instance. 
   */ 
  public Object getEnumId() {
      // Returns the enumeration object itself as the id; setFieldType casts it to String before
      // calling forName.
      return mmrInstance;
  }
  
  /**
   * Creates new instance for enumeration.
   * @param model  the model used.
   * @param id  the external id for enumeration instance.
   */
  public static IFieldTypeDAO createFieldTypeEnumDAO(IModel model, Object id) {
    // The id must be a String, or the cast throws ClassCastException.
    FieldType mmrInstance = FieldTypeEnum.forName((String)id);    
    FieldTypeEnumDAO instance = new FieldTypeEnumDAO(model, mmrInstance);
    return instance;
  }
  
  /**
   * @param mmrInstance  the enum instance.
   */
  public static IFieldTypeDAO createFieldTypeEnumDAO(IModel model, FieldType mmrInstance) {
	    FieldTypeEnumDAO instance = new FieldTypeEnumDAO(model, mmrInstance);
	    return instance;
	  }
  
  protected FieldTypeEnumDAO(IModel model, FieldType mmrInstance) {
    this.mmrInstance = mmrInstance;
  }
}
