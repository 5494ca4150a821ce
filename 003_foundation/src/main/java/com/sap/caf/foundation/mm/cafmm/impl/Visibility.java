/*
 * The three visibility levels as fixed shared constants, resolved by name when read from
 * persistence and written back through a DAO made by the model's factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.cafmm.IVisibility;

public class Visibility
	  extends AbstractEnum
	  implements IVisibility
{
  /**
   * Maps the DAO's enum id to a shared constant; null if the id is not PRIVATE, PROTECTED or
   * PUBLIC.
   */
  public static IVisibility createVisibility(IModel model, IVisibilityDAO dao)
  {
	 return forName(dao.getEnumId().toString());
  }

  public Visibility(Object enumId, String customId)
  {
	 super(enumId,customId);
  }

  public Object getDataInstance( IModel atModel )
  {
	 dao = ((IDAOModelFactory) model.getModelPersistencyProvider().getDAOFactory()).createVisibilityDAO( atModel, id );
	 return dao.getDataInstance();
  }

  /**
   * Overload of equals for the interface type, comparing enum ids; false when either side is null.
   */
  public boolean equals( IVisibility _enum )
  {
	 if( id != null && _enum != null )
	 {
		return id.equals(_enum.getEnumId());
	 }
	 return false;
  }
  
	public static final IVisibility forName(String name) {
	  	 if ( "PRIVATE".equals(name) ) { //$NON-NLS-1$
			return PRIVATE;
		}
		if ( "PROTECTED".equals(name) ) { //$NON-NLS-1$
			return PROTECTED;
		}
		if ( "PUBLIC".equals(name) ) { //$NON-NLS-1$
			return PUBLIC;
		}
	    return null;    
    }

	public static final IVisibility forCustomId(String customId) {
	  	 if ( "PRIVATE".equals(customId) ) { //$NON-NLS-1$
			return PRIVATE;
		}
		if ( "PROTECTED".equals(customId) ) { //$NON-NLS-1$
			return PROTECTED;
		}
		if ( "PUBLIC".equals(customId) ) { //$NON-NLS-1$
			return PUBLIC;
		}
	    return null;    
    }

}
