/*
 * Transaction types as fixed shared constants: reading from persistence maps the stored enum id to
 * one of them by name, and getDataInstance writes a value back through a DAO made by the model's
 * factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.cafmm.ITransactionType;

public class TransactionType
      extends AbstractEnum
      implements ITransactionType
{
  /**
   * Returns the shared constant matching the DAO's enum id, or null for an unknown id; no new
   * instance is created.
   */
  public static ITransactionType createTransactionType(IModel model, ITransactionTypeDAO dao)
  {
     return forName( dao.getEnumId().toString() );
  }
  
  public TransactionType(Object enumId, String customId)
  {
     super(enumId,customId);
  }

  /**
   * Builds a DAO for this value in the target model through this enum's own model factory, keeps
   * it in the inherited dao field and returns its data instance.
   */
  public Object getDataInstance( IModel atModel )
  {
	 dao = ((IDAOModelFactory) model.getModelPersistencyProvider().getDAOFactory()).createTransactionTypeDAO( atModel, id );
     
	 return dao.getDataInstance();
  }

  /**
   * Overload, not an override of Object.equals: compares ids and is false if either side is null.
   */
  public boolean equals( ITransactionType _enum )
  {
     if( id != null && _enum != null )
     {
        return id.equals(_enum.getEnumId());
     }
     return false;
  }

	public static final ITransactionType forName(String name) {
	  	 if ( "MANDATORY".equals(name) ) { //$NON-NLS-1$
			return MANDATORY;
		}
		if ( "NEVER".equals(name) ) { //$NON-NLS-1$
			return NEVER;
		}
		if ( "NOT_SUPPORTED".equals(name) ) { //$NON-NLS-1$
			return NOT_SUPPORTED;
		}
		if ( "REQUIRED".equals(name) ) { //$NON-NLS-1$
			return REQUIRED;
		}
		if ( "REQUIRES_NEW".equals(name) ) { //$NON-NLS-1$
			return REQUIRES_NEW;
		}
		if ( "SUPPORTS".equals(name) ) { //$NON-NLS-1$
			return SUPPORTS;
		}
	    return null;    
    }

	/**
	 * Accepts the same six strings as forName, so custom ids and names coincide.
	 */
	public static final ITransactionType forCustomId(String customId) {
	  	 if ( "MANDATORY".equals(customId) ) { //$NON-NLS-1$
			return MANDATORY;
		}
		if ( "NEVER".equals(customId) ) { //$NON-NLS-1$
			return NEVER;
		}
		if ( "NOT_SUPPORTED".equals(customId) ) { //$NON-NLS-1$
			return NOT_SUPPORTED;
		}
		if ( "REQUIRED".equals(customId) ) { //$NON-NLS-1$
			return REQUIRED;
		}
		if ( "REQUIRES_NEW".equals(customId) ) { //$NON-NLS-1$
			return REQUIRES_NEW;
		}
		if ( "SUPPORTS".equals(customId) ) { //$NON-NLS-1$
			return SUPPORTS;
		}
	    return null;    
    }

}
