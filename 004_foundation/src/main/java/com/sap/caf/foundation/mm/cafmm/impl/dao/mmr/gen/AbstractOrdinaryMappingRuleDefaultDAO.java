package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeMappingRuleCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.OrdinaryMappingRule;

/**
 * A mapping rule represents an ordinary mapping relation between an attribute in the source message and another attribute in the target message or if used at the header of message mappings an attribute in the target operation, respectively.
 *
 */
public abstract class AbstractOrdinaryMappingRuleDefaultDAO extends AttributeMappingRuleCustomDAO implements IOrdinaryMappingRuleDAO
{
  /**
   * Default constructor. For internal use only.
   *
   */
  protected AbstractOrdinaryMappingRuleDefaultDAO()
  {
  }

  /**
   * The standard constructor, that does additional initialization of the newly created instance.
   *
   */
  public AbstractOrdinaryMappingRuleDefaultDAO(IModel model)
  {
    super();

    this.model = model;
    // Must be assigned before readAttributes and before any factory method below is used.
    daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository().selectRefPackage(
        CafmmPackage.QUALIFIED_NAME_MOF);
    // A new repository element is created, so the inherited attribute caches start from its
    // default values.
    mmrInstance = mmPackage.getOrdinaryMappingRule().createOrdinaryMappingRule();
    readAttributes();
  }

  /**
   * Constructor, that passes a given MMR Instance to the super constructor method.
   *
   */
  public AbstractOrdinaryMappingRuleDefaultDAO(IModel model, OrdinaryMappingRule mmrInstance)
  {
    super(model, mmrInstance);

  }

  /**
   * Returns the MMR Instance.
   *
   */
  private OrdinaryMappingRule getMMRInstance()
  {
    return (OrdinaryMappingRule) mmrInstance;
  }

  /**
   * Reads the attribute values of the MMR Instance into the cache.
   *
   */
  protected void readAttributes()
  {
    super.readAttributes();
    // No attributes of its own to cache; the inherited readAttributes already filled the
    // superclass caches.
    getMMRInstance();

  }

  /**
   * Child DAOs for type reference paths come from the same factory and model as this rule.
   */
  public ITypeReferencePathDAO createTypeReferencePathDAO()
  {
    return daoFactory.createTypeReferencePathDAO(model);
  }

  public ITypeReferencePath createTypeReferencePath()
  {
    return ModelFactory.createTypeReferencePath(model, daoFactory.createTypeReferencePathDAO(model));
  }

}
