package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.cafmm.IFieldType;

/**
 * Kinds of fields of a structure type.
 */
public class FieldType
	  extends AbstractEnum
	  implements IFieldType
{
  /**
   * A null enum id from the dao throws NullPointerException at toString.
   */
  public static IFieldType createFieldType(IModel model, IFieldTypeDAO dao)
  {
	 // Any unrecognised enum id maps to null.
	 return forName(dao.getEnumId().toString());
  }

  public FieldType(Object enumId, String customId)
  {
	 super(enumId,customId);
  }

  public Object getDataInstance( IModel atModel )
  {
	 // The factory comes from this enum's own model while the DAO is built for atModel; the stored
	 // dao is replaced on each call.
	 dao = ((IDAOModelFactory) model.getModelPersistencyProvider().getDAOFactory()).createFieldTypeDAO( atModel, id );
	 return dao.getDataInstance();
  }

  /**
   * This is an overload, not an override of Object.equals, so equals(Object) and hash-based
   * collections ignore it.
   */
  public boolean equals( IFieldType _enum )
  {
	 // Only the enum ids are compared. A null on either side gives false.
	 if( id != null && _enum != null )
	 {
		return id.equals(_enum.getEnumId());
	 }
	 return false;
  }

	/**
	 * Exact, case-sensitive match on the enum id. Unknown input or null returns null.
	 */
	public static final IFieldType forName(String name) {
		if ( "ALL".equals(name) ) { //$NON-NLS-1$
			return ALL;
		}
		if ( "ANY".equals(name) ) { //$NON-NLS-1$
			return ANY;
		}
		if ( "CHOICE".equals(name) ) { //$NON-NLS-1$
			return CHOICE;
		}
		if ( "ELEMENT".equals(name) ) { //$NON-NLS-1$
			return ELEMENT;
		}
		if ( "SEQUENCE".equals(name) ) { //$NON-NLS-1$
			return SEQUENCE;
		}
		if ( "SIMPLE".equals(name) ) { //$NON-NLS-1$
			return SIMPLE;
		}
	    return null;
    }

	/**
	 * Exact, case-sensitive match on the custom id. Unknown input or null returns null.
	 */
	public static final IFieldType forCustomId(String customId) {
		// The custom ids are the same strings as the enum ids, so forCustomId and forName return
		// the same constant for any input.
		if ( "ALL".equals(customId) ) { //$NON-NLS-1$
			return ALL;
		}
		if ( "ANY".equals(customId) ) { //$NON-NLS-1$
			return ANY;
		}
		if ( "CHOICE".equals(customId) ) { //$NON-NLS-1$
			return CHOICE;
		}
		if ( "ELEMENT".equals(customId) ) { //$NON-NLS-1$
			return ELEMENT;
		}
		if ( "SEQUENCE".equals(customId) ) { //$NON-NLS-1$
			return SEQUENCE;
		}
		if ( "SIMPLE".equals(customId) ) { //$NON-NLS-1$
			return SIMPLE;
		}
	    return null;
    }

}
