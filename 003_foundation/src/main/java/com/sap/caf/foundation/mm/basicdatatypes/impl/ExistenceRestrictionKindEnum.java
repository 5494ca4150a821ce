/*
 * Resolves the three existence kinds from strings and reaches each constant's persisted data
 * through a newly created DAO.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestrictionKindEnum;

public class ExistenceRestrictionKindEnum extends AbstractEnum implements IExistenceRestrictionKindEnum {
  /**
   * The model argument is unused. The DAO's enum id is turned into text and resolved by forName,
   * so an unrecognized id returns null.
   */
  public static IExistenceRestrictionKindEnum createExistenceRestrictionKindEnum(IModel model, IExistenceRestrictionKindEnumDAO dao) {
    return forName(dao.getEnumId().toString());
  }

  public ExistenceRestrictionKindEnum(Object enumId, String customId) {
    super(enumId, customId);
  }

  public Object getDataInstance(IModel atModel) {
    // Casts the inherited model's DAO factory to IDAOModelFactory, builds a DAO for atModel and
    // this id, and keeps it in the inherited dao field.
    dao = ((IDAOModelFactory)model.getModelPersistencyProvider().getDAOFactory()).createExistenceRestrictionKindEnumDAO(atModel, this.id);
    return dao.getDataInstance();
  }

  /**
   * Compares ids only; a null id on this constant or a null argument gives false.
   */
  public boolean equals(IExistenceRestrictionKindEnum _enum) {
    if (id != null && _enum != null) {
      return id.equals(_enum.getEnumId());
    }
    else {
      return false;
    }
  }

  public static final IExistenceRestrictionKindEnum forName(String name) {
        if ("EXISTENT_MANDATORY".equals(name)) {
            return EXISTENT_MANDATORY;
        }
        if ("EXISTENT_OVERWRITEABLE".equals(name)) {
            return EXISTENT_OVERWRITEABLE;
        }
        if ("NOT_EXISTENT".equals(name)) {
            return NOT_EXISTENT;
        }
     return null;
  }

  /**
   * Checks the same literal names as forName, exactly and case-sensitively; a null argument
   * returns null.
   */
  public static final IExistenceRestrictionKindEnum forCustomId(String customId) {
        if ("EXISTENT_MANDATORY".equals(customId)) {
            return EXISTENT_MANDATORY;
        }
        if ("EXISTENT_OVERWRITEABLE".equals(customId)) {
            return EXISTENT_OVERWRITEABLE;
        }
        if ("NOT_EXISTENT".equals(customId)) {
            return NOT_EXISTENT;
        }
     return null;
  }

}
