/*
 * Resolves flavor names to enum constants and fetches a constant's persisted data through a
 * freshly created DAO.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.basicdatatypes.IDataTypeFlavorEnum;

public class DataTypeFlavorEnum extends AbstractEnum implements IDataTypeFlavorEnum {
  /**
   * Looks up the constant by the text of the DAO's enum id and ignores the model; an unknown id
   * gives null.
   */
  public static IDataTypeFlavorEnum createDataTypeFlavorEnum(IModel model, IDataTypeFlavorEnumDAO dao) {
    return forName(dao.getEnumId().toString());
  }

  public DataTypeFlavorEnum(Object enumId, String customId) {
    super(enumId, customId);
  }

  public Object getDataInstance(IModel atModel) {
    // Replaces the inherited dao field with a DAO for atModel and this id, obtained through the
    // inherited model's factory rather than atModel's.
    dao = ((IDAOModelFactory)model.getModelPersistencyProvider().getDAOFactory()).createDataTypeFlavorEnumDAO(atModel, this.id);
    return dao.getDataInstance();
  }

  /**
   * This method overloads equals(Object) rather than overriding it. It returns false if this id or
   * the argument is null.
   */
  public boolean equals(IDataTypeFlavorEnum _enum) {
    if (id != null && _enum != null) {
      return id.equals(_enum.getEnumId());
    }
    else {
      return false;
    }
  }

  public static final IDataTypeFlavorEnum forName(String name) {
        if ("CCTS".equals(name)) {
            return CCTS;
        }
        if ("FREESTYLE".equals(name)) {
            return FREESTYLE;
        }
     return null;
  }

  /**
   * Matches the same exact, case-sensitive strings as forName, so "ccts", for example, gives null.
   */
  public static final IDataTypeFlavorEnum forCustomId(String customId) {
        if ("CCTS".equals(customId)) {
            return CCTS;
        }
        if ("FREESTYLE".equals(customId)) {
            return FREESTYLE;
        }
     return null;
  }

}
