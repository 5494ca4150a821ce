/*
 * Resolves cardinality enumerators from strings. createCardinality reads a DAO's enum id as text
 * and looks it up with forName, and forName and forCustomId accept the same four names.
 * getDataInstance works in the other direction: it builds a DAO for this enumerator's id in a
 * given model and returns that DAO's data instance.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.coremm.ICardinality;

public class Cardinality extends AbstractEnum implements ICardinality
  {
  public static ICardinality createCardinality(IModel model, ICardinalityDAO dao)  
    {
    // toString is called on the DAO's enum id, so that id must be non-null. An id whose text
    // matches none of the four names yields null rather than an error.
    return Cardinality.forName(dao.getEnumId().toString());
    }


  public Cardinality(Object enumId, String customId)                           
    {
    super(enumId, customId);
    }

  public Object getDataInstance(IModel atModel)                                   
    {
    // The DAO factory comes from this instance's own model, but the DAO is created for atModel.
    // The new DAO is stored in the inherited dao field before its data instance is returned.
    dao = ((IDAOModelFactory)model.getModelPersistencyProvider().getDAOFactory()).createCardinalityDAO(atModel, id);  
    return dao.getDataInstance();
    }

  /**
   * This overloads rather than overrides Object.equals, so it is chosen only when the argument's
   * static type is ICardinality. A null id or a null argument gives false.
   */
  public boolean equals(ICardinality _enum) 
    {                                                       
    if (id == null || _enum == null)                                            
      {                                                       
      return false;                                           
      }                                                       
    else if (id.equals(_enum.getEnumId()))                                      
      {                                                    
      return true;                                            
      }                                                       
    else                                                    
      {                                                       
      return false;                                       
      }

    }

  /**
  * Search the enumerator by its name.
  * Returns null, if given enumerator doesn't exist.
  */
  public static final ICardinality forName(String name)
    {
    // Putting the literal first keeps a null name from throwing. A null name passes every check
    // and reaches the final null result.
    if ("NONE_TO_MANY".equals(name))
      {
      return NONE_TO_MANY;
      }
    if ("NONE_TO_ONE".equals(name))
      {
      return NONE_TO_ONE;
      }
    if ("ONE".equals(name))
      {
      return ONE;
      }
    if ("ONE_TO_MANY".equals(name))
      {
      return ONE_TO_MANY;
      }
    return null;
    }

  /**
  * Search the enumerator by its custom id.
  * Returns null, if given enumerator doesn't exist.
  */
  public static final ICardinality forCustomId(String customId)
    {
    if ("NONE_TO_MANY".equals(customId))
      {
      return NONE_TO_MANY;
      }
    if ("NONE_TO_ONE".equals(customId))
      {
      return NONE_TO_ONE;
      }
    if ("ONE".equals(customId))
      {
      return ONE;
      }
    if ("ONE_TO_MANY".equals(customId))
      {
      return ONE_TO_MANY;
      }
    return null;
    }

  }  // END of Cardinality
