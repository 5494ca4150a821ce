package com.sap.caf.foundation.mfw;

/**
 * The model workspace enables to register all models that are active within a runtime workspace.
 */
public interface IModelsWorkspace
{
  /**
   * Registers an active model with a certain key (mandatory) and whether
   * the model is created shared or not.
   * @param key model key (mandatory)
   * @param model model instance
   * @param shared the shared flag of this model
   */
  public void registerActiveModel (Object key, IModel model, boolean shared);

  /**
   * Unregisters an active model with a certain key (mandatory) and whether
   * the model is created shared or not.
   * @param key model key (mandatory)
   * @param shared the shared flag of the model
   */  
  public void unregisterActiveModel (Object key, boolean shared);
  
  
  /**
   * Returns an active model with a certain key (mandatory) and whether
   * the model is created shared or not.
   * @param key model key (mandatory)
   * @param shared the shared flag of this model
   * @return model instance with the corresponding key or null if none was found
   */  
  public IModel getActiveModel (Object key, boolean shared);

  /**
   * Clears the whole collection of active models.
   */
  public void reset();

}
