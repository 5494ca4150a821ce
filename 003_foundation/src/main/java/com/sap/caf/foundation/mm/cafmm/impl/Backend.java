package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.cafmm.IBackend;

/**
 * Enumeration of the backend kinds; the constants are looked up by name or custom id through
 * forName and forCustomId.
 */
public class Backend extends AbstractEnum implements IBackend {

  public static IBackend createBackend(IModel model, IBackendDAO dao) {
    // The model argument is not used; the DAO's enum id is turned into a string and matched by
    // name, so an unknown id yields null.
    return forName(dao.getEnumId().toString());
  }

  /**
   * Creates an enumeration type for a backend context
   * 
   * @param enumId type enumeration id
   * @param customId type enumeration custom enum id
   */
  public Backend(Object enumId, String customId) {
    super(enumId, customId);
  }

  /**
   * {@inheritDoc}
   */
  public Object getDataInstance(IModel atModel) {
    // The DAO is created again on every call, replacing the field, so the returned instance always
    // reflects the given model.
    dao =
      ((IDAOModelFactory) model.getModelPersistencyProvider().getDAOFactory())
        .createBackendDAO(atModel, id);
    return dao.getDataInstance();
  }

  /**
   * {@inheritDoc}
   */
  public boolean equals(IBackend _enum) {
    // A null id or a null argument never counts as equal, even when both ids are null.
    if (id != null && _enum != null) {
      return id.equals(_enum.getEnumId());
    }
    return false;
  }

  /**
   * Returns the backend constant with the given name, or null if there is none.
   */
  public static final IBackend forName(String name) {

    // Matching is exact and case-sensitive; a null name falls through every check and returns
    // null.
    if ("CUSTOM_CODED".equals(name)) {
      return CUSTOM_CODED;
    }
    if ("KM".equals(name)) {
      return KM;
    }
    if ("LOCAL".equals(name)) {
      return LOCAL;
    }
    if ("REMOTE_BUFFERED".equals(name)) {
      return REMOTE_BUFFERED;
    }
    if ("REMOTE_REPLICATED".equals(name)) {
      return REMOTE_REPLICATED;
    }
    if ("REMOTE_SYNCHRONOUS".equals(name)) {
      return REMOTE_SYNCHRONOUS;
    }

    return null;
  }

  /**
   * Returns the backend constant with the given custom id, or null if there is none.
   */
  public static final IBackend forCustomId(String customId) {

    // The custom ids use the same strings as the names, so this gives the same result as forName.
    if ("CUSTOM_CODED".equals(customId)) {
      return CUSTOM_CODED;
    }
    if ("KM".equals(customId)) {
      return KM;
    }
    if ("LOCAL".equals(customId)) {
      return LOCAL;
    }
    if ("REMOTE_BUFFERED".equals(customId)) {
      return REMOTE_BUFFERED;
    }
    if ("REMOTE_REPLICATED".equals(customId)) {
      return REMOTE_REPLICATED;
    }
    if ("REMOTE_SYNCHRONOUS".equals(customId)) {
      return REMOTE_SYNCHRONOUS;
    }

    return null;
  }
}
